package com.melrelia.wcs.stacker.bean.plcpacker.srm;

import com.github.xingshuangs.iot.protocol.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import com.melrelia.wcs.stacker.bean.plcpacker.PLCPackReader;
import com.melrelia.wcs.stacker.bean.plcpacker.S7Warning;

import java.io.Serializable;
import java.lang.reflect.Field;

//DB803  READ
//读取堆垛机设备报警PLC数据块
public class ReadAlarmDataPacker extends PLCPackReader<ReadAlarmDataPacker> implements Serializable {

    private static final long serialVersionUID = 7133207298520045586L;

    /**
     * Because this array is static, all instances share one copy. Java serialization does not
     * write static fields, so it is not part of the serialized state covered by serialVersionUID.
     * Since it is declared only once per class, any code that fills it affects every
     * ReadAlarmDataPacker at the same time.
     */
    private static Field[] declaredFields;


    /**
     * 堆垛机与WCS通信中断报警
     */
    @S7Variable(address = "DB803.DBX0.0", type = EDataType.BOOL)
    @S7Warning("F8101_\u5806\u579b\u673a\u4e0eWCS\u901a\u4fe1\u4e2d\u65ad\u62a5\u8b66")
    private boolean aL8101_SYS_WCSCommFailed;

    /**
     * 堆垛机与站台通信中断报警
     */
    @S7Variable(address = "DB803.DBX0.1", type = EDataType.BOOL)
    @S7Warning("F8102_\u5806\u579b\u673a\u4e0e\u7ad9\u53f0\u901a\u4fe1\u4e2d\u65ad\u62a5\u8b66")
    private boolean aL8102_SYS_AP_EPCommFailed;

    /**
     * 堆垛机地面按钮盒急停报警
     */
    @S7Variable(address = "DB803.DBX0.2", type = EDataType.BOOL)
    @S7Warning("F8103_\u5806\u579b\u673a\u5730\u9762\u6309\u94ae\u76d2\u6025\u505c\u62a5\u8b66")
    private boolean aL8103_SYS_CBEStop;

    /**
     * 堆垛机电控柜门上急停报警
     */
    @S7Variable(address = "DB803.DBX0.3", type = EDataType.BOOL)
    @S7Warning("F8104_\u5806\u579b\u673a\u7535\u63a7\u67dc\u95e8\u4e0a\u6025\u505c\u62a5\u8b66")
    private boolean aL8104_SYS_SRMEStop;

    /**
     * 堆垛机红外/光通信断开故障
     */
    @S7Variable(address = "DB803.DBX0.4", type = EDataType.BOOL)
    @S7Warning("F8105_\u5806\u579b\u673a\u7ea2\u5916/\u5149\u901a\u4fe1\u65ad\u5f00\u6545\u969c")
    private boolean aL8105_SYS_OpticalCommFailed;

    /**
     * 堆垛机主接触器已断开报警
     */
    @S7Variable(address = "DB803.DBX0.5", type = EDataType.BOOL)
    @S7Warning("F8106_\u5806\u579b\u673a\u4e3b\u63a5\u89e6\u5668\u5df2\u65ad\u5f00\u62a5\u8b66")
    private boolean aL8106_SYS_MainContactDisConn;

    /**
     * 堆垛机厂房火灾报警
     */
    @S7Variable(address = "DB803.DBX0.6", type = EDataType.BOOL)
    @S7Warning("F8107_\u5806\u579b\u673a\u5382\u623f\u706b\u707e\u62a5\u8b66")
    private boolean aL8107_SYS_FireAlarm;

    /**
     * 堆垛机安全钳装置报警
     */
    @S7Variable(address = "DB803.DBX0.7", type = EDataType.BOOL)
    @S7Warning("F8108_\u5806\u579b\u673a\u5b89\u5168\u94b3\u88c5\u7f6e\u62a5\u8b66")
    private boolean aL8108_SYS_SafetyGearFailed;

