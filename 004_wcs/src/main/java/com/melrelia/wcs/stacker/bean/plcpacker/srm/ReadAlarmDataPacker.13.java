package com.melrelia.wcs.stacker.bean.plcpacker.srm;

import com.github.xingshuangs.iot.protocol.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import com.melrelia.wcs.stacker.bean.plcpacker.PLCPackReader;
import com.melrelia.wcs.stacker.bean.plcpacker.S7Warning;

import java.io.Serializable;

/**
 * One alarm bit per boolean field, all read from data block DB803. Each address names byte and
 * bit, so "DBX30.1" is byte 30, bit 1. The S7Warning text repeats the field's alarm code as an "F"
 * number. PLCPackReader is parameterised with this class itself.
 */
public class ReadAlarmDataPacker extends PLCPackReader<ReadAlarmDataPacker> implements Serializable {

    /**
     * Alarm codes and bit positions advance together, one bit per code, and roll over to the next
     * byte after bit 7. Code 8448 sits at byte 29 bit 7, and 8449 starts byte 30 at bit 0. Any
     * field added between two codes must take the next bit in this sequence.
     */
    @S7Variable(address = "DB803.DBX29.7", type = EDataType.BOOL)
    @S7Warning("F8448_升降轴备用")
    private boolean aL8448_Lift_Spare;
    /**
     * This and the other first-bit-of-a-byte fields use the short "DB803.N" form, while bits 1 to
     * 7 use "DBX". Keep the same form for the same position, so the field list still reads as one
     * run of bits.
     */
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
    /**
     * Code 8456 is bit 7 of byte 30, the last bit of that byte. Byte 31 has no field in this
     * class, and the fork alarms start at byte 32.
     */
    @S7Variable(address = "DB803.DBX30.7", type = EDataType.BOOL)
    @S7Warning("F8456_升降轴备用")
    private boolean aL8456_Lift_Spare;
    // 货叉1
    /**
     * 变频器报警
     */
    @S7Variable(address = "DB803.32", type = EDataType.BOOL)
    @S7Warning("F8501_货叉1变频器报警")
    private boolean aL8501_VFDFault;
    /**
     * 断路器故障
     */
    @S7Variable(address = "DB803.DBX32.1", type = EDataType.BOOL)
    @S7Warning("F8502_货叉1断路器故障")
    private boolean aL8502_CBFault;
    /**
     * 紧急停止
     */
    @S7Variable(address = "DB803.DBX32.2", type = EDataType.BOOL)
    @S7Warning("F8503_货叉1紧急停止")
    private boolean aL8503_EStopAlarm;
    /**
     * 外部故障（相关轴使能ON）
     */
    @S7Variable(address = "DB803.DBX32.3", type = EDataType.BOOL)
    @S7Warning("F8504_货叉1外部故障(相关轴使能ON)")
    private boolean aL8504_ExternalFault;
    /**
     * 货物检测传感器故障
     */
    @S7Variable(address = "DB803.DBX32.4", type = EDataType.BOOL)
    @S7Warning("F8505_货叉1货物检测传感器故障")
    private boolean aL8505_ForkGoodsFault;
    /**
     * 左伸出时超时
     */
    @S7Variable(address = "DB803.DBX32.5", type = EDataType.BOOL)
    @S7Warning("F8506_货叉1左伸出超时报警")
    private boolean aL8506_LeftStretchOverTime;
    /**
     * 右伸出时超时
     */
    @S7Variable(address = "DB803.DBX32.6", type = EDataType.BOOL)
    @S7Warning("F8507_货叉1右伸出超时报警")
    private boolean aL8507_RightStretchOverTime;
    /**
     * 左退回时超时
     */
    @S7Variable(address = "DB803.DBX32.7", type = EDataType.BOOL)
    @S7Warning("F8508_货叉1左缩回超时报警")
    private boolean aL8508_LeftRecoverOverTime;
    /**
     * 右退回时超时
     */
    @S7Variable(address = "DB803.33", type = EDataType.BOOL)
    @S7Warning("F8509_货叉1右缩回超时报警")
    private boolean aL8509_RightRecoverOverTime;
    /**
     * 左侧位置软极限报警
     */
    @S7Variable(address = "DB803.DBX33.1", type = EDataType.BOOL)
    @S7Warning("F8510_货叉1左侧位置软极限报警")
    private boolean aL8510_LeftLimitSW;


    /**
     * Worked position: fork codes count from 8501 at byte 32 bit 0. Code 8541 is 40 bits further
     * on, which is 5 whole bytes, giving byte 37 bit 0. Code 8509 is 8 bits on, giving byte 33 bit
     * 0, the same position the field above uses.
     */
    @S7Variable(address = "DB803.37", type = EDataType.BOOL)
    @S7Warning("F8541_货叉1备用")
    private boolean aL8541_Spare;

