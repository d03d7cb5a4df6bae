/*
 * Provides REST endpoints under /wcs/rp for task record rows: paged listing, Excel export, detail
 * lookup, create, update and batch delete. Each handler delegates to the field-injected record
 * service. The write endpoints turn the service's return value into a response through toAjax.
 * Export and the write endpoints carry @Log, while list and detail do not.
 */
package com.melrelia.wcs.controller;

import com.melrelia.common.annotation.Log;
import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.page.TableDataInfo;
import com.melrelia.common.enums.BusinessType;
import com.melrelia.common.utils.poi.ExcelUtil;
import com.melrelia.wcs.domain.BaseTaskInfoRp;
import com.melrelia.wcs.service.IBaseTaskInfoRpService;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 任务记录Controller
 */
@RestController
@RequestMapping("/wcs/rp")
public class BaseTaskInfoRpController extends BaseController {
    @Autowired
    private IBaseTaskInfoRpService baseTaskInfoRpService;

    /**
     * 查询任务记录列表
     */
    @GetMapping("/list")
    public TableDataInfo list(BaseTaskInfoRp baseTaskInfoRp) {
        // startPage comes before the query and getDataTable wraps its result. The export below
        // repeats the query without it, so all matching rows are exported.
        startPage();
        List<BaseTaskInfoRp> list = baseTaskInfoRpService.selectBaseTaskInfoRpList(baseTaskInfoRp);
        return getDataTable(list);
    }

    /**
     * 导出任务记录列表
     */
    @Log(title = "任务记录", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, BaseTaskInfoRp baseTaskInfoRp) {
        List<BaseTaskInfoRp> list = baseTaskInfoRpService.selectBaseTaskInfoRpList(baseTaskInfoRp);
        ExcelUtil<BaseTaskInfoRp> util = new ExcelUtil<BaseTaskInfoRp>(BaseTaskInfoRp.class);
        util.exportExcel(response, list, "任务记录数据");
    }

    /**
     * 获取任务记录详细信息
     */
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        // Unlike list and export, getInfo takes the id from the path and wraps the service's
        // object in a success reply with no further check.
        return AjaxResult.success(baseTaskInfoRpService.selectBaseTaskInfoRpById(id));
    }

    /**
     * 新增任务记录
     */
    @Log(title = "任务记录", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody BaseTaskInfoRp baseTaskInfoRp) {
        // Create and update bind the whole BaseTaskInfoRp from the JSON body, and toAjax converts
        // the service's return value into the reply.
        return toAjax(baseTaskInfoRpService.insertBaseTaskInfoRp(baseTaskInfoRp));
    }

    /**
     * 修改任务记录
     */
    @Log(title = "任务记录", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody BaseTaskInfoRp baseTaskInfoRp) {
        return toAjax(baseTaskInfoRpService.updateBaseTaskInfoRp(baseTaskInfoRp));
    }

    /**
     * 删除任务记录
     */
    @Log(title = "任务记录", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // Several ids are given comma-separated in one path segment, e.g. /wcs/rp/4,9, and Spring
        // binds them to the Long array.
        return toAjax(baseTaskInfoRpService.deleteBaseTaskInfoRpByIds(ids));
    }
}