    /**
     * 堆垛机断链保护装置报警
     */
    @S7Variable(address = "DB803.DBX1.0", type = EDataType.BOOL)
    @S7Warning("F8109_\u5806\u579b\u673a\u65ad\u94fe\u4fdd\u62a4\u88c5\u7f6e\u62a5\u8b66")
    private boolean aL8109_SYS_ChainBrkAlarm;

    /**
     * 堆垛机自动运行中前门安全打开报警
     */
    @S7Variable(address = "DB803.DBX1.1", type = EDataType.BOOL)
    @S7Warning("F8110_\u5806\u579b\u673a\u81ea\u52a8\u8fd0\u884c\u4e2d\u524d\u95e8\u5b89\u5168\u6253\u5f00\u62a5\u8b66")
    private boolean aL8110_SYS_FrontDoorOpenAlarm;

    /**
     * 堆垛机自动运行中后门安全打开报警
     */
    @S7Variable(address = "DB803.DBX1.2", type = EDataType.BOOL)
    @S7Warning("F8111_\u5806\u579b\u673a\u81ea\u52a8\u8fd0\u884c\u4e2d\u540e\u95e8\u5b89\u5168\u6253\u5f00\u62a5\u8b66")
    private boolean aL8111_SYS_BackDoorOpenAlarm;

    /**
     * 堆垛机机载控制柜门打开报警
     */
    @S7Variable(address = "DB803.DBX1.3", type = EDataType.BOOL)
    @S7Warning("F8112_\u5806\u579b\u673a\u673a\u8f7d\u63a7\u5236\u67dc\u95e8\u6253\u5f00\u62a5\u8b66")
    private boolean aL8112_SYS_SRMDoorOpenAlarm;

    /**
     * 堆垛机当前工作模式不合理
     */
    @S7Variable(address = "DB803.DBX1.4", type = EDataType.BOOL)
    @S7Warning("F8113_\u5806\u579b\u673a\u5f53\u524d\u5de5\u4f5c\u6a21\u5f0f\u4e0d\u5408\u7406")
    private boolean aL8113_SYS_ModeIsWrong;

    /**
     * 堆垛机信号电源故障
     */
    @S7Variable(address = "DB803.DBX1.5", type = EDataType.BOOL)
    @S7Warning("F8114_\u5806\u579b\u673a\u4fe1\u53f7\u7535\u6e90\u6545\u969c")
    private boolean aL8114_SYS_SignalPowerFailed;

    /**
     * 堆垛机动力电源故障
     */
    @S7Variable(address = "DB803.DBX1.6", type = EDataType.BOOL)
    @S7Warning("F8115_\u5806\u579b\u673a\u52a8\u529b\u7535\u6e90\u6545\u969c")
    private boolean aL8115_SYS_PowerSupplyFailed;

    /**
     * 堆垛机输送线端急停报警
     */
    @S7Variable(address = "DB803.DBX1.7", type = EDataType.BOOL)
    @S7Warning("F8116_\u5806\u579b\u673a\u8f93\u9001\u7ebf\u7aef\u6025\u505c\u62a5\u8b66")
    private boolean aL8116_SYS_ConveyorEStopAlarm;

    /**
     * 堆垛机防撞触发报警
     */
    @S7Variable(address = "DB803.DBX2.0", type = EDataType.BOOL)
    @S7Warning("F8117_\u5806\u579b\u673a\u9632\u649e\u89e6\u53d1\u62a5\u8b66")
    private boolean aL8117_SYS_AntiCollisionalarm;

    /**
     * 堆垛机与换轨机构通讯断开报警
     */
    @S7Variable(address = "DB803.DBX2.1", type = EDataType.BOOL)
    @S7Warning("F8118_\u5806\u579b\u673a\u4e0e\u6362\u8f68\u673a\u6784\u901a\u8baf\u65ad\u5f00\u62a5\u8b66")
    private boolean aL8118_SYS_RailChangCommFailed;