    /**
     * Each setter takes the field name with its first letter capitalised, so "aL8448_Lift_Spare"
     * becomes "setAL8448_Lift_Spare". Keep this pattern when renaming a field, or the field and
     * its setter will no longer share a name.
     */
    public void setAL8448_Lift_Spare(boolean aL8448_Lift_Spare) {
        this.aL8448_Lift_Spare = aL8448_Lift_Spare;
    }

    public void setAL8449_Lift_Spare(boolean aL8449_Lift_Spare) {
        this.aL8449_Lift_Spare = aL8449_Lift_Spare;
    }

    public void setAL8450_Lift_Spare(boolean aL8450_Lift_Spare) {
        this.aL8450_Lift_Spare = aL8450_Lift_Spare;
    }

    public void setAL8451_Lift_Spare(boolean aL8451_Lift_Spare) {
        this.aL8451_Lift_Spare = aL8451_Lift_Spare;
    }

    public void setAL8452_Lift_Spare(boolean aL8452_Lift_Spare) {
        this.aL8452_Lift_Spare = aL8452_Lift_Spare;
    }

    public void setAL8453_Lift_Spare(boolean aL8453_Lift_Spare) {
        this.aL8453_Lift_Spare = aL8453_Lift_Spare;
    }

    public void setAL8454_Lift_Spare(boolean aL8454_Lift_Spare) {
        this.aL8454_Lift_Spare = aL8454_Lift_Spare;
    }

    public void setAL8455_Lift_Spare(boolean aL8455_Lift_Spare) {
        this.aL8455_Lift_Spare = aL8455_Lift_Spare;
    }

    public void setAL8456_Lift_Spare(boolean aL8456_Lift_Spare) {
        this.aL8456_Lift_Spare = aL8456_Lift_Spare;
    }

    public void setAL8501_VFDFault(boolean aL8501_VFDFault) {
        this.aL8501_VFDFault = aL8501_VFDFault;
    }

    public void setAL8502_CBFault(boolean aL8502_CBFault) {
        this.aL8502_CBFault = aL8502_CBFault;
    }

    public void setAL8503_EStopAlarm(boolean aL8503_EStopAlarm) {
        this.aL8503_EStopAlarm = aL8503_EStopAlarm;
    }

    public void setAL8504_ExternalFault(boolean aL8504_ExternalFault) {
        this.aL8504_ExternalFault = aL8504_ExternalFault;
    }

    public void setAL8505_ForkGoodsFault(boolean aL8505_ForkGoodsFault) {
        this.aL8505_ForkGoodsFault = aL8505_ForkGoodsFault;
    }

    public void setAL8506_LeftStretchOverTime(boolean aL8506_LeftStretchOverTime) {
        this.aL8506_LeftStretchOverTime = aL8506_LeftStretchOverTime;
    }

    public void setAL8507_RightStretchOverTime(boolean aL8507_RightStretchOverTime) {
        this.aL8507_RightStretchOverTime = aL8507_RightStretchOverTime;
    }

    public void setAL8508_LeftRecoverOverTime(boolean aL8508_LeftRecoverOverTime) {
        this.aL8508_LeftRecoverOverTime = aL8508_LeftRecoverOverTime;
    }

    public void setAL8509_RightRecoverOverTime(boolean aL8509_RightRecoverOverTime) {
        this.aL8509_RightRecoverOverTime = aL8509_RightRecoverOverTime;
    }

    public void setAL8510_LeftLimitSW(boolean aL8510_LeftLimitSW) {
        this.aL8510_LeftLimitSW = aL8510_LeftLimitSW;
    }

    public void setAL8511_RightLimitSW(boolean aL8511_RightLimitSW) {
        this.aL8511_RightLimitSW = aL8511_RightLimitSW;
    }

    public void setAL8512_ForkSenorFault(boolean aL8512_ForkSenorFault) {
        this.aL8512_ForkSenorFault = aL8512_ForkSenorFault;
    }

    public void setAL8513_LeftOverhangFail(boolean aL8513_LeftOverhangFail) {
        this.aL8513_LeftOverhangFail = aL8513_LeftOverhangFail;
    }

    public void setAL8514_RightOverhangFail(boolean aL8514_RightOverhangFail) {
        this.aL8514_RightOverhangFail = aL8514_RightOverhangFail;
    }

    public void setAL8515_FrontOverhangFail(boolean aL8515_FrontOverhangFail) {
        this.aL8515_FrontOverhangFail = aL8515_FrontOverhangFail;
    }

