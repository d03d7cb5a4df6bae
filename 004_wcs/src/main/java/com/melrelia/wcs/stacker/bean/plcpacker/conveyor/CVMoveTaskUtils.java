/*
 * Decides what happens to a pallet reported at conveyor point 1002, then drives the conveyor PLC
 * through either an inbound move or a return move. moveCVToInCheck2 reads the pack flag, barcode
 * and weight from the S7 PLC and checks stock, free locations and open inbound and outbound tasks
 * in the database. It then calls moveCVIn2 or moveCVBack2, or creates return-flow inbound tasks
 * without moving the pallet. Both move methods run a CompletableFuture chain on a new
 * single-thread pool, registered in StackerServer.stateCheckPool under a key ending in
 * cvConnectId, and write a reply code through the shared CVPackWriter between PLC status checks.
 * The atomic taskStatus and the public barcode fields are state shared across these calls, and
 * compare-and-set on taskStatus lets only one caller start a normal inbound move.
 */
package com.melrelia.wcs.stacker.bean.plcpacker.conveyor;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.github.xingshuangs.iot.protocol.s7.service.S7PLC;
import com.melrelia.common.utils.StringUtils;
import com.melrelia.common.utils.spring.SpringUtils;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.WcsBaseInConveyorlineTaskInfo;
import com.melrelia.wcs.domain.WcsBaseInTaskInfo;
import com.melrelia.wcs.domain.WcsBaseOutTaskInfo;
import com.melrelia.wcs.enums.InLtkAreaEnum;
import com.melrelia.wcs.enums.TaskInStatus;
import com.melrelia.wcs.enums.TaskOutStatus;
import com.melrelia.wcs.enums.WcsOrderInType;
import com.melrelia.wcs.service.IBaseContainerInfoService;
import com.melrelia.wcs.service.IBaseLocationService;
import com.melrelia.wcs.service.IWcsBaseInConveyorlineTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseInTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseOutTaskInfoService;
import com.melrelia.wcs.service.IWcsEcsPlcExceptionMessageService;
import com.melrelia.wcs.stacker.bean.plcpacker.PauseAbleThreadPool;
import com.melrelia.wcs.stacker.bean.plcpacker.S7Serializer;
import com.melrelia.wcs.stacker.server.StackerServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 输送线任务状态切换工具类
 */
public class CVMoveTaskUtils {
    private static final Logger log = LoggerFactory.getLogger(CVMoveTaskUtils.class);
    /**
     * Line state, starting at 0. In this class it changes only as 0→2 and 6→2 when an inbound move
     * is claimed, 2→0 when that move is refused or fails, and 2→4 after a completed inbound move
     * with a task; values 1 and 6 are only read here.
     */
    public AtomicInteger taskStatus = new AtomicInteger(0);

    /**
     * Static, so every instance shares one list; this class only reads its size, which it passes
     * to getLocationCodeCan.
     */
    public static List<WcsBaseInTaskInfo> inTaskInfoList = new ArrayList<>();

    /**
     * Written by each check and cleared in moveCVBack2's finally block, so after any return move
     * it is null until the next scan.
     */
    public String inBarCode1002;//1002输送线上的托盘二维码

    /**
     * Set to the 1002 barcode only after an inbound move with a task completes.
     */
    public String inBarCode1003;//1003输送线上的托盘二维码

    /**
     * Only read here: when taskStatus is 6 it is compared with the inbound task's box id to choose
     * between letting the pallet in and sending it back.
     */
    public String outBarCode;//出库未拣货托盘号

    /**
     * Read from the PLC on every check and written to every inbound task with the same box id once
     * an inbound move with a task succeeds.
     */
    public String weight;//托盘重量

    /**
     * Stored on the conveyor task record that moveCVIn2 saves.
     */
    public String tunnel;//巷道

    /**
     * 入库任务服务类
     */
    private IWcsBaseInTaskInfoService wcsBaseInTaskInfoService = SpringUtils.getBean(IWcsBaseInTaskInfoService.class);

    /**
     * 出库任务服务类
     */
    private IWcsBaseOutTaskInfoService wcsBaseOutTaskInfoService = SpringUtils.getBean(IWcsBaseOutTaskInfoService.class);

