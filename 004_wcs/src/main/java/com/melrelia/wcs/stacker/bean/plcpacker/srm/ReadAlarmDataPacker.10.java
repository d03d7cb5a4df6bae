package com.melrelia.wcs.stacker.bean.plcpacker.srm;

import com.github.xingshuangs.iot.protocol.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import com.melrelia.wcs.stacker.bean.plcpacker.PLCPackReader;
import com.melrelia.wcs.stacker.bean.plcpacker.S7Warning;

import java.io.Serializable;

public class ReadAlarmDataPacker extends PLCPackReader<ReadAlarmDataPacker> implements Serializable {

    /////////////////// 货叉2信息 ///

    /** F8630_货叉2电机1使能失败报警*/
    @S7Warning(value = "F8630_货叉2电机1使能失败报警")
    @S7Variable(address = "DB803.DBX43.5", type = EDataType.BOOL)
    private boolean aL8630_Motor1EnabledFailed;
    /** F8631_货叉2电机1报错报警*/
    @S7Warning(value = "F8631_货叉2电机1报错报警")
    @S7Variable(address = "DB803.DBX43.6", type = EDataType.BOOL)
    private boolean aL8631_Motor1Fault;
    /** F8632_货叉2电机1扭矩超限报警*/
    @S7Warning(value = "F8632_货叉2电机1扭矩超限报警")
    @S7Variable(address = "DB803.DBX43.7", type = EDataType.BOOL)
    private boolean aL8632_Motor1TorqueOverLimit;
    /** F8633_货叉2电机1通讯故障*/
    @S7Warning(value = "F8633_货叉2电机1通讯故障")
    @S7Variable(address = "DB803.44", type = EDataType.BOOL)
    private boolean aL8633_Motor1CommFault;
    /** F8634_货叉2电机2使能失败报警*/
    @S7Warning(value = "F8634_货叉2电机2使能失败报警")
    @S7Variable(address = "DB803.DBX44.1", type = EDataType.BOOL)
    private boolean aL8634_Motor2EnabledFailed;
    /** F8635_货叉2电机2报错报警*/
    @S7Warning(value = "F8635_货叉2电机2报错报警")
    @S7Variable(address = "DB803.DBX44.2", type = EDataType.BOOL)
    private boolean aL8635_Motor2Fault;
    /** F8636_货叉2电机2扭矩超限报警*/
    @S7Warning(value = "F8636_货叉2电机2扭矩超限报警")
    @S7Variable(address = "DB803.DBX44.3", type = EDataType.BOOL)
    private boolean aL8636_Motor2TorqueOverLimit;
    /** F8637_货叉2电机2通讯故障*/
    @S7Warning(value = "F8637_货叉2电机2通讯故障")
    @S7Variable(address = "DB803.DBX44.4", type = EDataType.BOOL)
    private boolean aL8637_Motor2TorqueOverLimit;
    /** F8638_货叉2放货开始时的满入故障*/
    @S7Warning(value = "F8638_货叉2放货开始时的满入故障")
    @S7Variable(address = "DB803.DBX44.5", type = EDataType.BOOL)
    private boolean aL8638_GoodsPutRepeat;
    /** F8639_货叉2取货取出后的空出故障*/
    @S7Warning(value = "F8639_货叉2取货取出后的空出故障")
    @S7Variable(address = "DB803.DBX44.6", type = EDataType.BOOL)
    private boolean aL8639_GoodsPickEmpty;
    /** F8641_货叉1备用*/
    @S7Warning(value = "F8641_货叉1备用")
    @S7Variable(address = "DB803.45", type = EDataType.BOOL)
    private boolean aL8641_Spare;
    /** F8642_货叉1备用*/
    @S7Warning(value = "F8642_货叉1备用")
    @S7Variable(address = "DB803.DBX45.1", type = EDataType.BOOL)
    private boolean aL8642_Spare;
    /** F8643_货叉1备用*/
    @S7Warning(value = "F8643_货叉1备用")
    @S7Variable(address = "DB803.DBX45.2", type = EDataType.BOOL)
    private boolean aL8643_Spare;
    /** F8644_货叉1备用*/
    @S7Warning(value = "F8644_货叉1备用")
    @S7Variable(address = "DB803.DBX45.3", type = EDataType.BOOL)
    private boolean aL8644_Spare;
    /** F8645_货叉1备用*/
    @S7Warning(value = "F8645_货叉1备用")
    @S7Variable(address = "DB803.DBX45.4", type = EDataType.BOOL)
    private boolean aL8645_Spare;
    /** F8646_货叉1备用*/
    @S7Warning(value = "F8646_货叉1备用")
    @S7Variable(address = "DB803.DBX45.5", type = EDataType.BOOL)
    private boolean aL8646_Spare;
    /** F8647_货叉1备用*/
    @S7Warning(value = "F8647_货叉1备用")
    @S7Variable(address = "DB803.DBX45.6", type = EDataType.BOOL)
    private boolean aL8647_Spare;
    /** F8648_货叉1备用*/
    @S7Warning(value = "F8648_货叉1备用")
    @S7Variable(address = "DB803.DBX45.7", type = EDataType.BOOL)
    private boolean aL8648_Spare;
    /** F8649_货叉1备用*/
    @S7Warning(value = "F8649_货叉1备用")
    @S7Variable(address = "DB803.46", type = EDataType.BOOL)
    private boolean aL8649_Spare;
    /** F8653_货叉1备用*/
    @S7Warning(value = "F8653_货叉1备用")
    @S7Variable(address = "DB803.DBX46.4", type = EDataType.BOOL)
    private boolean aL8653_Spare;

