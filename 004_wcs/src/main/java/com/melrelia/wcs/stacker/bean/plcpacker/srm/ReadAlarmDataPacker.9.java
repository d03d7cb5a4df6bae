package com.melrelia.wcs.stacker.bean.plcpacker.srm;

import com.github.xingshuangs.iot.protocol.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import com.melrelia.wcs.stacker.bean.plcpacker.PLCPackReader;
import com.melrelia.wcs.stacker.bean.plcpacker.S7Warning;

import java.io.Serializable;

/**
 * 堆垛机的报警
 */
public class ReadAlarmDataPacker extends PLCPackReader<ReadAlarmDataPacker> implements Serializable {
    /**
     * ----------------------------------行走轴--------------------------------------
     */
    @S7Variable(address = "DB803.DBX20.5", type = EDataType.BOOL)
    @S7Warning(value = "F8338_行走轴备用")
    private boolean aL8338_Walk_Spare;

    /**
     * Within the walk axis block each alarm code takes the next bit. F8338 is byte 20 bit 5, which
     * is bit offset 20*8+5 = 165. F8356 is byte 22 bit 7, which is offset 22*8+7 = 183. The codes
     * are 18 apart and so are the bits. Nothing derives these addresses, so inserting or removing
     * an entry means shifting every later address by hand.
     */
    @S7Variable(address = "DB803.DBX20.6", type = EDataType.BOOL)
    @S7Warning(value = "F8339_行走轴备用")
    private boolean aL8339_Walk_Spare;

    @S7Variable(address = "DB803.DBX20.7", type = EDataType.BOOL)
    @S7Warning(value = "F8340_行走轴备用")
    private boolean aL8340_Walk_Spare;

    /**
     * This address has no DBX prefix and no bit index. It sits where bit 0 of byte 21 falls in the
     * one-bit-per-code run: F8340 is at 20.7 and F8342 at 21.1. Keep it in step with that run when
     * codes are moved.
     */
    @S7Variable(address = "DB803.21", type = EDataType.BOOL)
    @S7Warning(value = "F8341_行走轴备用")
    private boolean aL8341_Walk_Spare;

    @S7Variable(address = "DB803.DBX21.1", type = EDataType.BOOL)
    @S7Warning(value = "F8342_行走轴备用")
    private boolean aL8342_Walk_Spare;

    @S7Variable(address = "DB803.DBX21.2", type = EDataType.BOOL)
    @S7Warning(value = "F8343_行走轴备用")
    private boolean aL8343_Walk_Spare;

    @S7Variable(address = "DB803.DBX21.3", type = EDataType.BOOL)
    @S7Warning(value = "F8344_行走轴备用")
    private boolean aL8344_Walk_Spare;

    @S7Variable(address = "DB803.DBX21.4", type = EDataType.BOOL)
    @S7Warning(value = "F8345_行走轴备用")
    private boolean aL8345_Walk_Spare;

    @S7Variable(address = "DB803.DBX21.5", type = EDataType.BOOL)
    @S7Warning(value = "F8346_行走轴备用")
    private boolean aL8346_Walk_Spare;

    @S7Variable(address = "DB803.DBX21.6", type = EDataType.BOOL)
    @S7Warning(value = "F8347_行走轴备用")
    private boolean aL8347_Walk_Spare;

    @S7Variable(address = "DB803.DBX21.7", type = EDataType.BOOL)
    @S7Warning(value = "F8348_行走轴备用")
    private boolean aL8348_Walk_Spare;

    /**
     * This is the same short form at the bit 0 position of byte 22, between F8348 at 21.7 and
     * F8350 at 22.1.
     */
    @S7Variable(address = "DB803.22", type = EDataType.BOOL)
    @S7Warning(value = "F8349_行走轴备用")
    private boolean aL8349_Walk_Spare;

    @S7Variable(address = "DB803.DBX22.1", type = EDataType.BOOL)
    @S7Warning(value = "F8350_行走轴备用")
    private boolean aL8350_Walk_Spare;

    @S7Variable(address = "DB803.DBX22.2", type = EDataType.BOOL)
    @S7Warning(value = "F8351_行走轴备用")
    private boolean aL8351_Walk_Spare;