    /**
     * 多台堆垛机在同一个巷道报警
     */
    @S7Variable(address = "DB803.DBX2.2", type = EDataType.BOOL)
    @S7Warning("F8119_\u591a\u53f0\u5806\u579b\u673a\u5728\u540c\u4e00\u4e2a\u5df7\u9053\u62a5\u8b66")
    private boolean aL8119_SYS_MultipleSRMAlarm;

    /**
     * 堆垛机换轨时无条码时间超时报警
     */
    @S7Variable(address = "DB803.DBX2.3", type = EDataType.BOOL)
    @S7Warning("F8120_\u5806\u579b\u673a\u6362\u8f68\u65f6\u65e0\u6761\u7801\u65f6\u95f4\u8d85\u65f6\u62a5\u8b66")
    private boolean aL8120_SYS_RailChangCodedAlarm;

    /**
     * 输送线P1安全信号缺失故障
     */
    @S7Variable(address = "DB803.DBX2.4", type = EDataType.BOOL)
    @S7Warning("F8121_\u8f93\u9001\u7ebfP1\u5b89\u5168\u4fe1\u53f7\u7f3a\u5931\u6545\u969c")
    private boolean aL8121_SYS_P1SafetyMissAlarm;

    /**
     * 输送线P2安全信号缺失故障
     */
    @S7Variable(address = "DB803.DBX2.5", type = EDataType.BOOL)
    @S7Warning("F8122_\u8f93\u9001\u7ebfP2\u5b89\u5168\u4fe1\u53f7\u7f3a\u5931\u6545\u969c")
    private boolean aL8122_SYS_P2SafetyMissAlarm;

    /**
     * 输送线P3安全信号缺失故障
     */
    @S7Variable(address = "DB803.DBX2.6", type = EDataType.BOOL)
    @S7Warning("F8123_\u8f93\u9001\u7ebfP3\u5b89\u5168\u4fe1\u53f7\u7f3a\u5931\u6545\u969c")
    private boolean aL8123_SYS_P3SafetyMissAlarm;

    /**
     * 输送线P4安全信号缺失故障
     */
    @S7Variable(address = "DB803.DBX2.7", type = EDataType.BOOL)
    @S7Warning("F8124_\u8f93\u9001\u7ebfP4\u5b89\u5168\u4fe1\u53f7\u7f3a\u5931\u6545\u969c")
    private boolean aL8124_SYS_P4SafetyMissAlarm;

    /**
     * 输送线P5安全信号缺失故障
     */
    @S7Variable(address = "DB803.DBX3.0", type = EDataType.BOOL)
    @S7Warning("F8125_\u8f93\u9001\u7ebfP5\u5b89\u5168\u4fe1\u53f7\u7f3a\u5931\u6545\u969c")
    private boolean aL8125_SYS_P5SafetyMissAlarm;

    /**
     * 堆垛机通讯断开故障
     */
    @S7Variable(address = "DB803.DBX3.1", type = EDataType.BOOL)
    @S7Warning("F8126_\u5806\u579b\u673a\u901a\u8baf\u65ad\u5f00\u6545\u969c")
    private boolean aL8126_SYS_SRM1CommFailed;

    /**
     * 堆垛机备用
     */
    @S7Variable(address = "DB803.DBX3.2", type = EDataType.BOOL)
    @S7Warning("F8127_\u5806\u579b\u673a\u5907\u7528")
    private boolean aL8127_SYS_Spare;

    /**
     * 堆垛机备用
     */
    @S7Variable(address = "DB803.DBX3.3", type = EDataType.BOOL)
    @S7Warning("F8128_\u5806\u579b\u673a\u5907\u7528")
    private boolean aL8128_SYS_Spare;

    /**
     * 堆垛机备用
     */
    @S7Variable(address = "DB803.DBX3.4", type = EDataType.BOOL)
    @S7Warning("F8129_\u5806\u579b\u673a\u5907\u7528")
    private boolean aL8129_SYS_Spare;

