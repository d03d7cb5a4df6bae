package com.melrelia.wcs.stacker.bean.plcpacker;

import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Boolean alarm flags mapped to S7 bit addresses in DB103, each with a warning text.
 */
@Data
@NoArgsConstructor
public class ReadAlarmDataPacker extends PLCPackReader<ReadAlarmDataPacker> implements Serializable {
    /**
     * Field names are the address with the dots and "DBX" removed, so DB103.DBX38.4 becomes
     * DB103384. Lombok derives the boolean getter from the field name (isDB103384), so renaming a
     * field also renames its accessor for every caller. If an address changes, rename the field to
     * keep the pattern.
     */
    @S7Warning("F8553_货叉1备用")
    @S7Variable(address = "DB103.DBX38.4", type = EDataType.BOOL)
    private boolean DB103384;

    /**
     * Bit offsets run 0 to 7 within a byte. The S7Warning codes rise by one per bit across the
     * whole block, so each code lines up with one address.
     */
    @S7Warning("F8554_货叉1备用")
    @S7Variable(address = "DB103.DBX38.5", type = EDataType.BOOL)
    private boolean DB103385;

    @S7Warning("F8555_货叉1备用")
    @S7Variable(address = "DB103.DBX38.6", type = EDataType.BOOL)
    private boolean DB103386;

    @S7Warning("F8556_货叉1备用")
    @S7Variable(address = "DB103.DBX38.7", type = EDataType.BOOL)
    private boolean DB103387;

    @S7Warning("F8557_货叉1备用")
    @S7Variable(address = "DB103.DBX39.0", type = EDataType.BOOL)
    private boolean DB103390;

    @S7Warning("F8558_货叉1备用")
    @S7Variable(address = "DB103.DBX39.1", type = EDataType.BOOL)
    private boolean DB103391;

    @S7Warning("F8559_货叉1备用")
    @S7Variable(address = "DB103.DBX39.2", type = EDataType.BOOL)
    private boolean DB103392;

    @S7Warning("F8560_货叉1备用")
    @S7Variable(address = "DB103.DBX39.3", type = EDataType.BOOL)
    private boolean DB103393;

    /**
     * After bit .7 the next flag moves to bit .0 of the following byte. For example, 38.7 is
     * followed by 39.0, and in the name DB103387 is followed by DB103390.
     */
    @S7Warning("F8561_货叉1备用")
    @S7Variable(address = "DB103.DBX39.4", type = EDataType.BOOL)
    private boolean DB103394;

    @S7Warning("F8562_货叉1备用")
    @S7Variable(address = "DB103.DBX39.5", type = EDataType.BOOL)
    private boolean DB103395;

    @S7Warning("F8563_货叉1备用")
    @S7Variable(address = "DB103.DBX39.6", type = EDataType.BOOL)
    private boolean DB103396;

    /**
     * This ends the first run of twelve flags, F8553 to F8564, covering 38.4 through 39.7. The
     * next code jumps to F8601 while the address continues without a gap at 40.0.
     */
    @S7Warning("F8564_货叉1备用")
    @S7Variable(address = "DB103.DBX39.7", type = EDataType.BOOL)
    private boolean DB103397;

    /**
     * Byte 40.0 starts a run of 64 consecutive bits up to 47.7, coded F8601 to F8664. Changing the
     * count in this run shifts every address after it.
     */
    @S7Warning("F8601_货叉2变频器报警")
    @S7Variable(address = "DB103.DBX40.0", type = EDataType.BOOL)
    private boolean DB103400;

    @S7Warning("F8602_货叉2断路器故障")
    @S7Variable(address = "DB103.DBX40.1", type = EDataType.BOOL)
    private boolean DB103401;

    @S7Warning("F8603_货叉2紧急停止")
    @S7Variable(address = "DB103.DBX40.2", type = EDataType.BOOL)
    private boolean DB103402;

    @S7Warning("F8604_货叉2外部故障(相关轴使能ON)")
    @S7Variable(address = "DB103.DBX40.3", type = EDataType.BOOL)
    private boolean DB103403;

    @S7Warning("F8605_货叉2货物检测传感器故障")
    @S7Variable(address = "DB103.DBX40.4", type = EDataType.BOOL)
    private boolean DB103404;

    @S7Warning("F8606_货叉2左伸出超时报警")
    @S7Variable(address = "DB103.DBX40.5", type = EDataType.BOOL)
    private boolean DB103405;

    @S7Warning("F8607_货叉2右伸出超时报警")
    @S7Variable(address = "DB103.DBX40.6", type = EDataType.BOOL)
    private boolean DB103406;

