/*
 * Mirrors the status and command bits of docking station 2 as Boolean fields bound to DB10
 * addresses, and turns them into station checks and commands for the stacker logic. Each check
 * passes the getter of one or more bits, with the caller's S7PLC, to the inherited
 * getFieldFromS7PLC, logs the outcome and returns it. Every check except stationAccessScan and
 * stationDoorOPen also stores its result in statusF. Each command passes a getter and a target
 * value to the inherited sendFieldFromS7PLC, so paired commands such as rotate and retract drive
 * the same bit to true or false. After Spring builds the bean, initBcrSocket opens a TCP
 * connection to the barcode reader and keeps it in a static field shared by all instances.
 */
package com.melrelia.wcs.stacker.bean.station;

import com.alibaba.fastjson2.annotation.JSONField;
import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import com.github.xingshuangs.iot.protocol.s7.service.S7PLC;
import com.melrelia.common.utils.spring.SpringUtils;
import com.melrelia.wcs.config.BcrIpConfig;

import java.io.IOException;
import java.io.Serializable;
import java.net.Socket;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 接驳台2
 */
@Component
public class StationAccess2 extends PLCStationPackReader<ReadStateDataStation> implements PLCStationStatus, Serializable {
    /**
     * Class-level logger; the checks and light commands write their bit values at info level, so
     * PLC states can be traced from the log.
     */
    private final static Logger log = LoggerFactory.getLogger(StationAccess2.class);

    /**
     * Barcode reader connection, opened in initBcrSocket; being static and public, it is shared by
     * every instance and reachable from other classes, and it stays null if the first connection
     * attempt fails.
     */
    public static Socket bcrSocket;
    /**
     * Display name returned by getName and prefixed to the light-command log lines; static, so all
     * instances report the same name.
     */
    private static String name = "2号接驳站";
    /**
     * Station type code, 2 for this station; printed by toString and changeable through the
     * chainable setType.
     */
    private Integer type = 2;

    /**
     * This and the next two address strings are only set and read through their own getters and
     * setters and printed by toString; no check or command here uses them.
     */
    private String sjAddress;

    private String dtAddress;

    private String xzAddress;

    /**
     * 扫码器IP
     */
    private String bcrIp = "";

    /**
     * Result of the most recent storing check, overwritten by each one; a singleton component
     * shares this field across callers, so use the value a check returns rather than reading
     * getStatusF afterwards.
     */
    private Boolean statusF;


    /**
     * 气缸顶升
     */
    @S7Variable(address = "DB10.DBX36.0", type = EDataType.BOOL)
    @JSONField(name = "qgds")
    private Boolean DBX360;

    /**
     * 读头旋转
     */
    @S7Variable(address = "DB10.DBX36.1", type = EDataType.BOOL)
    @JSONField(name = "dtqgxz")
    private Boolean DBX361;

    /**
     * 读头伸出
     */
    @S7Variable(address = "DB10.DBX36.2", type = EDataType.BOOL)
    @JSONField(name = "dtqgsc")
    private Boolean DBX362;

    /**
     * 扫码请求信号1
     */
    @S7Variable(address = "DB10.DBX36.3", type = EDataType.BOOL)
    @JSONField(name = "carnear1")
    private Boolean DBX363;

    /**
     * 扫码请求信号2
     */
    @S7Variable(address = "DB10.DBX36.4", type = EDataType.BOOL)
    @JSONField(name = "carnear2")
    private Boolean DBX364;

    /**
     * 挂机到位
     */
    @S7Variable(address = "DB10.DBX36.5", type = EDataType.BOOL)
    @JSONField(name = "gjds")
    private Boolean DBX365;

    /**
     * 气缸上感应1
     */
    @S7Variable(address = "DB10.DBX36.6", type = EDataType.BOOL)
    @JSONField(name = "qgup1")
    private Boolean DBX366;

    /**
     * 气缸下感应1
     */
    @S7Variable(address = "DB10.DBX36.7", type = EDataType.BOOL)
    @JSONField(name = "qglow1")
    private Boolean DBX370;

    /**
     * 气缸上感应2
     */
    @S7Variable(address = "DB10.DBX37.0", type = EDataType.BOOL)
    @JSONField(name = "qgup2")
    private Boolean DBX367;

