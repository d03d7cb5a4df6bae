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

    /**
     * 注册心跳监控并初始化设置耗时时间，线程由传入的线程工厂创建
     *
     * @param stackerThreadFactory 线程工厂，其当前线程组即本轮询线程所在的组
     * @param taskName             任务说明，用作线程名的前缀
     */
    public void scheduledPolling(StackerThreadFactory stackerThreadFactory, String taskName) {
        HeartbeatMonitor heartbeatMonitor = HeartbeatMonitor.getHeartbeatMonitor(1 * 1000);
        heartbeatMonitor.register(this);

        // The polling thread is created at once by scheduleWithFixedDelay below, so it joins the
        // factory's group as it is now.
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = stackerThreadFactory.newThread(runnable);
            thread.setName(taskName + "-" + thread.getName());
            return thread;
        });
        // Same pace as scheduledPolling(StackerThreadFactory): at once, then 500 ms after each run.
        scheduledExecutorService.scheduleWithFixedDelay(this, 0, 500, TimeUnit.MILLISECONDS);
    }

    public ScheduledExecutorService getScheduledExecutorService() {
        return scheduledExecutorService;
    }
}
