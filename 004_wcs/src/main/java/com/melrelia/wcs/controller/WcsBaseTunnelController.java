/*
 * Exposes HTTP endpoints for tunnel records. List, export, fetch, add, edit and delete each pass
 * straight to IWcsBaseTunnelService behind a permission check, and the write endpoints are also
 * recorded through the Log annotation. editTunnelStatus also rebuilds the static tunnel list held
 * by ChooseTunnelRange, so that shared list is refreshed from the database whenever a tunnel's
 * lock is changed here. connectStackerChange passes its body to the service and returns the
 * service's response unchanged.
 */
package com.melrelia.wcs.controller;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.melrelia.common.annotation.Log;
import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.page.TableDataInfo;
import com.melrelia.common.enums.BusinessType;
import com.melrelia.common.utils.poi.ExcelUtil;
import com.melrelia.wcs.bo.WcsBaseTunnelEditStateBo;
import com.melrelia.wcs.domain.WcsBaseTunnel;
import com.melrelia.wcs.enums.WcsBaseTunnelInLockEnum;
import com.melrelia.wcs.enums.WcsBaseTunnelStateEnum;
import com.melrelia.wcs.service.IWcsBaseTunnelService;
import com.melrelia.wcs.stacker.strategy.tunnel.ChooseTunnelRange;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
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
 * 巷道信息Controller
 *
 */
@RestController
@RequestMapping("/wcs/tunnel")
public class WcsBaseTunnelController extends BaseController {
    private static final Logger log = LoggerFactory.getLogger(WcsBaseTunnelController.class);
    @Autowired
    private IWcsBaseTunnelService wcsBaseTunnelService;

    /**
     * 查询巷道信息列表
     */
    @PreAuthorize("@ss.hasPermi('wcs:tunnel:list')")
    @GetMapping("/list")
    public TableDataInfo list(WcsBaseTunnel wcsBaseTunnel) {
        // The filter object is bound from request query parameters. startPage is called before the
        // query, and the rows it returns are wrapped by getDataTable.
        startPage();
        List<WcsBaseTunnel> list = wcsBaseTunnelService.selectWcsBaseTunnelList(wcsBaseTunnel);
        return getDataTable(list);
    }

    /**
     * 导出巷道信息列表
     */
    @PreAuthorize("@ss.hasPermi('wcs:tunnel:export')")
    @Log(title = "巷道信息", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, WcsBaseTunnel wcsBaseTunnel) {
        // Uses the same filter as list but makes no startPage call here, so all rows the service
        // returns are written to the Excel sheet streamed into the response.
        List<WcsBaseTunnel> list = wcsBaseTunnelService.selectWcsBaseTunnelList(wcsBaseTunnel);
        ExcelUtil<WcsBaseTunnel> util = new ExcelUtil<WcsBaseTunnel>(WcsBaseTunnel.class);
        util.exportExcel(response, list, "巷道信息数据");
    }

    /**
     * 获取巷道信息详细信息
     */
    @PreAuthorize("@ss.hasPermi('wcs:tunnel:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        // The looked-up record is placed in a success response without a null check.
        return AjaxResult.success(wcsBaseTunnelService.selectWcsBaseTunnelById(id));
    }

    /**
     * 新增巷道信息
     */
    @PreAuthorize("@ss.hasPermi('wcs:tunnel:add')")
    @Log(title = "巷道信息", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody WcsBaseTunnel wcsBaseTunnel) {
        return toAjax(wcsBaseTunnelService.insertWcsBaseTunnel(wcsBaseTunnel));
    }

    /**
     * 修改巷道信息
     */
    @PreAuthorize("@ss.hasPermi('wcs:tunnel:edit')")
    @Log(title = "巷道信息", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody WcsBaseTunnel wcsBaseTunnel) {
        return toAjax(wcsBaseTunnelService.updateWcsBaseTunnel(wcsBaseTunnel));
    }

    /**
     * 删除巷道信息
     */
    @PreAuthorize("@ss.hasPermi('wcs:tunnel:remove')")
    @Log(title = "巷道信息", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // ids come from one path segment, for example /wcs/tunnel/3,5 binds to [3, 5] through
        // Spring's comma-separated conversion.
        return toAjax(wcsBaseTunnelService.deleteWcsBaseTunnelByIds(ids));
    }


    @PreAuthorize("@ss.hasPermi('wcs:tunnel:edit')")
    @GetMapping("editStatus/{tunnel}/{state}")
    public AjaxResult editTunnelStatus(@PathVariable String tunnel, @PathVariable Integer state) {
        // The tunnel is found by its key string from the path, not by id. The path's state value
        // is written to inLock, while the state column is always set to the YES value.
        WcsBaseTunnel byTunnelKey = wcsBaseTunnelService.getByTunnelKey(tunnel);
        byTunnelKey.setState(WcsBaseTunnelStateEnum.YES.getValue());
        byTunnelKey.setInLock(state);
        // The whole entity is saved by id before the list is rebuilt, so the rebuilt list sees
        // this change.
        wcsBaseTunnelService.updateById(byTunnelKey);

        //更新巷道list
        ChooseTunnelRange.tunnelList = wcsBaseTunnelService.list(new LambdaQueryWrapper<WcsBaseTunnel>()
                        .eq(WcsBaseTunnel::getState, WcsBaseTunnelStateEnum.YES.getValue())
                        .eq(WcsBaseTunnel::getInLock, WcsBaseTunnelInLockEnum.YES.getValue()))
                .stream().map(WcsBaseTunnel::getTunnel).collect(Collectors.toList());
        // The static list has just been replaced with the codes of tunnels whose state and inLock
        // are both YES. Passing a state equal to the inLock YES value therefore puts this tunnel
        // in the list, and any other value leaves it out. The new list is logged in full.
        log.info("初始化入库巷道--->"+ChooseTunnelRange.tunnelList);
        return AjaxResult.success();
    }

    /**
     * The response code and message are decided entirely by the service's connectStackerChange.
     */
    @PostMapping("connectStackerChange")
    public AjaxResult connectStackerChange(@RequestBody WcsBaseTunnelEditStateBo bo) {
        return wcsBaseTunnelService.connectStackerChange(bo);
    }

}
