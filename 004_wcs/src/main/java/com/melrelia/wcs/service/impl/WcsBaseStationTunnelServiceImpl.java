/*
 * Resolves links between stations and tunnels that are stored as station-tunnel rows, each
 * carrying a station id, tunnel id, connection id and link type. getByTunnelId goes from a tunnel
 * to its link rows and then to their stations, keeping only stations of type 3 with status 1. It
 * loads those stations' locations and returns stations ordered by location column from highest to
 * lowest. getByStationId goes the other way, to the linked tunnels, and getByConnectId turns a
 * link of a given type into the location behind its station. Empty lookups return new empty lists
 * or null rather than throwing.
 */
package com.melrelia.wcs.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.ObjectUtils;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.domain.BaseStation;
import com.melrelia.wcs.domain.WcsBaseStationTunnel;
import com.melrelia.wcs.domain.WcsBaseTunnel;
import com.melrelia.wcs.enums.BaseStationTunnelLinkTypeEnum;
import com.melrelia.wcs.mapper.WcsBaseStationTunnelMapper;
import com.melrelia.wcs.service.IBaseLocationService;
import com.melrelia.wcs.service.IBaseStationService;
import com.melrelia.wcs.service.IWcsBaseStationTunnelService;
import com.melrelia.wcs.service.IWcsBaseTunnelService;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 货位巷道对应表 服务实现类
 * </p>
 *
 */
@Service
public class WcsBaseStationTunnelServiceImpl extends ServiceImpl<WcsBaseStationTunnelMapper, WcsBaseStationTunnel> implements IWcsBaseStationTunnelService {
    private static final Logger log = LoggerFactory.getLogger(WcsBaseStationTunnelServiceImpl.class);

    @Autowired
    private IBaseStationService baseStationService;
    @Autowired
    private IWcsBaseTunnelService baseTunnelService;
    @Autowired
    private IBaseLocationService baseLocationService;

    @Resource
    private WcsBaseStationTunnelMapper wcsBaseStationTunnelMapper;

    @Override
    public String add(WcsBaseStationTunnel wcsBaseStationTunnel) {
        // Returns a message string instead of a boolean, so the caller learns only whether save
        // succeeded.
        return save(wcsBaseStationTunnel) ? "添加成功" : "添加失败";
    }

    @Override
    public List<BaseStation> getByTunnelId(Long tunnelId, BaseStationTunnelLinkTypeEnum typeEnum) {
        // A null connection id switches off the connection filter in the overload below, so every
        // link of this type for the tunnel counts.
        return getByTunnelId(tunnelId, null, typeEnum);
    }

