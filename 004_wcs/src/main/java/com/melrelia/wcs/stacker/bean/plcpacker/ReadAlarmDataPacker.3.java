package com.melrelia.wcs.stacker.bean.plcpacker;

import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;

import java.io.Serializable;

// Boolean alarm flags read from DB103 (lift-axis and fork 1 alarms), each tied to its S7 address
// and warning text.
public class ReadAlarmDataPacker extends PLCPackReader<ReadAlarmDataPacker> implements Serializable {

    /**
     * Each field name is its S7 address with the dots and "DBX" removed. For example,
     * DB103.DBX25.7 becomes DB103257 (block 103, byte 25, bit 7). Keep the name and the address in
     * step when you add or move a flag, because the name is the only sign of which bit a field
     * holds. This block starts on bit 7 of byte 25, not on a byte boundary.
     */
    @S7Variable(address = "DB103.DBX25.7", type = EDataType.BOOL)
    @S7Warning("F8416_升降轴断链报警")
    private boolean DB103257;

    /**
     * Bit indexes run from 0 to 7, so bit .7 of one byte is followed by bit .0 of the next. Here
     * DBX25.7 is followed by DBX26.0. Lift-axis codes go up by one for each bit in address order,
     * from F8416 to F8456. That is 41 bits: one bit of byte 25 plus all 40 bits of bytes 26 to 30.
     */
    @S7Variable(address = "DB103.DBX26.0", type = EDataType.BOOL)
    @S7Warning("F8417_升降轴安全钳报警")
    private boolean DB103260;

    @S7Variable(address = "DB103.DBX26.1", type = EDataType.BOOL)
    @S7Warning("F8418_升降轴上端软限位报警")
    private boolean DB103261;

    @S7Variable(address = "DB103.DBX26.2", type = EDataType.BOOL)
    @S7Warning("F8419_升降轴下端软限位报警")
    private boolean DB103262;

    @S7Variable(address = "DB103.DBX26.3", type = EDataType.BOOL)
    @S7Warning("F8420_升降轴电机使能失败")
    private boolean DB103263;

    @S7Variable(address = "DB103.DBX26.4", type = EDataType.BOOL)
    @S7Warning("F8421_升降轴电机扭矩超限")
    private boolean DB103264;

    @S7Variable(address = "DB103.DBX26.5", type = EDataType.BOOL)
    @S7Warning("F8422_升降轴原点错误")
    private boolean DB103265;

    /**
     * Entries marked 备用 (spare) are still mapped and read like the others. They only keep the
     * address and code sequence unbroken.
     */
    @S7Variable(address = "DB103.DBX26.6", type = EDataType.BOOL)
    @S7Warning("F8423_升降轴备用")
    private boolean DB103266;

    @S7Variable(address = "DB103.DBX26.7", type = EDataType.BOOL)
    @S7Warning("F8424_升降轴实际位置超限")
    private boolean DB103267;

    @S7Variable(address = "DB103.DBX27.0", type = EDataType.BOOL)
    @S7Warning("F8425_升降轴刹车回路检测")
    private boolean DB103270;

    /**
     * From DBX27.1 through DBX30.7 every lift-axis flag is a spare. Before giving one of these
     * bits a meaning, change its warning text rather than adding a field, or two fields would map
     * the same bit.
     */
    @S7Variable(address = "DB103.DBX27.1", type = EDataType.BOOL)
    @S7Warning("F8426_升降轴备用")
    private boolean DB103271;

    @S7Variable(address = "DB103.DBX27.2", type = EDataType.BOOL)
    @S7Warning("F8427_升降轴备用")
    private boolean DB103272;

    @S7Variable(address = "DB103.DBX27.3", type = EDataType.BOOL)
    @S7Warning("F8428_升降轴备用")
    private boolean DB103273;

    @S7Variable(address = "DB103.DBX27.4", type = EDataType.BOOL)
    @S7Warning("F8429_升降轴备用")
    private boolean DB103274;

    @S7Variable(address = "DB103.DBX27.5", type = EDataType.BOOL)
    @S7Warning("F8430_升降轴备用")
    private boolean DB103275;

    @S7Variable(address = "DB103.DBX27.6", type = EDataType.BOOL)
    @S7Warning("F8431_升降轴备用")
    private boolean DB103276;

    @S7Variable(address = "DB103.DBX27.7", type = EDataType.BOOL)
    @S7Warning("F8432_升降轴备用")
    private boolean DB103277;

    @S7Variable(address = "DB103.DBX28.0", type = EDataType.BOOL)
    @S7Warning("F8433_升降轴备用")
    private boolean DB103280;

    @S7Variable(address = "DB103.DBX28.1", type = EDataType.BOOL)
    @S7Warning("F8434_升降轴备用")
    private boolean DB103281;

