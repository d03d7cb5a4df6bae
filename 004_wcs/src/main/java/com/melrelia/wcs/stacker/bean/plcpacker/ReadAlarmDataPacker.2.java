package com.melrelia.wcs.stacker.bean.plcpacker;

import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;

import java.io.Serializable;

/**
 * Boolean alarm flags read from PLC data block DB103, each mapped to its S7 address and warning text.
 */
public class ReadAlarmDataPacker extends PLCPackReader<ReadAlarmDataPacker> implements Serializable {

    /**
     * 库位
     */
    //F8231
    @S7Variable(address = "DB103.DBX11.6", type = EDataType.BOOL)
    @S7Warning("F8231_当前任务数据的 库位 被设置为屏蔽状态")
    private boolean DB103116;
    /**
     * 货物型号
     */
    //F8232
    @S7Variable(address = "DB103.DBX11.7", type = EDataType.BOOL)
    @S7Warning("F8232_当前库内放货任务的货物型号数据无意义")
    private boolean DB103117;
    /**
     * 放货位置
     */
    //F8233
    @S7Variable(address = "DB103.DBX12.0", type = EDataType.BOOL)
    @S7Warning("F8233_当前库内放货任务的放货位置不接纳当前任务货物型号的货物")
    private boolean DB103120;
    /**
     * Each field name joins the data block, byte and bit of its address, so DB103121 is
     * DB103.DBX12.1. A field whose address changes needs a new name to keep that reading.
     */
    @S7Variable(address = "DB103.DBX12.1", type = EDataType.BOOL)
    @S7Warning("F8234_备用")
    private boolean DB103121;
    /**
     * Spare bits (备用) still get an address and a code, so every code stays tied to one bit.
     * Turning a spare into a real alarm means changing only its warning text.
     */
    @S7Variable(address = "DB103.DBX12.2", type = EDataType.BOOL)
    @S7Warning("F8235_备用")
    private boolean DB103122;
    @S7Variable(address = "DB103.DBX12.3", type = EDataType.BOOL)
    @S7Warning("F8236_备用")
    private boolean DB103123;
    @S7Variable(address = "DB103.DBX12.4", type = EDataType.BOOL)
    @S7Warning("F8237_备用")
    private boolean DB103124;
    @S7Variable(address = "DB103.DBX12.5", type = EDataType.BOOL)
    @S7Warning("F8238_备用")
    private boolean DB103125;
    @S7Variable(address = "DB103.DBX12.6", type = EDataType.BOOL)
    @S7Warning("F8239_备用")
    private boolean DB103126;
    @S7Variable(address = "DB103.DBX12.7", type = EDataType.BOOL)
    @S7Warning("F8240_备用")
    private boolean DB103127;
    /**
     * This is the second byte of the first group. DB103.DBX13.0 gives 40 + 0 + 1 = 41, which is
     * F8241.
     */
    @S7Variable(address = "DB103.DBX13.0", type = EDataType.BOOL)
    @S7Warning("F8241_备用")
    private boolean DB103130;
    @S7Variable(address = "DB103.DBX13.1", type = EDataType.BOOL)
    @S7Warning("F8242_备用")
    private boolean DB103131;
    @S7Variable(address = "DB103.DBX13.2", type = EDataType.BOOL)
    @S7Warning("F8243_备用")
    private boolean DB103132;
    @S7Variable(address = "DB103.DBX13.3", type = EDataType.BOOL)
    @S7Warning("F8244_备用")
    private boolean DB103133;
    @S7Variable(address = "DB103.DBX13.4", type = EDataType.BOOL)
    @S7Warning("F8245_备用")
    private boolean DB103134;
    @S7Variable(address = "DB103.DBX13.5", type = EDataType.BOOL)
    @S7Warning("F8246_备用")
    private boolean DB103135;
    @S7Variable(address = "DB103.DBX13.6", type = EDataType.BOOL)
    @S7Warning("F8247_备用")
    private boolean DB103136;
    @S7Variable(address = "DB103.DBX13.7", type = EDataType.BOOL)
    @S7Warning("F8248_备用")
    private boolean DB103137;
    @S7Variable(address = "DB103.DBX14.0", type = EDataType.BOOL)
    @S7Warning("F8249_备用")
    private boolean DB103140;
    @S7Variable(address = "DB103.DBX14.1", type = EDataType.BOOL)
    @S7Warning("F8250_备用")
    private boolean DB103141;
    @S7Variable(address = "DB103.DBX14.2", type = EDataType.BOOL)
    @S7Warning("F8251_备用")
    private boolean DB103142;
    @S7Variable(address = "DB103.DBX14.3", type = EDataType.BOOL)
    @S7Warning("F8252_备用")
    private boolean DB103143;
    @S7Variable(address = "DB103.DBX14.4", type = EDataType.BOOL)
    @S7Warning("F8253_备用")
    private boolean DB103144;
    @S7Variable(address = "DB103.DBX14.5", type = EDataType.BOOL)
    @S7Warning("F8254_备用")
    private boolean DB103145;
    @S7Variable(address = "DB103.DBX14.6", type = EDataType.BOOL)
    @S7Warning("F8255_备用")
    private boolean DB103146;
    /**
     * DB103.DBX14.7 gives 48 + 7 + 1 = 56, F8256, and closes this group. Byte 15 has no field in
     * this class, so no alarm is read from it.
     */
    @S7Variable(address = "DB103.DBX14.7", type = EDataType.BOOL)
    @S7Warning("F8256_备用")
    private boolean DB103147;
    /**
     * 行走轴报警,每一个bool代表一个含义
     */
    @S7Variable(address = "DB103.DBX16.0", type = EDataType.BOOL)
    @S7Warning("F8301_行走轴变频器通讯故障")
    private boolean DB103160;
    /**
     * Travel-axis codes follow F8300 + (byte − 16) × 8 + bit + 1. DB103.DBX16.1 gives 0 + 1 + 1 =
     * 2, which is F8302.
     */
    @S7Variable(address = "DB103.DBX16.1", type = EDataType.BOOL)
    @S7Warning("F8302_行走轴变频器故障")
    private boolean DB103161;
    @S7Variable(address = "DB103.DBX16.2", type = EDataType.BOOL)
    @S7Warning("F8303_行走轴变频器未准备就绪报警")
    private boolean DB103162;
    @S7Variable(address = "DB103.DBX16.3", type = EDataType.BOOL)
    @S7Warning("F8304_行走轴定位设备故障")
    private boolean DB103163;
    @S7Variable(address = "DB103.DBX16.4", type = EDataType.BOOL)
    @S7Warning("F8305_行走轴极限传感器故障")
    private boolean DB103164;
    @S7Variable(address = "DB103.DBX16.5", type = EDataType.BOOL)
    @S7Warning("F8306_行走轴前硬限位触发报警")
    private boolean DB103165;
    @S7Variable(address = "DB103.DBX16.6", type = EDataType.BOOL)
    @S7Warning("F8307_行走轴后硬限位触发报警")
    private boolean DB103166;
    @S7Variable(address = "DB103.DBX16.7", type = EDataType.BOOL)
    @S7Warning("F8308_行走轴设定位置值超出范围报警")
    private boolean DB103167;