    /**
     * 堆垛机备用
     */
    @S7Variable(address = "DB803.DBX3.5", type = EDataType.BOOL)
    @S7Warning("F8130_\u5806\u579b\u673a\u5907\u7528")
    private boolean aL8130_SYS_Spare;

    /**
     * 堆垛机备用
     */
    @S7Variable(address = "DB803.DBX3.6", type = EDataType.BOOL)
    @S7Warning("F8131_\u5806\u579b\u673a\u5907\u7528")
    private boolean aL8131_SYS_Spare;

    /**
     * 堆垛机备用
     */
    @S7Variable(address = "DB803.DBX3.7", type = EDataType.BOOL)
    @S7Warning("F8132_\u5806\u579b\u673a\u5907\u7528")
    private boolean aL8132_SYS_Spare;

    /**
     * 堆垛机备用
     */
    @S7Variable(address = "DB803.DBX4.0", type = EDataType.BOOL)
    @S7Warning("F8133_\u5806\u579b\u673a\u5907\u7528")
    private boolean aL8133_SYS_Spare;

    /**
     * 堆垛机备用
     */
    @S7Variable(address = "DB803.DBX4.1", type = EDataType.BOOL)
    @S7Warning("F8134_\u5806\u579b\u673a\u5907\u7528")
    private boolean aL8134_SYS_Spare;

    /**
     * 堆垛机备用
     */
    @S7Variable(address = "DB803.DBX4.2", type = EDataType.BOOL)
    @S7Warning("F8135_\u5806\u579b\u673a\u5907\u7528")
    private boolean aL8135_SYS_Spare;

    /**
     * 堆垛机备用
     */
    @S7Variable(address = "DB803.DBX4.3", type = EDataType.BOOL)
    @S7Warning("F8136_\u5806\u579b\u673a\u5907\u7528")
    private boolean aL8136_SYS_Spare;

    /**
     * 堆垛机备用
     */
    @S7Variable(address = "DB803.DBX4.4", type = EDataType.BOOL)
    @S7Warning("F8137_\u5806\u579b\u673a\u5907\u7528")
    private boolean aL8137_SYS_Spare;

    /**
     * 堆垛机备用
     */
    @S7Variable(address = "DB803.DBX4.5", type = EDataType.BOOL)
    @S7Warning("F8138_\u5806\u579b\u673a\u5907\u7528")
    private boolean aL8138_SYS_Spare;

    /**
     * 堆垛机备用
     */
    @S7Variable(address = "DB803.DBX4.6", type = EDataType.BOOL)
    @S7Warning("F8139_\u5806\u579b\u673a\u5907\u7528")
    private boolean aL8139_SYS_Spare;

    /**
     * 堆垛机备用
     */
    @S7Variable(address = "DB803.DBX4.7", type = EDataType.BOOL)
    @S7Warning("F8140_\u5806\u579b\u673a\u5907\u7528")
    private boolean aL8140_SYS_Spare;

    /**
     * EZ01_急停在操作盒
     */
    @S7Variable(address = "DB803.5", type = EDataType.BOOL)
    @S7Warning("F8141_EZ01_\u6025\u505c\u5728\u64cd\u4f5c\u76d2")
    private boolean aL8141_SYS_R_01Pressed;

    /**
     * EZ01_急停在柜门
     */
    @S7Variable(address = "DB803.DBX5.1", type = EDataType.BOOL)
    @S7Warning("F8142_EZ01_\u6025\u505c\u5728\u67dc\u95e8")
    private boolean aL8142_SYS_R_02Pressed;

    /**
     * EZ01_急停在安全钳
     */
    @S7Variable(address = "DB803.DBX5.2", type = EDataType.BOOL)
    @S7Warning("F8143_EZ01_\u6025\u505c\u5728\u5b89\u5168\u94b3")
    private boolean aL8143_SYS_R_03Pressed;

    /**
     * EZ01_急停在断链保护1
     */
    @S7Variable(address = "DB803.DBX5.3", type = EDataType.BOOL)
    @S7Warning("F8144_EZ01_\u6025\u505c\u5728\u65ad\u94fe\u4fdd\u62a41")
    private boolean aL8144_SYS_R_04Pressed;

