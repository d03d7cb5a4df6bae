package com.melrelia.wcs.stacker.bean.plcpacker.srm;

import com.github.xingshuangs.iot.protocol.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import com.melrelia.wcs.stacker.bean.plcpacker.PLCPackReader;
import com.melrelia.wcs.stacker.bean.plcpacker.S7Warning;

import java.io.Serializable;

/**
 * Maps a block of stacker alarm bits from data block DB803 onto boolean fields, one field per bit.
 * Each mapped flag carries an S7Warning label with the matching F-code, so alarm number, address
 * and field name must be changed together.
 */
public class ReadAlarmDataPacker extends PLCPackReader<ReadAlarmDataPacker> implements Serializable {

    /**
     * The S7 address "DB803.DBX0.0" reads as data block 803, byte 0, bit 0, read as a single BOOL.
     * Across this class the alarm suffix is byte * 8 + bit + 1: byte 0 bit 0 gives 0 * 8 + 0 + 1 =
     * 1, hence 8101. Keep that rule when adding a flag, or the label will point at the wrong bit.
     */
    @S7Variable
            (address = "DB803.DBX0.0", type = EDataType.BOOL)
    @S7Warning("F8101_堆垛机与WCS通信中断报警")
    private boolean aL8101_SYS_WCSCommFailed;

    @S7Variable
            (address = "DB803.DBX0.1", type = EDataType.BOOL)
    @S7Warning("F8102_堆垛机与站台通信中断报警")
    private boolean aL8102_SYS_AP_EPCommFailed;

    @S7Variable
            (address = "DB803.DBX0.2", type = EDataType.BOOL)
    @S7Warning("F8103_堆垛机地面按钮盒急停报警")
    private boolean aL8103_SYS_CBEStop;

    @S7Variable
            (address = "DB803.DBX0.3", type = EDataType.BOOL)
    @S7Warning("F8104_堆垛机电控柜门上急停报警")
    private boolean aL8104_SYS_SRMEStop;

    @S7Variable
            (address = "DB803.DBX0.4", type = EDataType.BOOL)
    @S7Warning("F8105_堆垛机红外/光通信断开故障")
    private boolean aL8105_SYS_OpticalCommFailed;

    @S7Variable
            (address = "DB803.DBX0.5", type = EDataType.BOOL)
    @S7Warning("F8106_堆垛机主接触器已断开报警")
    private boolean aL8106_SYS_MainContactDisConn;

    @S7Variable
            (address = "DB803.DBX0.6", type = EDataType.BOOL)
    @S7Warning("F8107_堆垛机厂房火灾报警")
    private boolean aL8107_SYS_FireAlarm;

    @S7Variable
            (address = "DB803.DBX0.7", type = EDataType.BOOL)
    @S7Warning("F8108_堆垛机安全钳装置报警")
    private boolean aL8108_SYS_SafetyGearFailed;

    /**
     * First bit of byte 1: 1 * 8 + 0 + 1 = 9, hence 8109. Bits 0.0 to 0.7 above fill byte 0 in
     * order.
     */
    @S7Variable
            (address = "DB803.DBX1.0", type = EDataType.BOOL)
    @S7Warning("F8109_堆垛机断链保护装置报警")
    private boolean aL8109_SYS_ChainBrkAlarm;

    /**
     * Byte 1 bits 1 and 2 (alarms 8110 and 8111 by the numbering rule) get no mapped field here.
     * This flag sits at bit 3: 1 * 8 + 3 + 1 = 12, hence 8112.
     */
    @S7Variable
            (address = "DB803.DBX1.3", type = EDataType.BOOL)
    @S7Warning("F8112_堆垛机机载控制柜门打开报警")
    private boolean aL8112_SYS_SRMDoorOpenAlarm;

    @S7Variable
            (address = "DB803.DBX1.4", type = EDataType.BOOL)
    @S7Warning("F8113_堆垛机当前工作模式不合理")
    private boolean aL8113_SYS_ModeIsWrong;

    @S7Variable
            (address = "DB803.DBX1.5", type = EDataType.BOOL)
    @S7Warning("F8114_堆垛机信号电源故障")
    private boolean aL8114_SYS_SignalPowerFailed;

    @S7Variable
            (address = "DB803.DBX1.6", type = EDataType.BOOL)
    @S7Warning("F8115_堆垛机动力电源故障")
    private boolean aL8115_SYS_PowerSupplyFailed;

    @S7Variable
            (address = "DB803.DBX1.7", type = EDataType.BOOL)
    @S7Warning("F8116_堆垛机输送线端急停报警")
    private boolean aL8116_SYS_ConveyorEStopAlarm;

    /**
     * Byte 2 bit 0: 2 * 8 + 0 + 1 = 17, hence 8117.
     */
    @S7Variable
            (address = "DB803.DBX2.0", type = EDataType.BOOL)
    @S7Warning("F8117_堆垛机防碰撞触发报警")
    private boolean aL8117_SYS_AntiCollisionalarm;

    /**
     * Byte 3 bit 1: 3 * 8 + 1 + 1 = 26, hence 8126. Bits 2.1 to 3.0 are left unmapped between this
     * flag and the one above.
     */
    @S7Variable
            (address = "DB803.DBX3.1", type = EDataType.BOOL)
    @S7Warning("F8126_堆垛机通讯断开故障")
    private boolean aL8126_SYS_SRM1CommFailed;


