/*
 * Waits until a stacker reports a manual pick-up task as complete, then hands off to the done-task
 * check. call() builds a polling runnable that asks the PLC whether the task given by typeFlag and
 * taskCode has finished. Once it has, the runnable writes 10 to DB100.DBW30 and runs
 * StackerDoneTask's polling, opening a latch only if that returns true. The runnable and this task
 * are registered in StackerServer's shared maps under one key built from the stacker connection,
 * and that key is removed after the latch opens. call() blocks until then and returns true, or
 * false on any exception.
 */
package com.melrelia.wcs.stacker.server;

import com.melrelia.wcs.stacker.bean.StackerCallable;
import com.melrelia.wcs.stacker.bean.StackerRunnable;
import com.melrelia.wcs.stacker.bean.plcpacker.PLCTaskStatusUtils;

import java.util.concurrent.CountDownLatch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 堆垛机人工取货完成
 */
class StackerPullBoxDoneTask extends StackerCallable {
    private static final Logger log = LoggerFactory.getLogger(StackerPullBoxDoneTask.class);
    private Short typeFlag;
    private StackerProtocol stackerProtocol;
    private Integer taskCode;

    public StackerPullBoxDoneTask(Short typeFlag, StackerProtocol stackerProtocol, Integer taskCode) {
        this.typeFlag = typeFlag;
        this.stackerProtocol = stackerProtocol;
        this.taskCode = taskCode;
    }

    public StackerPullBoxDoneTask() {
    }

    @Override
    public Boolean call() throws Exception {
        // A one-count latch; a false result from StackerDoneTask leaves it closed, so the poller
        // checks again on its next run.
        CountDownLatch count = new CountDownLatch(1);
        StackerRunnable testRunnable = null;
        try {
            testRunnable = new StackerRunnable() {
                @Override
                public void run() {
                    log.info("检测是否放货完成。。" + stackerProtocol.getStackerDriver().getStackerConnect());
                    if (PLCTaskStatusUtils.completedTaskPLC(stackerProtocol.getStackerDriver().getS7PLC(), getTypeFlag(), taskCode)) {
                        log.info("堆垛机放货完成" + stackerProtocol.getStackerDriver().getStackerConnect());
                        // This write and the done-task polling repeat on every run where
                        // completion is seen but the latch is still closed.
                        stackerProtocol.getStackerDriver().getS7PLC().writeInt16("DB100.DBW30", (short) 10);
                        Boolean b = new StackerDoneTask(stackerProtocol, taskCode).scheduledPolling();
                        if (b) {
                            count.countDown();
                        }
                    }
                }
            };
            // The fixed prefix plus the connection gives one key per stacker, so put replaces any
            // earlier entry for the same stacker.
            StackerServer.stackerRunnableMap.put("StackerPullBoxDoneTaskManmul" + stackerProtocol.getStackerDriver().getStackerConnect(), testRunnable);
            StackerServer.stackerCallableMap.put("StackerPullBoxDoneTaskManmul" + stackerProtocol.getStackerDriver().getStackerConnect(), this);
            testRunnable.scheduledPolling(StackerServer.businessFactory.setGroup(new ThreadGroup("StackerPullBoxDoneTaskManmul")));
            // The wait has no timeout; only the latch opening or an interrupt ends it.
            count.await();
            // The poller is stopped before its map entries are removed.
            testRunnable.scheduledExecutorService.shutdownNow();
            StackerServer.stackerRunnableMap.remove("StackerPullBoxDoneTaskManmul" + stackerProtocol.getStackerDriver().getStackerConnect());
            StackerServer.stackerCallableMap.remove("StackerPullBoxDoneTaskManmul" + stackerProtocol.getStackerDriver().getStackerConnect());
            this.scheduledExecutorService.shutdown();
            log.info("StackerPullBoxDoneTaskManmul shutdown");
            return true;
        } catch (Exception e) {
            // Any failure, including an interrupted wait, returns false after stopping the poller and
            // removing its own map entries.
            e.printStackTrace();
            if (testRunnable != null) {
                if (testRunnable.scheduledExecutorService != null) {
                    testRunnable.scheduledExecutorService.shutdownNow();
                }
                String key = "StackerPullBoxDoneTaskManmul" + stackerProtocol.getStackerDriver().getStackerConnect();
                // Two-argument remove drops an entry only if it still maps to these instances, so
                // a newer task for the same stacker keeps its entry.
                StackerServer.stackerRunnableMap.remove(key, testRunnable);
                StackerServer.stackerCallableMap.remove(key, this);
            }
            return false;
        }
    }

    public Short getTypeFlag() {
        return typeFlag;
    }

    public StackerProtocol getStackerProtocol() {
        return stackerProtocol;
    }

    public Integer getTaskCode() {
        return taskCode;
    }

    public void setTypeFlag(Short typeFlag) {
        this.typeFlag = typeFlag;
    }

    public void setStackerProtocol(StackerProtocol stackerProtocol) {
        this.stackerProtocol = stackerProtocol;
    }

    public void setTaskCode(Integer taskCode) {
        this.taskCode = taskCode;
    }

}