    /**
     * 气缸下感应2
     */
    @S7Variable(address = "DB10.DBX37.1", type = EDataType.BOOL)
    @JSONField(name = "qglow2")
    private Boolean DBX371;


    /**
     * 读头伸出到位
     */
    @S7Variable(address = "DB10.DBX37.2", type = EDataType.BOOL)
    @JSONField(name = "dtstretch")
    private Boolean DBX372;

    /**
     * 读头伸出缩回到位
     */
    @S7Variable(address = "DB10.DBX37.3", type = EDataType.BOOL)
    @JSONField(name = "dtshrink")
    private Boolean DBX373;

    /**
     * 读头旋转到位
     */
    @S7Variable(address = "DB10.DBX37.4", type = EDataType.BOOL)
    @JSONField(name = "dtxzdw")
    private Boolean DBX374;

    /**
     * 读头旋转缩回到位
     */
    @S7Variable(address = "DB10.DBX37.5", type = EDataType.BOOL)
    @JSONField(name = "dtxzshdw")
    private Boolean DBX375;

    /**
     * 可取料
     */
    @S7Variable(address = "DB10.DBX37.6", type = EDataType.BOOL)
    @JSONField(name = "ql")
    private Boolean DBX376;

    /**
     * 可放料
     */
    @S7Variable(address = "DB10.DBX37.7", type = EDataType.BOOL)
    @JSONField(name = "xl")
    private Boolean DBX377;

    /**
     * 光栅急停
     */
    @S7Variable(address = "DB10.DBX38.0", type = EDataType.BOOL)
    @JSONField(name = "gsStop")
    private Boolean DBX380;

    /**
     * 急停按钮状态
     */
    @S7Variable(address = "DB10.DBX38.1", type = EDataType.BOOL)
    @JSONField(name = "jtBar")
    private Boolean DBX381;

    /**
     * Bound to DB10.DBX38.2 and serialized as inReq; no check or command in this class reads or
     * writes it.
     */
    @S7Variable(address = "DB10.DBX38.2", type = EDataType.BOOL)
    @JSONField(name = "inReq")
    private Boolean DBX382;

    /**
     * Bound to DB10.DBX38.3 and serialized as outReq; like inReq, it is not used by any check or
     * command here.
     */
    @S7Variable(address = "DB10.DBX38.3", type = EDataType.BOOL)
    @JSONField(name = "outReq")
    private Boolean DBX383;

    /**
     * 急停按钮灯
     */
    @S7Variable(address = "DB10.DBX38.4", type = EDataType.BOOL)
    @JSONField(name = "jtBarCtrl")
    private Boolean DBX384;

    /**
     * 上下到位灯
     */
    @S7Variable(address = "DB10.DBX38.5", type = EDataType.BOOL)
    @JSONField(name = "ppInOutCtrl")
    private Boolean DBX385;

    /**
     * 上料按钮
     */
    @S7Variable(address = "DB10.DBX38.6", type = EDataType.BOOL)
    @JSONField(name = "slBar")
    private Boolean DBX386;

    /**
     * 下料按钮
     */
    @S7Variable(address = "DB10.DBX38.7", type = EDataType.BOOL)
    @JSONField(name = "xlBar")
    private Boolean DBX387;

    /**
     * 光幕
     */
    @S7Variable(address = "DB10.DBX39.0", type = EDataType.BOOL)
    @JSONField(name = "gs")
    private Boolean DBX390;

    /**
     * 上下到位
     */
    @S7Variable(address = "DB10.DBX39.1", type = EDataType.BOOL)
    @JSONField(name = "ppInOutLight")
    private Boolean DBX391;

    /**
     * 上料灯
     */
    @S7Variable(address = "DB10.DBX39.2", type = EDataType.BOOL)
    @JSONField(name = "slLight")
    private Boolean DBX392;

    /**
     * 下料灯
     */
    @S7Variable(address = "DB10.DBX39.3", type = EDataType.BOOL)
    @JSONField(name = "xlLight")
    private Boolean DBX393;


    /**
     * Returns true for every station state without reading the PLC; the plc argument is ignored.
     */
    @Override
    public boolean stationDoorOPen(S7PLC plc) {
        //todo 不区分接驳台
        return true;
    }