    @S7Variable(address = "DB803.DBX22.3", type = EDataType.BOOL)
    @S7Warning(value = "F8352_行走轴备用")
    private boolean aL8352_Walk_Spare;

    @S7Variable(address = "DB803.DBX22.4", type = EDataType.BOOL)
    @S7Warning(value = "F8353_行走轴备用")
    private boolean aL8353_Walk_Spare;

    @S7Variable(address = "DB803.DBX22.5", type = EDataType.BOOL)
    @S7Warning(value = "F8354_行走轴备用")
    private boolean aL8354_Walk_Spare;

    @S7Variable(address = "DB803.DBX22.6", type = EDataType.BOOL)
    @S7Warning(value = "F8355_行走轴备用")
    private boolean aL8355_Walk_Spare;

    /**
     * This is the last walk axis bit, at byte 22 bit 7. The lift block below starts at byte 24, so
     * byte 23 is not mapped in this class.
     */
    @S7Variable(address = "DB803.DBX22.7", type = EDataType.BOOL)
    @S7Warning(value = "F8356_行走轴备用")
    private boolean aL8356_Walk_Spare;

    /**
     * ----------------------------------升降轴--------------------------------------
     */
    @S7Variable(address = "DB803.24", type = EDataType.BOOL)
    @S7Warning(value = "F8401_升降轴变频器通讯故障")
    private boolean aL8401_Lift_G120ComError;

    /**
     * Lift codes start on a fresh byte. F8401 is byte 24 bit 0 and F8402 is bit 1. The
     * one-bit-per-code rule holds here too, but from its own base rather than carrying on from the
     * walk block.
     */
    @S7Variable(address = "DB803.DBX24.1", type = EDataType.BOOL)
    @S7Warning(value = "F8402_升降轴变频器故障")
    private boolean aL8402_Lift_G120Fault;

    /**
     * These getters use the boolean is prefix with the field's leading lowercase a raised to A.
     * java.beans.Introspector keeps the property name as AL8338_Walk_Spare because its first two
     * letters are capitals. That property name does not match the field name aL8338_Walk_Spare, so
     * any lookup by property name must use the capitalised form.
     */
    public boolean isAL8338_Walk_Spare() {
        return aL8338_Walk_Spare;
    }

    public boolean isAL8339_Walk_Spare() {
        return aL8339_Walk_Spare;
    }

    public boolean isAL8340_Walk_Spare() {
        return aL8340_Walk_Spare;
    }

    public boolean isAL8341_Walk_Spare() {
        return aL8341_Walk_Spare;
    }

    public boolean isAL8342_Walk_Spare() {
        return aL8342_Walk_Spare;
    }

    public boolean isAL8343_Walk_Spare() {
        return aL8343_Walk_Spare;
    }

    public boolean isAL8344_Walk_Spare() {
        return aL8344_Walk_Spare;
    }

    public boolean isAL8345_Walk_Spare() {
        return aL8345_Walk_Spare;
    }

    public boolean isAL8346_Walk_Spare() {
        return aL8346_Walk_Spare;
    }

    public boolean isAL8347_Walk_Spare() {
        return aL8347_Walk_Spare;
    }

    public boolean isAL8348_Walk_Spare() {
        return aL8348_Walk_Spare;
    }

    public boolean isAL8349_Walk_Spare() {
        return aL8349_Walk_Spare;
    }

    public boolean isAL8350_Walk_Spare() {
        return aL8350_Walk_Spare;
    }

    public boolean isAL8351_Walk_Spare() {
        return aL8351_Walk_Spare;
    }

    public boolean isAL8352_Walk_Spare() {
        return aL8352_Walk_Spare;
    }

    public boolean isAL8353_Walk_Spare() {
        return aL8353_Walk_Spare;
    }

    public boolean isAL8354_Walk_Spare() {
        return aL8354_Walk_Spare;
    }

    public boolean isAL8355_Walk_Spare() {
        return aL8355_Walk_Spare;
    }

    public boolean isAL8356_Walk_Spare() {
        return aL8356_Walk_Spare;
    }

