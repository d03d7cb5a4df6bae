/*
 * Polls a conveyor PLC over S7 for one tunnel's inbound port and turns each scanned pallet into a
 * reserved storage location, a container record and an updated inbound task. run() is the
 * scheduled entry point. It reads a task code and a box id from two configured addresses and picks
 * a matching rule from the "bcrInMode" config and the values read. It then hands each matching
 * conveyor-line task to conveyorActionDo, which allocates the location and clears both addresses.
 * allocateStorage is a separate path that picks a tunnel, writes a destination station and task
 * code to the PLC, and blocks on the inner conveyorLineDone poller before allocating. Every PLC
 * access in every instance goes through the static conveyorLineDrive, so it must be assigned
 * before run() or allocateStorage is called.
 */
package com.melrelia.wcs.stacker.server;

import com.alibaba.fastjson.JSON;
import com.melrelia.common.utils.StringUtils;
import com.melrelia.common.utils.spring.SpringUtils;
import com.melrelia.system.service.ISysConfigService;
import com.melrelia.wcs.bo.DoContainerCampOnBo;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.domain.BaseStation;
import com.melrelia.wcs.domain.WcsBaseInConveyorlineTaskInfo;
import com.melrelia.wcs.domain.WcsBaseInTaskInfo;
import com.melrelia.wcs.domain.WcsBaseTunnel;
import com.melrelia.wcs.enums.BaseLocationStatus;
import com.melrelia.wcs.enums.BaseStationTunnelLinkTypeEnum;
import com.melrelia.wcs.enums.BcrInModeEnum;
import com.melrelia.wcs.enums.ContainerCampOnEnum;
import com.melrelia.wcs.enums.EcsBcrScanningCodeTypeEnum;
import com.melrelia.wcs.enums.InOutContainerEnums;
import com.melrelia.wcs.enums.TaskInStatus;
import com.melrelia.wcs.enums.WcsBaseInConveyorLineTaskStatusEnum;
import com.melrelia.wcs.service.IBaseContainerInfoService;
import com.melrelia.wcs.service.IBaseLocationService;
import com.melrelia.wcs.service.IEcsPlcConnectService;
import com.melrelia.wcs.service.IWcsBaseInConveyorlineTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseInTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseStationTunnelService;
import com.melrelia.wcs.service.IWcsBaseTunnelService;
import com.melrelia.wcs.stacker.bean.ConveyorLineListenerTaskRunnable;
import com.melrelia.wcs.stacker.bean.StackerCallable;
import com.melrelia.wcs.stacker.bean.StackerRunnable;
import com.melrelia.wcs.stacker.strategy.tunnel.ChooseTunnelFactory;
import com.melrelia.wcs.stacker.util.FlowLogUtil;
import com.melrelia.wcs.stacker.util.LocationMap;
import com.melrelia.wcs.stacker.util.StackerUtil;

import java.time.LocalDateTime;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * Registered under an explicit bean name. The service fields below are fetched from SpringUtils
 * during field initialization rather than injected, so the Spring context must already be
 * available whenever an instance is constructed.
 */
@Component("ConveyorLineListenerBcrProtocol")
public class ConveyorLineListenerBcrProtocol extends ConveyorLineListenerTaskRunnable {
    private static final Logger log = LoggerFactory.getLogger(ConveyorLineListenerBcrProtocol.class);

    /**
     * PLC address holding the scanned task code; run() does nothing unless both this and
     * readBoxIdAddress are non-blank.
     */
    private String readInStationAddress;
    /**
     * PLC address holding the scanned box id. conveyorActionDo writes 0 here together with
     * readInStationAddress once a pallet is handled.
     */
    private String readBoxIdAddress;
    /**
     * Key used to look up PLC connection info when run() finds the drive disconnected and
     * reconnects it.
     */
    private String host;

    /**
     * Tunnel key this listener serves. conveyorActionDo uses it to load the tunnel and its inbound
     * stations, and it also labels the log lines and the BCR log entry.
     */
    private String currentTunnel;

    static Integer currentBoxId = 0;

    static Integer currentLineFirstBoxId = 0;

    /**
     * Service fields are resolved once per instance. The setters at the end of the class can swap
     * them, for example to supply replacements outside the Spring context.
     */
    private IWcsBaseInTaskInfoService wcsBaseInTaskInfoService = SpringUtils.getBean(IWcsBaseInTaskInfoService.class);

    private ISysConfigService sysParameterService = SpringUtils.getBean(ISysConfigService.class);

