/*
 * Abstract base for one stacker crane's PLC link: initStackerConnect builds an S7 client and
 * serializer for an address, and each call to run performs one monitoring cycle over that link. A
 * cycle fills the reused ReadStateDataPacker, reads a fresh ReadAlarmDataPacker, compares it with
 * the last-seen alarm copy and, when it changed and holds a warning, saves the warning
 * asynchronously through the exception-message service, then writes the WCS heartbeat bit.
 * Subclasses supply the inbound, outbound, inventory and task-matching logic and reach the PLC,
 * packers and conveyor drives through the accessors. initStackerConnect must run before run, since
 * it creates the serializer and state packer run depends on.
 */
package com.melrelia.wcs.stacker.server;

import com.github.xingshuangs.iot.protocol.s7.enums.EPlcType;
import com.github.xingshuangs.iot.protocol.s7.service.S7PLC;
import com.melrelia.common.utils.spring.SpringUtils;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.service.IWcsEcsPlcExceptionMessageService;
import com.melrelia.wcs.stacker.bean.StackerMasterRunnable;
import com.melrelia.wcs.stacker.bean.WriteMoveCommond;
import com.melrelia.wcs.stacker.bean.plcpacker.S7Serializer;
import com.melrelia.wcs.stacker.bean.plcpacker.srm.PLCMoveTaskUtils;
import com.melrelia.wcs.stacker.bean.plcpacker.srm.PLCPackWriter;
import com.melrelia.wcs.stacker.bean.plcpacker.srm.ReadAlarmDataPacker;
import com.melrelia.wcs.stacker.bean.plcpacker.srm.ReadStateDataPacker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

/**
 * 不要在这里面 再创建线程池、用这里的线程池就行了、类似节点都在一起
 */
public abstract class StackerDriver extends StackerMasterRunnable {
    private static final Logger log = LoggerFactory.getLogger(StackerDriver.class);

    /**
     * Set by initStackerConnect and cleared by close only; it does not follow the link's health,
     * which run records separately in the state packer's connecting flag.
     */
    private boolean isConnected = false;

    private String stackerConnect;

    private S7PLC s7PLC;
    private S7Serializer s7Serializer;

    /**
     * Created once in initStackerConnect and refilled in place on every cycle, so holders of this
     * reference always see the latest state.
     */
    private ReadStateDataPacker readStateDataPacker;

    /**
     * Replaced by a new object on every readAlarmData call, so a reference obtained earlier keeps
     * the values of its own cycle.
     */
    private ReadAlarmDataPacker readAlarmDataPacker = new ReadAlarmDataPacker();

    /**
     * Last alarm picture already handled; saveAlarmData compares each fresh read against it so an
     * unchanged alarm set is not saved again on the next cycle.
     */
    private ReadAlarmDataPacker currentAlarmDataPacker = new ReadAlarmDataPacker();

    private WriteMoveCommond writeMoveCommond = new WriteMoveCommond();


    private ScheduledExecutorService doubleStorageScheduledExecutor;

    public List<ConveyorLineDrive> conveyorLineDrives = new ArrayList<>();

    /**
     * Ever-growing counter behind the round-robin in getActiveConveyorLineDrive.
     */
    public int activeCV;


    /**
     * Looked up through SpringUtils while the object is being constructed, so drivers are meant to
     * be created once the Spring context is available.
     */
    private IWcsEcsPlcExceptionMessageService wcsEcsPlcExceptionMessageService = SpringUtils.getBean(IWcsEcsPlcExceptionMessageService.class);

    //移库任务类
    protected PLCMoveTaskUtils plcMoveTaskUtils;
    // 堆垛机心跳
    private boolean heartBeat = false;

    private PLCPackWriter plcPackWriter = new PLCPackWriter();

    /**
     * Round-robin over the conveyor drives: with 3 drives, activeCV values 0, 1, 2, 3 pick indexes
     * 0, 1, 2, 0; with no drives it returns null and leaves the counter unchanged.
     */
    public ConveyorLineDrive getActiveConveyorLineDrive() {
        return conveyorLineDrives.size() > 0 ? conveyorLineDrives.get((activeCV++) % conveyorLineDrives.size()) : null;
    }

    /**
     * Type 1 selects an S1500 client and type 2 an S1200; any other value skips the switch and
     * leaves s7PLC as it was before the call.
     */
    public S7PLC initStackerConnect(String address, Integer type) {
        switch (type) {
            case 1:
                s7PLC = new S7PLC(EPlcType.S1500, address);// 初始化 s7PLC
                break;
            case 2:
                s7PLC = new S7PLC(EPlcType.S1200, address);// 初始化 s7PLC
                break;
        }


        // The serializer, the address, the state packer and the move-task helper are all bound
        // here, so calling this again replaces every one of them together.
        s7Serializer = S7Serializer.newInstance(s7PLC);
        stackerConnect = address;
        // Marked connected without any read or write having happened yet; the first real PLC
        // access is in run.
        isConnected = true;
        readStateDataPacker = new ReadStateDataPacker();
        plcMoveTaskUtils=new PLCMoveTaskUtils(this);

        log.debug("PLC初始化连接成功");
        return s7PLC;
    }
    boolean stackerIsConnect() {
        return isConnected;
    }

