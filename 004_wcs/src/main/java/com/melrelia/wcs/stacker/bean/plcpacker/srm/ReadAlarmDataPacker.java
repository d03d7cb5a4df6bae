/*
 * Holds one snapshot of a stacker's alarm bits from PLC data block DB803, one boolean field per
 * bit. Each field carries an S7Variable annotation that binds it to a byte and bit, and an
 * S7Warning annotation whose label starts with the alarm's F code. Codes come in blocks, and
 * within a block code = block base + 8 × (byte − first byte of the block) + bit, so each block
 * starts on a fresh byte. hasWarning scans a hand-written list of the flags for any true value.
 * getWarningMessage instead finds the boolean fields by reflection and hands each set one to the
 * inherited getWarning. equals and hashCode fold the same flags in the same order, and equals
 * checks the hashes first to reject mismatches quickly.
 */
package com.melrelia.wcs.stacker.bean.plcpacker.srm;

import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import com.melrelia.wcs.stacker.bean.plcpacker.PLCPackReader;
import com.melrelia.wcs.stacker.bean.plcpacker.S7Warning;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

//DB803  READ
//读取堆垛机设备报警PLC数据块
/**
 * 读取 堆垛机 报警数据
 * <p>
 * Maps a block of stacker alarm bits from data block DB803 onto boolean fields, one field per bit.
 * Each mapped flag carries an S7Warning label with the matching F-code, so alarm number, address
 * and field name must be changed together.
 * <p>
 * One alarm bit per boolean field, all read from data block DB803. Each address names byte and
 * bit, so "DBX30.1" is byte 30, bit 1. The S7Warning text repeats the field's alarm code as an "F"
 * number. PLCPackReader is parameterised with this class itself.
 * <p>
 * equals and hashCode are written out below and compare only the alarm flags, never state held by
 * PLCPackReader, so Lombok does not generate them here (callSuper = false matches that).
 */
@SuppressWarnings("all")
@EqualsAndHashCode(callSuper = false)
@Data
public class ReadAlarmDataPacker extends PLCPackReader<ReadAlarmDataPacker> implements Serializable {

    /**
     * Fixed stream version for Java serialization. A snapshot written with this value can only be
     * read back by a class that declares the same value, so change it only when old serialized
     * snapshots should be refused. It is static, so it is not part of the state, and its long type
     * keeps it out of getWarningMessage's boolean filter.
     */
    private static final long serialVersionUID = 7133207298520045586L;

    /**
     * A class-wide slot for reflected fields. Being static, it is shared by all instances, is not
     * serialized, and is left out of Lombok's generated toString as well as out of the
     * hand-written equals and hashCode. Its Field[] type fails the boolean test in
     * getWarningMessage, so it never turns into a message.
     */
    private static Field[] declaredFields;


    /**
     * 堆垛机与WCS通信中断报警
     *
     * Bit addresses follow the alarm number. The index is the number minus 8101, the byte is index
     * / 8 and the bit is index % 8. F8101 gives index 0, so DBX0.0. F8126 gives index 25, so byte
     * 3, bit 1, which is DBX3.1. A byte only has bits 0 to 7, so DBX0.7 is followed by DBX1.0 and
     * never by DBX0.8. Keep this rule when an alarm is added or moved, or the flag will carry the
     * state of a neighbouring bit.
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
     *
     * A DBX address names a single bit. That matches EDataType.BOOL and the boolean field type,
     * and every entry here uses this pairing.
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
     *
     * First bit of byte 1: 1 * 8 + 0 + 1 = 9, hence 8109. Bits 0.0 to 0.7 above fill byte 0 in
     * order.
     *
     * 8109 − 8101 = 8 is the first index past bit 7, so this is the first bit of byte 1.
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
     *
     * 8112 − 8101 = 11 = 1 × 8 + 3, which gives DBX1.3. The bits listed below continue from there
     * up to DBX1.7 for 8116.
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
     *
     * Byte 2 bit 0: 2 * 8 + 0 + 1 = 17, hence 8117.
     *
     * 8117 − 8101 = 16 = 2 × 8 + 0, so the bit wraps to the start of byte 2.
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
     *
     * 8126 − 8101 = 25 = 3 × 8 + 1, which gives byte 3, bit 1. The warning text and the field name
     * carry the same 8126 and must stay matched with this address.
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
     *
     * The address form DB<block>.DBX<byte>.<bit> means block 803, byte 4, bit 4. Bits run from 0
     * to 7 within a byte, so after bit 7 the next field moves to bit 0 of the following byte. The
     * alarm number in each field name follows from its bit position as 8101 + 8 × byte + bit. Here
     * that is 8101 + 32 + 4 = 8137. A field added or moved later should keep its number matched to
     * its address, so the name and the bit it reads stay in step.
     */
    @S7Variable(address = "DB803.DBX4.4", type = EDataType.BOOL)
    @S7Warning("F8137_\u5806\u579b\u673a\u5907\u7528")
    private boolean aL8137_SYS_Spare;

    /**
     * 堆垛机备用
     *
     * Spare bits 4.5 to 4.7 are still mapped. Every field states its own address, so removing one
     * of them does not shift the fields after it.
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
     *
     * The emergency stop inputs F8141 to F8149 take up all eight bits of byte 5 and then continue
     * into byte 6, bit 0. That makes nine fields in a row.
     */
    @S7Variable(address = "DB803.5", type = EDataType.BOOL)
    @S7Warning("F8141_EZ01_\u6025\u505c\u5728\u64cd\u4f5c\u76d2")
    private boolean aL8141_SYS_R_01Pressed;

    /**
     * EZ01_急停在柜门
     *
     * Byte 5, bit 1 gives 8101 + 40 + 1 = 8142.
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
     *
     * Byte 6, bit 4 gives 8101 + 48 + 4 = 8153.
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

    /**
     * WCS-side codes count from base 8201 at byte 8, so F8221 gives 8221 − 8201 = 20 = 2 × 8 + 4,
     * which is byte 8 + 2 = 10, bit 4. From this entry on, the warning text is written as plain
     * characters instead of Unicode escapes. javac turns escapes into characters before it parses,
     * so both forms give the same kind of string constant.
     */
    @S7Variable(address = "DB803.DBX10.4", type = EDataType.BOOL)
    @S7Warning("F8221_输送线栈板号与WCS栈板号不一致")
    private boolean aL8221_WCS_TaskNoError;

    /**
     * 8222 − 8201 = 21 = 2 × 8 + 5, so this is byte 10, bit 5. The field name, the label and the
     * address all encode 8222 and have to change together.
     */
    @S7Variable(address = "DB803.DBX10.5", type = EDataType.BOOL)
    @S7Warning("F8222_大货入小库位报警")
    private boolean aL8222_WCS_PutBigToSmallAlarm;

    /**
     * 8223 − 8201 = 22 = 2 × 8 + 6, so this is bit 6 of byte 10. getWarningMessage picks this up
     * only while the field stays boolean, because its reflective filter drops every other type.
     */
    @S7Variable(address = "DB803.DBX10.6", type = EDataType.BOOL)
    @S7Warning("F8223_小货入大库位报警")
    private boolean aL8223_WCS_PutSmallToBigAlarm;

    /**
     * Last bit of byte 10: 8224 − 8201 = 23 = 2 × 8 + 7. The next code, 8225, rolls over to byte
     * 11.
     */
    @S7Variable(address = "DB803.DBX10.7", type = EDataType.BOOL)
    @S7Warning("F8224_换轨任务与其他堆垛机冲突")
    private boolean aL8224_WCS_SRMClash;

    /**
     * This short address has no DBX prefix and no bit index. Its code gives 8225 − 8201 = 24 = 3 ×
     * 8 + 0, the bit 0 position of byte 11, and the entry below carries on at DBX11.1.
     */
    @S7Variable(address = "DB803.11", type = EDataType.BOOL)
    @S7Warning("F8225_自动情况下在换轨中没有换轨任务")
    private boolean aL8225_WCS_RailChangeNoTask;

    /**
     * 8226 − 8201 = 25 = 3 × 8 + 1, so this is byte 11, bit 1, directly after the short-form entry
     * for F8225.
     */
    @S7Variable(address = "DB803.DBX11.1", type = EDataType.BOOL)
    @S7Warning("F8226_换轨完成后巷道号不正确")
    private boolean aL8226_WCS_LanewayNOError;

    /**
     * The first of three spare WCS bits: 8227 − 8201 = 26 = 3 × 8 + 2, so byte 11, bit 2. A spare
     * still counts in hasWarning, getWarningMessage, equals and hashCode, so a spare bit set by
     * the PLC raises a warning like any other.
     */
    @S7Variable(address = "DB803.DBX11.2", type = EDataType.BOOL)
    @S7Warning("F8227_备用")
    private boolean aL8227_WCS_Spare;

    /**
     * Spare at byte 11, bit 3, since 8228 − 8201 = 27 = 3 × 8 + 3.
     */
    @S7Variable(address = "DB803.DBX11.3", type = EDataType.BOOL)
    @S7Warning("F8228_备用")
    private boolean aL8228_WCS_Spare;

    /**
     * Spare at byte 11, bit 4, since 8229 − 8201 = 28 = 3 × 8 + 4. The live code F8230 follows
     * right after it.
     */
    @S7Variable(address = "DB803.DBX11.4", type = EDataType.BOOL)
    @S7Warning("F8229_备用")
    private boolean aL8229_WCS_Spare;

    /**
     * 8230 − 8201 = 29 = 3 × 8 + 5, so this is byte 11, bit 5. Its place in the list follows from
     * its number alone, not from what the alarm is about.
     */
    @S7Variable(address = "DB803.DBX11.5", type = EDataType.BOOL)
    @S7Warning("F8230_当前任务数据的 站台 属性不是放货站台")
    private boolean aL8230_WCS_APEPNotForTaskPut;

    /**
     * 8231 − 8201 = 30 = 3 × 8 + 6, so this is byte 11, bit 6.
     */
    @S7Variable(address = "DB803.DBX11.6", type = EDataType.BOOL)
    @S7Warning("F8231_当前任务数据的 库位 被设置为屏蔽状态")
    private boolean aL8231_WCS_EntrepotDefinedOnStateRefused;

    /**
     * 8232 − 8201 = 31 = 3 × 8 + 7, the last bit of byte 11.
     */
    @S7Variable(address = "DB803.DBX11.7", type = EDataType.BOOL)
    @S7Warning("F8232_当前库内放货任务的货物型号数据无意义")
    private boolean aL8232_WCS_NoMeaningTaskGoodsType;

    /**
     * 8233 − 8201 = 32 = 4 × 8 + 0, so this is byte 12, bit 0. This byte start is written in the
     * full DBX12.0 form, while the starts of bytes 11, 13 and 14 use the short form with no bit
     * index.
     */
    @S7Variable(address = "DB803.DBX12.0", type = EDataType.BOOL)
    @S7Warning("F8233_当前库内放货任务的放货位置不接纳当前任务货物型号的货物")
    private boolean aL8233_WCS_UnacceptablePutEntrepotSite;

    /**
     * The spares F8234 to F8256 fill every bit from byte 12 bit 1 to byte 14 bit 7 with no gap, so
     * the WCS block ends exactly at 8256 − 8201 = 55 = 6 × 8 + 7.
     */
    @S7Variable(address = "DB803.DBX12.1", type = EDataType.BOOL)
    @S7Warning("F8234_备用")
    private boolean aL8234_WCS_Spare;

    /**
     * Spare at byte 12, bit 2, since 8235 − 8201 = 34 = 4 × 8 + 2.
     */
    @S7Variable(address = "DB803.DBX12.2", type = EDataType.BOOL)
    @S7Warning("F8235_备用")
    private boolean aL8235_WCS_Spare;

    /**
     * Spare at byte 12, bit 3, since 35 = 4 × 8 + 3.
     */
    @S7Variable(address = "DB803.DBX12.3", type = EDataType.BOOL)
    @S7Warning("F8236_备用")
    private boolean aL8236_WCS_Spare;

    /**
     * Spare at byte 12, bit 4, since 36 = 4 × 8 + 4.
     */
    @S7Variable(address = "DB803.DBX12.4", type = EDataType.BOOL)
    @S7Warning("F8237_备用")
    private boolean aL8237_WCS_Spare;
    /**
     * Spare at byte 12, bit 5, since 37 = 4 × 8 + 5. The missing blank line before this entry is
     * only layout.
     */
    @S7Variable(address = "DB803.DBX12.5", type = EDataType.BOOL)
    @S7Warning("F8238_备用")
    private boolean aL8238_WCS_Spare;
    /**
     * Spare at byte 12, bit 6, since 38 = 4 × 8 + 6.
     */
    @S7Variable(address = "DB803.DBX12.6", type = EDataType.BOOL)
    @S7Warning("F8239_备用")
    private boolean aL8239_WCS_Spare;
    /**
     * Spare at byte 12, bit 7, since 39 = 4 × 8 + 7. The next code moves on to byte 13.
     */
    @S7Variable(address = "DB803.DBX12.7", type = EDataType.BOOL)
    @S7Warning("F8240_备用")
    private boolean aL8240_WCS_Spare;



    /**
     * Short form again: 8241 − 8201 = 40 = 5 × 8 + 0 puts this code at bit 0 of byte 13, and the
     * address itself names only the byte.
     */
    @S7Variable(address = "DB803.13", type = EDataType.BOOL)
    @S7Warning("F8241_备用")
    private boolean aL8241_WCS_Spare;

    /**
     * 8242 − 8201 = 41 = 5 × 8 + 1, so this is byte 13, bit 1.
     */
    @S7Variable(address = "DB803.DBX13.1", type = EDataType.BOOL)
    @S7Warning("F8242_备用")
    private boolean aL8242_WCS_Spare;

    /**
     * 42 = 5 × 8 + 2, so this is byte 13, bit 2.
     */
    @S7Variable(address = "DB803.DBX13.2", type = EDataType.BOOL)
    @S7Warning("F8243_备用")
    private boolean aL8243_WCS_Spare;

    /**
     * 43 = 5 × 8 + 3, so this is byte 13, bit 3.
     */
    @S7Variable(address = "DB803.DBX13.3", type = EDataType.BOOL)
    @S7Warning("F8244_备用")
    private boolean aL8244_WCS_Spare;

    /**
     * 44 = 5 × 8 + 4, so this is byte 13, bit 4.
     */
    @S7Variable(address = "DB803.DBX13.4", type = EDataType.BOOL)
    @S7Warning("F8245_备用")
    private boolean aL8245_WCS_Spare;
    /**
     * 45 = 5 × 8 + 5, so this is byte 13, bit 5.
     */
    @S7Variable(address = "DB803.DBX13.5", type = EDataType.BOOL)
    @S7Warning("F8246_备用")
    private boolean aL8246_WCS_Spare;
    /**
     * 46 = 5 × 8 + 6, so this is byte 13, bit 6.
     */
    @S7Variable(address = "DB803.DBX13.6", type = EDataType.BOOL)
    @S7Warning("F8247_备用")
    private boolean aL8247_WCS_Spare;
    /**
     * 47 = 5 × 8 + 7, the last bit of byte 13.
     */
    @S7Variable(address = "DB803.DBX13.7", type = EDataType.BOOL)
    @S7Warning("F8248_备用")
    private boolean aL8248_WCS_Spare;


    /**
     * 8249 − 8201 = 48 = 6 × 8 + 0 puts this short-form code at bit 0 of byte 14, the last byte of
     * the WCS block.
     */
    @S7Variable(address = "DB803.14", type = EDataType.BOOL)
    @S7Warning("F8249_备用")
    private boolean aL8249_WCS_Spare;

    /**
     * 49 = 6 × 8 + 1, so this is byte 14, bit 1.
     */
    @S7Variable(address = "DB803.DBX14.1", type = EDataType.BOOL)
    @S7Warning("F8250_备用")
    private boolean aL8250_WCS_Spare;

    /**
     * 50 = 6 × 8 + 2, so this is byte 14, bit 2.
     */
    @S7Variable(address = "DB803.DBX14.2", type = EDataType.BOOL)
    @S7Warning("F8251_备用")
    private boolean aL8251_WCS_Spare;

    /**
     * 51 = 6 × 8 + 3, so this is byte 14, bit 3.
     */
    @S7Variable(address = "DB803.DBX14.3", type = EDataType.BOOL)
    @S7Warning("F8252_备用")
    private boolean aL8252_WCS_Spare;

    /**
     * 52 = 6 × 8 + 4, so this is byte 14, bit 4.
     */
    @S7Variable(address = "DB803.DBX14.4", type = EDataType.BOOL)
    @S7Warning("F8253_备用")
    private boolean aL8253_WCS_Spare;
    /**
     * 53 = 6 × 8 + 5, so this is byte 14, bit 5.
     */
    @S7Variable(address = "DB803.DBX14.5", type = EDataType.BOOL)
    @S7Warning("F8254_备用")
    private boolean aL8254_WCS_Spare;
    /**
     * 54 = 6 × 8 + 6, so this is byte 14, bit 6.
     */
    @S7Variable(address = "DB803.DBX14.6", type = EDataType.BOOL)
    @S7Warning("F8255_备用")
    private boolean aL8255_WCS_Spare;
    /**
     * The last WCS code, at byte 14, bit 7. Byte 15 has no field, so the walk block that follows
     * starts on byte 16.
     */
    @S7Variable(address = "DB803.DBX14.7", type = EDataType.BOOL)
    @S7Warning("F8256_备用")
    private boolean aL8256_WCS_Spare;


    /**
     * Walk codes restart from base 8301 at byte 16, so code = 8301 + 8 × (byte − 16) + bit, and
     * this short address is that base. The SYS, WCS, walk and lift blocks each cover codes x01 to
     * x56 in seven bytes and leave the eighth byte unmapped, so bytes 7, 15, 23 and 31 carry no
     * field.
     */
    @S7Variable(address = "DB803.16", type = EDataType.BOOL)
    @S7Warning("F8301_行走轴变频器通讯故障")
    private boolean aL8301_Walk_G120ComError;

    /**
     * 8302 − 8301 = 1, so this is byte 16, bit 1.
     */
    @S7Variable(address = "DB803.DBX16.1", type = EDataType.BOOL)
    @S7Warning("F8302_行走轴变频器故障")
    private boolean aL8302_Walk_G120Fault;

    /**
     * Offset 2, so this is byte 16, bit 2.
     */
    @S7Variable(address = "DB803.DBX16.2", type = EDataType.BOOL)
    @S7Warning("F8303_行走轴变频器未准备就绪报警")
    private boolean aL8303_Walk_G120NotReady;

    /**
     * Offset 3, so this is byte 16, bit 3.
     */
    @S7Variable(address = "DB803.DBX16.3", type = EDataType.BOOL)
    @S7Warning("F8304_行走轴定位设备故障")
    private boolean aL8304_Walk_PosDeviceFault;

    /**
     * Offset 4, so this is byte 16, bit 4.
     */
    @S7Variable(address = "DB803.DBX16.4", type = EDataType.BOOL)
    @S7Warning("F8305_行走轴极限传感器故障")
    private boolean aL8305_Walk_EndTravelLimitFault;

    /**
     * Offset 5, so this is byte 16, bit 5.
     */
    @S7Variable(address = "DB803.DBX16.5", type = EDataType.BOOL)
    @S7Warning("F8306_行走轴前硬限位触发报警")
    private boolean aL8306_Walk_FrontLimitAlarm;

    /**
     * Offset 6, so this is byte 16, bit 6.
     */
    @S7Variable(address = "DB803.DBX16.6", type = EDataType.BOOL)
    @S7Warning("F8307_行走轴后硬限位触发报警")
    private boolean aL8307_Walk_RearLimitAlarm;

    /**
     * Offset 7, the last bit of byte 16.
     */
    @S7Variable(address = "DB803.DBX16.7", type = EDataType.BOOL)
    @S7Warning("F8308_行走轴设定位置值超出范围报警")
    private boolean aL8308_Walk_SoftSetPosOverLimit;

    /**
     * 8309 − 8301 = 8 = 1 × 8 + 0 puts this short-form code at bit 0 of byte 17.
     */
    @S7Variable(address = "DB803.17", type = EDataType.BOOL)
    @S7Warning("F8309_行走轴自动运行时货叉不在中心报警")
    private boolean aL8309_Walk_ForkPosFault;

    /**
     * Offset 9 = 1 × 8 + 1, so this is byte 17, bit 1.
     */
    @S7Variable(address = "DB803.DBX17.1", type = EDataType.BOOL)
    @S7Warning("F8310_行走轴SinaPos定位运行超时报警")
    private boolean aL8310_Walk_RunOvertime;

    /**
     * Offset 10 = 1 × 8 + 2, so this is byte 17, bit 2.
     */
    @S7Variable(address = "DB803.DBX17.2", type = EDataType.BOOL)
    @S7Warning("F8311_行走轴激光测距故障")
    private boolean aL8311_Walk_LaserFault;

    /**
     * Offset 11 = 1 × 8 + 3, so this is byte 17, bit 3. The trailing comment on the field only
     * restates the label.
     */
    @S7Variable(address = "DB803.DBX17.3", type = EDataType.BOOL)
    @S7Warning("F8312_行走轴断路器故障")
    private boolean aL8312_Walk_CB_Fault; // 行走轴 断路器故障

    /**
     * Offset 12 = 1 × 8 + 4, so this is byte 17, bit 4.
     */
    @S7Variable(address = "DB803.DBX17.4", type = EDataType.BOOL)
    @S7Warning("F8313_行走轴运行速度超限报警")
    private boolean aL8313_Walk_VelocityFault; // 行走轴 运行速度超限

    /**
     * Offset 13 = 1 × 8 + 5, so this is byte 17, bit 5.
     */
    @S7Variable(address = "DB803.DBX17.5", type = EDataType.BOOL)
    @S7Warning("F8314_行走轴外部故障（外形检测不合格）")
    private boolean aL8314_Walk_ExternalFault; // 行走轴 外部故障

    /**
     * Offset 14 = 1 × 8 + 6, so this is byte 17, bit 6.
     */
    @S7Variable(address = "DB803.DBX17.6", type = EDataType.BOOL)
    @S7Warning("F8315_行走轴当前运行模式未启动")
    private boolean aL8315_Walk_ModeUnstarted; // 行走轴 运行模式未启动

    /**
     * Offset 15 = 1 × 8 + 7, the last bit of byte 17.
     */
    @S7Variable(address = "DB803.DBX17.7", type = EDataType.BOOL)
    @S7Warning("F8316_行走轴前端软限位报警")
    private boolean aL8316_Walk_FrontSoftLimitAlarm; // 行走轴 前端软限位报警

    /**
     * 8317 − 8301 = 16 = 2 × 8 + 0 puts this short-form code at bit 0 of byte 18.
     */
    @S7Variable(address = "DB803.18", type = EDataType.BOOL)
    @S7Warning("F8317_行走轴后端软限位报警")
    private boolean aL8317_Walk_RearSoftLimitAlarm; // 行走轴 后端软限位报警

    /**
     * Offset 17 = 2 × 8 + 1, so this is byte 18, bit 1.
     */
    @S7Variable(address = "DB803.DBX18.1", type = EDataType.BOOL)
    @S7Warning("F8318_行走轴电机使能失败")
    private boolean aL8318_Walk_G120EnabledFailed; // 行走轴 电机使能失败

    /**
     * Offset 18 = 2 × 8 + 2, so this is byte 18, bit 2.
     */
    @S7Variable(address = "DB803.DBX18.2", type = EDataType.BOOL)
    @S7Warning("F8319_行走轴电机扭矩超限")
    private boolean aL8319_Walk_TorqueOverLimit; // 行走轴 电机扭矩超限

    /**
     * Offset 19 = 2 × 8 + 3, so this is byte 18, bit 3. The spare F8321 at bit 4 follows.
     */
    @S7Variable(address = "DB803.DBX18.3", type = EDataType.BOOL)
    @S7Warning("F8320_行走轴原点错误")
    private boolean aL8320_Walk_HomeFault; // 行走轴 原点错误

    /**
     * This spare sits between live walk alarms. It keeps its address so that F8322 onward stay at
     * offset code − 8301.
     *
     * Spare entries keep their own address and warning text, so the bit sequence stays unbroken
     * and each code still lines up with its bit position. Every address is written out in full, so
     * removing or reordering a field never shifts the addresses of the others.
     */
    @S7Variable(address = "DB803.DBX18.4", type = EDataType.BOOL)
    @S7Warning("F8321_行走轴备用")
    private boolean aL8321_Walk_Spare; // 行走轴 备用F8321

    /**
     * Offset 21 = 2 × 8 + 5, so this is byte 18, bit 5, one past the spare at bit 4.
     */
    @S7Variable(address = "DB803.DBX18.5", type = EDataType.BOOL)
    @S7Warning("F8322_行走轴实际位置超限报警")
    private boolean aL8322_Walk_ActualPosOverLimit; // 行走轴 实际位置超限

    /**
     * Offset 22 = 2 × 8 + 6, so this is byte 18, bit 6.
     */
    @S7Variable(address = "DB803.DBX18.6", type = EDataType.BOOL)
    @S7Warning("F8323_行走轴刹车回路检测故障")
    private boolean aL8323_Walk_BrakeCircuitAlarm; // 行走轴 刹车回路检测报警

    /**
     * Offset 23 = 2 × 8 + 7, the last bit of byte 18.
     */
    @S7Variable(address = "DB803.DBX18.7", type = EDataType.BOOL)
    @S7Warning("F8324_行走轴前防撞感应报警")
    private boolean aL8324_Walk_FrontAnticollisionAlarm; // 行走轴 前防撞感应报警

    /**
     * 8325 − 8301 = 24 = 3 × 8 + 0 puts this short-form code at bit 0 of byte 19. It is the last
     * live walk code.
     */
    @S7Variable(address = "DB803.19", type = EDataType.BOOL)
    @S7Warning("F8325_行走轴后防撞感应报警")
    private boolean aL8325_Walk_RearAnticollisionAlarm; // 行走轴 后防撞感应报警

    /**
     * Every walk code from 8326 to 8356 is a spare: 31 bits running from byte 19 bit 1 (offset 25
     * = 3 × 8 + 1) to byte 22 bit 7.
     */
    @S7Variable(address = "DB803.DBX19.1", type = EDataType.BOOL)
    @S7Warning("F8326_行走轴备用")
    private boolean aL8326_Walk_Spare; // 行走轴 备用F8326

    /**
     * Offset 26 = 3 × 8 + 2, so this is byte 19, bit 2.
     */
    @S7Variable(address = "DB803.DBX19.2", type = EDataType.BOOL)
    @S7Warning("F8327_行走轴备用")
    private boolean aL8327_Walk_Spare; // 行走轴 备用F8327

    /**
     * Offset 27 = 3 × 8 + 3, so this is byte 19, bit 3.
     */
    @S7Variable(address = "DB803.DBX19.3", type = EDataType.BOOL)
    @S7Warning("F8328_行走轴备用")
    private boolean aL8328_Walk_Spare; // 行走轴 备用F8328

    /**
     * Offset 28 = 3 × 8 + 4, so this is byte 19, bit 4.
     */
    @S7Variable(address = "DB803.DBX19.4", type = EDataType.BOOL)
    @S7Warning("F8329_行走轴备用")
    private boolean aL8329_Walk_Spare;

    /**
     * Offset 29 = 3 × 8 + 5, so this is byte 19, bit 5.
     */
    @S7Variable(address = "DB803.DBX19.5", type = EDataType.BOOL)
    @S7Warning("F8330_行走轴备用")
    private boolean aL8330_Walk_Spare;

    /**
     * Offset 30 = 3 × 8 + 6, so this is byte 19, bit 6.
     */
    @S7Variable(address = "DB803.DBX19.6", type = EDataType.BOOL)
    @S7Warning("F8331_行走轴备用")
    private boolean aL8331_Walk_Spare;

    /**
     * Offset 31 = 3 × 8 + 7, the last bit of byte 19.
     */
    @S7Variable(address = "DB803.DBX19.7", type = EDataType.BOOL)
    @S7Warning("F8332_行走轴备用")
    private boolean aL8332_Walk_Spare;

    /**
     * 8333 − 8301 = 32 = 4 × 8 + 0 puts this short-form spare at bit 0 of byte 20.
     */
    @S7Variable(address = "DB803.20", type = EDataType.BOOL)
    @S7Warning("F8333_行走轴备用")
    private boolean aL8333_Walk_Spare;

    /**
     * Offset 33 = 4 × 8 + 1, so this is byte 20, bit 1.
     */
    @S7Variable(address = "DB803.DBX20.1", type = EDataType.BOOL)
    @S7Warning("F8334_行走轴备用")
    private boolean aL8334_Walk_Spare;

    /**
     * Offset 34, so this is byte 20, bit 2.
     */
    @S7Variable(address = "DB803.DBX20.2", type = EDataType.BOOL)
    @S7Warning("F8335_行走轴备用")
    private boolean aL8335_Walk_Spare;

    /**
     * Offset 35, so this is byte 20, bit 3.
     */
    @S7Variable(address = "DB803.DBX20.3", type = EDataType.BOOL)
    @S7Warning("F8336_行走轴备用")
    private boolean aL8336_Walk_Spare;

