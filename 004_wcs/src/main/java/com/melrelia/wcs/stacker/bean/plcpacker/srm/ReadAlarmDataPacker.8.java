package com.melrelia.wcs.stacker.bean.plcpacker.srm;

import com.github.xingshuangs.iot.protocol.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import com.melrelia.wcs.stacker.bean.plcpacker.PLCPackReader;
import com.melrelia.wcs.stacker.bean.plcpacker.S7Warning;

import java.io.Serializable;

// Alarm flags of the stacker crane, read from the DB803 status bits, with their boolean getters.
public class ReadAlarmDataPacker extends PLCPackReader<ReadAlarmDataPacker> implements Serializable {

    /**
     * Bit addresses follow the alarm number. The index is the number minus 8101, the byte is index
     * / 8 and the bit is index % 8. F8101 gives index 0, so DBX0.0. F8126 gives index 25, so byte
     * 3, bit 1, which is DBX3.1. A byte only has bits 0 to 7, so DBX0.7 is followed by DBX1.0 and
     * never by DBX0.8. Keep this rule when an alarm is added or moved, or the flag will carry the
     * state of a neighbouring bit.
     */
    @S7Variable(address = "DB803.DBX0.0", type = EDataType.BOOL)
    @S7Warning(value = "F8101_堆垛机与WCS通信中断报警")
    private boolean aL8101_SYS_WCSCommFailed;
    /**
     * A blank line between the annotations and the field does not detach them. Java applies both
     * annotations to the next declaration, here and in the entries below that use the same layout.
     */
    @S7Variable(address = "DB803.DBX0.1", type = EDataType.BOOL)
    @S7Warning(value = "F8102_堆垛机与站台通信中断报警")

    private boolean aL8102_SYS_AP_EPCommFailed;
    @S7Variable(address = "DB803.DBX0.2", type = EDataType.BOOL)
    @S7Warning(value = "F8103_堆垛机地面按钮盒急停报警")
    private boolean aL8103_SYS_CBEStop;
    /**
     * A DBX address names a single bit. That matches EDataType.BOOL and the boolean field type,
     * and every entry here uses this pairing.
     */
    @S7Variable(address = "DB803.DBX0.3", type = EDataType.BOOL)
    @S7Warning(value = "F8104_堆垛机电控柜门上急停报警")

    private boolean aL8104_SYS_SRMEStop;
    @S7Variable(address = "DB803.DBX0.4", type = EDataType.BOOL)
    @S7Warning(value = "F8105_堆垛机红外/光通信断开故障")

    private boolean aL8105_SYS_OpticalCommFailed;
    @S7Variable(address = "DB803.DBX0.5", type = EDataType.BOOL)
    @S7Warning(value = "F8106_堆垛机主接触器已断开报警")

    private boolean aL8106_SYS_MainContactDisConn;
    @S7Variable(address = "DB803.DBX0.6", type = EDataType.BOOL)
    @S7Warning(value = "F8107_堆垛机厂房火灾报警")

    private boolean aL8107_SYS_FireAlarm;
    @S7Variable(address = "DB803.DBX0.7", type = EDataType.BOOL)
    @S7Warning(value = "F8108_堆垛机安全钳装置报警")

    private boolean aL8108_SYS_SafetyGearFailed;
    /**
     * 8109 − 8101 = 8 is the first index past bit 7, so this is the first bit of byte 1.
     */
    @S7Variable(address = "DB803.DBX1.0", type = EDataType.BOOL)
    @S7Warning(value = "F8109_堆垛机断链保护装置报警")

    private boolean aL8109_SYS_ChainBrkAlarm;
    /**
     * 8112 − 8101 = 11 = 1 × 8 + 3, which gives DBX1.3. The bits listed below continue from there
     * up to DBX1.7 for 8116.
     */
    @S7Variable(address = "DB803.DBX1.3", type = EDataType.BOOL)
    @S7Warning(value = "F8112_堆垛机机载控制柜门打开报警")
    private boolean aL8112_SYS_SRMDoorOpenAlarm;
    @S7Variable(address = "DB803.DBX1.4", type = EDataType.BOOL)
    @S7Warning(value = "F8113_堆垛机当前工作模式不合理")