    /**
     * The query always applies the tunnel and link-type conditions, and adds the connection
     * condition only when connectId is non-null.
     */
    @Override
    public List<BaseStation> getByTunnelId(Long tunnelId, Long connectId, BaseStationTunnelLinkTypeEnum typeEnum) {
        // 根据巷道id获取出其下面绑定的货位映射数据
        List<WcsBaseStationTunnel> list = this.list(new LambdaQueryWrapper<WcsBaseStationTunnel>().eq(WcsBaseStationTunnel::getTunnelId, tunnelId).eq(connectId != null, WcsBaseStationTunnel::getConnectId, connectId).eq(WcsBaseStationTunnel::getLinkType, typeEnum.getValue()));
        // 获取出货位id
        List<Long> collect = list.stream().map(WcsBaseStationTunnel::getStationId).collect(Collectors.toList());
        // With no linked stations the lookup ends with a new empty list before any station query.
        if (collect.size() < 1) {
            return new ArrayList<>();
        }
        // 查询出所有的货位并且判断
        List<BaseStation> stationList = baseStationService.listByIds(collect);
        // Only stations whose type equals 3 and whose status equals 1L are kept, and if none pass,
        // an empty list is returned.
        List<BaseStation> sortedStationList = stationList.stream().filter(x -> x.getStationType().equals(3) && x.getStatus().equals(1L)).collect(Collectors.toList());
        if (sortedStationList.size() < 1) {
            return new ArrayList<>();
        }
        //获取货位编码
        List<String> locationCodeList = sortedStationList.stream().map(BaseStation::getLocationCode).collect(Collectors.toList());
        // 根据货位编码获取货位信息
        List<BaseLocation> baseLocationList = baseLocationService.list(new LambdaQueryWrapper<BaseLocation>().in(BaseLocation::getLocationCode, locationCodeList));
        //根据货位的列进行降序
        List<BaseLocation> sortedList = baseLocationList.stream().sorted(Comparator.comparing(BaseLocation::getLocationColumn).reversed()).collect(Collectors.toList());

        //如果货位不为空，则查询对应的站点信息
        List<BaseStation> baseStationList = new ArrayList<>();
        // Locations are sorted by column descending, so columns 2, 7 and 5 become 7, 5 and 2, and
        // the stations are then reloaded by those codes and put in that order.
        if (ObjectUtils.isNotEmpty(sortedList)) {
            //存放货位编码
            List<String> sortedLocationCodeList = sortedList.stream().map(BaseLocation::getLocationCode).collect(Collectors.toList());
            // This second query matches on location code alone, so it returns every station that
            // shares one of the codes, not only those that passed the type and status filter.
            baseStationList = baseStationService.list(new LambdaQueryWrapper<BaseStation>().in(BaseStation::getLocationCode, sortedLocationCodeList));
            // Each station is ranked by where its location code sits in the column-ordered list,
            // so a station on column 7 comes before one on column 5.
            baseStationList.sort(Comparator.comparingInt((BaseStation s) -> sortedLocationCodeList.indexOf(s.getLocationCode())));
        }
        return baseStationList;
    }

    @Override
    public List<WcsBaseTunnel> getByStationId(Long id, BaseStationTunnelLinkTypeEnum typeEnum) {
        // Finds the station's link rows of the given type and loads their tunnels, with no status
        // filtering.
        List<WcsBaseStationTunnel> list = this.list(new LambdaQueryWrapper<WcsBaseStationTunnel>().eq(WcsBaseStationTunnel::getStationId, id).eq(WcsBaseStationTunnel::getLinkType, typeEnum.getValue()));
        List<Long> collect = list.stream().map(WcsBaseStationTunnel::getTunnelId).collect(Collectors.toList());
        // An empty tunnel id list returns a new empty list instead of calling listByIds.
        if (collect.size() < 1) {
            return new ArrayList<>();
        }
        return baseTunnelService.listByIds(collect);
    }


    /**
     * 获取堆垛机所站位置的对应货位 点（伸缩机或输送机）
     *
     * @param connectId 连接ID
     * @param typeEnum 连接类型
     * @return 货位
     */
    @Override
    public BaseLocation getByConnectId(Long connectId, BaseStationTunnelLinkTypeEnum typeEnum) {
        //按连接类型获取绑定的接点信息
        WcsBaseStationTunnel wcsBaseStationTunnel = this.getOne(new LambdaQueryWrapper<WcsBaseStationTunnel>()
                .eq(WcsBaseStationTunnel::getLinkType, typeEnum.getValue()));
        // Null here means no link row of the requested type was found.
        if (wcsBaseStationTunnel == null) {
            return null;
        }
        //根据接点绑定的站点id获取站点
        BaseStation baseStation = baseStationService.getById(wcsBaseStationTunnel.getStationId());
        // A link that points to a station which no longer exists also yields null.
        if (baseStation == null) {
            return null;
        }
        //根据货位编码获得货位
        return baseLocationService.getInfoByLocation(baseStation.getLocationCode());

    }

    @Override
    public void updateTunnelIdByStationId(Long tunnelId, Long stationId) {
        // Delegates to the mapper's updateTunnelId, passing the tunnel id first and the station id
        // second.
        wcsBaseStationTunnelMapper.updateTunnelId(tunnelId, stationId);
    }
}