    /**
     * The services are resolved through SpringUtils when the object is built, so instances must be
     * created only after the Spring context is ready.
     */
    private IBaseContainerInfoService baseContainerInfoService = SpringUtils.getBean(IBaseContainerInfoService.class);

    /**
     * 库位信息对象
     */
    private IBaseLocationService baseLocationService = SpringUtils.getBean(IBaseLocationService.class);

    /**
     * 入库输送线任务信息
     */
    private IWcsBaseInConveyorlineTaskInfoService conveyorlineTaskInfoService = SpringUtils.getBean(IWcsBaseInConveyorlineTaskInfoService.class);

    /**
     * plc异常信息服务类
     */
    private IWcsEcsPlcExceptionMessageService plcExceptionMessageService = SpringUtils.getBean(IWcsEcsPlcExceptionMessageService.class);

    /**
     * The connection that status reads go through; all writes go through the serializer below.
     */
    private S7PLC conveyorLineS7;

    /**
     * Used by moveCVWithPause to send the reply packs built by cvToInBack2 and cvInDone2.
     */
    private S7Serializer conveyorLineS7Serializer;

    /**
     * Suffix of the executor keys in StackerServer.stateCheckPool and the line id passed with
     * every saved PLC exception message.
     */
    private Long cvConnectId;

    private CVTaskStatusUtils cvTaskStatusUtils;

    private CVPackWriter cvPackWriter;

    /**
     * The reader is not stored directly; it is wrapped in a new CVTaskStatusUtils, and the check
     * method reaches it again through cvTaskStatusUtils.readStateDataConveyorLine.
     */
    public CVMoveTaskUtils(S7PLC conveyorLineS7, S7Serializer conveyorLineS7Serializer, Long cvConnectId, ReadStateDataConveyorLine readStateDataConveyorLine, CVPackWriter cvPackWriter, String tunnel) {
        this.conveyorLineS7 = conveyorLineS7;
        this.conveyorLineS7Serializer = conveyorLineS7Serializer;
        this.cvConnectId = cvConnectId;
        this.cvPackWriter = cvPackWriter;
        this.cvTaskStatusUtils = new CVTaskStatusUtils(readStateDataConveyorLine);
        this.tunnel = tunnel;
    }