    /**
     * This is the second travel-axis byte. DB103.DBX17.0 gives 8 + 0 + 1 = 9, which is F8309.
     */
    @S7Variable(address = "DB103.DBX17.0", type = EDataType.BOOL)
    @S7Warning("F8309_行走轴自动运行时货叉不在中心报警")
    private boolean DB103170;
    @S7Variable(address = "DB103.DBX17.1", type = EDataType.BOOL)
    @S7Warning("F8310_行走轴SinaPos定位运行超时报警")
    private boolean DB103171;
    @S7Variable(address = "DB103.DBX17.2", type = EDataType.BOOL)
    @S7Warning("F8311_行走轴激光测距故障")
    private boolean DB103172;
    @S7Variable(address = "DB103.DBX17.3", type = EDataType.BOOL)
    @S7Warning("F8312_行走轴断路器故障")
    private boolean DB103173;
    @S7Variable(address = "DB103.DBX17.4", type = EDataType.BOOL)
    @S7Warning("F8313_行走轴运行速度超限报警")
    private boolean DB103174;
    @S7Variable(address = "DB103.DBX17.5", type = EDataType.BOOL)
    @S7Warning("F8314_行走轴外部故障（外形检测不合格）")
    private boolean DB103175;
    @S7Variable(address = "DB103.DBX17.6", type = EDataType.BOOL)
    @S7Warning("F8315_行走轴当前运行模式未启动")
    private boolean DB103176;
    @S7Variable(address = "DB103.DBX17.7", type = EDataType.BOOL)
    @S7Warning("F8316_行走轴前端软限位报警")
    private boolean DB103177;

