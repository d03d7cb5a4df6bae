/*
 * Serves REST endpoints under /wcs/log for PLC communication log records: paged listing, Excel
 * export, lookup by id, create, update and batch delete. Each handler checks its own wcs:log
 * permission, hands the data work to the injected log service and wraps the outcome in the base
 * controller's response types. Export, create, update and delete calls are also recorded through
 * the Log annotation. Ids are kept as strings throughout.
 */
package com.melrelia.wcs.controller;

import com.melrelia.common.annotation.Log;
import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.page.TableDataInfo;
import com.melrelia.common.enums.BusinessType;
import com.melrelia.common.utils.poi.ExcelUtil;
import com.melrelia.wcs.domain.WcsEcsPlcCommunicationLog;
import com.melrelia.wcs.service.IWcsEcsPlcCommunicationLogService;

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
 * PLC通信日志
 */
@RestController
@RequestMapping("/wcs/log")
public class WcsEcsPlcCommunicationLogController extends BaseController {
    /**
     * Injected service that runs every query and write; the controller keeps no other state.
     */
    @Autowired
    private IWcsEcsPlcCommunicationLogService wcsEcsPlcCommunicationLogService;

    /**
     * 查询PLC通信日志列表
     */
    @PreAuthorize("@ss.hasPermi('wcs:log:list')")
    @GetMapping("/list")
    public TableDataInfo list(WcsEcsPlcCommunicationLog wcsEcsPlcCommunicationLog) {
        // Paging is started just before the query, with no call in between, so the page settings
        // apply to this list call.
        startPage();
        // The filter entity is bound from request parameters, not from a JSON body.
        List<WcsEcsPlcCommunicationLog> list = wcsEcsPlcCommunicationLogService.selectWcsEcsPlcCommunicationLogList(wcsEcsPlcCommunicationLog);
        return getDataTable(list);
    }

    /**
     * 导出PLC通信日志列表
     */
    @PreAuthorize("@ss.hasPermi('wcs:log:export')")
    @Log(title = "PLC通信日志", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, WcsEcsPlcCommunicationLog wcsEcsPlcCommunicationLog) {
        // Runs the same filtered query as list, but no paging is started here, so every matching
        // row goes into the export.
        List<WcsEcsPlcCommunicationLog> list = wcsEcsPlcCommunicationLogService.selectWcsEcsPlcCommunicationLogList(wcsEcsPlcCommunicationLog);
        ExcelUtil<WcsEcsPlcCommunicationLog> util = new ExcelUtil<WcsEcsPlcCommunicationLog>(WcsEcsPlcCommunicationLog.class);
        // The workbook is written straight into the HTTP response, which is why the method returns
        // nothing.
        util.exportExcel(response, list, "PLC通信日志数据");
    }

    /**
     * 获取PLC通信日志详细信息
     */
    @PreAuthorize("@ss.hasPermi('wcs:log:query')")
    @GetMapping("/{id}")
    public AjaxResult getInfo(@PathVariable("id") String id) {
        // The id stays a String from the path to the service, so no numeric conversion happens
        // here.
        return AjaxResult.success(wcsEcsPlcCommunicationLogService.selectWcsEcsPlcCommunicationLogById(id));
    }

    /**
     * 新增PLC通信日志
     */
    @PreAuthorize("@ss.hasPermi('wcs:log:add')")
    @Log(title = "PLC通信日志", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody WcsEcsPlcCommunicationLog wcsEcsPlcCommunicationLog) {
        // The JSON body is mapped onto the entity, and the service's return value is turned into
        // the response by toAjax.
        return toAjax(wcsEcsPlcCommunicationLogService.insertWcsEcsPlcCommunicationLog(wcsEcsPlcCommunicationLog));
    }

    /**
     * 修改PLC通信日志
     */
    @PreAuthorize("@ss.hasPermi('wcs:log:edit')")
    @Log(title = "PLC通信日志", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody WcsEcsPlcCommunicationLog wcsEcsPlcCommunicationLog) {
        return toAjax(wcsEcsPlcCommunicationLogService.updateWcsEcsPlcCommunicationLog(wcsEcsPlcCommunicationLog));
    }

    /**
     * 删除PLC通信日志
     */
    @PreAuthorize("@ss.hasPermi('wcs:log:remove')")
    @Log(title = "PLC通信日志", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable String[] ids) {
        // A path such as /wcs/log/a,b binds to a two-element array, so a single request can remove
        // several records.
        return toAjax(wcsEcsPlcCommunicationLogService.deleteWcsEcsPlcCommunicationLogByIds(ids));
    }
}
