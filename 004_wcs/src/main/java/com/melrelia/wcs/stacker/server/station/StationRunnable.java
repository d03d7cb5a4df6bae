/*
 * Shared base for station polling tasks: scheduledPolling starts a single-thread scheduler from
 * the given thread factory and runs this task's run method repeatedly, 500 ms apart.
 */
package com.melrelia.wcs.stacker.server.station;

import com.melrelia.wcs.stacker.factory.StackerThreadFactory;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class StationRunnable implements Runnable {
    public ScheduledExecutorService scheduledExecutorService;
    public void scheduledPolling(StackerThreadFactory factory) {
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor(factory);
        // Initial delay 0, then a fixed 500 ms gap between the end of one run and the start of the
        // next, so a slow run stretches the period instead of overlapping the next run.
        scheduledExecutorService.scheduleWithFixedDelay(this,0,500, TimeUnit.MILLISECONDS);
    }
}
