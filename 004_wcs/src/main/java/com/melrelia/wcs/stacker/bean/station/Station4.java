/*
 * Drives and polls one machine-tool station over Siemens S7. The check methods each read a single
 * status bit through getFieldFromS7PLC, with a ReadStateDataStation getter choosing the bit. The
 * command methods write bits through sendFieldFromS7PLC, mostly as timed pulses that set a value,
 * sleep, and then write the opposite value. The annotated Boolean fields tie bits DB10.DBX16.0 to
 * 17.4 to S7 addresses and give them fastjson2 names, while the address strings are plain
 * configuration. Each pulse holds the calling thread for 1 or 5 seconds, and the door, chuck and
 * seal check methods pass a probe to StackerStopUtil with this station's name on the error text.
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
 * The reads and writes below select bits with ReadStateDataStation method references, which
 * matches the type parameter given to PLCStationPackReader.
 */
public class Station4 extends PLCStationPackReader<ReadStateDataStation> implements PLCStationStatus, Serializable {

    private static final Logger log = LoggerFactory.getLogger(Station4.class);

    /**
     * This field is static, so every Station4 instance shares one name; getName returns it, and it
     * prefixes log lines and the error text built by the check methods.
     */
    private static String name = "4号机床";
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
    /**
     * 卡盘信号
     */
    private String kpAddress;
    /**
     * 气密信号
     */
    private String qmAddress;
    /***
     * 自动门开到位 PLC_to_wcs_sig_1_b0
     * */
    @S7Variable(address = "DB10.DBX16.0", type = EDataType.BOOL)
    @JSONField(name = "open")
    private Boolean DBX160;
    /***
     * 自动门关到位 PLC_to_wcs_sig_1_b1
     * */
    @S7Variable(address = "DB10.DBX16.1", type = EDataType.BOOL)
    @JSONField(name = "lock")
    private Boolean DBX161;
    /***
     * 卡盘夹到位 PLC_to_wcs_sig_1_b2
     * */
    @S7Variable(address = "DB10.DBX16.2", type = EDataType.BOOL)
    @JSONField(name = "kp")
    private Boolean DBX162;
    /***
     * 气密到位 PLC_to_wcs_sig_1_b3
     * */
    @S7Variable(address = "DB10.DBX16.3", type = EDataType.BOOL)
    @JSONField(name = "qm")
    private Boolean DBX163;
    /***
     * 自动门运动故障 PLC_to_wcs_sig_1_b4
     * */
    @S7Variable(address = "DB10.DBX16.4", type = EDataType.BOOL)
    @JSONField(name = "zdmerr")
    private Boolean DBX164;
    /***
     * 卡盘故障 PLC_to_wcs_sig_1_b5
     * */
    @S7Variable(address = "DB10.DBX16.5", type = EDataType.BOOL)
    @JSONField(name = "kperr")
    private Boolean DBX165;
    /***
     * 气密故障 PLC_to_wcs_sig_1_b6
     * */
    @S7Variable(address = "DB10.DBX16.6", type = EDataType.BOOL)
    @JSONField(name = "qmerr")
    private Boolean DBX166;
    /***
     * 机床启动 PLC_to_wcs_sig_1_b7
     * */
    @S7Variable(address = "DB10.DBX16.7", type = EDataType.BOOL)
    @JSONField(name = "jcqd")
    private Boolean DBX167;
    /***
     * 机床复位 PLC_to_wcs_sig_2_b0
     * */
    @S7Variable(address = "DB10.DBX17.0", type = EDataType.BOOL)
    @JSONField(name = "jcfw")
    private Boolean DBX170;
    /***
     * 机床急停 PLC_to_wcs_sig_2_b1
     * */
    @S7Variable(address = "DB10.DBX17.1", type = EDataType.BOOL)
    @JSONField(name = "jcjt")
    private Boolean DBX171;

    /***
     * 符合取放条件 PLC_to_wcs_sig_2_b2
     * */
    @S7Variable(address = "DB10.DBX17.2", type = EDataType.BOOL)
    @JSONField(name = "qfhtj")
    private Boolean DBX172;
    /***
     * 卡盘松开 wcs_to_plc_sig_2_b3
     * */
    @S7Variable(address = "DB10.DBX17.3", type = EDataType.BOOL)
    @JSONField(name = "kpskkz")
    private Boolean DBX173;
    /***
     * 气密控制 wcs_to_plc_sig_2_b4
     * */
    @S7Variable(address = "DB10.DBX17.4", type = EDataType.BOOL)
    @JSONField(name = "kpqmkz")
    private Boolean DBX174;


