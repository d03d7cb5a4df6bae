/*
 * Drives and polls a second machine-tool station over S7 in the same way. The check methods read
 * one status bit through getFieldFromS7PLC, and the command methods write bits through
 * sendFieldFromS7PLC, sending start and reset as timed pulses. Its annotated fields map DB10 bits
 * 20.0 to 21.2, and the door and chuck check methods pass a probe to StackerStopUtil with the
 * station name prepended to the error text. If a pulse wait is interrupted, start and reset clear
 * their bit, restore the thread's interrupt flag and rethrow as a RuntimeException.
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
 * As in the other station class, bits are chosen through ReadStateDataStation method references
 * that match the type parameter of PLCStationPackReader.
 */
public class Station5 extends PLCStationPackReader<ReadStateDataStation> implements PLCStationStatus, Serializable {

    private static final Logger log = LoggerFactory.getLogger(Station5.class);

    /**
     * This field is static, so every Station5 instance shares this name for its logs, getName and
     * check error text.
     */
    private static String name = "5号机床";
    /*
   01为机床，02为机器人，03为它机，04为AGV，05为提升机XL，06为提升机YL
    */
    private Integer type = 1;
    /**
     * 开门信号
     */
    private String openAddress;
    /**
     * 复位信号
     */
    private String resetAddress;
    /**
     * 急停信号
     */
    private String stopAddress;
    /***
     * 自动门开到位 PLC_to_wcs_sig_1_b0
     * */
    @S7Variable(address = "DB10.DBX20.0", type = EDataType.BOOL)
    @JSONField(name = "open")
    private Boolean DBX200;
    /***
     * 自动门关到位 PLC_to_wcs_sig_1_b1
     * */
    @S7Variable(address = "DB10.DBX20.1", type = EDataType.BOOL)
    @JSONField(name = "lock")
    private Boolean DBX201;
    /***
     * 卡盘夹到位 PLC_to_wcs_sig_1_b2
     * */
    @S7Variable(address = "DB10.DBX20.2", type = EDataType.BOOL)
    @JSONField(name = "kp")
    private Boolean DBX202;
    /***
     * 气密到位 PLC_to_wcs_sig_1_b3
     * */
    @S7Variable(address = "DB10.DBX20.3", type = EDataType.BOOL)
    @JSONField(name = "qm")
    private Boolean DBX203;
    /***
     * 自动门运动故障 PLC_to_wcs_sig_1_b4
     * */
    @S7Variable(address = "DB10.DBX20.4", type = EDataType.BOOL)
    @JSONField(name = "zdmerr")
    private Boolean DBX204;
    /***
     * 卡盘故障 PLC_to_wcs_sig_1_b5
     * */
    @S7Variable(address = "DB10.DBX20.5", type = EDataType.BOOL)
    @JSONField(name = "kperr")
    private Boolean DBX205;
    /***
     * 气密故障 PLC_to_wcs_sig_1_b6
     * */
    @S7Variable(address = "DB10.DBX20.6", type = EDataType.BOOL)
    @JSONField(name = "qmerr")
    private Boolean DBX206;
    /***
     * 机床启动 PLC_to_wcs_sig_1_b7
     * */
    @S7Variable(address = "DB10.DBX20.7", type = EDataType.BOOL)
    @JSONField(name = "jcqd")
    private Boolean DBX207;
    /***
     * 机床复位 PLC_to_wcs_sig_2_b0
     * */
    @S7Variable(address = "DB10.DBX21.0", type = EDataType.BOOL)
    @JSONField(name = "jcfw")
    private Boolean DBX210;
    /***
     * 机床急停 PLC_to_wcs_sig_2_b1
     * */
    @S7Variable(address = "DB10.DBX21.1", type = EDataType.BOOL)
    @JSONField(name = "jcjt")
    private Boolean DBX211;

    /***
     * 符合取放条件 PLC_to_wcs_sig_2_b2
     * */
    @S7Variable(address = "DB10.DBX21.2", type = EDataType.BOOL)
    @JSONField(name = "qfhtj")
    private Boolean DBX212;

