package com.melrelia.wcs.stacker.bean.plcpacker.srm;

import com.github.xingshuangs.iot.protocol.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import com.melrelia.wcs.stacker.bean.plcpacker.PLCPackReader;
import com.melrelia.wcs.stacker.bean.plcpacker.S7Warning;

import java.io.Serializable;

/**
 * Alarm flags read from data block DB803.
 */
public class ReadAlarmDataPacker extends PLCPackReader<ReadAlarmDataPacker> implements Serializable {
    /*DB803*/
    @S7Variable(address = "DB803.DBX43.2", type = EDataType.BOOL)
    @S7Warning(value = "F8627_货叉2当前运行模式未启动")
    private boolean aL8627_ModeUnstarted;
    /**
     * Each flag is one bit of data block 803, addressed as DBX<byte>.<bit>. Bits run 0 to 7 within
     * a byte, so DBX43.3 follows DBX43.2, and the next byte starts again at bit 0.
     */
    @S7Variable(address = "DB803.DBX43.3", type = EDataType.BOOL)
    @S7Warning(value = "F8628_货叉2左侧硬极限报警")
    private boolean aL8628_LeftEndTravelLimit;
    /**
     * The bit's offset from the start of the block is byte × 8 + bit. For example, DBX43.3 is 43 ×
     * 8 + 3 = 347. Two fields given the same address would both read that one bit.
     */
    @S7Variable(address = "DB803.DBX43.4", type = EDataType.BOOL)
    @S7Warning(value = "F8629_货叉2右侧硬极限报警")
    private boolean aL8629_RightEndTravelLimit;
    /**
     * The number in the warning text and the number in the field name move together (8629 here).
     * If a bit is remapped, both should change so the alarm text and the field still agree.
     */
    @S7Variable(address = "DB803.DBX43.5", type = EDataType.BOOL)
    @S7Warning(value = "F8630_货叉2电机1使能失败报警")
    private boolean aL8630_Motor1EnabledFailed;
    /**
     * Type BOOL reads exactly one bit into this field, so the Java type has to stay boolean for
     * the value to fit.
     */
    @S7Variable(address = "DB803.DBX43.6", type = EDataType.BOOL)
    @S7Warning(value = "F8631_货叉2电机1报错报警")
    private boolean aL8631_Motor1Fault;

    /**
     * DBX43.7 is the top bit of byte 43, so the next alarm in this run has to sit in byte 44.
     */
    @S7Variable(address = "DB803.DBX43.7", type = EDataType.BOOL)
    @S7Warning(value = "F8632_货叉2电机1扭矩超限报警")
    private boolean aL8632_Motor1TorqueOverLimit;
    @S7Variable(address = "DB803.44", type = EDataType.BOOL)
    @S7Warning(value = "F8633_货叉2电机1通讯故障")
    private boolean aL8633_Motor1CommFault;
    /**
     * DBX44.1 is bit offset 44 × 8 + 1 = 353, eight bits past DBX43.1.
     */
    @S7Variable(address = "DB803.DBX44.1", type = EDataType.BOOL)
    @S7Warning(value = "F8634_货叉2电机2使能失败报警")
    private boolean aL8634_Motor2EnabledFailed;

    /**
     * Fork-2 motor 2 flags mirror the motor 1 group at the next bits of byte 44. Their order is
     * enable failure, fault, torque limit, then communication.
     */
    @S7Variable(address = "DB803.DBX44.2", type = EDataType.BOOL)
    @S7Warning(value = "F8635_货叉2电机2报错报警")
    private boolean aL8635_Motor2Fault;
    /**
     * The warning value is the alarm text tied to this bit; it is the only place the PLC-side
     * description of the flag is kept in this class.
     */
    @S7Variable(address = "DB803.DBX44.3", type = EDataType.BOOL)
    @S7Warning(value = "F8636_货叉2电机2扭矩超限报警")
    private boolean aL8636_Motor2TorqueOverLimit;
    /**
     * Only the address binds this field to the PLC. DBX44.4 carries the F8637 text, whatever the
     * field is called.
     */
    @S7Variable(address = "DB803.DBX44.4", type = EDataType.BOOL)
    @S7Warning(value = "F8637_货叉2电机2通讯故障")
    private boolean aL8637_Motor2TorqueOverLimit;

