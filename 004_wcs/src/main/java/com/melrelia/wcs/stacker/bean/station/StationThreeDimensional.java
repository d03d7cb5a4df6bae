/*
 * Models the three-coordinate station as a bean. Its Boolean fields are bound to bits of PLC data
 * block DB10, and it implements the station status operations on top of the inherited read and
 * write helpers. Each status query passes a ReadStateDataStation getter reference to
 * getFieldFromS7PLC to pick the bit to read. Each command passes such a reference and a value to
 * sendFieldFromS7PLC. Only three control bits are written: DBX0.0 for the automatic door, DBX0.1
 * for the chuck and DBX0.2 for the airtight seal, with true meaning open, release or on and false
 * meaning close, tighten or off. Several interface methods are aliases that touch the same bit,
 * and the check methods only build a label before handing off to StackerStopUtil.check.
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
 * The superclass is parameterised on ReadStateDataStation, so every read and write in this class
 * selects its signal through a getter of that type rather than through this class's own fields.
 */
public class StationThreeDimensional extends PLCStationPackReader<ReadStateDataStation> implements PLCStationStatus, Serializable {


    private static final Logger log = LoggerFactory.getLogger(StationThreeDimensional.class);

    /**
     * 名称
     */
    private static String name = "三坐标";

    /**
     * 类型
     */
    private Integer type = 4;

    /**
     * 自动门开启
     */
    @S7Variable(address = "DB10.DBX0.0", type = EDataType.BOOL)
    @JSONField(name = "autoDoorCtrl")
    private Boolean DBX00;

    /**
     * 卡盘松
     */
    @S7Variable(address = "DB10.DBX0.1", type = EDataType.BOOL)
    @JSONField(name = "kpCtrl")
    private Boolean DBX01;

    /**
     * 气密开启
     */
    @S7Variable(address = "DB10.DBX0.2", type = EDataType.BOOL)
    @JSONField(name = "qmCtrl")
    private Boolean DBX02;

    /**
     * 卡盘错误
     */
    @S7Variable(address = "DB10.DBX0.3", type = EDataType.BOOL)
    @JSONField(name = "kpErr")
    private Boolean DBX03;

    /**
     * 气密错误
     */
    @S7Variable(address = "DB10.DBX0.4", type = EDataType.BOOL)
    @JSONField(name = "qmErr")
    private Boolean DBX04;

    /**
     * 自动门错误
     */
    @S7Variable(address = "DB10.DBX0.5", type = EDataType.BOOL)
    @JSONField(name = "autoDoorErr")
    private Boolean DBX05;

    /**
     * 自动门1开到位
     */
    @S7Variable(address = "DB10.DBX0.6", type = EDataType.BOOL)
    @JSONField(name = "autoDoorOpen1")
    private Boolean DBX06;

    /**
     * 自动门1关到位
     */
    @S7Variable(address = "DB10.DBX0.7", type = EDataType.BOOL)
    @JSONField(name = "autoDoorClose1")
    private Boolean DBX07;

    /**
     * 自动门2开到位
     */
    @S7Variable(address = "DB10.DBX1.0", type = EDataType.BOOL)
    @JSONField(name = "autoDoorOpen2")
    private Boolean DBX10;

    /**
     * 自动门2关到位
     */
    @S7Variable(address = "DB10.DBX1.1", type = EDataType.BOOL)
    @JSONField(name = "autoDoorClose2")
    private Boolean DBX11;

    /**
     * 卡盘松到位
     */
    @S7Variable(address = "DB10.DBX1.2", type = EDataType.BOOL)
    @JSONField(name = "kpSOK")
    private Boolean DBX12;

    /**
     * 卡盘紧到位
     */
    @S7Variable(address = "DB10.DBX1.3", type = EDataType.BOOL)
    @JSONField(name = "kpJOK")
    private Boolean DBX13;

    /**
     * 气密到位
     */
    @S7Variable(address = "DB10.DBX1.4", type = EDataType.BOOL)
    @JSONField(name = "qmOK")
    private Boolean DBX14;