    /**
     * Every getter returns whatever value was last assigned to its field. A boolean field starts
     * as false, so an unread alarm reads as inactive rather than failing.
     */
    public boolean isAL8401_Lift_G120ComError() {
        return aL8401_Lift_G120ComError;
    }

    public boolean isAL8402_Lift_G120Fault() {
        return aL8402_Lift_G120Fault;
    }

    public boolean isAL8403_Lift_G120NotReady() {
        return aL8403_Lift_G120NotReady;
    }

    public boolean isAL8404_Lift_PosDeviceFault() {
        return aL8404_Lift_PosDeviceFault;
    }

    public boolean isAL8405_Lift_EndTravelLimitFault() {
        return aL8405_Lift_EndTravelLimitFault;
    }

    public boolean isAL8406_Lift_AboveLimitAlarm() {
        return aL8406_Lift_AboveLimitAlarm;
    }

    public boolean isAL8407_Lift_BelowLimitAlarm() {
        return aL8407_Lift_BelowLimitAlarm;
    }

    public boolean isAL8408_Lift_SoftSetPosOverLimit() {
        return aL8408_Lift_SoftSetPosOverLimit;
    }

    public boolean isAL8409_Lift_ForkPosFault() {
        return aL8409_Lift_ForkPosFault;
    }

    public boolean isAL8410_Lift_RunOvertime() {
        return aL8410_Lift_RunOvertime;
    }

    public boolean isAL8411_Lift_ReadCodeFault() {
        return aL8411_Lift_ReadCodeFault;
    }

    public boolean isAL8412_Lift_CB_Fault() {
        return aL8412_Lift_CB_Fault;
    }

    public boolean isAL8413_Lift_VelocityFault() {
        return aL8413_Lift_VelocityFault;
    }

    public boolean isAL8414_Lift_ExternalFault() {
        return aL8414_Lift_ExternalFault;
    }

    public boolean isAL8415_Lift_ModeUnstarted() {
        return aL8415_Lift_ModeUnstarted;
    }

    public boolean isAL8416_Lift_ChainFault() {
        return aL8416_Lift_ChainFault;
    }

    public boolean isAL8417_Lift_SafetyGearFailed() {
        return aL8417_Lift_SafetyGearFailed;
    }

    public boolean isAL8418_Lift_AboveSoftLimitAlarm() {
        return aL8418_Lift_AboveSoftLimitAlarm;
    }

    public boolean isAL8419_Lift_BelowSoftLimitAlarm() {
        return aL8419_Lift_BelowSoftLimitAlarm;
    }

    public boolean isAL8420_Lift_G120EnabledFailed() {
        return aL8420_Lift_G120EnabledFailed;
    }

    public boolean isAL8421_Lift_TorqueOverLimit() {
        return aL8421_Lift_TorqueOverLimit;
    }

    public boolean isAL8422_Lift_HomeFault() {
        return aL8422_Lift_HomeFault;
    }

    public boolean isAL8423_Lift_Spare() {
        return aL8423_Lift_Spare;
    }

    public boolean isAL8424_Lift_ActualPosOverLimit() {
        return aL8424_Lift_ActualPosOverLimit;
    }

    public boolean isAL8425_Lift_BrakeCircuitAlarm() {
        return aL8425_Lift_BrakeCircuitAlarm;
    }

    public boolean isAL8426_Lift_Spare() {
        return aL8426_Lift_Spare;
    }

    public boolean isAL8427_Lift_Spare() {
        return aL8427_Lift_Spare;
    }

    public boolean isAL8428_Lift_Spare() {
        return aL8428_Lift_Spare;
    }

    public boolean isAL8429_Lift_Spare() {
        return aL8429_Lift_Spare;
    }

    public boolean isAL8430_Lift_Spare() {
        return aL8430_Lift_Spare;
    }

    public boolean isAL8431_Lift_Spare() {
        return aL8431_Lift_Spare;
    }

    public boolean isAL8432_Lift_Spare() {
        return aL8432_Lift_Spare;
    }

    public boolean isAL8433_Lift_Spare() {
        return aL8433_Lift_Spare;
    }

    public boolean isAL8434_Lift_Spare() {
        return aL8434_Lift_Spare;
    }

