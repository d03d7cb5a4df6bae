/*
 * Serves HTTP endpoints for inventory-task records. List, export, fetch, add, edit and delete go
 * through wcsBaseInventoryTaskInfoService. Plan creation, plan lookup, cancelling, manual box
 * checks and task generation go through baseInventoryTaskInfoService. Permission checks sit on the
 * list, export, fetch, add, edit, delete, plan-creation and cancel endpoints. Most handlers pass
 * the request data straight on and return the service's result. getInventoryPlan is the exception:
 * it stamps a start time on the task it finds.
 */
package com.melrelia.wcs.controller;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.melrelia.common.annotation.Log;
import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.page.TableDataInfo;
import com.melrelia.common.enums.BusinessType;
import com.melrelia.common.utils.poi.ExcelUtil;
import com.melrelia.wcs.bo.CheckInventoryBoxBo;
import com.melrelia.wcs.bo.InventoryCreateBo;
import com.melrelia.wcs.domain.WcsBaseInventoryTaskInfo;
import com.melrelia.wcs.enums.BaseInventoryTaskStatusEnum;
import com.melrelia.wcs.service.IWcsBaseInventoryTaskInfoService;

import java.time.LocalDateTime;
import java.util.List;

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
import org.springframework.web.bind.annotation.RestController;

/**
 * 盘点任务Controller
 *
 */
@RestController
@RequestMapping("/wcs/wcsBaseInventoryTaskInfo")
public class WcsBaseInventoryTaskInfoController extends BaseController {


    /**
     * Both fields have the same service interface type; each handler below uses one of them.
     */
    @Autowired
    private IWcsBaseInventoryTaskInfoService baseInventoryTaskInfoService;

    @Autowired
    private IWcsBaseInventoryTaskInfoService wcsBaseInventoryTaskInfoService;

    /**
     * 查询盘点任务列表
     */
    @PreAuthorize("@ss.hasPermi('wcs:inventory:list')")
    @GetMapping("/list")
    public TableDataInfo list(WcsBaseInventoryTaskInfo wcsBaseInventoryTaskInfo) {
        // startPage is called right before the select, with nothing in between, so the paging
        // taken from the request applies to that query's results.
        startPage();
        List<WcsBaseInventoryTaskInfo> list = wcsBaseInventoryTaskInfoService.selectWcsBaseInventoryTaskInfoList(wcsBaseInventoryTaskInfo);
        return getDataTable(list);
    }

    /**
     * 导出盘点任务列表
     */
    @PreAuthorize("@ss.hasPermi('wcs:inventory:export')")
    @Log(title = "盘点任务", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, WcsBaseInventoryTaskInfo wcsBaseInventoryTaskInfo) {
        // Export runs the same filtered query as list but without startPage, so it writes every
        // matching row into the Excel sheet on the response.
        List<WcsBaseInventoryTaskInfo> list = wcsBaseInventoryTaskInfoService.selectWcsBaseInventoryTaskInfoList(wcsBaseInventoryTaskInfo);
        ExcelUtil<WcsBaseInventoryTaskInfo> util = new ExcelUtil<WcsBaseInventoryTaskInfo>(WcsBaseInventoryTaskInfo.class);
        util.exportExcel(response, list, "盘点任务数据");
    }

    /**
     * 获取盘点任务详细信息
     */
    @PreAuthorize("@ss.hasPermi('wcs:inventory:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        // The service's lookup result is wrapped in a success response as it is.
        return AjaxResult.success(wcsBaseInventoryTaskInfoService.selectWcsBaseInventoryTaskInfoById(id));
    }

    /**
     * 新增盘点任务
     */
    @PreAuthorize("@ss.hasPermi('wcs:inventory:add')")
    @Log(title = "盘点任务", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody WcsBaseInventoryTaskInfo wcsBaseInventoryTaskInfo) {
        // The service's result goes to toAjax to build the response; add, edit and remove all
        // follow this pattern.
        return toAjax(wcsBaseInventoryTaskInfoService.insertWcsBaseInventoryTaskInfo(wcsBaseInventoryTaskInfo));
    }