    public void setAL8516_RearOverhangFail(boolean aL8516_RearOverhangFail) {
        this.aL8516_RearOverhangFail = aL8516_RearOverhangFail;
    }

    public void setAL8517_OverheightFail1(boolean aL8517_OverheightFail1) {
        this.aL8517_OverheightFail1 = aL8517_OverheightFail1;
    }

    public void setAL8518_OverheightFail2(boolean aL8518_OverheightFail2) {
        this.aL8518_OverheightFail2 = aL8518_OverheightFail2;
    }

    public void setAL8519_OverheightFail3(boolean aL8519_OverheightFail3) {
        this.aL8519_OverheightFail3 = aL8519_OverheightFail3;
    }

    public void setAL8520_OverheightFail4(boolean aL8520_OverheightFail4) {
        this.aL8520_OverheightFail4 = aL8520_OverheightFail4;
    }

    public void setAL8521_ProfileCheckFail(boolean aL8521_ProfileCheckFail) {
        this.aL8521_ProfileCheckFail = aL8521_ProfileCheckFail;
    }

    public void setAL8522_DirectionStretchFault(boolean aL8522_DirectionStretchFault) {
        this.aL8522_DirectionStretchFault = aL8522_DirectionStretchFault;
    }

    public void setAL8523_TimeOut(boolean aL8523_TimeOut) {
        this.aL8523_TimeOut = aL8523_TimeOut;
    }

    public void setAL8524_SoftSetPosOverLimit(boolean aL8524_SoftSetPosOverLimit) {
        this.aL8524_SoftSetPosOverLimit = aL8524_SoftSetPosOverLimit;
    }

    public void setAL8525_StretchOverPosition(boolean aL8525_StretchOverPosition) {
        this.aL8525_StretchOverPosition = aL8525_StretchOverPosition;
    }

    public void setAL8526_RecoverOverPosition(boolean aL8526_RecoverOverPosition) {
        this.aL8526_RecoverOverPosition = aL8526_RecoverOverPosition;
    }

    public void setAL8527_ModeUnstarted(boolean aL8527_ModeUnstarted) {
        this.aL8527_ModeUnstarted = aL8527_ModeUnstarted;
    }

    public void setAL8528_LeftEndTravelLimit(boolean aL8528_LeftEndTravelLimit) {
        this.aL8528_LeftEndTravelLimit = aL8528_LeftEndTravelLimit;
    }

    public void setAL8529_RightEndTravelLimit(boolean aL8529_RightEndTravelLimit) {
        this.aL8529_RightEndTravelLimit = aL8529_RightEndTravelLimit;
    }

    public void setAL8530_Motor1EnabledFailed(boolean aL8530_Motor1EnabledFailed) {
        this.aL8530_Motor1EnabledFailed = aL8530_Motor1EnabledFailed;
    }

    public void setAL8531_Motor1Fault(boolean aL8531_Motor1Fault) {
        this.aL8531_Motor1Fault = aL8531_Motor1Fault;
    }

    public void setAL8532_Motor1TorqueOverLimit(boolean aL8532_Motor1TorqueOverLimit) {
        this.aL8532_Motor1TorqueOverLimit = aL8532_Motor1TorqueOverLimit;
    }

    public void setAL8533_Motor1CommFault(boolean aL8533_Motor1CommFault) {
        this.aL8533_Motor1CommFault = aL8533_Motor1CommFault;
    }

    public void setAL8534_Motor2EnabledFailed(boolean aL8534_Motor2EnabledFailed) {
        this.aL8534_Motor2EnabledFailed = aL8534_Motor2EnabledFailed;
    }

    public void setAL8535_Motor2Fault(boolean aL8535_Motor2Fault) {
        this.aL8535_Motor2Fault = aL8535_Motor2Fault;
    }

    public void setAL8536_Motor2TorqueOverLimit(boolean aL8536_Motor2TorqueOverLimit) {
        this.aL8536_Motor2TorqueOverLimit = aL8536_Motor2TorqueOverLimit;
    }

    public void setAL8537_Motor2TorqueOverLimit(boolean aL8537_Motor2TorqueOverLimit) {
        this.aL8537_Motor2TorqueOverLimit = aL8537_Motor2TorqueOverLimit;
    }

    public void setAL8538_GoodsPutAtBeginFilledCargo(boolean aL8538_GoodsPutAtBeginFilledCargo) {
        this.aL8538_GoodsPutAtBeginFilledCargo = aL8538_GoodsPutAtBeginFilledCargo;
    }

