// Starts the stand-ins for the Siemens S7 PLCs of the site's devices (stacker cranes, conveyor
// lines, stations), each on its own loopback address at port 102, where the program's drivers
// reach them once the wcs_ecs_plc_connect rows point at those addresses.
//
// From a shell (stubs jar and its dependencies on the class path; port 102 needs root):
//   java -cp ... com.melrelia.stubs.plc.PlcStandIns stacker@127.0.0.11 conveyor@127.0.0.21 station@127.0.0.31
// An address may carry another port (kind@address:port), for trying the stand-ins without root.
// -Dplc.stacker.runMillis=1500 sets how long a stacker task runs. The program keeps running until
// it is stopped.
//
// From a test:
//   StackerPlc stacker = PlcStandIns.start("stacker", "127.0.0.11");
//   ...
//   PlcStandIns.stop();
package com.melrelia.stubs.plc;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

public final class PlcStandIns {

    private static final Map<String, S7Device> DEVICES = new ConcurrentHashMap<>();

    private PlcStandIns() {
    }

    /**
     * Starts one PLC stand-in, or returns the one already running at that address.
     *
     * @param kind    stacker, conveyor or station
     * @param address 127.0.0.x, optionally with :port (default 102)
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T extends S7Device> T start(String kind, String address) {
        String host = address;
        int port = 102;
        int colon = address.lastIndexOf(':');
        if (colon > 0) {
            host = address.substring(0, colon);
            port = Integer.parseInt(address.substring(colon + 1));
        }
        S7Device running = DEVICES.get(host);
        if (running != null) {
            if (!running.getKind().equals(kind.toLowerCase(Locale.ROOT))) {
                throw new IllegalStateException(host + " already runs a " + running.getKind() + " stand-in");
            }
            running.start();
            return (T) running;
        }
        S7Device device;
        switch (kind.toLowerCase(Locale.ROOT)) {
            case "stacker":
                device = new StackerPlc(host, port);
                break;
            case "conveyor":
                device = new ConveyorPlc(host, port);
                break;
            case "station":
                device = new StationPlc(host, port);
                break;
            default:
                throw new IllegalArgumentException("unknown PLC kind " + kind + " (stacker, conveyor or station)");
        }
        device.start();
        DEVICES.put(host, device);
        return (T) device;
    }

    /** The stand-in running at this address, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends S7Device> T get(String address) {
        return (T) DEVICES.get(address);
    }

    /** Every stand-in started here. */
    public static List<S7Device> all() {
        return new ArrayList<>(DEVICES.values());
    }

    /** Stops and forgets the stand-in at this address. */
    public static synchronized void stop(String address) {
        S7Device device = DEVICES.remove(address);
        if (device != null) {
            device.stop();
        }
    }

    /** Stops and forgets every stand-in. */
    public static synchronized void stop() {
        for (String address : new ArrayList<>(DEVICES.keySet())) {
            stop(address);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        if (args.length == 0) {
            System.err.println("usage: PlcStandIns kind@address ...   (kind: stacker, conveyor, station;"
                    + " e.g. stacker@127.0.0.11 conveyor@127.0.0.21 station@127.0.0.31)");
            System.exit(2);
        }
        for (String arg : args) {
            int at = arg.indexOf('@');
            if (at <= 0) {
                throw new IllegalArgumentException("expected kind@address, got " + arg);
            }
            S7Device device = start(arg.substring(0, at), arg.substring(at + 1));
            System.out.println("started " + device);
        }
        Runtime.getRuntime().addShutdownHook(new Thread(PlcStandIns::stop, "plc-stand-ins-stop"));
        new CountDownLatch(1).await();
    }
}
