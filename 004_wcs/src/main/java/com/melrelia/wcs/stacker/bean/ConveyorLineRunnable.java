/*
 * Base for a polling task: scheduledPolling builds a single-thread executor from the given factory
 * and repeats run on it.
 */
package com.melrelia.wcs.stacker.bean;

import com.melrelia.wcs.stacker.factory.StackerThreadFactory;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 有初始化场景需要自行重写
 */
public abstract class ConveyorLineRunnable implements Runnable{

    public ScheduledExecutorService scheduledExecutorService;

    /**
     * 初始化设置线程工厂与耗时时间
     * @param stackerThreadFactory
     */
    public void scheduledPolling(StackerThreadFactory stackerThreadFactory){
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor(stackerThreadFactory);
        // The first run starts at once, then each next run 500 ms after the previous one finishes;
        // each call to scheduledPolling makes a separate executor, and the field keeps only the
        // latest.
        scheduledExecutorService.scheduleWithFixedDelay(this,0,500,TimeUnit.MILLISECONDS);
    }

}