    /**
     * Reads the pick/place-allowed bit DBX212, the same bit that canTake and canPull read, and
     * logs once per poll.
     */
    @Override
    public boolean stationDoorOPen(S7PLC s7PLCSend) {
        log.info("持续检测{}是否符合取放条件", name);
        //机床取放完成
        Boolean isMachineGo = (Boolean) getFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX212);
        return isMachineGo;
    }

    /**
     * Holds the start bit high for 1000 ms. The result of the setting write is kept in started,
     * and the return joins it with the clearing write. Because the clearing write sits on the left
     * of &&, it runs even when started is false: a failed set followed by a successful clear
     * returns false.
     */
    @Override
    public boolean sendStationStart(S7PLC s7PLCSend) {
        //机床启动
        boolean started = sendFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX207, true);
        // The sleep is what makes the write a pulse rather than a level change; shortening it
        // shortens how long the PLC sees the bit high.
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            // An interrupt here still clears DBX207 before rethrowing.
            sendFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX207, false);
            // Restoring the interrupt flag lets code above the RuntimeException still see that the
            // thread was interrupted, and the bit has already been cleared at this point.
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
        // Both the setting write and the clearing write must succeed.
        return sendFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX207, false) && started;
    }

    /**
     * Sends a 5000 ms reset pulse on DBX210; the setting write's result is dropped and only the
     * clearing write's result is returned.
     */
    @Override
    public boolean sendStationReStart(S7PLC s7PLCSend) {
        //机床复位
        sendFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX210, true);
        try {
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            // An interrupt still clears DBX210 before rethrowing.
            sendFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX210, false);
            // Keeps the interrupt flag set for callers after the bit has been cleared.
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
        return sendFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX210, false);
    }

    /**
     * Writes the emergency-stop bit true once and returns that result; no method in this class
     * clears it.
     */
    @Override
    public boolean sendStationStop(S7PLC s7PLCSend) {
        //机床急停
        return sendFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX211, true);
    }

    /***
     *  检测机床是否彻底开到位(持续检测)
     **/
    @Override
    public boolean stationDoorOPenReal(S7PLC s7PLCSend) {
        log.info("检测{}没有开到位", getName());
        //自动门开到位
        Boolean isMachineGo = (Boolean) getFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX200);
        // Returns the negation of the door-open bit, so it stays true until the PLC reports the
        // door fully open, which suits a wait-while-true loop.
        return !isMachineGo;
    }

    /**
     * Reads the seal-in-place bit and returns it unchanged.
     */
    @Override
    public boolean stationQMCheck(S7PLC s7PLCSend) {
        log.info("检测气密是否到位");
        Boolean isMachineQmGo = (Boolean) getFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX203);
        //机床气密到位
        return isMachineQmGo;
    }

    /**
     * Returns the same pick/place bit as stationDoorOPen and canPull but without logging.
     */
    @Override
    public boolean canTake(S7PLC s7PLCSend) {
        //机床取放完成
        Boolean isMachineGo = (Boolean) getFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX212);
        return isMachineGo;
    }

    @Override
    public boolean canPull(S7PLC s7PLCSend) {
        //机床取放完成
        Boolean isMachineGo = (Boolean) getFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX212);
        return isMachineGo;
    }

    /**
     * Reads back the start bit that sendStationStart pulses, giving whatever level the PLC holds
     * for it now.
     */
    @Override
    public boolean startCheck(S7PLC s7PLCSend) {
        //机床启动
        return (Boolean) getFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX207);
    }

    /**
     * Reads back the reset bit that sendStationReStart pulses.
     */
    @Override
    public boolean restartCheck(S7PLC s7PLCSend) {
        //机床复位
        return (Boolean) getFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX210);
    }

    /**
     * Returns the shared static name.
     */
    @Override
    public String getName() {

        return name;
    }

    /**
     * Reads the chuck-in-place bit and returns it as read, not negated.
     */
    @Override
    public boolean stationKpCheck(S7PLC s7PLCSend) {
        log.info("检测{}卡盘是否松开到位", name);
        //卡盘到位
        Boolean isMachineKpGo = (Boolean) getFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX202);
        return isMachineKpGo;
    }

    /**
     * Prepends the station name to the error text and hands the executor and probe to
     * StackerStopUtil.check.
     */
    @Override
    public void autoDoorCheck(ExecutorService executor, Callable<Boolean> callable, String error) {
        StackerStopUtil.check(executor,callable, getName() + error);
    }

    /**
     * Uses the same delegation as autoDoorCheck, keyed to the chuck check.
     */
    @Override
    public void kaPanCheck(ExecutorService executor, Callable<Boolean> callable, String error) {
        StackerStopUtil.check(executor,callable, getName() + error);
    }

    /**
     * Plain accessors for the configuration strings and the annotated bit fields.
     */
    public Integer getType() {
        return this.type;
    }

    public String getOpenAddress() {
        return this.openAddress;
    }

    public String getResetAddress() {
        return this.resetAddress;
    }

    public String getStopAddress() {
        return this.stopAddress;
    }

    public Boolean getDBX200() {
        return this.DBX200;
    }

    public Boolean getDBX201() {
        return this.DBX201;
    }

    public Boolean getDBX202() {
        return this.DBX202;
    }

    public Boolean getDBX203() {
        return this.DBX203;
    }

    public Boolean getDBX204() {
        return this.DBX204;
    }

    public Boolean getDBX205() {
        return this.DBX205;
    }

    public Boolean getDBX206() {
        return this.DBX206;
    }

    public Boolean getDBX207() {
        return this.DBX207;
    }

    public Boolean getDBX210() {
        return this.DBX210;
    }

    public Boolean getDBX211() {
        return this.DBX211;
    }

    public Boolean getDBX212() {
        return this.DBX212;
    }

    /**
     * The setters return this so calls can be chained.
     */
    public Station5 setType(Integer type) {
        this.type = type;
        return this;
    }

    public Station5 setOpenAddress(String openAddress) {
        this.openAddress = openAddress;
        return this;
    }

    public Station5 setResetAddress(String resetAddress) {
        this.resetAddress = resetAddress;
        return this;
    }

    public Station5 setStopAddress(String stopAddress) {
        this.stopAddress = stopAddress;
        return this;
    }

    public Station5 setDBX200(Boolean DBX200) {
        this.DBX200 = DBX200;
        return this;
    }

    public Station5 setDBX201(Boolean DBX201) {
        this.DBX201 = DBX201;
        return this;
    }

    public Station5 setDBX202(Boolean DBX202) {
        this.DBX202 = DBX202;
        return this;
    }

    public Station5 setDBX203(Boolean DBX203) {
        this.DBX203 = DBX203;
        return this;
    }

    public Station5 setDBX204(Boolean DBX204) {
        this.DBX204 = DBX204;
        return this;
    }

    public Station5 setDBX205(Boolean DBX205) {
        this.DBX205 = DBX205;
        return this;
    }

    public Station5 setDBX206(Boolean DBX206) {
        this.DBX206 = DBX206;
        return this;
    }

    public Station5 setDBX207(Boolean DBX207) {
        this.DBX207 = DBX207;
        return this;
    }

    public Station5 setDBX210(Boolean DBX210) {
        this.DBX210 = DBX210;
        return this;
    }

    public Station5 setDBX211(Boolean DBX211) {
        this.DBX211 = DBX211;
        return this;
    }

    public Station5 setDBX212(Boolean DBX212) {
        this.DBX212 = DBX212;
        return this;
    }

    @Override
    public String toString() {
        // Lists every instance field through its getter, leaving out the static name.
        return "Station5(type=" + this.getType() + ", openAddress=" + this.getOpenAddress() + ", resetAddress=" + this.getResetAddress() + ", stopAddress=" + this.getStopAddress() + ", DBX200=" + this.getDBX200() + ", DBX201=" + this.getDBX201() + ", DBX202=" + this.getDBX202() + ", DBX203=" + this.getDBX203() + ", DBX204=" + this.getDBX204() + ", DBX205=" + this.getDBX205() + ", DBX206=" + this.getDBX206() + ", DBX207=" + this.getDBX207() + ", DBX210=" + this.getDBX210() + ", DBX211=" + this.getDBX211() + ", DBX212=" + this.getDBX212() + ")";
    }
}