    /**
     * Bits 44.5 and 44.6 are the load-handling checks of fork 2. One is a full-in fault at the
     * start of a put; the other is an empty-out fault after a pick.
     */
    @S7Variable(address = "DB803.DBX44.5", type = EDataType.BOOL)
    @S7Warning(value = "F8638_货叉2放货开始时的满入故障")
    private boolean aL8638_GoodsPutRepeat;
    /**
     * Its bit is DBX44.6 = 44 × 8 + 6 = 358. The following mapped flags move on to byte 45.
     */
    @S7Variable(address = "DB803.DBX44.6", type = EDataType.BOOL)
    @S7Warning(value = "F8639_货叉2取货取出后的空出故障")
    private boolean aL8639_GoodsPickEmpty;


    @S7Variable(address = "DB803.45", type = EDataType.BOOL)
    @S7Warning(value = "F8641_货叉1备用")
    private boolean aL8641_Spare;
    /**
     * Spare bits keep a field and an address of their own, so each keeps its place in byte 45. An
     * alarm later assigned to one of them only needs new text and a new name.
     */
    @S7Variable(address = "DB803.DBX45.1", type = EDataType.BOOL)
    @S7Warning(value = "F8642_货叉1备用")
    private boolean aL8642_Spare;
    /**
     * Byte 45 bits continue in order: 45.1, 45.2, 45.3, 45.4, each with its own F-number from 8642
     * upward.
     */
    @S7Variable(address = "DB803.DBX45.2", type = EDataType.BOOL)
    @S7Warning(value = "F8643_货叉1备用")
    private boolean aL8643_Spare;

    @S7Variable(address = "DB803.DBX45.3", type = EDataType.BOOL)
    @S7Warning(value = "F8644_货叉1备用")
    private boolean aL8644_Spare;
    @S7Variable(address = "DB803.DBX45.4", type = EDataType.BOOL)
    @S7Warning(value = "F8645_货叉1备用")
    private boolean aL8645_Spare;

    /**
     * Setters store the flag exactly as given, with no check or conversion. The name is "set" plus
     * the field name with its first letter upper-cased, the JavaBean form. Renaming a field
     * therefore means renaming its setter to match.
     */
    public void setAL8627_ModeUnstarted(boolean aL8627_ModeUnstarted) {
        this.aL8627_ModeUnstarted = aL8627_ModeUnstarted;
    }

    public void setAL8628_LeftEndTravelLimit(boolean aL8628_LeftEndTravelLimit) {
        this.aL8628_LeftEndTravelLimit = aL8628_LeftEndTravelLimit;
    }

    public void setAL8629_RightEndTravelLimit(boolean aL8629_RightEndTravelLimit) {
        this.aL8629_RightEndTravelLimit = aL8629_RightEndTravelLimit;
    }

    public void setAL8630_Motor1EnabledFailed(boolean aL8630_Motor1EnabledFailed) {
        this.aL8630_Motor1EnabledFailed = aL8630_Motor1EnabledFailed;
    }

    public void setAL8631_Motor1Fault(boolean aL8631_Motor1Fault) {
        this.aL8631_Motor1Fault = aL8631_Motor1Fault;
    }

    public void setAL8632_Motor1TorqueOverLimit(boolean aL8632_Motor1TorqueOverLimit) {
        this.aL8632_Motor1TorqueOverLimit = aL8632_Motor1TorqueOverLimit;
    }

    public void setAL8633_Motor1CommFault(boolean aL8633_Motor1CommFault) {
        this.aL8633_Motor1CommFault = aL8633_Motor1CommFault;
    }

    public void setAL8634_Motor2EnabledFailed(boolean aL8634_Motor2EnabledFailed) {
        this.aL8634_Motor2EnabledFailed = aL8634_Motor2EnabledFailed;
    }

    public void setAL8635_Motor2Fault(boolean aL8635_Motor2Fault) {
        this.aL8635_Motor2Fault = aL8635_Motor2Fault;
    }

