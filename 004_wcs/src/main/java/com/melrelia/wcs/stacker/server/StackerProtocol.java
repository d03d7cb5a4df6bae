/*
 * One business cycle for a single stacker: each run call asks the bound StackerDriver to try
 * inbound, outbound and inventory work, alternating inbound with outbound plus inventory through
 * rangeInOutFlag, then makes a further inbound attempt with outbound as fallback. The run is paced
 * by a 200 ms sleep, and every exception is logged and swallowed so a caller may invoke run again.
 * setStackerDriver and setStackerIp must be called before run.
 */
package com.melrelia.wcs.stacker.server;

import com.melrelia.wcs.mapper.BaseWcsLocationMapper;
import com.melrelia.wcs.stacker.bean.StackerMasterRunnable;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StackerProtocol extends StackerMasterRunnable {
    private static final Logger log = LoggerFactory.getLogger(StackerProtocol.class);

    /**
     * 堆垛机IP
     */
    private String stackerIp;

    private ThreadGroup group;
    private StackerDriver stackerDriver;
    //上一次入库还是出库要缓存，防止两个作业一直交替进行时出现死锁
    private Boolean rangeInOutFlag = true;
    /**
     * 加synchronized 是锁对象,注意 这里必须是自己对象,不能改变,不然锁不住
     */
    public final Object syncLock = new Object();
    /**
     * Call counter for the periodic log line; reset to 0 after it fires.
     */
    int num = 0;

    /**
     * Static, so the flag is shared by every StackerProtocol instance.
     */
    private static volatile boolean running = true;
    private static final long DURATION_IN_HOURS = 1;


    /**
     * Static single-thread pool created when the class loads and shared by all instances.
     */
    private static final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    final long startTime = System.currentTimeMillis();
    /**
     * One hour after construction, because DURATION_IN_HOURS is 1, which is 3,600,000 ms later
     * than startTime.
     */
    final long endTime = startTime + TimeUnit.HOURS.toMillis(DURATION_IN_HOURS);
    private StackerProtocol stackerProtocol;
    private BaseWcsLocationMapper baseLocationMapper;
    public StackerProtocol getStackerProtocol() {
        return stackerProtocol;
    }

    @Override
    public void run() {

        //这里又是一个循环线程 每个堆垛机有个线程一直在抢夺资源 (这个逻辑算法一直需要完善,如何优化分给每个堆垛机资源)


        try {
            // Logs on the call that finds num at 51 and then resets it, so the message appears
            // once every 52 calls.
            if (num++ > 50) {
                num = 0;
                log.info("我的线程开始运行了" + stackerDriver.getStackerConnect()
                    +":我的专属线程对象"+scheduledExecutorService);
            }
            // The flag starts true, so the first call flips it to false and runs outbound plus
            // inventory; the second runs inbound, and so on alternately.
            rangeInOutFlag = !rangeInOutFlag;
            if (rangeInOutFlag) {
                stackerDriver.stackerIn(stackerIp, null);
            } else {
                stackerDriver.stackerOut(stackerIp, null);
                stackerDriver.stackerInventory(stackerIp);
            }
            // After the alternating step an inbound attempt is made on every call, and outbound is
            // tried again only when that attempt returns false.
            if (!stackerDriver.stackerIn(stackerIp, null)) {
                stackerDriver.stackerOut(stackerIp, null);
            }
            // An interrupt during this sleep lands in the catch below and is only logged.
            Thread.sleep(200);

        } catch (Exception e) {
            log.error("堆垛机业务线程异常。。。",e);
        }

    }


    public String getStackerIp() {
        return stackerIp;
    }

    public ThreadGroup getGroup() {
        return group;
    }

    public StackerDriver getStackerDriver() {
        return stackerDriver;
    }

    public Boolean getRangeInOutFlag() {
        return rangeInOutFlag;
    }

    public Object getSyncLock() {
        return syncLock;
    }

    public int getNum() {
        return num;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public BaseWcsLocationMapper getBaseLocationMapper() {
        return baseLocationMapper;
    }

    public void setStackerIp(String stackerIp) {
        this.stackerIp = stackerIp;
    }

    public void setGroup(ThreadGroup group) {
        this.group = group;
    }

    public void setStackerDriver(StackerDriver stackerDriver) {
        this.stackerDriver = stackerDriver;
    }

    public void setRangeInOutFlag(Boolean rangeInOutFlag) {
        this.rangeInOutFlag = rangeInOutFlag;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setStackerProtocol(StackerProtocol stackerProtocol) {
        this.stackerProtocol = stackerProtocol;
    }

    public void setBaseLocationMapper(BaseWcsLocationMapper baseLocationMapper) {
        this.baseLocationMapper = baseLocationMapper;
    }
}
