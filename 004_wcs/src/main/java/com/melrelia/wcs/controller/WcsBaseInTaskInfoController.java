/*
 * Exposes inbound-task (入库任务) operations as REST endpoints under /wcs/intaskinfo, and each handler
 * hands its bound arguments straight to the single injected service, with no logic of its own
 * except the priority range check. Paged queries call startPage before the service query and then
 * wrap the list with getDataTable. Exports run the same service query without paging and stream
 * the whole result as an Excel file. Simple writes turn the service's return value into a response
 * with toAjax. Task-control endpoints return the service's own AjaxResult unchanged.
 */
package com.melrelia.wcs.controller;

import com.melrelia.common.annotation.Log;
import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.page.TableDataInfo;
import com.melrelia.common.enums.BusinessType;
import com.melrelia.common.utils.poi.ExcelUtil;
import com.melrelia.wcs.bo.SelectShelfTaskBo;
import com.melrelia.wcs.bo.WcsReserveInTaskBo;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.domain.WcsBaseInTaskInfo;
import com.melrelia.wcs.service.IWcsBaseInTaskInfoService;
import com.melrelia.wcs.vo.SelectShelfTaskVO;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 入库任务信息Controller
 */
@RestController
@RequestMapping("/wcs/intaskinfo")
public class WcsBaseInTaskInfoController extends BaseController {
    /**
     * The only collaborator; every endpoint in this controller delegates to it, so behaviour such
     * as validation of task state lives in the service.
     */
    @Autowired
    private IWcsBaseInTaskInfoService wcsBaseInTaskInfoService;

    /**
     * 查询入库任务信息列表
     */
    @PreAuthorize("@ss.hasPermi('wcs:intaskinfo:list')")
    @GetMapping("/list")
    public TableDataInfo list(WcsBaseInTaskInfo wcsBaseInTaskInfo) {
        // startPage must come before the query so that the paging it sets up covers this list
        // query; getDataTable then packages the list for the table view.
        startPage();
        List<WcsBaseInTaskInfo> list = wcsBaseInTaskInfoService.selectWcsBaseInTaskInfoList(wcsBaseInTaskInfo);
        return getDataTable(list);
    }

    /**
     * 导出入库任务信息列表
     */
    @PreAuthorize("@ss.hasPermi('wcs:intaskinfo:export')")
    @Log(title = "入库任务", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, WcsBaseInTaskInfo wcsBaseInTaskInfo) {
        // No startPage here, so the export covers every row matching the filter rather than one
        // page.
        List<WcsBaseInTaskInfo> list = wcsBaseInTaskInfoService.selectWcsBaseInTaskInfoList(wcsBaseInTaskInfo);
        ExcelUtil<WcsBaseInTaskInfo> util = new ExcelUtil<WcsBaseInTaskInfo>(WcsBaseInTaskInfo.class);
        util.exportExcel(response, list, "入库任务数据");
    }

    /**
     * 获取入库任务信息详细信息
     */
    @PreAuthorize("@ss.hasPermi('wcs:intaskinfo:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        // Whatever the service returns for the id, including no row, is wrapped as a success
        // payload.
        return AjaxResult.success(wcsBaseInTaskInfoService.selectWcsBaseInTaskInfoById(id));
    }

    /**
     * 新增入库任务信息
     */
    @PreAuthorize("@ss.hasPermi('wcs:intaskinfo:add')")
    @Log(title = "入库任务", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody WcsBaseInTaskInfo wcsBaseInTaskInfo) {
        // toAjax turns the service's return count into the response, so the service's count
        // decides success or failure.
        return toAjax(wcsBaseInTaskInfoService.insertWcsBaseInTaskInfo(wcsBaseInTaskInfo));
    }

    /**
     * 修改入库任务信息
     */
    @PreAuthorize("@ss.hasPermi('wcs:intaskinfo:edit')")
    @Log(title = "入库任务", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody WcsBaseInTaskInfo wcsBaseInTaskInfo) {
        return toAjax(wcsBaseInTaskInfoService.updateWcsBaseInTaskInfo(wcsBaseInTaskInfo));
    }

    /**
     * 删除入库任务信息
     */
    @PreAuthorize("@ss.hasPermi('wcs:intaskinfo:remove')")
    @Log(title = "入库任务", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // Spring converts a comma-separated path segment into the array, e.g. /wcs/intaskinfo/3,7
        // gives ids [3, 7].
        return toAjax(wcsBaseInTaskInfoService.deleteWcsBaseInTaskInfoByIds(ids));
    }