    @S7Warning("F8608_货叉2左缩回超时报警")
    @S7Variable(address = "DB103.DBX40.7", type = EDataType.BOOL)
    private boolean DB103407;

    /**
     * Byte 41 begins here. Each byte holds exactly eight flags, so inserting or removing one field
     * here forces the addresses of all later fields to move.
     */
    @S7Warning("F8609_货叉2右缩回超时报警")
    @S7Variable(address = "DB103.DBX41.0", type = EDataType.BOOL)
    private boolean DB103410;

    @S7Warning("F8610_货叉2左侧极限报警")
    @S7Variable(address = "DB103.DBX41.1", type = EDataType.BOOL)
    private boolean DB103411;

    @S7Warning("F8611_货叉2右侧极限报警")
    @S7Variable(address = "DB103.DBX41.2", type = EDataType.BOOL)
    private boolean DB103412;

    @S7Warning("F8612_货叉2中心定位传感器故障")
    @S7Variable(address = "DB103.DBX41.3", type = EDataType.BOOL)
    private boolean DB103413;

    @S7Warning("F8613_货叉2货物左超")
    @S7Variable(address = "DB103.DBX41.4", type = EDataType.BOOL)
    private boolean DB103414;

    @S7Warning("F8614_货叉2货物右超")
    @S7Variable(address = "DB103.DBX41.5", type = EDataType.BOOL)
    private boolean DB103415;

    @S7Warning("F8615_货叉2货物前超")
    @S7Variable(address = "DB103.DBX41.6", type = EDataType.BOOL)
    private boolean DB103416;

    @S7Warning("F8616_货叉2货物后超")
    @S7Variable(address = "DB103.DBX41.7", type = EDataType.BOOL)
    private boolean DB103417;

    @S7Warning("F8617_货叉2货物超高1")
    @S7Variable(address = "DB103.DBX42.0", type = EDataType.BOOL)
    private boolean DB103420;

    @S7Warning("F8618_货叉2货物超高2")
    @S7Variable(address = "DB103.DBX42.1", type = EDataType.BOOL)
    private boolean DB103421;

    @S7Warning("F8619_货叉2货物超高3")
    @S7Variable(address = "DB103.DBX42.2", type = EDataType.BOOL)
    private boolean DB103422;

    @S7Warning("F8620_货叉2货物超高4")
    @S7Variable(address = "DB103.DBX42.3", type = EDataType.BOOL)
    private boolean DB103423;

    @S7Warning("F8621_货叉2外形检测超限报警")
    @S7Variable(address = "DB103.DBX42.4", type = EDataType.BOOL)
    private boolean DB103424;

    @S7Warning("F8622_货叉2运行方向错误报警")
    @S7Variable(address = "DB103.DBX42.5", type = EDataType.BOOL)
    private boolean DB103425;

    @S7Warning("F8623_货叉2自动伸缩运行超时报警")
    @S7Variable(address = "DB103.DBX42.6", type = EDataType.BOOL)
    private boolean DB103426;

    @S7Warning("F8624_货叉2自动运行设定值超限报警")
    @S7Variable(address = "DB103.DBX42.7", type = EDataType.BOOL)
    private boolean DB103427;

    @S7Warning("F8625_货叉2伸出超出设定值")
    @S7Variable(address = "DB103.DBX43.0", type = EDataType.BOOL)
    private boolean DB103430;

    @S7Warning("F8626_货叉2缩回超出设定值")
    @S7Variable(address = "DB103.DBX43.1", type = EDataType.BOOL)
    private boolean DB103431;

    @S7Warning("F8627_货叉2当前运行模式未启动")
    @S7Variable(address = "DB103.DBX43.2", type = EDataType.BOOL)
    private boolean DB103432;

    @S7Warning("F8628_货叉2左侧硬极限报警")
    @S7Variable(address = "DB103.DBX43.3", type = EDataType.BOOL)
    private boolean DB103433;

    @S7Warning("F8629_货叉2右侧硬极限报警")
    @S7Variable(address = "DB103.DBX43.4", type = EDataType.BOOL)
    private boolean DB103434;

    @S7Warning("F8630_货叉2电机1使能失败报警")
    @S7Variable(address = "DB103.DBX43.5", type = EDataType.BOOL)
    private boolean DB103435;

    @S7Warning("F8631_货叉2电机1报错报警")
    @S7Variable(address = "DB103.DBX43.6", type = EDataType.BOOL)
    private boolean DB103436;

    @S7Warning("F8632_货叉2电机1扭矩超限报警")
    @S7Variable(address = "DB103.DBX43.7", type = EDataType.BOOL)
    private boolean DB103437;

