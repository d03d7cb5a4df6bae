/*
 * Exposes REST endpoints under /wcs/plcVariable for PLC variable configuration records, delegating
 * every call to IEcsPlcVariableService. The list and export handlers share the same queryList
 * filter bound from request parameters. Only list brackets that call with startPage and
 * getDataTable, while export streams the full result to Excel. The id lookup, add, edit, remove
 * and switchStatus handlers hand their path id or @Valid JSON body to the service and return its
 * Result unchanged.
 */
package com.melrelia.wcs.controller;

import com.melrelia.common.annotation.Log;
import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.core.domain.SwitchStatusEntity;
import com.melrelia.common.core.page.TableDataInfo;
import com.melrelia.common.enums.BusinessType;
import com.melrelia.common.utils.poi.ExcelUtil;
import com.melrelia.wcs.bo.EcsPlcVariableAddBo;
import com.melrelia.wcs.bo.EcsPlcVariableEditBo;
import com.melrelia.wcs.bo.EcsPlcVariableQueryBo;
import com.melrelia.wcs.service.IEcsPlcVariableService;
import com.melrelia.wcs.vo.EcsPlcVariableVo;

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
 * 前端访问路由地址为:/wcs/plcVariable
 *
 */
@RestController
@RequestMapping("/wcs/plcVariable")
@RequiredArgsConstructor(onConstructor_ = @Autowired)
public class EcsPlcVariableController extends BaseController {

    private final IEcsPlcVariableService iEcsPlcVariableService;

    /**
     * 查询plc配置信息列表
     */
    @GetMapping("/list")
    public TableDataInfo<EcsPlcVariableVo> list(EcsPlcVariableQueryBo bo) {
        // The page setup comes first, then the query, then getDataTable builds the TableDataInfo
        // from that list.
        startPage();
        List<EcsPlcVariableVo> list = iEcsPlcVariableService.queryList(bo);
        return getDataTable(list);
    }

    /**
     * 导出plc配置信息列表
     */
    @GetMapping("/export")
    public void export(HttpServletResponse response, EcsPlcVariableQueryBo bo) {
        // No startPage precedes this query, so the Excel sheet gets every row queryList returns
        // for the given filter.
        List<EcsPlcVariableVo> list = iEcsPlcVariableService.queryList(bo);
        ExcelUtil<EcsPlcVariableVo> util = new ExcelUtil<EcsPlcVariableVo>(EcsPlcVariableVo.class);
        util.exportExcel(response, list, "plc配置信息数据");
    }

    /**
     * 获取plc配置信息详细信息
     */
    @GetMapping("/{id}")
    public Result<EcsPlcVariableVo> getInfo(@PathVariable("id") Long id) {
        // A request such as GET /wcs/plcVariable/7 reaches here with id 7, because /list and
        // /export are literal paths that Spring matches first.
        return iEcsPlcVariableService.queryById(id);
    }

    /**
     * 新增plc配置信息
     */
    @Log(title = "plc配置信息", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    public Result<Boolean> add(@Valid @RequestBody EcsPlcVariableAddBo bo) {
        // The body is checked by bean validation before the service sees it, and invalid input
        // never reaches insertByAddBo.
        return iEcsPlcVariableService.insertByAddBo(bo);
    }

    /**
     * 修改plc配置信息
     */
    @Log(title = "plc配置信息", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    public Result<Boolean> edit(@Valid @RequestBody EcsPlcVariableEditBo bo) {
        // The edit body is validated the same way as add, but it is bound to EcsPlcVariableEditBo
        // rather than the add type.
        return iEcsPlcVariableService.updateByEditBo(bo);
    }

    /**
     * 删除plc配置信息
     *
     * @param id 主键
     */
    @Log(title = "plc配置信息", businessType = BusinessType.DELETE)
    @DeleteMapping("/remove/{id}")
    public Result<Boolean> remove(@PathVariable Long id) {
        // Always passes true as the flag, and returns the service's Result unchanged.
        return iEcsPlcVariableService.deleteWithValidById(id, true);
    }

    /**
     * The status change described by the validated SwitchStatusEntity body is carried out by the
     * service, not here.
     */
    @Log(title = "切换状态", businessType = BusinessType.UPDATE)
    @PostMapping("/switchStatus")
    public Result<Boolean> switchStatus(@Valid @RequestBody SwitchStatusEntity switchStatusEntity) {
        return iEcsPlcVariableService.switchStatus(switchStatusEntity);
    }

}
