/*
 * Exposes REST endpoints under /wcs/bcrScanningCodeLog for EcsBcrScanningCodeLog records: paged
 * query, Excel export, detail, create, edit, delete and status switch. Every handler passes its
 * bound or validated input straight to the constructor-injected service and returns the service's
 * result. The write endpoints carry @Log with a title and business type.
 */
package com.melrelia.wcs.controller;

import com.melrelia.common.annotation.Log;
import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.core.domain.SwitchStatusEntity;
import com.melrelia.common.core.page.TableDataInfo;
import com.melrelia.common.enums.BusinessType;
import com.melrelia.common.utils.poi.ExcelUtil;
import com.melrelia.wcs.bo.EcsBcrScanningCodeLogAddBo;
import com.melrelia.wcs.bo.EcsBcrScanningCodeLogEditBo;
import com.melrelia.wcs.bo.EcsBcrScanningCodeLogQueryBo;
import com.melrelia.wcs.service.IEcsBcrScanningCodeLogService;
import com.melrelia.wcs.vo.EcsBcrScanningCodeLogVo;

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
 * 读码器配置信息Controller
 */
@RestController
@RequestMapping("/wcs/bcrScanningCodeLog")
public class EcsBcrScanningCodeLogController extends BaseController {

    /**
     * Final and assigned once, in the constructor at the end of the class.
     */
    private final IEcsBcrScanningCodeLogService iEcsBcrScanningCodeLogService;

    /**
     * 查询读码器配置信息列表
     */
    @GetMapping("/list")
    public TableDataInfo<EcsBcrScanningCodeLogVo> list(EcsBcrScanningCodeLogQueryBo bo) {
        // startPage precedes the query and getDataTable wraps the list it returns. Export reuses
        // the same query without startPage, so every matching row is exported.
        startPage();
        List<EcsBcrScanningCodeLogVo> list = iEcsBcrScanningCodeLogService.queryList(bo);
        return getDataTable(list);
    }

    /**
     * 导出读码器配置信息列表
     */
    @GetMapping("/export")
    public void export(HttpServletResponse response, EcsBcrScanningCodeLogQueryBo bo) {
        List<EcsBcrScanningCodeLogVo> list = iEcsBcrScanningCodeLogService.queryList(bo);
        ExcelUtil<EcsBcrScanningCodeLogVo> util = new ExcelUtil<>(EcsBcrScanningCodeLogVo.class);
        util.exportExcel(response, list, "读码器配置信息数据");
    }

    /**
     * 获取读码器配置信息详细信息
     */
    @GetMapping("/{id}")
    public Result<EcsBcrScanningCodeLogVo> getInfo(@PathVariable("id") Long id) {
        return iEcsBcrScanningCodeLogService.queryById(id);
    }

    /**
     * 新增读码器配置信息
     */
    @Log(title = "读码器配置信息", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    public Result<Boolean> add(@Valid @RequestBody EcsBcrScanningCodeLogAddBo bo) {
        // @Valid checks the body against the constraints on the add object, and a body that fails
        // never reaches insertByAddBo.
        return iEcsBcrScanningCodeLogService.insertByAddBo(bo);
    }

    /**
     * 修改读码器配置信息
     */
    @Log(title = "读码器配置信息", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    public Result<Boolean> edit(@Valid @RequestBody EcsBcrScanningCodeLogEditBo bo) {
        return iEcsBcrScanningCodeLogService.updateByEditBo(bo);
    }

    /**
     * 删除读码器配置信息
     */
    @Log(title = "读码器配置信息", businessType = BusinessType.DELETE)
    @DeleteMapping("/remove/{id}")
    public Result<Boolean> remove(@PathVariable Long id) {
        // Deletion is by a single id in the path, unlike the batch deletes of the station and task
        // record controllers. The value true goes to the service unchanged.
        return iEcsBcrScanningCodeLogService.deleteWithValidById(id, true);
    }
    /**
     * 切换状态
     */
    @Log(title = "切换状态", businessType = BusinessType.UPDATE)
    @PostMapping("/switchStatus")
    public Result<Boolean> switchStatus(@Valid @RequestBody SwitchStatusEntity switchStatusEntity) {
        // The switch body is validated like add and edit, and the service's Result is returned
        // untouched.
        return iEcsBcrScanningCodeLogService.switchStatus(switchStatusEntity);
    }

    /**
     * Spring passes the service bean in here to fill the final field.
     */
    @Autowired
    public EcsBcrScanningCodeLogController(IEcsBcrScanningCodeLogService iEcsBcrScanningCodeLogService) {
        this.iEcsBcrScanningCodeLogService = iEcsBcrScanningCodeLogService;
    }
}
