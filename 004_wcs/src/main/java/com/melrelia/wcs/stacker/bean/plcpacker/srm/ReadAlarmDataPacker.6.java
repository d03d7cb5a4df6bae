package com.melrelia.wcs.stacker.bean.plcpacker.srm;

import com.github.xingshuangs.iot.protocol.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import com.melrelia.wcs.stacker.bean.plcpacker.PLCPackReader;
import com.melrelia.wcs.stacker.bean.plcpacker.S7Warning;

import java.io.Serializable;

/**
 * SRM alarm flags read from the PLC data block DB803.
 */
public class ReadAlarmDataPacker extends PLCPackReader<ReadAlarmDataPacker> implements Serializable {

    /**
     * F8101_堆垛机与WCS通信中断报警
     */
    @S7Variable(address = "DB803.DBX0.0", type = EDataType.BOOL)
    @S7Warning("F8101_堆垛机与WCS通信中断报警")
    private boolean aL8101_SYS_WCSCommFailed;
    /**
     * F8102_堆垛机与站台通信中断报警
     */
    @S7Variable(address = "DB803.DBX0.1", type = EDataType.BOOL)
    @S7Warning("F8102_堆垛机与站台通信中断报警")
    private boolean aL8102_SYS_AP_EPCommFailed;
    /**
     * F8103_堆垛机地面按钮盒急停报警
     */
    @S7Variable(address = "DB803.DBX0.2", type = EDataType.BOOL)
    @S7Warning("F8103_堆垛机地面按钮盒急停报警")
    private boolean aL8103_SYS_CBEStop;
    /**
     * F8104_堆垛机电控柜门上急停报警
     */
    @S7Variable(address = "DB803.DBX0.3", type = EDataType.BOOL)
    @S7Warning("F8104_堆垛机电控柜门上急停报警")
    private boolean aL8104_SYS_SRMEStop;
    /**
     * F8105_堆垛机红外/光通信断开故障
     */
    @S7Variable(address = "DB803.DBX0.4", type = EDataType.BOOL)
    @S7Warning("F8105_堆垛机红外/光通信断开故障")
    private boolean aL8105_SYS_OpticalCommFailed;
    /**
     * F8106_堆垛机主接触器已断开报警
     */
    @S7Variable(address = "DB803.DBX0.5", type = EDataType.BOOL)
    @S7Warning("F8106_堆垛机主接触器已断开报警")
    private boolean aL8106_SYS_MainContactDisConn;
    /**
     * F8107_堆垛机厂房火灾报警
     */
    @S7Variable(address = "DB803.DBX0.6", type = EDataType.BOOL)
    @S7Warning("F8107_堆垛机厂房火灾报警")
    private boolean aL8107_SYS_FireAlarm;
    /**
     * F8108_堆垛机安全钳装置报警
     */
    @S7Variable(address = "DB803.DBX0.7", type = EDataType.BOOL)
    @S7Warning("F8108_堆垛机安全钳装置报警")
    private boolean aL8108_SYS_SafetyGearFailed;
    /**
     * F8109_堆垛机断链保护装置报警
     */
    @S7Variable(address = "DB803.DBX1.0", type = EDataType.BOOL)
    @S7Warning("F8109_堆垛机断链保护装置报警")
    private boolean aL8109_SYS_ChainBrkAlarm;
    /**
     * F8112_堆垛机机载控制柜门打开报警
     */
    @S7Variable(address = "DB803.DBX1.3", type = EDataType.BOOL)
    @S7Warning("F8112_堆垛机机载控制柜门打开报警")
    private boolean aL8112_SYS_SRMDoorOpenAlarm;
    /**
     * F8113_堆垛机当前工作模式不合理
     */
    @S7Variable(address = "DB803.DBX1.4", type = EDataType.BOOL)
    @S7Warning("F8113_堆垛机当前工作模式不合理")
    private boolean aL8113_SYS_ModeIsWrong;
    /**
     * F8114_堆垛机信号电源故障
     */
    @S7Variable(address = "DB803.DBX1.5", type = EDataType.BOOL)
    @S7Warning("F8114_堆垛机信号电源故障")
    private boolean aL8114_SYS_SignalPowerFailed;
    /**
     * F8115_堆垛机动力电源故障
     */
    @S7Variable(address = "DB803.DBX1.6", type = EDataType.BOOL)
    @S7Warning("F8115_堆垛机动力电源故障")
    private boolean aL8115_SYS_PowerSupplyFailed;
    /**
     * F8116_堆垛机输送线端急停报警
     */
    @S7Variable(address = "DB803.DBX1.7", type = EDataType.BOOL)
    @S7Warning("F8116_堆垛机输送线端急停报警")
    private boolean aL8116_SYS_ConveyorEStopAlarm;
    /**
     * F8117_堆垛机防撞触发报警
     */
    @S7Variable(address = "DB803.DBX2.0", type = EDataType.BOOL)
    @S7Warning("F8117_堆垛机防撞触发报警")
    private boolean aL8117_SYS_AntiCollisionalarm;
    /**
     * F8126_堆垛机通讯断开故障
     */
    @S7Variable(address = "DB803.DBX3.1", type = EDataType.BOOL)
    @S7Warning("F8126_堆垛机通讯断开故障")
    private boolean aL8126_SYS_SRM1CommFailed;