    /**
     * Reads the can-place bit DB10.DBX37.7 (field DBX377), stores the value in statusF, logs it
     * and returns it.
     */
    @Override
    public boolean stationDoorOPenPull(S7PLC plc) {
        statusF = getFieldFromS7PLC(plc, ReadStateDataStation::getDBX377);
        log.info("检测接驳站2是否可放料<DB10.DBX37.7>,{}", statusF);
        return statusF;
    }

    /**
     * Same read, store and log pattern as stationDoorOPenPull, on the can-take bit DB10.DBX37.6.
     */
    @Override
    public boolean stationDoorOPenTake(S7PLC plc) {
        statusF = getFieldFromS7PLC(plc, ReadStateDataStation::getDBX376);
        log.info("检测接驳站2是否可取料<DB10.DBX37.6>,{}", statusF);
        return statusF;
    }

    /**
     * Reads the reader-head rotated-in-position bit DB10.DBX37.4, the feedback for
     * sendStationAccessXz, which sets output DB10.DBX36.1.
     */
    @Override
    public boolean stationAccessXz(S7PLC plc) {
        statusF = getFieldFromS7PLC(plc, ReadStateDataStation::getDBX374);
        log.info("检测接驳站2读头是否旋转到位<DB10.DBX37.4>,{}", statusF);
        return statusF;
    }

    /**
     * Reads DB10.DBX37.5, the rotation-retracted feedback for sendStationAccessXzSh, which clears
     * DB10.DBX36.1.
     */
    @Override
    public boolean stationAccessXzSh(S7PLC plc) {
        statusF = getFieldFromS7PLC(plc, ReadStateDataStation::getDBX375);
        log.info("检测接驳站2读头旋转缩回到位<DB10.DBX37.5>,{}", statusF);
        return statusF;
    }

    /**
     * Reads the extended-in-position bit DB10.DBX37.2, the feedback for sendStationAccessSc
     * setting DB10.DBX36.2.
     */
    @Override
    public boolean stationAccessSc(S7PLC plc) {
        statusF = getFieldFromS7PLC(plc, ReadStateDataStation::getDBX372);
        log.info("检测接驳站2读头伸出到位<DB10.DBX37.2>,{}", statusF);
        return statusF;
    }

    /**
     * Reads DB10.DBX37.3, the retracted feedback for sendStationAccessSh clearing DB10.DBX36.2.
     */
    @Override
    public boolean stationAccessScSh(S7PLC plc) {
        statusF = getFieldFromS7PLC(plc, ReadStateDataStation::getDBX373);
        log.info("检测接驳站2读头伸出缩回到位<DB10.DBX37.3>,{}", statusF);
        return statusF;
    }

    /**
     * Lifted means both upper cylinder sensors are on: DBX366 at DB10.DBX36.6, and DBX367, which
     * its annotation binds to DB10.DBX37.0 rather than to the address its name suggests. The &&
     * short-circuits, so when the first sensor reads false the second is not read and statusF
     * becomes false after one read.
     */
    @Override
    public boolean stationAccessDS(S7PLC plc) {
        statusF = getFieldFromS7PLC(plc, ReadStateDataStation::getDBX366)
                && getFieldFromS7PLC(plc, ReadStateDataStation::getDBX367);
        log.info("检测接驳站2气缸是否顶升到位<DB10.DBX36.6,DB10.DBX37.0>,{}", statusF);
        return statusF;
    }

    /**
     * Lowered needs both lower sensors: DBX370, bound to DB10.DBX36.7, and DBX371 at DB10.DBX37.1.
     * As in stationAccessDS, a false first read skips the second; for example, sensor 1 true and
     * sensor 2 false gives false after two reads.
     */
    @Override
    public boolean stationAccessXj(S7PLC plc) {
        statusF = getFieldFromS7PLC(plc, ReadStateDataStation::getDBX370)
                && getFieldFromS7PLC(plc, ReadStateDataStation::getDBX371);
        log.info("检测接驳站2气缸是否下降到位<DB10.DBX36.7,DB10.DBX37.1>,{}", statusF);
        return statusF;
    }

    /**
     * Rotate and its retract counterpart below write the same output bit, DB10.DBX36.1: true to
     * rotate and false to retract, so each command undoes the other. The result is whatever
     * sendFieldFromS7PLC reports.
     */
    @Override
    public boolean sendStationAccessXz(S7PLC plc) {
        return sendFieldFromS7PLC(plc, ReadStateDataStation::getDBX361, true);
    }