    public void setAL8636_Motor2TorqueOverLimit(boolean aL8636_Motor2TorqueOverLimit) {
        this.aL8636_Motor2TorqueOverLimit = aL8636_Motor2TorqueOverLimit;
    }

    /**
     * This setter name follows the field at DBX44.4, not the wording of its warning text.
     */
    public void setAL8637_Motor2TorqueOverLimit(boolean aL8637_Motor2TorqueOverLimit) {
        this.aL8637_Motor2TorqueOverLimit = aL8637_Motor2TorqueOverLimit;
    }

    /**
     * Setting this to true marks the full-in fault at put start; false clears it. No other field
     * is touched.
     */
    public void setAL8638_GoodsPutRepeat(boolean aL8638_GoodsPutRepeat) {
        this.aL8638_GoodsPutRepeat = aL8638_GoodsPutRepeat;
    }

    /**
     * Setting this to true marks the empty-out fault after pick; false clears it.
     */
    public void setAL8639_GoodsPickEmpty(boolean aL8639_GoodsPickEmpty) {
        this.aL8639_GoodsPickEmpty = aL8639_GoodsPickEmpty;
    }

    public void setAL8640_NotAtCenterAsTaskBeginning(boolean aL8640_NotAtCenterAsTaskBeginning) {
        this.aL8640_NotAtCenterAsTaskBeginning = aL8640_NotAtCenterAsTaskBeginning;
    }

    public void setAL8641_Spare(boolean aL8641_Spare) {
        this.aL8641_Spare = aL8641_Spare;
    }

    public void setAL8642_Spare(boolean aL8642_Spare) {
        this.aL8642_Spare = aL8642_Spare;
    }

    public void setAL8643_Spare(boolean aL8643_Spare) {
        this.aL8643_Spare = aL8643_Spare;
    }

    public void setAL8644_Spare(boolean aL8644_Spare) {
        this.aL8644_Spare = aL8644_Spare;
    }

    public void setAL8645_Spare(boolean aL8645_Spare) {
        this.aL8645_Spare = aL8645_Spare;
    }

    public void setAL8646_Spare(boolean aL8646_Spare) {
        this.aL8646_Spare = aL8646_Spare;
    }

    public void setAL8647_Spare(boolean aL8647_Spare) {
        this.aL8647_Spare = aL8647_Spare;
    }

    public void setAL8648_Spare(boolean aL8648_Spare) {
        this.aL8648_Spare = aL8648_Spare;
    }

    public void setAL8649_Spare(boolean aL8649_Spare) {
        this.aL8649_Spare = aL8649_Spare;
    }

    public void setAL8650_Fork01_NotAtLiftHighWindowWhileMove(boolean aL8650_Fork01_NotAtLiftHighWindowWhileMove) {
        this.aL8650_Fork01_NotAtLiftHighWindowWhileMove = aL8650_Fork01_NotAtLiftHighWindowWhileMove;
    }

    public void setAL8651_Fork01_NotAtLiftLowWindowWhileMove(boolean aL8651_Fork01_NotAtLiftLowWindowWhileMove) {
        this.aL8651_Fork01_NotAtLiftLowWindowWhileMove = aL8651_Fork01_NotAtLiftLowWindowWhileMove;
    }

    public void setAL8652_Fork01_NotAtWalkWindowWhileMove(boolean aL8652_Fork01_NotAtWalkWindowWhileMove) {
        this.aL8652_Fork01_NotAtWalkWindowWhileMove = aL8652_Fork01_NotAtWalkWindowWhileMove;
    }

    public void setAL8653_Spare(boolean aL8653_Spare) {
        this.aL8653_Spare = aL8653_Spare;
    }

    public void setAL8654_Spare(boolean aL8654_Spare) {
        this.aL8654_Spare = aL8654_Spare;
    }

    public void setAL8655_Spare(boolean aL8655_Spare) {
        this.aL8655_Spare = aL8655_Spare;
    }

    public void setAL8656_Spare(boolean aL8656_Spare) {
        this.aL8656_Spare = aL8656_Spare;
    }