    /**
     * Closes the client unconditionally, logs and clears the flag only if it was set, and always
     * returns true.
     */
    boolean close() {
        s7PLC.close();
        if (stackerIsConnect()) {
            log.info(stackerConnect + "已关闭连接");
            isConnected = false;
        }
        return true;
    }

    /**
     * 判断当前任务是否属于此堆垛机
     *
     * @param stackerIp
     * @return
     */
    protected abstract boolean isTaskForStacker(String stackerIp);

    /**
     * 强制更新库存信息
     *
     * @param endLocationNo
     * @param isClear
     */
    public abstract void forceUpdateInventory(Integer endLocationNo, boolean isClear);

    /**
     * 入库
     *
     * @param stackerIp
     * @return
     */
    protected abstract boolean stackerIn(String stackerIp, ConveyorLineDrive conveyorLineDrive);

    /**
     * 出库
     *
     * @param stackerIp
     * @return
     */
    protected abstract boolean stackerOut(String stackerIp, ConveyorLineDrive conveyorLineDrive);

    /**
     * 盘库
     *
     * @param stackerIp
     * @return
     */
    protected abstract boolean stackerInventory(String stackerIp);


    /**
     * 单线程处理 不断读取堆垛机的状态、报错 数据，存入 readStateDataPacker、readAlarmDataPacker
     */
    @Override
    public void run() {
        // Any exception in the steps below skips the remaining steps, including the heartbeat
        // write, and marks the state packer as not connecting.
        try {
            log.debug("PLC初始化完成，开始堆垛机设备监控");
            readStateData();
            // 读取成功，标记为已连接
            readStateDataPacker.setConnecting(true);


            // Read after the state so that a failed state read already ends the cycle before the
            // alarm block is touched.
            readAlarmData();

            //获取堆垛机异常时保存
            saveAlarmData();

            //每次读取完异常后 修改心跳
            s7PLC.writeBoolean(plcPackWriter.getAddress(PLCPackWriter::getWcsHeartbeat),true);
        } catch (Exception e) {
            //发生异常是断开连接
            readStateDataPacker.setConnecting(false);
            log.error("断开连接，堆垛机实时状态异常。。");
        }
    }


    /**
     * 获取堆垛机异常时保存
     */
    public void saveAlarmData(Executor executor) {
        // Relies on ReadAlarmDataPacker.equals; a cleared alarm also counts as a change and
        // updates the stored copy here, but nothing is saved because hasWarning is then false.
        if (!readAlarmDataPacker.equals(currentAlarmDataPacker)) {
            log.info("PLC状态检查，检测到报警");
            // Spring BeanUtils copies from the first argument into the second, so the stored copy
            // now mirrors the fresh read.
            BeanUtils.copyProperties(readAlarmDataPacker, currentAlarmDataPacker);
            if (readAlarmDataPacker.hasWarning()) {
                log.info("PLC状态检查，已找到具体的报警信息");
                // Separate snapshot for the async task, so later cycles copying into
                // currentAlarmDataPacker cannot change the message being saved.
                ReadAlarmDataPacker temp = new ReadAlarmDataPacker();
                BeanUtils.copyProperties(currentAlarmDataPacker, temp);
                // Checks the worker thread's interrupt status first and returns false without
                // touching the database if it is set.
                Supplier<Boolean> callSave = () -> {
                    //（线程中断状态）如果callSave 会丢失数据。
                    if (Thread.currentThread().isInterrupted()) {
                        log.error("存储异常线程池已关闭");
                        return false;
                    }
                    //TODO 这里应该根据异常状态 报修堆垛机.  如果堆垛机遇到异常 可能会自动的修好

                    // 异常信息保存入 数据库中
                    // 应该判断一下 error 不应该每一次都存入数据库
                    // 这里有空判断一下异常类型 为 A或者 B类型异常
                    return wcsEcsPlcExceptionMessageService.saveWarningMessage(stackerConnect, temp.getWarningMessage());
                };
                CompletableFuture<Boolean> completableFuture;
                // With no executor the task goes to CompletableFuture's default async pool, which
                // is what the no-argument overload used by run does.
                if (executor != null) {
                    completableFuture = CompletableFuture.supplyAsync(callSave, executor);
                } else {
                    completableFuture = CompletableFuture.supplyAsync(callSave);
                }

                // The first stage logs success or failure only when the save did not throw; the
                // exceptionally stage prints and logs a thrown error and turns it into a null
                // result, so nothing propagates to the caller.
                completableFuture.whenComplete((v, e) -> {
                    if (e == null) {
                        log.info("存储堆垛机警告信息{}" + (v ? "成功" : "失败,未查询到堆垛机或警告变量"), temp.getWarningMessage());
                    }
                }).exceptionally(e -> {
                    e.printStackTrace();
                    log.info("储存堆垛机警告信息异常,可能是数据库连接已关闭", e);
                    return null;
                });
            }
        }
    }

