/*
 * Manages tunnel records together with their station links, and keeps two static tunnel-key lists
 * used by the stacker strategies in step with the database. Reading a tunnel by id fills three
 * station-id lists from the link service, one per link type (IN, OUT, OUTAREA). Insert and update
 * write those same three lists back as link rows through saveLinkStation. After an update, a batch
 * delete or a lock or state change, updateTunnelState reloads ChooseTunnelRange.tunnelList and
 * ChooseOutLocationBatchQueueCleanUp.tunnelList. Insert and single-id delete do not call that
 * refresh.
 */
package com.melrelia.wcs.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.utils.DateUtils;
import com.melrelia.wcs.bo.WcsBaseTunnelEditStateBo;
import com.melrelia.wcs.domain.BaseStation;
import com.melrelia.wcs.domain.WcsBaseStationTunnel;
import com.melrelia.wcs.domain.WcsBaseTunnel;
import com.melrelia.wcs.enums.BaseStationTunnelLinkTypeEnum;
import com.melrelia.wcs.enums.TunnelStateTypeEnum;
import com.melrelia.wcs.enums.WcsBaseTunnelInLockEnum;
import com.melrelia.wcs.enums.WcsBaseTunnelOutLockEnum;
import com.melrelia.wcs.enums.WcsBaseTunnelStateEnum;
import com.melrelia.wcs.mapper.WcsBaseTunnelMapper;
import com.melrelia.wcs.service.IWcsBaseStationTunnelService;
import com.melrelia.wcs.service.IWcsBaseTunnelService;
import com.melrelia.wcs.stacker.strategy.outlocation.ChooseOutLocationBatchQueueCleanUp;
import com.melrelia.wcs.stacker.strategy.tunnel.ChooseTunnelRange;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 基础巷道Service业务层处理
 * 
 */
@Service
public class WcsBaseTunnelServiceImpl extends ServiceImpl<WcsBaseTunnelMapper, WcsBaseTunnel> implements IWcsBaseTunnelService {

    private final static Logger log = LoggerFactory.getLogger(WcsBaseTunnelServiceImpl.class);

    @Autowired
    private WcsBaseTunnelMapper wcsBaseTunnelMapper;
    @Autowired
    private IWcsBaseStationTunnelService iWcsBaseStationTunnelService;

    /**
     * 查询基础巷道
     * 
     * @param id 基础巷道主键
     * @return 基础巷道
     */
    @Override
    public WcsBaseTunnel selectWcsBaseTunnelById(Long id) {
        WcsBaseTunnel baseTunnel = wcsBaseTunnelMapper.selectWcsBaseTunnelById(id);
        // Each of the three lists comes from a separate lookup for one link type, mapping the
        // linked BaseStation rows to their ids. A tunnel with no links of a type gets an empty
        // list for that type.
        baseTunnel.setInBindStationIds(iWcsBaseStationTunnelService.getByTunnelId(baseTunnel.getId(), BaseStationTunnelLinkTypeEnum.IN).stream().map(BaseStation::getId).collect(Collectors.toList()));
        baseTunnel.setOutBindStationIds(iWcsBaseStationTunnelService.getByTunnelId(baseTunnel.getId(), BaseStationTunnelLinkTypeEnum.OUT).stream().map(BaseStation::getId).collect(Collectors.toList()));
        baseTunnel.setOutAreaStationIds(iWcsBaseStationTunnelService.getByTunnelId(baseTunnel.getId(), BaseStationTunnelLinkTypeEnum.OUTAREA).stream().map(BaseStation::getId).collect(Collectors.toList()));
        return  baseTunnel;
    }

    @Override
    public WcsBaseTunnel selectWcsBaseTunnelByStationId(Long stationId) {
        return wcsBaseTunnelMapper.selectWcsBaseTunnelByStationId(stationId);
    }

    @Override
    public List<WcsBaseTunnel> selectWcsBaseTunnelList(WcsBaseTunnel wcsBaseTunnel) {
        return wcsBaseTunnelMapper.selectWcsBaseTunnelList(wcsBaseTunnel);
    }


    @Override
    public int insertWcsBaseTunnel(WcsBaseTunnel wcsBaseTunnel) {
        wcsBaseTunnel.setCreateTime(DateUtils.getNowDate());
        int i = wcsBaseTunnelMapper.insertWcsBaseTunnel(wcsBaseTunnel);
        saveLinkStation(wcsBaseTunnel);
        return  i;
    }

