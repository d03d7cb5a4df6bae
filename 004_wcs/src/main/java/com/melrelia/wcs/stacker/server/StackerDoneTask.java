/*
 * Waits until a stacker's PLC reports its task cleared, then writes an all-zero clear-task record
 * and returns true. call() builds a polling runnable and registers both it and this callable in
 * StackerServer's maps under "StackerDoneTaskManmul" plus the connection. It then starts scheduled
 * polling and blocks on a one-count latch until the runnable has written the record. A finally
 * block stops the poller and removes both map entries. taskCode is stored but not read by call().
 */
package com.melrelia.wcs.stacker.server;

import com.melrelia.wcs.stacker.bean.StackerCallable;
import com.melrelia.wcs.stacker.bean.StackerRunnable;
import com.melrelia.wcs.stacker.bean.WriteClearTask;
import com.melrelia.wcs.stacker.bean.plcpacker.PLCTaskStatusUtils;

import java.util.concurrent.CountDownLatch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class StackerDoneTask extends StackerCallable {
    //日志
    private static final Logger log = LoggerFactory.getLogger(com.melrelia.wcs.stacker.server.StackerDoneTask.class);
    private StackerProtocol stackerProtocol;
    private Integer taskCode;

    public StackerDoneTask(StackerProtocol stackerProtocol,
                           Integer taskCode) {
        this.stackerProtocol = stackerProtocol;
        this.taskCode = taskCode;
    }

    @Override
    public Boolean call() throws Exception {
        // The latch has a count of one and is released only by a successful poll. await therefore
        // blocks the calling thread until the clear record has been written or the thread is
        // interrupted.
        CountDownLatch count = new CountDownLatch(1);
        try {
            StackerRunnable testRunnable = new StackerRunnable() {
                @Override
                public void run() {
                    log.info("检测堆垛机是否待机。。" + stackerProtocol.getStackerDriver().getStackerConnect());
                    // When the PLC does not report cleared, this poll does nothing and the check
                    // repeats on the next scheduled run.
                    if (PLCTaskStatusUtils.clearedTaskPLC1(stackerProtocol.getStackerDriver().getS7PLC())) {
                        log.info("检测堆垛机待机成功" + stackerProtocol.getStackerDriver().getStackerConnect());
                        // Every field is set to zero, including the task code, so the record
                        // written to the PLC carries no task.
                        WriteClearTask writeClearTask = new WriteClearTask();

                        writeClearTask.setTaskMode((short) 0);
                        writeClearTask.setTaskFlag1((short) 0);

                        writeClearTask.setFromRow((short) 0);
                        writeClearTask.setFromExport((short) 0);
                        writeClearTask.setFromColumn((short) 0);
                        writeClearTask.setFromLayer((short) 0);
                        writeClearTask.setTaskFlag2((short) 0);

                        writeClearTask.setToRow((short) 0);
                        writeClearTask.setToExport((short) 0);
                        writeClearTask.setToColumn((short) 0);
                        writeClearTask.setToLayer((short) 0);
                        writeClearTask.setTaskCode(0);
                        stackerProtocol.getStackerDriver()
                                .getS7Serializer().write(writeClearTask);
                        // countDown runs only after write returns, so the waiting caller is never
                        // released before the clear record has been sent.
                        count.countDown();
                    }
                }
            };
            StackerServer.stackerRunnableMap.put("StackerDoneTaskManmul" + stackerProtocol.getStackerDriver().getStackerConnect(), testRunnable);
            StackerServer.stackerCallableMap.put("StackerDoneTaskManmul" + stackerProtocol.getStackerDriver().getStackerConnect(), this);
            testRunnable.scheduledPolling(StackerServer.businessFactory.setGroup(new ThreadGroup("StackerDoneTaskManmul")));
            // The finally block runs whether await returns normally or is interrupted. This keeps
            // the poller from running on and stops stale entries from remaining in the server
            // maps.
            try {
                count.await();
            } finally {
                testRunnable.scheduledExecutorService.shutdownNow();
                StackerServer.stackerRunnableMap.remove("StackerDoneTaskManmul" + stackerProtocol.getStackerDriver().getStackerConnect());
                StackerServer.stackerCallableMap.remove("StackerDoneTaskManmul" + stackerProtocol.getStackerDriver().getStackerConnect());
                // This shuts down the executor inherited from StackerCallable, separate from the
                // runnable's poller stopped above.
                scheduledExecutorService.shutdown();
            }
            log.info("StackerDoneTaskManmul shutdown");
            return true;
        } catch (Exception e) {
            // The interrupt flag is restored so code above this callable can still see the
            // interruption, even though false is returned instead of rethrowing.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Leaves both fields null. setStackerProtocol must be called before call(), because call()
     * dereferences stackerProtocol immediately.
     */
    public StackerDoneTask() {
    }

    public StackerProtocol getStackerProtocol() {
        return stackerProtocol;
    }

    public Integer getTaskCode() {
        return taskCode;
    }

    public void setStackerProtocol(StackerProtocol stackerProtocol) {
        this.stackerProtocol = stackerProtocol;
    }

    public void setTaskCode(Integer taskCode) {
        this.taskCode = taskCode;
    }

}
