package com.melrelia.wcs.controller;

import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.wcs.stacker.bean.plcpacker.S7Serializer;
import com.melrelia.wcs.stacker.bean.plcpacker.srm.ForkTaskTypeEnum;
import com.melrelia.wcs.stacker.bean.plcpacker.srm.PLCPackWriter;
import com.melrelia.wcs.stacker.bean.plcpacker.srm.PLCTaskStatusUtils;
import com.melrelia.wcs.stacker.server.StackerDriver;
import com.melrelia.wcs.stacker.server.StackerProtocol;
import com.melrelia.wcs.stacker.server.StackerServer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 人工操作堆垛机与线程池
 */
@Component
public class ManualController {

    private static final Logger log = LoggerFactory.getLogger(ManualController.class);

    /**
     * How long clearTask waits for the stacker to report its task cleared.
     */
    private static final long CLEAR_TIMEOUT_MILLIS = 20 * 1000L;

    /**
     * How long each stage of shutdownAndAwaitTermination waits.
     */
    private static final long TERMINATION_TIMEOUT_SECONDS = 5;

    /**
     * 关闭线程池：先停止接收新任务并等待运行中的任务结束，超时后中断仍在运行的任务。
     * A null executor is ignored. If the calling thread is interrupted while waiting, the pool is
     * stopped at once and the interrupt is kept.
     */
    public static void shutdownAndAwaitTermination(ExecutorService pool) {
        if (pool == null) {
            return;
        }
        pool.shutdown();
        try {
            if (!pool.awaitTermination(TERMINATION_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                pool.shutdownNow();
                if (!pool.awaitTermination(TERMINATION_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                    log.error("线程池未能正常关闭");
                }
            }
        } catch (InterruptedException e) {
            pool.shutdownNow();
            Thread.currentThread().interrupt();
        }
    }

    /**
     * 清除堆垛机任务
     * <p>
     * The stacker's clear sequence: the current task is reported done (fork 1 task type 10), then,
     * once the stacker shows fork 1 waiting with no task, the whole fork 1 command area is written
     * back to zero. Fails when the stacker at this address is not started or does not answer
     * within 20 s.
     *
     * @param ip 堆垛机IP
     */
    public AjaxResult clearTask(String ip) {
        StackerProtocol stackerProtocol = StackerServer.getStackerProtocol(ip);
        if (stackerProtocol == null || stackerProtocol.getStackerDriver() == null) {
            return AjaxResult.error("堆垛机未联机");
        }
        StackerDriver stackerDriver = stackerProtocol.getStackerDriver();
        S7Serializer s7Serializer = stackerDriver.getS7Serializer();
        try {
            log.info("尝试删除任务" + ip);
            s7Serializer.write(new PLCPackWriter().setForkTaskType1(ForkTaskTypeEnum.done.getType()));
            long deadline = System.currentTimeMillis() + CLEAR_TIMEOUT_MILLIS;
            while (!PLCTaskStatusUtils.clearedTaskPLC(stackerDriver.getS7PLC())) {
                if (System.currentTimeMillis() > deadline) {
                    return AjaxResult.error("等待堆垛机清除任务超时");
                }
                TimeUnit.MILLISECONDS.sleep(500);
            }
            log.info("收到PLC任务可删除回复" + ip);
            s7Serializer.write(new PLCPackWriter().setTarget((short) 0)
                    .setForkTaskType1(ForkTaskTypeEnum.noTask.getType())
                    .setForkTaskGetX1((short) 0).setForkTaskGetY1((short) 0).setForkTaskGetZ1((short) 0)
                    .setForkTaskPutX1((short) 0).setForkTaskPutY1((short) 0).setForkTaskPutZ1((short) 0)
                    .setForkBarCode1("").setForkTaskCode1(0).setTaskType1((short) 0));
            return AjaxResult.success("清除任务成功");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return AjaxResult.error("清除任务被中断");
        } catch (Exception e) {
            log.error("清除堆垛机任务异常" + ip, e);
            return AjaxResult.error("清除任务失败：" + e.getMessage());
        }
    }
}