    public void setAL8539_GoodsPickAtEndNoCargo(boolean aL8539_GoodsPickAtEndNoCargo) {
        this.aL8539_GoodsPickAtEndNoCargo = aL8539_GoodsPickAtEndNoCargo;
    }

    public void setAL8540_NotAtCenterAsTaskBeginning(boolean aL8540_NotAtCenterAsTaskBeginning) {
        this.aL8540_NotAtCenterAsTaskBeginning = aL8540_NotAtCenterAsTaskBeginning;
    }

    public void setAL8541_Spare(boolean aL8541_Spare) {
        this.aL8541_Spare = aL8541_Spare;
    }

    public void setAL8542_TOAxisEnabledErr(boolean aL8542_TOAxisEnabledErr) {
        this.aL8542_TOAxisEnabledErr = aL8542_TOAxisEnabledErr;
    }

    public void setAL8543_TOAxisOperationNOErr(boolean aL8543_TOAxisOperationNOErr) {
        this.aL8543_TOAxisOperationNOErr = aL8543_TOAxisOperationNOErr;
    }

    public void setAL8544_Spare(boolean aL8544_Spare) {
        this.aL8544_Spare = aL8544_Spare;
    }

    public void setAL8545_Spare(boolean aL8545_Spare) {
        this.aL8545_Spare = aL8545_Spare;
    }

    public void setAL8546_Spare(boolean aL8546_Spare) {
        this.aL8546_Spare = aL8546_Spare;
    }

    public void setAL8547_Spare(boolean aL8547_Spare) {
        this.aL8547_Spare = aL8547_Spare;
    }

    public void setAL8548_Spare(boolean aL8548_Spare) {
        this.aL8548_Spare = aL8548_Spare;
    }

    public void setAL8549_Spare(boolean aL8549_Spare) {
        this.aL8549_Spare = aL8549_Spare;
    }

    public void setAL8550_Fork01_NotAtLiftHighWindowWhileMove(boolean aL8550_Fork01_NotAtLiftHighWindowWhileMove) {
        this.aL8550_Fork01_NotAtLiftHighWindowWhileMove = aL8550_Fork01_NotAtLiftHighWindowWhileMove;
    }

    public void setAL8551_Fork01_NotAtLiftLowWindowWhileMove(boolean aL8551_Fork01_NotAtLiftLowWindowWhileMove) {
        this.aL8551_Fork01_NotAtLiftLowWindowWhileMove = aL8551_Fork01_NotAtLiftLowWindowWhileMove;
    }

    public void setAL8552_Fork01_NotAtWalkWindowWhileMove(boolean aL8552_Fork01_NotAtWalkWindowWhileMove) {
        this.aL8552_Fork01_NotAtWalkWindowWhileMove = aL8552_Fork01_NotAtWalkWindowWhileMove;
    }

    public void setAL8553_Spare(boolean aL8553_Spare) {
        this.aL8553_Spare = aL8553_Spare;
    }

    public void setAL8554_Spare(boolean aL8554_Spare) {
        this.aL8554_Spare = aL8554_Spare;
    }

    public void setAL8555_Spare(boolean aL8555_Spare) {
        this.aL8555_Spare = aL8555_Spare;
    }

    public void setAL8556_Spare(boolean aL8556_Spare) {
        this.aL8556_Spare = aL8556_Spare;
    }

    public void setAL8557_Spare(boolean aL8557_Spare) {
        this.aL8557_Spare = aL8557_Spare;
    }

    public void setAL8558_Spare(boolean aL8558_Spare) {
        this.aL8558_Spare = aL8558_Spare;
    }

    public void setAL8559_Spare(boolean aL8559_Spare) {
        this.aL8559_Spare = aL8559_Spare;
    }

    public void setAL8560_Spare(boolean aL8560_Spare) {
        this.aL8560_Spare = aL8560_Spare;
    }

    public void setAL8561_Spare(boolean aL8561_Spare) {
        this.aL8561_Spare = aL8561_Spare;
    }

    public void setAL8562_Spare(boolean aL8562_Spare) {
        this.aL8562_Spare = aL8562_Spare;
    }

    public void setAL8563_Spare(boolean aL8563_Spare) {
        this.aL8563_Spare = aL8563_Spare;
    }

    public void setAL8564_Spare(boolean aL8564_Spare) {
        this.aL8564_Spare = aL8564_Spare;
    }

    /**
     * The 86xx setters repeat the 85xx names with the code raised by 100. Code 8601 corresponds to
     * 8501, and 8626 corresponds to 8526.
     */
    public void setAL8601_VFDFault(boolean aL8601_VFDFault) {
        this.aL8601_VFDFault = aL8601_VFDFault;
    }

