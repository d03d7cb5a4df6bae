/*
 * Keeps the warehouse control's process-wide registries of stacker, conveyor-line and station PLC
 * drivers in static maps, keyed by device IP or by conveyor connection id, and provides the calls
 * that start, link, reconnect and query them. Starting a conveyor line or a stacker links the two
 * whenever they share a tunnel, whichever of them starts first. Each then starts its pollings on
 * the one shared thread factory and is registered. Status, alarm and lock calls read or change the
 * drivers found by IP. Manual tasks check location rows in the database, find the tunnel's
 * stacker, check its PLC state, send the move and write the new location status back.
 */
package com.melrelia.wcs.stacker.server;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.github.xingshuangs.iot.protocol.s7.service.S7PLC;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.utils.spring.SpringUtils;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.domain.EcsPlcConnect;
import com.melrelia.wcs.domain.WcsBaseTunnel;
import com.melrelia.wcs.enums.BaseLocationStatus;
import com.melrelia.wcs.enums.PLCTaskReturnEnum;
import com.melrelia.wcs.enums.PlcConnectEnableEnum;
import com.melrelia.wcs.enums.PlcDeviceTypeEnums;
import com.melrelia.wcs.monitor.EquipmentEventPublisher;
import com.melrelia.wcs.service.IBaseContainerInfoService;
import com.melrelia.wcs.service.IBaseLocationService;
import com.melrelia.wcs.service.IEcsPlcConnectService;
import com.melrelia.wcs.service.IWcsBaseTunnelService;
import com.melrelia.wcs.stacker.action.ConveyorLineAction;
import com.melrelia.wcs.stacker.action.StackerAction;
import com.melrelia.wcs.stacker.bean.ConveyorLineListenerTaskRunnable;
import com.melrelia.wcs.stacker.bean.ConveyorLineRunnable;
import com.melrelia.wcs.stacker.bean.StackerCallable;
import com.melrelia.wcs.stacker.bean.StackerMasterRunnable;
import com.melrelia.wcs.stacker.bean.StackerRunnable;
import com.melrelia.wcs.stacker.bean.StackerRunnableInit;
import com.melrelia.wcs.stacker.bean.plcpacker.PauseAbleThreadPool;
import com.melrelia.wcs.stacker.bean.plcpacker.conveyor.ReadStateDataConveyorLine;
import com.melrelia.wcs.stacker.bean.plcpacker.srm.PLCTaskStatusUtils;
import com.melrelia.wcs.stacker.bean.plcpacker.srm.ReadAlarmDataPacker;
import com.melrelia.wcs.stacker.bean.plcpacker.srm.ReadStateDataPacker;
import com.melrelia.wcs.stacker.factory.StackerThreadFactory;
import com.melrelia.wcs.stacker.listener.HeartbeatMonitor;
import com.melrelia.wcs.stacker.server.station.StationDrive;
import com.melrelia.wcs.stacker.server.station.StationRunnable;
import com.melrelia.wcs.stacker.server.station.StationStopCheckDrive;
import com.melrelia.wcs.stacker.util.StackerUtil;
import com.melrelia.wcs.vo.HandMovementVo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * WCS业务中全局变量所在类
 */
@Component
public class StackerServer {
    private static final Logger log = LoggerFactory.getLogger(StackerServer.class);

    /**
     * 业务服务开关
     */
    public static boolean serviceStart = false;

    /**
     * 多线程工厂
     */
    public static StackerThreadFactory businessFactory = new StackerThreadFactory();

    /**
     * 堆垛机与PLC连接集合
     * 下标——>IP
     */
    public static Map<String, StackerProtocol> plcDriverMap = new ConcurrentHashMap<>();

    /**
     * 输送线与PLC连接集合
     * 下标——>CV_ID
     */
    public static Map<Long, ConveyorLineProtocol> conveyorLineDriveMap = new ConcurrentHashMap<>();

    /**
     * CV侦听线程集合
     */
    public static Map<String, ConveyorLineListenerTaskRunnable> conveyorLineListenerTaskRunnables = new ConcurrentHashMap<>();

    /**
     * CV任务线程集合
     */
    public static List<ConveyorLineRunnable> conveyorLineRunnables = new ArrayList<>();

    /**
     * 堆垛机任务线程
     * 下标——>IP + "stackerDriver" / "stackerProtocol"
     */
    public static Map<String, StackerMasterRunnable> stackerRunnables = new ConcurrentHashMap<>();

    public static Map<String, StackerMasterRunnable> stackerMasterRunnables = new ConcurrentHashMap<>();

    public static List<StackerRunnableInit> stackerRunnableInits = new ArrayList<>();

    /**
     * 堆垛机任务线程集合
     */
    public static Map<String, StackerRunnable> stackerRunnableMap = new ConcurrentHashMap<>();

    /**
     * 堆垛机任务线程集合
     */
    public static Map<String, StackerCallable> stackerCallableMap = new ConcurrentHashMap<>();

    /**
     * 堆垛机状态检查异步线程池
     */
    public static Map<String, ExecutorService> stateCheckPool = new ConcurrentHashMap<>();

    /**
     * 当前执行中的任务信息
     * 下标——>设备IP，值——>任务说明
     */
    public static Map<String, String> currentTask = new ConcurrentHashMap<>();