    //----------------------------------------------------------------

    public boolean isAL8630_Motor1EnabledFailed() {
        // The getters return the stored flag unchanged. Java booleans start as false, so an
        // instance no one has filled reports every alarm as inactive. True means the bound bit was
        // set when the value was assigned, and false covers both a clear bit and a flag that was
        // never assigned.
        return this.aL8630_Motor1EnabledFailed;
    }
    public boolean isAL8631_Motor1Fault() {
        return this.aL8631_Motor1Fault;
    }
    public boolean isAL8632_Motor1TorqueOverLimit() {
        return this.aL8632_Motor1TorqueOverLimit;
    }
    public boolean isAL8633_Motor1CommFault() {
        return this.aL8633_Motor1CommFault;
    }
    public boolean isAL8634_Motor2EnabledFailed() {
        return this.aL8634_Motor2EnabledFailed;
    }
    public boolean isAL8635_Motor2Fault() {
        return this.aL8635_Motor2Fault;
    }
    public boolean isAL8636_Motor2TorqueOverLimit() {
        return this.aL8636_Motor2TorqueOverLimit;
    }
    public boolean isAL8637_Motor2TorqueOverLimit() {
        return this.aL8637_Motor2TorqueOverLimit;
    }
    public boolean isAL8638_GoodsPutRepeat() {
        return this.aL8638_GoodsPutRepeat;
    }
    public boolean isAL8639_GoodsPickEmpty() {
        return this.aL8639_GoodsPickEmpty;
    }
    public boolean isAL8640_NotAtCenterAsTaskBeginning() {
        return this.aL8640_NotAtCenterAsTaskBeginning;
    }
    /**
     * The spare entries still own their codes and bits: F8641 to F8649 on DBX45.0 to DBX46.0, and
     * F8653 on DBX46.4. To make one a real alarm, change its text and name in place and keep the
     * address, because code and bit stay tied by the offset rule on the class.
     */
    public boolean isAL8641_Spare() {
        return this.aL8641_Spare;
    }
    public boolean isAL8642_Spare() {
        return this.aL8642_Spare;
    }
    public boolean isAL8643_Spare() {
        return this.aL8643_Spare;
    }
    public boolean isAL8644_Spare() {
        return this.aL8644_Spare;
    }
    public boolean isAL8645_Spare() {
        return this.aL8645_Spare;
    }
    public boolean isAL8646_Spare() {
        return this.aL8646_Spare;
    }
    public boolean isAL8647_Spare() {
        return this.aL8647_Spare;
    }
    public boolean isAL8648_Spare() {
        return this.aL8648_Spare;
    }
    public boolean isAL8649_Spare() {
        return this.aL8649_Spare;
    }
    public boolean isAL8650_Fork01_NotAtLiftHighWindowWhileMove() {
        return this.aL8650_Fork01_NotAtLiftHighWindowWhileMove;
    }
    public boolean isAL8651_Fork01_NotAtLiftLowWindowWhileMove() {
        return this.aL8651_Fork01_NotAtLiftLowWindowWhileMove;
    }
    public boolean isAL8652_Fork01_NotAtWalkWindowWhileMove() {
        return this.aL8652_Fork01_NotAtWalkWindowWhileMove;
    }
    public boolean isAL8653_Spare() {
        return this.aL8653_Spare;
    }
    public boolean isAL8654_Spare() {
        return this.aL8654_Spare;
    }
    public boolean isAL8655_Spare() {
        return this.aL8655_Spare;
    }
    public boolean isAL8656_Spare() {
        return this.aL8656_Spare;
    }
    public boolean isAL8657_Spare() {
        return this.aL8657_Spare;
    }
    public boolean isAL8658_Spare() {
        return this.aL8658_Spare;
    }
    public boolean isAL8659_Spare() {
        return this.aL8659_Spare;
    }
    public boolean isAL8660_Spare() {
        return this.aL8660_Spare;
    }
    public boolean isAL8661_Spare() {
        return this.aL8661_Spare;
    }
    public boolean isAL8662_Spare() {
        return this.aL8662_Spare;
    }
    public boolean isAL8663_Spare() {
        return this.aL8663_Spare;
    }
    public boolean isAL8664_Spare() {
        return this.aL8664_Spare;
    }
    public boolean isAL8901_Cage_OverBoardOnLeftSideOfFront() {
        return this.aL8901_Cage_OverBoardOnLeftSideOfFront;
    }
    public boolean isAL8902_Cage_OverBoardOnLeftSideOfFRear() {
        return this.aL8902_Cage_OverBoardOnLeftSideOfFRear;
    }
    public boolean isAL8903_Cage_OverBoardOnRightSideOfFront() {
        return this.aL8903_Cage_OverBoardOnRightSideOfFront;
    }
    public boolean isAL8904_Cage_OverBoardOnRightSideOfRear() {
        return this.aL8904_Cage_OverBoardOnRightSideOfRear;
    }
    public boolean isAL8905_Cage_OverBoardOnFrontOfLeft() {
        return this.aL8905_Cage_OverBoardOnFrontOfLeft;
    }
    public boolean isAL8906_Cage_OverBoardOnFrontOfRight() {
        return this.aL8906_Cage_OverBoardOnFrontOfRight;
    }
    public boolean isAL8907_Cage_OverBoardOnRearOfLeft() {
        return this.aL8907_Cage_OverBoardOnRearOfLeft;
    }
    public boolean isAL8908_Cage_OverBoardOnRearOfRight() {
        return this.aL8908_Cage_OverBoardOnRearOfRight;
    }
    public boolean isAL8909_Cage_OverHeightOfLeft() {
        return this.aL8909_Cage_OverHeightOfLeft;
    }
    public boolean isAL8910_Cage_OverHeightOfRight() {
        return this.aL8910_Cage_OverHeightOfRight;
    }
    public boolean isAL8911_Cage_GoodsDetectedWhilePickStretch() {
        return this.aL8911_Cage_GoodsDetectedWhilePickStretch;
    }
    public boolean isAL8912_Cage_GoodsNoDetectedWhilePutStretch() {
        return this.aL8912_Cage_GoodsNoDetectedWhilePutStretch;
    }
    public boolean isAL8913_Cage_UnoccupiedPESensedLongTim() {
        return this.aL8913_Cage_UnoccupiedPESensedLongTim;
    }
    public boolean isAL8914_Cage_PickProcEndTheCargoEmpty() {
        return this.aL8914_Cage_PickProcEndTheCargoEmpty;
    }
    public boolean isAL8915_Cage_PutProcBeginTheShelfFilled() {
        return this.aL8915_Cage_PutProcBeginTheShelfFilled;
    }
    public boolean isAL8916_Cage_Spare() {
        return this.aL8916_Cage_Spare;
    }
    public boolean isAL8921_Cage_NoMatchedLengthWithAP() {
        return this.aL8921_Cage_NoMatchedLengthWithAP;
    }
    public boolean isAL8922_Cage_NoMatchedHeightWithAP() {
        return this.aL8922_Cage_NoMatchedHeightWithAP;
    }
    public boolean isAL8923_Cage_SiteFrontMoreAsPick() {
        return this.aL8923_Cage_SiteFrontMoreAsPick;
    }
    public boolean isAL8924_Cage_SiteRearMoreAsPick() {
        return this.aL8924_Cage_SiteRearMoreAsPick;
    }
    public boolean isAL8925_Cage_PickDeeperStretchErr() {
        return this.aL8925_Cage_PickDeeperStretchErr;
    }
    public boolean isAL8926_Cage_Spare() {
        return this.aL8926_Cage_Spare;
    }
    public boolean isAL8927_Cage_Spare() {
        return this.aL8927_Cage_Spare;
    }
    public boolean isAL8928_Cage_Spare() {
        return this.aL8928_Cage_Spare;
    }
    public boolean isAL8929_Cage_Spare() {
        return this.aL8929_Cage_Spare;
    }
    public boolean isAL8930_Cage_Spare() {
        return this.aL8930_Cage_Spare;
    }
    public boolean isAL8931_Cage_Spare() {
        return this.aL8931_Cage_Spare;
    }
    public boolean isAL8932_Cage_Spare() {
        return this.aL8932_Cage_Spare;
    }
    public boolean isAL8933_Cage_Spare() {
        return this.aL8933_Cage_Spare;
    }
    public boolean isAL8934_Cage_Spare() {
        return this.aL8934_Cage_Spare;
    }
    public boolean isAL8935_Cage_Spare() {
        return this.aL8935_Cage_Spare;
    }
    public boolean isAL8936_Cage_Spare() {
        return this.aL8936_Cage_Spare;
    }
    public boolean isAL8951_AutoStep_Step10DNErr() {
        return this.aL8951_AutoStep_Step10DNErr;
    }
    public boolean isAL8952_AutoStep_Step20DNErr() {
        return this.aL8952_AutoStep_Step20DNErr;
    }
    public boolean isAL8953_AutoStep_Step30DNErr() {
        return this.aL8953_AutoStep_Step30DNErr;
    }
    public boolean isAL8954_AutoStep_Step40DNErr() {
        return this.aL8954_AutoStep_Step40DNErr;
    }
    public boolean isAL8955_AutoStep_Step50DNErr() {
        return this.aL8955_AutoStep_Step50DNErr;
    }
    public boolean isAL8956_AutoStep_Step60DNErr() {
        return this.aL8956_AutoStep_Step60DNErr;
    }
    public boolean isAL8957_AutoStep_Step70DNErr() {
        return this.aL8957_AutoStep_Step70DNErr;
    }
    public boolean isAL8958_AutoStep_Step80DNErr() {
        return this.aL8958_AutoStep_Step80DNErr;
    }
    public boolean isAL8959_AutoStep_Step90DNErr() {
        return this.aL8959_AutoStep_Step90DNErr;
    }
    public boolean isAL8960_AutoStep_Step100DNErr() {
        return this.aL8960_AutoStep_Step100DNErr;
    }
    public boolean isAL8961_AutoStep_Spare() {
        return this.aL8961_AutoStep_Spare;
    }
    public boolean isAL8962_AutoStep_Spare() {
        return this.aL8962_AutoStep_Spare;
    }
    public boolean isAL8963_AutoStep_Spare() {
        return this.aL8963_AutoStep_Spare;
    }
    public boolean isAL8964_AutoStep_Spare() {
        return this.aL8964_AutoStep_Spare;
    }
    public boolean isAL8965_AutoStep_Spare() {
        return this.aL8965_AutoStep_Spare;
    }
    public boolean isAL8966_AutoStep_AutoErrHalt() {
        return this.aL8966_AutoStep_AutoErrHalt;
    }

