package com.melrelia.wcs.stacker.bean.plcpacker.srm;

import com.github.xingshuangs.iot.protocol.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import com.melrelia.wcs.stacker.bean.plcpacker.PLCPackReader;
import com.melrelia.wcs.stacker.bean.plcpacker.S7Warning;

import java.io.Serializable;

/**
 * Alarm bits read from the SRM PLC, mapped to DB803 addresses, each with its warning text.
 */
public class ReadAlarmDataPacker extends PLCPackReader<ReadAlarmDataPacker> implements Serializable {
    /**
     * WCS-side alarms F8221 to F8256 fill DB803 without gaps, in code order, from DBX10.4 to
     * DBX14.7. That is 4 bits of byte 10 plus 32 bits of bytes 11 to 14, which gives 36 codes. A
     * code's bit offset from DBX10.0 is code − 8221 + 4. For example, F8233 gives offset 16, which
     * is byte 12, bit 0, matching DBX12.0. Each field carries its own address, so reordering or
     * deleting a field never moves another bit.
     */
    @S7Variable(address = "DB803.DBX10.4", type = EDataType.BOOL)
    @S7Warning("F8221_输送线栈板号与WCS栈板号不一致")
    private boolean aL8221_WCS_TaskNoError;

    @S7Variable(address = "DB803.DBX10.5", type = EDataType.BOOL)
    @S7Warning("F8222_大货入小库位报警")
    private boolean aL8222_WCS_PutBigToSmallAlarm;

    @S7Variable(address = "DB803.DBX10.6", type = EDataType.BOOL)
    @S7Warning("F8223_小货入大库位报警")
    private boolean aL8223_WCS_PutSmallToBigAlarm;

    @S7Variable(address = "DB803.DBX10.7", type = EDataType.BOOL)
    @S7Warning("F8224_换轨任务与其他堆垛机冲突")
    private boolean aL8224_WCS_SRMClash;

    /**
     * This is the first bit of byte 11, written as DB803.11 rather than in the DBX form. The next
     * field continues at DBX11.1. The same short form starts bytes 13, 14 and 16 to 22.
     */
    @S7Variable(address = "DB803.11", type = EDataType.BOOL)
    @S7Warning("F8225_自动情况下在换轨中没有换轨任务")
    private boolean aL8225_WCS_RailChangeNoTask;

    @S7Variable(address = "DB803.DBX11.1", type = EDataType.BOOL)
    @S7Warning("F8226_换轨完成后巷道号不正确")
    private boolean aL8226_WCS_LanewayNOError;

    /**
     * Spare codes keep their addresses, so the code-to-bit formula above holds for every code in
     * the WCS range.
     */
    @S7Variable(address = "DB803.DBX11.2", type = EDataType.BOOL)
    @S7Warning("F8227_备用")
    private boolean aL8227_WCS_Spare;

    @S7Variable(address = "DB803.DBX11.3", type = EDataType.BOOL)
    @S7Warning("F8228_备用")
    private boolean aL8228_WCS_Spare;

    @S7Variable(address = "DB803.DBX11.4", type = EDataType.BOOL)
    @S7Warning("F8229_备用")
    private boolean aL8229_WCS_Spare;

    @S7Variable(address = "DB803.DBX11.5", type = EDataType.BOOL)
    @S7Warning("F8230_当前任务数据的 站台 属性不是放货站台")
    private boolean aL8230_WCS_APEPNotForTaskPut;

    @S7Variable(address = "DB803.DBX11.6", type = EDataType.BOOL)
    @S7Warning("F8231_当前任务数据的 库位 被设置为屏蔽状态")
    private boolean aL8231_WCS_EntrepotDefinedOnStateRefused;

    @S7Variable(address = "DB803.DBX11.7", type = EDataType.BOOL)
    @S7Warning("F8232_当前库内放货任务的货物型号数据无意义")
    private boolean aL8232_WCS_NoMeaningTaskGoodsType;

    @S7Variable(address = "DB803.DBX12.0", type = EDataType.BOOL)
    @S7Warning("F8233_当前库内放货任务的放货位置不接纳当前任务货物型号的货物")
    private boolean aL8233_WCS_UnacceptablePutEntrepotSite;

