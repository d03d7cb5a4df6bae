/*
 * Serves REST endpoints under /wcs/taskInfo for task records: paged query, Excel export, detail,
 * create, edit, delete and status switch. It also has operations that change the priority or
 * force-complete, cancel or abort a task. Each handler passes its input straight to the
 * constructor-injected task service and returns its Result or AjaxResult; only updatePrioriTy
 * tests a value itself before delegating. The write operations carry @Log with a title and
 * business type, while list, export and detail do not.
 */
package com.melrelia.wcs.controller;

import com.melrelia.common.annotation.Log;
import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.core.domain.SwitchStatusEntity;
import com.melrelia.common.core.page.TableDataInfo;
import com.melrelia.common.enums.BusinessType;
import com.melrelia.common.utils.poi.ExcelUtil;
import com.melrelia.wcs.bo.BaseTaskInfoAddBo;
import com.melrelia.wcs.bo.BaseTaskInfoEditBo;
import com.melrelia.wcs.bo.BaseTaskInfoQueryBo;
import com.melrelia.wcs.service.IBaseTaskInfoService;
import com.melrelia.wcs.vo.BaseTaskInfoVo;

import java.util.List;

import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 任务Controller
 */
@RestController
@RequestMapping("/wcs/taskInfo")
public class BaseTaskInfoController extends BaseController {

    /**
     * Final and set only by the constructor at the bottom of the class, so the controller cannot
     * be built without the service.
     */
    private final IBaseTaskInfoService iBaseTaskInfoService;

    /**
     * 查询任务列表
     */
    @GetMapping("/list")
    public TableDataInfo<BaseTaskInfoVo> list(BaseTaskInfoQueryBo bo) {
        // startPage precedes the query and getDataTable wraps its list. Export below runs the same
        // query without startPage, so it writes all matching rows.
        startPage();
        List<BaseTaskInfoVo> list = iBaseTaskInfoService.queryList(bo);
        return getDataTable(list);
    }

    /**
     * 导出任务列表
     */
    @GetMapping("/export")
    public void export(HttpServletResponse response, BaseTaskInfoQueryBo bo) {
        List<BaseTaskInfoVo> list = iBaseTaskInfoService.queryList(bo);
        ExcelUtil<BaseTaskInfoVo> util = new ExcelUtil<>(BaseTaskInfoVo.class);
        util.exportExcel(response, list, "任务数据");
    }

    /**
     * 获取任务详细信息
     */
    @GetMapping("/{id}")
    public Result<BaseTaskInfoVo> getInfo(@PathVariable("id") Long id) {
        return iBaseTaskInfoService.queryById(id);
    }

    /**
     * 新增任务
     */
    @Log(title = "任务", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    public Result<Boolean> add(@Valid @RequestBody BaseTaskInfoAddBo bo) {
        // @Valid makes Spring reject a body that breaks the constraints declared on the add or
        // edit object before the service is called.
        return iBaseTaskInfoService.insertByAddBo(bo);
    }

    /**
     * 修改任务
     */
    @Log(title = "任务", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    public Result<Boolean> edit(@Valid @RequestBody BaseTaskInfoEditBo bo) {
        return iBaseTaskInfoService.updateByEditBo(bo);
    }


    /**
     * 删除任务
     */
    @Log(title = "任务", businessType = BusinessType.DELETE)
    @DeleteMapping("/remove/{id}")
    public Result<Boolean> remove(@PathVariable Long id) {
        // The second argument true is passed through unchanged; what it switches is decided by the
        // service.
        return iBaseTaskInfoService.deleteWithValidById(id, true);
    }

    /**
     * 切换状态
     */
    @Log(title = "切换状态", businessType = BusinessType.UPDATE)
    @PostMapping("/switchStatus")
    public Result<Boolean> switchStatus(@Valid @RequestBody SwitchStatusEntity switchStatusEntity) {
        return iBaseTaskInfoService.switchStatus(switchStatusEntity);
    }

    /**
     * 更改优先级（999 或 1~99）
     */
    @GetMapping("/updatePrioriTy/{id}/{priority}")
    @Log(title = "更改优先级", businessType = BusinessType.UPDATE)
    public AjaxResult updatePrioriTy(@PathVariable Long id, @PathVariable Integer priority) {
        // Only 999 or a value from 1 to 99 reaches the service. 999 passes straight through and 50
        // passes the range test, while 0 or 100 get the error reply without touching the task.
        if (priority.intValue() != 999) {
            if (priority.intValue() <= 99 && priority.intValue() >= 1) {
                return iBaseTaskInfoService.modifyPriority(id, priority);
            }
            return AjaxResult.error("请输入正确的优先级");
        }
        return iBaseTaskInfoService.modifyPriority(id, priority);
    }

    /**
     * 强制完成任务
     */
    @PostMapping("/forceDoneTask/{id}")
    @Log(title = "强制完成任务", businessType = BusinessType.UPDATE)
    public AjaxResult forceDoneTask(@PathVariable Integer id) {
        // Force-complete is a POST, whereas cancel and abort are reachable by GET. All three take
        // an Integer id, where the other endpoints take a Long.
        return iBaseTaskInfoService.forceDoneTask(id);
    }

    /**
     * 取消任务
     */
    @GetMapping("/cancelTask/{id}")
    @Log(title = "取消任务", businessType = BusinessType.UPDATE)
    public AjaxResult cancelTask(@PathVariable Integer id) {

        return iBaseTaskInfoService.cancelTask(id);
    }

    /**
     * 中止任务
     */
    @GetMapping("/abortTask/{id}")
    @Log(title = "中止任务", businessType = BusinessType.UPDATE)
    public AjaxResult abortTask(@PathVariable Integer id) {
        return iBaseTaskInfoService.abortTask(id);
    }

    /**
     * Spring calls this constructor with the task service bean, filling the final field.
     */
    @Autowired
    public BaseTaskInfoController(IBaseTaskInfoService iBaseTaskInfoService) {
        this.iBaseTaskInfoService = iBaseTaskInfoService;
    }
}
