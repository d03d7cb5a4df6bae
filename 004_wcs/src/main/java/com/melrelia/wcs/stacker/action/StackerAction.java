/*
 * Runs one stacker crane's inbound and outbound cycles by pairing PLC move commands with database
 * bookkeeping for tasks, containers, locations, docking stations and WMS stock lots. stackerIn
 * takes the next inbound task of the crane's tunnel and sends one pallet or a pair through
 * plcMoveTaskUtils.taskIn. It then marks the tasks done and forces container, stock-lot and
 * location rows into their stored state. stackerOut allows one run per crane ip at a time, pairs
 * the chosen outbound task with a same-slot sibling, locks docking stations, calls taskOut, clears
 * stock and may post an AGV release request. The two inner callables block until a polled PLC
 * register reaches an expected value.
 */
package com.melrelia.wcs.stacker.action;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.melrelia.common.config.WebIpConfig;
import com.melrelia.common.core.RedisPrefix;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.redis.RedisCache;
import com.melrelia.common.utils.bean.BeanUtils;
import com.melrelia.common.utils.spring.SpringUtils;
import com.melrelia.wcs.WarnInfo;
import com.melrelia.wcs.bo.monitor.ContainerInfoNumBo;
import com.melrelia.wcs.controller.TaskCodeMapStation;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.BaseContainerInfoGroup;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.domain.BaseStation;
import com.melrelia.wcs.domain.EcsPlcConnect;
import com.melrelia.wcs.domain.WcsBaseContainerInfoFlow;
import com.melrelia.wcs.domain.WcsBaseInTaskInfo;
import com.melrelia.wcs.domain.WcsBaseInTaskInfoHis;
import com.melrelia.wcs.domain.WcsBaseOutTaskInfo;
import com.melrelia.wcs.domain.WcsBaseOutTaskInfoHis;
import com.melrelia.wcs.domain.WcsBaseTunnel;
import com.melrelia.wcs.enums.BaseStationTunnelLinkTypeEnum;
import com.melrelia.wcs.enums.PLCTaskReturnEnum;
import com.melrelia.wcs.enums.TaskInStatus;
import com.melrelia.wcs.enums.TaskOutStatus;
import com.melrelia.wcs.enums.WCSOrderOutType;
import com.melrelia.wcs.enums.wcsBaseLocation.LocationRowEnum;
import com.melrelia.wcs.enums.wcsBaseLocation.LockFlagEnum;
import com.melrelia.wcs.mapper.BaseContainerInfoGroupMapper;
import com.melrelia.wcs.mapper.BaseContainerInfoMapper;
import com.melrelia.wcs.mapper.BaseStationMapper;
import com.melrelia.wcs.mapper.BaseWcsLocationMapper;
import com.melrelia.wcs.mapper.WcsBaseContainerInfoFlowMapper;
import com.melrelia.wcs.mapper.WcsBaseInTaskInfoMapper;
import com.melrelia.wcs.service.IBaseContainerInfoService;
import com.melrelia.wcs.service.IBaseLocationService;
import com.melrelia.wcs.service.IBaseStationService;
import com.melrelia.wcs.service.IEcsPlcConnectService;
import com.melrelia.wcs.service.IEcsStackerExceptionService;
import com.melrelia.wcs.service.IWcsBaseInTaskInfoHisService;
import com.melrelia.wcs.service.IWcsBaseInTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseInventoryTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseOutTaskInfoHisService;
import com.melrelia.wcs.service.IWcsBaseOutTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseStationTunnelService;
import com.melrelia.wcs.service.IWcsBaseTunnelService;
import com.melrelia.wcs.stacker.bean.StackerCallable;
import com.melrelia.wcs.stacker.bean.StackerRunnable;
import com.melrelia.wcs.stacker.bean.plcpacker.PauseAbleThreadPool;
import com.melrelia.wcs.stacker.server.ConveyorLineDrive;
import com.melrelia.wcs.stacker.server.StackerDriver;
import com.melrelia.wcs.stacker.server.StackerServer;
import com.melrelia.wcs.vo.agv.domain.ReleaseTaskVoo;
import com.melrelia.wcs.vo.agv.xinEnmu.AgvTaskType;
import com.melrelia.wms.domain.StockLot;
import com.melrelia.wms.mapper.StockLotMapper;
import com.melrelia.wms.service.IStockLotService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.client.RestTemplate;

/**
 * 堆垛机出入库动作
 */
@Component
@Slf4j
@Data
@EqualsAndHashCode(callSuper = true)
public class StackerAction extends StackerDriver {

    /**
     * Each dependency below is looked up with SpringUtils.getBean while the instance is being
     * built. The fields are therefore bound once, at construction, instead of being injected
     * later.
     */
    private final RedisCache redisCache = SpringUtils.getBean(RedisCache.class);
    private IEcsPlcConnectService ecsPlcConnectService = SpringUtils.getBean(IEcsPlcConnectService.class);
    private IWcsBaseInTaskInfoService wcsBaseInTaskInfoService = SpringUtils.getBean(IWcsBaseInTaskInfoService.class);

    private IWcsBaseOutTaskInfoService wcsBaseOutTaskInfoService = SpringUtils.getBean(IWcsBaseOutTaskInfoService.class);

    private IWcsBaseInventoryTaskInfoService wcsBaseInventoryTaskInfoService = SpringUtils.getBean(IWcsBaseInventoryTaskInfoService.class);

    private IBaseLocationService baseLocationService = SpringUtils.getBean(IBaseLocationService.class);

    private IBaseStationService baseStationService = SpringUtils.getBean(IBaseStationService.class);

    private IBaseContainerInfoService baseContainerInfoService = SpringUtils.getBean(IBaseContainerInfoService.class);

    private IWcsBaseTunnelService wcsBaseTunnelService = SpringUtils.getBean(IWcsBaseTunnelService.class);

    private IWcsBaseStationTunnelService baseStationTunnelService = SpringUtils.getBean(IWcsBaseStationTunnelService.class);

    private IEcsStackerExceptionService ecsStackerExceptionService = SpringUtils.getBean(IEcsStackerExceptionService.class);

    private BaseStationMapper baseStationMapper = SpringUtils.getBean(BaseStationMapper.class);

    private BaseContainerInfoMapper baseContainerInfoMapper = SpringUtils.getBean(BaseContainerInfoMapper.class);

    private BaseWcsLocationMapper baseLocationMapper = SpringUtils.getBean(BaseWcsLocationMapper.class);
    private WcsBaseContainerInfoFlowMapper baseContainerInfoFlowMapper = SpringUtils.getBean(WcsBaseContainerInfoFlowMapper.class);

    private IWcsBaseInTaskInfoHisService wcsBaseInTaskInfoHisService = SpringUtils.getBean(IWcsBaseInTaskInfoHisService.class);

    private IWcsBaseOutTaskInfoHisService wcsBaseOutTaskInfoHisService = SpringUtils.getBean(IWcsBaseOutTaskInfoHisService.class);
    private WcsBaseInTaskInfoMapper wcsBaseInTaskInfoMapper = SpringUtils.getBean(WcsBaseInTaskInfoMapper.class);
    private StockLotMapper stockLotMapper = SpringUtils.getBean(StockLotMapper.class);
    private IStockLotService stockLotService = SpringUtils.getBean(IStockLotService.class);
    private BaseContainerInfoGroupMapper baseContainerInfoGroupMapper = SpringUtils.getBean(BaseContainerInfoGroupMapper.class);
    private RestTemplate restTemplate = SpringUtils.getBean(RestTemplate.class);

    /**
     * Filled with the id and box of each paired task only after a TRUE result from taskOut in
     * stackerOut. They are joined with commas into the AGV request. They are cleared after the AGV
     * attempt, on the PDCK return, or when that check throws. When no AGV call is made, they keep
     * their content into the next stackerOut run on this instance.
     */
    private List<Long> taskIds = new ArrayList<>();
    private List<String> boxIds = new ArrayList<>();
    /**
     * Set back to false in every stackerOut run that reaches the AGV checks, then set to true by
     * either of the two conditions.
     */
    private boolean sendAgvTask = false;
    /**
     * Holds the row of the location most recently locked by allotStation. Both of its passes write
     * it just before they return the location.
     */
    private String flagRow = null;
    /**
     * Reset to false at the start of each stackerOut run. It is set to true only when taskOut
     * returns FALSE, so the catch block in stackerOut returns false instead of rethrowing for that
     * case.
     */
    private Boolean isClaimNull = false;
    // 每个堆垛机ip的出库任务是否正在执行
    static ConcurrentMap<String, AtomicBoolean> outTaskRunFlagMap = new ConcurrentHashMap<>();
    /**
     * Reference to the shared WarnInfo map, not a copy. Keys are either a single boxId or
     * String.valueOf of a box list. The cleanup loops split keys on commas, and each value holds
     * one message.
     */
    Map<String, List<String>> warnInfoMap = WarnInfo.warnInfoMap;

    /**
     * Blocks the calling thread until the PLC reports the expected stop flag. It then writes zero
     * to a second register, tears down its polling resources and returns true. Any exception is
     * printed, and the method returns false.
     */
    class StackerIsChangeLocationTask extends StackerCallable {
        private int stopFlag;

        public StackerIsChangeLocationTask(int stopFlag) {
            this.stopFlag = stopFlag;
        }