    /**
     * 强制完成入库任务(单个)
     */
    @GetMapping("forceDoneTask/{id}")
    @Log(title = "强制完成入库任务", businessType = BusinessType.UPDATE)
    public AjaxResult forceDoneTask(@PathVariable Integer id) {
        // Unlike getInfo and remove, this endpoint takes the id as Integer, and the service's
        // AjaxResult is returned as is.
        return wcsBaseInTaskInfoService.forceDoneTask(id);
    }

    /**
     * 强制完成全部入库任务
     */
    @PreAuthorize("@ss.hasPermi('wcs:intaskinfo:edit')")
    @GetMapping("forceDoneTaskAll")
    @Log(title = "强制完成全部入库任务", businessType = BusinessType.UPDATE)
    public AjaxResult forceDoneTaskAll() {
        // Takes no filter, so the service alone decides which tasks count as "all".
        return wcsBaseInTaskInfoService.forceDoneTaskAll();
    }

    /**
     * 强制取消入库任务
     */
    @PreAuthorize("@ss.hasPermi('wcs:intaskinfo:remove')")
    @DeleteMapping("forceCancelTask/{id}")
    @Log(title = "强制删除任务", businessType = BusinessType.UPDATE)
    public AjaxResult forceCancelTask(@PathVariable Integer id, boolean type) {
        // type is bound from a request parameter; as a primitive boolean it becomes false when the
        // parameter is absent.
        logger.info("param ==>" + type);
        return wcsBaseInTaskInfoService.forceCancelTask(id, type);
    }

    /**
     * 取消入库任务
     */
    @GetMapping("cancelTask/{id}")
    @Log(title = "取消任务", businessType = BusinessType.UPDATE)
    public AjaxResult cancelTask(@PathVariable Integer id) {
        return wcsBaseInTaskInfoService.cancelTask(id);
    }

    /**
     * 修改优先级
     */
    @GetMapping("/updatePrioriTy/{id}/{priority}")
    @Log(title = "更改优先级", businessType = BusinessType.UPDATE)
    public AjaxResult updatePrioriTy(@PathVariable Long id, @PathVariable Long priority) {
        // Accepted priorities are 1 to 99 plus the special value 999: 50 goes to the service, 100
        // or 0 get the error reply, and 999 skips the range test through the else branch.
        if (priority.longValue() != 999) {
            if (priority > 99 || priority < 1) {
                return AjaxResult.error("请输入正确的优先级");
            }
            return wcsBaseInTaskInfoService.modifyPriority(id, priority);
        } else {
            // 999 不受 1-99 的范围限制
            return wcsBaseInTaskInfoService.modifyPriority(id, priority);
        }
    }

    /**
     * 接收下传的入库任务
     */
    @Log(title = "接收下传的入库任务", businessType = BusinessType.INTER)
    @PostMapping("reserveInTask")
    public AjaxResult reserveInTask(@RequestBody @Valid List<WcsReserveInTaskBo> bo) {
        // @Valid requests bean validation of the bound list before the service receives the
        // externally sent tasks.
        return wcsBaseInTaskInfoService.reserveInTask(bo);
    }


    /**
     * 接收WCS自己的入库任务
     */
    @Log(title = "接收WCS自己的入库任务", businessType = BusinessType.INSERT)
    @PostMapping("/putInTask")
    public AjaxResult putInTask(@RequestBody List<WcsReserveInTaskBo> bo) {
        // Takes the same body type as reserveInTask but without @Valid, and passes it to a
        // different service method.
        return wcsBaseInTaskInfoService.putInTask(bo);
    }

    /**
     * 重新下发任务
     */
    @Log(title = "重新下发入库任务", businessType = BusinessType.UPDATE)
    @PostMapping("retrySendTask/{id}")
    public AjaxResult reserveInTask(@PathVariable Long id) {
        // Overloads the name reserveInTask but is reached through its own path and calls
        // retrySendTask with a Long id.
        return wcsBaseInTaskInfoService.retrySendTask(id);
    }

