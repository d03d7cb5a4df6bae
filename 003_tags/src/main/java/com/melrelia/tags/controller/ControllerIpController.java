/*
 * REST endpoints under /system/ip for 控制柜任务 records (ControllerIp): a paged list, an Excel export,
 * lookup by id, create, update, bulk delete, and a connect-or-close call for one ip. Every method
 * checks a permission, hands its input to IControllerIpService and wraps the outcome in the reply
 * types inherited from BaseController. The injected service is the only state the class holds.
 */
package com.melrelia.tags.controller;

import com.melrelia.common.annotation.Log;
import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.page.TableDataInfo;
import com.melrelia.common.enums.BusinessType;
import com.melrelia.common.utils.poi.ExcelUtil;
import com.melrelia.tags.domain.ControllerIp;
import com.melrelia.tags.service.IControllerIpService;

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
 * 控制柜任务Controller
 *
 */
@RestController
@RequestMapping("/system/ip")
public class ControllerIpController extends BaseController
{
    @Autowired
    private IControllerIpService controllerIpService;

    /**
     * 查询控制柜任务列表
     */
    @PreAuthorize("@ss.hasPermi('system:ip:list')")
    @GetMapping("/list")
    public TableDataInfo list(ControllerIp controllerIp)
    {
        // Query parameters bind onto controllerIp as filter fields, because there is no
        // @RequestBody. startPage() is called right before the list query, and getDataTable then
        // wraps that list into the table reply, so keep the query directly after startPage.
        startPage();
        List<ControllerIp> list = controllerIpService.selectControllerIpList(controllerIp);
        return getDataTable(list);
    }

    /**
     * 导出控制柜任务列表
     */
    @PreAuthorize("@ss.hasPermi('system:ip:export')")
    @Log(title = "控制柜任务", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, ControllerIp controllerIp)
    {
        // Export reuses the list query with the same filters but without startPage. Every matching
        // row is handed to an ExcelUtil built for ControllerIp.class, which writes it into the
        // response under the given sheet title.
        List<ControllerIp> list = controllerIpService.selectControllerIpList(controllerIp);
        ExcelUtil<ControllerIp> util = new ExcelUtil<ControllerIp>(ControllerIp.class);
        util.exportExcel(response, list, "控制柜任务数据");
    }

    /**
     * 获取控制柜任务详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:ip:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        return success(controllerIpService.selectControllerIpById(id));
    }

    /**
     * 新增控制柜任务
     */
    @PreAuthorize("@ss.hasPermi('system:ip:add')")
    @Log(title = "控制柜任务", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody ControllerIp controllerIp)
    {
        return toAjax(controllerIpService.insertControllerIp(controllerIp));
    }

    /**
     * 修改控制柜任务
     */
    @PreAuthorize("@ss.hasPermi('system:ip:edit')")
    @Log(title = "控制柜任务", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody ControllerIp controllerIp)
    {
        return toAjax(controllerIpService.updateControllerIp(controllerIp));
    }

    /**
     * 删除控制柜任务
     */
    @PreAuthorize("@ss.hasPermi('system:ip:remove')")
    @Log(title = "控制柜任务", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // ids comes from one comma-separated path segment, so DELETE /system/ip/3,7 gives [3, 7].
        // toAjax turns the service's result into the reply.
        return toAjax(controllerIpService.deleteControllerIpByIds(ids));
    }

    @PreAuthorize("@ss.hasPermi('system:ip:edit')")
    @PostMapping(value = "/ConnectionORClose/{ip}")
    public com.melrelia.common.core.domain.Result<Boolean> ConnectionORClose(@PathVariable String ip){
        return controllerIpService.ConnectionORClose(ip);
    }
}
