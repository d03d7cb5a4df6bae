/*
 * Describes this station's bits in PLC data block DB10 and turns station questions and commands
 * into single-bit reads and writes over an S7 connection. Each status method passes the caller's
 * S7PLC and a getter of ReadStateDataStation to the inherited getFieldFromS7PLC, so the getter
 * chooses which bit is read. Each command method passes a getter and the value to set to
 * sendFieldFromS7PLC. The annotated fields carry the S7 address, the data type and the JSON key
 * name. No connection is held here; the caller supplies the S7PLC on every call.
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

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Getter
@Setter
@ToString
public class StationLoad extends PLCStationPackReader<ReadStateDataStation> implements PLCStationStatus, Serializable {
    private static final Logger log = LoggerFactory.getLogger(StationLoad.class);
    /**
     * Static, so every instance shares this label; getName returns it, and the log lines and check
     * labels below all begin with it.
     */
    private static String name = "装载站";
    /**
     * Instance value 3, reachable through the Lombok getter and setter; nothing in this class
     * reads it.
     */
    private Integer type = 3;
    //========================================装载站状态数据=========================================
    //自动门开到位
    @S7Variable(address = "DB10.DBX28.0", type = EDataType.BOOL)
    @JSONField(name = "autoDoorOpen")
    private Boolean DBX280;
    //自动门关到位
    @S7Variable(address = "DB10.DBX28.1", type = EDataType.BOOL)
    @JSONField(name = "autoDoorClose")
    private Boolean DBX281;
    //货叉门关到位
    @S7Variable(address = "DB10.DBX28.2", type = EDataType.BOOL)
    @JSONField(name = "shelfDoorClose")
    private Boolean DBX282;
    @S7Variable(address = "DB10.DBX28.3", type = EDataType.BOOL)
    @JSONField(name = "stop1")
    private Boolean DBX283;
    //手动自动暂停
    @S7Variable(address = "DB10.DBX28.4", type = EDataType.BOOL)
    @JSONField(name = "stop2")
    private Boolean DBX284;
    //扫码异常左启动/右暂停/
    @S7Variable(address = "DB10.DBX28.5", type = EDataType.BOOL)
    @JSONField(name = "startBarCtrl")
    private Boolean DBX285;
    //门开或门关
    @S7Variable(address = "DB10.DBX28.6", type = EDataType.BOOL)
    @JSONField(name = "doorOpenCtrl")
    private Boolean DBX286;
    //有货箱
    @S7Variable(address = "DB10.DBX28.7", type = EDataType.BOOL)
    @JSONField(name = "isBox")
    private Boolean DBX287;
    //==========================================装载站发送控制数据=============================================
    //自动门到顶
    @S7Variable(address = "DB10.DBX29.0", type = EDataType.BOOL)
    @JSONField(name = "autoDoorUpCtrl")
    private Boolean DBX290;
    //自动门到低
    @S7Variable(address = "DB10.DBX29.1", type = EDataType.BOOL)
    @JSONField(name = "autoDoorLowCtrl")
    private Boolean DBX291;
    //自动门控制停止
    @S7Variable(address = "DB10.DBX29.2", type = EDataType.BOOL)
    @JSONField(name = "autoDoorStopCtrl")
    private Boolean DBX292;
    //伺服报警
    @S7Variable(address = "DB10.DBX29.3", type = EDataType.BOOL)
    @JSONField(name = "sifuAlarm")
    private Boolean DBX293;
    //升笼底控制
    @S7Variable(address = "DB10.DBX29.4", type = EDataType.BOOL)
    @JSONField(name = "sldCtrl")
    private Boolean DBX294;
    //升笼底完成
    @S7Variable(address = "DB10.DBX29.5", type = EDataType.BOOL)
    @JSONField(name = "sldOK")
    private Boolean DBX295;
    //回原点控制
    @S7Variable(address = "DB10.DBX29.6", type = EDataType.BOOL)
    @JSONField(name = "backOriginCtrl")
    private Boolean DBX296;
    //回原点完成
    @S7Variable(address = "DB10.DBX29.7", type = EDataType.BOOL)
    @JSONField(name = "backOriginOK")
    private Boolean DBX297;
    //吹气控制
    @S7Variable(address = "DB10.DBX30.0", type = EDataType.BOOL)
    @JSONField(name = "chuiqiCtrl")
    private Boolean DBX300;
    //开取
    @S7Variable(address = "DB10.DBX30.1", type = EDataType.BOOL)
    @JSONField(name = "kq")
    private Boolean DBX301;
    //开放
    @S7Variable(address = "DB10.DBX30.2", type = EDataType.BOOL)
    @JSONField(name = "kf")
    private Boolean DBX302;
    //一体机急停
    @S7Variable(address = "DB10.DBX30.3", type = EDataType.BOOL)
    @JSONField(name = "ytjStop")
    private Boolean DBX303;
    //上线请求
    @S7Variable(address = "DB10.DBX30.4", type = EDataType.BOOL)
    @JSONField(name = "onlineReq")
    private Boolean DBX304;
    //下线请求
    @S7Variable(address = "DB10.DBX30.5", type = EDataType.BOOL)
    @JSONField(name = "downLineReq")
    private Boolean DBX305;
    //站台灯
    @S7Variable(address = "DB10.DBX30.6", type = EDataType.BOOL)
    @JSONField(name = "stationLight")
    private Boolean DBX306;

    @Override
    public boolean stationDoorOPen(S7PLC s7PLC) {
        // Logs on every call, so a caller that polls until the door is open writes one log line
        // per poll.
        log.info("持续检测" + name + "自动门是否开到位");
        return getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX280);
    }

    /**
     * The pull check reads DBX30.2 (kf), and the take check below reads DBX30.1 (kq); both bits
     * sit in the control section, not the status byte DBX28.
     */
    @Override
    public boolean stationDoorOPenPull(S7PLC s7PLC) {
        return getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX302);
    }

    @Override
    public boolean stationDoorOPenTake(S7PLC s7PLC) {
        return getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX301);
    }

    @Override
    public boolean stationLoadSldOk(S7PLC s7PLC) {
        return getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX295);
    }

    @Override
    public boolean stationLoadHaveBox(S7PLC s7PLC) {
        return getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX287);
    }

    @Override
    public boolean stationLoadBack(S7PLC s7PLC) {
        return getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX297);
    }

    /**
     * Sets the up bit DBX29.0, then clears the down bit DBX29.1, so both door commands are not
     * left set together. Because of &&, the clear is skipped and false is returned if the first
     * write returns false. sendStationDoorLow mirrors this with the two bits swapped.
     */
    @Override
    public boolean sendStationDoorUp(S7PLC s7PLC) {
        return sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX290, true) &&
                sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX291, false);
    }

    @Override
    public boolean sendStationDoorLow(S7PLC s7PLC) {
        return sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX291, true) &&
                sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX290, false);
    }

    /**
     * Unlike sendStationDoorLow, this sets DBX29.1 only and leaves DBX29.0 as it was.
     */
    @Override
    public boolean sendStationLoadLow(S7PLC s7PLC) {
        return sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX291, true);
    }

    @Override
    public boolean sendStationLoadStop(S7PLC s7PLC) {
        return sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX292, true);
    }

    @Override
    public boolean sendStationLoadSLD(S7PLC s7PLC) {
        return sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX294, true);
    }

    @Override
    public boolean sendStationLoadHYD(S7PLC s7PLC) {
        return sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX296, true);
    }

    /**
     * Blowing on here and blowing off in sendStationLoadXQ share bit DBX30.0: this method writes
     * true and that one writes false.
     */
    @Override
    public boolean sendStationLoadCQ(S7PLC s7PLC) {
        log.info("发送" + getName() + "吹气指令");
        return sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX300, true);
    }

    @Override
    public boolean sendStationLoadXQ(S7PLC s7PLC) {
        log.info("发送关闭" + getName() + "吹气指令");
        return sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX300, false);
    }

    /**
     * Start and stop write DBX30.1, the same bit that stationDoorOPenTake reads.
     */
    @Override
    public boolean sendStationLoadShelfStart(S7PLC s7PLC) {
        return sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX301, true);
    }

    @Override
    public boolean sendStationLoadShelfStop(S7PLC s7PLC) {
        return sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX301, false);
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * All four light methods write the single bit DBX30.6. Both open methods set it and both close
     * methods clear it, so up and down are not told apart here.
     */
    @Override
    public boolean openUpLight(S7PLC s7PLC) {
        log.info(getName() + "开灯");
        return sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX306, true);
    }

    @Override
    public boolean openDownLight(S7PLC s7PLC) {
        log.info(getName() + "开灯");
        return sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX306, true);
    }

    @Override
    public boolean closeUpLight(S7PLC s7PLC) {
        log.info(getName() + "关灯");
        return sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX306, false);
    }

    @Override
    public boolean closeDownLight(S7PLC s7PLC) {
        log.info(getName() + "关灯");
        return sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX306, false);
    }

    @Override
    public boolean shelfDoorCheck(S7PLC s7PLC) {
        return getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX282);
    }

    /**
     * Both check overloads hand the executor and callable to StackerStopUtil.check, with a label
     * made of the station name followed by checkName.
     */
    @Override
    public void autoDoorCheck(ExecutorService executorService, Callable<Boolean> callable, String checkName) {
        StackerStopUtil.check(executorService, callable, getName() + checkName);
    }

    /**
     * Unlike the S7PLC overload above, which reads the fork door bit DBX28.2 directly, this
     * overload runs the given callable through StackerStopUtil.
     */
    @Override
    public void shelfDoorCheck(ExecutorService executorService, Callable<Boolean> callable, String checkName) {
        StackerStopUtil.check(executorService, callable, getName() + checkName);
    }
}
