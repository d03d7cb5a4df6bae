/*
 * Maps the signal bits of machine station 1 in data block DB10 to Boolean fields for the S7
 * serializer, and turns them into station operations over an S7PLC connection. Each check reads
 * one flag through the inherited getFieldFromS7PLC, picked by a ReadStateDataStation accessor.
 * Commands write through sendFieldFromS7PLC. Start and reset are pulses: the bit is written true,
 * the thread sleeps, then the bit is written false, so the caller blocks for the pulse length.
 * Door and chuck supervision is handed to StackerStopUtil.check under a label that starts with the
 * station name.
 */
package com.melrelia.wcs.stacker.bean.station;

import com.alibaba.fastjson2.annotation.JSONField;
import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import com.github.xingshuangs.iot.protocol.s7.service.S7PLC;
import com.melrelia.wcs.stacker.server.station.StationDrive;
import com.melrelia.wcs.stacker.util.StackerStopUtil;

import java.io.Serializable;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The eleven annotated Boolean fields cover DB10 bits 4.0 to 5.2. Bit numbers run 0 to 7 inside a
 * byte, so after 4.7 (start) the next signal is 5.0 (reset). Each JSONField name is the key
 * fastjson2 uses when it serializes the field. The type field and the three address strings carry
 * no S7Variable annotation, so they are outside that bit mapping. The name field is static, so
 * every Station1 instance reports the same label.
 */
public class Station1 extends PLCStationPackReader<ReadStateDataStation> implements Serializable {
    private static final Logger log = LoggerFactory.getLogger(Station1.class);
    /**
     * 名字
     */
    private static String name = "1号机床";
    /**
     * 类型：1-机床
     */
    private Integer type = 1;
    /**
     * 站外-开门地址
     */
    private String openAddress;
    /**
     * 站外-复位地址
     */
    private String resetAddress;
    /**
     * 站外-急停地址
     */
    private String stopAddress;

    /**
     * 机床开门	to1001 DB10.DBX4.0
     */
    @JSONField(name = "open")
    @S7Variable(address = "DB10.DBX4.0", type = EDataType.BOOL)
    private Boolean DBX40;

    /**
     * 机床锁紧	to1001 DB10.DBX4.1
     */
    @JSONField(name = "lock")
    @S7Variable(address = "DB10.DBX4.1", type = EDataType.BOOL)
    private Boolean DBX41;

    /**
     * 卡盘松开	to1001 DB10.DBX4.2
     */
    @JSONField(name = "kp")
    @S7Variable(address = "DB10.DBX4.2", type = EDataType.BOOL)
    private Boolean DBX42;

    /**
     * 气密到位	to1001 DB10.DBX4.3
     */
    @JSONField(name = "qm")
    @S7Variable(address = "DB10.DBX4.3", type = EDataType.BOOL)
    private Boolean DBX43;

    /**
     * 自动门错误	to1001 DB10.DBX4.4
     */
    @JSONField(name = "zdmerr")
    @S7Variable(address = "DB10.DBX4.4", type = EDataType.BOOL)
    private Boolean DBX44;

    /**
     * 卡盘错误	to1001 DB10.DBX4.5
     */
    @JSONField(name = "kperr")
    @S7Variable(address = "DB10.DBX4.5", type = EDataType.BOOL)
    private Boolean DBX45;

    /**
     * 气密错误	to1001 DB10.DBX4.6
     */
    @JSONField(name = "qmerr")
    @S7Variable(address = "DB10.DBX4.6", type = EDataType.BOOL)
    private Boolean DBX46;

    /**
     * 机床启动	from1001 DB10.DBX4.7
     */
    @JSONField(name = "jcqd")
    @S7Variable(address = "DB10.DBX4.7", type = EDataType.BOOL)
    private Boolean DBX47;

    /**
     * 机床复位	from1001 DB10.DBX5.0
     */
    @JSONField(name = "jcfw")
    @S7Variable(address = "DB10.DBX5.0", type = EDataType.BOOL)
    private Boolean DBX50;

    /**
     * 机床急停	from1001 DB10.DBX5.1
     */
    @JSONField(name = "jcjt")
    @S7Variable(address = "DB10.DBX5.1", type = EDataType.BOOL)
    private Boolean DBX51;