    /**
     * Offset 36, so this is byte 20, bit 4.
     */
    @S7Variable(address = "DB803.DBX20.4", type = EDataType.BOOL)
    @S7Warning("F8337_行走轴备用")
    private boolean aL8337_Walk_Spare;

    /**
     * Offset 37, so this is byte 20, bit 5.
     */
    @S7Variable(address = "DB803.DBX20.5", type = EDataType.BOOL)
    @S7Warning("F8338_行走轴备用")
    private boolean aL8338_Walk_Spare;

    /**
     * Offset 38, so this is byte 20, bit 6.
     */
    @S7Variable(address = "DB803.DBX20.6", type = EDataType.BOOL)
    @S7Warning("F8339_行走轴备用")
    private boolean aL8339_Walk_Spare;

    /**
     * Offset 39 = 4 × 8 + 7, the last bit of byte 20.
     */
    @S7Variable(address = "DB803.DBX20.7", type = EDataType.BOOL)
    @S7Warning("F8340_行走轴备用")
    private boolean aL8340_Walk_Spare;

    /**
     * This short-form address starts byte 21, offset 40.
     *
     * This address has no DBX prefix and no bit index. It sits where bit 0 of byte 21 falls in the
     * one-bit-per-code run: F8340 is at 20.7 and F8342 at 21.1. Keep it in step with that run when
     * codes are moved.
     */
    @S7Variable(address = "DB803.21", type = EDataType.BOOL)
    @S7Warning("F8341_行走轴备用")
    private boolean aL8341_Walk_Spare;

    /**
     * Offset 41 = 5 × 8 + 1, so this is byte 21, bit 1.
     */
    @S7Variable(address = "DB803.DBX21.1", type = EDataType.BOOL)
    @S7Warning("F8342_行走轴备用")
    private boolean aL8342_Walk_Spare;

    /**
     * Offset 42, so this is byte 21, bit 2.
     */
    @S7Variable(address = "DB803.DBX21.2", type = EDataType.BOOL)
    @S7Warning("F8343_行走轴备用")
    private boolean aL8343_Walk_Spare;

    /**
     * Offset 43, so this is byte 21, bit 3.
     */
    @S7Variable(address = "DB803.DBX21.3", type = EDataType.BOOL)
    @S7Warning("F8344_行走轴备用")
    private boolean aL8344_Walk_Spare;

    /**
     * Offset 44, so this is byte 21, bit 4.
     */
    @S7Variable(address = "DB803.DBX21.4", type = EDataType.BOOL)
    @S7Warning("F8345_行走轴备用")
    private boolean aL8345_Walk_Spare;

    /**
     * Offset 45, so this is byte 21, bit 5.
     */
    @S7Variable(address = "DB803.DBX21.5", type = EDataType.BOOL)
    @S7Warning("F8346_行走轴备用")
    private boolean aL8346_Walk_Spare;

    /**
     * Offset 46, so this is byte 21, bit 6.
     */
    @S7Variable(address = "DB803.DBX21.6", type = EDataType.BOOL)
    @S7Warning("F8347_行走轴备用")
    private boolean aL8347_Walk_Spare;

    /**
     * Offset 47 = 5 × 8 + 7, the last bit of byte 21.
     */
    @S7Variable(address = "DB803.DBX21.7", type = EDataType.BOOL)
    @S7Warning("F8348_行走轴备用")
    private boolean aL8348_Walk_Spare;

    /**
     * This short-form address starts byte 22, offset 48. Mapping ends at F8354 on DBX22.5, so bits
     * 22.6 and 22.7 are not read by this class.
     *
     * This is the same short form at the bit 0 position of byte 22, between F8348 at 21.7 and
     * F8350 at 22.1.
     */
    @S7Variable(address = "DB803.22", type = EDataType.BOOL)
    @S7Warning("F8349_行走轴备用")
    private boolean aL8349_Walk_Spare;

    /**
     * Offset 49 = 6 × 8 + 1, so this is byte 22, bit 1.
     */
    @S7Variable(address = "DB803.DBX22.1", type = EDataType.BOOL)
    @S7Warning("F8350_行走轴备用")
    private boolean aL8350_Walk_Spare;

    /**
     * Offset 50, so this is byte 22, bit 2.
     */
    @S7Variable(address = "DB803.DBX22.2", type = EDataType.BOOL)
    @S7Warning("F8351_行走轴备用")
    private boolean aL8351_Walk_Spare;

    /**
     * Offset 51, so this is byte 22, bit 3.
     */
    @S7Variable(address = "DB803.DBX22.3", type = EDataType.BOOL)
    @S7Warning("F8352_行走轴备用")
    private boolean aL8352_Walk_Spare;

    /**
     * Offset 52, so this is byte 22, bit 4.
     */
    @S7Variable(address = "DB803.DBX22.4", type = EDataType.BOOL)
    @S7Warning("F8353_行走轴备用")
    private boolean aL8353_Walk_Spare;

    /**
     * Offset 53 = 6 × 8 + 5, so this is byte 22, bit 5.
     */
    @S7Variable(address = "DB803.DBX22.5", type = EDataType.BOOL)
    @S7Warning("F8354_行走轴备用")
    private boolean aL8354_Walk_Spare;

    //行走轴
    @S7Variable(address = "DB803.DBX22.6", type = EDataType.BOOL)
    @S7Warning("F8355_行走轴备用")
    private boolean aL8355_Walk_Spare;
    /**
     * The travel axis shows only bits 6 and 7 of byte 22. Both carry spare codes, F8355 and F8356.
     * Byte 23 has no field, so the lift block at byte 24 is the next data read.
     *
     * This is the last walk axis bit, at byte 22 bit 7. The lift block below starts at byte 24, so
     * byte 23 is not mapped in this class.
     */
    @S7Variable(address = "DB803.DBX22.7", type = EDataType.BOOL)
    @S7Warning("F8356_行走轴备用")
    private boolean aL8356_Walk_Spare;
    //升降轴报警数据
    @S7Variable(address = "DB803.24", type = EDataType.BOOL)
    @S7Warning("F8401_升降轴变频器通讯故障")
    private boolean aL8401_Lift_G120ComError;
    /**
     * Lift alarm codes follow their position: code = 8401 + (byte − 24) × 8 + bit. This entry is
     * F8402 at byte 24 bit 1, since 8401 + 0 × 8 + 1 = 8402. The entry above it is written
     * "DB803.24", without DBX or a bit index. Its F8401 code only fits bit 0 of byte 24. If an
     * address or code is changed, recheck it against this rule so that no two fields read the same
     * bit.
     *
     * Lift codes start on a fresh byte. F8401 is byte 24 bit 0 and F8402 is bit 1. The
     * one-bit-per-code rule holds here too, but from its own base rather than carrying on from the
     * walk block.
     */
    @S7Variable(address = "DB803.DBX24.1", type = EDataType.BOOL)
    @S7Warning("F8402_升降轴变频器故障")
    private boolean aL8402_Lift_G120Fault;
    /**
     * Lift base 8401 sits at byte 24, so 8403 − 8401 = 2 gives byte 24, bit 2.
     */
    @S7Variable(address = "DB803.DBX24.2", type = EDataType.BOOL)
    @S7Warning("F8403_升降轴变频器未准备就绪报警")
    private boolean aL8403_Lift_G120NotReady;
    /**
     * Offset 3, so this is byte 24, bit 3.
     */
    @S7Variable(address = "DB803.DBX24.3", type = EDataType.BOOL)
    @S7Warning("F8404_升降轴定位设备故障")
    private boolean aL8404_Lift_PosDeviceFault;
    /**
     * Offset 4, so this is byte 24, bit 4. The extra space before the field name does not affect
     * the declaration.
     */
    @S7Variable(address = "DB803.DBX24.4", type = EDataType.BOOL)
    @S7Warning("F8405_升降轴极限传感器故障")
    private boolean  aL8405_Lift_EndTravelLimitFault;
    /**
     * Offset 5, so this is byte 24, bit 5.
     */
    @S7Variable(address = "DB803.DBX24.5", type = EDataType.BOOL)
    @S7Warning("F8406_升降轴上限位硬限位报警")
    private boolean aL8406_Lift_AboveLimitAlarm;
    /**
     * Offset 6, so this is byte 24, bit 6.
     */
    @S7Variable(address = "DB803.DBX24.6", type = EDataType.BOOL)
    @S7Warning("F8407_升降轴下限位硬限位报警")
    private boolean aL8407_Lift_BelowLimitAlarm;
    /**
     * Offset 7, the last bit of byte 24.
     */
    @S7Variable(address = "DB803.DBX24.7", type = EDataType.BOOL)
    @S7Warning("F8408_升降轴设定位置值超出范围报警")
    private boolean aL8408_Lift_SoftSetPosOverLimit;
    /**
     * 8409 − 8401 = 8 = 1 × 8 + 0 puts this short-form code at bit 0 of byte 25.
     */
    @S7Variable(address = "DB803.25", type = EDataType.BOOL)
    @S7Warning("F8409_升降轴自动运行时货叉不在中心报警")
    private boolean aL8409_Lift_ForkPosFault;
    /**
     * Offset 9 = 1 × 8 + 1, so this is byte 25, bit 1.
     */
    @S7Variable(address = "DB803.DBX25.1", type = EDataType.BOOL)
    @S7Warning("F8410_升降轴SinaPos定位运行超时报警")
    private boolean aL8410_Lift_RunOvertime;
    /**
     * Offset 10 = 1 × 8 + 2, so this is byte 25, bit 2.
     */
    @S7Variable(address = "DB803.DBX25.2", type = EDataType.BOOL)
    @S7Warning("F8411_升降轴激光测距故障")
    private boolean aL8411_Lift_ReadCodeFault;
    /**
     * Offset 11, so this is byte 25, bit 3.
     */
    @S7Variable(address = "DB803.DBX25.3", type = EDataType.BOOL)
    @S7Warning("F8412_升降轴断路器故障")
    private boolean aL8412_Lift_CB_Fault;
    /**
     * Offset 12, so this is byte 25, bit 4.
     */
    @S7Variable(address = "DB803.DBX25.4", type = EDataType.BOOL)
    @S7Warning("F8413_升降轴速度超限报警")
    private boolean aL8413_Lift_VelocityFault;
    /**
     * Offset 13, so this is byte 25, bit 5.
     */
    @S7Variable(address = "DB803.DBX25.5", type = EDataType.BOOL)
    @S7Warning("F8414_升降轴外部故障（外形检测不合格）")
    private boolean aL8414_Lift_ExternalFault;
    /**
     * Offset 14, so this is byte 25, bit 6.
     */
    @S7Variable(address = "DB803.DBX25.6", type = EDataType.BOOL)
    @S7Warning("F8415_升降轴当前运行模式未启动")
    private boolean aL8415_Lift_ModeUnstarted;
    /**
     * Offset 15 = 1 × 8 + 7, the last bit of byte 25.
     */
    @S7Variable(address = "DB803.DBX25.7", type = EDataType.BOOL)
    @S7Warning("F8416_升降轴断链报警")
    private boolean aL8416_Lift_ChainFault;
    /**
     * 8417 − 8401 = 16 = 2 × 8 + 0 puts this short-form code at bit 0 of byte 26.
     */
    @S7Variable(address = "DB803.26", type = EDataType.BOOL)
    @S7Warning("F8417_升降轴安全钳报警")
    private boolean aL8417_Lift_SafetyGearFailed;
    /**
     * Offset 17, so this is byte 26, bit 1.
     */
    @S7Variable(address = "DB803.DBX26.1", type = EDataType.BOOL)
    @S7Warning("F8418_升降轴上端软限位报警")
    private boolean aL8418_Lift_AboveSoftLimitAlarm;
    /**
     * Offset 18, so this is byte 26, bit 2.
     */
    @S7Variable(address = "DB803.DBX26.2", type = EDataType.BOOL)
    @S7Warning("F8419_升降轴下端软限位报警")
    private boolean aL8419_Lift_BelowSoftLimitAlarm;
    /**
     * Offset 19, so this is byte 26, bit 3.
     */
    @S7Variable(address = "DB803.DBX26.3", type = EDataType.BOOL)
    @S7Warning("F8420_升降轴电机使能失败")
    private boolean aL8420_Lift_G120EnabledFailed;
    /**
     * Offset 20, so this is byte 26, bit 4.
     */
    @S7Variable(address = "DB803.DBX26.4", type = EDataType.BOOL)
    @S7Warning("F8421_升降轴电机扭矩超限")
    private boolean aL8421_Lift_TorqueOverLimit;
    /**
     * Offset 21, so this is byte 26, bit 5.
     */
    @S7Variable(address = "DB803.DBX26.5", type = EDataType.BOOL)
    @S7Warning("F8422_升降轴原点错误")
    private boolean aL8422_Lift_HomeFault;
    /**
     * A spare between live lift codes: offset 22 = 2 × 8 + 6, byte 26, bit 6. Keeping it holds
     * F8424 at bit 7.
     */
    @S7Variable(address = "DB803.DBX26.6", type = EDataType.BOOL)
    @S7Warning("F8423_升降轴备用")
    private boolean aL8423_Lift_Spare;
    /**
     * Offset 23 = 2 × 8 + 7, the last bit of byte 26.
     */
    @S7Variable(address = "DB803.DBX26.7", type = EDataType.BOOL)
    @S7Warning("F8424_升降轴实际位置超限")
    private boolean aL8424_Lift_ActualPosOverLimit;
    /**
     * 8425 − 8401 = 24 = 3 × 8 + 0 puts this short-form code at bit 0 of byte 27. It is the last
     * live lift code.
     */
    @S7Variable(address = "DB803.27", type = EDataType.BOOL)
    @S7Warning("F8425_升降轴刹车回路检测")
    private boolean aL8425_Lift_BrakeCircuitAlarm;
    /**
     * Lift spares run from 8426 to 8456: 31 bits from byte 27 bit 1 (offset 25 = 3 × 8 + 1) to
     * byte 30 bit 7.
     */
    @S7Variable(address = "DB803.DBX27.1", type = EDataType.BOOL)
    @S7Warning("F8426_升降轴备用")
    private boolean aL8426_Lift_Spare;
    /**
     * Offset 26, so this is byte 27, bit 2.
     */
    @S7Variable(address = "DB803.DBX27.2", type = EDataType.BOOL)
    @S7Warning("F8427_升降轴备用")
    private boolean aL8427_Lift_Spare;
    /**
     * Offset 27, so this is byte 27, bit 3.
     */
    @S7Variable(address = "DB803.DBX27.3", type = EDataType.BOOL)
    @S7Warning("F8428_升降轴备用")
    private boolean aL8428_Lift_Spare;
    /**
     * Offset 28, so this is byte 27, bit 4.
     */
    @S7Variable(address = "DB803.DBX27.4", type = EDataType.BOOL)
    @S7Warning("F8429_升降轴备用")
    private boolean aL8429_Lift_Spare;
    /**
     * Offset 29, so this is byte 27, bit 5.
     */
    @S7Variable(address = "DB803.DBX27.5", type = EDataType.BOOL)
    @S7Warning("F8430_升降轴备用")
    private boolean aL8430_Lift_Spare;
    /**
     * Offset 30, so this is byte 27, bit 6.
     */
    @S7Variable(address = "DB803.DBX27.6", type = EDataType.BOOL)
    @S7Warning("F8431_升降轴备用")
    private boolean aL8431_Lift_Spare;
    /**
     * Offset 31 = 3 × 8 + 7, the last bit of byte 27.
     */
    @S7Variable(address = "DB803.DBX27.7", type = EDataType.BOOL)
    @S7Warning("F8432_升降轴备用")
    private boolean aL8432_Lift_Spare;
    /**
     * 8433 − 8401 = 32 = 4 × 8 + 0 puts this short-form spare at bit 0 of byte 28.
     */
    @S7Variable(address = "DB803.28", type = EDataType.BOOL)
    @S7Warning("F8433_升降轴备用")
    private boolean aL8433_Lift_Spare;
    /**
     * Offset 33, so this is byte 28, bit 1.
     */
    @S7Variable(address = "DB803.DBX28.1", type = EDataType.BOOL)
    @S7Warning("F8434_升降轴备用")
    private boolean aL8434_Lift_Spare;
    /**
     * Offset 34, so this is byte 28, bit 2.
     */
    @S7Variable(address = "DB803.DBX28.2", type = EDataType.BOOL)
    @S7Warning("F8435_升降轴备用")
    private boolean aL8435_Lift_Spare;
    /**
     * Offset 35, so this is byte 28, bit 3.
     */
    @S7Variable(address = "DB803.DBX28.3", type = EDataType.BOOL)
    @S7Warning("F8436_升降轴备用")
    private boolean aL8436_Lift_Spare;
    /**
     * Offset 36, so this is byte 28, bit 4.
     */
    @S7Variable(address = "DB803.DBX28.4", type = EDataType.BOOL)
    @S7Warning("F8437_升降轴备用")
    private boolean aL8437_Lift_Spare;
    /**
     * Offset 37, so this is byte 28, bit 5.
     */
    @S7Variable(address = "DB803.DBX28.5", type = EDataType.BOOL)
    @S7Warning("F8438_升降轴备用")
    private boolean aL8438_Lift_Spare;
    /**
     * Offset 38, so this is byte 28, bit 6.
     */
    @S7Variable(address = "DB803.DBX28.6", type = EDataType.BOOL)
    @S7Warning("F8439_升降轴备用")
    private boolean aL8439_Lift_Spare;
    /**
     * Offset 39 = 4 × 8 + 7, the last bit of byte 28.
     */
    @S7Variable(address = "DB803.DBX28.7", type = EDataType.BOOL)
    @S7Warning("F8440_升降轴备用")
    private boolean aL8440_Lift_Spare;
    /**
     * 8441 − 8401 = 40 = 5 × 8 + 0 puts this short-form spare at bit 0 of byte 29.
     */
    @S7Variable(address = "DB803.29", type = EDataType.BOOL)
    @S7Warning("F8441_升降轴备用")
    private boolean aL8441_Lift_Spare;
    /**
     * Offset 41, so this is byte 29, bit 1.
     */
    @S7Variable(address = "DB803.DBX29.1", type = EDataType.BOOL)
    @S7Warning("F8442_升降轴备用")
    private boolean aL8442_Lift_Spare;
    /**
     * Offset 42, so this is byte 29, bit 2.
     */
    @S7Variable(address = "DB803.DBX29.2", type = EDataType.BOOL)
    @S7Warning("F8443_升降轴备用")
    private boolean aL8443_Lift_Spare;
    /**
     * Offset 43, so this is byte 29, bit 3.
     */
    @S7Variable(address = "DB803.DBX29.3", type = EDataType.BOOL)
    @S7Warning("F8444_升降轴备用")
    private boolean aL8444_Lift_Spare;
    /**
     * Offset 44, so this is byte 29, bit 4.
     */
    @S7Variable(address = "DB803.DBX29.4", type = EDataType.BOOL)
    @S7Warning("F8445_升降轴备用")
    private boolean aL8445_Lift_Spare;
    /**
     * Offset 45, so this is byte 29, bit 5.
     */
    @S7Variable(address = "DB803.DBX29.5", type = EDataType.BOOL)
    @S7Warning("F8446_升降轴备用")
    private boolean aL8446_Lift_Spare;
    /**
     * Offset 46, so this is byte 29, bit 6.
     */
    @S7Variable(address = "DB803.DBX29.6", type = EDataType.BOOL)
    @S7Warning("F8447_升降轴备用")
    private boolean aL8447_Lift_Spare;
    /**
     * Offset 47 = 5 × 8 + 7, the last bit of byte 29.
     */
    @S7Variable(address = "DB803.DBX29.7", type = EDataType.BOOL)
    @S7Warning("F8448_升降轴备用")
    private boolean aL8448_Lift_Spare;
    /**
     * 8449 − 8401 = 48 = 6 × 8 + 0 puts this short-form spare at bit 0 of byte 30, the last lift
     * byte.
     */
    @S7Variable(address = "DB803.30", type = EDataType.BOOL)
    @S7Warning("F8449_升降轴备用")
    private boolean aL8449_Lift_Spare;
    /**
     * Offset 49, so this is byte 30, bit 1.
     */
    @S7Variable(address = "DB803.DBX30.1", type = EDataType.BOOL)
    @S7Warning("F8450_升降轴备用")
    private boolean aL8450_Lift_Spare;
    /**
     * Offset 50, so this is byte 30, bit 2.
     */
    @S7Variable(address = "DB803.DBX30.2", type = EDataType.BOOL)
    @S7Warning("F8451_升降轴备用")
    private boolean aL8451_Lift_Spare;
    /**
     * Offset 51, so this is byte 30, bit 3.
     */
    @S7Variable(address = "DB803.DBX30.3", type = EDataType.BOOL)
    @S7Warning("F8452_升降轴备用")
    private boolean aL8452_Lift_Spare;
    /**
     * Offset 52, so this is byte 30, bit 4.
     */
    @S7Variable(address = "DB803.DBX30.4", type = EDataType.BOOL)
    @S7Warning("F8453_升降轴备用")
    private boolean aL8453_Lift_Spare;
    /**
     * Offset 53, so this is byte 30, bit 5.
     */
    @S7Variable(address = "DB803.DBX30.5", type = EDataType.BOOL)
    @S7Warning("F8454_升降轴备用")
    private boolean aL8454_Lift_Spare;
    /**
     * Offset 54, so this is byte 30, bit 6.
     */
    @S7Variable(address = "DB803.DBX30.6", type = EDataType.BOOL)
    @S7Warning("F8455_升降轴备用")
    private boolean aL8455_Lift_Spare;
    /**
     * The last lift code: 8456 − 8401 = 55 = 6 × 8 + 7, byte 30, bit 7. Byte 31 has no field, and
     * the fork block below starts at byte 32.
     */
    @S7Variable(address = "DB803.DBX30.7", type = EDataType.BOOL)
    @S7Warning("F8456_升降轴备用")
    private boolean aL8456_Lift_Spare;
    //货叉报警数据
    @S7Variable(address = "DB803.32", type = EDataType.BOOL)
    @S7Warning("F8501_货叉1变频器报警")
    private boolean aL8501_VFDFault;
    /**
     * Fork 1 codes use base 8501 at byte 32, so 8502 − 8501 = 1 gives byte 32, bit 1. Unlike the
     * blocks above, each fork block spans eight full bytes, codes x01 to x64.
     */
    @S7Variable(address = "DB803.DBX32.1", type = EDataType.BOOL)
    @S7Warning("F8502_货叉1断路器故障")
    private boolean aL8502_CBFault;
    /**
     * Offset 2, so this is byte 32, bit 2.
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
     * Offset 4, so this is byte 32, bit 4. The fields with Javadoc around it use the same base.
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
     * 8510 − 8501 = 9 = 1 × 8 + 1, so this is byte 33, bit 1, right after the short-form F8509 at
     * the start of byte 33.
     */
    @S7Variable(address = "DB803.DBX33.1", type = EDataType.BOOL)
    @S7Warning("F8510_货叉1左侧位置软极限报警")
    private boolean aL8510_LeftLimitSW;
    /**
     * Offset 10, so this is byte 33, bit 2.
     */
    @S7Variable(address = "DB803.DBX33.2", type = EDataType.BOOL)
    @S7Warning("F8511_货叉1右侧位置软极限报警")
    private boolean aL8511_RightLimitSW;
    /**
     * Offset 11, so this is byte 33, bit 3.
     */
    @S7Variable(address = "DB803.DBX33.3", type = EDataType.BOOL)
    @S7Warning("F8512_货叉1中心定位传感器故障")
    private boolean aL8512_ForkSenorFault;
    /**
     * Offset 12, so this is byte 33, bit 4.
     */
    @S7Variable(address = "DB803.DBX33.4", type = EDataType.BOOL)
    @S7Warning("F8513_货叉1货物左超")
    private boolean aL8513_LeftOverhangFail;
    /**
     * Offset 13, so this is byte 33, bit 5.
     */
    @S7Variable(address = "DB803.DBX33.5", type = EDataType.BOOL)
    @S7Warning("F8514_货叉1货物右超")
    private boolean aL8514_RightOverhangFail;
    /**
     * Offset 14, so this is byte 33, bit 6.
     */
    @S7Variable(address = "DB803.DBX33.6", type = EDataType.BOOL)
    @S7Warning("F8515_货叉1货物前超")
    private boolean aL8515_FrontOverhangFail;
    /**
     * Offset 15 = 1 × 8 + 7, the last bit of byte 33.
     */
    @S7Variable(address = "DB803.DBX33.7", type = EDataType.BOOL)
    @S7Warning("F8516_货叉1货物后超")
    private boolean aL8516_RearOverhangFail;
    /**
     * 8517 − 8501 = 16 = 2 × 8 + 0 puts this short-form code at bit 0 of byte 34.
     */
    @S7Variable(address = "DB803.34", type = EDataType.BOOL)
    @S7Warning("F8517_货叉1货物超高1")
    private boolean aL8517_OverheightFail1;
    /**
     * Offset 17, so this is byte 34, bit 1.
     */
    @S7Variable(address = "DB803.DBX34.1", type = EDataType.BOOL)
    @S7Warning("F8518_货叉1货物超高2")
    private boolean aL8518_OverheightFail2;
    /**
     * Offset 18, so this is byte 34, bit 2.
     */
    @S7Variable(address = "DB803.DBX34.2", type = EDataType.BOOL)
    @S7Warning("F8519_货叉1货物超高3")
    private boolean aL8519_OverheightFail3;
    /**
     * Offset 19, so this is byte 34, bit 3.
     */
    @S7Variable(address = "DB803.DBX34.3", type = EDataType.BOOL)
    @S7Warning("F8520_货叉1货物超高4")
    private boolean aL8520_OverheightFail4;
    /**
     * Offset 20, so this is byte 34, bit 4.
     */
    @S7Variable(address = "DB803.DBX34.4", type = EDataType.BOOL)
    @S7Warning("F8521_货叉1外形检测超限报警")
    private boolean aL8521_ProfileCheckFail;
    /**
     * Offset 21, so this is byte 34, bit 5.
     */
    @S7Variable(address = "DB803.DBX34.5", type = EDataType.BOOL)
    @S7Warning("F8522_货叉1运行方向错误报警")
    private boolean aL8522_DirectionStretchFault;
    /**
     * Offset 22, so this is byte 34, bit 6.
     */
    @S7Variable(address = "DB803.DBX34.6", type = EDataType.BOOL)
    @S7Warning("F8523_货叉1自动伸缩运行超时报警")
    private boolean aL8523_TimeOut;
    /**
     * Offset 23 = 2 × 8 + 7, the last bit of byte 34.
     */
    @S7Variable(address = "DB803.DBX34.7", type = EDataType.BOOL)
    @S7Warning("F8524_货叉1自动运行定位设定值超限报警")
    private boolean aL8524_SoftSetPosOverLimit;
    /**
     * 8525 − 8501 = 24 = 3 × 8 + 0 puts this short-form code at bit 0 of byte 35.
     */
    @S7Variable(address = "DB803.35", type = EDataType.BOOL)
    @S7Warning("F8525_货叉1伸出超出设定值报警")
    private boolean aL8525_StretchOverPosition;
    /**
     * Offset 25, so this is byte 35, bit 1.
     */
    @S7Variable(address = "DB803.DBX35.1", type = EDataType.BOOL)
    @S7Warning("F8526_货叉1缩回超出设定值报警")
    private boolean aL8526_RecoverOverPosition;
    /**
     * Offset 26, so this is byte 35, bit 2. The extra space before the field name is only layout.
     */
    @S7Variable(address = "DB803.DBX35.2", type = EDataType.BOOL)
    @S7Warning("F8527_货叉1当前运行模式未启动")
    private boolean  aL8527_ModeUnstarted;
    /**
     * Offset 27 = 3 × 8 + 3, so this is byte 35, bit 3. The entries after it build their addresses
     * by concatenation.
     */
    @S7Variable(address = "DB803.DBX35.3", type = EDataType.BOOL)
    @S7Warning("F8528_货叉1左侧硬极限报警")
    private boolean aL8528_LeftEndTravelLimit;