    @S7Variable(address = "DB803.DBX12.1", type = EDataType.BOOL)
    @S7Warning("F8234_备用")
    private boolean aL8234_WCS_Spare;

    @S7Variable(address = "DB803.DBX12.2", type = EDataType.BOOL)
    @S7Warning("F8235_备用")
    private boolean aL8235_WCS_Spare;

    @S7Variable(address = "DB803.DBX12.3", type = EDataType.BOOL)
    @S7Warning("F8236_备用")
    private boolean aL8236_WCS_Spare;

    @S7Variable(address = "DB803.DBX12.4", type = EDataType.BOOL)
    @S7Warning("F8237_备用")
    private boolean aL8237_WCS_Spare;
    @S7Variable(address = "DB803.DBX12.5", type = EDataType.BOOL)
    @S7Warning("F8238_备用")
    private boolean aL8238_WCS_Spare;
    @S7Variable(address = "DB803.DBX12.6", type = EDataType.BOOL)
    @S7Warning("F8239_备用")
    private boolean aL8239_WCS_Spare;
    @S7Variable(address = "DB803.DBX12.7", type = EDataType.BOOL)
    @S7Warning("F8240_备用")
    private boolean aL8240_WCS_Spare;



    /**
     * This short-form address starts byte 13 and precedes DBX13.1. By the formula, F8241 gives
     * offset 24, which is byte 13.
     */
    @S7Variable(address = "DB803.13", type = EDataType.BOOL)
    @S7Warning("F8241_备用")
    private boolean aL8241_WCS_Spare;

    @S7Variable(address = "DB803.DBX13.1", type = EDataType.BOOL)
    @S7Warning("F8242_备用")
    private boolean aL8242_WCS_Spare;

    @S7Variable(address = "DB803.DBX13.2", type = EDataType.BOOL)
    @S7Warning("F8243_备用")
    private boolean aL8243_WCS_Spare;

    @S7Variable(address = "DB803.DBX13.3", type = EDataType.BOOL)
    @S7Warning("F8244_备用")
    private boolean aL8244_WCS_Spare;

    @S7Variable(address = "DB803.DBX13.4", type = EDataType.BOOL)
    @S7Warning("F8245_备用")
    private boolean aL8245_WCS_Spare;
    @S7Variable(address = "DB803.DBX13.5", type = EDataType.BOOL)
    @S7Warning("F8246_备用")
    private boolean aL8246_WCS_Spare;
    @S7Variable(address = "DB803.DBX13.6", type = EDataType.BOOL)
    @S7Warning("F8247_备用")
    private boolean aL8247_WCS_Spare;
    @S7Variable(address = "DB803.DBX13.7", type = EDataType.BOOL)
    @S7Warning("F8248_备用")
    private boolean aL8248_WCS_Spare;


    /**
     * This short-form address starts byte 14. F8249 gives offset 32, which is byte 14. This group
     * ends at DBX14.7 with F8256.
     */
    @S7Variable(address = "DB803.14", type = EDataType.BOOL)
    @S7Warning("F8249_备用")
    private boolean aL8249_WCS_Spare;

    @S7Variable(address = "DB803.DBX14.1", type = EDataType.BOOL)
    @S7Warning("F8250_备用")
    private boolean aL8250_WCS_Spare;

    @S7Variable(address = "DB803.DBX14.2", type = EDataType.BOOL)
    @S7Warning("F8251_备用")
    private boolean aL8251_WCS_Spare;

    @S7Variable(address = "DB803.DBX14.3", type = EDataType.BOOL)
    @S7Warning("F8252_备用")
    private boolean aL8252_WCS_Spare;