    @S7Variable(address = "DB103.DBX18.0", type = EDataType.BOOL)
    @S7Warning("F8317_行走轴后端软限位报警")
    private boolean DB103180;
    @S7Variable(address = "DB103.DBX18.1", type = EDataType.BOOL)
    @S7Warning("F8318_行走轴电机使能失败")
    private boolean DB103181;
    @S7Variable(address = "DB103.DBX18.2", type = EDataType.BOOL)
    @S7Warning("F8319_行走轴电机扭矩超限")
    private boolean DB103182;
    @S7Variable(address = "DB103.DBX18.3", type = EDataType.BOOL)
    @S7Warning("F8320_行走轴原点错误")
    private boolean DB103183;
    /**
     * F8321 is a spare in the middle of assigned alarms. F8322 onward keep their own bits, so this
     * spare cannot be removed without breaking the sequence.
     */
    @S7Variable(address = "DB103.DBX18.4", type = EDataType.BOOL)
    @S7Warning("F8321_行走轴备用")
    private boolean DB103184;
    @S7Variable(address = "DB103.DBX18.5", type = EDataType.BOOL)
    @S7Warning("F8322_行走轴实际位置超限报警")
    private boolean DB103185;
    @S7Variable(address = "DB103.DBX18.6", type = EDataType.BOOL)
    @S7Warning("F8323_行走轴刹车回路检测故障")
    private boolean DB103186;
    @S7Variable(address = "DB103.DBX18.7", type = EDataType.BOOL)
    @S7Warning("F8324_行走轴前防撞感应报警")
    private boolean DB103187;

    /**
     * After F8325, every bit up to DB103.DBX22.7 is a spare, covering F8326 to F8356. The last one
     * gives 6 × 8 + 7 + 1 = 56.
     */
    @S7Variable(address = "DB103.DBX19.0", type = EDataType.BOOL)
    @S7Warning("F8325_行走轴后防撞感应报警")
    private boolean DB103190;
    @S7Variable(address = "DB103.DBX19.1", type = EDataType.BOOL)
    @S7Warning("F8326_行走轴备用")
    private boolean DB103191;
    @S7Variable(address = "DB103.DBX19.2", type = EDataType.BOOL)
    @S7Warning("F8327_行走轴备用")
    private boolean DB103192;
    @S7Variable(address = "DB103.DBX19.3", type = EDataType.BOOL)
    @S7Warning("F8328_行走轴备用")
    private boolean DB103193;
    @S7Variable(address = "DB103.DBX19.4", type = EDataType.BOOL)
    @S7Warning("F8329_行走轴备用")
    private boolean DB103194;
    @S7Variable(address = "DB103.DBX19.5", type = EDataType.BOOL)
    @S7Warning("F8330_行走轴备用")
    private boolean DB103195;
    @S7Variable(address = "DB103.DBX19.6", type = EDataType.BOOL)
    @S7Warning("F8331_行走轴备用")
    private boolean DB103196;
    @S7Variable(address = "DB103.DBX19.7", type = EDataType.BOOL)
    @S7Warning("F8332_行走轴备用")
    private boolean DB103197;