    //   *****************************************************************************************************************
    //   ****************************************************8529****************************************************
    //   *****************************************************************************************************************
    @S7Variable(address = "DB803.DBX35." + 4, type = EDataType.BOOL)
    @S7Warning(value = "F8529_货叉1右侧硬极限报警")
    private boolean aL8529_RightEndTravelLimit;
    /**
     * "DB803.DBX35." + 5 is a compile-time constant, because a string literal joined with an int
     * literal folds to "DB803.DBX35.5", and annotation values must be constants. Here 8530 − 8501
     * = 29 = 3 × 8 + 5 matches. The form value = "..." is the same as the plain string form, since
     * value is the element the shorthand fills.
     */
    @S7Variable(address = "DB803.DBX35." + 5, type = EDataType.BOOL)
    @S7Warning(value = "F8530_货叉1电机1使能失败报警")
    private boolean aL8530_Motor1EnabledFailed;
    /**
     * "+ 6" folds to DBX35.6, which fits 8531 − 8501 = 30 = 3 × 8 + 6.
     */
    @S7Variable(address = "DB803.DBX35." + 6, type = EDataType.BOOL)
    @S7Warning(value = "F8531_货叉1电机1报错报警")
    private boolean aL8531_Motor1Fault;
    /**
     * "+ 7" folds to DBX35.7, which fits 8532 − 8501 = 31 = 3 × 8 + 7, the last bit of byte 35.
     */
    @S7Variable(address = "DB803.DBX35." + 7, type = EDataType.BOOL)
    @S7Warning(value = "F8532_货叉1电机1扭矩超限报警")
    private boolean aL8532_Motor1TorqueOverLimit;
    /**
     * 8533 − 8501 = 32 = 4 × 8 + 0 puts this code at bit 0 of byte 36. The byte start keeps the
     * short literal form instead of a "+ 0" concatenation.
     */
    @S7Variable(address = "DB803.36", type = EDataType.BOOL)
    @S7Warning(value = "F8533_货叉1电机1通讯故障")
    private boolean aL8533_Motor1CommFault;
    /**
     * "+ 1" folds to DBX36.1, which fits offset 33 = 4 × 8 + 1.
     */
    @S7Variable(address = "DB803.DBX36." + 1, type = EDataType.BOOL)
    @S7Warning(value = "F8534_货叉1电机2使能失败报警")
    private boolean aL8534_Motor2EnabledFailed;
    /**
     * "+ 2" folds to DBX36.2, which fits offset 34.
     */
    @S7Variable(address = "DB803.DBX36." + 2, type = EDataType.BOOL)
    @S7Warning(value = "F8535_货叉1电机2报错报警")
    private boolean aL8535_Motor2Fault;
    /**
     * "+ 3" folds to DBX36.3, which fits offset 35.
     */
    @S7Variable(address = "DB803.DBX36." + 3, type = EDataType.BOOL)
    @S7Warning(value = "F8536_货叉1电机2扭矩超限报警")
    private boolean aL8536_Motor2TorqueOverLimit;
    /**
     * "+ 4" folds to DBX36.4, which fits offset 36 = 4 × 8 + 4. This field reuses the name ending
     * of F8536 with its own number, so the two stay distinct.
     */
    @S7Variable(address = "DB803.DBX36." + 4, type = EDataType.BOOL)
    @S7Warning(value = "F8537_货叉1电机2通讯故障报警")
    private boolean aL8537_Motor2TorqueOverLimit;
    /**
     * "+ 5" folds to DBX36.5, which fits offset 37.
     */
    @S7Variable(address = "DB803.DBX36." + 5, type = EDataType.BOOL)
    @S7Warning(value = "F8538_货叉1放货开始时的满入故障")
    private boolean aL8538_GoodsPutAtBeginFilledCargo;
    /**
     * "+ 6" folds to DBX36.6, which fits offset 38.
     */
    @S7Variable(address = "DB803.DBX36." + 6, type = EDataType.BOOL)
    @S7Warning(value = "F8539_货叉1取货取出后的空出故障")
    private boolean aL8539_GoodsPickAtEndNoCargo;
    /**
     * "+ 7" folds to DBX36.7, which fits offset 39 = 4 × 8 + 7.
     */
    @S7Variable(address = "DB803.DBX36." + 7, type = EDataType.BOOL)
    @S7Warning(value = "F8540_货叉1不在中心时开始启动定位任务报警")
    private boolean aL8540_NotAtCenterAsTaskBeginning;
    /**
     * 8541 − 8501 = 40 = 5 × 8 + 0 puts this short-form spare at bit 0 of byte 37.
     */
    @S7Variable(address = "DB803.37", type = EDataType.BOOL)
    @S7Warning(value = "F8541_货叉1备用")
    private boolean aL8541_Spare;
    /**
     * "+ 1" folds to DBX37.1, which fits offset 41.
     */
    @S7Variable(address = "DB803.DBX37." + 1, type = EDataType.BOOL)
    @S7Warning(value = "F8542_货叉1工艺轴使能失败故障")
    private boolean aL8542_TOAxisEnabledErr;
    /**
     * "+ 2" folds to DBX37.2, which fits offset 42.
     */
    @S7Variable(address = "DB803.DBX37." + 2, type = EDataType.BOOL)
    @S7Warning(value = "F8543_货叉1工艺轴运行期间故障")
    private boolean aL8543_TOAxisOperationNOErr;
    /**
     * Spare at DBX37.3, offset 43. Spares 8544 to 8549 fill byte 37 bit 3 through byte 38 bit 0.
     */
    @S7Variable(address = "DB803.DBX37." + 3, type = EDataType.BOOL)
    @S7Warning(value = "F8544_货叉1备用")
    private boolean aL8544_Spare;
    /**
     * Spare at DBX37.4, offset 44.
     */
    @S7Variable(address = "DB803.DBX37." + 4, type = EDataType.BOOL)
    @S7Warning(value = "F8545_货叉1备用")
    private boolean aL8545_Spare;
    /**
     * Spare at DBX37.5, offset 45.
     */
    @S7Variable(address = "DB803.DBX37." + 5, type = EDataType.BOOL)
    @S7Warning(value = "F8546_货叉1备用")
    private boolean aL8546_Spare;
    /**
     * Spare at DBX37.6, offset 46.
     */
    @S7Variable(address = "DB803.DBX37." + 6, type = EDataType.BOOL)
    @S7Warning(value = "F8547_货叉1备用")
    private boolean aL8547_Spare;
    /**
     * Spare at DBX37.7, offset 47 = 5 × 8 + 7.
     */
    @S7Variable(address = "DB803.DBX37." + 7, type = EDataType.BOOL)
    @S7Warning(value = "F8548_货叉1备用")
    private boolean aL8548_Spare;
    /**
     * 8549 − 8501 = 48 = 6 × 8 + 0 puts this short-form spare at bit 0 of byte 38.
     */
    @S7Variable(address = "DB803.38", type = EDataType.BOOL)
    @S7Warning(value = "F8549_货叉1备用")
    private boolean aL8549_Spare;
    /**
     * "+ 1" folds to DBX38.1, which fits 8550 − 8501 = 49 = 6 × 8 + 1.
     */
    @S7Variable(address = "DB803.DBX38." + 1, type = EDataType.BOOL)
    @S7Warning(value = "F8550_货叉1电机1货叉高位动作运行时升降轴不在高位窗口区而无法运行")
    private boolean aL8550_Fork01_NotAtLiftHighWindowWhileMove;
    /**
     * "+ 2" folds to DBX38.2, which fits offset 50.
     */
    @S7Variable(address = "DB803.DBX38." + 2, type = EDataType.BOOL)
    @S7Warning(value = "F8551_货叉1电机1货叉低位动作运行时升降轴不在低位窗口区而无法运行")
    private boolean aL8551_Fork01_NotAtLiftLowWindowWhileMove;
    /**
     * "+ 3" folds to DBX38.3, which fits offset 51. The rest of fork 1 is spare.
     */
    @S7Variable(address = "DB803.DBX38." + 3, type = EDataType.BOOL)
    @S7Warning(value = "F8552_货叉1电机1货叉动作运行时行走轴不在窗口区而无法运行")
    private boolean aL8552_Fork01_NotAtWalkWindowWhileMove;
    /**
     * Spare at DBX38.4, offset 52.
     */
    @S7Variable(address = "DB803.DBX38." + 4, type = EDataType.BOOL)
    @S7Warning(value = "F8553_货叉1备用")
    private boolean aL8553_Spare;
    /**
     * Spare at DBX38.5, offset 53.
     */
    @S7Variable(address = "DB803.DBX38." + 5, type = EDataType.BOOL)
    @S7Warning(value = "F8554_货叉1备用")
    private boolean aL8554_Spare;
    /**
     * Spare at DBX38.6, offset 54.
     */
    @S7Variable(address = "DB803.DBX38." + 6, type = EDataType.BOOL)
    @S7Warning(value = "F8555_货叉1备用")
    private boolean aL8555_Spare;
    /**
     * Spare at DBX38.7, offset 55 = 6 × 8 + 7.
     */
    @S7Variable(address = "DB803.DBX38." + 7, type = EDataType.BOOL)
    @S7Warning(value = "F8556_货叉1备用")
    private boolean aL8556_Spare;
    /**
     * 8557 − 8501 = 56 = 7 × 8 + 0 puts this short-form spare at bit 0 of byte 39, the eighth and
     * last byte of fork 1.
     */
    @S7Variable(address = "DB803.39", type = EDataType.BOOL)
    @S7Warning(value = "F8557_货叉1备用")
    private boolean aL8557_Spare;
    /**
     * Spare at DBX39.1, offset 57.
     */
    @S7Variable(address = "DB803.DBX39." + 1, type = EDataType.BOOL)
    @S7Warning(value = "F8558_货叉1备用")
    private boolean aL8558_Spare;
    /**
     * Spare at DBX39.2, offset 58.
     */
    @S7Variable(address = "DB803.DBX39." + 2, type = EDataType.BOOL)
    @S7Warning(value = "F8559_货叉1备用")
    private boolean aL8559_Spare;
    /**
     * Spare at DBX39.3, offset 59.
     */
    @S7Variable(address = "DB803.DBX39." + 3, type = EDataType.BOOL)
    @S7Warning(value = "F8560_货叉1备用")
    private boolean aL8560_Spare;
    /**
     * Spare at DBX39.4, offset 60.
     */
    @S7Variable(address = "DB803.DBX39." + 4, type = EDataType.BOOL)
    @S7Warning(value = "F8561_货叉1备用")
    private boolean aL8561_Spare;
    /**
     * Spare at DBX39.5, offset 61.
     */
    @S7Variable(address = "DB803.DBX39." + 5, type = EDataType.BOOL)
    @S7Warning(value = "F8562_货叉1备用")
    private boolean aL8562_Spare;
    /**
     * Spare at DBX39.6, offset 62.
     */
    @S7Variable(address = "DB803.DBX39." + 6, type = EDataType.BOOL)
    @S7Warning(value = "F8563_货叉1备用")
    private boolean aL8563_Spare;
    /**
     * The last fork 1 bit: 8564 − 8501 = 63 = 7 × 8 + 7. Fork 2 starts at byte 40 with no unmapped
     * byte in between, because fork blocks use all eight bytes.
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
     * Fork 2 uses base 8601 at byte 40, so "+ 1" folds to DBX40.1 for 8602 − 8601 = 1. Its offsets
     * mirror fork 1 exactly, eight bytes further on.
     */
    @S7Variable(address = "DB803.DBX40." + 1, type = EDataType.BOOL)
    @S7Warning(value = "F8602_货叉2断路器故障")
    private boolean aL8602_CBFault;
    /**
     * "+ 2" folds to DBX40.2, offset 2.
     */
    @S7Variable(address = "DB803.DBX40." + 2, type = EDataType.BOOL)
    @S7Warning(value = "F8603_货叉2紧急停止")
    private boolean aL8603_EStopAlarm;
    /**
     * "+ 3" folds to DBX40.3, offset 3.
     */
    @S7Variable(address = "DB803.DBX40." + 3, type = EDataType.BOOL)
    @S7Warning(value = "F8604_货叉2外部故障(相关轴使能ON)")
    private boolean aL8604_ExternalFault;
    /**
     * "+ 4" folds to DBX40.4, offset 4.
     */
    @S7Variable(address = "DB803.DBX40." + 4, type = EDataType.BOOL)
    @S7Warning(value = "F8605_货叉2货物检测传感器故障")
    private boolean aL8605_ForkGoodsFault;
    /**
     * "+ 5" folds to DBX40.5, offset 5.
     */
    @S7Variable(address = "DB803.DBX40." + 5, type = EDataType.BOOL)
    @S7Warning(value = "F8606_货叉2左伸出超时报警")
    private boolean aL8606_LeftStretchOverTime;
    /**
     * "+ 6" folds to DBX40.6, offset 6.
     */
    @S7Variable(address = "DB803.DBX40." + 6, type = EDataType.BOOL)
    @S7Warning(value = "F8607_货叉2右伸出超时报警")
    private boolean aL8607_RightStretchOverTime;
    /**
     * "+ 7" folds to DBX40.7, offset 7.
     */
    @S7Variable(address = "DB803.DBX40." + 7, type = EDataType.BOOL)
    @S7Warning(value = "F8608_货叉2左缩回超时报警")
    private boolean aL8608_LeftRecoverOverTime;
    /**
     * 8609 − 8601 = 8 = 1 × 8 + 0 puts this short-form code at bit 0 of byte 41.
     */
    @S7Variable(address = "DB803.41", type = EDataType.BOOL)
    @S7Warning(value = "F8609_货叉2右缩回超时报警")
    private boolean aL8609_RightRecoverOverTime;
    /**
     * "+ 1" folds to DBX41.1, offset 9.
     */
    @S7Variable(address = "DB803.DBX41." + 1, type = EDataType.BOOL)
    @S7Warning(value = "F8610_货叉2左侧极限报警")
    private boolean aL8610_LeftLimitSW;
    /**
     * "+ 2" folds to DBX41.2, offset 10.
     */
    @S7Variable(address = "DB803.DBX41." + 2, type = EDataType.BOOL)
    @S7Warning(value = "F8611_货叉2右侧极限报警")
    private boolean aL8611_RightLimitSW;
    /**
     * "+ 3" folds to DBX41.3, offset 11.
     */
    @S7Variable(address = "DB803.DBX41." + 3, type = EDataType.BOOL)
    @S7Warning(value = "F8612_货叉2中心定位传感器故障")
    private boolean aL8612_ForkSenorFault;
    /**
     * "+ 4" folds to DBX41.4, offset 12.
     */
    @S7Variable(address = "DB803.DBX41." + 4, type = EDataType.BOOL)
    @S7Warning(value = "F8613_货叉2货物左超")
    private boolean aL8613_LeftOverhangFail;
    /**
     * "+ 5" folds to DBX41.5, offset 13.
     */
    @S7Variable(address = "DB803.DBX41." + 5, type = EDataType.BOOL)
    @S7Warning(value = "F8614_货叉2货物右超")
    private boolean aL8614_RightOverhangFail;
    /**
     * "+ 6" folds to DBX41.6, offset 14.
     */
    @S7Variable(address = "DB803.DBX41." + 6, type = EDataType.BOOL)
    @S7Warning(value = "F8615_货叉2货物前超")
    private boolean aL8615_FrontOverhangFail;
    /**
     * "+ 7" folds to DBX41.7, offset 15.
     */
    @S7Variable(address = "DB803.DBX41." + 7, type = EDataType.BOOL)
    @S7Warning(value = "F8616_货叉2货物后超")
    private boolean aL8616_RearOverhangFail;
    /**
     * 8617 − 8601 = 16 = 2 × 8 + 0 puts this short-form code at bit 0 of byte 42.
     */
    @S7Variable(address = "DB803.42", type = EDataType.BOOL)
    @S7Warning(value = "F8617_货叉2货物超高1")
    private boolean aL8617_OverheightFail1;
    /**
     * "+ 1" folds to DBX42.1, offset 17.
     */
    @S7Variable(address = "DB803.DBX42." + 1, type = EDataType.BOOL)
    @S7Warning(value = "F8618_货叉2货物超高2")
    private boolean aL8618_OverheightFail2;
    /**
     * "+ 2" folds to DBX42.2, offset 18.
     */
    @S7Variable(address = "DB803.DBX42." + 2, type = EDataType.BOOL)
    @S7Warning(value = "F8619_货叉2货物超高3")
    private boolean aL8619_OverheightFail3;
    /**
     * "+ 3" folds to DBX42.3, offset 19.
     */
    @S7Variable(address = "DB803.DBX42." + 3, type = EDataType.BOOL)
    @S7Warning(value = "F8620_货叉2货物超高4")
    private boolean aL8620_OverheightFail4;
    /**
     * "+ 4" folds to DBX42.4, offset 20.
     */
    @S7Variable(address = "DB803.DBX42." + 4, type = EDataType.BOOL)
    @S7Warning(value = "F8621_货叉2外形检测超限报警")
    private boolean aL8621_ProfileCheckFail;
    /**
     * "+ 5" folds to DBX42.5, offset 21.
     */
    @S7Variable(address = "DB803.DBX42." + 5, type = EDataType.BOOL)
    @S7Warning(value = "F8622_货叉2运行方向错误报警")
    private boolean aL8622_DirectionStretchFault;
    /**
     * "+ 6" folds to DBX42.6, offset 22.
     */
    @S7Variable(address = "DB803.DBX42." + 6, type = EDataType.BOOL)
    @S7Warning(value = "F8623_货叉2自动伸缩运行超时报警")
    private boolean aL8623_TimeOut;
    /**
     * "+ 7" folds to DBX42.7, offset 23.
     */
    @S7Variable(address = "DB803.DBX42." + 7, type = EDataType.BOOL)
    @S7Warning(value = "F8624_货叉2自动运行设定值超限报警")
    private boolean aL8624_SoftSetPosOverLimit;
    /**
     * 8625 − 8601 = 24 = 3 × 8 + 0 puts this short-form code at bit 0 of byte 43.
     */
    @S7Variable(address = "DB803.43", type = EDataType.BOOL)
    @S7Warning(value = "F8625_货叉2伸出超出设定值")
    private boolean aL8625_StretchOverPosition;
    /**
     * "+ 1" folds to DBX43.1, offset 25.
     */
    @S7Variable(address = "DB803.DBX43." + 1, type = EDataType.BOOL)
    @S7Warning(value = "F8626_货叉2缩回超出设定值")
    private boolean aL8626_RecoverOverPosition;
    /**
     * "+ 2" folds to DBX43.2, offset 26.
     */
    @S7Variable(address = "DB803.DBX43." + 2, type = EDataType.BOOL)
    @S7Warning(value = "F8627_货叉2当前运行模式未启动")
    private boolean aL8627_ModeUnstarted;
    /**
     * "+ 3" folds to DBX43.3, offset 27.
     */
    @S7Variable(address = "DB803.DBX43." + 3, type = EDataType.BOOL)
    @S7Warning(value = "F8628_货叉2左侧硬极限报警")
    private boolean aL8628_LeftEndTravelLimit;
    /**
     * "+ 4" folds to DBX43.4, offset 28.
     */
    @S7Variable(address = "DB803.DBX43." + 4, type = EDataType.BOOL)
    @S7Warning(value = "F8629_货叉2右侧硬极限报警")
    private boolean aL8629_RightEndTravelLimit;
    /**
     * "+ 5" folds to DBX43.5, offset 29.
     */
    @S7Variable(address = "DB803.DBX43." + 5, type = EDataType.BOOL)
    @S7Warning(value = "F8630_货叉2电机1使能失败报警")
    private boolean aL8630_Motor1EnabledFailed;
    /**
     * "+ 6" folds to DBX43.6, offset 30.
     */
    @S7Variable(address = "DB803.DBX43." + 6, type = EDataType.BOOL)
    @S7Warning(value = "F8631_货叉2电机1报错报警")
    private boolean aL8631_Motor1Fault;
    /**
     * "+ 7" folds to DBX43.7, offset 31.
     */
    @S7Variable(address = "DB803.DBX43." + 7, type = EDataType.BOOL)
    @S7Warning(value = "F8632_货叉2电机1扭矩超限报警")
    private boolean aL8632_Motor1TorqueOverLimit;
    /**
     * 8633 − 8601 = 32 = 4 × 8 + 0 puts this short-form code at bit 0 of byte 44.
     */
    @S7Variable(address = "DB803.44", type = EDataType.BOOL)
    @S7Warning(value = "F8633_货叉2电机1通讯故障")
    private boolean aL8633_Motor1CommFault;
    /**
     * "+ 1" folds to DBX44.1, offset 33.
     */
    @S7Variable(address = "DB803.DBX44." + 1, type = EDataType.BOOL)
    @S7Warning(value = "F8634_货叉2电机2使能失败报警")
    private boolean aL8634_Motor2EnabledFailed;
    /**
     * "+ 2" folds to DBX44.2, offset 34.
     */
    @S7Variable(address = "DB803.DBX44." + 2, type = EDataType.BOOL)
    @S7Warning(value = "F8635_货叉2电机2报错报警")
    private boolean aL8635_Motor2Fault;
    /**
     * "+ 3" folds to DBX44.3, offset 35.
     */
    @S7Variable(address = "DB803.DBX44." + 3, type = EDataType.BOOL)
    @S7Warning(value = "F8636_货叉2电机2扭矩超限报警")
    private boolean aL8636_Motor2TorqueOverLimit;
    /**
     * "+ 4" folds to DBX44.4, offset 36. As in fork 1, the code number keeps this name apart from
     * F8636's.
     */
    @S7Variable(address = "DB803.DBX44." + 4, type = EDataType.BOOL)
    @S7Warning(value = "F8637_货叉2电机2通讯故障")
    private boolean aL8637_Motor2TorqueOverLimit;
    /**
     * "+ 5" folds to DBX44.5, offset 37.
     */
    @S7Variable(address = "DB803.DBX44." + 5, type = EDataType.BOOL)
    @S7Warning(value = "F8638_货叉2放货开始时的满入故障")
    private boolean aL8638_GoodsPutRepeat;
    /**
     * "+ 6" folds to DBX44.6, offset 38.
     */
    @S7Variable(address = "DB803.DBX44." + 6, type = EDataType.BOOL)
    @S7Warning(value = "F8639_货叉2取货取出后的空出故障")
    private boolean aL8639_GoodsPickEmpty;
    /**
     * "+ 7" folds to DBX44.7, offset 39 = 4 × 8 + 7.
     */
    @S7Variable(address = "DB803.DBX44." + 7, type = EDataType.BOOL)
    @S7Warning(value = "F8640_货叉1不在中心时开始启动定位任务报警")
    private boolean aL8640_NotAtCenterAsTaskBeginning;
    /**
     * 8641 − 8601 = 40 = 5 × 8 + 0 puts this short-form spare at bit 0 of byte 45.
     */
    @S7Variable(address = "DB803.45", type = EDataType.BOOL)
    @S7Warning(value = "F8641_货叉1备用")
    private boolean aL8641_Spare;
    /**
     * Spare at DBX45.1, offset 41.
     */
    @S7Variable(address = "DB803.DBX45." + 1, type = EDataType.BOOL)
    @S7Warning(value = "F8642_货叉1备用")
    private boolean aL8642_Spare;
    /**
     * Spare at DBX45.2, offset 42.
     */
    @S7Variable(address = "DB803.DBX45." + 2, type = EDataType.BOOL)
    @S7Warning(value = "F8643_货叉1备用")
    private boolean aL8643_Spare;
    /**
     * Spare at DBX45.3, offset 43.
     */
    @S7Variable(address = "DB803.DBX45." + 3, type = EDataType.BOOL)
    @S7Warning(value = "F8644_货叉1备用")
    private boolean aL8644_Spare;
    /**
     * Spare at DBX45.4, offset 44.
     */
    @S7Variable(address = "DB803.DBX45." + 4, type = EDataType.BOOL)
    @S7Warning(value = "F8645_货叉1备用")
    private boolean aL8645_Spare;
    /**
     * Spare at DBX45.5, offset 45.
     */
    @S7Variable(address = "DB803.DBX45." + 5, type = EDataType.BOOL)
    @S7Warning(value = "F8646_货叉1备用")
    private boolean aL8646_Spare;
    /**
     * Spare at DBX45.6, offset 46.
     */
    @S7Variable(address = "DB803.DBX45." + 6, type = EDataType.BOOL)
    @S7Warning(value = "F8647_货叉1备用")
    private boolean aL8647_Spare;
    /**
     * Offset 47 = 5 × 8 + 7, the last bit of byte 45. From F8649 on, the fields go back to literal
     * addresses with Javadoc numbers instead of concatenation.
     */
    @S7Variable(address = "DB803.DBX45." + 7, type = EDataType.BOOL)
    @S7Warning(value = "F8648_货叉1备用")
    private boolean aL8648_Spare;