    /**
     * EZ01_急停在断链保护2
     */
    @S7Variable(address = "DB803.DBX5.4", type = EDataType.BOOL)
    @S7Warning("F8145_EZ01_\u6025\u505c\u5728\u65ad\u94fe\u4fdd\u62a42")
    private boolean aL8145_SYS_R_05Pressed;

    /**
     * EZ01_急停在光通讯断开
     */
    @S7Variable(address = "DB803.DBX5.5", type = EDataType.BOOL)
    @S7Warning("F8146_EZ01_\u6025\u505c\u5728\u5149\u901a\u8baf\u65ad\u5f00")
    private boolean aL8146_SYS_R_06Pressed;

    /**
     * EZ01_急停在xxx
     */
    @S7Variable(address = "DB803.DBX5.6", type = EDataType.BOOL)
    @S7Warning("F8147_EZ01_\u6025\u505c\u5728xxx")
    private boolean aL8147_SYS_R_07Pressed;

    /**
     * EZ01_急停在xxx
     */
    @S7Variable(address = "DB803.DBX5.7", type = EDataType.BOOL)
    @S7Warning("F8148_EZ01_\u6025\u505c\u5728xxx")
    private boolean aL8148_SYS_R_08Pressed;

    /**
     * EZ01_急停在xxx
     */
    @S7Variable(address = "DB803.6", type = EDataType.BOOL)
    @S7Warning("F8149_EZ01_\u6025\u505c\u5728xxx")
    private boolean aL8149_SYS_R_09Pressed;

    /**
     * 3P_供电组被接触器粘连故障禁止
     */
    @S7Variable(address = "DB803.DBX6.1", type = EDataType.BOOL)
    @S7Warning("F8150_3P_\u4f9b\u7535\u7ec4\u88ab\u63a5\u89e6\u5668\u7c98\u8fde\u6545\u969c\u7981\u6b62")
    private boolean aL8150_SYS_R_3P_InhibitedFault;

    /**
     * 3P_供电组接触器/继电器粘连故障
     */
    @S7Variable(address = "DB803.DBX6.2", type = EDataType.BOOL)
    @S7Warning("F8151_3P_\u4f9b\u7535\u7ec4\u63a5\u89e6\u5668/\u7ee7\u7535\u5668\u7c98\u8fde\u6545\u969c")
    private boolean aL8151_SYS_R_ContactorWelded000;

    /**
     * 3P_供电组断路器故障
     */
    @S7Variable(address = "DB803.DBX6.3", type = EDataType.BOOL)
    @S7Warning("F8152_3P_\u4f9b\u7535\u7ec4\u65ad\u8def\u5668\u6545\u969c")
    private boolean aL8152_SYS_R_MOCB_Fault;

    /**
     * 堆垛机电控柜温度过高报警
     */
    @S7Variable(address = "DB803.DBX6.4", type = EDataType.BOOL)
    @S7Warning("F8153_\u5806\u579b\u673a\u7535\u63a7\u67dc\u6e29\u5ea6\u8fc7\u9ad8\u62a5\u8b66")
    private boolean aL8153_SYS_CabOverheat;

    /**
     * 堆垛机处于错误的模式切换组合
     */
    @S7Variable(address = "DB803.DBX6.5", type = EDataType.BOOL)
    @S7Warning("F8154_\u5806\u579b\u673a\u5904\u4e8e\u9519\u8bef\u7684\u6a21\u5f0f\u5207\u6362\u7ec4\u5408")
    private boolean aL8154_SYS_CabModeSwitchErr;

    /**
     * 堆垛机备用
     */
    @S7Variable(address = "DB803.DBX6.6", type = EDataType.BOOL)
    @S7Warning("F8155_\u5806\u579b\u673a\u5907\u7528")
    private boolean aL8155_SYS_Spare;

