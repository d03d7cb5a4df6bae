/*
 * Maps the boolean bits of data block 10 (byte 12 bits 0–7 and byte 13 bits 0–4) of one machine
 * station onto annotated fields. It implements the station status and command interface by reading
 * or writing those bits through the inherited getFieldFromS7PLC and sendFieldFromS7PLC helpers.
 * Each helper call picks its bit with a getter reference on ReadStateDataStation, the reader's
 * type parameter. Read methods return one bit, and the door check inverts it. Most command methods
 * pulse a bit: they write one value, sleep on the calling thread, then write the opposite value.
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
import lombok.extern.slf4j.Slf4j;

import java.io.Serializable;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * @Description:3号机床
 */
@Getter
@Setter
@ToString
@Accessors(chain = true)
@Slf4j
public class Station3 extends PLCStationPackReader<ReadStateDataStation> implements PLCStationStatus, Serializable {
    /**
     * Static, so every instance shares one name; getName and the log messages both read it.
     */
    private static String name = "3号机床";
    private Integer type = 1;


    private String openAddress;
    private String resetAddress;
    private String stopAddress;
    private String kpAddress;
    private String qmAddress;


    /**
     * Each field is bound to one PLC bit by its S7Variable address and serialized under its
     * JSONField name; the Java field name spells out byte and bit, so DBX121 is DB10.DBX12.1.
     */
    @S7Variable(address = "DB10.DBX12.0", type = EDataType.BOOL)
    @JSONField(name = "open")
    private Boolean DBX120;

    @S7Variable(address = "DB10.DBX12.1", type = EDataType.BOOL)
    @JSONField(name = "lock")
    private Boolean DBX121;

    @S7Variable(address = "DB10.DBX12.2", type = EDataType.BOOL)
    @JSONField(name = "kp")
    private Boolean DBX122;

    @S7Variable(address = "DB10.DBX12.3", type = EDataType.BOOL)
    @JSONField(name = "qm")
    private Boolean DBX123;

    @S7Variable(address = "DB10.DBX12.4", type = EDataType.BOOL)
    @JSONField(name = "zdmerr")
    private Boolean DBX124;

    @S7Variable(address = "DB10.DBX12.5", type = EDataType.BOOL)
    @JSONField(name = "kperr")
    private Boolean DBX125;

    @S7Variable(address = "DB10.DBX12.6", type = EDataType.BOOL)
    @JSONField(name = "qmerr")
    private Boolean DBX126;

    @S7Variable(address = "DB10.DBX12.7", type = EDataType.BOOL)
    @JSONField(name = "jcqd")
    private Boolean DBX127;

    @S7Variable(address = "DB10.DBX13.0", type = EDataType.BOOL)
    @JSONField(name = "jcfw")
    private Boolean DBX130;

    @S7Variable(address = "DB10.DBX13.1", type = EDataType.BOOL)
    @JSONField(name = "jcjt")
    private Boolean DBX131;

    @S7Variable(address = "DB10.DBX13.2", type = EDataType.BOOL)
    @JSONField(name = "qfhtj")
    private Boolean DBX132;

    @S7Variable(address = "DB10.DBX13.3", type = EDataType.BOOL)
    @JSONField(name = "kpskkz")
    private Boolean DBX133;

    @S7Variable(address = "DB10.DBX13.4", type = EDataType.BOOL)
    @JSONField(name = "kpqmkz")
    private Boolean DBX134;



    @Override
    public boolean stationDoorOPen(S7PLC siemensPLCS) {
        log.info("持续检测"+name+"是否符合取放条件");
        // Reads the same bit as canTake and canPull, so all three give the same answer for one PLC
        // state.
        return getFieldFromS7PLC(siemensPLCS, ReadStateDataStation::getDBX132);
    }

    @Override
    public boolean stationDoorOPenReal(S7PLC siemensPLCS) {
        log.info("检测"+this.getName()+"没有开到位");
        // Inverted: returns true when DBX120 reads false, which is the case the log message
        // describes.
        return !getFieldFromS7PLC(siemensPLCS, ReadStateDataStation::getDBX120);
    }

    /**
     * Pulse: writes true, waits one second, then writes false. Only the second write's result is
     * returned, so the outcome of the first write is not passed back.
     */
    @Override
    public boolean sendStationStart(S7PLC siemensPLCS) {
        sendFieldFromS7PLC(siemensPLCS, ReadStateDataStation::getDBX127, true);
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return sendFieldFromS7PLC(siemensPLCS, ReadStateDataStation::getDBX127, false);
    }