    @S7Variable(address = "DB803.DBX14.4", type = EDataType.BOOL)
    @S7Warning("F8253_备用")
    private boolean aL8253_WCS_Spare;
    @S7Variable(address = "DB803.DBX14.5", type = EDataType.BOOL)
    @S7Warning("F8254_备用")
    private boolean aL8254_WCS_Spare;
    @S7Variable(address = "DB803.DBX14.6", type = EDataType.BOOL)
    @S7Warning("F8255_备用")
    private boolean aL8255_WCS_Spare;
    @S7Variable(address = "DB803.DBX14.7", type = EDataType.BOOL)
    @S7Warning("F8256_备用")
    private boolean aL8256_WCS_Spare;


    /**
     * Walk-axis alarms F8301 to F8354 start at byte 16. Byte 15 is not mapped by this class. Code
     * numbering restarts here, so the WCS formula does not extend across the gap. The bit offset
     * from DBX16.0 is code − 8301. For example, F8322 gives offset 21, which is byte 18, bit 5,
     * matching DBX18.5.
     */
    @S7Variable(address = "DB803.16", type = EDataType.BOOL)
    @S7Warning("F8301_行走轴变频器通讯故障")
    private boolean aL8301_Walk_G120ComError;

    @S7Variable(address = "DB803.DBX16.1", type = EDataType.BOOL)
    @S7Warning("F8302_行走轴变频器故障")
    private boolean aL8302_Walk_G120Fault;

    @S7Variable(address = "DB803.DBX16.2", type = EDataType.BOOL)
    @S7Warning("F8303_行走轴变频器未准备就绪报警")
    private boolean aL8303_Walk_G120NotReady;

    @S7Variable(address = "DB803.DBX16.3", type = EDataType.BOOL)
    @S7Warning("F8304_行走轴定位设备故障")
    private boolean aL8304_Walk_PosDeviceFault;

    @S7Variable(address = "DB803.DBX16.4", type = EDataType.BOOL)
    @S7Warning("F8305_行走轴极限传感器故障")
    private boolean aL8305_Walk_EndTravelLimitFault;

    @S7Variable(address = "DB803.DBX16.5", type = EDataType.BOOL)
    @S7Warning("F8306_行走轴前硬限位触发报警")
    private boolean aL8306_Walk_FrontLimitAlarm;

    @S7Variable(address = "DB803.DBX16.6", type = EDataType.BOOL)
    @S7Warning("F8307_行走轴后硬限位触发报警")
    private boolean aL8307_Walk_RearLimitAlarm;

    @S7Variable(address = "DB803.DBX16.7", type = EDataType.BOOL)
    @S7Warning("F8308_行走轴设定位置值超出范围报警")
    private boolean aL8308_Walk_SoftSetPosOverLimit;

    /**
     * This short-form address starts byte 17, offset 8 by the walk formula.
     */
    @S7Variable(address = "DB803.17", type = EDataType.BOOL)
    @S7Warning("F8309_行走轴自动运行时货叉不在中心报警")
    private boolean aL8309_Walk_ForkPosFault;

    @S7Variable(address = "DB803.DBX17.1", type = EDataType.BOOL)
    @S7Warning("F8310_行走轴SinaPos定位运行超时报警")
    private boolean aL8310_Walk_RunOvertime;

    @S7Variable(address = "DB803.DBX17.2", type = EDataType.BOOL)
    @S7Warning("F8311_行走轴激光测距故障")
    private boolean aL8311_Walk_LaserFault;

    @S7Variable(address = "DB803.DBX17.3", type = EDataType.BOOL)
    @S7Warning("F8312_行走轴断路器故障")
    private boolean aL8312_Walk_CB_Fault;

    @S7Variable(address = "DB803.DBX17.4", type = EDataType.BOOL)
    @S7Warning("F8313_行走轴运行速度超限报警")
    private boolean aL8313_Walk_VelocityFault;

    @S7Variable(address = "DB803.DBX17.5", type = EDataType.BOOL)
    @S7Warning("F8314_行走轴外部故障（外形检测不合格）")
    private boolean aL8314_Walk_ExternalFault;

    @S7Variable(address = "DB803.DBX17.6", type = EDataType.BOOL)
    @S7Warning("F8315_行走轴当前运行模式未启动")
    private boolean aL8315_Walk_ModeUnstarted;