    /**
     * 运送托盘到检测方法2，主要用于到入库方法
     *
     * @param force 是否强制动行
     */
    public boolean moveCVToInCheck2(boolean force) {
        //先检测1002有无货物
        if (cvTaskStatusUtils.readStateDataConveyorLine.getFieldFromS7PLC(conveyorLineS7, ReadStateDataConveyorLine::getTelPackNr) == 1) {
            //获取托盘条码
            inBarCode1002 = cvTaskStatusUtils.readStateDataConveyorLine.getFieldFromS7PLC(conveyorLineS7, ReadStateDataConveyorLine::getBarcode);
            //如果没扫到托盘，等5s后再读一次，因为有时可能扫得慢
            if (StringUtils.isEmpty(inBarCode1002)) {
                // The interrupt flag is restored and the second barcode read still runs, so an
                // interrupt only shortens the wait.
                try {
                    TimeUnit.SECONDS.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                }
                inBarCode1002 = cvTaskStatusUtils.readStateDataConveyorLine.getFieldFromS7PLC(conveyorLineS7, ReadStateDataConveyorLine::getBarcode);
            }
            //重量扫描
            log.info("扫描到的条码内容:{},当前输送线id:{},当前输送线状态：{}", inBarCode1002, cvConnectId, taskStatus.get());
            // Weight is read even when the barcode is still empty, because the forced path needs
            // both values.
            weight = cvTaskStatusUtils.readStateDataConveyorLine.getFieldFromS7PLC(conveyorLineS7, ReadStateDataConveyorLine::getWeight);
            //判断条码或重量有无
            if (force && !StringUtils.isEmpty(inBarCode1002) && !StringUtils.isEmpty(weight)) {//强制动行
                return moveCVIn2(null);
            } else if (force) {//强制动行但条码或重量为空
                log.info("托盘号为空或重量为空,当前输送线id:{},当前输送线状态：{}", cvConnectId, taskStatus.get());
                plcExceptionMessageService.saveCVBackMessage(cvConnectId, "托盘号为空或重量为空");
                return moveCVBack2();
            } else {
                //判断条码为空的情况
                if (StringUtils.isEmpty(inBarCode1002)) {
                    log.info("托盘号为空,当前输送线id:{},当前输送线状态：{}", cvConnectId, taskStatus.get());
                    plcExceptionMessageService.saveCVBackMessage(cvConnectId, "托盘号为空");
                    return moveCVBack2();
                }
                //查询入库任务的状态
                WcsBaseInTaskInfo taskInfo = wcsBaseInTaskInfoService.getOne(new LambdaQueryWrapper<WcsBaseInTaskInfo>()
                        .in(WcsBaseInTaskInfo::getStatus, Arrays.asList(
                                TaskInStatus.INIT.getValue(),
                                TaskInStatus.HANG.getValue(),
                                TaskInStatus.LOCATION.getValue()))
                        .eq(WcsBaseInTaskInfo::getUpperContainerNo, inBarCode1002)
                        .orderByDesc(WcsBaseInTaskInfo::getPriority)
                        .orderByDesc(WcsBaseInTaskInfo::getUpdateTime)
                        .last("limit 1"));
                //查询库存
                List<BaseContainerInfo> containerInfos = null;
                // The location lookup runs before the duplicate check, but its result matters only
                // in the branch that tests it for null.
                String locationCode = baseLocationService.getLocationCodeCan(inTaskInfoList.size(), false, null);
                // A container with this box id and location 0 means the barcode already exists in
                // stock; the pallet is sent back and false is returned whatever the return move
                // reports.
                if (baseContainerInfoService.list(new LambdaQueryWrapper<BaseContainerInfo>().eq(BaseContainerInfo::getBoxId, inBarCode1002).eq(BaseContainerInfo::getLocation, 0)).size() > 0) {
                    if (taskInfo != null) {
                        wcsBaseInTaskInfoService.updateById(taskInfo.setRemark("查询到库存存在托盘 " + inBarCode1002 + "，请检查托盘码是否重复"));
                    }
                    plcExceptionMessageService.saveCVBackMessage(cvConnectId, "查询到库存存在托盘" + inBarCode1002 + "，请检查托盘码是否重复");
                    // moveCVBack2 runs while the log arguments are built, so the return move
                    // happens here and its result is what gets logged.
                    log.info("查询到库存存在托盘 {}，请检查托盘码是否重复,正在退库 {},当前输送线id:{},当前输送线状态：{}", inBarCode1002, moveCVBack2(), cvConnectId, taskStatus.get());
                    return false;
                }
                //查询到储位达到最低容量，不预留储位 如果无可用储位 生成异常
                if (locationCode == null) {
                    log.info("查询到可用货位低于最低容量，开始进行输送线的退库，任务异常");
                    plcExceptionMessageService.saveCVBackMessage(cvConnectId, "查询到可用货位低于最低容量");
                    if (taskInfo != null) {
                        wcsBaseInTaskInfoService.updateById(taskInfo.setRemark("可用货位低于允许的最低容量"));
                    }
                    log.info("无可用货位执行结果：{},当前输送线id:{},当前输送线状态：{}", moveCVBack2(), cvConnectId, taskStatus.get());
                } else if (wcsBaseOutTaskInfoService.count(new LambdaQueryWrapper<WcsBaseOutTaskInfo>()
                        .eq(WcsBaseOutTaskInfo::getStatus, TaskOutStatus.WAIT_IN.getValue())) > 0) {
                    if (taskInfo != null) {
                        wcsBaseInTaskInfoService.updateById(taskInfo.setRemark("存在未盘点回告的出库任务，请审核或反审核后重试"));
                    }
                    plcExceptionMessageService.saveCVBackMessage(cvConnectId, "存在未盘点回告的出库任务，请审核或反审核后重试");
                    log.info("存在未盘点回告的出库任务，请审核或反审核后重试，正在退库 {},当前输送线id:{},当前输送线状态：{}", moveCVBack2(), cvConnectId, taskStatus.get());
                } else if (((containerInfos = baseContainerInfoService.list(new LambdaQueryWrapper<BaseContainerInfo>()
                        .eq(BaseContainerInfo::getBoxId, inBarCode1002)
                        .eq(BaseContainerInfo::getLocation, 1))).size() != 0) && taskInfo == null) {
                    log.info("检测到回流请求正在生成入库回流任务");
                    String uuid = UUID.randomUUID().toString();
                    for (BaseContainerInfo containerInfo : containerInfos) {
                        // Any outbound task for the box that is neither CANCEL nor PICKING_DONE
                        // stops the return flow before any task is saved, so no partial set of
                        // return tasks is written.
                        List<WcsBaseOutTaskInfo> wcsBaseOutTaskInfos = wcsBaseOutTaskInfoService.list(new LambdaQueryWrapper<WcsBaseOutTaskInfo>().eq(WcsBaseOutTaskInfo::getBoxId, containerInfo.getBoxId()).notIn(WcsBaseOutTaskInfo::getStatus, TaskOutStatus.CANCEL.getValue(), TaskOutStatus.PICKING_DONE.getValue()));
                        if (wcsBaseOutTaskInfos.size() > 0) {
                            plcExceptionMessageService.saveCVBackMessage(cvConnectId, "存在未检货出库任务，请拣货后重试");
                            log.info("存在未检货出库任务，请拣货后重试，正在退库 {},当前输送线id:{},当前输送线状态：{}", moveCVBack2(), cvConnectId, taskStatus.get());
                            return false;
                        }
                    }
                    // One NOPLAN inbound task is saved per container row, all sharing one UUID in
                    // the task code. If the linked outbound task is missing, the order number
                    // falls back to fixed text and the line id to "0".
                    containerInfos.forEach(containerInfo -> {
                        WcsBaseOutTaskInfo byId = wcsBaseOutTaskInfoService.getById(containerInfo.getTaskId());
                        wcsBaseInTaskInfoService.save(new WcsBaseInTaskInfo().
                                setTaskCode(WcsOrderInType.HL.getDesc() + "-" + uuid)
                                .setBigLocation("DD01010110")
                                .setProductCode(containerInfo.getProductCode())
                                .setProductName(containerInfo.getProductName())
                                .setClassify(containerInfo.getClassify())
                                .setSpecifications(containerInfo.getSpecifications())
                                .setUnit(containerInfo.getUnit())
                                .setProductNum(containerInfo.getProductNum())
                                .setProductCase(containerInfo.getProductNum().intValue())
                                .setProductPiece(0)
                                .setUpperOrderNo(byId != null && StringUtils.isNotEmpty(byId.getUpperOrderNo()) ? byId.getUpperOrderNo() : "未出库托盘回流")
                                .setUpperOrderLineId(byId != null && byId.getUpperOrderLineId() != null ? byId.getUpperOrderLineId().toString() : "0")
                                .setUpperOrderType(WcsOrderInType.HL.getDesc())
                                .setUpperContainerNo(containerInfo.getBoxId())
                                .setContainerId(containerInfo.getId().toString())
                                .setInLtkArea(InLtkAreaEnum.NORMAL.getValue())
                                .setQualityStatus(containerInfo.getState().toString())
                                .setBoxId(containerInfo.getBoxId())
                                .setPriority(1L)
                                .setStatus(TaskInStatus.NOPLAN.getValue())
                                .setScanningCodeStatus(0L)
                                .setLotno(containerInfo.getLotno())
                                .setProductionDate(containerInfo.getProductionDate())
                                .setExpiredDate(containerInfo.getExpiredDate())
                                .setTargetAreaNo("01")
                                .setSouce("01030101")
                                .setCreateBy(WcsOrderInType.HL.getDesc()));
                    });
                    log.info("根据托盘码 {} 查询到库存单据。。正在生成入库任务。。", inBarCode1002);
                    // True here means tasks were created; the pallet itself is not moved in this
                    // call.
                    return true;
                } else if (taskInfo == null) {
                    log.info("未查询到入库任务，开始退库,当前输送线id:{},当前输送线状态：{}", cvConnectId, taskStatus.get());
                    plcExceptionMessageService.saveCVBackMessage(cvConnectId, "未查询到入库任务，开始退库");
                    return moveCVBack2();
                } else if (taskStatus.get() == 1) {//状态不空闲，进行回退
                    //添加信息到表中
                    wcsBaseInTaskInfoService.updateById(taskInfo.setRemark("出库任务正在进行中，请等待任务执行完毕"));
                    log.info("出库任务正在进行中，请等待任务执行完毕,当前输送线id:{},当前输送线状态：{}", cvConnectId, taskStatus.get());
                    plcExceptionMessageService.saveCVBackMessage(cvConnectId, "出库任务正在进行中，请等待任务执行完毕");
                    return moveCVBack2();
                } else if (outBarCode != null && outBarCode.equals(taskInfo.getBoxId()) && taskStatus.compareAndSet(6, 2)) {//如果outBarCode托盘号存在，说明上次出库的托盘还未拣货就回库
                    return moveCVIn2(taskInfo);
                } else if (taskStatus.compareAndSet(0, 2)) {//正常入库执行
                    //检查有无待入库的盘点任务，在这些入库任务执行完毕前不能新增入库
                    WcsBaseInTaskInfo one = wcsBaseInTaskInfoService.getOne(new LambdaQueryWrapper<WcsBaseInTaskInfo>()
                            .in(WcsBaseInTaskInfo::getStatus, Arrays.asList(
                                    TaskInStatus.INIT.getValue(),
                                    TaskInStatus.HANG.getValue(),
                                    TaskInStatus.LOCATION.getValue()))
                            .eq(WcsBaseInTaskInfo::getUpperOrderType, WcsOrderInType.PDRK.getDesc())
                            .orderByDesc(WcsBaseInTaskInfo::getPriority)
                            .orderByAsc(WcsBaseInTaskInfo::getUpdateTime)
                            .last("limit 1"));
                    // A stock-count inbound task for another box takes precedence. The claim is
                    // released 2→0 after the return move so the line can be used again.
                    if (one != null && !one.getBoxId().equals(taskInfo.getBoxId())) {
                        //添加信息到表中
                        wcsBaseInTaskInfoService.updateById(taskInfo.setRemark("存在未入库盘点任务，请入库后重试"));
                        plcExceptionMessageService.saveCVBackMessage(cvConnectId, "存在未入库盘点任务，请入库后重试");
                        log.info("存在未入库盘点任务，请入库后重试，正在退库 {},当前输送线id:{},当前输送线状态：{}", moveCVBack2(), cvConnectId, taskStatus.get());
                        taskStatus.compareAndSet(2, 0);
                        return false;
                    }
                    return moveCVIn2(taskInfo);
                } else if (outBarCode != null && taskStatus.get() == 6) {
                    //添加信息到表中
                    wcsBaseInTaskInfoService.updateById(taskInfo.setRemark("存在未检货出库任务，请拣货后重试"));
                    log.info("存在未检货出库任务，请拣货后重试,当前输送线id:{},当前输送线状态：{},未拣货托盘号：{}", cvConnectId, taskStatus.get(), outBarCode);
                    plcExceptionMessageService.saveCVBackMessage(cvConnectId, "存在未拣货出库任务，托盘号：" + outBarCode + "，请拣货后重试");
                    return moveCVBack2();
                } else {
                    // Reached with a task but a state such as 2 or 4; nothing moves and the
                    // barcode is kept.
                    log.info("未找到符合条件的入库任务,托盘号:{},当前输送线id:{},当前输送线状态：{}", inBarCode1002, cvConnectId, taskStatus.get());
                }
            }
        }
        return false;
    }

