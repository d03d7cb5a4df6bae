/*
 * Declares lookups between stations and tunnels over WcsBaseStationTunnel links, each filtered by
 * a BaseStationTunnelLinkTypeEnum. It also declares adding a link and re-pointing a station to a
 * new tunnel.
 */
package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.domain.BaseStation;
import com.melrelia.wcs.domain.WcsBaseStationTunnel;
import com.melrelia.wcs.domain.WcsBaseTunnel;
import com.melrelia.wcs.enums.BaseStationTunnelLinkTypeEnum;

import java.util.List;

/**
 * 站点隧道关联信息Service接口
 */
public interface IWcsBaseStationTunnelService extends IService<WcsBaseStationTunnel> {

    String add(WcsBaseStationTunnel wcsBaseStationTunnel);

    List<BaseStation> getByTunnelId(Long tunnelId, BaseStationTunnelLinkTypeEnum inTunnel);

    /**
     * Overload of getByTunnelId that also narrows the result by a target station ID.
     */
    List<BaseStation> getByTunnelId(Long tunnelId, Long targetStationId, BaseStationTunnelLinkTypeEnum inTunnel);

    List<WcsBaseTunnel> getByStationId(Long stationId, BaseStationTunnelLinkTypeEnum trueStation);

    BaseLocation getByConnectId(Long stationId, BaseStationTunnelLinkTypeEnum inTunnel);

    /**
     * The argument order is the new tunnel ID first, then the station ID.
     */
    void updateTunnelIdByStationId(Long newTunnelId, Long targetStationId);
}
