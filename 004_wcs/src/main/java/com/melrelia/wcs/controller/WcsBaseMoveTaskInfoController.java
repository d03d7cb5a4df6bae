/*
 * Exposes location-move tasks (货位移动任务) under /test/wcs/movetaskinfo, each handler passing its
 * bound arguments to the injected move-task service. Lists are paged by calling startPage before
 * the query and wrapping with getDataTable, while export runs the same query unpaged into an Excel
 * file. Create, update and delete turn the service's return value into a response with toAjax,
 * whereas addMove returns the service's own AjaxResult.
 */
package com.melrelia.wcs.controller;

import com.melrelia.common.annotation.Log;
import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.page.TableDataInfo;
import com.melrelia.common.enums.BusinessType;
import com.melrelia.common.utils.poi.ExcelUtil;
import com.melrelia.wcs.domain.WcsBaseMoveTaskInfo;
import com.melrelia.wcs.service.IWcsBaseMoveTaskInfoService;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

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
 * 货位移动任务Controller
 */
@RestController
@RequestMapping("/test/wcs/movetaskinfo")
public class WcsBaseMoveTaskInfoController extends BaseController {
    /**
     * Sole dependency; all handlers delegate to it.
     */
    @Autowired
    private IWcsBaseMoveTaskInfoService wcsBaseMoveTaskInfoService;

    /**
     * 查询货位移动任务列表
     */
    @PreAuthorize("@ss.hasPermi('wcs:movetaskinfo:list')")
    @GetMapping("/list")
    public TableDataInfo list(WcsBaseMoveTaskInfo wcsBaseMoveTaskInfo) {
        // startPage has to run before the query so its paging applies to this list call.
        startPage();
        List<WcsBaseMoveTaskInfo> list = wcsBaseMoveTaskInfoService.selectWcsBaseMoveTaskInfoList(wcsBaseMoveTaskInfo);
        return getDataTable(list);
    }

    /**
     * 导出货位移动任务列表
     */
    @PreAuthorize("@ss.hasPermi('wcs:movetaskinfo:export')")
    @Log(title = "货位移动任务", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, WcsBaseMoveTaskInfo wcsBaseMoveTaskInfo) {
        // Without startPage the export includes every row matching the filter.
        List<WcsBaseMoveTaskInfo> list = wcsBaseMoveTaskInfoService.selectWcsBaseMoveTaskInfoList(wcsBaseMoveTaskInfo);
        ExcelUtil<WcsBaseMoveTaskInfo> util = new ExcelUtil<WcsBaseMoveTaskInfo>(WcsBaseMoveTaskInfo.class);
        util.exportExcel(response,list, "货位移动任务数据");
    }

    /**
     * 获取货位移动任务详细信息
     */
    @PreAuthorize("@ss.hasPermi('wcs:movetaskinfo:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // The service result for the id is wrapped as success, whatever it contains.
        return AjaxResult.success(wcsBaseMoveTaskInfoService.selectWcsBaseMoveTaskInfoById(id));
    }

    /**
     * 新增货位移动任务
     */
    @PreAuthorize("@ss.hasPermi('wcs:movetaskinfo:add')")
    @Log(title = "货位移动任务", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody WcsBaseMoveTaskInfo wcsBaseMoveTaskInfo)
    {
        // toAjax maps the service's insert count to the reply.
        return toAjax(wcsBaseMoveTaskInfoService.insertWcsBaseMoveTaskInfo(wcsBaseMoveTaskInfo));
    }

    /**
     * 修改货位移动任务
     */
    @PreAuthorize("@ss.hasPermi('wcs:movetaskinfo:edit')")
    @Log(title = "货位移动任务", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody WcsBaseMoveTaskInfo wcsBaseMoveTaskInfo)
    {
        return toAjax(wcsBaseMoveTaskInfoService.updateWcsBaseMoveTaskInfo(wcsBaseMoveTaskInfo));
    }

    /**
     * 删除货位移动任务
     */
    @PreAuthorize("@ss.hasPermi('wcs:movetaskinfo:remove')")
    @Log(title = "货位移动任务", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // A comma-separated path such as /5,9 binds as ids [5, 9].
        return toAjax(wcsBaseMoveTaskInfoService.deleteWcsBaseMoveTaskInfoByIds(ids));
    }

    @PostMapping("/addMove")
    public AjaxResult addMove(@RequestBody WcsBaseMoveTaskInfo wcsBaseMoveTaskInfo) {
        // Unlike add, the service builds the AjaxResult itself, so it can report its own messages;
        // this endpoint carries no @Log or @PreAuthorize annotation.
        return wcsBaseMoveTaskInfoService.addMove(wcsBaseMoveTaskInfo);
    }
}