    /**
     * 取放货条件	to1001 DB10.DBX5.2
     */
    @JSONField(name = "qfhtj")
    @S7Variable(address = "DB10.DBX5.2", type = EDataType.BOOL)
    private Boolean DBX52;


    /**
     * 持续检测是否符合取放条件
     *
     * @param s7PLC
     * @return
     */
    @Override
    public boolean stationDoorOPen(S7PLC s7PLC) {
        log.info("持续检测" + this.name + "是否符合取放条件");
        // stationDoorOPen, canTake and canPull all read the same pick-and-place condition flag
        // (accessor getDBX52), so at one moment they give the same answer; only this method logs.
        return getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX52);
    }

    /**
     * 机床启动开启
     *
     * @param s7PLC
     * @return
     */
    @Override
    public boolean sendStationStart(S7PLC s7PLC) {
        // The result of the setting write is kept so that a failed start can still be reported
        // after the bit has been cleared.
        boolean started = sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX47, true);
        try {
            // Holds the start bit high for 1000 ms so the pulse has a fixed length; the calling
            // thread is blocked for that time.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            // An interrupt during the wait ends the call with an unchecked exception, and the
            // clearing write below is not reached.
            throw new RuntimeException(e);
        }
        // The clearing write is always made. True is returned only if both writes succeeded.
        return sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX47, false) && started;
    }

    /**
     * 机床复位开启
     *
     * @param s7PLC
     * @return
     */

    @Override
    public boolean sendStationReStart(S7PLC s7PLC) {
        // Reset follows the start pulse pattern on accessor getDBX50, but it holds the bit for
        // 5000 ms, so callers block for about five seconds.
        boolean reset = sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX50, true);
        try {
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // Both writes count: for example, if the set succeeds and the clear fails, the result is
        // false.
        return sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX50, false) && reset;
    }

    /**
     * 机床急停开启
     *
     * @param s7PLC
     * @return
     */
    @Override
    public boolean sendStationStop(S7PLC s7PLC) {
        // Emergency stop is a single write of true with no clearing write, so the stop bit stays
        // set after this returns. The result is whether that one write succeeded.
        return sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX51, true);
    }

    /**
     * 检测气密到位
     *
     * @param s7PLC
     * @return
     */
    @Override
    public boolean stationQMCheck(S7PLC s7PLC) {
        log.info("检测气密是否到位");
        // Reads the airtight-in-position flag (accessor getDBX43). Nothing is written.
        return getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX43);
    }

    /**
     * 判断是否可以放货
     *
     * @param s7PLC
     * @return
     */
    @Override
    public boolean canTake(S7PLC s7PLC) {
        return getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX52);
    }

    /**
     * 判断是否可以取货
     *
     * @param s7PLC
     * @return
     */
    @Override
    public boolean canPull(S7PLC s7PLC) {
        return getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX52);
    }

    /**
     * startCheck and restartCheck read back the same command bits that sendStationStart and
     * sendStationReStart pulse. A read taken during the pulse wait can therefore see true, and one
     * taken after it sees whatever the PLC then holds.
     */
    @Override
    public boolean startCheck(S7PLC s7PLC) {
        return getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX47);
    }

    @Override
    public boolean restartCheck(S7PLC s7PLC) {
        return getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX50);
    }


    /**
     * 再次验证机床门开是否开到位
     *
     * @param s7PLC
     * @return
     */
    @Override
    public boolean stationDoorOPenReal(S7PLC s7PLC) {
        log.info("检测" + this.getName() + "没有开到位");
        // The result is inverted: true means the door-open flag (accessor getDBX40) reads false,
        // which matches the log text saying the door is not fully open.
        return !getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX40);
    }


    @Override
    public String getName() {
        // Returns the static, class-wide name, which is the same for every instance.
        return this.name;
    }

    /**
     * Standalone entry point that makes one condition read through the shared StationDrive.s7
     * connection.
     */
    public static void main(String[] args) {
        Station1 station1 = new Station1();
        station1.stationDoorOPen(StationDrive.s7);
    }

    /**
     * 检测卡盘松开到位
     *
     * @param s7PLC
     * @return
     */
    @Override
    public boolean stationKpCheck(S7PLC s7PLC) {
        log.info("检测" + this.name + "卡盘是否松开到位");
        // Reads the chuck-released flag (accessor getDBX42).
        return getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX42);
    }

    @Override
    public void autoDoorCheck(ExecutorService executorService, Callable<Boolean> callable, String checkName) {
        // Passes the executor and the check task to StackerStopUtil.check under a label made by
        // prefixing the station name, for example "1号机床" followed by checkName.
        StackerStopUtil.check(executorService, callable, getName() + checkName);
    }

    @Override
    public void kaPanCheck(ExecutorService executorService, Callable<Boolean> callable, String checkName) {
        // Same body as autoDoorCheck; the two differ only in the task and checkName that the
        // caller passes.
        StackerStopUtil.check(executorService, callable, getName() + checkName);
    }


    public Integer getType() {
        return type;
    }

    public String getOpenAddress() {
        return openAddress;
    }

    public String getResetAddress() {
        return resetAddress;
    }

    public String getStopAddress() {
        return stopAddress;
    }

    public Boolean getDBX40() {
        return DBX40;
    }

    public Boolean getDBX41() {
        return DBX41;
    }

    public Boolean getDBX42() {
        return DBX42;
    }

    public Boolean getDBX43() {
        return DBX43;
    }

    public Boolean getDBX44() {
        return DBX44;
    }

    public Boolean getDBX45() {
        return DBX45;
    }

    public Boolean getDBX46() {
        return DBX46;
    }

    public Boolean getDBX47() {
        return DBX47;
    }

    public Boolean getDBX50() {
        return DBX50;
    }

    public Boolean getDBX51() {
        return DBX51;
    }

    public Boolean getDBX52() {
        return DBX52;
    }

    /**
     * Each setter returns this so configuration can be chained, for example new
     * Station1().setType(1).setOpenAddress(...).
     */
    public Station1 setType(Integer type) {
        this.type = type;
        return this;
    }

    public Station1 setOpenAddress(String openAddress) {
        this.openAddress = openAddress;
        return this;
    }

    public Station1 setResetAddress(String resetAddress) {
        this.resetAddress = resetAddress;
        return this;
    }

    public Station1 setStopAddress(String stopAddress) {
        this.stopAddress = stopAddress;
        return this;
    }

    public Station1 setDBX40(Boolean DBX40) {
        this.DBX40 = DBX40;
        return this;
    }

    public Station1 setDBX41(Boolean DBX41) {
        this.DBX41 = DBX41;
        return this;
    }

    public Station1 setDBX42(Boolean DBX42) {
        this.DBX42 = DBX42;
        return this;
    }

    public Station1 setDBX43(Boolean DBX43) {
        this.DBX43 = DBX43;
        return this;
    }

    public Station1 setDBX44(Boolean DBX44) {
        this.DBX44 = DBX44;
        return this;
    }

    public Station1 setDBX45(Boolean DBX45) {
        this.DBX45 = DBX45;
        return this;
    }

    public Station1 setDBX46(Boolean DBX46) {
        this.DBX46 = DBX46;
        return this;
    }

    public Station1 setDBX47(Boolean DBX47) {
        this.DBX47 = DBX47;
        return this;
    }

    public Station1 setDBX50(Boolean DBX50) {
        this.DBX50 = DBX50;
        return this;
    }

    public Station1 setDBX51(Boolean DBX51) {
        this.DBX51 = DBX51;
        return this;
    }

    public Station1 setDBX52(Boolean DBX52) {
        this.DBX52 = DBX52;
        return this;
    }

    @Override
    public String toString() {
        // The static name is not included; only instance fields are listed.
        return "Station1(type=" + this.getType() + ", openAddress=" + this.getOpenAddress() + ", resetAddress=" + this.getResetAddress() + ", stopAddress=" + this.getStopAddress() + ", DBX40=" + this.getDBX40() + ", DBX41=" + this.getDBX41() + ", DBX42=" + this.getDBX42() + ", DBX43=" + this.getDBX43() + ", DBX44=" + this.getDBX44() + ", DBX45=" + this.getDBX45() + ", DBX46=" + this.getDBX46() + ", DBX47=" + this.getDBX47() + ", DBX50=" + this.getDBX50() + ", DBX51=" + this.getDBX51() + ", DBX52=" + this.getDBX52() + ")";
    }
}