    @S7Variable(address = "DB103.DBX20.0", type = EDataType.BOOL)
    @S7Warning("F8333_行走轴备用")
    private boolean DB103200;
    @S7Variable(address = "DB103.DBX20.1", type = EDataType.BOOL)
    @S7Warning("F8334_行走轴备用")
    private boolean DB103201;
    @S7Variable(address = "DB103.DBX20.2", type = EDataType.BOOL)
    @S7Warning("F8335_行走轴备用")
    private boolean DB103202;
    @S7Variable(address = "DB103.DBX20.3", type = EDataType.BOOL)
    @S7Warning("F8336_行走轴备用")
    private boolean DB103203;
    @S7Variable(address = "DB103.DBX20.4", type = EDataType.BOOL)
    @S7Warning("F8337_行走轴备用")
    private boolean DB103204;
    @S7Variable(address = "DB103.DBX20.5", type = EDataType.BOOL)
    @S7Warning("F8338_行走轴备用")
    private boolean DB103205;
    @S7Variable(address = "DB103.DBX20.6", type = EDataType.BOOL)
    @S7Warning("F8339_行走轴备用")
    private boolean DB103206;
    @S7Variable(address = "DB103.DBX20.7", type = EDataType.BOOL)
    @S7Warning("F8340_行走轴备用")
    private boolean DB103207;

    @S7Variable(address = "DB103.DBX21.0", type = EDataType.BOOL)
    @S7Warning("F8341_行走轴备用")
    private boolean DB103210;
    @S7Variable(address = "DB103.DBX21.1", type = EDataType.BOOL)
    @S7Warning("F8342_行走轴备用")
    private boolean DB103211;
    @S7Variable(address = "DB103.DBX21.2", type = EDataType.BOOL)
    @S7Warning("F8343_行走轴备用")
    private boolean DB103212;
    @S7Variable(address = "DB103.DBX21.3", type = EDataType.BOOL)
    @S7Warning("F8344_行走轴备用")
    private boolean DB103213;
    @S7Variable(address = "DB103.DBX21.4", type = EDataType.BOOL)
    @S7Warning("F8345_行走轴备用")
    private boolean DB103214;
    @S7Variable(address = "DB103.DBX21.5", type = EDataType.BOOL)
    @S7Warning("F8346_行走轴备用")
    private boolean DB103215;
    @S7Variable(address = "DB103.DBX21.6", type = EDataType.BOOL)
    @S7Warning("F8347_行走轴备用")
    private boolean DB103216;
    @S7Variable(address = "DB103.DBX21.7", type = EDataType.BOOL)
    @S7Warning("F8348_行走轴备用")
    private boolean DB103217;