    /**
     * 站台PLC监听线程
     * 下标——>IP + "stationDrive" / "stationStopCheck"
     */
    public static Map<String, StationRunnable> stationRunnables = new ConcurrentHashMap<>();

    private static final IEcsPlcConnectService iEcsPlcConnectService;

    static {
        // The service is looked up once, when the class is first initialized, so every static
        // method below shares this one instance; the class can therefore only be loaded once the
        // Spring context can supply the bean.
        iEcsPlcConnectService = SpringUtils.getBean(IEcsPlcConnectService.class);
    }

    private static EquipmentEventPublisher equipmentEventPublisher;

    static {
        // Like the connection service, the publisher is looked up once at class initialization;
        // both the stacker start-up and the station start-up use it to announce each new PLC
        // client.
        equipmentEventPublisher = SpringUtils.getBean(EquipmentEventPublisher.class);
    }

    /**
     * On startup every connection row of the stacker device type has its enable flag set to the
     * lock value and is saved one row at a time; with no stacker rows the table is left unchanged.
     */
    @PostConstruct
    public void init() {
        LambdaQueryWrapper<EcsPlcConnect> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(EcsPlcConnect::getDeviceType, PlcDeviceTypeEnums.STACKER.getValue());
        List<EcsPlcConnect> list = iEcsPlcConnectService.list(queryWrapper);
        list.forEach(item -> {
            item.setEnable(PlcConnectEnableEnum.LOCK.getValue());
            iEcsPlcConnectService.updateById(item);
        });
        // The heartbeat monitor, obtained with the argument 3000, runs on a new single-thread
        // executor that nothing else in this class shares.
        Executors.newSingleThreadExecutor().submit(HeartbeatMonitor.getHeartbeatMonitor(3000L));
    }

    /**
     * 获取CV与PLC连接通道
     */
    public static ConveyorLineDrive getActiveCVDriverById(Long cvConnectId) {
        // Scans every registered conveyor line and matches on its drive's cvConnectId field rather
        // than on the map key, returning the first drive whose id equals the argument; with no
        // match, or a null argument (Long.equals(null) is false), it returns null.
        for (Map.Entry<Long, ConveyorLineProtocol> entry : conveyorLineDriveMap.entrySet()) {
            if (entry.getValue().getConveyorLineDrive().cvConnectId.equals(cvConnectId)) {
                return entry.getValue().getConveyorLineDrive();
            }
        }
        return null;
    }

