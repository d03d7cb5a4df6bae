package com.melrelia.wcs.stacker.bean.plcpacker.srm;

import com.github.xingshuangs.iot.protocol.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import com.melrelia.wcs.stacker.bean.plcpacker.PLCPackReader;
import com.melrelia.wcs.stacker.bean.plcpacker.S7Warning;

import java.io.Serializable;

/**
 * Alarm flags read from the PLC, each mapped to an S7 address and a warning text.
 */
public class ReadAlarmDataPacker extends PLCPackReader<ReadAlarmDataPacker> implements Serializable {

    // ---------------------- 行走轴 ----------------------
    @S7Variable(address = "DB803.DBX17.3", type = EDataType.BOOL)
    @S7Warning(value = "F8312_行走轴断路器故障")
    private boolean aL8312_Walk_CB_Fault; // 行走轴 断路器故障

    /**
     * Each alarm code takes the next bit: code 8312 sits at byte 17 bit 3, and every following
     * code moves one bit on, rolling to bit 0 of the next byte after bit 7. For example, 8319 is 7
     * bits past 17.3, which lands on byte 18 bit 2, as its address shows.
     */
    @S7Variable(address = "DB803.DBX17.4", type = EDataType.BOOL)
    @S7Warning(value = "F8313_行走轴运行速度超限报警")
    private boolean aL8313_Walk_VelocityFault; // 行走轴 运行速度超限

    /**
     * The warning text here adds a bracketed cause (外形检测不合格) that the field name does not carry,
     * so the displayed text is more specific than the name suggests.
     */
    @S7Variable(address = "DB803.DBX17.5", type = EDataType.BOOL)
    @S7Warning(value = "F8314_行走轴外部故障（外形检测不合格）")
    private boolean aL8314_Walk_ExternalFault; // 行走轴 外部故障

    @S7Variable(address = "DB803.DBX17.6", type = EDataType.BOOL)
    @S7Warning(value = "F8315_行走轴当前运行模式未启动")
    private boolean aL8315_Walk_ModeUnstarted; // 行走轴 运行模式未启动

    /**
     * Bit 7 is the last bit of byte 17, so the next alarm code continues in byte 18.
     */
    @S7Variable(address = "DB803.DBX17.7", type = EDataType.BOOL)
    @S7Warning(value = "F8316_行走轴前端软限位报警")
    private boolean aL8316_Walk_FrontSoftLimitAlarm; // 行走轴 前端软限位报警

    @S7Variable(address = "DB803.18", type = EDataType.BOOL)
    @S7Warning(value = "F8317_行走轴后端软限位报警")
    private boolean aL8317_Walk_RearSoftLimitAlarm; // 行走轴 后端软限位报警

    @S7Variable(address = "DB803.DBX18.1", type = EDataType.BOOL)
    @S7Warning(value = "F8318_行走轴电机使能失败")
    private boolean aL8318_Walk_G120EnabledFailed; // 行走轴 电机使能失败

    @S7Variable(address = "DB803.DBX18.2", type = EDataType.BOOL)
    @S7Warning(value = "F8319_行走轴电机扭矩超限")
    private boolean aL8319_Walk_TorqueOverLimit; // 行走轴 电机扭矩超限

    @S7Variable(address = "DB803.DBX18.3", type = EDataType.BOOL)
    @S7Warning(value = "F8320_行走轴原点错误")
    private boolean aL8320_Walk_HomeFault; // 行走轴 原点错误

    /**
     * Spare entries keep their own address and warning text, so the bit sequence stays unbroken
     * and each code still lines up with its bit position. Every address is written out in full, so
     * removing or reordering a field never shifts the addresses of the others.
     */
    @S7Variable(address = "DB803.DBX18.4", type = EDataType.BOOL)
    @S7Warning(value = "F8321_行走轴备用")
    private boolean aL8321_Walk_Spare; // 行走轴 备用F8321

    @S7Variable(address = "DB803.DBX18.5", type = EDataType.BOOL)
    @S7Warning(value = "F8322_行走轴实际位置超限报警")
    private boolean aL8322_Walk_ActualPosOverLimit; // 行走轴 实际位置超限