    public boolean isAL8435_Lift_Spare() {
        return aL8435_Lift_Spare;
    }

    public boolean isAL8436_Lift_Spare() {
        return aL8436_Lift_Spare;
    }

    public boolean isAL8437_Lift_Spare() {
        return aL8437_Lift_Spare;
    }

    public boolean isAL8438_Lift_Spare() {
        return aL8438_Lift_Spare;
    }

    public boolean isAL8439_Lift_Spare() {
        return aL8439_Lift_Spare;
    }

    public boolean isAL8440_Lift_Spare() {
        return aL8440_Lift_Spare;
    }

    public boolean isAL8441_Lift_Spare() {
        return aL8441_Lift_Spare;
    }

    public boolean isAL8442_Lift_Spare() {
        return aL8442_Lift_Spare;
    }

    public boolean isAL8443_Lift_Spare() {
        return aL8443_Lift_Spare;
    }

    public boolean isAL8444_Lift_Spare() {
        return aL8444_Lift_Spare;
    }

    public boolean isAL8445_Lift_Spare() {
        return aL8445_Lift_Spare;
    }

    public boolean isAL8446_Lift_Spare() {
        return aL8446_Lift_Spare;
    }

    public boolean isAL8447_Lift_Spare() {
        return aL8447_Lift_Spare;
    }

    public boolean isAL8448_Lift_Spare() {
        return aL8448_Lift_Spare;
    }

    public boolean isAL8449_Lift_Spare() {
        return aL8449_Lift_Spare;
    }

    public boolean isAL8450_Lift_Spare() {
        return aL8450_Lift_Spare;
    }

    public boolean isAL8451_Lift_Spare() {
        return aL8451_Lift_Spare;
    }

    public boolean isAL8452_Lift_Spare() {
        return aL8452_Lift_Spare;
    }

    public boolean isAL8453_Lift_Spare() {
        return aL8453_Lift_Spare;
    }

    public boolean isAL8454_Lift_Spare() {
        return aL8454_Lift_Spare;
    }

    public boolean isAL8455_Lift_Spare() {
        return aL8455_Lift_Spare;
    }

    public boolean isAL8456_Lift_Spare() {
        return aL8456_Lift_Spare;
    }

    /**
     * The 85xx getters and the 86xx getters further down share the same suffixes one for one, such
     * as VFDFault, CBFault and EStopAlarm. Only the numeric code tells the two blocks apart, so
     * match on the full name and never on the suffix alone.
     */
    public boolean isAL8501_VFDFault() {
        return aL8501_VFDFault;
    }

    public boolean isAL8502_CBFault() {
        return aL8502_CBFault;
    }

    public boolean isAL8503_EStopAlarm() {
        return aL8503_EStopAlarm;
    }

    public boolean isAL8504_ExternalFault() {
        return aL8504_ExternalFault;
    }

    public boolean isAL8505_ForkGoodsFault() {
        return aL8505_ForkGoodsFault;
    }

    public boolean isAL8506_LeftStretchOverTime() {
        return aL8506_LeftStretchOverTime;
    }

    public boolean isAL8507_RightStretchOverTime() {
        return aL8507_RightStretchOverTime;
    }

    public boolean isAL8508_LeftRecoverOverTime() {
        return aL8508_LeftRecoverOverTime;
    }

    public boolean isAL8509_RightRecoverOverTime() {
        return aL8509_RightRecoverOverTime;
    }

    public boolean isAL8510_LeftLimitSW() {
        return aL8510_LeftLimitSW;
    }

    public boolean isAL8511_RightLimitSW() {
        return aL8511_RightLimitSW;
    }

    public boolean isAL8512_ForkSenorFault() {
        return aL8512_ForkSenorFault;
    }

    public boolean isAL8513_LeftOverhangFail() {
        return aL8513_LeftOverhangFail;
    }

    public boolean isAL8514_RightOverhangFail() {
        return aL8514_RightOverhangFail;
    }

    public boolean isAL8515_FrontOverhangFail() {
        return aL8515_FrontOverhangFail;
    }

    public boolean isAL8516_RearOverhangFail() {
        return aL8516_RearOverhangFail;
    }

