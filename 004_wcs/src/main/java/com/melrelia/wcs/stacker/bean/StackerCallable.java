package com.melrelia.wcs.stacker.bean;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class StackerCallable implements Callable<Boolean> {

    public ScheduledExecutorService scheduledExecutorService;

    /**
     * Each instance owns its own single-thread executor, created at construction and shut down
     * once scheduledPolling has its result.
     */
    public StackerCallable(){
        //初始化时指定线程池参数
        this.scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
    }

    /**
     * 线程实例化并执行
     * @return
     */
    public Boolean scheduledPolling(){
        ScheduledFuture<Boolean> schedule = scheduledExecutorService.schedule(this, 0, TimeUnit.SECONDS);
        try {
            // Blocks the calling thread until call has finished.
            return schedule.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } finally {
            scheduledExecutorService.shutdown();
        }
        // Interruption (status restored) or an exception from call returns false, just like a false
        // result.
        return false;
    }

}
