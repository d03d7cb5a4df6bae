/*
 * Callable move step that starts a polling StackerRunnable and waits until that runnable has
 * pushed the shared tag counter to 5 or more. It then stops the poller, unregisters it from its
 * heartbeat monitor and shuts down its own executor. call returns true on that path and false if
 * any exception escapes.
 */
package com.melrelia.wcs.stacker.move;

import com.melrelia.wcs.stacker.bean.StackerCallable;
import com.melrelia.wcs.stacker.bean.StackerRunnable;
import com.melrelia.wcs.stacker.bean.WriteDataPacker;
import com.melrelia.wcs.stacker.server.StackerServer;

import java.util.concurrent.CountDownLatch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class StackerMove extends StackerCallable {
    private static final Logger log = LoggerFactory.getLogger(StackerMove.class);
    private WriteDataPacker writeDataPacker;
    /**
     * Counter shared with the polling task, which raises it by one per poll; after call it holds
     * the final count.
     */
    private int tag;

    @Override
    public Boolean call() {
        // The latch opens once doTask has raised tag to at least 5.
        CountDownLatch count = new CountDownLatch(1);
        try {
            /*测试使用*/
            StackerRunnable testRunnable = new StackerRunnable() {
                @Override
                public void doTask() {
                    StackerMove.log.info(String.valueOf(tag));
                    StackerMove.log.info(writeDataPacker.toString());
                    tag++;
                    // A starting tag of 5 or more opens the latch on the first poll.
                    if (tag >= 5) {
                        count.countDown();
                    }

                }
            };
            // Polling runs in a new "stackerMove" thread group; e.g. a starting tag of 2 becomes
            // 3, 4, then 5, opening the latch on the third poll.
            testRunnable.scheduledPolling(StackerServer.businessFactory.setGroup(new ThreadGroup("stackerMove")));
            try {
                count.await();
            } finally {
                // Runs even when await is interrupted, so the poller is stopped and removed from
                // the heartbeat map on every exit from the wait.
                testRunnable.scheduledExecutorService.shutdownNow();
                testRunnable.getHeartbeatMonitor().destroy(testRunnable);
            }

            scheduledExecutorService.shutdown();
            log.info("shutdown");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public StackerMove(WriteDataPacker writeDataPacker, int tag) {
        this.writeDataPacker = writeDataPacker;
        this.tag = tag;
    }

    public WriteDataPacker getWriteDataPacker() {
        return writeDataPacker;
    }

    public int getTag() {
        return tag;
    }

    public void setWriteDataPacker(WriteDataPacker writeDataPacker) {
        this.writeDataPacker = writeDataPacker;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public StackerMove() {
    }
}
