/*
 * Base for a polling task repeated every two seconds on its own single-thread executor, which
 * getScheduledExecutorService returns and which is null until scheduledPolling has run.
 */
package com.melrelia.wcs.stacker.bean;

import com.melrelia.wcs.stacker.factory.StackerThreadFactory;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class DoubleStorageStackerRunnable implements Runnable{

    public ScheduledExecutorService scheduledExecutorService;

    /**
     * 初始化设置耗时时间
     */
    public void scheduledPolling(StackerThreadFactory stackerThreadFactory){
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        // Fixed delay, not fixed rate: a run taking 500 ms makes runs start about 2.5 s apart, and
        // an exception from run stops all later runs.
        scheduledExecutorService.scheduleWithFixedDelay(this,0,2000,TimeUnit.MILLISECONDS);
    }

    public ScheduledExecutorService getScheduledExecutorService() {
        return scheduledExecutorService;
    }
}
