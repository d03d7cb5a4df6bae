/*
 * Gives machine station 2 the same signals and operations as station 1, but four bytes further
 * into DB10: bits 8.0 to 9.2 instead of 4.0 to 5.2. Each check reads one flag through the
 * inherited getFieldFromS7PLC, picked by a ReadStateDataStation accessor. Commands write through
 * sendFieldFromS7PLC. Start and reset pulse a bit by writing true, sleeping and writing false. If
 * the sleep is interrupted, the bit is cleared before the exception leaves. Door and chuck
 * supervision goes to StackerStopUtil.check under a label that starts with the station name.
 */
package com.melrelia.wcs.stacker.bean.station;

import com.alibaba.fastjson2.annotation.JSONField;
import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import com.github.xingshuangs.iot.protocol.s7.service.S7PLC;
import com.melrelia.wcs.stacker.util.StackerStopUtil;

import java.io.Serializable;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Unlike Station1, this class names PLCStationStatus directly in its implements clause. Its eleven
 * annotated flags run from 8.0 to 8.7 and then 9.0 to 9.2, because bit numbers stop at 7 within a
 * byte. The JSONField keys are the same as station 1's, so both stations serialize under the same
 * keys. The name field is static and shared by all instances.
 */
public class Station2 extends PLCStationPackReader<ReadStateDataStation> implements PLCStationStatus, Serializable {
    private static final Logger log = LoggerFactory.getLogger(Station2.class);
    /**
     * 名字
     */
    private static String name = "2号机床";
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
     * 机床开门	to1001 DB10.DBX8.0
     */
    @JSONField(name = "open")
    @S7Variable(address = "DB10.DBX8.0", type = EDataType.BOOL)
    private Boolean DBX80;

    /**
     * 机床锁紧	to1001 DB10.DBX8.1
     */
    @JSONField(name = "lock")
    @S7Variable(address = "DB10.DBX8.1", type = EDataType.BOOL)
    private Boolean DBX81;

    /**
     * 卡盘松开	to1001 DB10.DBX8.2
     */
    @JSONField(name = "kp")
    @S7Variable(address = "DB10.DBX8.2", type = EDataType.BOOL)
    private Boolean DBX82;

    /**
     * 气密到位	to1001 DB10.DBX8.3
     */
    @JSONField(name = "qm")
    @S7Variable(address = "DB10.DBX8.3", type = EDataType.BOOL)
    private Boolean DBX83;

    /**
     * 自动门错误	to1001 DB10.DBX8.4
     */
    @JSONField(name = "zdmerr")
    @S7Variable(address = "DB10.DBX8.4", type = EDataType.BOOL)
    private Boolean DBX84;

    /**
     * 卡盘错误	to1001 DB10.DBX8.5
     */
    @JSONField(name = "kperr")
    @S7Variable(address = "DB10.DBX8.5", type = EDataType.BOOL)
    private Boolean DBX85;

    /**
     * 气密错误	to1001 DB10.DBX8.6
     */
    @JSONField(name = "qmerr")
    @S7Variable(address = "DB10.DBX8.6", type = EDataType.BOOL)
    private Boolean DBX86;

    /**
     * 机床启动	from1001 DB10.DBX8.7
     */
    @JSONField(name = "jcqd")
    @S7Variable(address = "DB10.DBX8.7", type = EDataType.BOOL)
    private Boolean DBX87;

    /**
     * 机床复位	from1001 DB10.DBX9.0
     */
    @JSONField(name = "jcfw")
    @S7Variable(address = "DB10.DBX9.0", type = EDataType.BOOL)
    private Boolean DBX90;

    /**
     * 机床急停	from1001 DB10.DBX9.1
     */
    @JSONField(name = "jcjt")
    @S7Variable(address = "DB10.DBX9.1", type = EDataType.BOOL)
    private Boolean DBX91;

    /**
     * 取放货条件	to1001 DB10.DBX9.2
     */
    @JSONField(name = "qfhtj")
    @S7Variable(address = "DB10.DBX9.2", type = EDataType.BOOL)
    private Boolean DBX92;

