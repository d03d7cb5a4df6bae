/*
 * Exposes HTTP endpoints for outbound return-flow tasks: a paged list filtered by example fields,
 * a lookup by box id, cancellation of several tasks, and a return confirmation. Each endpoint
 * hands its work to the injected service, and only the list and lookup build their response here.
 */
package com.melrelia.wcs.controller;

import com.melrelia.common.annotation.Log;
import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.page.TableDataInfo;
import com.melrelia.common.enums.BusinessType;
import com.melrelia.wcs.bo.PickConfirmReq;
import com.melrelia.wcs.domain.WcsBaseOutBackTaskInfo;
import com.melrelia.wcs.service.IWcsBaseOutBackTaskInfoService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 出库回流任务Controller
 */
@RestController
@RequestMapping("/wcs/outbacktaskinfo")
public class WcsBaseOutBackTaskInfoController extends BaseController {
    /**
     * Spring injects this service, and every endpoint below relies on it.
     */
    @Autowired
    private IWcsBaseOutBackTaskInfoService wcsBaseOutBackTaskInfoService;

    /**
     * 查询出库回流任务列表
     */

    @GetMapping("/list")
    public TableDataInfo list(WcsBaseOutBackTaskInfo wcsBaseOutBackTaskInfo) {
        // This runs before the query so that the request's paging settings apply to that select.
        startPage();
        // Non-null fields of the bound request parameters act as the filter.
        List<WcsBaseOutBackTaskInfo> list = wcsBaseOutBackTaskInfoService.selectWcsBaseOutBackTaskInfoList(wcsBaseOutBackTaskInfo);
        return getDataTable(list);
    }

    /**
     * 查询单个出库回流任务
     * @param boxId
     */
    @GetMapping("/getOneBackTask/{boxId}")
    public AjaxResult getOneBackTask(@PathVariable String boxId) {
        WcsBaseOutBackTaskInfo wcsBaseOutBackTaskInfo = wcsBaseOutBackTaskInfoService.selectWcsBaseOutBackTaskInfo(boxId);
        // When no task is found for the box id, the response is an error message, not a success
        // carrying null data.
        return wcsBaseOutBackTaskInfo == null?AjaxResult.error("未查询到回流任务"): AjaxResult.success(wcsBaseOutBackTaskInfo);
    }

    /**
     * 取消出库任务(删除)
     */
    @PreAuthorize("@ss.hasPermi('wcs:outbacktaskinfo:cancel')")
    @Log(title = "取消出库任务", businessType = BusinessType.UPDATE)
    @GetMapping("/cancel/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // Spring splits a path such as 1,2,3 into the Long array, and the service builds the
        // response itself.
        return wcsBaseOutBackTaskInfoService.cancelTask(ids);
    }

    /**
     * 回流任务确认
     */
    @PostMapping("/backConfirm")
    public AjaxResult backConfirm(@RequestBody PickConfirmReq req) {
        // The JSON body binds to PickConfirmReq, and the service's result goes back unchanged.
        return wcsBaseOutBackTaskInfoService.backConfirm(req);
    }
}