    @S7Variable(address = "DB803.DBX18.6", type = EDataType.BOOL)
    @S7Warning(value = "F8323_行走轴刹车回路检测故障")
    private boolean aL8323_Walk_BrakeCircuitAlarm; // 行走轴 刹车回路检测报警

    /**
     * Bit 7 is the last bit of byte 18, so the rear anti-collision alarm that follows continues in
     * byte 19.
     */
    @S7Variable(address = "DB803.DBX18.7", type = EDataType.BOOL)
    @S7Warning(value = "F8324_行走轴前防撞感应报警")
    private boolean aL8324_Walk_FrontAnticollisionAlarm; // 行走轴 前防撞感应报警

    @S7Variable(address = "DB803.19", type = EDataType.BOOL)
    @S7Warning(value = "F8325_行走轴后防撞感应报警")
    private boolean aL8325_Walk_RearAnticollisionAlarm; // 行走轴 后防撞感应报警

    @S7Variable(address = "DB803.DBX19.1", type = EDataType.BOOL)
    @S7Warning(value = "F8326_行走轴备用")
    private boolean aL8326_Walk_Spare; // 行走轴 备用F8326

    @S7Variable(address = "DB803.DBX19.2", type = EDataType.BOOL)
    @S7Warning(value = "F8327_行走轴备用")
    private boolean aL8327_Walk_Spare; // 行走轴 备用F8327

    /**
     * F8328 at byte 19 bit 3 is the last walk-axis flag with an S7 address in this class. It is 16
     * bits past F8312 at 17.3, matching the code difference of 16.
     */
    @S7Variable(address = "DB803.DBX19.3", type = EDataType.BOOL)
    @S7Warning(value = "F8328_行走轴备用")
    private boolean aL8328_Walk_Spare; // 行走轴 备用F8328

    /**
     * Each setter writes exactly one flag and does nothing else. A flag that is never set keeps
     * the Java default of false and so reads as no alarm.
     */
    public void setAL8312_Walk_CB_Fault(boolean aL8312_Walk_CB_Fault) {
        this.aL8312_Walk_CB_Fault = aL8312_Walk_CB_Fault;
    }

    public void setAL8313_Walk_VelocityFault(boolean aL8313_Walk_VelocityFault) {
        this.aL8313_Walk_VelocityFault = aL8313_Walk_VelocityFault;
    }

    public void setAL8314_Walk_ExternalFault(boolean aL8314_Walk_ExternalFault) {
        this.aL8314_Walk_ExternalFault = aL8314_Walk_ExternalFault;
    }

    public void setAL8315_Walk_ModeUnstarted(boolean aL8315_Walk_ModeUnstarted) {
        this.aL8315_Walk_ModeUnstarted = aL8315_Walk_ModeUnstarted;
    }

    public void setAL8316_Walk_FrontSoftLimitAlarm(boolean aL8316_Walk_FrontSoftLimitAlarm) {
        this.aL8316_Walk_FrontSoftLimitAlarm = aL8316_Walk_FrontSoftLimitAlarm;
    }

    public void setAL8317_Walk_RearSoftLimitAlarm(boolean aL8317_Walk_RearSoftLimitAlarm) {
        this.aL8317_Walk_RearSoftLimitAlarm = aL8317_Walk_RearSoftLimitAlarm;
    }

    public void setAL8318_Walk_G120EnabledFailed(boolean aL8318_Walk_G120EnabledFailed) {
        this.aL8318_Walk_G120EnabledFailed = aL8318_Walk_G120EnabledFailed;
    }

    public void setAL8319_Walk_TorqueOverLimit(boolean aL8319_Walk_TorqueOverLimit) {
        this.aL8319_Walk_TorqueOverLimit = aL8319_Walk_TorqueOverLimit;
    }

    public void setAL8320_Walk_HomeFault(boolean aL8320_Walk_HomeFault) {
        this.aL8320_Walk_HomeFault = aL8320_Walk_HomeFault;
    }

    public void setAL8321_Walk_Spare(boolean aL8321_Walk_Spare) {
        this.aL8321_Walk_Spare = aL8321_Walk_Spare;
    }

