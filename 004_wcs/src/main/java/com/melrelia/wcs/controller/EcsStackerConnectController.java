/*
 * Exposes REST endpoints under /wcs/stackerConnect for stacker connection records, forwarding each
 * request to IEcsStackerConnectService. Query parameters bind into an EcsStackerConnectQueryBo
 * that both list and export pass to queryList. The list handler wraps that call with startPage and
 * getDataTable, while export writes the full result as an Excel file. The remaining handlers
 * forward an id or a validated body and return the service's Result wrapper as is.
 */
package com.melrelia.wcs.controller;

import com.melrelia.common.annotation.Log;
import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.core.domain.SwitchStatusEntity;
import com.melrelia.common.core.page.TableDataInfo;
import com.melrelia.common.enums.BusinessType;
import com.melrelia.common.utils.poi.ExcelUtil;
import com.melrelia.wcs.bo.EcsStackerConnectAddBo;
import com.melrelia.wcs.bo.EcsStackerConnectEditBo;
import com.melrelia.wcs.bo.EcsStackerConnectQueryBo;
import com.melrelia.wcs.service.IEcsStackerConnectService;
import com.melrelia.wcs.vo.EcsStackerConnectVo;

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
 * 前端访问路由地址为:/wcs/stackerConnect
 *
 */
@RestController
@RequestMapping("/wcs/stackerConnect")
@RequiredArgsConstructor(onConstructor_ = @Autowired)
public class EcsStackerConnectController extends BaseController {

    private final IEcsStackerConnectService iEcsStackerConnectService;

    /**
     * 查询堆垛机连接信息列表
     */
    @GetMapping("/list")
    public TableDataInfo<EcsStackerConnectVo> list(EcsStackerConnectQueryBo bo) {
        // Call order here is startPage, then queryList, then getDataTable; export reuses queryList
        // without the first and last steps.
        startPage();
        List<EcsStackerConnectVo> list = iEcsStackerConnectService.queryList(bo);
        return getDataTable(list);
    }

    /**
     * 导出堆垛机连接信息列表
     */
    @GetMapping("/export")
    public void export(HttpServletResponse response, EcsStackerConnectQueryBo bo) {
        // The same filter as list but with no startPage, so the file contains every stacker
        // connection that queryList returns for it.
        List<EcsStackerConnectVo> list = iEcsStackerConnectService.queryList(bo);
        ExcelUtil<EcsStackerConnectVo> util = new ExcelUtil<EcsStackerConnectVo>(EcsStackerConnectVo.class);
        util.exportExcel(response, list, "堆垛机连接信息数据");
    }

    /**
     * 获取堆垛机连接信息详细信息
     */
    @GetMapping("/{id}")
    public Result<EcsStackerConnectVo> getInfo(@PathVariable("id") Long id) {
        // The path segment must convert to Long; /list and /export are matched as literal paths
        // before this pattern is tried.
        return iEcsStackerConnectService.queryById(id);
    }

    /**
     * 新增堆垛机连接信息
     */
    @Log(title = "堆垛机连接信息", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    public Result<Boolean> add(@Valid @RequestBody EcsStackerConnectAddBo bo) {
        // Invalid bodies fail @Valid checks before this line, so insertByAddBo only receives
        // bound, constraint-checked input.
        return iEcsStackerConnectService.insertByAddBo(bo);
    }

    /**
     * 修改堆垛机连接信息
     */
    @Log(title = "堆垛机连接信息", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    public Result<Boolean> edit(@Valid @RequestBody EcsStackerConnectEditBo bo) {
        // Like add, the body is validated before the call, but the edit handler uses
        // EcsStackerConnectEditBo.
        return iEcsStackerConnectService.updateByEditBo(bo);
    }

    /**
     * 删除堆垛机连接信息
     *
     * @param id 主键
     */
    @Log(title = "堆垛机连接信息", businessType = BusinessType.DELETE)
    @DeleteMapping("/remove/{id}")
    public Result<Boolean> remove(@PathVariable Long id) {
        // Always calls deleteWithValidById with true; the client controls only the id.
        return iEcsStackerConnectService.deleteWithValidById(id, true);
    }

    /**
     * Forwards the validated SwitchStatusEntity body to the service, which decides how the status
     * is applied.
     */
    @Log(title = "切换状态", businessType = BusinessType.UPDATE)
    @PostMapping("/switchStatus")
    public Result<Boolean> switchStatus(@Valid @RequestBody SwitchStatusEntity switchStatusEntity) {
        return iEcsStackerConnectService.switchStatus(switchStatusEntity);
    }

}
