/*
 * Base for a polling task that repeats run on one thread made by the given factory, pausing a
 * second between runs.
 */
package com.melrelia.wcs.stacker.bean;

import com.melrelia.wcs.stacker.factory.StackerThreadFactory;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 有初始化场景需要自行重写
 */
public abstract class StackerRunnableInit implements Runnable{

    public ScheduledExecutorService scheduledExecutorService;

    /**
     * 初始化设置线程工厂与耗时时间
     * @param stackerThreadFactory
     */
    public void scheduledPolling(StackerThreadFactory stackerThreadFactory){
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor(stackerThreadFactory);
        // Delay is counted in seconds from the end of each run, so a run of 3 s makes runs start 4
        // s apart; a thrown exception ends the polling.
        scheduledExecutorService.scheduleWithFixedDelay(this,0,1,TimeUnit.SECONDS);
    }

    /**
     * Returns null until scheduledPolling has built the executor.
     */
    public ScheduledExecutorService getScheduledExecutorService() {
        return scheduledExecutorService;
    }
}