    public boolean isAL8517_OverheightFail1() {
        return aL8517_OverheightFail1;
    }

    public boolean isAL8518_OverheightFail2() {
        return aL8518_OverheightFail2;
    }

    public boolean isAL8519_OverheightFail3() {
        return aL8519_OverheightFail3;
    }

    public boolean isAL8520_OverheightFail4() {
        return aL8520_OverheightFail4;
    }

    public boolean isAL8521_ProfileCheckFail() {
        return aL8521_ProfileCheckFail;
    }

    public boolean isAL8522_DirectionStretchFault() {
        return aL8522_DirectionStretchFault;
    }

    public boolean isAL8523_TimeOut() {
        return aL8523_TimeOut;
    }

    public boolean isAL8524_SoftSetPosOverLimit() {
        return aL8524_SoftSetPosOverLimit;
    }

    public boolean isAL8525_StretchOverPosition() {
        return aL8525_StretchOverPosition;
    }

    public boolean isAL8526_RecoverOverPosition() {
        return aL8526_RecoverOverPosition;
    }

    public boolean isAL8527_ModeUnstarted() {
        return aL8527_ModeUnstarted;
    }

    public boolean isAL8528_LeftEndTravelLimit() {
        return aL8528_LeftEndTravelLimit;
    }

    public boolean isAL8529_RightEndTravelLimit() {
        return aL8529_RightEndTravelLimit;
    }

    public boolean isAL8530_Motor1EnabledFailed() {
        return aL8530_Motor1EnabledFailed;
    }

    public boolean isAL8531_Motor1Fault() {
        return aL8531_Motor1Fault;
    }

    public boolean isAL8532_Motor1TorqueOverLimit() {
        return aL8532_Motor1TorqueOverLimit;
    }

    public boolean isAL8533_Motor1CommFault() {
        return aL8533_Motor1CommFault;
    }

    public boolean isAL8534_Motor2EnabledFailed() {
        return aL8534_Motor2EnabledFailed;
    }

    public boolean isAL8535_Motor2Fault() {
        return aL8535_Motor2Fault;
    }

    public boolean isAL8536_Motor2TorqueOverLimit() {
        return aL8536_Motor2TorqueOverLimit;
    }

    public boolean isAL8537_Motor2TorqueOverLimit() {
        return aL8537_Motor2TorqueOverLimit;
    }

    public boolean isAL8538_GoodsPutAtBeginFilledCargo() {
        return aL8538_GoodsPutAtBeginFilledCargo;
    }

    public boolean isAL8539_GoodsPickAtEndNoCargo() {
        return aL8539_GoodsPickAtEndNoCargo;
    }

    public boolean isAL8540_NotAtCenterAsTaskBeginning() {
        return aL8540_NotAtCenterAsTaskBeginning;
    }

    public boolean isAL8541_Spare() {
        return aL8541_Spare;
    }

    public boolean isAL8542_TOAxisEnabledErr() {
        return aL8542_TOAxisEnabledErr;
    }

    public boolean isAL8543_TOAxisOperationNOErr() {
        return aL8543_TOAxisOperationNOErr;
    }

    public boolean isAL8544_Spare() {
        return aL8544_Spare;
    }

    public boolean isAL8545_Spare() {
        return aL8545_Spare;
    }

    public boolean isAL8546_Spare() {
        return aL8546_Spare;
    }

    public boolean isAL8547_Spare() {
        return aL8547_Spare;
    }

    public boolean isAL8548_Spare() {
        return aL8548_Spare;
    }

    public boolean isAL8549_Spare() {
        return aL8549_Spare;
    }

    public boolean isAL8550_Fork01_NotAtLiftHighWindowWhileMove() {
        return aL8550_Fork01_NotAtLiftHighWindowWhileMove;
    }

    public boolean isAL8551_Fork01_NotAtLiftLowWindowWhileMove() {
        return aL8551_Fork01_NotAtLiftLowWindowWhileMove;
    }

    public boolean isAL8552_Fork01_NotAtWalkWindowWhileMove() {
        return aL8552_Fork01_NotAtWalkWindowWhileMove;
    }

    public boolean isAL8553_Spare() {
        return aL8553_Spare;
    }