    @S7Variable(address = "DB103.DBX28.2", type = EDataType.BOOL)
    @S7Warning("F8435_升降轴备用")
    private boolean DB103282;

    @S7Variable(address = "DB103.DBX28.3", type = EDataType.BOOL)
    @S7Warning("F8436_升降轴备用")
    private boolean DB103283;

    @S7Variable(address = "DB103.DBX28.4", type = EDataType.BOOL)
    @S7Warning("F8437_升降轴备用")
    private boolean DB103284;

    @S7Variable(address = "DB103.DBX28.5", type = EDataType.BOOL)
    @S7Warning("F8438_升降轴备用")
    private boolean DB103285;

    @S7Variable(address = "DB103.DBX28.6", type = EDataType.BOOL)
    @S7Warning("F8439_升降轴备用")
    private boolean DB103286;

    @S7Variable(address = "DB103.DBX28.7", type = EDataType.BOOL)
    @S7Warning("F8440_升降轴备用")
    private boolean DB103287;

    @S7Variable(address = "DB103.DBX29.0", type = EDataType.BOOL)
    @S7Warning("F8441_升降轴备用")
    private boolean DB103290;

    @S7Variable(address = "DB103.DBX29.1", type = EDataType.BOOL)
    @S7Warning("F8442_升降轴备用")
    private boolean DB103291;

    @S7Variable(address = "DB103.DBX29.2", type = EDataType.BOOL)
    @S7Warning("F8443_升降轴备用")
    private boolean DB103292;

    @S7Variable(address = "DB103.DBX29.3", type = EDataType.BOOL)
    @S7Warning("F8444_升降轴备用")
    private boolean DB103293;

    @S7Variable(address = "DB103.DBX29.4", type = EDataType.BOOL)
    @S7Warning("F8445_升降轴备用")
    private boolean DB103294;

    @S7Variable(address = "DB103.DBX29.5", type = EDataType.BOOL)
    @S7Warning("F8446_升降轴备用")
    private boolean DB103295;

    @S7Variable(address = "DB103.DBX29.6", type = EDataType.BOOL)
    @S7Warning("F8447_升降轴备用")
    private boolean DB103296;

    @S7Variable(address = "DB103.DBX29.7", type = EDataType.BOOL)
    @S7Warning("F8448_升降轴备用")
    private boolean DB103297;

    @S7Variable(address = "DB103.DBX30.0", type = EDataType.BOOL)
    @S7Warning("F8449_升降轴备用")
    private boolean DB103300;

    @S7Variable(address = "DB103.DBX30.1", type = EDataType.BOOL)
    @S7Warning("F8450_升降轴备用")
    private boolean DB103301;

    @S7Variable(address = "DB103.DBX30.2", type = EDataType.BOOL)
    @S7Warning("F8451_升降轴备用")
    private boolean DB103302;

    @S7Variable(address = "DB103.DBX30.3", type = EDataType.BOOL)
    @S7Warning("F8452_升降轴备用")
    private boolean DB103303;

    @S7Variable(address = "DB103.DBX30.4", type = EDataType.BOOL)
    @S7Warning("F8453_升降轴备用")
    private boolean DB103304;

    @S7Variable(address = "DB103.DBX30.5", type = EDataType.BOOL)
    @S7Warning("F8454_升降轴备用")
    private boolean DB103305;

    @S7Variable(address = "DB103.DBX30.6", type = EDataType.BOOL)
    @S7Warning("F8455_升降轴备用")
    private boolean DB103306;

    @S7Variable(address = "DB103.DBX30.7", type = EDataType.BOOL)
    @S7Warning("F8456_升降轴备用")
    private boolean DB103307;

    /**
     * Byte 31 is not mapped. Addresses jump from DBX30.7 to DBX32.0, and the codes restart at
     * F8501 for fork 1. A flag in byte 31 would need its own field and its own code, because no
     * code between F8456 and F8501 is used here. Fork 1 codes run from F8501 to F8552, one per
     * bit. That is 52 bits: 48 bits from bytes 32 to 37, plus DBX38.0 to DBX38.3.
     */
    @S7Variable(address = "DB103.DBX32.0", type = EDataType.BOOL)
    @S7Warning("F8501_货叉1变频器报警")
    private boolean DB103320;

    @S7Variable(address = "DB103.DBX32.1", type = EDataType.BOOL)
    @S7Warning("F8502_货叉1断路器故障")
    private boolean DB103321;

    @S7Variable(address = "DB103.DBX32.2", type = EDataType.BOOL)
    @S7Warning("F8503_货叉1紧急停止")
    private boolean DB103322;

    /**
     * This warning text holds a condition in brackets, (相关轴使能ON). It is part of the alarm text,
     * not a separate flag.
     */
    @S7Variable(address = "DB103.DBX32.3", type = EDataType.BOOL)
    @S7Warning("F8504_货叉1外部故障(相关轴使能ON)")
    private boolean DB103323;

