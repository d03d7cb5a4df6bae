/*
 * Extends the S7PLC client so that single-address reads of boolean, int16, int32 and string
 * values, plus the one-argument readByte, are answered from the shared static ReadStateDataPacker
 * instead of the inherited implementation. A lookup scans the packer's declared fields for an
 * S7Variable annotation whose address equals the requested one. It then reads that field by
 * reflection, or for readByte calls its getter. An address with no matching field yields a type
 * default: false, 0 or null. Every other read, write, control and CNC method defers to the
 * superclass unchanged, and close only logs, so redirected reads return whatever was last set on
 * the packer, as TestMain does with setPlcCode.
 */
package com.melrelia.wcs.stacker.server.stackerTest;

import com.github.xingshuangs.iot.protocol.s7.enums.EArea;
import com.github.xingshuangs.iot.protocol.s7.enums.EDataVariableType;
import com.github.xingshuangs.iot.protocol.s7.enums.EParamVariableType;
import com.github.xingshuangs.iot.protocol.s7.enums.EPlcType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import com.github.xingshuangs.iot.protocol.s7.service.MultiAddressRead;
import com.github.xingshuangs.iot.protocol.s7.service.MultiAddressWrite;
import com.github.xingshuangs.iot.protocol.s7.service.S7PLC;
import com.melrelia.common.utils.spring.SpringUtils;
import com.melrelia.wcs.stacker.bean.plcpacker.ReadStateDataPacker;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;

