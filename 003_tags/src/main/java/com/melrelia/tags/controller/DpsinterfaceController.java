/*
 * REST endpoints under /system/dpsinterface for 电子标签任务 records (DpsInterface), keyed by the string
 * proofid: a paged list, an Excel export, lookup, create, update and bulk delete through
 * DpsInterfaceService. One extra call, ControlCabinet, sends the same query-bound DpsInterface to
 * IControllerIpService instead. Every endpoint is gated by a Spring Security expression that calls
 * hasPermi on the bean named ss with a permission string, and the request runs only when that
 * expression is true.
 */
package com.melrelia.tags.controller;

import com.melrelia.common.annotation.Log;
import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.page.TableDataInfo;
import com.melrelia.common.enums.BusinessType;
import com.melrelia.common.utils.poi.ExcelUtil;
import com.melrelia.tags.domain.DpsInterface;
import com.melrelia.tags.service.DpsInterfaceService;
import com.melrelia.tags.service.IControllerIpService;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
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
 * 电子标签任务Controller
 */
@RestController
@RequestMapping("/system/dpsinterface")
public class DpsinterfaceController extends BaseController
{
    private static final Logger log = LoggerFactory.getLogger(DpsinterfaceController.class);
    @Autowired
    private DpsInterfaceService dpsinterfaceService;

    @Resource
    private IControllerIpService iControllerIpService;

    /**
     * This is a GET, so the DpsInterface fields arrive as query parameters rather than a JSON
     * body. It requires the edit permission, and its Result<Boolean> is returned unchanged.
     */
    @PreAuthorize("@ss.hasPermi('system:dpsinterface:edit')")
    @GetMapping("/ControlCabinet")
    public com.melrelia.common.core.domain.Result<Boolean> ControlCabinet(DpsInterface dpsinterface){
        return iControllerIpService.ControlCabinet(dpsinterface);
    }


    /**
     * 查询电子标签任务列表
     */
    @PreAuthorize("@ss.hasPermi('system:dpsinterface:list')")
    @GetMapping("/list")
    public TableDataInfo list(DpsInterface dpsinterface)
    {
        // startPage() comes just before the query, and getDataTable wraps the resulting list for
        // the table reply, so keep the two adjacent.
        startPage();
        List<DpsInterface> list = dpsinterfaceService.selectDpsinterfaceList(dpsinterface);
        return getDataTable(list);
    }

    /**
     * 导出电子标签任务列表
     */
    @PreAuthorize("@ss.hasPermi('system:dpsinterface:export')")
    @Log(title = "电子标签任务", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, DpsInterface dpsinterface)
    {
        // There is no paging here, so all rows matching the filter are exported through ExcelUtil
        // into the response.
        List<DpsInterface> list = dpsinterfaceService.selectDpsinterfaceList(dpsinterface);
        ExcelUtil<DpsInterface> util = new ExcelUtil<DpsInterface>(DpsInterface.class);
        util.exportExcel(response, list, "电子标签任务数据");
    }

    /**
     * 获取电子标签任务详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:dpsinterface:query')")
    @GetMapping(value = "/{proofid}")
    public AjaxResult getInfo(@PathVariable("proofid") String proofid)
    {
        // The path segment is a String proofid, not a number, and the service's result is passed
        // straight to success.
        return success(dpsinterfaceService.selectDpsinterfaceByProofid(proofid));
    }

    /**
     * 新增电子标签任务
     */
    @PreAuthorize("@ss.hasPermi('system:dpsinterface:add')")
    @Log(title = "电子标签任务", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody DpsInterface dpsinterface)
    {
        return toAjax(dpsinterfaceService.insertDpsinterface(dpsinterface));
    }

    /**
     * 修改电子标签任务
     */
    @PreAuthorize("@ss.hasPermi('system:dpsinterface:edit')")
    @Log(title = "电子标签任务", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody DpsInterface dpsinterface)
    {
        return toAjax(dpsinterfaceService.updateDpsinterface(dpsinterface));
    }

    /**
     * 删除电子标签任务
     */
    @PreAuthorize("@ss.hasPermi('system:dpsinterface:remove')")
    @Log(title = "电子标签任务", businessType = BusinessType.DELETE)
	@DeleteMapping("/{proofids}")
    public AjaxResult remove(@PathVariable String[] proofids)
    {
        // proofids is split from one comma-separated path segment, so /system/dpsinterface/A1,B2
        // gives ["A1", "B2"].
        return toAjax(dpsinterfaceService.deleteDpsinterfaceByProofids(proofids));
    }
}
