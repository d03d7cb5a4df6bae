package com.melrelia.wcs.stacker.bean.plcpacker.srm;

import com.github.xingshuangs.iot.protocol.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import com.melrelia.wcs.stacker.bean.plcpacker.PLCPackReader;
import com.melrelia.wcs.stacker.bean.plcpacker.S7Warning;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 读取 堆垛机 报警数据
 */
@SuppressWarnings("all")
@EqualsAndHashCode(callSuper = true)
@Data
public class ReadAlarmDataPacker extends PLCPackReader<ReadAlarmDataPacker> implements Serializable {

    //行走轴
    @S7Variable(address = "DB803.DBX22.6", type = EDataType.BOOL)
    @S7Warning("F8355_行走轴备用")
    private boolean aL8355_Walk_Spare;
    /**
     * The travel axis shows only bits 6 and 7 of byte 22. Both carry spare codes, F8355 and F8356.
     * Byte 23 has no field, so the lift block at byte 24 is the next data read.
     */
    @S7Variable(address = "DB803.DBX22.7", type = EDataType.BOOL)
    @S7Warning("F8356_行走轴备用")
    private boolean aL8356_Walk_Spare;
    //升降轴报警数据
    @S7Variable(address = "DB803.24", type = EDataType.BOOL)
    @S7Warning("F8401_升降轴变频器通讯故障")
    private boolean aL8401_Lift_G120ComError;
    /**
     * Lift alarm codes follow their position: code = 8401 + (byte − 24) × 8 + bit. This entry is
     * F8402 at byte 24 bit 1, since 8401 + 0 × 8 + 1 = 8402. The entry above it is written
     * "DB803.24", without DBX or a bit index. Its F8401 code only fits bit 0 of byte 24. If an
     * address or code is changed, recheck it against this rule so that no two fields read the same
     * bit.
     */
    @S7Variable(address = "DB803.DBX24.1", type = EDataType.BOOL)
    @S7Warning("F8402_升降轴变频器故障")
    private boolean aL8402_Lift_G120Fault;
    @S7Variable(address = "DB803.DBX24.2", type = EDataType.BOOL)
    @S7Warning("F8403_升降轴变频器未准备就绪报警")
    private boolean aL8403_Lift_G120NotReady;
    @S7Variable(address = "DB803.DBX24.3", type = EDataType.BOOL)
    @S7Warning("F8404_升降轴定位设备故障")
    private boolean aL8404_Lift_PosDeviceFault;
    @S7Variable(address = "DB803.DBX24.4", type = EDataType.BOOL)
    @S7Warning("F8405_升降轴极限传感器故障")
    private boolean  aL8405_Lift_EndTravelLimitFault;
    @S7Variable(address = "DB803.DBX24.5", type = EDataType.BOOL)
    @S7Warning("F8406_升降轴上限位硬限位报警")
    private boolean aL8406_Lift_AboveLimitAlarm;
    @S7Variable(address = "DB803.DBX24.6", type = EDataType.BOOL)
    @S7Warning("F8407_升降轴下限位硬限位报警")
    private boolean aL8407_Lift_BelowLimitAlarm;
    @S7Variable(address = "DB803.DBX24.7", type = EDataType.BOOL)
    @S7Warning("F8408_升降轴设定位置值超出范围报警")
    private boolean aL8408_Lift_SoftSetPosOverLimit;
    /**
     * "DB803.25" uses the same short form, this time for bit 0 of byte 25. By the rule, F8409 =
     * 8401 + (25 − 24) × 8 + 0. The same short form starts bytes 26 to 30 and bytes 32 to 35
     * below. Each time it stands for bit 0, coming just before that byte's DBX .1 entry.
     */
    @S7Variable(address = "DB803.25", type = EDataType.BOOL)
    @S7Warning("F8409_升降轴自动运行时货叉不在中心报警")
    private boolean aL8409_Lift_ForkPosFault;
    @S7Variable(address = "DB803.DBX25.1", type = EDataType.BOOL)
    @S7Warning("F8410_升降轴SinaPos定位运行超时报警")
    private boolean aL8410_Lift_RunOvertime;
    @S7Variable(address = "DB803.DBX25.2", type = EDataType.BOOL)
    @S7Warning("F8411_升降轴激光测距故障")
    private boolean aL8411_Lift_ReadCodeFault;
    @S7Variable(address = "DB803.DBX25.3", type = EDataType.BOOL)
    @S7Warning("F8412_升降轴断路器故障")
    private boolean aL8412_Lift_CB_Fault;
    @S7Variable(address = "DB803.DBX25.4", type = EDataType.BOOL)
    @S7Warning("F8413_升降轴速度超限报警")
    private boolean aL8413_Lift_VelocityFault;
    @S7Variable(address = "DB803.DBX25.5", type = EDataType.BOOL)
    @S7Warning("F8414_升降轴外部故障（外形检测不合格）")
    private boolean aL8414_Lift_ExternalFault;
    @S7Variable(address = "DB803.DBX25.6", type = EDataType.BOOL)
    @S7Warning("F8415_升降轴当前运行模式未启动")
    private boolean aL8415_Lift_ModeUnstarted;
    @S7Variable(address = "DB803.DBX25.7", type = EDataType.BOOL)
    @S7Warning("F8416_升降轴断链报警")
    private boolean aL8416_Lift_ChainFault;
    @S7Variable(address = "DB803.26", type = EDataType.BOOL)
    @S7Warning("F8417_升降轴安全钳报警")
    private boolean aL8417_Lift_SafetyGearFailed;
    @S7Variable(address = "DB803.DBX26.1", type = EDataType.BOOL)
    @S7Warning("F8418_升降轴上端软限位报警")
    private boolean aL8418_Lift_AboveSoftLimitAlarm;
    @S7Variable(address = "DB803.DBX26.2", type = EDataType.BOOL)
    @S7Warning("F8419_升降轴下端软限位报警")
    private boolean aL8419_Lift_BelowSoftLimitAlarm;
    @S7Variable(address = "DB803.DBX26.3", type = EDataType.BOOL)
    @S7Warning("F8420_升降轴电机使能失败")
    private boolean aL8420_Lift_G120EnabledFailed;
    @S7Variable(address = "DB803.DBX26.4", type = EDataType.BOOL)
    @S7Warning("F8421_升降轴电机扭矩超限")
    private boolean aL8421_Lift_TorqueOverLimit;
    @S7Variable(address = "DB803.DBX26.5", type = EDataType.BOOL)
    @S7Warning("F8422_升降轴原点错误")
    private boolean aL8422_Lift_HomeFault;
    @S7Variable(address = "DB803.DBX26.6", type = EDataType.BOOL)
    @S7Warning("F8423_升降轴备用")
    private boolean aL8423_Lift_Spare;
    /**
     * F8424 sits in the middle of the spare-free part of byte 26: 8401 + (26 − 24) × 8 + 7 = 8424.
     * F8423 just above it is a spare, so the meaningful lift bits are not all contiguous.
     */
    @S7Variable(address = "DB803.DBX26.7", type = EDataType.BOOL)
    @S7Warning("F8424_升降轴实际位置超限")
    private boolean aL8424_Lift_ActualPosOverLimit;
    @S7Variable(address = "DB803.27", type = EDataType.BOOL)
    @S7Warning("F8425_升降轴刹车回路检测")
    private boolean aL8425_Lift_BrakeCircuitAlarm;
    /**
     * Spare codes F8426 to F8456 fill every remaining bit up to byte 30 bit 7. The last one checks
     * as 8401 + (30 − 24) × 8 + 7 = 8456. Lift alarms therefore span bytes 24 to 30 with no gaps.
     * When a spare gets a meaning, keep its address and its F code together and change only the
     * name and the warning text.
     */
    @S7Variable(address = "DB803.DBX27.1", type = EDataType.BOOL)
    @S7Warning("F8426_升降轴备用")
    private boolean aL8426_Lift_Spare;
    @S7Variable(address = "DB803.DBX27.2", type = EDataType.BOOL)
    @S7Warning("F8427_升降轴备用")
    private boolean aL8427_Lift_Spare;
    @S7Variable(address = "DB803.DBX27.3", type = EDataType.BOOL)
    @S7Warning("F8428_升降轴备用")
    private boolean aL8428_Lift_Spare;
    @S7Variable(address = "DB803.DBX27.4", type = EDataType.BOOL)
    @S7Warning("F8429_升降轴备用")
    private boolean aL8429_Lift_Spare;
    @S7Variable(address = "DB803.DBX27.5", type = EDataType.BOOL)
    @S7Warning("F8430_升降轴备用")
    private boolean aL8430_Lift_Spare;
    @S7Variable(address = "DB803.DBX27.6", type = EDataType.BOOL)
    @S7Warning("F8431_升降轴备用")
    private boolean aL8431_Lift_Spare;
    @S7Variable(address = "DB803.DBX27.7", type = EDataType.BOOL)
    @S7Warning("F8432_升降轴备用")
    private boolean aL8432_Lift_Spare;
    @S7Variable(address = "DB803.28", type = EDataType.BOOL)
    @S7Warning("F8433_升降轴备用")
    private boolean aL8433_Lift_Spare;
    @S7Variable(address = "DB803.DBX28.1", type = EDataType.BOOL)
    @S7Warning("F8434_升降轴备用")
    private boolean aL8434_Lift_Spare;
    @S7Variable(address = "DB803.DBX28.2", type = EDataType.BOOL)
    @S7Warning("F8435_升降轴备用")
    private boolean aL8435_Lift_Spare;
    @S7Variable(address = "DB803.DBX28.3", type = EDataType.BOOL)
    @S7Warning("F8436_升降轴备用")
    private boolean aL8436_Lift_Spare;
    @S7Variable(address = "DB803.DBX28.4", type = EDataType.BOOL)
    @S7Warning("F8437_升降轴备用")
    private boolean aL8437_Lift_Spare;
    @S7Variable(address = "DB803.DBX28.5", type = EDataType.BOOL)
    @S7Warning("F8438_升降轴备用")
    private boolean aL8438_Lift_Spare;
    @S7Variable(address = "DB803.DBX28.6", type = EDataType.BOOL)
    @S7Warning("F8439_升降轴备用")
    private boolean aL8439_Lift_Spare;
    @S7Variable(address = "DB803.DBX28.7", type = EDataType.BOOL)
    @S7Warning("F8440_升降轴备用")
    private boolean aL8440_Lift_Spare;
    @S7Variable(address = "DB803.29", type = EDataType.BOOL)
    @S7Warning("F8441_升降轴备用")
    private boolean aL8441_Lift_Spare;
    @S7Variable(address = "DB803.DBX29.1", type = EDataType.BOOL)
    @S7Warning("F8442_升降轴备用")
    private boolean aL8442_Lift_Spare;
    @S7Variable(address = "DB803.DBX29.2", type = EDataType.BOOL)
    @S7Warning("F8443_升降轴备用")
    private boolean aL8443_Lift_Spare;
    @S7Variable(address = "DB803.DBX29.3", type = EDataType.BOOL)
    @S7Warning("F8444_升降轴备用")
    private boolean aL8444_Lift_Spare;
    @S7Variable(address = "DB803.DBX29.4", type = EDataType.BOOL)
    @S7Warning("F8445_升降轴备用")
    private boolean aL8445_Lift_Spare;
    @S7Variable(address = "DB803.DBX29.5", type = EDataType.BOOL)
    @S7Warning("F8446_升降轴备用")
    private boolean aL8446_Lift_Spare;
    @S7Variable(address = "DB803.DBX29.6", type = EDataType.BOOL)
    @S7Warning("F8447_升降轴备用")
    private boolean aL8447_Lift_Spare;
    @S7Variable(address = "DB803.DBX29.7", type = EDataType.BOOL)
    @S7Warning("F8448_升降轴备用")
    private boolean aL8448_Lift_Spare;
    @S7Variable(address = "DB803.30", type = EDataType.BOOL)
    @S7Warning("F8449_升降轴备用")
    private boolean aL8449_Lift_Spare;
    @S7Variable(address = "DB803.DBX30.1", type = EDataType.BOOL)
    @S7Warning("F8450_升降轴备用")
    private boolean aL8450_Lift_Spare;
    @S7Variable(address = "DB803.DBX30.2", type = EDataType.BOOL)
    @S7Warning("F8451_升降轴备用")
    private boolean aL8451_Lift_Spare;
    @S7Variable(address = "DB803.DBX30.3", type = EDataType.BOOL)
    @S7Warning("F8452_升降轴备用")
    private boolean aL8452_Lift_Spare;
    @S7Variable(address = "DB803.DBX30.4", type = EDataType.BOOL)
    @S7Warning("F8453_升降轴备用")
    private boolean aL8453_Lift_Spare;
    @S7Variable(address = "DB803.DBX30.5", type = EDataType.BOOL)
    @S7Warning("F8454_升降轴备用")
    private boolean aL8454_Lift_Spare;
    @S7Variable(address = "DB803.DBX30.6", type = EDataType.BOOL)
    @S7Warning("F8455_升降轴备用")
    private boolean aL8455_Lift_Spare;
    @S7Variable(address = "DB803.DBX30.7", type = EDataType.BOOL)
    @S7Warning("F8456_升降轴备用")
    private boolean aL8456_Lift_Spare;
    //货叉报警数据
    @S7Variable(address = "DB803.32", type = EDataType.BOOL)
    @S7Warning("F8501_货叉1变频器报警")
    private boolean aL8501_VFDFault;
    /**
     * Fork alarm codes have their own base: code = 8501 + (byte − 32) × 8 + bit. Here F8502 is at
     * byte 32 bit 1, and the "DB803.32" entry above it holds F8501 at bit 0. Byte 31, between the
     * last lift bit (30.7) and this block, has no field, so nothing in that byte is read into this
     * class.
     */
    @S7Variable(address = "DB803.DBX32.1", type = EDataType.BOOL)
    @S7Warning("F8502_货叉1断路器故障")
    private boolean aL8502_CBFault;
    @S7Variable(address = "DB803.DBX32.2", type = EDataType.BOOL)
    @S7Warning("F8503_货叉1紧急停止")
    private boolean aL8503_EStopAlarm;
    @S7Variable(address = "DB803.DBX32.3", type = EDataType.BOOL)
    @S7Warning("F8504_货叉1外部故障(相关轴使能ON)")
    private boolean aL8504_ExternalFault;
    @S7Variable(address = "DB803.DBX32.4", type = EDataType.BOOL)
    @S7Warning("F8505_货叉1货物检测传感器故障")
    private boolean aL8505_ForkGoodsFault;
    @S7Variable(address = "DB803.DBX32.5", type = EDataType.BOOL)
    @S7Warning("F8506_货叉1左伸出超时报警")
    private boolean aL8506_LeftStretchOverTime;
    @S7Variable(address = "DB803.DBX32.6", type = EDataType.BOOL)
    @S7Warning("F8507_货叉1右伸出超时报警")
    private boolean aL8507_RightStretchOverTime;
    @S7Variable(address = "DB803.DBX32.7", type = EDataType.BOOL)
    @S7Warning("F8508_货叉1左缩回超时报警")
    private boolean aL8508_LeftRecoverOverTime;
    @S7Variable(address = "DB803.33", type = EDataType.BOOL)
    @S7Warning("F8509_货叉1右缩回超时报警")
    private boolean aL8509_RightRecoverOverTime;
    @S7Variable(address = "DB803.DBX33.1", type = EDataType.BOOL)
    @S7Warning("F8510_货叉1左侧位置软极限报警")
    private boolean aL8510_LeftLimitSW;
    @S7Variable(address = "DB803.DBX33.2", type = EDataType.BOOL)
    @S7Warning("F8511_货叉1右侧位置软极限报警")
    private boolean aL8511_RightLimitSW;
    @S7Variable(address = "DB803.DBX33.3", type = EDataType.BOOL)
    @S7Warning("F8512_货叉1中心定位传感器故障")
    private boolean aL8512_ForkSenorFault;
    @S7Variable(address = "DB803.DBX33.4", type = EDataType.BOOL)
    @S7Warning("F8513_货叉1货物左超")
    private boolean aL8513_LeftOverhangFail;
    @S7Variable(address = "DB803.DBX33.5", type = EDataType.BOOL)
    @S7Warning("F8514_货叉1货物右超")
    private boolean aL8514_RightOverhangFail;
    @S7Variable(address = "DB803.DBX33.6", type = EDataType.BOOL)
    @S7Warning("F8515_货叉1货物前超")
    private boolean aL8515_FrontOverhangFail;
    @S7Variable(address = "DB803.DBX33.7", type = EDataType.BOOL)
    @S7Warning("F8516_货叉1货物后超")
    private boolean aL8516_RearOverhangFail;
    /**
     * The four overheight alarms F8517 to F8520 are separate bits at 34.0 to 34.3. Each is its own
     * flag and not a level count, so more than one can be true at the same time.
     */
    @S7Variable(address = "DB803.34", type = EDataType.BOOL)
    @S7Warning("F8517_货叉1货物超高1")
    private boolean aL8517_OverheightFail1;
    @S7Variable(address = "DB803.DBX34.1", type = EDataType.BOOL)
    @S7Warning("F8518_货叉1货物超高2")
    private boolean aL8518_OverheightFail2;
    @S7Variable(address = "DB803.DBX34.2", type = EDataType.BOOL)
    @S7Warning("F8519_货叉1货物超高3")
    private boolean aL8519_OverheightFail3;
    @S7Variable(address = "DB803.DBX34.3", type = EDataType.BOOL)
    @S7Warning("F8520_货叉1货物超高4")
    private boolean aL8520_OverheightFail4;
    @S7Variable(address = "DB803.DBX34.4", type = EDataType.BOOL)
    @S7Warning("F8521_货叉1外形检测超限报警")
    private boolean aL8521_ProfileCheckFail;
    @S7Variable(address = "DB803.DBX34.5", type = EDataType.BOOL)
    @S7Warning("F8522_货叉1运行方向错误报警")
    private boolean aL8522_DirectionStretchFault;
    @S7Variable(address = "DB803.DBX34.6", type = EDataType.BOOL)
    @S7Warning("F8523_货叉1自动伸缩运行超时报警")
    private boolean aL8523_TimeOut;
    @S7Variable(address = "DB803.DBX34.7", type = EDataType.BOOL)
    @S7Warning("F8524_货叉1自动运行定位设定值超限报警")
    private boolean aL8524_SoftSetPosOverLimit;
    @S7Variable(address = "DB803.35", type = EDataType.BOOL)
    @S7Warning("F8525_货叉1伸出超出设定值报警")
    private boolean aL8525_StretchOverPosition;
    @S7Variable(address = "DB803.DBX35.1", type = EDataType.BOOL)
    @S7Warning("F8526_货叉1缩回超出设定值报警")
    private boolean aL8526_RecoverOverPosition;
    @S7Variable(address = "DB803.DBX35.2", type = EDataType.BOOL)
    @S7Warning("F8527_货叉1当前运行模式未启动")
    private boolean  aL8527_ModeUnstarted;
    /**
     * This is the last mapped bit: F8528 = 8501 + (35 − 32) × 8 + 3. Bits 35.4 to 35.7 have no
     * field. A new fork alarm would continue the rule at 35.4 with F8529. Each field is a single
     * BOOL bit, so adding one does not move any existing address.
     */
    @S7Variable(address = "DB803.DBX35.3", type = EDataType.BOOL)
    @S7Warning("F8528_货叉1左侧硬极限报警")
    private boolean aL8528_LeftEndTravelLimit;
}
