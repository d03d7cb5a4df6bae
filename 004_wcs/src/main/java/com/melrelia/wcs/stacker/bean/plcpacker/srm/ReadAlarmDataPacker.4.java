package com.melrelia.wcs.stacker.bean.plcpacker.srm;

import com.github.xingshuangs.iot.protocol.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import com.melrelia.wcs.stacker.bean.plcpacker.PLCPackReader;
import com.melrelia.wcs.stacker.bean.plcpacker.S7Warning;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * Boolean alarm flags, each mapped to a PLC data block address and carrying its warning text.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ReadAlarmDataPacker extends PLCPackReader<ReadAlarmDataPacker> implements Serializable {
    //   *****************************************************************************************************************
    //   ****************************************************8529****************************************************
    //   *****************************************************************************************************************
    @S7Variable(address = "DB803.DBX35." + 4, type = EDataType.BOOL)
    @S7Warning(value = "F8529_货叉1右侧硬极限报警")
    private boolean aL8529_RightEndTravelLimit;
    /**
     * Annotation values must be compile-time constants, and a string literal joined to an int
     * literal still is one, so "DB803.DBX35." + 5 is the constant "DB803.DBX35.5". In this group
     * the alarm code goes up by one for each bit, starting from F8529 at byte 35 bit 4: code =
     * 8529 + (byte − 35) × 8 + (bit − 4). For example, F8530 is 8529 + 0 + 1.
     */
    @S7Variable(address = "DB803.DBX35." + 5, type = EDataType.BOOL)
    @S7Warning(value = "F8530_货叉1电机1使能失败报警")
    private boolean aL8530_Motor1EnabledFailed;
    @S7Variable(address = "DB803.DBX35." + 6, type = EDataType.BOOL)
    @S7Warning(value = "F8531_货叉1电机1报错报警")
    private boolean aL8531_Motor1Fault;
    @S7Variable(address = "DB803.DBX35." + 7, type = EDataType.BOOL)
    @S7Warning(value = "F8532_货叉1电机1扭矩超限报警")
    private boolean aL8532_Motor1TorqueOverLimit;
    /**
     * Bit 0 of each byte is written in the short form "DB803.<byte>", with no DBX prefix and no
     * bit index. This flag comes right after DBX35.7 in the sequence, and its code is F8533 = 8529
     * + 8 − 4.
     */
    @S7Variable(address = "DB803.36", type = EDataType.BOOL)
    @S7Warning(value = "F8533_货叉1电机1通讯故障")
    private boolean aL8533_Motor1CommFault;
    @S7Variable(address = "DB803.DBX36." + 1, type = EDataType.BOOL)
    @S7Warning(value = "F8534_货叉1电机2使能失败报警")
    private boolean aL8534_Motor2EnabledFailed;
    @S7Variable(address = "DB803.DBX36." + 2, type = EDataType.BOOL)
    @S7Warning(value = "F8535_货叉1电机2报错报警")
    private boolean aL8535_Motor2Fault;
    @S7Variable(address = "DB803.DBX36." + 3, type = EDataType.BOOL)
    @S7Warning(value = "F8536_货叉1电机2扭矩超限报警")
    private boolean aL8536_Motor2TorqueOverLimit;
    @S7Variable(address = "DB803.DBX36." + 4, type = EDataType.BOOL)
    @S7Warning(value = "F8537_货叉1电机2通讯故障报警")
    private boolean aL8537_Motor2TorqueOverLimit;
    @S7Variable(address = "DB803.DBX36." + 5, type = EDataType.BOOL)
    @S7Warning(value = "F8538_货叉1放货开始时的满入故障")
    private boolean aL8538_GoodsPutAtBeginFilledCargo;
    @S7Variable(address = "DB803.DBX36." + 6, type = EDataType.BOOL)
    @S7Warning(value = "F8539_货叉1取货取出后的空出故障")
    private boolean aL8539_GoodsPickAtEndNoCargo;
    @S7Variable(address = "DB803.DBX36." + 7, type = EDataType.BOOL)
    @S7Warning(value = "F8540_货叉1不在中心时开始启动定位任务报警")
    private boolean aL8540_NotAtCenterAsTaskBeginning;
    /**
     * Spare flags keep their bits so that every code stays in step with its address. Each field
     * names its own address, so adding, removing or reordering fields never moves the bits of the
     * other fields.
     */
    @S7Variable(address = "DB803.37", type = EDataType.BOOL)
    @S7Warning(value = "F8541_货叉1备用")
    private boolean aL8541_Spare;
    @S7Variable(address = "DB803.DBX37." + 1, type = EDataType.BOOL)
    @S7Warning(value = "F8542_货叉1工艺轴使能失败故障")
    private boolean aL8542_TOAxisEnabledErr;
    @S7Variable(address = "DB803.DBX37." + 2, type = EDataType.BOOL)
    @S7Warning(value = "F8543_货叉1工艺轴运行期间故障")
    private boolean aL8543_TOAxisOperationNOErr;
    @S7Variable(address = "DB803.DBX37." + 3, type = EDataType.BOOL)
    @S7Warning(value = "F8544_货叉1备用")
    private boolean aL8544_Spare;
    @S7Variable(address = "DB803.DBX37." + 4, type = EDataType.BOOL)
    @S7Warning(value = "F8545_货叉1备用")
    private boolean aL8545_Spare;
    @S7Variable(address = "DB803.DBX37." + 5, type = EDataType.BOOL)
    @S7Warning(value = "F8546_货叉1备用")
    private boolean aL8546_Spare;
    @S7Variable(address = "DB803.DBX37." + 6, type = EDataType.BOOL)
    @S7Warning(value = "F8547_货叉1备用")
    private boolean aL8547_Spare;
    @S7Variable(address = "DB803.DBX37." + 7, type = EDataType.BOOL)
    @S7Warning(value = "F8548_货叉1备用")
    private boolean aL8548_Spare;
    @S7Variable(address = "DB803.38", type = EDataType.BOOL)
    @S7Warning(value = "F8549_货叉1备用")
    private boolean aL8549_Spare;
    /**
     * Worked check of the code formula: F8550 = 8529 + (38 − 35) × 8 + (1 − 4) = 8529 + 24 − 3.
     */
    @S7Variable(address = "DB803.DBX38." + 1, type = EDataType.BOOL)
    @S7Warning(value = "F8550_货叉1电机1货叉高位动作运行时升降轴不在高位窗口区而无法运行")
    private boolean aL8550_Fork01_NotAtLiftHighWindowWhileMove;
    @S7Variable(address = "DB803.DBX38." + 2, type = EDataType.BOOL)
    @S7Warning(value = "F8551_货叉1电机1货叉低位动作运行时升降轴不在低位窗口区而无法运行")
    private boolean aL8551_Fork01_NotAtLiftLowWindowWhileMove;
    @S7Variable(address = "DB803.DBX38." + 3, type = EDataType.BOOL)
    @S7Warning(value = "F8552_货叉1电机1货叉动作运行时行走轴不在窗口区而无法运行")
    private boolean aL8552_Fork01_NotAtWalkWindowWhileMove;
    @S7Variable(address = "DB803.DBX38." + 4, type = EDataType.BOOL)
    @S7Warning(value = "F8553_货叉1备用")
    private boolean aL8553_Spare;
    @S7Variable(address = "DB803.DBX38." + 5, type = EDataType.BOOL)
    @S7Warning(value = "F8554_货叉1备用")
    private boolean aL8554_Spare;
    @S7Variable(address = "DB803.DBX38." + 6, type = EDataType.BOOL)
    @S7Warning(value = "F8555_货叉1备用")
    private boolean aL8555_Spare;
    @S7Variable(address = "DB803.DBX38." + 7, type = EDataType.BOOL)
    @S7Warning(value = "F8556_货叉1备用")
    private boolean aL8556_Spare;
    @S7Variable(address = "DB803.39", type = EDataType.BOOL)
    @S7Warning(value = "F8557_货叉1备用")
    private boolean aL8557_Spare;
    @S7Variable(address = "DB803.DBX39." + 1, type = EDataType.BOOL)
    @S7Warning(value = "F8558_货叉1备用")
    private boolean aL8558_Spare;
    @S7Variable(address = "DB803.DBX39." + 2, type = EDataType.BOOL)
    @S7Warning(value = "F8559_货叉1备用")
    private boolean aL8559_Spare;
    @S7Variable(address = "DB803.DBX39." + 3, type = EDataType.BOOL)
    @S7Warning(value = "F8560_货叉1备用")
    private boolean aL8560_Spare;
    @S7Variable(address = "DB803.DBX39." + 4, type = EDataType.BOOL)
    @S7Warning(value = "F8561_货叉1备用")
    private boolean aL8561_Spare;
    @S7Variable(address = "DB803.DBX39." + 5, type = EDataType.BOOL)
    @S7Warning(value = "F8562_货叉1备用")
    private boolean aL8562_Spare;
    @S7Variable(address = "DB803.DBX39." + 6, type = EDataType.BOOL)
    @S7Warning(value = "F8563_货叉1备用")
    private boolean aL8563_Spare;
    /**
     * This is the last bit of the first group (byte 39 bit 7, F8564 = 8529 + 32 + 3). The second
     * group starts at the next byte with a new base code.
     */
    @S7Variable(address = "DB803.DBX39." + 7, type = EDataType.BOOL)
    @S7Warning(value = "F8564_货叉1备用")
    private boolean aL8564_Spare;
    //   *****************************************************************************************************************
    //   ****************************************************8601****************************************************
    //   *****************************************************************************************************************
    @S7Variable(address = "DB803.40", type = EDataType.BOOL)
    @S7Warning(value = "F8601_货叉2变频器报警")
    private boolean aL8601_VFDFault;
    /**
     * In the second group, code = 8601 + (byte − 40) × 8 + bit. For example, F8602 is byte 40 bit
     * 1. Its warning texts have the same layout as the first group, and the code jumps from 8564
     * to 8601 instead of running on.
     */
    @S7Variable(address = "DB803.DBX40." + 1, type = EDataType.BOOL)
    @S7Warning(value = "F8602_货叉2断路器故障")
    private boolean aL8602_CBFault;
    @S7Variable(address = "DB803.DBX40." + 2, type = EDataType.BOOL)
    @S7Warning(value = "F8603_货叉2紧急停止")
    private boolean aL8603_EStopAlarm;
    @S7Variable(address = "DB803.DBX40." + 3, type = EDataType.BOOL)
    @S7Warning(value = "F8604_货叉2外部故障(相关轴使能ON)")
    private boolean aL8604_ExternalFault;
    @S7Variable(address = "DB803.DBX40." + 4, type = EDataType.BOOL)
    @S7Warning(value = "F8605_货叉2货物检测传感器故障")
    private boolean aL8605_ForkGoodsFault;
    @S7Variable(address = "DB803.DBX40." + 5, type = EDataType.BOOL)
    @S7Warning(value = "F8606_货叉2左伸出超时报警")
    private boolean aL8606_LeftStretchOverTime;
    @S7Variable(address = "DB803.DBX40." + 6, type = EDataType.BOOL)
    @S7Warning(value = "F8607_货叉2右伸出超时报警")
    private boolean aL8607_RightStretchOverTime;
    @S7Variable(address = "DB803.DBX40." + 7, type = EDataType.BOOL)
    @S7Warning(value = "F8608_货叉2左缩回超时报警")
    private boolean aL8608_LeftRecoverOverTime;
    /**
     * Bit 0 of byte 41 again uses the short form: F8609 = 8601 + 8 + 0.
     */
    @S7Variable(address = "DB803.41", type = EDataType.BOOL)
    @S7Warning(value = "F8609_货叉2右缩回超时报警")
    private boolean aL8609_RightRecoverOverTime;
    @S7Variable(address = "DB803.DBX41." + 1, type = EDataType.BOOL)
    @S7Warning(value = "F8610_货叉2左侧极限报警")
    private boolean aL8610_LeftLimitSW;
    @S7Variable(address = "DB803.DBX41." + 2, type = EDataType.BOOL)
    @S7Warning(value = "F8611_货叉2右侧极限报警")
    private boolean aL8611_RightLimitSW;
    @S7Variable(address = "DB803.DBX41." + 3, type = EDataType.BOOL)
    @S7Warning(value = "F8612_货叉2中心定位传感器故障")
    private boolean aL8612_ForkSenorFault;
    @S7Variable(address = "DB803.DBX41." + 4, type = EDataType.BOOL)
    @S7Warning(value = "F8613_货叉2货物左超")
    private boolean aL8613_LeftOverhangFail;
    @S7Variable(address = "DB803.DBX41." + 5, type = EDataType.BOOL)
    @S7Warning(value = "F8614_货叉2货物右超")
    private boolean aL8614_RightOverhangFail;
    @S7Variable(address = "DB803.DBX41." + 6, type = EDataType.BOOL)
    @S7Warning(value = "F8615_货叉2货物前超")
    private boolean aL8615_FrontOverhangFail;
    @S7Variable(address = "DB803.DBX41." + 7, type = EDataType.BOOL)
    @S7Warning(value = "F8616_货叉2货物后超")
    private boolean aL8616_RearOverhangFail;
    @S7Variable(address = "DB803.42", type = EDataType.BOOL)
    @S7Warning(value = "F8617_货叉2货物超高1")
    private boolean aL8617_OverheightFail1;
    @S7Variable(address = "DB803.DBX42." + 1, type = EDataType.BOOL)
    @S7Warning(value = "F8618_货叉2货物超高2")
    private boolean aL8618_OverheightFail2;
    @S7Variable(address = "DB803.DBX42." + 2, type = EDataType.BOOL)
    @S7Warning(value = "F8619_货叉2货物超高3")
    private boolean aL8619_OverheightFail3;
    @S7Variable(address = "DB803.DBX42." + 3, type = EDataType.BOOL)
    @S7Warning(value = "F8620_货叉2货物超高4")
    private boolean aL8620_OverheightFail4;
    @S7Variable(address = "DB803.DBX42." + 4, type = EDataType.BOOL)
    @S7Warning(value = "F8621_货叉2外形检测超限报警")
    private boolean aL8621_ProfileCheckFail;
    @S7Variable(address = "DB803.DBX42." + 5, type = EDataType.BOOL)
    @S7Warning(value = "F8622_货叉2运行方向错误报警")
    private boolean aL8622_DirectionStretchFault;
    @S7Variable(address = "DB803.DBX42." + 6, type = EDataType.BOOL)
    @S7Warning(value = "F8623_货叉2自动伸缩运行超时报警")
    private boolean aL8623_TimeOut;
    @S7Variable(address = "DB803.DBX42." + 7, type = EDataType.BOOL)
    @S7Warning(value = "F8624_货叉2自动运行设定值超限报警")
    private boolean aL8624_SoftSetPosOverLimit;
    /**
     * F8625 = 8601 + 24 + 0, at bit 0 of byte 43, written in the short form.
     */
    @S7Variable(address = "DB803.43", type = EDataType.BOOL)
    @S7Warning(value = "F8625_货叉2伸出超出设定值")
    private boolean aL8625_StretchOverPosition;
    @S7Variable(address = "DB803.DBX43." + 1, type = EDataType.BOOL)
    @S7Warning(value = "F8626_货叉2缩回超出设定值")
    private boolean aL8626_RecoverOverPosition;
    @S7Variable(address = "DB803.DBX43." + 2, type = EDataType.BOOL)
    @S7Warning(value = "F8627_货叉2当前运行模式未启动")
    private boolean aL8627_ModeUnstarted;
    @S7Variable(address = "DB803.DBX43." + 3, type = EDataType.BOOL)
    @S7Warning(value = "F8628_货叉2左侧硬极限报警")
    private boolean aL8628_LeftEndTravelLimit;
    @S7Variable(address = "DB803.DBX43." + 4, type = EDataType.BOOL)
    @S7Warning(value = "F8629_货叉2右侧硬极限报警")
    private boolean aL8629_RightEndTravelLimit;
    @S7Variable(address = "DB803.DBX43." + 5, type = EDataType.BOOL)
    @S7Warning(value = "F8630_货叉2电机1使能失败报警")
    private boolean aL8630_Motor1EnabledFailed;
    @S7Variable(address = "DB803.DBX43." + 6, type = EDataType.BOOL)
    @S7Warning(value = "F8631_货叉2电机1报错报警")
    private boolean aL8631_Motor1Fault;
    @S7Variable(address = "DB803.DBX43." + 7, type = EDataType.BOOL)
    @S7Warning(value = "F8632_货叉2电机1扭矩超限报警")
    private boolean aL8632_Motor1TorqueOverLimit;
    /**
     * F8633 = 8601 + 32 + 0. It sits 32 codes after F8601, just as F8633's first-group counterpart
     * F8533 sits 4 codes after F8529 once the start offset of 4 bits is removed.
     */
    @S7Variable(address = "DB803.44", type = EDataType.BOOL)
    @S7Warning(value = "F8633_货叉2电机1通讯故障")
    private boolean aL8633_Motor1CommFault;
    @S7Variable(address = "DB803.DBX44." + 1, type = EDataType.BOOL)
    @S7Warning(value = "F8634_货叉2电机2使能失败报警")
    private boolean aL8634_Motor2EnabledFailed;
    @S7Variable(address = "DB803.DBX44." + 2, type = EDataType.BOOL)
    @S7Warning(value = "F8635_货叉2电机2报错报警")
    private boolean aL8635_Motor2Fault;
    @S7Variable(address = "DB803.DBX44." + 3, type = EDataType.BOOL)
    @S7Warning(value = "F8636_货叉2电机2扭矩超限报警")
    private boolean aL8636_Motor2TorqueOverLimit;
    @S7Variable(address = "DB803.DBX44." + 4, type = EDataType.BOOL)
    @S7Warning(value = "F8637_货叉2电机2通讯故障")
    private boolean aL8637_Motor2TorqueOverLimit;
    @S7Variable(address = "DB803.DBX44." + 5, type = EDataType.BOOL)
    @S7Warning(value = "F8638_货叉2放货开始时的满入故障")
    private boolean aL8638_GoodsPutRepeat;
    @S7Variable(address = "DB803.DBX44." + 6, type = EDataType.BOOL)
    @S7Warning(value = "F8639_货叉2取货取出后的空出故障")
    private boolean aL8639_GoodsPickEmpty;
    @S7Variable(address = "DB803.DBX44." + 7, type = EDataType.BOOL)
    @S7Warning(value = "F8640_货叉1不在中心时开始启动定位任务报警")
    private boolean aL8640_NotAtCenterAsTaskBeginning;
    /**
     * The spare flags from here to the end take the rest of byte 44 and all of byte 45. F8641 =
     * 8601 + 40 + 0.
     */
    @S7Variable(address = "DB803.45", type = EDataType.BOOL)
    @S7Warning(value = "F8641_货叉1备用")
    private boolean aL8641_Spare;
    @S7Variable(address = "DB803.DBX45." + 1, type = EDataType.BOOL)
    @S7Warning(value = "F8642_货叉1备用")
    private boolean aL8642_Spare;
    @S7Variable(address = "DB803.DBX45." + 2, type = EDataType.BOOL)
    @S7Warning(value = "F8643_货叉1备用")
    private boolean aL8643_Spare;
    @S7Variable(address = "DB803.DBX45." + 3, type = EDataType.BOOL)
    @S7Warning(value = "F8644_货叉1备用")
    private boolean aL8644_Spare;
    @S7Variable(address = "DB803.DBX45." + 4, type = EDataType.BOOL)
    @S7Warning(value = "F8645_货叉1备用")
    private boolean aL8645_Spare;
    @S7Variable(address = "DB803.DBX45." + 5, type = EDataType.BOOL)
    @S7Warning(value = "F8646_货叉1备用")
    private boolean aL8646_Spare;
    @S7Variable(address = "DB803.DBX45." + 6, type = EDataType.BOOL)
    @S7Warning(value = "F8647_货叉1备用")
    private boolean aL8647_Spare;
    /**
     * This is the highest address in the class, DB803 byte 45 bit 7 (F8648 = 8601 + 40 + 7). All
     * the flags together cover bytes 35 to 45 of DB803.
     */
    @S7Variable(address = "DB803.DBX45." + 7, type = EDataType.BOOL)
    @S7Warning(value = "F8648_货叉1备用")
    private boolean aL8648_Spare;
}