    /**
     * 输送线入库方法
     *
     * @param taskInfo 入库任务，强制入库时为空
     */
    private boolean moveCVIn2(WcsBaseInTaskInfo taskInfo) {
        // A new pool per call. It is registered so that code holding the map can reach it, and
        // isaBoolean stops the chain once the pool is shut down.
        ExecutorService cvInPool = Executors.newSingleThreadExecutor();
        StackerServer.stateCheckPool.put("cvInPool" + cvConnectId, cvInPool);
        WcsBaseInConveyorlineTaskInfo wcsBaseInConveyorlineTaskInfo = new WcsBaseInConveyorlineTaskInfo();
        //检测托盘现在的状态，如果托盘正在执行上个任务或刚扫到条码，则不能进托盘
        CompletableFuture<Boolean> completableFuture = CompletableFuture.supplyAsync(PauseAbleThreadPool.execute(() -> cvTaskStatusUtils.getInStatus(conveyorLineS7), cvInPool), cvInPool).thenApply((r) -> {
            if (isaBoolean(cvInPool, r)) {
                log.info("检测到入库任务请求，开始入库");
                if (taskInfo != null) {//强制入库时不保存输送线任务
                    // Integer.parseInt throws on a non-numeric barcode such as "A12". The
                    // exception reaches join, where the state is reset 2→0 and the exception is
                    // rethrown.
                    conveyorlineTaskInfoService.save(wcsBaseInConveyorlineTaskInfo.setStatus(1).setBoxId(Integer.parseInt(inBarCode1002)).setTunnel(tunnel));
                    // The task object itself is set to HANG here, and the location step after the
                    // chain tests that same object.
                    wcsBaseInTaskInfoService.updateById(taskInfo.setStatus(TaskInStatus.HANG.getValue()));
                    log.info("根据托盘号修改入库任务状态为已分配巷道:{},当前输送线id:{},当前输送线状态：{}", tunnel, cvConnectId, taskStatus.get());
                }
                return true;
            }
            return false;
        }).thenApply((r) -> {
            if (isaBoolean(cvInPool, r)) {
                log.info("检测到入库到达1002");
                moveCVWithPause(conveyorLineS7Serializer, cvInDone2());
                log.info("传递入库到达任务,当前输送线id:{},当前输送线状态：{}", cvConnectId, taskStatus.get());
                return true;
            } else {
                return false;
            }
        }).thenApply((r) -> {
            //这里等待入库请求达成并清零
            if (isaBoolean(cvInPool, r)) {
                // Blocks this stage until InTaskCVDo yields its result, which becomes the input of
                // the last stage.
                return PauseAbleThreadPool.execute(() -> cvTaskStatusUtils.InTaskCVDo(conveyorLineS7), cvInPool).get();
            } else {
                return false;
            }
        }).thenApply((r) -> {
            if (isaBoolean(cvInPool, r)) {
                log.info("检测到入库请求已清零");
                log.info("清空1002的入库任务,当前输送线id:{},当前输送线状态：{}", cvConnectId, taskStatus.get());
                return true;
            } else {
                return false;
            }
        });
        Boolean inTask = null;
        try {
            // join wraps a stage failure in a CompletionException. The catch releases a claim
            // still at 2 and rethrows; the finally block always unregisters and stops the pool.
            inTask = completableFuture.join();
        } catch (Exception e) {
            e.printStackTrace();
            taskStatus.compareAndSet(2, 0);
            throw e;
        } finally {
            StackerServer.stateCheckPool.remove("cvInPool" + cvConnectId);
            cvInPool.shutdownNow();
        }
        //根据实际执行的结果进行返回
        if (inTask) {
            log.info("输送线入货任务完成");
            if (taskInfo != null) {
                if (TaskInStatus.HANG.getValue() == taskInfo.getStatus()) {//只有挂起的才需要分配库位
                    //获取可用货位
                    String locationCode = baseLocationService.getLocationCodeCan(inTaskInfoList.size(), false, null);
                    if (locationCode == null) {
                        log.error("输送线未获取到可用货位，开始进行输送线的出库，任务异常");
                        wcsBaseInTaskInfoService.updateById(taskInfo.setRemark("可用货位低于允许的最低容量"));
                        plcExceptionMessageService.saveCVBackMessage(cvConnectId, "可用货位低于允许的最低容量");
                        log.info("无可用货位，进行退库执行结果：{},当前输送线id:{},当前输送线状态：{}", moveCVBack2(), cvConnectId, taskStatus.get());
                        taskStatus.compareAndSet(2, 0);
                        return false;
                    }
                    log.info("已找到可用货位：{}", locationCode);
                    //下发分配货位,传入输送线ID
                    wcsBaseInTaskInfoService.allocateStorage(taskInfo, locationCode, cvConnectId, true);
                    log.info("已下发分配货位：{}", locationCode);
                    //如果进行了分配货位，那就修改入库任务状态
                    taskInfo.setStatus(TaskInStatus.LOCATION.getValue());
                    wcsBaseInTaskInfoService.updateById(taskInfo);
                    log.info("更新入库任务状态为已分配货位,当前输送线id:{},当前输送线状态：{}", cvConnectId, taskStatus.get());
                }
                // Weight is written by box id, so every inbound task carrying this barcode gets
                // the measured weight, not only taskInfo.
                wcsBaseInTaskInfoService.update(new LambdaUpdateWrapper<WcsBaseInTaskInfo>().eq(WcsBaseInTaskInfo::getBoxId, inBarCode1002).set(WcsBaseInTaskInfo::getWeight, weight));
                // Takes effect only if the state is still 2; a forced move (taskInfo null) leaves
                // the state unchanged.
                taskStatus.compareAndSet(2, 4);
                inBarCode1003 = inBarCode1002;
            }
            return true;
        } else {
            log.info("输送线入库任务失败，请检查日志");
            if (taskInfo != null) {
                // A forced move made no claim, so only task-backed moves release 2→0 on failure.
                taskStatus.compareAndSet(2, 0);
            }
            return false;
        }
    }