    private IBaseLocationService baseLocationService = SpringUtils.getBean(IBaseLocationService.class);
    private IBaseContainerInfoService baseContainerInfoService = SpringUtils.getBean(IBaseContainerInfoService.class);
    private IWcsBaseTunnelService wcsBaseTunnelService = SpringUtils.getBean(IWcsBaseTunnelService.class);
    private IWcsBaseStationTunnelService baseStationTunnelService = SpringUtils.getBean(IWcsBaseStationTunnelService.class);
    private IWcsBaseInConveyorlineTaskInfoService baseInConveyorlineTaskInfoService = SpringUtils.getBean(IWcsBaseInConveyorlineTaskInfoService.class);

    /**
     * Shared by every instance and by the static sendConveyorBack. It holds the connected flag,
     * the S7 client used for all reads and writes, and the reconnect routine.
     */
    public static ConveyorLineDrive conveyorLineDrive;

    @Transactional
    @Override
    public void run() {
        log.info("输送线接驳口" + currentTunnel + "巷道任务监听。。。");
        try {
            // When disconnected, this tick only reconnects and reads nothing. Matching resumes on
            // the next scheduled run.
            if (conveyorLineDrive.isConveyorLineConnected) {//判断是否连接

                if (StringUtils.isNotBlank(readInStationAddress)
                        && StringUtils.isNotBlank(readBoxIdAddress)) {
                    // Both values are read on every connected tick before the mode is checked, so
                    // the box id is read even in task-code mode, where it is only used in the BCR
                    // log.
                    int taskCode = conveyorLineDrive.conveyorLineS7.readInt32(readInStationAddress);
                    int boxId = conveyorLineDrive.conveyorLineS7.readInt32(readBoxIdAddress);
                    log.info("读取到的任务号:" + taskCode);
                    // A task code of 0 means nothing is waiting at the port. That includes the
                    // state left after conveyorActionDo clears the addresses. No matching is done
                    // and no BCR log is written.
                    if (taskCode != 0) {
                        String bcrInMode = sysParameterService.selectConfigByKey("bcrInMode");
                        // Task-code mode matches conveyor-line tasks by task code alone. If
                        // several pending rows share the code, the forEach below processes each of
                        // them.
                        if (bcrInMode.equals(BcrInModeEnum.TASKCODE.getValue())||StringUtils.isBlank(bcrInMode)) {
                            //根据任务号匹配数据
                            List<WcsBaseInConveyorlineTaskInfo> linings = baseInConveyorlineTaskInfoService.getLiningDate();
                            linings.forEach(item -> {
                                if (item.getTaskCode().equals(taskCode)) {
                                    conveyorActionDo(taskCode, item,currentTunnel);
                                }
                            });
                        } else {
                            // In the other mode a box id of 0 skips matching entirely. The BCR log
                            // below is still written because the task code was non-zero.
                            if (boxId != 0) {
                                // This box id value makes the mode fall back to the same
                                // task-code-only matching as the first branch.
                                if (boxId == 99) {
                                    //根据任务号匹配数据
                                    List<WcsBaseInConveyorlineTaskInfo> linings = baseInConveyorlineTaskInfoService.getLiningDate();
                                    linings.forEach(item -> {
                                        if (item.getTaskCode().equals(taskCode)) {
                                            conveyorActionDo(taskCode, item,currentTunnel);
                                        }
                                    });
                                } else {
                                    // This task code value switches to a lookup by box id alone.
                                    // At most one conveyor-line task is returned and processed.
                                    if (taskCode == 9999) {
                                        WcsBaseInConveyorlineTaskInfo liningTaskByBoxId = baseInConveyorlineTaskInfoService.getLiningTaskByBoxId(boxId);
                                        if (liningTaskByBoxId != null) {
                                            conveyorActionDo(taskCode, liningTaskByBoxId,currentTunnel);
                                        }
                                    } else {
                                        //匹配任务号 和箱号和输送线入库任务表拿取数据
                                        List<WcsBaseInConveyorlineTaskInfo> linings = baseInConveyorlineTaskInfoService.getLiningDate();
                                        // Default rule: a pending row is processed only when both
                                        // its task code and its box id equal the values read. For
                                        // example, code 5 with box 12 skips a row holding code 5
                                        // and box 13.
                                        linings.forEach(item -> {
                                            if (item.getTaskCode().equals(taskCode) && item.getBoxId().equals(boxId)) {
                                                conveyorActionDo(taskCode, item,currentTunnel);
                                            }
                                        });
                                    }
                                }
                            }
                        }
                        // One IN scan record is logged per non-zero task code, whether or not any
                        // row matched, tagged with this listener's tunnel.
                        FlowLogUtil.saveBcrLog(taskCode, boxId, EcsBcrScanningCodeTypeEnum.IN,currentTunnel+ "巷道入");
                    }
                }

            } else {
                log.info("输送机连接异常，进行重连");
                // Reconnect uses the connection record found by host. Any failure here lands in
                // the catch below like a read failure.
                conveyorLineDrive.initConveyorLineConnect(SpringUtils.getBean(IEcsPlcConnectService.class).getInfoByIp(host));
            }

        } catch (Exception e) {
            // Exceptions are swallowed so the scheduler keeps calling run(). When a real
            // transaction is active, it is marked rollback-only so database writes from this tick
            // are undone. PLC writes already made are not reverted by this.
            if (TransactionSynchronizationManager.isActualTransactionActive()) {
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            }
            e.printStackTrace();
            log.info("输送线接驳口" + currentTunnel + "巷道任务监听异常。。。");
        }
    }