    public void setAL8322_Walk_ActualPosOverLimit(boolean aL8322_Walk_ActualPosOverLimit) {
        this.aL8322_Walk_ActualPosOverLimit = aL8322_Walk_ActualPosOverLimit;
    }

    public void setAL8323_Walk_BrakeCircuitAlarm(boolean aL8323_Walk_BrakeCircuitAlarm) {
        this.aL8323_Walk_BrakeCircuitAlarm = aL8323_Walk_BrakeCircuitAlarm;
    }

    public void setAL8324_Walk_FrontAnticollisionAlarm(boolean aL8324_Walk_FrontAnticollisionAlarm) {
        this.aL8324_Walk_FrontAnticollisionAlarm = aL8324_Walk_FrontAnticollisionAlarm;
    }

    public void setAL8325_Walk_RearAnticollisionAlarm(boolean aL8325_Walk_RearAnticollisionAlarm) {
        this.aL8325_Walk_RearAnticollisionAlarm = aL8325_Walk_RearAnticollisionAlarm;
    }

    public void setAL8326_Walk_Spare(boolean aL8326_Walk_Spare) {
        this.aL8326_Walk_Spare = aL8326_Walk_Spare;
    }

    public void setAL8327_Walk_Spare(boolean aL8327_Walk_Spare) {
        this.aL8327_Walk_Spare = aL8327_Walk_Spare;
    }

    public void setAL8328_Walk_Spare(boolean aL8328_Walk_Spare) {
        this.aL8328_Walk_Spare = aL8328_Walk_Spare;
    }
    /**
     * The walk-axis spare codes continue here through 8356, still within the 83xx range used by
     * the walk axis.
     */
    public void setAL8329_Walk_Spare(boolean aL8329_Walk_Spare) {
        this.aL8329_Walk_Spare = aL8329_Walk_Spare;
    }

    public void setAL8330_Walk_Spare(boolean aL8330_Walk_Spare) {
        this.aL8330_Walk_Spare = aL8330_Walk_Spare;
    }

    public void setAL8331_Walk_Spare(boolean aL8331_Walk_Spare) {
        this.aL8331_Walk_Spare = aL8331_Walk_Spare;
    }

    public void setAL8332_Walk_Spare(boolean aL8332_Walk_Spare) {
        this.aL8332_Walk_Spare = aL8332_Walk_Spare;
    }

    public void setAL8333_Walk_Spare(boolean aL8333_Walk_Spare) {
        this.aL8333_Walk_Spare = aL8333_Walk_Spare;
    }

    public void setAL8334_Walk_Spare(boolean aL8334_Walk_Spare) {
        this.aL8334_Walk_Spare = aL8334_Walk_Spare;
    }

    public void setAL8335_Walk_Spare(boolean aL8335_Walk_Spare) {
        this.aL8335_Walk_Spare = aL8335_Walk_Spare;
    }

    public void setAL8336_Walk_Spare(boolean aL8336_Walk_Spare) {
        this.aL8336_Walk_Spare = aL8336_Walk_Spare;
    }

    public void setAL8337_Walk_Spare(boolean aL8337_Walk_Spare) {
        this.aL8337_Walk_Spare = aL8337_Walk_Spare;
    }

    public void setAL8338_Walk_Spare(boolean aL8338_Walk_Spare) {
        this.aL8338_Walk_Spare = aL8338_Walk_Spare;
    }

    public void setAL8339_Walk_Spare(boolean aL8339_Walk_Spare) {
        this.aL8339_Walk_Spare = aL8339_Walk_Spare;
    }

    public void setAL8340_Walk_Spare(boolean aL8340_Walk_Spare) {
        this.aL8340_Walk_Spare = aL8340_Walk_Spare;
    }

    public void setAL8341_Walk_Spare(boolean aL8341_Walk_Spare) {
        this.aL8341_Walk_Spare = aL8341_Walk_Spare;
    }

    public void setAL8342_Walk_Spare(boolean aL8342_Walk_Spare) {
        this.aL8342_Walk_Spare = aL8342_Walk_Spare;
    }