    /**
     * Writes one link row per station id in each of the three lists. All three lists must be
     * non-null, since they are iterated directly. The tunnel id must already be set on the
     * argument, because it is copied onto every row.
     */
    private void saveLinkStation(WcsBaseTunnel wcsBaseTunnel) {
        WcsBaseStationTunnel wcsBaseStationTunnel = new WcsBaseStationTunnel();
        // The tunnel id is set once, and this single object is reused for every save, with only
        // the station id and link type changed before each call. For example, in [1,2] and out [3]
        // give three saves: (1,IN), (2,IN) and (3,OUT).
        wcsBaseStationTunnel.setTunnelId(wcsBaseTunnel.getId());
        for (Long inBindStationId : wcsBaseTunnel.getInBindStationIds()) {
            wcsBaseStationTunnel.setStationId(inBindStationId);
            wcsBaseStationTunnel.setLinkType(BaseStationTunnelLinkTypeEnum.IN.getValue());
            iWcsBaseStationTunnelService.save(wcsBaseStationTunnel);
        }
        for (Long outBindStationId : wcsBaseTunnel.getOutBindStationIds()) {
            wcsBaseStationTunnel.setStationId(outBindStationId);
            wcsBaseStationTunnel.setLinkType(BaseStationTunnelLinkTypeEnum.OUT.getValue());
            iWcsBaseStationTunnelService.save(wcsBaseStationTunnel);
        }
        for (Long outAreaStationId : wcsBaseTunnel.getOutAreaStationIds()) {
            wcsBaseStationTunnel.setStationId(outAreaStationId);
            wcsBaseStationTunnel.setLinkType(BaseStationTunnelLinkTypeEnum.OUTAREA.getValue());
            iWcsBaseStationTunnelService.save(wcsBaseStationTunnel);
        }
    }


    /**
     * Rollback applies to any exception, so the tunnel update, the link removal and the link
     * re-save commit or fail together.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public int updateWcsBaseTunnel(WcsBaseTunnel wcsBaseTunnel) {
        wcsBaseTunnel.setUpdateTime(DateUtils.getNowDate());
        int i = wcsBaseTunnelMapper.updateById(wcsBaseTunnel);
        // Removes every existing link of this tunnel before re-saving. The lists in the argument
        // therefore replace the stored links completely, and empty lists leave the tunnel with no
        // links.
        iWcsBaseStationTunnelService.remove(new LambdaQueryWrapper<WcsBaseStationTunnel>()
                .eq(WcsBaseStationTunnel::getTunnelId, wcsBaseTunnel.getId()));
        saveLinkStation(wcsBaseTunnel);
        //刷新可用巷区和出库巷道
        updateTunnelState();
        return i;
    }


    /**
     * Overwrites both static lists with tunnel keys, not ids. Both queries require state YES. The
     * inbound list also requires in-lock YES, and the outbound list requires out-lock YES. For
     * example, a tunnel with state YES, in-lock YES and out-lock not YES appears only in
     * ChooseTunnelRange.tunnelList.
     */
    @Override
    public void updateTunnelState() {
        //刷新可用巷区和出库巷道
        ChooseTunnelRange.tunnelList = this.list(new LambdaQueryWrapper<WcsBaseTunnel>()
                        .eq(WcsBaseTunnel::getState, WcsBaseTunnelStateEnum.YES.getValue())
                        .eq(WcsBaseTunnel::getInLock, WcsBaseTunnelInLockEnum.YES.getValue()))
                .stream().map(WcsBaseTunnel::getTunnel).collect(Collectors.toList());
        log.info("初始化入库巷道--->"+ChooseTunnelRange.tunnelList);
        ChooseOutLocationBatchQueueCleanUp.tunnelList = this.list(new LambdaQueryWrapper<WcsBaseTunnel>()
                        .eq(WcsBaseTunnel::getState, WcsBaseTunnelStateEnum.YES.getValue())
                        .eq(WcsBaseTunnel::getOutLock, WcsBaseTunnelOutLockEnum.YES.getValue()))
                .stream().map(WcsBaseTunnel::getTunnel).collect(Collectors.toList());
        log.info("初始化出库巷道--->"+ChooseOutLocationBatchQueueCleanUp.tunnelList);
    }

    /**
     * 批量删除基础巷道
     * 
     * @param ids 需要删除的基础巷道主键
     * @return 结果
     */
    @Override
    public int deleteWcsBaseTunnelByIds(Long[] ids) {
        // A batch delete refreshes the static lists so that removed tunnels stop being offered to
        // the strategies.
        int i = wcsBaseTunnelMapper.deleteWcsBaseTunnelByIds(ids);
        updateTunnelState();
        return i;
    }

    /**
     * 删除基础巷道信息
     * 
     * @param id 基础巷道主键
     * @return 结果
     */
    @Override
    public int deleteWcsBaseTunnelById(Long id) {
        return wcsBaseTunnelMapper.deleteWcsBaseTunnelById(id);
    }

    @Override
    public WcsBaseTunnel getByTunnelKey(String key) {
        // Looks up by the tunnel key string rather than the primary key. getOne returns null when
        // nothing matches.
        return this.getOne(new LambdaQueryWrapper<WcsBaseTunnel>().eq(WcsBaseTunnel::getTunnel, key));
    }

    @Override
    public AjaxResult connectStackerChange(WcsBaseTunnelEditStateBo bo) {
        // The type picks the field to change: INLOCK sets inLock, OUTLOCK sets outLock, and any
        // other type sets state. The type must be non-null because equals is called on it. The
        // whole entity is then saved and the static lists are reloaded.
        WcsBaseTunnel byId = this.getById(bo.getId());
        if(bo.getType().equals(TunnelStateTypeEnum.INLOCK.getValue())){
            byId.setInLock(bo.getState());
        }else if(bo.getType().equals(TunnelStateTypeEnum.OUTLOCK.getValue())){
            byId.setOutLock(bo.getState());
        }else {
            byId.setState(bo.getState());
        }
        this.updateById(byId);
        this.updateTunnelState();
        return AjaxResult.success("修改成功");
    }
}