    public void setAL8657_Spare(boolean aL8657_Spare) {
        this.aL8657_Spare = aL8657_Spare;
    }

    public void setAL8658_Spare(boolean aL8658_Spare) {
        this.aL8658_Spare = aL8658_Spare;
    }

    public void setAL8659_Spare(boolean aL8659_Spare) {
        this.aL8659_Spare = aL8659_Spare;
    }

    public void setAL8660_Spare(boolean aL8660_Spare) {
        this.aL8660_Spare = aL8660_Spare;
    }

    public void setAL8661_Spare(boolean aL8661_Spare) {
        this.aL8661_Spare = aL8661_Spare;
    }

    public void setAL8662_Spare(boolean aL8662_Spare) {
        this.aL8662_Spare = aL8662_Spare;
    }

    public void setAL8663_Spare(boolean aL8663_Spare) {
        this.aL8663_Spare = aL8663_Spare;
    }

    public void setAL8664_Spare(boolean aL8664_Spare) {
        this.aL8664_Spare = aL8664_Spare;
    }

    public void setAL8901_Cage_OverBoardOnLeftSideOfFront(boolean aL8901_Cage_OverBoardOnLeftSideOfFront) {
        this.aL8901_Cage_OverBoardOnLeftSideOfFront = aL8901_Cage_OverBoardOnLeftSideOfFront;
    }

    public void setAL8902_Cage_OverBoardOnLeftSideOfFRear(boolean aL8902_Cage_OverBoardOnLeftSideOfFRear) {
        this.aL8902_Cage_OverBoardOnLeftSideOfFRear = aL8902_Cage_OverBoardOnLeftSideOfFRear;
    }

    public void setAL8903_Cage_OverBoardOnRightSideOfFront(boolean aL8903_Cage_OverBoardOnRightSideOfFront) {
        this.aL8903_Cage_OverBoardOnRightSideOfFront = aL8903_Cage_OverBoardOnRightSideOfFront;
    }

    public void setAL8904_Cage_OverBoardOnRightSideOfRear(boolean aL8904_Cage_OverBoardOnRightSideOfRear) {
        this.aL8904_Cage_OverBoardOnRightSideOfRear = aL8904_Cage_OverBoardOnRightSideOfRear;
    }

    public void setAL8905_Cage_OverBoardOnFrontOfLeft(boolean aL8905_Cage_OverBoardOnFrontOfLeft) {
        this.aL8905_Cage_OverBoardOnFrontOfLeft = aL8905_Cage_OverBoardOnFrontOfLeft;
    }

    public void setAL8906_Cage_OverBoardOnFrontOfRight(boolean aL8906_Cage_OverBoardOnFrontOfRight) {
        this.aL8906_Cage_OverBoardOnFrontOfRight = aL8906_Cage_OverBoardOnFrontOfRight;
    }

    public void setAL8907_Cage_OverBoardOnRearOfLeft(boolean aL8907_Cage_OverBoardOnRearOfLeft) {
        this.aL8907_Cage_OverBoardOnRearOfLeft = aL8907_Cage_OverBoardOnRearOfLeft;
    }

    public void setAL8908_Cage_OverBoardOnRearOfRight(boolean aL8908_Cage_OverBoardOnRearOfRight) {
        this.aL8908_Cage_OverBoardOnRearOfRight = aL8908_Cage_OverBoardOnRearOfRight;
    }

    public void setAL8909_Cage_OverHeightOfLeft(boolean aL8909_Cage_OverHeightOfLeft) {
        this.aL8909_Cage_OverHeightOfLeft = aL8909_Cage_OverHeightOfLeft;
    }

    public void setAL8910_Cage_OverHeightOfRight(boolean aL8910_Cage_OverHeightOfRight) {
        this.aL8910_Cage_OverHeightOfRight = aL8910_Cage_OverHeightOfRight;
    }

    public void setAL8911_Cage_GoodsDetectedWhilePickStretch(boolean aL8911_Cage_GoodsDetectedWhilePickStretch) {
        this.aL8911_Cage_GoodsDetectedWhilePickStretch = aL8911_Cage_GoodsDetectedWhilePickStretch;
    }