    public void setAL8343_Walk_Spare(boolean aL8343_Walk_Spare) {
        this.aL8343_Walk_Spare = aL8343_Walk_Spare;
    }

    public void setAL8344_Walk_Spare(boolean aL8344_Walk_Spare) {
        this.aL8344_Walk_Spare = aL8344_Walk_Spare;
    }

    public void setAL8345_Walk_Spare(boolean aL8345_Walk_Spare) {
        this.aL8345_Walk_Spare = aL8345_Walk_Spare;
    }

    public void setAL8346_Walk_Spare(boolean aL8346_Walk_Spare) {
        this.aL8346_Walk_Spare = aL8346_Walk_Spare;
    }

    public void setAL8347_Walk_Spare(boolean aL8347_Walk_Spare) {
        this.aL8347_Walk_Spare = aL8347_Walk_Spare;
    }

    public void setAL8348_Walk_Spare(boolean aL8348_Walk_Spare) {
        this.aL8348_Walk_Spare = aL8348_Walk_Spare;
    }

    public void setAL8349_Walk_Spare(boolean aL8349_Walk_Spare) {
        this.aL8349_Walk_Spare = aL8349_Walk_Spare;
    }

    public void setAL8350_Walk_Spare(boolean aL8350_Walk_Spare) {
        this.aL8350_Walk_Spare = aL8350_Walk_Spare;
    }

    public void setAL8351_Walk_Spare(boolean aL8351_Walk_Spare) {
        this.aL8351_Walk_Spare = aL8351_Walk_Spare;
    }

    public void setAL8352_Walk_Spare(boolean aL8352_Walk_Spare) {
        this.aL8352_Walk_Spare = aL8352_Walk_Spare;
    }

    public void setAL8353_Walk_Spare(boolean aL8353_Walk_Spare) {
        this.aL8353_Walk_Spare = aL8353_Walk_Spare;
    }

    public void setAL8354_Walk_Spare(boolean aL8354_Walk_Spare) {
        this.aL8354_Walk_Spare = aL8354_Walk_Spare;
    }

    public void setAL8355_Walk_Spare(boolean aL8355_Walk_Spare) {
        this.aL8355_Walk_Spare = aL8355_Walk_Spare;
    }

    public void setAL8356_Walk_Spare(boolean aL8356_Walk_Spare) {
        this.aL8356_Walk_Spare = aL8356_Walk_Spare;
    }
    /**
     * Lift-axis codes start at 8401, in a separate 84xx range from the walk axis's 83xx codes, so
     * the code alone tells which axis raised the alarm.
     */
    public void setAL8401_Lift_G120ComError(boolean aL8401_Lift_G120ComError) {
        this.aL8401_Lift_G120ComError = aL8401_Lift_G120ComError;
    }

    public void setAL8402_Lift_G120Fault(boolean aL8402_Lift_G120Fault) {
        this.aL8402_Lift_G120Fault = aL8402_Lift_G120Fault;
    }

    public void setAL8403_Lift_G120NotReady(boolean aL8403_Lift_G120NotReady) {
        this.aL8403_Lift_G120NotReady = aL8403_Lift_G120NotReady;
    }

    public void setAL8404_Lift_PosDeviceFault(boolean aL8404_Lift_PosDeviceFault) {
        this.aL8404_Lift_PosDeviceFault = aL8404_Lift_PosDeviceFault;
    }

    public void setAL8405_Lift_EndTravelLimitFault(boolean aL8405_Lift_EndTravelLimitFault) {
        this.aL8405_Lift_EndTravelLimitFault = aL8405_Lift_EndTravelLimitFault;
    }

    public void setAL8406_Lift_AboveLimitAlarm(boolean aL8406_Lift_AboveLimitAlarm) {
        this.aL8406_Lift_AboveLimitAlarm = aL8406_Lift_AboveLimitAlarm;
    }

    public void setAL8407_Lift_BelowLimitAlarm(boolean aL8407_Lift_BelowLimitAlarm) {
        this.aL8407_Lift_BelowLimitAlarm = aL8407_Lift_BelowLimitAlarm;
    }