    private boolean aL8113_SYS_ModeIsWrong;
    @S7Variable(address = "DB803.DBX1.5", type = EDataType.BOOL)
    @S7Warning(value = "F8114_堆垛机信号电源故障")

    private boolean aL8114_SYS_SignalPowerFailed;
    @S7Variable(address = "DB803.DBX1.6", type = EDataType.BOOL)
    @S7Warning(value = "F8115_堆垛机动力电源故障")

    private boolean aL8115_SYS_PowerSupplyFailed;
    @S7Variable(address = "DB803.DBX1.7", type = EDataType.BOOL)
    @S7Warning(value = "F8116_堆垛机输送线端急停报警")

    private boolean aL8116_SYS_ConveyorEStopAlarm;
    /**
     * 8117 − 8101 = 16 = 2 × 8 + 0, so the bit wraps to the start of byte 2.
     */
    @S7Variable(address = "DB803.DBX2.0", type = EDataType.BOOL)
    @S7Warning(value = "F8117_堆垛机防撞触发报警")

    private boolean aL8117_SYS_AntiCollisionalarm;
    /**
     * 8126 − 8101 = 25 = 3 × 8 + 1, which gives byte 3, bit 1. The warning text and the field name
     * carry the same 8126 and must stay matched with this address.
     */
    @S7Variable(address = "DB803.DBX3.1", type = EDataType.BOOL)
    @S7Warning(value = "F8126_堆垛机通讯断开故障")

    private boolean aL8126_SYS_SRM1CommFailed;

    /**
     * Getters use the JavaBeans boolean form, so field aL… becomes isAL… with the first letter
     * upper-cased. Each getter returns the stored field as it is and does not itself touch the
     * PLC. A field that was never filled reads as false, the default for a boolean.
     */
    public boolean isAL8101_SYS_WCSCommFailed() {
        return aL8101_SYS_WCSCommFailed;
    }

    public boolean isAL8102_SYS_AP_EPCommFailed() {
        return aL8102_SYS_AP_EPCommFailed;
    }

    public boolean isAL8103_SYS_CBEStop() {
        return aL8103_SYS_CBEStop;
    }

    public boolean isAL8104_SYS_SRMEStop() {
        return aL8104_SYS_SRMEStop;
    }

    public boolean isAL8105_SYS_OpticalCommFailed() {
        return aL8105_SYS_OpticalCommFailed;
    }

    public boolean isAL8106_SYS_MainContactDisConn() {
        return aL8106_SYS_MainContactDisConn;
    }

    public boolean isAL8107_SYS_FireAlarm() {
        return aL8107_SYS_FireAlarm;
    }

    public boolean isAL8108_SYS_SafetyGearFailed() {
        return aL8108_SYS_SafetyGearFailed;
    }

    public boolean isAL8109_SYS_ChainBrkAlarm() {
        return aL8109_SYS_ChainBrkAlarm;
    }

    public boolean isAL8110_SYS_FrontDoorOpenAlarm() {
        return aL8110_SYS_FrontDoorOpenAlarm;
    }

    public boolean isAL8111_SYS_BackDoorOpenAlarm() {
        return aL8111_SYS_BackDoorOpenAlarm;
    }

    public boolean isAL8112_SYS_SRMDoorOpenAlarm() {
        return aL8112_SYS_SRMDoorOpenAlarm;
    }

    public boolean isAL8113_SYS_ModeIsWrong() {
        return aL8113_SYS_ModeIsWrong;
    }

    public boolean isAL8114_SYS_SignalPowerFailed() {
        return aL8114_SYS_SignalPowerFailed;
    }

    public boolean isAL8115_SYS_PowerSupplyFailed() {
        return aL8115_SYS_PowerSupplyFailed;
    }

    public boolean isAL8116_SYS_ConveyorEStopAlarm() {
        return aL8116_SYS_ConveyorEStopAlarm;
    }

    public boolean isAL8117_SYS_AntiCollisionalarm() {
        return aL8117_SYS_AntiCollisionalarm;
    }

    public boolean isAL8118_SYS_RailChangCommFailed() {
        return aL8118_SYS_RailChangCommFailed;
    }