    /**
     * Manual entry point: after the empty stackerPlc call it sleeps ten seconds, then takes one
     * stacker from plcDriverMap by a fixed address and wakes every thread waiting on that
     * stacker's thread group.
     */
    public static void main(String[] args) {
        stackerPlc();
        try {
            System.out.println("主线程开始休眠");
            Thread.sleep(10000);
            System.out.println("主线程开始结束");
            StackerProtocol stackerProtocol = StackerServer.getStackerProtocol("192.168.3.55");
            // notifyAll requires the caller to hold the group's monitor, so it sits inside a block
            // synchronized on the same object; without the block the call throws
            // IllegalMonitorStateException.
            synchronized (stackerProtocol.getGroup()) {
                stackerProtocol.getGroup().notifyAll();
                log.info(stackerProtocol.getGroup().getName() + "线程被唤醒");
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public static void stackerPlc() {
    }


    /**
     * 初始化单个输送线
     */
    public static void startConveyorLine(EcsPlcConnect cvConnect) {
        //输送线链接
        ConveyorLineDrive conveyorLineDrive = new ConveyorLineAction();
        conveyorLineDrive.initConveyorLineConnect(cvConnect);
        //查询堆垛机并关联
        EcsPlcConnect plcConnect = iEcsPlcConnectService.getByTunnel(cvConnect.getTunnel());
        // Links the new line to the tunnel's stacker only when that stacker is already registered
        // in plcDriverMap under its IP. If the stacker starts later, StackerPlcForOne makes the
        // same link from its side, so the start order does not matter. The contains check stops a
        // line from being added twice to the stacker's list, and a null list is left alone while
        // the line still gets the driver.
        Optional.ofNullable(plcConnect)
                .flatMap(connect -> Optional.ofNullable(StackerServer.plcDriverMap.get(plcConnect.getIp())))
                .ifPresent(stackerProtocol -> {
                    conveyorLineDrive.setStackerDriver(stackerProtocol.getStackerDriver());
                    Optional.ofNullable(stackerProtocol.getStackerDriver().getConveyorLineDrives())
                            .ifPresent(conveyorLineDrives -> {
                                if (!conveyorLineDrives.contains(conveyorLineDrive)) {
                                    conveyorLineDrives.add(conveyorLineDrive);
                                }
                            });
                });

        //输送线监听
        conveyorLineDrive.scheduledPolling(businessFactory);

        //分配输送线
        ConveyorLineProtocol conveyorLineProtocol = new ConveyorLineProtocol();
        // The protocol wraps the drive it was built around, and its own polling starts only after
        // the drive's polling has been started on the shared factory.
        conveyorLineProtocol.conveyorLineDrive = conveyorLineDrive;

        //输送线业务初始化
        conveyorLineProtocol.scheduledPolling(businessFactory);


        //输送线对象初始化
        conveyorLineDriveMap.put(cvConnect.getId(), conveyorLineProtocol);
        log.info("初始化输送线成功。。。");
        //输送线动作线程初始化
        conveyorLineRunnables.add(conveyorLineProtocol);
        // Both the protocol and the drive go into the plain ArrayList. A second start for the same
        // row replaces the map entry but adds two more list entries, because nothing here checks
        // for an earlier start.
        conveyorLineRunnables.add(conveyorLineDrive);
    }


    /**
     * 初始化堆垛机PLC监听
     */
    public static void StackerPlcForOne(EcsPlcConnect stacker) {
        // Either registry key marks the stacker as started, so a repeat call for the same IP
        // returns with nothing done; both keys are written only at the very end, after all set-up
        // has run.
        if (StackerServer.stackerRunnables.get(stacker.getIp() + "stackerDriver") != null) {
            return;
        }
        if (StackerServer.stackerRunnables.get(stacker.getIp() + "stackerProtocol") != null) {
            return;
        }

        StackerProtocol stackerProtocol = new StackerProtocol();
        //初始化堆垛机链接
        StackerDriver stackerDriver = new StackerAction();
        //查询堆垛机的输送线
        List<EcsPlcConnect> cvByTunnelList = iEcsPlcConnectService.getCVByTunnel(stacker.getTunnel());
        // Links every conveyor line of this tunnel that is already registered, giving each this
        // driver and adding it once to the driver's own list. Connection rows with no registered
        // line are skipped; lines started later link themselves in startConveyorLine.
        cvByTunnelList.forEach(cvConnect -> {
            Optional.ofNullable(StackerServer.conveyorLineDriveMap.get(cvConnect.getId()))
                    .flatMap(conveyorLineProtocol -> Optional.ofNullable(conveyorLineProtocol.getConveyorLineDrive()))
                    .ifPresent(conveyorLineDrive -> {
                        conveyorLineDrive.setStackerDriver(stackerDriver);
                        Optional.ofNullable(stackerDriver.getConveyorLineDrives())
                                .ifPresent(conveyorLineDrives -> {
                                    if (!conveyorLineDrives.contains(conveyorLineDrive)) {
                                        conveyorLineDrives.add(conveyorLineDrive);
                                    }
                                });
                    });
        });
        // The double-storage check gets its own single-thread scheduler; the value returned by
        // setGroup serves as the thread factory, now set to a group named "DoubleStorageCheck"
        // plus the IP.
        stackerDriver.setDoubleStorageScheduledExecutor(Executors.newSingleThreadScheduledExecutor(businessFactory.setGroup(new ThreadGroup("DoubleStorageCheck" + stacker.getIp()))));
        log.info("PLC初始化，初始化堆垛机链接对象");
        //连接堆垛机PLC
        S7PLC s7PLC = stackerDriver.initStackerConnect(stacker.getIp(), stacker.getType());
        log.info("PLC初始化，初始化完成");

        //初始化PLC监听
        stackerProtocol.setStackerDriver(stackerDriver);

        //堆垛机监听纳入监听事件
        ThreadGroup threadGroup = new ThreadGroup(stacker.getIp());
        // Called for its effect on the shared factory before the two pollings below start; the
        // same group object is stored on the protocol, and main synchronizes on it to wake waiting
        // threads.
        businessFactory.setGroup(threadGroup);

        equipmentEventPublisher.publish(stacker.getId(), s7PLC, stacker.getIp());

        // Each stacker gets two pollings, the driver's labelled for heartbeat and warnings and the
        // protocol's for in/out tasks; the protocol receives its IP and group before its polling
        // starts.
        stackerDriver.scheduledPolling(businessFactory, "心跳与警告");

        stackerProtocol.setStackerIp(stacker.getIp());
        stackerProtocol.setGroup(threadGroup);
        stackerProtocol.scheduledPolling(businessFactory, "执行出入库任务");

        // The stacker is registered by IP only after both pollings have started, so
        // getStackerProtocol, the status list, the alarm list and the manual tasks only find
        // stackers whose set-up has finished.
        plcDriverMap.put(stacker.getIp(), stackerProtocol);
        log.info("初始化堆垛机成功。。。");
        //堆垛机纳入初始化线程集合
        stackerRunnables.put(stacker.getIp() + "stackerDriver", stackerDriver);
        stackerRunnables.put(stacker.getIp() + "stackerProtocol", stackerProtocol);
    }

    /**
     * 初始化站台PLC监听
     * <p>
     * The station PLC's DB10 state is read into StationDrive every 500 ms, and its emergency-stop
     * and light-curtain bits are watched by StationStopCheckDrive. StationDrive keeps a single
     * shared connection, so one station PLC runs at a time; a second call for a started address
     * returns at once.
     */
    public static void StationPlcForOne(EcsPlcConnect station) {
        if (stationRunnables.get(station.getIp() + "stationDrive") != null) {
            return;
        }
        //连接站台PLC
        StationDrive.initConnect(station.getIp(), station.getType());
        log.info("站台PLC初始化完成" + station.getIp());

        // Publishing after initConnect hands the new S7PLC client to the equipment monitor.
        equipmentEventPublisher.publish(station.getId(), StationDrive.s7, station.getIp());

        //站台状态读取
        StationDrive stationDrive = new StationDrive();
        // Each of the two station pollings runs under its own thread group, named "station" or
        // "stationStopCheck" plus the IP, set on the shared factory just before it starts.
        stationDrive.scheduledPolling(businessFactory.setGroup(new ThreadGroup("station" + station.getIp())));
        stationRunnables.put(station.getIp() + "stationDrive", stationDrive);

        //站台急停检测
        StationStopCheckDrive stationStopCheckDrive = new StationStopCheckDrive();
        stationStopCheckDrive.scheduledPolling(businessFactory.setGroup(new ThreadGroup("stationStopCheck" + station.getIp())));
        stationRunnables.put(station.getIp() + "stationStopCheck", stationStopCheckDrive);
        log.info("初始化站台成功。。。");
    }

    /**
     * Callable that blocks until a stacker driver has read its first state, judged by a non-empty
     * host in its state packer, and then tears down the probe it used to watch for it.
     */
    static class BooleanFutureTask extends StackerCallable {
        private StackerProtocol stackerProtocol;

        /**
         * A one-shot probe runnable polls under the "StackerPullBoxTask" group and counts the
         * latch down once the host is filled. await has no timeout, so the call stays blocked for
         * as long as the host stays empty. Further countDown calls after the first leave a
         * CountDownLatch at zero, so repeated polls change nothing.
         */
        @Override
        public Boolean call() throws Exception {
            CountDownLatch count = new CountDownLatch(1);
            try {
                StackerRunnable testRunnable = new StackerRunnable() {
                    @Override
                    public void doTask() {
                        log.info("获取堆垛机启动状态");
                        if (!stackerProtocol.getStackerDriver().getReadStateDataPacker().getHost().isEmpty()) {
                            log.info("获取堆垛机启动状态成功");
                            count.countDown();
                        }
                    }
                };
                testRunnable.scheduledPolling(StackerServer.businessFactory.setGroup(new ThreadGroup("StackerPullBoxTask")));
                count.await();
                // Once released, the probe's executor is stopped at once, this callable's own
                // executor is shut down and the probe is removed from its heartbeat monitor before
                // true is returned; any exception on the way is printed and gives false.
                testRunnable.scheduledExecutorService.shutdownNow();
                scheduledExecutorService.shutdown();
                log.info("StackerTackBoxTask shutdown");
                //销毁心跳
                testRunnable.getHeartbeatMonitor().destroy(testRunnable);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        public BooleanFutureTask(StackerProtocol stackerProtocol) {
            this.stackerProtocol = stackerProtocol;
        }
    }

    /**
     * 断开所有堆垛机的PLC连接
     */
    public static void allDisConnect() {
        // Only each driver's connection is closed; the entries stay in plcDriverMap, so allConnect
        // can reopen the same stackers by their stored IP.
        if (plcDriverMap.size() > 0) {
            for (StackerProtocol stacker : plcDriverMap.values()) {
                stacker.getStackerDriver().close();
            }
        }
    }

    /**
     * 重新连接所有堆垛机的PLC连接
     */
    public static void allConnect() {
        if (plcDriverMap.size() > 0) {
            for (StackerProtocol stacker : plcDriverMap.values()) {
                // Each stacker reconnects by its stored IP with the type from its connection row,
                // or type 1 when no row matches the IP.
                EcsPlcConnect connect = iEcsPlcConnectService.getInfoByIp(stacker.getStackerIp());
                stacker.getStackerDriver().initStackerConnect(stacker.getStackerIp(), connect != null && connect.getType() != null ? connect.getType() : 1);
            }
        }
    }

    /**
     * 根据IP获取堆垛机连接
     */
    public static StackerProtocol getStackerProtocol(String ip) {
        return plcDriverMap.get(ip);
    }

    /**
     * 根据ID获取输送线连接
     */
    public static ConveyorLineProtocol getConveyorLineProtocol(Long id) {
        return conveyorLineDriveMap.get(id);
    }

    /**
     * 获取所有堆垛机的状态
     */
    public List<ReadStateDataPacker> getStackerInfoList() {
        // Each stacker adds its driver's state packer to the list. On every call the packer's name
        // is set from the connection row found by the packer's host, or to an empty string when no
        // row is found.
        List<ReadStateDataPacker> list = new ArrayList<>();
        if (plcDriverMap.size() > 0) {
            for (StackerProtocol stacker : plcDriverMap.values()) {
                ReadStateDataPacker readStateDataPacker = stacker.getStackerDriver().getReadStateDataPacker();
                IEcsPlcConnectService bean = SpringUtils.getBean(IEcsPlcConnectService.class);
                EcsPlcConnect infoByIp = bean.getInfoByIp(readStateDataPacker.getHost());
                readStateDataPacker.setName(infoByIp != null ? infoByIp.getPlcName() : "");
                list.add(readStateDataPacker);
            }
        }
        // The leading digits of each name are compared as a number, so "12…" sorts after "2…".
        // A name that is empty or starts with a non-digit sorts last.
        return list.stream()
                .sorted(new Comparator<ReadStateDataPacker>() {
                    @Override
                    public int compare(ReadStateDataPacker o1, ReadStateDataPacker o2) {
                        // Stream.sorted keeps equal elements in encounter order, so names with the
                        // same leading number, including all names that sort last, keep the map's
                        // iteration order.
                        return Integer.compare(leadingNumber(o1.getName()), leadingNumber(o2.getName()));
                    }
                }).collect(Collectors.toList());
    }

    /**
     * Reads at most nine leading digits, which always fit in an int because 999999999 is below
     * Integer.MAX_VALUE, so parseInt cannot overflow. A null or empty name, or one starting with a
     * non-digit, gives Integer.MAX_VALUE. Examples: "12号" stops at the third character and gives
     * 12, "007A" gives 7, and "1234567890" gives 123456789.
     */
    private static int leadingNumber(String name) {
        int i = 0;
        while (name != null && i < name.length() && i < 9 && Character.isDigit(name.charAt(i))) {
            i++;
        }
        return i == 0 ? Integer.MAX_VALUE : Integer.parseInt(name.substring(0, i));
    }

    /**
     * 获取堆垛机警告信息
     */
    public static List<String> stackerAlarmList(String ip) {
        // An IP with no registered stacker gives an empty list. Any exception while reading the
        // alarm packer is printed and the method returns null instead, so callers get either an
        // empty list or null when no alarms are read.
        List<String> alarmListString = new ArrayList<>();
        try {
            StackerProtocol stackerProtocol = getStackerProtocol(ip);
            if (stackerProtocol != null) {
                ReadAlarmDataPacker readAlarmDataPacker = stackerProtocol.getStackerDriver().getReadAlarmDataPacker();
                alarmListString = readAlarmDataPacker.getWarningMessage();

            }
            return alarmListString;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * 锁定或者解锁设备
     *
     * @param type 1为锁定 其他为解锁
     * @param ip   堆垛机Ip
     */
    public AjaxResult lockOrUnLock(String ip, Integer type) {
        // An IP that is not a registered stacker gives an error result, and type must be non-null.
        // A value of 1 marks the driver disconnected, and any other value marks it connected.
        StackerProtocol stackerProtocol = plcDriverMap.get(ip);
        if (stackerProtocol == null) {
            return AjaxResult.error("堆垛机未联机!");
        }
        // Only the in-memory flag on the driver changes; no connection row is updated here.
        StackerDriver stackerDriver = stackerProtocol.getStackerDriver();
        if (type == 1) {
            stackerDriver.setConnected(false);
            return AjaxResult.success("锁定成功");
        }
        stackerDriver.setConnected(true);
        return AjaxResult.success("解锁成功");
    }

    /**
     * 手动操作任务
     */
    public AjaxResult<Boolean> doHandMovement(HandMovementVo handMovementVo) {
        IBaseLocationService baseLocationService = SpringUtils.getBean(IBaseLocationService.class);
        IWcsBaseTunnelService baseTunnelService = SpringUtils.getBean(IWcsBaseTunnelService.class);
        IEcsPlcConnectService ecsPlcConnectService = SpringUtils.getBean(IEcsPlcConnectService.class);
        IBaseContainerInfoService baseContainerInfoService = SpringUtils.getBean(IBaseContainerInfoService.class);
        // Switching on a null type throws NullPointerException. Type "1" is refused, and any value
        // outside "1" to "4" reaches the end and reports success without doing anything.
        switch (handMovementVo.getType()) {
            case "1":
                return AjaxResult.error("暂不支持移动任务");
            // Manual inbound: the destination row, column and layer and a conveyor line id must
            // all be given before any database lookup.
            case "2":
                //检测输入框中的值
                if (StringUtils.isBlank(handMovementVo.getToColumn())) {
                    return AjaxResult.error("请输入目的列");
                }
                if (StringUtils.isBlank(handMovementVo.getToRow())) {
                    return AjaxResult.error("请输入目的排");
                }
                if (StringUtils.isBlank(handMovementVo.getToLayer())) {
                    return AjaxResult.error("请输入目的层");
                }
                if (handMovementVo.getPlcid() == null) {
                    return AjaxResult.error("输送线必须选择一条");
                }

                BaseLocation baseLocation = getBaseLocation(handMovementVo.getToRow(), handMovementVo.getToColumn(), handMovementVo.getToLayer(), baseLocationService);
                // getBaseLocation yields null when no row matches. That case and any status other
                // than EMPTY or APPOINTMENT get the same refusal.
                if (baseLocation == null || (baseLocation.getLocationStatus() != BaseLocationStatus.EMPTY.getValue() && baseLocation.getLocationStatus() != BaseLocationStatus.APPOINTMENT.getValue())) {
                    return AjaxResult.error("目标位置有货或不可用");
                } else {
                    //查询目的位置所在堆垛机
                    WcsBaseTunnel byTunnelKey = baseTunnelService.getByTunnelKey(baseLocation.getTunnel());
                    // The stacker is found by chaining the location's tunnel key to the tunnel
                    // table, then to the stacker connection row for that tunnel, and finally to
                    // the started protocol by that row's IP.
                    EcsPlcConnect plcConnect = ecsPlcConnectService.getByTunnel(byTunnelKey.getTunnel());
                    StackerProtocol stackerProtocol = getStackerProtocol(plcConnect.getIp());
                    if (stackerProtocol == null) {
                        return AjaxResult.error(byTunnelKey.getTunnel() + "巷道堆垛机未联机!");
                    }
                    //是否处于待机或联机状态
                    if (!PLCTaskStatusUtils.inventoryTaskPLC(stackerProtocol.getStackerDriver().getS7PLC())) {
                        return AjaxResult.error(byTunnelKey.getTunnel() + "巷道堆垛机不处于待机或联机状态，无法执行!");
                    }
                    //检查堆垛机上有货无货
                    if (PLCTaskStatusUtils.putTaskPLC(stackerProtocol.getStackerDriver().getS7PLC())) {
                        log.info("检测到堆垛机上有货，直接执行放货任务");
                        if (stackerProtocol.getStackerDriver().plcMoveTaskUtils.movePLCToPut(new BaseLocation()
                                .setLocationColumn(handMovementVo.getToColumn())
                                .setLocationLayer(handMovementVo.getToLayer())
                                .setLocationRow(handMovementVo.getToRow()), StackerUtil.getSixTaskCode(), true, null,null) == PLCTaskReturnEnum.TRUE) {
                            baseLocationService.updateById(baseLocation.setLocationStatus(BaseLocationStatus.REAL.getValue()));
                            return AjaxResult.success("放货成功");
                        } else {
                            return AjaxResult.error("放货失败");
                        }
                    }
                    //检查巷道是否有已开启的输送线
                    if (stackerProtocol.getStackerDriver().getConveyorLineDrives().size() == 0) {
                        return AjaxResult.error(byTunnelKey.getTunnel() + "巷道无已开启的输送线!");
                    }
                    ConveyorLineDrive aliveCV = Optional.ofNullable(StackerServer.conveyorLineDriveMap.get(handMovementVo.getPlcid()))
                            .flatMap(conveyorLineProtocol -> Optional.ofNullable(conveyorLineProtocol.getConveyorLineDrive())).orElse(null);
                    if (aliveCV == null) {
                        return AjaxResult.error("选中的输送线未启用");
                    }
                    //执行监听
                    if (aliveCV.cvMoveTaskUtils.taskStatus.compareAndSet(0, 2)) {
                        // A dedicated single-thread executor runs the wait and is registered in
                        // stateCheckPool while it lasts, keyed by "inTaskGoodDemo" plus the
                        // stacker's connection value.
                        ExecutorService taskInPoolDemo = Executors.newSingleThreadExecutor();
                        stateCheckPool.put("inTaskGoodDemo" + stackerProtocol.getStackerDriver().getStackerConnect(), taskInPoolDemo);
                        //执行监听线程
                        CompletableFuture.supplyAsync(PauseAbleThreadPool.execute(
                                () -> (aliveCV.getReadStateDataConveyorLine()).getFieldFromS7PLC(aliveCV.conveyorLineS7, ReadStateDataConveyorLine::getTelPackNr) == 1,
                                taskInPoolDemo)
                                , taskInPoolDemo)
                                .whenComplete((r, e) -> {
                                    // The wait ends when the line's TelPackNr field, read from its
                                    // PLC, equals 1, through the supplier that
                                    // PauseAbleThreadPool.execute builds from that check. Only if
                                    // moveCVToInCheck2 then succeeds does the stacker take the
                                    // load into the destination from the chosen line. A TRUE
                                    // result marks the location REAL; any other result is only
                                    // logged.
                                    if (r) {
                                        //修改状态等待堆垛机
                                        if (aliveCV.cvMoveTaskUtils.moveCVToInCheck2(true)) {
                                            //执行入库
                                            PLCTaskReturnEnum plcTaskReturnEnum = stackerProtocol.getStackerDriver().plcMoveTaskUtils.taskIn(new BaseLocation()
                                                    .setLocationColumn(handMovementVo.getToColumn())
                                                    .setLocationLayer(handMovementVo.getToLayer())
                                                    .setLocationRow(handMovementVo.getToRow()), null, handMovementVo.getPlcid(), false, true);
                                            if (plcTaskReturnEnum == PLCTaskReturnEnum.TRUE) {
                                                baseLocationService.updateById(baseLocation.setLocationStatus(BaseLocationStatus.REAL.getValue()));
                                                log.info("手动入库任务操作成功");
                                            } else {
                                                log.info(byTunnelKey.getTunnel() + "堆垛机执行任务异常");
                                            }
                                        }
                                    }
                                })
                                .whenComplete((r, e) -> {
                                    // whenComplete runs whether or not the stage before it
                                    // completed normally, so the pool entry is removed, its
                                    // executor is stopped and the line's status is reset to 0 in
                                    // every case, which frees the line for the next task.
                                    stateCheckPool.remove("inTaskGoodDemo" + stackerProtocol.getStackerDriver().getStackerConnect());
                                    taskInPoolDemo.shutdownNow();
                                    //修改完成状态
                                    aliveCV.cvMoveTaskUtils.taskStatus.set(0);
                                });
                        // The request returns as soon as the wait has started; the outcome of the
                        // inbound task shows up only in the log and in the location row.
                        return AjaxResult.success("已开启手动入库监听，请操作输送线入库");
                    } else {
                        return AjaxResult.error(byTunnelKey.getTunnel() + "输送线执行任务失败,存在其他任务未处理");
                    }
                }
            // Manual outbound: the source row, column and layer and a conveyor line id are
            // required, and the chosen line must be registered before any stacker is checked.
            case "3":
                if (StringUtils.isBlank(handMovementVo.getFromColumn())) {
                    return AjaxResult.error("请输入起始列");
                }
                if (StringUtils.isBlank(handMovementVo.getFromRow())) {
                    return AjaxResult.error("请输入起始排");
                }
                if (StringUtils.isBlank(handMovementVo.getFromLayer())) {
                    return AjaxResult.error("请输入起始层");
                }
                if (handMovementVo.getPlcid() == null) {
                    return AjaxResult.error("输送线必须选择一条");
                }
                // The source location is looked up before the special case below, so a non-numeric
                // source field throws NumberFormatException even on that path.
                BaseLocation baseLocation1 = getBaseLocation(handMovementVo.getFromRow(), handMovementVo.getFromColumn(), handMovementVo.getFromLayer(), baseLocationService);
                ConveyorLineDrive conveyorLineDrive = Optional.ofNullable(StackerServer.conveyorLineDriveMap.get(handMovementVo.getPlcid()))
                        .flatMap(conveyorLineProtocol -> Optional.ofNullable(conveyorLineProtocol.getConveyorLineDrive())).orElse(null);
                if (conveyorLineDrive == null) {
                    return AjaxResult.error("选中的输送线未启用");
                }
                //起始列与层均为501时由01巷道堆垛机出库
                if (handMovementVo.getFromColumn().equals("501") && handMovementVo.getFromLayer().equals("501")) {
                    EcsPlcConnect plcConnect = ecsPlcConnectService.getByTunnel("01");
                    StackerProtocol temp = getStackerProtocol(plcConnect.getIp());
                    if (temp == null) {
                        return AjaxResult.error("巷道堆垛机未联机!");
                    }
                    //检查巷道是否有已开启的输送线
                    if (temp.getStackerDriver().getConveyorLineDrives().size() == 0) {
                        return AjaxResult.error(plcConnect.getTunnel() + "巷道无已开启的输送线!");
                    }
                    //是否处于待机或联机状态
                    if (!PLCTaskStatusUtils.inventoryTaskPLC(temp.getStackerDriver().getS7PLC())) {
                        return AjaxResult.error("巷道堆垛机不处于待机或联机状态，无法执行!");
                    }
                    if (temp.getStackerDriver().plcMoveTaskUtils.taskOut(new BaseLocation()
                            .setLocationColumn(handMovementVo.getFromColumn())
                            .setLocationLayer(handMovementVo.getFromLayer())
                            .setLocationRow(handMovementVo.getFromRow()), null, null, handMovementVo.getPlcid(), false)==PLCTaskReturnEnum.TRUE) {
                        return AjaxResult.success("操作成功");
                    } else {
                        return AjaxResult.error("堆垛机执行出库任务失败");
                    }
                } else {
                    // Otherwise the source must exist and hold a load (REAL), and its tunnel leads
                    // to the stacker as in the inbound case.
                    if (baseLocation1 != null && baseLocation1.getLocationStatus() == BaseLocationStatus.REAL.getValue()) {
                        //查询源位置所在堆垛机
                        WcsBaseTunnel byTunnelKey = baseTunnelService.getByTunnelKey(baseLocation1.getTunnel());
                        EcsPlcConnect plcConnect = ecsPlcConnectService.getByTunnel(byTunnelKey.getTunnel());
                        StackerProtocol stackerProtocol = getStackerProtocol(plcConnect.getIp());
                        if (stackerProtocol == null) {
                            return AjaxResult.error(byTunnelKey.getTunnel() + "巷道堆垛机未联机!");
                        }
                        //检查巷道是否有已开启的输送线
                        if (stackerProtocol.getStackerDriver().getConveyorLineDrives().size() == 0) {
                            return AjaxResult.error(plcConnect.getTunnel() + "巷道无已开启的输送线!");
                        }
                        conveyorLineDrive = Optional.ofNullable(StackerServer.conveyorLineDriveMap.get(handMovementVo.getPlcid()))
                                .flatMap(conveyorLineProtocol -> Optional.ofNullable(conveyorLineProtocol.getConveyorLineDrive())).orElse(null);
                        if (conveyorLineDrive == null) {
                            return AjaxResult.error("选中的输送线未启用");
                        }
                        //是否处于待机或联机状态
                        if (!PLCTaskStatusUtils.inventoryTaskPLC(stackerProtocol.getStackerDriver().getS7PLC())) {
                            return AjaxResult.error(byTunnelKey.getTunnel() + "巷道堆垛机不处于待机或联机状态，无法执行!");
                        }
                        // taskOut receives the entered source coordinates and the chosen line id.
                        // The location status is not changed here on success, and a failed result
                        // carries the line's cvMoveTaskUtils under that key.
                        if (stackerProtocol.getStackerDriver().plcMoveTaskUtils.taskOut(new BaseLocation()
                                .setLocationColumn(handMovementVo.getFromColumn())
                                .setLocationLayer(handMovementVo.getFromLayer())
                                .setLocationRow(handMovementVo.getFromRow()), null, null, handMovementVo.getPlcid(), false)==PLCTaskReturnEnum.TRUE) {
                            return AjaxResult.success("操作成功");
                        } else {
                            return AjaxResult.error(byTunnelKey.getTunnel() + "堆垛机执行任务异常")
                                    .put("cvMoveTaskUtils", conveyorLineDrive.cvMoveTaskUtils);
                        }
                    } else {
                        return AjaxResult.error("目标位置无货或不可用");
                    }
                }
            // Manual move between two locations: all six coordinates are required but no conveyor
            // line. The source must hold a load (REAL) and the destination must be EMPTY, so a
            // reserved destination that the inbound case accepts is refused here.
            case "4":
                if (StringUtils.isBlank(handMovementVo.getToColumn())) {
                    return AjaxResult.error("请输入目的列");
                }
                if (StringUtils.isBlank(handMovementVo.getToRow())) {
                    return AjaxResult.error("请输入目的排");
                }
                if (StringUtils.isBlank(handMovementVo.getToLayer())) {
                    return AjaxResult.error("请输入目的层");
                }

                if (StringUtils.isBlank(handMovementVo.getFromColumn())) {
                    return AjaxResult.error("请输入起始列");
                }
                if (StringUtils.isBlank(handMovementVo.getFromRow())) {
                    return AjaxResult.error("请输入起始排");
                }
                if (StringUtils.isBlank(handMovementVo.getFromLayer())) {
                    return AjaxResult.error("请输入起始层");
                }
                BaseLocation sourceBaseLocation = getBaseLocation(handMovementVo.getFromRow(), handMovementVo.getFromColumn(), handMovementVo.getFromLayer(), baseLocationService);
                if (sourceBaseLocation != null && sourceBaseLocation.getLocationStatus() == BaseLocationStatus.REAL.getValue()) {
                    BaseLocation destBaseLocation = getBaseLocation(handMovementVo.getToRow(), handMovementVo.getToColumn(), handMovementVo.getToLayer(), baseLocationService);
                    if (destBaseLocation != null && destBaseLocation.getLocationStatus() == BaseLocationStatus.EMPTY.getValue()) {
                        // The stacker is chosen by the destination's tunnel, not by the source's.
                        WcsBaseTunnel byTunnelKey = baseTunnelService.getByTunnelKey(destBaseLocation.getTunnel());
                        EcsPlcConnect plcConnect = ecsPlcConnectService.getByTunnel(byTunnelKey.getTunnel());
                        StackerProtocol stackerProtocol = getStackerProtocol(plcConnect.getIp());
                        if (stackerProtocol == null) {
                            return AjaxResult.error(byTunnelKey.getTunnel() + "巷道堆垛机未联机!");
                        }
                        //是否处于待机或联机状态
                        if (!PLCTaskStatusUtils.inventoryTaskPLC(stackerProtocol.getStackerDriver().getS7PLC())) {
                            return AjaxResult.error(byTunnelKey.getTunnel() + "巷道堆垛机不处于待机或联机状态，无法执行!");
                        }
                        // After a TRUE result the source becomes EMPTY and the destination REAL.
                        // The first container row found at the source is then read, and every
                        // container row with the same box id is pointed at the destination; with
                        // no container at the source, only the two location rows change.
                        if (stackerProtocol.getStackerDriver().plcMoveTaskUtils.movePLCFromToDemo(sourceBaseLocation, destBaseLocation, true) == PLCTaskReturnEnum.TRUE) {
                            baseLocationService.updateById(sourceBaseLocation.setLocationStatus(BaseLocationStatus.EMPTY.getValue()));
                            baseLocationService.updateById(destBaseLocation.setLocationStatus(BaseLocationStatus.REAL.getValue()));
                            //更新容器
                            BaseContainerInfo baseContainerInfo = baseContainerInfoService.getOne(new LambdaUpdateWrapper<BaseContainerInfo>().eq(BaseContainerInfo::getLocationId,sourceBaseLocation.getId()).last("limit 1"));
                            if(baseContainerInfo!=null)
                                baseContainerInfoService.update(new LambdaUpdateWrapper<BaseContainerInfo>()
                                        .eq(BaseContainerInfo::getBoxId, baseContainerInfo.getBoxId())
                                        .set(BaseContainerInfo::getLocationId, destBaseLocation.getId()));

                            return AjaxResult.success("操作成功");
                        } else {
                            return AjaxResult.error(byTunnelKey.getTunnel() + "堆垛机执行任务异常");
                        }
                    } else {
                        return AjaxResult.error("目标位置有货或不可用");
                    }
                } else {
                    return AjaxResult.error("起始位置无货或不可用");
                }
        }
        // Reached only for a type outside "1" to "4", since every case above returns on each of
        // its paths.
        return AjaxResult.success("操作成功");
    }

    /**
     * Each coordinate is parsed with Integer.valueOf and then formatted by StackerUtil.intToString
     * before the query, so "5" and "05" query the same value. A non-numeric or null coordinate
     * throws NumberFormatException. All three equalities must hold for a row to match.
     */
    BaseLocation getBaseLocation(String row, String column, String layer, IBaseLocationService baseLocationService) {
        return baseLocationService.getOne(new LambdaQueryWrapper<BaseLocation>().eq(BaseLocation::getLocationRow, StackerUtil.intToString(Integer.valueOf(row))).eq(BaseLocation::getLocationColumn, StackerUtil.intToString(Integer.valueOf(column))).eq(BaseLocation::getLocationLayer, StackerUtil.intToString(Integer.valueOf(layer))));
    }
}