    /**
     * Acts only on the inbound task for the item's box id that is in HANG status; with none,
     * nothing happens and the PLC addresses keep their values, so the next tick matches the same
     * item again. Without an existing container record for the box it allocates a location; with
     * one, it only closes out tasks whose container product count is 0.
     */
    private void conveyorActionDo(int taskCode, WcsBaseInConveyorlineTaskInfo item,String currentTunnel) {
        WcsBaseInTaskInfo wcsBaseInTaskInfo = wcsBaseInTaskInfoService.getTaskByBoxIdAndStatus(item.getBoxId(), TaskInStatus.HANG.getValue());
        if(wcsBaseInTaskInfo!=null) {
            BaseContainerInfo baseContainerInfo = baseContainerInfoService.getInfoByBoxId(wcsBaseInTaskInfo.getBoxId());
            if (baseContainerInfo == null) {
                // The tunnel comes from the currentTunnel argument, not from the inbound task, so
                // the pallet is stored in the tunnel whose port scanned it.
                WcsBaseTunnel tunnel = wcsBaseTunnelService.getByTunnelKey(currentTunnel);
                List<BaseStation> stationList = baseStationTunnelService.getByTunnelId(tunnel.getId(), BaseStationTunnelLinkTypeEnum.IN);
                // Without a bound inbound station the method returns before touching any row or
                // the PLC, so the same scan is retried on every tick.
                if (stationList.size() < 1) {
                    log.error("商品编码为" + wcsBaseInTaskInfo.getProductCode() + "的数据分配巷道" + tunnel.getTunnel() + "无绑定入库接驳位");
                    return;
                }
                BaseLocation baseLocation = null;
                // A destination already set on the task is used as given. Otherwise a location is
                // requested from getNearLocationByTunnel for this tunnel and the task's inLtkArea.
                if(StringUtils.isNotBlank(wcsBaseInTaskInfo.getDest())){
                    baseLocation = baseLocationService.getInfoByLocation(wcsBaseInTaskInfo.getDest());
                }else{
                    baseLocation = baseLocationService.getNearLocationByTunnel(tunnel.getTunnel(), wcsBaseInTaskInfo.getInLtkArea());
                }
                // No location found: the task stays in HANG and the PLC addresses are not cleared,
                // so allocation is retried on the next tick.
                if (baseLocation == null) {
                    log.error("商品编码为" + wcsBaseInTaskInfo.getProductCode() + "的数据分货位异常，请联系管理员核查");
                    return;
                } else {
                    // The chosen location is marked APPOINTMENT and saved at once, before the
                    // container and task rows are written.
                    baseLocation.setLocationStatus(BaseLocationStatus.APPOINTMENT.getValue());
                    baseLocationService.updateById(baseLocation);
                }
                // Only the first bound station is used as the source. Which one that is depends on
                // the order returned by getByTunnelId.
                BaseStation baseStation = stationList.get(0);
                // The station's location code is converted to row, column and layer, which become
                // the task's from-coordinates further down.
                LocationMap<Integer> statoinLocation = StackerUtil.getRowColumnLayertoCodeInteger(baseStation.getLocationCode());

                assert baseLocation != null;
                log.info("分货位成功：" + baseLocation.getLocationCode());
                // The new container record copies lot, dates, product data, unit and box id from
                // the inbound task, and links back to the task id and the reserved location id.
                baseContainerInfo = new BaseContainerInfo();
                baseContainerInfo.setLotno(wcsBaseInTaskInfo.getLotno());
                baseContainerInfo.setProductionDate(wcsBaseInTaskInfo.getProductionDate());
                baseContainerInfo.setExpiredDate(wcsBaseInTaskInfo.getExpiredDate());
                baseContainerInfo.setProductCode(wcsBaseInTaskInfo.getProductCode());
                baseContainerInfo.setProductName(wcsBaseInTaskInfo.getProductName());
                baseContainerInfo.setClassify(wcsBaseInTaskInfo.getClassify());
                baseContainerInfo.setSpecifications(wcsBaseInTaskInfo.getSpecifications());
                baseContainerInfo.setUnit(wcsBaseInTaskInfo.getUnit());
                baseContainerInfo.setState(Integer.valueOf(wcsBaseInTaskInfo.getQualityStatus()));
                baseContainerInfo.setBoxId(wcsBaseInTaskInfo.getBoxId());
                baseContainerInfo.setTaskId(wcsBaseInTaskInfo.getId());
                baseContainerInfo.setInStorageTime(new Date());
                baseContainerInfo.setLocationId(baseLocation.getId());
                baseContainerInfo.setPriority(1L);
                // Saved before the later update so the record exists for updateById. Its id is
                // what gets written into the task's containerId further down.
                baseContainerInfoService.save(baseContainerInfo);

                DoContainerCampOnBo doContainerCampOnBo = new DoContainerCampOnBo();
                doContainerCampOnBo.setBoxId(wcsBaseInTaskInfo.getBoxId());
                doContainerCampOnBo.setInOutState(InOutContainerEnums.ING.getValue());
                doContainerCampOnBo.setLotNo(wcsBaseInTaskInfo.getLotno());
                doContainerCampOnBo.setProductCode(wcsBaseInTaskInfo.getProductCode());
                doContainerCampOnBo.setProductNum(wcsBaseInTaskInfo.getProductNum());
                // Registers the box as in progress (ING) with the task's lot, product and quantity
                // under the RYZ camp-on type.
                baseContainerInfoService.doContainerCampOn(wcsBaseInTaskInfo, doContainerCampOnBo, ContainerCampOnEnum.RYZ);
                // Start and end positions go in a second update after the camp-on call, using the
                // station and the reserved location codes.
                baseContainerInfo.setStartPosition(baseStation.getLocationCode());
                baseContainerInfo.setEndPosition(baseLocation.getLocationCode());
                baseContainerInfoService.updateById(baseContainerInfo);

                // Moves the task to LOCATION and records the tunnel, source station, destination
                // and both sets of coordinates. This is what lets the task leave the HANG lookup
                // at the top of this method.
                wcsBaseInTaskInfo.setTargetAreaNo(tunnel.getTunnel());
                wcsBaseInTaskInfo.setStatus(TaskInStatus.LOCATION.getValue());
                wcsBaseInTaskInfo.setSouce(baseStation.getLocationCode());
                wcsBaseInTaskInfo.setStationNo(baseStation.getStationNo());
                wcsBaseInTaskInfo.setDest(baseLocation.getLocationCode());
                wcsBaseInTaskInfo.setFromRow(statoinLocation.getRow());
                wcsBaseInTaskInfo.setFormColumn(statoinLocation.getColumn());
                wcsBaseInTaskInfo.setFormLayer(statoinLocation.getLayer());

                // Destination row, column and layer are parsed from the reserved location code the
                // same way as the station's.
                LocationMap<Integer> locationMap = StackerUtil.getRowColumnLayertoCodeInteger(baseLocation.getLocationCode());
                wcsBaseInTaskInfo.setToRow(locationMap.getRow());
                wcsBaseInTaskInfo.setToColumn(locationMap.getColumn());
                wcsBaseInTaskInfo.setToLayer(locationMap.getLayer());
                wcsBaseInTaskInfo.setContainerId(String.valueOf(baseContainerInfo.getId()));
                wcsBaseInTaskInfoService.updateById(wcsBaseInTaskInfo);

                // The conveyor-line row is marked DONE so it can be told apart from the rows still
                // to be matched.
                item.setStatus(WcsBaseInConveyorLineTaskStatusEnum.DONE.getValue());
                baseInConveyorlineTaskInfoService.updateById(item);

                log.info("存储入库任务 ==>" + JSON.toJSONString(wcsBaseInTaskInfo));


                log.info("输送线到达入库任务口，任务完成，清除任务号：" + taskCode);
                // Both PLC addresses are zeroed only after all database writes. On the next tick
                // run() reads task code 0 and stops processing this pallet. A failure here reaches
                // run()'s catch, which marks the transaction for rollback.
                conveyorLineDrive.conveyorLineS7.writeInt32(readInStationAddress, 0);
                conveyorLineDrive.conveyorLineS7.writeInt32(readBoxIdAddress, 0);
            }else {
                // A container already exists for the box. Only when its product count is 0 are the
                // task and conveyor row closed and the PLC cleared; no location is reserved and no
                // container is created.
                if(baseContainerInfo.getProductNum()==0){
                    wcsBaseInTaskInfo.setStatus(TaskInStatus.LOCATION.getValue());
                    wcsBaseInTaskInfo.setUpdateTime(new Date());
                    wcsBaseInTaskInfoService.updateById(wcsBaseInTaskInfo);
                    log.info("手动分货位 修改入库任务状态 ==>" + JSON.toJSONString(wcsBaseInTaskInfo));

                    item.setStatus(WcsBaseInConveyorLineTaskStatusEnum.DONE.getValue());
                    item.setUpdateTime(LocalDateTime.now());
                    baseInConveyorlineTaskInfoService.updateById(item);
                    log.info("手动分货位 修改输送线任务状态 ==>" + JSON.toJSONString(wcsBaseInTaskInfo));


                    log.info("手动分货位 输送线到达入库任务口，任务完成，清除任务号：" + taskCode);
                    conveyorLineDrive.conveyorLineS7.writeInt32(readInStationAddress, 0);
                    conveyorLineDrive.conveyorLineS7.writeInt32(readBoxIdAddress, 0);
                }else {
                    // Any other product count only logs. Nothing is cleared, so this branch
                    // repeats on every tick while the PLC holds the same values.
                    log.info("根据在途托盘号找到已分存在库存信息！！！");
                }
            }
        }
    }