    /**
     * Motor 2 flags follow motor 1 flags directly inside byte 44. The address order matches the
     * code order, F8633 then F8634.
     */
    @S7Warning("F8633_货叉2电机1通讯故障")
    @S7Variable(address = "DB103.DBX44.0", type = EDataType.BOOL)
    private boolean DB103440;

    @S7Warning("F8634_货叉2电机2使能失败报警")
    @S7Variable(address = "DB103.DBX44.1", type = EDataType.BOOL)
    private boolean DB103441;

    @S7Warning("F8635_货叉2电机2报错报警")
    @S7Variable(address = "DB103.DBX44.2", type = EDataType.BOOL)
    private boolean DB103442;

    @S7Warning("F8636_货叉2电机2扭矩超限报警")
    @S7Variable(address = "DB103.DBX44.3", type = EDataType.BOOL)
    private boolean DB103443;

    @S7Warning("F8637_货叉2电机2通讯故障")
    @S7Variable(address = "DB103.DBX44.4", type = EDataType.BOOL)
    private boolean DB103444;

    @S7Warning("F8638_货叉2放货开始时的满入故障")
    @S7Variable(address = "DB103.DBX44.5", type = EDataType.BOOL)
    private boolean DB103445;

    @S7Warning("F8639_货叉2取货取出后的空出故障")
    @S7Variable(address = "DB103.DBX44.6", type = EDataType.BOOL)
    private boolean DB103446;

    @S7Warning("F8640_货叉1不在中心时开始启动定位任务报警")
    @S7Variable(address = "DB103.DBX44.7", type = EDataType.BOOL)
    private boolean DB103447;

    /**
     * The 24 flags F8641 to F8664 (45.0 to 47.7) all carry the same spare text. They are still
     * mapped, so a set bit here reports under its own code like any other alarm.
     */
    @S7Warning("F8641_货叉1备用")
    @S7Variable(address = "DB103.DBX45.0", type = EDataType.BOOL)
    private boolean DB103450;

    @S7Warning("F8642_货叉1备用")
    @S7Variable(address = "DB103.DBX45.1", type = EDataType.BOOL)
    private boolean DB103451;

    @S7Warning("F8643_货叉1备用")
    @S7Variable(address = "DB103.DBX45.2", type = EDataType.BOOL)
    private boolean DB103452;

    @S7Warning("F8644_货叉1备用")
    @S7Variable(address = "DB103.DBX45.3", type = EDataType.BOOL)
    private boolean DB103453;

    @S7Warning("F8645_货叉1备用")
    @S7Variable(address = "DB103.DBX45.4", type = EDataType.BOOL)
    private boolean DB103454;

    @S7Warning("F8646_货叉1备用")
    @S7Variable(address = "DB103.DBX45.5", type = EDataType.BOOL)
    private boolean DB103455;

    @S7Warning("F8647_货叉1备用")
    @S7Variable(address = "DB103.DBX45.6", type = EDataType.BOOL)
    private boolean DB103456;

    @S7Warning("F8648_货叉1备用")
    @S7Variable(address = "DB103.DBX45.7", type = EDataType.BOOL)
    private boolean DB103457;

    @S7Warning("F8649_货叉1备用")
    @S7Variable(address = "DB103.DBX46.0", type = EDataType.BOOL)
    private boolean DB103460;

    @S7Warning("F8650_货叉1备用")
    @S7Variable(address = "DB103.DBX46.1", type = EDataType.BOOL)
    private boolean DB103461;

    @S7Warning("F8651_货叉1备用")
    @S7Variable(address = "DB103.DBX46.2", type = EDataType.BOOL)
    private boolean DB103462;

    @S7Warning("F8652_货叉1备用")
    @S7Variable(address = "DB103.DBX46.3", type = EDataType.BOOL)
    private boolean DB103463;

    @S7Warning("F8653_货叉1备用")
    @S7Variable(address = "DB103.DBX46.4", type = EDataType.BOOL)
    private boolean DB103464;

    @S7Warning("F8654_货叉1备用")
    @S7Variable(address = "DB103.DBX46.5", type = EDataType.BOOL)
    private boolean DB103465;

    @S7Warning("F8655_货叉1备用")
    @S7Variable(address = "DB103.DBX46.6", type = EDataType.BOOL)
    private boolean DB103466;

    @S7Warning("F8656_货叉1备用")
    @S7Variable(address = "DB103.DBX46.7", type = EDataType.BOOL)
    private boolean DB103467;