    /**
     * Folds every alarm flag into one int using the usual multiply-by-31 scheme. Each flag adds 0
     * or 1, and the order of the terms fixes how much each flag weighs. Reordering, inserting or
     * removing a term changes the hash of the same alarm state. Keep it in step with any equality
     * check on these flags, and list a new flag here when one is added.
     */
    @Override
    public int hashCode() {
        // Seeding with the first flag instead of a constant means the all-false state hashes to 0.
        // With only the last flag (aL8966) set, the result is 1.
        int result = aL8101_SYS_WCSCommFailed ? 1 : 0;
        // Each step shifts the running value by a factor of 31 before adding the next flag. With
        // only the first two terms, true then false gives 1 * 31 + 0 = 31, and false then true
        // gives 0 * 31 + 1 = 1. Position alone tells the flags apart.
        result = 31 * result + (aL8102_SYS_AP_EPCommFailed ? 1 : 0);
        result = 31 * result + (aL8103_SYS_CBEStop ? 1 : 0);
        result = 31 * result + (aL8104_SYS_SRMEStop ? 1 : 0);
        result = 31 * result + (aL8105_SYS_OpticalCommFailed ? 1 : 0);
        result = 31 * result + (aL8106_SYS_MainContactDisConn ? 1 : 0);
        result = 31 * result + (aL8107_SYS_FireAlarm ? 1 : 0);
        result = 31 * result + (aL8108_SYS_SafetyGearFailed ? 1 : 0);
        result = 31 * result + (aL8109_SYS_ChainBrkAlarm ? 1 : 0);
        result = 31 * result + (aL8110_SYS_FrontDoorOpenAlarm ? 1 : 0);
        result = 31 * result + (aL8111_SYS_BackDoorOpenAlarm ? 1 : 0);
        result = 31 * result + (aL8112_SYS_SRMDoorOpenAlarm ? 1 : 0);
        result = 31 * result + (aL8113_SYS_ModeIsWrong ? 1 : 0);
        result = 31 * result + (aL8114_SYS_SignalPowerFailed ? 1 : 0);
        result = 31 * result + (aL8115_SYS_PowerSupplyFailed ? 1 : 0);
        result = 31 * result + (aL8116_SYS_ConveyorEStopAlarm ? 1 : 0);
        result = 31 * result + (aL8117_SYS_AntiCollisionalarm ? 1 : 0);
        result = 31 * result + (aL8118_SYS_RailChangCommFailed ? 1 : 0);
        result = 31 * result + (aL8119_SYS_MultipleSRMAlarm ? 1 : 0);
        result = 31 * result + (aL8120_SYS_RailChangCodedAlarm ? 1 : 0);
        result = 31 * result + (aL8121_SYS_P1SafetyMissAlarm ? 1 : 0);
        result = 31 * result + (aL8122_SYS_P2SafetyMissAlarm ? 1 : 0);
        result = 31 * result + (aL8123_SYS_P3SafetyMissAlarm ? 1 : 0);
        result = 31 * result + (aL8124_SYS_P4SafetyMissAlarm ? 1 : 0);
        result = 31 * result + (aL8125_SYS_P5SafetyMissAlarm ? 1 : 0);
        result = 31 * result + (aL8126_SYS_SRM1CommFailed ? 1 : 0);
        result = 31 * result + (aL8127_SYS_Spare ? 1 : 0);
        result = 31 * result + (aL8128_SYS_Spare ? 1 : 0);
        result = 31 * result + (aL8129_SYS_Spare ? 1 : 0);
        result = 31 * result + (aL8130_SYS_Spare ? 1 : 0);
        result = 31 * result + (aL8131_SYS_Spare ? 1 : 0);
        result = 31 * result + (aL8132_SYS_Spare ? 1 : 0);
        result = 31 * result + (aL8133_SYS_Spare ? 1 : 0);
        result = 31 * result + (aL8134_SYS_Spare ? 1 : 0);
        result = 31 * result + (aL8135_SYS_Spare ? 1 : 0);
        result = 31 * result + (aL8136_SYS_Spare ? 1 : 0);
        result = 31 * result + (aL8137_SYS_Spare ? 1 : 0);
        result = 31 * result + (aL8138_SYS_Spare ? 1 : 0);
        result = 31 * result + (aL8139_SYS_Spare ? 1 : 0);
        result = 31 * result + (aL8140_SYS_Spare ? 1 : 0);
        result = 31 * result + (aL8141_SYS_R_01Pressed ? 1 : 0);
        result = 31 * result + (aL8142_SYS_R_02Pressed ? 1 : 0);
        result = 31 * result + (aL8143_SYS_R_03Pressed ? 1 : 0);
        result = 31 * result + (aL8144_SYS_R_04Pressed ? 1 : 0);
        result = 31 * result + (aL8145_SYS_R_05Pressed ? 1 : 0);
        result = 31 * result + (aL8146_SYS_R_06Pressed ? 1 : 0);
        result = 31 * result + (aL8147_SYS_R_07Pressed ? 1 : 0);
        result = 31 * result + (aL8148_SYS_R_08Pressed ? 1 : 0);
        result = 31 * result + (aL8149_SYS_R_09Pressed ? 1 : 0);
        result = 31 * result + (aL8150_SYS_R_3P_InhibitedFault ? 1 : 0);
        result = 31 * result + (aL8151_SYS_R_ContactorWelded000 ? 1 : 0);
        result = 31 * result + (aL8152_SYS_R_MOCB_Fault ? 1 : 0);
        result = 31 * result + (aL8153_SYS_CabOverheat ? 1 : 0);
        result = 31 * result + (aL8154_SYS_CabModeSwitchErr ? 1 : 0);
        result = 31 * result + (aL8155_SYS_Spare ? 1 : 0);
        result = 31 * result + (aL8156_SYS_Spare ? 1 : 0);
        // From here the terms move from the 81xx group to the 82xx group. The order only has to
        // stay stable, not match the PLC byte layout.
        result = 31 * result + (aL8201_WCS_TaskError ? 1 : 0);
        result = 31 * result + (aL8202_WCS_GoodsPutRepeat ? 1 : 0);
        result = 31 * result + (aL8203_WCS_GoodsPickEmpty ? 1 : 0);
        result = 31 * result + (aL8204_WCS_PickGoodsError ? 1 : 0);
        result = 31 * result + (aL8205_WCS_PutGoodsError ? 1 : 0);
        result = 31 * result + (aL8206_WCS_RowNumberError ? 1 : 0);
        result = 31 * result + (aL8207_WCS_LevelNumberError ? 1 : 0);
        result = 31 * result + (aL8208_WCS_ColumnNumberError ? 1 : 0);
        result = 31 * result + (aL8209_WCS_APEPNumberError ? 1 : 0);
        result = 31 * result + (aL8210_WCS_APEPNotForTaskPick ? 1 : 0);
        result = 31 * result + (aL8211_WCS_GoodsTypeError ? 1 : 0);
        result = 31 * result + (aL8212_WCS_PutLeft1HasGoods ? 1 : 0);
        result = 31 * result + (aL8213_WCS_PutLeft2HasGoods ? 1 : 0);
        result = 31 * result + (aL8214_WCS_PutRight3HasGoods ? 1 : 0);
        result = 31 * result + (aL8215_WCS_PutRight4HasGoods ? 1 : 0);
        result = 31 * result + (aL8216_WCS_PickLeft1HasGoods ? 1 : 0);
        result = 31 * result + (aL8217_WCS_PickRight1HasGoods ? 1 : 0);
        result = 31 * result + (aL8218_WCS_PutLeft1HasGoods ? 1 : 0);
        result = 31 * result + (aL8219_WCS_PutRight1HasGoods ? 1 : 0);
        result = 31 * result + (aL8220_WCS_TaskOvertime ? 1 : 0);
        result = 31 * result + (aL8221_WCS_TaskNoError ? 1 : 0);
        result = 31 * result + (aL8222_WCS_PutBigToSmallAlarm ? 1 : 0);
        result = 31 * result + (aL8223_WCS_PutSmallToBigAlarm ? 1 : 0);
        result = 31 * result + (aL8224_WCS_SRMClash ? 1 : 0);
        result = 31 * result + (aL8225_WCS_RailChangeNoTask ? 1 : 0);
        result = 31 * result + (aL8226_WCS_LanewayNOError ? 1 : 0);
        result = 31 * result + (aL8227_WCS_Spare ? 1 : 0);
        result = 31 * result + (aL8228_WCS_Spare ? 1 : 0);
        result = 31 * result + (aL8229_WCS_Spare ? 1 : 0);
        result = 31 * result + (aL8230_WCS_APEPNotForTaskPut ? 1 : 0);
        result = 31 * result + (aL8231_WCS_EntrepotDefinedOnStateRefused ? 1 : 0);
        result = 31 * result + (aL8232_WCS_NoMeaningTaskGoodsType ? 1 : 0);
        result = 31 * result + (aL8233_WCS_UnacceptablePutEntrepotSite ? 1 : 0);
        result = 31 * result + (aL8234_WCS_Spare ? 1 : 0);
        result = 31 * result + (aL8235_WCS_Spare ? 1 : 0);
        result = 31 * result + (aL8236_WCS_Spare ? 1 : 0);
        result = 31 * result + (aL8237_WCS_Spare ? 1 : 0);
        result = 31 * result + (aL8238_WCS_Spare ? 1 : 0);
        result = 31 * result + (aL8239_WCS_Spare ? 1 : 0);
        result = 31 * result + (aL8240_WCS_Spare ? 1 : 0);
        result = 31 * result + (aL8241_WCS_Spare ? 1 : 0);
        result = 31 * result + (aL8242_WCS_Spare ? 1 : 0);
        result = 31 * result + (aL8243_WCS_Spare ? 1 : 0);
        result = 31 * result + (aL8244_WCS_Spare ? 1 : 0);
        result = 31 * result + (aL8245_WCS_Spare ? 1 : 0);
        result = 31 * result + (aL8246_WCS_Spare ? 1 : 0);
        result = 31 * result + (aL8247_WCS_Spare ? 1 : 0);
        result = 31 * result + (aL8248_WCS_Spare ? 1 : 0);
        result = 31 * result + (aL8249_WCS_Spare ? 1 : 0);
        result = 31 * result + (aL8250_WCS_Spare ? 1 : 0);
        result = 31 * result + (aL8251_WCS_Spare ? 1 : 0);
        result = 31 * result + (aL8252_WCS_Spare ? 1 : 0);
        result = 31 * result + (aL8253_WCS_Spare ? 1 : 0);
        result = 31 * result + (aL8254_WCS_Spare ? 1 : 0);
        result = 31 * result + (aL8255_WCS_Spare ? 1 : 0);
        result = 31 * result + (aL8256_WCS_Spare ? 1 : 0);
        // Start of the 83xx group. Spare flags are hashed like any other, so a spare bit set by
        // the PLC still changes the hash.
        result = 31 * result + (aL8301_Walk_G120ComError ? 1 : 0);
        result = 31 * result + (aL8302_Walk_G120Fault ? 1 : 0);
        result = 31 * result + (aL8303_Walk_G120NotReady ? 1 : 0);
        result = 31 * result + (aL8304_Walk_PosDeviceFault ? 1 : 0);
        result = 31 * result + (aL8305_Walk_EndTravelLimitFault ? 1 : 0);
        result = 31 * result + (aL8306_Walk_FrontLimitAlarm ? 1 : 0);
        result = 31 * result + (aL8307_Walk_RearLimitAlarm ? 1 : 0);
        result = 31 * result + (aL8308_Walk_SoftSetPosOverLimit ? 1 : 0);
        result = 31 * result + (aL8309_Walk_ForkPosFault ? 1 : 0);
        result = 31 * result + (aL8310_Walk_RunOvertime ? 1 : 0);
        result = 31 * result + (aL8311_Walk_LaserFault ? 1 : 0);
        result = 31 * result + (aL8312_Walk_CB_Fault ? 1 : 0);
        result = 31 * result + (aL8313_Walk_VelocityFault ? 1 : 0);
        result = 31 * result + (aL8314_Walk_ExternalFault ? 1 : 0);
        result = 31 * result + (aL8315_Walk_ModeUnstarted ? 1 : 0);
        result = 31 * result + (aL8316_Walk_FrontSoftLimitAlarm ? 1 : 0);
        result = 31 * result + (aL8317_Walk_RearSoftLimitAlarm ? 1 : 0);
        result = 31 * result + (aL8318_Walk_G120EnabledFailed ? 1 : 0);
        result = 31 * result + (aL8319_Walk_TorqueOverLimit ? 1 : 0);
        result = 31 * result + (aL8320_Walk_HomeFault ? 1 : 0);
        result = 31 * result + (aL8321_Walk_Spare ? 1 : 0);
        result = 31 * result + (aL8322_Walk_ActualPosOverLimit ? 1 : 0);
        result = 31 * result + (aL8323_Walk_BrakeCircuitAlarm ? 1 : 0);
        result = 31 * result + (aL8324_Walk_FrontAnticollisionAlarm ? 1 : 0);
        result = 31 * result + (aL8325_Walk_RearAnticollisionAlarm ? 1 : 0);
        result = 31 * result + (aL8326_Walk_Spare ? 1 : 0);
        result = 31 * result + (aL8327_Walk_Spare ? 1 : 0);
        result = 31 * result + (aL8328_Walk_Spare ? 1 : 0);
        result = 31 * result + (aL8329_Walk_Spare ? 1 : 0);
        result = 31 * result + (aL8330_Walk_Spare ? 1 : 0);
        result = 31 * result + (aL8331_Walk_Spare ? 1 : 0);
        result = 31 * result + (aL8332_Walk_Spare ? 1 : 0);
        result = 31 * result + (aL8333_Walk_Spare ? 1 : 0);
        result = 31 * result + (aL8334_Walk_Spare ? 1 : 0);
        result = 31 * result + (aL8335_Walk_Spare ? 1 : 0);
        result = 31 * result + (aL8336_Walk_Spare ? 1 : 0);
        result = 31 * result + (aL8337_Walk_Spare ? 1 : 0);
        result = 31 * result + (aL8338_Walk_Spare ? 1 : 0);
        result = 31 * result + (aL8339_Walk_Spare ? 1 : 0);
        result = 31 * result + (aL8340_Walk_Spare ? 1 : 0);
        result = 31 * result + (aL8341_Walk_Spare ? 1 : 0);
        result = 31 * result + (aL8342_Walk_Spare ? 1 : 0);
        result = 31 * result + (aL8343_Walk_Spare ? 1 : 0);
        result = 31 * result + (aL8344_Walk_Spare ? 1 : 0);
        result = 31 * result + (aL8345_Walk_Spare ? 1 : 0);
        result = 31 * result + (aL8346_Walk_Spare ? 1 : 0);
        result = 31 * result + (aL8347_Walk_Spare ? 1 : 0);
        result = 31 * result + (aL8348_Walk_Spare ? 1 : 0);
        result = 31 * result + (aL8349_Walk_Spare ? 1 : 0);
        result = 31 * result + (aL8350_Walk_Spare ? 1 : 0);
        result = 31 * result + (aL8351_Walk_Spare ? 1 : 0);
        result = 31 * result + (aL8352_Walk_Spare ? 1 : 0);
        result = 31 * result + (aL8353_Walk_Spare ? 1 : 0);
        result = 31 * result + (aL8354_Walk_Spare ? 1 : 0);
        result = 31 * result + (aL8355_Walk_Spare ? 1 : 0);
        result = 31 * result + (aL8356_Walk_Spare ? 1 : 0);
        // Start of the 84xx group. The terms keep ascending alarm-number order, which is easy to
        // check when adding one.
        result = 31 * result + (aL8401_Lift_G120ComError ? 1 : 0);
        result = 31 * result + (aL8402_Lift_G120Fault ? 1 : 0);
        result = 31 * result + (aL8403_Lift_G120NotReady ? 1 : 0);
        result = 31 * result + (aL8404_Lift_PosDeviceFault ? 1 : 0);
        result = 31 * result + (aL8405_Lift_EndTravelLimitFault ? 1 : 0);
        result = 31 * result + (aL8406_Lift_AboveLimitAlarm ? 1 : 0);
        result = 31 * result + (aL8407_Lift_BelowLimitAlarm ? 1 : 0);
        result = 31 * result + (aL8408_Lift_SoftSetPosOverLimit ? 1 : 0);
        result = 31 * result + (aL8409_Lift_ForkPosFault ? 1 : 0);
        result = 31 * result + (aL8410_Lift_RunOvertime ? 1 : 0);
        result = 31 * result + (aL8411_Lift_ReadCodeFault ? 1 : 0);
        result = 31 * result + (aL8412_Lift_CB_Fault ? 1 : 0);
        result = 31 * result + (aL8413_Lift_VelocityFault ? 1 : 0);
        result = 31 * result + (aL8414_Lift_ExternalFault ? 1 : 0);
        result = 31 * result + (aL8415_Lift_ModeUnstarted ? 1 : 0);
        result = 31 * result + (aL8416_Lift_ChainFault ? 1 : 0);
        result = 31 * result + (aL8417_Lift_SafetyGearFailed ? 1 : 0);
        result = 31 * result + (aL8418_Lift_AboveSoftLimitAlarm ? 1 : 0);
        result = 31 * result + (aL8419_Lift_BelowSoftLimitAlarm ? 1 : 0);
        result = 31 * result + (aL8420_Lift_G120EnabledFailed ? 1 : 0);
        result = 31 * result + (aL8421_Lift_TorqueOverLimit ? 1 : 0);
        result = 31 * result + (aL8422_Lift_HomeFault ? 1 : 0);
        result = 31 * result + (aL8423_Lift_Spare ? 1 : 0);
        result = 31 * result + (aL8424_Lift_ActualPosOverLimit ? 1 : 0);
        result = 31 * result + (aL8425_Lift_BrakeCircuitAlarm ? 1 : 0);
        result = 31 * result + (aL8426_Lift_Spare ? 1 : 0);
        result = 31 * result + (aL8427_Lift_Spare ? 1 : 0);
        result = 31 * result + (aL8428_Lift_Spare ? 1 : 0);
        result = 31 * result + (aL8429_Lift_Spare ? 1 : 0);
        result = 31 * result + (aL8430_Lift_Spare ? 1 : 0);
        result = 31 * result + (aL8431_Lift_Spare ? 1 : 0);
        result = 31 * result + (aL8432_Lift_Spare ? 1 : 0);
        result = 31 * result + (aL8433_Lift_Spare ? 1 : 0);
        result = 31 * result + (aL8434_Lift_Spare ? 1 : 0);
        result = 31 * result + (aL8435_Lift_Spare ? 1 : 0);
        result = 31 * result + (aL8436_Lift_Spare ? 1 : 0);
        result = 31 * result + (aL8437_Lift_Spare ? 1 : 0);
        result = 31 * result + (aL8438_Lift_Spare ? 1 : 0);
        result = 31 * result + (aL8439_Lift_Spare ? 1 : 0);
        result = 31 * result + (aL8440_Lift_Spare ? 1 : 0);
        result = 31 * result + (aL8441_Lift_Spare ? 1 : 0);
        result = 31 * result + (aL8442_Lift_Spare ? 1 : 0);
        result = 31 * result + (aL8443_Lift_Spare ? 1 : 0);
        result = 31 * result + (aL8444_Lift_Spare ? 1 : 0);
        result = 31 * result + (aL8445_Lift_Spare ? 1 : 0);
        result = 31 * result + (aL8446_Lift_Spare ? 1 : 0);
        result = 31 * result + (aL8447_Lift_Spare ? 1 : 0);
        result = 31 * result + (aL8448_Lift_Spare ? 1 : 0);
        result = 31 * result + (aL8449_Lift_Spare ? 1 : 0);
        result = 31 * result + (aL8450_Lift_Spare ? 1 : 0);
        result = 31 * result + (aL8451_Lift_Spare ? 1 : 0);
        result = 31 * result + (aL8452_Lift_Spare ? 1 : 0);
        result = 31 * result + (aL8453_Lift_Spare ? 1 : 0);
        result = 31 * result + (aL8454_Lift_Spare ? 1 : 0);
        result = 31 * result + (aL8455_Lift_Spare ? 1 : 0);
        result = 31 * result + (aL8456_Lift_Spare ? 1 : 0);
        // Start of the 85xx group. The 86xx group further down repeats many of these suffixes
        // under a different number, and both must stay as separate terms.
        result = 31 * result + (aL8501_VFDFault ? 1 : 0);
        result = 31 * result + (aL8502_CBFault ? 1 : 0);
        result = 31 * result + (aL8503_EStopAlarm ? 1 : 0);
        result = 31 * result + (aL8504_ExternalFault ? 1 : 0);
        result = 31 * result + (aL8505_ForkGoodsFault ? 1 : 0);
        result = 31 * result + (aL8506_LeftStretchOverTime ? 1 : 0);
        result = 31 * result + (aL8507_RightStretchOverTime ? 1 : 0);
        result = 31 * result + (aL8508_LeftRecoverOverTime ? 1 : 0);
        result = 31 * result + (aL8509_RightRecoverOverTime ? 1 : 0);
        result = 31 * result + (aL8510_LeftLimitSW ? 1 : 0);
        result = 31 * result + (aL8511_RightLimitSW ? 1 : 0);
        result = 31 * result + (aL8512_ForkSenorFault ? 1 : 0);
        result = 31 * result + (aL8513_LeftOverhangFail ? 1 : 0);
        result = 31 * result + (aL8514_RightOverhangFail ? 1 : 0);
        result = 31 * result + (aL8515_FrontOverhangFail ? 1 : 0);
        result = 31 * result + (aL8516_RearOverhangFail ? 1 : 0);
        result = 31 * result + (aL8517_OverheightFail1 ? 1 : 0);
        result = 31 * result + (aL8518_OverheightFail2 ? 1 : 0);
        result = 31 * result + (aL8519_OverheightFail3 ? 1 : 0);
        result = 31 * result + (aL8520_OverheightFail4 ? 1 : 0);
        result = 31 * result + (aL8521_ProfileCheckFail ? 1 : 0);
        result = 31 * result + (aL8522_DirectionStretchFault ? 1 : 0);
        result = 31 * result + (aL8523_TimeOut ? 1 : 0);
        result = 31 * result + (aL8524_SoftSetPosOverLimit ? 1 : 0);
        result = 31 * result + (aL8525_StretchOverPosition ? 1 : 0);
        result = 31 * result + (aL8526_RecoverOverPosition ? 1 : 0);
        result = 31 * result + (aL8527_ModeUnstarted ? 1 : 0);
        result = 31 * result + (aL8528_LeftEndTravelLimit ? 1 : 0);
        result = 31 * result + (aL8529_RightEndTravelLimit ? 1 : 0);
        result = 31 * result + (aL8530_Motor1EnabledFailed ? 1 : 0);
        result = 31 * result + (aL8531_Motor1Fault ? 1 : 0);
        result = 31 * result + (aL8532_Motor1TorqueOverLimit ? 1 : 0);
        result = 31 * result + (aL8533_Motor1CommFault ? 1 : 0);
        result = 31 * result + (aL8534_Motor2EnabledFailed ? 1 : 0);
        result = 31 * result + (aL8535_Motor2Fault ? 1 : 0);
        result = 31 * result + (aL8536_Motor2TorqueOverLimit ? 1 : 0);
        result = 31 * result + (aL8537_Motor2TorqueOverLimit ? 1 : 0);
        result = 31 * result + (aL8538_GoodsPutAtBeginFilledCargo ? 1 : 0);
        result = 31 * result + (aL8539_GoodsPickAtEndNoCargo ? 1 : 0);
        result = 31 * result + (aL8540_NotAtCenterAsTaskBeginning ? 1 : 0);
        result = 31 * result + (aL8541_Spare ? 1 : 0);
        result = 31 * result + (aL8542_TOAxisEnabledErr ? 1 : 0);
        result = 31 * result + (aL8543_TOAxisOperationNOErr ? 1 : 0);
        result = 31 * result + (aL8544_Spare ? 1 : 0);
        result = 31 * result + (aL8545_Spare ? 1 : 0);
        result = 31 * result + (aL8546_Spare ? 1 : 0);
        result = 31 * result + (aL8547_Spare ? 1 : 0);
        result = 31 * result + (aL8548_Spare ? 1 : 0);
        result = 31 * result + (aL8549_Spare ? 1 : 0);
        result = 31 * result + (aL8550_Fork01_NotAtLiftHighWindowWhileMove ? 1 : 0);
        result = 31 * result + (aL8551_Fork01_NotAtLiftLowWindowWhileMove ? 1 : 0);
        result = 31 * result + (aL8552_Fork01_NotAtWalkWindowWhileMove ? 1 : 0);
        result = 31 * result + (aL8553_Spare ? 1 : 0);
        result = 31 * result + (aL8554_Spare ? 1 : 0);
        result = 31 * result + (aL8555_Spare ? 1 : 0);
        result = 31 * result + (aL8556_Spare ? 1 : 0);
        result = 31 * result + (aL8557_Spare ? 1 : 0);
        result = 31 * result + (aL8558_Spare ? 1 : 0);
        result = 31 * result + (aL8559_Spare ? 1 : 0);
        result = 31 * result + (aL8560_Spare ? 1 : 0);
        result = 31 * result + (aL8561_Spare ? 1 : 0);
        result = 31 * result + (aL8562_Spare ? 1 : 0);
        result = 31 * result + (aL8563_Spare ? 1 : 0);
        result = 31 * result + (aL8564_Spare ? 1 : 0);
        // Start of the 86xx group. These terms are distinct fields from their 85xx look-alikes, so
        // each one adds its own position to the hash.
        result = 31 * result + (aL8601_VFDFault ? 1 : 0);
        result = 31 * result + (aL8602_CBFault ? 1 : 0);
        result = 31 * result + (aL8603_EStopAlarm ? 1 : 0);
        result = 31 * result + (aL8604_ExternalFault ? 1 : 0);
        result = 31 * result + (aL8605_ForkGoodsFault ? 1 : 0);
        result = 31 * result + (aL8606_LeftStretchOverTime ? 1 : 0);
        result = 31 * result + (aL8607_RightStretchOverTime ? 1 : 0);
        result = 31 * result + (aL8608_LeftRecoverOverTime ? 1 : 0);
        result = 31 * result + (aL8609_RightRecoverOverTime ? 1 : 0);
        result = 31 * result + (aL8610_LeftLimitSW ? 1 : 0);
        result = 31 * result + (aL8611_RightLimitSW ? 1 : 0);
        result = 31 * result + (aL8612_ForkSenorFault ? 1 : 0);
        result = 31 * result + (aL8613_LeftOverhangFail ? 1 : 0);
        result = 31 * result + (aL8614_RightOverhangFail ? 1 : 0);
        result = 31 * result + (aL8615_FrontOverhangFail ? 1 : 0);
        result = 31 * result + (aL8616_RearOverhangFail ? 1 : 0);
        result = 31 * result + (aL8617_OverheightFail1 ? 1 : 0);
        result = 31 * result + (aL8618_OverheightFail2 ? 1 : 0);
        result = 31 * result + (aL8619_OverheightFail3 ? 1 : 0);
        result = 31 * result + (aL8620_OverheightFail4 ? 1 : 0);
        result = 31 * result + (aL8621_ProfileCheckFail ? 1 : 0);
        result = 31 * result + (aL8622_DirectionStretchFault ? 1 : 0);
        result = 31 * result + (aL8623_TimeOut ? 1 : 0);
        result = 31 * result + (aL8624_SoftSetPosOverLimit ? 1 : 0);
        result = 31 * result + (aL8625_StretchOverPosition ? 1 : 0);
        result = 31 * result + (aL8626_RecoverOverPosition ? 1 : 0);
        result = 31 * result + (aL8627_ModeUnstarted ? 1 : 0);
        result = 31 * result + (aL8628_LeftEndTravelLimit ? 1 : 0);
        result = 31 * result + (aL8629_RightEndTravelLimit ? 1 : 0);
        result = 31 * result + (aL8630_Motor1EnabledFailed ? 1 : 0);
        result = 31 * result + (aL8631_Motor1Fault ? 1 : 0);
        result = 31 * result + (aL8632_Motor1TorqueOverLimit ? 1 : 0);
        result = 31 * result + (aL8633_Motor1CommFault ? 1 : 0);
        result = 31 * result + (aL8634_Motor2EnabledFailed ? 1 : 0);
        result = 31 * result + (aL8635_Motor2Fault ? 1 : 0);
        result = 31 * result + (aL8636_Motor2TorqueOverLimit ? 1 : 0);
        result = 31 * result + (aL8637_Motor2TorqueOverLimit ? 1 : 0);
        result = 31 * result + (aL8638_GoodsPutRepeat ? 1 : 0);
        result = 31 * result + (aL8639_GoodsPickEmpty ? 1 : 0);
        result = 31 * result + (aL8640_NotAtCenterAsTaskBeginning ? 1 : 0);
        result = 31 * result + (aL8641_Spare ? 1 : 0);
        result = 31 * result + (aL8642_Spare ? 1 : 0);
        result = 31 * result + (aL8643_Spare ? 1 : 0);
        result = 31 * result + (aL8644_Spare ? 1 : 0);
        result = 31 * result + (aL8645_Spare ? 1 : 0);
        result = 31 * result + (aL8646_Spare ? 1 : 0);
        result = 31 * result + (aL8647_Spare ? 1 : 0);
        result = 31 * result + (aL8648_Spare ? 1 : 0);
        result = 31 * result + (aL8649_Spare ? 1 : 0);
        result = 31 * result + (aL8650_Fork01_NotAtLiftHighWindowWhileMove ? 1 : 0);
        result = 31 * result + (aL8651_Fork01_NotAtLiftLowWindowWhileMove ? 1 : 0);
        result = 31 * result + (aL8652_Fork01_NotAtWalkWindowWhileMove ? 1 : 0);
        result = 31 * result + (aL8653_Spare ? 1 : 0);
        result = 31 * result + (aL8654_Spare ? 1 : 0);
        result = 31 * result + (aL8655_Spare ? 1 : 0);
        result = 31 * result + (aL8656_Spare ? 1 : 0);
        result = 31 * result + (aL8657_Spare ? 1 : 0);
        result = 31 * result + (aL8658_Spare ? 1 : 0);
        result = 31 * result + (aL8659_Spare ? 1 : 0);
        result = 31 * result + (aL8660_Spare ? 1 : 0);
        result = 31 * result + (aL8661_Spare ? 1 : 0);
        result = 31 * result + (aL8662_Spare ? 1 : 0);
        result = 31 * result + (aL8663_Spare ? 1 : 0);
        result = 31 * result + (aL8664_Spare ? 1 : 0);
        // Start of the 89xx groups. The numbering jumps from 8916 to 8921 and from 8936 to 8951,
        // and the hash simply follows the fields that exist.
        result = 31 * result + (aL8901_Cage_OverBoardOnLeftSideOfFront ? 1 : 0);
        result = 31 * result + (aL8902_Cage_OverBoardOnLeftSideOfFRear ? 1 : 0);
        result = 31 * result + (aL8903_Cage_OverBoardOnRightSideOfFront ? 1 : 0);
        result = 31 * result + (aL8904_Cage_OverBoardOnRightSideOfRear ? 1 : 0);
        result = 31 * result + (aL8905_Cage_OverBoardOnFrontOfLeft ? 1 : 0);
        result = 31 * result + (aL8906_Cage_OverBoardOnFrontOfRight ? 1 : 0);
        result = 31 * result + (aL8907_Cage_OverBoardOnRearOfLeft ? 1 : 0);
        result = 31 * result + (aL8908_Cage_OverBoardOnRearOfRight ? 1 : 0);
        result = 31 * result + (aL8909_Cage_OverHeightOfLeft ? 1 : 0);
        result = 31 * result + (aL8910_Cage_OverHeightOfRight ? 1 : 0);
        result = 31 * result + (aL8911_Cage_GoodsDetectedWhilePickStretch ? 1 : 0);
        result = 31 * result + (aL8912_Cage_GoodsNoDetectedWhilePutStretch ? 1 : 0);
        result = 31 * result + (aL8913_Cage_UnoccupiedPESensedLongTim ? 1 : 0);
        result = 31 * result + (aL8914_Cage_PickProcEndTheCargoEmpty ? 1 : 0);
        result = 31 * result + (aL8915_Cage_PutProcBeginTheShelfFilled ? 1 : 0);
        result = 31 * result + (aL8916_Cage_Spare ? 1 : 0);
        result = 31 * result + (aL8921_Cage_NoMatchedLengthWithAP ? 1 : 0);
        result = 31 * result + (aL8922_Cage_NoMatchedHeightWithAP ? 1 : 0);
        result = 31 * result + (aL8923_Cage_SiteFrontMoreAsPick ? 1 : 0);
        result = 31 * result + (aL8924_Cage_SiteRearMoreAsPick ? 1 : 0);
        result = 31 * result + (aL8925_Cage_PickDeeperStretchErr ? 1 : 0);
        result = 31 * result + (aL8926_Cage_Spare ? 1 : 0);
        result = 31 * result + (aL8927_Cage_Spare ? 1 : 0);
        result = 31 * result + (aL8928_Cage_Spare ? 1 : 0);
        result = 31 * result + (aL8929_Cage_Spare ? 1 : 0);
        result = 31 * result + (aL8930_Cage_Spare ? 1 : 0);
        result = 31 * result + (aL8931_Cage_Spare ? 1 : 0);
        result = 31 * result + (aL8932_Cage_Spare ? 1 : 0);
        result = 31 * result + (aL8933_Cage_Spare ? 1 : 0);
        result = 31 * result + (aL8934_Cage_Spare ? 1 : 0);
        result = 31 * result + (aL8935_Cage_Spare ? 1 : 0);
        result = 31 * result + (aL8936_Cage_Spare ? 1 : 0);
        result = 31 * result + (aL8951_AutoStep_Step10DNErr ? 1 : 0);
        result = 31 * result + (aL8952_AutoStep_Step20DNErr ? 1 : 0);
        result = 31 * result + (aL8953_AutoStep_Step30DNErr ? 1 : 0);
        result = 31 * result + (aL8954_AutoStep_Step40DNErr ? 1 : 0);
        result = 31 * result + (aL8955_AutoStep_Step50DNErr ? 1 : 0);
        result = 31 * result + (aL8956_AutoStep_Step60DNErr ? 1 : 0);
        result = 31 * result + (aL8957_AutoStep_Step70DNErr ? 1 : 0);
        result = 31 * result + (aL8958_AutoStep_Step80DNErr ? 1 : 0);
        result = 31 * result + (aL8959_AutoStep_Step90DNErr ? 1 : 0);
        result = 31 * result + (aL8960_AutoStep_Step100DNErr ? 1 : 0);
        result = 31 * result + (aL8961_AutoStep_Spare ? 1 : 0);
        result = 31 * result + (aL8962_AutoStep_Spare ? 1 : 0);
        result = 31 * result + (aL8963_AutoStep_Spare ? 1 : 0);
        result = 31 * result + (aL8964_AutoStep_Spare ? 1 : 0);
        result = 31 * result + (aL8965_AutoStep_Spare ? 1 : 0);
        // Last term, so its flag contributes exactly 0 or 1, with no factor of 31 applied.
        result = 31 * result + (aL8966_AutoStep_AutoErrHalt ? 1 : 0);
        // Java int arithmetic wraps on overflow without an exception. With about four hundred
        // terms, an early flag's weight is 31 raised to the number of later terms, reduced modulo
        // 2^32. The value can be negative, and only its consistency matters, not its size or sign.
        return result;
    }
}
