/*
 * Declares the chip conveyor's seven DB10 status bits, from DB10.DBX21.5 to DB10.DBX22.3, as
 * Boolean fields with S7 addresses and JSON names: forward, reverse, high and low speed, mode,
 * alarm and stop. It adds plain getters and setters, a toString and a fixed name, and defines no
 * checks or commands of its own.
 */
package com.melrelia.wcs.stacker.bean.station;

import com.alibaba.fastjson2.annotation.JSONField;
import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 排屑机
 */
public class StationChipConveyor extends PLCStationPackReader<ReadStateDataStation> implements PLCStationStatus, Serializable {
    private final static Logger log = LoggerFactory.getLogger(StationChipConveyor.class);
    /**
     * Static display name returned by getName, the same for every instance.
     */
    private static String name = "排屑机";
    /**
     * Type code 5 for this device, printed by toString.
     */
    private Integer type = 5;


    /**
     * 正转 排屑机正转
     */
    @S7Variable(address = "DB10.DBX21.5", type = EDataType.BOOL)
    @JSONField(name = "forward")
    private Boolean DBX215;

    /**
     * 反转 排屑机反转
     */
    @S7Variable(address = "DB10.DBX21.6", type = EDataType.BOOL)
    @JSONField(name = "reverse")
    private Boolean DBX216;


    /**
     * 高速 排屑机高速
     */
    @S7Variable(address = "DB10.DBX21.7", type = EDataType.BOOL)
    @JSONField(name = "topGear")
    private Boolean DBX217;

    /**
     * 低速 排屑机低速
     */
    @S7Variable(address = "DB10.DBX22.0", type = EDataType.BOOL)
    @JSONField(name = "lowGear")
    private Boolean DBX220;

    /**
     * 模式 手自动
     */
    @S7Variable(address = "DB10.DBX22.1", type = EDataType.BOOL)
    @JSONField(name = "mode")
    private Boolean DBX221;

    /**
     * 报警
     */
    @S7Variable(address = "DB10.DBX22.2", type = EDataType.BOOL)
    @JSONField(name = "alarm")
    private Boolean DBX222;

    /**
     * 停止
     */
    @S7Variable(address = "DB10.DBX22.3", type = EDataType.BOOL)
    @JSONField(name = "stop")
    private Boolean DBX223;

    public Integer getType() {
        return type;
    }

    public Boolean getDBX215() {
        return DBX215;
    }

    public Boolean getDBX216() {
        return DBX216;
    }

    public Boolean getDBX217() {
        return DBX217;
    }

    public Boolean getDBX220() {
        return DBX220;
    }

    public Boolean getDBX221() {
        return DBX221;
    }

    public Boolean getDBX222() {
        return DBX222;
    }

    public Boolean getDBX223() {
        return DBX223;
    }

    /**
     * These setters return void, so they cannot be chained like the docking station setters.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public void setDBX215(Boolean DBX215) {
        this.DBX215 = DBX215;
    }

    public void setDBX216(Boolean DBX216) {
        this.DBX216 = DBX216;
    }

    public void setDBX217(Boolean DBX217) {
        this.DBX217 = DBX217;
    }

    public void setDBX220(Boolean DBX220) {
        this.DBX220 = DBX220;
    }

    public void setDBX221(Boolean DBX221) {
        this.DBX221 = DBX221;
    }

    public void setDBX222(Boolean DBX222) {
        this.DBX222 = DBX222;
    }

    public void setDBX223(Boolean DBX223) {
        this.DBX223 = DBX223;
    }

    /**
     * Prints the type and the seven bits; a bit that has not been set shows as null.
     */
    @Override
    public String toString() {
        return "StationChipConveyor(" +
                "type=" + getType() +
                ", DBX215=" + getDBX215() +
                ", DBX216=" + getDBX216() +
                ", DBX217=" + getDBX217() +
                ", DBX220=" + getDBX220() +
                ", DBX221=" + getDBX221() +
                ", DBX222=" + getDBX222() +
                ", DBX223=" + getDBX223() +
                ")";
    }

    /**
     * Returns the static name rather than any value read from the PLC.
     */
    @Override
    public String getName() {
        return name;
    }

}