    /**
     * 分货位
     *
     * @param id           任务id
     * @param locationCode 业务传入的货位号
     */
    @Log(title = "手动分货位", businessType = BusinessType.INSERT)
    @GetMapping("allocateStorageSpace/{id}")
    public AjaxResult allocateStorageSpace(@PathVariable Long id, String locationCode, boolean isDouble) {
        // locationCode and isDouble come from query parameters; a missing isDouble binds as false,
        // and a missing locationCode reaches the service as null.
        return wcsBaseInTaskInfoService.allocateStorageSpace(id, locationCode, isDouble);
    }

    /**
     * 查入库任务
     *
     * @param bo 查询入参
     */
    @GetMapping("/selectShelfTask")
    public TableDataInfo<SelectShelfTaskVO> selectShelfTask(SelectShelfTaskBo bo) {
        // Same paging order as list: startPage first, then the query, then getDataTable.
        startPage();
        List<SelectShelfTaskVO> selectShelfTaskVOS = wcsBaseInTaskInfoService.selectShelfTask(bo);
        return getDataTable(selectShelfTaskVOS);
    }

    @GetMapping("/selectInTrc")
    public TableDataInfo<SelectShelfTaskVO> selectInTrc(SelectShelfTaskBo bo) {
        // Paged like selectShelfTask, but the rows come from the service's selectInTrc query.
        startPage();
        List<SelectShelfTaskVO> selectShelfTaskVOS = wcsBaseInTaskInfoService.selectInTrc(bo);
        return getDataTable(selectShelfTaskVOS);
    }

    /**
     * 导出入库任务
     */
    @PostMapping("/exportShelfTask")
    public void exportShelfTask(HttpServletResponse response, SelectShelfTaskBo bo) {
        // Reuses the selectShelfTask query without startPage, so the file holds every matching
        // row, not just the page shown.
        List<SelectShelfTaskVO> selectShelfTaskVOS = wcsBaseInTaskInfoService.selectShelfTask(bo);
        ExcelUtil<SelectShelfTaskVO> util = new ExcelUtil<SelectShelfTaskVO>(SelectShelfTaskVO.class);
        util.exportExcel(response, selectShelfTaskVOS, "入库任务信息数据");
    }

    /**
     * 入库取消任务日志
     */
    @GetMapping("/selectCancelTask")
    public TableDataInfo<SelectShelfTaskVO> selectCancelTask(SelectShelfTaskBo bo) {
        // Paged view over the service's cancelled-task query.
        startPage();
        List<SelectShelfTaskVO> selectShelfTaskVOS = wcsBaseInTaskInfoService.selectShelfCancelTask(bo);
        return getDataTable(selectShelfTaskVOS);
    }

    /**
     * 导出取消任务
     */
    @PostMapping("/exportCancelTask")
    public void exportCancelTask(HttpServletResponse response, SelectShelfTaskBo bo) {
        // Exports all rows of the same cancelled-task query that selectCancelTask pages.
        List<SelectShelfTaskVO> selectShelfTaskVOS = wcsBaseInTaskInfoService.selectShelfCancelTask(bo);
        ExcelUtil<SelectShelfTaskVO> util = new ExcelUtil<SelectShelfTaskVO>(SelectShelfTaskVO.class);
        util.exportExcel(response, selectShelfTaskVOS, "入库取消任务信息数据");
    }

    /**
     * 根据容器获取任务
     */
    @GetMapping("/findTaskInfo/{boxId}")
    public AjaxResult<WcsBaseInTaskInfo> findTaskInfo(@PathVariable String boxId) {
        // boxId is the container identifier taken from the path; the service builds the whole
        // response.
        return wcsBaseInTaskInfoService.findTaskInfo(boxId);
    }

    /**
     * 分巷道
     */
    @GetMapping("/divideTunnel")
    public String divideTunnel(Long goodId, @RequestParam List<String> trayCodeList) {
        // trayCodeList is a required request parameter, so a request without it fails before
        // reaching the service; the service's String is returned as the raw response body rather
        // than an AjaxResult.
        return wcsBaseInTaskInfoService.divideTunnel(goodId, trayCodeList);
    }

    /**
     * 分货位
     */
    @GetMapping("/divideLocation")
    public AjaxResult<Map<WcsBaseInTaskInfo, BaseLocation>> divideLocation(String taskCode, String range, String sort, boolean isTest) {
        // All four arguments are optional query parameters; isTest becomes false when omitted and
        // the others null.
        return wcsBaseInTaskInfoService.divideLocation(taskCode, range, sort, isTest);
    }
}
