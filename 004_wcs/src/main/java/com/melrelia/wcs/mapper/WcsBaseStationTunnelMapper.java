/*
 * MyBatis-Plus mapper for station-to-tunnel links. It adds a per-tunnel count of linked stations
 * and an update of a station's tunnel.
 */
package com.melrelia.wcs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wcs.domain.WcsBaseStationTunnel;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * Mapper 接口
 * </p>
 */
@Mapper
public interface WcsBaseStationTunnelMapper extends BaseMapper<WcsBaseStationTunnel> {
    /**
     * Counts stations linked to the named tunnel with link_type 2 and STATUS 1. The WHERE
     * conditions on the LEFT JOINed tables drop unmatched rows, so an unknown tunnel returns 0.
     */
    @Select("SELECT COUNT(*) \n" +
            "FROM wcs_base_tunnel AS wbt\n" +
            "LEFT JOIN wcs_base_station_tunnel AS wbst ON wbst.tunnel_id = wbt.id\n" +
            "LEFT JOIN wcs_base_station AS wbs ON wbst.station_id = wbs.id\n" +
            "WHERE wbt.tunnel = #{tunnel} \n" +
            "  AND wbst.link_type = 2\n" +
            "\tAND wbs.\"STATUS\" = 1\n")
    Integer queryStationNumByTunnel(@Param("tunnel") String tunnel);

    void updateTunnelId(@Param("tunnelId") Long tunnelId, @Param("stationId") Long stationId);
}