    /**
     * 堆垛机备用
     */
    @S7Variable(address = "DB803.DBX6.7", type = EDataType.BOOL)
    @S7Warning("F8156_\u5806\u579b\u673a\u5907\u7528")
    private boolean aL8156_SYS_Spare;

    /**
     * 当前任务数据不合理报警
     */
    @S7Variable(address = "DB803.8", type = EDataType.BOOL)
    @S7Warning("F8201_\u5f53\u524d\u4efb\u52a1\u6570\u636e\u4e0d\u5408\u7406\u62a5\u8b66")
    private boolean aL8201_WCS_TaskError;

    /**
     * 放货开始时的满入故障
     */
    @S7Variable(address = "DB803.DBX8.1", type = EDataType.BOOL)
    @S7Warning("F8202_\u653e\u8d27\u5f00\u59cb\u65f6\u7684\u6ee1\u5165\u6545\u969c")
    private boolean aL8202_WCS_GoodsPutRepeat;

    /**
     * 取货取出后的空出故障
     */
    @S7Variable(address = "DB803.DBX8.2", type = EDataType.BOOL)
    @S7Warning("F8203_\u53d6\u8d27\u53d6\u51fa\u540e\u7684\u7a7a\u51fa\u6545\u969c")
    private boolean aL8203_WCS_GoodsPickEmpty;

    /**
     * 取货开始时，货叉有货报警
     */
    @S7Variable(address = "DB803.DBX8.3", type = EDataType.BOOL)
    @S7Warning("F8204_\u53d6\u8d27\u5f00\u59cb\u65f6\uff0c\u8d27\u53c9\u6709\u8d27\u62a5\u8b66")
    private boolean aL8204_WCS_PickGoodsError;

    /**
     * 放货开始时，货叉无货报警
     */
    @S7Variable(address = "DB803.DBX8.4", type = EDataType.BOOL)
    @S7Warning("F8205_\u653e\u8d27\u5f00\u59cb\u65f6\uff0c\u8d27\u53c9\u65e0\u8d27\u62a5\u8b66")
    private boolean aL8205_WCS_PutGoodsError;

    /**
     * 当前任务数据的 排 号错误
     */
    @S7Variable(address = "DB803.DBX8.5", type = EDataType.BOOL)
    @S7Warning("F8206_\u5f53\u524d\u4efb\u52a1\u6570\u636e\u7684 \u6392 \u53f7\u9519\u8bef")
    private boolean aL8206_WCS_RowNumberError;

    /**
     * 当前任务数据的 层 号错误
     */
    @S7Variable(address = "DB803.DBX8.6", type = EDataType.BOOL)
    @S7Warning("F8207_\u5f53\u524d\u4efb\u52a1\u6570\u636e\u7684 \u5c42 \u53f7\u9519\u8bef")
    private boolean aL8207_WCS_LevelNumberError;

    /**
     * 当前任务数据的 列 号错误
     */
    @S7Variable(address = "DB803.DBX8.7", type = EDataType.BOOL)
    @S7Warning("F8208_\u5f53\u524d\u4efb\u52a1\u6570\u636e\u7684 \u5217 \u53f7\u9519\u8bef")
    private boolean aL8208_WCS_ColumnNumberError;

    /**
     * 当前任务数据的 站台 号错误
     */
    @S7Variable(address = "DB803.9", type = EDataType.BOOL)
    @S7Warning("F8209_\u5f53\u524d\u4efb\u52a1\u6570\u636e\u7684 \u7ad9\u53f0 \u53f7\u9519\u8bef")
    private boolean aL8209_WCS_APEPNumberError;

    /**
     * 当前任务数据的 站台 属性不是取货站台
     */
    @S7Variable(address = "DB803.DBX9.1", type = EDataType.BOOL)
    @S7Warning("F8210_\u5f53\u524d\u4efb\u52a1\u6570\u636e\u7684 \u7ad9\u53f0 \u5c5e\u6027\u4e0d\u662f\u53d6\u8d27\u7ad9\u53f0")
    private boolean aL8210_WCS_APEPNotForTaskPick;

