package com.melrelia.wcs.stacker.bean;

import com.melrelia.wcs.stacker.factory.StackerThreadFactory;
import com.melrelia.wcs.stacker.listener.HeartbeatMonitor;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class StackerRunnable implements Runnable{

    public ScheduledExecutorService scheduledExecutorService;

    /**
     * The heartbeat monitor this poller registers with in scheduledPolling; null before that.
     */
    private HeartbeatMonitor heartbeatMonitor;

    /**
     * Time in ms at which scheduledPolling started this poller, 0 before that. The heartbeat
     * monitor ends a poller two hours after this.
     */
    private volatile long firstActionCurrentTimeMillis;

    /**
     * 每次轮询执行的任务，子类重写此方法（也可直接重写run）
     */
    public void doTask() {
    }

    /**
     * Refreshes this poller's heartbeat, then runs doTask. Subclasses that override run itself get
     * no heartbeat refresh; the monitor then only logs them as late.
     */
    @Override
    public void run() {
        if (heartbeatMonitor != null) {
            heartbeatMonitor.updateHeartbeat(this);
        }
        doTask();
    }

    /**
     * 初始化设置耗时时间
     * @param stackerThreadFactory
     */
    public void scheduledPolling(StackerThreadFactory stackerThreadFactory){
        // Registered before the first run, so the monitor can end a poller that never finishes.
        firstActionCurrentTimeMillis = System.currentTimeMillis();
        heartbeatMonitor = HeartbeatMonitor.getHeartbeatMonitor(HeartbeatMonitor.DEFAULT_HEARTBEAT_INTERVAL);
        heartbeatMonitor.register(this);
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        // The first run starts at once, and later runs start 3000 ms after the previous one ends.
        scheduledExecutorService.scheduleWithFixedDelay(this,0,3000,TimeUnit.MILLISECONDS);
    }

    /**
     * Returns null until scheduledPolling has been called.
     */
    public ScheduledExecutorService getScheduledExecutorService() {
        return scheduledExecutorService;
    }

    public HeartbeatMonitor getHeartbeatMonitor() {
        return heartbeatMonitor;
    }

    public long getFirstActionCurrentTimeMillis() {
        return firstActionCurrentTimeMillis;
    }
}