    /**
     * Reads the pick/place-allowed bit, the same bit that canTake and canPull read, and logs once
     * per call, so a polling loop writes one log line per poll; a null read would throw
     * NullPointerException when unboxed on return.
     */
    @Override
    public boolean stationDoorOPen(S7PLC s7PLCSend) {
        log.info("持续检测{}是否符合取放条件", name);
        //机床取放完成
        Boolean isMachineGo = (Boolean) getFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX172);
        return isMachineGo;
    }


    /**
     * Pulses the start bit by writing true, holding it for 1000 ms and then writing false, so
     * after a normal return the bit was last written low; only the result of the clearing write is
     * returned.
     */
    @Override
    public boolean sendStationStart(S7PLC s7PLCSend) {
        //机床启动
        sendFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX167, true);
        // An interrupt during the wait is rethrown as a RuntimeException before the clearing write
        // runs.
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return sendFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX167, false);
    }

    /**
     * Has the same pulse shape as sendStationStart but uses the reset bit and holds it for 5000
     * ms, so the caller blocks for about five seconds; again only the final write's result is
     * returned.
     */
    @Override
    public boolean sendStationReStart(S7PLC s7PLCSend) {
        //机床复位
        sendFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX170, true);
        try {
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return sendFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX170, false);
    }

    /**
     * Writes the emergency-stop bit true once and returns that write's result; no method in this
     * class writes it back to false.
     */
    @Override
    public boolean sendStationStop(S7PLC s7PLCSend) {
        //机床急停
        return sendFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX171, true);
    }

    /**
     * Pulses the chuck bit high then low (true, 1000 ms, false), so it ends with DBX173 cleared;
     * stationKPS writes the same bit in the opposite order and ends with it set.
     */
    @Override
    public boolean stationKPJ(S7PLC s7PLCSend) {
        log.info("发送卡盘紧指令");
        sendFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX173, true);
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return sendFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX173, false);
    }

    /**
     * Writes false, waits 1000 ms and then writes true, which gives a low-to-high edge and leaves
     * the bit high afterwards; the returned value is the result of that final write.
     */
    @Override
    public boolean stationKPS(S7PLC s7PLCSend) {
        log.info("发送卡盘松指令");
        sendFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX173, false);
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return sendFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX173, true);
    }

    /**
     * Handles the seal bit DBX174 the way stationKPS handles the chuck bit: false, 1000 ms, then
     * true, leaving it high. stationXQ is its mirror and leaves it low.
     */
    @Override
    public boolean stationSQ(S7PLC s7PLCSend) {
        log.info(getName()+"发送上汽指令");
        sendFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX174, false);
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return sendFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX174, true);
    }

    /**
     * Writes true, waits 1000 ms and writes false on DBX174, ending low; only the last write's
     * result is returned.
     */
    @Override
    public boolean stationXQ(S7PLC s7PLCSend) {
        log.info(getName()+"发送下汽指令");
        sendFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX174, true);
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return sendFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX174, false);
    }


    /**
     * Reads the chuck-in-place bit and returns it as read, with no negation, whatever the log text
     * says.
     */
    @Override
    public boolean stationKpCheck(S7PLC s7PLCSend) {
        log.info("检测{}卡盘是否松开到位", name);
        //卡盘到位
        Boolean isMachineKpGo = (Boolean) getFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX162);
        return isMachineKpGo;
    }


    /**
     * Reads the seal-in-place status bit and returns it unchanged.
     */
    @Override
    public boolean stationQMCheck(S7PLC s7PLCSend) {
        log.info("检测气密是否到位");
        Boolean isMachineQmGo = (Boolean) getFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX163);
        //机床气密到位
        return isMachineQmGo;
    }

    /**
     * Reads back the same start bit that sendStationStart pulses, so it reports whatever level the
     * PLC holds for that bit at the moment of reading.
     */
    @Override
    public boolean startCheck(S7PLC s7PLCSend) {
        //机床启动
        return (Boolean) getFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX167);
    }

    /**
     * Reads back the reset bit that sendStationReStart pulses, in the same way as startCheck.
     */
    @Override
    public boolean restartCheck(S7PLC s7PLCSend) {
        //机床复位
        return (Boolean) getFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX170);
    }

    /**
     * Returns the shared static name used in log lines and in the check methods' error text.
     */
    @Override
    public String getName() {

        return name;
    }

    /**
     * canTake, canPull and stationDoorOPen return the same bit and differ only in logging; this
     * method logs nothing.
     */
    @Override
    public boolean canTake(S7PLC s7PLCSend) {
        //机床取放完成
        Boolean isMachineGo = (Boolean) getFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX172);
        return isMachineGo;
    }

    @Override
    public boolean canPull(S7PLC s7PLCSend) {
        //机床取放完成
        Boolean isMachineGo = (Boolean) getFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX172);
        return isMachineGo;
    }

    /**
     * Passes the executor and probe to StackerStopUtil.check with the station name prepended, so
     * for error text E the message becomes "4号机床" followed by E.
     */
    @Override
    public void autoDoorCheck(ExecutorService executor, Callable<Boolean> callable, String error) {
        StackerStopUtil.check(executor, callable, getName() + error);
    }

    /**
     * Uses the same delegation as autoDoorCheck; only the method callers invoke differs.
     */
    @Override
    public void kaPanCheck(ExecutorService executor, Callable<Boolean> callable, String error) {
        StackerStopUtil.check(executor, callable, getName() + error);
    }

    /**
     * Uses the same delegation as autoDoorCheck, with the station name prepended to the error
     * text.
     */
    @Override
    public void qiMiCheck(ExecutorService executor, Callable<Boolean> callable, String error) {
        StackerStopUtil.check(executor, callable, getName() + error);
    }

    /***
     *  检测机床是否彻底开到位(持续检测)
     **/
    @Override
    public boolean stationDoorOPenReal(S7PLC s7PLCSend) {
        log.info("检测{}没有开到位", getName());
        //自动门开到位
        Boolean isMachineGo = (Boolean) getFieldFromS7PLC(s7PLCSend, ReadStateDataStation::getDBX160);
        // Returns the negation of the door-open bit: when that bit is false this returns true, so
        // a loop that repeats while this is true stops once the door reports fully open.
        return !isMachineGo;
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

    public String getKpAddress() {
        return this.kpAddress;
    }

    public String getQmAddress() {
        return this.qmAddress;
    }

    public Boolean getDBX160() {
        return this.DBX160;
    }

    public Boolean getDBX161() {
        return this.DBX161;
    }

    public Boolean getDBX162() {
        return this.DBX162;
    }

    public Boolean getDBX163() {
        return this.DBX163;
    }

    public Boolean getDBX164() {
        return this.DBX164;
    }

    public Boolean getDBX165() {
        return this.DBX165;
    }

    public Boolean getDBX166() {
        return this.DBX166;
    }

    public Boolean getDBX167() {
        return this.DBX167;
    }

    public Boolean getDBX170() {
        return this.DBX170;
    }

    public Boolean getDBX171() {
        return this.DBX171;
    }

    public Boolean getDBX172() {
        return this.DBX172;
    }

    public Boolean getDBX173() {
        return this.DBX173;
    }

    public Boolean getDBX174() {
        return this.DBX174;
    }

    /**
     * Each setter returns this so that calls can be chained, for example new
     * Station4().setType(1).setOpenAddress(a).
     */
    public Station4 setType(Integer type) {
        this.type = type;
        return this;
    }

    public Station4 setOpenAddress(String openAddress) {
        this.openAddress = openAddress;
        return this;
    }

    public Station4 setResetAddress(String resetAddress) {
        this.resetAddress = resetAddress;
        return this;
    }

    public Station4 setStopAddress(String stopAddress) {
        this.stopAddress = stopAddress;
        return this;
    }

    public Station4 setKpAddress(String kpAddress) {
        this.kpAddress = kpAddress;
        return this;
    }

    public Station4 setQmAddress(String qmAddress) {
        this.qmAddress = qmAddress;
        return this;
    }

    public Station4 setDBX160(Boolean DBX160) {
        this.DBX160 = DBX160;
        return this;
    }

    public Station4 setDBX161(Boolean DBX161) {
        this.DBX161 = DBX161;
        return this;
    }

    public Station4 setDBX162(Boolean DBX162) {
        this.DBX162 = DBX162;
        return this;
    }

    public Station4 setDBX163(Boolean DBX163) {
        this.DBX163 = DBX163;
        return this;
    }

    public Station4 setDBX164(Boolean DBX164) {
        this.DBX164 = DBX164;
        return this;
    }

    public Station4 setDBX165(Boolean DBX165) {
        this.DBX165 = DBX165;
        return this;
    }

    public Station4 setDBX166(Boolean DBX166) {
        this.DBX166 = DBX166;
        return this;
    }

    public Station4 setDBX167(Boolean DBX167) {
        this.DBX167 = DBX167;
        return this;
    }

    public Station4 setDBX170(Boolean DBX170) {
        this.DBX170 = DBX170;
        return this;
    }

    public Station4 setDBX171(Boolean DBX171) {
        this.DBX171 = DBX171;
        return this;
    }

    public Station4 setDBX172(Boolean DBX172) {
        this.DBX172 = DBX172;
        return this;
    }

    public Station4 setDBX173(Boolean DBX173) {
        this.DBX173 = DBX173;
        return this;
    }

    public Station4 setDBX174(Boolean DBX174) {
        this.DBX174 = DBX174;
        return this;
    }

    @Override
    public String toString() {
        // Lists every instance field through its getter; the static name is not included.
        return "Station4(type=" + this.getType() + ", openAddress=" + this.getOpenAddress() + ", resetAddress=" + this.getResetAddress() + ", stopAddress=" + this.getStopAddress() + ", kpAddress=" + this.getKpAddress() + ", qmAddress=" + this.getQmAddress() + ", DBX160=" + this.getDBX160() + ", DBX161=" + this.getDBX161() + ", DBX162=" + this.getDBX162() + ", DBX163=" + this.getDBX163() + ", DBX164=" + this.getDBX164() + ", DBX165=" + this.getDBX165() + ", DBX166=" + this.getDBX166() + ", DBX167=" + this.getDBX167() + ", DBX170=" + this.getDBX170() + ", DBX171=" + this.getDBX171() + ", DBX172=" + this.getDBX172() + ", DBX173=" + this.getDBX173() + ", DBX174=" + this.getDBX174() + ")";
    }
}