    public void setAL8602_CBFault(boolean aL8602_CBFault) {
        this.aL8602_CBFault = aL8602_CBFault;
    }

    public void setAL8603_EStopAlarm(boolean aL8603_EStopAlarm) {
        this.aL8603_EStopAlarm = aL8603_EStopAlarm;
    }

    public void setAL8604_ExternalFault(boolean aL8604_ExternalFault) {
        this.aL8604_ExternalFault = aL8604_ExternalFault;
    }

    public void setAL8605_ForkGoodsFault(boolean aL8605_ForkGoodsFault) {
        this.aL8605_ForkGoodsFault = aL8605_ForkGoodsFault;
    }

    public void setAL8606_LeftStretchOverTime(boolean aL8606_LeftStretchOverTime) {
        this.aL8606_LeftStretchOverTime = aL8606_LeftStretchOverTime;
    }

    public void setAL8607_RightStretchOverTime(boolean aL8607_RightStretchOverTime) {
        this.aL8607_RightStretchOverTime = aL8607_RightStretchOverTime;
    }

    public void setAL8608_LeftRecoverOverTime(boolean aL8608_LeftRecoverOverTime) {
        this.aL8608_LeftRecoverOverTime = aL8608_LeftRecoverOverTime;
    }

    public void setAL8609_RightRecoverOverTime(boolean aL8609_RightRecoverOverTime) {
        this.aL8609_RightRecoverOverTime = aL8609_RightRecoverOverTime;
    }

    public void setAL8610_LeftLimitSW(boolean aL8610_LeftLimitSW) {
        this.aL8610_LeftLimitSW = aL8610_LeftLimitSW;
    }

    public void setAL8611_RightLimitSW(boolean aL8611_RightLimitSW) {
        this.aL8611_RightLimitSW = aL8611_RightLimitSW;
    }

    public void setAL8612_ForkSenorFault(boolean aL8612_ForkSenorFault) {
        this.aL8612_ForkSenorFault = aL8612_ForkSenorFault;
    }

    public void setAL8613_LeftOverhangFail(boolean aL8613_LeftOverhangFail) {
        this.aL8613_LeftOverhangFail = aL8613_LeftOverhangFail;
    }

    public void setAL8614_RightOverhangFail(boolean aL8614_RightOverhangFail) {
        this.aL8614_RightOverhangFail = aL8614_RightOverhangFail;
    }

    public void setAL8615_FrontOverhangFail(boolean aL8615_FrontOverhangFail) {
        this.aL8615_FrontOverhangFail = aL8615_FrontOverhangFail;
    }

    public void setAL8616_RearOverhangFail(boolean aL8616_RearOverhangFail) {
        this.aL8616_RearOverhangFail = aL8616_RearOverhangFail;
    }

    public void setAL8617_OverheightFail1(boolean aL8617_OverheightFail1) {
        this.aL8617_OverheightFail1 = aL8617_OverheightFail1;
    }

    public void setAL8618_OverheightFail2(boolean aL8618_OverheightFail2) {
        this.aL8618_OverheightFail2 = aL8618_OverheightFail2;
    }

    public void setAL8619_OverheightFail3(boolean aL8619_OverheightFail3) {
        this.aL8619_OverheightFail3 = aL8619_OverheightFail3;
    }

    public void setAL8620_OverheightFail4(boolean aL8620_OverheightFail4) {
        this.aL8620_OverheightFail4 = aL8620_OverheightFail4;
    }

    public void setAL8621_ProfileCheckFail(boolean aL8621_ProfileCheckFail) {
        this.aL8621_ProfileCheckFail = aL8621_ProfileCheckFail;
    }

    public void setAL8622_DirectionStretchFault(boolean aL8622_DirectionStretchFault) {
        this.aL8622_DirectionStretchFault = aL8622_DirectionStretchFault;
    }

    public void setAL8623_TimeOut(boolean aL8623_TimeOut) {
        this.aL8623_TimeOut = aL8623_TimeOut;
    }

    public void setAL8624_SoftSetPosOverLimit(boolean aL8624_SoftSetPosOverLimit) {
        this.aL8624_SoftSetPosOverLimit = aL8624_SoftSetPosOverLimit;
    }

    public void setAL8625_StretchOverPosition(boolean aL8625_StretchOverPosition) {
        this.aL8625_StretchOverPosition = aL8625_StretchOverPosition;
    }

    public void setAL8626_RecoverOverPosition(boolean aL8626_RecoverOverPosition) {
        this.aL8626_RecoverOverPosition = aL8626_RecoverOverPosition;
    }

}
