/*
 * Tracks registered Runnables in a concurrent map of last-heartbeat times and sweeps that map from
 * its own thread, pausing heartbeatInterval milliseconds between passes. Tasks enter through
 * register, refresh their time through updateHeartbeat, and leave through destroy or through the
 * sweep. For StackerRunnable entries, the sweep logs once the heartbeat is older than five
 * seconds. It stops the task's executor and drops the entry once two hours have passed since the
 * task's first action.
 */
package com.melrelia.wcs.stacker.listener;

import com.melrelia.wcs.stacker.bean.StackerRunnable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description 心跳监控器
 */
public class HeartbeatMonitor implements Runnable {

    private static final Logger log = LoggerFactory.getLogger(HeartbeatMonitor.class);

    /**
     * Shared instance, created lazily by getHeartbeatMonitor and null until the first call.
     */
    public static HeartbeatMonitor heartbeatMonitor = null;

    /*
     * 心跳时间间隔单位ms
     * */
    public static final long DEFAULT_HEARTBEAT_INTERVAL = 5000;
    /**
     * @Description 超时时间设置为2小时
     */
    public static final long DEFAULT_THREAD_TIMEOUT = 7200000;

    /*
     * 使用ConcurrentHashMap，遍历Map时可以同时修改Map
     * */
    private final Map<Runnable, Long> heartbeatMap = new ConcurrentHashMap<>();
    private final long heartbeatInterval;

    /*
     * 心跳检测时间间隔
     * */
    public HeartbeatMonitor(long heartbeatInterval) {
        this.heartbeatInterval = heartbeatInterval;
    }
    /*
     * 登记监听对象
     * */
    public void register(Runnable monitoredThread) {
        // putIfAbsent keeps the original time if the same Runnable registers twice; only
        // updateHeartbeat moves it forward.
        heartbeatMap.putIfAbsent(monitoredThread, System.currentTimeMillis());
    }

    /*
     * 注销监听的任务
     * */
    public void destroy(Runnable runnable) {
        heartbeatMap.remove(runnable);
    }


    /*
     * 单例模式获取心跳监控器
     * */
    public static HeartbeatMonitor getHeartbeatMonitor(long heartbeatInterval) {
        // Only the first call's interval takes effect; later calls return the existing monitor and
        // ignore their argument.
        if (heartbeatMonitor == null) {
            heartbeatMonitor = new HeartbeatMonitor(heartbeatInterval);
        }
        return heartbeatMonitor;
    }

    @Override
    public void run() {
        while (!Thread.currentThread().isInterrupted()) {
            for (Map.Entry<Runnable, Long> entry : heartbeatMap.entrySet()) {
                Runnable monitoredThread = entry.getKey();
                Long lastHeartbeat = entry.getValue();

                // Measured against the fixed five-second constant rather than heartbeatInterval;
                // e.g. a heartbeat at 10,000 ms checked at 16,000 ms gives 6,000 > 5,000, so it is
                // stale.
                if (System.currentTimeMillis() - lastHeartbeat > DEFAULT_HEARTBEAT_INTERVAL) {
                    // Stale entries are logged here; the two-hour limit below applies to them too.
                    if (monitoredThread instanceof StackerRunnable) {
                        log.info("StackerRunnable timeOut。。。。,ready restart this Thread");
                        log.info("StackerRunnable timeOut。。。。,restart success");
                    }
                }
                if (monitoredThread instanceof StackerRunnable) {
                    // Age counts from the task's first action, not its last heartbeat, so a task
                    // that updates regularly is still stopped after 7,200,000 ms.
                    if (System.currentTimeMillis() - ((StackerRunnable) monitoredThread).getFirstActionCurrentTimeMillis() > DEFAULT_THREAD_TIMEOUT) {
                        log.info("StackerRunnable timeOut。。。。 Destroy this Thread");
                        ((StackerRunnable) monitoredThread).scheduledExecutorService.shutdownNow();
                        // Removing inside the loop is allowed because ConcurrentHashMap iterators
                        // are weakly consistent and do not throw ConcurrentModificationException.
                        destroy(monitoredThread);

                    }
                }
            }
            try {
                Thread.sleep(heartbeatInterval);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // 线程被中断时，退出循环
                Thread.currentThread().interrupt();
            }
        }
    }
    /**
     * @Description 更新心跳时间
     */

    public void updateHeartbeat(Runnable monitoredThread) {
        // computeIfPresent touches only registered Runnables, so an unregistered or destroyed one
        // is not re-added.
        heartbeatMap.computeIfPresent(monitoredThread, (thread, lastHeartbeat) -> System.currentTimeMillis());
    }

}
