/*
 * Blocks the calling thread in a poll loop that sleeps cycleInterval ms, then calls the callable
 * and returns true as soon as it yields true. It returns false once the pool is shut down, ten
 * days have passed since construction, the thread is interrupted, or the callable throws a
 * non-socket exception. Every twentieth false result runs the optional runnable; socket errors
 * wait two seconds and retry. Each remaining iteration ends in PauseAbleThreadPool.myWait, so a
 * global pause halts the loop.
 */
package com.melrelia.wcs.stacker.bean.plcpacker;

import com.github.xingshuangs.iot.exceptions.SocketRuntimeException;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StackerSupplier implements Supplier<Boolean> {
    private static final Logger log = LoggerFactory.getLogger(StackerSupplier.class);

    private final long firstActionCurrentTimeMillis;
    /**
     * 10 × 24 × 3600 × 1000 = 864,000,000 ms, which is ten days.
     */
    public static final long DEFAULT_THREAD_TIMEOUT = 10 * 24 * 3600 * 1000L;

    private final ExecutorService threadPool;
    private final Callable<Boolean> callable;
    private final long cycleInterval;

    private final Runnable runnable;
    private int cycleCount = 0;

    public StackerSupplier(Callable<Boolean> callable, ExecutorService executorService, long cycleInterval, Runnable runnable) {
        // The timeout is measured from construction, not from the first get() call.
        this.firstActionCurrentTimeMillis = System.currentTimeMillis();
        this.threadPool = executorService;
        this.callable = callable;
        this.cycleInterval = cycleInterval;
        this.runnable = runnable;
    }


    @Override
    public Boolean get() {
        while (!threadPool.isShutdown()) {
            if (System.currentTimeMillis() - DEFAULT_THREAD_TIMEOUT > firstActionCurrentTimeMillis) {
                log.info("StackerSupplier timeOut。。。。 Destroy this Thread");
                return false;
            }
            try {
                TimeUnit.MILLISECONDS.sleep(cycleInterval);
            } catch (InterruptedException e) {
                break;
            }
            try {
                // A null result from the callable fails unboxing, lands in the generic catch and
                // ends the loop with false.
                if (callable.call()) {
                    return true;
                }
                // 每 20 个周期确认一次堆垛机状态
                if ((++cycleCount) % 20 == 0) {
                    if (runnable != null) {
                        log.info("检测到堆垛机状态长时间不满足要求，请检查堆垛机状态：{}", runnable);
                        runnable.run();
                    }
                }
            } catch (SocketRuntimeException re) {
                log.info("检测到读取超时，正在尝试重连！", re);
                re.getMessage();
                try {

                    TimeUnit.SECONDS.sleep(2);
                } catch (InterruptedException e) {
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                log.info(e.getMessage(), e);
                break;
            }
            // Reached only after a false result or a handled socket error.
            PauseAbleThreadPool.myWait();
        }
        return false;
    }
}