    @S7Variable(address = "DB103.DBX22.0", type = EDataType.BOOL)
    @S7Warning("F8349_行走轴备用")
    private boolean DB103220;
    @S7Variable(address = "DB103.DBX22.1", type = EDataType.BOOL)
    @S7Warning("F8350_行走轴备用")
    private boolean DB103221;
    @S7Variable(address = "DB103.DBX22.2", type = EDataType.BOOL)
    @S7Warning("F8351_行走轴备用")
    private boolean DB103222;
    @S7Variable(address = "DB103.DBX22.3", type = EDataType.BOOL)
    @S7Warning("F8352_行走轴备用")
    private boolean DB103223;
    @S7Variable(address = "DB103.DBX22.4", type = EDataType.BOOL)
    @S7Warning("F8353_行走轴备用")
    private boolean DB103224;
    @S7Variable(address = "DB103.DBX22.5", type = EDataType.BOOL)
    @S7Warning("F8354_行走轴备用")
    private boolean DB103225;
    @S7Variable(address = "DB103.DBX22.6", type = EDataType.BOOL)
    @S7Warning("F8355_行走轴备用")
    private boolean DB103226;
    /**
     * This is the last travel-axis bit. Byte 23 has no field in this class, so the lift-axis group
     * starts at byte 24.
     */
    @S7Variable(address = "DB103.DBX22.7", type = EDataType.BOOL)
    @S7Warning("F8356_行走轴备用")
    private boolean DB103227;
    /**
     * 升降轴报警，每一个bool代表一个含义
     */
    @S7Variable(address = "DB103.DBX24.0", type = EDataType.BOOL)
    @S7Warning("F8401_升降轴变频器通讯故障")
    private boolean DB103240;
    /**
     * Lift-axis codes use the same layout from byte 24: F8400 + (byte − 24) × 8 + bit + 1.
     * DB103.DBX24.1 gives F8402. The same offset means the matching fault on both axes; F8303 and
     * F8403 are both "inverter not ready".
     */
    @S7Variable(address = "DB103.DBX24.1", type = EDataType.BOOL)
    @S7Warning("F8402_升降轴变频器故障")
    private boolean DB103241;
    @S7Variable(address = "DB103.DBX24.2", type = EDataType.BOOL)
    @S7Warning("F8403_升降轴变频器未准备就绪报警")
    private boolean DB103242;
    @S7Variable(address = "DB103.DBX24.3", type = EDataType.BOOL)
    @S7Warning("F8404_升降轴定位设备故障")
    private boolean DB103243;
    @S7Variable(address = "DB103.DBX24.4", type = EDataType.BOOL)
    @S7Warning("F8405_升降轴极限传感器故障")
    private boolean DB103244;
    /**
     * Here the lift axis has its upper and lower hard limits, where the travel axis at the same
     * offset has front and rear.
     */
    @S7Variable(address = "DB103.DBX24.5", type = EDataType.BOOL)
    @S7Warning("F8406_升降轴上限位硬限位报警")
    private boolean DB103245;
    @S7Variable(address = "DB103.DBX24.6", type = EDataType.BOOL)
    @S7Warning("F8407_升降轴下限位硬限位报警")
    private boolean DB103246;
    @S7Variable(address = "DB103.DBX24.7", type = EDataType.BOOL)
    @S7Warning("F8408_升降轴设定位置值超出范围报警")
    private boolean DB103247;

    /**
     * This is the second lift-axis byte. DB103.DBX25.0 gives 8 + 0 + 1 = 9, which is F8409.
     */
    @S7Variable(address = "DB103.DBX25.0", type = EDataType.BOOL)
    @S7Warning("F8409_升降轴自动运行时货叉不在中心报警")
    private boolean DB103250;
    @S7Variable(address = "DB103.DBX25.1", type = EDataType.BOOL)
    @S7Warning("F8410_升降轴SinaPos定位运行超时报警")
    private boolean DB103251;
    @S7Variable(address = "DB103.DBX25.2", type = EDataType.BOOL)
    @S7Warning("F8411_升降轴激光测距故障")
    private boolean DB103252;
    @S7Variable(address = "DB103.DBX25.3", type = EDataType.BOOL)
    @S7Warning("F8412_升降轴断路器故障")
    private boolean DB103253;
    @S7Variable(address = "DB103.DBX25.4", type = EDataType.BOOL)
    @S7Warning("F8413_升降轴速度超限报警")
    private boolean DB103254;
    @S7Variable(address = "DB103.DBX25.5", type = EDataType.BOOL)
    @S7Warning("F8414_升降轴外部故障（外形检测不合格）")
    private boolean DB103255;
    /**
     * DB103.DBX25.6 (F8415) is the last mapped bit. DB103.DBX25.7 and all later addresses have no
     * field, so their alarms are not read through this class.
     */
    @S7Variable(address = "DB103.DBX25.6", type = EDataType.BOOL)
    @S7Warning("F8415_升降轴当前运行模式未启动")
    private boolean DB103256;
}