    public boolean isAL8119_SYS_MultipleSRMAlarm() {
        return aL8119_SYS_MultipleSRMAlarm;
    }

    public boolean isAL8120_SYS_RailChangCodedAlarm() {
        return aL8120_SYS_RailChangCodedAlarm;
    }

    public boolean isAL8121_SYS_P1SafetyMissAlarm() {
        return aL8121_SYS_P1SafetyMissAlarm;
    }

    public boolean isAL8122_SYS_P2SafetyMissAlarm() {
        return aL8122_SYS_P2SafetyMissAlarm;
    }

    public boolean isAL8123_SYS_P3SafetyMissAlarm() {
        return aL8123_SYS_P3SafetyMissAlarm;
    }

    public boolean isAL8124_SYS_P4SafetyMissAlarm() {
        return aL8124_SYS_P4SafetyMissAlarm;
    }

    public boolean isAL8125_SYS_P5SafetyMissAlarm() {
        return aL8125_SYS_P5SafetyMissAlarm;
    }

    public boolean isAL8126_SYS_SRM1CommFailed() {
        return aL8126_SYS_SRM1CommFailed;
    }

    /**
     * Names ending in _Spare still carry their own number. With them, 8127 to 8140, the sequence
     * runs unbroken from 8126 to 8141.
     */
    public boolean isAL8127_SYS_Spare() {
        return aL8127_SYS_Spare;
    }

    public boolean isAL8128_SYS_Spare() {
        return aL8128_SYS_Spare;
    }

    public boolean isAL8129_SYS_Spare() {
        return aL8129_SYS_Spare;
    }

    public boolean isAL8130_SYS_Spare() {
        return aL8130_SYS_Spare;
    }

    public boolean isAL8131_SYS_Spare() {
        return aL8131_SYS_Spare;
    }

    public boolean isAL8132_SYS_Spare() {
        return aL8132_SYS_Spare;
    }

    public boolean isAL8133_SYS_Spare() {
        return aL8133_SYS_Spare;
    }

    public boolean isAL8134_SYS_Spare() {
        return aL8134_SYS_Spare;
    }

    public boolean isAL8135_SYS_Spare() {
        return aL8135_SYS_Spare;
    }

    public boolean isAL8136_SYS_Spare() {
        return aL8136_SYS_Spare;
    }

    public boolean isAL8137_SYS_Spare() {
        return aL8137_SYS_Spare;
    }

    public boolean isAL8138_SYS_Spare() {
        return aL8138_SYS_Spare;
    }

    public boolean isAL8139_SYS_Spare() {
        return aL8139_SYS_Spare;
    }

    public boolean isAL8140_SYS_Spare() {
        return aL8140_SYS_Spare;
    }

    /**
     * The R_01 to R_09 entries take the consecutive numbers 8141 to 8149, one number for each
     * position.
     */
    public boolean isAL8141_SYS_R_01Pressed() {
        return aL8141_SYS_R_01Pressed;
    }

    public boolean isAL8142_SYS_R_02Pressed() {
        return aL8142_SYS_R_02Pressed;
    }

    public boolean isAL8143_SYS_R_03Pressed() {
        return aL8143_SYS_R_03Pressed;
    }

    public boolean isAL8144_SYS_R_04Pressed() {
        return aL8144_SYS_R_04Pressed;
    }

    public boolean isAL8145_SYS_R_05Pressed() {
        return aL8145_SYS_R_05Pressed;
    }

    public boolean isAL8146_SYS_R_06Pressed() {
        return aL8146_SYS_R_06Pressed;
    }

    public boolean isAL8147_SYS_R_07Pressed() {
        return aL8147_SYS_R_07Pressed;
    }

    public boolean isAL8148_SYS_R_08Pressed() {
        return aL8148_SYS_R_08Pressed;
    }

    public boolean isAL8149_SYS_R_09Pressed() {
        return aL8149_SYS_R_09Pressed;
    }

    public boolean isAL8150_SYS_R_3P_InhibitedFault() {
        return aL8150_SYS_R_3P_InhibitedFault;
    }

    public boolean isAL8151_SYS_R_ContactorWelded000() {
        return aL8151_SYS_R_ContactorWelded000;
    }

