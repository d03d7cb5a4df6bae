/*
 * Exposes REST endpoints under /wcs/plcConnect for PLC connection records. Each handler passes its
 * bound request data to the injected IEcsPlcConnectService and returns what the service gives
 * back. Listing and export run the same queryList filter, but only listing is framed by the paging
 * helpers. Single-record reads, add, edit, delete and status switching pass a path id or a
 * validated JSON body straight through, so the service's Result wrapper reaches the client
 * unchanged.
 */
package com.melrelia.wcs.controller;

import com.melrelia.common.annotation.Log;
import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.core.domain.SwitchStatusEntity;
import com.melrelia.common.core.page.TableDataInfo;
import com.melrelia.common.enums.BusinessType;
import com.melrelia.common.utils.poi.ExcelUtil;
import com.melrelia.wcs.bo.EcsPlcConnectAddBo;
import com.melrelia.wcs.bo.EcsPlcConnectEditBo;
import com.melrelia.wcs.bo.EcsPlcConnectQueryBo;
import com.melrelia.wcs.service.IEcsPlcConnectService;
import com.melrelia.wcs.vo.EcsPlcConnectVo;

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
 * 前端访问路由地址为:/wcs/plcConnect
 *
 */
@RestController
@RequestMapping("/wcs/plcConnect")
@RequiredArgsConstructor(onConstructor_ = @Autowired)
public class EcsPlcConnectController extends BaseController {

    private final IEcsPlcConnectService iEcsPlcConnectService;

    /**
     * 查询plc连接信息列表
     */
    @GetMapping("/list")
    public TableDataInfo<EcsPlcConnectVo> list(EcsPlcConnectQueryBo bo) {
        // startPage runs before queryList, and getDataTable wraps the returned list afterwards;
        // export below does not make the startPage call.
        startPage();
        List<EcsPlcConnectVo> list = iEcsPlcConnectService.queryList(bo);
        return getDataTable(list);
    }

    /**
     * 导出plc连接信息列表
     */
    @GetMapping("/export")
    public void export(HttpServletResponse response, EcsPlcConnectQueryBo bo) {
        // With no startPage call here, whatever queryList returns for this filter goes as a whole
        // to ExcelUtil and is written into the servlet response.
        List<EcsPlcConnectVo> list = iEcsPlcConnectService.queryList(bo);
        ExcelUtil<EcsPlcConnectVo> util = new ExcelUtil<EcsPlcConnectVo>(EcsPlcConnectVo.class);
        util.exportExcel(response, list, "plc连接信息数据");
    }

    /**
     * 获取plc连接信息详细信息
     */
    @GetMapping("/{id}")
    public Result<EcsPlcConnectVo> getInfo(@PathVariable("id") Long id) {
        // Spring prefers literal patterns such as /list and /export over this /{id} pattern, so
        // GET /wcs/plcConnect/42 arrives here with id 42 and /list never does.
        return iEcsPlcConnectService.queryById(id);
    }

    /**
     * 新增plc连接信息
     */
    @Log(title = "plc连接信息", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    public Result<Boolean> add(@Valid @RequestBody EcsPlcConnectAddBo bo) {
        // @Valid makes Spring check the JSON body before this line runs; a body that fails its
        // constraints is rejected and the service is not called.
        return iEcsPlcConnectService.insertByAddBo(bo);
    }

    /**
     * 修改plc连接信息
     */
    @Log(title = "plc连接信息", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    public Result<Boolean> edit(@Valid @RequestBody EcsPlcConnectEditBo bo) {
        return iEcsPlcConnectService.updateByEditBo(bo);
    }

    /**
     * 删除plc连接信息
     *
     * @param id 主键
     */
    @Log(title = "plc连接信息", businessType = BusinessType.DELETE)
    @DeleteMapping("/remove/{id}")
    public Result<Boolean> remove(@PathVariable Long id) {
        // The second argument is always true here, so this endpoint offers no way to call
        // deleteWithValidById with false.
        return iEcsPlcConnectService.deleteWithValidById(id, true);
    }

    /**
     * Takes a validated SwitchStatusEntity body and leaves the choice of record and new status
     * entirely to the service.
     */
    @Log(title = "切换状态", businessType = BusinessType.UPDATE)
    @PostMapping("/switchStatus")
    public Result<Boolean> switchStatus(@Valid @RequestBody SwitchStatusEntity switchStatusEntity) {
        return iEcsPlcConnectService.switchStatus(switchStatusEntity);
    }

}
