package com.melrelia.wcs.stacker.factory;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 堆垛机业务线程工厂
 * <p>
 * One factory is shared by the stacker code (StackerServer.businessFactory). Callers set the
 * thread group just before they create an executor, so each new thread joins the group in force
 * at the moment it is created; its name is the group's name followed by a running number.
 * Threads are daemons, so the polling loops never keep the JVM alive on their own.
 */
public class StackerThreadFactory implements ThreadFactory {

    private final AtomicInteger threadNumber = new AtomicInteger(1);

    /**
     * Null until setGroup is called; threads then join the creating thread's group.
     */
    private volatile ThreadGroup group;

    public StackerThreadFactory() {
    }

    /**
     * 设置线程组
     *
     * @return this factory, so the call can be passed straight to an executor
     */
    public StackerThreadFactory setGroup(ThreadGroup group) {
        this.group = group;
        return this;
    }

    public ThreadGroup getGroup() {
        return group;
    }

    @Override
    public Thread newThread(Runnable r) {
        ThreadGroup current = this.group;
        String prefix = current != null ? current.getName() : "stacker";
        Thread thread = new Thread(current, r, prefix + "-" + threadNumber.getAndIncrement());
        thread.setDaemon(true);
        if (thread.getPriority() != Thread.NORM_PRIORITY) {
            thread.setPriority(Thread.NORM_PRIORITY);
        }
        return thread;
    }
}