    public boolean isAL8152_SYS_R_MOCB_Fault() {
        return aL8152_SYS_R_MOCB_Fault;
    }

    public boolean isAL8153_SYS_CabOverheat() {
        return aL8153_SYS_CabOverheat;
    }

    public boolean isAL8154_SYS_CabModeSwitchErr() {
        return aL8154_SYS_CabModeSwitchErr;
    }

    /**
     * The SYS block's last getters here are 8155 and 8156. The next block starts again at 01 under
     * the 82 prefix.
     */
    public boolean isAL8155_SYS_Spare() {
        return aL8155_SYS_Spare;
    }

    public boolean isAL8156_SYS_Spare() {
        return aL8156_SYS_Spare;
    }

    /**
     * Numbers 82xx carry the WCS part in the name and start again at 01. The first two digits and
     * the name part, not the last two digits, tell them apart from the 81xx SYS alarms.
     */
    public boolean isAL8201_WCS_TaskError() {
        return aL8201_WCS_TaskError;
    }

    public boolean isAL8202_WCS_GoodsPutRepeat() {
        return aL8202_WCS_GoodsPutRepeat;
    }

    public boolean isAL8203_WCS_GoodsPickEmpty() {
        return aL8203_WCS_GoodsPickEmpty;
    }

    public boolean isAL8204_WCS_PickGoodsError() {
        return aL8204_WCS_PickGoodsError;
    }

    public boolean isAL8205_WCS_PutGoodsError() {
        return aL8205_WCS_PutGoodsError;
    }

    public boolean isAL8206_WCS_RowNumberError() {
        return aL8206_WCS_RowNumberError;
    }

    public boolean isAL8207_WCS_LevelNumberError() {
        return aL8207_WCS_LevelNumberError;
    }

    public boolean isAL8208_WCS_ColumnNumberError() {
        return aL8208_WCS_ColumnNumberError;
    }

    public boolean isAL8209_WCS_APEPNumberError() {
        return aL8209_WCS_APEPNumberError;
    }

    public boolean isAL8210_WCS_APEPNotForTaskPick() {
        return aL8210_WCS_APEPNotForTaskPick;
    }

    public boolean isAL8211_WCS_GoodsTypeError() {
        return aL8211_WCS_GoodsTypeError;
    }

    public boolean isAL8212_WCS_PutLeft1HasGoods() {
        return aL8212_WCS_PutLeft1HasGoods;
    }

    public boolean isAL8213_WCS_PutLeft2HasGoods() {
        return aL8213_WCS_PutLeft2HasGoods;
    }

    public boolean isAL8214_WCS_PutRight3HasGoods() {
        return aL8214_WCS_PutRight3HasGoods;
    }

    public boolean isAL8215_WCS_PutRight4HasGoods() {
        return aL8215_WCS_PutRight4HasGoods;
    }

    public boolean isAL8216_WCS_PickLeft1HasGoods() {
        return aL8216_WCS_PickLeft1HasGoods;
    }

    public boolean isAL8217_WCS_PickRight1HasGoods() {
        return aL8217_WCS_PickRight1HasGoods;
    }

    /**
     * 8218 uses the same PutLeft1HasGoods wording as 8212. The number prefix keeps the two getter
     * names distinct, so refer to these alarms by number.
     */
    public boolean isAL8218_WCS_PutLeft1HasGoods() {
        return aL8218_WCS_PutLeft1HasGoods;
    }

    public boolean isAL8219_WCS_PutRight1HasGoods() {
        return aL8219_WCS_PutRight1HasGoods;
    }

    public boolean isAL8220_WCS_TaskOvertime() {
        return aL8220_WCS_TaskOvertime;
    }

    public boolean isAL8221_WCS_TaskNoError() {
        return aL8221_WCS_TaskNoError;
    }

    public boolean isAL8222_WCS_PutBigToSmallAlarm() {
        return aL8222_WCS_PutBigToSmallAlarm;
    }

    public boolean isAL8223_WCS_PutSmallToBigAlarm() {
        return aL8223_WCS_PutSmallToBigAlarm;
    }

    public boolean isAL8224_WCS_SRMClash() {
        return aL8224_WCS_SRMClash;
    }