    /**
     * 移动输送线回退
     */
    private boolean moveCVBack2() {
        // Same per-call pool pattern as moveCVIn2, under a separate key so that an inbound chain
        // and a return chain for one line can be registered at once.
        ExecutorService cvInPoolBack = Executors.newSingleThreadExecutor();
        StackerServer.stateCheckPool.put("cvInPoolBack" + cvConnectId, cvInPoolBack);
        //检测托盘现在的状态，如果托盘正在执行上个任务或刚扫到条码，则不能进托盘
        CompletableFuture<Boolean> completableFuture = CompletableFuture.supplyAsync(PauseAbleThreadPool.execute(() -> cvTaskStatusUtils.getInStatus(conveyorLineS7), cvInPoolBack), cvInPoolBack).thenApply((r) -> {
            if (isaBoolean(cvInPoolBack, r)) {
                log.info("检测到出库任务正在进行中或未扫描到托盘码，不能入库，开始回退");
                moveCVWithPause(conveyorLineS7Serializer, cvToInBack2());
                log.info("给输送线发送回退请求,当前输送线id:{},当前输送线状态：{}", cvConnectId, taskStatus.get());
                return true;
            }
            return false;
        }).thenApply((r) -> {
            if (isaBoolean(cvInPoolBack, r)) {
                return PauseAbleThreadPool.execute(() -> cvTaskStatusUtils.InTaskCVDo(conveyorLineS7), cvInPoolBack).get();
            } else return false;
        }).thenApply((r) -> {
            if (isaBoolean(cvInPoolBack, r)) {
                log.info("检查到输送线处理入库回告");
                return true;
            }
            return false;
        });
        Boolean backTask = null;
        try {
            backTask = completableFuture.join();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            StackerServer.stateCheckPool.remove("cvInPoolBack" + cvConnectId);
            cvInPoolBack.shutdownNow();
            // Cleared on success, failure and exception alike, so callers cannot read the barcode
            // of a pallet that was sent back.
            inBarCode1002 = null;
        }

        if (backTask) {
            log.info("输送线回退任务完成");
            return true;
        } else {
            log.info("输送线回退任务失败，请检查日志");
            return false;
        }

    }

    /**
     * 清空写入包并设置回退应答
     */
    private CVPackWriter cvToInBack2() {
        // Resets the shared writer's fields before setting reply 2, so no field from an earlier
        // inbound pack is sent with it.
        return cvPackWriter.clearField().setReply((short) 2);
    }

    /**
     * 清空写入包并设置入库到达应答
     */
    private CVPackWriter cvInDone2() {
        // Same shared writer, reset and set to reply 1, which moveCVIn2 sends once the entry
        // status allows the pallet in.
        return cvPackWriter.clearField().setReply((short) 1);
    }

    /**
     * 判断是否为true，且线程池不是已经关闭状态的方法
     */
    private static boolean isaBoolean(ExecutorService cvPoolTask, Boolean r) {
        // Lets a chain stop early either on a false stage result or once its pool has been shut
        // down, for example by the finally block or through the registry.
        return r && !cvPoolTask.isShutdown();
    }

    /**
     * 发送并且等待数据被反馈并置位一次
     */
    private static void moveCVWithPause(S7Serializer s7Serializer, CVPackWriter cvPackWriter) {
        //写入数据到下位机
        s7Serializer.write(cvPackWriter);
        //等待下位机处理
        PauseAbleThreadPool.myWait();
    }
}