    /**
     * Setters only assign the field and do not write anything back to the PLC. A value set here
     * stays local to this object and stands until it is assigned again.
     */
    public void setAL8101_SYS_WCSCommFailed(boolean aL8101_SYS_WCSCommFailed) {
        this.aL8101_SYS_WCSCommFailed = aL8101_SYS_WCSCommFailed;
    }
    public void setAL8102_SYS_AP_EPCommFailed(boolean aL8102_SYS_AP_EPCommFailed) {
        this.aL8102_SYS_AP_EPCommFailed = aL8102_SYS_AP_EPCommFailed;
    }
    public void setAL8103_SYS_CBEStop(boolean aL8103_SYS_CBEStop) {
        this.aL8103_SYS_CBEStop = aL8103_SYS_CBEStop;
    }
    public void setAL8104_SYS_SRMEStop(boolean aL8104_SYS_SRMEStop) {
        this.aL8104_SYS_SRMEStop = aL8104_SYS_SRMEStop;
    }
    public void setAL8105_SYS_OpticalCommFailed(boolean aL8105_SYS_OpticalCommFailed) {
        this.aL8105_SYS_OpticalCommFailed = aL8105_SYS_OpticalCommFailed;
    }
    public void setAL8106_SYS_MainContactDisConn(boolean aL8106_SYS_MainContactDisConn) {
        this.aL8106_SYS_MainContactDisConn = aL8106_SYS_MainContactDisConn;
    }
    public void setAL8107_SYS_FireAlarm(boolean aL8107_SYS_FireAlarm) {
        this.aL8107_SYS_FireAlarm = aL8107_SYS_FireAlarm;
    }
    public void setAL8108_SYS_SafetyGearFailed(boolean aL8108_SYS_SafetyGearFailed) {
        this.aL8108_SYS_SafetyGearFailed = aL8108_SYS_SafetyGearFailed;
    }
    public void setAL8109_SYS_ChainBrkAlarm(boolean aL8109_SYS_ChainBrkAlarm) {
        this.aL8109_SYS_ChainBrkAlarm = aL8109_SYS_ChainBrkAlarm;
    }
    public void setAL8110_SYS_FrontDoorOpenAlarm(boolean aL8110_SYS_FrontDoorOpenAlarm) {
        this.aL8110_SYS_FrontDoorOpenAlarm = aL8110_SYS_FrontDoorOpenAlarm;
    }
    public void setAL8111_SYS_BackDoorOpenAlarm(boolean aL8111_SYS_BackDoorOpenAlarm) {
        this.aL8111_SYS_BackDoorOpenAlarm = aL8111_SYS_BackDoorOpenAlarm;
    }
    public void setAL8112_SYS_SRMDoorOpenAlarm(boolean aL8112_SYS_SRMDoorOpenAlarm) {
        this.aL8112_SYS_SRMDoorOpenAlarm = aL8112_SYS_SRMDoorOpenAlarm;
    }
    public void setAL8113_SYS_ModeIsWrong(boolean aL8113_SYS_ModeIsWrong) {
        this.aL8113_SYS_ModeIsWrong = aL8113_SYS_ModeIsWrong;
    }
    public void setAL8114_SYS_SignalPowerFailed(boolean aL8114_SYS_SignalPowerFailed) {
        this.aL8114_SYS_SignalPowerFailed = aL8114_SYS_SignalPowerFailed;
    }
    public void setAL8115_SYS_PowerSupplyFailed(boolean aL8115_SYS_PowerSupplyFailed) {
        this.aL8115_SYS_PowerSupplyFailed = aL8115_SYS_PowerSupplyFailed;
    }
    public void setAL8116_SYS_ConveyorEStopAlarm(boolean aL8116_SYS_ConveyorEStopAlarm) {
        this.aL8116_SYS_ConveyorEStopAlarm = aL8116_SYS_ConveyorEStopAlarm;
    }
    public void setAL8117_SYS_AntiCollisionalarm(boolean aL8117_SYS_AntiCollisionalarm) {
        this.aL8117_SYS_AntiCollisionalarm = aL8117_SYS_AntiCollisionalarm;
    }
    public void setAL8118_SYS_RailChangCommFailed(boolean aL8118_SYS_RailChangCommFailed) {
        this.aL8118_SYS_RailChangCommFailed = aL8118_SYS_RailChangCommFailed;
    }
    public void setAL8119_SYS_MultipleSRMAlarm(boolean aL8119_SYS_MultipleSRMAlarm) {
        this.aL8119_SYS_MultipleSRMAlarm = aL8119_SYS_MultipleSRMAlarm;
    }
    public void setAL8120_SYS_RailChangCodedAlarm(boolean aL8120_SYS_RailChangCodedAlarm) {
        this.aL8120_SYS_RailChangCodedAlarm = aL8120_SYS_RailChangCodedAlarm;
    }
    public void setAL8121_SYS_P1SafetyMissAlarm(boolean aL8121_SYS_P1SafetyMissAlarm) {
        this.aL8121_SYS_P1SafetyMissAlarm = aL8121_SYS_P1SafetyMissAlarm;
    }
    public void setAL8122_SYS_P2SafetyMissAlarm(boolean aL8122_SYS_P2SafetyMissAlarm) {
        this.aL8122_SYS_P2SafetyMissAlarm = aL8122_SYS_P2SafetyMissAlarm;
    }
    public void setAL8123_SYS_P3SafetyMissAlarm(boolean aL8123_SYS_P3SafetyMissAlarm) {
        this.aL8123_SYS_P3SafetyMissAlarm = aL8123_SYS_P3SafetyMissAlarm;
    }
    public void setAL8124_SYS_P4SafetyMissAlarm(boolean aL8124_SYS_P4SafetyMissAlarm) {
        this.aL8124_SYS_P4SafetyMissAlarm = aL8124_SYS_P4SafetyMissAlarm;
    }
    public void setAL8125_SYS_P5SafetyMissAlarm(boolean aL8125_SYS_P5SafetyMissAlarm) {
        this.aL8125_SYS_P5SafetyMissAlarm = aL8125_SYS_P5SafetyMissAlarm;
    }
    public void setAL8126_SYS_SRM1CommFailed(boolean aL8126_SYS_SRM1CommFailed) {
        this.aL8126_SYS_SRM1CommFailed = aL8126_SYS_SRM1CommFailed;
    }
    public void setAL8127_SYS_Spare(boolean aL8127_SYS_Spare) {
        this.aL8127_SYS_Spare = aL8127_SYS_Spare;
    }
    public void setAL8128_SYS_Spare(boolean aL8128_SYS_Spare) {
        this.aL8128_SYS_Spare = aL8128_SYS_Spare;
    }
    public void setAL8129_SYS_Spare(boolean aL8129_SYS_Spare) {
        this.aL8129_SYS_Spare = aL8129_SYS_Spare;
    }
    public void setAL8130_SYS_Spare(boolean aL8130_SYS_Spare) {
        this.aL8130_SYS_Spare = aL8130_SYS_Spare;
    }
    public void setAL8131_SYS_Spare(boolean aL8131_SYS_Spare) {
        this.aL8131_SYS_Spare = aL8131_SYS_Spare;
    }
    public void setAL8132_SYS_Spare(boolean aL8132_SYS_Spare) {
        this.aL8132_SYS_Spare = aL8132_SYS_Spare;
    }
    public void setAL8133_SYS_Spare(boolean aL8133_SYS_Spare) {
        this.aL8133_SYS_Spare = aL8133_SYS_Spare;
    }
    public void setAL8134_SYS_Spare(boolean aL8134_SYS_Spare) {
        this.aL8134_SYS_Spare = aL8134_SYS_Spare;
    }
    public void setAL8135_SYS_Spare(boolean aL8135_SYS_Spare) {
        this.aL8135_SYS_Spare = aL8135_SYS_Spare;
    }
    public void setAL8136_SYS_Spare(boolean aL8136_SYS_Spare) {
        this.aL8136_SYS_Spare = aL8136_SYS_Spare;
    }

}