    @Override
    public boolean sendStationReStart(S7PLC siemensPLCS) {
        sendFieldFromS7PLC(siemensPLCS, ReadStateDataStation::getDBX130, true);
        try {
            // Same pulse shape as sendStationStart, but DBX130 is held true for five seconds, and
            // the caller blocks for that whole interval.
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return sendFieldFromS7PLC(siemensPLCS, ReadStateDataStation::getDBX130, false);
    }

    @Override
    public boolean sendStationStop(S7PLC siemensPLCS) {
        // Sets DBX131 true with no reset in this method, so the bit stays true until another write
        // clears it.
        return sendFieldFromS7PLC(siemensPLCS, ReadStateDataStation::getDBX131, true);
    }

    @Override
    public boolean stationKPJ(S7PLC siemensPLCS) {
        log.info("发送卡盘紧指令");
        sendFieldFromS7PLC(siemensPLCS, ReadStateDataStation::getDBX133, true);
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return sendFieldFromS7PLC(siemensPLCS, ReadStateDataStation::getDBX133, false);
    }

    /**
     * Uses the same bit as stationKPJ in the opposite order (false, one second, true). This call
     * leaves DBX133 true, whereas stationKPJ leaves it false.
     */
    @Override
    public boolean stationKPS(S7PLC siemensPLCS) {
        log.info("发送卡盘松指令");
        sendFieldFromS7PLC(siemensPLCS, ReadStateDataStation::getDBX133, false);
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return sendFieldFromS7PLC(siemensPLCS, ReadStateDataStation::getDBX133, true);
    }

    /**
     * DBX134 goes false and then true, so it is left true; stationXQ writes the reverse sequence
     * and leaves it false.
     */
    @Override
    public boolean stationSQ(S7PLC siemensPLCS) {
        log.info(getName()+"发送上汽指令");
        sendFieldFromS7PLC(siemensPLCS, ReadStateDataStation::getDBX134, false);
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return sendFieldFromS7PLC(siemensPLCS, ReadStateDataStation::getDBX134, true);
    }

    @Override
    public boolean stationXQ(S7PLC siemensPLCS) {
        sendFieldFromS7PLC(siemensPLCS, ReadStateDataStation::getDBX134, true);
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return sendFieldFromS7PLC(siemensPLCS, ReadStateDataStation::getDBX134, false);
    }

    @Override
    public boolean stationKpCheck(S7PLC siemensPLCS) {
        log.info("检测"+name+"卡盘是否松开到位");
        return getFieldFromS7PLC(siemensPLCS, ReadStateDataStation::getDBX122);
    }

    @Override
    public boolean stationQMCheck(S7PLC siemensPLCS) {
        log.info("检测气密是否到位");
        return getFieldFromS7PLC(siemensPLCS, ReadStateDataStation::getDBX123);
    }

    /**
     * Reads back the bit that sendStationStart pulses, not a separate status bit; restartCheck
     * does the same with DBX130.
     */
    @Override
    public boolean startCheck(S7PLC siemensPLCS) {
        return getFieldFromS7PLC(siemensPLCS,ReadStateDataStation::getDBX127);
    }

    @Override
    public boolean restartCheck(S7PLC siemensPLCS) {
        return getFieldFromS7PLC(siemensPLCS,ReadStateDataStation::getDBX130);
    }


    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean canTake(S7PLC siemensPLCS) {

        return this.getFieldFromS7PLC(siemensPLCS, ReadStateDataStation::getDBX132);
    }

    @Override
    public boolean canPull(S7PLC siemensPLCS) {

        return this.getFieldFromS7PLC(siemensPLCS, ReadStateDataStation::getDBX132);
    }

    /**
     * Passes the callable on with a label made of the station name followed directly by the method
     * text, with no separator; kaPanCheck and qiMiCheck build the label the same way.
     */
    @Override
    public void autoDoorCheck(ExecutorService pool, Callable<Boolean> callable, String method) {
        StackerStopUtil.check(pool,callable,this.getName()+method);
    }

    @Override
    public void kaPanCheck(ExecutorService pool, Callable<Boolean> callable, String method) {
        StackerStopUtil.check(pool,callable,this.getName()+method);
    }

    @Override
    public void qiMiCheck(ExecutorService pool, Callable<Boolean> callable, String method) {


        StackerStopUtil.check(pool,callable,this.getName()+method);
    }


}
