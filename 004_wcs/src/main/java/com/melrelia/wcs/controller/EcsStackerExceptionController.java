/*
 * Exposes REST endpoints under /wcs/stackerException for stacker task exception records, passing
 * each call to IEcsStackerExceptionService. A filter bound from query parameters feeds queryList
 * for both the paged list and the full Excel export. Id lookup, add, edit and remove forward a
 * path id or validated body and return the service's Result as is. Unlike the other stacker
 * controllers shown, this one has no switchStatus endpoint.
 */
package com.melrelia.wcs.controller;

import com.melrelia.common.annotation.Log;
import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.core.page.TableDataInfo;
import com.melrelia.common.enums.BusinessType;
import com.melrelia.common.utils.poi.ExcelUtil;
import com.melrelia.wcs.bo.EcsStackerExceptionAddBo;
import com.melrelia.wcs.bo.EcsStackerExceptionEditBo;
import com.melrelia.wcs.bo.EcsStackerExceptionQueryBo;
import com.melrelia.wcs.service.IEcsStackerExceptionService;
import com.melrelia.wcs.vo.EcsStackerExceptionVo;

import java.util.List;

import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
 * 前端访问路由地址为:/wcs/stackerException
 *
 */
@RestController
@RequestMapping("/wcs/stackerException")
@RequiredArgsConstructor(onConstructor_ = @Autowired)
public class EcsStackerExceptionController extends BaseController {
    private final IEcsStackerExceptionService iEcsStackerExceptionService;

    /**
     * 查询堆垛机任务异常记录列表
     */
    @GetMapping("/list")
    public TableDataInfo<EcsStackerExceptionVo> list(EcsStackerExceptionQueryBo bo) {
        // The order is startPage, then queryList, then getDataTable; the export handler calls only
        // queryList.
        startPage();
        List<EcsStackerExceptionVo> list = iEcsStackerExceptionService.queryList(bo);
        return getDataTable(list);
    }

    /**
     * 导出堆垛机任务异常记录列表
     */
    @GetMapping("/export")
    public void export(HttpServletResponse response, EcsStackerExceptionQueryBo bo) {
        // Every matching exception record goes to the spreadsheet, because no startPage precedes
        // this query.
        List<EcsStackerExceptionVo> list = iEcsStackerExceptionService.queryList(bo);
        ExcelUtil<EcsStackerExceptionVo> util = new ExcelUtil<EcsStackerExceptionVo>(EcsStackerExceptionVo.class);
        util.exportExcel(response, list, "堆垛机任务异常记录数据");
    }

    /**
     * 获取堆垛机任务异常记录详细信息
     */
    @GetMapping("/{id}")
    public Result<EcsStackerExceptionVo> getInfo(@PathVariable("id") Long id) {
        // Literal paths are matched before this variable pattern, so GET /wcs/stackerException/15
        // arrives here as id 15.
        return iEcsStackerExceptionService.queryById(id);
    }

    /**
     * 新增堆垛机任务异常记录
     */
    @Log(title = "堆垛机任务异常记录", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    public Result<Boolean> add(@Valid @RequestBody EcsStackerExceptionAddBo bo) {
        // @Valid rejects a body that breaks its constraints before insertByAddBo runs.
        return iEcsStackerExceptionService.insertByAddBo(bo);
    }

    /**
     * 修改堆垛机任务异常记录
     */
    @Log(title = "堆垛机任务异常记录", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    public Result<Boolean> edit(@Valid @RequestBody EcsStackerExceptionEditBo bo) {
        // Validation applies to the edit body in the same way before updateByEditBo runs.
        return iEcsStackerExceptionService.updateByEditBo(bo);
    }

    /**
     * 删除堆垛机任务异常记录
     *
     * @param id 主键
     */
    @Log(title = "堆垛机任务异常记录", businessType = BusinessType.DELETE)
    @DeleteMapping("/remove/{id}")
    public Result<Boolean> remove(@PathVariable Long id) {
        // Always passes true as the second argument and relays the service's Result.
        return iEcsStackerExceptionService.deleteWithValidById(id, true);
    }
}