    /**
     * 持续检测是否符合取放条件
     *
     * @param s7PLC
     * @return
     */
    @Override
    public boolean stationDoorOPen(S7PLC s7PLC) {
        log.info("持续检测" + this.name + "是否符合取放条件");
        return getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX92);
    }

    /**
     * 机床启动开启
     *
     * @param s7PLC
     * @return
     */

    @Override
    public boolean sendStationStart(S7PLC s7PLC) {
        // The result of this setting write is not kept. The return value comes from the clearing
        // write alone, so a call whose set failed but whose clear succeeded still returns true.
        sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX87, true);
        // If the thread is interrupted while waiting, the start bit is dropped before an unchecked
        // exception leaves.
        try {
            // Holds the start bit (accessor getDBX87) high for 1000 ms; the calling thread blocks
            // for that time.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX87, false);
            // Thread.sleep clears the interrupt status when it throws, so it is set again here for
            // code further up to see.
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
        return sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX87, false);
    }

    /**
     * 机床复位开启
     *
     * @param s7PLC
     * @return
     */
    @Override
    public boolean sendStationReStart(S7PLC s7PLC) {
        // Reset uses the same pulse on accessor getDBX90 with a 5000 ms hold. As with start, only
        // the clearing write decides the result.
        sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX90, true);
        try {
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            // Clears the reset bit before rethrowing, in the same way as the start path.
            sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX90, false);
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
        return sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX90, false);
    }

    /**
     * 机床急停开启
     *
     * @param s7PLC
     * @return
     */
    @Override
    public boolean sendStationStop(S7PLC s7PLC) {
        // Emergency stop writes true once and never clears the bit here. The result is whether
        // that write succeeded.
        return sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX91, true);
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
        // The result is inverted: true means the door-open flag (accessor getDBX80) reads false,
        // as the log text about the door not being fully open says.
        return !getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX80);
    }

    /**
     * 判断是否可以放货
     *
     * @param s7PLC
     * @return
     */
    @Override
    public boolean canTake(S7PLC s7PLC) {
        //读取站台可以放货状态
        return getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX92);
    }

    /**
     * 判断是否可以取货
     *
     * @param s7PLC
     * @return
     */
    @Override
    public boolean canPull(S7PLC s7PLC) {
        // Reads the same pick-and-place condition flag (accessor getDBX92) as canTake and
        // stationDoorOPen, so all three agree at one moment.
        return getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX92);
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
        // Reads the airtight-in-position flag (accessor getDBX83) without writing anything.
        return getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX83);
    }

    @Override
    public boolean startCheck(S7PLC s7PLC) {
        // startCheck and restartCheck read back the bits that sendStationStart and
        // sendStationReStart pulse, so a read taken during the wait can see true.
        return getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX87);
    }

    @Override
    public boolean restartCheck(S7PLC s7PLC) {
        return getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX90);
    }

    @Override
    public String getName() {
        // Returns the static, class-wide name, which is the same for every instance.
        return name;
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
        // Reads the chuck-released flag (accessor getDBX82).
        return getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX82);
    }

    @Override
    public void autoDoorCheck(ExecutorService executorService, Callable<Boolean> callable, String checkName) {
        // Passes the executor and the task to StackerStopUtil.check, labelled with the station
        // name in front, for example "2号机床" followed by checkName.
        StackerStopUtil.check(executorService, callable, getName() + checkName);
    }

    @Override
    public void kaPanCheck(ExecutorService executorService, Callable<Boolean> callable, String checkName) {
        // Same body as autoDoorCheck; only the task and label passed in differ.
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

    public Boolean getDBX80() {
        return DBX80;
    }

    public Boolean getDBX81() {
        return DBX81;
    }

    public Boolean getDBX82() {
        return DBX82;
    }

    public Boolean getDBX83() {
        return DBX83;
    }

    public Boolean getDBX84() {
        return DBX84;
    }

    public Boolean getDBX85() {
        return DBX85;
    }

    public Boolean getDBX86() {
        return DBX86;
    }

    public Boolean getDBX87() {
        return DBX87;
    }

    public Boolean getDBX90() {
        return DBX90;
    }

    public Boolean getDBX91() {
        return DBX91;
    }

    public Boolean getDBX92() {
        return DBX92;
    }

    /**
     * Each setter returns this so several fields can be set in one chained expression.
     */
    public Station2 setType(Integer type) {
        this.type = type;
        return this;
    }

    public Station2 setOpenAddress(String openAddress) {
        this.openAddress = openAddress;
        return this;
    }

    public Station2 setResetAddress(String resetAddress) {
        this.resetAddress = resetAddress;
        return this;
    }

    public Station2 setStopAddress(String stopAddress) {
        this.stopAddress = stopAddress;
        return this;
    }

    public Station2 setDBX80(Boolean DBX80) {
        this.DBX80 = DBX80;
        return this;
    }

    public Station2 setDBX81(Boolean DBX81) {
        this.DBX81 = DBX81;
        return this;
    }

    public Station2 setDBX82(Boolean DBX82) {
        this.DBX82 = DBX82;
        return this;
    }

    public Station2 setDBX83(Boolean DBX83) {
        this.DBX83 = DBX83;
        return this;
    }

    public Station2 setDBX84(Boolean DBX84) {
        this.DBX84 = DBX84;
        return this;
    }

    public Station2 setDBX85(Boolean DBX85) {
        this.DBX85 = DBX85;
        return this;
    }

    public Station2 setDBX86(Boolean DBX86) {
        this.DBX86 = DBX86;
        return this;
    }

    public Station2 setDBX87(Boolean DBX87) {
        this.DBX87 = DBX87;
        return this;
    }

    public Station2 setDBX90(Boolean DBX90) {
        this.DBX90 = DBX90;
        return this;
    }

    public Station2 setDBX91(Boolean DBX91) {
        this.DBX91 = DBX91;
        return this;
    }

    public Station2 setDBX92(Boolean DBX92) {
        this.DBX92 = DBX92;
        return this;
    }

    @Override
    public String toString() {
        // The static name is not included; only instance fields are listed.
        return "Station2(type=" + this.getType() + ", openAddress=" + this.getOpenAddress() + ", resetAddress=" + this.getResetAddress() + ", stopAddress=" + this.getStopAddress() + ", DBX80=" + this.getDBX80() + ", DBX81=" + this.getDBX81() + ", DBX82=" + this.getDBX82() + ", DBX83=" + this.getDBX83() + ", DBX84=" + this.getDBX84() + ", DBX85=" + this.getDBX85() + ", DBX86=" + this.getDBX86() + ", DBX87=" + this.getDBX87() + ", DBX90=" + this.getDBX90() + ", DBX91=" + this.getDBX91() + ", DBX92=" + this.getDBX92() + ")";
    }
}