    public boolean isAL8225_WCS_RailChangeNoTask() {
        return aL8225_WCS_RailChangeNoTask;
    }

    public boolean isAL8226_WCS_LanewayNOError() {
        return aL8226_WCS_LanewayNOError;
    }

    /**
     * _Spare entries in the WCS block, 8227 to 8229 and 8234 to 8256, keep the numbering
     * continuous around the named alarms 8230 to 8233.
     */
    public boolean isAL8227_WCS_Spare() {
        return aL8227_WCS_Spare;
    }

    public boolean isAL8228_WCS_Spare() {
        return aL8228_WCS_Spare;
    }

    public boolean isAL8229_WCS_Spare() {
        return aL8229_WCS_Spare;
    }

    public boolean isAL8230_WCS_APEPNotForTaskPut() {
        return aL8230_WCS_APEPNotForTaskPut;
    }

    public boolean isAL8231_WCS_EntrepotDefinedOnStateRefused() {
        return aL8231_WCS_EntrepotDefinedOnStateRefused;
    }

    public boolean isAL8232_WCS_NoMeaningTaskGoodsType() {
        return aL8232_WCS_NoMeaningTaskGoodsType;
    }

    public boolean isAL8233_WCS_UnacceptablePutEntrepotSite() {
        return aL8233_WCS_UnacceptablePutEntrepotSite;
    }

    public boolean isAL8234_WCS_Spare() {
        return aL8234_WCS_Spare;
    }

    public boolean isAL8235_WCS_Spare() {
        return aL8235_WCS_Spare;
    }

    public boolean isAL8236_WCS_Spare() {
        return aL8236_WCS_Spare;
    }

    public boolean isAL8237_WCS_Spare() {
        return aL8237_WCS_Spare;
    }

    public boolean isAL8238_WCS_Spare() {
        return aL8238_WCS_Spare;
    }

    public boolean isAL8239_WCS_Spare() {
        return aL8239_WCS_Spare;
    }

    public boolean isAL8240_WCS_Spare() {
        return aL8240_WCS_Spare;
    }

    public boolean isAL8241_WCS_Spare() {
        return aL8241_WCS_Spare;
    }

    public boolean isAL8242_WCS_Spare() {
        return aL8242_WCS_Spare;
    }

    public boolean isAL8243_WCS_Spare() {
        return aL8243_WCS_Spare;
    }

    public boolean isAL8244_WCS_Spare() {
        return aL8244_WCS_Spare;
    }

    public boolean isAL8245_WCS_Spare() {
        return aL8245_WCS_Spare;
    }

    public boolean isAL8246_WCS_Spare() {
        return aL8246_WCS_Spare;
    }

    public boolean isAL8247_WCS_Spare() {
        return aL8247_WCS_Spare;
    }

    public boolean isAL8248_WCS_Spare() {
        return aL8248_WCS_Spare;
    }

    public boolean isAL8249_WCS_Spare() {
        return aL8249_WCS_Spare;
    }

    public boolean isAL8250_WCS_Spare() {
        return aL8250_WCS_Spare;
    }

    public boolean isAL8251_WCS_Spare() {
        return aL8251_WCS_Spare;
    }

    public boolean isAL8252_WCS_Spare() {
        return aL8252_WCS_Spare;
    }

    public boolean isAL8253_WCS_Spare() {
        return aL8253_WCS_Spare;
    }

    public boolean isAL8254_WCS_Spare() {
        return aL8254_WCS_Spare;
    }

    public boolean isAL8255_WCS_Spare() {
        return aL8255_WCS_Spare;
    }

    public boolean isAL8256_WCS_Spare() {
        return aL8256_WCS_Spare;
    }

    /**
     * Numbers 83xx carry the Walk part in the name and again start at 01.
     */
    public boolean isAL8301_Walk_G120ComError() {
        return aL8301_Walk_G120ComError;
    }

    public boolean isAL8302_Walk_G120Fault() {
        return aL8302_Walk_G120Fault;
    }

    public boolean isAL8303_Walk_G120NotReady() {
        return aL8303_Walk_G120NotReady;
    }

    public boolean isAL8304_Walk_PosDeviceFault() {
        return aL8304_Walk_PosDeviceFault;
    }

