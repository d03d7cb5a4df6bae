/*
 * Maps one machine-tool station onto bits of S7 data block DB10 and exposes the station operations
 * required by PLCStationStatus. Status queries read single bits through the inherited
 * getFieldFromS7PLC helper, selecting the bit with a ReadStateDataStation getter. Commands write
 * bits through sendFieldFromS7PLC. Start and reset are sent as pulses: set the bit, block the
 * calling thread, then clear it. The two check methods hand a Callable to StackerStopUtil together
 * with a message built from the station name.
 */
package com.melrelia.wcs.stacker.bean.station;

import com.alibaba.fastjson2.annotation.JSONField;
import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import com.github.xingshuangs.iot.protocol.s7.service.S7PLC;
import com.melrelia.wcs.stacker.util.StackerStopUtil;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 6号机床
 *
 */
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class Station6 extends PLCStationPackReader<ReadStateDataStation> implements PLCStationStatus, Serializable {
    /**
     * Static, so every Station6 instance shares one name; it is used in log text and as the prefix
     * of the failure messages in the two check methods.
     */
    private static String name = "6号机床";
    private Integer type = 1;
    private String openAddress;
    private String resetAddress;
    private String stopAddress;
    /**
     * Each annotated field binds one bit of DB10 bytes 24 and 25 as BOOL, and JSONField sets its
     * serialized key. The methods below read through ReadStateDataStation getters with the same
     * names, not through these fields.
     */
    @S7Variable(address = "DB10.DBX24.0", type = EDataType.BOOL)
    @JSONField(name = "open")
    private Boolean DBX240;
    @S7Variable(address = "DB10.DBX24.1", type = EDataType.BOOL)
    @JSONField(name = "lock")
    private Boolean DBX241;
    @S7Variable(address = "DB10.DBX24.2", type = EDataType.BOOL)
    @JSONField(name = "kp")
    private Boolean DBX242;
    @S7Variable(address = "DB10.DBX24.3", type = EDataType.BOOL)
    @JSONField(name = "qm")
    private Boolean DBX243;
    @S7Variable(address = "DB10.DBX24.4", type = EDataType.BOOL)
    @JSONField(name = "zdmerr")
    private Boolean DBX244;
    @S7Variable(address = "DB10.DBX24.5", type = EDataType.BOOL)
    @JSONField(name = "kperr")
    private Boolean DBX245;
    @S7Variable(address = "DB10.DBX24.6", type = EDataType.BOOL)
    @JSONField(name = "qmerr")
    private Boolean DBX246;
    @S7Variable(address = "DB10.DBX24.7", type = EDataType.BOOL)
    @JSONField(name = "jcqd")
    private Boolean DBX247;
    @S7Variable(address = "DB10.DBX25.0", type = EDataType.BOOL)
    @JSONField(name = "jcfw")
    private Boolean DBX250;
    @S7Variable(address = "DB10.DBX25.1", type = EDataType.BOOL)
    @JSONField(name = "jcjt")
    private Boolean DBX251;
    @S7Variable(address = "DB10.DBX25.2", type = EDataType.BOOL)
    @JSONField(name = "qfhtj")
    private Boolean DBX252;
    private static final Logger log = LoggerFactory.getLogger(Station6.class);

    @Override
    public boolean stationDoorOPen(S7PLC s7PLC) {
        log.info("持续检测" + name + "是否符合取放条件");
        // The same bit is read by canTake and canPull. Unboxing the returned value throws
        // NullPointerException if the read yields null; this holds for every cast read in this
        // class.
        return (boolean) this.getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX252);

    }

    @Override
    public boolean sendStationStart(S7PLC s7PLC) {

        // 先置位启动信号，保持一秒后复位
        boolean result = sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX247, true);
        try {
            // Blocks the caller for one second so the set bit stays visible to the PLC before it
            // is cleared.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            // If interrupted during the hold, the clearing write is skipped and the start bit
            // stays set; the interrupt escapes as an unchecked exception.
            throw new RuntimeException(e);
        }
        // The reset write always runs; success requires both writes to succeed.
        result = sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX247, false) && result;
        return result;
    }

    @Override
    public boolean stationDoorOPenReal(S7PLC s7PLC) {
        log.info("检测" + this.getName() + "没有开到位");
        // Negated, so this returns true while the "open" bit is false, meaning the door is not yet
        // open.
        return !(boolean) this.getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX240);
    }

    @Override
    public boolean sendStationReStart(S7PLC s7PLC) {

        // 先置位复位信号，保持五秒后撤销
        boolean result = sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX250, true);
        try {
            // The reset pulse is held for five seconds, longer than the one-second start pulse.
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            // As with start, an interrupt here leaves the reset bit set.
            throw new RuntimeException(e);
        }
        result = sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX250, false);
        return result;
    }

    @Override
    public boolean sendStationStop(S7PLC s7PLC) {
        // Only sets the bit; nothing in this class clears it afterwards.
        return sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX251, true);
    }

    @Override
    public boolean stationQMCheck(S7PLC s7PLC) {
        log.info("检测气密是否到位");
        return (boolean) this.getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX243);
    }

    @Override
    public boolean startCheck(S7PLC s7PLC) {
        // Reads back the start bit that sendStationStart pulses, so this returns true only during
        // the hold.
        return (boolean) this.getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX247);
    }

    @Override
    public boolean restartCheck(S7PLC s7PLC) {
        // Likewise reads the reset bit, which is true only during the five-second hold.
        return (boolean) this.getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX250);
    }

    @Override
    public boolean canTake(S7PLC s7PLC) {
        return (boolean) this.getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX252);

    }

    @Override
    public boolean canPull(S7PLC s7PLC) {
        return (boolean) this.getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX252);

    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean stationKpCheck(S7PLC s7PLC) {
        log.info("检测" + name + "卡盘是否松开到位");
        return (boolean) this.getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX242);
    }

    @Override
    public void autoDoorCheck(ExecutorService executorService, Callable<Boolean> autoDoorCheck, String doNot) {
        // The message is the station name followed by doNot; StackerStopUtil.check receives it
        // together with the Callable and the executor.
        StackerStopUtil.check(executorService, autoDoorCheck, this.getName() + doNot);
    }

    @Override
    public void kaPanCheck(ExecutorService executorService, Callable<Boolean> kaPanCheck, String doNot) {
        StackerStopUtil.check(executorService, kaPanCheck, this.getName() + doNot);
    }
}