    @S7Warning("F8657_货叉1备用")
    @S7Variable(address = "DB103.DBX47.0", type = EDataType.BOOL)
    private boolean DB103470;

    @S7Warning("F8658_货叉1备用")
    @S7Variable(address = "DB103.DBX47.1", type = EDataType.BOOL)
    private boolean DB103471;

    @S7Warning("F8659_货叉1备用")
    @S7Variable(address = "DB103.DBX47.2", type = EDataType.BOOL)
    private boolean DB103472;

    @S7Warning("F8660_货叉1备用")
    @S7Variable(address = "DB103.DBX47.3", type = EDataType.BOOL)
    private boolean DB103473;

    @S7Warning("F8661_货叉1备用")
    @S7Variable(address = "DB103.DBX47.4", type = EDataType.BOOL)
    private boolean DB103474;

    @S7Warning("F8662_货叉1备用")
    @S7Variable(address = "DB103.DBX47.5", type = EDataType.BOOL)
    private boolean DB103475;

    @S7Warning("F8663_货叉1备用")
    @S7Variable(address = "DB103.DBX47.6", type = EDataType.BOOL)
    private boolean DB103476;

    @S7Warning("F8664_货叉1备用")
    @S7Variable(address = "DB103.DBX47.7", type = EDataType.BOOL)
    private boolean DB103477;

    /**
     * The codes restart at F8901 here, but the address carries on straight from 47.7 to 48.0. The
     * code is not computed from the address, so both must be kept in step by hand.
     */
    @S7Warning("F8901_货笼货物检测 货叉在中心时 左超前报警")
    @S7Variable(address = "DB103.DBX48.0", type = EDataType.BOOL)
    private boolean DB103480;

    @S7Warning("F8902_货笼货物检测 货叉在中心时 左超后报警")
    @S7Variable(address = "DB103.DBX48.1", type = EDataType.BOOL)
    private boolean DB103481;

    @S7Warning("F8903_货笼货物检测 货叉在中心时 右超前报警")
    @S7Variable(address = "DB103.DBX48.2", type = EDataType.BOOL)
    private boolean DB103482;

    @S7Warning("F8904_货笼货物检测 货叉在中心时 右超后报警")
    @S7Variable(address = "DB103.DBX48.3", type = EDataType.BOOL)
    private boolean DB103483;

    @S7Warning("F8905_货笼货物检测 前超左报警 请检查当前货物型号")
    @S7Variable(address = "DB103.DBX48.4", type = EDataType.BOOL)
    private boolean DB103484;

    @S7Warning("F8906_货笼货物检测 前超右报警 请检查当前货物型号")
    @S7Variable(address = "DB103.DBX48.5", type = EDataType.BOOL)
    private boolean DB103485;

    @S7Warning("F8907_货笼货物检测 后超左报警 请检查当前货物型号")
    @S7Variable(address = "DB103.DBX48.6", type = EDataType.BOOL)
    private boolean DB103486;

    @S7Warning("F8908_货笼货物检测 后超右报警 请检查当前货物型号")
    @S7Variable(address = "DB103.DBX48.7", type = EDataType.BOOL)
    private boolean DB103487;

    /**
     * Byte 49 starts here. Only bits 49.0 to 49.5 are declared in this class.
     */
    @S7Warning("F8909_货笼货物检测 高超左报警 请检查当前货物型号")
    @S7Variable(address = "DB103.DBX49.0", type = EDataType.BOOL)
    private boolean DB103490;

    @S7Warning("F8910_货笼货物检测 高超右报警 请检查当前货物型号")
    @S7Variable(address = "DB103.DBX49.1", type = EDataType.BOOL)
    private boolean DB103491;

    @S7Warning("F8911_货笼取货任务执行伸叉时，有货物感应报警")
    @S7Variable(address = "DB103.DBX49.2", type = EDataType.BOOL)
    private boolean DB103492;


    @S7Warning("F8912_货笼放货任务执行伸叉时，无货物感应报警")
    @S7Variable(address = "DB103.DBX49.3", type = EDataType.BOOL)
    private boolean DB103493;

    @S7Warning("F8913_货笼托盘检测传感器故障")
    @S7Variable(address = "DB103.DBX49.4", type = EDataType.BOOL)
    private boolean DB103494;

    /**
     * This is the last mapped bit. The class covers DB103.DBX38.4 through DBX49.5, which is 90
     * flags in total: 12 + 64 + 14. Any new flag added after this would start at 49.6.
     */
    @S7Warning("F8914_货笼取货货叉收回后发生空出故障")
    @S7Variable(address = "DB103.DBX49.5", type = EDataType.BOOL)
    private boolean DB103495;

}
