/*
 * Drives the emergency stop of one stacker over its S7 PLC connection. stackerStop writes 1 to the
 * stop register, sets the jt flag on the driver's read-state packer, and keeps each distinct
 * reason in its jtMsg list. removeTip drops a reason; once none remain, stackerUnStop writes 0 and
 * resets both. check runs a polling task that calls stackerStop whenever a supplied probe reports
 * failure.
 */
package com.melrelia.wcs.stacker.util;

import ch.qos.logback.core.util.ExecutorServiceUtil;

import com.github.xingshuangs.iot.protocol.s7.service.S7PLC;
import com.melrelia.common.utils.spring.SpringUtils;
import com.melrelia.wcs.domain.WcsEcsPlcStopMessage;
import com.melrelia.wcs.service.impl.WcsEcsPlcStopMessageServiceImpl;
import com.melrelia.wcs.stacker.bean.plcpacker.srm.ReadStateDataPacker;
import com.melrelia.wcs.stacker.server.StackerProtocol;
import com.melrelia.wcs.stacker.server.StackerServer;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import lombok.extern.slf4j.Slf4j;
import org.springframework.core.env.Environment;

@Slf4j
public class StackerStopUtil {
    //堆垛机地址的设置项
    public static final String STACKER_IP_KEY = "yimo.stacker-ip";
    //堆垛机急停状态
    public static final String STOP_ADDRESS = "DB102.DBW4";

    /**
     * 发送堆垛机急停
     *
     * @param tip 信息
     */
    public static void stackerStop(String tip) {
        // Always acts on the single stacker whose address the yimo.stacker-ip setting gives.
        StackerProtocol stackerProtocol = StackerServer.getStackerProtocol(stackerIp());
        // The register write and setJt repeat on every call, even when tip is already listed; only
        // the list entry and the stored record depend on tip being new.
        S7PLC s7PLC = stackerProtocol.getStackerDriver().getS7PLC();
        //向堆垛机寄存器写1 急停
        s7PLC.writeInt16(STOP_ADDRESS, (short) 1);
        //修改堆垛机读取对象
        ReadStateDataPacker readStateDataPacker = stackerProtocol.getStackerDriver().getReadStateDataPacker();
        //设置急停
        readStateDataPacker.setJt(1);
        List<String> jtMsg = readStateDataPacker.getJtMsg();
        //判断是否已有该急停信息，没有则添加
        if (!jtMsg.contains(tip)) {
            jtMsg.add(tip);
            //开启线程保存急停记录
            ExecutorService executorService = ExecutorServiceUtil.newExecutorService();
            // The record is saved on its own short-lived executor; shutdown still lets this
            // submitted task finish.
            executorService.submit(() -> saveStopMsg(tip));
            executorService.shutdown();
        }
        log.info("急停信息---》" + tip);
        log.warn("堆垛机急停,急停信息：" + tip);
    }

    /**
     * 堆垛机地址，取自设置项 yimo.stacker-ip
     */
    public static String stackerIp() {
        // getRequiredProperty throws IllegalStateException when the setting is absent.
        return SpringUtils.getBean(Environment.class).getRequiredProperty(STACKER_IP_KEY);
    }

    /**
     * 保存急停信息
     */
    private static void saveStopMsg(String tip) {
        WcsEcsPlcStopMessageServiceImpl bean = SpringUtils.getBean(WcsEcsPlcStopMessageServiceImpl.class);
        // tip must contain a hyphen, or split[1] throws inside the background task; for example,
        // "A-B-C" stores name A and warning B.
        String[] split = tip.split("-");
        bean.save(new WcsEcsPlcStopMessage()
                .setName(split[0])
                .setWarning(split[1])
                .setCreateTime(new Date())
                .setUpdateTime(new Date()));
    }

    /**
     * 取消急停状态
     */
    public static void removeTip(String tip) {
        StackerProtocol stackerProtocol = StackerServer.getStackerProtocol(stackerIp());
        //修改堆垛机读取对象
        ReadStateDataPacker readStateDataPacker = stackerProtocol.getStackerDriver().getReadStateDataPacker();
        List<String> jtMsg = readStateDataPacker.getJtMsg();
        if (jtMsg.contains(tip)) {
            jtMsg.remove(tip);
            log.warn("恢复---》" + tip);
        }
        // This is also reached when tip was not listed, so an empty list always leads to the
        // release attempt.
        if (jtMsg.isEmpty()) {
            stackerUnStop(stackerProtocol);
        }
    }

    /**
     * 恢复急停
     */
    public static void stackerUnStop(StackerProtocol stackerProtocol) {
        // Acts only when the register reads 1; otherwise the register, the jt flag and the jtMsg
        // list are left as they are.
        S7PLC s7PLC = stackerProtocol.getStackerDriver().getS7PLC();
        //检查堆垛机寄存器急停是否为1
        short state = s7PLC.readInt16(STOP_ADDRESS);
        //如果堆垛机寄存器急停为1,则恢复急停
        if (state == 1) {
            //向堆垛机寄存器写0 恢复急停
            s7PLC.writeInt16(STOP_ADDRESS, (short) 0);
            //修改堆垛机读取对象
            ReadStateDataPacker readStateDataPacker = stackerProtocol.getStackerDriver().getReadStateDataPacker();
            //设置急停
            readStateDataPacker.setJt(0);
            //清空急停信息
            readStateDataPacker.getJtMsg().clear();
            log.warn("堆垛机急停恢复");
        }
    }

    /**
     * 设置堆垛机异常检测
     */
    public static void check(ExecutorService executorService, Callable<Boolean> call, String msg) {
        //第一次等于0,每次检测异常则刷新成异常时间
        AtomicReference<Long> startErrTime = new AtomicReference<>(0L);
        //结束标记
        AtomicReference<Boolean> endTag = new AtomicReference<>(false);
        //检测回调,返回true表示正常,false表示异常
        executorService.submit(() -> {
            // Any exception from the probe or the sleep ends the loop. It is logged and rethrown,
            // so it stays in the Future that submit returns and does not reach the caller of
            // check.
            try {
                while (true) {
                    //如果任务结束
                    if (endTag.get()) {
                        log.warn(msg + "检测超时，结束任务");
                        break;
                    }
                    // The probe runs every 500 ms on the caller's executor and holds one of its
                    // threads for as long as the loop lasts.
                    boolean res = call.call();
                    //如果检测异常
                    if (!res) {
                        String tip = msg + "检测异常，发送堆垛机急停";
                        log.warn(tip);
                        // A probe that keeps failing repeats the stop each round; because the tip
                        // is the same, only the first round adds a jtMsg entry and a record while
                        // the tip stays listed.
                        stackerStop(tip);
                        //刷新检测异常时间
                        startErrTime.set(System.currentTimeMillis());
                    }
                    //距最近一次检测异常超过10分钟则结束
                    if (startErrTime.get() != 0 && (System.currentTimeMillis() - startErrTime.get()) > 1000 * 60 * 10) {
                        // A probe that never fails leaves startErrTime at 0, so this never
                        // triggers and the loop runs until the probe or the sleep throws.
                        endTag.set(true);
                    }
                    log.warn(msg + "检测中......");
                    TimeUnit.MILLISECONDS.sleep(500);
                }
            } catch (Exception e) {
                log.error(msg + "检测任务异常结束", e);
                throw new RuntimeException(e);
            }
        });
    }
}