    public void setAL8912_Cage_GoodsNoDetectedWhilePutStretch(boolean aL8912_Cage_GoodsNoDetectedWhilePutStretch) {
        this.aL8912_Cage_GoodsNoDetectedWhilePutStretch = aL8912_Cage_GoodsNoDetectedWhilePutStretch;
    }

    public void setAL8913_Cage_UnoccupiedPESensedLongTim(boolean aL8913_Cage_UnoccupiedPESensedLongTim) {
        this.aL8913_Cage_UnoccupiedPESensedLongTim = aL8913_Cage_UnoccupiedPESensedLongTim;
    }

    public void setAL8914_Cage_PickProcEndTheCargoEmpty(boolean aL8914_Cage_PickProcEndTheCargoEmpty) {
        this.aL8914_Cage_PickProcEndTheCargoEmpty = aL8914_Cage_PickProcEndTheCargoEmpty;
    }

    public void setAL8915_Cage_PutProcBeginTheShelfFilled(boolean aL8915_Cage_PutProcBeginTheShelfFilled) {
        this.aL8915_Cage_PutProcBeginTheShelfFilled = aL8915_Cage_PutProcBeginTheShelfFilled;
    }

    public void setAL8916_Cage_Spare(boolean aL8916_Cage_Spare) {
        this.aL8916_Cage_Spare = aL8916_Cage_Spare;
    }

    public void setAL8921_Cage_NoMatchedLengthWithAP(boolean aL8921_Cage_NoMatchedLengthWithAP) {
        this.aL8921_Cage_NoMatchedLengthWithAP = aL8921_Cage_NoMatchedLengthWithAP;
    }

    public void setAL8922_Cage_NoMatchedHeightWithAP(boolean aL8922_Cage_NoMatchedHeightWithAP) {
        this.aL8922_Cage_NoMatchedHeightWithAP = aL8922_Cage_NoMatchedHeightWithAP;
    }

    public void setAL8923_Cage_SiteFrontMoreAsPick(boolean aL8923_Cage_SiteFrontMoreAsPick) {
        this.aL8923_Cage_SiteFrontMoreAsPick = aL8923_Cage_SiteFrontMoreAsPick;
    }

    public void setAL8924_Cage_SiteRearMoreAsPick(boolean aL8924_Cage_SiteRearMoreAsPick) {
        this.aL8924_Cage_SiteRearMoreAsPick = aL8924_Cage_SiteRearMoreAsPick;
    }

    public void setAL8925_Cage_PickDeeperStretchErr(boolean aL8925_Cage_PickDeeperStretchErr) {
        this.aL8925_Cage_PickDeeperStretchErr = aL8925_Cage_PickDeeperStretchErr;
    }

    public void setAL8926_Cage_Spare(boolean aL8926_Cage_Spare) {
        this.aL8926_Cage_Spare = aL8926_Cage_Spare;
    }

    public void setAL8927_Cage_Spare(boolean aL8927_Cage_Spare) {
        this.aL8927_Cage_Spare = aL8927_Cage_Spare;
    }

    public void setAL8928_Cage_Spare(boolean aL8928_Cage_Spare) {
        this.aL8928_Cage_Spare = aL8928_Cage_Spare;
    }

    public void setAL8929_Cage_Spare(boolean aL8929_Cage_Spare) {
        this.aL8929_Cage_Spare = aL8929_Cage_Spare;
    }

    public void setAL8930_Cage_Spare(boolean aL8930_Cage_Spare) {
        this.aL8930_Cage_Spare = aL8930_Cage_Spare;
    }

    public void setAL8931_Cage_Spare(boolean aL8931_Cage_Spare) {
        this.aL8931_Cage_Spare = aL8931_Cage_Spare;
    }

    public void setAL8932_Cage_Spare(boolean aL8932_Cage_Spare) {
        this.aL8932_Cage_Spare = aL8932_Cage_Spare;
    }

    public void setAL8933_Cage_Spare(boolean aL8933_Cage_Spare) {
        this.aL8933_Cage_Spare = aL8933_Cage_Spare;
    }

