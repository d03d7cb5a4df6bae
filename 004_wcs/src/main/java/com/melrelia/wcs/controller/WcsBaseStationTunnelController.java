/*
 * Exposes station–tunnel links under /wcs/stationTunnel. Each of the three link types, IN, OUT and
 * OUTAREA, can be read from the station side with getByStationId or from the tunnel side with
 * getByTunnelId, with the enum argument picking the type. add stores a new link. Every handler
 * wraps the service's return in AjaxResult.success, so an empty lookup still answers as a success.
 */
package com.melrelia.wcs.controller;

import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.wcs.domain.WcsBaseStationTunnel;
import com.melrelia.wcs.enums.BaseStationTunnelLinkTypeEnum;
import com.melrelia.wcs.service.IWcsBaseStationTunnelService;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 工位与隧道信息Controller
 *
 */
@RestController
@RequestMapping("/wcs/stationTunnel")
public class WcsBaseStationTunnelController {

    @Autowired
    private IWcsBaseStationTunnelService wcsBaseStationTunnelService;

    /**
     * 查询工位对应入隧道
     *
     */
    @GetMapping(value = "stationIN/{id}")
    public AjaxResult getInTunnelByStationId(@PathVariable("id") Long id) {
        // The id here is a station id; the tunnelIN route takes a tunnel id and reads the same IN
        // links in reverse.
        return AjaxResult.success(wcsBaseStationTunnelService.getByStationId(id, BaseStationTunnelLinkTypeEnum.IN));
    }

    /**
     * 反向查询隧道对应入工位
     *
     */
    @GetMapping(value = "tunnelIN/{id}")
    public AjaxResult getInStationByTunnelId(@PathVariable("id") Long id) {
        return AjaxResult.success(wcsBaseStationTunnelService.getByTunnelId(id, BaseStationTunnelLinkTypeEnum.IN));
    }

    /**
     * 查询工位对应出隧道
     *
     */
    @GetMapping(value = "stationOut/{id}")
    public AjaxResult getOutTunnelByStationId(@PathVariable("id") Long id) {
        // Same station-side lookup as stationIN, restricted to OUT links.
        return AjaxResult.success(wcsBaseStationTunnelService.getByStationId(id, BaseStationTunnelLinkTypeEnum.OUT));
    }

    /**
     * 反向查询隧道对应出工位
     *
     */
    @GetMapping(value = "tunnelOut/{id}")
    public AjaxResult getOutStationByTunnelId(@PathVariable("id") Long id) {
        return AjaxResult.success(wcsBaseStationTunnelService.getByTunnelId(id, BaseStationTunnelLinkTypeEnum.OUT));
    }

    /**
     * 查询工位对应出区隧道
     *
     */
    @GetMapping(value = "stationOutArea/{id}")
    public AjaxResult getOutAreaTunnelByStationId(@PathVariable("id") Long id) {
        // Same station-side lookup, with the link type set to OUTAREA.
        return AjaxResult.success(wcsBaseStationTunnelService.getByStationId(id, BaseStationTunnelLinkTypeEnum.OUTAREA));
    }

    /**
     * 反向查询隧道对应出区工位
     *
     */
    @GetMapping(value = "tunnelOutArea/{id}")
    public AjaxResult getOutAreaStationByTunnelId(@PathVariable("id") Long id) {
        return AjaxResult.success(wcsBaseStationTunnelService.getByTunnelId(id, BaseStationTunnelLinkTypeEnum.OUTAREA));
    }

    /**
     * 新增工位与隧道关联
     */
    @PostMapping("add")
    public AjaxResult add(@RequestBody @Valid WcsBaseStationTunnel wcsBaseStationTunnel) {
        // @Valid runs bean validation on the body first, so a body that breaks its constraints
        // never reaches the service.
        return AjaxResult.success(wcsBaseStationTunnelService.add(wcsBaseStationTunnel));
    }


}