    /**
     * 8649
     */
    @S7Variable(address = "DB803.46", type = EDataType.BOOL)
    @S7Warning("F8649_货叉1备用")
    private boolean aL8649_Spare;
    /**
     * 8650
     */
    @S7Variable(address = "DB803.DBX46.1", type = EDataType.BOOL)
    @S7Warning("F8650_货叉1电机2货叉高位动作运行时升降轴不在高位窗口区而无法运行")
    private boolean aL8650_Fork01_NotAtLiftHighWindowWhileMove;
    /**
     * 8651
     */
    @S7Variable(address = "DB803.DBX46.2", type = EDataType.BOOL)
    @S7Warning("F8651_货叉1电机2货叉低位动作运行时升降轴不在低位窗口区而无法运行")
    private boolean aL8651_Fork01_NotAtLiftLowWindowWhileMove;
    /**
     * 8652
     */
    @S7Variable(address = "DB803.DBX46.3", type = EDataType.BOOL)
    @S7Warning("F8652_货叉1电机2货叉动作运行时行走轴不在窗口区而无法运行")
    private boolean aL8652_Fork01_NotAtWalkWindowWhileMove;
    /**
     * 8653
     */
    @S7Variable(address = "DB803.DBX46.4", type = EDataType.BOOL)
    @S7Warning("F8653_货叉1备用")
    private boolean aL8653_Spare;
    /**
     * 8654
     */
    @S7Variable(address = "DB803.DBX46.5", type = EDataType.BOOL)
    @S7Warning("F8654_货叉1备用")
    private boolean aL8654_Spare;
    /**
     * 8655
     */
    @S7Variable(address = "DB803.DBX46.6", type = EDataType.BOOL)
    @S7Warning("F8655_货叉1备用")
    private boolean aL8655_Spare;
    /**
     * 8656
     */
    @S7Variable(address = "DB803.DBX46.7", type = EDataType.BOOL)
    @S7Warning("F8656_货叉1备用")
    private boolean aL8656_Spare;
    /**
     * 8657
     */
    @S7Variable(address = "DB803.47", type = EDataType.BOOL)
    @S7Warning("F8657_货叉1备用")
    private boolean aL8657_Spare;
    /**
     * 8658
     */
    @S7Variable(address = "DB803.DBX47.1", type = EDataType.BOOL)
    @S7Warning("F8658_货叉1备用")
    private boolean aL8658_Spare;
    /**
     * 8659
     */
    @S7Variable(address = "DB803.DBX47.2", type = EDataType.BOOL)
    @S7Warning("F8659_货叉1备用")
    private boolean aL8659_Spare;
    /**
     * 8660
     */
    @S7Variable(address = "DB803.DBX47.3", type = EDataType.BOOL)
    @S7Warning("F8660_货叉1备用")
    private boolean aL8660_Spare;
    /**
     * 8661
     */
    @S7Variable(address = "DB803.DBX47.4", type = EDataType.BOOL)
    @S7Warning("F8661_货叉1备用")
    private boolean aL8661_Spare;
    /**
     * 8662
     */
    @S7Variable(address = "DB803.DBX47.5", type = EDataType.BOOL)
    @S7Warning("F8662_货叉1备用")
    private boolean aL8662_Spare;
    /**
     * 8663
     */
    @S7Variable(address = "DB803.DBX47.6", type = EDataType.BOOL)
    @S7Warning("F8663_货叉1备用")
    private boolean aL8663_Spare;
    /**
     * 8664
     */
    @S7Variable(address = "DB803.DBX47.7", type = EDataType.BOOL)
    @S7Warning("F8664_货叉1备用")
    private boolean aL8664_Spare;
    /**
     * 8901
     */
    @S7Variable(address = "DB803.48", type = EDataType.BOOL)
    @S7Warning("F8901_货笼货物检测 货叉在中心时 左超前报警")
    private boolean aL8901_Cage_OverBoardOnLeftSideOfFront;
    /**
     * 8902
     */
    @S7Variable(address = "DB803.DBX48.1", type = EDataType.BOOL)
    @S7Warning("F8902_货笼货物检测 货叉在中心时 左超后报警")
    private boolean aL8902_Cage_OverBoardOnLeftSideOfFRear;
    /**
     * 8903
     */
    @S7Variable(address = "DB803.DBX48.2", type = EDataType.BOOL)
    @S7Warning("F8903_货笼货物检测 货叉在中心时 右超前报警")
    private boolean aL8903_Cage_OverBoardOnRightSideOfFront;
    /**
     * 8904
     */
    @S7Variable(address = "DB803.DBX48.3", type = EDataType.BOOL)
    @S7Warning("F8904_货笼货物检测 货叉在中心时 右超后报警")
    private boolean aL8904_Cage_OverBoardOnRightSideOfRear;
    /**
     * 8905
     */
    @S7Variable(address = "DB803.DBX48.4", type = EDataType.BOOL)
    @S7Warning("F8905_货笼货物检测 前超左报警 请检查当前货物型号")
    private boolean aL8905_Cage_OverBoardOnFrontOfLeft;
    /**
     * 8906
     */
    @S7Variable(address = "DB803.DBX48.5", type = EDataType.BOOL)
    @S7Warning("F8906_货笼货物检测 前超右报警 请检查当前货物型号")
    private boolean aL8906_Cage_OverBoardOnFrontOfRight;
    /**
     * 8907
     */
    @S7Variable(address = "DB803.DBX48.6", type = EDataType.BOOL)
    @S7Warning("F8907_货笼货物检测 后超左报警 请检查当前货物型号")
    private boolean aL8907_Cage_OverBoardOnRearOfLeft;
    /**
     * 8908
     */
    @S7Variable(address = "DB803.DBX48.7", type = EDataType.BOOL)
    @S7Warning("F8908_货笼货物检测 后超右报警 请检查当前货物型号")
    private boolean aL8908_Cage_OverBoardOnRearOfRight;
    /**
     * 8909
     */
    @S7Variable(address = "DB803.49", type = EDataType.BOOL)
    @S7Warning("F8909_货笼货物检测 高超左报警 请检查当前货物型号")
    private boolean aL8909_Cage_OverHeightOfLeft;
    /**
     * 8910
     */
    @S7Variable(address = "DB803.DBX49.1", type = EDataType.BOOL)
    @S7Warning("F8910_货笼货物检测 高超右报警 请检查当前货物型号")
    private boolean aL8910_Cage_OverHeightOfRight;
    /**
     * 8911
     */
    @S7Variable(address = "DB803.DBX49.2", type = EDataType.BOOL)
    @S7Warning("F8911_货笼取货任务执行伸叉时，有货物感应报警")
    private boolean aL8911_Cage_GoodsDetectedWhilePickStretch;
    /**
     * 8912
     */
    @S7Variable(address = "DB803.DBX49.3", type = EDataType.BOOL)
    @S7Warning("F8912_货笼放货任务执行伸叉时，无货物感应报警")
    private boolean aL8912_Cage_GoodsNoDetectedWhilePutStretch;
    /**
     * 8913
     */
    @S7Variable(address = "DB803.DBX49.4", type = EDataType.BOOL)
    @S7Warning("F8913_货笼托盘检测传感器故障")
    private boolean aL8913_Cage_UnoccupiedPESensedLongTim;
    /**
     * 8914
     */
    @S7Variable(address = "DB803.DBX49.5", type = EDataType.BOOL)
    @S7Warning("F8914_货笼取货货叉收回后发生空出故障")
    private boolean aL8914_Cage_PickProcEndTheCargoEmpty;
    /**
     * 8915
     */
    @S7Variable(address = "DB803.DBX49.6", type = EDataType.BOOL)
    @S7Warning("F8915_货笼放货货叉伸出前发生满入故障")
    private boolean aL8915_Cage_PutProcBeginTheShelfFilled;
    /**
     * 8916
     */
    @S7Variable(address = "DB803.DBX49.7", type = EDataType.BOOL)
    @S7Warning("F8916_货笼检测的型号  备用")
    private boolean aL8916_Cage_Spare;
    /**
     * 8921
     */
    @S7Variable(address = "DB803.50", type = EDataType.BOOL)
    @S7Warning("F8921_货笼检测的型号  长度数据 与当前货物的型号不匹配  站台取货")
    private boolean aL8921_Cage_NoMatchedLengthWithAP;
    /**
     * 8922
     */
    @S7Variable(address = "DB803.DBX50.1", type = EDataType.BOOL)
    @S7Warning("F8922_货笼检测的型号  高度数据 与当前货物的型号不匹配  站台取货")
    private boolean aL8922_Cage_NoMatchedHeightWithAP;
    /**
     * 8923
     */
    @S7Variable(address = "DB803.DBX50.2", type = EDataType.BOOL)
    @S7Warning("F8923_货笼货物检测  取货时货物位置偏前")
    private boolean aL8923_Cage_SiteFrontMoreAsPick;
    /**
     * 8924
     */
    @S7Variable(address = "DB803.DBX50.3", type = EDataType.BOOL)
    @S7Warning("F8924_货笼货物检测  取货时货物位置偏后")
    private boolean aL8924_Cage_SiteRearMoreAsPick;
    /**
     * 8925
     */
    @S7Variable(address = "DB803.DBX50.4", type = EDataType.BOOL)
    @S7Warning("F8925_货笼二深取放货任务伸叉前检测到一深有货")
    private boolean aL8925_Cage_PickDeeperStretchErr;
    /**
     * 8926
     */
    @S7Variable(address = "DB803.DBX50.5", type = EDataType.BOOL)
    @S7Warning("F8926_货笼备用")
    private boolean aL8926_Cage_Spare;
    /**
     * 8927
     */
    @S7Variable(address = "DB803.DBX50.6", type = EDataType.BOOL)
    @S7Warning("F8927_货笼备用")
    private boolean aL8927_Cage_Spare;
    /**
     * 8928
     */
    @S7Variable(address = "DB803.DBX50.7", type = EDataType.BOOL)
    @S7Warning("F8928_货笼备用")
    private boolean aL8928_Cage_Spare;
    /**
     * 8929
     */
    @S7Variable(address = "DB803.51", type = EDataType.BOOL)
    @S7Warning("F8929_货笼备用")
    private boolean aL8929_Cage_Spare;
    /**
     * 8930
     */
    @S7Variable(address = "DB803.DBX51.1", type = EDataType.BOOL)
    @S7Warning("F8930_货笼备用")
    private boolean aL8930_Cage_Spare;
    /**
     * 8931
     */
    @S7Variable(address = "DB803.DBX51.2", type = EDataType.BOOL)
    @S7Warning("F8931_货笼备用")
    private boolean aL8931_Cage_Spare;
    /**
     * 8932
     */
    @S7Variable(address = "DB803.DBX51.3", type = EDataType.BOOL)
    @S7Warning("F8932_货笼备用")
    private boolean aL8932_Cage_Spare;
    /**
     * 8933
     */
    @S7Variable(address = "DB803.DBX51.4", type = EDataType.BOOL)
    @S7Warning("F8933_货笼备用")
    private boolean aL8933_Cage_Spare;
    /**
     * 8934
     */
    @S7Variable(address = "DB803.DBX51.5", type = EDataType.BOOL)
    @S7Warning("F8934_货笼备用")
    private boolean aL8934_Cage_Spare;
    /**
     * 8935
     */
    @S7Variable(address = "DB803.DBX51.6", type = EDataType.BOOL)
    @S7Warning("F8935_货笼备用")
    private boolean aL8935_Cage_Spare;
    /**
     * 8936
     */
    @S7Variable(address = "DB803.DBX51.7", type = EDataType.BOOL)
    @S7Warning("F8936_货笼备用")
    private boolean aL8936_Cage_Spare;
    /**
     * 8951
     */
    @S7Variable(address = "DB803.52", type = EDataType.BOOL)
    @S7Warning("F8951_自动流程第10步超时报警")
    private boolean aL8951_AutoStep_Step10DNErr;
    /**
     * 8952
     */
    @S7Variable(address = "DB803.DBX52.1", type = EDataType.BOOL)
    @S7Warning("F8952_自动流程第20步超时报警")
    private boolean aL8952_AutoStep_Step20DNErr;
    /**
     * 8953
     */
    @S7Variable(address = "DB803.DBX52.2", type = EDataType.BOOL)
    @S7Warning("F8953_自动流程第30步超时报警")
    private boolean aL8953_AutoStep_Step30DNErr;
    /**
     * 8954
     */
    @S7Variable(address = "DB803.DBX52.3", type = EDataType.BOOL)
    @S7Warning("F8954_自动流程第40步超时报警")
    private boolean aL8954_AutoStep_Step40DNErr;
    /**
     * 8955
     */
    @S7Variable(address = "DB803.DBX52.4", type = EDataType.BOOL)
    @S7Warning("F8955_自动流程第50步超时报警")
    private boolean aL8955_AutoStep_Step50DNErr;
    /**
     * 8956
     */
    @S7Variable(address = "DB803.DBX52.5", type = EDataType.BOOL)
    @S7Warning("F8956_自动流程第60步超时报警")
    private boolean aL8956_AutoStep_Step60DNErr;
    /**
     * 8957
     */
    @S7Variable(address = "DB803.DBX52.6", type = EDataType.BOOL)
    @S7Warning("F8957_自动流程第70步超时报警")
    private boolean aL8957_AutoStep_Step70DNErr;
    /**
     * 8958
     */
    @S7Variable(address = "DB803.DBX52.7", type = EDataType.BOOL)
    @S7Warning("F8958_自动流程第80步超时报警")
    private boolean aL8958_AutoStep_Step80DNErr;
    /**
     * 8959
     */
    @S7Variable(address = "DB803.53", type = EDataType.BOOL)
    @S7Warning("F8959_自动流程第90步超时报警")
    private boolean aL8959_AutoStep_Step90DNErr;
    /**
     * 8960
     */
    @S7Variable(address = "DB803.DBX53.1", type = EDataType.BOOL)
    @S7Warning("F8960_自动流程第100步超时报警")
    private boolean aL8960_AutoStep_Step100DNErr;
    /**
     * 8961
     */
    @S7Variable(address = "DB803.DBX53.2", type = EDataType.BOOL)
    @S7Warning("F8961_自动流程备用")
    private boolean aL8961_AutoStep_Spare;
    /**
     * 8962
     */
    @S7Variable(address = "DB803.DBX53.3", type = EDataType.BOOL)
    @S7Warning("F8962_自动流程备用")
    private boolean aL8962_AutoStep_Spare;
    /**
     * 8963
     */
    @S7Variable(address = "DB803.DBX53.4", type = EDataType.BOOL)
    @S7Warning("F8963_自动流程备用")
    private boolean aL8963_AutoStep_Spare;
    /**
     * 8964
     */
    @S7Variable(address = "DB803.DBX53.5", type = EDataType.BOOL)
    @S7Warning("F8964_自动流程备用")
    private boolean aL8964_AutoStep_Spare;
    /**
     * 8965
     */
    @S7Variable(address = "DB803.DBX53.6", type = EDataType.BOOL)
    @S7Warning("F8965_自动流程备用")
    private boolean aL8965_AutoStep_Spare;
    /**
     * 8966
     */
    @S7Variable(address = "DB803.DBX53.7", type = EDataType.BOOL)
    @S7Warning("F8966_自动流程因超时报警暂停")
    private boolean aL8966_AutoStep_AutoErrHalt;

    public ReadAlarmDataPacker() {
        super(null);
    }

    /**
     * Answers whether any alarm flag in this snapshot is set. It reads only the fields named in
     * the array below, not the annotations, so a new alarm field must be added here as well as to
     * equals and hashCode. Otherwise hasWarning ignores it, while getWarningMessage, which finds
     * fields by reflection, still reports it. Spares are in the list, so a set spare bit also
     * makes this return true.
     */
    public boolean hasWarning() {
        // Each primitive flag is boxed into a Boolean as the array is built, so the values are
        // read at call time. The array follows code order, but that order does not change the
        // result.
        Boolean[] array = {aL8101_SYS_WCSCommFailed, aL8102_SYS_AP_EPCommFailed, aL8103_SYS_CBEStop,
                aL8104_SYS_SRMEStop, aL8105_SYS_OpticalCommFailed, aL8106_SYS_MainContactDisConn, aL8107_SYS_FireAlarm,
                aL8108_SYS_SafetyGearFailed, aL8109_SYS_ChainBrkAlarm, aL8110_SYS_FrontDoorOpenAlarm,
                aL8111_SYS_BackDoorOpenAlarm, aL8112_SYS_SRMDoorOpenAlarm, aL8113_SYS_ModeIsWrong,
                aL8114_SYS_SignalPowerFailed, aL8115_SYS_PowerSupplyFailed, aL8116_SYS_ConveyorEStopAlarm,
                aL8117_SYS_AntiCollisionalarm, aL8118_SYS_RailChangCommFailed, aL8119_SYS_MultipleSRMAlarm,
                aL8120_SYS_RailChangCodedAlarm, aL8121_SYS_P1SafetyMissAlarm, aL8122_SYS_P2SafetyMissAlarm,
                aL8123_SYS_P3SafetyMissAlarm, aL8124_SYS_P4SafetyMissAlarm, aL8125_SYS_P5SafetyMissAlarm,
                aL8126_SYS_SRM1CommFailed, aL8127_SYS_Spare, aL8128_SYS_Spare, aL8129_SYS_Spare, aL8130_SYS_Spare,
                aL8131_SYS_Spare, aL8132_SYS_Spare, aL8133_SYS_Spare, aL8134_SYS_Spare, aL8135_SYS_Spare,
                aL8136_SYS_Spare, aL8137_SYS_Spare, aL8138_SYS_Spare, aL8139_SYS_Spare, aL8140_SYS_Spare,
                aL8141_SYS_R_01Pressed, aL8142_SYS_R_02Pressed, aL8143_SYS_R_03Pressed, aL8144_SYS_R_04Pressed,
                aL8145_SYS_R_05Pressed, aL8146_SYS_R_06Pressed, aL8147_SYS_R_07Pressed, aL8148_SYS_R_08Pressed,
                aL8149_SYS_R_09Pressed, aL8150_SYS_R_3P_InhibitedFault, aL8151_SYS_R_ContactorWelded000,
                aL8152_SYS_R_MOCB_Fault, aL8153_SYS_CabOverheat, aL8154_SYS_CabModeSwitchErr, aL8155_SYS_Spare,
                aL8156_SYS_Spare, aL8201_WCS_TaskError, aL8202_WCS_GoodsPutRepeat, aL8203_WCS_GoodsPickEmpty,
                aL8204_WCS_PickGoodsError, aL8205_WCS_PutGoodsError, aL8206_WCS_RowNumberError,
                aL8207_WCS_LevelNumberError, aL8208_WCS_ColumnNumberError, aL8209_WCS_APEPNumberError,
                aL8210_WCS_APEPNotForTaskPick, aL8211_WCS_GoodsTypeError, aL8212_WCS_PutLeft1HasGoods,
                aL8213_WCS_PutLeft2HasGoods, aL8214_WCS_PutRight3HasGoods, aL8215_WCS_PutRight4HasGoods,
                aL8216_WCS_PickLeft1HasGoods, aL8217_WCS_PickRight1HasGoods, aL8218_WCS_PutLeft1HasGoods,
                aL8219_WCS_PutRight1HasGoods, aL8220_WCS_TaskOvertime, aL8221_WCS_TaskNoError,
                aL8222_WCS_PutBigToSmallAlarm, aL8223_WCS_PutSmallToBigAlarm, aL8224_WCS_SRMClash,
                aL8225_WCS_RailChangeNoTask, aL8226_WCS_LanewayNOError, aL8227_WCS_Spare, aL8228_WCS_Spare,
                aL8229_WCS_Spare, aL8230_WCS_APEPNotForTaskPut, aL8231_WCS_EntrepotDefinedOnStateRefused,
                aL8232_WCS_NoMeaningTaskGoodsType, aL8233_WCS_UnacceptablePutEntrepotSite, aL8234_WCS_Spare,
                aL8235_WCS_Spare, aL8236_WCS_Spare, aL8237_WCS_Spare, aL8238_WCS_Spare, aL8239_WCS_Spare,
                aL8240_WCS_Spare, aL8241_WCS_Spare, aL8242_WCS_Spare, aL8243_WCS_Spare, aL8244_WCS_Spare,
                aL8245_WCS_Spare, aL8246_WCS_Spare, aL8247_WCS_Spare, aL8248_WCS_Spare, aL8249_WCS_Spare,
                aL8250_WCS_Spare, aL8251_WCS_Spare, aL8252_WCS_Spare, aL8253_WCS_Spare, aL8254_WCS_Spare,
                aL8255_WCS_Spare, aL8256_WCS_Spare, aL8301_Walk_G120ComError, aL8302_Walk_G120Fault,
                aL8303_Walk_G120NotReady, aL8304_Walk_PosDeviceFault, aL8305_Walk_EndTravelLimitFault,
                aL8306_Walk_FrontLimitAlarm, aL8307_Walk_RearLimitAlarm, aL8308_Walk_SoftSetPosOverLimit,
                aL8309_Walk_ForkPosFault, aL8310_Walk_RunOvertime, aL8311_Walk_LaserFault, aL8312_Walk_CB_Fault,
                aL8313_Walk_VelocityFault, aL8314_Walk_ExternalFault, aL8315_Walk_ModeUnstarted,
                aL8316_Walk_FrontSoftLimitAlarm, aL8317_Walk_RearSoftLimitAlarm, aL8318_Walk_G120EnabledFailed,
                aL8319_Walk_TorqueOverLimit, aL8320_Walk_HomeFault, aL8321_Walk_Spare, aL8322_Walk_ActualPosOverLimit,
                aL8323_Walk_BrakeCircuitAlarm, aL8324_Walk_FrontAnticollisionAlarm, aL8325_Walk_RearAnticollisionAlarm,
                aL8326_Walk_Spare, aL8327_Walk_Spare, aL8328_Walk_Spare, aL8329_Walk_Spare, aL8330_Walk_Spare,
                aL8331_Walk_Spare, aL8332_Walk_Spare, aL8333_Walk_Spare, aL8334_Walk_Spare, aL8335_Walk_Spare,
                aL8336_Walk_Spare, aL8337_Walk_Spare, aL8338_Walk_Spare, aL8339_Walk_Spare, aL8340_Walk_Spare,
                aL8341_Walk_Spare, aL8342_Walk_Spare, aL8343_Walk_Spare, aL8344_Walk_Spare, aL8345_Walk_Spare,
                aL8346_Walk_Spare, aL8347_Walk_Spare, aL8348_Walk_Spare, aL8349_Walk_Spare, aL8350_Walk_Spare,
                aL8351_Walk_Spare, aL8352_Walk_Spare, aL8353_Walk_Spare, aL8354_Walk_Spare, aL8355_Walk_Spare,
                aL8356_Walk_Spare, aL8401_Lift_G120ComError, aL8402_Lift_G120Fault, aL8403_Lift_G120NotReady,
                aL8404_Lift_PosDeviceFault, aL8405_Lift_EndTravelLimitFault, aL8406_Lift_AboveLimitAlarm,
                aL8407_Lift_BelowLimitAlarm, aL8408_Lift_SoftSetPosOverLimit, aL8409_Lift_ForkPosFault,
                aL8410_Lift_RunOvertime, aL8411_Lift_ReadCodeFault, aL8412_Lift_CB_Fault, aL8413_Lift_VelocityFault,
                aL8414_Lift_ExternalFault, aL8415_Lift_ModeUnstarted, aL8416_Lift_ChainFault,
                aL8417_Lift_SafetyGearFailed, aL8418_Lift_AboveSoftLimitAlarm, aL8419_Lift_BelowSoftLimitAlarm,
                aL8420_Lift_G120EnabledFailed, aL8421_Lift_TorqueOverLimit, aL8422_Lift_HomeFault, aL8423_Lift_Spare,
                aL8424_Lift_ActualPosOverLimit, aL8425_Lift_BrakeCircuitAlarm, aL8426_Lift_Spare, aL8427_Lift_Spare,
                aL8428_Lift_Spare, aL8429_Lift_Spare, aL8430_Lift_Spare, aL8431_Lift_Spare, aL8432_Lift_Spare,
                aL8433_Lift_Spare, aL8434_Lift_Spare, aL8435_Lift_Spare, aL8436_Lift_Spare, aL8437_Lift_Spare,
                aL8438_Lift_Spare, aL8439_Lift_Spare, aL8440_Lift_Spare, aL8441_Lift_Spare, aL8442_Lift_Spare,
                aL8443_Lift_Spare, aL8444_Lift_Spare, aL8445_Lift_Spare, aL8446_Lift_Spare, aL8447_Lift_Spare,
                aL8448_Lift_Spare, aL8449_Lift_Spare, aL8450_Lift_Spare, aL8451_Lift_Spare, aL8452_Lift_Spare,
                aL8453_Lift_Spare, aL8454_Lift_Spare, aL8455_Lift_Spare, aL8456_Lift_Spare, aL8501_VFDFault,
                aL8502_CBFault, aL8503_EStopAlarm, aL8504_ExternalFault, aL8505_ForkGoodsFault,
                aL8506_LeftStretchOverTime, aL8507_RightStretchOverTime, aL8508_LeftRecoverOverTime,
                aL8509_RightRecoverOverTime, aL8510_LeftLimitSW, aL8511_RightLimitSW, aL8512_ForkSenorFault,
                aL8513_LeftOverhangFail, aL8514_RightOverhangFail, aL8515_FrontOverhangFail, aL8516_RearOverhangFail,
                aL8517_OverheightFail1, aL8518_OverheightFail2, aL8519_OverheightFail3, aL8520_OverheightFail4,
                aL8521_ProfileCheckFail, aL8522_DirectionStretchFault, aL8523_TimeOut, aL8524_SoftSetPosOverLimit,
                aL8525_StretchOverPosition, aL8526_RecoverOverPosition, aL8527_ModeUnstarted, aL8528_LeftEndTravelLimit,
                aL8529_RightEndTravelLimit, aL8530_Motor1EnabledFailed, aL8531_Motor1Fault,
                aL8532_Motor1TorqueOverLimit, aL8533_Motor1CommFault, aL8534_Motor2EnabledFailed, aL8535_Motor2Fault,
                aL8536_Motor2TorqueOverLimit, aL8537_Motor2TorqueOverLimit, aL8538_GoodsPutAtBeginFilledCargo,
                aL8539_GoodsPickAtEndNoCargo, aL8540_NotAtCenterAsTaskBeginning, aL8541_Spare, aL8542_TOAxisEnabledErr,
                aL8543_TOAxisOperationNOErr, aL8544_Spare, aL8545_Spare, aL8546_Spare, aL8547_Spare, aL8548_Spare,
                aL8549_Spare, aL8550_Fork01_NotAtLiftHighWindowWhileMove, aL8551_Fork01_NotAtLiftLowWindowWhileMove,
                aL8552_Fork01_NotAtWalkWindowWhileMove, aL8553_Spare, aL8554_Spare, aL8555_Spare, aL8556_Spare,
                aL8557_Spare, aL8558_Spare, aL8559_Spare, aL8560_Spare, aL8561_Spare, aL8562_Spare, aL8563_Spare,
                aL8564_Spare, aL8601_VFDFault, aL8602_CBFault, aL8603_EStopAlarm, aL8604_ExternalFault,
                aL8605_ForkGoodsFault, aL8606_LeftStretchOverTime, aL8607_RightStretchOverTime,
                aL8608_LeftRecoverOverTime, aL8609_RightRecoverOverTime, aL8610_LeftLimitSW, aL8611_RightLimitSW,
                aL8612_ForkSenorFault, aL8613_LeftOverhangFail, aL8614_RightOverhangFail, aL8615_FrontOverhangFail,
                aL8616_RearOverhangFail, aL8617_OverheightFail1, aL8618_OverheightFail2, aL8619_OverheightFail3,
                aL8620_OverheightFail4, aL8621_ProfileCheckFail, aL8622_DirectionStretchFault, aL8623_TimeOut,
                aL8624_SoftSetPosOverLimit, aL8625_StretchOverPosition, aL8626_RecoverOverPosition,
                aL8627_ModeUnstarted, aL8628_LeftEndTravelLimit, aL8629_RightEndTravelLimit, aL8630_Motor1EnabledFailed,
                aL8631_Motor1Fault, aL8632_Motor1TorqueOverLimit, aL8633_Motor1CommFault, aL8634_Motor2EnabledFailed,
                aL8635_Motor2Fault, aL8636_Motor2TorqueOverLimit, aL8637_Motor2TorqueOverLimit, aL8638_GoodsPutRepeat,
                aL8639_GoodsPickEmpty, aL8640_NotAtCenterAsTaskBeginning, aL8641_Spare, aL8642_Spare, aL8643_Spare,
                aL8644_Spare, aL8645_Spare, aL8646_Spare, aL8647_Spare, aL8648_Spare, aL8649_Spare,
                aL8650_Fork01_NotAtLiftHighWindowWhileMove, aL8651_Fork01_NotAtLiftLowWindowWhileMove,
                aL8652_Fork01_NotAtWalkWindowWhileMove, aL8653_Spare, aL8654_Spare, aL8655_Spare, aL8656_Spare,
                aL8657_Spare, aL8658_Spare, aL8659_Spare, aL8660_Spare, aL8661_Spare, aL8662_Spare, aL8663_Spare,
                aL8664_Spare, aL8901_Cage_OverBoardOnLeftSideOfFront, aL8902_Cage_OverBoardOnLeftSideOfFRear,
                aL8903_Cage_OverBoardOnRightSideOfFront, aL8904_Cage_OverBoardOnRightSideOfRear,
                aL8905_Cage_OverBoardOnFrontOfLeft, aL8906_Cage_OverBoardOnFrontOfRight,
                aL8907_Cage_OverBoardOnRearOfLeft, aL8908_Cage_OverBoardOnRearOfRight, aL8909_Cage_OverHeightOfLeft,
                aL8910_Cage_OverHeightOfRight, aL8911_Cage_GoodsDetectedWhilePickStretch,
                aL8912_Cage_GoodsNoDetectedWhilePutStretch, aL8913_Cage_UnoccupiedPESensedLongTim,
                aL8914_Cage_PickProcEndTheCargoEmpty, aL8915_Cage_PutProcBeginTheShelfFilled, aL8916_Cage_Spare,
                aL8921_Cage_NoMatchedLengthWithAP, aL8922_Cage_NoMatchedHeightWithAP, aL8923_Cage_SiteFrontMoreAsPick,
                aL8924_Cage_SiteRearMoreAsPick, aL8925_Cage_PickDeeperStretchErr, aL8926_Cage_Spare, aL8927_Cage_Spare,
                aL8928_Cage_Spare, aL8929_Cage_Spare, aL8930_Cage_Spare, aL8931_Cage_Spare, aL8932_Cage_Spare,
                aL8933_Cage_Spare, aL8934_Cage_Spare, aL8935_Cage_Spare, aL8936_Cage_Spare, aL8951_AutoStep_Step10DNErr,
                aL8952_AutoStep_Step20DNErr, aL8953_AutoStep_Step30DNErr, aL8954_AutoStep_Step40DNErr,
                aL8955_AutoStep_Step50DNErr, aL8956_AutoStep_Step60DNErr, aL8957_AutoStep_Step70DNErr,
                aL8958_AutoStep_Step80DNErr, aL8959_AutoStep_Step90DNErr, aL8960_AutoStep_Step100DNErr,
                aL8961_AutoStep_Spare, aL8962_AutoStep_Spare, aL8963_AutoStep_Spare, aL8964_AutoStep_Spare,
                aL8965_AutoStep_Spare, aL8966_AutoStep_AutoErrHalt
        };
        // anyMatch unboxes each element and stops at the first true. With only aL8117 set, the
        // scan passes the false flags before it and returns true there. With all flags false it
        // runs to the end and returns false. The array is never empty, and no element is null
        // because each comes from a primitive.
        return Arrays.stream(array).anyMatch(k -> k);
    }

    /**
     * Builds the message list for the set flags. Unlike hasWarning, it finds flags by reflection,
     * so every boolean or Boolean field declared on the runtime class counts, spares included. The
     * list can be empty while hasWarning is true, namely when getWarning yields null for every set
     * flag. Each call returns a new list.
     */
    public List<String> getWarningMessage() {

        // getDeclaredFields returns the fields declared by the runtime class itself, private and
        // static ones included, but not those of PLCPackReader. The JDK gives that array no fixed
        // order, so messages need not follow code order. Each field that passes the filter goes to
        // the inherited getWarning, and null results are dropped before collecting.
        return Arrays.stream(this.getClass().getDeclaredFields())
                .filter(c -> {
                    // Both primitive boolean and Boolean fields count. Any other type is dropped
                    // by the return false at the end (serialVersionUID and the static Field[]
                    // declaredFields are skipped this way).
                    if (c.getType() == Boolean.TYPE
                            || c.getType() == Boolean.class
                    ) {

                        // The try covers the reflective read of one field only, so a failure
                        // affects that field alone and the stream goes on with the next one.
                        try {
                            // The alarm fields are private, so access checks are switched off
                            // before get. Without this, get would throw IllegalAccessException and
                            // every flag would be skipped.
                            c.setAccessible(true);
                            // For a primitive boolean field, get returns the value boxed as a
                            // Boolean. An instance field is read from this snapshot, not from
                            // another one.
                            Object obj = c.get(this);
                            // The null test matters only for a Boolean wrapper field, which can
                            // hold null, and that case counts as not set. A primitive flag is
                            // never null, so only its true or false value decides.
                            return obj != null && (Boolean) obj;
                        } catch (IllegalAccessException e) {
                            // The exception is printed and swallowed, and control falls through to
                            // return false. An unreadable field is therefore left out of the list
                            // rather than failing the whole call.
                            e.printStackTrace();
                        }
                    }
                    // Reached for every field that is not boolean, such as serialVersionUID and
                    // declaredFields, and after a caught exception.
                    return false;
                }).map(this::getWarning)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }


    /**
     * Two snapshots are equal when every alarm flag matches. The comparison covers the same fields
     * as hashCode, in the same order, which keeps the equals and hashCode contract.
     */
    @Override
    public boolean equals(Object o) {
        // Same reference, so equal at once without touching the flags.
        if (this == o) return true;
        // A null argument or any other runtime class, a subclass of this one included, is never
        // equal. Comparing getClass rather than using instanceof keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        // Quick reject: different hashes prove that at least one flag differs, so the long
        // field-by-field walk is skipped. Equal hashes prove nothing, so the walk still runs.
        // hashCode reads every flag itself, so equal objects cost two full hash passes plus the
        // walk.
        if (o.hashCode() != hashCode()) return false;
        // The cast cannot fail, because getClass matched above.
        ReadAlarmDataPacker that = (ReadAlarmDataPacker) o;
        // Flags are compared in code order, and the first mismatch returns false. Here the SYS
        // block runs from 8101 to 8156.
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
        // The nine emergency-stop flags F8141 to F8149 are compared one by one like all the
        // others.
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
        // The WCS block, codes 8201 to 8256, is compared from here.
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
        // The spares take part in equality too, so two snapshots that differ only in a spare bit
        // are not equal.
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
        // The walk block, codes 8301 to 8356, is compared from here.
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
        // The lift block, codes 8401 to 8456, is compared from here.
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
        // The fork 1 block, codes 8501 to 8564, is compared from here.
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
        // The long field name pushes this comparison onto two lines. The return false on the next
        // line belongs to this if.
        if (aL8550_Fork01_NotAtLiftHighWindowWhileMove != that.aL8550_Fork01_NotAtLiftHighWindowWhileMove)
            return false;
        // Same two-line layout as the line before, for F8551.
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
        // The fork 2 block, codes 8601 to 8664, is compared from here.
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
        // Two-line comparison for F8650. Its return false sits on the following line.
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
        // The cage block starts at F8901. Its codes are not contiguous, but their bits are.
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
        // Two-line comparison for F8912.
        if (aL8912_Cage_GoodsNoDetectedWhilePutStretch != that.aL8912_Cage_GoodsNoDetectedWhilePutStretch)
            return false;
        if (aL8913_Cage_UnoccupiedPESensedLongTim != that.aL8913_Cage_UnoccupiedPESensedLongTim) return false;
        if (aL8914_Cage_PickProcEndTheCargoEmpty != that.aL8914_Cage_PickProcEndTheCargoEmpty) return false;
        if (aL8915_Cage_PutProcBeginTheShelfFilled != that.aL8915_Cage_PutProcBeginTheShelfFilled) return false;
        if (aL8916_Cage_Spare != that.aL8916_Cage_Spare) return false;
        // The codes jump from 8916 to 8921 because no fields exist for 8917 to 8920. The bits stay
        // contiguous, byte 49 bit 7 followed by byte 50 bit 0.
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
        // The auto-step block, codes 8951 to 8966, is compared from here.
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
        // The last flag decides the result directly: if every earlier flag matched, equality of
        // aL8966 alone settles it.
        return aL8966_AutoStep_AutoErrHalt == that.aL8966_AutoStep_AutoErrHalt;
    }


    /**
     * Folds the flags in code order into one int, each as 1 or 0, with result = 31 × result +
     * flag. An int wraps on overflow, which is harmless for a hash. Changing the order or the
     * field list changes every hash, so equals must keep the same fields.
     */
    @Override
    public int hashCode() {
        // The first flag seeds the value without a multiply. With all flags false, every step
        // keeps 0, so an empty snapshot hashes to 0.
        int result = aL8101_SYS_WCSCommFailed ? 1 : 0;
        // The first steps worked through: aL8101 true and aL8102 false give 31 × 1 + 0 = 31, and
        // if aL8103 is then true, 31 × 31 + 1 = 962.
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
        // The WCS flags fold in from here, after the whole SYS block.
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
        // The walk flags fold in from here.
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
        // The lift flags fold in from here.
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
        // The fork 1 flags fold in from here.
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
        // The fork 2 flags fold in from here.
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
        // The cage flags fold in from here, with no gap in the fold for the missing codes 8917 to
        // 8920.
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
        // The auto-step flags fold in from here and close the chain.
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
        // Worked from the end: with only aL8966 set the result is 1, with only aL8965 set it is 31
        // × 1 + 0 = 31, and with both set it is 31 × 1 + 1 = 32. Because the position weights each
        // bit, snapshots with the same number of set flags usually still hash differently.
        result = 31 * result + (aL8966_AutoStep_AutoErrHalt ? 1 : 0);
        return result;
    }

    public boolean isAL8101_SYS_WCSCommFailed() {
        return aL8101_SYS_WCSCommFailed;
    }

    /**
     * Flag for byte 0, bit 1, since 8102 − 8101 = 1.
     */
    public boolean isAL8102_SYS_AP_EPCommFailed() {
        return aL8102_SYS_AP_EPCommFailed;
    }

    /**
     * Flag for byte 0, bit 2, offset 2.
     */
    public boolean isAL8103_SYS_CBEStop() {
        return aL8103_SYS_CBEStop;
    }

    /**
     * Flag for byte 0, bit 3, offset 3.
     */
    public boolean isAL8104_SYS_SRMEStop() {
        return aL8104_SYS_SRMEStop;
    }

    /**
     * Flag for byte 0, bit 4, offset 4.
     */
    public boolean isAL8105_SYS_OpticalCommFailed() {
        return aL8105_SYS_OpticalCommFailed;
    }

    /**
     * Flag for byte 0, bit 5, offset 5.
     */
    public boolean isAL8106_SYS_MainContactDisConn() {
        return aL8106_SYS_MainContactDisConn;
    }

    /**
     * Flag for byte 0, bit 6, offset 6.
     */
    public boolean isAL8107_SYS_FireAlarm() {
        return aL8107_SYS_FireAlarm;
    }

    /**
     * Flag for byte 0, bit 7, offset 7, the last bit of byte 0.
     */
    public boolean isAL8108_SYS_SafetyGearFailed() {
        return aL8108_SYS_SafetyGearFailed;
    }

    /**
     * Flag for byte 1, bit 0, offset 8 = 1 × 8 + 0.
     */
    public boolean isAL8109_SYS_ChainBrkAlarm() {
        return aL8109_SYS_ChainBrkAlarm;
    }

    /**
     * Flag for byte 1, bit 1, offset 9.
     */
    public boolean isAL8110_SYS_FrontDoorOpenAlarm() {
        return aL8110_SYS_FrontDoorOpenAlarm;
    }

    /**
     * Flag for byte 1, bit 2, offset 10.
     */
    public boolean isAL8111_SYS_BackDoorOpenAlarm() {
        return aL8111_SYS_BackDoorOpenAlarm;
    }

    /**
     * Flag for byte 1, bit 3, offset 11.
     */
    public boolean isAL8112_SYS_SRMDoorOpenAlarm() {
        return aL8112_SYS_SRMDoorOpenAlarm;
    }

    /**
     * Flag for byte 1, bit 4, offset 12.
     */
    public boolean isAL8113_SYS_ModeIsWrong() {
        return aL8113_SYS_ModeIsWrong;
    }

    /**
     * Flag for byte 1, bit 5, offset 13.
     */
    public boolean isAL8114_SYS_SignalPowerFailed() {
        return aL8114_SYS_SignalPowerFailed;
    }

    /**
     * Flag for byte 1, bit 6, offset 14.
     */
    public boolean isAL8115_SYS_PowerSupplyFailed() {
        return aL8115_SYS_PowerSupplyFailed;
    }

    /**
     * Flag for byte 1, bit 7, offset 15.
     */
    public boolean isAL8116_SYS_ConveyorEStopAlarm() {
        return aL8116_SYS_ConveyorEStopAlarm;
    }

    /**
     * Flag for byte 2, bit 0, offset 16 = 2 × 8 + 0.
     */
    public boolean isAL8117_SYS_AntiCollisionalarm() {
        return aL8117_SYS_AntiCollisionalarm;
    }

    /**
     * Flag for byte 2, bit 1, offset 17.
     */
    public boolean isAL8118_SYS_RailChangCommFailed() {
        return aL8118_SYS_RailChangCommFailed;
    }

    /**
     * Flag for byte 2, bit 2, offset 18.
     */
    public boolean isAL8119_SYS_MultipleSRMAlarm() {
        return aL8119_SYS_MultipleSRMAlarm;
    }

    /**
     * Flag for byte 2, bit 3, offset 19.
     */
    public boolean isAL8120_SYS_RailChangCodedAlarm() {
        return aL8120_SYS_RailChangCodedAlarm;
    }

    /**
     * Flag for byte 2, bit 4, offset 20.
     */
    public boolean isAL8121_SYS_P1SafetyMissAlarm() {
        return aL8121_SYS_P1SafetyMissAlarm;
    }

    /**
     * Flag for byte 2, bit 5, offset 21.
     */
    public boolean isAL8122_SYS_P2SafetyMissAlarm() {
        return aL8122_SYS_P2SafetyMissAlarm;
    }

    /**
     * Flag for byte 2, bit 6, offset 22.
     */
    public boolean isAL8123_SYS_P3SafetyMissAlarm() {
        return aL8123_SYS_P3SafetyMissAlarm;
    }

    /**
     * Flag for byte 2, bit 7, offset 23.
     */
    public boolean isAL8124_SYS_P4SafetyMissAlarm() {
        return aL8124_SYS_P4SafetyMissAlarm;
    }

    /**
     * Flag for byte 3, bit 0, offset 24 = 3 × 8 + 0.
     */
    public boolean isAL8125_SYS_P5SafetyMissAlarm() {
        return aL8125_SYS_P5SafetyMissAlarm;
    }

    /**
     * Flag for byte 3, bit 1, offset 25.
     */
    public boolean isAL8126_SYS_SRM1CommFailed() {
        return aL8126_SYS_SRM1CommFailed;
    }

    /**
     * Spare flag for byte 3, bit 2, offset 26. The SYS spares run from here to F8140 at byte 4,
     * bit 7.
     */
    public boolean isAL8127_SYS_Spare() {
        return aL8127_SYS_Spare;
    }

    /**
     * Spare, byte 3, bit 3, offset 27.
     */
    public boolean isAL8128_SYS_Spare() {
        return aL8128_SYS_Spare;
    }

    /**
     * Spare, byte 3, bit 4, offset 28.
     */
    public boolean isAL8129_SYS_Spare() {
        return aL8129_SYS_Spare;
    }

    /**
     * Spare, byte 3, bit 5, offset 29.
     */
    public boolean isAL8130_SYS_Spare() {
        return aL8130_SYS_Spare;
    }

    /**
     * Spare, byte 3, bit 6, offset 30.
     */
    public boolean isAL8131_SYS_Spare() {
        return aL8131_SYS_Spare;
    }

    /**
     * Spare, byte 3, bit 7, offset 31.
     */
    public boolean isAL8132_SYS_Spare() {
        return aL8132_SYS_Spare;
    }

    /**
     * Spare, byte 4, bit 0, offset 32 = 4 × 8 + 0.
     */
    public boolean isAL8133_SYS_Spare() {
        return aL8133_SYS_Spare;
    }

    /**
     * Spare, byte 4, bit 1, offset 33.
     */
    public boolean isAL8134_SYS_Spare() {
        return aL8134_SYS_Spare;
    }

    /**
     * Spare, byte 4, bit 2, offset 34.
     */
    public boolean isAL8135_SYS_Spare() {
        return aL8135_SYS_Spare;
    }

    /**
     * Spare, byte 4, bit 3, offset 35.
     */
    public boolean isAL8136_SYS_Spare() {
        return aL8136_SYS_Spare;
    }

    /**
     * Spare, byte 4, bit 4, offset 36.
     */
    public boolean isAL8137_SYS_Spare() {
        return aL8137_SYS_Spare;
    }

    /**
     * Spare, byte 4, bit 5, offset 37.
     */
    public boolean isAL8138_SYS_Spare() {
        return aL8138_SYS_Spare;
    }

    /**
     * Spare, byte 4, bit 6, offset 38.
     */
    public boolean isAL8139_SYS_Spare() {
        return aL8139_SYS_Spare;
    }

    /**
     * Spare, byte 4, bit 7, offset 39, the last SYS spare.
     */
    public boolean isAL8140_SYS_Spare() {
        return aL8140_SYS_Spare;
    }

    /**
     * The field carries the short address DB803.5. Its offset 40 = 5 × 8 + 0 places it at bit 0 of
     * byte 5.
     */
    public boolean isAL8141_SYS_R_01Pressed() {
        return aL8141_SYS_R_01Pressed;
    }

    /**
     * Flag for byte 5, bit 1, offset 41.
     */
    public boolean isAL8142_SYS_R_02Pressed() {
        return aL8142_SYS_R_02Pressed;
    }

    /**
     * Flag for byte 5, bit 2, offset 42.
     */
    public boolean isAL8143_SYS_R_03Pressed() {
        return aL8143_SYS_R_03Pressed;
    }

    /**
     * Flag for byte 5, bit 3, offset 43.
     */
    public boolean isAL8144_SYS_R_04Pressed() {
        return aL8144_SYS_R_04Pressed;
    }

    /**
     * Flag for byte 5, bit 4, offset 44.
     */
    public boolean isAL8145_SYS_R_05Pressed() {
        return aL8145_SYS_R_05Pressed;
    }

    /**
     * Flag for byte 5, bit 5, offset 45.
     */
    public boolean isAL8146_SYS_R_06Pressed() {
        return aL8146_SYS_R_06Pressed;
    }

    /**
     * Flag for byte 5, bit 6, offset 46.
     */
    public boolean isAL8147_SYS_R_07Pressed() {
        return aL8147_SYS_R_07Pressed;
    }

    /**
     * Flag for byte 5, bit 7, offset 47.
     */
    public boolean isAL8148_SYS_R_08Pressed() {
        return aL8148_SYS_R_08Pressed;
    }

    /**
     * Short address DB803.6. Offset 48 = 6 × 8 + 0 places it at bit 0 of byte 6, the ninth and
     * last of the R_ inputs.
     */
    public boolean isAL8149_SYS_R_09Pressed() {
        return aL8149_SYS_R_09Pressed;
    }

    /**
     * Flag for byte 6, bit 1, offset 49.
     */
    public boolean isAL8150_SYS_R_3P_InhibitedFault() {
        return aL8150_SYS_R_3P_InhibitedFault;
    }

    /**
     * Flag for byte 6, bit 2, offset 50.
     */
    public boolean isAL8151_SYS_R_ContactorWelded000() {
        return aL8151_SYS_R_ContactorWelded000;
    }

    /**
     * Flag for byte 6, bit 3, offset 51.
     */
    public boolean isAL8152_SYS_R_MOCB_Fault() {
        return aL8152_SYS_R_MOCB_Fault;
    }

    /**
     * Flag for byte 6, bit 4, offset 52.
     */
    public boolean isAL8153_SYS_CabOverheat() {
        return aL8153_SYS_CabOverheat;
    }

    /**
     * Flag for byte 6, bit 5, offset 53.
     */
    public boolean isAL8154_SYS_CabModeSwitchErr() {
        return aL8154_SYS_CabModeSwitchErr;
    }

    /**
     * Spare, byte 6, bit 6, offset 54.
     */
    public boolean isAL8155_SYS_Spare() {
        return aL8155_SYS_Spare;
    }

    /**
     * Spare, byte 6, bit 7, offset 55, the end of the SYS block. Byte 7 has no accessor because it
     * has no field.
     */
    public boolean isAL8156_SYS_Spare() {
        return aL8156_SYS_Spare;
    }

    /**
     * The first WCS accessor: short address DB803.8, base 8201 at offset 0, which is bit 0 of byte
     * 8.
     */
    public boolean isAL8201_WCS_TaskError() {
        return aL8201_WCS_TaskError;
    }

    /**
     * Flag for byte 8, bit 1, offset 1 from 8201.
     */
    public boolean isAL8202_WCS_GoodsPutRepeat() {
        return aL8202_WCS_GoodsPutRepeat;
    }

    /**
     * Flag for byte 8, bit 2, offset 2.
     */
    public boolean isAL8203_WCS_GoodsPickEmpty() {
        return aL8203_WCS_GoodsPickEmpty;
    }

    /**
     * Flag for byte 8, bit 3, offset 3.
     */
    public boolean isAL8204_WCS_PickGoodsError() {
        return aL8204_WCS_PickGoodsError;
    }

    /**
     * Flag for byte 8, bit 4, offset 4.
     */
    public boolean isAL8205_WCS_PutGoodsError() {
        return aL8205_WCS_PutGoodsError;
    }

    /**
     * Flag for byte 8, bit 5, offset 5.
     */
    public boolean isAL8206_WCS_RowNumberError() {
        return aL8206_WCS_RowNumberError;
    }

    /**
     * Flag for byte 8, bit 6, offset 6.
     */
    public boolean isAL8207_WCS_LevelNumberError() {
        return aL8207_WCS_LevelNumberError;
    }

    /**
     * Flag for byte 8, bit 7, offset 7.
     */
    public boolean isAL8208_WCS_ColumnNumberError() {
        return aL8208_WCS_ColumnNumberError;
    }

    /**
     * Short address DB803.9. Offset 8 = 1 × 8 + 0 places it at bit 0 of byte 9.
     */
    public boolean isAL8209_WCS_APEPNumberError() {
        return aL8209_WCS_APEPNumberError;
    }

    /**
     * Flag for byte 9, bit 1, offset 9.
     */
    public boolean isAL8210_WCS_APEPNotForTaskPick() {
        return aL8210_WCS_APEPNotForTaskPick;
    }

    /**
     * Flag for byte 9, bit 2, offset 10.
     */
    public boolean isAL8211_WCS_GoodsTypeError() {
        return aL8211_WCS_GoodsTypeError;
    }

    /**
     * Flag for byte 9, bit 3, offset 11. The field name differs from F8218's only in its number.
     */
    public boolean isAL8212_WCS_PutLeft1HasGoods() {
        return aL8212_WCS_PutLeft1HasGoods;
    }

    /**
     * Flag for byte 9, bit 4, offset 12.
     */
    public boolean isAL8213_WCS_PutLeft2HasGoods() {
        return aL8213_WCS_PutLeft2HasGoods;
    }

    /**
     * Flag for byte 9, bit 5, offset 13.
     */
    public boolean isAL8214_WCS_PutRight3HasGoods() {
        return aL8214_WCS_PutRight3HasGoods;
    }

    /**
     * Flag for byte 9, bit 6, offset 14.
     */
    public boolean isAL8215_WCS_PutRight4HasGoods() {
        return aL8215_WCS_PutRight4HasGoods;
    }

    /**
     * Flag for byte 9, bit 7, offset 15.
     */
    public boolean isAL8216_WCS_PickLeft1HasGoods() {
        return aL8216_WCS_PickLeft1HasGoods;
    }

    /**
     * Short address DB803.10. Offset 16 = 2 × 8 + 0 places it at bit 0 of byte 10.
     */
    public boolean isAL8217_WCS_PickRight1HasGoods() {
        return aL8217_WCS_PickRight1HasGoods;
    }

    /**
     * Flag for byte 10, bit 1, offset 17. Keep it apart from F8212, which has a similar name but
     * sits on byte 9, bit 3.
     */
    public boolean isAL8218_WCS_PutLeft1HasGoods() {
        return aL8218_WCS_PutLeft1HasGoods;
    }

    /**
     * Flag for byte 10, bit 2, offset 18.
     */
    public boolean isAL8219_WCS_PutRight1HasGoods() {
        return aL8219_WCS_PutRight1HasGoods;
    }

    /**
     * Flag for byte 10, bit 3, offset 19.
     */
    public boolean isAL8220_WCS_TaskOvertime() {
        return aL8220_WCS_TaskOvertime;
    }

    /**
     * Flag for byte 10, bit 4, offset 20.
     */
    public boolean isAL8221_WCS_TaskNoError() {
        return aL8221_WCS_TaskNoError;
    }

    /**
     * Flag for byte 10, bit 5, offset 21.
     */
    public boolean isAL8222_WCS_PutBigToSmallAlarm() {
        return aL8222_WCS_PutBigToSmallAlarm;
    }

    /**
     * Flag for byte 10, bit 6, offset 22.
     */
    public boolean isAL8223_WCS_PutSmallToBigAlarm() {
        return aL8223_WCS_PutSmallToBigAlarm;
    }

    /**
     * Flag for byte 10, bit 7, offset 23.
     */
    public boolean isAL8224_WCS_SRMClash() {
        return aL8224_WCS_SRMClash;
    }

    /**
     * Short address DB803.11, offset 24, so bit 0 of byte 11.
     */
    public boolean isAL8225_WCS_RailChangeNoTask() {
        return aL8225_WCS_RailChangeNoTask;
    }

    /**
     * Flag for byte 11, bit 1, offset 25.
     */
    public boolean isAL8226_WCS_LanewayNOError() {
        return aL8226_WCS_LanewayNOError;
    }

    /**
     * Spare, byte 11, bit 2, offset 26.
     */
    public boolean isAL8227_WCS_Spare() {
        return aL8227_WCS_Spare;
    }

    /**
     * Spare, byte 11, bit 3, offset 27.
     */
    public boolean isAL8228_WCS_Spare() {
        return aL8228_WCS_Spare;
    }

    /**
     * Spare, byte 11, bit 4, offset 28.
     */
    public boolean isAL8229_WCS_Spare() {
        return aL8229_WCS_Spare;
    }

    /**
     * Flag for byte 11, bit 5, offset 29.
     */
    public boolean isAL8230_WCS_APEPNotForTaskPut() {
        return aL8230_WCS_APEPNotForTaskPut;
    }

    /**
     * Flag for byte 11, bit 6, offset 30.
     */
    public boolean isAL8231_WCS_EntrepotDefinedOnStateRefused() {
        return aL8231_WCS_EntrepotDefinedOnStateRefused;
    }

    /**
     * Flag for byte 11, bit 7, offset 31.
     */
    public boolean isAL8232_WCS_NoMeaningTaskGoodsType() {
        return aL8232_WCS_NoMeaningTaskGoodsType;
    }

    /**
     * Flag for byte 12, bit 0 (full DBX form), offset 32.
     */
    public boolean isAL8233_WCS_UnacceptablePutEntrepotSite() {
        return aL8233_WCS_UnacceptablePutEntrepotSite;
    }

    /**
     * Spare, byte 12, bit 1, offset 33. The WCS spares continue without a break to F8256.
     */
    public boolean isAL8234_WCS_Spare() {
        return aL8234_WCS_Spare;
    }

    /**
     * Spare, byte 12, bit 2, offset 34.
     */
    public boolean isAL8235_WCS_Spare() {
        return aL8235_WCS_Spare;
    }

    /**
     * Spare, byte 12, bit 3, offset 35.
     */
    public boolean isAL8236_WCS_Spare() {
        return aL8236_WCS_Spare;
    }

    /**
     * Spare, byte 12, bit 4, offset 36.
     */
    public boolean isAL8237_WCS_Spare() {
        return aL8237_WCS_Spare;
    }

    /**
     * Spare, byte 12, bit 5, offset 37.
     */
    public boolean isAL8238_WCS_Spare() {
        return aL8238_WCS_Spare;
    }

    /**
     * Spare, byte 12, bit 6, offset 38.
     */
    public boolean isAL8239_WCS_Spare() {
        return aL8239_WCS_Spare;
    }

    /**
     * Spare, byte 12, bit 7, offset 39.
     */
    public boolean isAL8240_WCS_Spare() {
        return aL8240_WCS_Spare;
    }

    /**
     * Spare with short address DB803.13, offset 40, so bit 0 of byte 13.
     */
    public boolean isAL8241_WCS_Spare() {
        return aL8241_WCS_Spare;
    }

    /**
     * Spare, byte 13, bit 1, offset 41.
     */
    public boolean isAL8242_WCS_Spare() {
        return aL8242_WCS_Spare;
    }

    /**
     * Spare, byte 13, bit 2, offset 42.
     */
    public boolean isAL8243_WCS_Spare() {
        return aL8243_WCS_Spare;
    }

    /**
     * Spare, byte 13, bit 3, offset 43.
     */
    public boolean isAL8244_WCS_Spare() {
        return aL8244_WCS_Spare;
    }

    /**
     * Spare, byte 13, bit 4, offset 44.
     */
    public boolean isAL8245_WCS_Spare() {
        return aL8245_WCS_Spare;
    }

    /**
     * Spare, byte 13, bit 5, offset 45.
     */
    public boolean isAL8246_WCS_Spare() {
        return aL8246_WCS_Spare;
    }

    /**
     * Spare, byte 13, bit 6, offset 46.
     */
    public boolean isAL8247_WCS_Spare() {
        return aL8247_WCS_Spare;
    }

    /**
     * Spare, byte 13, bit 7, offset 47.
     */
    public boolean isAL8248_WCS_Spare() {
        return aL8248_WCS_Spare;
    }

    /**
     * Spare with short address DB803.14, offset 48, so bit 0 of byte 14.
     */
    public boolean isAL8249_WCS_Spare() {
        return aL8249_WCS_Spare;
    }

    /**
     * Spare, byte 14, bit 1, offset 49.
     */
    public boolean isAL8250_WCS_Spare() {
        return aL8250_WCS_Spare;
    }

    /**
     * Spare, byte 14, bit 2, offset 50.
     */
    public boolean isAL8251_WCS_Spare() {
        return aL8251_WCS_Spare;
    }

    /**
     * Spare, byte 14, bit 3, offset 51.
     */
    public boolean isAL8252_WCS_Spare() {
        return aL8252_WCS_Spare;
    }

    /**
     * Spare, byte 14, bit 4, offset 52.
     */
    public boolean isAL8253_WCS_Spare() {
        return aL8253_WCS_Spare;
    }

    /**
     * Spare, byte 14, bit 5, offset 53.
     */
    public boolean isAL8254_WCS_Spare() {
        return aL8254_WCS_Spare;
    }

    /**
     * Spare, byte 14, bit 6, offset 54.
     */
    public boolean isAL8255_WCS_Spare() {
        return aL8255_WCS_Spare;
    }

    /**
     * Spare, byte 14, bit 7, offset 55, the end of the WCS block.
     */
    public boolean isAL8256_WCS_Spare() {
        return aL8256_WCS_Spare;
    }

    /**
     * The first walk accessor: short address DB803.16, base 8301 at offset 0, so bit 0 of byte 16.
     */
    public boolean isAL8301_Walk_G120ComError() {
        return aL8301_Walk_G120ComError;
    }

    /**
     * Flag for byte 16, bit 1, offset 1 from 8301.
     */
    public boolean isAL8302_Walk_G120Fault() {
        return aL8302_Walk_G120Fault;
    }

    /**
     * Flag for byte 16, bit 2, offset 2.
     */
    public boolean isAL8303_Walk_G120NotReady() {
        return aL8303_Walk_G120NotReady;
    }

    /**
     * Flag for byte 16, bit 3, offset 3.
     */
    public boolean isAL8304_Walk_PosDeviceFault() {
        return aL8304_Walk_PosDeviceFault;
    }

    /**
     * Flag for byte 16, bit 4, offset 4.
     */
    public boolean isAL8305_Walk_EndTravelLimitFault() {
        return aL8305_Walk_EndTravelLimitFault;
    }

    /**
     * Flag for byte 16, bit 5, offset 5.
     */
    public boolean isAL8306_Walk_FrontLimitAlarm() {
        return aL8306_Walk_FrontLimitAlarm;
    }

    /**
     * Flag for byte 16, bit 6, offset 6.
     */
    public boolean isAL8307_Walk_RearLimitAlarm() {
        return aL8307_Walk_RearLimitAlarm;
    }

    /**
     * Flag for byte 16, bit 7, offset 7.
     */
    public boolean isAL8308_Walk_SoftSetPosOverLimit() {
        return aL8308_Walk_SoftSetPosOverLimit;
    }

    /**
     * Short address DB803.17, offset 8, so bit 0 of byte 17.
     */
    public boolean isAL8309_Walk_ForkPosFault() {
        return aL8309_Walk_ForkPosFault;
    }

    /**
     * Flag for byte 17, bit 1, offset 9.
     */
    public boolean isAL8310_Walk_RunOvertime() {
        return aL8310_Walk_RunOvertime;
    }

    /**
     * Flag for byte 17, bit 2, offset 10.
     */
    public boolean isAL8311_Walk_LaserFault() {
        return aL8311_Walk_LaserFault;
    }

    /**
     * Flag for byte 17, bit 3, offset 11.
     */
    public boolean isAL8312_Walk_CB_Fault() {
        return aL8312_Walk_CB_Fault;
    }

    /**
     * Flag for byte 17, bit 4, offset 12.
     */
    public boolean isAL8313_Walk_VelocityFault() {
        return aL8313_Walk_VelocityFault;
    }

    /**
     * Flag for byte 17, bit 5, offset 13.
     */
    public boolean isAL8314_Walk_ExternalFault() {
        return aL8314_Walk_ExternalFault;
    }

    /**
     * Flag for byte 17, bit 6, offset 14.
     */
    public boolean isAL8315_Walk_ModeUnstarted() {
        return aL8315_Walk_ModeUnstarted;
    }

    /**
     * Flag for byte 17, bit 7, offset 15.
     */
    public boolean isAL8316_Walk_FrontSoftLimitAlarm() {
        return aL8316_Walk_FrontSoftLimitAlarm;
    }

    /**
     * Short address DB803.18, offset 16, so bit 0 of byte 18.
     */
    public boolean isAL8317_Walk_RearSoftLimitAlarm() {
        return aL8317_Walk_RearSoftLimitAlarm;
    }

    /**
     * Flag for byte 18, bit 1, offset 17.
     */
    public boolean isAL8318_Walk_G120EnabledFailed() {
        return aL8318_Walk_G120EnabledFailed;
    }

    /**
     * Flag for byte 18, bit 2, offset 18.
     */
    public boolean isAL8319_Walk_TorqueOverLimit() {
        return aL8319_Walk_TorqueOverLimit;
    }

    /**
     * Flag for byte 18, bit 3, offset 19.
     */
    public boolean isAL8320_Walk_HomeFault() {
        return aL8320_Walk_HomeFault;
    }

    /**
     * Spare between live walk codes, byte 18, bit 4, offset 20.
     */
    public boolean isAL8321_Walk_Spare() {
        return aL8321_Walk_Spare;
    }

