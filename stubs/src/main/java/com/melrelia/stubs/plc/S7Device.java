// Stand-in for a Siemens S7 PLC together with the machine it controls: the base of the stacker,
// conveyor-line and station stand-ins. It owns one LoopbackS7Server (the PLC's memory, served on
// 127.0.0.x:102) and runs the device's side of the handshakes in a loop every 100 ms, reading
// what the program wrote and writing the device's answers into the same memory.
package com.melrelia.stubs.plc;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class S7Device {

    private static final Logger log = LoggerFactory.getLogger(S7Device.class);

    /** The device loop's period. */
    public static final long CYCLE_MILLIS = 100L;

    private final String kind;

    protected final LoopbackS7Server plc;

    private ScheduledExecutorService loop;

    protected S7Device(String kind, String address, int port, int... dbNumbers) {
        this.kind = kind;
        this.plc = new LoopbackS7Server(address, port, dbNumbers);
    }

    /** Sets the device's resting state in memory, then opens the PLC and starts the loop. */
    public synchronized S7Device start() {
        if (loop != null) {
            return this;
        }
        init();
        plc.start();
        loop = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, kind + "-plc-" + getAddress());
            t.setDaemon(true);
            return t;
        });
        loop.scheduleWithFixedDelay(this::cycle, 0L, CYCLE_MILLIS, TimeUnit.MILLISECONDS);
        return this;
    }

    /** Stops the loop and closes the PLC (clients are disconnected). The memory is kept. */
    public synchronized void stop() {
        if (loop != null) {
            loop.shutdownNow();
            loop = null;
        }
        plc.stop();
    }

    public synchronized boolean isRunning() {
        return loop != null && plc.isAlive();
    }

    private void cycle() {
        try {
            tick();
        } catch (RuntimeException e) {
            log.error("{} stand-in {}: cycle failed", kind, getAddress(), e);
        }
    }

    /** Writes the resting state before the PLC accepts clients. */
    protected abstract void init();

    /** One pass of the device logic. */
    protected abstract void tick();

    public String getKind() {
        return kind;
    }

    public String getAddress() {
        return plc.getAddress();
    }

    /** The PLC memory, for tests that want to look at or set any address. */
    public LoopbackS7Server getServer() {
        return plc;
    }

    /** Waits until the condition holds; false if it did not within the time. */
    public static boolean await(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() >= end) {
                return false;
            }
            try {
                Thread.sleep(20L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    @Override
    public String toString() {
        return kind + "@" + getAddress();
    }
}
