/*
 * Exposes REST endpoints under /wcs/stacker for stacker records, delegating all work to
 * IEcsStackerService. The list and export handlers share one queryList filter, and only list is
 * framed by startPage and getDataTable. Id lookup, add, edit, remove and switchStatus forward the
 * path id or a @Valid JSON body and return the service's Result unchanged.
 */
package com.melrelia.wcs.controller;

import com.melrelia.common.annotation.Log;
import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.core.domain.SwitchStatusEntity;
import com.melrelia.common.core.page.TableDataInfo;
import com.melrelia.common.enums.BusinessType;
import com.melrelia.common.utils.poi.ExcelUtil;
import com.melrelia.wcs.bo.EcsStackerAddBo;
import com.melrelia.wcs.bo.EcsStackerEditBo;
import com.melrelia.wcs.bo.EcsStackerQueryBo;
import com.melrelia.wcs.service.IEcsStackerService;
import com.melrelia.wcs.vo.EcsStackerVo;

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
 * 前端访问路由地址为:/wcs/stacker
 *
 */
@RestController
@RequestMapping("/wcs/stacker")
@RequiredArgsConstructor(onConstructor_ = @Autowired)
public class EcsStackerController extends BaseController {

    /**
     * Set once by the Lombok constructor, which Spring autowires.
     */
    private final IEcsStackerService iEcsStackerService;

    /**
     * 查询堆垛机信息列表
     */
    @GetMapping("/list")
    public TableDataInfo<EcsStackerVo> list(EcsStackerQueryBo bo) {
        // startPage is called ahead of queryList, and getDataTable turns the list into the
        // TableDataInfo reply.
        startPage();
        List<EcsStackerVo> list = iEcsStackerService.queryList(bo);
        return getDataTable(list);
    }

    /**
     * 导出堆垛机信息列表
     */
    @GetMapping("/export")
    public void export(HttpServletResponse response, EcsStackerQueryBo bo) {
        // Without startPage, every stacker that matches the filter is written into the Excel
        // response.
        List<EcsStackerVo> list = iEcsStackerService.queryList(bo);
        ExcelUtil<EcsStackerVo> util = new ExcelUtil<EcsStackerVo>(EcsStackerVo.class);
        util.exportExcel(response, list, "堆垛机信息数据");
    }

    /**
     * 获取堆垛机信息详细信息
     */
    @GetMapping("/{id}")
    public Result<EcsStackerVo> getInfo(@PathVariable("id") Long id) {
        // GET /wcs/stacker/3 resolves here with id 3, while the literal /list and /export paths
        // take precedence over this pattern.
        return iEcsStackerService.queryById(id);
    }

    /**
     * 新增堆垛机信息
     */
    @Log(title = "堆垛机信息", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    public Result<Boolean> add(@Valid @RequestBody EcsStackerAddBo bo) {
        // Spring validates the body against EcsStackerAddBo constraints first, and a failure means
        // insertByAddBo is not called.
        return iEcsStackerService.insertByAddBo(bo);
    }

    /**
     * 修改堆垛机信息
     */
    @Log(title = "堆垛机信息", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    public Result<Boolean> edit(@Valid @RequestBody EcsStackerEditBo bo) {
        // The body goes through the same validation as add before updateByEditBo receives it.
        return iEcsStackerService.updateByEditBo(bo);
    }

    /**
     * 删除堆垛机信息
     *
     * @param id 主键
     */
    @Log(title = "堆垛机信息", businessType = BusinessType.DELETE)
    @DeleteMapping("/remove/{id}")
    public Result<Boolean> remove(@PathVariable Long id) {
        // The flag is fixed at true, so only the id varies between calls.
        return iEcsStackerService.deleteWithValidById(id, true);
    }

    /**
     * The status toggle is driven entirely by the validated SwitchStatusEntity body, which the
     * service receives unchanged.
     */
    @Log(title = "切换状态", businessType = BusinessType.UPDATE)
    @PostMapping("/switchStatus")
    public Result<Boolean> switchStatus(@Valid @RequestBody SwitchStatusEntity switchStatusEntity) {
        return iEcsStackerService.switchStatus(switchStatusEntity);
    }

}
