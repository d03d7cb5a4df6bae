/*
 * Manages PLC connection rows (IP, name, device type, tunnel, enable flag) through MyBatis-Plus
 * and starts or stops the live PLC links behind them. Query methods build lambda wrappers whose
 * filters apply only when a field is given, and entity2Vo turns rows into VOs while keeping
 * PageHelper paging data. switchStatus is the one method that reaches beyond the database. By
 * device type, it either starts drivers through StackerServer, or shuts down the scheduled
 * executors held in StackerServer's static maps and closes the S7 connection, then stores the new
 * enable flag. For a stacker it also locks or unlocks the stacker's tunnel row through
 * IWcsBaseTunnelService and then calls its updateTunnelState.
 */
package com.melrelia.wcs.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.pagehelper.Page;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.core.domain.SwitchStatusEntity;
import com.melrelia.wcs.bo.EcsPlcConnectAddBo;
import com.melrelia.wcs.bo.EcsPlcConnectEditBo;
import com.melrelia.wcs.bo.EcsPlcConnectQueryBo;
import com.melrelia.wcs.controller.ManualController;
import com.melrelia.wcs.domain.EcsPlcConnect;
import com.melrelia.wcs.domain.WcsBaseTunnel;
import com.melrelia.wcs.enums.PlcConnectEnableEnum;
import com.melrelia.wcs.enums.PlcDeviceTypeEnums;
import com.melrelia.wcs.enums.WcsBaseTunnelInLockEnum;
import com.melrelia.wcs.enums.WcsBaseTunnelOutLockEnum;
import com.melrelia.wcs.enums.WcsBaseTunnelStateEnum;
import com.melrelia.wcs.mapper.EcsPlcConnectMapper;
import com.melrelia.wcs.service.IEcsPlcConnectService;
import com.melrelia.wcs.service.IWcsBaseTunnelService;
import com.melrelia.wcs.stacker.server.ConveyorLineDrive;
import com.melrelia.wcs.stacker.server.ConveyorLineProtocol;
import com.melrelia.wcs.stacker.server.StackerProtocol;
import com.melrelia.wcs.stacker.server.StackerServer;
import com.melrelia.wcs.stacker.server.station.StationDrive;
import com.melrelia.wcs.stacker.util.StackerUtil;
import com.melrelia.wcs.vo.EcsPlcConnectVo;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * plc连接Service业务层处理
 *
 */
@Service
public class EcsPlcConnectServiceImpl extends ServiceImpl<EcsPlcConnectMapper, EcsPlcConnect> implements IEcsPlcConnectService {

    private final static Logger log = LoggerFactory.getLogger(EcsPlcConnectServiceImpl.class);
    /**
     * Used only by the stacker branch of switchStatus, to write the tunnel row's in and out locks
     * and state and then call updateTunnelState.
     */
    @Autowired
    private IWcsBaseTunnelService baseTunnelService;

    @Override
    public Result<EcsPlcConnectVo> queryById(Long id) {
        EcsPlcConnect db = baseMapper.selectById(id);
        EcsPlcConnectVo vo = BeanUtil.toBean(db, EcsPlcConnectVo.class);
        return Result.ok().data(vo);
    }

    /**
     * Each filter is added only when its field is set, skipping null values and blank strings, so
     * an empty query bo lists every row. IP, type, online flag, device type and enable must match
     * exactly, while the name is a LIKE match; results come newest first by createTime.
     */
    @Override
    public List<EcsPlcConnectVo> queryList(EcsPlcConnectQueryBo bo) {
        LambdaQueryWrapper<EcsPlcConnect> lqw = Wrappers.lambdaQuery();
        lqw.eq(StrUtil.isNotBlank(bo.getIp()), EcsPlcConnect::getIp, bo.getIp());
        lqw.like(StrUtil.isNotBlank(bo.getPlcName()), EcsPlcConnect::getPlcName, bo.getPlcName());
        lqw.eq(bo.getType() != null, EcsPlcConnect::getType, bo.getType());
        lqw.eq(bo.getIsOnline() != null, EcsPlcConnect::getIsOnline, bo.getIsOnline());
        lqw.eq(bo.getDeviceType() != null, EcsPlcConnect::getDeviceType, bo.getDeviceType());
        lqw.eq(StrUtil.isNotBlank(bo.getEnable()), EcsPlcConnect::getEnable, bo.getEnable());
        lqw.orderByDesc(EcsPlcConnect::getCreateTime);

        List<EcsPlcConnectVo> voList = entity2Vo(list(lqw));
        return voList;
    }