    @S7Variable(address = "DB803.DBX17.7", type = EDataType.BOOL)
    @S7Warning("F8316_行走轴前端软限位报警")
    private boolean aL8316_Walk_FrontSoftLimitAlarm;

    /**
     * This short-form address starts byte 18, offset 16.
     */
    @S7Variable(address = "DB803.18", type = EDataType.BOOL)
    @S7Warning("F8317_行走轴后端软限位报警")
    private boolean aL8317_Walk_RearSoftLimitAlarm;

    @S7Variable(address = "DB803.DBX18.1", type = EDataType.BOOL)
    @S7Warning("F8318_行走轴电机使能失败")
    private boolean aL8318_Walk_G120EnabledFailed;

    @S7Variable(address = "DB803.DBX18.2", type = EDataType.BOOL)
    @S7Warning("F8319_行走轴电机扭矩超限")
    private boolean aL8319_Walk_TorqueOverLimit;

    @S7Variable(address = "DB803.DBX18.3", type = EDataType.BOOL)
    @S7Warning("F8320_行走轴原点错误")
    private boolean aL8320_Walk_HomeFault;

    /**
     * This spare sits between live walk alarms. It keeps its address so that F8322 onward stay at
     * offset code − 8301.
     */
    @S7Variable(address = "DB803.DBX18.4", type = EDataType.BOOL)
    @S7Warning("F8321_行走轴备用")
    private boolean aL8321_Walk_Spare;

    @S7Variable(address = "DB803.DBX18.5", type = EDataType.BOOL)
    @S7Warning("F8322_行走轴实际位置超限报警")
    private boolean aL8322_Walk_ActualPosOverLimit;

    @S7Variable(address = "DB803.DBX18.6", type = EDataType.BOOL)
    @S7Warning("F8323_行走轴刹车回路检测故障")
    private boolean aL8323_Walk_BrakeCircuitAlarm;

    @S7Variable(address = "DB803.DBX18.7", type = EDataType.BOOL)
    @S7Warning("F8324_行走轴前防撞感应报警")
    private boolean aL8324_Walk_FrontAnticollisionAlarm;

    /**
     * This short-form address starts byte 19, offset 24.
     */
    @S7Variable(address = "DB803.19", type = EDataType.BOOL)
    @S7Warning("F8325_行走轴后防撞感应报警")
    private boolean aL8325_Walk_RearAnticollisionAlarm;

    /**
     * From F8326 to the end, every walk code is spare. They are still declared bit by bit up to
     * DBX22.5.
     */
    @S7Variable(address = "DB803.DBX19.1", type = EDataType.BOOL)
    @S7Warning("F8326_行走轴备用")
    private boolean aL8326_Walk_Spare;

    @S7Variable(address = "DB803.DBX19.2", type = EDataType.BOOL)
    @S7Warning("F8327_行走轴备用")
    private boolean aL8327_Walk_Spare;

    @S7Variable(address = "DB803.DBX19.3", type = EDataType.BOOL)
    @S7Warning("F8328_行走轴备用")
    private boolean aL8328_Walk_Spare;

    @S7Variable(address = "DB803.DBX19.4", type = EDataType.BOOL)
    @S7Warning("F8329_行走轴备用")
    private boolean aL8329_Walk_Spare;

    @S7Variable(address = "DB803.DBX19.5", type = EDataType.BOOL)
    @S7Warning("F8330_行走轴备用")
    private boolean aL8330_Walk_Spare;

    @S7Variable(address = "DB803.DBX19.6", type = EDataType.BOOL)
    @S7Warning("F8331_行走轴备用")
    private boolean aL8331_Walk_Spare;

    @S7Variable(address = "DB803.DBX19.7", type = EDataType.BOOL)
    @S7Warning("F8332_行走轴备用")
    private boolean aL8332_Walk_Spare;

    /**
     * This short-form address starts byte 20, offset 32.
     */
    @S7Variable(address = "DB803.20", type = EDataType.BOOL)
    @S7Warning("F8333_行走轴备用")
    private boolean aL8333_Walk_Spare;

