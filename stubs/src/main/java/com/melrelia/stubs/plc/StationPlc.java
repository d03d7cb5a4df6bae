// Stand-in for the Siemens S7 PLC of the station area (machine-tool stations, loading, access and
// chip-conveyor stations): the program's station driver (server/station/StationDrive and the
// bean/station/Station* classes) reads and writes single bits of DB10 bytes 0-39
// (DB10.DBX byte.bit). This PLC serves that block; tests and runs set the bits a station would
// set, and read back the bits the program writes (open, reset, stop and the like).
//
// Areas served: DB10 (64 KiB; bytes 0-39 are the ones the program names).
package com.melrelia.stubs.plc;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A station PLC. It has no logic of its own: the loop only logs the bits the program changes.
 */
public class StationPlc extends S7Device {

    private static final Logger log = LoggerFactory.getLogger(StationPlc.class);

    public static final int STATION_DB = 10;

    /** DB10 bytes 0-39. */
    public static final int SIZE = 40;

    private byte[] lastSeen = new byte[SIZE];

    public StationPlc(String address) {
        this(address, 102);
    }

    public StationPlc(String address, int port) {
        super("station", address, port, STATION_DB);
    }

    @Override
    protected void init() {
        lastSeen = plc.read(STATION_DB, 0, SIZE);
    }

    @Override
    protected void tick() {
        byte[] now = plc.read(STATION_DB, 0, SIZE);
        synchronized (this) {
            if (!Arrays.equals(now, lastSeen)) {
                for (int i = 0; i < SIZE; i++) {
                    int changed = (now[i] ^ lastSeen[i]) & 0xFF;
                    for (int bit = 0; bit < 8; bit++) {
                        if ((changed & (1 << bit)) != 0) {
                            log.debug("station {}: DB10.DBX{}.{} = {}", getAddress(), i, bit, (now[i] >> bit) & 1);
                        }
                    }
                }
                lastSeen = now;
            }
        }
    }

    // ---------------------------------------------------------------- stand-in controls (tests, runs)

    /** Sets DB10.DBX byteIndex.bit. */
    public StationPlc setBit(int byteIndex, int bit, boolean value) {
        plc.setBit(STATION_DB, byteIndex, bit, value);
        return this;
    }

    /** Reads DB10.DBX byteIndex.bit. */
    public boolean getBit(int byteIndex, int bit) {
        return plc.getBit(STATION_DB, byteIndex, bit);
    }

    /** Sets the bit named as in the program, for example "DB10.DBX4.0". */
    public StationPlc setBit(String address, boolean value) {
        int[] at = parse(address);
        return setBit(at[0], at[1], value);
    }

    /** Reads the bit named as in the program, for example "DB10.DBX4.0". */
    public boolean getBit(String address) {
        int[] at = parse(address);
        return getBit(at[0], at[1]);
    }

    public StationPlc setByte(int byteIndex, int value) {
        plc.setByte(STATION_DB, byteIndex, value);
        return this;
    }

    public int getByte(int byteIndex) {
        return plc.getByte(STATION_DB, byteIndex);
    }

    /** A copy of DB10 bytes 0-39. */
    public byte[] snapshot() {
        return plc.read(STATION_DB, 0, SIZE);
    }

    /** All 40 bytes back to zero. */
    public StationPlc clear() {
        plc.write(STATION_DB, 0, new byte[SIZE]);
        return this;
    }

    private static int[] parse(String address) {
        String text = address.trim().toUpperCase();
        String prefix = "DB" + STATION_DB + ".DBX";
        if (!text.startsWith(prefix)) {
            throw new IllegalArgumentException("not a DB10 bit address: " + address);
        }
        String[] parts = text.substring(prefix.length()).split("\\.");
        if (parts.length != 2) {
            throw new IllegalArgumentException("not a DB10 bit address: " + address);
        }
        int bit = Integer.parseInt(parts[1]);
        if (bit < 0 || bit > 7) {
            throw new IllegalArgumentException("bit must be 0-7: " + address);
        }
        return new int[]{Integer.parseInt(parts[0]), bit};
    }
}