    public void setAL8408_Lift_SoftSetPosOverLimit(boolean aL8408_Lift_SoftSetPosOverLimit) {
        this.aL8408_Lift_SoftSetPosOverLimit = aL8408_Lift_SoftSetPosOverLimit;
    }

    public void setAL8409_Lift_ForkPosFault(boolean aL8409_Lift_ForkPosFault) {
        this.aL8409_Lift_ForkPosFault = aL8409_Lift_ForkPosFault;
    }

    public void setAL8410_Lift_RunOvertime(boolean aL8410_Lift_RunOvertime) {
        this.aL8410_Lift_RunOvertime = aL8410_Lift_RunOvertime;
    }

    public void setAL8411_Lift_ReadCodeFault(boolean aL8411_Lift_ReadCodeFault) {
        this.aL8411_Lift_ReadCodeFault = aL8411_Lift_ReadCodeFault;
    }


    /**
     * Codes 8412 to 8415 name the same kinds of fault as walk-axis 8312 to 8315: breaker, speed
     * limit, external fault and mode not started. Their codes are exactly 100 apart.
     */
    public void setAL8412_Lift_CB_Fault(boolean aL8412_Lift_CB_Fault) {
        this.aL8412_Lift_CB_Fault = aL8412_Lift_CB_Fault;
    }

    public void setAL8413_Lift_VelocityFault(boolean aL8413_Lift_VelocityFault) {
        this.aL8413_Lift_VelocityFault = aL8413_Lift_VelocityFault;
    }

    public void setAL8414_Lift_ExternalFault(boolean aL8414_Lift_ExternalFault) {
        this.aL8414_Lift_ExternalFault = aL8414_Lift_ExternalFault;
    }

    public void setAL8415_Lift_ModeUnstarted(boolean aL8415_Lift_ModeUnstarted) {
        this.aL8415_Lift_ModeUnstarted = aL8415_Lift_ModeUnstarted;
    }

    public void setAL8416_Lift_ChainFault(boolean aL8416_Lift_ChainFault) {
        this.aL8416_Lift_ChainFault = aL8416_Lift_ChainFault;
    }

    public void setAL8417_Lift_SafetyGearFailed(boolean aL8417_Lift_SafetyGearFailed) {
        this.aL8417_Lift_SafetyGearFailed = aL8417_Lift_SafetyGearFailed;
    }

    public void setAL8418_Lift_AboveSoftLimitAlarm(boolean aL8418_Lift_AboveSoftLimitAlarm) {
        this.aL8418_Lift_AboveSoftLimitAlarm = aL8418_Lift_AboveSoftLimitAlarm;
    }

    public void setAL8419_Lift_BelowSoftLimitAlarm(boolean aL8419_Lift_BelowSoftLimitAlarm) {
        this.aL8419_Lift_BelowSoftLimitAlarm = aL8419_Lift_BelowSoftLimitAlarm;
    }

    public void setAL8420_Lift_G120EnabledFailed(boolean aL8420_Lift_G120EnabledFailed) {
        this.aL8420_Lift_G120EnabledFailed = aL8420_Lift_G120EnabledFailed;
    }

    public void setAL8421_Lift_TorqueOverLimit(boolean aL8421_Lift_TorqueOverLimit) {
        this.aL8421_Lift_TorqueOverLimit = aL8421_Lift_TorqueOverLimit;
    }

    public void setAL8422_Lift_HomeFault(boolean aL8422_Lift_HomeFault) {
        this.aL8422_Lift_HomeFault = aL8422_Lift_HomeFault;
    }

    /**
     * Lift spares are code 8423 and the run from 8426 through 8447. They sit between and after the
     * named lift alarms, so the code numbering runs on without a gap.
     */
    public void setAL8423_Lift_Spare(boolean aL8423_Lift_Spare) {
        this.aL8423_Lift_Spare = aL8423_Lift_Spare;
    }

    public void setAL8424_Lift_ActualPosOverLimit(boolean aL8424_Lift_ActualPosOverLimit) {
        this.aL8424_Lift_ActualPosOverLimit = aL8424_Lift_ActualPosOverLimit;
    }