    /**
     * Flag for byte 18, bit 5, offset 21.
     */
    public boolean isAL8322_Walk_ActualPosOverLimit() {
        return aL8322_Walk_ActualPosOverLimit;
    }

    /**
     * Flag for byte 18, bit 6, offset 22.
     */
    public boolean isAL8323_Walk_BrakeCircuitAlarm() {
        return aL8323_Walk_BrakeCircuitAlarm;
    }

    /**
     * Flag for byte 18, bit 7, offset 23.
     */
    public boolean isAL8324_Walk_FrontAnticollisionAlarm() {
        return aL8324_Walk_FrontAnticollisionAlarm;
    }

    /**
     * Short address DB803.19, offset 24, so bit 0 of byte 19. It is the last live walk code.
     */
    public boolean isAL8325_Walk_RearAnticollisionAlarm() {
        return aL8325_Walk_RearAnticollisionAlarm;
    }

    /**
     * Spare, byte 19, bit 1, offset 25. Walk spares run from here to F8356.
     */
    public boolean isAL8326_Walk_Spare() {
        return aL8326_Walk_Spare;
    }

    /**
     * Spare, byte 19, bit 2, offset 26.
     */
    public boolean isAL8327_Walk_Spare() {
        return aL8327_Walk_Spare;
    }

    /**
     * Spare, byte 19, bit 3, offset 27.
     */
    public boolean isAL8328_Walk_Spare() {
        return aL8328_Walk_Spare;
    }

    /**
     * Spare, byte 19, bit 4, offset 28.
     */
    public boolean isAL8329_Walk_Spare() {
        return aL8329_Walk_Spare;
    }

    /**
     * Spare, byte 19, bit 5, offset 29.
     */
    public boolean isAL8330_Walk_Spare() {
        return aL8330_Walk_Spare;
    }

    /**
     * Spare, byte 19, bit 6, offset 30.
     */
    public boolean isAL8331_Walk_Spare() {
        return aL8331_Walk_Spare;
    }

    /**
     * Spare, byte 19, bit 7, offset 31.
     */
    public boolean isAL8332_Walk_Spare() {
        return aL8332_Walk_Spare;
    }

    /**
     * Spare with short address DB803.20, offset 32, so bit 0 of byte 20.
     */
    public boolean isAL8333_Walk_Spare() {
        return aL8333_Walk_Spare;
    }

    /**
     * Spare, byte 20, bit 1, offset 33.
     */
    public boolean isAL8334_Walk_Spare() {
        return aL8334_Walk_Spare;
    }

    /**
     * Spare, byte 20, bit 2, offset 34.
     */
    public boolean isAL8335_Walk_Spare() {
        return aL8335_Walk_Spare;
    }

    /**
     * Spare, byte 20, bit 3, offset 35.
     */
    public boolean isAL8336_Walk_Spare() {
        return aL8336_Walk_Spare;
    }

    /**
     * Spare, byte 20, bit 4, offset 36.
     */
    public boolean isAL8337_Walk_Spare() {
        return aL8337_Walk_Spare;
    }

    /**
     * Spare, byte 20, bit 5, offset 37.
     */
    public boolean isAL8338_Walk_Spare() {
        return aL8338_Walk_Spare;
    }

    /**
     * Spare, byte 20, bit 6, offset 38.
     */
    public boolean isAL8339_Walk_Spare() {
        return aL8339_Walk_Spare;
    }

    /**
     * Spare, byte 20, bit 7, offset 39.
     */
    public boolean isAL8340_Walk_Spare() {
        return aL8340_Walk_Spare;
    }

    /**
     * Spare with short address DB803.21, offset 40, so bit 0 of byte 21.
     */
    public boolean isAL8341_Walk_Spare() {
        return aL8341_Walk_Spare;
    }

    /**
     * Spare, byte 21, bit 1, offset 41.
     */
    public boolean isAL8342_Walk_Spare() {
        return aL8342_Walk_Spare;
    }

    /**
     * Spare, byte 21, bit 2, offset 42.
     */
    public boolean isAL8343_Walk_Spare() {
        return aL8343_Walk_Spare;
    }

    /**
     * Spare, byte 21, bit 3, offset 43.
     */
    public boolean isAL8344_Walk_Spare() {
        return aL8344_Walk_Spare;
    }

    /**
     * Spare, byte 21, bit 4, offset 44.
     */
    public boolean isAL8345_Walk_Spare() {
        return aL8345_Walk_Spare;
    }

    /**
     * Spare, byte 21, bit 5, offset 45.
     */
    public boolean isAL8346_Walk_Spare() {
        return aL8346_Walk_Spare;
    }

    /**
     * Spare, byte 21, bit 6, offset 46.
     */
    public boolean isAL8347_Walk_Spare() {
        return aL8347_Walk_Spare;
    }

    /**
     * Spare, byte 21, bit 7, offset 47.
     */
    public boolean isAL8348_Walk_Spare() {
        return aL8348_Walk_Spare;
    }

    /**
     * Spare with short address DB803.22, offset 48, so bit 0 of byte 22.
     */
    public boolean isAL8349_Walk_Spare() {
        return aL8349_Walk_Spare;
    }

    /**
     * Spare, byte 22, bit 1, offset 49.
     */
    public boolean isAL8350_Walk_Spare() {
        return aL8350_Walk_Spare;
    }

    /**
     * Spare, byte 22, bit 2, offset 50.
     */
    public boolean isAL8351_Walk_Spare() {
        return aL8351_Walk_Spare;
    }

    /**
     * Spare, byte 22, bit 3, offset 51.
     */
    public boolean isAL8352_Walk_Spare() {
        return aL8352_Walk_Spare;
    }

    /**
     * Spare, byte 22, bit 4, offset 52.
     */
    public boolean isAL8353_Walk_Spare() {
        return aL8353_Walk_Spare;
    }

    /**
     * Spare, byte 22, bit 5, offset 53.
     */
    public boolean isAL8354_Walk_Spare() {
        return aL8354_Walk_Spare;
    }

    /**
     * Spare, byte 22, bit 6, offset 54.
     */
    public boolean isAL8355_Walk_Spare() {
        return aL8355_Walk_Spare;
    }

    /**
     * Spare, byte 22, bit 7, offset 55, the end of the walk block. Byte 23 has no accessor.
     */
    public boolean isAL8356_Walk_Spare() {
        return aL8356_Walk_Spare;
    }

    /**
     * The first lift accessor: short address DB803.24, base 8401 at offset 0, so bit 0 of byte 24.
     */
    public boolean isAL8401_Lift_G120ComError() {
        return aL8401_Lift_G120ComError;
    }

    /**
     * Flag for byte 24, bit 1, offset 1 from 8401.
     */
    public boolean isAL8402_Lift_G120Fault() {
        return aL8402_Lift_G120Fault;
    }

    /**
     * Flag for byte 24, bit 2, offset 2.
     */
    public boolean isAL8403_Lift_G120NotReady() {
        return aL8403_Lift_G120NotReady;
    }

    /**
     * Flag for byte 24, bit 3, offset 3.
     */
    public boolean isAL8404_Lift_PosDeviceFault() {
        return aL8404_Lift_PosDeviceFault;
    }

    /**
     * Flag for byte 24, bit 4, offset 4.
     */
    public boolean isAL8405_Lift_EndTravelLimitFault() {
        return aL8405_Lift_EndTravelLimitFault;
    }

    /**
     * Flag for byte 24, bit 5, offset 5.
     */
    public boolean isAL8406_Lift_AboveLimitAlarm() {
        return aL8406_Lift_AboveLimitAlarm;
    }

    /**
     * Flag for byte 24, bit 6, offset 6.
     */
    public boolean isAL8407_Lift_BelowLimitAlarm() {
        return aL8407_Lift_BelowLimitAlarm;
    }

    /**
     * Flag for byte 24, bit 7, offset 7.
     */
    public boolean isAL8408_Lift_SoftSetPosOverLimit() {
        return aL8408_Lift_SoftSetPosOverLimit;
    }

    /**
     * Short address DB803.25, offset 8, so bit 0 of byte 25.
     */
    public boolean isAL8409_Lift_ForkPosFault() {
        return aL8409_Lift_ForkPosFault;
    }

    /**
     * Flag for byte 25, bit 1, offset 9.
     */
    public boolean isAL8410_Lift_RunOvertime() {
        return aL8410_Lift_RunOvertime;
    }

    /**
     * Flag for byte 25, bit 2, offset 10.
     */
    public boolean isAL8411_Lift_ReadCodeFault() {
        return aL8411_Lift_ReadCodeFault;
    }

    /**
     * Flag for byte 25, bit 3, offset 11.
     */
    public boolean isAL8412_Lift_CB_Fault() {
        return aL8412_Lift_CB_Fault;
    }

    /**
     * Flag for byte 25, bit 4, offset 12.
     */
    public boolean isAL8413_Lift_VelocityFault() {
        return aL8413_Lift_VelocityFault;
    }

    /**
     * Flag for byte 25, bit 5, offset 13.
     */
    public boolean isAL8414_Lift_ExternalFault() {
        return aL8414_Lift_ExternalFault;
    }

    /**
     * Flag for byte 25, bit 6, offset 14.
     */
    public boolean isAL8415_Lift_ModeUnstarted() {
        return aL8415_Lift_ModeUnstarted;
    }

    /**
     * Flag for byte 25, bit 7, offset 15.
     */
    public boolean isAL8416_Lift_ChainFault() {
        return aL8416_Lift_ChainFault;
    }

    /**
     * Short address DB803.26, offset 16, so bit 0 of byte 26.
     */
    public boolean isAL8417_Lift_SafetyGearFailed() {
        return aL8417_Lift_SafetyGearFailed;
    }

    /**
     * Flag for byte 26, bit 1, offset 17.
     */
    public boolean isAL8418_Lift_AboveSoftLimitAlarm() {
        return aL8418_Lift_AboveSoftLimitAlarm;
    }

    /**
     * Flag for byte 26, bit 2, offset 18.
     */
    public boolean isAL8419_Lift_BelowSoftLimitAlarm() {
        return aL8419_Lift_BelowSoftLimitAlarm;
    }

    /**
     * Flag for byte 26, bit 3, offset 19.
     */
    public boolean isAL8420_Lift_G120EnabledFailed() {
        return aL8420_Lift_G120EnabledFailed;
    }

    /**
     * Flag for byte 26, bit 4, offset 20.
     */
    public boolean isAL8421_Lift_TorqueOverLimit() {
        return aL8421_Lift_TorqueOverLimit;
    }

    /**
     * Flag for byte 26, bit 5, offset 21.
     */
    public boolean isAL8422_Lift_HomeFault() {
        return aL8422_Lift_HomeFault;
    }

    /**
     * Spare between live lift codes, byte 26, bit 6, offset 22.
     */
    public boolean isAL8423_Lift_Spare() {
        return aL8423_Lift_Spare;
    }

    /**
     * Flag for byte 26, bit 7, offset 23.
     */
    public boolean isAL8424_Lift_ActualPosOverLimit() {
        return aL8424_Lift_ActualPosOverLimit;
    }

    /**
     * Short address DB803.27, offset 24, so bit 0 of byte 27. It is the last live lift code.
     */
    public boolean isAL8425_Lift_BrakeCircuitAlarm() {
        return aL8425_Lift_BrakeCircuitAlarm;
    }

    /**
     * Spare, byte 27, bit 1, offset 25. Lift spares run from here to F8456.
     */
    public boolean isAL8426_Lift_Spare() {
        return aL8426_Lift_Spare;
    }

    /**
     * Spare, byte 27, bit 2, offset 26.
     */
    public boolean isAL8427_Lift_Spare() {
        return aL8427_Lift_Spare;
    }

    /**
     * Spare, byte 27, bit 3, offset 27.
     */
    public boolean isAL8428_Lift_Spare() {
        return aL8428_Lift_Spare;
    }

    /**
     * Spare, byte 27, bit 4, offset 28.
     */
    public boolean isAL8429_Lift_Spare() {
        return aL8429_Lift_Spare;
    }

    /**
     * Spare, byte 27, bit 5, offset 29.
     */
    public boolean isAL8430_Lift_Spare() {
        return aL8430_Lift_Spare;
    }

    /**
     * Spare, byte 27, bit 6, offset 30.
     */
    public boolean isAL8431_Lift_Spare() {
        return aL8431_Lift_Spare;
    }

    /**
     * Spare, byte 27, bit 7, offset 31.
     */
    public boolean isAL8432_Lift_Spare() {
        return aL8432_Lift_Spare;
    }

    /**
     * Spare with short address DB803.28, offset 32, so bit 0 of byte 28.
     */
    public boolean isAL8433_Lift_Spare() {
        return aL8433_Lift_Spare;
    }

    /**
     * Spare, byte 28, bit 1, offset 33.
     */
    public boolean isAL8434_Lift_Spare() {
        return aL8434_Lift_Spare;
    }

    /**
     * Spare, byte 28, bit 2, offset 34.
     */
    public boolean isAL8435_Lift_Spare() {
        return aL8435_Lift_Spare;
    }

    /**
     * Spare, byte 28, bit 3, offset 35.
     */
    public boolean isAL8436_Lift_Spare() {
        return aL8436_Lift_Spare;
    }

    /**
     * Spare, byte 28, bit 4, offset 36.
     */
    public boolean isAL8437_Lift_Spare() {
        return aL8437_Lift_Spare;
    }

    /**
     * Spare, byte 28, bit 5, offset 37.
     */
    public boolean isAL8438_Lift_Spare() {
        return aL8438_Lift_Spare;
    }

    /**
     * Spare, byte 28, bit 6, offset 38.
     */
    public boolean isAL8439_Lift_Spare() {
        return aL8439_Lift_Spare;
    }

    /**
     * Spare, byte 28, bit 7, offset 39.
     */
    public boolean isAL8440_Lift_Spare() {
        return aL8440_Lift_Spare;
    }

    /**
     * Spare with short address DB803.29, offset 40, so bit 0 of byte 29.
     */
    public boolean isAL8441_Lift_Spare() {
        return aL8441_Lift_Spare;
    }

    /**
     * Spare, byte 29, bit 1, offset 41.
     */
    public boolean isAL8442_Lift_Spare() {
        return aL8442_Lift_Spare;
    }

    /**
     * Spare, byte 29, bit 2, offset 42.
     */
    public boolean isAL8443_Lift_Spare() {
        return aL8443_Lift_Spare;
    }

    /**
     * Spare, byte 29, bit 3, offset 43.
     */
    public boolean isAL8444_Lift_Spare() {
        return aL8444_Lift_Spare;
    }

    /**
     * Spare, byte 29, bit 4, offset 44.
     */
    public boolean isAL8445_Lift_Spare() {
        return aL8445_Lift_Spare;
    }

    /**
     * Spare, byte 29, bit 5, offset 45.
     */
    public boolean isAL8446_Lift_Spare() {
        return aL8446_Lift_Spare;
    }

    /**
     * Spare, byte 29, bit 6, offset 46.
     */
    public boolean isAL8447_Lift_Spare() {
        return aL8447_Lift_Spare;
    }

    /**
     * Spare, byte 29, bit 7, offset 47.
     */
    public boolean isAL8448_Lift_Spare() {
        return aL8448_Lift_Spare;
    }

    /**
     * Spare with short address DB803.30, offset 48, so bit 0 of byte 30.
     */
    public boolean isAL8449_Lift_Spare() {
        return aL8449_Lift_Spare;
    }

    /**
     * Spare, byte 30, bit 1, offset 49.
     */
    public boolean isAL8450_Lift_Spare() {
        return aL8450_Lift_Spare;
    }

    /**
     * Spare, byte 30, bit 2, offset 50.
     */
    public boolean isAL8451_Lift_Spare() {
        return aL8451_Lift_Spare;
    }

    /**
     * Spare, byte 30, bit 3, offset 51.
     */
    public boolean isAL8452_Lift_Spare() {
        return aL8452_Lift_Spare;
    }

    /**
     * Spare, byte 30, bit 4, offset 52.
     */
    public boolean isAL8453_Lift_Spare() {
        return aL8453_Lift_Spare;
    }

    /**
     * Spare, byte 30, bit 5, offset 53.
     */
    public boolean isAL8454_Lift_Spare() {
        return aL8454_Lift_Spare;
    }

    /**
     * Spare, byte 30, bit 6, offset 54.
     */
    public boolean isAL8455_Lift_Spare() {
        return aL8455_Lift_Spare;
    }

    /**
     * Spare, byte 30, bit 7, offset 55, the end of the lift block. Byte 31 has no accessor.
     */
    public boolean isAL8456_Lift_Spare() {
        return aL8456_Lift_Spare;
    }

    /**
     * The first fork 1 accessor: short address DB803.32, base 8501 at offset 0, so bit 0 of byte
     * 32.
     */
    public boolean isAL8501_VFDFault() {
        return aL8501_VFDFault;
    }

    /**
     * Flag for byte 32, bit 1, offset 1 from 8501.
     */
    public boolean isAL8502_CBFault() {
        return aL8502_CBFault;
    }

    /**
     * Flag for byte 32, bit 2, offset 2.
     */
    public boolean isAL8503_EStopAlarm() {
        return aL8503_EStopAlarm;
    }

    /**
     * Flag for byte 32, bit 3, offset 3.
     */
    public boolean isAL8504_ExternalFault() {
        return aL8504_ExternalFault;
    }

    /**
     * Flag for byte 32, bit 4, offset 4.
     */
    public boolean isAL8505_ForkGoodsFault() {
        return aL8505_ForkGoodsFault;
    }

    /**
     * Flag for byte 32, bit 5, offset 5.
     */
    public boolean isAL8506_LeftStretchOverTime() {
        return aL8506_LeftStretchOverTime;
    }

    /**
     * Flag for byte 32, bit 6, offset 6.
     */
    public boolean isAL8507_RightStretchOverTime() {
        return aL8507_RightStretchOverTime;
    }

    /**
     * Flag for byte 32, bit 7, offset 7.
     */
    public boolean isAL8508_LeftRecoverOverTime() {
        return aL8508_LeftRecoverOverTime;
    }

    /**
     * Short address DB803.33, offset 8, so bit 0 of byte 33.
     */
    public boolean isAL8509_RightRecoverOverTime() {
        return aL8509_RightRecoverOverTime;
    }

    /**
     * Flag for byte 33, bit 1, offset 9.
     */
    public boolean isAL8510_LeftLimitSW() {
        return aL8510_LeftLimitSW;
    }

    /**
     * Flag for byte 33, bit 2, offset 10.
     */
    public boolean isAL8511_RightLimitSW() {
        return aL8511_RightLimitSW;
    }

    /**
     * Flag for byte 33, bit 3, offset 11.
     */
    public boolean isAL8512_ForkSenorFault() {
        return aL8512_ForkSenorFault;
    }

    /**
     * Flag for byte 33, bit 4, offset 12.
     */
    public boolean isAL8513_LeftOverhangFail() {
        return aL8513_LeftOverhangFail;
    }

    /**
     * Flag for byte 33, bit 5, offset 13.
     */
    public boolean isAL8514_RightOverhangFail() {
        return aL8514_RightOverhangFail;
    }

    /**
     * Flag for byte 33, bit 6, offset 14.
     */
    public boolean isAL8515_FrontOverhangFail() {
        return aL8515_FrontOverhangFail;
    }

    /**
     * Flag for byte 33, bit 7, offset 15.
     */
    public boolean isAL8516_RearOverhangFail() {
        return aL8516_RearOverhangFail;
    }

    /**
     * Short address DB803.34, offset 16, so bit 0 of byte 34.
     */
    public boolean isAL8517_OverheightFail1() {
        return aL8517_OverheightFail1;
    }

    /**
     * Flag for byte 34, bit 1, offset 17.
     */
    public boolean isAL8518_OverheightFail2() {
        return aL8518_OverheightFail2;
    }

    /**
     * Flag for byte 34, bit 2, offset 18.
     */
    public boolean isAL8519_OverheightFail3() {
        return aL8519_OverheightFail3;
    }

    /**
     * Flag for byte 34, bit 3, offset 19.
     */
    public boolean isAL8520_OverheightFail4() {
        return aL8520_OverheightFail4;
    }

    /**
     * Flag for byte 34, bit 4, offset 20.
     */
    public boolean isAL8521_ProfileCheckFail() {
        return aL8521_ProfileCheckFail;
    }

    /**
     * Flag for byte 34, bit 5, offset 21.
     */
    public boolean isAL8522_DirectionStretchFault() {
        return aL8522_DirectionStretchFault;
    }

    /**
     * Flag for byte 34, bit 6, offset 22.
     */
    public boolean isAL8523_TimeOut() {
        return aL8523_TimeOut;
    }

    /**
     * Flag for byte 34, bit 7, offset 23.
     */
    public boolean isAL8524_SoftSetPosOverLimit() {
        return aL8524_SoftSetPosOverLimit;
    }

    /**
     * Short address DB803.35, offset 24, so bit 0 of byte 35.
     */
    public boolean isAL8525_StretchOverPosition() {
        return aL8525_StretchOverPosition;
    }

    /**
     * Flag for byte 35, bit 1, offset 25.
     */
    public boolean isAL8526_RecoverOverPosition() {
        return aL8526_RecoverOverPosition;
    }

    /**
     * Flag for byte 35, bit 2, offset 26.
     */
    public boolean isAL8527_ModeUnstarted() {
        return aL8527_ModeUnstarted;
    }

    /**
     * Flag for byte 35, bit 3, offset 27.
     */
    public boolean isAL8528_LeftEndTravelLimit() {
        return aL8528_LeftEndTravelLimit;
    }

    /**
     * Flag for byte 35, bit 4, offset 28, whose address is the folded constant "DB803.DBX35." + 4.
     */
    public boolean isAL8529_RightEndTravelLimit() {
        return aL8529_RightEndTravelLimit;
    }

    /**
     * Flag for byte 35, bit 5, offset 29.
     */
    public boolean isAL8530_Motor1EnabledFailed() {
        return aL8530_Motor1EnabledFailed;
    }

    /**
     * Flag for byte 35, bit 6, offset 30.
     */
    public boolean isAL8531_Motor1Fault() {
        return aL8531_Motor1Fault;
    }

    /**
     * Flag for byte 35, bit 7, offset 31.
     */
    public boolean isAL8532_Motor1TorqueOverLimit() {
        return aL8532_Motor1TorqueOverLimit;
    }

    /**
     * Short address DB803.36, offset 32, so bit 0 of byte 36.
     */
    public boolean isAL8533_Motor1CommFault() {
        return aL8533_Motor1CommFault;
    }

    /**
     * Flag for byte 36, bit 1, offset 33.
     */
    public boolean isAL8534_Motor2EnabledFailed() {
        return aL8534_Motor2EnabledFailed;
    }

    /**
     * Flag for byte 36, bit 2, offset 34.
     */
    public boolean isAL8535_Motor2Fault() {
        return aL8535_Motor2Fault;
    }

    /**
     * Flag for byte 36, bit 3, offset 35.
     */
    public boolean isAL8536_Motor2TorqueOverLimit() {
        return aL8536_Motor2TorqueOverLimit;
    }

    /**
     * Flag for byte 36, bit 4, offset 36. The accessor name differs from the previous one only in
     * the code number.
     */
    public boolean isAL8537_Motor2TorqueOverLimit() {
        return aL8537_Motor2TorqueOverLimit;
    }

    /**
     * Flag for byte 36, bit 5, offset 37.
     */
    public boolean isAL8538_GoodsPutAtBeginFilledCargo() {
        return aL8538_GoodsPutAtBeginFilledCargo;
    }

    /**
     * Flag for byte 36, bit 6, offset 38.
     */
    public boolean isAL8539_GoodsPickAtEndNoCargo() {
        return aL8539_GoodsPickAtEndNoCargo;
    }

    /**
     * Flag for byte 36, bit 7, offset 39.
     */
    public boolean isAL8540_NotAtCenterAsTaskBeginning() {
        return aL8540_NotAtCenterAsTaskBeginning;
    }

    /**
     * Spare with short address DB803.37, offset 40, so bit 0 of byte 37.
     */
    public boolean isAL8541_Spare() {
        return aL8541_Spare;
    }

    /**
     * Flag for byte 37, bit 1, offset 41.
     */
    public boolean isAL8542_TOAxisEnabledErr() {
        return aL8542_TOAxisEnabledErr;
    }

    /**
     * Flag for byte 37, bit 2, offset 42.
     */
    public boolean isAL8543_TOAxisOperationNOErr() {
        return aL8543_TOAxisOperationNOErr;
    }

    /**
     * Spare, byte 37, bit 3, offset 43.
     */
    public boolean isAL8544_Spare() {
        return aL8544_Spare;
    }

    /**
     * Spare, byte 37, bit 4, offset 44.
     */
    public boolean isAL8545_Spare() {
        return aL8545_Spare;
    }

    /**
     * Spare, byte 37, bit 5, offset 45.
     */
    public boolean isAL8546_Spare() {
        return aL8546_Spare;
    }

    /**
     * Spare, byte 37, bit 6, offset 46.
     */
    public boolean isAL8547_Spare() {
        return aL8547_Spare;
    }

    /**
     * Spare, byte 37, bit 7, offset 47.
     */
    public boolean isAL8548_Spare() {
        return aL8548_Spare;
    }

    /**
     * Spare with short address DB803.38, offset 48, so bit 0 of byte 38.
     */
    public boolean isAL8549_Spare() {
        return aL8549_Spare;
    }

    /**
     * Flag for byte 38, bit 1, offset 49.
     */
    public boolean isAL8550_Fork01_NotAtLiftHighWindowWhileMove() {
        return aL8550_Fork01_NotAtLiftHighWindowWhileMove;
    }

    /**
     * Flag for byte 38, bit 2, offset 50.
     */
    public boolean isAL8551_Fork01_NotAtLiftLowWindowWhileMove() {
        return aL8551_Fork01_NotAtLiftLowWindowWhileMove;
    }

    /**
     * Flag for byte 38, bit 3, offset 51.
     */
    public boolean isAL8552_Fork01_NotAtWalkWindowWhileMove() {
        return aL8552_Fork01_NotAtWalkWindowWhileMove;
    }

    /**
     * Spare, byte 38, bit 4, offset 52.
     */
    public boolean isAL8553_Spare() {
        return aL8553_Spare;
    }

    /**
     * Spare, byte 38, bit 5, offset 53.
     */
    public boolean isAL8554_Spare() {
        return aL8554_Spare;
    }

    /**
     * Spare, byte 38, bit 6, offset 54.
     */
    public boolean isAL8555_Spare() {
        return aL8555_Spare;
    }

    /**
     * Spare, byte 38, bit 7, offset 55.
     */
    public boolean isAL8556_Spare() {
        return aL8556_Spare;
    }

    /**
     * Spare with short address DB803.39, offset 56 = 7 × 8, so bit 0 of byte 39.
     */
    public boolean isAL8557_Spare() {
        return aL8557_Spare;
    }

    /**
     * Spare, byte 39, bit 1, offset 57.
     */
    public boolean isAL8558_Spare() {
        return aL8558_Spare;
    }

    /**
     * Spare, byte 39, bit 2, offset 58.
     */
    public boolean isAL8559_Spare() {
        return aL8559_Spare;
    }

    /**
     * Spare, byte 39, bit 3, offset 59.
     */
    public boolean isAL8560_Spare() {
        return aL8560_Spare;
    }

    /**
     * Spare, byte 39, bit 4, offset 60.
     */
    public boolean isAL8561_Spare() {
        return aL8561_Spare;
    }

    /**
     * Spare, byte 39, bit 5, offset 61.
     */
    public boolean isAL8562_Spare() {
        return aL8562_Spare;
    }

    /**
     * Spare, byte 39, bit 6, offset 62.
     */
    public boolean isAL8563_Spare() {
        return aL8563_Spare;
    }

    /**
     * Spare, byte 39, bit 7, offset 63, the end of fork 1.
     */
    public boolean isAL8564_Spare() {
        return aL8564_Spare;
    }

    /**
     * The first fork 2 accessor: short address DB803.40, base 8601 at offset 0, so bit 0 of byte
     * 40.
     */
    public boolean isAL8601_VFDFault() {
        return aL8601_VFDFault;
    }

    /**
     * Flag for byte 40, bit 1, offset 1 from 8601.
     */
    public boolean isAL8602_CBFault() {
        return aL8602_CBFault;
    }

    /**
     * Flag for byte 40, bit 2, offset 2.
     */
    public boolean isAL8603_EStopAlarm() {
        return aL8603_EStopAlarm;
    }

    /**
     * Flag for byte 40, bit 3, offset 3.
     */
    public boolean isAL8604_ExternalFault() {
        return aL8604_ExternalFault;
    }

    /**
     * Flag for byte 40, bit 4, offset 4.
     */
    public boolean isAL8605_ForkGoodsFault() {
        return aL8605_ForkGoodsFault;
    }

    /**
     * Flag for byte 40, bit 5, offset 5.
     */
    public boolean isAL8606_LeftStretchOverTime() {
        return aL8606_LeftStretchOverTime;
    }

    /**
     * Flag for byte 40, bit 6, offset 6.
     */
    public boolean isAL8607_RightStretchOverTime() {
        return aL8607_RightStretchOverTime;
    }