    /**
     * 修改盘点任务
     */
    @PreAuthorize("@ss.hasPermi('wcs:inventory:edit')")
    @Log(title = "盘点任务", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody WcsBaseInventoryTaskInfo wcsBaseInventoryTaskInfo) {
        return toAjax(wcsBaseInventoryTaskInfoService.updateWcsBaseInventoryTaskInfo(wcsBaseInventoryTaskInfo));
    }

    /**
     * 删除盘点任务
     */
    @PreAuthorize("@ss.hasPermi('wcs:inventory:remove')")
    @Log(title = "盘点任务", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // Spring splits a comma-separated path segment into the array, so /3,7 deletes ids 3 and 7
        // in one call.
        return toAjax(wcsBaseInventoryTaskInfoService.deleteWcsBaseInventoryTaskInfoByIds(ids));
    }


    /**
     * 生成盘点计划
     */
    @PreAuthorize("@ss.hasPermi('wcs:inventory:add')")
    @PostMapping("/createInventoryPlan")
    public AjaxResult createInventoryPlan(@RequestBody List<InventoryCreateBo> bo) {
        // The request body is a JSON array, so several containers can be planned in one call.
        return baseInventoryTaskInfoService.createInventoryTaskByContainer(bo);
    }

    /**
     * 获取盘点计划
     *
     * @param boxId boxID
     * @return 任务
     */
    @GetMapping("/getInventoryPlan/{boxId}")
    public AjaxResult getInventoryPlan(@PathVariable String boxId) {
        // MyBatis-Plus getOne with only a wrapper throws when more than one row matches, so a box
        // must have at most one task in the INVENTORY status.
        WcsBaseInventoryTaskInfo inventoryPlan = baseInventoryTaskInfoService.getOne(
                new LambdaQueryWrapper<WcsBaseInventoryTaskInfo>()
                        .eq(WcsBaseInventoryTaskInfo::getBoxId, boxId)
                        .eq(WcsBaseInventoryTaskInfo::getStatus, BaseInventoryTaskStatusEnum.INVENTORY.getStatus()));
        if (inventoryPlan != null) {
            // The start time is set and saved on every successful call, so a second request for
            // the same box overwrites the first timestamp.
            inventoryPlan.setInventoryTimeStart(LocalDateTime.now());
            baseInventoryTaskInfoService.updateById(inventoryPlan);
            return AjaxResult.success(inventoryPlan);
        }
        // A box with no task in the INVENTORY status gets an error response rather than an empty
        // success.
        return AjaxResult.error("无任务");
    }


    /**
     * 取消任务
     *
     * @param ids ids
     * @return 提示信息
     */
    @PreAuthorize("@ss.hasPermi('wcs:inventory:cancel')")
    @GetMapping("/cancelTask/{ids}")
    public AjaxResult cancelTask(@PathVariable Long[] ids) {

        // As with remove, /cancelTask/3,7 arrives here as the array [3, 7].
        return baseInventoryTaskInfoService.cancelTask(ids);
    }


    /**
     * 手动盘点传数据
     *
     * @param bo bo
     * @return AjaxResult
     */
    @PostMapping("/checkInventoryBox")
    public AjaxResult checkInventoryBox(@RequestBody @Valid CheckInventoryBoxBo bo) {
        // @Valid checks the body's constraints before the service is reached; a failing body never
        // calls checkInventoryBox.
        return baseInventoryTaskInfoService.checkInventoryBox(bo);
    }

    /**
     * 生成盘点任务
     *
     * @param qty 数量
     * @return 提示信息
     */
    @GetMapping("/generateRandomInventoryBoxTask/{tunnel}/{qty}")
    public AjaxResult generateRandomInventoryBoxTask(@PathVariable String tunnel, @PathVariable Integer qty) {
        // Both the tunnel and the quantity come from the path, so a request such as
        // /generateRandomInventoryBoxTask/A/5 passes "A" and 5.
        return baseInventoryTaskInfoService.generateRandomInventoryBoxTask(tunnel, qty);
    }

    @GetMapping("/manualInventoryBoxTask/{containerId}")
    public AjaxResult manualInventoryBoxTask(@PathVariable Long containerId) {
        // The path segment must parse as a Long, so a non-numeric containerId fails binding before
        // the service is called.
        return baseInventoryTaskInfoService.manualInventoryBoxTask(containerId);
    }

}