    /**
     * 库内放货任务指定的货物型号与货笼检测出的货物型号不匹配
     */
    @S7Variable(address = "DB803.DBX9.2", type = EDataType.BOOL)
    @S7Warning("F8211_\u5e93\u5185\u653e\u8d27\u4efb\u52a1\u6307\u5b9a\u7684\u8d27\u7269\u578b\u53f7\u4e0e\u8d27\u7b3c\u68c0\u6d4b\u51fa\u7684\u8d27\u7269\u578b\u53f7\u4e0d\u5339\u914d")
    private boolean aL8211_WCS_GoodsTypeError;

    /**
     * 放货目标左浅库位有货  1
     */
    @S7Variable(address = "DB803.DBX9.3", type = EDataType.BOOL)
    @S7Warning("F8212_\u653e\u8d27\u76ee\u6807\u5de6\u6d45\u5e93\u4f4d\u6709\u8d27  1")
    private boolean aL8212_WCS_PutLeft1HasGoods;

    /**
     * 放货目标左深库位有货   2
     */
    @S7Variable(address = "DB803.DBX9.4", type = EDataType.BOOL)
    @S7Warning("F8213_\u653e\u8d27\u76ee\u6807\u5de6\u6df1\u5e93\u4f4d\u6709\u8d27   2")
    private boolean aL8213_WCS_PutLeft2HasGoods;

    /**
     * 放货目标右浅库位有货  3
     */
    @S7Variable(address = "DB803.DBX9.5", type = EDataType.BOOL)
    @S7Warning("F8214_\u653e\u8d27\u76ee\u6807\u53f3\u6d45\u5e93\u4f4d\u6709\u8d27  3")
    private boolean aL8214_WCS_PutRight3HasGoods;

    /**
     * 放货目标右深库位有货  4
     */
    @S7Variable(address = "DB803.DBX9.6", type = EDataType.BOOL)
    @S7Warning("F8215_\u653e\u8d27\u76ee\u6807\u53f3\u6df1\u5e93\u4f4d\u6709\u8d27  4")
    private boolean aL8215_WCS_PutRight4HasGoods;

    /**
     * 取货途径左侧货架有货  1
     */
    @S7Variable(address = "DB803.DBX9.7", type = EDataType.BOOL)
    @S7Warning("F8216_\u53d6\u8d27\u9014\u5f84\u5de6\u4fa7\u8d27\u67b6\u6709\u8d27  1")
    private boolean aL8216_WCS_PickLeft1HasGoods;

    /**
     * 取货途径右侧货架有货  3
     */
    @S7Variable(address = "DB803.10", type = EDataType.BOOL)
    @S7Warning("F8217_\u53d6\u8d27\u9014\u5f84\u53f3\u4fa7\u8d27\u67b6\u6709\u8d27  3")
    private boolean aL8217_WCS_PickRight1HasGoods;

    /**
     * 放货途径左侧货架有货   1
     */
    @S7Variable(address = "DB803.DBX10.1", type = EDataType.BOOL)
    @S7Warning("F8218_\u653e\u8d27\u9014\u5f84\u5de6\u4fa7\u8d27\u67b6\u6709\u8d27   1")
    private boolean aL8218_WCS_PutLeft1HasGoods;

    /**
     * 放货途径右侧货架有货   3
     */
    @S7Variable(address = "DB803.DBX10.2", type = EDataType.BOOL)
    @S7Warning("F8219_\u653e\u8d27\u9014\u5f84\u53f3\u4fa7\u8d27\u67b6\u6709\u8d27   3")
    private boolean aL8219_WCS_PutRight1HasGoods;

    /**
     * 任务执行超时报警
     */
    @S7Variable(address = "DB803.DBX10.3", type = EDataType.BOOL)
    @S7Warning("F8220_\u4efb\u52a1\u6267\u884c\u8d85\u65f6\u62a5\u8b66")
    private boolean aL8220_WCS_TaskOvertime;


}