    @S7Variable(address = "DB103.DBX32.4", type = EDataType.BOOL)
    @S7Warning("F8505_货叉1货物检测传感器故障")
    private boolean DB103324;

    @S7Variable(address = "DB103.DBX32.5", type = EDataType.BOOL)
    @S7Warning("F8506_货叉1左伸出超时报警")
    private boolean DB103325;

    @S7Variable(address = "DB103.DBX32.6", type = EDataType.BOOL)
    @S7Warning("F8507_货叉1右伸出超时报警")
    private boolean DB103326;

    @S7Variable(address = "DB103.DBX32.7", type = EDataType.BOOL)
    @S7Warning("F8508_货叉1左缩回超时报警")
    private boolean DB103327;

    @S7Variable(address = "DB103.DBX33.0", type = EDataType.BOOL)
    @S7Warning("F8509_货叉1右缩回超时报警")
    private boolean DB103330;

    @S7Variable(address = "DB103.DBX33.1", type = EDataType.BOOL)
    @S7Warning("F8510_货叉1左侧位置软极限报警")
    private boolean DB103331;

    @S7Variable(address = "DB103.DBX33.2", type = EDataType.BOOL)
    @S7Warning("F8511_货叉1右侧位置软极限报警")
    private boolean DB103332;

    @S7Variable(address = "DB103.DBX33.3", type = EDataType.BOOL)
    @S7Warning("F8512_货叉1中心定位传感器故障")
    private boolean DB103333;

    @S7Variable(address = "DB103.DBX33.4", type = EDataType.BOOL)
    @S7Warning("F8513_货叉1货物左超")
    private boolean DB103334;

    @S7Variable(address = "DB103.DBX33.5", type = EDataType.BOOL)
    @S7Warning("F8514_货叉1货物右超")
    private boolean DB103335;

    @S7Variable(address = "DB103.DBX33.6", type = EDataType.BOOL)
    @S7Warning("F8515_货叉1货物前超")
    private boolean DB103336;

    @S7Variable(address = "DB103.DBX33.7", type = EDataType.BOOL)
    @S7Warning("F8516_货叉1货物后超")
    private boolean DB103337;

    @S7Variable(address = "DB103.DBX34.0", type = EDataType.BOOL)
    @S7Warning("F8517_货叉1货物超高1")
    private boolean DB103340;

    @S7Variable(address = "DB103.DBX34.1", type = EDataType.BOOL)
    @S7Warning("F8518_货叉1货物超高2")
    private boolean DB103341;

    @S7Variable(address = "DB103.DBX34.2", type = EDataType.BOOL)
    @S7Warning("F8519_货叉1货物超高3")
    private boolean DB103342;

    @S7Variable(address = "DB103.DBX34.3", type = EDataType.BOOL)
    @S7Warning("F8520_货叉1货物超高4")
    private boolean DB103343;

    @S7Variable(address = "DB103.DBX34.4", type = EDataType.BOOL)
    @S7Warning("F8521_货叉1外形检测超限报警")
    private boolean DB103344;

    @S7Variable(address = "DB103.DBX34.5", type = EDataType.BOOL)
    @S7Warning("F8522_货叉1运行方向错误报警")
    private boolean DB103345;

    @S7Variable(address = "DB103.DBX34.6", type = EDataType.BOOL)
    @S7Warning("F8523_货叉1自动伸缩运行超时报警")
    private boolean DB103346;

    @S7Variable(address = "DB103.DBX34.7", type = EDataType.BOOL)
    @S7Warning("F8524_货叉1自动运行定位设定值超限报警")
    private boolean DB103347;

    @S7Variable(address = "DB103.DBX35.0", type = EDataType.BOOL)
    @S7Warning("F8525_货叉1伸出超出设定值报警")
    private boolean DB103350;

    @S7Variable(address = "DB103.DBX35.1", type = EDataType.BOOL)
    @S7Warning("F8526_货叉1缩回超出设定值报警")
    private boolean DB103351;

    @S7Variable(address = "DB103.DBX35.2", type = EDataType.BOOL)
    @S7Warning("F8527_货叉1当前运行模式未启动")
    private boolean DB103352;

    @S7Variable(address = "DB103.DBX35.3", type = EDataType.BOOL)
    @S7Warning("F8528_货叉1左侧硬极限报警")
    private boolean DB103353;

    @S7Variable(address = "DB103.DBX35.4", type = EDataType.BOOL)
    @S7Warning("F8529_货叉1右侧硬极限报警")
    private boolean DB103354;

    @S7Variable(address = "DB103.DBX35.5", type = EDataType.BOOL)
    @S7Warning("F8530_货叉1电机1使能失败报警")
    private boolean DB103355;