    /**
     * Used by run, which therefore always saves on the default async pool.
     */
    private void saveAlarmData() {
        saveAlarmData(null);
    }

    /**
     * 读取报警信息
     */
    private void readAlarmData() {
        // Deserializes the whole alarm block in one call into a new instance.
        readAlarmDataPacker = s7Serializer.read(ReadAlarmDataPacker.class);
    }

    private void readStateData() {
        // The host is set before each read so the packer always carries the address it was read
        // from.
        readStateDataPacker.setHost(stackerConnect);
        readStateDataPacker.getFieldsFromS7(s7Serializer);
    }

    public abstract void qqq(String stackerIp);

    public boolean isConnected() {
        return isConnected;
    }

    public String getStackerConnect() {
        return stackerConnect;
    }

    /**
     * 记录堆垛机当前执行的任务 (StackerServer.currentTask, keyed by the stacker's address)
     */
    public static void saveCurrentTask(String stackerConnect, BaseLocation source, BaseLocation dest, Integer taskCode, Integer type) {
        // Overwrites any earlier entry for the same stacker, so the map holds only the latest task
        // per address; for taskCode 12 and type 1 the text starts "任务号:12；类型:1；". Both source and
        // dest must be non-null because their location codes are read.
        StackerServer.currentTask.put(stackerConnect, "任务号:" + taskCode + "；类型:" + type
                + "；起点:" + source.getLocationCode() + "；终点:" + dest.getLocationCode());
    }

    public S7PLC getS7PLC() {
        return s7PLC;
    }

    public S7Serializer getS7Serializer() {
        return s7Serializer;
    }

    public ReadStateDataPacker getReadStateDataPacker() {
        return readStateDataPacker;
    }

    public ReadAlarmDataPacker getReadAlarmDataPacker() {
        return readAlarmDataPacker;
    }

    public ReadAlarmDataPacker getCurrentAlarmDataPacker() {
        return currentAlarmDataPacker;
    }

    public WriteMoveCommond getWriteMoveCommond() {
        return writeMoveCommond;
    }

    public ScheduledExecutorService getDoubleStorageScheduledExecutor() {
        return doubleStorageScheduledExecutor;
    }

    public List<ConveyorLineDrive> getConveyorLineDrives() {
        return conveyorLineDrives;
    }

    public int getActiveCV() {
        return activeCV;
    }

    public IWcsEcsPlcExceptionMessageService getWcsEcsPlcExceptionMessageService() {
        return wcsEcsPlcExceptionMessageService;
    }

    public PLCMoveTaskUtils getPlcMoveTaskUtils() {
        return plcMoveTaskUtils;
    }

    public boolean isHeartBeat() {
        return heartBeat;
    }

    public PLCPackWriter getPlcPackWriter() {
        return plcPackWriter;
    }

    public void setConnected(boolean connected) {
        isConnected = connected;
    }

    public void setStackerConnect(String stackerConnect) {
        this.stackerConnect = stackerConnect;
    }

    public void setS7PLC(S7PLC s7PLC) {
        this.s7PLC = s7PLC;
    }

    public void setS7Serializer(S7Serializer s7Serializer) {
        this.s7Serializer = s7Serializer;
    }

    public void setReadStateDataPacker(ReadStateDataPacker readStateDataPacker) {
        this.readStateDataPacker = readStateDataPacker;
    }

    public void setReadAlarmDataPacker(ReadAlarmDataPacker readAlarmDataPacker) {
        this.readAlarmDataPacker = readAlarmDataPacker;
    }

    public void setCurrentAlarmDataPacker(ReadAlarmDataPacker currentAlarmDataPacker) {
        this.currentAlarmDataPacker = currentAlarmDataPacker;
    }

    public void setWriteMoveCommond(WriteMoveCommond writeMoveCommond) {
        this.writeMoveCommond = writeMoveCommond;
    }

    public void setDoubleStorageScheduledExecutor(ScheduledExecutorService doubleStorageScheduledExecutor) {
        this.doubleStorageScheduledExecutor = doubleStorageScheduledExecutor;
    }

    public void setConveyorLineDrives(List<ConveyorLineDrive> conveyorLineDrives) {
        this.conveyorLineDrives = conveyorLineDrives;
    }

    public void setActiveCV(int activeCV) {
        this.activeCV = activeCV;
    }

    public void setWcsEcsPlcExceptionMessageService(IWcsEcsPlcExceptionMessageService wcsEcsPlcExceptionMessageService) {
        this.wcsEcsPlcExceptionMessageService = wcsEcsPlcExceptionMessageService;
    }

    public void setPlcMoveTaskUtils(PLCMoveTaskUtils plcMoveTaskUtils) {
        this.plcMoveTaskUtils = plcMoveTaskUtils;
    }

    public void setHeartBeat(boolean heartBeat) {
        this.heartBeat = heartBeat;
    }

    public void setPlcPackWriter(PLCPackWriter plcPackWriter) {
        this.plcPackWriter = plcPackWriter;
    }
}
