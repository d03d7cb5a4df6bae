/*
 * Provides one process-wide pause switch for polling loops, plus shortcuts that wrap a condition
 * check into a StackerSupplier. The lock, condition and flag are static, so pause() and resume()
 * affect every thread that calls myWait(), not a single pool. The shorter execute overloads
 * default to a 500 ms poll interval, and the two-argument one also passes no status callback.
 */
package com.melrelia.wcs.stacker.bean.plcpacker;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Supplier;

/**
 * 可以暂停的线程池
 */
public class PauseAbleThreadPool {
    private final static Lock lock = new ReentrantLock();
    private final static Condition condition = lock.newCondition();
    /**
     * Volatile so that a change made in pause() or resume() is seen by the unlocked first check in
     * myWait().
     */
    private volatile static boolean isPaused = false;

    public static Supplier<Boolean> execute(Callable<Boolean> callable, ExecutorService threadPool, long timeOut, Runnable runnable) {
        StackerSupplier stackerSupplier = new StackerSupplier(callable, threadPool, timeOut, runnable);
        return stackerSupplier;
    }


    public static Supplier<Boolean> execute(Callable<Boolean> callable, ExecutorService threadPool, Runnable runnable) {
        return execute(callable, threadPool, 500L, runnable);
    }

    public static Supplier<Boolean> execute(Callable<Boolean> callable, ExecutorService threadPool) {
        return execute(callable, threadPool, 500L, null);
    }


    //暂停状态下阻塞当前线程，直到被 resume 唤醒
    public static void myWait() {
        if (isPaused) {
            System.out.println(Thread.currentThread().getName() + "被暂停");
            lock.lock();
            try {
                // The flag is rechecked after each wakeup, so a spurious or early signal puts the
                // thread back to waiting.
                while (isPaused) {
                    condition.await();
                }
            } catch (InterruptedException e) {
                // On interrupt the flag is restored and the thread stops waiting even if still
                // paused.
                Thread.currentThread().interrupt();
            } finally {
                lock.unlock();
            }
            System.out.println(Thread.currentThread().getName() + "被唤醒");
        }

    }

    //暂停线程池
    public static void pause() {

        isPaused = true;
    }

    //继续线程池
    public static void resume() {
        // The flag is cleared before signalling, so woken threads see false when they recheck it
        // under the lock.
        isPaused = false;
        lock.lock();
        try {
            condition.signalAll();
        } finally {
            lock.unlock();
        }

    }
}