        @Override
        public Boolean call() throws Exception {
            // The latch counts a single event, and doTask counts it down on the first poll whose
            // register value equals stopFlag. count.await has no timeout, so call() waits for as
            // long as the register never matches.
            CountDownLatch count = new CountDownLatch(1);
            try {
                StackerRunnable testRunnable = new StackerRunnable() {
                    @Override
                    public void doTask() {
                        log.info("检测是否修改目的地。。" + getStackerConnect());
                        int oneStopFlag = getS7PLC().readInt16("DB802.DBD46");
                        if (oneStopFlag == getStopFlag()) {
                            getS7PLC().writeInt16("DB802.DBD32", (short) 0);
                            log.info("修改目的地完成。。" + getStackerConnect());
                            count.countDown();
                        }
                    }
                };
                // Both the runnable and this callable are registered in the StackerServer maps
                // under the class name plus the connection string. This lets other code find them
                // while polling runs, and the same keys are removed once the wait ends.
                StackerServer.stackerRunnableMap.put("StackerIsChangeLocationTask" + getStackerConnect(), testRunnable);
                StackerServer.stackerCallableMap.put("StackerIsChangeLocationTask" + getStackerConnect(), this);
                testRunnable.scheduledPolling(StackerServer.businessFactory.setGroup(new ThreadGroup("StackerIsChangeLocationTask")));
                count.await();
                // Teardown order matters: the polling executor is stopped first, so doTask cannot
                // fire again. Then the map entries are dropped, this callable's own executor is
                // shut down, and the heartbeat monitor is released last.
                testRunnable.scheduledExecutorService.shutdownNow();
                StackerServer.stackerRunnableMap.remove("StackerIsChangeLocationTask" + getStackerConnect());
                StackerServer.stackerCallableMap.remove("StackerIsChangeLocationTask" + getStackerConnect());
                scheduledExecutorService.shutdown();
                log.info("StackerDoneTask shutdown");
                testRunnable.getHeartbeatMonitor().destroy(testRunnable);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        public int getStopFlag() {
            return stopFlag;
        }

        public void setStopFlag(int stopFlag) {
            this.stopFlag = stopFlag;
        }
    }

    /**
     * Same wait pattern as StackerIsChangeLocationTask. It polls one register until it reads zero,
     * counts the latch down, then removes its map entries, stops both executors and destroys the
     * heartbeat monitor. It returns true on completion, or false if an exception is printed.
     */
    class StackerInventoryMoveToStation extends StackerCallable {

        @Override
        public Boolean call() throws Exception {
            CountDownLatch count = new CountDownLatch(1);
            try {
                StackerRunnable testRunnable = new StackerRunnable() {
                    @Override
                    public void doTask() {
                        log.info("检测是否到达盘点位。。" + getStackerConnect());
                        short readInt16 = getS7PLC().readInt16("DB100.DBW2");
                        if (readInt16 == 0) {
                            log.info("到达盘点位。。" + getStackerConnect());
                            count.countDown();
                        }
                    }
                };
                StackerServer.stackerRunnableMap.put("StackerInventoryMoveToStation" + getStackerConnect(), testRunnable);
                StackerServer.stackerCallableMap.put("StackerInventoryMoveToStation" + getStackerConnect(), this);
                testRunnable.scheduledPolling(StackerServer.businessFactory.setGroup(new ThreadGroup("StackerInventoryMoveToStation")));
                count.await();
                testRunnable.scheduledExecutorService.shutdownNow();
                StackerServer.stackerRunnableMap.remove("StackerInventoryMoveToStation" + getStackerConnect());
                StackerServer.stackerCallableMap.remove("StackerInventoryMoveToStation" + getStackerConnect());
                scheduledExecutorService.shutdown();
                log.info("StackerInventoryMoveToStation shutdown");
                testRunnable.getHeartbeatMonitor().destroy(testRunnable);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    /**
     * Answers true only when the crane's tunnel has at least one inbound task and at least one
     * outbound task at once. A tunnel with only one kind of task, or none, gives false. The tunnel
     * comes from the PLC connection record for this ip.
     */
    @Override
    protected boolean isTaskForStacker(String ip) {
        // 查询该堆垛机所在巷道是否同时有入库和出库任务
        EcsPlcConnect ecsPlcConnect = ecsPlcConnectService.getInfoByIp(ip);
        String tunnel = ecsPlcConnect.getTunnel();
        boolean inRes = wcsBaseInTaskInfoService.isHaveTask(tunnel);
        boolean outRes = wcsBaseOutTaskInfoService.isHaveTask(tunnel);
        return inRes && outRes;
    }

    /**
     * Forces stored state for inbound tasks. With isGroup true, it processes every task sharing
     * the given task's code whose status is not -1, 0, 1 or 2. That set includes the given task
     * only when its own status qualifies. With isGroup false, only the given task is processed.
     * Each task's container, WMS stock lots and location are rewritten. A missing container or
     * stock-lot list skips the rest of that task, including its location update.
     */
    @Override
    public void forceUpdateInventory(Integer id, boolean isGroup) {

        log.info("对入库任务id：{} 进行强制更改库存", id);
        // selectById returns null for an unknown id, and the getTaskCode call then throws. The
        // exception goes to the caller, which in stackerIn is caught, logged and rethrown.
        WcsBaseInTaskInfo taskOne = wcsBaseInTaskInfoMapper.selectById(id);
        log.info("对入库任务id：{} 对应任务号：{}", id, taskOne.getTaskCode());
        List<WcsBaseInTaskInfo> taskInfos = new ArrayList<>();
        if (isGroup) {
            taskInfos = wcsBaseInTaskInfoMapper.selectList(new LambdaQueryWrapper<WcsBaseInTaskInfo>()
                    .eq(WcsBaseInTaskInfo::getTaskCode, taskOne.getTaskCode()).notIn(WcsBaseInTaskInfo::getStatus, Arrays.asList(-1, 0, 1, 2)));

        } else {
            taskInfos.add(taskOne);
        }
        log.info("获取到任务id，{} 对应任务号：{}", taskOne.getId(), taskOne.getTaskCode());
        for (WcsBaseInTaskInfo taskInfo : taskInfos) {
            BaseContainerInfo baseContainerInfo = (BaseContainerInfo) baseContainerInfoService.getOne(
                    new LambdaQueryWrapper<BaseContainerInfo>()
                            .eq(BaseContainerInfo::getId, taskInfo.getContainerId())
                            .orderByDesc(BaseContainerInfo::getId).last("limit 1"));
            if (baseContainerInfo == null) {
                log.error("入库强制更新库存，失败，没有获取到容器，容器id：{}，是base_container的id", taskInfo.getContainerId());
                continue;
            }

            log.info("入库强制更新库存，开始入库强制更新库存，boxId:{} ==============>", JSON.toJSONString(baseContainerInfo));

            // Each container field is rewritten only when it differs from its stored-state value.
            // The later updateById still writes the whole container, whether or not any field
            // changed.
            if (baseContainerInfo.getLocation() != 0) {
                baseContainerInfo.setLocation(0);
                log.info("入库强制更新库存，是否在库内状态，改成库内");
            }
            // The inbound reservation replaces productNum instead of being added to it. Example:
            // onlockInQuantity 5 and productNum 3 give productNum 5 and onlockInQuantity 0. When
            // onlockInQuantity is already 0, productNum keeps its value.
            if (baseContainerInfo.getOnlockInQuantity() != 0) {
                baseContainerInfo.setProductNum(baseContainerInfo.getOnlockInQuantity());
                baseContainerInfo.setOnlockInQuantity(0L);
                log.info("入库强制更新库存，预占库存改为实际库存！");
            }
            if (baseContainerInfo.getOnlockOutQuantity() != 0) {
                baseContainerInfo.setOnlockOutQuantity(0L);
                log.info("入库强制更新库存，出库预占归零！");
            }
            if (baseContainerInfo.getLockState() != 0) {
                baseContainerInfo.setLockState(0);
                log.info("入库强制更新库存，锁定状态改为不锁！");
            }
            if (baseContainerInfo.getInOutState() != 6) {
                baseContainerInfo.setInOutState(6);
                log.info("入库强制更新库存，出入状态改为在库内！");
            }
            // The task link is cleared to 0 on every processed container, so
            // getTunnelOutTask-style lookups by task id no longer reach this inbound task.
            baseContainerInfo.setTaskId(0L);
            baseContainerInfoService.updateById(baseContainerInfo);

            // WMS stock lots are found by the container's boxId. With no lots, the loop moves to
            // the next task and leaves that task's location untouched.
            List<StockLot> stockLotList = stockLotMapper.queryBoxIdByStock(baseContainerInfo.getBoxId());
            if (CollectionUtils.isEmpty(stockLotList)) {

                log.error("入库强制更新库存，强制清除WMS库存，获取WMS信息失败！");
                continue;
            }
            // Every lot of the box gets the same quantity, taken from the container's productNum
            // after the step above. Example: two lots and productNum 5 leave both lots with
            // quantity 5. Inbound and outbound reservations are zeroed on each lot.
            for (StockLot stockLot : stockLotList) {
                if (stockLot.getOnlockInQuantity().compareTo(BigDecimal.valueOf(0L)) != 0) {
                    stockLot.setOnlockInQuantity(BigDecimal.valueOf(0L));
                    log.error("入库强制更新库存，强制更新WMS库存，入库预占转为实际库存！{}", JSON.toJSONString(stockLot));
                }
                stockLot.setQuantity(BigDecimal.valueOf(baseContainerInfo.getProductNum()));
                stockLot.setOnlockOutQuantity(BigDecimal.ZERO);
            }
            stockLotService.updateBatchById(stockLotList);

            // The location is read by the container's locationId. Status 2 is forced, and
            // updateById runs even when the status was already 2.
            BaseLocation baseLocation = baseLocationMapper.selectOne(new LambdaQueryWrapper<BaseLocation>()
                    .eq(BaseLocation::getId, baseContainerInfo.getLocationId())
                    .last("limit 1"));
            if (baseLocation == null) {
                log.error("入库强制更新库存，根据货位id:{}，找不到对应货位", baseContainerInfo.getLocationId());
                continue;
            }

            if (baseLocation.getLocationStatus() != 2) {
                log.error("入库强制更新库存，强制更新货位状态，原始状态：{}，货位编码！{}", baseLocation.getLocationStatus(), baseLocation.getLocationCode());
                baseLocation.setLocationStatus(2);
            }

            baseLocationMapper.updateById(baseLocation);
        }
    }

    /**
     * Neutralises errored inbound rows instead of deleting them. Every task sharing the given
     * task's code with status 14 or 21 has its primary key rewritten to the negated value; for
     * example, id 57 becomes -57. Later lookups by the old id then find nothing. The given task is
     * changed only if its own status is 14 or 21.
     */
    public void forceUpdateInventoryIsError(Integer id) {
        log.info("对入库任务id：{} 进行强制更改库存", id);
        WcsBaseInTaskInfo taskOne = wcsBaseInTaskInfoMapper.selectById(id);
        log.info("对入库任务id：{} 对应任务号：{}", id, taskOne.getTaskCode());
        List<WcsBaseInTaskInfo> taskInfos = wcsBaseInTaskInfoMapper.selectList(new LambdaQueryWrapper<WcsBaseInTaskInfo>()
                .eq(WcsBaseInTaskInfo::getTaskCode, taskOne.getTaskCode()).in(WcsBaseInTaskInfo::getStatus, Arrays.asList(14, 21)));
        log.info("获取到任务id，{} 对应任务号：{}", taskOne.getId(), taskOne.getTaskCode());
        for (WcsBaseInTaskInfo taskInfo : taskInfos) {
            Long sourceId = taskInfo.getId();
            // A raw UpdateWrapper with a column-name string is used because the primary key itself
            // is being set. The update matches on the current id, so each row is changed once.
            int updateNum = wcsBaseInTaskInfoMapper.update(null, new UpdateWrapper<WcsBaseInTaskInfo>().eq("id", sourceId).set("id", -sourceId));
            log.info("入库任务错误，id:{}，任务号：{}，强制更新，成功条目：{}", sourceId, taskInfo.getTaskCode(), updateNum);
        }
    }

    /**
     * Chooses one of two plcMoveTaskUtils test routines by exact string match on the ip. Any other
     * ip does nothing.
     */
    @Override
    public void qqq(String ip) {
        if (ip.equals("10.11.19.41")) {
            plcMoveTaskUtils.ddjATest();
        } else if (ip.equals("10.11.19.31")) {
            plcMoveTaskUtils.ddjBTest();
        }
    }

    /**
     * Runs one inbound cycle for the crane at ip. It returns true after the same-slot pair path
     * succeeds or after the two-task path finishes. It returns false when there is no task, on the
     * single-task path whatever its result, and after a non-TRUE pair result. A disconnected PLC
     * only logs a warning. Exceptions are logged and rethrown, so the surrounding transaction sees
     * them. Every path that does not return early ends in PauseAbleThreadPool.myWait.
     */
    @Override
    @Transactional
    public boolean stackerIn(String ip, ConveyorLineDrive activeConveyorLineDrive) {
        boolean plcConnectState = isConnected();
        boolean socketState = getS7PLC().checkConnected();
        try {
            if (!plcConnectState || !socketState) {
                log.error("入库线程报警，ip:{}，a:{},b:{}", ip, plcConnectState, socketState);
            } else {
                log.info("开始执行入库任务：{}", ip);
                // 在入库任务轮询中查询到入库任务
                EcsPlcConnect ecsPlcConnect = ecsPlcConnectService.getInfoByIp(ip);
                String tunnel = ecsPlcConnect.getTunnel();
                // getOneTask chooses the task that drives this cycle. A null result ends the cycle
                // with false before any PLC call is made.
                WcsBaseInTaskInfo wcsBaseInTaskInfo = wcsBaseInTaskInfoService.getOneTask(tunnel, null);
                log.info("查询到入库任务：{},{},{}", ip, tunnel, JSON.toJSONString(wcsBaseInTaskInfo));
                if (wcsBaseInTaskInfo == null) {
                    log.info("入库任务：{},{}", ip, tunnel);
                    return false;
                }


                boolean isColumn = false;
                boolean isLayer = false;
                // Collects every task in this tunnel that shares the chosen task's code and is in
                // LOCATION status. The size checks below use this raw list. The
                // boxId-deduplicated, row-descending copy taskInfoList is used only in the pair
                // branch, where index 0 holds the highest toRow.
                List<WcsBaseInTaskInfo> wcsBaseInTaskInfoList = wcsBaseInTaskInfoService.list(new LambdaQueryWrapper<WcsBaseInTaskInfo>()
                        .eq(WcsBaseInTaskInfo::getTargetAreaNo, tunnel)
                        .eq(WcsBaseInTaskInfo::getTaskCode, wcsBaseInTaskInfo.getTaskCode())
                        .eq(WcsBaseInTaskInfo::getStatus, TaskInStatus.LOCATION.getValue()));
                List<WcsBaseInTaskInfo> collect = wcsBaseInTaskInfoList.stream().filter(distinctByKey(WcsBaseInTaskInfo::getBoxId)).collect(Collectors.toList());
                List<WcsBaseInTaskInfo> taskInfoList = collect.stream()
                        .sorted(Comparator.comparing(WcsBaseInTaskInfo::getToRow).reversed())
                        .collect(Collectors.toList());
                // An empty list means the chosen task itself is not in LOCATION status for this
                // tunnel. In that case no move happens, and the method falls through to myWait and
                // returns false.
                if (CollectionUtils.isNotEmpty(wcsBaseInTaskInfoList)) {
                    log.info("入库开始---->{}", getReadStateDataPacker());
                    // Column and layer equality is tested only for exactly two tasks, using
                    // Objects.equals on the boxed integers. Any other size keeps both flags false,
                    // and the size checks below then decide between the two-task and single-task
                    // paths.
                    if (wcsBaseInTaskInfoList.size() == 2) {
                        isColumn = Objects.equals(wcsBaseInTaskInfoList.get(0).getToColumn(), wcsBaseInTaskInfoList.get(1).getToColumn());
                        isLayer = Objects.equals(wcsBaseInTaskInfoList.get(0).getToLayer(), wcsBaseInTaskInfoList.get(1).getToLayer());
                    }
                    log.info("任务号：{}，对应数数量：{}，是否同层：{}，是否同列：{}", wcsBaseInTaskInfo.getTaskCode(),
                            wcsBaseInTaskInfoList.size(), isLayer, isColumn);
                    if (wcsBaseInTaskInfoList.size() == 2 && isColumn && isLayer) {
                        List<String> boxIdList = wcsBaseInTaskInfoList.stream().map(WcsBaseInTaskInfo::getBoxId).collect(Collectors.toList());
                        // Drops earlier warnings for this pair. A key is removed when its
                        // comma-split set contains both boxes, or when the pair contains every
                        // part of the key. Example: for boxes A and B, keys "A,B" and "A" are
                        // removed, while "A,C" stays.
                        Iterator<String> iterator = warnInfoMap.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            Set<String> keySet = new HashSet<>(Arrays.asList(key.split(",")));
                            if (keySet.containsAll(boxIdList) || boxIdList.containsAll(keySet)) {
                                iterator.remove();
                            }
                        }
                        log.info("同层同列，两个任务开始执行！");
                        // Both pallets target the same column and layer, so one taskIn call is
                        // issued with the row fixed to "4" and the higher-row task as the
                        // reference. Column, layer and tunnel come from that task.
                        PLCTaskReturnEnum plcTaskReturnEnum = plcMoveTaskUtils.taskIn(new BaseLocation().setLocationColumn(taskInfoList.get(0).getToColumn().toString())
                                .setLocationLayer(taskInfoList.get(0).getToLayer().toString()).setLocationRow("4").setTunnel(taskInfoList.get(0).getTargetAreaNo()), taskInfoList.get(0), null, true, true);
                        // On TRUE, forceDoneTask runs for the first task of the raw list, and
                        // forceUpdateInventory in group mode then covers all qualifying tasks of
                        // the code. Each step's failure is caught and stored in warnInfoMap, so
                        // the final DONE update for every task with this code still runs.
                        if (plcTaskReturnEnum == PLCTaskReturnEnum.TRUE) {
                            try {
                                log.info("修改库存");
                                wcsBaseInTaskInfoService.forceDoneTask(wcsBaseInTaskInfoList.get(0).getId().intValue());
                            } catch (RuntimeException e) {
                                warnInfoMap.put(String.valueOf(boxIdList), new ArrayList<String>() {{
                                    add("修改入库任务完成异常" + e.getMessage());
                                }});
                                log.error("修改入库任务完成异常{}", e.getMessage(), e);
                            }
                            try {
                                forceUpdateInventory(wcsBaseInTaskInfoList.get(0).getId().intValue(), true);
                            } catch (Exception e) {
                                log.error("入库强制更新库存失败！");
                                warnInfoMap.put(String.valueOf(boxIdList), new ArrayList<String>() {{
                                    add("入库强制更新库存失败");
                                }});
                                log.error(e.getMessage(), e);

                            }
                            wcsBaseInTaskInfoService.update(new LambdaUpdateWrapper<WcsBaseInTaskInfo>()
                                    .eq(WcsBaseInTaskInfo::getTaskCode, wcsBaseInTaskInfo.getTaskCode())
                                    .set(WcsBaseInTaskInfo::getStatus, TaskInStatus.DONE.getValue()));
                            return true;
                        } else if (plcTaskReturnEnum == PLCTaskReturnEnum.NULL) {
                            for (WcsBaseInTaskInfo w : wcsBaseInTaskInfoList
                            ) {
                                wcsBaseInTaskInfoService.updateById(w.setStatus(TaskInStatus.ERROR.getValue()).setRemark("接驳口取货空出"));
                            }
                        }
                    } else {
                        // Two tasks that do not share the same slot are moved one after another,
                        // in ascending fromRow order. The counter i becomes 1 then 2, so only the
                        // second taskIn call receives true as its last argument.
                        if (wcsBaseInTaskInfoList.size() == 2) {
                            log.info("两个任务，不同层同列，开始执行！");
                            wcsBaseInTaskInfoList.sort(new Comparator<WcsBaseInTaskInfo>() {
                                public int compare(WcsBaseInTaskInfo o1, WcsBaseInTaskInfo o2) {
                                    return Integer.compare(o1.getFromRow(), o2.getFromRow());
                                }
                            });
                            int i = 0;
                            for (WcsBaseInTaskInfo wbiInfo : wcsBaseInTaskInfoList) {
                                // Only warnings whose comma-split key contains this task's boxId
                                // are removed, which is narrower than the pair cleanup above.
                                Iterator<String> iterator = warnInfoMap.keySet().iterator();
                                while (iterator.hasNext()) {
                                    String key = iterator.next();
                                    Set<String> keySet = new HashSet<>(Arrays.asList(key.split(",")));
                                    if (keySet.contains(wbiInfo.getBoxId())) {
                                        iterator.remove();
                                    }
                                }
                                i++;
                                // Each task's PLC call and bookkeeping sit in their own try block,
                                // so a failure on the first task is logged and the second task
                                // still runs. After the loop the method returns true, whatever the
                                // individual results were.
                                try {
                                    log.info("开始执行入库,任务号：{}，任务id:{}", wbiInfo.getTaskCode(), wbiInfo.getId());
                                    BaseLocation baseLocation = new BaseLocation().setLocationColumn(wbiInfo.getToColumn().toString())
                                            .setLocationLayer(wbiInfo.getToLayer().toString()).setLocationRow(String.valueOf(wbiInfo.getToRow()))
                                            .setTunnel(wbiInfo.getTargetAreaNo());
                                    log.info("放货位置：{}", JSON.toJSONString(baseLocation));
                                    PLCTaskReturnEnum plcTaskReturnEnum = plcMoveTaskUtils.taskIn(baseLocation, wbiInfo, null, false, i == 2);
                                    if (plcTaskReturnEnum == PLCTaskReturnEnum.TRUE) {
                                        try {
                                            log.info("修改库存");
                                            wcsBaseInTaskInfoService.forceDoneTask(wbiInfo.getId().intValue());
                                        } catch (RuntimeException e) {
                                            log.error("修改入库任务完成异常{}", e.getMessage(), e);
                                            warnInfoMap.put(wbiInfo.getBoxId(), new ArrayList<String>() {{
                                                add("修改入库任务完成异常{}" + e.getMessage());
                                            }});
                                        }
                                        try {
                                            // Group mode is off here, so only this task's
                                            // container, lots and location are forced. The
                                            // following DONE update is restricted to this task's
                                            // id instead of the whole task code.
                                            forceUpdateInventory(wbiInfo.getId().intValue(), false);
                                        } catch (Exception e) {
                                            log.error("入库强制更新库存失败！");
                                            warnInfoMap.put(wbiInfo.getBoxId(), new ArrayList<String>() {{
                                                add("入库强制更新库存失败" + e.getMessage());
                                            }});
                                            log.error(e.getMessage(), e);

                                        }
                                        wcsBaseInTaskInfoService.update(new LambdaUpdateWrapper<WcsBaseInTaskInfo>()
                                                .eq(WcsBaseInTaskInfo::getId, wbiInfo.getId())
                                                .set(WcsBaseInTaskInfo::getStatus, TaskInStatus.DONE.getValue()));
                                    } else if (plcTaskReturnEnum == PLCTaskReturnEnum.NULL) {
                                        wcsBaseInTaskInfoService.updateById(wbiInfo.setStatus(TaskInStatus.ERROR.getValue()).setRemark("接驳口取货空出"));
                                    }
                                } catch (Exception e) {
                                    log.error("任务号：{}，入库错误！，对应托盘号：{}", wbiInfo.getTaskCode(), wbiInfo.getBoxId());
                                    log.error(e.getMessage(), e);
                                }
                            }
                            return true;
                        }
                        // Reached when the list has one entry or more than two entries. In both
                        // cases only the chosen task is moved, with its own row, column, layer and
                        // tunnel.
                        log.info("一个任务，开始执行！");
                        Iterator<String> iterator = warnInfoMap.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            Set<String> keySet = new HashSet<>(Arrays.asList(key.split(",")));
                            if (keySet.contains(wcsBaseInTaskInfo.getBoxId())) {
                                iterator.remove();
                            }
                        }
                        PLCTaskReturnEnum plcTaskReturnEnum = plcMoveTaskUtils.taskIn(new BaseLocation().setLocationColumn(wcsBaseInTaskInfo.getToColumn().toString())
                                .setLocationLayer(wcsBaseInTaskInfo.getToLayer().toString()).setLocationRow(wcsBaseInTaskInfo.getToRow().toString())
                                .setTunnel(wcsBaseInTaskInfo.getTargetAreaNo()), wcsBaseInTaskInfo, null, false, true);
                        if (plcTaskReturnEnum == PLCTaskReturnEnum.TRUE) {
                            try {
                                log.info("修改库存");
                                wcsBaseInTaskInfoService.forceDoneTask(wcsBaseInTaskInfo.getId().intValue());
                            } catch (RuntimeException e) {
                                log.error("修改入库任务完成异常{}", e.getMessage(), e);
                                warnInfoMap.put(wcsBaseInTaskInfo.getBoxId(), new ArrayList<String>() {{
                                    add("修改入库任务完成异常" + e.getMessage());
                                }});
                            }
                            try {
                                // Group mode is on here, so any other tasks of this code whose
                                // status qualifies also get their inventory forced. The following
                                // update then marks every task with this code DONE, not only the
                                // moved one.
                                forceUpdateInventory(wcsBaseInTaskInfo.getId().intValue(), true);
                            } catch (Exception e) {
                                log.error("入库强制更新库存失败！");
                                warnInfoMap.put(wcsBaseInTaskInfo.getBoxId(), new ArrayList<String>() {{
                                    add("入库强制更新库存失败" + e.getMessage());
                                }});
                                log.error(e.getMessage(), e);

                            }
                            wcsBaseInTaskInfoService.update(new LambdaUpdateWrapper<WcsBaseInTaskInfo>()
                                    .eq(WcsBaseInTaskInfo::getTaskCode, wcsBaseInTaskInfo.getTaskCode())
                                    .set(WcsBaseInTaskInfo::getStatus, TaskInStatus.DONE.getValue()));
                        } else if (plcTaskReturnEnum == PLCTaskReturnEnum.NULL) {
                            // On NULL, the task is marked ERROR, and forceUpdateInventoryIsError
                            // then negates the ids of every task of this code in status 14 or 21.
                            // A failure there is recorded in warnInfoMap, and the method continues
                            // to myWait.
                            wcsBaseInTaskInfoService.updateById(wcsBaseInTaskInfo.setStatus(TaskInStatus.ERROR.getValue()).setRemark("接驳口取货空出"));
                            try {
                                forceUpdateInventoryIsError(wcsBaseInTaskInfo.getId().intValue());
                            } catch (Exception e) {
                                log.error("入库任务错误，强制更新装填错误！");
                                warnInfoMap.put(wcsBaseInTaskInfo.getBoxId(), new ArrayList<String>() {{
                                    add("入库任务错误，强制更新装填错误！" + e.getMessage());
                                }});
                                log.error(e.getMessage(), e);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The exception is logged and then rethrown unchanged, so the caller still receives it
            // after the log entry.
            log.error(e.getMessage(), e);
            throw e;
        }
        PauseAbleThreadPool.myWait();
        return false;
    }

    /**
     * Returns a stateful filter that passes only the first element seen for each key. Example:
     * boxIds A, B, A keep the first A and B. The seen map lives in the returned lambda, so a new
     * predicate is needed for each stream. ConcurrentHashMap.putIfAbsent throws
     * NullPointerException when the key is null.
     */
    public static <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {
        Map<Object, Boolean> seen = new ConcurrentHashMap<>();
        return t -> seen.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;
    }

    /**
     * Copies the inbound task into the history table first, then removes the AGV task info stored
     * under its code, then deletes the task row. This order keeps the row content available while
     * the copy is made.
     */
    private void addInHistory(WcsBaseInTaskInfo wcsBaseInTaskInfo) {
        WcsBaseInTaskInfoHis wcsBaseInTaskInfoHis = new WcsBaseInTaskInfoHis();
        BeanUtils.copyProperties(wcsBaseInTaskInfo, wcsBaseInTaskInfoHis);
        wcsBaseInTaskInfoHisService.addHistory(wcsBaseInTaskInfoHis);
        wcsBaseInTaskInfoService.removeAgvTaskInfoByCode(wcsBaseInTaskInfo.getTaskCode());
        wcsBaseInTaskInfoService.removeById(wcsBaseInTaskInfo.getId());
        log.info("入库任务{}任务完成后转历史", wcsBaseInTaskInfo.getId());
    }

    /**
     * Re-plans the pallets on a transition location. It finds the container on the location and
     * the inbound task it points to, returning false if either is missing. If moveBefore returns a
     * location code, the row-3 task of the same code is re-targeted there. divideLocation then
     * picks a new location for this task's code, and that task is re-targeted from its old dest.
     * An empty result map makes iterator().next() throw NoSuchElementException.
     */
    private boolean fullNewDivide(BaseLocation sourceLocation, String tunnel) {
        BaseContainerInfo baseContainerInfo = baseContainerInfoService.getInfobyLocationId(sourceLocation.getId());
        if (baseContainerInfo == null) {
            log.error("满入后该过渡货位查不到库存：" + sourceLocation.getLocationCode());
            return false;
        }
        WcsBaseInTaskInfo wcsBaseInTaskInfo = wcsBaseInTaskInfoService.getById(baseContainerInfo.getTaskId());
        if (wcsBaseInTaskInfo == null) {
            log.error("满入后该过渡货位的库存查不到堆垛机任务：" + sourceLocation.getLocationCode() + baseContainerInfo.getId());

            return false;
        }

        // 检测此货位上是否还有其他需要处理的任务
        String location = plcMoveTaskUtils.moveBefore(sourceLocation, wcsBaseInTaskInfo.getTaskCode(), "满入触发");
        if (location != null && !location.isEmpty()) {
            WcsBaseInTaskInfo inTaskInfo = wcsBaseInTaskInfoService.getOne(
                    new LambdaQueryWrapper<WcsBaseInTaskInfo>()
                            .eq(WcsBaseInTaskInfo::getTaskCode, wcsBaseInTaskInfo.getTaskCode())
                            .eq(WcsBaseInTaskInfo::getToRow, "3"
                            ).last("limit 1"));
            BaseLocation destLocation = baseLocationService.getInfoByLocation(location);
            WcsBaseInTaskInfo newTaskInfo = setTaskInfo(inTaskInfo, destLocation);
            plcMoveTaskUtils.updateTaskInfoAndContainerInfo(newTaskInfo, inTaskInfo, destLocation, sourceLocation);
            log.info("满入放置在过渡货位上的任务（靠近堆垛机的）" + inTaskInfo.getId() + "，已重新分配货位" + destLocation.getLocationCode());
        }

        // 给此过渡货位重新分配库位
        AjaxResult<Map<WcsBaseInTaskInfo, BaseLocation>> divideLocation = wcsBaseInTaskInfoService.divideLocation(wcsBaseInTaskInfo.getTaskCode(), tunnel, null, false);
        // The data entry of the AjaxResult is cast to the map, and only its first key is used.
        // With several entries, which one comes first depends on the map's iteration order.
        Map<WcsBaseInTaskInfo, BaseLocation> taskAndLocationMap = (Map<WcsBaseInTaskInfo, BaseLocation>) divideLocation.get("data");
        WcsBaseInTaskInfo taskInfo = taskAndLocationMap.keySet().iterator().next();
        BaseLocation destLocation = taskAndLocationMap.get(taskInfo);
        WcsBaseInTaskInfo newTaskInfo = setTaskInfo(taskInfo, destLocation);
        BaseLocation source = baseLocationService.getInfoByLocation(wcsBaseInTaskInfo.getDest());
        plcMoveTaskUtils.updateTaskInfoAndContainerInfo(newTaskInfo, taskInfo, destLocation, source);
        log.info("满入放置在过渡货位上的任务（远离堆垛机的）" + wcsBaseInTaskInfo.getId() + "，已重新分配货位" + destLocation.getLocationCode());
        return true;
    }

    /**
     * Builds a copy of the task with dest and the to-coordinates taken from destLocation, leaving
     * the passed task unchanged. The location's row, column and layer strings are parsed with
     * Integer.valueOf, so a non-numeric value throws NumberFormatException.
     */
    private WcsBaseInTaskInfo setTaskInfo(WcsBaseInTaskInfo wcsBaseInTaskInfo, BaseLocation destLocation) {
        WcsBaseInTaskInfo newTaskInfo = new WcsBaseInTaskInfo();
        BeanUtils.copyProperties(wcsBaseInTaskInfo, newTaskInfo);
        newTaskInfo.setDest(destLocation.getLocationCode()).setToColumn(Integer.valueOf(destLocation.getLocationColumn())).setToLayer(Integer.valueOf(destLocation.getLocationLayer())).setToRow(Integer.valueOf(destLocation.getLocationRow()));
        return newTaskInfo;
    }

    /**
     * 锁定单个接驳口
     */
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public BaseLocation allotStation(List<BaseStation> stationList, String taskCode) {
        // First pass: only stations already bound to taskCode whose group entry is unlocked are
        // considered. Within such a group, a station whose location is NORMAL and in the INSIDE
        // row is locked. The new lock is tried before any other free group is claimed.
        for (BaseStation bsGroup : stationList
        ) {
            // 有任务找相同任务的接驳口
            if (bsGroup.getTaskCode() != null && bsGroup.getTaskCode().equals(taskCode)) {
                // 存在 需要锁单进单出的接驳口组
                if (bsGroup.getLockFlag() != null && bsGroup.getLockFlag().equals(0)) {
                    // All stations sharing the group's stationCode are reloaded, because the entry
                    // in stationList only identifies the group. Its own lock flag may be stale by
                    // now.
                    List<BaseStation> bsList = baseStationMapper.selectList(new LambdaQueryWrapper<BaseStation>().eq(BaseStation::getStationCode, bsGroup.getStationCode()));
                    for (BaseStation bs : bsList
                    ) {
                        BaseLocation tLocation = baseLocationService.getInfoByLocation(bs.getLocationCode());
                        if (tLocation == null) {
                            log.info("锁接驳口失败，接驳口编码：{}，根据货位编码查询货位失败，查询货位编码：{}", bs.getStationNo(), bs.getLocationCode());
                            continue;
                        }
                        if (tLocation.getLockFlag() == LockFlagEnum.NORMAL.getValue() && tLocation.getLocationRow().equals(LocationRowEnum.INSIDE.getValue())) {
                            log.info("单个锁接驳口，任务号：{}：开始锁接驳口：{}", taskCode, JSON.toJSONString(bs));
                            bs.setLockFlag(1);
                            // The update only matches while lock_flag is still 0 in the database,
                            // which acts as an optimistic lock. When another caller locked the
                            // station first, it affects 0 rows, and the loop moves on to the next
                            // station.
                            int update = baseStationMapper.update(bs, new UpdateWrapper<BaseStation>().eq("id", bs.getId()).eq("lock_flag", 0));
                            if (update <= 0) {
                                log.info("单独的，锁接驳口更新失败！{}", taskCode);
                                // After a lost race, the in-memory flag is reset, and the same
                                // conditional update is issued again. It writes the station's
                                // other fields only if the row is still unlocked.
                                bs.setLockFlag(0);
                                baseStationMapper.update(bs, new UpdateWrapper<BaseStation>().eq("id", bs.getId()).eq("lock_flag", 0));
                                log.info("单独的，锁接驳口更新失败，已经还原！");
                                continue;
                            }
                            // The location is marked FORBID and saved only after the station lock
                            // succeeds. A location is therefore never forbidden for a station this
                            // call failed to lock.
                            tLocation.setLockFlag(LockFlagEnum.FORBID.getValue());
                            flagRow = tLocation.getLocationRow();
                            baseLocationMapper.updateById(tLocation);
                            return tLocation;
                        }
                    }
                }
            }
        }
        // Second pass: any unlocked group with a free OUTSIDE-row location. Every station of the
        // group is bound to taskCode once the lock is won, so the first pass can find the
        // group later. The method returns null when neither pass succeeds.
        for (BaseStation bsGroup : stationList
        ) {
            // 单个的锁接驳口组
            if (bsGroup.getLockFlag() != null && bsGroup.getLockFlag().equals(0)) {
                // Groups are reloaded by stationCode just as in the first pass. Here, however,
                // only an OUTSIDE-row location that is still NORMAL qualifies.
                List<BaseStation> bsList = baseStationMapper.selectList(new LambdaQueryWrapper<BaseStation>().eq(BaseStation::getStationCode, bsGroup.getStationCode()));
                for (BaseStation bs : bsList
                ) {
                    BaseLocation tLocation = baseLocationService.getInfoByLocation(bs.getLocationCode());
                    if (tLocation == null) {
                        log.info("锁接驳口失败，接驳口编码：{}，根据货位编码查询货位失败，查询货位编码：{}", bs.getStationNo(), bs.getLocationCode());
                        continue;
                    }
                    if (tLocation.getLockFlag() == LockFlagEnum.NORMAL.getValue() && tLocation.getLocationRow().equals(LocationRowEnum.OUTSIDE.getValue())) {
                        log.info("单个锁接驳口，任务号：{}：开始锁接驳口：{}", taskCode, JSON.toJSONString(bs));
                        bs.setLockFlag(1);
                        int update = baseStationMapper.update(bs, new UpdateWrapper<BaseStation>().eq("id", bs.getId()).eq("lock_flag", 0));
                        if (update <= 0) {
                            log.info("单独的，锁接驳口更新失败！{}", taskCode);
                            bs.setLockFlag(0);
                            // The rollback update also sets task_code to null through the wrapper.
                            // A failed claim therefore leaves no binding behind, so a later first
                            // pass cannot match it.
                            baseStationMapper.update(bs, new UpdateWrapper<BaseStation>().eq("id", bs.getId()).eq("lock_flag", 0).set("task_code", null));
                            log.info("单独的，锁接驳口更新失败，已经还原！");
                            continue;
                        }
                        // Binding every station of the group to taskCode uses plain updateById
                        // calls, which are not conditioned on the lock flag.
                        for (BaseStation b : bsList
                        ) {
                            b.setTaskCode(taskCode);
                            baseStationMapper.updateById(b);
                        }
                        flagRow = tLocation.getLocationRow();
                        tLocation.setLockFlag(LockFlagEnum.FORBID.getValue());
                        baseLocationMapper.updateById(tLocation);
                        return tLocation;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Locks a whole station group for a two-pallet outbound move. A group is skipped when any of
     * its stations' locations is already FORBID. Otherwise every station is locked and bound to
     * taskCode, and its location is marked FORBID. The group's row "4" location is returned if it
     * was locked; otherwise the next group is tried, and null is returned when none works.
     */
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public BaseLocation allotStationGroup(List<BaseStation> stationList, String taskCode) {
        for (BaseStation bsGroup : stationList
        ) {
            BaseLocation baseLocation = null;
            boolean status = true;
            List<BaseStation> bsList = baseStationMapper.selectList(new LambdaQueryWrapper<BaseStation>().eq(BaseStation::getStationCode, bsGroup.getStationCode()));
            for (BaseStation bs : bsList
            ) {
                // Both loops test the flag of the group entry from stationList, not of each
                // station. A group whose entry is locked is passed over without any update and
                // without being skipped as FORBID.
                if (bsGroup.getLockFlag() != null && bsGroup.getLockFlag().equals(0)) {
                    BaseLocation tLocation = baseLocationService.getInfoByLocation(bs.getLocationCode());
                    if (tLocation == null) {
                        log.info("锁接驳口失败，接驳口编码：{}，根据货位编码查询货位失败，查询货位编码：{}", bs.getStationNo(), bs.getLocationCode());
                        continue;
                    }
                    // 组内任一货位已被锁，则跳过该组
                    if (tLocation.getLockFlag() == LockFlagEnum.FORBID.getValue()) {
                        status = false;
                    }
                }
            }
            if (!status) {
                continue;
            }
            for (BaseStation bs : bsList
            ) {
                if (bsGroup.getLockFlag() != null && bsGroup.getLockFlag().equals(0)) {
                    BaseLocation tLocation = baseLocationService.getInfoByLocation(bs.getLocationCode());
                    if (tLocation == null) {
                        log.info("锁接驳口失败，接驳口编码：{}，根据货位编码查询货位失败，查询货位编码：{}", bs.getStationNo(), bs.getLocationCode());
                        continue;
                    }
                    tLocation.setLockFlag(LockFlagEnum.FORBID.getValue());
                    log.info("成组锁接驳口，任务号：{}：开始锁接驳口：{}", taskCode, JSON.toJSONString(bs));
                    bs.setLockFlag(1);
                    bs.setTaskCode(taskCode);
                    // The lock uses the same conditional lock_flag = 0 update as allotStation. On
                    // 0 rows the station's changes are reverted and the loop continues. Stations
                    // locked earlier in this loop keep their lock, and their locations stay
                    // FORBID.
                    int update = baseStationMapper.update(bs, new UpdateWrapper<BaseStation>().eq("id", bs.getId()).eq("lock_flag", 0));
                    if (update <= 0) {
                        log.info("成对的，锁接驳口更新失败！{}", taskCode);
                        bs.setLockFlag(0);
                        baseStationMapper.update(bs, new UpdateWrapper<BaseStation>().eq("id", bs.getId()).eq("lock_flag", 0).set("task_code", null));
                        log.info("成对的，锁接驳口更新失败，已经还原！");
                        continue;
                    }
                    baseLocationMapper.updateById(tLocation);
                    // Only a location in row "4" becomes the return value. A group whose locked
                    // stations are all in other rows gives null for that group, and the outer loop
                    // moves on.
                    if (tLocation.getLocationRow().equals("4")) {
                        baseLocation = tLocation;
                    }
                }
            }
            if (baseLocation != null) {
                return baseLocation;
            }
        }
        return null;
    }

    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public void forceDeleteRepertory(List<String> boxIdList) {
        // For each tray code, deletes WMS stock lots, then WCS container rows, then container
        // group rows. A null entry is skipped. Each delete runs whether or not the previous one
        // found anything, and the group delete also logs how many rows it removed.
        for (String trayCode : boxIdList) {
            log.info("出库强制清除库存，开始执行托盘号：{}", trayCode);
            if (trayCode == null) {
                continue;
            }
            List<StockLot> stockLotList = stockLotMapper.queryBoxIdIsExistWMS(trayCode);
            if (CollectionUtils.isNotEmpty(stockLotList)) {
                List<Long> stockLotIdList = stockLotList.stream().map(StockLot::getId).collect(Collectors.toList());
                stockLotMapper.deleteBatchIds(stockLotIdList);
                log.error("出库强制清除WMS库存！{}", JSON.toJSONString(stockLotList));
            }

            List<BaseContainerInfo> baseContainerInfoList = baseContainerInfoMapper.selectList(new LambdaQueryWrapper<BaseContainerInfo>()
                    .eq(BaseContainerInfo::getBoxId, trayCode)
            );
            if (CollectionUtils.isNotEmpty(baseContainerInfoList)) {
                baseContainerInfoMapper.deleteBatchIds(baseContainerInfoList.stream().map(BaseContainerInfo::getId).collect(Collectors.toList()));
                log.error("出库强制清除WCS库存！{}", JSON.toJSONString(baseContainerInfoList));
            }

            int deletedRows = baseContainerInfoGroupMapper.delete(new LambdaQueryWrapper<BaseContainerInfoGroup>()
                    .eq(BaseContainerInfoGroup::getBoxId, trayCode)
            );
            log.info("托盘号：{}，对应虚拟表信息已经删除，共：{} 条", trayCode, deletedRows);
        }

    }

    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public void flagBaseContainerError(BaseContainerInfo baseContainerInfo) {
        // Marks a container with inOutState -1 and saves it. A null container is only logged, so
        // callers can pass a missing container without a check.
        log.error("出库失败，容器进行错误标识，{}", baseContainerInfo);
        if (baseContainerInfo != null) {
            baseContainerInfo.setInOutState(-1);
            baseContainerInfoMapper.updateById(baseContainerInfo);
            log.error("出库失败，容器进行错误成功！");
        } else {
            log.error("出库失败，容器进行错误失败！");
        }
    }

    @Override
    @Transactional
    public boolean stackerOut(String ip, ConveyorLineDrive activeConveyorLineDrive) {
        // putIfAbsent returns null when this call inserted the flag, so the flag is then read back
        // from the map. compareAndSet from false to true lets only one run per ip proceed. A
        // concurrent second call for the same ip returns false at once, before the try block.
        AtomicBoolean flag = outTaskRunFlagMap.putIfAbsent(ip, new AtomicBoolean(false));
        if (flag == null) {
            flag = outTaskRunFlagMap.get(ip);
        }
        if (!flag.compareAndSet(false, true)) {
            return false;
        }
        BaseLocation infoByLocation = null;
        // From here on, the finally block resets the flag, including on the early returns for a
        // lost PLC connection or missing data.
        try {
            isClaimNull = false;
            if (!isConnected() || !getS7PLC().checkConnected()) {
                return false;
            }
            EcsPlcConnect ecsPlcConnect = ecsPlcConnectService.getInfoByIp(ip);
            String tunnel = ecsPlcConnect.getTunnel();
            log.info("开始执行出库任务：{}->{}", tunnel, ip);

            // Warnings stored in the database are reloaded into warnInfoMap on every run, keyed by
            // boxId. Each entry replaces any earlier entry with the same key.
            List<ContainerInfoNumBo> warnInfoList = baseContainerInfoMapper.getWarnInfo();
            if (CollectionUtils.isNotEmpty(warnInfoList)) {
                for (ContainerInfoNumBo info : warnInfoList
                ) {
                    warnInfoMap.put(info.getBoxId(), new ArrayList<String>() {{
                        add(info.getMsg());
                    }});
                }
            }

            // 获取巷道出库库存，无任务直接返回
            BaseContainerInfo baseContainerInfo = baseContainerInfoService.getTunnelOutTask(tunnel);
            log.info("出库任务查询到的库存信息{}", baseContainerInfo);
            if (baseContainerInfo == null) {
                return false;
            }
            log.info("巷道：{}正在查询到出库库存：{}", tunnel, baseContainerInfo.getId());

            // The tunnel record is needed later for the station lookup. A null here throws at that
            // point and is handled by the catch block.
            WcsBaseTunnel byTunnelKey = wcsBaseTunnelService.getByTunnelKey(tunnel);

            // The outbound task is found through the container's taskId. When none exists, a
            // warning keyed by the box is stored, and the run returns false without locking
            // anything.
            WcsBaseOutTaskInfo tOutTaskInfo = wcsBaseOutTaskInfoService.getById(baseContainerInfo.getTaskId());
            log.info("出库任务根据库存查到出库任务{}", tOutTaskInfo);

            if (tOutTaskInfo == null) {
                log.error("未查询到boxId：{}，任务号id为：{} 的任务！", baseContainerInfo.getBoxId(), baseContainerInfo.getTaskId());
                warnInfoMap.put(baseContainerInfo.getBoxId(), new ArrayList<String>() {{
                    add("未查询到boxId：{}，任务号id为：{} 的任务！" + baseContainerInfo.getBoxId() + baseContainerInfo.getTaskId());
                }});
                return false;
            }

            // Sibling tasks share the task code, target area and task station, are flagged for
            // execution, and have status 0 or 1. The current task appears in this list only if it
            // matches these filters itself.
            List<WcsBaseOutTaskInfo> taskList = wcsBaseOutTaskInfoService.getBaseMapper().selectList(new LambdaQueryWrapper<WcsBaseOutTaskInfo>()
                    .eq(WcsBaseOutTaskInfo::getTaskCode, tOutTaskInfo.getTaskCode())
                    .eq(WcsBaseOutTaskInfo::getTargetAreaNo, tOutTaskInfo.getTargetAreaNo())
                    .eq(WcsBaseOutTaskInfo::getIsExecute, true)
                    .eq(WcsBaseOutTaskInfo::getTaskStation, tOutTaskInfo.getTaskStation())
                    .in(WcsBaseOutTaskInfo::getStatus, Arrays.asList(0, 1))
            );
            log.info("当前工位：{}正在查询到出库任务：{}", tOutTaskInfo.getTargetAreaNo(), JSONObject.toJSONString(taskList));
            if (taskList.size() < 1) {
                log.info("当前工位：{}，未查询到出库任务号{}", tOutTaskInfo.getTargetAreaNo(), tOutTaskInfo);
                return false;
            }

            // 去重boxId，保证一盘只执行一次
            List<WcsBaseOutTaskInfo> distinctBrotherTaskInfoLst = taskList.stream()
                    .collect(Collectors.toMap(
                            WcsBaseOutTaskInfo::getBoxId,
                            task -> task,
                            (existing, replacement) -> existing
                    ))
                    .values()
                    .stream()
                    .collect(Collectors.toList());
            log.info("当前工位：{}正在查询到出库任务去重：{}", tOutTaskInfo.getTargetAreaNo(), JSONObject.toJSONString(distinctBrotherTaskInfoLst));
            List<WcsBaseOutTaskInfo> brotherTaskInfoLst = new ArrayList<>();
            brotherTaskInfoLst.add(tOutTaskInfo);

            // 查找同列同层、不同排的另一个托盘任务，与当前任务成对出库
            int i;
            for (i = 0; i < distinctBrotherTaskInfoLst.size(); i++) {
                // The first clause requires some difference in column, layer, row or area. The
                // later clauses require the same column, layer and area, so together they mean
                // same column and layer but a different fromRow. Example: current 5/2/3 pairs with
                // 5/2/4, but not with 5/2/3 or 6/2/4. Only the first match is taken.
                if ((!Objects.equals(distinctBrotherTaskInfoLst.get(i).getFormColumn(), tOutTaskInfo.getFormColumn())
                        || !Objects.equals(distinctBrotherTaskInfoLst.get(i).getFormLayer(), tOutTaskInfo.getFormLayer())
                        || !Objects.equals(distinctBrotherTaskInfoLst.get(i).getFromRow(), tOutTaskInfo.getFromRow())
                        || !Objects.equals(distinctBrotherTaskInfoLst.get(i).getTargetAreaNo(), tOutTaskInfo.getTargetAreaNo()))
                        &&
                        (Objects.equals(distinctBrotherTaskInfoLst.get(i).getFormColumn(), tOutTaskInfo.getFormColumn()))
                        &&
                        Objects.equals(distinctBrotherTaskInfoLst.get(i).getFormLayer(), tOutTaskInfo.getFormLayer())
                        && Objects.equals(distinctBrotherTaskInfoLst.get(i).getTargetAreaNo(), tOutTaskInfo.getTargetAreaNo())
                ) {
                    brotherTaskInfoLst.add(distinctBrotherTaskInfoLst.get(i));
                    break;
                }
            }

            List<String> outBoxIdList = brotherTaskInfoLst.stream().map(WcsBaseOutTaskInfo::getBoxId).collect(Collectors.toList());

            log.info("出库任务：" + tOutTaskInfo.getTaskCode() + "容器码：" + outBoxIdList + "，获取当前巷道：" + tunnel +
                    "，获取当前任务状态：" + tOutTaskInfo.getStatus());

            log.info("所有出库任务中taskList{}", JSONObject.toJSONString(taskList));
            // Keeps every task row whose box is in the pair, taken from the non-deduplicated list.
            // It can therefore hold more rows than the one or two tasks sent to the PLC, and all
            // of them receive the status updates below.
            List<WcsBaseOutTaskInfo> allBrotherTaskInfoLst = taskList.stream()
                    .filter(task -> outBoxIdList.contains(task.getBoxId()))
                    .collect(Collectors.toList());
            log.info("所有出库任务中outBoxIdList托盘号相同的组成新集合{}", JSONObject.toJSONString(allBrotherTaskInfoLst));


            // 根据巷道获取可用接驳口组
            List<BaseStation> stationList = baseStationTunnelService.getByTunnelId(byTunnelKey.getId(), null, BaseStationTunnelLinkTypeEnum.OUT);
            if (!stationList.isEmpty()) {
                List<String> locationCodeList = stationList.stream().map(BaseStation::getLocationCode).collect(Collectors.toList());
                log.info("出库可用接驳位：" + locationCodeList);
            } else {
                log.info("出库无可用接驳位");
            }

            BaseStation sourceStation = null;
            // Clears earlier warnings for these boxes before station allocation, using the same
            // containment rule as in stackerIn, so only warnings raised from here on remain.
            Iterator<String> iterator = warnInfoMap.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Set<String> keySet = new HashSet<>(Arrays.asList(key.split(",")));
                if (keySet.containsAll(outBoxIdList) || outBoxIdList.containsAll(keySet)) {
                    iterator.remove();
                }
            }
            // A pair needs a station group, while a single pallet takes one station through
            // allotStation. Failing to get either stores a warning keyed by the box list and
            // returns false before any PLC call. sourceStation is the station at the allotted
            // location and later becomes the AGV source.
            if (brotherTaskInfoLst.size() > 1) {
                BaseLocation baseLocation = allotStationGroup(stationList, tOutTaskInfo.getTaskCode());
                if (baseLocation == null) {
                    log.error("出库任务无成对可用接驳口，巷道->{}", tunnel);
                    warnInfoMap.put(String.valueOf(outBoxIdList), new ArrayList<String>() {{
                        add("出库任务无成对可用接驳口，巷道->{}" + tunnel);
                    }});
                    return false;
                } else {
                    log.info("获取到接驳口：{}，任务号：{}，任务id：{}", baseLocation.getLocationCode(), tOutTaskInfo.getTaskCode(), tOutTaskInfo.getId());
                }
                infoByLocation = baseLocation;
                sourceStation = baseStationMapper.selectOne(new LambdaQueryWrapper<BaseStation>().eq(BaseStation::getLocationCode, infoByLocation.getLocationCode()).last("limit 1"));
            } else {
                BaseLocation baseLocation = allotStation(stationList, tOutTaskInfo.getTaskCode());
                if (baseLocation == null) {
                    log.error("出库任务无单独可用接驳口， 巷道->{}", tunnel);
                    warnInfoMap.put(String.valueOf(outBoxIdList), new ArrayList<String>() {{
                        add("出库任务无单独可用接驳口，巷道->{}" + tunnel);
                    }});
                    return false;
                }
                log.info("获取到接驳口：{}，任务号：{}，任务id：{}", baseLocation.getLocationCode(), tOutTaskInfo.getTaskCode(), tOutTaskInfo.getId());
                infoByLocation = baseLocation;
                sourceStation = baseStationMapper.selectOne(new LambdaQueryWrapper<BaseStation>().eq(BaseStation::getLocationCode, infoByLocation.getLocationCode()).last("limit 1"));
            }
            log.info("锁定接驳口，开始执行堆垛机出库任务》" + infoByLocation);
            BaseLocation finalInfoByLocation = infoByLocation;
            log.info("堆垛机出库任务立库接驳货位", infoByLocation);
            // Every task row of the boxes is set to QUEUED and pointed at the allotted station
            // location, then saved in one batch.
            allBrotherTaskInfoLst.forEach(task -> {
                task.setStatus(TaskOutStatus.QUEUED.getValue());
                task.setStationNo(finalInfoByLocation.getLocationCode());
                task.setToRow(Integer.parseInt(finalInfoByLocation.getLocationRow()));
                task.setToColumn(Integer.parseInt(finalInfoByLocation.getLocationColumn()));
                task.setToLayer(Integer.parseInt(finalInfoByLocation.getLocationLayer()));
                task.setDest(finalInfoByLocation.getLocationCode());
                task.setTargetAreaNo(tunnel);
            });

            wcsBaseOutTaskInfoService.updateBatchById(allBrotherTaskInfoLst);

            // The same fields are written onto the objects sent to taskOut. tOutTaskInfo came from
            // a separate getById call and is not the instance updated above, so without this step
            // it would still carry its old destination.
            brotherTaskInfoLst.forEach(task -> {
                task.setStatus(TaskOutStatus.QUEUED.getValue());
                task.setStationNo(finalInfoByLocation.getLocationCode());
                task.setToRow(Integer.parseInt(finalInfoByLocation.getLocationRow()));
                task.setToColumn(Integer.parseInt(finalInfoByLocation.getLocationColumn()));
                task.setToLayer(Integer.parseInt(finalInfoByLocation.getLocationLayer()));
                task.setDest(finalInfoByLocation.getLocationCode());
                task.setTargetAreaNo(tunnel);
            });

            // 查询当前对应任务库存的货位
            BaseLocation baseLocation = baseLocationMapper.selectOne(new LambdaQueryWrapper<BaseLocation>()
                    .eq(BaseLocation::getLocationLayer, tOutTaskInfo.getFormLayer())
                    .eq(BaseLocation::getLocationColumn, tOutTaskInfo.getFormColumn())
                    .eq(BaseLocation::getLocationRow, tOutTaskInfo.getFromRow())
                    .eq(BaseLocation::getTunnel, tOutTaskInfo.getTargetAreaNo())
                    .last("limit 1"));

            // The location found by the task's from-coordinates gets the task's boxId and source
            // code in memory only; this method does not save it. A missing location makes this
            // line throw, which leads to the station release in the catch block.
            baseLocation.setBoxId(tOutTaskInfo.getBoxId()).setLocationCode(tOutTaskInfo.getSouce());

            for (WcsBaseOutTaskInfo wcsBaseOutTaskInfo : distinctBrotherTaskInfoLst) {
                // 提高尚未执行的任务对应库存的优先级
                if (wcsBaseOutTaskInfo.getStatus() > 3L) {
                    continue;
                }
                BaseContainerInfo bci = baseContainerInfoMapper.selectOne(new LambdaQueryWrapper<BaseContainerInfo>().eq(BaseContainerInfo::getTaskId, wcsBaseOutTaskInfo.getId()).last("limit 1"));
                if (bci == null) {
                    log.error("出库更新优先级失败，根据任务号未找到对应商品，堆垛机任务号：{}", wcsBaseOutTaskInfo.getBoxId());
                    warnInfoMap.put(String.valueOf(outBoxIdList), new ArrayList<String>() {{
                        add("出库更新优先级失败，根据任务号未找到对应商品，堆垛机任务号：{}" + wcsBaseOutTaskInfo.getBoxId());
                    }});
                    continue;
                }
                if (bci.getPriority() < 100000L) {
                    bci.setPriority(bci.getPriority() + 1000000L);
                }
                baseContainerInfoMapper.updateById(bci);
            }
            log.info("堆垛机本次执行代表出库任务》" + brotherTaskInfoLst);
            log.info("堆垛机本次需要执行出库任务》" + allBrotherTaskInfoLst);
            // The PLC receives the source location, the one or two paired tasks and all of their
            // task rows.
            PLCTaskReturnEnum plcTaskReturnEnum = plcMoveTaskUtils.taskOut(baseLocation, brotherTaskInfoLst, allBrotherTaskInfoLst, null, true);
            // On TRUE, all rows move to TOPLATFORM, and the paired tasks are added to taskIds and
            // boxIds for the AGV request. Each paired task goes through forceDoneTaskV2. Stock is
            // deleted and rows are marked DONE, except when the upper order type is PDCK. A
            // deletion failure is only stored in warnInfoMap, and the run continues.
            if (plcTaskReturnEnum == PLCTaskReturnEnum.TRUE) {
                allBrotherTaskInfoLst.forEach(task -> {
                    task.setStatus(TaskOutStatus.TOPLATFORM.getValue());
                    task.setCvConnectId(null);
                });
                wcsBaseOutTaskInfoService.updateBatchById(allBrotherTaskInfoLst);

                ArrayList<String> boxIdList = new ArrayList<>();
                for (WcsBaseOutTaskInfo wcsBaseOutTaskInfo : brotherTaskInfoLst) {
                    taskIds.add(wcsBaseOutTaskInfo.getId());
                    boxIds.add(wcsBaseOutTaskInfo.getBoxId());
                    log.info("出库任务成组处理库存开始，BoxId，{}", wcsBaseOutTaskInfo.getBoxId());
                    AjaxResult ajaxResult = wcsBaseOutTaskInfoService.forceDoneTaskV2(wcsBaseOutTaskInfo.getId().intValue(), true, false);
                    log.info("出库任务成组处理库存结束，ajaxResult，{}", ajaxResult);
                    boxIdList.add(wcsBaseOutTaskInfo.getBoxId());
                }
                if (!brotherTaskInfoLst.get(0).getUpperOrderType().equals(WCSOrderOutType.PDCK.getDesc())) {
                    try {
                        // 出库强制删除库存
                        forceDeleteRepertory(boxIdList);
                        log.info("出库任务成组已全部结束，更新状态为出库完成，容器号->{}", JSON.toJSONString(boxIdList));
                        allBrotherTaskInfoLst.forEach(task -> task.setStatus(TaskOutStatus.DONE.getValue()).setUpdateTime(new Date()));
                        wcsBaseOutTaskInfoService.updateBatchById(allBrotherTaskInfoLst);
                        log.info("库存处理完毕，目标货位" + allBrotherTaskInfoLst.stream().collect(Collectors.toMap(
                                WcsBaseOutTaskInfo::getBoxId,
                                WcsBaseOutTaskInfo::getDest
                        )));
                    } catch (Exception e) {
                        log.error("出库强制删除库存失败，对应任务号:{},对应boxId:{}", tOutTaskInfo.getTaskCode(), JSON.toJSONString(boxIdList));
                        warnInfoMap.put(String.valueOf(boxIdList), new ArrayList<String>() {{
                            add("出库强制删除库存失败，对应任务号:{},对应boxId:{}" + tOutTaskInfo.getTaskCode() + JSON.toJSONString(boxIdList));
                        }});
                        log.error(e.getMessage(), e);
                    }
                }
            }
            // TRUE and NULL both continue to the AGV decision. On NULL no ids are added in this
            // run, so taskIds and boxIds hold only what earlier runs left in them. A PDCK order
            // returns true right after the lists are cleared, without any AGV request.
            if (plcTaskReturnEnum == PLCTaskReturnEnum.TRUE || plcTaskReturnEnum == PLCTaskReturnEnum.NULL) {
                try {
                    if (brotherTaskInfoLst.get(0).getUpperOrderType().equals(WCSOrderOutType.PDCK.getDesc())) {
                        taskIds.clear();
                        boxIds.clear();
                        return true;
                    }
                } catch (Exception e) {
                    taskIds.clear();
                    boxIds.clear();
                    throw new RuntimeException(e);
                }

                // 判断呼叫AGV条件，先全置为false，再根据条件判断
                sendAgvTask = false;
                // 条件1：同层同列的两个接驳口是否都已被锁
                log.info("0，出库任务，准备呼叫AGV：{}", JSON.toJSONString(brotherTaskInfoLst.stream().map(WcsBaseOutTaskInfo::getBoxId).collect(Collectors.toList())));
                // Counts the FORBID locations at the allotted station's layer, column and tunnel.
                // Exactly two means both stations of that slot are occupied, and that alone is
                // enough to call the AGV.
                Long accordWithNum = baseLocationMapper.selectCount(new LambdaQueryWrapper<BaseLocation>()
                        .eq(BaseLocation::getLocationLayer, infoByLocation.getLocationLayer())
                        .eq(BaseLocation::getLocationColumn, infoByLocation.getLocationColumn())
                        .eq(BaseLocation::getTunnel, infoByLocation.getTunnel())
                        .eq(BaseLocation::getLockFlag, LockFlagEnum.FORBID.getValue())
                );
                int taskListSize = distinctBrotherTaskInfoLst.size();
                // 本次成对执行时为2
                int brotherTaskSize = brotherTaskInfoLst.size();

                if (accordWithNum == 2) {
                    log.info("AGV，1、呼叫AGV条件成立，两个接驳口都被锁了" + JSON.toJSONString(infoByLocation));
                    sendAgvTask = true;
                } else {
                    log.info("AGV，1、呼叫AGV条件不成立(等待第二盘出库)");
                }
                log.info("该工位共查询到{}个托盘任务，堆垛机本次执行出库任务，{}个托盘", taskListSize, brotherTaskSize);
                // 条件2：本次执行后是否还有其他出库任务
                boolean noOtherTasks = brotherTaskSize > 1 ? taskListSize - 2 <= 0 : taskListSize - 1 <= 0;
                if (noOtherTasks) {
                    log.info("AGV，2、呼叫AGV条件成立，没有出库任务了，任务列表：{}", JSON.toJSONString(taskList));
                    sendAgvTask = true;
                } else {
                    log.info("AGV，2、呼叫AGV条件不成立，未完成的任务：{}", JSON.toJSONString(taskList));
                }
                // A second trigger applies when taskOut returned NULL and the allotted location is
                // in row "3". It calls the AGV even when neither condition above holds.
                boolean isSend = (plcTaskReturnEnum == PLCTaskReturnEnum.NULL) && infoByLocation.getLocationRow().equals("3");
                BaseStation targetStation = null;
                log.info("出库任务呼叫AGV条件判断：{}，{}，{}，{}", tOutTaskInfo.getTaskCode(), tOutTaskInfo.getId(), sendAgvTask, isSend);
                // A diagnostic entry with the decision inputs is written on every TRUE or NULL
                // run, keyed by String.valueOf of the current box list.
                warnInfoMap.put(String.valueOf(boxIds), new ArrayList<String>() {{
                    add("出库任务呼叫AGV条件判断：{}，{}，{}，{}" + tOutTaskInfo.getTaskCode() + tOutTaskInfo.getId() + sendAgvTask + isSend);
                }});
                if (sendAgvTask || isSend) {
                    try {
                        // 分配接驳口组 根据任务id 轮询接驳口
                        String key = RedisPrefix.OUT_TASK_CODE_PREFIX_ALLOT_STATION.getPrefix() + tOutTaskInfo.getTaskCode();
                        TaskCodeMapStation taskCodeMapStation = (TaskCodeMapStation) redisCache.getCacheObject(key);
                        log.info("出库轮询接驳口，根据key：{}，获取到参数：{}", key, JSON.toJSONString(taskCodeMapStation));
                        if (ObjectUtils.isEmpty(taskCodeMapStation)) {
                            // 根据自动锁好的进行分配
                            targetStation = baseStationMapper.selectOne(new LambdaQueryWrapper<BaseStation>().eq(BaseStation::getStationNo, brotherTaskInfoLst.get(0).getTaskStation()).last("limit 1"));
                        } else {
                            if (!taskCodeMapStation.getStationList().isEmpty()) {
                                String stationNo = (String) taskCodeMapStation.getStationList().get(taskCodeMapStation.getIndex());
                                // 自己进行分配接驳口组
                                targetStation = baseStationMapper.selectOne(new LambdaQueryWrapper<BaseStation>().eq(BaseStation::getStationNo, stationNo).last("limit 1"));
                                log.info("出库轮询接驳口，根据key：{}，stationNo:{},查询到接驳口:{}", key, stationNo, targetStation);
                                taskCodeMapStation.setIndex(taskCodeMapStation.getIndex() + 1);
                                if (taskCodeMapStation.getIndex() >= taskCodeMapStation.getStationList().size()) {
                                    taskCodeMapStation.setIndex(0);
                                }
                                redisCache.setCacheObject(RedisPrefix.OUT_TASK_CODE_PREFIX_ALLOT_STATION.getPrefix() + tOutTaskInfo.getTaskCode(), taskCodeMapStation, 1, TimeUnit.DAYS);
                            } else {
                                log.info("出库轮询接驳口，根据key：{}，未获取到参数，根据任务行内TaskStation回填->{}", key, JSON.toJSONString(tOutTaskInfo.getTaskStation()));
                                // 自动分配的回填
                                targetStation = baseStationMapper.selectOne(new LambdaQueryWrapper<BaseStation>().eq(BaseStation::getStationNo, tOutTaskInfo.getTaskStation()).last("limit 1"));
                            }
                        }
                    } catch (Exception e) {
                        log.error("分配接驳口组错误！");
                        warnInfoMap.put(String.valueOf(boxIds), new ArrayList<String>() {{
                            add("分配接驳口组错误");
                        }});
                        log.error(e.getMessage(), e);
                    }
                    if (targetStation != null) {
                        // The chosen station is written to every outbound task whose boxId is in
                        // boxIds, without filtering by task code.
                        wcsBaseOutTaskInfoService.update(new LambdaUpdateWrapper<WcsBaseOutTaskInfo>()
                                .in(WcsBaseOutTaskInfo::getBoxId, boxIds)
                                .set(WcsBaseOutTaskInfo::getTaskStation, targetStation.getStationNo()));
                    }
                    // The request is posted to the configured WCS base address with a local
                    // RestTemplate, which shadows the field. Only on success are the tasks moved
                    // to SENDTOAGV. A failure is only logged, and finally clears taskIds and
                    // boxIds in both cases.
                    try {
                        ReleaseTaskVoo releaseTaskVo = new ReleaseTaskVoo();
                        releaseTaskVo.setAgvTaskType(AgvTaskType.PICK_AND_DROP);
                        releaseTaskVo.setSourceBS(sourceStation);
                        if (targetStation == null) {
                            BaseStation baseStation = baseStationMapper.selectOne(new LambdaQueryWrapper<BaseStation>().eq(BaseStation::getStationNo, brotherTaskInfoLst.get(0).getTaskStation()).last("limit 1"));
                            releaseTaskVo.setTargetBS(baseStation);
                        } else {
                            releaseTaskVo.setTargetBS(targetStation);
                        }
                        String taskId = taskIds.stream().map(String::valueOf)
                                .collect(Collectors.joining(","));
                        String boxId = boxIds.stream().map(String::valueOf)
                                .collect(Collectors.joining(","));
                        releaseTaskVo.setStackerTaskId(taskId);
                        releaseTaskVo.setBosIds(boxId);
                        String url = WebIpConfig.ipAndPort + "/wcs/js/releaseTask";
                        RestTemplate restTemplate = new RestTemplate();
                        restTemplate.postForObject(url, releaseTaskVo, Void.class);
                        log.info("生成AGV任务成功：" + releaseTaskVo);
                        wcsBaseOutTaskInfoService.update(new LambdaUpdateWrapper<WcsBaseOutTaskInfo>()
                                .in(WcsBaseOutTaskInfo::getBoxId, boxIds)
                                .set(WcsBaseOutTaskInfo::getStatus, TaskOutStatus.SENDTOAGV.getValue()));
                    } catch (Exception e) {
                        log.error(e.getMessage(), e);
                    } finally {
                        taskIds.clear();
                        boxIds.clear();
                    }


                }
                // 空托盘任务：释放源货位，库存转流水后删除
                for (WcsBaseOutTaskInfo wcsBaseOutTaskInfo : allBrotherTaskInfoLst) {
                    // Rows whose bigLocation equals "X" have their source location set back to
                    // NORMAL. Their container is then copied into a flow record with a null id, so
                    // the insert creates a new key, and deleted. Any failed step returns false at
                    // once, and rows not yet reached are left unprocessed.
                    if (wcsBaseOutTaskInfo.getBigLocation() != null && wcsBaseOutTaskInfo.getBigLocation().equals("X")) {
                        BaseLocation release_one = baseLocationService.getOne(new LambdaQueryWrapper<BaseLocation>().eq(BaseLocation::getLocationCode, wcsBaseOutTaskInfo.getSouce()).last("limit 1"));
                        if (release_one == null) {
                            log.info("堆垛机空托盘执行完毕，对应货位信息未查询到，对应出库任务:" + wcsBaseOutTaskInfo);
                            return false;
                        }
                        release_one.setLockFlag(LockFlagEnum.NORMAL.getValue());
                        if (baseLocationMapper.updateById(release_one) == 0) {
                            log.info("堆垛机空托盘执行完毕，对应货位信息释放失败，对应出库任务:" + wcsBaseOutTaskInfo);
                            return false;
                        }

                        BaseContainerInfo bci = baseContainerInfoMapper.selectOne(new LambdaQueryWrapper<BaseContainerInfo>().eq(BaseContainerInfo::getId, wcsBaseOutTaskInfo.getContainerId()).last("limit 1"));
                        if (bci == null) {
                            log.info("堆垛机空托盘执行完毕，获取要释放的空托盘占用库存信息表失败，对应出库任务:" + wcsBaseOutTaskInfo);
                            warnInfoMap.put(wcsBaseOutTaskInfo.getBoxId(), new ArrayList<String>() {{
                                add("堆垛机空托盘执行完毕，获取要释放的空托盘占用库存信息表失败，对应出库任务:" + wcsBaseOutTaskInfo);
                            }});
                            return false;
                        }
                        WcsBaseContainerInfoFlow wcsBaseContainerInfoFlow = new WcsBaseContainerInfoFlow();
                        BeanUtils.copyProperties(bci, wcsBaseContainerInfoFlow);
                        wcsBaseContainerInfoFlow.setFlowType("空托盘出库");
                        wcsBaseContainerInfoFlow.setId(null);
                        baseContainerInfoFlowMapper.insert(wcsBaseContainerInfoFlow);
                        if (baseContainerInfoMapper.delete(new LambdaQueryWrapper<BaseContainerInfo>().eq(BaseContainerInfo::getId, wcsBaseOutTaskInfo.getContainerId())) == 0) {
                            log.info("堆垛机空托盘执行完毕，删除要释放的空托盘占用库存信息表失败，对应出库任务:" + wcsBaseOutTaskInfo);
                            warnInfoMap.put(wcsBaseOutTaskInfo.getBoxId(), new ArrayList<String>() {{
                                add("堆垛机空托盘执行完毕，删除要释放的空托盘占用库存信息表失败，对应出库任务:" + wcsBaseOutTaskInfo);
                            }});
                            return false;
                        }
                    }
                }
                return true;
            }
            if (plcTaskReturnEnum == PLCTaskReturnEnum.FALSE) {
                // isClaimNull makes the catch below return false instead of rethrowing. It is
                // reset at the start of each run, so only this run's failure is swallowed.
                isClaimNull = true;
                // The container is flagged first, and the warning is stored. The thrown exception
                // then sends control to this method's own catch block, which releases the station
                // and returns false because isClaimNull is true.
                flagBaseContainerError(baseContainerInfo);
                warnInfoMap.put(String.valueOf(outBoxIdList), new ArrayList<String>() {{
                    add("空出异常，自动释放接驳口，对应出库任务号与id！" + tOutTaskInfo.getTaskCode() + "  " + tOutTaskInfo.getId());
                }});
                throw new RuntimeException("空出异常，自动释放接驳口，对应出库任务号与id！" + tOutTaskInfo.getTaskCode() + "  " + tOutTaskInfo.getId());
            }
            // 出库失败，把容器置为错误状态
            flagBaseContainerError(baseContainerInfo);
            warnInfoMap.put(String.valueOf(outBoxIdList), new ArrayList<String>() {{
                add("出库任务，任务容器移动失败，不进行呼叫AGV！！！！{}" + plcTaskReturnEnum);
            }});
            log.info("出库任务，任务容器移动失败，不进行呼叫AGV！！！！{}", plcTaskReturnEnum);
            return false;
        } catch (Exception e) {
            log.error("出库出现问题，正在手动释放接驳口！");
            //手动将锁住的接驳口释放
            log.error(e.getMessage(), e);
            if (infoByLocation != null) {
                // For an INSIDE-row allotment, only that location and its station are touched. The
                // location's lock flag is set to 1 and saved, and the station is reset. The
                // wrapper's set clauses write the null task_code and the 0 lock_flag explicitly.
                if (infoByLocation.getLocationRow().equals(LocationRowEnum.INSIDE.getValue())) {
                    BaseStation baseStation = baseStationMapper.selectOne(new LambdaQueryWrapper<BaseStation>()
                            .eq(BaseStation::getLocationCode, infoByLocation.getLocationCode())
                            .last("limit 1"));
                    infoByLocation.setLockFlag(1);
                    baseLocationMapper.updateById(infoByLocation);
                    if (baseStation == null) {
                        throw new RuntimeException("手动释放货位失败，未找到：" + infoByLocation.getLocationCode()
                                + " 对应的接驳口");
                    }
                    baseStation.setLockFlag(0);
                    baseStation.setTaskCode(null);
                    UpdateWrapper<BaseStation> updateWrapper = new UpdateWrapper<>();
                    updateWrapper.eq("id", baseStation.getId()).set("task_code", null).set("lock_flag", 0);
                    baseStationMapper.update(baseStation, updateWrapper);
                } else {
                    // For any other row, the INSIDE location at the same layer, column and tunnel
                    // is treated as the other half of the pair. Both locations are set to 1, and
                    // both stations are reset. A missing location or station throws a new
                    // RuntimeException, which replaces the original exception.
                    BaseLocation locationOne = infoByLocation;
                    BaseLocation locationTwo = baseLocationMapper.selectOne(new LambdaQueryWrapper<BaseLocation>()
                            .eq(BaseLocation::getLocationLayer, infoByLocation.getLocationLayer())
                            .eq(BaseLocation::getLocationColumn, infoByLocation.getLocationColumn())
                            .eq(BaseLocation::getLocationRow, LocationRowEnum.INSIDE.getValue())
                            .eq(BaseLocation::getTunnel, infoByLocation.getTunnel())
                            .last("limit 1"));
                    if (locationTwo == null) {
                        throw new RuntimeException("手动释放货位，另一个货位找不到：" + JSON.toJSONString(infoByLocation));
                    }
                    locationOne.setLockFlag(1);
                    baseLocationMapper.updateById(locationOne);

                    locationTwo.setLockFlag(1);
                    baseLocationMapper.updateById(locationTwo);


                    BaseStation baseStationOne = baseStationMapper.selectOne(new LambdaQueryWrapper<BaseStation>()
                            .eq(BaseStation::getLocationCode, locationOne.getLocationCode())
                            .last("limit 1"));
                    BaseStation baseStationTwo = baseStationMapper.selectOne(new LambdaQueryWrapper<BaseStation>()
                            .eq(BaseStation::getLocationCode, locationTwo.getLocationCode())
                            .last("limit 1"));
                    if (baseStationOne == null) {
                        throw new RuntimeException("手动释放接驳口失败，未找到：" + locationOne.getLocationCode() +
                                " 对应的接驳口");
                    }
                    baseStationOne.setLockFlag(0);
                    baseStationOne.setTaskCode(null);
                    UpdateWrapper<BaseStation> updateWrapper = new UpdateWrapper<>();
                    updateWrapper.eq("id", baseStationOne.getId()).set("task_code", null).set("lock_flag", 0);
                    baseStationMapper.update(baseStationOne, updateWrapper);
                    if (baseStationTwo == null) {
                        throw new RuntimeException("手动释放接驳口失败，未找到：" + locationTwo.getLocationCode() +
                                " 对应的接驳口");
                    }
                    baseStationTwo.setLockFlag(0);
                    baseStationTwo.setTaskCode(null);
                    UpdateWrapper<BaseStation> updateWrapper1 = new UpdateWrapper<>();
                    updateWrapper1.eq("id", baseStationTwo.getId()).set("task_code", null).set("lock_flag", 0);
                    baseStationMapper.update(baseStationTwo, updateWrapper1);
                }
            }
            // The original exception is rethrown unless this run hit the FALSE result. That path
            // returns false so its own exception does not reach the caller.
            if (!isClaimNull) {
                throw e;
            }
            return false;
        } finally {
            // The flag for this ip was put in the map at the start of the run, so get never
            // returns null here. Resetting it lets the next stackerOut call for this ip proceed.
            outTaskRunFlagMap.get(ip).compareAndSet(true, false);
        }
    }

    /**
     * Copies the outbound task into the history table, then deletes the live row. The copy is
     * written before the delete, so the task's data is kept.
     */
    private void addOutHistory(WcsBaseOutTaskInfo wcsBaseOutTaskInfo) {
        WcsBaseOutTaskInfoHis wcsBaseOutTaskInfoHis = new WcsBaseOutTaskInfoHis();
        BeanUtils.copyProperties(wcsBaseOutTaskInfo, wcsBaseOutTaskInfoHis);
        wcsBaseOutTaskInfoHisService.addHistory(wcsBaseOutTaskInfoHis);
        wcsBaseOutTaskInfoService.removeById(wcsBaseOutTaskInfo.getId());
        log.info("出库任务{}任务完成后转历史", wcsBaseOutTaskInfo.getId());
    }

    @Override
    @Transactional
    public boolean stackerInventory(String ip) {


        return false;
    }


}