    /**
     * Flag for byte 40, bit 7, offset 7.
     */
    public boolean isAL8608_LeftRecoverOverTime() {
        return aL8608_LeftRecoverOverTime;
    }

    /**
     * Short address DB803.41, offset 8, so bit 0 of byte 41.
     */
    public boolean isAL8609_RightRecoverOverTime() {
        return aL8609_RightRecoverOverTime;
    }

    /**
     * Flag for byte 41, bit 1, offset 9.
     */
    public boolean isAL8610_LeftLimitSW() {
        return aL8610_LeftLimitSW;
    }

    /**
     * Flag for byte 41, bit 2, offset 10.
     */
    public boolean isAL8611_RightLimitSW() {
        return aL8611_RightLimitSW;
    }

    /**
     * Flag for byte 41, bit 3, offset 11.
     */
    public boolean isAL8612_ForkSenorFault() {
        return aL8612_ForkSenorFault;
    }

    /**
     * Flag for byte 41, bit 4, offset 12.
     */
    public boolean isAL8613_LeftOverhangFail() {
        return aL8613_LeftOverhangFail;
    }

    /**
     * Flag for byte 41, bit 5, offset 13.
     */
    public boolean isAL8614_RightOverhangFail() {
        return aL8614_RightOverhangFail;
    }

    /**
     * Flag for byte 41, bit 6, offset 14.
     */
    public boolean isAL8615_FrontOverhangFail() {
        return aL8615_FrontOverhangFail;
    }

    /**
     * Flag for byte 41, bit 7, offset 15.
     */
    public boolean isAL8616_RearOverhangFail() {
        return aL8616_RearOverhangFail;
    }

    /**
     * Short address DB803.42, offset 16, so bit 0 of byte 42.
     */
    public boolean isAL8617_OverheightFail1() {
        return aL8617_OverheightFail1;
    }

    /**
     * Flag for byte 42, bit 1, offset 17.
     */
    public boolean isAL8618_OverheightFail2() {
        return aL8618_OverheightFail2;
    }

    /**
     * Flag for byte 42, bit 2, offset 18.
     */
    public boolean isAL8619_OverheightFail3() {
        return aL8619_OverheightFail3;
    }

    /**
     * Flag for byte 42, bit 3, offset 19.
     */
    public boolean isAL8620_OverheightFail4() {
        return aL8620_OverheightFail4;
    }

    /**
     * Flag for byte 42, bit 4, offset 20.
     */
    public boolean isAL8621_ProfileCheckFail() {
        return aL8621_ProfileCheckFail;
    }

    /**
     * Flag for byte 42, bit 5, offset 21.
     */
    public boolean isAL8622_DirectionStretchFault() {
        return aL8622_DirectionStretchFault;
    }

    /**
     * Flag for byte 42, bit 6, offset 22.
     */
    public boolean isAL8623_TimeOut() {
        return aL8623_TimeOut;
    }

    /**
     * Flag for byte 42, bit 7, offset 23.
     */
    public boolean isAL8624_SoftSetPosOverLimit() {
        return aL8624_SoftSetPosOverLimit;
    }

    /**
     * Short address DB803.43, offset 24, so bit 0 of byte 43.
     */
    public boolean isAL8625_StretchOverPosition() {
        return aL8625_StretchOverPosition;
    }

    /**
     * Flag for byte 43, bit 1, offset 25.
     */
    public boolean isAL8626_RecoverOverPosition() {
        return aL8626_RecoverOverPosition;
    }

    /**
     * Flag for byte 43, bit 2, offset 26.
     */
    public boolean isAL8627_ModeUnstarted() {
        return aL8627_ModeUnstarted;
    }

    /**
     * Flag for byte 43, bit 3, offset 27.
     */
    public boolean isAL8628_LeftEndTravelLimit() {
        return aL8628_LeftEndTravelLimit;
    }

    /**
     * Flag for byte 43, bit 4, offset 28.
     */
    public boolean isAL8629_RightEndTravelLimit() {
        return aL8629_RightEndTravelLimit;
    }

    //----------------------------------------------------------------

    public boolean isAL8630_Motor1EnabledFailed() {
        // Flag for byte 43, bit 5, offset 29. From here on the accessors use the this. prefix and
        // no blank lines between them, which changes nothing in behaviour.
        return this.aL8630_Motor1EnabledFailed;
    }
    public boolean isAL8631_Motor1Fault() {
        // Flag for byte 43, bit 6, offset 30.
        return this.aL8631_Motor1Fault;
    }
    public boolean isAL8632_Motor1TorqueOverLimit() {
        // Flag for byte 43, bit 7, offset 31.
        return this.aL8632_Motor1TorqueOverLimit;
    }
    public boolean isAL8633_Motor1CommFault() {
        // Short address DB803.44, offset 32, so bit 0 of byte 44.
        return this.aL8633_Motor1CommFault;
    }
    public boolean isAL8634_Motor2EnabledFailed() {
        // Flag for byte 44, bit 1, offset 33.
        return this.aL8634_Motor2EnabledFailed;
    }
    public boolean isAL8635_Motor2Fault() {
        // Flag for byte 44, bit 2, offset 34.
        return this.aL8635_Motor2Fault;
    }
    public boolean isAL8636_Motor2TorqueOverLimit() {
        // Flag for byte 44, bit 3, offset 35.
        return this.aL8636_Motor2TorqueOverLimit;
    }
    public boolean isAL8637_Motor2TorqueOverLimit() {
        // Flag for byte 44, bit 4, offset 36.
        return this.aL8637_Motor2TorqueOverLimit;
    }
    public boolean isAL8638_GoodsPutRepeat() {
        // Flag for byte 44, bit 5, offset 37.
        return this.aL8638_GoodsPutRepeat;
    }
    public boolean isAL8639_GoodsPickEmpty() {
        // Flag for byte 44, bit 6, offset 38.
        return this.aL8639_GoodsPickEmpty;
    }
    public boolean isAL8640_NotAtCenterAsTaskBeginning() {
        // Flag for byte 44, bit 7, offset 39.
        return this.aL8640_NotAtCenterAsTaskBeginning;
    }
    public boolean isAL8641_Spare() {
        // Spare with short address DB803.45, offset 40, so bit 0 of byte 45.
        return this.aL8641_Spare;
    }
    public boolean isAL8642_Spare() {
        // Spare, byte 45, bit 1, offset 41.
        return this.aL8642_Spare;
    }
    public boolean isAL8643_Spare() {
        // Spare, byte 45, bit 2, offset 42.
        return this.aL8643_Spare;
    }
    public boolean isAL8644_Spare() {
        // Spare, byte 45, bit 3, offset 43.
        return this.aL8644_Spare;
    }
    public boolean isAL8645_Spare() {
        // Spare, byte 45, bit 4, offset 44.
        return this.aL8645_Spare;
    }
    public boolean isAL8646_Spare() {
        // Spare, byte 45, bit 5, offset 45.
        return this.aL8646_Spare;
    }
    public boolean isAL8647_Spare() {
        // Spare, byte 45, bit 6, offset 46.
        return this.aL8647_Spare;
    }
    public boolean isAL8648_Spare() {
        // Spare, byte 45, bit 7, offset 47.
        return this.aL8648_Spare;
    }
    public boolean isAL8649_Spare() {
        // Spare with short address DB803.46, offset 48, so bit 0 of byte 46.
        return this.aL8649_Spare;
    }
    public boolean isAL8650_Fork01_NotAtLiftHighWindowWhileMove() {
        // Flag for byte 46, bit 1, offset 49.
        return this.aL8650_Fork01_NotAtLiftHighWindowWhileMove;
    }
    public boolean isAL8651_Fork01_NotAtLiftLowWindowWhileMove() {
        // Flag for byte 46, bit 2, offset 50.
        return this.aL8651_Fork01_NotAtLiftLowWindowWhileMove;
    }
    public boolean isAL8652_Fork01_NotAtWalkWindowWhileMove() {
        // Flag for byte 46, bit 3, offset 51.
        return this.aL8652_Fork01_NotAtWalkWindowWhileMove;
    }
    public boolean isAL8653_Spare() {
        // Spare, byte 46, bit 4, offset 52.
        return this.aL8653_Spare;
    }
    public boolean isAL8654_Spare() {
        // Spare, byte 46, bit 5, offset 53.
        return this.aL8654_Spare;
    }
    public boolean isAL8655_Spare() {
        // Spare, byte 46, bit 6, offset 54.
        return this.aL8655_Spare;
    }
    public boolean isAL8656_Spare() {
        // Spare, byte 46, bit 7, offset 55.
        return this.aL8656_Spare;
    }
    public boolean isAL8657_Spare() {
        // Spare with short address DB803.47, offset 56, so bit 0 of byte 47.
        return this.aL8657_Spare;
    }
    public boolean isAL8658_Spare() {
        // Spare, byte 47, bit 1, offset 57.
        return this.aL8658_Spare;
    }
    public boolean isAL8659_Spare() {
        // Spare, byte 47, bit 2, offset 58.
        return this.aL8659_Spare;
    }
    public boolean isAL8660_Spare() {
        // Spare, byte 47, bit 3, offset 59.
        return this.aL8660_Spare;
    }
    public boolean isAL8661_Spare() {
        // Spare, byte 47, bit 4, offset 60.
        return this.aL8661_Spare;
    }
    public boolean isAL8662_Spare() {
        // Spare, byte 47, bit 5, offset 61.
        return this.aL8662_Spare;
    }
    public boolean isAL8663_Spare() {
        // Spare, byte 47, bit 6, offset 62.
        return this.aL8663_Spare;
    }
    public boolean isAL8664_Spare() {
        // Spare, byte 47, bit 7, offset 63, the end of fork 2.
        return this.aL8664_Spare;
    }
    public boolean isAL8901_Cage_OverBoardOnLeftSideOfFront() {
        // The first cage accessor: short address DB803.48, base 8901 at offset 0, so bit 0 of byte
        // 48.
        return this.aL8901_Cage_OverBoardOnLeftSideOfFront;
    }
    public boolean isAL8902_Cage_OverBoardOnLeftSideOfFRear() {
        // Flag for byte 48, bit 1, offset 1 from 8901.
        return this.aL8902_Cage_OverBoardOnLeftSideOfFRear;
    }
    public boolean isAL8903_Cage_OverBoardOnRightSideOfFront() {
        // Flag for byte 48, bit 2, offset 2.
        return this.aL8903_Cage_OverBoardOnRightSideOfFront;
    }
    public boolean isAL8904_Cage_OverBoardOnRightSideOfRear() {
        // Flag for byte 48, bit 3, offset 3.
        return this.aL8904_Cage_OverBoardOnRightSideOfRear;
    }
    public boolean isAL8905_Cage_OverBoardOnFrontOfLeft() {
        // Flag for byte 48, bit 4, offset 4.
        return this.aL8905_Cage_OverBoardOnFrontOfLeft;
    }
    public boolean isAL8906_Cage_OverBoardOnFrontOfRight() {
        // Flag for byte 48, bit 5, offset 5.
        return this.aL8906_Cage_OverBoardOnFrontOfRight;
    }
    public boolean isAL8907_Cage_OverBoardOnRearOfLeft() {
        // Flag for byte 48, bit 6, offset 6.
        return this.aL8907_Cage_OverBoardOnRearOfLeft;
    }
    public boolean isAL8908_Cage_OverBoardOnRearOfRight() {
        // Flag for byte 48, bit 7, offset 7.
        return this.aL8908_Cage_OverBoardOnRearOfRight;
    }
    public boolean isAL8909_Cage_OverHeightOfLeft() {
        // Short address DB803.49, offset 8, so bit 0 of byte 49.
        return this.aL8909_Cage_OverHeightOfLeft;
    }
    public boolean isAL8910_Cage_OverHeightOfRight() {
        // Flag for byte 49, bit 1, offset 9.
        return this.aL8910_Cage_OverHeightOfRight;
    }
    public boolean isAL8911_Cage_GoodsDetectedWhilePickStretch() {
        // Flag for byte 49, bit 2, offset 10.
        return this.aL8911_Cage_GoodsDetectedWhilePickStretch;
    }
    public boolean isAL8912_Cage_GoodsNoDetectedWhilePutStretch() {
        // Flag for byte 49, bit 3, offset 11.
        return this.aL8912_Cage_GoodsNoDetectedWhilePutStretch;
    }
    public boolean isAL8913_Cage_UnoccupiedPESensedLongTim() {
        // Flag for byte 49, bit 4, offset 12.
        return this.aL8913_Cage_UnoccupiedPESensedLongTim;
    }
    public boolean isAL8914_Cage_PickProcEndTheCargoEmpty() {
        // Flag for byte 49, bit 5, offset 13.
        return this.aL8914_Cage_PickProcEndTheCargoEmpty;
    }
    public boolean isAL8915_Cage_PutProcBeginTheShelfFilled() {
        // Flag for byte 49, bit 6, offset 14.
        return this.aL8915_Cage_PutProcBeginTheShelfFilled;
    }
    public boolean isAL8916_Cage_Spare() {
        // Spare, byte 49, bit 7, offset 15, the last bit counted from base 8901.
        return this.aL8916_Cage_Spare;
    }
    public boolean isAL8921_Cage_NoMatchedLengthWithAP() {
        // A second cage base, 8921, starts at byte 50, so this short-form code is offset 0 from
        // it, at bit 0 of byte 50. The 8901 rule would give 8917 here.
        return this.aL8921_Cage_NoMatchedLengthWithAP;
    }
    public boolean isAL8922_Cage_NoMatchedHeightWithAP() {
        // Flag for byte 50, bit 1, offset 1 from 8921.
        return this.aL8922_Cage_NoMatchedHeightWithAP;
    }
    public boolean isAL8923_Cage_SiteFrontMoreAsPick() {
        // Flag for byte 50, bit 2, offset 2.
        return this.aL8923_Cage_SiteFrontMoreAsPick;
    }
    public boolean isAL8924_Cage_SiteRearMoreAsPick() {
        // Flag for byte 50, bit 3, offset 3.
        return this.aL8924_Cage_SiteRearMoreAsPick;
    }
    public boolean isAL8925_Cage_PickDeeperStretchErr() {
        // Flag for byte 50, bit 4, offset 4.
        return this.aL8925_Cage_PickDeeperStretchErr;
    }
    public boolean isAL8926_Cage_Spare() {
        // Spare, byte 50, bit 5, offset 5.
        return this.aL8926_Cage_Spare;
    }
    public boolean isAL8927_Cage_Spare() {
        // Spare, byte 50, bit 6, offset 6.
        return this.aL8927_Cage_Spare;
    }
    public boolean isAL8928_Cage_Spare() {
        // Spare, byte 50, bit 7, offset 7.
        return this.aL8928_Cage_Spare;
    }
    public boolean isAL8929_Cage_Spare() {
        // Spare with short address DB803.51, offset 8 from 8921, so bit 0 of byte 51.
        return this.aL8929_Cage_Spare;
    }
    public boolean isAL8930_Cage_Spare() {
        // Spare, byte 51, bit 1, offset 9.
        return this.aL8930_Cage_Spare;
    }
    public boolean isAL8931_Cage_Spare() {
        // Spare, byte 51, bit 2, offset 10.
        return this.aL8931_Cage_Spare;
    }
    public boolean isAL8932_Cage_Spare() {
        // Spare, byte 51, bit 3, offset 11.
        return this.aL8932_Cage_Spare;
    }
    public boolean isAL8933_Cage_Spare() {
        // Spare, byte 51, bit 4, offset 12.
        return this.aL8933_Cage_Spare;
    }
    public boolean isAL8934_Cage_Spare() {
        // Spare, byte 51, bit 5, offset 13.
        return this.aL8934_Cage_Spare;
    }
    public boolean isAL8935_Cage_Spare() {
        // Spare, byte 51, bit 6, offset 14.
        return this.aL8935_Cage_Spare;
    }
    public boolean isAL8936_Cage_Spare() {
        // Spare, byte 51, bit 7, offset 15.
        return this.aL8936_Cage_Spare;
    }
    public boolean isAL8951_AutoStep_Step10DNErr() {
        // The first auto-step accessor: short address DB803.52, base 8951 at offset 0, so bit 0 of
        // byte 52.
        return this.aL8951_AutoStep_Step10DNErr;
    }
    public boolean isAL8952_AutoStep_Step20DNErr() {
        // Flag for byte 52, bit 1, offset 1 from 8951.
        return this.aL8952_AutoStep_Step20DNErr;
    }
    public boolean isAL8953_AutoStep_Step30DNErr() {
        // Flag for byte 52, bit 2, offset 2.
        return this.aL8953_AutoStep_Step30DNErr;
    }
    public boolean isAL8954_AutoStep_Step40DNErr() {
        // Flag for byte 52, bit 3, offset 3.
        return this.aL8954_AutoStep_Step40DNErr;
    }
    public boolean isAL8955_AutoStep_Step50DNErr() {
        // Flag for byte 52, bit 4, offset 4.
        return this.aL8955_AutoStep_Step50DNErr;
    }
    public boolean isAL8956_AutoStep_Step60DNErr() {
        // Flag for byte 52, bit 5, offset 5.
        return this.aL8956_AutoStep_Step60DNErr;
    }
    public boolean isAL8957_AutoStep_Step70DNErr() {
        // Flag for byte 52, bit 6, offset 6.
        return this.aL8957_AutoStep_Step70DNErr;
    }
    public boolean isAL8958_AutoStep_Step80DNErr() {
        // Flag for byte 52, bit 7, offset 7.
        return this.aL8958_AutoStep_Step80DNErr;
    }
    public boolean isAL8959_AutoStep_Step90DNErr() {
        // Short address DB803.53, offset 8, so bit 0 of byte 53.
        return this.aL8959_AutoStep_Step90DNErr;
    }
    public boolean isAL8960_AutoStep_Step100DNErr() {
        // Flag for byte 53, bit 1, offset 9.
        return this.aL8960_AutoStep_Step100DNErr;
    }
    public boolean isAL8961_AutoStep_Spare() {
        // Spare, byte 53, bit 2, offset 10.
        return this.aL8961_AutoStep_Spare;
    }
    public boolean isAL8962_AutoStep_Spare() {
        // Spare, byte 53, bit 3, offset 11.
        return this.aL8962_AutoStep_Spare;
    }
    public boolean isAL8963_AutoStep_Spare() {
        // Spare, byte 53, bit 4, offset 12.
        return this.aL8963_AutoStep_Spare;
    }
    public boolean isAL8964_AutoStep_Spare() {
        // Spare, byte 53, bit 5, offset 13.
        return this.aL8964_AutoStep_Spare;
    }
    public boolean isAL8965_AutoStep_Spare() {
        // Spare, byte 53, bit 6, offset 14.
        return this.aL8965_AutoStep_Spare;
    }
    public boolean isAL8966_AutoStep_AutoErrHalt() {
        // Flag for byte 53, bit 7, offset 15, the highest bit bound in this class.
        return this.aL8966_AutoStep_AutoErrHalt;
    }

    /**
     * A plain assignment with no check and no side effect. Nothing is cached, so the new value
     * shows up in hasWarning, getWarningMessage, equals and hashCode on their next call. Setting
     * only this flag true on a new instance gives a hash that is a power of 31, which is odd and
     * so never 0, and makes hasWarning true.
     */
    public void setAL8101_SYS_WCSCommFailed(boolean aL8101_SYS_WCSCommFailed) {
        this.aL8101_SYS_WCSCommFailed = aL8101_SYS_WCSCommFailed;
    }
    /**
     * Writes byte 0, bit 1. Like every setter here it accepts either value, so clearing a flag is
     * the same call with false.
     */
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
    /**
     * Writes byte 1, bit 5. The setters follow the field order, which is the same as code order.
     */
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
    /**
     * The first SYS spare setter. Spares are not special: setting one true still counts as a
     * warning in hasWarning and getWarningMessage and changes equals and hashCode.
     */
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

    /**
     * Writes spare byte 4, bit 4. From here the setters are separated by blank lines, which is
     * only layout.
     */
    public void setAL8137_SYS_Spare(boolean aL8137_SYS_Spare) {
        this.aL8137_SYS_Spare = aL8137_SYS_Spare;
    }

    public void setAL8138_SYS_Spare(boolean aL8138_SYS_Spare) {
        this.aL8138_SYS_Spare = aL8138_SYS_Spare;
    }

    public void setAL8139_SYS_Spare(boolean aL8139_SYS_Spare) {
        this.aL8139_SYS_Spare = aL8139_SYS_Spare;
    }

    public void setAL8140_SYS_Spare(boolean aL8140_SYS_Spare) {
        this.aL8140_SYS_Spare = aL8140_SYS_Spare;
    }

    /**
     * Writes the flag bound by short address DB803.5, the first of the nine R_ inputs that run to
     * byte 6, bit 0.
     */
    public void setAL8141_SYS_R_01Pressed(boolean aL8141_SYS_R_01Pressed) {
        this.aL8141_SYS_R_01Pressed = aL8141_SYS_R_01Pressed;
    }

    public void setAL8142_SYS_R_02Pressed(boolean aL8142_SYS_R_02Pressed) {
        this.aL8142_SYS_R_02Pressed = aL8142_SYS_R_02Pressed;
    }

    public void setAL8143_SYS_R_03Pressed(boolean aL8143_SYS_R_03Pressed) {
        this.aL8143_SYS_R_03Pressed = aL8143_SYS_R_03Pressed;
    }

    public void setAL8144_SYS_R_04Pressed(boolean aL8144_SYS_R_04Pressed) {
        this.aL8144_SYS_R_04Pressed = aL8144_SYS_R_04Pressed;
    }

    public void setAL8145_SYS_R_05Pressed(boolean aL8145_SYS_R_05Pressed) {
        this.aL8145_SYS_R_05Pressed = aL8145_SYS_R_05Pressed;
    }

    public void setAL8146_SYS_R_06Pressed(boolean aL8146_SYS_R_06Pressed) {
        this.aL8146_SYS_R_06Pressed = aL8146_SYS_R_06Pressed;
    }

    public void setAL8147_SYS_R_07Pressed(boolean aL8147_SYS_R_07Pressed) {
        this.aL8147_SYS_R_07Pressed = aL8147_SYS_R_07Pressed;
    }

    public void setAL8148_SYS_R_08Pressed(boolean aL8148_SYS_R_08Pressed) {
        this.aL8148_SYS_R_08Pressed = aL8148_SYS_R_08Pressed;
    }

    /**
     * Writes the ninth R_ input, the flag that sits alone at bit 0 of byte 6 through the short
     * address DB803.6.
     */
    public void setAL8149_SYS_R_09Pressed(boolean aL8149_SYS_R_09Pressed) {
        this.aL8149_SYS_R_09Pressed = aL8149_SYS_R_09Pressed;
    }

    public void setAL8150_SYS_R_3P_InhibitedFault(boolean aL8150_SYS_R_3P_InhibitedFault) {
        this.aL8150_SYS_R_3P_InhibitedFault = aL8150_SYS_R_3P_InhibitedFault;
    }

    public void setAL8151_SYS_R_ContactorWelded000(boolean aL8151_SYS_R_ContactorWelded000) {
        this.aL8151_SYS_R_ContactorWelded000 = aL8151_SYS_R_ContactorWelded000;
    }

    public void setAL8152_SYS_R_MOCB_Fault(boolean aL8152_SYS_R_MOCB_Fault) {
        this.aL8152_SYS_R_MOCB_Fault = aL8152_SYS_R_MOCB_Fault;
    }

    public void setAL8153_SYS_CabOverheat(boolean aL8153_SYS_CabOverheat) {
        this.aL8153_SYS_CabOverheat = aL8153_SYS_CabOverheat;
    }

    public void setAL8154_SYS_CabModeSwitchErr(boolean aL8154_SYS_CabModeSwitchErr) {
        this.aL8154_SYS_CabModeSwitchErr = aL8154_SYS_CabModeSwitchErr;
    }

    public void setAL8155_SYS_Spare(boolean aL8155_SYS_Spare) {
        this.aL8155_SYS_Spare = aL8155_SYS_Spare;
    }

    /**
     * The last SYS setter, byte 6, bit 7. The WCS setters start at code 8201.
     */
    public void setAL8156_SYS_Spare(boolean aL8156_SYS_Spare) {
        this.aL8156_SYS_Spare = aL8156_SYS_Spare;
    }

    /**
     * The first WCS setter, for the short-form DB803.8 flag at offset 0 from 8201.
     */
    public void setAL8201_WCS_TaskError(boolean aL8201_WCS_TaskError) {
        this.aL8201_WCS_TaskError = aL8201_WCS_TaskError;
    }

    public void setAL8202_WCS_GoodsPutRepeat(boolean aL8202_WCS_GoodsPutRepeat) {
        this.aL8202_WCS_GoodsPutRepeat = aL8202_WCS_GoodsPutRepeat;
    }

    public void setAL8203_WCS_GoodsPickEmpty(boolean aL8203_WCS_GoodsPickEmpty) {
        this.aL8203_WCS_GoodsPickEmpty = aL8203_WCS_GoodsPickEmpty;
    }

    public void setAL8204_WCS_PickGoodsError(boolean aL8204_WCS_PickGoodsError) {
        this.aL8204_WCS_PickGoodsError = aL8204_WCS_PickGoodsError;
    }

    public void setAL8205_WCS_PutGoodsError(boolean aL8205_WCS_PutGoodsError) {
        this.aL8205_WCS_PutGoodsError = aL8205_WCS_PutGoodsError;
    }

    public void setAL8206_WCS_RowNumberError(boolean aL8206_WCS_RowNumberError) {
        this.aL8206_WCS_RowNumberError = aL8206_WCS_RowNumberError;
    }

    public void setAL8207_WCS_LevelNumberError(boolean aL8207_WCS_LevelNumberError) {
        this.aL8207_WCS_LevelNumberError = aL8207_WCS_LevelNumberError;
    }

    public void setAL8208_WCS_ColumnNumberError(boolean aL8208_WCS_ColumnNumberError) {
        this.aL8208_WCS_ColumnNumberError = aL8208_WCS_ColumnNumberError;
    }

    public void setAL8209_WCS_APEPNumberError(boolean aL8209_WCS_APEPNumberError) {
        this.aL8209_WCS_APEPNumberError = aL8209_WCS_APEPNumberError;
    }

    public void setAL8210_WCS_APEPNotForTaskPick(boolean aL8210_WCS_APEPNotForTaskPick) {
        this.aL8210_WCS_APEPNotForTaskPick = aL8210_WCS_APEPNotForTaskPick;
    }

    public void setAL8211_WCS_GoodsTypeError(boolean aL8211_WCS_GoodsTypeError) {
        this.aL8211_WCS_GoodsTypeError = aL8211_WCS_GoodsTypeError;
    }

    public void setAL8212_WCS_PutLeft1HasGoods(boolean aL8212_WCS_PutLeft1HasGoods) {
        this.aL8212_WCS_PutLeft1HasGoods = aL8212_WCS_PutLeft1HasGoods;
    }

    public void setAL8213_WCS_PutLeft2HasGoods(boolean aL8213_WCS_PutLeft2HasGoods) {
        this.aL8213_WCS_PutLeft2HasGoods = aL8213_WCS_PutLeft2HasGoods;
    }

    public void setAL8214_WCS_PutRight3HasGoods(boolean aL8214_WCS_PutRight3HasGoods) {
        this.aL8214_WCS_PutRight3HasGoods = aL8214_WCS_PutRight3HasGoods;
    }

    public void setAL8215_WCS_PutRight4HasGoods(boolean aL8215_WCS_PutRight4HasGoods) {
        this.aL8215_WCS_PutRight4HasGoods = aL8215_WCS_PutRight4HasGoods;
    }

    public void setAL8216_WCS_PickLeft1HasGoods(boolean aL8216_WCS_PickLeft1HasGoods) {
        this.aL8216_WCS_PickLeft1HasGoods = aL8216_WCS_PickLeft1HasGoods;
    }

    public void setAL8217_WCS_PickRight1HasGoods(boolean aL8217_WCS_PickRight1HasGoods) {
        this.aL8217_WCS_PickRight1HasGoods = aL8217_WCS_PickRight1HasGoods;
    }

    /**
     * Writes F8218 at byte 10, bit 1. The similarly named F8212 setter above targets byte 9, bit
     * 3.
     */
    public void setAL8218_WCS_PutLeft1HasGoods(boolean aL8218_WCS_PutLeft1HasGoods) {
        this.aL8218_WCS_PutLeft1HasGoods = aL8218_WCS_PutLeft1HasGoods;
    }

    public void setAL8219_WCS_PutRight1HasGoods(boolean aL8219_WCS_PutRight1HasGoods) {
        this.aL8219_WCS_PutRight1HasGoods = aL8219_WCS_PutRight1HasGoods;
    }

    public void setAL8220_WCS_TaskOvertime(boolean aL8220_WCS_TaskOvertime) {
        this.aL8220_WCS_TaskOvertime = aL8220_WCS_TaskOvertime;
    }

    public void setAL8221_WCS_TaskNoError(boolean aL8221_WCS_TaskNoError) {
        this.aL8221_WCS_TaskNoError = aL8221_WCS_TaskNoError;
    }

    public void setAL8222_WCS_PutBigToSmallAlarm(boolean aL8222_WCS_PutBigToSmallAlarm) {
        this.aL8222_WCS_PutBigToSmallAlarm = aL8222_WCS_PutBigToSmallAlarm;
    }