    public boolean isAL8305_Walk_EndTravelLimitFault() {
        return aL8305_Walk_EndTravelLimitFault;
    }

    public boolean isAL8306_Walk_FrontLimitAlarm() {
        return aL8306_Walk_FrontLimitAlarm;
    }

    public boolean isAL8307_Walk_RearLimitAlarm() {
        return aL8307_Walk_RearLimitAlarm;
    }

    public boolean isAL8308_Walk_SoftSetPosOverLimit() {
        return aL8308_Walk_SoftSetPosOverLimit;
    }

    public boolean isAL8309_Walk_ForkPosFault() {
        return aL8309_Walk_ForkPosFault;
    }

    public boolean isAL8310_Walk_RunOvertime() {
        return aL8310_Walk_RunOvertime;
    }

    public boolean isAL8311_Walk_LaserFault() {
        return aL8311_Walk_LaserFault;
    }

    public boolean isAL8312_Walk_CB_Fault() {
        return aL8312_Walk_CB_Fault;
    }

    public boolean isAL8313_Walk_VelocityFault() {
        return aL8313_Walk_VelocityFault;
    }

    public boolean isAL8314_Walk_ExternalFault() {
        return aL8314_Walk_ExternalFault;
    }

    public boolean isAL8315_Walk_ModeUnstarted() {
        return aL8315_Walk_ModeUnstarted;
    }

    public boolean isAL8316_Walk_FrontSoftLimitAlarm() {
        return aL8316_Walk_FrontSoftLimitAlarm;
    }

    public boolean isAL8317_Walk_RearSoftLimitAlarm() {
        return aL8317_Walk_RearSoftLimitAlarm;
    }

    public boolean isAL8318_Walk_G120EnabledFailed() {
        return aL8318_Walk_G120EnabledFailed;
    }

    public boolean isAL8319_Walk_TorqueOverLimit() {
        return aL8319_Walk_TorqueOverLimit;
    }

    public boolean isAL8320_Walk_HomeFault() {
        return aL8320_Walk_HomeFault;
    }

    /**
     * 8321 is a spare placed between named Walk alarms. Its number stays reserved, so 8322 keeps
     * its own value instead of shifting down.
     */
    public boolean isAL8321_Walk_Spare() {
        return aL8321_Walk_Spare;
    }

    public boolean isAL8322_Walk_ActualPosOverLimit() {
        return aL8322_Walk_ActualPosOverLimit;
    }

    public boolean isAL8323_Walk_BrakeCircuitAlarm() {
        return aL8323_Walk_BrakeCircuitAlarm;
    }

    public boolean isAL8324_Walk_FrontAnticollisionAlarm() {
        return aL8324_Walk_FrontAnticollisionAlarm;
    }

    public boolean isAL8325_Walk_RearAnticollisionAlarm() {
        return aL8325_Walk_RearAnticollisionAlarm;
    }

    /**
     * The Walk spares 8326 to 8337 close the list. A new Walk alarm can take one of these numbers,
     * and the getter name should then change with it.
     */
    public boolean isAL8326_Walk_Spare() {
        return aL8326_Walk_Spare;
    }

    public boolean isAL8327_Walk_Spare() {
        return aL8327_Walk_Spare;
    }

    public boolean isAL8328_Walk_Spare() {
        return aL8328_Walk_Spare;
    }

    public boolean isAL8329_Walk_Spare() {
        return aL8329_Walk_Spare;
    }

    public boolean isAL8330_Walk_Spare() {
        return aL8330_Walk_Spare;
    }

    public boolean isAL8331_Walk_Spare() {
        return aL8331_Walk_Spare;
    }

    public boolean isAL8332_Walk_Spare() {
        return aL8332_Walk_Spare;
    }

    public boolean isAL8333_Walk_Spare() {
        return aL8333_Walk_Spare;
    }

    public boolean isAL8334_Walk_Spare() {
        return aL8334_Walk_Spare;
    }

    public boolean isAL8335_Walk_Spare() {
        return aL8335_Walk_Spare;
    }

    public boolean isAL8336_Walk_Spare() {
        return aL8336_Walk_Spare;
    }

    public boolean isAL8337_Walk_Spare() {
        return aL8337_Walk_Spare;
    }
}