    /**
     * Alternative inbound flow driven by the caller rather than by a scan. It picks a tunnel with
     * the "range" strategy and sends the pallet to that tunnel's station. It marks the conveyor
     * row 1, waits for arrival, then allocates as conveyorActionDo does and marks the row 2.
     */
    @Transactional
    public void allocateStorage(WcsBaseInConveyorlineTaskInfo wcsBaseInConveyorlineTaskInfo, WcsBaseInTaskInfo wcsBaseInTaskInfo, Integer taskCode) {
        /* 获取巷道号 */
        String range = ChooseTunnelFactory.getBeanWithKey("range").chooseTunnel();
        wcsBaseInTaskInfo.setTargetAreaNo(range);

        // Maps the chosen tunnel key to a station number; for example "03" gives 1031. Any other
        // key leaves 0, and 0 is what gets written. A null key makes the switch throw
        // NullPointerException, which is not caught here.
        short destStation = 0;
        switch (wcsBaseInTaskInfo.getTargetAreaNo()) {
            case "01":
                destStation = 1051;
                break;
            case "02":
                destStation = 1041;
                break;
            case "03":
                destStation = 1031;
                break;
            case "04":
                destStation = 1021;
                break;
            case "05":
                destStation = 1011;
                break;
            default:
                break;
        }

        // Write failures are only logged, and the flow goes on as if the station and task code had
        // been written.
        try {
            //写入目标站台和任务号
            sendConveyorBack("DB601.6.0", destStation, "DB601.2.0", taskCode);
        } catch (Exception e) {
            log.info("已经写入指令，继续执行");
        }
        // 修改输送线表任务状态
        wcsBaseInConveyorlineTaskInfo.setStatus(1);
        baseInConveyorlineTaskInfoService.updateById(wcsBaseInConveyorlineTaskInfo);

        try {
            // A short pause before reading the task code back from the PLC. An interrupt is
            // printed and the method continues.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // If the read-back fails, readTaskCode stays 0, which passes the check below.
        int readTaskCode = 0;
        try {
            //写完后再次读取任务号
            readTaskCode = conveyorLineDrive.conveyorLineS7.readInt32("DB602.0.0");
        } catch (Exception e) {
            log.info("已经写入指令，继续执行");
        }

        // Continues when the PLC echoes the task code or reads 0. Any other value only logs,
        // leaving the conveyor row at status 1.
        if (taskCode == readTaskCode || readTaskCode == 0) {
            try {
                //轮询等待输送线到达接驳口
                Boolean conveyorLineRes = new conveyorLineDone(wcsBaseInTaskInfo.getUpperContainerNo(), taskCode, true, destStation).scheduledPolling();
                if (conveyorLineRes) {
                    if (StringUtils.isBlank(wcsBaseInTaskInfo.getTargetAreaNo())) {
                        log.error("商品编码为" + wcsBaseInTaskInfo.getProductCode() + "的数据巷道分配异常");
                    }
                    WcsBaseTunnel tunnel = wcsBaseTunnelService.getByTunnelKey(wcsBaseInTaskInfo.getTargetAreaNo());
                    wcsBaseInTaskInfo.setStatus(TaskInStatus.HANG.getValue());
                    List<BaseStation> stationList = baseStationTunnelService.getByTunnelId(tunnel.getId(), BaseStationTunnelLinkTypeEnum.IN);
                    if (stationList.size() < 1) {
                        log.error("商品编码为" + wcsBaseInTaskInfo.getProductCode() + "的数据分配巷道" + tunnel.getTunnel() + "无绑定入库接驳位");
                    }
                    // If no station is bound, get(0) throws IndexOutOfBoundsException. That
                    // exception is caught at the end of this method and logged.
                    BaseStation baseStation = stationList.get(0);
                    LocationMap<Integer> statoinLocation = StackerUtil.getRowColumnLayertoCodeInteger(baseStation.getLocationCode());
                    String inLtkArea = wcsBaseInTaskInfo.getInLtkArea();
                    if (!StringUtils.isNotBlank(inLtkArea)) {
                        log.error("商品编码为" + wcsBaseInTaskInfo.getProductCode() + "的数据商品区域信息异常");
                    }
                    // Unlike conveyorActionDo, a destination already on the task is not consulted
                    // here; the location always comes from getNearLocationByTunnel.
                    BaseLocation baseLocation = baseLocationService.getNearLocationByTunnel(tunnel.getTunnel(), inLtkArea);
                    if (baseLocation == null) {
                        /* 无空储位 */
                        log.error("商品编码为" + wcsBaseInTaskInfo.getProductCode() + "的数据分货位异常，请联系管理员核查");
                        // Returning here leaves the task unsaved and the conveyor row at status 1.
                        return;
                    } else {
                        baseLocation.setLocationStatus(BaseLocationStatus.APPOINTMENT.getValue());
                        baseLocationService.updateById(baseLocation);
                    }
                    BaseContainerInfo byId = null;
                    if (StringUtils.isNotBlank(wcsBaseInTaskInfo.getContainerId())) {
                        byId = baseContainerInfoService.getById(wcsBaseInTaskInfo.getContainerId());
                    }
                    log.info("分货位成功：" + baseLocation.getLocationCode());
                    BaseContainerInfo baseContainerInfo = new BaseContainerInfo();
                    baseContainerInfo.setLotno(wcsBaseInTaskInfo.getLotno());
                    baseContainerInfo.setProductionDate(wcsBaseInTaskInfo.getProductionDate());
                    baseContainerInfo.setExpiredDate(wcsBaseInTaskInfo.getExpiredDate());
                    baseContainerInfo.setProductCode(wcsBaseInTaskInfo.getProductCode());
                    baseContainerInfo.setProductName(wcsBaseInTaskInfo.getProductName());
                    baseContainerInfo.setClassify(wcsBaseInTaskInfo.getClassify());
                    baseContainerInfo.setSpecifications(wcsBaseInTaskInfo.getSpecifications());
                    baseContainerInfo.setUnit(wcsBaseInTaskInfo.getUnit());
                    baseContainerInfo.setState(Integer.valueOf(wcsBaseInTaskInfo.getQualityStatus()));
                    baseContainerInfo.setBoxId(wcsBaseInTaskInfo.getBoxId());
                    baseContainerInfo.setTaskId(wcsBaseInTaskInfo.getId());
                    baseContainerInfo.setInStorageTime(new Date());
                    baseContainerInfo.setLocationId(baseLocation.getId());
                    baseContainerInfo.setPriority(1L);
                    baseContainerInfoService.save(baseContainerInfo);

                    DoContainerCampOnBo doContainerCampOnBo = new DoContainerCampOnBo();
                    doContainerCampOnBo.setBoxId(wcsBaseInTaskInfo.getBoxId());
                    doContainerCampOnBo.setInOutState(InOutContainerEnums.ING.getValue());
                    doContainerCampOnBo.setLotNo(wcsBaseInTaskInfo.getLotno());
                    doContainerCampOnBo.setProductCode(wcsBaseInTaskInfo.getProductCode());
                    doContainerCampOnBo.setProductNum(wcsBaseInTaskInfo.getProductNum());
                    baseContainerInfoService.doContainerCampOn(wcsBaseInTaskInfo, doContainerCampOnBo, ContainerCampOnEnum.RYZ);
                    baseContainerInfo.setStartPosition(baseStation.getLocationCode());
                    baseContainerInfo.setEndPosition(baseLocation.getLocationCode());
                    baseContainerInfoService.updateById(baseContainerInfo);


                    // Only this status reaches the database, because the task is saved once, after
                    // every field below is set.
                    wcsBaseInTaskInfo.setStatus(TaskInStatus.LOCATION.getValue());
                    wcsBaseInTaskInfo.setSouce(baseStation.getLocationCode());
                    wcsBaseInTaskInfo.setStationNo(baseStation.getStationNo());
                    wcsBaseInTaskInfo.setDest(baseLocation.getLocationCode());
                    wcsBaseInTaskInfo.setFromRow(statoinLocation.getRow());
                    wcsBaseInTaskInfo.setFormColumn(statoinLocation.getColumn());
                    wcsBaseInTaskInfo.setFormLayer(statoinLocation.getLayer());

                    LocationMap<Integer> locationMap = StackerUtil.getRowColumnLayertoCodeInteger(baseLocation.getLocationCode());
                    wcsBaseInTaskInfo.setToRow(locationMap.getRow());
                    wcsBaseInTaskInfo.setToColumn(locationMap.getColumn());
                    wcsBaseInTaskInfo.setToLayer(locationMap.getLayer());
                    wcsBaseInTaskInfo.setContainerId(String.valueOf(baseContainerInfo.getId()));
                    wcsBaseInTaskInfoService.updateById(wcsBaseInTaskInfo);


                    // Status 2 marks the conveyor row as allocated in this flow. conveyorActionDo
                    // uses the DONE enum value instead.
                    wcsBaseInConveyorlineTaskInfo.setStatus(2);
                    baseInConveyorlineTaskInfoService.updateById(wcsBaseInConveyorlineTaskInfo);
                    log.info("存储入库任务 ==>" + JSON.toJSONString(wcsBaseInTaskInfo));
                } else {
                    log.info("输送线执行移动指令异常");
                }
            } catch (Exception e) {
                e.printStackTrace();
                log.info("输送线执行移动指令异常");
            }
        }else {
            log.info("写数据DB601.6.0至输送线失败");
        }
    }


    /**
     * Writes the 16-bit station first and then the 32-bit task code. Callers in this class pass
     * the addresses shown in allocateStorage.
     */
    public static void sendConveyorBack(String stationAddress, short station, String taskAddress, int taskCode) {
        conveyorLineDrive.conveyorLineS7.writeInt16(stationAddress, station);
        conveyorLineDrive.conveyorLineS7.writeInt32(taskAddress, taskCode);
    }


    /**
     * A non-static inner callable that blocks until a station's arrival address holds the expected
     * task code, then clears that address. It reads through the outer class's static
     * conveyorLineDrive.
     */
    class conveyorLineDone extends StackerCallable {

        private String containerCode;
        private Integer taskCode;

        private boolean inOutFlag; //true-入库口 false-出库口

        private Short stationNo;

        @Override
        public Boolean call() throws Exception {
            try {
                // The latch is released only by the polling runnable on a match. Nothing else
                // counts it down.
                CountDownLatch count = new CountDownLatch(1);

                StackerRunnable testRunnable = new StackerRunnable() {
                    @Override
                    public void run() {
                        ConveyorLineListenerBcrProtocol.log.info("检测输送线是否达到" + conveyorLineDone.this.stationNo + "接驳入库口" + "任务号：" + conveyorLineDone.this.taskCode + "托盘号：" + conveyorLineDone.this.containerCode);
                        // The address is "DB602." plus an offset picked by direction and station.
                        // For example, inbound 1031 gives "DB602.20.0" and outbound 1045 gives
                        // "DB602.56.0". A station not listed leaves the bare prefix.
                        String address = "DB602.";
                        if (conveyorLineDone.this.inOutFlag) {
                            switch (conveyorLineDone.this.stationNo) {
                                case 1011:
                                    address = address + "12.0";
                                    break;
                                case 1021:
                                    address = address + "16.0";
                                    break;
                                case 1031:
                                    address = address + "20.0";
                                    break;
                                case 1041:
                                    address = address + "24.0";
                                    break;
                                case 1051:
                                    address = address + "28.0";
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            switch (conveyorLineDone.this.stationNo) {
                                case 1015:
                                    address = address + "44.0";
                                    break;
                                case 1025:
                                    address = address + "48.0";
                                    break;
                                case 1035:
                                    address = address + "52.0";
                                    break;
                                case 1045:
                                    address = address + "56.0";
                                    break;
                                case 1055:
                                    address = address + "60.0";
                                    break;
                                default:
                                    break;
                            }
                        }

                        // The int read is autoboxed for the Integer comparison below. A mismatch
                        // leaves the latch untouched and the next scheduled run reads again.
                        int readCode = conveyorLineDrive.conveyorLineS7.readInt32(address);
                        if (conveyorLineDone.this.getTaskCode().equals(readCode)) {
                            ConveyorLineListenerBcrProtocol.log.info("输送线到达入库任务口，任务完成，清除任务号：" + conveyorLineDone.this.taskCode);
                            // The address is zeroed before the latch is released, so the same
                            // arrival is not matched twice.
                            conveyorLineDrive.conveyorLineS7.writeInt32(address, 0);
                            count.countDown();
                        }
                    }
                };

                // Polling runs on executors from the shared business factory under the
                // "StackerDoneTask" thread group. The poll interval is set by StackerRunnable.
                testRunnable.scheduledPolling(StackerServer.businessFactory.setGroup(new ThreadGroup("StackerDoneTask")));
                // Waits with no timeout, so the caller stays blocked until the task code appears
                // at the address.
                count.await();
                // Stops the poller's executor, then shuts down this callable's own inherited
                // executor.
                testRunnable.scheduledExecutorService.shutdownNow();
                scheduledExecutorService.shutdown();
                ConveyorLineListenerBcrProtocol.log.info("StackerDoneTask shutdown");
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception during setup or waiting is reported as false, which
                // allocateStorage logs as a move failure.
                return false;
            }
            return true;
        }

        /**
         * The station must be one of the values in the switches of call() for a real offset to be
         * used; inOutFlag selects which switch.
         */
        public conveyorLineDone(String containerCode, Integer taskCode, boolean inOutFlag, Short stationNo) {
            this.containerCode = containerCode;
            this.taskCode = taskCode;
            this.inOutFlag = inOutFlag;
            this.stationNo = stationNo;
        }

        /**
         * Leaves every field at its default, so the setters must supply the task code and station
         * before call() is used.
         */
        public conveyorLineDone() {
        }

        public String getContainerCode() {
            return containerCode;
        }

        public Integer getTaskCode() {
            return taskCode;
        }

        public boolean isInOutFlag() {
            return inOutFlag;
        }

        public Short getStationNo() {
            return stationNo;
        }

        public void setContainerCode(String containerCode) {
            this.containerCode = containerCode;
        }

        public void setTaskCode(Integer taskCode) {
            this.taskCode = taskCode;
        }

        public void setInOutFlag(boolean inOutFlag) {
            this.inOutFlag = inOutFlag;
        }

        public void setStationNo(Short stationNo) {
            this.stationNo = stationNo;
        }
    }

    /**
     * Getters expose the per-tunnel configuration and the services this listener currently holds.
     */
    public String getReadInStationAddress() {
        return readInStationAddress;
    }

    public String getReadBoxIdAddress() {
        return readBoxIdAddress;
    }

    public String getHost() {
        return host;
    }

    public String getCurrentTunnel() {
        return currentTunnel;
    }

    public IWcsBaseInTaskInfoService getWcsBaseInTaskInfoService() {
        return wcsBaseInTaskInfoService;
    }

    public ISysConfigService getSysParameterService() {
        return sysParameterService;
    }

    public IBaseLocationService getBaseLocationService() {
        return baseLocationService;
    }

    public IBaseContainerInfoService getBaseContainerInfoService() {
        return baseContainerInfoService;
    }

    public IWcsBaseTunnelService getWcsBaseTunnelService() {
        return wcsBaseTunnelService;
    }

    public IWcsBaseStationTunnelService getBaseStationTunnelService() {
        return baseStationTunnelService;
    }

    public IWcsBaseInConveyorlineTaskInfoService getBaseInConveyorlineTaskInfoService() {
        return baseInConveyorlineTaskInfoService;
    }

    /**
     * Together with setReadBoxIdAddress, this must give a non-blank address or run() skips all
     * reads.
     */
    public void setReadInStationAddress(String readInStationAddress) {
        this.readInStationAddress = readInStationAddress;
    }

    public void setReadBoxIdAddress(String readBoxIdAddress) {
        this.readBoxIdAddress = readBoxIdAddress;
    }

    /**
     * Only consulted when run() finds the shared drive disconnected.
     */
    public void setHost(String host) {
        this.host = host;
    }

    /**
     * Determines which tunnel's inbound stations conveyorActionDo uses as the source.
     */
    public void setCurrentTunnel(String currentTunnel) {
        this.currentTunnel = currentTunnel;
    }

    /**
     * Service setters replace the instances taken from Spring at construction; every method here
     * uses the current field value.
     */
    public void setWcsBaseInTaskInfoService(IWcsBaseInTaskInfoService wcsBaseInTaskInfoService) {
        this.wcsBaseInTaskInfoService = wcsBaseInTaskInfoService;
    }

    public void setSysParameterService(ISysConfigService sysParameterService) {
        this.sysParameterService = sysParameterService;
    }

    public void setBaseLocationService(IBaseLocationService baseLocationService) {
        this.baseLocationService = baseLocationService;
    }

    public void setBaseContainerInfoService(IBaseContainerInfoService baseContainerInfoService) {
        this.baseContainerInfoService = baseContainerInfoService;
    }

    public void setWcsBaseTunnelService(IWcsBaseTunnelService wcsBaseTunnelService) {
        this.wcsBaseTunnelService = wcsBaseTunnelService;
    }

    public void setBaseStationTunnelService(IWcsBaseStationTunnelService baseStationTunnelService) {
        this.baseStationTunnelService = baseStationTunnelService;
    }

    public void setBaseInConveyorlineTaskInfoService(IWcsBaseInConveyorlineTaskInfoService baseInConveyorlineTaskInfoService) {
        this.baseInConveyorlineTaskInfoService = baseInConveyorlineTaskInfoService;
    }
}
