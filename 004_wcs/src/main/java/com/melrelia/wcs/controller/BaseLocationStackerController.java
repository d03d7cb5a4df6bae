/*
 * Exposes REST endpoints under /wcs/locationStacker to list, export, read, add, edit, delete and
 * switch the status of location–stacker relation records. Every handler passes its work to the
 * injected service. Most return the service's Result unchanged. List instead wraps the returned
 * rows in a paged table, and export writes them to the response as an Excel file. The add, edit,
 * delete and status endpoints carry @Log, and endpoints that take a request body validate it with
 * @Valid before the service runs.
 */
package com.melrelia.wcs.controller;

import com.melrelia.common.annotation.Log;
import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.core.domain.SwitchStatusEntity;
import com.melrelia.common.core.page.TableDataInfo;
import com.melrelia.common.enums.BusinessType;
import com.melrelia.common.utils.poi.ExcelUtil;
import com.melrelia.wcs.bo.BaseLocationStackerAddBo;
import com.melrelia.wcs.bo.BaseLocationStackerEditBo;
import com.melrelia.wcs.bo.BaseLocationStackerQueryBo;
import com.melrelia.wcs.service.IBaseLocationStackerService;
import com.melrelia.wcs.vo.BaseLocationStackerVo;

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
 * 货位堆垛机关系Controller
 *
 * 
 */
@RestController
@RequestMapping("/wcs/locationStacker")
public class BaseLocationStackerController extends BaseController
{

    /**
     * Set once through the constructor and shared by all handlers.
     */
    private final IBaseLocationStackerService iBaseLocationStackerService;

    /**
     * 查询货位堆垛机关系列表
     */
    @GetMapping("/list")
    public TableDataInfo<BaseLocationStackerVo> list(BaseLocationStackerQueryBo bo) {
        // This is called before queryList so that the paging it sets up can apply to that query.
        startPage();
        List<BaseLocationStackerVo> list = iBaseLocationStackerService.queryList(bo);
        return getDataTable(list);
    }

    /**
     * 导出货位堆垛机关系列表
     */
    @GetMapping("/export")
    public void export(HttpServletResponse response, BaseLocationStackerQueryBo bo) {
        // Export runs the same filtered query without startPage, so all matching rows are written
        // rather than one page.
        List<BaseLocationStackerVo> list = iBaseLocationStackerService.queryList(bo);
        // The Excel columns are taken from BaseLocationStackerVo, the same type the service
        // returns.
        ExcelUtil<BaseLocationStackerVo> util = new ExcelUtil<>(BaseLocationStackerVo.class);
        util.exportExcel(response, list, "货位堆垛机关系数据");
    }

    /**
     * 获取货位堆垛机关系详细信息
     *
     * @param id 主键
     */
    @GetMapping("/{id}")
    public Result<BaseLocationStackerVo> getInfo(@PathVariable("id") Long id) {
        return iBaseLocationStackerService.queryById(id);
    }

    /**
     * 新增货位堆垛机关系
     */
    @Log(title = "货位堆垛机关系", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    public Result<Boolean> add(@Valid @RequestBody BaseLocationStackerAddBo bo) {
        // If the body breaks its constraints, @Valid rejects the request before this call, so the
        // service only gets validated input.
        return iBaseLocationStackerService.insertByAddBo(bo);
    }

    /**
     * 修改货位堆垛机关系
     */
    @Log(title = "货位堆垛机关系", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    public Result<Boolean> edit(@Valid @RequestBody BaseLocationStackerEditBo bo) {
        return iBaseLocationStackerService.updateByEditBo(bo);
    }

    /**
     * 删除货位堆垛机关系
     *
     * @param id 主键
     */
    @Log(title = "货位堆垛机关系", businessType = BusinessType.DELETE)
    @DeleteMapping("/remove/{id}")
    public Result<Boolean> remove(@PathVariable Long id) {
        // The second argument is always true here, so callers of this endpoint cannot turn off
        // whatever deleteWithValidById does with that flag.
        return iBaseLocationStackerService.deleteWithValidById(id, true);
    }

    /**
     * 修改状态
     */
    @Log(title = "切换状态", businessType = BusinessType.UPDATE)
    @PostMapping("/switchStatus")
    public Result<Boolean> switchStatus(@Valid @RequestBody SwitchStatusEntity switchStatusEntity) {
        return iBaseLocationStackerService.switchStatus(switchStatusEntity);
    }

    @Autowired
    public BaseLocationStackerController(IBaseLocationStackerService iBaseLocationStackerService) {
        this.iBaseLocationStackerService = iBaseLocationStackerService;
    }
}