    @S7Variable(address = "DB103.DBX35.6", type = EDataType.BOOL)
    @S7Warning("F8531_货叉1电机1报错报警")
    private boolean DB103356;

    @S7Variable(address = "DB103.DBX35.7", type = EDataType.BOOL)
    @S7Warning("F8532_货叉1电机1扭矩超限报警")
    private boolean DB103357;

    @S7Variable(address = "DB103.DBX36.0", type = EDataType.BOOL)
    @S7Warning("F8533_货叉1电机1通讯故障")
    private boolean DB103360;

    @S7Variable(address = "DB103.DBX36.1", type = EDataType.BOOL)
    @S7Warning("F8534_货叉1电机2使能失败报警")
    private boolean DB103361;

    @S7Variable(address = "DB103.DBX36.2", type = EDataType.BOOL)
    @S7Warning("F8535_货叉1电机2报错报警")
    private boolean DB103362;

    @S7Variable(address = "DB103.DBX36.3", type = EDataType.BOOL)
    @S7Warning("F8536_货叉1电机2扭矩超限报警")
    private boolean DB103363;

    @S7Variable(address = "DB103.DBX36.4", type = EDataType.BOOL)
    @S7Warning("F8537_货叉1电机2通讯故障报警")
    private boolean DB103364;

    @S7Variable(address = "DB103.DBX36.5", type = EDataType.BOOL)
    @S7Warning("F8538_货叉1放货开始时的满入故障")
    private boolean DB103365;

    @S7Variable(address = "DB103.DBX36.6", type = EDataType.BOOL)
    @S7Warning("F8539_货叉1取货取出后的空出故障")
    private boolean DB103366;

    @S7Variable(address = "DB103.DBX36.7", type = EDataType.BOOL)
    @S7Warning("F8540_货叉1不在中心时开始启动定位任务报警")
    private boolean DB103367;

    /**
     * This fork-1 spare sits between live alarms, so the code sequence stays continuous. Removing
     * the field would leave bit DBX37.0 unread but would not shift the neighbouring codes.
     */
    @S7Variable(address = "DB103.DBX37.0", type = EDataType.BOOL)
    @S7Warning("F8541_货叉1备用")
    private boolean DB103370;

    @S7Variable(address = "DB103.DBX37.1", type = EDataType.BOOL)
    @S7Warning("F8542_货叉1工艺轴使能失败故障")
    private boolean DB103371;

    @S7Variable(address = "DB103.DBX37.2", type = EDataType.BOOL)
    @S7Warning("F8543_货叉1工艺轴运行期间故障")
    private boolean DB103372;

    /**
     * DBX37.3 through DBX38.0 are fork-1 spares. Live alarms resume at DBX38.1.
     */
    @S7Variable(address = "DB103.DBX37.3", type = EDataType.BOOL)
    @S7Warning("F8544_货叉1备用")
    private boolean DB103373;

    @S7Variable(address = "DB103.DBX37.4", type = EDataType.BOOL)
    @S7Warning("F8545_货叉1备用")
    private boolean DB103374;

    @S7Variable(address = "DB103.DBX37.5", type = EDataType.BOOL)
    @S7Warning("F8546_货叉1备用")
    private boolean DB103375;

    @S7Variable(address = "DB103.DBX37.6", type = EDataType.BOOL)
    @S7Warning("F8547_货叉1备用")
    private boolean DB103376;

    @S7Variable(address = "DB103.DBX37.7", type = EDataType.BOOL)
    @S7Warning("F8548_货叉1备用")
    private boolean DB103377;

    @S7Variable(address = "DB103.DBX38.0", type = EDataType.BOOL)
    @S7Warning("F8549_货叉1备用")
    private boolean DB103380;

    /**
     * The last three fork-1 alarms refer to other axes being outside their window zones. They are
     * still stored as fork-1 flags, under fork-1 codes.
     */
    @S7Variable(address = "DB103.DBX38.1", type = EDataType.BOOL)
    @S7Warning("F8550_货叉1货叉高位动作运行时升降轴不在高位窗口区而无法运行")
    private boolean DB103381;

    @S7Variable(address = "DB103.DBX38.2", type = EDataType.BOOL)
    @S7Warning("F8551_货叉1货叉低位动作运行时升降轴不在低位窗口区而无法运行")
    private boolean DB103382;

    /**
     * This is the last mapped bit. DBX38.4 to DBX38.7 are not read by this class, so any alarm
     * there stays unseen until a field is added.
     */
    @S7Variable(address = "DB103.DBX38.3", type = EDataType.BOOL)
    @S7Warning("F8552_货叉1货叉动作运行时行走轴不在窗口区而无法运行")
    private boolean DB103383;


}