    @S7Variable(address = "DB803.DBX20.1", type = EDataType.BOOL)
    @S7Warning("F8334_行走轴备用")
    private boolean aL8334_Walk_Spare;

    @S7Variable(address = "DB803.DBX20.2", type = EDataType.BOOL)
    @S7Warning("F8335_行走轴备用")
    private boolean aL8335_Walk_Spare;

    @S7Variable(address = "DB803.DBX20.3", type = EDataType.BOOL)
    @S7Warning("F8336_行走轴备用")
    private boolean aL8336_Walk_Spare;

    @S7Variable(address = "DB803.DBX20.4", type = EDataType.BOOL)
    @S7Warning("F8337_行走轴备用")
    private boolean aL8337_Walk_Spare;

    @S7Variable(address = "DB803.DBX20.5", type = EDataType.BOOL)
    @S7Warning("F8338_行走轴备用")
    private boolean aL8338_Walk_Spare;

    @S7Variable(address = "DB803.DBX20.6", type = EDataType.BOOL)
    @S7Warning("F8339_行走轴备用")
    private boolean aL8339_Walk_Spare;

    @S7Variable(address = "DB803.DBX20.7", type = EDataType.BOOL)
    @S7Warning("F8340_行走轴备用")
    private boolean aL8340_Walk_Spare;

    /**
     * This short-form address starts byte 21, offset 40.
     */
    @S7Variable(address = "DB803.21", type = EDataType.BOOL)
    @S7Warning("F8341_行走轴备用")
    private boolean aL8341_Walk_Spare;

    @S7Variable(address = "DB803.DBX21.1", type = EDataType.BOOL)
    @S7Warning("F8342_行走轴备用")
    private boolean aL8342_Walk_Spare;

    @S7Variable(address = "DB803.DBX21.2", type = EDataType.BOOL)
    @S7Warning("F8343_行走轴备用")
    private boolean aL8343_Walk_Spare;

    @S7Variable(address = "DB803.DBX21.3", type = EDataType.BOOL)
    @S7Warning("F8344_行走轴备用")
    private boolean aL8344_Walk_Spare;

    @S7Variable(address = "DB803.DBX21.4", type = EDataType.BOOL)
    @S7Warning("F8345_行走轴备用")
    private boolean aL8345_Walk_Spare;

    @S7Variable(address = "DB803.DBX21.5", type = EDataType.BOOL)
    @S7Warning("F8346_行走轴备用")
    private boolean aL8346_Walk_Spare;

    @S7Variable(address = "DB803.DBX21.6", type = EDataType.BOOL)
    @S7Warning("F8347_行走轴备用")
    private boolean aL8347_Walk_Spare;

    @S7Variable(address = "DB803.DBX21.7", type = EDataType.BOOL)
    @S7Warning("F8348_行走轴备用")
    private boolean aL8348_Walk_Spare;

    /**
     * This short-form address starts byte 22, offset 48. Mapping ends at F8354 on DBX22.5, so bits
     * 22.6 and 22.7 are not read by this class.
     */
    @S7Variable(address = "DB803.22", type = EDataType.BOOL)
    @S7Warning("F8349_行走轴备用")
    private boolean aL8349_Walk_Spare;

    @S7Variable(address = "DB803.DBX22.1", type = EDataType.BOOL)
    @S7Warning("F8350_行走轴备用")
    private boolean aL8350_Walk_Spare;

    @S7Variable(address = "DB803.DBX22.2", type = EDataType.BOOL)
    @S7Warning("F8351_行走轴备用")
    private boolean aL8351_Walk_Spare;

    @S7Variable(address = "DB803.DBX22.3", type = EDataType.BOOL)
    @S7Warning("F8352_行走轴备用")
    private boolean aL8352_Walk_Spare;

    @S7Variable(address = "DB803.DBX22.4", type = EDataType.BOOL)
    @S7Warning("F8353_行走轴备用")
    private boolean aL8353_Walk_Spare;

    @S7Variable(address = "DB803.DBX22.5", type = EDataType.BOOL)
    @S7Warning("F8354_行走轴备用")
    private boolean aL8354_Walk_Spare;

}