    /**
     * Origin photoelectric bit at DB10.DBX1.5, serialized as originLight; threeGDOK reads the
     * matching ReadStateDataStation getter.
     */
    @S7Variable(address = "DB10.DBX1.5", type = EDataType.BOOL)
    @JSONField(name = "originLight")
    private Boolean DBX15;

    /**
     * Bit DB10.DBX1.6, serialized as qfh; stationDoorOPenPull reads it and stationDoorOPenTake
     * delegates to that method, so the two always return the same reading.
     */
    @S7Variable(address = "DB10.DBX1.6", type = EDataType.BOOL)
    @JSONField(name = "qfh")
    private Boolean DBX16;

    /**
     * 两扇自动门是否都开到位
     *
     * @param s7PLC PLC
     * @return true 到位
     */
    @Override
    public boolean stationDoorOPen(S7PLC s7PLC) {
        // Both doors must report open in position: DBX0.6 for door 1 and DBX1.0 for door 2.
        // Because && short-circuits, a false reading for door 1 returns false without reading door
        // 2.
        boolean b = getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX06) && getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX10);
        // The log records only the combined result, not the two separate bits.
        log.info("检测" + name + "自动门是否开到位:" + b);
        return b;
    }

    /**
     * qfh 信号是否触发
     *
     * @param s7PLC PLC
     * @return true 已触发
     */
    @Override
    public boolean stationDoorOPenPull(S7PLC s7PLC) {
        return getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX16);
    }

    /**
     * 与 stationDoorOPenPull 读取同一信号
     *
     * @param s7PLC PLC
     * @return true 已触发
     */
    @Override
    public boolean stationDoorOPenTake(S7PLC s7PLC) {
        // This delegates instead of reading DBX1.6 itself, so any change to the pull check also
        // changes the take check.
        return this.stationDoorOPenPull(s7PLC);
    }

    /**
     * 卡盘是否松到位
     *
     * @param s7PLC PLC
     * @return true 到位
     */
    @Override
    public boolean threeCarResOK(S7PLC s7PLC) {
        // The result is kept as a Boolean so it can be logged before being unboxed into the
        // boolean return value. stationKpCheck reads the same DBX1.2 bit.
        Boolean fieldFromS7PLC = getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX12);
        log.info("检测卡盘是否松到位:" + fieldFromS7PLC);
        return fieldFromS7PLC;
    }

    /**
     * 卡盘是否紧到位
     *
     * @param s7PLC PLC
     * @return true 到位
     */
    @Override
    public boolean threeCarJinOK(S7PLC s7PLC) {
        // Reads DBX1.3, the tightened-in-position bit, which is separate from the
        // released-in-position bit DBX1.2.
        return getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX13);
    }

    /**
     * 气密是否到位
     *
     * @param s7PLC PLC
     * @return true 到位
     */
    @Override
    public boolean threeCarQiMiOK(S7PLC s7PLC) {
        // Reads the same DBX1.4 bit as stationQMCheck; the two differ only in logging.
        return getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX14);
    }


    /**
     * 原点光电是否触发
     *
     * @param s7PLC s7PLC
     * @return true 触发
     */
    @Override
    public boolean threeGDOK(S7PLC s7PLC) {
        // The log is written before the read, so it records that a check ran but not its outcome.
        log.info("检测" + name + "原点光电是否到位");
        return getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX15);
    }


    /**
     * 发送自动门开信号
     *
     * @param s7PLC PLC
     */
    @Override
    public boolean sendThreeStationUp(S7PLC s7PLC) {
        // Performs the same write as sendStationDoorUp: true on door control bit DBX0.0. The
        // boolean returned is whatever sendFieldFromS7PLC reports.
        return this.sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX00, true);
    }

    /**
     * 发送自动门开信号
     *
     * @param s7PLC PLC
     */
    @Override
    public boolean sendStationDoorUp(S7PLC s7PLC) {
        return this.sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX00, true);
    }

    /**
     * 发送自动门关闭信号
     *
     * @param s7PLC PLC
     */
    @Override
    public boolean sendStationDoorLow(S7PLC s7PLC) {
        // Opening and closing share bit DBX0.0, so closing means writing false to it.
        // sendThreeStationLow performs the same write.
        return this.sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX00, false);
    }

    /**
     * 发送自动门关闭信号
     *
     * @param s7PLC PLC
     */
    @Override
    public boolean sendThreeStationLow(S7PLC s7PLC) {
        return this.sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX00, false);
    }


    /**
     * 发送卡盘松信号
     *
     * @param s7PLC PLC
     */
    @Override
    public boolean sendThreeStationKPS(S7PLC s7PLC) {
        // Writing true to DBX0.1 releases the chuck; stationKPS performs the same write.
        return this.sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX01, true);
    }

    /**
     * 发送卡盘紧信号
     *
     * @param s7PLC PLC
     */
    @Override
    public boolean sendThreeStationKPJ(S7PLC s7PLC) {
        // Tightening writes false to the same DBX0.1 bit used for release; stationKPJ does the
        // same.
        return this.sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX01, false);
    }

    /**
     * 发送气密开信号
     *
     * @param s7PLC PLC
     */
    @Override
    public boolean sendThreeStationSQ(S7PLC s7PLC) {
        // Writing true to DBX0.2 turns the airtight seal on; stationSQ performs the same write.
        return this.sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX02, true);
    }

    /**
     * 发送气密关信号
     *
     * @param s7PLC PLC
     */
    @Override
    public boolean sendThreeStationKXQ(S7PLC s7PLC) {
        // getName() returns the same static name used directly in other log lines.
        log.info("发送" + getName() + "关气密");
        return this.sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX02, false);
    }


    /**
     * 发送卡盘紧信号
     *
     * @param s7PLC PLC
     */
    @Override
    public boolean stationKPJ(S7PLC s7PLC) {
        // Performs the same write as sendThreeStationKPJ, plus a log line.
        log.info(getName() + "发送卡盘紧指令");
        return this.sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX01, false);
    }

    /**
     * 发送卡盘松信号
     *
     * @param s7PLC PLC
     */
    @Override
    public boolean stationKPS(S7PLC s7PLC) {
        return this.sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX01, true);
    }

    /**
     * 发送气密上汽信号
     *
     * @param s7PLC PLC
     */
    @Override
    public boolean stationSQ(S7PLC s7PLC) {
        log.info(getName() + "发送上汽指令");
        return this.sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX02, true);
    }

    /**
     * 发送气密下气信号
     *
     * @param s7PLC PLC
     */
    @Override
    public boolean stationXQ(S7PLC s7PLC) {
        // Performs the same write as sendThreeStationKXQ: false to DBX0.2, without logging.
        return this.sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX02, false);
    }

    //检测卡盘是否松开到位
    @Override
    public boolean stationKpCheck(S7PLC s7PLC) {
        log.info("检测" + name + "卡盘是否松开到位");
        // Reads the same DBX1.2 bit as threeCarResOK, but logs before the read instead of logging
        // the result.
        return getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX12);
    }

    //检测气密
    @Override
    public boolean stationQMCheck(S7PLC s7PLC) {
        log.info("检测气密是否到位");
        return getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX14);
    }


    @Override
    public String getName() {
        // name is static, so all instances share the label 三坐标 used in log messages and check
        // labels.
        return name;
    }

    @Override
    public void autoDoorCheck(ExecutorService executorService, Callable<Boolean> callable, String checkName) {
        // The label passed on is the station name followed by checkName. For example, checkName
        // 自动门 gives 三坐标自动门. The executor and callable are passed through as given.
        StackerStopUtil.check(executorService, callable, getName() + checkName);
    }

    @Override
    public void kaPanCheck(ExecutorService executorService, Callable<Boolean> callable, String checkName) {
        // Identical to autoDoorCheck apart from its name; the four check methods differ only in
        // which interface slot they fill.
        StackerStopUtil.check(executorService, callable, getName() + checkName);
    }

    @Override
    public void qiMiCheck(ExecutorService executorService, Callable<Boolean> callable, String checkName) {
        StackerStopUtil.check(executorService, callable, getName() + checkName);
    }

    @Override
    public void originPointCheck(ExecutorService executorService, Callable<Boolean> callable, String checkName) {
        StackerStopUtil.check(executorService, callable, getName() + checkName);
    }

    public Integer getType() {
        // type starts at 4 and can be replaced through setType. Unlike the signal fields, it
        // carries no S7 address.
        return type;
    }

    /**
     * These getters return values held in this bean. The status methods in this class do not call
     * them, because they read through ReadStateDataStation getters.
     */
    public Boolean getDBX00() {
        return DBX00;
    }

    public Boolean getDBX01() {
        return DBX01;
    }

    public Boolean getDBX02() {
        return DBX02;
    }

    public Boolean getDBX03() {
        return DBX03;
    }

    public Boolean getDBX04() {
        return DBX04;
    }

    public Boolean getDBX05() {
        return DBX05;
    }

    public Boolean getDBX06() {
        return DBX06;
    }

    public Boolean getDBX07() {
        return DBX07;
    }

    /**
     * Field names encode the address: DBX10 is DB10.DBX1.0, meaning byte 1 bit 0, not bit 10.
     */
    public Boolean getDBX10() {
        return DBX10;
    }

    public Boolean getDBX11() {
        return DBX11;
    }

    public Boolean getDBX12() {
        return DBX12;
    }

    public Boolean getDBX13() {
        return DBX13;
    }

    public Boolean getDBX14() {
        return DBX14;
    }

    public Boolean getDBX15() {
        return DBX15;
    }

    public Boolean getDBX16() {
        return DBX16;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Only assigns the field; it issues no PLC write itself.
     */
    public void setDBX00(Boolean DBX00) {
        this.DBX00 = DBX00;
    }

    public void setDBX01(Boolean DBX01) {
        this.DBX01 = DBX01;
    }

    public void setDBX02(Boolean DBX02) {
        this.DBX02 = DBX02;
    }

    public void setDBX03(Boolean DBX03) {
        this.DBX03 = DBX03;
    }

    public void setDBX04(Boolean DBX04) {
        this.DBX04 = DBX04;
    }

    public void setDBX05(Boolean DBX05) {
        this.DBX05 = DBX05;
    }

    public void setDBX06(Boolean DBX06) {
        this.DBX06 = DBX06;
    }

    public void setDBX07(Boolean DBX07) {
        this.DBX07 = DBX07;
    }

    public void setDBX10(Boolean DBX10) {
        this.DBX10 = DBX10;
    }

    public void setDBX11(Boolean DBX11) {
        this.DBX11 = DBX11;
    }

    public void setDBX12(Boolean DBX12) {
        this.DBX12 = DBX12;
    }

    public void setDBX13(Boolean DBX13) {
        this.DBX13 = DBX13;
    }

    public void setDBX14(Boolean DBX14) {
        this.DBX14 = DBX14;
    }

    public void setDBX15(Boolean DBX15) {
        this.DBX15 = DBX15;
    }

    public void setDBX16(Boolean DBX16) {
        this.DBX16 = DBX16;
    }

    @Override
    public String toString() {
        // Lists type and the fifteen signal fields; the static name is left out.
        return "StationThreeDimensional(type=" + this.getType() + ", DBX00=" + this.getDBX00() + ", DBX01=" + this.getDBX01() + ", DBX02=" + this.getDBX02() + ", DBX03=" + this.getDBX03() + ", DBX04=" + this.getDBX04() + ", DBX05=" + this.getDBX05() + ", DBX06=" + this.getDBX06() + ", DBX07=" + this.getDBX07() + ", DBX10=" + this.getDBX10() + ", DBX11=" + this.getDBX11() + ", DBX12=" + this.getDBX12() + ", DBX13=" + this.getDBX13() + ", DBX14=" + this.getDBX14() + ", DBX15=" + this.getDBX15() + ", DBX16=" + this.getDBX16() + ")";
    }
}
