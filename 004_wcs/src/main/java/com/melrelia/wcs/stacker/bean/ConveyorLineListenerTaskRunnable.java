/*
 * Base for a polling task that is also Observable, so a subclass's run can notify observers;
 * scheduledPolling starts it on one thread made by the given factory.
 */
package com.melrelia.wcs.stacker.bean;

import com.melrelia.wcs.stacker.factory.StackerThreadFactory;

import java.util.Observable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class ConveyorLineListenerTaskRunnable extends Observable implements Runnable {

    public ScheduledExecutorService scheduledExecutorService;

    /**
     * 初始化设置线程工厂与耗时时间
     * @param stackerThreadFactory
     */
    public void scheduledPolling(StackerThreadFactory stackerThreadFactory){
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor(stackerThreadFactory);
        // The first run starts at once, then each next run 400 ms after the previous one ends; if
        // run throws, no later runs follow.
        scheduledExecutorService.scheduleWithFixedDelay(this,0,400,TimeUnit.MILLISECONDS);
    }



}