    public void setAL8425_Lift_BrakeCircuitAlarm(boolean aL8425_Lift_BrakeCircuitAlarm) {
        this.aL8425_Lift_BrakeCircuitAlarm = aL8425_Lift_BrakeCircuitAlarm;
    }

    public void setAL8426_Lift_Spare(boolean aL8426_Lift_Spare) {
        this.aL8426_Lift_Spare = aL8426_Lift_Spare;
    }

    public void setAL8427_Lift_Spare(boolean aL8427_Lift_Spare) {
        this.aL8427_Lift_Spare = aL8427_Lift_Spare;
    }

    public void setAL8428_Lift_Spare(boolean aL8428_Lift_Spare) {
        this.aL8428_Lift_Spare = aL8428_Lift_Spare;
    }

    public void setAL8429_Lift_Spare(boolean aL8429_Lift_Spare) {
        this.aL8429_Lift_Spare = aL8429_Lift_Spare;
    }

    public void setAL8430_Lift_Spare(boolean aL8430_Lift_Spare) {
        this.aL8430_Lift_Spare = aL8430_Lift_Spare;
    }

    public void setAL8431_Lift_Spare(boolean aL8431_Lift_Spare) {
        this.aL8431_Lift_Spare = aL8431_Lift_Spare;
    }

    public void setAL8432_Lift_Spare(boolean aL8432_Lift_Spare) {
        this.aL8432_Lift_Spare = aL8432_Lift_Spare;
    }

    public void setAL8433_Lift_Spare(boolean aL8433_Lift_Spare) {
        this.aL8433_Lift_Spare = aL8433_Lift_Spare;
    }

    public void setAL8434_Lift_Spare(boolean aL8434_Lift_Spare) {
        this.aL8434_Lift_Spare = aL8434_Lift_Spare;
    }

    public void setAL8435_Lift_Spare(boolean aL8435_Lift_Spare) {
        this.aL8435_Lift_Spare = aL8435_Lift_Spare;
    }

    public void setAL8436_Lift_Spare(boolean aL8436_Lift_Spare) {
        this.aL8436_Lift_Spare = aL8436_Lift_Spare;
    }

    public void setAL8437_Lift_Spare(boolean aL8437_Lift_Spare) {
        this.aL8437_Lift_Spare = aL8437_Lift_Spare;
    }

    public void setAL8438_Lift_Spare(boolean aL8438_Lift_Spare) {
        this.aL8438_Lift_Spare = aL8438_Lift_Spare;
    }

    public void setAL8439_Lift_Spare(boolean aL8439_Lift_Spare) {
        this.aL8439_Lift_Spare = aL8439_Lift_Spare;
    }

    public void setAL8440_Lift_Spare(boolean aL8440_Lift_Spare) {
        this.aL8440_Lift_Spare = aL8440_Lift_Spare;
    }

    public void setAL8441_Lift_Spare(boolean aL8441_Lift_Spare) {
        this.aL8441_Lift_Spare = aL8441_Lift_Spare;
    }

    public void setAL8442_Lift_Spare(boolean aL8442_Lift_Spare) {
        this.aL8442_Lift_Spare = aL8442_Lift_Spare;
    }

    public void setAL8443_Lift_Spare(boolean aL8443_Lift_Spare) {
        this.aL8443_Lift_Spare = aL8443_Lift_Spare;
    }

    public void setAL8444_Lift_Spare(boolean aL8444_Lift_Spare) {
        this.aL8444_Lift_Spare = aL8444_Lift_Spare;
    }

    public void setAL8445_Lift_Spare(boolean aL8445_Lift_Spare) {
        this.aL8445_Lift_Spare = aL8445_Lift_Spare;
    }

    public void setAL8446_Lift_Spare(boolean aL8446_Lift_Spare) {
        this.aL8446_Lift_Spare = aL8446_Lift_Spare;
    }

    public void setAL8447_Lift_Spare(boolean aL8447_Lift_Spare) {
        this.aL8447_Lift_Spare = aL8447_Lift_Spare;
    }
}
