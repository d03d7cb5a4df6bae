/*
 * Serves four GET endpoints under /monitor, each calling one no-argument MonitorService method.
 * Each wraps the return value in AjaxResult.success without inspecting it, so an empty list or a
 * null object still reaches the client as a success. The controller keeps no state beyond the
 * injected service.
 */
package com.melrelia.wcs.controller.monitor;

import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.wcs.bo.monitor.BigScreenBo;
import com.melrelia.wcs.bo.monitor.StackerMonitorBo;
import com.melrelia.wcs.bo.monitor.WareHouseBo;
import com.melrelia.wcs.domain.monitro.SpecificationsNum;
import com.melrelia.wcs.service.MonitorService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/monitor")
public class MonitorController extends BaseController {

    @Autowired
    MonitorService monitorService;

    /**
     * The path /queryDriver maps to queryDriverStatus, and the stacker entries are returned in
     * whatever order the service produces.
     */
    @GetMapping("/queryDriver")
    AjaxResult queryDriverStatus() {
        List<StackerMonitorBo> stackerMonitorBoList = monitorService.queryDriverStatus();
        return AjaxResult.success(stackerMonitorBoList);
    }

    @GetMapping("/queryMes")
    AjaxResult queryMes() {
        WareHouseBo wareHouseBo = monitorService.queryMes();
        return AjaxResult.success(wareHouseBo);
    }

    @GetMapping("/bigScreen")
    AjaxResult bigScreen() {
        BigScreenBo bigScreenBo = monitorService.bigScreen();
        return AjaxResult.success(bigScreenBo);
    }

    /**
     * The container data comes back as SpecificationsNum items and is passed through unchanged.
     */
    @GetMapping("/containerMessage")
    AjaxResult containerMessage() {
        List<SpecificationsNum> specificationsNums = monitorService.containerMessage();
        return AjaxResult.success(specificationsNums);
    }

}
