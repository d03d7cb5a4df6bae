/*
 * Maps one docking station's PLC bits in data block DB10, bytes 32 to 35, to Boolean fields and
 * exposes PLCStationStatus checks and commands over an S7PLC connection. Each check method passes
 * a ReadStateDataStation getter reference to the inherited getFieldFromS7PLC, unboxes the result,
 * usually stores it in statusF and logs it. Each command passes a getter plus the value to write
 * to sendFieldFromS7PLC and returns that call's result. At Spring startup initBcrSocket opens a
 * socket to the first code-reader host from BcrIpConfig and keeps it in a shared static field. The
 * remaining members are chained setters, getters and a toString over the instance fields.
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

//1号接驳站 1站台
@Component
public class StationAccess1 extends PLCStationPackReader<ReadStateDataStation> implements PLCStationStatus, Serializable {

    private static final Logger log = LoggerFactory.getLogger(StationAccess1.class);


    /**
     * Static, so one socket is shared by every instance of this class. Only initBcrSocket assigns
     * it here, and it is left unassigned when that connection attempt fails.
     */
    public static Socket bcrSocket;

    /**
     * Returned by getName and used as the prefix of the light-control log lines. Because it is
     * static, it is the same for every instance.
     */
    private static String name = "1号接驳站";

    /**
     * Starts at 2 and changes only through setType. Within this class only getType and toString
     * read it.
     */
    private Integer type = 2;
    //升降地址
    private String sjAddress;
    //读头地址
    private String dtAddress;
    /**
     * Like sjAddress and dtAddress, this is only stored and reported through getters and toString.
     * None of the three has an initializer, so each is null until its setter is called.
     */
    private String xzAddress;
    /**
     * Starts empty and is only stored and reported. initBcrSocket takes its host from BcrIpConfig,
     * not from this field.
     */
    private String bcrIp = "";
    /**
     * Holds the result of the most recent single-bit or paired check, and each such check
     * overwrites it, so its value depends on which check ran last. stationAccessScan and the
     * command methods leave it untouched.
     */
    private boolean statusF;


    //气缸顶升
    @S7Variable(address = "DB10.DBX32.0", type = EDataType.BOOL)
    @JSONField(name = "qgds")
    private Boolean DBX320;

    //读头旋转
    @S7Variable(address = "DB10.DBX32.1", type = EDataType.BOOL)
    @JSONField(name = "dtqgxz")
    private Boolean DBX321;

    //读头伸出
    @S7Variable(address = "DB10.DBX32.2", type = EDataType.BOOL)
    @JSONField(name = "dtqgsc")
    private Boolean DBX322;

    @S7Variable(address = "DB10.DBX32.3", type = EDataType.BOOL)
    @JSONField(name = "carnear1")
    private Boolean DBX323;

    @S7Variable(address = "DB10.DBX32.4", type = EDataType.BOOL)
    @JSONField(name = "carnear2")
    private Boolean DBX324;

    @S7Variable(address = "DB10.DBX32.5", type = EDataType.BOOL)
    @JSONField(name = "gjds")
    private Boolean DBX325;

    //气缸1顶升到位
    @S7Variable(address = "DB10.DBX32.6", type = EDataType.BOOL)
    @JSONField(name = "qgup1")
    private Boolean DBX326;

    //气缸1下降到位
    @S7Variable(address = "DB10.DBX32.7", type = EDataType.BOOL)
    @JSONField(name = "qglow1")
    private Boolean DBX330;

    //气缸2顶升到位
    @S7Variable(address = "DB10.DBX33.0", type = EDataType.BOOL)
    @JSONField(name = "qgup2")
    private Boolean DBX327;

    //气缸2下降到位
    @S7Variable(address = "DB10.DBX33.1", type = EDataType.BOOL)
    @JSONField(name = "qglow2")
    private Boolean DBX331;

    //读头伸出到位
    @S7Variable(address = "DB10.DBX33.2", type = EDataType.BOOL)
    @JSONField(name = "dtstretch")
    private Boolean DBX332;

    //读头收回到位
    @S7Variable(address = "DB10.DBX33.3", type = EDataType.BOOL)
    @JSONField(name = "dtshrink")
    private Boolean DBX333;

    //读头旋转到位
    @S7Variable(address = "DB10.DBX33.4", type = EDataType.BOOL)
    @JSONField(name = "dtxzdw")
    private Boolean DBX334;

    //读头缩回旋转到位
    @S7Variable(address = "DB10.DBX33.5", type = EDataType.BOOL)
    @JSONField(name = "dtxzshdw")
    private Boolean DBX335;

    //允许取料
    @S7Variable(address = "DB10.DBX33.6", type = EDataType.BOOL)
    @JSONField(name = "ql")
    private Boolean DBX336;

    //允许下料
    @S7Variable(address = "DB10.DBX33.7", type = EDataType.BOOL)
    @JSONField(name = "xl")
    private Boolean DBX337;

    /**
     * The bits from DB10.DBX34.0 through DB10.DBX35.1 are mapped and carried in JSON and toString,
     * but no method of this class reads or writes them.
     */
    @S7Variable(address = "DB10.DBX34.0", type = EDataType.BOOL)
    @JSONField(name = "gsStop")
    private Boolean DBX340;

    @S7Variable(address = "DB10.DBX34.1", type = EDataType.BOOL)
    @JSONField(name = "jtBar")
    private Boolean DBX341;

    //进入请求
    @S7Variable(address = "DB10.DBX34.2", type = EDataType.BOOL)
    @JSONField(name = "inReq")
    private Boolean DBX342;

    //离开请求
    @S7Variable(address = "DB10.DBX34.3", type = EDataType.BOOL)
    @JSONField(name = "outReq")
    private Boolean DBX343;

    @S7Variable(address = "DB10.DBX34.4", type = EDataType.BOOL)
    @JSONField(name = "jtBarCtrl")
    private Boolean DBX344;

    @S7Variable(address = "DB10.DBX34.5", type = EDataType.BOOL)
    @JSONField(name = "ppInOutCtrl")
    private Boolean DBX345;

    @S7Variable(address = "DB10.DBX34.6", type = EDataType.BOOL)
    @JSONField(name = "slBar")
    private Boolean DBX346;

    @S7Variable(address = "DB10.DBX34.7", type = EDataType.BOOL)
    @JSONField(name = "xlBar")
    private Boolean DBX347;

    @S7Variable(address = "DB10.DBX35.0", type = EDataType.BOOL)
    @JSONField(name = "gs")
    private Boolean DBX350;

    @S7Variable(address = "DB10.DBX35.1", type = EDataType.BOOL)
    @JSONField(name = "ppInOutLight")
    private Boolean DBX351;

    //上料灯
    @S7Variable(address = "DB10.DBX35.2", type = EDataType.BOOL)
    @JSONField(name = "slLight")
    private Boolean DBX352;

    //下料灯
    @S7Variable(address = "DB10.DBX35.3", type = EDataType.BOOL)
    @JSONField(name = "xlLight")
    private Boolean DBX353;


    /**
     * Always returns true without touching the PLC, so any caller that waits on this check
     * proceeds at once.
     */
    @Override
    public boolean stationDoorOPen(S7PLC s7PLC) {
        // 暂无逻辑
        return true;
    }

    //允许取料
    @Override
    public boolean stationDoorOPenTake(S7PLC s7PLC) {
        // The getter reference selects which mapped bit the inherited reader fetches. The cast
        // unboxes that value before it is stored in statusF and logged together with its address.
        statusF = (boolean) getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX336);
        log.info("检测接驳站1是否可取货<DB10.DBX33.6>,{}", statusF);
        return statusF;
    }

    //允许放料
    @Override
    public boolean stationDoorOPenPull(S7PLC s7PLC) {
        // Follows the same pattern as the take check, but reads DB10.DBX33.7, the permission to
        // place material.
        statusF = (boolean) getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX337);
        log.info("检测接驳站1是否可放货<DB10.DBX33.7>,{}", statusF);
        return statusF;
    }

    //旋转到位
    @Override
    public boolean stationAccessXz(S7PLC s7PLC) {
        // DB10.DBX33.4 is checked only here and is not one of the bits that stationAccessScan
        // requires.
        statusF = (boolean) getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX334);
        log.info("检测接驳站1读头是否旋转到位<DB10.DBX33.4>,{}", statusF);
        return statusF;
    }

    //旋转缩回到位
    @Override
    public boolean stationAccessXzSh(S7PLC s7PLC) {
        // Reads DB10.DBX33.5. stationAccessScan also requires this bit, so a false here also makes
        // that combined check fail.
        statusF = (boolean) getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX335);
        log.info("检测接驳站1读头是否旋转缩回到位<DB10.DBX33.5>,{}", statusF);
        return statusF;
    }

    //伸出到位
    @Override
    public boolean stationAccessSc(S7PLC s7PLC) {
        statusF = (boolean) getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX332);
        log.info("检测接驳站1读头是否伸出到位<DB10.DBX33.2>,{}", statusF);
        return statusF;
    }

    //缩回到位
    @Override
    public boolean stationAccessScSh(S7PLC s7PLC) {
        // DB10.DBX33.3 is also one of the seven bits that stationAccessScan requires.
        statusF = (boolean) getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX333);
        log.info("检测接驳站1读头是否缩回到位<DB10.DBX33.3>,{}", statusF);
        return statusF;
    }

    //顶升到位
    @Override
    public boolean stationAccessDS(S7PLC s7PLC) {
        // Both raised-limit bits must be true. Because && short-circuits, a false at DB10.DBX32.6
        // skips the DB10.DBX33.0 read, so statusF becomes false after a single PLC read.
        statusF = (boolean) getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX326) && (boolean) getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX327);
        log.info("检测接驳站1气缸是否顶升到位<DB10.DBX32.6,DB10.DBX33.0>,{}", statusF);
        return statusF;
    }

    //下降到位
    @Override
    public boolean stationAccessXj(S7PLC s7PLC) {
        // Mirrors the raise check for the two lowered-limit bits, DB10.DBX32.7 and DB10.DBX33.1,
        // with the same short-circuit.
        statusF = (boolean) getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX330) && (boolean) getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX331);
        log.info("检测接驳站1气缸是否下降到位<DB10.DBX32.7,DB10.DBX33.1>,{}", statusF);
        return statusF;
    }

    //旋转
    @Override
    public boolean sendStationAccessXz(S7PLC s7PLC) {
        // Rotate and rotate-back share the command bit DB10.DBX32.1, which is written true here
        // and false in sendStationAccessXzSh. The two commands differ only in the value written to
        // that one bit.
        return sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX321, true);
    }

    //旋转缩回
    @Override
    public boolean sendStationAccessXzSh(S7PLC s7PLC) {
        return sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX321, false);
    }

    //伸出
    @Override
    public boolean sendStationAccessSc(S7PLC s7PLC) {
        // Extend and retract likewise share DB10.DBX32.2: true extends and false retracts.
        return sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX322, true);
    }

    //缩回
    @Override
    public boolean sendStationAccessSh(S7PLC s7PLC) {
        return sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX322, false);
    }

    //气缸顶升
    @Override
    public boolean sendStationAccessQGDS(S7PLC s7PLC) {
        // Cylinder raise and lower share DB10.DBX32.0. Unlike the checks, the commands neither log
        // nor update statusF, so the caller only gets the write result back.
        return sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX320, true);
    }

    //气缸下降
    @Override
    public boolean sendStationAccessQGXJ(S7PLC s7PLC) {
        return sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX320, false);
    }


    //到位信号检测
    @Override
    public boolean stationAccessScan(S7PLC s7PLC) {
        // All seven bits must be true: DB10.DBX32.3, 32.4, 32.5, 33.5, 32.6, 33.0 and 33.3. Reads
        // run left to right and stop at the first false. For example, if DB10.DBX32.3 reads false,
        // only one PLC read happens and false is returned. The result is returned directly,
        // without logging and without updating statusF.
        return (boolean) getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX323) && (boolean) getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX324) && (boolean) getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX325) && (boolean) getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX335) && (boolean) getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX326) && (boolean) getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX327) && (boolean) getFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX333);
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * DB10.DBX35.2 controls the loading light and DB10.DBX35.3 the unloading light. The open
     * methods write true and the close methods write false, and each logs the station name before
     * writing.
     */
    @Override
    public boolean openUpLight(S7PLC s7PLC) {
        log.info(getName() + "上料开灯");
        return sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX352, true);
    }

    @Override
    public boolean openDownLight(S7PLC s7PLC) {
        log.info(getName() + "下料开灯");
        return sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX353, true);
    }

    @Override
    public boolean closeUpLight(S7PLC s7PLC) {
        log.info(getName() + "上料关灯");
        return sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX352, false);
    }

    @Override
    public boolean closeDownLight(S7PLC s7PLC) {
        log.info(getName() + "下料关灯");
        return sendFieldFromS7PLC(s7PLC, ReadStateDataStation::getDBX353, false);
    }

    /**
     * 初始化扫码器连接
     **/
    @PostConstruct
    public void initBcrSocket() {
        // The config bean is looked up by type through SpringUtils instead of being injected, so
        // the lookup happens when this init method runs.
        BcrIpConfig bean = SpringUtils.getBean(BcrIpConfig.class);
        try {
            // The Socket constructor connects immediately, so this call blocks until the
            // connection succeeds or fails. The host comes from getIp1 and the port from getPort.
            // If the port is not numeric, Integer.parseInt throws NumberFormatException, which is
            // not an IOException, so it escapes this method and fails bean initialisation.
            bcrSocket = new Socket(bean.getIp1(), Integer.parseInt(bean.getPort()));
            log.info("初始化扫码器" + bean.getIp1() + "连接成功");
        } catch (IOException e) {
            log.info("初始化扫码器" + bean.getIp1() + "连接失败");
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
     * Returns the last stored check result, not a fresh PLC read.
     */
    public boolean isStatusF() {
        return statusF;
    }

    /**
     * The check and command methods above do not call these getters; they pass
     * ReadStateDataStation getters to the inherited helpers instead. These getters therefore
     * return whatever this object's own fields hold.
     */
    public Boolean getDBX320() {
        return DBX320;
    }

    public Boolean getDBX321() {
        return DBX321;
    }

    public Boolean getDBX322() {
        return DBX322;
    }

    public Boolean getDBX323() {
        return DBX323;
    }

    public Boolean getDBX324() {
        return DBX324;
    }

    public Boolean getDBX325() {
        return DBX325;
    }

    public Boolean getDBX326() {
        return DBX326;
    }

    public Boolean getDBX330() {
        return DBX330;
    }

    public Boolean getDBX327() {
        return DBX327;
    }

    public Boolean getDBX331() {
        return DBX331;
    }

    public Boolean getDBX332() {
        return DBX332;
    }

    public Boolean getDBX333() {
        return DBX333;
    }

    public Boolean getDBX334() {
        return DBX334;
    }

    public Boolean getDBX335() {
        return DBX335;
    }

    public Boolean getDBX336() {
        return DBX336;
    }

    public Boolean getDBX337() {
        return DBX337;
    }

    public Boolean getDBX340() {
        return DBX340;
    }

    public Boolean getDBX341() {
        return DBX341;
    }

    public Boolean getDBX342() {
        return DBX342;
    }

    public Boolean getDBX343() {
        return DBX343;
    }

    public Boolean getDBX344() {
        return DBX344;
    }

    public Boolean getDBX345() {
        return DBX345;
    }

    public Boolean getDBX346() {
        return DBX346;
    }

    public Boolean getDBX347() {
        return DBX347;
    }

    public Boolean getDBX350() {
        return DBX350;
    }

    public Boolean getDBX351() {
        return DBX351;
    }

    public Boolean getDBX352() {
        return DBX352;
    }

    public Boolean getDBX353() {
        return DBX353;
    }

    /**
     * Each setter returns this, so calls can be chained on one instance.
     */
    public StationAccess1 setType(Integer type) {
        this.type = type;
        return this;
    }

    public StationAccess1 setSjAddress(String sjAddress) {
        this.sjAddress = sjAddress;
        return this;
    }

    public StationAccess1 setDtAddress(String dtAddress) {
        this.dtAddress = dtAddress;
        return this;
    }

    public StationAccess1 setXzAddress(String xzAddress) {
        this.xzAddress = xzAddress;
        return this;
    }

    public StationAccess1 setBcrIp(String bcrIp) {
        this.bcrIp = bcrIp;
        return this;
    }

    /**
     * Overwrites the stored check result, which the next single-bit or paired check replaces
     * again.
     */
    public StationAccess1 setStatusF(boolean statusF) {
        this.statusF = statusF;
        return this;
    }

    public StationAccess1 setDBX320(Boolean DBX320) {
        this.DBX320 = DBX320;
        return this;
    }

    public StationAccess1 setDBX321(Boolean DBX321) {
        this.DBX321 = DBX321;
        return this;
    }

    public StationAccess1 setDBX322(Boolean DBX322) {
        this.DBX322 = DBX322;
        return this;
    }

    public StationAccess1 setDBX323(Boolean DBX323) {
        this.DBX323 = DBX323;
        return this;
    }

    public StationAccess1 setDBX324(Boolean DBX324) {
        this.DBX324 = DBX324;
        return this;
    }

    public StationAccess1 setDBX325(Boolean DBX325) {
        this.DBX325 = DBX325;
        return this;
    }

    public StationAccess1 setDBX326(Boolean DBX326) {
        this.DBX326 = DBX326;
        return this;
    }

    public StationAccess1 setDBX330(Boolean DBX330) {
        this.DBX330 = DBX330;
        return this;
    }

    public StationAccess1 setDBX327(Boolean DBX327) {
        this.DBX327 = DBX327;
        return this;
    }

    public StationAccess1 setDBX331(Boolean DBX331) {
        this.DBX331 = DBX331;
        return this;
    }

    public StationAccess1 setDBX332(Boolean DBX332) {
        this.DBX332 = DBX332;
        return this;
    }

    public StationAccess1 setDBX333(Boolean DBX333) {
        this.DBX333 = DBX333;
        return this;
    }

    public StationAccess1 setDBX334(Boolean DBX334) {
        this.DBX334 = DBX334;
        return this;
    }

    public StationAccess1 setDBX335(Boolean DBX335) {
        this.DBX335 = DBX335;
        return this;
    }

    public StationAccess1 setDBX336(Boolean DBX336) {
        this.DBX336 = DBX336;
        return this;
    }

    public StationAccess1 setDBX337(Boolean DBX337) {
        this.DBX337 = DBX337;
        return this;
    }

    public StationAccess1 setDBX340(Boolean DBX340) {
        this.DBX340 = DBX340;
        return this;
    }

    public StationAccess1 setDBX341(Boolean DBX341) {
        this.DBX341 = DBX341;
        return this;
    }

    public StationAccess1 setDBX342(Boolean DBX342) {
        this.DBX342 = DBX342;
        return this;
    }

    public StationAccess1 setDBX343(Boolean DBX343) {
        this.DBX343 = DBX343;
        return this;
    }

    public StationAccess1 setDBX344(Boolean DBX344) {
        this.DBX344 = DBX344;
        return this;
    }

    public StationAccess1 setDBX345(Boolean DBX345) {
        this.DBX345 = DBX345;
        return this;
    }

    public StationAccess1 setDBX346(Boolean DBX346) {
        this.DBX346 = DBX346;
        return this;
    }

    public StationAccess1 setDBX347(Boolean DBX347) {
        this.DBX347 = DBX347;
        return this;
    }

    public StationAccess1 setDBX350(Boolean DBX350) {
        this.DBX350 = DBX350;
        return this;
    }

    public StationAccess1 setDBX351(Boolean DBX351) {
        this.DBX351 = DBX351;
        return this;
    }

    public StationAccess1 setDBX352(Boolean DBX352) {
        this.DBX352 = DBX352;
        return this;
    }

    public StationAccess1 setDBX353(Boolean DBX353) {
        this.DBX353 = DBX353;
        return this;
    }

    @Override
    public String toString() {
        // Lists every instance field through its getter. The static name, logger and bcrSocket are
        // left out.
        return "StationAccess1(type=" + this.getType() + ", sjAddress=" + this.getSjAddress() + ", dtAddress=" + this.getDtAddress() + ", xzAddress=" + this.getXzAddress() + ", bcrIp=" + this.getBcrIp() + ", statusF=" + this.isStatusF() + ", DBX320=" + this.getDBX320() + ", DBX321=" + this.getDBX321() + ", DBX322=" + this.getDBX322() + ", DBX323=" + this.getDBX323() + ", DBX324=" + this.getDBX324() + ", DBX325=" + this.getDBX325() + ", DBX326=" + this.getDBX326() + ", DBX330=" + this.getDBX330() + ", DBX327=" + this.getDBX327() + ", DBX331=" + this.getDBX331() + ", DBX332=" + this.getDBX332() + ", DBX333=" + this.getDBX333() + ", DBX334=" + this.getDBX334() + ", DBX335=" + this.getDBX335() + ", DBX336=" + this.getDBX336() + ", DBX337=" + this.getDBX337() + ", DBX340=" + this.getDBX340() + ", DBX341=" + this.getDBX341() + ", DBX342=" + this.getDBX342() + ", DBX343=" + this.getDBX343() + ", DBX344=" + this.getDBX344() + ", DBX345=" + this.getDBX345() + ", DBX346=" + this.getDBX346() + ", DBX347=" + this.getDBX347() + ", DBX350=" + this.getDBX350() + ", DBX351=" + this.getDBX351() + ", DBX352=" + this.getDBX352() + ", DBX353=" + this.getDBX353() + ")";
    }
}