    public void setAL8934_Cage_Spare(boolean aL8934_Cage_Spare) {
        this.aL8934_Cage_Spare = aL8934_Cage_Spare;
    }

    public void setAL8935_Cage_Spare(boolean aL8935_Cage_Spare) {
        this.aL8935_Cage_Spare = aL8935_Cage_Spare;
    }

    public void setAL8936_Cage_Spare(boolean aL8936_Cage_Spare) {
        this.aL8936_Cage_Spare = aL8936_Cage_Spare;
    }

    public void setAL8951_AutoStep_Step10DNErr(boolean aL8951_AutoStep_Step10DNErr) {
        this.aL8951_AutoStep_Step10DNErr = aL8951_AutoStep_Step10DNErr;
    }

    public void setAL8952_AutoStep_Step20DNErr(boolean aL8952_AutoStep_Step20DNErr) {
        this.aL8952_AutoStep_Step20DNErr = aL8952_AutoStep_Step20DNErr;
    }

    public void setAL8953_AutoStep_Step30DNErr(boolean aL8953_AutoStep_Step30DNErr) {
        this.aL8953_AutoStep_Step30DNErr = aL8953_AutoStep_Step30DNErr;
    }

    public void setAL8954_AutoStep_Step40DNErr(boolean aL8954_AutoStep_Step40DNErr) {
        this.aL8954_AutoStep_Step40DNErr = aL8954_AutoStep_Step40DNErr;
    }

    public void setAL8955_AutoStep_Step50DNErr(boolean aL8955_AutoStep_Step50DNErr) {
        this.aL8955_AutoStep_Step50DNErr = aL8955_AutoStep_Step50DNErr;
    }

    public void setAL8956_AutoStep_Step60DNErr(boolean aL8956_AutoStep_Step60DNErr) {
        this.aL8956_AutoStep_Step60DNErr = aL8956_AutoStep_Step60DNErr;
    }

    public void setAL8957_AutoStep_Step70DNErr(boolean aL8957_AutoStep_Step70DNErr) {
        this.aL8957_AutoStep_Step70DNErr = aL8957_AutoStep_Step70DNErr;
    }

    public void setAL8958_AutoStep_Step80DNErr(boolean aL8958_AutoStep_Step80DNErr) {
        this.aL8958_AutoStep_Step80DNErr = aL8958_AutoStep_Step80DNErr;
    }

    public void setAL8959_AutoStep_Step90DNErr(boolean aL8959_AutoStep_Step90DNErr) {
        this.aL8959_AutoStep_Step90DNErr = aL8959_AutoStep_Step90DNErr;
    }

    public void setAL8960_AutoStep_Step100DNErr(boolean aL8960_AutoStep_Step100DNErr) {
        this.aL8960_AutoStep_Step100DNErr = aL8960_AutoStep_Step100DNErr;
    }

    public void setAL8961_AutoStep_Spare(boolean aL8961_AutoStep_Spare) {
        this.aL8961_AutoStep_Spare = aL8961_AutoStep_Spare;
    }

    public void setAL8962_AutoStep_Spare(boolean aL8962_AutoStep_Spare) {
        this.aL8962_AutoStep_Spare = aL8962_AutoStep_Spare;
    }

    public void setAL8963_AutoStep_Spare(boolean aL8963_AutoStep_Spare) {
        this.aL8963_AutoStep_Spare = aL8963_AutoStep_Spare;
    }

    public void setAL8964_AutoStep_Spare(boolean aL8964_AutoStep_Spare) {
        this.aL8964_AutoStep_Spare = aL8964_AutoStep_Spare;
    }

    public void setAL8965_AutoStep_Spare(boolean aL8965_AutoStep_Spare) {
        this.aL8965_AutoStep_Spare = aL8965_AutoStep_Spare;
    }

    public void setAL8966_AutoStep_AutoErrHalt(boolean aL8966_AutoStep_AutoErrHalt) {
        this.aL8966_AutoStep_AutoErrHalt = aL8966_AutoStep_AutoErrHalt;
    }
}
