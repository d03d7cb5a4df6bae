/*
 * Serves inventory (tray grouping) records over HTTP: a paged, filtered list, an Excel export
 * using the same filter without paging, and a single record by id. Each endpoint passes the query
 * object to the service, whose queryList builds the filter and returns view objects.
 */
package com.melrelia.wcs.mergeTray.controller;

import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.core.page.TableDataInfo;
import com.melrelia.common.utils.poi.ExcelUtil;
import com.melrelia.wcs.mergeTray.bo.WcsBaseContainerInfoAllViewQueryBo;
import com.melrelia.wcs.mergeTray.service.IWcsBaseContainerInfoAllViewService;
import com.melrelia.wcs.mergeTray.vo.WcsBaseContainerInfoAllViewVo;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 库存(组盘)
 */
@RestController
@RequestMapping("/mergeTray/mergeTray")
@RequiredArgsConstructor
public class WcsBaseContainerInfoAllViewController extends BaseController {

    private final IWcsBaseContainerInfoAllViewService iWcsBaseContainerInfoAllViewService;

    /**
     * 查询库存(组盘)列表
     */
    @GetMapping("/list")
    public TableDataInfo<WcsBaseContainerInfoAllViewVo> list(WcsBaseContainerInfoAllViewQueryBo bo) {
        // Drops any dataScope sent with the request, because queryList appends that entry to the
        // query as a raw SQL fragment.
        bo.getParams().remove("dataScope");
        // Called right before queryList, whose list(lqw) is the first select it runs, so the
        // paging set up here applies to that query.
        startPage();
        List<WcsBaseContainerInfoAllViewVo> list = iWcsBaseContainerInfoAllViewService.queryList(bo);
        return getDataTable(list);
    }

    /**
     * 导出库存(组盘)列表
     */
    @PostMapping("/export")
    public void export(HttpServletResponse response, WcsBaseContainerInfoAllViewQueryBo bo) {
        // The same dataScope removal as in list, but with no startPage here, so every matching row
        // is exported.
        bo.getParams().remove("dataScope");
        List<WcsBaseContainerInfoAllViewVo> list = iWcsBaseContainerInfoAllViewService.queryList(bo);
        ExcelUtil<WcsBaseContainerInfoAllViewVo> util = new ExcelUtil<>(WcsBaseContainerInfoAllViewVo.class);
        util.exportExcel(response, list, "库存数据");
    }

    /**
     * 获取库存(组盘)详细信息
     *
     * @param id 主键
     */
    @GetMapping("/{id}")
    public Result<WcsBaseContainerInfoAllViewVo> getInfo(@PathVariable("id") Long id) {
        // The service already wraps the record in a Result, so it is returned unchanged.
        return iWcsBaseContainerInfoAllViewService.queryById(id);
    }

}