import lombok.SneakyThrows;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TestS7PLC extends S7PLC {
    private static final Logger log = LoggerFactory.getLogger(TestS7PLC.class);

    /**
     * Shared by every instance and by callers such as TestMain; the reflective reads below look up
     * fields on this one object, so a value set here is what a matching read returns until it is
     * changed.
     */
    public static final ReadStateDataPacker readStateDataPacker = new ReadStateDataPacker();

    /**
     * Only logs a message; the inherited close is not invoked.
     */
    @Override
    public void close() {
        log.info("关闭成功");
    }

    /**
     * Logs the PLC type and ip only; neither argument is stored or passed to the superclass, whose
     * no-argument constructor runs implicitly.
     */
    public TestS7PLC(EPlcType plcType, String ip) {
        log.info("连接成功，type:" + plcType + " ip:" + ip);
    }

    /**
     * The raw, multi-address and counted byte reads delegate unchanged, so they do not consult the
     * packer.
     */
    @Override
    public byte[] readRaw(EParamVariableType variableType, int count, EArea area, int dbNumber, int byteAddress, int bitAddress) {
        return super.readRaw(variableType, count, area, dbNumber, byteAddress, bitAddress);
    }

    @Override
    public List<byte[]> readMultiByte(MultiAddressRead addressRead) {
        return super.readMultiByte(addressRead);
    }

    @Override
    public byte[] readByte(String address, int count) {
        return super.readByte(address, count);
    }

    @SneakyThrows
    public byte readByte(String address) {
        Class<? extends ReadStateDataPacker> clz = readStateDataPacker.getClass();
        Field[] fields = clz.getDeclaredFields();
        // getDeclaredFields excludes inherited fields and has no guaranteed order, so if two
        // fields share an address, which one is used is unspecified.
        for (Field f : fields) {
            if (!f.isAnnotationPresent(S7Variable.class)) {
                continue;
            }
            String methodName = SpringUtils.getGetName(f.getName());

            S7Variable s7 = f.getAnnotation(S7Variable.class);
            String s7_address = s7.address();

            // The match is exact and case-sensitive: "DB101.DBW0" does not match "db101.dbw0" or
            // text with spaces.
            if (s7_address.equals(address)) {
                Method declaredMethod = clz.getDeclaredMethod(methodName);

                Object invoke = declaredMethod.invoke(readStateDataPacker);

                byte b = Byte.parseByte(String.valueOf(invoke));
                return b;
            }
        }
        return 0;
    }

    /**
     * Returns false both for an unknown address and for a null field; otherwise the value must be
     * a Boolean, since the cast unboxes it and any other type throws ClassCastException.
     */
    @SneakyThrows
    @Override
    public boolean readBoolean(String address) {
        Object data = getData(address);
        if (data == null) {
            return false;
        }
        return (boolean) data;
    }

    /**
     * The multi-address forms go to the superclass, not the packer.
     */
    @Override
    public List<Boolean> readBoolean(String... address) {
        return super.readBoolean(address);
    }

    @Override
    public List<Boolean> readBoolean(List<String> addresses) {
        return super.readBoolean(addresses);
    }

    /**
     * The field value must be a boxed Short: a field holding 666 as a short returns 666, but an
     * Integer field at the same address throws ClassCastException instead of narrowing. A missing
     * address or null field yields 0.
     */
    @SneakyThrows
    @Override
    public short readInt16(String address) {
        Object data = getData(address);
        if (data == null) {
            return 0;
        }
        return (short) data;
    }

    /**
     * Shared lookup for readBoolean, readInt16, readInt32 and readString: it returns the current
     * value of the field whose S7Variable address equals the argument, bypassing getters. Null
     * means either no match or a null field, and the caller chooses the default.
     */
    private Object getData(String address) throws IllegalAccessException {
        Class<? extends ReadStateDataPacker> clz = readStateDataPacker.getClass();
        Field[] declaredFields = clz.getDeclaredFields();
        for (Field f : declaredFields) {
            if (f.isAnnotationPresent(S7Variable.class)) {
                S7Variable s7Variable = f.getAnnotation(S7Variable.class);
                String s7Address = s7Variable.address();
                if (s7Address.equals(address)) {
                    // Needed so private packer fields can be read; without it f.get throws
                    // IllegalAccessException for fields that are not accessible.
                    f.setAccessible(true);
                    Object o = f.get(readStateDataPacker);
                    return o;
                }
            }
        }
        return null;
    }

    /**
     * The int16 list forms delegate to the superclass.
     */
    @Override
    public List<Short> readInt16(String... address) {
        return super.readInt16(address);
    }

    @Override
    public List<Short> readInt16(List<String> addresses) {
        return super.readInt16(addresses);
    }

    /**
     * Unsigned 16-bit reads are not redirected, so readInt16 and readUInt16 on the same address
     * take different paths.
     */
    @Override
    public int readUInt16(String address) {
        return super.readUInt16(address);
    }

    @Override
    public List<Integer> readUInt16(String... address) {
        return super.readUInt16(address);
    }

    @Override
    public List<Integer> readUInt16(List<String> addresses) {
        return super.readUInt16(addresses);
    }

    /**
     * Needs a boxed Integer; a Short or Long field throws ClassCastException. A missing address or
     * null field gives 0.
     */
    @SneakyThrows
    @Override
    public int readInt32(String address) {
        Object data = getData(address);
        if (data == null) {
            return 0;
        }
        return (int) data;
    }

    @Override
    public List<Integer> readInt32(String... address) {
        return super.readInt32(address);
    }

    @Override
    public List<Integer> readInt32(List<String> addresses) {
        return super.readInt32(addresses);
    }

    /**
     * The unsigned 32-bit, float and double reads all delegate to the superclass.
     */
    @Override
    public long readUInt32(String address) {
        return super.readUInt32(address);
    }

    @Override
    public List<Long> readUInt32(String... address) {
        return super.readUInt32(address);
    }

    @Override
    public List<Long> readUInt32(List<String> addresses) {
        return super.readUInt32(addresses);
    }

    @Override
    public float readFloat32(String address) {
        return super.readFloat32(address);
    }

    @Override
    public List<Float> readFloat32(String... address) {
        return super.readFloat32(address);
    }

    @Override
    public List<Float> readFloat32(List<String> addresses) {
        return super.readFloat32(addresses);
    }

    @Override
    public double readFloat64(String address) {
        return super.readFloat64(address);
    }

    @Override
    public List<Double> readFloat64(String... address) {
        return super.readFloat64(address);
    }

    @Override
    public List<Double> readFloat64(List<String> addresses) {
        return super.readFloat64(addresses);
    }

    /**
     * Returns null for a missing address or null field; a value that is not a String throws
     * ClassCastException.
     */
    @SneakyThrows
    @Override
    public String readString(String address) {
        Object data = getData(address);
        if (data == null) {
            return null;
        }
        return (String) data;
    }

    /**
     * The length-taking overload and the time and date reads bypass the packer.
     */
    @Override
    public String readString(String address, int length) {
        return super.readString(address, length);
    }

    @Override
    public long readTime(String address) {
        return super.readTime(address);
    }

    @Override
    public LocalDate readDate(String address) {
        return super.readDate(address);
    }

    @Override
    public LocalTime readTimeOfDay(String address) {
        return super.readTimeOfDay(address);
    }

    @Override
    public LocalDateTime readDTL(String address) {
        return super.readDTL(address);
    }

    /**
     * Every write method delegates unchanged and none updates the packer, so a write followed by a
     * redirected read of the same address does not return the written value.
     */
    @Override
    public void writeRaw(EParamVariableType variableType, int count, EArea area, int dbNumber, int byteAddress, int bitAddress, EDataVariableType dataVariableType, byte[] data) {
        super.writeRaw(variableType, count, area, dbNumber, byteAddress, bitAddress, dataVariableType, data);
    }

    @Override
    public void writeBoolean(String address, boolean data) {
        super.writeBoolean(address, data);
    }

    @Override
    public void writeByte(String address, byte data) {
        super.writeByte(address, data);
    }

    @Override
    public void writeByte(String address, byte[] data) {
        super.writeByte(address, data);
    }

    @Override
    public void writeUInt16(String address, int data) {
        super.writeUInt16(address, data);
    }

    @Override
    public void writeInt16(String address, short data) {
        super.writeInt16(address, data);
    }

    @Override
    public void writeUInt32(String address, long data) {
        super.writeUInt32(address, data);
    }

    @Override
    public void writeInt32(String address, int data) {
        super.writeInt32(address, data);
    }

    @Override
    public void writeFloat32(String address, float data) {
        super.writeFloat32(address, data);
    }

    @Override
    public void writeFloat64(String address, double data) {
        super.writeFloat64(address, data);
    }

    @Override
    public void writeMultiData(MultiAddressWrite addressWrite) {
        super.writeMultiData(addressWrite);
    }

    @Override
    public void writeString(String address, String data) {
        super.writeString(address, data);
    }

    @Override
    public void writeTime(String address, long time) {
        super.writeTime(address, time);
    }

    @Override
    public void writeDate(String address, LocalDate date) {
        super.writeDate(address, date);
    }

    @Override
    public void writeTimeOfDay(String address, LocalTime time) {
        super.writeTimeOfDay(address, time);
    }

    @Override
    public void writeDTL(String address, LocalDateTime dateTime) {
        super.writeDTL(address, dateTime);
    }

    /**
     * The restart, stop, RAM-to-ROM copy and compress commands pass straight to the superclass.
     */
    @Override
    public void hotRestart() {
        super.hotRestart();
    }

    @Override
    public void coldRestart() {
        super.coldRestart();
    }

    @Override
    public void plcStop() {
        super.plcStop();
    }

    @Override
    public void copyRamToRom() {
        super.copyRamToRom();
    }

    @Override
    public void compress() {
        super.compress();
    }

    /**
     * The CNC reads through readAlarmInfo likewise delegate without change.
     */
    @Override
    public String readCncId() {
        return super.readCncId();
    }

    @Override
    public String readCncVersion() {
        return super.readCncVersion();
    }

    @Override
    public String readCncType1() {
        return super.readCncType1();
    }

    @Override
    public String readCncManufactureDate() {
        return super.readCncManufactureDate();
    }

    @Override
    public String readCncType() {
        return super.readCncType();
    }

    @Override
    public List<Double> readMachinePosition() {
        return super.readMachinePosition();
    }

    @Override
    public List<Double> readRelativePosition() {
        return super.readRelativePosition();
    }

    @Override
    public List<Double> readRemainPosition() {
        return super.readRemainPosition();
    }

    @Override
    public List<Double> readTWorkPiecePosition() {
        return super.readTWorkPiecePosition();
    }

    @Override
    public int readToolRadiusCompensationNumber() {
        return super.readToolRadiusCompensationNumber();
    }

    @Override
    public int readToolNumber() {
        return super.readToolNumber();
    }

    @Override
    public double readActSpindleSpeed() {
        return super.readActSpindleSpeed();
    }

    @Override
    public double readSetSpindleSpeed() {
        return super.readSetSpindleSpeed();
    }

    @Override
    public double readSpindleRate() {
        return super.readSpindleRate();
    }

    @Override
    public double readFeedRate() {
        return super.readFeedRate();
    }

    @Override
    public double readSetFeedRate() {
        return super.readSetFeedRate();
    }

    @Override
    public double readActFeedRate() {
        return super.readActFeedRate();
    }

    @Override
    public int readWorkMode() {
        return super.readWorkMode();
    }

    @Override
    public int readStatus() {
        return super.readStatus();
    }

    @Override
    public double readRunTime() {
        return super.readRunTime();
    }

    @Override
    public double readRemainTime() {
        return super.readRemainTime();
    }

    @Override
    public String readProgramName() {
        return super.readProgramName();
    }

    @Override
    public int readAlarmNumber() {
        return super.readAlarmNumber();
    }

    @Override
    public long readAlarmInfo() {
        return super.readAlarmInfo();
    }
}