    public void setAL8223_WCS_PutSmallToBigAlarm(boolean aL8223_WCS_PutSmallToBigAlarm) {
        this.aL8223_WCS_PutSmallToBigAlarm = aL8223_WCS_PutSmallToBigAlarm;
    }

    public void setAL8224_WCS_SRMClash(boolean aL8224_WCS_SRMClash) {
        this.aL8224_WCS_SRMClash = aL8224_WCS_SRMClash;
    }

    public void setAL8225_WCS_RailChangeNoTask(boolean aL8225_WCS_RailChangeNoTask) {
        this.aL8225_WCS_RailChangeNoTask = aL8225_WCS_RailChangeNoTask;
    }

    public void setAL8226_WCS_LanewayNOError(boolean aL8226_WCS_LanewayNOError) {
        this.aL8226_WCS_LanewayNOError = aL8226_WCS_LanewayNOError;
    }

    /**
     * The WCS spare setters F8227 to F8229 sit between live codes, so their bits stay reserved.
     */
    public void setAL8227_WCS_Spare(boolean aL8227_WCS_Spare) {
        this.aL8227_WCS_Spare = aL8227_WCS_Spare;
    }

    public void setAL8228_WCS_Spare(boolean aL8228_WCS_Spare) {
        this.aL8228_WCS_Spare = aL8228_WCS_Spare;
    }

    public void setAL8229_WCS_Spare(boolean aL8229_WCS_Spare) {
        this.aL8229_WCS_Spare = aL8229_WCS_Spare;
    }

    public void setAL8230_WCS_APEPNotForTaskPut(boolean aL8230_WCS_APEPNotForTaskPut) {
        this.aL8230_WCS_APEPNotForTaskPut = aL8230_WCS_APEPNotForTaskPut;
    }

    public void setAL8231_WCS_EntrepotDefinedOnStateRefused(boolean aL8231_WCS_EntrepotDefinedOnStateRefused) {
        this.aL8231_WCS_EntrepotDefinedOnStateRefused = aL8231_WCS_EntrepotDefinedOnStateRefused;
    }

    public void setAL8232_WCS_NoMeaningTaskGoodsType(boolean aL8232_WCS_NoMeaningTaskGoodsType) {
        this.aL8232_WCS_NoMeaningTaskGoodsType = aL8232_WCS_NoMeaningTaskGoodsType;
    }

    public void setAL8233_WCS_UnacceptablePutEntrepotSite(boolean aL8233_WCS_UnacceptablePutEntrepotSite) {
        this.aL8233_WCS_UnacceptablePutEntrepotSite = aL8233_WCS_UnacceptablePutEntrepotSite;
    }

    /**
     * The WCS spare run from 8234 to 8256 starts here.
     */
    public void setAL8234_WCS_Spare(boolean aL8234_WCS_Spare) {
        this.aL8234_WCS_Spare = aL8234_WCS_Spare;
    }

    public void setAL8235_WCS_Spare(boolean aL8235_WCS_Spare) {
        this.aL8235_WCS_Spare = aL8235_WCS_Spare;
    }

    public void setAL8236_WCS_Spare(boolean aL8236_WCS_Spare) {
        this.aL8236_WCS_Spare = aL8236_WCS_Spare;
    }

    public void setAL8237_WCS_Spare(boolean aL8237_WCS_Spare) {
        this.aL8237_WCS_Spare = aL8237_WCS_Spare;
    }

    public void setAL8238_WCS_Spare(boolean aL8238_WCS_Spare) {
        this.aL8238_WCS_Spare = aL8238_WCS_Spare;
    }

    public void setAL8239_WCS_Spare(boolean aL8239_WCS_Spare) {
        this.aL8239_WCS_Spare = aL8239_WCS_Spare;
    }

    public void setAL8240_WCS_Spare(boolean aL8240_WCS_Spare) {
        this.aL8240_WCS_Spare = aL8240_WCS_Spare;
    }

    public void setAL8241_WCS_Spare(boolean aL8241_WCS_Spare) {
        this.aL8241_WCS_Spare = aL8241_WCS_Spare;
    }

    public void setAL8242_WCS_Spare(boolean aL8242_WCS_Spare) {
        this.aL8242_WCS_Spare = aL8242_WCS_Spare;
    }

    public void setAL8243_WCS_Spare(boolean aL8243_WCS_Spare) {
        this.aL8243_WCS_Spare = aL8243_WCS_Spare;
    }

    public void setAL8244_WCS_Spare(boolean aL8244_WCS_Spare) {
        this.aL8244_WCS_Spare = aL8244_WCS_Spare;
    }

    public void setAL8245_WCS_Spare(boolean aL8245_WCS_Spare) {
        this.aL8245_WCS_Spare = aL8245_WCS_Spare;
    }

    public void setAL8246_WCS_Spare(boolean aL8246_WCS_Spare) {
        this.aL8246_WCS_Spare = aL8246_WCS_Spare;
    }

    public void setAL8247_WCS_Spare(boolean aL8247_WCS_Spare) {
        this.aL8247_WCS_Spare = aL8247_WCS_Spare;
    }

    public void setAL8248_WCS_Spare(boolean aL8248_WCS_Spare) {
        this.aL8248_WCS_Spare = aL8248_WCS_Spare;
    }

    public void setAL8249_WCS_Spare(boolean aL8249_WCS_Spare) {
        this.aL8249_WCS_Spare = aL8249_WCS_Spare;
    }

    public void setAL8250_WCS_Spare(boolean aL8250_WCS_Spare) {
        this.aL8250_WCS_Spare = aL8250_WCS_Spare;
    }

    public void setAL8251_WCS_Spare(boolean aL8251_WCS_Spare) {
        this.aL8251_WCS_Spare = aL8251_WCS_Spare;
    }

    public void setAL8252_WCS_Spare(boolean aL8252_WCS_Spare) {
        this.aL8252_WCS_Spare = aL8252_WCS_Spare;
    }

    public void setAL8253_WCS_Spare(boolean aL8253_WCS_Spare) {
        this.aL8253_WCS_Spare = aL8253_WCS_Spare;
    }

    public void setAL8254_WCS_Spare(boolean aL8254_WCS_Spare) {
        this.aL8254_WCS_Spare = aL8254_WCS_Spare;
    }

    public void setAL8255_WCS_Spare(boolean aL8255_WCS_Spare) {
        this.aL8255_WCS_Spare = aL8255_WCS_Spare;
    }

    /**
     * The last WCS setter, byte 14, bit 7.
     */
    public void setAL8256_WCS_Spare(boolean aL8256_WCS_Spare) {
        this.aL8256_WCS_Spare = aL8256_WCS_Spare;
    }

    /**
     * The first walk setter, for the short-form DB803.16 flag at offset 0 from 8301.
     */
    public void setAL8301_Walk_G120ComError(boolean aL8301_Walk_G120ComError) {
        this.aL8301_Walk_G120ComError = aL8301_Walk_G120ComError;
    }

    public void setAL8302_Walk_G120Fault(boolean aL8302_Walk_G120Fault) {
        this.aL8302_Walk_G120Fault = aL8302_Walk_G120Fault;
    }

    public void setAL8303_Walk_G120NotReady(boolean aL8303_Walk_G120NotReady) {
        this.aL8303_Walk_G120NotReady = aL8303_Walk_G120NotReady;
    }

    public void setAL8304_Walk_PosDeviceFault(boolean aL8304_Walk_PosDeviceFault) {
        this.aL8304_Walk_PosDeviceFault = aL8304_Walk_PosDeviceFault;
    }

    public void setAL8305_Walk_EndTravelLimitFault(boolean aL8305_Walk_EndTravelLimitFault) {
        this.aL8305_Walk_EndTravelLimitFault = aL8305_Walk_EndTravelLimitFault;
    }

    public void setAL8306_Walk_FrontLimitAlarm(boolean aL8306_Walk_FrontLimitAlarm) {
        this.aL8306_Walk_FrontLimitAlarm = aL8306_Walk_FrontLimitAlarm;
    }

    public void setAL8307_Walk_RearLimitAlarm(boolean aL8307_Walk_RearLimitAlarm) {
        this.aL8307_Walk_RearLimitAlarm = aL8307_Walk_RearLimitAlarm;
    }

    public void setAL8308_Walk_SoftSetPosOverLimit(boolean aL8308_Walk_SoftSetPosOverLimit) {
        this.aL8308_Walk_SoftSetPosOverLimit = aL8308_Walk_SoftSetPosOverLimit;
    }

    public void setAL8309_Walk_ForkPosFault(boolean aL8309_Walk_ForkPosFault) {
        this.aL8309_Walk_ForkPosFault = aL8309_Walk_ForkPosFault;
    }

    public void setAL8310_Walk_RunOvertime(boolean aL8310_Walk_RunOvertime) {
        this.aL8310_Walk_RunOvertime = aL8310_Walk_RunOvertime;
    }

    public void setAL8311_Walk_LaserFault(boolean aL8311_Walk_LaserFault) {
        this.aL8311_Walk_LaserFault = aL8311_Walk_LaserFault;
    }

    public void setAL8312_Walk_CB_Fault(boolean aL8312_Walk_CB_Fault) {
        this.aL8312_Walk_CB_Fault = aL8312_Walk_CB_Fault;
    }

    public void setAL8313_Walk_VelocityFault(boolean aL8313_Walk_VelocityFault) {
        this.aL8313_Walk_VelocityFault = aL8313_Walk_VelocityFault;
    }

    public void setAL8314_Walk_ExternalFault(boolean aL8314_Walk_ExternalFault) {
        this.aL8314_Walk_ExternalFault = aL8314_Walk_ExternalFault;
    }

    public void setAL8315_Walk_ModeUnstarted(boolean aL8315_Walk_ModeUnstarted) {
        this.aL8315_Walk_ModeUnstarted = aL8315_Walk_ModeUnstarted;
    }

    public void setAL8316_Walk_FrontSoftLimitAlarm(boolean aL8316_Walk_FrontSoftLimitAlarm) {
        this.aL8316_Walk_FrontSoftLimitAlarm = aL8316_Walk_FrontSoftLimitAlarm;
    }

    public void setAL8317_Walk_RearSoftLimitAlarm(boolean aL8317_Walk_RearSoftLimitAlarm) {
        this.aL8317_Walk_RearSoftLimitAlarm = aL8317_Walk_RearSoftLimitAlarm;
    }

    public void setAL8318_Walk_G120EnabledFailed(boolean aL8318_Walk_G120EnabledFailed) {
        this.aL8318_Walk_G120EnabledFailed = aL8318_Walk_G120EnabledFailed;
    }

    public void setAL8319_Walk_TorqueOverLimit(boolean aL8319_Walk_TorqueOverLimit) {
        this.aL8319_Walk_TorqueOverLimit = aL8319_Walk_TorqueOverLimit;
    }

    public void setAL8320_Walk_HomeFault(boolean aL8320_Walk_HomeFault) {
        this.aL8320_Walk_HomeFault = aL8320_Walk_HomeFault;
    }

    /**
     * Writes the single walk spare between live codes, byte 18, bit 4.
     */
    public void setAL8321_Walk_Spare(boolean aL8321_Walk_Spare) {
        this.aL8321_Walk_Spare = aL8321_Walk_Spare;
    }

    public void setAL8322_Walk_ActualPosOverLimit(boolean aL8322_Walk_ActualPosOverLimit) {
        this.aL8322_Walk_ActualPosOverLimit = aL8322_Walk_ActualPosOverLimit;
    }

    public void setAL8323_Walk_BrakeCircuitAlarm(boolean aL8323_Walk_BrakeCircuitAlarm) {
        this.aL8323_Walk_BrakeCircuitAlarm = aL8323_Walk_BrakeCircuitAlarm;
    }

    public void setAL8324_Walk_FrontAnticollisionAlarm(boolean aL8324_Walk_FrontAnticollisionAlarm) {
        this.aL8324_Walk_FrontAnticollisionAlarm = aL8324_Walk_FrontAnticollisionAlarm;
    }

    public void setAL8325_Walk_RearAnticollisionAlarm(boolean aL8325_Walk_RearAnticollisionAlarm) {
        this.aL8325_Walk_RearAnticollisionAlarm = aL8325_Walk_RearAnticollisionAlarm;
    }

    /**
     * The walk spare run from 8326 to 8356 starts here, at byte 19, bit 1.
     */
    public void setAL8326_Walk_Spare(boolean aL8326_Walk_Spare) {
        this.aL8326_Walk_Spare = aL8326_Walk_Spare;
    }

    public void setAL8327_Walk_Spare(boolean aL8327_Walk_Spare) {
        this.aL8327_Walk_Spare = aL8327_Walk_Spare;
    }

    public void setAL8328_Walk_Spare(boolean aL8328_Walk_Spare) {
        this.aL8328_Walk_Spare = aL8328_Walk_Spare;
    }
    /**
     * Writes spare byte 19, bit 4. The missing blank line above it is only layout.
     */
    public void setAL8329_Walk_Spare(boolean aL8329_Walk_Spare) {
        this.aL8329_Walk_Spare = aL8329_Walk_Spare;
    }

    public void setAL8330_Walk_Spare(boolean aL8330_Walk_Spare) {
        this.aL8330_Walk_Spare = aL8330_Walk_Spare;
    }

    public void setAL8331_Walk_Spare(boolean aL8331_Walk_Spare) {
        this.aL8331_Walk_Spare = aL8331_Walk_Spare;
    }

    public void setAL8332_Walk_Spare(boolean aL8332_Walk_Spare) {
        this.aL8332_Walk_Spare = aL8332_Walk_Spare;
    }

    public void setAL8333_Walk_Spare(boolean aL8333_Walk_Spare) {
        this.aL8333_Walk_Spare = aL8333_Walk_Spare;
    }

    public void setAL8334_Walk_Spare(boolean aL8334_Walk_Spare) {
        this.aL8334_Walk_Spare = aL8334_Walk_Spare;
    }

    public void setAL8335_Walk_Spare(boolean aL8335_Walk_Spare) {
        this.aL8335_Walk_Spare = aL8335_Walk_Spare;
    }

    public void setAL8336_Walk_Spare(boolean aL8336_Walk_Spare) {
        this.aL8336_Walk_Spare = aL8336_Walk_Spare;
    }

    public void setAL8337_Walk_Spare(boolean aL8337_Walk_Spare) {
        this.aL8337_Walk_Spare = aL8337_Walk_Spare;
    }

    public void setAL8338_Walk_Spare(boolean aL8338_Walk_Spare) {
        this.aL8338_Walk_Spare = aL8338_Walk_Spare;
    }

    public void setAL8339_Walk_Spare(boolean aL8339_Walk_Spare) {
        this.aL8339_Walk_Spare = aL8339_Walk_Spare;
    }

    public void setAL8340_Walk_Spare(boolean aL8340_Walk_Spare) {
        this.aL8340_Walk_Spare = aL8340_Walk_Spare;
    }

    public void setAL8341_Walk_Spare(boolean aL8341_Walk_Spare) {
        this.aL8341_Walk_Spare = aL8341_Walk_Spare;
    }

    public void setAL8342_Walk_Spare(boolean aL8342_Walk_Spare) {
        this.aL8342_Walk_Spare = aL8342_Walk_Spare;
    }

    public void setAL8343_Walk_Spare(boolean aL8343_Walk_Spare) {
        this.aL8343_Walk_Spare = aL8343_Walk_Spare;
    }

    public void setAL8344_Walk_Spare(boolean aL8344_Walk_Spare) {
        this.aL8344_Walk_Spare = aL8344_Walk_Spare;
    }

    public void setAL8345_Walk_Spare(boolean aL8345_Walk_Spare) {
        this.aL8345_Walk_Spare = aL8345_Walk_Spare;
    }

    public void setAL8346_Walk_Spare(boolean aL8346_Walk_Spare) {
        this.aL8346_Walk_Spare = aL8346_Walk_Spare;
    }

    public void setAL8347_Walk_Spare(boolean aL8347_Walk_Spare) {
        this.aL8347_Walk_Spare = aL8347_Walk_Spare;
    }

    public void setAL8348_Walk_Spare(boolean aL8348_Walk_Spare) {
        this.aL8348_Walk_Spare = aL8348_Walk_Spare;
    }

    public void setAL8349_Walk_Spare(boolean aL8349_Walk_Spare) {
        this.aL8349_Walk_Spare = aL8349_Walk_Spare;
    }

    public void setAL8350_Walk_Spare(boolean aL8350_Walk_Spare) {
        this.aL8350_Walk_Spare = aL8350_Walk_Spare;
    }

    public void setAL8351_Walk_Spare(boolean aL8351_Walk_Spare) {
        this.aL8351_Walk_Spare = aL8351_Walk_Spare;
    }

    public void setAL8352_Walk_Spare(boolean aL8352_Walk_Spare) {
        this.aL8352_Walk_Spare = aL8352_Walk_Spare;
    }

    public void setAL8353_Walk_Spare(boolean aL8353_Walk_Spare) {
        this.aL8353_Walk_Spare = aL8353_Walk_Spare;
    }

    public void setAL8354_Walk_Spare(boolean aL8354_Walk_Spare) {
        this.aL8354_Walk_Spare = aL8354_Walk_Spare;
    }

    public void setAL8355_Walk_Spare(boolean aL8355_Walk_Spare) {
        this.aL8355_Walk_Spare = aL8355_Walk_Spare;
    }

    /**
     * The last walk setter, byte 22, bit 7.
     */
    public void setAL8356_Walk_Spare(boolean aL8356_Walk_Spare) {
        this.aL8356_Walk_Spare = aL8356_Walk_Spare;
    }
    /**
     * The first lift setter, for the short-form DB803.24 flag at offset 0 from 8401.
     */
    public void setAL8401_Lift_G120ComError(boolean aL8401_Lift_G120ComError) {
        this.aL8401_Lift_G120ComError = aL8401_Lift_G120ComError;
    }

    public void setAL8402_Lift_G120Fault(boolean aL8402_Lift_G120Fault) {
        this.aL8402_Lift_G120Fault = aL8402_Lift_G120Fault;
    }

    public void setAL8403_Lift_G120NotReady(boolean aL8403_Lift_G120NotReady) {
        this.aL8403_Lift_G120NotReady = aL8403_Lift_G120NotReady;
    }

    public void setAL8404_Lift_PosDeviceFault(boolean aL8404_Lift_PosDeviceFault) {
        this.aL8404_Lift_PosDeviceFault = aL8404_Lift_PosDeviceFault;
    }

    public void setAL8405_Lift_EndTravelLimitFault(boolean aL8405_Lift_EndTravelLimitFault) {
        this.aL8405_Lift_EndTravelLimitFault = aL8405_Lift_EndTravelLimitFault;
    }

    public void setAL8406_Lift_AboveLimitAlarm(boolean aL8406_Lift_AboveLimitAlarm) {
        this.aL8406_Lift_AboveLimitAlarm = aL8406_Lift_AboveLimitAlarm;
    }

    public void setAL8407_Lift_BelowLimitAlarm(boolean aL8407_Lift_BelowLimitAlarm) {
        this.aL8407_Lift_BelowLimitAlarm = aL8407_Lift_BelowLimitAlarm;
    }

    public void setAL8408_Lift_SoftSetPosOverLimit(boolean aL8408_Lift_SoftSetPosOverLimit) {
        this.aL8408_Lift_SoftSetPosOverLimit = aL8408_Lift_SoftSetPosOverLimit;
    }

    public void setAL8409_Lift_ForkPosFault(boolean aL8409_Lift_ForkPosFault) {
        this.aL8409_Lift_ForkPosFault = aL8409_Lift_ForkPosFault;
    }

    public void setAL8410_Lift_RunOvertime(boolean aL8410_Lift_RunOvertime) {
        this.aL8410_Lift_RunOvertime = aL8410_Lift_RunOvertime;
    }

    public void setAL8411_Lift_ReadCodeFault(boolean aL8411_Lift_ReadCodeFault) {
        this.aL8411_Lift_ReadCodeFault = aL8411_Lift_ReadCodeFault;
    }


    /**
     * Writes byte 25, bit 3, offset 11. The extra blank line above it is only layout.
     */
    public void setAL8412_Lift_CB_Fault(boolean aL8412_Lift_CB_Fault) {
        this.aL8412_Lift_CB_Fault = aL8412_Lift_CB_Fault;
    }

    public void setAL8413_Lift_VelocityFault(boolean aL8413_Lift_VelocityFault) {
        this.aL8413_Lift_VelocityFault = aL8413_Lift_VelocityFault;
    }

    public void setAL8414_Lift_ExternalFault(boolean aL8414_Lift_ExternalFault) {
        this.aL8414_Lift_ExternalFault = aL8414_Lift_ExternalFault;
    }

    public void setAL8415_Lift_ModeUnstarted(boolean aL8415_Lift_ModeUnstarted) {
        this.aL8415_Lift_ModeUnstarted = aL8415_Lift_ModeUnstarted;
    }

    public void setAL8416_Lift_ChainFault(boolean aL8416_Lift_ChainFault) {
        this.aL8416_Lift_ChainFault = aL8416_Lift_ChainFault;
    }

    public void setAL8417_Lift_SafetyGearFailed(boolean aL8417_Lift_SafetyGearFailed) {
        this.aL8417_Lift_SafetyGearFailed = aL8417_Lift_SafetyGearFailed;
    }

    public void setAL8418_Lift_AboveSoftLimitAlarm(boolean aL8418_Lift_AboveSoftLimitAlarm) {
        this.aL8418_Lift_AboveSoftLimitAlarm = aL8418_Lift_AboveSoftLimitAlarm;
    }

    public void setAL8419_Lift_BelowSoftLimitAlarm(boolean aL8419_Lift_BelowSoftLimitAlarm) {
        this.aL8419_Lift_BelowSoftLimitAlarm = aL8419_Lift_BelowSoftLimitAlarm;
    }

    public void setAL8420_Lift_G120EnabledFailed(boolean aL8420_Lift_G120EnabledFailed) {
        this.aL8420_Lift_G120EnabledFailed = aL8420_Lift_G120EnabledFailed;
    }

    public void setAL8421_Lift_TorqueOverLimit(boolean aL8421_Lift_TorqueOverLimit) {
        this.aL8421_Lift_TorqueOverLimit = aL8421_Lift_TorqueOverLimit;
    }

    public void setAL8422_Lift_HomeFault(boolean aL8422_Lift_HomeFault) {
        this.aL8422_Lift_HomeFault = aL8422_Lift_HomeFault;
    }

    /**
     * Writes the lift spare between live codes, byte 26, bit 6.
     */
    public void setAL8423_Lift_Spare(boolean aL8423_Lift_Spare) {
        this.aL8423_Lift_Spare = aL8423_Lift_Spare;
    }

    public void setAL8424_Lift_ActualPosOverLimit(boolean aL8424_Lift_ActualPosOverLimit) {
        this.aL8424_Lift_ActualPosOverLimit = aL8424_Lift_ActualPosOverLimit;
    }

    public void setAL8425_Lift_BrakeCircuitAlarm(boolean aL8425_Lift_BrakeCircuitAlarm) {
        this.aL8425_Lift_BrakeCircuitAlarm = aL8425_Lift_BrakeCircuitAlarm;
    }

    /**
     * The lift spare run from 8426 to 8456 starts here.
     */
    public void setAL8426_Lift_Spare(boolean aL8426_Lift_Spare) {
        this.aL8426_Lift_Spare = aL8426_Lift_Spare;
    }

    public void setAL8427_Lift_Spare(boolean aL8427_Lift_Spare) {
        this.aL8427_Lift_Spare = aL8427_Lift_Spare;
    }

    public void setAL8428_Lift_Spare(boolean aL8428_Lift_Spare) {
        this.aL8428_Lift_Spare = aL8428_Lift_Spare;
    }

    public void setAL8429_Lift_Spare(boolean aL8429_Lift_Spare) {
        this.aL8429_Lift_Spare = aL8429_Lift_Spare;
    }

    public void setAL8430_Lift_Spare(boolean aL8430_Lift_Spare) {
        this.aL8430_Lift_Spare = aL8430_Lift_Spare;
    }

    public void setAL8431_Lift_Spare(boolean aL8431_Lift_Spare) {
        this.aL8431_Lift_Spare = aL8431_Lift_Spare;
    }

    public void setAL8432_Lift_Spare(boolean aL8432_Lift_Spare) {
        this.aL8432_Lift_Spare = aL8432_Lift_Spare;
    }

    public void setAL8433_Lift_Spare(boolean aL8433_Lift_Spare) {
        this.aL8433_Lift_Spare = aL8433_Lift_Spare;
    }

    public void setAL8434_Lift_Spare(boolean aL8434_Lift_Spare) {
        this.aL8434_Lift_Spare = aL8434_Lift_Spare;
    }

    public void setAL8435_Lift_Spare(boolean aL8435_Lift_Spare) {
        this.aL8435_Lift_Spare = aL8435_Lift_Spare;
    }

    public void setAL8436_Lift_Spare(boolean aL8436_Lift_Spare) {
        this.aL8436_Lift_Spare = aL8436_Lift_Spare;
    }

    public void setAL8437_Lift_Spare(boolean aL8437_Lift_Spare) {
        this.aL8437_Lift_Spare = aL8437_Lift_Spare;
    }

    public void setAL8438_Lift_Spare(boolean aL8438_Lift_Spare) {
        this.aL8438_Lift_Spare = aL8438_Lift_Spare;
    }

    public void setAL8439_Lift_Spare(boolean aL8439_Lift_Spare) {
        this.aL8439_Lift_Spare = aL8439_Lift_Spare;
    }

    public void setAL8440_Lift_Spare(boolean aL8440_Lift_Spare) {
        this.aL8440_Lift_Spare = aL8440_Lift_Spare;
    }

    public void setAL8441_Lift_Spare(boolean aL8441_Lift_Spare) {
        this.aL8441_Lift_Spare = aL8441_Lift_Spare;
    }

    public void setAL8442_Lift_Spare(boolean aL8442_Lift_Spare) {
        this.aL8442_Lift_Spare = aL8442_Lift_Spare;
    }

    public void setAL8443_Lift_Spare(boolean aL8443_Lift_Spare) {
        this.aL8443_Lift_Spare = aL8443_Lift_Spare;
    }

    public void setAL8444_Lift_Spare(boolean aL8444_Lift_Spare) {
        this.aL8444_Lift_Spare = aL8444_Lift_Spare;
    }

    public void setAL8445_Lift_Spare(boolean aL8445_Lift_Spare) {
        this.aL8445_Lift_Spare = aL8445_Lift_Spare;
    }

    public void setAL8446_Lift_Spare(boolean aL8446_Lift_Spare) {
        this.aL8446_Lift_Spare = aL8446_Lift_Spare;
    }

    public void setAL8447_Lift_Spare(boolean aL8447_Lift_Spare) {
        this.aL8447_Lift_Spare = aL8447_Lift_Spare;
    }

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

    /**
     * The last lift setter, byte 30, bit 7.
     */
    public void setAL8456_Lift_Spare(boolean aL8456_Lift_Spare) {
        this.aL8456_Lift_Spare = aL8456_Lift_Spare;
    }

    /**
     * The first fork 1 setter, for the short-form DB803.32 flag at offset 0 from 8501.
     */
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

    /**
     * Writes byte 35, bit 5, whose address is built as "DB803.DBX35." + 5.
     */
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

    /**
     * Writes byte 36, bit 4. Its name differs from the previous setter's only in the code number,
     * so the two cannot be swapped by mistake without the number changing too.
     */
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

    /**
     * The last fork 1 setter, byte 39, bit 7.
     */
    public void setAL8564_Spare(boolean aL8564_Spare) {
        this.aL8564_Spare = aL8564_Spare;
    }

    /**
     * The first fork 2 setter, for the short-form DB803.40 flag at offset 0 from 8601.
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
     * Writes byte 44, bit 4, the fork 2 counterpart of F8537.
     */
    public void setAL8637_Motor2TorqueOverLimit(boolean aL8637_Motor2TorqueOverLimit) {
        this.aL8637_Motor2TorqueOverLimit = aL8637_Motor2TorqueOverLimit;
    }

    public void setAL8638_GoodsPutRepeat(boolean aL8638_GoodsPutRepeat) {
        this.aL8638_GoodsPutRepeat = aL8638_GoodsPutRepeat;
    }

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

    /**
     * The last fork 2 setter, byte 47, bit 7.
     */
    public void setAL8664_Spare(boolean aL8664_Spare) {
        this.aL8664_Spare = aL8664_Spare;
    }

    /**
     * The first cage setter, for the short-form DB803.48 flag at offset 0 from 8901.
     */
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

    /**
     * The first setter after the cage code jump. It writes the short-form DB803.50 flag, which is
     * offset 0 from the second base 8921.
     */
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

    /**
     * The first auto-step setter, for the short-form DB803.52 flag at offset 0 from 8951.
     */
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

    /**
     * The last setter, for byte 53, bit 7. It is the final term in both equals and hashCode, so
     * setting it true on an otherwise empty snapshot makes hashCode return 1.
     */
    public void setAL8966_AutoStep_AutoErrHalt(boolean aL8966_AutoStep_AutoErrHalt) {
        this.aL8966_AutoStep_AutoErrHalt = aL8966_AutoStep_AutoErrHalt;
    }
}
