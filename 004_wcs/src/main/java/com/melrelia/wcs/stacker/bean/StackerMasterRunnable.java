package com.melrelia.wcs.stacker.bean;

import com.melrelia.wcs.stacker.factory.StackerThreadFactory;
import com.melrelia.wcs.stacker.listener.HeartbeatMonitor;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class StackerMasterRunnable implements Runnable{

    public ScheduledExecutorService scheduledExecutorService;

    /**
     * 注册心跳监控并初始化设置耗时时间
     */
    public void scheduledPolling(StackerThreadFactory stackerThreadFactory){

        // Registers with the heartbeat monitor, passing 1 * 1000, before the first run is
        // scheduled.
        HeartbeatMonitor heartbeatMonitor = HeartbeatMonitor.getHeartbeatMonitor(1 * 1000);
        heartbeatMonitor.register(this);

        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        // The first run is immediate, then each run follows 500 ms after the previous one
        // completes.
        scheduledExecutorService.scheduleWithFixedDelay(this,0,500,TimeUnit.MILLISECONDS);
    }

    public ScheduledExecutorService getScheduledExecutorService() {
        return scheduledExecutorService;
    }
}