    /**
     * Maps each row to a VO by property copy. When the source is a PageHelper Page, the Page's
     * bean properties are copied onto a new Page that then receives the VOs, so callers keep the
     * paging data: for page 2 of size 10 with total 35 the result holds 10 VOs and still reports
     * page 2 and total 35. Any other collection comes back as a plain list.
     */
    private List<EcsPlcConnectVo> entity2Vo(Collection<EcsPlcConnect> collection) {
        List<EcsPlcConnectVo> voList = collection.stream().map(any -> BeanUtil.toBean(any, EcsPlcConnectVo.class)).collect(Collectors.toList());
        if (collection instanceof Page) {
            Page<EcsPlcConnect> page = (Page<EcsPlcConnect>) collection;
            Page<EcsPlcConnectVo> pageVo = new Page<>();
            BeanUtil.copyProperties(page, pageVo);
            pageVo.addAll(voList);
            return pageVo;
        }
        return voList;
    }

    /**
     * Copies the add bo onto a new entity and saves it in a transaction that rolls back on any
     * exception; the Result carries no id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> insertByAddBo(EcsPlcConnectAddBo bo) {
        EcsPlcConnect add = BeanUtil.toBean(bo, EcsPlcConnect.class);
        save(add);
        return Result.ok();
    }

    /**
     * Reads the row first so a missing id returns an error Result with message 不存在 instead of
     * issuing an update; otherwise the edit bo is copied onto a fresh entity and updated by its
     * id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> updateByEditBo(EcsPlcConnectEditBo bo) {
        EcsPlcConnect one = this.getById(bo.getId());

        if (one == null) {
            return Result.err().msg("不存在");
        }

        EcsPlcConnect update = BeanUtil.toBean(bo, EcsPlcConnect.class);
        updateById(update);
        return Result.ok();
    }


    /**
     * Deletes by primary key and turns removeById's boolean into ok or err, so an id with no row
     * gives an err Result.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> deleteWithValidById(Long id, Boolean isValid) {
        EcsPlcConnect entity = new EcsPlcConnect();
        return removeById(id)?Result.ok():Result.err();
    }

    /**
     * Opens or closes the PLC link of one row and stores the new enable flag; the row's device
     * type picks the branch: conveyor line, station, or otherwise stacker. A statusFlag equal to
     * the UNLOCK value as a string means open, and any other value means close. Each branch first
     * returns an error Result when the stored enable flag already matches the request, so a
     * repeated call neither starts a second driver nor stops an idle one. statusFlag must parse as
     * an integer, since Integer.valueOf of it becomes the stored enable value.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> switchStatus(SwitchStatusEntity switchStatusEntity) {
        EcsPlcConnect byId = this.getById(switchStatusEntity.getId());
        //判断是输送线、站台还是堆垛机
        if (byId.getDeviceType().equals(PlcDeviceTypeEnums.CONVEYORLINE.getValue())) {
            //输送线
            //判断开启还是关闭
            if (switchStatusEntity.getStatusFlag().equals(PlcConnectEnableEnum.UNLOCK.getValue().toString())) {
                //开启
                //已开启直接返回，否则连接plc
                if (byId.getEnable().equals(PlcConnectEnableEnum.UNLOCK.getValue())){
                    return Result.err("已开启，无需操作");
                }
                // The driver is started before the flag is persisted; if starting throws, the
                // transaction rolls back and the row keeps its old enable value.
                StackerServer.startConveyorLine(byId);
                byId.setEnable(Integer.valueOf(switchStatusEntity.getStatusFlag()));
                updateById(byId);
                Result ok = Result.ok();
                ok.setMsg("开启成功");
                return ok;
            } else {
                //关闭
                if(byId.getEnable().equals(PlcConnectEnableEnum.LOCK.getValue())){
                    return Result.err("已关闭，无需操作");
                }
                //关闭线程池
                if (StackerServer.conveyorLineRunnables != null && StackerServer.conveyorLineRunnables.size() > 0) {
                    // Only this line's protocol and drive loops stop; the other lines keep theirs.
                    ConveyorLineProtocol lineProtocol = StackerServer.conveyorLineDriveMap.get(byId.getId());
                    StackerServer.conveyorLineRunnables.removeIf(item -> {
                        boolean ofThisLine = lineProtocol != null && (item == lineProtocol || item == lineProtocol.conveyorLineDrive);
                        if (ofThisLine) {
                            ManualController.shutdownAndAwaitTermination(item.scheduledExecutorService);
                        }
                        return ofThisLine;
                    });
                }
                // StackerUtil.getKey picks the listener-task keys that match this row's IP; each
                // matching executor is shut down through
                // ManualController.shutdownAndAwaitTermination before its entry leaves the map.
                List<String> brcKey = StackerUtil.getKey(StackerServer.conveyorLineListenerTaskRunnables.keySet(), byId.getIp());
                brcKey.forEach(item -> {
                    ManualController.shutdownAndAwaitTermination(StackerServer.conveyorLineListenerTaskRunnables.get(item).scheduledExecutorService);
                    StackerServer.conveyorLineListenerTaskRunnables.remove(item);
                });

                // The enable flag is written after the executors are stopped and before the line's
                // driver, looked up by row id, has its connected flag cleared and its S7 client
                // closed.
                byId.setEnable(Integer.valueOf(switchStatusEntity.getStatusFlag()));
                updateById(byId);
                //断开plc连接
                ConveyorLineDrive conveyorLineDrive = StackerServer.getActiveCVDriverById(byId.getId());
                conveyorLineDrive.isConveyorLineConnected = false;
                conveyorLineDrive.conveyorLineS7.close();
                Result ok = Result.ok();
                ok.setMsg("关闭成功");
                return ok;
            }

        } else if (byId.getDeviceType().equals(PlcDeviceTypeEnums.STATION.getValue())) {
            //站台
            //判断开启还是关闭
            if (switchStatusEntity.getStatusFlag().equals(PlcConnectEnableEnum.UNLOCK.getValue().toString())) {
                //开启
                //已开启直接返回，否则连接plc
                if (byId.getEnable().toString().equals(PlcConnectEnableEnum.UNLOCK.getValue().toString())){
                    return Result.err("已开启，无需操作");
                }
                // Starts the station link through StackerServer.StationPlcForOne, then persists
                // the enable flag as in the conveyor branch.
                StackerServer.StationPlcForOne(byId);
                byId.setEnable(Integer.valueOf(switchStatusEntity.getStatusFlag()));
                updateById(byId);
                Result ok = Result.ok();
                ok.setMsg("开启成功");
                return ok;
            } else {
                //关闭
                if(byId.getEnable().toString().equals(PlcConnectEnableEnum.LOCK.getValue().toString())){
                    return Result.err("已关闭，无需操作");
                }
                //关闭线程池
                if (StackerServer.stationRunnables != null && !StackerServer.stationRunnables.isEmpty()) {
                    // StationDrive's connected flag and S7 client are static, so closing shuts
                    // down every executor in stationRunnables, whatever its key, and clears the
                    // map before the flag is cleared and the shared client closed.
                    StackerServer.stationRunnables.forEach((k,v)->{
                        ManualController.shutdownAndAwaitTermination(v.scheduledExecutorService);
                    });
                    StackerServer.stationRunnables.clear();
                }
                byId.setEnable(Integer.valueOf(switchStatusEntity.getStatusFlag()));
                updateById(byId);
                //断开plc连接
                StationDrive.isConnected = false;
                StationDrive.s7.close();
                Result ok = Result.ok();
                ok.setMsg("关闭成功");
                return ok;
            }
        } else {
            //堆垛机
            //开启时同时开启巷道，关闭时同时关闭巷道
            if (switchStatusEntity.getStatusFlag().equals(PlcConnectEnableEnum.UNLOCK.getValue().toString())) {
                //开启
                //已开启直接返回，否则连接plc
                if (byId.getEnable().equals(PlcConnectEnableEnum.UNLOCK.getValue())){
                    return Result.err("已开启，无需操作");
                }
                // An IP already present in plcDriverMap also counts as open, even when the stored
                // flag says closed, so a second driver is not started for the same IP.
                String ip = byId.getIp();
                if (StackerServer.plcDriverMap.containsKey(ip)) {
                    return Result.err("已开启，无需操作");
                }

                StackerServer.StackerPlcForOne(byId);
                byId.setEnable(Integer.valueOf(switchStatusEntity.getStatusFlag()));
                this.updateById(byId);
                //修改巷道的状态
                Result ok = Result.ok();
                ok.setMsg("开启成功");
                // getByTunnelKey must find a row for the stacker's tunnel, since the result is
                // used without a null check; its in and out locks and state are set to the YES
                // values, saved, and only then is updateTunnelState called.
                WcsBaseTunnel byTunnelKey = baseTunnelService.getByTunnelKey(byId.getTunnel());
                byTunnelKey.setOutLock(WcsBaseTunnelOutLockEnum.YES.getValue());
                byTunnelKey.setInLock(WcsBaseTunnelInLockEnum.YES.getValue());
                byTunnelKey.setState(WcsBaseTunnelStateEnum.YES.getValue());
                baseTunnelService.updateById(byTunnelKey);
                baseTunnelService.updateTunnelState();
                return ok;
            } else {
                //关闭
                if(byId.getEnable().equals(PlcConnectEnableEnum.LOCK.getValue())){
                    return Result.err("已关闭，无需操作");
                }
                //判断堆垛机map里是否有此ip  没有就不做处理返回 有就关闭
                if (!StackerServer.plcDriverMap.containsKey(byId.getIp())){
                    return Result.err("已关闭，无需操作");
                }
                //关闭此ip相关的线程池
                List<String> littleKey = StackerUtil.getKey(StackerServer.stackerRunnableMap.keySet(), byId.getIp());
                littleKey.forEach(item -> {
                    ManualController.shutdownAndAwaitTermination(StackerServer.stackerRunnableMap.get(item).scheduledExecutorService);
                    StackerServer.stackerRunnableMap.remove(item);
                });
                // stateCheckPool holds executors directly; each is removed and stopped with
                // shutdownNow, which interrupts running work without waiting for it to end.
                List<String> stateCheckPoolKey = StackerUtil.getKey(StackerServer.stateCheckPool.keySet(), byId.getIp());
                stateCheckPoolKey.forEach(item -> {
                    StackerServer.stateCheckPool.remove(item).shutdownNow();
                });
                List<String> subKey = StackerUtil.getKey(StackerServer.stackerRunnables.keySet(),byId.getIp());
                if(!subKey.isEmpty()) {
                    subKey.forEach(item ->{
                        ManualController.shutdownAndAwaitTermination(StackerServer.stackerRunnables.get(item).scheduledExecutorService);
                        StackerServer.stackerRunnables.remove(item);
                    });
                }
                List<String> callableKey = StackerUtil.getKey(StackerServer.stackerCallableMap.keySet(), byId.getIp());
                if(!callableKey.isEmpty()) {
                    callableKey.forEach(item -> {
                        //kill 掉监听线程
                        ManualController.shutdownAndAwaitTermination(StackerServer.stackerCallableMap.get(item).scheduledExecutorService);
                        //从map中移除
                        StackerServer.stackerCallableMap.remove(item);
                    });
                }
                // The protocol is read before its map entry is removed so its S7 client can still
                // be closed after the enable flag is stored.
                StackerProtocol stackerProtocol = StackerServer.plcDriverMap.get(byId.getIp());
                StackerServer.plcDriverMap.remove(byId.getIp());
                byId.setEnable(Integer.valueOf(switchStatusEntity.getStatusFlag()));
                this.updateById(byId);
                stackerProtocol.getStackerDriver().getS7PLC().close();
                Result ok = Result.ok();
                ok.setMsg("关闭成功");
                // Mirror of the open branch: the tunnel's in and out locks and state are set to
                // the NO values, saved, and tunnel state is recomputed.
                WcsBaseTunnel byTunnelKey = baseTunnelService.getByTunnelKey(byId.getTunnel());
                byTunnelKey.setOutLock(WcsBaseTunnelOutLockEnum.NO.getValue());
                byTunnelKey.setInLock(WcsBaseTunnelInLockEnum.NO.getValue());
                byTunnelKey.setState(WcsBaseTunnelStateEnum.NO.getValue());
                baseTunnelService.updateById(byTunnelKey);
                baseTunnelService.updateTunnelState();
                return ok;
            }
        }
    }

    /**
     * Only rows whose enable column equals 1 are returned for the given device type.
     */
    @Override
    public List<EcsPlcConnect> getByDeviceType(Integer deviceType) {
        LambdaQueryWrapper<EcsPlcConnect> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(EcsPlcConnect::getDeviceType, deviceType);
        queryWrapper.eq(EcsPlcConnect::getEnable, 1);
        return this.list(queryWrapper);
    }