    /**
     * Two snapshots are equal only when every alarm flag compared below holds the same value. A
     * single raised or cleared bit, spare positions included, is enough to make them differ.
     * super.equals is never called, so nothing held by PLCPackReader takes part in the result.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference always has the same flags, so this returns at once without hashing or
        // reading any field. It also makes equals reflexive without depending on hashCode.
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance is never equal to a
        // ReadAlarmDataPacker even when every flag matches. This keeps equals symmetric across the
        // hierarchy. A null argument returns false here instead of throwing.
        if (o == null || getClass() != o.getClass()) return false;
        // Rejects on differing hash codes before any flag is read. This stays correct only while
        // hashCode gives equal values to instances whose flags all match, as the Object contract
        // requires. hashCode must not depend on any state that the flag checks below ignore.
        // Otherwise two snapshots with identical flags could hash differently and be reported
        // unequal here, whatever the checks below would say.
        if (o.hashCode() != hashCode()) return false;
        // The cast cannot fail, because the class check above has already required the exact same
        // runtime class.
        ReadAlarmDataPacker that = (ReadAlarmDataPacker) o;
        // The checks run in ascending alarm-code order and return false at the first mismatch. The
        // order changes only how many flags are read before that return, never the result. This
        // block covers the SYS codes 8101 to 8156. In the annotated fields, the DB803 bit address
        // follows from the offset to 8101, counting eight bits per byte. For example, F8112 is
        // offset 11, which gives byte 1 bit 3 (DBX1.3). F8126 is offset 25 = 3 × 8 + 1, which
        // gives DBX3.1.
        if (aL8101_SYS_WCSCommFailed != that.aL8101_SYS_WCSCommFailed) return false;
        if (aL8102_SYS_AP_EPCommFailed != that.aL8102_SYS_AP_EPCommFailed) return false;
        if (aL8103_SYS_CBEStop != that.aL8103_SYS_CBEStop) return false;
        if (aL8104_SYS_SRMEStop != that.aL8104_SYS_SRMEStop) return false;
        if (aL8105_SYS_OpticalCommFailed != that.aL8105_SYS_OpticalCommFailed) return false;
        if (aL8106_SYS_MainContactDisConn != that.aL8106_SYS_MainContactDisConn) return false;
        if (aL8107_SYS_FireAlarm != that.aL8107_SYS_FireAlarm) return false;
        if (aL8108_SYS_SafetyGearFailed != that.aL8108_SYS_SafetyGearFailed) return false;
        if (aL8109_SYS_ChainBrkAlarm != that.aL8109_SYS_ChainBrkAlarm) return false;
        if (aL8110_SYS_FrontDoorOpenAlarm != that.aL8110_SYS_FrontDoorOpenAlarm) return false;
        if (aL8111_SYS_BackDoorOpenAlarm != that.aL8111_SYS_BackDoorOpenAlarm) return false;
        if (aL8112_SYS_SRMDoorOpenAlarm != that.aL8112_SYS_SRMDoorOpenAlarm) return false;
        if (aL8113_SYS_ModeIsWrong != that.aL8113_SYS_ModeIsWrong) return false;
        if (aL8114_SYS_SignalPowerFailed != that.aL8114_SYS_SignalPowerFailed) return false;
        if (aL8115_SYS_PowerSupplyFailed != that.aL8115_SYS_PowerSupplyFailed) return false;
        if (aL8116_SYS_ConveyorEStopAlarm != that.aL8116_SYS_ConveyorEStopAlarm) return false;
        if (aL8117_SYS_AntiCollisionalarm != that.aL8117_SYS_AntiCollisionalarm) return false;
        if (aL8118_SYS_RailChangCommFailed != that.aL8118_SYS_RailChangCommFailed) return false;
        if (aL8119_SYS_MultipleSRMAlarm != that.aL8119_SYS_MultipleSRMAlarm) return false;
        if (aL8120_SYS_RailChangCodedAlarm != that.aL8120_SYS_RailChangCodedAlarm) return false;
        if (aL8121_SYS_P1SafetyMissAlarm != that.aL8121_SYS_P1SafetyMissAlarm) return false;
        if (aL8122_SYS_P2SafetyMissAlarm != that.aL8122_SYS_P2SafetyMissAlarm) return false;
        if (aL8123_SYS_P3SafetyMissAlarm != that.aL8123_SYS_P3SafetyMissAlarm) return false;
        if (aL8124_SYS_P4SafetyMissAlarm != that.aL8124_SYS_P4SafetyMissAlarm) return false;
        if (aL8125_SYS_P5SafetyMissAlarm != that.aL8125_SYS_P5SafetyMissAlarm) return false;
        if (aL8126_SYS_SRM1CommFailed != that.aL8126_SYS_SRM1CommFailed) return false;
        // Spare flags are compared like named ones. A bit set at a spare position still makes two
        // snapshots unequal even though no alarm text is attached to it.
        if (aL8127_SYS_Spare != that.aL8127_SYS_Spare) return false;
        if (aL8128_SYS_Spare != that.aL8128_SYS_Spare) return false;
        if (aL8129_SYS_Spare != that.aL8129_SYS_Spare) return false;
        if (aL8130_SYS_Spare != that.aL8130_SYS_Spare) return false;
        if (aL8131_SYS_Spare != that.aL8131_SYS_Spare) return false;
        if (aL8132_SYS_Spare != that.aL8132_SYS_Spare) return false;
        if (aL8133_SYS_Spare != that.aL8133_SYS_Spare) return false;
        if (aL8134_SYS_Spare != that.aL8134_SYS_Spare) return false;
        if (aL8135_SYS_Spare != that.aL8135_SYS_Spare) return false;
        if (aL8136_SYS_Spare != that.aL8136_SYS_Spare) return false;
        if (aL8137_SYS_Spare != that.aL8137_SYS_Spare) return false;
        if (aL8138_SYS_Spare != that.aL8138_SYS_Spare) return false;
        if (aL8139_SYS_Spare != that.aL8139_SYS_Spare) return false;
        if (aL8140_SYS_Spare != that.aL8140_SYS_Spare) return false;
        if (aL8141_SYS_R_01Pressed != that.aL8141_SYS_R_01Pressed) return false;
        if (aL8142_SYS_R_02Pressed != that.aL8142_SYS_R_02Pressed) return false;
        if (aL8143_SYS_R_03Pressed != that.aL8143_SYS_R_03Pressed) return false;
        if (aL8144_SYS_R_04Pressed != that.aL8144_SYS_R_04Pressed) return false;
        if (aL8145_SYS_R_05Pressed != that.aL8145_SYS_R_05Pressed) return false;
        if (aL8146_SYS_R_06Pressed != that.aL8146_SYS_R_06Pressed) return false;
        if (aL8147_SYS_R_07Pressed != that.aL8147_SYS_R_07Pressed) return false;
        if (aL8148_SYS_R_08Pressed != that.aL8148_SYS_R_08Pressed) return false;
        if (aL8149_SYS_R_09Pressed != that.aL8149_SYS_R_09Pressed) return false;
        if (aL8150_SYS_R_3P_InhibitedFault != that.aL8150_SYS_R_3P_InhibitedFault) return false;
        if (aL8151_SYS_R_ContactorWelded000 != that.aL8151_SYS_R_ContactorWelded000) return false;
        if (aL8152_SYS_R_MOCB_Fault != that.aL8152_SYS_R_MOCB_Fault) return false;
        if (aL8153_SYS_CabOverheat != that.aL8153_SYS_CabOverheat) return false;
        if (aL8154_SYS_CabModeSwitchErr != that.aL8154_SYS_CabModeSwitchErr) return false;
        if (aL8155_SYS_Spare != that.aL8155_SYS_Spare) return false;
        if (aL8156_SYS_Spare != that.aL8156_SYS_Spare) return false;
        // The WCS codes 8201 to 8256 start here. A mismatch on any of them, including the spare
        // positions from 8234 to 8256, ends the comparison with false.
        if (aL8201_WCS_TaskError != that.aL8201_WCS_TaskError) return false;
        if (aL8202_WCS_GoodsPutRepeat != that.aL8202_WCS_GoodsPutRepeat) return false;
        if (aL8203_WCS_GoodsPickEmpty != that.aL8203_WCS_GoodsPickEmpty) return false;
        if (aL8204_WCS_PickGoodsError != that.aL8204_WCS_PickGoodsError) return false;
        if (aL8205_WCS_PutGoodsError != that.aL8205_WCS_PutGoodsError) return false;
        if (aL8206_WCS_RowNumberError != that.aL8206_WCS_RowNumberError) return false;
        if (aL8207_WCS_LevelNumberError != that.aL8207_WCS_LevelNumberError) return false;
        if (aL8208_WCS_ColumnNumberError != that.aL8208_WCS_ColumnNumberError) return false;
        if (aL8209_WCS_APEPNumberError != that.aL8209_WCS_APEPNumberError) return false;
        if (aL8210_WCS_APEPNotForTaskPick != that.aL8210_WCS_APEPNotForTaskPick) return false;
        if (aL8211_WCS_GoodsTypeError != that.aL8211_WCS_GoodsTypeError) return false;
        if (aL8212_WCS_PutLeft1HasGoods != that.aL8212_WCS_PutLeft1HasGoods) return false;
        if (aL8213_WCS_PutLeft2HasGoods != that.aL8213_WCS_PutLeft2HasGoods) return false;
        if (aL8214_WCS_PutRight3HasGoods != that.aL8214_WCS_PutRight3HasGoods) return false;
        if (aL8215_WCS_PutRight4HasGoods != that.aL8215_WCS_PutRight4HasGoods) return false;
        if (aL8216_WCS_PickLeft1HasGoods != that.aL8216_WCS_PickLeft1HasGoods) return false;
        if (aL8217_WCS_PickRight1HasGoods != that.aL8217_WCS_PickRight1HasGoods) return false;
        if (aL8218_WCS_PutLeft1HasGoods != that.aL8218_WCS_PutLeft1HasGoods) return false;
        if (aL8219_WCS_PutRight1HasGoods != that.aL8219_WCS_PutRight1HasGoods) return false;
        if (aL8220_WCS_TaskOvertime != that.aL8220_WCS_TaskOvertime) return false;
        if (aL8221_WCS_TaskNoError != that.aL8221_WCS_TaskNoError) return false;
        if (aL8222_WCS_PutBigToSmallAlarm != that.aL8222_WCS_PutBigToSmallAlarm) return false;
        if (aL8223_WCS_PutSmallToBigAlarm != that.aL8223_WCS_PutSmallToBigAlarm) return false;
        if (aL8224_WCS_SRMClash != that.aL8224_WCS_SRMClash) return false;
        if (aL8225_WCS_RailChangeNoTask != that.aL8225_WCS_RailChangeNoTask) return false;
        if (aL8226_WCS_LanewayNOError != that.aL8226_WCS_LanewayNOError) return false;
        if (aL8227_WCS_Spare != that.aL8227_WCS_Spare) return false;
        if (aL8228_WCS_Spare != that.aL8228_WCS_Spare) return false;
        if (aL8229_WCS_Spare != that.aL8229_WCS_Spare) return false;
        if (aL8230_WCS_APEPNotForTaskPut != that.aL8230_WCS_APEPNotForTaskPut) return false;
        if (aL8231_WCS_EntrepotDefinedOnStateRefused != that.aL8231_WCS_EntrepotDefinedOnStateRefused) return false;
        if (aL8232_WCS_NoMeaningTaskGoodsType != that.aL8232_WCS_NoMeaningTaskGoodsType) return false;
        if (aL8233_WCS_UnacceptablePutEntrepotSite != that.aL8233_WCS_UnacceptablePutEntrepotSite) return false;
        if (aL8234_WCS_Spare != that.aL8234_WCS_Spare) return false;
        if (aL8235_WCS_Spare != that.aL8235_WCS_Spare) return false;
        if (aL8236_WCS_Spare != that.aL8236_WCS_Spare) return false;
        if (aL8237_WCS_Spare != that.aL8237_WCS_Spare) return false;
        if (aL8238_WCS_Spare != that.aL8238_WCS_Spare) return false;
        if (aL8239_WCS_Spare != that.aL8239_WCS_Spare) return false;
        if (aL8240_WCS_Spare != that.aL8240_WCS_Spare) return false;
        if (aL8241_WCS_Spare != that.aL8241_WCS_Spare) return false;
        if (aL8242_WCS_Spare != that.aL8242_WCS_Spare) return false;
        if (aL8243_WCS_Spare != that.aL8243_WCS_Spare) return false;
        if (aL8244_WCS_Spare != that.aL8244_WCS_Spare) return false;
        if (aL8245_WCS_Spare != that.aL8245_WCS_Spare) return false;
        if (aL8246_WCS_Spare != that.aL8246_WCS_Spare) return false;
        if (aL8247_WCS_Spare != that.aL8247_WCS_Spare) return false;
        if (aL8248_WCS_Spare != that.aL8248_WCS_Spare) return false;
        if (aL8249_WCS_Spare != that.aL8249_WCS_Spare) return false;
        if (aL8250_WCS_Spare != that.aL8250_WCS_Spare) return false;
        if (aL8251_WCS_Spare != that.aL8251_WCS_Spare) return false;
        if (aL8252_WCS_Spare != that.aL8252_WCS_Spare) return false;
        if (aL8253_WCS_Spare != that.aL8253_WCS_Spare) return false;
        if (aL8254_WCS_Spare != that.aL8254_WCS_Spare) return false;
        if (aL8255_WCS_Spare != that.aL8255_WCS_Spare) return false;
        if (aL8256_WCS_Spare != that.aL8256_WCS_Spare) return false;
        // The Walk codes 8301 to 8356 start here. Spare positions in this range count toward
        // inequality just as the named faults do.
        if (aL8301_Walk_G120ComError != that.aL8301_Walk_G120ComError) return false;
        if (aL8302_Walk_G120Fault != that.aL8302_Walk_G120Fault) return false;
        if (aL8303_Walk_G120NotReady != that.aL8303_Walk_G120NotReady) return false;
        if (aL8304_Walk_PosDeviceFault != that.aL8304_Walk_PosDeviceFault) return false;
        if (aL8305_Walk_EndTravelLimitFault != that.aL8305_Walk_EndTravelLimitFault) return false;
        if (aL8306_Walk_FrontLimitAlarm != that.aL8306_Walk_FrontLimitAlarm) return false;
        if (aL8307_Walk_RearLimitAlarm != that.aL8307_Walk_RearLimitAlarm) return false;
        if (aL8308_Walk_SoftSetPosOverLimit != that.aL8308_Walk_SoftSetPosOverLimit) return false;
        if (aL8309_Walk_ForkPosFault != that.aL8309_Walk_ForkPosFault) return false;
        if (aL8310_Walk_RunOvertime != that.aL8310_Walk_RunOvertime) return false;
        if (aL8311_Walk_LaserFault != that.aL8311_Walk_LaserFault) return false;
        if (aL8312_Walk_CB_Fault != that.aL8312_Walk_CB_Fault) return false;
        if (aL8313_Walk_VelocityFault != that.aL8313_Walk_VelocityFault) return false;
        if (aL8314_Walk_ExternalFault != that.aL8314_Walk_ExternalFault) return false;
        if (aL8315_Walk_ModeUnstarted != that.aL8315_Walk_ModeUnstarted) return false;
        if (aL8316_Walk_FrontSoftLimitAlarm != that.aL8316_Walk_FrontSoftLimitAlarm) return false;
        if (aL8317_Walk_RearSoftLimitAlarm != that.aL8317_Walk_RearSoftLimitAlarm) return false;
        if (aL8318_Walk_G120EnabledFailed != that.aL8318_Walk_G120EnabledFailed) return false;
        if (aL8319_Walk_TorqueOverLimit != that.aL8319_Walk_TorqueOverLimit) return false;
        if (aL8320_Walk_HomeFault != that.aL8320_Walk_HomeFault) return false;
        if (aL8321_Walk_Spare != that.aL8321_Walk_Spare) return false;
        if (aL8322_Walk_ActualPosOverLimit != that.aL8322_Walk_ActualPosOverLimit) return false;
        if (aL8323_Walk_BrakeCircuitAlarm != that.aL8323_Walk_BrakeCircuitAlarm) return false;
        if (aL8324_Walk_FrontAnticollisionAlarm != that.aL8324_Walk_FrontAnticollisionAlarm) return false;
        if (aL8325_Walk_RearAnticollisionAlarm != that.aL8325_Walk_RearAnticollisionAlarm) return false;
        if (aL8326_Walk_Spare != that.aL8326_Walk_Spare) return false;
        if (aL8327_Walk_Spare != that.aL8327_Walk_Spare) return false;
        if (aL8328_Walk_Spare != that.aL8328_Walk_Spare) return false;
        if (aL8329_Walk_Spare != that.aL8329_Walk_Spare) return false;
        if (aL8330_Walk_Spare != that.aL8330_Walk_Spare) return false;
        if (aL8331_Walk_Spare != that.aL8331_Walk_Spare) return false;
        if (aL8332_Walk_Spare != that.aL8332_Walk_Spare) return false;
        if (aL8333_Walk_Spare != that.aL8333_Walk_Spare) return false;
        if (aL8334_Walk_Spare != that.aL8334_Walk_Spare) return false;
        if (aL8335_Walk_Spare != that.aL8335_Walk_Spare) return false;
        if (aL8336_Walk_Spare != that.aL8336_Walk_Spare) return false;
        if (aL8337_Walk_Spare != that.aL8337_Walk_Spare) return false;
        if (aL8338_Walk_Spare != that.aL8338_Walk_Spare) return false;
        if (aL8339_Walk_Spare != that.aL8339_Walk_Spare) return false;
        if (aL8340_Walk_Spare != that.aL8340_Walk_Spare) return false;
        if (aL8341_Walk_Spare != that.aL8341_Walk_Spare) return false;
        if (aL8342_Walk_Spare != that.aL8342_Walk_Spare) return false;
        if (aL8343_Walk_Spare != that.aL8343_Walk_Spare) return false;
        if (aL8344_Walk_Spare != that.aL8344_Walk_Spare) return false;
        if (aL8345_Walk_Spare != that.aL8345_Walk_Spare) return false;
        if (aL8346_Walk_Spare != that.aL8346_Walk_Spare) return false;
        if (aL8347_Walk_Spare != that.aL8347_Walk_Spare) return false;
        if (aL8348_Walk_Spare != that.aL8348_Walk_Spare) return false;
        if (aL8349_Walk_Spare != that.aL8349_Walk_Spare) return false;
        if (aL8350_Walk_Spare != that.aL8350_Walk_Spare) return false;
        if (aL8351_Walk_Spare != that.aL8351_Walk_Spare) return false;
        if (aL8352_Walk_Spare != that.aL8352_Walk_Spare) return false;
        if (aL8353_Walk_Spare != that.aL8353_Walk_Spare) return false;
        if (aL8354_Walk_Spare != that.aL8354_Walk_Spare) return false;
        if (aL8355_Walk_Spare != that.aL8355_Walk_Spare) return false;
        if (aL8356_Walk_Spare != that.aL8356_Walk_Spare) return false;
        // The Lift codes 8401 to 8456 start here, compared one by one in the same way as the Walk
        // block.
        if (aL8401_Lift_G120ComError != that.aL8401_Lift_G120ComError) return false;
        if (aL8402_Lift_G120Fault != that.aL8402_Lift_G120Fault) return false;
        if (aL8403_Lift_G120NotReady != that.aL8403_Lift_G120NotReady) return false;
        if (aL8404_Lift_PosDeviceFault != that.aL8404_Lift_PosDeviceFault) return false;
        if (aL8405_Lift_EndTravelLimitFault != that.aL8405_Lift_EndTravelLimitFault) return false;
        if (aL8406_Lift_AboveLimitAlarm != that.aL8406_Lift_AboveLimitAlarm) return false;
        if (aL8407_Lift_BelowLimitAlarm != that.aL8407_Lift_BelowLimitAlarm) return false;
        if (aL8408_Lift_SoftSetPosOverLimit != that.aL8408_Lift_SoftSetPosOverLimit) return false;
        if (aL8409_Lift_ForkPosFault != that.aL8409_Lift_ForkPosFault) return false;
        if (aL8410_Lift_RunOvertime != that.aL8410_Lift_RunOvertime) return false;
        if (aL8411_Lift_ReadCodeFault != that.aL8411_Lift_ReadCodeFault) return false;
        if (aL8412_Lift_CB_Fault != that.aL8412_Lift_CB_Fault) return false;
        if (aL8413_Lift_VelocityFault != that.aL8413_Lift_VelocityFault) return false;
        if (aL8414_Lift_ExternalFault != that.aL8414_Lift_ExternalFault) return false;
        if (aL8415_Lift_ModeUnstarted != that.aL8415_Lift_ModeUnstarted) return false;
        if (aL8416_Lift_ChainFault != that.aL8416_Lift_ChainFault) return false;
        if (aL8417_Lift_SafetyGearFailed != that.aL8417_Lift_SafetyGearFailed) return false;
        if (aL8418_Lift_AboveSoftLimitAlarm != that.aL8418_Lift_AboveSoftLimitAlarm) return false;
        if (aL8419_Lift_BelowSoftLimitAlarm != that.aL8419_Lift_BelowSoftLimitAlarm) return false;
        if (aL8420_Lift_G120EnabledFailed != that.aL8420_Lift_G120EnabledFailed) return false;
        if (aL8421_Lift_TorqueOverLimit != that.aL8421_Lift_TorqueOverLimit) return false;
        if (aL8422_Lift_HomeFault != that.aL8422_Lift_HomeFault) return false;
        if (aL8423_Lift_Spare != that.aL8423_Lift_Spare) return false;
        if (aL8424_Lift_ActualPosOverLimit != that.aL8424_Lift_ActualPosOverLimit) return false;
        if (aL8425_Lift_BrakeCircuitAlarm != that.aL8425_Lift_BrakeCircuitAlarm) return false;
        if (aL8426_Lift_Spare != that.aL8426_Lift_Spare) return false;
        if (aL8427_Lift_Spare != that.aL8427_Lift_Spare) return false;
        if (aL8428_Lift_Spare != that.aL8428_Lift_Spare) return false;
        if (aL8429_Lift_Spare != that.aL8429_Lift_Spare) return false;
        if (aL8430_Lift_Spare != that.aL8430_Lift_Spare) return false;
        if (aL8431_Lift_Spare != that.aL8431_Lift_Spare) return false;
        if (aL8432_Lift_Spare != that.aL8432_Lift_Spare) return false;
        if (aL8433_Lift_Spare != that.aL8433_Lift_Spare) return false;
        if (aL8434_Lift_Spare != that.aL8434_Lift_Spare) return false;
        if (aL8435_Lift_Spare != that.aL8435_Lift_Spare) return false;
        if (aL8436_Lift_Spare != that.aL8436_Lift_Spare) return false;
        if (aL8437_Lift_Spare != that.aL8437_Lift_Spare) return false;
        if (aL8438_Lift_Spare != that.aL8438_Lift_Spare) return false;
        if (aL8439_Lift_Spare != that.aL8439_Lift_Spare) return false;
        if (aL8440_Lift_Spare != that.aL8440_Lift_Spare) return false;
        if (aL8441_Lift_Spare != that.aL8441_Lift_Spare) return false;
        if (aL8442_Lift_Spare != that.aL8442_Lift_Spare) return false;
        if (aL8443_Lift_Spare != that.aL8443_Lift_Spare) return false;
        if (aL8444_Lift_Spare != that.aL8444_Lift_Spare) return false;
        if (aL8445_Lift_Spare != that.aL8445_Lift_Spare) return false;
        if (aL8446_Lift_Spare != that.aL8446_Lift_Spare) return false;
        if (aL8447_Lift_Spare != that.aL8447_Lift_Spare) return false;
        if (aL8448_Lift_Spare != that.aL8448_Lift_Spare) return false;
        if (aL8449_Lift_Spare != that.aL8449_Lift_Spare) return false;
        if (aL8450_Lift_Spare != that.aL8450_Lift_Spare) return false;
        if (aL8451_Lift_Spare != that.aL8451_Lift_Spare) return false;
        if (aL8452_Lift_Spare != that.aL8452_Lift_Spare) return false;
        if (aL8453_Lift_Spare != that.aL8453_Lift_Spare) return false;
        if (aL8454_Lift_Spare != that.aL8454_Lift_Spare) return false;
        if (aL8455_Lift_Spare != that.aL8455_Lift_Spare) return false;
        if (aL8456_Lift_Spare != that.aL8456_Lift_Spare) return false;
        // Codes 8501 to 8564 start here. Their names carry no group prefix, so the code number
        // alone places them in this block.
        if (aL8501_VFDFault != that.aL8501_VFDFault) return false;
        if (aL8502_CBFault != that.aL8502_CBFault) return false;
        if (aL8503_EStopAlarm != that.aL8503_EStopAlarm) return false;
        if (aL8504_ExternalFault != that.aL8504_ExternalFault) return false;
        if (aL8505_ForkGoodsFault != that.aL8505_ForkGoodsFault) return false;
        if (aL8506_LeftStretchOverTime != that.aL8506_LeftStretchOverTime) return false;
        if (aL8507_RightStretchOverTime != that.aL8507_RightStretchOverTime) return false;
        if (aL8508_LeftRecoverOverTime != that.aL8508_LeftRecoverOverTime) return false;
        if (aL8509_RightRecoverOverTime != that.aL8509_RightRecoverOverTime) return false;
        if (aL8510_LeftLimitSW != that.aL8510_LeftLimitSW) return false;
        if (aL8511_RightLimitSW != that.aL8511_RightLimitSW) return false;
        if (aL8512_ForkSenorFault != that.aL8512_ForkSenorFault) return false;
        if (aL8513_LeftOverhangFail != that.aL8513_LeftOverhangFail) return false;
        if (aL8514_RightOverhangFail != that.aL8514_RightOverhangFail) return false;
        if (aL8515_FrontOverhangFail != that.aL8515_FrontOverhangFail) return false;
        if (aL8516_RearOverhangFail != that.aL8516_RearOverhangFail) return false;
        if (aL8517_OverheightFail1 != that.aL8517_OverheightFail1) return false;
        if (aL8518_OverheightFail2 != that.aL8518_OverheightFail2) return false;
        if (aL8519_OverheightFail3 != that.aL8519_OverheightFail3) return false;
        if (aL8520_OverheightFail4 != that.aL8520_OverheightFail4) return false;
        if (aL8521_ProfileCheckFail != that.aL8521_ProfileCheckFail) return false;
        if (aL8522_DirectionStretchFault != that.aL8522_DirectionStretchFault) return false;
        if (aL8523_TimeOut != that.aL8523_TimeOut) return false;
        if (aL8524_SoftSetPosOverLimit != that.aL8524_SoftSetPosOverLimit) return false;
        if (aL8525_StretchOverPosition != that.aL8525_StretchOverPosition) return false;
        if (aL8526_RecoverOverPosition != that.aL8526_RecoverOverPosition) return false;
        if (aL8527_ModeUnstarted != that.aL8527_ModeUnstarted) return false;
        if (aL8528_LeftEndTravelLimit != that.aL8528_LeftEndTravelLimit) return false;
        if (aL8529_RightEndTravelLimit != that.aL8529_RightEndTravelLimit) return false;
        if (aL8530_Motor1EnabledFailed != that.aL8530_Motor1EnabledFailed) return false;
        if (aL8531_Motor1Fault != that.aL8531_Motor1Fault) return false;
        if (aL8532_Motor1TorqueOverLimit != that.aL8532_Motor1TorqueOverLimit) return false;
        if (aL8533_Motor1CommFault != that.aL8533_Motor1CommFault) return false;
        if (aL8534_Motor2EnabledFailed != that.aL8534_Motor2EnabledFailed) return false;
        if (aL8535_Motor2Fault != that.aL8535_Motor2Fault) return false;
        if (aL8536_Motor2TorqueOverLimit != that.aL8536_Motor2TorqueOverLimit) return false;
        if (aL8537_Motor2TorqueOverLimit != that.aL8537_Motor2TorqueOverLimit) return false;
        if (aL8538_GoodsPutAtBeginFilledCargo != that.aL8538_GoodsPutAtBeginFilledCargo) return false;
        if (aL8539_GoodsPickAtEndNoCargo != that.aL8539_GoodsPickAtEndNoCargo) return false;
        if (aL8540_NotAtCenterAsTaskBeginning != that.aL8540_NotAtCenterAsTaskBeginning) return false;
        if (aL8541_Spare != that.aL8541_Spare) return false;
        if (aL8542_TOAxisEnabledErr != that.aL8542_TOAxisEnabledErr) return false;
        if (aL8543_TOAxisOperationNOErr != that.aL8543_TOAxisOperationNOErr) return false;
        if (aL8544_Spare != that.aL8544_Spare) return false;
        if (aL8545_Spare != that.aL8545_Spare) return false;
        if (aL8546_Spare != that.aL8546_Spare) return false;
        if (aL8547_Spare != that.aL8547_Spare) return false;
        if (aL8548_Spare != that.aL8548_Spare) return false;
        if (aL8549_Spare != that.aL8549_Spare) return false;
        // The condition and its return span two lines. Keep the return directly under this if when
        // editing, because an unbraced if governs only the next statement.
        if (aL8550_Fork01_NotAtLiftHighWindowWhileMove != that.aL8550_Fork01_NotAtLiftHighWindowWhileMove)
            return false;
        if (aL8551_Fork01_NotAtLiftLowWindowWhileMove != that.aL8551_Fork01_NotAtLiftLowWindowWhileMove)
            return false;
        if (aL8552_Fork01_NotAtWalkWindowWhileMove != that.aL8552_Fork01_NotAtWalkWindowWhileMove) return false;
        if (aL8553_Spare != that.aL8553_Spare) return false;
        if (aL8554_Spare != that.aL8554_Spare) return false;
        if (aL8555_Spare != that.aL8555_Spare) return false;
        if (aL8556_Spare != that.aL8556_Spare) return false;
        if (aL8557_Spare != that.aL8557_Spare) return false;
        if (aL8558_Spare != that.aL8558_Spare) return false;
        if (aL8559_Spare != that.aL8559_Spare) return false;
        if (aL8560_Spare != that.aL8560_Spare) return false;
        if (aL8561_Spare != that.aL8561_Spare) return false;
        if (aL8562_Spare != that.aL8562_Spare) return false;
        if (aL8563_Spare != that.aL8563_Spare) return false;
        if (aL8564_Spare != that.aL8564_Spare) return false;
        // Codes 8601 to 8664 largely reuse the names of 8501 to 8564 with the code raised by 100.
        // Each one is still a separate field compared only against the same field of the other
        // instance, so a flag in one block is never matched against its namesake in the other.
        if (aL8601_VFDFault != that.aL8601_VFDFault) return false;
        if (aL8602_CBFault != that.aL8602_CBFault) return false;
        if (aL8603_EStopAlarm != that.aL8603_EStopAlarm) return false;
        if (aL8604_ExternalFault != that.aL8604_ExternalFault) return false;
        if (aL8605_ForkGoodsFault != that.aL8605_ForkGoodsFault) return false;
        if (aL8606_LeftStretchOverTime != that.aL8606_LeftStretchOverTime) return false;
        if (aL8607_RightStretchOverTime != that.aL8607_RightStretchOverTime) return false;
        if (aL8608_LeftRecoverOverTime != that.aL8608_LeftRecoverOverTime) return false;
        if (aL8609_RightRecoverOverTime != that.aL8609_RightRecoverOverTime) return false;
        if (aL8610_LeftLimitSW != that.aL8610_LeftLimitSW) return false;
        if (aL8611_RightLimitSW != that.aL8611_RightLimitSW) return false;
        if (aL8612_ForkSenorFault != that.aL8612_ForkSenorFault) return false;
        if (aL8613_LeftOverhangFail != that.aL8613_LeftOverhangFail) return false;
        if (aL8614_RightOverhangFail != that.aL8614_RightOverhangFail) return false;
        if (aL8615_FrontOverhangFail != that.aL8615_FrontOverhangFail) return false;
        if (aL8616_RearOverhangFail != that.aL8616_RearOverhangFail) return false;
        if (aL8617_OverheightFail1 != that.aL8617_OverheightFail1) return false;
        if (aL8618_OverheightFail2 != that.aL8618_OverheightFail2) return false;
        if (aL8619_OverheightFail3 != that.aL8619_OverheightFail3) return false;
        if (aL8620_OverheightFail4 != that.aL8620_OverheightFail4) return false;
        if (aL8621_ProfileCheckFail != that.aL8621_ProfileCheckFail) return false;
        if (aL8622_DirectionStretchFault != that.aL8622_DirectionStretchFault) return false;
        if (aL8623_TimeOut != that.aL8623_TimeOut) return false;
        if (aL8624_SoftSetPosOverLimit != that.aL8624_SoftSetPosOverLimit) return false;
        if (aL8625_StretchOverPosition != that.aL8625_StretchOverPosition) return false;
        if (aL8626_RecoverOverPosition != that.aL8626_RecoverOverPosition) return false;
        if (aL8627_ModeUnstarted != that.aL8627_ModeUnstarted) return false;
        if (aL8628_LeftEndTravelLimit != that.aL8628_LeftEndTravelLimit) return false;
        if (aL8629_RightEndTravelLimit != that.aL8629_RightEndTravelLimit) return false;
        if (aL8630_Motor1EnabledFailed != that.aL8630_Motor1EnabledFailed) return false;
        if (aL8631_Motor1Fault != that.aL8631_Motor1Fault) return false;
        if (aL8632_Motor1TorqueOverLimit != that.aL8632_Motor1TorqueOverLimit) return false;
        if (aL8633_Motor1CommFault != that.aL8633_Motor1CommFault) return false;
        if (aL8634_Motor2EnabledFailed != that.aL8634_Motor2EnabledFailed) return false;
        if (aL8635_Motor2Fault != that.aL8635_Motor2Fault) return false;
        if (aL8636_Motor2TorqueOverLimit != that.aL8636_Motor2TorqueOverLimit) return false;
        if (aL8637_Motor2TorqueOverLimit != that.aL8637_Motor2TorqueOverLimit) return false;
        if (aL8638_GoodsPutRepeat != that.aL8638_GoodsPutRepeat) return false;
        if (aL8639_GoodsPickEmpty != that.aL8639_GoodsPickEmpty) return false;
        if (aL8640_NotAtCenterAsTaskBeginning != that.aL8640_NotAtCenterAsTaskBeginning) return false;
        if (aL8641_Spare != that.aL8641_Spare) return false;
        if (aL8642_Spare != that.aL8642_Spare) return false;
        if (aL8643_Spare != that.aL8643_Spare) return false;
        if (aL8644_Spare != that.aL8644_Spare) return false;
        if (aL8645_Spare != that.aL8645_Spare) return false;
        if (aL8646_Spare != that.aL8646_Spare) return false;
        if (aL8647_Spare != that.aL8647_Spare) return false;
        if (aL8648_Spare != that.aL8648_Spare) return false;
        if (aL8649_Spare != that.aL8649_Spare) return false;
        if (aL8650_Fork01_NotAtLiftHighWindowWhileMove != that.aL8650_Fork01_NotAtLiftHighWindowWhileMove)
            return false;
        if (aL8651_Fork01_NotAtLiftLowWindowWhileMove != that.aL8651_Fork01_NotAtLiftLowWindowWhileMove)
            return false;
        if (aL8652_Fork01_NotAtWalkWindowWhileMove != that.aL8652_Fork01_NotAtWalkWindowWhileMove) return false;
        if (aL8653_Spare != that.aL8653_Spare) return false;
        if (aL8654_Spare != that.aL8654_Spare) return false;
        if (aL8655_Spare != that.aL8655_Spare) return false;
        if (aL8656_Spare != that.aL8656_Spare) return false;
        if (aL8657_Spare != that.aL8657_Spare) return false;
        if (aL8658_Spare != that.aL8658_Spare) return false;
        if (aL8659_Spare != that.aL8659_Spare) return false;
        if (aL8660_Spare != that.aL8660_Spare) return false;
        if (aL8661_Spare != that.aL8661_Spare) return false;
        if (aL8662_Spare != that.aL8662_Spare) return false;
        if (aL8663_Spare != that.aL8663_Spare) return false;
        if (aL8664_Spare != that.aL8664_Spare) return false;
        // The Cage codes start here. Each side and position has its own flag, so a change on one
        // side only still yields false.
        if (aL8901_Cage_OverBoardOnLeftSideOfFront != that.aL8901_Cage_OverBoardOnLeftSideOfFront) return false;
        if (aL8902_Cage_OverBoardOnLeftSideOfFRear != that.aL8902_Cage_OverBoardOnLeftSideOfFRear) return false;
        if (aL8903_Cage_OverBoardOnRightSideOfFront != that.aL8903_Cage_OverBoardOnRightSideOfFront) return false;
        if (aL8904_Cage_OverBoardOnRightSideOfRear != that.aL8904_Cage_OverBoardOnRightSideOfRear) return false;
        if (aL8905_Cage_OverBoardOnFrontOfLeft != that.aL8905_Cage_OverBoardOnFrontOfLeft) return false;
        if (aL8906_Cage_OverBoardOnFrontOfRight != that.aL8906_Cage_OverBoardOnFrontOfRight) return false;
        if (aL8907_Cage_OverBoardOnRearOfLeft != that.aL8907_Cage_OverBoardOnRearOfLeft) return false;
        if (aL8908_Cage_OverBoardOnRearOfRight != that.aL8908_Cage_OverBoardOnRearOfRight) return false;
        if (aL8909_Cage_OverHeightOfLeft != that.aL8909_Cage_OverHeightOfLeft) return false;
        if (aL8910_Cage_OverHeightOfRight != that.aL8910_Cage_OverHeightOfRight) return false;
        if (aL8911_Cage_GoodsDetectedWhilePickStretch != that.aL8911_Cage_GoodsDetectedWhilePickStretch) return false;
        if (aL8912_Cage_GoodsNoDetectedWhilePutStretch != that.aL8912_Cage_GoodsNoDetectedWhilePutStretch)
            return false;
        if (aL8913_Cage_UnoccupiedPESensedLongTim != that.aL8913_Cage_UnoccupiedPESensedLongTim) return false;
        if (aL8914_Cage_PickProcEndTheCargoEmpty != that.aL8914_Cage_PickProcEndTheCargoEmpty) return false;
        if (aL8915_Cage_PutProcBeginTheShelfFilled != that.aL8915_Cage_PutProcBeginTheShelfFilled) return false;
        if (aL8916_Cage_Spare != that.aL8916_Cage_Spare) return false;
        if (aL8921_Cage_NoMatchedLengthWithAP != that.aL8921_Cage_NoMatchedLengthWithAP) return false;
        if (aL8922_Cage_NoMatchedHeightWithAP != that.aL8922_Cage_NoMatchedHeightWithAP) return false;
        if (aL8923_Cage_SiteFrontMoreAsPick != that.aL8923_Cage_SiteFrontMoreAsPick) return false;
        if (aL8924_Cage_SiteRearMoreAsPick != that.aL8924_Cage_SiteRearMoreAsPick) return false;
        if (aL8925_Cage_PickDeeperStretchErr != that.aL8925_Cage_PickDeeperStretchErr) return false;
        if (aL8926_Cage_Spare != that.aL8926_Cage_Spare) return false;
        if (aL8927_Cage_Spare != that.aL8927_Cage_Spare) return false;
        if (aL8928_Cage_Spare != that.aL8928_Cage_Spare) return false;
        if (aL8929_Cage_Spare != that.aL8929_Cage_Spare) return false;
        if (aL8930_Cage_Spare != that.aL8930_Cage_Spare) return false;
        if (aL8931_Cage_Spare != that.aL8931_Cage_Spare) return false;
        if (aL8932_Cage_Spare != that.aL8932_Cage_Spare) return false;
        if (aL8933_Cage_Spare != that.aL8933_Cage_Spare) return false;
        if (aL8934_Cage_Spare != that.aL8934_Cage_Spare) return false;
        if (aL8935_Cage_Spare != that.aL8935_Cage_Spare) return false;
        if (aL8936_Cage_Spare != that.aL8936_Cage_Spare) return false;
        // The AutoStep codes 8951 to 8966 start here. Each step flag is compared on its own, so a
        // fault that moves from one step to another still makes the snapshots unequal, even if the
        // total count of raised flags stays the same.
        if (aL8951_AutoStep_Step10DNErr != that.aL8951_AutoStep_Step10DNErr) return false;
        if (aL8952_AutoStep_Step20DNErr != that.aL8952_AutoStep_Step20DNErr) return false;
        if (aL8953_AutoStep_Step30DNErr != that.aL8953_AutoStep_Step30DNErr) return false;
        if (aL8954_AutoStep_Step40DNErr != that.aL8954_AutoStep_Step40DNErr) return false;
        if (aL8955_AutoStep_Step50DNErr != that.aL8955_AutoStep_Step50DNErr) return false;
        if (aL8956_AutoStep_Step60DNErr != that.aL8956_AutoStep_Step60DNErr) return false;
        if (aL8957_AutoStep_Step70DNErr != that.aL8957_AutoStep_Step70DNErr) return false;
        if (aL8958_AutoStep_Step80DNErr != that.aL8958_AutoStep_Step80DNErr) return false;
        if (aL8959_AutoStep_Step90DNErr != that.aL8959_AutoStep_Step90DNErr) return false;
        if (aL8960_AutoStep_Step100DNErr != that.aL8960_AutoStep_Step100DNErr) return false;
        if (aL8961_AutoStep_Spare != that.aL8961_AutoStep_Spare) return false;
        if (aL8962_AutoStep_Spare != that.aL8962_AutoStep_Spare) return false;
        if (aL8963_AutoStep_Spare != that.aL8963_AutoStep_Spare) return false;
        if (aL8964_AutoStep_Spare != that.aL8964_AutoStep_Spare) return false;
        if (aL8965_AutoStep_Spare != that.aL8965_AutoStep_Spare) return false;
        // The last flag is compared in the return itself, so true is reached only after every
        // earlier check has passed. A flag added after it must go in front of this line as another
        // early-return check, or be joined into this return with a logical and, or it will never
        // be compared.
        return aL8966_AutoStep_AutoErrHalt == that.aL8966_AutoStep_AutoErrHalt;
    }
}