    public boolean isAL8554_Spare() {
        return aL8554_Spare;
    }

    public boolean isAL8555_Spare() {
        return aL8555_Spare;
    }

    public boolean isAL8556_Spare() {
        return aL8556_Spare;
    }

    public boolean isAL8557_Spare() {
        return aL8557_Spare;
    }

    public boolean isAL8558_Spare() {
        return aL8558_Spare;
    }

    public boolean isAL8559_Spare() {
        return aL8559_Spare;
    }

    public boolean isAL8560_Spare() {
        return aL8560_Spare;
    }

    public boolean isAL8561_Spare() {
        return aL8561_Spare;
    }

    public boolean isAL8562_Spare() {
        return aL8562_Spare;
    }

    public boolean isAL8563_Spare() {
        return aL8563_Spare;
    }

    public boolean isAL8564_Spare() {
        return aL8564_Spare;
    }

    /**
     * The 86xx block repeats the 85xx names with 86 in place of 85, for example 8501 becomes 8601.
     * A rename in one block leaves the other unchanged unless it is edited as well.
     */
    public boolean isAL8601_VFDFault() {
        return aL8601_VFDFault;
    }

    public boolean isAL8602_CBFault() {
        return aL8602_CBFault;
    }

    public boolean isAL8603_EStopAlarm() {
        return aL8603_EStopAlarm;
    }

    public boolean isAL8604_ExternalFault() {
        return aL8604_ExternalFault;
    }

    public boolean isAL8605_ForkGoodsFault() {
        return aL8605_ForkGoodsFault;
    }

    public boolean isAL8606_LeftStretchOverTime() {
        return aL8606_LeftStretchOverTime;
    }

    public boolean isAL8607_RightStretchOverTime() {
        return aL8607_RightStretchOverTime;
    }

    public boolean isAL8608_LeftRecoverOverTime() {
        return aL8608_LeftRecoverOverTime;
    }

    public boolean isAL8609_RightRecoverOverTime() {
        return aL8609_RightRecoverOverTime;
    }

    public boolean isAL8610_LeftLimitSW() {
        return aL8610_LeftLimitSW;
    }

    public boolean isAL8611_RightLimitSW() {
        return aL8611_RightLimitSW;
    }

    public boolean isAL8612_ForkSenorFault() {
        return aL8612_ForkSenorFault;
    }

    public boolean isAL8613_LeftOverhangFail() {
        return aL8613_LeftOverhangFail;
    }

    public boolean isAL8614_RightOverhangFail() {
        return aL8614_RightOverhangFail;
    }

    public boolean isAL8615_FrontOverhangFail() {
        return aL8615_FrontOverhangFail;
    }

    public boolean isAL8616_RearOverhangFail() {
        return aL8616_RearOverhangFail;
    }

    public boolean isAL8617_OverheightFail1() {
        return aL8617_OverheightFail1;
    }

    public boolean isAL8618_OverheightFail2() {
        return aL8618_OverheightFail2;
    }

    public boolean isAL8619_OverheightFail3() {
        return aL8619_OverheightFail3;
    }

    public boolean isAL8620_OverheightFail4() {
        return aL8620_OverheightFail4;
    }

    public boolean isAL8621_ProfileCheckFail() {
        return aL8621_ProfileCheckFail;
    }

    public boolean isAL8622_DirectionStretchFault() {
        return aL8622_DirectionStretchFault;
    }

    public boolean isAL8623_TimeOut() {
        return aL8623_TimeOut;
    }

    public boolean isAL8624_SoftSetPosOverLimit() {
        return aL8624_SoftSetPosOverLimit;
    }

    public boolean isAL8625_StretchOverPosition() {
        return aL8625_StretchOverPosition;
    }

    public boolean isAL8626_RecoverOverPosition() {
        return aL8626_RecoverOverPosition;
    }

    public boolean isAL8627_ModeUnstarted() {
        return aL8627_ModeUnstarted;
    }

    public boolean isAL8628_LeftEndTravelLimit() {
        return aL8628_LeftEndTravelLimit;
    }

    public boolean isAL8629_RightEndTravelLimit() {
        return aL8629_RightEndTravelLimit;
    }
}