    @Override
    public EcsPlcConnect getInfoByIp(String ip) {
        // getOne without a limit throws when more than one row has this IP and returns null when
        // none has.
        LambdaQueryWrapper<EcsPlcConnect> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(EcsPlcConnect::getIp, ip);
        return this.getOne(queryWrapper);
    }

    @Override
    public EcsPlcConnect getConveyorLine() {
        // last appends limit 1 to the SQL, so getOne gets at most one row even when several
        // enabled rows have device type 2; no ordering decides which one.
        LambdaQueryWrapper<EcsPlcConnect> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(EcsPlcConnect::getDeviceType, 2).eq(EcsPlcConnect::getEnable, 1)
                .last("limit 1");
        return this.getOne(queryWrapper);
    }

    @Override
    public List<EcsPlcConnect> getStacker() {
        LambdaQueryWrapper<EcsPlcConnect> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(EcsPlcConnect::getDeviceType, 1).eq(EcsPlcConnect::getEnable, 1);
        return this.list(queryWrapper);
    }

    /**
     * The tunnel's stacker row; its conveyor lines share the tunnel, so the device type is part
     * of the query. getOne fails if the tunnel has more than one stacker row.
     */
    @Override
    public EcsPlcConnect getByTunnel(String targetAreaNo) {
        LambdaQueryWrapper<EcsPlcConnect> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(EcsPlcConnect::getTunnel, targetAreaNo).eq(EcsPlcConnect::getDeviceType, PlcDeviceTypeEnums.STACKER.getValue());
        return this.getOne(queryWrapper);
    }

    /**
     * Returns every conveyor-line row of the tunnel, enabled or not; StackerPlcForOne links only
     * the ones already started.
     */
    @Override
    public List<EcsPlcConnect> getCVByTunnel(String tunnelRange) {
        LambdaQueryWrapper<EcsPlcConnect> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(EcsPlcConnect::getDeviceType, PlcDeviceTypeEnums.CONVEYORLINE.getValue())
                .eq(EcsPlcConnect::getTunnel, tunnelRange);
        return this.list(queryWrapper);
    }

    @Override
    public List<EcsPlcConnect> getStation() {
        // Enabled station rows, matched by the enum's device type value rather than a literal.
        LambdaQueryWrapper<EcsPlcConnect> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(EcsPlcConnect::getDeviceType, PlcDeviceTypeEnums.STATION.getValue()).eq(EcsPlcConnect::getEnable, 1);
        return this.list(queryWrapper);
    }
}
