/*
 * Serves REST endpoints under /wcs/stackerStop for device emergency-stop records: paged listing,
 * Excel export, lookup by id, create, update and batch delete. Each handler passes the work to the
 * injected stop-message service and wraps the result in the base controller's response types.
 * Export, create, update and delete calls are also recorded through the Log annotation. Every
 * endpoint, reads and writes alike, checks the same wcs:stackerStop:list permission, and ids are
 * Long values.
 */
package com.melrelia.wcs.controller;

import com.melrelia.common.annotation.Log;
import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.page.TableDataInfo;
import com.melrelia.common.enums.BusinessType;
import com.melrelia.common.utils.poi.ExcelUtil;
import com.melrelia.wcs.domain.WcsEcsPlcStopMessage;
import com.melrelia.wcs.service.IWcsEcsPlcStopMessageService;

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
 * 设备急停信息记录
 */
@RestController
@RequestMapping("/wcs/stackerStop")
public class WcsEcsPlcStopMessageController extends BaseController {
    /**
     * Injected service that performs all queries and writes for these records.
     */
    @Autowired
    private IWcsEcsPlcStopMessageService wcsEcsPlcStopMessageService;

    /**
     * 查询设备急停信息记录列表
     */
    @PreAuthorize("@ss.hasPermi('wcs:stackerStop:list')")
    @GetMapping("/list")
    public TableDataInfo list(WcsEcsPlcStopMessage wcsEcsPlcStopMessage) {
        // Paging is set up immediately before the query so that it applies to this list call.
        startPage();
        List<WcsEcsPlcStopMessage> list = wcsEcsPlcStopMessageService.selectWcsEcsPlcStopMessageList(wcsEcsPlcStopMessage);
        return getDataTable(list);
    }


    /**
     * 导出设备急停信息记录列表
     */
    @PreAuthorize("@ss.hasPermi('wcs:stackerStop:list')")
    @Log(title = "设备急停信息记录", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, WcsEcsPlcStopMessage wcsEcsPlcStopMessage) {
        // Unlike list, no paging is started, so the whole filtered result is exported.
        List<WcsEcsPlcStopMessage> list = wcsEcsPlcStopMessageService.selectWcsEcsPlcStopMessageList(wcsEcsPlcStopMessage);
        ExcelUtil<WcsEcsPlcStopMessage> util = new ExcelUtil<WcsEcsPlcStopMessage>(WcsEcsPlcStopMessage.class);
        // The sheet goes directly into the response, hence the void return.
        util.exportExcel(response, list, "设备急停信息记录数据");
    }

    /**
     * 获取设备急停信息记录详细信息
     */
    @PreAuthorize("@ss.hasPermi('wcs:stackerStop:list')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        // A non-numeric id fails conversion to Long before the service is reached.
        return success(wcsEcsPlcStopMessageService.selectWcsEcsPlcStopMessageById(id));
    }

    /**
     * 新增设备急停信息记录
     */
    @PreAuthorize("@ss.hasPermi('wcs:stackerStop:list')")
    @Log(title = "设备急停信息记录", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody WcsEcsPlcStopMessage wcsEcsPlcStopMessage) {
        // The JSON body is mapped onto the entity, and toAjax builds the response from the
        // service's return value.
        return toAjax(wcsEcsPlcStopMessageService.insertWcsEcsPlcStopMessage(wcsEcsPlcStopMessage));
    }

    /**
     * 修改设备急停信息记录
     */
    @PreAuthorize("@ss.hasPermi('wcs:stackerStop:list')")
    @Log(title = "设备急停信息记录", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody WcsEcsPlcStopMessage wcsEcsPlcStopMessage) {
        return toAjax(wcsEcsPlcStopMessageService.updateWcsEcsPlcStopMessage(wcsEcsPlcStopMessage));
    }

    /**
     * 删除设备急停信息记录
     */
    @PreAuthorize("@ss.hasPermi('wcs:stackerStop:list')")
    @Log(title = "设备急停信息记录", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // A path like /wcs/stackerStop/3,7 binds to the array {3, 7} and deletes both in one call;
        // any non-numeric part fails the Long conversion.
        return toAjax(wcsEcsPlcStopMessageService.deleteWcsEcsPlcStopMessageByIds(ids));
    }
}
