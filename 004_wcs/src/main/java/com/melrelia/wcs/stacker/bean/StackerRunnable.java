package com.melrelia.wcs.stacker.bean;

import com.melrelia.wcs.stacker.factory.StackerThreadFactory;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class StackerRunnable implements Runnable{

    public ScheduledExecutorService scheduledExecutorService;

    /**
     * 初始化设置耗时时间
     * @param stackerThreadFactory
     */
    public void scheduledPolling(StackerThreadFactory stackerThreadFactory){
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
}