    @Override
    public boolean sendStationAccessXzSh(S7PLC plc) {
        return sendFieldFromS7PLC(plc, ReadStateDataStation::getDBX361, false);
    }


    /**
     * The extend command and sendStationAccessSh share bit DB10.DBX36.2 in the same way: true
     * extends and false retracts.
     */
    @Override
    public boolean sendStationAccessSc(S7PLC plc) {
        return sendFieldFromS7PLC(plc, ReadStateDataStation::getDBX362, true);
    }

    @Override
    public boolean sendStationAccessSh(S7PLC plc) {
        return sendFieldFromS7PLC(plc, ReadStateDataStation::getDBX362, false);
    }

    /**
     * The lift command and sendStationAccessQGXJ share the cylinder bit DB10.DBX36.0, with true to
     * lift and false to lower. Their feedback bits are read by stationAccessDS and
     * stationAccessXj.
     */
    @Override
    public boolean sendStationAccessQGDS(S7PLC plc) {
        return sendFieldFromS7PLC(plc, ReadStateDataStation::getDBX360, true);
    }

    @Override
    public boolean sendStationAccessQGXJ(S7PLC plc) {
        return sendFieldFromS7PLC(plc, ReadStateDataStation::getDBX360, false);
    }

    /**
     * Ready to scan only when all seven bits are true, checked in this order: scan requests 1 and
     * 2, hanger in place, rotation retracted, both upper cylinder sensors and extension retracted.
     * Reading stops at the first false bit, nothing is logged, and statusF is left unchanged. For
     * example, request 1 true and request 2 false returns false after two reads.
     */
    @Override
    public boolean stationAccessScan(S7PLC plc) {
        return getFieldFromS7PLC(plc, ReadStateDataStation::getDBX363)
                && getFieldFromS7PLC(plc, ReadStateDataStation::getDBX364)
                && getFieldFromS7PLC(plc, ReadStateDataStation::getDBX365)
                && getFieldFromS7PLC(plc, ReadStateDataStation::getDBX375)
                && getFieldFromS7PLC(plc, ReadStateDataStation::getDBX366)
                && getFieldFromS7PLC(plc, ReadStateDataStation::getDBX367)
                && getFieldFromS7PLC(plc, ReadStateDataStation::getDBX373);
    }

    /**
     * Sets the loading lamp bit DB10.DBX39.2 to true; closeUpLight clears the same bit.
     */
    @Override
    public boolean openUpLight(S7PLC plc) {
        log.info(getName() + "上料开灯");
        return sendFieldFromS7PLC(plc, ReadStateDataStation::getDBX392, true);
    }

    /**
     * Sets the unloading lamp bit DB10.DBX39.3 to true; closeDownLight clears it.
     */
    @Override
    public boolean openDownLight(S7PLC plc) {
        log.info(getName() + "下料开灯");
        return sendFieldFromS7PLC(plc, ReadStateDataStation::getDBX393, true);
    }

    /**
     * Clears DB10.DBX39.2, the bit openUpLight sets.
     */
    @Override
    public boolean closeUpLight(S7PLC plc) {
        log.info(getName() + "上料关灯");
        return sendFieldFromS7PLC(plc, ReadStateDataStation::getDBX392, false);
    }

    /**
     * Clears DB10.DBX39.3, the bit openDownLight sets.
     */
    @Override
    public boolean closeDownLight(S7PLC plc) {
        log.info(getName() + "下料关灯");
        return sendFieldFromS7PLC(plc, ReadStateDataStation::getDBX393, false);
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Runs once after Spring builds this bean. It reads the reader address ip2 and the port from
     * the BcrIpConfig bean and connects a plain TCP socket. A refused or unreachable connection
     * raises IOException, which is only logged and leaves bcrSocket as it was. A non-numeric port
     * makes Integer.parseInt throw NumberFormatException, which is not caught here and fails bean
     * creation.
     */
    @PostConstruct
    public void initBcrSocket() {
        BcrIpConfig bcrIpConfig = SpringUtils.getBean(BcrIpConfig.class);
        try {
            // The Socket constructor connects at once and blocks until the connection succeeds or
            // fails.
            bcrSocket = new Socket(bcrIpConfig.getIp2(), Integer.parseInt(bcrIpConfig.getPort()));
            log.info("初始化扫码器" + bcrIpConfig.getIp2() + "连接成功");
        } catch (IOException e) {
            log.info("初始化扫码器" + bcrIpConfig.getIp2() + "连接失败");
        }
    }

    public Integer getType() {
        return type;
    }

    public String getSjAddress() {
        return sjAddress;
    }

    public String getDtAddress() {
        return dtAddress;
    }

    public String getXzAddress() {
        return xzAddress;
    }

    public String getBcrIp() {
        return bcrIp;
    }

    /**
     * Returns the last stored check result; it is null until the first storing check has run.
     */
    public Boolean getStatusF() {
        return statusF;
    }

    /**
     * Getters of the bit fields; the checks and commands pass them as method references to select
     * which bit to read or write.
     */
    public Boolean getDBX360() {
        return DBX360;
    }

    public Boolean getDBX361() {
        return DBX361;
    }

    public Boolean getDBX362() {
        return DBX362;
    }

    public Boolean getDBX363() {
        return DBX363;
    }

    public Boolean getDBX364() {
        return DBX364;
    }

    public Boolean getDBX365() {
        return DBX365;
    }

    public Boolean getDBX366() {
        return DBX366;
    }

    public Boolean getDBX370() {
        return DBX370;
    }

    public Boolean getDBX367() {
        return DBX367;
    }

    public Boolean getDBX371() {
        return DBX371;
    }

    public Boolean getDBX372() {
        return DBX372;
    }

    public Boolean getDBX373() {
        return DBX373;
    }

    public Boolean getDBX374() {
        return DBX374;
    }

    public Boolean getDBX375() {
        return DBX375;
    }

    public Boolean getDBX376() {
        return DBX376;
    }

    public Boolean getDBX377() {
        return DBX377;
    }

    public Boolean getDBX380() {
        return DBX380;
    }

    public Boolean getDBX381() {
        return DBX381;
    }

    public Boolean getDBX382() {
        return DBX382;
    }

    public Boolean getDBX383() {
        return DBX383;
    }

    public Boolean getDBX384() {
        return DBX384;
    }

    public Boolean getDBX385() {
        return DBX385;
    }

    public Boolean getDBX386() {
        return DBX386;
    }

    public Boolean getDBX387() {
        return DBX387;
    }

    public Boolean getDBX390() {
        return DBX390;
    }

    public Boolean getDBX391() {
        return DBX391;
    }

    public Boolean getDBX392() {
        return DBX392;
    }

    public Boolean getDBX393() {
        return DBX393;
    }

    /**
     * Setters return this, so calls can be chained, as in setType(2).setSjAddress(address).
     */
    public StationAccess2 setType(Integer type) {
        this.type = type;
        return this;
    }

    public StationAccess2 setSjAddress(String sjAddress) {
        this.sjAddress = sjAddress;
        return this;
    }

    public StationAccess2 setDtAddress(String dtAddress) {
        this.dtAddress = dtAddress;
        return this;
    }

    public StationAccess2 setXzAddress(String xzAddress) {
        this.xzAddress = xzAddress;
        return this;
    }

    public StationAccess2 setBcrIp(String bcrIp) {
        this.bcrIp = bcrIp;
        return this;
    }

    public StationAccess2 setStatusF(Boolean statusF) {
        this.statusF = statusF;
        return this;
    }

    public StationAccess2 setDBX360(Boolean DBX360) {
        this.DBX360 = DBX360;
        return this;
    }

    public StationAccess2 setDBX361(Boolean DBX361) {
        this.DBX361 = DBX361;
        return this;
    }

    public StationAccess2 setDBX362(Boolean DBX362) {
        this.DBX362 = DBX362;
        return this;
    }

    public StationAccess2 setDBX363(Boolean DBX363) {
        this.DBX363 = DBX363;
        return this;
    }

    public StationAccess2 setDBX364(Boolean DBX364) {
        this.DBX364 = DBX364;
        return this;
    }

    public StationAccess2 setDBX365(Boolean DBX365) {
        this.DBX365 = DBX365;
        return this;
    }

    public StationAccess2 setDBX366(Boolean DBX366) {
        this.DBX366 = DBX366;
        return this;
    }

    public StationAccess2 setDBX370(Boolean DBX370) {
        this.DBX370 = DBX370;
        return this;
    }

    public StationAccess2 setDBX367(Boolean DBX367) {
        this.DBX367 = DBX367;
        return this;
    }

    public StationAccess2 setDBX371(Boolean DBX371) {
        this.DBX371 = DBX371;
        return this;
    }

    public StationAccess2 setDBX372(Boolean DBX372) {
        this.DBX372 = DBX372;
        return this;
    }

    public StationAccess2 setDBX373(Boolean DBX373) {
        this.DBX373 = DBX373;
        return this;
    }

    public StationAccess2 setDBX374(Boolean DBX374) {
        this.DBX374 = DBX374;
        return this;
    }

    public StationAccess2 setDBX375(Boolean DBX375) {
        this.DBX375 = DBX375;
        return this;
    }

    public StationAccess2 setDBX376(Boolean DBX376) {
        this.DBX376 = DBX376;
        return this;
    }

    public StationAccess2 setDBX377(Boolean DBX377) {
        this.DBX377 = DBX377;
        return this;
    }

    public StationAccess2 setDBX380(Boolean DBX380) {
        this.DBX380 = DBX380;
        return this;
    }

    public StationAccess2 setDBX381(Boolean DBX381) {
        this.DBX381 = DBX381;
        return this;
    }

    public StationAccess2 setDBX382(Boolean DBX382) {
        this.DBX382 = DBX382;
        return this;
    }

    public StationAccess2 setDBX383(Boolean DBX383) {
        this.DBX383 = DBX383;
        return this;
    }

    public StationAccess2 setDBX384(Boolean DBX384) {
        this.DBX384 = DBX384;
        return this;
    }

    public StationAccess2 setDBX385(Boolean DBX385) {
        this.DBX385 = DBX385;
        return this;
    }

    public StationAccess2 setDBX386(Boolean DBX386) {
        this.DBX386 = DBX386;
        return this;
    }

    public StationAccess2 setDBX387(Boolean DBX387) {
        this.DBX387 = DBX387;
        return this;
    }

    public StationAccess2 setDBX390(Boolean DBX390) {
        this.DBX390 = DBX390;
        return this;
    }

    public StationAccess2 setDBX391(Boolean DBX391) {
        this.DBX391 = DBX391;
        return this;
    }

    public StationAccess2 setDBX392(Boolean DBX392) {
        this.DBX392 = DBX392;
        return this;
    }

    public StationAccess2 setDBX393(Boolean DBX393) {
        this.DBX393 = DBX393;
        return this;
    }

    /**
     * Lists the instance fields in declaration order. The static bcrSocket and name are left out,
     * and a bit that has not been set prints as null.
     */
    @Override
    public String toString() {
        return "StationAccess2(" +
                "type=" + getType() +
                ", sjAddress=" + getSjAddress() +
                ", dtAddress=" + getDtAddress() +
                ", xzAddress=" + getXzAddress() +
                ", bcrIp=" + getBcrIp() +
                ", statusF=" + getStatusF() +
                ", DBX360=" + getDBX360() +
                ", DBX361=" + getDBX361() +
                ", DBX362=" + getDBX362() +
                ", DBX363=" + getDBX363() +
                ", DBX364=" + getDBX364() +
                ", DBX365=" + getDBX365() +
                ", DBX366=" + getDBX366() +
                ", DBX370=" + getDBX370() +
                ", DBX367=" + getDBX367() +
                ", DBX371=" + getDBX371() +
                ", DBX372=" + getDBX372() +
                ", DBX373=" + getDBX373() +
                ", DBX374=" + getDBX374() +
                ", DBX375=" + getDBX375() +
                ", DBX376=" + getDBX376() +
                ", DBX377=" + getDBX377() +
                ", DBX380=" + getDBX380() +
                ", DBX381=" + getDBX381() +
                ", DBX382=" + getDBX382() +
                ", DBX383=" + getDBX383() +
                ", DBX384=" + getDBX384() +
                ", DBX385=" + getDBX385() +
                ", DBX386=" + getDBX386() +
                ", DBX387=" + getDBX387() +
                ", DBX390=" + getDBX390() +
                ", DBX391=" + getDBX391() +
                ", DBX392=" + getDBX392() +
                ", DBX393=" + getDBX393() +
                ")";
    }
}
