/*
 * Holds one snapshot of the stacker's alarm bits from data block 103. Each alarm field is bound by
 * S7Variable to one BOOL address and by S7Warning to a label whose F-number follows from that
 * address. hasWarning checks whether any bit is set, and getWarningMessage turns the set bits into
 * labels through the inherited getWarning. equals, hashCode and toString are written out field by
 * field. hasWarning, equals and hashCode name the fields by hand, while getWarningMessage finds
 * them by reflection, so a new bit must be added to those three lists to be counted everywhere.
 */
package com.melrelia.wcs.stacker.bean.plcpacker;

import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;
import lombok.Data;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Alarm flags read from the PLC data block of the stacker,
 * each mapped to a bit address and a warning text.
 * <p>
 * 堆垛机报警信号
 * <p>
 * Each boolean field mirrors one alarm bit in PLC data block 103. It is read through the
 * S7Variable address beside it, and the S7Warning text is the message paired with that bit. The
 * field name is the address with its punctuation dropped: DB103 plus byte 43 plus bit 0 gives
 * DB103430. Keeping names in step with addresses lets a field be found straight from a PLC
 * address.
 */
@Data
public class ReadAlarmDataPacker extends PLCPackReader<ReadAlarmDataPacker> implements Serializable {

    /**
     * A fixed serialization id. Without it the JVM derives an id from the class shape, so adding
     * or renaming a bit field would make older serialized snapshots fail to load with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 7133207298520045586L;
    //---------------------------------------------------------------------------------------------
    // =============================报警========================
    //---------------------------------------------------------------------------------------------
    /**
     * Each field name joins the DB number, byte and bit of its address. For example, DB103.DBX0.0
     * gives DB10300 and DB103.DBX2.5 gives DB10325. Bits run from 0 to 7 in each byte, so every
     * byte supplies eight consecutive fields. If an address changes, rename the field to match, or
     * the name will no longer point to the bit it reads.
     *
     * Each flag is one BOOL bit of data block 103, and its name is DB103 followed by the byte
     * number and then the bit number. DBX1.2 becomes DB10312 and DBX49.6 becomes DB103496. Bits
     * only run 0 to 7, so the last digit is always the bit and names stay unique: DB10310 is byte
     * 1 bit 0, DB103100 is byte 10 bit 0.
     *
     * Each alarm is a single BOOL bit, and one byte holds bits 0 through 7. Bit 7 of byte 0 is
     * followed by bit 0 of byte 1, never by a bit 8, which is why the names jump from DB10307 to
     * DB10310. When an address changes, the field name and its getter must change with it, or the
     * name will point readers at the wrong bit.
     */
    @S7Variable(address = "DB103.DBX0.0", type = EDataType.BOOL)
    @S7Warning("F8101_堆垛机与WCS通信中断报警")
    private boolean DB10300;
    /**
     * Bit 0.1 carries code 8101 + 0 + 1 = 8102, one past the WCS-link bit at 0.0. Its label names
     * a lost link between the stacker and a station.
     */
    @S7Variable(address = "DB103.DBX0.1", type = EDataType.BOOL)
    @S7Warning("F8102_堆垛机与站台通信中断报警")
    private boolean DB10301;
    /**
     * Bit 0.2, code 8103, is an emergency stop from the ground button box. A true value here, as
     * in any listed bit, makes hasWarning return true.
     */
    @S7Variable(address = "DB103.DBX0.2", type = EDataType.BOOL)
    @S7Warning("F8103_堆垛机地面按钮盒急停报警")
    private boolean DB10302;
    /**
     * Bit 0.3, code 8104, is an emergency stop on the control cabinet door, a second e-stop source
     * beside the ground box at bit 0.2.
     */
    @S7Variable(address = "DB103.DBX0.3", type = EDataType.BOOL)
    @S7Warning("F8104_堆垛机电控柜门上急停报警")
    private boolean DB10303;
    /**
     * Bit 0.4, code 8105, reports that the infrared or optical link has broken. The EZ01 group has
     * its own e-stop flag for the same cause at bit 5.5.
     */
    @S7Variable(address = "DB103.DBX0.4", type = EDataType.BOOL)
    @S7Warning("F8105_堆垛机红外/光通信断开故障")
    private boolean DB10304;
    /**
     * 堆垛机主接触器断开
     */
    @S7Variable(address = "DB103.DBX0.5", type = EDataType.BOOL)
    @S7Warning("F8106_堆垛机主接触器已断开报警")
    private boolean DB10305;
    /**
     * Bit 0.6, code 8107, is the building fire alarm. Like every field here, it holds only the
     * value it was last given by a read or a setter.
     */
    @S7Variable(address = "DB103.DBX0.6", type = EDataType.BOOL)
    @S7Warning("F8107_堆垛机厂房火灾报警")
    private boolean DB10306;
    /**
     * Bit 0.7, code 8108, is the safety gear alarm and the last of the eight byte-0 flags.
     */
    @S7Variable(address = "DB103.DBX0.7", type = EDataType.BOOL)
    @S7Warning("F8108_堆垛机安全钳装置报警")
    private boolean DB10307;
    /**
     * Byte 1 starts here. DB10310 means byte 1, bit 0, not byte 10. Once the byte number has two
     * digits the name grows by one digit, as in DB103100, so names stay distinct.
     *
     * Bits run 0 to 7 within a byte, so after DBX0.7 the address moves on to byte 1, bit 0. An S7
     * bit address never has a bit above 7.
     *
     * The alarm code counts on across the byte boundary. For the fields declared here, the code is
     * 8101 plus 8 times the byte offset plus the bit. So DBX0.7 gives 8101 + 0 + 7 = 8108, DBX1.0
     * gives 8101 + 8 + 0 = 8109, and DBX2.0 gives 8101 + 16 + 0 = 8117. Each code lives only in
     * the annotation text and the field comment. Moving a field to another address means changing
     * its label by hand to keep this pairing.
     */
    @S7Variable(address = "DB103.DBX1.0", type = EDataType.BOOL)
    @S7Warning("F8109_堆垛机断链保护装置报警")
    private boolean DB10310;
    /**
     * Bit 1.1, code 8101 + 8 + 1 = 8110, means the front safety door was opened while the stacker
     * ran in automatic mode.
     */
    @S7Variable(address = "DB103.DBX1.1", type = EDataType.BOOL)
    @S7Warning("F8110_堆垛机自动运行中前门安全打开报警")
    private boolean DB10311;
    /**
     * Bit 1.2, code 8111, is the matching rear-door alarm, one bit above the front-door one.
     */
    @S7Variable(address = "DB103.DBX1.2", type = EDataType.BOOL)
    @S7Warning("F8111_堆垛机自动运行中后门安全打开报警")
    private boolean DB10312;
    /**
     * Bit 1.3, code 8112, means the control cabinet on the machine is open.
     */
    @S7Variable(address = "DB103.DBX1.3", type = EDataType.BOOL)
    @S7Warning("F8112_堆垛机机载控制柜门打开报警")
    private boolean DB10313;
    /**
     * Bit 1.4, code 8113, flags a working mode that is not valid. Bit 6.5 later flags a bad
     * combination of mode switches.
     */
    @S7Variable(address = "DB103.DBX1.4", type = EDataType.BOOL)
    @S7Warning("F8113_堆垛机当前工作模式不合理")
    private boolean DB10314;
    /**
     * Bit 1.5, code 8114, is a signal power supply fault. Bit 1.6 next to it covers the drive
     * power supply.
     */
    @S7Variable(address = "DB103.DBX1.5", type = EDataType.BOOL)
    @S7Warning("F8114_堆垛机信号电源故障")
    private boolean DB10315;
    /**
     * Bit 1.6, code 8101 + 8 + 6 = 8115, is the drive power supply fault.
     */
    @S7Variable(address = "DB103.DBX1.6", type = EDataType.BOOL)
    @S7Warning("F8115_堆垛机动力电源故障")
    private boolean DB10316;
    /**
     * Bit 1.7, code 8116, is an emergency stop at the conveyor end and the last flag of byte 1.
     */
    @S7Variable(address = "DB103.DBX1.7", type = EDataType.BOOL)
    @S7Warning("F8116_堆垛机输送线端急停报警")
    private boolean DB10317;
    /**
     * Byte 2 starts at code 8101 + 16 + 0 = 8117, which means the anti-collision device has
     * tripped.
     */
    @S7Variable(address = "DB103.DBX2.0", type = EDataType.BOOL)
    @S7Warning("F8117_堆垛机防撞触发报警")
    private boolean DB10320;
    /**
     * Bit 2.1, code 8118, means the link to the rail-change mechanism is lost. Other rail-change
     * alarms sit at 2.3 and from 10.7 to 11.1.
     */
    @S7Variable(address = "DB103.DBX2.1", type = EDataType.BOOL)
    @S7Warning("F8118_堆垛机与换轨机构通讯断开报警")
    private boolean DB10321;
    /**
     * Bit 2.2, code 8119, means more than one stacker is in the same aisle.
     */
    @S7Variable(address = "DB103.DBX2.2", type = EDataType.BOOL)
    @S7Warning("F8119_多台堆垛机在同一个巷道报警")
    private boolean DB10322;
    /**
     * Bit 2.3, code 8120, means a rail change timed out with no barcode read.
     */
    @S7Variable(address = "DB103.DBX2.3", type = EDataType.BOOL)
    @S7Warning("F8120_堆垛机换轨时无条码时间超时报警")
    private boolean DB10323;
    /**
     * Bits 2.4 to 3.0 report missing safety signals from conveyor points P1 to P5. P1 here is 8101
     * + 16 + 4 = 8121, and P5 at 3.0 reaches 8125.
     */
    @S7Variable(address = "DB103.DBX2.4", type = EDataType.BOOL)
    @S7Warning("F8121_输送线P1安全信号缺失故障")
    private boolean DB10324;
    /**
     * Bit 2.5, code 8101 + 16 + 5 = 8122, is the missing signal from P2.
     */
    @S7Variable(address = "DB103.DBX2.5", type = EDataType.BOOL)
    @S7Warning("F8122_输送线P2安全信号缺失故障")
    private boolean DB10325;
    /**
     * Bit 2.6, code 8123, is the missing signal from P3.
     */
    @S7Variable(address = "DB103.DBX2.6", type = EDataType.BOOL)
    @S7Warning("F8123_输送线P3安全信号缺失故障")
    private boolean DB10326;
    /**
     * Bit 2.7, code 8124, is the missing signal from P4. P5 moves to bit 3.0 because a byte holds
     * only eight bits.
     */
    @S7Variable(address = "DB103.DBX2.7", type = EDataType.BOOL)
    @S7Warning("F8124_输送线P4安全信号缺失故障")
    private boolean DB10327;
    /**
     * Bit 3.0, code 8101 + 24 + 0 = 8125, is the P5 signal, the only member of the P1 to P5 group
     * that lands in byte 3.
     */
    @S7Variable(address = "DB103.DBX3.0", type = EDataType.BOOL)
    @S7Warning("F8125_输送线P5安全信号缺失故障")
    private boolean DB10330;
    /**
     * Bit 3.1, code 8126, is a general stacker communication break, separate from the WCS and
     * station links in byte 0.
     */
    @S7Variable(address = "DB103.DBX3.1", type = EDataType.BOOL)
    @S7Warning("F8126_堆垛机通讯断开故障")
    private boolean DB10331;
    /**
     * Bits 3.2 to 4.7 carry spare labels with codes 8127 to 8140. They are declared and listed
     * like the live alarms, so hasWarning still counts any of them that is set.
     */
    @S7Variable(address = "DB103.DBX3.2", type = EDataType.BOOL)
    @S7Warning("F8127_堆垛机备用")
    private boolean DB10332;
    /**
     * Bit 3.3 is spare, with code 8101 + 24 + 3 = 8128.
     */
    @S7Variable(address = "DB103.DBX3.3", type = EDataType.BOOL)
    @S7Warning("F8128_堆垛机备用")
    private boolean DB10333;
    @S7Variable(address = "DB103.DBX3.4", type = EDataType.BOOL)
    @S7Warning("F8129_堆垛机备用")
    private boolean DB10334;
    @S7Variable(address = "DB103.DBX3.5", type = EDataType.BOOL)
    @S7Warning("F8130_堆垛机备用")
    private boolean DB10335;
    @S7Variable(address = "DB103.DBX3.6", type = EDataType.BOOL)
    @S7Warning("F8131_堆垛机备用")
    private boolean DB10336;
    /**
     * Bit 3.7 is spare, with code 8101 + 24 + 7 = 8132.
     */
    @S7Variable(address = "DB103.DBX3.7", type = EDataType.BOOL)
    @S7Warning("F8132_堆垛机备用")
    private boolean DB10337;
    /**
     * Byte 4 continues the spare run, starting at 8101 + 32 + 0 = 8133 at bit 4.0.
     */
    @S7Variable(address = "DB103.DBX4.0", type = EDataType.BOOL)
    @S7Warning("F8133_堆垛机备用")
    private boolean DB10340;
    @S7Variable(address = "DB103.DBX4.1", type = EDataType.BOOL)
    @S7Warning("F8134_堆垛机备用")
    private boolean DB10341;
    @S7Variable(address = "DB103.DBX4.2", type = EDataType.BOOL)
    @S7Warning("F8135_堆垛机备用")
    private boolean DB10342;
    /**
     * Bit 4.3 is spare, with code 8101 + 32 + 3 = 8136.
     */
    @S7Variable(address = "DB103.DBX4.3", type = EDataType.BOOL)
    @S7Warning("F8136_堆垛机备用")
    private boolean DB10343;
    @S7Variable(address = "DB103.DBX4.4", type = EDataType.BOOL)
    @S7Warning("F8137_堆垛机备用")
    private boolean DB10344;
    @S7Variable(address = "DB103.DBX4.5", type = EDataType.BOOL)
    @S7Warning("F8138_堆垛机备用")
    private boolean DB10345;
    @S7Variable(address = "DB103.DBX4.6", type = EDataType.BOOL)
    @S7Warning("F8139_堆垛机备用")
    private boolean DB10346;
    /**
     * Bit 4.7, code 8140, closes the spare run. Byte 5 moves on to the EZ01 e-stop sources.
     */
    @S7Variable(address = "DB103.DBX4.7", type = EDataType.BOOL)
    @S7Warning("F8140_堆垛机备用")
    private boolean DB10347;
    /**
     * Byte 5 lists where an EZ01 emergency stop came from. Bit 5.0 is the operator box, with code
     * 8101 + 40 + 0 = 8141.
     */
    @S7Variable(address = "DB103.DBX5.0", type = EDataType.BOOL)
    @S7Warning("F8141_EZ01_急停在操作盒")
    private boolean DB10350;
    /**
     * Bit 5.1, code 8142, means the EZ01 stop came from the cabinet door.
     */
    @S7Variable(address = "DB103.DBX5.1", type = EDataType.BOOL)
    @S7Warning("F8142_EZ01_急停在柜门")
    private boolean DB10351;
    /**
     * Bit 5.2, code 8143, means the EZ01 stop came from the safety gear.
     */
    @S7Variable(address = "DB103.DBX5.2", type = EDataType.BOOL)
    @S7Warning("F8143_EZ01_急停在安全钳")
    private boolean DB10352;
    /**
     * Bits 5.3 and 5.4, codes 8144 and 8145, report the two broken-chain protection inputs
     * separately.
     */
    @S7Variable(address = "DB103.DBX5.3", type = EDataType.BOOL)
    @S7Warning("F8144_EZ01_急停在断链保护1")
    private boolean DB10353;
    @S7Variable(address = "DB103.DBX5.4", type = EDataType.BOOL)
    @S7Warning("F8145_EZ01_急停在断链保护2")
    private boolean DB10354;
    /**
     * Bit 5.5, code 8146, means the EZ01 stop came from the optical link break reported at bit
     * 0.4.
     */
    @S7Variable(address = "DB103.DBX5.5", type = EDataType.BOOL)
    @S7Warning("F8146_EZ01_急停在光通讯断开")
    private boolean DB10355;
    /**
     * Bit 5.6, code 8147, means the EZ01 stop came from the remote control.
     */
    @S7Variable(address = "DB103.DBX5.6", type = EDataType.BOOL)
    @S7Warning("F8147_EZ01_急停在遥控器")
    private boolean DB10356;
    /**
     * Bit 5.7, code 8148, and bit 6.0, code 8149, are spare EZ01 stop slots.
     */
    @S7Variable(address = "DB103.DBX5.7", type = EDataType.BOOL)
    @S7Warning("F8148_EZ01_急停备用1")
    private boolean DB10357;
    /**
     * Bit 6.0, code 8101 + 48 + 0 = 8149, is the second spare EZ01 slot and the only EZ01 entry
     * that falls in byte 6.
     */
    @S7Variable(address = "DB103.DBX6.0", type = EDataType.BOOL)
    @S7Warning("F8149_EZ01_急停备用2")
    private boolean DB10360;
    /**
     * Bits 6.1 to 6.3, codes 8150 to 8152, cover the 3P supply group: a welded contactor that
     * blocks operation, a welded contactor or relay, and a breaker fault.
     */
    @S7Variable(address = "DB103.DBX6.1", type = EDataType.BOOL)
    @S7Warning("F8150_3P_供电组被接触器粘连故障禁止")
    private boolean DB10361;
    @S7Variable(address = "DB103.DBX6.2", type = EDataType.BOOL)
    @S7Warning("F8151_3P_供电组接触器/继电器粘连故障")
    private boolean DB10362;
    @S7Variable(address = "DB103.DBX6.3", type = EDataType.BOOL)
    @S7Warning("F8152_3P_供电组断路器故障")
    private boolean DB10363;
    /**
     * Bit 6.4, code 8153, means the electrical cabinet is too hot.
     */
    @S7Variable(address = "DB103.DBX6.4", type = EDataType.BOOL)
    @S7Warning("F8153_堆垛机电控柜温度过高报警")
    private boolean DB10364;
    /**
     * Bit 6.5, code 8154, means the mode switches are in an invalid combination.
     */
    @S7Variable(address = "DB103.DBX6.5", type = EDataType.BOOL)
    @S7Warning("F8154_堆垛机处于错误的模式切换组合")
    private boolean DB10365;
    /**
     * Bit 6.6 is spare, with code 8101 + 48 + 6 = 8155.
     */
    @S7Variable(address = "DB103.DBX6.6", type = EDataType.BOOL)
    @S7Warning("F8155_堆垛机备用")
    private boolean DB10366;
    /**
     * Bit 6.7, code 8101 + 48 + 7 = 8156, is the last F81xx code. No field reads byte 7, so a bit
     * set there is not seen by this class.
     */
    @S7Variable(address = "DB103.DBX6.7", type = EDataType.BOOL)
    @S7Warning("F8156_堆垛机备用")
    private boolean DB10367;
    /**
     * A new code series starts at byte 8. The F82xx task alarms use 8201 + 8 × (byte − 8) + bit,
     * so bit 8.0 is 8201.
     */
    @S7Variable(address = "DB103.DBX8.0", type = EDataType.BOOL)
    @S7Warning("F8201_当前任务数据不合理报警")
    private boolean DB10380;
    /**
     * Bit 8.1, code 8202, is a full-in fault raised when a put starts.
     */
    @S7Variable(address = "DB103.DBX8.1", type = EDataType.BOOL)
    @S7Warning("F8202_放货开始时的满入故障")
    private boolean DB10381;
    /**
     * Bit 8.2, code 8203, is an empty-out fault raised after goods were taken out.
     */
    @S7Variable(address = "DB103.DBX8.2", type = EDataType.BOOL)
    @S7Warning("F8203_取货取出后的空出故障")
    private boolean DB10382;
    /**
     * Bit 8.3, code 8204, means the fork already holds goods when a pick starts. Bit 8.4 is the
     * reverse case.
     */
    @S7Variable(address = "DB103.DBX8.3", type = EDataType.BOOL)
    @S7Warning("F8204_取货开始时，货叉有货报警")
    private boolean DB10383;
    /**
     * Bit 8.4, code 8205, means the fork is empty when a put starts.
     */
    @S7Variable(address = "DB103.DBX8.4", type = EDataType.BOOL)
    @S7Warning("F8205_放货开始时，货叉无货报警")
    private boolean DB10384;
    /**
     * Bits 8.5 to 9.0, codes 8206 to 8209, each reject one field of the current task: row, level,
     * column and then station number.
     */
    @S7Variable(address = "DB103.DBX8.5", type = EDataType.BOOL)
    @S7Warning("F8206_当前任务数据的 排 号错误")
    private boolean DB10385;
    /**
     * Bit 8.6, code 8201 + 0 + 6 = 8207, rejects the level number.
     */
    @S7Variable(address = "DB103.DBX8.6", type = EDataType.BOOL)
    @S7Warning("F8207_当前任务数据的 层 号错误")
    private boolean DB10386;
    /**
     * Bit 8.7, code 8208, rejects the column number and is the last bit of byte 8.
     */
    @S7Variable(address = "DB103.DBX8.7", type = EDataType.BOOL)
    @S7Warning("F8208_当前任务数据的 列 号错误")
    private boolean DB10387;
    /**
     * Bit 9.0, code 8201 + 8 + 0 = 8209, means the station number in the task data is wrong.
     */
    @S7Variable(address = "DB103.DBX9.0", type = EDataType.BOOL)
    @S7Warning("F8209_当前任务数据的 站台 号错误")
    private boolean DB10390;
    /**
     * Bit 9.1, code 8210, means the task's station is not a pick station. The matching check for
     * put stations is at bit 11.5, code 8230.
     */
    @S7Variable(address = "DB103.DBX9.1", type = EDataType.BOOL)
    @S7Warning("F8210_当前任务数据的 站台 属性不是取货站台")
    private boolean DB10391;
    /**
     * Bit 9.2, code 8211, means the goods type in the put task does not match the type the cage
     * detected.
     */
    @S7Variable(address = "DB103.DBX9.2", type = EDataType.BOOL)
    @S7Warning("F8211_库内放货任务指定的货物型号与货笼检测出的货物型号不匹配")
    private boolean DB10392;
    /**
     * Bits 9.3 to 9.6, codes 8212 to 8215, say which put target already holds goods: left shallow,
     * left deep, right shallow or right deep.
     */
    @S7Variable(address = "DB103.DBX9.3", type = EDataType.BOOL)
    @S7Warning("F8212_放货目标左浅库位有货  1")
    private boolean DB10393;
    /**
     * Bit 9.4, code 8201 + 8 + 4 = 8213, is the left deep put target.
     */
    @S7Variable(address = "DB103.DBX9.4", type = EDataType.BOOL)
    @S7Warning("F8213_放货目标左深库位有货   2")
    private boolean DB10394;
    @S7Variable(address = "DB103.DBX9.5", type = EDataType.BOOL)
    @S7Warning("F8214_放货目标右浅库位有货  3")
    private boolean DB10395;
    /**
     * Bit 9.6, code 8215, is the right deep put target.
     */
    @S7Variable(address = "DB103.DBX9.6", type = EDataType.BOOL)
    @S7Warning("F8215_放货目标右深库位有货  4")
    private boolean DB10396;
    /**
     * Bit 9.7, code 8216, means goods were found on the left-side rack along the pick path. Bit
     * 10.0 covers the right side.
     */
    @S7Variable(address = "DB103.DBX9.7", type = EDataType.BOOL)
    @S7Warning("F8216_取货途径左侧货架有货  1")
    private boolean DB10397;
    /**
     * Bit 10.0, code 8201 + 16 + 0 = 8217, means goods were found on the right-side rack along the
     * pick path.
     */
    @S7Variable(address = "DB103.DBX10.0", type = EDataType.BOOL)
    @S7Warning("F8217_取货途径右侧货架有货  3")
    private boolean DB103100;
    /**
     * Bits 10.1 and 10.2, codes 8218 and 8219, are the same left and right checks along the put
     * path.
     */
    @S7Variable(address = "DB103.DBX10.1", type = EDataType.BOOL)
    @S7Warning("F8218_放货途径左侧货架有货   1")
    private boolean DB103101;
    @S7Variable(address = "DB103.DBX10.2", type = EDataType.BOOL)
    @S7Warning("F8219_放货途径右侧货架有货   3")
    private boolean DB103102;
    /**
     * Bit 10.3, code 8220, means the task ran past its time limit.
     */
    @S7Variable(address = "DB103.DBX10.3", type = EDataType.BOOL)
    @S7Warning("F8220_任务执行超时报警")
    private boolean DB103103;
    /**
     * Bit 10.4, code 8221, means the pallet number from the conveyor differs from the one WCS
     * holds.
     */
    @S7Variable(address = "DB103.DBX10.4", type = EDataType.BOOL)
    @S7Warning("F8221_输送线栈板号与WCS栈板号不一致")
    private boolean DB103104;
    /**
     * Bits 10.5 and 10.6, codes 8222 and 8223, flag a size mismatch in either direction: large
     * goods to a small slot, or small goods to a large slot.
     */
    @S7Variable(address = "DB103.DBX10.5", type = EDataType.BOOL)
    @S7Warning("F8222_大货入小库位报警")
    private boolean DB103105;
    @S7Variable(address = "DB103.DBX10.6", type = EDataType.BOOL)
    @S7Warning("F8223_小货入大库位报警")
    private boolean DB103106;
    /**
     * Bit 10.7, code 8224, means the rail-change task conflicts with another stacker.
     */
    @S7Variable(address = "DB103.DBX10.7", type = EDataType.BOOL)
    @S7Warning("F8224_换轨任务与其他堆垛机冲突")
    private boolean DB103107;
    /**
     * Bit 11.0, code 8201 + 24 + 0 = 8225, means the stacker is in the middle of a rail change in
     * automatic mode with no rail-change task.
     */
    @S7Variable(address = "DB103.DBX11.0", type = EDataType.BOOL)
    @S7Warning("F8225_自动情况下在换轨中没有换轨任务")
    private boolean DB103110;
    /**
     * Bit 11.1, code 8226, means the aisle number is wrong after the rail change.
     */
    @S7Variable(address = "DB103.DBX11.1", type = EDataType.BOOL)
    @S7Warning("F8226_换轨完成后巷道号不正确")
    private boolean DB103111;
    /**
     * Bits 11.2 to 11.4, codes 8227 to 8229, are spares inside the task block.
     */
    @S7Variable(address = "DB103.DBX11.2", type = EDataType.BOOL)
    @S7Warning("F8227_备用")
    private boolean DB103112;
    @S7Variable(address = "DB103.DBX11.3", type = EDataType.BOOL)
    @S7Warning("F8228_备用")
    private boolean DB103113;
    @S7Variable(address = "DB103.DBX11.4", type = EDataType.BOOL)
    @S7Warning("F8229_备用")
    private boolean DB103114;
    /**
     * Bit 11.5, code 8230, means the task's station is not a put station. It is the partner of bit
     * 9.1.
     */
    @S7Variable(address = "DB103.DBX11.5", type = EDataType.BOOL)
    @S7Warning("F8230_当前任务数据的 站台 属性不是放货站台")
    private boolean DB103115;

    /**
     * 库位
     */
    //F8231
    @S7Variable(address = "DB103.DBX11.6", type = EDataType.BOOL)
    @S7Warning("F8231_当前任务数据的 库位 被设置为屏蔽状态")
    private boolean DB103116;
    /**
     * 货物型号
     */
    //F8232
    @S7Variable(address = "DB103.DBX11.7", type = EDataType.BOOL)
    @S7Warning("F8232_当前库内放货任务的货物型号数据无意义")
    private boolean DB103117;
    /**
     * 放货位置
     */
    //F8233
    @S7Variable(address = "DB103.DBX12.0", type = EDataType.BOOL)
    @S7Warning("F8233_当前库内放货任务的放货位置不接纳当前任务货物型号的货物")
    private boolean DB103120;
    /**
     * Bit 12.1, code 8201 + 32 + 1 = 8234, begins a spare run that lasts to bit 14.7, code 8256.
     */
    @S7Variable(address = "DB103.DBX12.1", type = EDataType.BOOL)
    @S7Warning("F8234_备用")
    private boolean DB103121;
    @S7Variable(address = "DB103.DBX12.2", type = EDataType.BOOL)
    @S7Warning("F8235_备用")
    private boolean DB103122;
    /**
     * Bit 12.3 is spare, with code 8201 + 32 + 3 = 8236.
     */
    @S7Variable(address = "DB103.DBX12.3", type = EDataType.BOOL)
    @S7Warning("F8236_备用")
    private boolean DB103123;
    @S7Variable(address = "DB103.DBX12.4", type = EDataType.BOOL)
    @S7Warning("F8237_备用")
    private boolean DB103124;
    @S7Variable(address = "DB103.DBX12.5", type = EDataType.BOOL)
    @S7Warning("F8238_备用")
    private boolean DB103125;
    @S7Variable(address = "DB103.DBX12.6", type = EDataType.BOOL)
    @S7Warning("F8239_备用")
    private boolean DB103126;
    @S7Variable(address = "DB103.DBX12.7", type = EDataType.BOOL)
    @S7Warning("F8240_备用")
    private boolean DB103127;
    /**
     * Byte 13 is wholly spare, from 8201 + 40 + 0 = 8241 at bit 13.0 up to 8248 at bit 13.7.
     */
    @S7Variable(address = "DB103.DBX13.0", type = EDataType.BOOL)
    @S7Warning("F8241_备用")
    private boolean DB103130;
    @S7Variable(address = "DB103.DBX13.1", type = EDataType.BOOL)
    @S7Warning("F8242_备用")
    private boolean DB103131;
    @S7Variable(address = "DB103.DBX13.2", type = EDataType.BOOL)
    @S7Warning("F8243_备用")
    private boolean DB103132;
    @S7Variable(address = "DB103.DBX13.3", type = EDataType.BOOL)
    @S7Warning("F8244_备用")
    private boolean DB103133;
    @S7Variable(address = "DB103.DBX13.4", type = EDataType.BOOL)
    @S7Warning("F8245_备用")
    private boolean DB103134;
    @S7Variable(address = "DB103.DBX13.5", type = EDataType.BOOL)
    @S7Warning("F8246_备用")
    private boolean DB103135;
    @S7Variable(address = "DB103.DBX13.6", type = EDataType.BOOL)
    @S7Warning("F8247_备用")
    private boolean DB103136;
    @S7Variable(address = "DB103.DBX13.7", type = EDataType.BOOL)
    @S7Warning("F8248_备用")
    private boolean DB103137;
    /**
     * Byte 14 is also spare, with codes 8249 to 8256.
     */
    @S7Variable(address = "DB103.DBX14.0", type = EDataType.BOOL)
    @S7Warning("F8249_备用")
    private boolean DB103140;
    @S7Variable(address = "DB103.DBX14.1", type = EDataType.BOOL)
    @S7Warning("F8250_备用")
    private boolean DB103141;
    @S7Variable(address = "DB103.DBX14.2", type = EDataType.BOOL)
    @S7Warning("F8251_备用")
    private boolean DB103142;
    @S7Variable(address = "DB103.DBX14.3", type = EDataType.BOOL)
    @S7Warning("F8252_备用")
    private boolean DB103143;
    @S7Variable(address = "DB103.DBX14.4", type = EDataType.BOOL)
    @S7Warning("F8253_备用")
    private boolean DB103144;
    @S7Variable(address = "DB103.DBX14.5", type = EDataType.BOOL)
    @S7Warning("F8254_备用")
    private boolean DB103145;
    @S7Variable(address = "DB103.DBX14.6", type = EDataType.BOOL)
    @S7Warning("F8255_备用")
    private boolean DB103146;
    /**
     * Bit 14.7, code 8201 + 48 + 7 = 8256, closes the F82xx series. Byte 15 has no fields, so the
     * travel-axis block begins at byte 16.
     */
    @S7Variable(address = "DB103.DBX14.7", type = EDataType.BOOL)
    @S7Warning("F8256_备用")
    private boolean DB103147;
    /**
     * 行走轴报警,每一个bool代表一个含义
     */
    @S7Variable(address = "DB103.DBX16.0", type = EDataType.BOOL)
    @S7Warning("F8301_行走轴变频器通讯故障")
    private boolean DB103160;
    /**
     * Travel-axis codes use 8301 + 8 × (byte − 16) + bit. Bit 16.1 gives 8302, a travel inverter
     * fault.
     */
    @S7Variable(address = "DB103.DBX16.1", type = EDataType.BOOL)
    @S7Warning("F8302_行走轴变频器故障")
    private boolean DB103161;
    /**
     * Bit 16.2, code 8303, means the travel inverter is not ready.
     */
    @S7Variable(address = "DB103.DBX16.2", type = EDataType.BOOL)
    @S7Warning("F8303_行走轴变频器未准备就绪报警")
    private boolean DB103162;
    /**
     * Bit 16.3, code 8304, is a fault in the travel positioning device.
     */
    @S7Variable(address = "DB103.DBX16.3", type = EDataType.BOOL)
    @S7Warning("F8304_行走轴定位设备故障")
    private boolean DB103163;
    /**
     * Bit 16.4, code 8305, is a fault in the travel limit sensor.
     */
    @S7Variable(address = "DB103.DBX16.4", type = EDataType.BOOL)
    @S7Warning("F8305_行走轴极限传感器故障")
    private boolean DB103164;
    /**
     * Bits 16.5 and 16.6, codes 8306 and 8307, are the front and rear hard limits. The soft limits
     * follow at 17.7 and 18.0.
     */
    @S7Variable(address = "DB103.DBX16.5", type = EDataType.BOOL)
    @S7Warning("F8306_行走轴前硬限位触发报警")
    private boolean DB103165;
    @S7Variable(address = "DB103.DBX16.6", type = EDataType.BOOL)
    @S7Warning("F8307_行走轴后硬限位触发报警")
    private boolean DB103166;
    /**
     * Bit 16.7, code 8308, means the set position is out of range. Bit 18.5 flags the actual
     * position instead.
     */
    @S7Variable(address = "DB103.DBX16.7", type = EDataType.BOOL)
    @S7Warning("F8308_行走轴设定位置值超出范围报警")
    private boolean DB103167;

    /**
     * Bit 17.0, code 8301 + 8 + 0 = 8309, means the fork was not centred during automatic travel.
     */
    @S7Variable(address = "DB103.DBX17.0", type = EDataType.BOOL)
    @S7Warning("F8309_行走轴自动运行时货叉不在中心报警")
    private boolean DB103170;
    /**
     * Bit 17.1, code 8310, means a SinaPos positioning run timed out.
     */
    @S7Variable(address = "DB103.DBX17.1", type = EDataType.BOOL)
    @S7Warning("F8310_行走轴SinaPos定位运行超时报警")
    private boolean DB103171;
    /**
     * Bit 17.2, code 8311, is a laser distance measurement fault.
     */
    @S7Variable(address = "DB103.DBX17.2", type = EDataType.BOOL)
    @S7Warning("F8311_行走轴激光测距故障")
    private boolean DB103172;
    /**
     * Bit 17.3, code 8312, is a breaker fault on the travel axis.
     */
    @S7Variable(address = "DB103.DBX17.3", type = EDataType.BOOL)
    @S7Warning("F8312_行走轴断路器故障")
    private boolean DB103173;
    /**
     * Bit 17.4, code 8313, means travel speed is over the limit.
     */
    @S7Variable(address = "DB103.DBX17.4", type = EDataType.BOOL)
    @S7Warning("F8313_行走轴运行速度超限报警")
    private boolean DB103174;
    /**
     * Bit 17.5, code 8314, is an external fault from a failed profile check.
     */
    @S7Variable(address = "DB103.DBX17.5", type = EDataType.BOOL)
    @S7Warning("F8314_行走轴外部故障（外形检测不合格）")
    private boolean DB103175;
    /**
     * Bit 17.6, code 8315, means the current run mode has not started.
     */
    @S7Variable(address = "DB103.DBX17.6", type = EDataType.BOOL)
    @S7Warning("F8315_行走轴当前运行模式未启动")
    private boolean DB103176;
    /**
     * Bit 17.7, code 8316, means the front soft limit was reached.
     */
    @S7Variable(address = "DB103.DBX17.7", type = EDataType.BOOL)
    @S7Warning("F8316_行走轴前端软限位报警")
    private boolean DB103177;

    /**
     * Bit 18.0, code 8301 + 16 + 0 = 8317, is the rear soft limit. It pairs with 17.7 across the
     * byte boundary.
     */
    @S7Variable(address = "DB103.DBX18.0", type = EDataType.BOOL)
    @S7Warning("F8317_行走轴后端软限位报警")
    private boolean DB103180;
    /**
     * Bit 18.1, code 8318, means the travel motor failed to enable.
     */
    @S7Variable(address = "DB103.DBX18.1", type = EDataType.BOOL)
    @S7Warning("F8318_行走轴电机使能失败")
    private boolean DB103181;
    /**
     * Bit 18.2, code 8319, means travel motor torque is over the limit.
     */
    @S7Variable(address = "DB103.DBX18.2", type = EDataType.BOOL)
    @S7Warning("F8319_行走轴电机扭矩超限")
    private boolean DB103182;
    /**
     * Bit 18.3, code 8320, is a travel home position error.
     */
    @S7Variable(address = "DB103.DBX18.3", type = EDataType.BOOL)
    @S7Warning("F8320_行走轴原点错误")
    private boolean DB103183;
    /**
     * Bit 18.4, code 8321, is a spare between live alarms. It still takes its slot in the code
     * count.
     */
    @S7Variable(address = "DB103.DBX18.4", type = EDataType.BOOL)
    @S7Warning("F8321_行走轴备用")
    private boolean DB103184;
    /**
     * Bit 18.5, code 8322, means the actual travel position is out of range.
     */
    @S7Variable(address = "DB103.DBX18.5", type = EDataType.BOOL)
    @S7Warning("F8322_行走轴实际位置超限报警")
    private boolean DB103185;
    /**
     * Bit 18.6, code 8323, means the brake circuit check failed.
     */
    @S7Variable(address = "DB103.DBX18.6", type = EDataType.BOOL)
    @S7Warning("F8323_行走轴刹车回路检测故障")
    private boolean DB103186;
    /**
     * Bits 18.7 and 19.0, codes 8324 and 8325, are the front and rear anti-collision sensors,
     * split across two bytes.
     */
    @S7Variable(address = "DB103.DBX18.7", type = EDataType.BOOL)
    @S7Warning("F8324_行走轴前防撞感应报警")
    private boolean DB103187;

    /**
     * Bit 19.0, code 8301 + 24 + 0 = 8325, is the rear anti-collision sensor.
     */
    @S7Variable(address = "DB103.DBX19.0", type = EDataType.BOOL)
    @S7Warning("F8325_行走轴后防撞感应报警")
    private boolean DB103190;
    /**
     * Bits 19.1 to 22.7, codes 8326 to 8356, are travel-axis spares. All are still listed in
     * hasWarning, equals and hashCode, so a set spare bit changes all three results.
     */
    @S7Variable(address = "DB103.DBX19.1", type = EDataType.BOOL)
    @S7Warning("F8326_行走轴备用")
    private boolean DB103191;
    @S7Variable(address = "DB103.DBX19.2", type = EDataType.BOOL)
    @S7Warning("F8327_行走轴备用")
    private boolean DB103192;
    @S7Variable(address = "DB103.DBX19.3", type = EDataType.BOOL)
    @S7Warning("F8328_行走轴备用")
    private boolean DB103193;
    @S7Variable(address = "DB103.DBX19.4", type = EDataType.BOOL)
    @S7Warning("F8329_行走轴备用")
    private boolean DB103194;
    @S7Variable(address = "DB103.DBX19.5", type = EDataType.BOOL)
    @S7Warning("F8330_行走轴备用")
    private boolean DB103195;
    @S7Variable(address = "DB103.DBX19.6", type = EDataType.BOOL)
    @S7Warning("F8331_行走轴备用")
    private boolean DB103196;
    @S7Variable(address = "DB103.DBX19.7", type = EDataType.BOOL)
    @S7Warning("F8332_行走轴备用")
    private boolean DB103197;

    /**
     * Byte 20 stays spare, starting at 8301 + 32 + 0 = 8333 at bit 20.0.
     */
    @S7Variable(address = "DB103.DBX20.0", type = EDataType.BOOL)
    @S7Warning("F8333_行走轴备用")
    private boolean DB103200;
    @S7Variable(address = "DB103.DBX20.1", type = EDataType.BOOL)
    @S7Warning("F8334_行走轴备用")
    private boolean DB103201;
    @S7Variable(address = "DB103.DBX20.2", type = EDataType.BOOL)
    @S7Warning("F8335_行走轴备用")
    private boolean DB103202;
    @S7Variable(address = "DB103.DBX20.3", type = EDataType.BOOL)
    @S7Warning("F8336_行走轴备用")
    private boolean DB103203;
    /**
     * Bit 20.4 is spare, with code 8301 + 32 + 4 = 8337.
     */
    @S7Variable(address = "DB103.DBX20.4", type = EDataType.BOOL)
    @S7Warning("F8337_行走轴备用")
    private boolean DB103204;
    @S7Variable(address = "DB103.DBX20.5", type = EDataType.BOOL)
    @S7Warning("F8338_行走轴备用")
    private boolean DB103205;
    @S7Variable(address = "DB103.DBX20.6", type = EDataType.BOOL)
    @S7Warning("F8339_行走轴备用")
    private boolean DB103206;
    @S7Variable(address = "DB103.DBX20.7", type = EDataType.BOOL)
    @S7Warning("F8340_行走轴备用")
    private boolean DB103207;

    /**
     * Byte 21 is spare, with codes 8341 to 8348.
     */
    @S7Variable(address = "DB103.DBX21.0", type = EDataType.BOOL)
    @S7Warning("F8341_行走轴备用")
    private boolean DB103210;
    @S7Variable(address = "DB103.DBX21.1", type = EDataType.BOOL)
    @S7Warning("F8342_行走轴备用")
    private boolean DB103211;
    @S7Variable(address = "DB103.DBX21.2", type = EDataType.BOOL)
    @S7Warning("F8343_行走轴备用")
    private boolean DB103212;
    @S7Variable(address = "DB103.DBX21.3", type = EDataType.BOOL)
    @S7Warning("F8344_行走轴备用")
    private boolean DB103213;
    @S7Variable(address = "DB103.DBX21.4", type = EDataType.BOOL)
    @S7Warning("F8345_行走轴备用")
    private boolean DB103214;
    @S7Variable(address = "DB103.DBX21.5", type = EDataType.BOOL)
    @S7Warning("F8346_行走轴备用")
    private boolean DB103215;
    @S7Variable(address = "DB103.DBX21.6", type = EDataType.BOOL)
    @S7Warning("F8347_行走轴备用")
    private boolean DB103216;
    @S7Variable(address = "DB103.DBX21.7", type = EDataType.BOOL)
    @S7Warning("F8348_行走轴备用")
    private boolean DB103217;

    /**
     * Byte 22 is spare, with codes 8349 to 8356.
     */
    @S7Variable(address = "DB103.DBX22.0", type = EDataType.BOOL)
    @S7Warning("F8349_行走轴备用")
    private boolean DB103220;
    @S7Variable(address = "DB103.DBX22.1", type = EDataType.BOOL)
    @S7Warning("F8350_行走轴备用")
    private boolean DB103221;
    @S7Variable(address = "DB103.DBX22.2", type = EDataType.BOOL)
    @S7Warning("F8351_行走轴备用")
    private boolean DB103222;
    @S7Variable(address = "DB103.DBX22.3", type = EDataType.BOOL)
    @S7Warning("F8352_行走轴备用")
    private boolean DB103223;
    @S7Variable(address = "DB103.DBX22.4", type = EDataType.BOOL)
    @S7Warning("F8353_行走轴备用")
    private boolean DB103224;
    @S7Variable(address = "DB103.DBX22.5", type = EDataType.BOOL)
    @S7Warning("F8354_行走轴备用")
    private boolean DB103225;
    @S7Variable(address = "DB103.DBX22.6", type = EDataType.BOOL)
    @S7Warning("F8355_行走轴备用")
    private boolean DB103226;
    /**
     * Bit 22.7, code 8301 + 48 + 7 = 8356, ends the travel block. Byte 23 has no fields, and the
     * lift axis starts at byte 24.
     */
    @S7Variable(address = "DB103.DBX22.7", type = EDataType.BOOL)
    @S7Warning("F8356_行走轴备用")
    private boolean DB103227;
    /**
     * 升降轴报警，每一个bool代表一个含义
     */
    @S7Variable(address = "DB103.DBX24.0", type = EDataType.BOOL)
    @S7Warning("F8401_升降轴变频器通讯故障")
    private boolean DB103240;
    /**
     * Lift-axis codes follow 8401 + 8 × (byte − 24) + bit and match the travel block bit for bit
     * up to 25.6. Bit 24.1 gives 8402, a lift inverter fault.
     */
    @S7Variable(address = "DB103.DBX24.1", type = EDataType.BOOL)
    @S7Warning("F8402_升降轴变频器故障")
    private boolean DB103241;
    /**
     * Bit 24.2, code 8403, means the lift inverter is not ready.
     */
    @S7Variable(address = "DB103.DBX24.2", type = EDataType.BOOL)
    @S7Warning("F8403_升降轴变频器未准备就绪报警")
    private boolean DB103242;
    /**
     * Bit 24.3, code 8404, is a fault in the lift positioning device.
     */
    @S7Variable(address = "DB103.DBX24.3", type = EDataType.BOOL)
    @S7Warning("F8404_升降轴定位设备故障")
    private boolean DB103243;
    /**
     * Bit 24.4, code 8405, is a fault in the lift limit sensor.
     */
    @S7Variable(address = "DB103.DBX24.4", type = EDataType.BOOL)
    @S7Warning("F8405_升降轴极限传感器故障")
    private boolean DB103244;
    /**
     * Bits 24.5 and 24.6, codes 8406 and 8407, are the upper and lower hard limits. The soft
     * limits are at 26.1 and 26.2.
     */
    @S7Variable(address = "DB103.DBX24.5", type = EDataType.BOOL)
    @S7Warning("F8406_升降轴上限位硬限位报警")
    private boolean DB103245;
    @S7Variable(address = "DB103.DBX24.6", type = EDataType.BOOL)
    @S7Warning("F8407_升降轴下限位硬限位报警")
    private boolean DB103246;
    /**
     * Bit 24.7, code 8408, means the lift set position is out of range.
     */
    @S7Variable(address = "DB103.DBX24.7", type = EDataType.BOOL)
    @S7Warning("F8408_升降轴设定位置值超出范围报警")
    private boolean DB103247;

    /**
     * Bit 25.0, code 8401 + 8 + 0 = 8409, means the fork was not centred during automatic lift.
     */
    @S7Variable(address = "DB103.DBX25.0", type = EDataType.BOOL)
    @S7Warning("F8409_升降轴自动运行时货叉不在中心报警")
    private boolean DB103250;
    /**
     * Bit 25.1, code 8410, means SinaPos positioning on the lift timed out.
     */
    @S7Variable(address = "DB103.DBX25.1", type = EDataType.BOOL)
    @S7Warning("F8410_升降轴SinaPos定位运行超时报警")
    private boolean DB103251;
    /**
     * Bit 25.2, code 8411, is a lift laser distance fault.
     */
    @S7Variable(address = "DB103.DBX25.2", type = EDataType.BOOL)
    @S7Warning("F8411_升降轴激光测距故障")
    private boolean DB103252;
    /**
     * Bit 25.3, code 8412, is a lift breaker fault.
     */
    @S7Variable(address = "DB103.DBX25.3", type = EDataType.BOOL)
    @S7Warning("F8412_升降轴断路器故障")
    private boolean DB103253;
    /**
     * Bit 25.4, code 8413, means lift speed is over the limit.
     */
    @S7Variable(address = "DB103.DBX25.4", type = EDataType.BOOL)
    @S7Warning("F8413_升降轴速度超限报警")
    private boolean DB103254;
    /**
     * Bit 25.5, code 8414, is an external fault from a failed profile check.
     */
    @S7Variable(address = "DB103.DBX25.5", type = EDataType.BOOL)
    @S7Warning("F8414_升降轴外部故障（外形检测不合格）")
    private boolean DB103255;
    /**
     * Bit 25.6, code 8415, means the lift run mode has not started.
     */
    @S7Variable(address = "DB103.DBX25.6", type = EDataType.BOOL)
    @S7Warning("F8415_升降轴当前运行模式未启动")
    private boolean DB103256;

    /**
     * Bit 25.7, code 8416, is a chain break on the lift. The travel block has its front soft limit
     * at the same position, so from here the two blocks no longer line up.
     */
    @S7Variable(address = "DB103.DBX25.7", type = EDataType.BOOL)
    @S7Warning("F8416_升降轴断链报警")
    private boolean DB103257;

    /**
     * Bit 26.0, code 8401 + 16 + 0 = 8417, is the safety gear alarm on the lift.
     */
    @S7Variable(address = "DB103.DBX26.0", type = EDataType.BOOL)
    @S7Warning("F8417_升降轴安全钳报警")
    private boolean DB103260;

    /**
     * Bit 26.1, code 8418, is the upper soft limit.
     */
    @S7Variable(address = "DB103.DBX26.1", type = EDataType.BOOL)
    @S7Warning("F8418_升降轴上端软限位报警")
    private boolean DB103261;

    /**
     * Bit 26.2, code 8419, is the lower soft limit.
     */
    @S7Variable(address = "DB103.DBX26.2", type = EDataType.BOOL)
    @S7Warning("F8419_升降轴下端软限位报警")
    private boolean DB103262;

    /**
     * Bit 26.3, code 8420, means the lift motor failed to enable.
     */
    @S7Variable(address = "DB103.DBX26.3", type = EDataType.BOOL)
    @S7Warning("F8420_升降轴电机使能失败")
    private boolean DB103263;

    /**
     * Bit 26.4, code 8421, means lift torque is over the limit.
     */
    @S7Variable(address = "DB103.DBX26.4", type = EDataType.BOOL)
    @S7Warning("F8421_升降轴电机扭矩超限")
    private boolean DB103264;

    /**
     * Bit 26.5, code 8422, is a lift home position error.
     */
    @S7Variable(address = "DB103.DBX26.5", type = EDataType.BOOL)
    @S7Warning("F8422_升降轴原点错误")
    private boolean DB103265;

    /**
     * Bit 26.6, code 8423, is a spare between live alarms.
     */
    @S7Variable(address = "DB103.DBX26.6", type = EDataType.BOOL)
    @S7Warning("F8423_升降轴备用")
    private boolean DB103266;

    /**
     * Bit 26.7, code 8424, means the actual lift position is out of range.
     */
    @S7Variable(address = "DB103.DBX26.7", type = EDataType.BOOL)
    @S7Warning("F8424_升降轴实际位置超限")
    private boolean DB103267;

    /**
     * Bit 27.0, code 8401 + 24 + 0 = 8425, is the lift brake circuit check.
     */
    @S7Variable(address = "DB103.DBX27.0", type = EDataType.BOOL)
    @S7Warning("F8425_升降轴刹车回路检测")
    private boolean DB103270;

    /**
     * Bits 27.1 to 30.7, codes 8426 to 8456, are lift-axis spares.
     */
    @S7Variable(address = "DB103.DBX27.1", type = EDataType.BOOL)
    @S7Warning("F8426_升降轴备用")
    private boolean DB103271;

    @S7Variable(address = "DB103.DBX27.2", type = EDataType.BOOL)
    @S7Warning("F8427_升降轴备用")
    private boolean DB103272;

    @S7Variable(address = "DB103.DBX27.3", type = EDataType.BOOL)
    @S7Warning("F8428_升降轴备用")
    private boolean DB103273;

    @S7Variable(address = "DB103.DBX27.4", type = EDataType.BOOL)
    @S7Warning("F8429_升降轴备用")
    private boolean DB103274;

    @S7Variable(address = "DB103.DBX27.5", type = EDataType.BOOL)
    @S7Warning("F8430_升降轴备用")
    private boolean DB103275;

    @S7Variable(address = "DB103.DBX27.6", type = EDataType.BOOL)
    @S7Warning("F8431_升降轴备用")
    private boolean DB103276;

    @S7Variable(address = "DB103.DBX27.7", type = EDataType.BOOL)
    @S7Warning("F8432_升降轴备用")
    private boolean DB103277;

    /**
     * Byte 28 is spare, starting at 8401 + 32 + 0 = 8433 at bit 28.0.
     */
    @S7Variable(address = "DB103.DBX28.0", type = EDataType.BOOL)
    @S7Warning("F8433_升降轴备用")
    private boolean DB103280;

    @S7Variable(address = "DB103.DBX28.1", type = EDataType.BOOL)
    @S7Warning("F8434_升降轴备用")
    private boolean DB103281;

    @S7Variable(address = "DB103.DBX28.2", type = EDataType.BOOL)
    @S7Warning("F8435_升降轴备用")
    private boolean DB103282;

    @S7Variable(address = "DB103.DBX28.3", type = EDataType.BOOL)
    @S7Warning("F8436_升降轴备用")
    private boolean DB103283;

    @S7Variable(address = "DB103.DBX28.4", type = EDataType.BOOL)
    @S7Warning("F8437_升降轴备用")
    private boolean DB103284;

    @S7Variable(address = "DB103.DBX28.5", type = EDataType.BOOL)
    @S7Warning("F8438_升降轴备用")
    private boolean DB103285;

    @S7Variable(address = "DB103.DBX28.6", type = EDataType.BOOL)
    @S7Warning("F8439_升降轴备用")
    private boolean DB103286;

    @S7Variable(address = "DB103.DBX28.7", type = EDataType.BOOL)
    @S7Warning("F8440_升降轴备用")
    private boolean DB103287;

    /**
     * Byte 29 is spare, with codes 8441 to 8448.
     */
    @S7Variable(address = "DB103.DBX29.0", type = EDataType.BOOL)
    @S7Warning("F8441_升降轴备用")
    private boolean DB103290;

    @S7Variable(address = "DB103.DBX29.1", type = EDataType.BOOL)
    @S7Warning("F8442_升降轴备用")
    private boolean DB103291;

    @S7Variable(address = "DB103.DBX29.2", type = EDataType.BOOL)
    @S7Warning("F8443_升降轴备用")
    private boolean DB103292;

    @S7Variable(address = "DB103.DBX29.3", type = EDataType.BOOL)
    @S7Warning("F8444_升降轴备用")
    private boolean DB103293;

    @S7Variable(address = "DB103.DBX29.4", type = EDataType.BOOL)
    @S7Warning("F8445_升降轴备用")
    private boolean DB103294;

    @S7Variable(address = "DB103.DBX29.5", type = EDataType.BOOL)
    @S7Warning("F8446_升降轴备用")
    private boolean DB103295;

    @S7Variable(address = "DB103.DBX29.6", type = EDataType.BOOL)
    @S7Warning("F8447_升降轴备用")
    private boolean DB103296;

    @S7Variable(address = "DB103.DBX29.7", type = EDataType.BOOL)
    @S7Warning("F8448_升降轴备用")
    private boolean DB103297;

    /**
     * Byte 30 is spare, with codes 8449 to 8456.
     */
    @S7Variable(address = "DB103.DBX30.0", type = EDataType.BOOL)
    @S7Warning("F8449_升降轴备用")
    private boolean DB103300;

    @S7Variable(address = "DB103.DBX30.1", type = EDataType.BOOL)
    @S7Warning("F8450_升降轴备用")
    private boolean DB103301;

    @S7Variable(address = "DB103.DBX30.2", type = EDataType.BOOL)
    @S7Warning("F8451_升降轴备用")
    private boolean DB103302;

    @S7Variable(address = "DB103.DBX30.3", type = EDataType.BOOL)
    @S7Warning("F8452_升降轴备用")
    private boolean DB103303;

    @S7Variable(address = "DB103.DBX30.4", type = EDataType.BOOL)
    @S7Warning("F8453_升降轴备用")
    private boolean DB103304;

    @S7Variable(address = "DB103.DBX30.5", type = EDataType.BOOL)
    @S7Warning("F8454_升降轴备用")
    private boolean DB103305;

    @S7Variable(address = "DB103.DBX30.6", type = EDataType.BOOL)
    @S7Warning("F8455_升降轴备用")
    private boolean DB103306;

    /**
     * Bit 30.7, code 8401 + 48 + 7 = 8456, ends the lift block. Byte 31 has no fields.
     */
    @S7Variable(address = "DB103.DBX30.7", type = EDataType.BOOL)
    @S7Warning("F8456_升降轴备用")
    private boolean DB103307;

    /**
     * Fork 1 codes follow 8501 + 8 × (byte − 32) + bit over eight bytes, 32 to 39, so this block
     * reaches 8564 instead of stopping at 8556. Bit 32.0 is 8501, the fork 1 inverter alarm.
     */
    @S7Variable(address = "DB103.DBX32.0", type = EDataType.BOOL)
    @S7Warning("F8501_货叉1变频器报警")
    private boolean DB103320;

    /**
     * Bit 32.1, code 8502, is a fork 1 breaker fault.
     */
    @S7Variable(address = "DB103.DBX32.1", type = EDataType.BOOL)
    @S7Warning("F8502_货叉1断路器故障")
    private boolean DB103321;

    /**
     * Bit 32.2, code 8503, is a fork 1 emergency stop.
     */
    @S7Variable(address = "DB103.DBX32.2", type = EDataType.BOOL)
    @S7Warning("F8503_货叉1紧急停止")
    private boolean DB103322;

    /**
     * Bit 32.3, code 8504, is an external fault raised while the related axis enable is on.
     */
    @S7Variable(address = "DB103.DBX32.3", type = EDataType.BOOL)
    @S7Warning("F8504_货叉1外部故障(相关轴使能ON)")
    private boolean DB103323;

    /**
     * Bit 32.4, code 8505, is a fault in the goods detection sensor.
     */
    @S7Variable(address = "DB103.DBX32.4", type = EDataType.BOOL)
    @S7Warning("F8505_货叉1货物检测传感器故障")
    private boolean DB103324;

    /**
     * Bits 32.5 to 33.0, codes 8506 to 8509, are the four extend and retract timeouts, in the
     * order left extend, right extend, left retract, right retract.
     */
    @S7Variable(address = "DB103.DBX32.5", type = EDataType.BOOL)
    @S7Warning("F8506_货叉1左伸出超时报警")
    private boolean DB103325;

    @S7Variable(address = "DB103.DBX32.6", type = EDataType.BOOL)
    @S7Warning("F8507_货叉1右伸出超时报警")
    private boolean DB103326;

    @S7Variable(address = "DB103.DBX32.7", type = EDataType.BOOL)
    @S7Warning("F8508_货叉1左缩回超时报警")
    private boolean DB103327;

    /**
     * Bit 33.0, code 8501 + 8 + 0 = 8509, is the right retract timeout.
     */
    @S7Variable(address = "DB103.DBX33.0", type = EDataType.BOOL)
    @S7Warning("F8509_货叉1右缩回超时报警")
    private boolean DB103330;

    /**
     * Bits 33.1 and 33.2, codes 8510 and 8511, are the left and right soft position limits. The
     * hard limits are at 35.3 and 35.4.
     */
    @S7Variable(address = "DB103.DBX33.1", type = EDataType.BOOL)
    @S7Warning("F8510_货叉1左侧位置软极限报警")
    private boolean DB103331;

    @S7Variable(address = "DB103.DBX33.2", type = EDataType.BOOL)
    @S7Warning("F8511_货叉1右侧位置软极限报警")
    private boolean DB103332;

    /**
     * Bit 33.3, code 8512, is a fault in the centre position sensor.
     */
    @S7Variable(address = "DB103.DBX33.3", type = EDataType.BOOL)
    @S7Warning("F8512_货叉1中心定位传感器故障")
    private boolean DB103333;

    /**
     * Bits 33.4 to 33.7, codes 8513 to 8516, report goods overhanging to the left, right, front
     * and back.
     */
    @S7Variable(address = "DB103.DBX33.4", type = EDataType.BOOL)
    @S7Warning("F8513_货叉1货物左超")
    private boolean DB103334;

    @S7Variable(address = "DB103.DBX33.5", type = EDataType.BOOL)
    @S7Warning("F8514_货叉1货物右超")
    private boolean DB103335;

    @S7Variable(address = "DB103.DBX33.6", type = EDataType.BOOL)
    @S7Warning("F8515_货叉1货物前超")
    private boolean DB103336;

    @S7Variable(address = "DB103.DBX33.7", type = EDataType.BOOL)
    @S7Warning("F8516_货叉1货物后超")
    private boolean DB103337;

    /**
     * Bits 34.0 to 34.3, codes 8517 to 8520, are four separate over-height checks numbered 1 to 4.
     */
    @S7Variable(address = "DB103.DBX34.0", type = EDataType.BOOL)
    @S7Warning("F8517_货叉1货物超高1")
    private boolean DB103340;

    @S7Variable(address = "DB103.DBX34.1", type = EDataType.BOOL)
    @S7Warning("F8518_货叉1货物超高2")
    private boolean DB103341;

    @S7Variable(address = "DB103.DBX34.2", type = EDataType.BOOL)
    @S7Warning("F8519_货叉1货物超高3")
    private boolean DB103342;

    @S7Variable(address = "DB103.DBX34.3", type = EDataType.BOOL)
    @S7Warning("F8520_货叉1货物超高4")
    private boolean DB103343;

    /**
     * Bit 34.4, code 8501 + 16 + 4 = 8521, means the profile check is over its limit.
     */
    @S7Variable(address = "DB103.DBX34.4", type = EDataType.BOOL)
    @S7Warning("F8521_货叉1外形检测超限报警")
    private boolean DB103344;

    /**
     * Bit 34.5, code 8522, means the fork is moving in the wrong direction.
     */
    @S7Variable(address = "DB103.DBX34.5", type = EDataType.BOOL)
    @S7Warning("F8522_货叉1运行方向错误报警")
    private boolean DB103345;

    /**
     * Bit 34.6, code 8523, means automatic telescoping timed out.
     */
    @S7Variable(address = "DB103.DBX34.6", type = EDataType.BOOL)
    @S7Warning("F8523_货叉1自动伸缩运行超时报警")
    private boolean DB103346;

    /**
     * Bit 34.7, code 8524, means the automatic positioning set value is out of range.
     */
    @S7Variable(address = "DB103.DBX34.7", type = EDataType.BOOL)
    @S7Warning("F8524_货叉1自动运行定位设定值超限报警")
    private boolean DB103347;

    /**
     * Bit 35.0, code 8501 + 24 + 0 = 8525, means the fork extended beyond its set value. Bit 35.1
     * is the same check for retraction.
     */
    @S7Variable(address = "DB103.DBX35.0", type = EDataType.BOOL)
    @S7Warning("F8525_货叉1伸出超出设定值报警")
    private boolean DB103350;

    @S7Variable(address = "DB103.DBX35.1", type = EDataType.BOOL)
    @S7Warning("F8526_货叉1缩回超出设定值报警")
    private boolean DB103351;

    /**
     * Bit 35.2, code 8527, means the fork 1 run mode has not started.
     */
    @S7Variable(address = "DB103.DBX35.2", type = EDataType.BOOL)
    @S7Warning("F8527_货叉1当前运行模式未启动")
    private boolean DB103352;

    /**
     * Bits 35.3 and 35.4, codes 8528 and 8529, are the left and right hard limits.
     */
    @S7Variable(address = "DB103.DBX35.3", type = EDataType.BOOL)
    @S7Warning("F8528_货叉1左侧硬极限报警")
    private boolean DB103353;

    @S7Variable(address = "DB103.DBX35.4", type = EDataType.BOOL)
    @S7Warning("F8529_货叉1右侧硬极限报警")
    private boolean DB103354;

    /**
     * Bits 35.5 to 36.0, codes 8530 to 8533, cover motor 1: enable failure, error, torque and
     * communication.
     */
    @S7Variable(address = "DB103.DBX35.5", type = EDataType.BOOL)
    @S7Warning("F8530_货叉1电机1使能失败报警")
    private boolean DB103355;

    @S7Variable(address = "DB103.DBX35.6", type = EDataType.BOOL)
    @S7Warning("F8531_货叉1电机1报错报警")
    private boolean DB103356;

    @S7Variable(address = "DB103.DBX35.7", type = EDataType.BOOL)
    @S7Warning("F8532_货叉1电机1扭矩超限报警")
    private boolean DB103357;

    /**
     * Bit 36.0, code 8501 + 32 + 0 = 8533, is a motor 1 communication fault.
     */
    @S7Variable(address = "DB103.DBX36.0", type = EDataType.BOOL)
    @S7Warning("F8533_货叉1电机1通讯故障")
    private boolean DB103360;

    /**
     * Bits 36.1 to 36.4, codes 8534 to 8537, repeat the same four checks for motor 2.
     */
    @S7Variable(address = "DB103.DBX36.1", type = EDataType.BOOL)
    @S7Warning("F8534_货叉1电机2使能失败报警")
    private boolean DB103361;

    @S7Variable(address = "DB103.DBX36.2", type = EDataType.BOOL)
    @S7Warning("F8535_货叉1电机2报错报警")
    private boolean DB103362;

    @S7Variable(address = "DB103.DBX36.3", type = EDataType.BOOL)
    @S7Warning("F8536_货叉1电机2扭矩超限报警")
    private boolean DB103363;

    @S7Variable(address = "DB103.DBX36.4", type = EDataType.BOOL)
    @S7Warning("F8537_货叉1电机2通讯故障报警")
    private boolean DB103364;

    /**
     * Bit 36.5, code 8538, is a full-in fault when fork 1 starts a put. It is the fork-level twin
     * of bit 8.1.
     */
    @S7Variable(address = "DB103.DBX36.5", type = EDataType.BOOL)
    @S7Warning("F8538_货叉1放货开始时的满入故障")
    private boolean DB103365;

    /**
     * Bit 36.6, code 8539, is an empty-out fault after a pick. It is the twin of bit 8.2.
     */
    @S7Variable(address = "DB103.DBX36.6", type = EDataType.BOOL)
    @S7Warning("F8539_货叉1取货取出后的空出故障")
    private boolean DB103366;

    /**
     * Bit 36.7, code 8540, means a positioning task started while the fork was off centre.
     */
    @S7Variable(address = "DB103.DBX36.7", type = EDataType.BOOL)
    @S7Warning("F8540_货叉1不在中心时开始启动定位任务报警")
    private boolean DB103367;

    /**
     * Bit 37.0 is spare, with code 8501 + 40 + 0 = 8541.
     */
    @S7Variable(address = "DB103.DBX37.0", type = EDataType.BOOL)
    @S7Warning("F8541_货叉1备用")
    private boolean DB103370;

    /**
     * Bits 37.1 and 37.2, codes 8542 and 8543, mean the technology axis failed to enable or
     * faulted while running.
     */
    @S7Variable(address = "DB103.DBX37.1", type = EDataType.BOOL)
    @S7Warning("F8542_货叉1工艺轴使能失败故障")
    private boolean DB103371;

    @S7Variable(address = "DB103.DBX37.2", type = EDataType.BOOL)
    @S7Warning("F8543_货叉1工艺轴运行期间故障")
    private boolean DB103372;

    /**
     * Bits 37.3 to 38.0, codes 8544 to 8549, are spares.
     */
    @S7Variable(address = "DB103.DBX37.3", type = EDataType.BOOL)
    @S7Warning("F8544_货叉1备用")
    private boolean DB103373;

    @S7Variable(address = "DB103.DBX37.4", type = EDataType.BOOL)
    @S7Warning("F8545_货叉1备用")
    private boolean DB103374;

    @S7Variable(address = "DB103.DBX37.5", type = EDataType.BOOL)
    @S7Warning("F8546_货叉1备用")
    private boolean DB103375;

    @S7Variable(address = "DB103.DBX37.6", type = EDataType.BOOL)
    @S7Warning("F8547_货叉1备用")
    private boolean DB103376;

    @S7Variable(address = "DB103.DBX37.7", type = EDataType.BOOL)
    @S7Warning("F8548_货叉1备用")
    private boolean DB103377;

    /**
     * Bit 38.0 is spare, with code 8501 + 48 + 0 = 8549.
     */
    @S7Variable(address = "DB103.DBX38.0", type = EDataType.BOOL)
    @S7Warning("F8549_货叉1备用")
    private boolean DB103380;

    /**
     * Bit 38.1, code 8550, means a high-position fork move could not run because the lift was
     * outside its high window.
     */
    @S7Variable(address = "DB103.DBX38.1", type = EDataType.BOOL)
    @S7Warning("F8550_货叉1货叉高位动作运行时升降轴不在高位窗口区而无法运行")
    private boolean DB103381;

    /**
     * Bit 38.2, code 8551, is the same check for a low-position move and the lift's low window.
     */
    @S7Variable(address = "DB103.DBX38.2", type = EDataType.BOOL)
    @S7Warning("F8551_货叉1货叉低位动作运行时升降轴不在低位窗口区而无法运行")
    private boolean DB103382;

    /**
     * Bit 38.3, code 8552, means the fork could not move because the travel axis was outside its
     * window.
     */
    @S7Variable(address = "DB103.DBX38.3", type = EDataType.BOOL)
    @S7Warning("F8552_货叉1货叉动作运行时行走轴不在窗口区而无法运行")
    private boolean DB103383;

    /**
     * From here S7Warning is written above S7Variable. A lookup by annotation type, such as
     * getAnnotation, finds each one whatever the order. Bit 38.4 is spare, with code 8553.
     */
    @S7Warning("F8553_货叉1备用")
    @S7Variable(address = "DB103.DBX38.4", type = EDataType.BOOL)
    private boolean DB103384;

    @S7Warning("F8554_货叉1备用")
    @S7Variable(address = "DB103.DBX38.5", type = EDataType.BOOL)
    private boolean DB103385;

    @S7Warning("F8555_货叉1备用")
    @S7Variable(address = "DB103.DBX38.6", type = EDataType.BOOL)
    private boolean DB103386;

    @S7Warning("F8556_货叉1备用")
    @S7Variable(address = "DB103.DBX38.7", type = EDataType.BOOL)
    private boolean DB103387;

    /**
     * Bit 39.0, code 8501 + 56 + 0 = 8557, is in fork 1's eighth byte, which the travel and lift
     * blocks do not have. Its spares run to 39.7.
     */
    @S7Warning("F8557_货叉1备用")
    @S7Variable(address = "DB103.DBX39.0", type = EDataType.BOOL)
    private boolean DB103390;

    @S7Warning("F8558_货叉1备用")
    @S7Variable(address = "DB103.DBX39.1", type = EDataType.BOOL)
    private boolean DB103391;

    @S7Warning("F8559_货叉1备用")
    @S7Variable(address = "DB103.DBX39.2", type = EDataType.BOOL)
    private boolean DB103392;

    @S7Warning("F8560_货叉1备用")
    @S7Variable(address = "DB103.DBX39.3", type = EDataType.BOOL)
    private boolean DB103393;

    @S7Warning("F8561_货叉1备用")
    @S7Variable(address = "DB103.DBX39.4", type = EDataType.BOOL)
    private boolean DB103394;

    @S7Warning("F8562_货叉1备用")
    @S7Variable(address = "DB103.DBX39.5", type = EDataType.BOOL)
    private boolean DB103395;

    @S7Warning("F8563_货叉1备用")
    @S7Variable(address = "DB103.DBX39.6", type = EDataType.BOOL)
    private boolean DB103396;

    /**
     * Bit 39.7, code 8501 + 56 + 7 = 8564, is the last fork 1 code. Fork 2 starts directly at byte
     * 40 with no gap byte.
     */
    @S7Warning("F8564_货叉1备用")
    @S7Variable(address = "DB103.DBX39.7", type = EDataType.BOOL)
    private boolean DB103397;

    /**
     * Fork 2 codes follow 8601 + 8 × (byte − 40) + bit and keep fork 1's bit order eight bytes
     * higher. Bit 40.0, code 8601, is fork 2's inverter alarm, just as bit 32.0 is fork 1's.
     */
    @S7Warning("F8601_货叉2变频器报警")
    @S7Variable(address = "DB103.DBX40.0", type = EDataType.BOOL)
    private boolean DB103400;

    /**
     * Bit 40.1, code 8602, is a fork 2 breaker fault.
     */
    @S7Warning("F8602_货叉2断路器故障")
    @S7Variable(address = "DB103.DBX40.1", type = EDataType.BOOL)
    private boolean DB103401;

    /**
     * Bit 40.2, code 8603, is a fork 2 emergency stop.
     */
    @S7Warning("F8603_货叉2紧急停止")
    @S7Variable(address = "DB103.DBX40.2", type = EDataType.BOOL)
    private boolean DB103402;

    /**
     * Bit 40.3, code 8604, is an external fault raised while the related axis enable is on.
     */
    @S7Warning("F8604_货叉2外部故障(相关轴使能ON)")
    @S7Variable(address = "DB103.DBX40.3", type = EDataType.BOOL)
    private boolean DB103403;

    /**
     * Bit 40.4, code 8605, is a fault in the goods detection sensor.
     */
    @S7Warning("F8605_货叉2货物检测传感器故障")
    @S7Variable(address = "DB103.DBX40.4", type = EDataType.BOOL)
    private boolean DB103404;

    /**
     * Bits 40.5 to 41.0, codes 8606 to 8609, are the left extend, right extend, left retract and
     * right retract timeouts.
     */
    @S7Warning("F8606_货叉2左伸出超时报警")
    @S7Variable(address = "DB103.DBX40.5", type = EDataType.BOOL)
    private boolean DB103405;

    @S7Warning("F8607_货叉2右伸出超时报警")
    @S7Variable(address = "DB103.DBX40.6", type = EDataType.BOOL)
    private boolean DB103406;

    @S7Warning("F8608_货叉2左缩回超时报警")
    @S7Variable(address = "DB103.DBX40.7", type = EDataType.BOOL)
    private boolean DB103407;

    /**
     * Bit 41.0, code 8601 + 8 + 0 = 8609, is the right retract timeout.
     */
    @S7Warning("F8609_货叉2右缩回超时报警")
    @S7Variable(address = "DB103.DBX41.0", type = EDataType.BOOL)
    private boolean DB103410;

    /**
     * Bits 41.1 and 41.2, codes 8610 and 8611, are left and right limit alarms, in the place where
     * fork 1 has its soft limits.
     */
    @S7Warning("F8610_货叉2左侧极限报警")
    @S7Variable(address = "DB103.DBX41.1", type = EDataType.BOOL)
    private boolean DB103411;

    @S7Warning("F8611_货叉2右侧极限报警")
    @S7Variable(address = "DB103.DBX41.2", type = EDataType.BOOL)
    private boolean DB103412;

    /**
     * Bit 41.3, code 8612, is a fault in the centre sensor.
     */
    @S7Warning("F8612_货叉2中心定位传感器故障")
    @S7Variable(address = "DB103.DBX41.3", type = EDataType.BOOL)
    private boolean DB103413;

    /**
     * Bits 41.4 to 41.7, codes 8613 to 8616, report overhang to the left, right, front and back.
     */
    @S7Warning("F8613_货叉2货物左超")
    @S7Variable(address = "DB103.DBX41.4", type = EDataType.BOOL)
    private boolean DB103414;

    @S7Warning("F8614_货叉2货物右超")
    @S7Variable(address = "DB103.DBX41.5", type = EDataType.BOOL)
    private boolean DB103415;

    @S7Warning("F8615_货叉2货物前超")
    @S7Variable(address = "DB103.DBX41.6", type = EDataType.BOOL)
    private boolean DB103416;

    @S7Warning("F8616_货叉2货物后超")
    @S7Variable(address = "DB103.DBX41.7", type = EDataType.BOOL)
    private boolean DB103417;

    /**
     * Bits 42.0 to 42.3, codes 8617 to 8620, are over-height checks 1 to 4. The first is 8601 + 16
     * + 0 = 8617.
     */
    @S7Warning("F8617_货叉2货物超高1")
    @S7Variable(address = "DB103.DBX42.0", type = EDataType.BOOL)
    private boolean DB103420;

    @S7Warning("F8618_货叉2货物超高2")
    @S7Variable(address = "DB103.DBX42.1", type = EDataType.BOOL)
    private boolean DB103421;

    @S7Warning("F8619_货叉2货物超高3")
    @S7Variable(address = "DB103.DBX42.2", type = EDataType.BOOL)
    private boolean DB103422;

    @S7Warning("F8620_货叉2货物超高4")
    @S7Variable(address = "DB103.DBX42.3", type = EDataType.BOOL)
    private boolean DB103423;

    /**
     * Bit 42.4, code 8621, means the profile check is over its limit.
     */
    @S7Warning("F8621_货叉2外形检测超限报警")
    @S7Variable(address = "DB103.DBX42.4", type = EDataType.BOOL)
    private boolean DB103424;

    /**
     * Bit 42.5, code 8622, means the fork is moving in the wrong direction.
     */
    @S7Warning("F8622_货叉2运行方向错误报警")
    @S7Variable(address = "DB103.DBX42.5", type = EDataType.BOOL)
    private boolean DB103425;

    /**
     * Bit 42.6, code 8623, means automatic telescoping timed out.
     */
    @S7Warning("F8623_货叉2自动伸缩运行超时报警")
    @S7Variable(address = "DB103.DBX42.6", type = EDataType.BOOL)
    private boolean DB103426;

    /**
     * Bit 42.7, code 8624, means the automatic set value is out of range.
     */
    @S7Warning("F8624_货叉2自动运行设定值超限报警")
    @S7Variable(address = "DB103.DBX42.7", type = EDataType.BOOL)
    private boolean DB103427;

    /**
     * Bit 43.0, code 8601 + 24 + 0 = 8625, means the fork extended past its set value. Bit 43.1
     * covers retraction.
     */
    @S7Warning("F8625_货叉2伸出超出设定值")
    @S7Variable(address = "DB103.DBX43.0", type = EDataType.BOOL)
    private boolean DB103430;

    @S7Warning("F8626_货叉2缩回超出设定值")
    @S7Variable(address = "DB103.DBX43.1", type = EDataType.BOOL)
    private boolean DB103431;

    /**
     * Bit 43.2, code 8627, means the fork 2 run mode has not started.
     */
    @S7Warning("F8627_货叉2当前运行模式未启动")
    @S7Variable(address = "DB103.DBX43.2", type = EDataType.BOOL)
    private boolean DB103432;

    /**
     * Bits 43.3 and 43.4, codes 8628 and 8629, are the left and right hard limits.
     */
    @S7Warning("F8628_货叉2左侧硬极限报警")
    @S7Variable(address = "DB103.DBX43.3", type = EDataType.BOOL)
    private boolean DB103433;

    @S7Warning("F8629_货叉2右侧硬极限报警")
    @S7Variable(address = "DB103.DBX43.4", type = EDataType.BOOL)
    private boolean DB103434;

    /**
     * Bits 43.5 to 44.0, codes 8630 to 8633, cover motor 1: enable, error, torque and
     * communication.
     */
    @S7Warning("F8630_货叉2电机1使能失败报警")
    @S7Variable(address = "DB103.DBX43.5", type = EDataType.BOOL)
    private boolean DB103435;

    @S7Warning("F8631_货叉2电机1报错报警")
    @S7Variable(address = "DB103.DBX43.6", type = EDataType.BOOL)
    private boolean DB103436;

    @S7Warning("F8632_货叉2电机1扭矩超限报警")
    @S7Variable(address = "DB103.DBX43.7", type = EDataType.BOOL)
    private boolean DB103437;

    /**
     * Motor 2 flags follow motor 1 flags directly inside byte 44. The address order matches the
     * code order, F8633 then F8634.
     *
     * Byte 44 carries on straight after bit 43.7 with no gap, so bit 44.0 holds the next code in
     * sequence, F8633.
     */
    @S7Warning("F8633_货叉2电机1通讯故障")
    @S7Variable(address = "DB103.DBX44.0", type = EDataType.BOOL)
    private boolean DB103440;

    /**
     * Bits 44.1 to 44.4, codes 8634 to 8637, are the same four checks for motor 2.
     */
    @S7Warning("F8634_货叉2电机2使能失败报警")
    @S7Variable(address = "DB103.DBX44.1", type = EDataType.BOOL)
    private boolean DB103441;

    @S7Warning("F8635_货叉2电机2报错报警")
    @S7Variable(address = "DB103.DBX44.2", type = EDataType.BOOL)
    private boolean DB103442;

    @S7Warning("F8636_货叉2电机2扭矩超限报警")
    @S7Variable(address = "DB103.DBX44.3", type = EDataType.BOOL)
    private boolean DB103443;

    @S7Warning("F8637_货叉2电机2通讯故障")
    @S7Variable(address = "DB103.DBX44.4", type = EDataType.BOOL)
    private boolean DB103444;

    /**
     * Bit 44.5, code 8638, is a full-in fault at the start of a put.
     */
    @S7Warning("F8638_货叉2放货开始时的满入故障")
    @S7Variable(address = "DB103.DBX44.5", type = EDataType.BOOL)
    private boolean DB103445;

    /**
     * Bit 44.6, code 8639, is an empty-out fault after a pick.
     */
    @S7Warning("F8639_货叉2取货取出后的空出故障")
    @S7Variable(address = "DB103.DBX44.6", type = EDataType.BOOL)
    private boolean DB103446;

    /**
     * Bit 44.7, code 8601 + 32 + 7 = 8640, is the last live alarm in the fork 2 range. It sits in
     * the same position as fork 1's off-centre positioning alarm at 36.7.
     */
    @S7Warning("F8640_货叉1不在中心时开始启动定位任务报警")
    @S7Variable(address = "DB103.DBX44.7", type = EDataType.BOOL)
    private boolean DB103447;

    /**
     * The 24 flags F8641 to F8664 (45.0 to 47.7) all carry the same spare text. They are still
     * mapped, so a set bit here reports under its own code like any other alarm.
     *
     * The bits from 45.0 onward carry spare-alarm texts. They are still declared and read exactly
     * like the others, so each spare keeps its slot in the code sequence.
     */
    @S7Warning("F8641_货叉1备用")
    @S7Variable(address = "DB103.DBX45.0", type = EDataType.BOOL)
    private boolean DB103450;

    /**
     * Bit 45.1 is spare, with code 8601 + 40 + 1 = 8642.
     */
    @S7Warning("F8642_货叉1备用")
    @S7Variable(address = "DB103.DBX45.1", type = EDataType.BOOL)
    private boolean DB103451;

    @S7Warning("F8643_货叉1备用")
    @S7Variable(address = "DB103.DBX45.2", type = EDataType.BOOL)
    private boolean DB103452;

    @S7Warning("F8644_货叉1备用")
    @S7Variable(address = "DB103.DBX45.3", type = EDataType.BOOL)
    private boolean DB103453;

    @S7Warning("F8645_货叉1备用")
    @S7Variable(address = "DB103.DBX45.4", type = EDataType.BOOL)
    private boolean DB103454;

    @S7Warning("F8646_货叉1备用")
    @S7Variable(address = "DB103.DBX45.5", type = EDataType.BOOL)
    private boolean DB103455;

    @S7Warning("F8647_货叉1备用")
    @S7Variable(address = "DB103.DBX45.6", type = EDataType.BOOL)
    private boolean DB103456;

    @S7Warning("F8648_货叉1备用")
    @S7Variable(address = "DB103.DBX45.7", type = EDataType.BOOL)
    private boolean DB103457;

    /**
     * Byte 46 stays spare, starting at 8601 + 48 + 0 = 8649 at bit 46.0.
     */
    @S7Warning("F8649_货叉1备用")
    @S7Variable(address = "DB103.DBX46.0", type = EDataType.BOOL)
    private boolean DB103460;

    @S7Warning("F8650_货叉1备用")
    @S7Variable(address = "DB103.DBX46.1", type = EDataType.BOOL)
    private boolean DB103461;

    @S7Warning("F8651_货叉1备用")
    @S7Variable(address = "DB103.DBX46.2", type = EDataType.BOOL)
    private boolean DB103462;

    @S7Warning("F8652_货叉1备用")
    @S7Variable(address = "DB103.DBX46.3", type = EDataType.BOOL)
    private boolean DB103463;

    @S7Warning("F8653_货叉1备用")
    @S7Variable(address = "DB103.DBX46.4", type = EDataType.BOOL)
    private boolean DB103464;

    @S7Warning("F8654_货叉1备用")
    @S7Variable(address = "DB103.DBX46.5", type = EDataType.BOOL)
    private boolean DB103465;

    @S7Warning("F8655_货叉1备用")
    @S7Variable(address = "DB103.DBX46.6", type = EDataType.BOOL)
    private boolean DB103466;

    @S7Warning("F8656_货叉1备用")
    @S7Variable(address = "DB103.DBX46.7", type = EDataType.BOOL)
    private boolean DB103467;

    /**
     * Byte 47 is spare, with codes 8657 to 8664.
     */
    @S7Warning("F8657_货叉1备用")
    @S7Variable(address = "DB103.DBX47.0", type = EDataType.BOOL)
    private boolean DB103470;

    @S7Warning("F8658_货叉1备用")
    @S7Variable(address = "DB103.DBX47.1", type = EDataType.BOOL)
    private boolean DB103471;

    @S7Warning("F8659_货叉1备用")
    @S7Variable(address = "DB103.DBX47.2", type = EDataType.BOOL)
    private boolean DB103472;

    @S7Warning("F8660_货叉1备用")
    @S7Variable(address = "DB103.DBX47.3", type = EDataType.BOOL)
    private boolean DB103473;

    @S7Warning("F8661_货叉1备用")
    @S7Variable(address = "DB103.DBX47.4", type = EDataType.BOOL)
    private boolean DB103474;

    @S7Warning("F8662_货叉1备用")
    @S7Variable(address = "DB103.DBX47.5", type = EDataType.BOOL)
    private boolean DB103475;

    @S7Warning("F8663_货叉1备用")
    @S7Variable(address = "DB103.DBX47.6", type = EDataType.BOOL)
    private boolean DB103476;

    /**
     * Bit 47.7, code 8601 + 56 + 7 = 8664, ends the F86xx series.
     */
    @S7Warning("F8664_货叉1备用")
    @S7Variable(address = "DB103.DBX47.7", type = EDataType.BOOL)
    private boolean DB103477;

    /**
     * The cage checks use 8901 + 8 × (byte − 48) + bit for bytes 48 and 49, so bit 48.0 is 8901.
     * It means goods overhang at the front left while the fork is centred.
     */
    @S7Warning("F8901_货笼货物检测 货叉在中心时 左超前报警")
    @S7Variable(address = "DB103.DBX48.0", type = EDataType.BOOL)
    private boolean DB103480;

    /**
     * Bit 48.1, code 8902, means goods overhang at the rear left while the fork is centred.
     */
    @S7Warning("F8902_货笼货物检测 货叉在中心时 左超后报警")
    @S7Variable(address = "DB103.DBX48.1", type = EDataType.BOOL)
    private boolean DB103481;

    /**
     * Bits 48.2 and 48.3, codes 8903 and 8904, are the right front and right rear cases.
     */
    @S7Warning("F8903_货笼货物检测 货叉在中心时 右超前报警")
    @S7Variable(address = "DB103.DBX48.2", type = EDataType.BOOL)
    private boolean DB103482;

    @S7Warning("F8904_货笼货物检测 货叉在中心时 右超后报警")
    @S7Variable(address = "DB103.DBX48.3", type = EDataType.BOOL)
    private boolean DB103483;

    /**
     * Bits 48.4 to 49.1, codes 8905 to 8910, are overhang checks for front, back and height, each
     * split into left and right. Their labels ask for the goods type to be checked.
     */
    @S7Warning("F8905_货笼货物检测 前超左报警 请检查当前货物型号")
    @S7Variable(address = "DB103.DBX48.4", type = EDataType.BOOL)
    private boolean DB103484;

    @S7Warning("F8906_货笼货物检测 前超右报警 请检查当前货物型号")
    @S7Variable(address = "DB103.DBX48.5", type = EDataType.BOOL)
    private boolean DB103485;

    @S7Warning("F8907_货笼货物检测 后超左报警 请检查当前货物型号")
    @S7Variable(address = "DB103.DBX48.6", type = EDataType.BOOL)
    private boolean DB103486;

    @S7Warning("F8908_货笼货物检测 后超右报警 请检查当前货物型号")
    @S7Variable(address = "DB103.DBX48.7", type = EDataType.BOOL)
    private boolean DB103487;

    /**
     * Bit 49.0, code 8901 + 8 + 0 = 8909, means the goods are too high on the left.
     */
    @S7Warning("F8909_货笼货物检测 高超左报警 请检查当前货物型号")
    @S7Variable(address = "DB103.DBX49.0", type = EDataType.BOOL)
    private boolean DB103490;

    @S7Warning("F8910_货笼货物检测 高超右报警 请检查当前货物型号")
    @S7Variable(address = "DB103.DBX49.1", type = EDataType.BOOL)
    private boolean DB103491;

    /**
     * Bit 49.2, code 8911, means goods were sensed as the fork extended for a pick. Bit 49.3 means
     * goods were missing as it extended for a put.
     */
    @S7Warning("F8911_货笼取货任务执行伸叉时，有货物感应报警")
    @S7Variable(address = "DB103.DBX49.2", type = EDataType.BOOL)
    private boolean DB103492;


    @S7Warning("F8912_货笼放货任务执行伸叉时，无货物感应报警")
    @S7Variable(address = "DB103.DBX49.3", type = EDataType.BOOL)
    private boolean DB103493;

    /**
     * Bit 49.4, code 8913, is a fault in the pallet detection sensor.
     */
    @S7Warning("F8913_货笼托盘检测传感器故障")
    @S7Variable(address = "DB103.DBX49.4", type = EDataType.BOOL)
    private boolean DB103494;

    /**
     * Bit 49.5, code 8914, is an empty-out fault after the fork retracts from a pick.
     */
    @S7Warning("F8914_货笼取货货叉收回后发生空出故障")
    @S7Variable(address = "DB103.DBX49.5", type = EDataType.BOOL)
    private boolean DB103495;



    /**
     * This label and the ones below it are written with Unicode escapes. The compiler turns each
     * escape into its character while reading the source, so at run time the text is an ordinary
     * string like the labels above. Its code is 8901 + 8 + 6 = 8915.
     */
    @S7Variable(address = "DB103.DBX49.6", type = EDataType.BOOL)
    @S7Warning(value = "F8915_\u8d27\u7b3c\u653e\u8d27\u8d27\u53c9\u4f38\u51fa\u524d\u53d1\u751f\u6ee1\u5165\u6545\u969c")
    private boolean DB103496;
    /**
     * Bit 49.7, code 8901 + 8 + 7 = 8916, is the last bit of the cage range that starts at byte
     * 48.
     */
    @S7Variable(address = "DB103.DBX49.7", type = EDataType.BOOL)
    @S7Warning(value = "F8916_\u8d27\u7b3c\u68c0\u6d4b\u7684\u578b\u53f7  \u5907\u7528")
    private boolean DB103497;
    /**
     * Byte 50 starts a separate series, 8951 + 8 × (byte − 50) + bit, so bit 50.0 is 8951. The
     * code jumps forward from 8916 here, and bytes 52 and 53 then drop back to 8921.
     */
    @S7Variable(address = "DB103.DBX50.0", type = EDataType.BOOL)
    @S7Warning(value = "F8951_\u81ea\u52a8\u6d41\u7a0b\u7b2c10\u6b65\u8d85\u65f6\u62a5\u8b66(\u4efb\u52a1\u5408\u7406\u6027\u5224\u65ad)")
    private boolean DB103500;
    /**
     * Bit 50.1 has code 8951 + 0 + 1 = 8952.
     */
    @S7Variable(address = "DB103.DBX50.1", type = EDataType.BOOL)
    @S7Warning(value = "F8952_\u81ea\u52a8\u6d41\u7a0b\u7b2c20\u6b65\u8d85\u65f6\u62a5\u8b66(X/Y\u8f74\u4f4d\u7f6e\u5750\u6807\u503c\u8f93\u51fa)")
    private boolean DB103501;
    @S7Variable(address = "DB103.DBX50.2", type = EDataType.BOOL)
    @S7Warning(value = "F8953_\u81ea\u52a8\u6d41\u7a0b\u7b2c30\u6b65\u8d85\u65f6\u62a5\u8b66(X/Y\u8f74\u542f\u52a8\u548c\u5b9a\u4f4d\u6267\u884c)")
    private boolean DB103502;
    @S7Variable(address = "DB103.DBX50.3", type = EDataType.BOOL)
    @S7Warning(value = "F8954_\u81ea\u52a8\u6d41\u7a0b\u7b2c40\u6b65\u8d85\u65f6\u62a5\u8b66(\u76ee\u6807\u5e93\u4f4d\u53d6/\u653e\u8d27\u63a2\u8d27)")
    private boolean DB103503;
    /**
     * Bit 50.4 has code 8951 + 0 + 4 = 8955.
     */
    @S7Variable(address = "DB103.DBX50.4", type = EDataType.BOOL)
    @S7Warning(value = "F8955_\u81ea\u52a8\u6d41\u7a0b\u7b2c50\u6b65\u8d85\u65f6\u62a5\u8b66(\u63a2\u8d27\u5b8c\u6210\u540e\u8d27\u53c9\u4f38\u51fa)")
    private boolean DB103504;
    @S7Variable(address = "DB103.DBX50.5", type = EDataType.BOOL)
    @S7Warning(value = "F8956_\u81ea\u52a8\u6d41\u7a0b\u7b2c60\u6b65\u8d85\u65f6\u62a5\u8b66(Y\u8f74\u8d27\u67b6\u5185\u53d6/\u653e\u8d27\u5fae\u5347/\u964d)")
    private boolean DB103505;
    @S7Variable(address = "DB103.DBX50.6", type = EDataType.BOOL)
    @S7Warning(value = "F8957_\u81ea\u52a8\u6d41\u7a0b\u7b2c70\u6b65\u8d85\u65f6\u62a5\u8b66(\u8d27\u53c9\u6536\u56de)")
    private boolean DB103506;
    /**
     * Bit 50.7 has code 8951 + 0 + 7 = 8958 and is the last bit of byte 50.
     */
    @S7Variable(address = "DB103.DBX50.7", type = EDataType.BOOL)
    @S7Warning(value = "F8958_\u81ea\u52a8\u6d41\u7a0b\u7b2c80\u6b65\u8d85\u65f6\u62a5\u8b66(\u8d27\u7269\u5224\u65ad\u548c\u653e\u8d27\u5224\u65ad)")
    private boolean DB103507;
    /**
     * Bit 51.0 has code 8951 + 8 + 0 = 8959.
     */
    @S7Variable(address = "DB103.DBX51.0", type = EDataType.BOOL)
    @S7Warning(value = "F8959_\u81ea\u52a8\u6d41\u7a0b\u7b2c90\u6b65\u8d85\u65f6\u62a5\u8b66(\u53d6\u8d27\u5b8c\u6210\u540e\u653e\u8d27\u7ee7\u7eed)")
    private boolean DB103510;
    @S7Variable(address = "DB103.DBX51.1", type = EDataType.BOOL)
    @S7Warning(value = "F8960_\u81ea\u52a8\u6d41\u7a0b\u7b2c100\u6b65\u8d85\u65f6\u62a5\u8b66(\u653e\u8d27\u5b8c\u6210\u6d41\u7a0b\u7ed3\u675f)")
    private boolean DB103511;

    /**
     * Bits 51.2 to 51.6, codes 8961 to 8965, share one label text apart from their code prefixes.
     */
    @S7Variable(address = "DB103.DBX51.2", type = EDataType.BOOL)
    @S7Warning(value = "F8961_\u81ea\u52a8\u6d41\u7a0b\u5907\u7528")
    private boolean DB103512;
    @S7Variable(address = "DB103.DBX51.3", type = EDataType.BOOL)
    @S7Warning(value = "F8962_\u81ea\u52a8\u6d41\u7a0b\u5907\u7528")
    private boolean DB103513;
    @S7Variable(address = "DB103.DBX51.4", type = EDataType.BOOL)
    @S7Warning(value = "F8963_\u81ea\u52a8\u6d41\u7a0b\u5907\u7528")
    private boolean DB103514;
    @S7Variable(address = "DB103.DBX51.5", type = EDataType.BOOL)
    @S7Warning(value = "F8964_\u81ea\u52a8\u6d41\u7a0b\u5907\u7528")
    private boolean DB103515;
    @S7Variable(address = "DB103.DBX51.6", type = EDataType.BOOL)
    @S7Warning(value = "F8965_\u81ea\u52a8\u6d41\u7a0b\u5907\u7528")
    private boolean DB103516;
    /**
     * Bit 51.7, code 8951 + 8 + 7 = 8966, is the last of this series.
     */
    @S7Variable(address = "DB103.DBX51.7", type = EDataType.BOOL)
    @S7Warning(value = "F8966_\u81ea\u52a8\u6d41\u7a0b\u56e0\u8d85\u65f6\u62a5\u8b66\u6682\u505c")
    private boolean DB103517;
    /**
     * Byte 52 uses 8921 + 8 × (byte − 52) + bit, so bit 52.0 is 8921 even though it comes after
     * codes up to 8966. To find a bit, search by address, not by code order.
     */
    @S7Variable(address = "DB103.DBX52.0", type = EDataType.BOOL)
    @S7Warning(value = "F8921_\u8d27\u7b3c\u68c0\u6d4b\u7684\u578b\u53f7  \u957f\u5ea6\u6570\u636e \u4e0e\u5f53\u524d\u8d27\u7269\u7684\u578b\u53f7\u4e0d\u5339\u914d  \u7ad9\u53f0\u53d6\u8d27")
    private boolean DB103520;
    @S7Variable(address = "DB103.DBX52.1", type = EDataType.BOOL)
    @S7Warning(value = "F8922_\u8d27\u7b3c\u68c0\u6d4b\u7684\u578b\u53f7  \u9ad8\u5ea6\u6570\u636e \u4e0e\u5f53\u524d\u8d27\u7269\u7684\u578b\u53f7\u4e0d\u5339\u914d  \u7ad9\u53f0\u53d6\u8d27")
    private boolean DB103521;
    @S7Variable(address = "DB103.DBX52.2", type = EDataType.BOOL)
    @S7Warning(value = "F8923_\u8d27\u7b3c\u8d27\u7269\u68c0\u6d4b  \u53d6\u8d27\u65f6\u8d27\u7269\u4f4d\u7f6e\u504f\u524d")
    private boolean DB103522;
    /**
     * Bit 52.3 has code 8921 + 0 + 3 = 8924.
     */
    @S7Variable(address = "DB103.DBX52.3", type = EDataType.BOOL)
    @S7Warning(value = "F8924_\u8d27\u7b3c\u8d27\u7269\u68c0\u6d4b  \u53d6\u8d27\u65f6\u8d27\u7269\u4f4d\u7f6e\u504f\u540e")
    private boolean DB103523;
    @S7Variable(address = "DB103.DBX52.4", type = EDataType.BOOL)
    @S7Warning(value = "F8925_\u8d27\u7b3c\u4e8c\u6df1\u53d6\u653e\u8d27\u4efb\u52a1\u4f38\u53c9\u524d\u68c0\u6d4b\u5230\u4e00\u6df1\u6709\u8d27")
    private boolean DB103524;
    /**
     * Bits 52.5 to 53.7, codes 8926 to 8936, share one label text apart from their code prefixes.
     */
    @S7Variable(address = "DB103.DBX52.5", type = EDataType.BOOL)
    @S7Warning(value = "F8926_\u8d27\u7b3c\u5907\u7528")
    private boolean DB103525;
    @S7Variable(address = "DB103.DBX52.6", type = EDataType.BOOL)
    @S7Warning(value = "F8927_\u8d27\u7b3c\u5907\u7528")
    private boolean DB103526;
    @S7Variable(address = "DB103.DBX52.7", type = EDataType.BOOL)
    @S7Warning(value = "F8928_\u8d27\u7b3c\u5907\u7528")
    private boolean DB103527;
    /**
     * Bit 53.0 has code 8921 + 8 + 0 = 8929.
     */
    @S7Variable(address = "DB103.DBX53.0", type = EDataType.BOOL)
    @S7Warning(value = "F8929_\u8d27\u7b3c\u5907\u7528")
    private boolean DB103530;
    @S7Variable(address = "DB103.DBX53.1", type = EDataType.BOOL)
    @S7Warning(value = "F8930_\u8d27\u7b3c\u5907\u7528")
    private boolean DB103531;
    @S7Variable(address = "DB103.DBX53.2", type = EDataType.BOOL)
    @S7Warning(value = "F8931_\u8d27\u7b3c\u5907\u7528")
    private boolean DB103532;
    @S7Variable(address = "DB103.DBX53.3", type = EDataType.BOOL)
    @S7Warning(value = "F8932_\u8d27\u7b3c\u5907\u7528")
    private boolean DB103533;
    @S7Variable(address = "DB103.DBX53.4", type = EDataType.BOOL)
    @S7Warning(value = "F8933_\u8d27\u7b3c\u5907\u7528")
    private boolean DB103534;
    @S7Variable(address = "DB103.DBX53.5", type = EDataType.BOOL)
    @S7Warning(value = "F8934_\u8d27\u7b3c\u5907\u7528")
    private boolean DB103535;
    @S7Variable(address = "DB103.DBX53.6", type = EDataType.BOOL)
    @S7Warning(value = "F8935_\u8d27\u7b3c\u5907\u7528")
    private boolean DB103536;
    /**
     * Bit 53.7 has code 8921 + 8 + 7 = 8936, the end of the series that began at byte 52.
     */
    @S7Variable(address = "DB103.DBX53.7", type = EDataType.BOOL)
    @S7Warning(value = "F8936_\u8d27\u7b3c\u5907\u7528")
    private boolean DB103537;
    /**
     * Bit 54.0 is the only field in byte 54, and its label is the only one in this class that does
     * not begin with an F-number.
     */
    @S7Variable(address = "DB103.DBX54.0", type = EDataType.BOOL)
    @S7Warning(value = "\u5f53\u524d\u53d6\u8d27\u4f4d\u7684\u5939\u7d27\u6c14\u7f38\u672a\u677e\u5f00\u5230\u4f4d\uff0c\u65e0\u6cd5\u6267\u884c\u53d6\u8d27\u52a8\u4f5c")
    private boolean DB103540;
    /**
     * Bit 55.1 is read next, because bits 54.1 to 55.0 have no fields. Its label begins with
     * F9010.
     */
    @S7Variable(address = "DB103.DBX55.1", type = EDataType.BOOL)
    @S7Warning(value = "F9010_\u4e3b\u52a8\u68c0\u6d4b_\u524d\u65b9\u673a\u5e8a\u95e8\u68c0\u6d4b\u5230\u53ef\u80fd\u672a\u6253\u5f00\u62a5\u8b66")
    private boolean DB103551;
    /**
     * Bit 55.2 is the highest address this class reads and the last entry in every hand-written
     * field list below.
     */
    @S7Variable(address = "DB103.DBX55.2", type = EDataType.BOOL)
    @S7Warning(value = "F9010 \u4e3b\u52a8\u68c0\u6d4b \u68c0\u6d4b\u673a\u5e8a\u95e8\u65f6\u65e0\u6cd5\u786e\u5b9a\u4f4d\u4e8e\u54ea\u4e2a\u7ad9\u53f0\u4f4d\u7f6e\u62a5\u8b66")
    private boolean DB103552;

    /**
     * PLCPackReader's no-argument constructor is private, so a Lombok @NoArgsConstructor (an
     * implicit super() call) cannot reach it. This calls the public PLCPackReader(Map) constructor
     * with null instead, which runs the same annotation scan and adds no extra addresses.
     */
    public ReadAlarmDataPacker() {
        super(null);
    }

    /**
     * Returns true as soon as one listed flag is true, and false when all are false. It reads the
     * fields by name, not by reflection, so a field added to the class is ignored here until it is
     * also added to this array.
     */
    public boolean hasWarning() {
        // The primitives are boxed into Boolean, so no element can be null and unboxing in the k
        // -> k test cannot throw. The order follows the addresses, but only whether a true value
        // is present matters.
        Boolean[] array = {DB10300, DB10301, DB10302, DB10303, DB10304, DB10305, DB10306, DB10307, DB10310, DB10311,
                DB10312, DB10313, DB10314, DB10315, DB10316, DB10317, DB10320, DB10321, DB10322, DB10323, DB10324,
                DB10325, DB10326, DB10327, DB10330, DB10331, DB10332, DB10333, DB10334, DB10335, DB10336, DB10337,
                DB10340, DB10341, DB10342, DB10343, DB10344, DB10345, DB10346, DB10347, DB10350, DB10351, DB10352,
                DB10353, DB10354, DB10355, DB10356, DB10357, DB10360, DB10361, DB10362, DB10363, DB10364, DB10365,
                DB10366, DB10367, DB10380, DB10381, DB10382, DB10383, DB10384, DB10385, DB10386, DB10387, DB10390,
                DB10391, DB10392, DB10393, DB10394, DB10395, DB10396, DB10397, DB103100, DB103101, DB103102, DB103103,
                DB103104, DB103105, DB103106, DB103107, DB103110, DB103111, DB103112, DB103113, DB103114, DB103115,
                DB103116, DB103117, DB103120, DB103121, DB103122, DB103123, DB103124, DB103125, DB103126, DB103127,
                DB103130, DB103131, DB103132, DB103133, DB103134, DB103135, DB103136, DB103137, DB103140, DB103141,
                DB103142, DB103143, DB103144, DB103145, DB103146, DB103147, DB103160, DB103161, DB103162, DB103163,
                DB103164, DB103165, DB103166, DB103167, DB103170, DB103171, DB103172, DB103173, DB103174, DB103175,
                DB103176, DB103177, DB103180, DB103181, DB103182, DB103183, DB103184, DB103185, DB103186, DB103187,
                DB103190, DB103191, DB103192, DB103193, DB103194, DB103195, DB103196, DB103197, DB103200, DB103201,
                DB103202, DB103203, DB103204, DB103205, DB103206, DB103207, DB103210, DB103211, DB103212, DB103213,
                DB103214, DB103215, DB103216, DB103217, DB103220, DB103221, DB103222, DB103223, DB103224, DB103225,
                DB103226, DB103227, DB103240, DB103241, DB103242, DB103243, DB103244, DB103245, DB103246, DB103247,
                DB103250, DB103251, DB103252, DB103253, DB103254, DB103255, DB103256, DB103257, DB103260, DB103261,
                DB103262, DB103263, DB103264, DB103265, DB103266, DB103267, DB103270, DB103271, DB103272, DB103273,
                DB103274, DB103275, DB103276, DB103277, DB103280, DB103281, DB103282, DB103283, DB103284, DB103285,
                DB103286, DB103287, DB103290, DB103291, DB103292, DB103293, DB103294, DB103295, DB103296, DB103297,
                DB103300, DB103301, DB103302, DB103303, DB103304, DB103305, DB103306, DB103307, DB103320, DB103321,
                DB103322, DB103323, DB103324, DB103325, DB103326, DB103327, DB103330, DB103331, DB103332, DB103333,
                DB103334, DB103335, DB103336, DB103337, DB103340, DB103341, DB103342, DB103343, DB103344, DB103345,
                DB103346, DB103347, DB103350, DB103351, DB103352, DB103353, DB103354, DB103355, DB103356, DB103357,
                DB103360, DB103361, DB103362, DB103363, DB103364, DB103365, DB103366, DB103367, DB103370, DB103371,
                DB103372, DB103373, DB103374, DB103375, DB103376, DB103377, DB103380, DB103381, DB103382, DB103383,
                DB103384, DB103385, DB103386, DB103387, DB103390, DB103391, DB103392, DB103393, DB103394, DB103395,
                DB103396, DB103397, DB103400, DB103401, DB103402, DB103403, DB103404, DB103405, DB103406, DB103407,
                DB103410, DB103411, DB103412, DB103413, DB103414, DB103415, DB103416, DB103417, DB103420, DB103421,
                DB103422, DB103423, DB103424, DB103425, DB103426, DB103427, DB103430, DB103431, DB103432, DB103433,
                DB103434, DB103435, DB103436, DB103437, DB103440, DB103441, DB103442, DB103443, DB103444, DB103445,
                DB103446, DB103447, DB103450, DB103451, DB103452, DB103453, DB103454, DB103455, DB103456, DB103457,
                DB103460, DB103461, DB103462, DB103463, DB103464, DB103465, DB103466, DB103467, DB103470, DB103471,
                DB103472, DB103473, DB103474, DB103475, DB103476, DB103477, DB103480, DB103481, DB103482, DB103483,
                DB103484, DB103485, DB103486, DB103487, DB103490, DB103491, DB103492, DB103493, DB103494, DB103495,
                DB103496, DB103497, DB103500, DB103501, DB103502, DB103503, DB103504, DB103505, DB103506, DB103507,
                DB103510, DB103511, DB103512, DB103513, DB103514, DB103515, DB103516, DB103517, DB103520, DB103521,
                DB103522, DB103523, DB103524, DB103525, DB103526, DB103527, DB103530, DB103531, DB103532, DB103533,
                DB103534, DB103535, DB103536, DB103537, DB103540, DB103551, DB103552
        };
        // anyMatch stops at the first true element. When every field is false it scans the whole
        // array and returns false.
        return Arrays.stream(array).anyMatch(k -> k);
    }

    /**
     * Builds the label list for the set bits by reflection. Each declared field whose type is
     * boolean or Boolean and whose value is true goes to the inherited getWarning, and non-null
     * results are collected. An empty list means no set bit produced a label.
     */
    public List<String> getWarningMessage() {

        // getDeclaredFields returns only fields declared on the runtime class itself, not
        // inherited ones, in no guaranteed order, so the list order can differ from address order.
        // serialVersionUID is a long and is dropped by the type test below.
        return Arrays.stream(this.getClass().getDeclaredFields())
                .filter(c -> {
                    // Accepts both primitive boolean and the Boolean wrapper. Every alarm field
                    // here is primitive, and any other type falls through to return false.
                    if (c.getType() == Boolean.TYPE
                            || c.getType() == Boolean.class
                    ) {

                        try {
                            // The fields are private, so the reflective read needs
                            // setAccessible(true) first.
                            c.setAccessible(true);
                            // Reads the field on this instance. For a primitive field, Field.get
                            // returns a boxed Boolean.
                            Object obj = c.get(this);
                            // The null check matters only for a Boolean wrapper field, because a
                            // primitive field read this way is never null.
                            return obj != null && (Boolean) obj;
                        } catch (IllegalAccessException e) {
                            // On IllegalAccessException the stack trace goes to standard error and
                            // control falls through to return false. The field is left out of the
                            // result, and the stream carries on.
                            e.printStackTrace();
                        }
                    }
                    // Fields that are not boolean, are false, or could not be read all end here
                    // and are filtered out.
                    return false;
                }).map(this::getWarning)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    /**
     * Prints the name of each declared field followed by a comma, one per line, in the same
     * comma-separated shape as the field lists in hasWarning and equals. The output also includes
     * serialVersionUID and has no fixed order.
     */
    public static void main(String[] args) {
        // Uses the class literal directly, so no instance is built and no PLCPackReader
        // constructor runs.
        Class<ReadAlarmDataPacker> readStateDataPackerClass = ReadAlarmDataPacker.class;
        Field[] declaredFields = readStateDataPackerClass.getDeclaredFields();
        for (Field declaredField : declaredFields) {
            // Writes to standard output only; nothing is returned or stored.
            System.out.println(declaredField.getName() + ",");
        }
    }

    /**
     * Two snapshots are equal when every listed alarm bit matches. Only the fields named here are
     * compared; state held in PLCPackReader takes no part.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference is equal without looking at the fields.
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // ReadAlarmDataPacker, and the check stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // hash codes are compared first as a quick rejection
        if (hashCode() != o.hashCode()) {
            // hashCode is built from the same fields compared below, so equal snapshots always
            // have equal hash codes, and a mismatch proves that some bit differs.
            return false;
        }
        // The class check above guarantees that this cast succeeds.
        ReadAlarmDataPacker that = (ReadAlarmDataPacker) o;
        // Compares the primitives with ==, one per bit, and && stops at the first mismatch. This
        // list must name the same fields as hashCode, or equal objects could get different hash
        // codes.
        return DB10300 == that.DB10300 && DB10301 == that.DB10301 && DB10302 == that.DB10302 && DB10303 == that.DB10303
                && DB10304 == that.DB10304 && DB10305 == that.DB10305 && DB10306 == that.DB10306 && DB10307 == that.DB10307
                && DB10310 == that.DB10310 && DB10311 == that.DB10311 && DB10312 == that.DB10312 && DB10313 == that.DB10313
                && DB10314 == that.DB10314 && DB10315 == that.DB10315 && DB10316 == that.DB10316 && DB10317 == that.DB10317
                && DB10320 == that.DB10320 && DB10321 == that.DB10321 && DB10322 == that.DB10322 && DB10323 == that.DB10323
                && DB10324 == that.DB10324 && DB10325 == that.DB10325 && DB10326 == that.DB10326 && DB10327 == that.DB10327
                && DB10330 == that.DB10330 && DB10331 == that.DB10331 && DB10332 == that.DB10332 && DB10333 == that.DB10333
                && DB10334 == that.DB10334 && DB10335 == that.DB10335 && DB10336 == that.DB10336 && DB10337 == that.DB10337
                && DB10340 == that.DB10340 && DB10341 == that.DB10341 && DB10342 == that.DB10342 && DB10343 == that.DB10343
                && DB10344 == that.DB10344 && DB10345 == that.DB10345 && DB10346 == that.DB10346 && DB10347 == that.DB10347
                && DB10350 == that.DB10350 && DB10351 == that.DB10351 && DB10352 == that.DB10352 && DB10353 == that.DB10353
                && DB10354 == that.DB10354 && DB10355 == that.DB10355 && DB10356 == that.DB10356 && DB10357 == that.DB10357
                && DB10360 == that.DB10360 && DB10361 == that.DB10361 && DB10362 == that.DB10362 && DB10363 == that.DB10363
                && DB10364 == that.DB10364 && DB10365 == that.DB10365 && DB10366 == that.DB10366 && DB10367 == that.DB10367
                && DB10380 == that.DB10380 && DB10381 == that.DB10381 && DB10382 == that.DB10382 && DB10383 == that.DB10383
                && DB10384 == that.DB10384 && DB10385 == that.DB10385 && DB10386 == that.DB10386 && DB10387 == that.DB10387
                && DB10390 == that.DB10390 && DB10391 == that.DB10391 && DB10392 == that.DB10392 && DB10393 == that.DB10393
                && DB10394 == that.DB10394 && DB10395 == that.DB10395 && DB10396 == that.DB10396 && DB10397 == that.DB10397
                && DB103100 == that.DB103100 && DB103101 == that.DB103101 && DB103102 == that.DB103102 && DB103103 == that.DB103103
                && DB103104 == that.DB103104 && DB103105 == that.DB103105 && DB103106 == that.DB103106 && DB103107 == that.DB103107
                && DB103110 == that.DB103110 && DB103111 == that.DB103111 && DB103112 == that.DB103112 && DB103113 == that.DB103113
                && DB103114 == that.DB103114 && DB103115 == that.DB103115 && DB103116 == that.DB103116 && DB103117 == that.DB103117
                && DB103120 == that.DB103120 && DB103121 == that.DB103121 && DB103122 == that.DB103122 && DB103123 == that.DB103123
                && DB103124 == that.DB103124 && DB103125 == that.DB103125 && DB103126 == that.DB103126 && DB103127 == that.DB103127
                && DB103130 == that.DB103130 && DB103131 == that.DB103131 && DB103132 == that.DB103132 && DB103133 == that.DB103133
                && DB103134 == that.DB103134 && DB103135 == that.DB103135 && DB103136 == that.DB103136 && DB103137 == that.DB103137
                && DB103140 == that.DB103140 && DB103141 == that.DB103141 && DB103142 == that.DB103142 && DB103143 == that.DB103143
                && DB103144 == that.DB103144 && DB103145 == that.DB103145 && DB103146 == that.DB103146 && DB103147 == that.DB103147
                && DB103160 == that.DB103160 && DB103161 == that.DB103161 && DB103162 == that.DB103162 && DB103163 == that.DB103163
                && DB103164 == that.DB103164 && DB103165 == that.DB103165 && DB103166 == that.DB103166 && DB103167 == that.DB103167
                && DB103170 == that.DB103170 && DB103171 == that.DB103171 && DB103172 == that.DB103172 && DB103173 == that.DB103173
                && DB103174 == that.DB103174 && DB103175 == that.DB103175 && DB103176 == that.DB103176 && DB103177 == that.DB103177
                && DB103180 == that.DB103180 && DB103181 == that.DB103181 && DB103182 == that.DB103182 && DB103183 == that.DB103183
                && DB103184 == that.DB103184 && DB103185 == that.DB103185 && DB103186 == that.DB103186 && DB103187 == that.DB103187
                && DB103190 == that.DB103190 && DB103191 == that.DB103191 && DB103192 == that.DB103192 && DB103193 == that.DB103193
                && DB103194 == that.DB103194 && DB103195 == that.DB103195 && DB103196 == that.DB103196 && DB103197 == that.DB103197
                && DB103200 == that.DB103200 && DB103201 == that.DB103201 && DB103202 == that.DB103202 && DB103203 == that.DB103203
                && DB103204 == that.DB103204 && DB103205 == that.DB103205 && DB103206 == that.DB103206 && DB103207 == that.DB103207
                && DB103210 == that.DB103210 && DB103211 == that.DB103211 && DB103212 == that.DB103212 && DB103213 == that.DB103213
                && DB103214 == that.DB103214 && DB103215 == that.DB103215 && DB103216 == that.DB103216 && DB103217 == that.DB103217
                && DB103220 == that.DB103220 && DB103221 == that.DB103221 && DB103222 == that.DB103222 && DB103223 == that.DB103223
                && DB103224 == that.DB103224 && DB103225 == that.DB103225 && DB103226 == that.DB103226 && DB103227 == that.DB103227
                && DB103240 == that.DB103240 && DB103241 == that.DB103241 && DB103242 == that.DB103242 && DB103243 == that.DB103243
                && DB103244 == that.DB103244 && DB103245 == that.DB103245 && DB103246 == that.DB103246 && DB103247 == that.DB103247
                && DB103250 == that.DB103250 && DB103251 == that.DB103251 && DB103252 == that.DB103252 && DB103253 == that.DB103253
                && DB103254 == that.DB103254 && DB103255 == that.DB103255 && DB103256 == that.DB103256 && DB103257 == that.DB103257
                && DB103260 == that.DB103260 && DB103261 == that.DB103261 && DB103262 == that.DB103262 && DB103263 == that.DB103263
                && DB103264 == that.DB103264 && DB103265 == that.DB103265 && DB103266 == that.DB103266 && DB103267 == that.DB103267
                && DB103270 == that.DB103270 && DB103271 == that.DB103271 && DB103272 == that.DB103272 && DB103273 == that.DB103273
                && DB103274 == that.DB103274 && DB103275 == that.DB103275 && DB103276 == that.DB103276 && DB103277 == that.DB103277
                && DB103280 == that.DB103280 && DB103281 == that.DB103281 && DB103282 == that.DB103282 && DB103283 == that.DB103283
                && DB103284 == that.DB103284 && DB103285 == that.DB103285 && DB103286 == that.DB103286 && DB103287 == that.DB103287
                && DB103290 == that.DB103290 && DB103291 == that.DB103291 && DB103292 == that.DB103292 && DB103293 == that.DB103293
                && DB103294 == that.DB103294 && DB103295 == that.DB103295 && DB103296 == that.DB103296 && DB103297 == that.DB103297
                && DB103300 == that.DB103300 && DB103301 == that.DB103301 && DB103302 == that.DB103302 && DB103303 == that.DB103303
                && DB103304 == that.DB103304 && DB103305 == that.DB103305 && DB103306 == that.DB103306 && DB103307 == that.DB103307
                && DB103320 == that.DB103320 && DB103321 == that.DB103321 && DB103322 == that.DB103322 && DB103323 == that.DB103323
                && DB103324 == that.DB103324 && DB103325 == that.DB103325 && DB103326 == that.DB103326 && DB103327 == that.DB103327
                && DB103330 == that.DB103330 && DB103331 == that.DB103331 && DB103332 == that.DB103332 && DB103333 == that.DB103333
                && DB103334 == that.DB103334 && DB103335 == that.DB103335 && DB103336 == that.DB103336 && DB103337 == that.DB103337
                && DB103340 == that.DB103340 && DB103341 == that.DB103341 && DB103342 == that.DB103342 && DB103343 == that.DB103343
                && DB103344 == that.DB103344 && DB103345 == that.DB103345 && DB103346 == that.DB103346 && DB103347 == that.DB103347
                && DB103350 == that.DB103350 && DB103351 == that.DB103351 && DB103352 == that.DB103352 && DB103353 == that.DB103353
                && DB103354 == that.DB103354 && DB103355 == that.DB103355 && DB103356 == that.DB103356 && DB103357 == that.DB103357
                && DB103360 == that.DB103360 && DB103361 == that.DB103361 && DB103362 == that.DB103362 && DB103363 == that.DB103363
                && DB103364 == that.DB103364 && DB103365 == that.DB103365 && DB103366 == that.DB103366 && DB103367 == that.DB103367
                && DB103370 == that.DB103370 && DB103371 == that.DB103371 && DB103372 == that.DB103372 && DB103373 == that.DB103373
                && DB103374 == that.DB103374 && DB103375 == that.DB103375 && DB103376 == that.DB103376 && DB103377 == that.DB103377
                && DB103380 == that.DB103380 && DB103381 == that.DB103381 && DB103382 == that.DB103382 && DB103383 == that.DB103383
                && DB103384 == that.DB103384 && DB103385 == that.DB103385 && DB103386 == that.DB103386 && DB103387 == that.DB103387
                && DB103390 == that.DB103390 && DB103391 == that.DB103391 && DB103392 == that.DB103392 && DB103393 == that.DB103393
                && DB103394 == that.DB103394 && DB103395 == that.DB103395 && DB103396 == that.DB103396 && DB103397 == that.DB103397
                && DB103400 == that.DB103400 && DB103401 == that.DB103401 && DB103402 == that.DB103402 && DB103403 == that.DB103403
                && DB103404 == that.DB103404 && DB103405 == that.DB103405 && DB103406 == that.DB103406 && DB103407 == that.DB103407
                && DB103410 == that.DB103410 && DB103411 == that.DB103411 && DB103412 == that.DB103412 && DB103413 == that.DB103413
                && DB103414 == that.DB103414 && DB103415 == that.DB103415 && DB103416 == that.DB103416 && DB103417 == that.DB103417
                && DB103420 == that.DB103420 && DB103421 == that.DB103421 && DB103422 == that.DB103422 && DB103423 == that.DB103423
                && DB103424 == that.DB103424 && DB103425 == that.DB103425 && DB103426 == that.DB103426 && DB103427 == that.DB103427
                && DB103430 == that.DB103430 && DB103431 == that.DB103431 && DB103432 == that.DB103432 && DB103433 == that.DB103433
                && DB103434 == that.DB103434 && DB103435 == that.DB103435 && DB103436 == that.DB103436 && DB103437 == that.DB103437
                && DB103440 == that.DB103440 && DB103441 == that.DB103441 && DB103442 == that.DB103442 && DB103443 == that.DB103443
                && DB103444 == that.DB103444 && DB103445 == that.DB103445 && DB103446 == that.DB103446 && DB103447 == that.DB103447
                && DB103450 == that.DB103450 && DB103451 == that.DB103451 && DB103452 == that.DB103452 && DB103453 == that.DB103453
                && DB103454 == that.DB103454 && DB103455 == that.DB103455 && DB103456 == that.DB103456 && DB103457 == that.DB103457
                && DB103460 == that.DB103460 && DB103461 == that.DB103461 && DB103462 == that.DB103462 && DB103463 == that.DB103463
                && DB103464 == that.DB103464 && DB103465 == that.DB103465 && DB103466 == that.DB103466 && DB103467 == that.DB103467
                && DB103470 == that.DB103470 && DB103471 == that.DB103471 && DB103472 == that.DB103472 && DB103473 == that.DB103473
                && DB103474 == that.DB103474 && DB103475 == that.DB103475 && DB103476 == that.DB103476 && DB103477 == that.DB103477
                && DB103480 == that.DB103480 && DB103481 == that.DB103481 && DB103482 == that.DB103482 && DB103483 == that.DB103483
                && DB103484 == that.DB103484 && DB103485 == that.DB103485 && DB103486 == that.DB103486 && DB103487 == that.DB103487
                && DB103490 == that.DB103490 && DB103491 == that.DB103491 && DB103492 == that.DB103492 && DB103493 == that.DB103493
                && DB103494 == that.DB103494 && DB103495 == that.DB103495 && DB103496 == that.DB103496 && DB103497 == that.DB103497
                && DB103500 == that.DB103500 && DB103501 == that.DB103501 && DB103502 == that.DB103502 && DB103503 == that.DB103503
                && DB103504 == that.DB103504 && DB103505 == that.DB103505 && DB103506 == that.DB103506 && DB103507 == that.DB103507
                && DB103510 == that.DB103510 && DB103511 == that.DB103511 && DB103512 == that.DB103512 && DB103513 == that.DB103513
                && DB103514 == that.DB103514 && DB103515 == that.DB103515 && DB103516 == that.DB103516 && DB103517 == that.DB103517
                && DB103520 == that.DB103520 && DB103521 == that.DB103521 && DB103522 == that.DB103522 && DB103523 == that.DB103523
                && DB103524 == that.DB103524 && DB103525 == that.DB103525 && DB103526 == that.DB103526 && DB103527 == that.DB103527
                && DB103530 == that.DB103530 && DB103531 == that.DB103531 && DB103532 == that.DB103532 && DB103533 == that.DB103533
                && DB103534 == that.DB103534 && DB103535 == that.DB103535 && DB103536 == that.DB103536 && DB103537 == that.DB103537
                && DB103540 == that.DB103540 && DB103551 == that.DB103551 && DB103552 == that.DB103552;
    }

    /**
     * Folds the bits in address order with the multiply-by-31 scheme, so the position of each set
     * bit, not only how many are set, changes the result.
     */
    @Override
    public int hashCode() {
        // Starts from the first bit as 1 or 0. With bits 0.0, 0.1 and 0.2 set to true, false and
        // true, the result goes 1, then 31 × 1 + 0 = 31, then 31 × 31 + 1 = 962, and so on through
        // every later field.
        int result = DB10300 ? 1 : 0;
        // Each step multiplies by 31 and adds the next bit. Int overflow wraps silently, which is
        // allowed for a hash and does not throw.
        result = 31 * result + (DB10301 ? 1 : 0);
        result = 31 * result + (DB10302 ? 1 : 0);
        result = 31 * result + (DB10303 ? 1 : 0);
        result = 31 * result + (DB10304 ? 1 : 0);
        result = 31 * result + (DB10305 ? 1 : 0);
        result = 31 * result + (DB10306 ? 1 : 0);
        result = 31 * result + (DB10307 ? 1 : 0);
        result = 31 * result + (DB10310 ? 1 : 0);
        result = 31 * result + (DB10311 ? 1 : 0);
        result = 31 * result + (DB10312 ? 1 : 0);
        result = 31 * result + (DB10313 ? 1 : 0);
        result = 31 * result + (DB10314 ? 1 : 0);
        result = 31 * result + (DB10315 ? 1 : 0);
        result = 31 * result + (DB10316 ? 1 : 0);
        result = 31 * result + (DB10317 ? 1 : 0);
        result = 31 * result + (DB10320 ? 1 : 0);
        result = 31 * result + (DB10321 ? 1 : 0);
        result = 31 * result + (DB10322 ? 1 : 0);
        result = 31 * result + (DB10323 ? 1 : 0);
        result = 31 * result + (DB10324 ? 1 : 0);
        result = 31 * result + (DB10325 ? 1 : 0);
        result = 31 * result + (DB10326 ? 1 : 0);
        result = 31 * result + (DB10327 ? 1 : 0);
        result = 31 * result + (DB10330 ? 1 : 0);
        result = 31 * result + (DB10331 ? 1 : 0);
        result = 31 * result + (DB10332 ? 1 : 0);
        result = 31 * result + (DB10333 ? 1 : 0);
        result = 31 * result + (DB10334 ? 1 : 0);
        result = 31 * result + (DB10335 ? 1 : 0);
        result = 31 * result + (DB10336 ? 1 : 0);
        result = 31 * result + (DB10337 ? 1 : 0);
        result = 31 * result + (DB10340 ? 1 : 0);
        result = 31 * result + (DB10341 ? 1 : 0);
        result = 31 * result + (DB10342 ? 1 : 0);
        result = 31 * result + (DB10343 ? 1 : 0);
        result = 31 * result + (DB10344 ? 1 : 0);
        result = 31 * result + (DB10345 ? 1 : 0);
        result = 31 * result + (DB10346 ? 1 : 0);
        result = 31 * result + (DB10347 ? 1 : 0);
        result = 31 * result + (DB10350 ? 1 : 0);
        result = 31 * result + (DB10351 ? 1 : 0);
        result = 31 * result + (DB10352 ? 1 : 0);
        result = 31 * result + (DB10353 ? 1 : 0);
        result = 31 * result + (DB10354 ? 1 : 0);
        result = 31 * result + (DB10355 ? 1 : 0);
        result = 31 * result + (DB10356 ? 1 : 0);
        result = 31 * result + (DB10357 ? 1 : 0);
        result = 31 * result + (DB10360 ? 1 : 0);
        result = 31 * result + (DB10361 ? 1 : 0);
        result = 31 * result + (DB10362 ? 1 : 0);
        result = 31 * result + (DB10363 ? 1 : 0);
        result = 31 * result + (DB10364 ? 1 : 0);
        result = 31 * result + (DB10365 ? 1 : 0);
        result = 31 * result + (DB10366 ? 1 : 0);
        result = 31 * result + (DB10367 ? 1 : 0);
        result = 31 * result + (DB10380 ? 1 : 0);
        result = 31 * result + (DB10381 ? 1 : 0);
        result = 31 * result + (DB10382 ? 1 : 0);
        result = 31 * result + (DB10383 ? 1 : 0);
        result = 31 * result + (DB10384 ? 1 : 0);
        result = 31 * result + (DB10385 ? 1 : 0);
        result = 31 * result + (DB10386 ? 1 : 0);
        result = 31 * result + (DB10387 ? 1 : 0);
        result = 31 * result + (DB10390 ? 1 : 0);
        result = 31 * result + (DB10391 ? 1 : 0);
        result = 31 * result + (DB10392 ? 1 : 0);
        result = 31 * result + (DB10393 ? 1 : 0);
        result = 31 * result + (DB10394 ? 1 : 0);
        result = 31 * result + (DB10395 ? 1 : 0);
        result = 31 * result + (DB10396 ? 1 : 0);
        result = 31 * result + (DB10397 ? 1 : 0);
        result = 31 * result + (DB103100 ? 1 : 0);
        result = 31 * result + (DB103101 ? 1 : 0);
        result = 31 * result + (DB103102 ? 1 : 0);
        result = 31 * result + (DB103103 ? 1 : 0);
        result = 31 * result + (DB103104 ? 1 : 0);
        result = 31 * result + (DB103105 ? 1 : 0);
        result = 31 * result + (DB103106 ? 1 : 0);
        result = 31 * result + (DB103107 ? 1 : 0);
        result = 31 * result + (DB103110 ? 1 : 0);
        result = 31 * result + (DB103111 ? 1 : 0);
        result = 31 * result + (DB103112 ? 1 : 0);
        result = 31 * result + (DB103113 ? 1 : 0);
        result = 31 * result + (DB103114 ? 1 : 0);
        result = 31 * result + (DB103115 ? 1 : 0);
        result = 31 * result + (DB103116 ? 1 : 0);
        result = 31 * result + (DB103117 ? 1 : 0);
        result = 31 * result + (DB103120 ? 1 : 0);
        result = 31 * result + (DB103121 ? 1 : 0);
        result = 31 * result + (DB103122 ? 1 : 0);
        result = 31 * result + (DB103123 ? 1 : 0);
        result = 31 * result + (DB103124 ? 1 : 0);
        result = 31 * result + (DB103125 ? 1 : 0);
        result = 31 * result + (DB103126 ? 1 : 0);
        result = 31 * result + (DB103127 ? 1 : 0);
        result = 31 * result + (DB103130 ? 1 : 0);
        result = 31 * result + (DB103131 ? 1 : 0);
        result = 31 * result + (DB103132 ? 1 : 0);
        result = 31 * result + (DB103133 ? 1 : 0);
        result = 31 * result + (DB103134 ? 1 : 0);
        result = 31 * result + (DB103135 ? 1 : 0);
        result = 31 * result + (DB103136 ? 1 : 0);
        result = 31 * result + (DB103137 ? 1 : 0);
        result = 31 * result + (DB103140 ? 1 : 0);
        result = 31 * result + (DB103141 ? 1 : 0);
        result = 31 * result + (DB103142 ? 1 : 0);
        result = 31 * result + (DB103143 ? 1 : 0);
        result = 31 * result + (DB103144 ? 1 : 0);
        result = 31 * result + (DB103145 ? 1 : 0);
        result = 31 * result + (DB103146 ? 1 : 0);
        result = 31 * result + (DB103147 ? 1 : 0);
        // Byte 15 has no field, so the fold goes straight from bit 14.7 to bit 16.0. Inserting a
        // field anywhere shifts every later multiplier and changes the hash value of all
        // snapshots.
        result = 31 * result + (DB103160 ? 1 : 0);
        result = 31 * result + (DB103161 ? 1 : 0);
        result = 31 * result + (DB103162 ? 1 : 0);
        result = 31 * result + (DB103163 ? 1 : 0);
        result = 31 * result + (DB103164 ? 1 : 0);
        result = 31 * result + (DB103165 ? 1 : 0);
        result = 31 * result + (DB103166 ? 1 : 0);
        result = 31 * result + (DB103167 ? 1 : 0);
        result = 31 * result + (DB103170 ? 1 : 0);
        result = 31 * result + (DB103171 ? 1 : 0);
        result = 31 * result + (DB103172 ? 1 : 0);
        result = 31 * result + (DB103173 ? 1 : 0);
        result = 31 * result + (DB103174 ? 1 : 0);
        result = 31 * result + (DB103175 ? 1 : 0);
        result = 31 * result + (DB103176 ? 1 : 0);
        result = 31 * result + (DB103177 ? 1 : 0);
        result = 31 * result + (DB103180 ? 1 : 0);
        result = 31 * result + (DB103181 ? 1 : 0);
        result = 31 * result + (DB103182 ? 1 : 0);
        result = 31 * result + (DB103183 ? 1 : 0);
        result = 31 * result + (DB103184 ? 1 : 0);
        result = 31 * result + (DB103185 ? 1 : 0);
        result = 31 * result + (DB103186 ? 1 : 0);
        result = 31 * result + (DB103187 ? 1 : 0);
        result = 31 * result + (DB103190 ? 1 : 0);
        result = 31 * result + (DB103191 ? 1 : 0);
        result = 31 * result + (DB103192 ? 1 : 0);
        result = 31 * result + (DB103193 ? 1 : 0);
        result = 31 * result + (DB103194 ? 1 : 0);
        result = 31 * result + (DB103195 ? 1 : 0);
        result = 31 * result + (DB103196 ? 1 : 0);
        result = 31 * result + (DB103197 ? 1 : 0);
        result = 31 * result + (DB103200 ? 1 : 0);
        result = 31 * result + (DB103201 ? 1 : 0);
        result = 31 * result + (DB103202 ? 1 : 0);
        result = 31 * result + (DB103203 ? 1 : 0);
        result = 31 * result + (DB103204 ? 1 : 0);
        result = 31 * result + (DB103205 ? 1 : 0);
        result = 31 * result + (DB103206 ? 1 : 0);
        result = 31 * result + (DB103207 ? 1 : 0);
        result = 31 * result + (DB103210 ? 1 : 0);
        result = 31 * result + (DB103211 ? 1 : 0);
        result = 31 * result + (DB103212 ? 1 : 0);
        result = 31 * result + (DB103213 ? 1 : 0);
        result = 31 * result + (DB103214 ? 1 : 0);
        result = 31 * result + (DB103215 ? 1 : 0);
        result = 31 * result + (DB103216 ? 1 : 0);
        result = 31 * result + (DB103217 ? 1 : 0);
        result = 31 * result + (DB103220 ? 1 : 0);
        result = 31 * result + (DB103221 ? 1 : 0);
        result = 31 * result + (DB103222 ? 1 : 0);
        result = 31 * result + (DB103223 ? 1 : 0);
        result = 31 * result + (DB103224 ? 1 : 0);
        result = 31 * result + (DB103225 ? 1 : 0);
        result = 31 * result + (DB103226 ? 1 : 0);
        result = 31 * result + (DB103227 ? 1 : 0);
        result = 31 * result + (DB103240 ? 1 : 0);
        result = 31 * result + (DB103241 ? 1 : 0);
        result = 31 * result + (DB103242 ? 1 : 0);
        result = 31 * result + (DB103243 ? 1 : 0);
        result = 31 * result + (DB103244 ? 1 : 0);
        result = 31 * result + (DB103245 ? 1 : 0);
        result = 31 * result + (DB103246 ? 1 : 0);
        result = 31 * result + (DB103247 ? 1 : 0);
        result = 31 * result + (DB103250 ? 1 : 0);
        result = 31 * result + (DB103251 ? 1 : 0);
        result = 31 * result + (DB103252 ? 1 : 0);
        result = 31 * result + (DB103253 ? 1 : 0);
        result = 31 * result + (DB103254 ? 1 : 0);
        result = 31 * result + (DB103255 ? 1 : 0);
        result = 31 * result + (DB103256 ? 1 : 0);
        result = 31 * result + (DB103257 ? 1 : 0);
        result = 31 * result + (DB103260 ? 1 : 0);
        result = 31 * result + (DB103261 ? 1 : 0);
        result = 31 * result + (DB103262 ? 1 : 0);
        result = 31 * result + (DB103263 ? 1 : 0);
        result = 31 * result + (DB103264 ? 1 : 0);
        result = 31 * result + (DB103265 ? 1 : 0);
        result = 31 * result + (DB103266 ? 1 : 0);
        result = 31 * result + (DB103267 ? 1 : 0);
        result = 31 * result + (DB103270 ? 1 : 0);
        result = 31 * result + (DB103271 ? 1 : 0);
        result = 31 * result + (DB103272 ? 1 : 0);
        result = 31 * result + (DB103273 ? 1 : 0);
        result = 31 * result + (DB103274 ? 1 : 0);
        result = 31 * result + (DB103275 ? 1 : 0);
        result = 31 * result + (DB103276 ? 1 : 0);
        result = 31 * result + (DB103277 ? 1 : 0);
        result = 31 * result + (DB103280 ? 1 : 0);
        result = 31 * result + (DB103281 ? 1 : 0);
        result = 31 * result + (DB103282 ? 1 : 0);
        result = 31 * result + (DB103283 ? 1 : 0);
        result = 31 * result + (DB103284 ? 1 : 0);
        result = 31 * result + (DB103285 ? 1 : 0);
        result = 31 * result + (DB103286 ? 1 : 0);
        result = 31 * result + (DB103287 ? 1 : 0);
        result = 31 * result + (DB103290 ? 1 : 0);
        result = 31 * result + (DB103291 ? 1 : 0);
        result = 31 * result + (DB103292 ? 1 : 0);
        result = 31 * result + (DB103293 ? 1 : 0);
        result = 31 * result + (DB103294 ? 1 : 0);
        result = 31 * result + (DB103295 ? 1 : 0);
        result = 31 * result + (DB103296 ? 1 : 0);
        result = 31 * result + (DB103297 ? 1 : 0);
        result = 31 * result + (DB103300 ? 1 : 0);
        result = 31 * result + (DB103301 ? 1 : 0);
        result = 31 * result + (DB103302 ? 1 : 0);
        result = 31 * result + (DB103303 ? 1 : 0);
        result = 31 * result + (DB103304 ? 1 : 0);
        result = 31 * result + (DB103305 ? 1 : 0);
        result = 31 * result + (DB103306 ? 1 : 0);
        result = 31 * result + (DB103307 ? 1 : 0);
        result = 31 * result + (DB103320 ? 1 : 0);
        result = 31 * result + (DB103321 ? 1 : 0);
        result = 31 * result + (DB103322 ? 1 : 0);
        result = 31 * result + (DB103323 ? 1 : 0);
        result = 31 * result + (DB103324 ? 1 : 0);
        result = 31 * result + (DB103325 ? 1 : 0);
        result = 31 * result + (DB103326 ? 1 : 0);
        result = 31 * result + (DB103327 ? 1 : 0);
        result = 31 * result + (DB103330 ? 1 : 0);
        result = 31 * result + (DB103331 ? 1 : 0);
        result = 31 * result + (DB103332 ? 1 : 0);
        result = 31 * result + (DB103333 ? 1 : 0);
        result = 31 * result + (DB103334 ? 1 : 0);
        result = 31 * result + (DB103335 ? 1 : 0);
        result = 31 * result + (DB103336 ? 1 : 0);
        result = 31 * result + (DB103337 ? 1 : 0);
        result = 31 * result + (DB103340 ? 1 : 0);
        result = 31 * result + (DB103341 ? 1 : 0);
        result = 31 * result + (DB103342 ? 1 : 0);
        result = 31 * result + (DB103343 ? 1 : 0);
        result = 31 * result + (DB103344 ? 1 : 0);
        result = 31 * result + (DB103345 ? 1 : 0);
        result = 31 * result + (DB103346 ? 1 : 0);
        result = 31 * result + (DB103347 ? 1 : 0);
        result = 31 * result + (DB103350 ? 1 : 0);
        result = 31 * result + (DB103351 ? 1 : 0);
        result = 31 * result + (DB103352 ? 1 : 0);
        result = 31 * result + (DB103353 ? 1 : 0);
        result = 31 * result + (DB103354 ? 1 : 0);
        result = 31 * result + (DB103355 ? 1 : 0);
        result = 31 * result + (DB103356 ? 1 : 0);
        result = 31 * result + (DB103357 ? 1 : 0);
        result = 31 * result + (DB103360 ? 1 : 0);
        result = 31 * result + (DB103361 ? 1 : 0);
        result = 31 * result + (DB103362 ? 1 : 0);
        result = 31 * result + (DB103363 ? 1 : 0);
        result = 31 * result + (DB103364 ? 1 : 0);
        result = 31 * result + (DB103365 ? 1 : 0);
        result = 31 * result + (DB103366 ? 1 : 0);
        result = 31 * result + (DB103367 ? 1 : 0);
        result = 31 * result + (DB103370 ? 1 : 0);
        result = 31 * result + (DB103371 ? 1 : 0);
        result = 31 * result + (DB103372 ? 1 : 0);
        result = 31 * result + (DB103373 ? 1 : 0);
        result = 31 * result + (DB103374 ? 1 : 0);
        result = 31 * result + (DB103375 ? 1 : 0);
        result = 31 * result + (DB103376 ? 1 : 0);
        result = 31 * result + (DB103377 ? 1 : 0);
        result = 31 * result + (DB103380 ? 1 : 0);
        result = 31 * result + (DB103381 ? 1 : 0);
        result = 31 * result + (DB103382 ? 1 : 0);
        result = 31 * result + (DB103383 ? 1 : 0);
        result = 31 * result + (DB103384 ? 1 : 0);
        result = 31 * result + (DB103385 ? 1 : 0);
        result = 31 * result + (DB103386 ? 1 : 0);
        result = 31 * result + (DB103387 ? 1 : 0);
        result = 31 * result + (DB103390 ? 1 : 0);
        result = 31 * result + (DB103391 ? 1 : 0);
        result = 31 * result + (DB103392 ? 1 : 0);
        result = 31 * result + (DB103393 ? 1 : 0);
        result = 31 * result + (DB103394 ? 1 : 0);
        result = 31 * result + (DB103395 ? 1 : 0);
        result = 31 * result + (DB103396 ? 1 : 0);
        result = 31 * result + (DB103397 ? 1 : 0);
        result = 31 * result + (DB103400 ? 1 : 0);
        result = 31 * result + (DB103401 ? 1 : 0);
        result = 31 * result + (DB103402 ? 1 : 0);
        result = 31 * result + (DB103403 ? 1 : 0);
        result = 31 * result + (DB103404 ? 1 : 0);
        result = 31 * result + (DB103405 ? 1 : 0);
        result = 31 * result + (DB103406 ? 1 : 0);
        result = 31 * result + (DB103407 ? 1 : 0);
        result = 31 * result + (DB103410 ? 1 : 0);
        result = 31 * result + (DB103411 ? 1 : 0);
        result = 31 * result + (DB103412 ? 1 : 0);
        result = 31 * result + (DB103413 ? 1 : 0);
        result = 31 * result + (DB103414 ? 1 : 0);
        result = 31 * result + (DB103415 ? 1 : 0);
        result = 31 * result + (DB103416 ? 1 : 0);
        result = 31 * result + (DB103417 ? 1 : 0);
        result = 31 * result + (DB103420 ? 1 : 0);
        result = 31 * result + (DB103421 ? 1 : 0);
        result = 31 * result + (DB103422 ? 1 : 0);
        result = 31 * result + (DB103423 ? 1 : 0);
        result = 31 * result + (DB103424 ? 1 : 0);
        result = 31 * result + (DB103425 ? 1 : 0);
        result = 31 * result + (DB103426 ? 1 : 0);
        result = 31 * result + (DB103427 ? 1 : 0);
        result = 31 * result + (DB103430 ? 1 : 0);
        result = 31 * result + (DB103431 ? 1 : 0);
        result = 31 * result + (DB103432 ? 1 : 0);
        result = 31 * result + (DB103433 ? 1 : 0);
        result = 31 * result + (DB103434 ? 1 : 0);
        result = 31 * result + (DB103435 ? 1 : 0);
        result = 31 * result + (DB103436 ? 1 : 0);
        result = 31 * result + (DB103437 ? 1 : 0);
        result = 31 * result + (DB103440 ? 1 : 0);
        result = 31 * result + (DB103441 ? 1 : 0);
        result = 31 * result + (DB103442 ? 1 : 0);
        result = 31 * result + (DB103443 ? 1 : 0);
        result = 31 * result + (DB103444 ? 1 : 0);
        result = 31 * result + (DB103445 ? 1 : 0);
        result = 31 * result + (DB103446 ? 1 : 0);
        result = 31 * result + (DB103447 ? 1 : 0);
        result = 31 * result + (DB103450 ? 1 : 0);
        result = 31 * result + (DB103451 ? 1 : 0);
        result = 31 * result + (DB103452 ? 1 : 0);
        result = 31 * result + (DB103453 ? 1 : 0);
        result = 31 * result + (DB103454 ? 1 : 0);
        result = 31 * result + (DB103455 ? 1 : 0);
        result = 31 * result + (DB103456 ? 1 : 0);
        result = 31 * result + (DB103457 ? 1 : 0);
        result = 31 * result + (DB103460 ? 1 : 0);
        result = 31 * result + (DB103461 ? 1 : 0);
        result = 31 * result + (DB103462 ? 1 : 0);
        result = 31 * result + (DB103463 ? 1 : 0);
        result = 31 * result + (DB103464 ? 1 : 0);
        result = 31 * result + (DB103465 ? 1 : 0);
        result = 31 * result + (DB103466 ? 1 : 0);
        result = 31 * result + (DB103467 ? 1 : 0);
        result = 31 * result + (DB103470 ? 1 : 0);
        result = 31 * result + (DB103471 ? 1 : 0);
        result = 31 * result + (DB103472 ? 1 : 0);
        result = 31 * result + (DB103473 ? 1 : 0);
        result = 31 * result + (DB103474 ? 1 : 0);
        result = 31 * result + (DB103475 ? 1 : 0);
        result = 31 * result + (DB103476 ? 1 : 0);
        result = 31 * result + (DB103477 ? 1 : 0);
        result = 31 * result + (DB103480 ? 1 : 0);
        result = 31 * result + (DB103481 ? 1 : 0);
        result = 31 * result + (DB103482 ? 1 : 0);
        result = 31 * result + (DB103483 ? 1 : 0);
        result = 31 * result + (DB103484 ? 1 : 0);
        result = 31 * result + (DB103485 ? 1 : 0);
        result = 31 * result + (DB103486 ? 1 : 0);
        result = 31 * result + (DB103487 ? 1 : 0);
        result = 31 * result + (DB103490 ? 1 : 0);
        result = 31 * result + (DB103491 ? 1 : 0);
        result = 31 * result + (DB103492 ? 1 : 0);
        result = 31 * result + (DB103493 ? 1 : 0);
        result = 31 * result + (DB103494 ? 1 : 0);
        result = 31 * result + (DB103495 ? 1 : 0);
        result = 31 * result + (DB103496 ? 1 : 0);
        result = 31 * result + (DB103497 ? 1 : 0);
        result = 31 * result + (DB103500 ? 1 : 0);
        result = 31 * result + (DB103501 ? 1 : 0);
        result = 31 * result + (DB103502 ? 1 : 0);
        result = 31 * result + (DB103503 ? 1 : 0);
        result = 31 * result + (DB103504 ? 1 : 0);
        result = 31 * result + (DB103505 ? 1 : 0);
        result = 31 * result + (DB103506 ? 1 : 0);
        result = 31 * result + (DB103507 ? 1 : 0);
        result = 31 * result + (DB103510 ? 1 : 0);
        result = 31 * result + (DB103511 ? 1 : 0);
        result = 31 * result + (DB103512 ? 1 : 0);
        result = 31 * result + (DB103513 ? 1 : 0);
        result = 31 * result + (DB103514 ? 1 : 0);
        result = 31 * result + (DB103515 ? 1 : 0);
        result = 31 * result + (DB103516 ? 1 : 0);
        result = 31 * result + (DB103517 ? 1 : 0);
        result = 31 * result + (DB103520 ? 1 : 0);
        result = 31 * result + (DB103521 ? 1 : 0);
        result = 31 * result + (DB103522 ? 1 : 0);
        result = 31 * result + (DB103523 ? 1 : 0);
        result = 31 * result + (DB103524 ? 1 : 0);
        result = 31 * result + (DB103525 ? 1 : 0);
        result = 31 * result + (DB103526 ? 1 : 0);
        result = 31 * result + (DB103527 ? 1 : 0);
        result = 31 * result + (DB103530 ? 1 : 0);
        result = 31 * result + (DB103531 ? 1 : 0);
        result = 31 * result + (DB103532 ? 1 : 0);
        result = 31 * result + (DB103533 ? 1 : 0);
        result = 31 * result + (DB103534 ? 1 : 0);
        result = 31 * result + (DB103535 ? 1 : 0);
        result = 31 * result + (DB103536 ? 1 : 0);
        result = 31 * result + (DB103537 ? 1 : 0);
        result = 31 * result + (DB103540 ? 1 : 0);
        result = 31 * result + (DB103551 ? 1 : 0);
        // The last bit, 55.2, is added with no further multiply. With only this bit set the result
        // is 1; with only bit 55.1 set it is 31 × 1 + 0 = 31.
        result = 31 * result + (DB103552 ? 1 : 0);
        return result;
    }

    public ReadAlarmDataPacker getDb102dbw2(Short readAlarmDataPacker) {
        return null;
    }

    public boolean isDB10300() {
        return DB10300;
    }

    public boolean isDB10301() {
        return DB10301;
    }

    public boolean isDB10302() {
        return DB10302;
    }

    public boolean isDB10303() {
        return DB10303;
    }

    public boolean isDB10304() {
        return DB10304;
    }

    public boolean isDB10305() {
        return DB10305;
    }

    public boolean isDB10306() {
        return DB10306;
    }

    public boolean isDB10307() {
        return DB10307;
    }

    public boolean isDB10310() {
        return DB10310;
    }

    public boolean isDB10311() {
        return DB10311;
    }

    public boolean isDB10312() {
        return DB10312;
    }

    public boolean isDB10313() {
        return DB10313;
    }

    public boolean isDB10314() {
        return DB10314;
    }

    public boolean isDB10315() {
        return DB10315;
    }

    public boolean isDB10316() {
        return DB10316;
    }

    public boolean isDB10317() {
        return DB10317;
    }

    public boolean isDB10320() {
        return DB10320;
    }

    public boolean isDB10321() {
        return DB10321;
    }

    public boolean isDB10322() {
        return DB10322;
    }

    public boolean isDB10323() {
        return DB10323;
    }

    public boolean isDB10324() {
        return DB10324;
    }

    public boolean isDB10325() {
        return DB10325;
    }

    public boolean isDB10326() {
        return DB10326;
    }

    public boolean isDB10327() {
        return DB10327;
    }

    public boolean isDB10330() {
        return DB10330;
    }

    public boolean isDB10331() {
        return DB10331;
    }

    public boolean isDB10332() {
        return DB10332;
    }

    public boolean isDB10333() {
        return DB10333;
    }

    public boolean isDB10334() {
        return DB10334;
    }

    public boolean isDB10335() {
        return DB10335;
    }

    public boolean isDB10336() {
        return DB10336;
    }

    public boolean isDB10337() {
        return DB10337;
    }

    public boolean isDB10340() {
        return DB10340;
    }

    public boolean isDB10341() {
        return DB10341;
    }

    public boolean isDB10342() {
        return DB10342;
    }

    public boolean isDB10343() {
        return DB10343;
    }

    public boolean isDB10344() {
        return DB10344;
    }

    public boolean isDB10345() {
        return DB10345;
    }

    public boolean isDB10346() {
        return DB10346;
    }

    public boolean isDB10347() {
        return DB10347;
    }

    public boolean isDB10350() {
        return DB10350;
    }

    public boolean isDB10351() {
        return DB10351;
    }

    public boolean isDB10352() {
        return DB10352;
    }

    public boolean isDB10353() {
        return DB10353;
    }

    public boolean isDB10354() {
        return DB10354;
    }

    public boolean isDB10355() {
        return DB10355;
    }

    public boolean isDB10356() {
        return DB10356;
    }

    public boolean isDB10357() {
        return DB10357;
    }

    public boolean isDB10360() {
        return DB10360;
    }

    public boolean isDB10361() {
        return DB10361;
    }

    public boolean isDB10362() {
        return DB10362;
    }

    public boolean isDB10363() {
        return DB10363;
    }

    public boolean isDB10364() {
        return DB10364;
    }

    public boolean isDB10365() {
        return DB10365;
    }

    public boolean isDB10366() {
        return DB10366;
    }

    public boolean isDB10367() {
        return DB10367;
    }

    /**
     * The getters for byte 8 start here. isDB10380 returns bit 8.0, code 8201, the first task-data
     * alarm.
     */
    public boolean isDB10380() {
        return DB10380;
    }

    public boolean isDB10381() {
        return DB10381;
    }

    public boolean isDB10382() {
        return DB10382;
    }

    public boolean isDB10383() {
        return DB10383;
    }

    public boolean isDB10384() {
        return DB10384;
    }

    public boolean isDB10385() {
        return DB10385;
    }

    public boolean isDB10386() {
        return DB10386;
    }

    public boolean isDB10387() {
        return DB10387;
    }

    public boolean isDB10390() {
        return DB10390;
    }

    public boolean isDB10391() {
        return DB10391;
    }

    public boolean isDB10392() {
        return DB10392;
    }

    public boolean isDB10393() {
        return DB10393;
    }

    public boolean isDB10394() {
        return DB10394;
    }

    public boolean isDB10395() {
        return DB10395;
    }

    public boolean isDB10396() {
        return DB10396;
    }

    public boolean isDB10397() {
        return DB10397;
    }

    /**
     * isDB103100 returns bit 10.0. Its name has one more digit because the byte number has two,
     * but it reads one bit like the rest.
     */
    public boolean isDB103100() {
        return DB103100;
    }

    public boolean isDB103101() {
        return DB103101;
    }

    public boolean isDB103102() {
        return DB103102;
    }

    public boolean isDB103103() {
        return DB103103;
    }

    public boolean isDB103104() {
        return DB103104;
    }

    public boolean isDB103105() {
        return DB103105;
    }

    public boolean isDB103106() {
        return DB103106;
    }

    public boolean isDB103107() {
        return DB103107;
    }

    public boolean isDB103110() {
        return DB103110;
    }

    public boolean isDB103111() {
        return DB103111;
    }

    public boolean isDB103112() {
        return DB103112;
    }

    public boolean isDB103113() {
        return DB103113;
    }

    public boolean isDB103114() {
        return DB103114;
    }

    public boolean isDB103115() {
        return DB103115;
    }

    public boolean isDB103116() {
        return DB103116;
    }

    public boolean isDB103117() {
        return DB103117;
    }

    public boolean isDB103120() {
        return DB103120;
    }

    public boolean isDB103121() {
        return DB103121;
    }

    public boolean isDB103122() {
        return DB103122;
    }

    public boolean isDB103123() {
        return DB103123;
    }

    public boolean isDB103124() {
        return DB103124;
    }

    public boolean isDB103125() {
        return DB103125;
    }

    public boolean isDB103126() {
        return DB103126;
    }

    public boolean isDB103127() {
        return DB103127;
    }

    public boolean isDB103130() {
        return DB103130;
    }

    public boolean isDB103131() {
        return DB103131;
    }

    public boolean isDB103132() {
        return DB103132;
    }

    public boolean isDB103133() {
        return DB103133;
    }

    public boolean isDB103134() {
        return DB103134;
    }

    public boolean isDB103135() {
        return DB103135;
    }

    public boolean isDB103136() {
        return DB103136;
    }

    public boolean isDB103137() {
        return DB103137;
    }

    public boolean isDB103140() {
        return DB103140;
    }

    public boolean isDB103141() {
        return DB103141;
    }

    public boolean isDB103142() {
        return DB103142;
    }

    public boolean isDB103143() {
        return DB103143;
    }

    public boolean isDB103144() {
        return DB103144;
    }

    public boolean isDB103145() {
        return DB103145;
    }

    public boolean isDB103146() {
        return DB103146;
    }

    public boolean isDB103147() {
        return DB103147;
    }

    /**
     * The travel-axis getters start here. isDB103160 returns bit 16.0, code 8301.
     */
    public boolean isDB103160() {
        return DB103160;
    }

    public boolean isDB103161() {
        return DB103161;
    }

    public boolean isDB103162() {
        return DB103162;
    }

    public boolean isDB103163() {
        return DB103163;
    }

    public boolean isDB103164() {
        return DB103164;
    }

    public boolean isDB103165() {
        return DB103165;
    }

    public boolean isDB103166() {
        return DB103166;
    }

    public boolean isDB103167() {
        return DB103167;
    }

    public boolean isDB103170() {
        return DB103170;
    }

    public boolean isDB103171() {
        return DB103171;
    }

    public boolean isDB103172() {
        return DB103172;
    }

    public boolean isDB103173() {
        return DB103173;
    }

    public boolean isDB103174() {
        return DB103174;
    }

    public boolean isDB103175() {
        return DB103175;
    }

    public boolean isDB103176() {
        return DB103176;
    }

    public boolean isDB103177() {
        return DB103177;
    }

    public boolean isDB103180() {
        return DB103180;
    }

    public boolean isDB103181() {
        return DB103181;
    }

    public boolean isDB103182() {
        return DB103182;
    }

    public boolean isDB103183() {
        return DB103183;
    }

    public boolean isDB103184() {
        return DB103184;
    }

    public boolean isDB103185() {
        return DB103185;
    }

    public boolean isDB103186() {
        return DB103186;
    }

    public boolean isDB103187() {
        return DB103187;
    }

    public boolean isDB103190() {
        return DB103190;
    }

    public boolean isDB103191() {
        return DB103191;
    }

    public boolean isDB103192() {
        return DB103192;
    }

    public boolean isDB103193() {
        return DB103193;
    }

    public boolean isDB103194() {
        return DB103194;
    }

    public boolean isDB103195() {
        return DB103195;
    }

    public boolean isDB103196() {
        return DB103196;
    }

    public boolean isDB103197() {
        return DB103197;
    }

    public boolean isDB103200() {
        return DB103200;
    }

    public boolean isDB103201() {
        return DB103201;
    }

    public boolean isDB103202() {
        return DB103202;
    }

    public boolean isDB103203() {
        return DB103203;
    }

    public boolean isDB103204() {
        return DB103204;
    }

    public boolean isDB103205() {
        return DB103205;
    }

    public boolean isDB103206() {
        return DB103206;
    }

    public boolean isDB103207() {
        return DB103207;
    }

    public boolean isDB103210() {
        return DB103210;
    }

    public boolean isDB103211() {
        return DB103211;
    }

    public boolean isDB103212() {
        return DB103212;
    }

    public boolean isDB103213() {
        return DB103213;
    }

    public boolean isDB103214() {
        return DB103214;
    }

    public boolean isDB103215() {
        return DB103215;
    }

    public boolean isDB103216() {
        return DB103216;
    }

    public boolean isDB103217() {
        return DB103217;
    }

    public boolean isDB103220() {
        return DB103220;
    }

    public boolean isDB103221() {
        return DB103221;
    }

    public boolean isDB103222() {
        return DB103222;
    }

    public boolean isDB103223() {
        return DB103223;
    }

    public boolean isDB103224() {
        return DB103224;
    }

    public boolean isDB103225() {
        return DB103225;
    }

    public boolean isDB103226() {
        return DB103226;
    }

    public boolean isDB103227() {
        return DB103227;
    }

    /**
     * The lift-axis getters start here. isDB103240 returns bit 24.0, code 8401.
     */
    public boolean isDB103240() {
        return DB103240;
    }

    public boolean isDB103241() {
        return DB103241;
    }

    public boolean isDB103242() {
        return DB103242;
    }

    public boolean isDB103243() {
        return DB103243;
    }

    public boolean isDB103244() {
        return DB103244;
    }

    public boolean isDB103245() {
        return DB103245;
    }

    public boolean isDB103246() {
        return DB103246;
    }

    public boolean isDB103247() {
        return DB103247;
    }

    public boolean isDB103250() {
        return DB103250;
    }

    public boolean isDB103251() {
        return DB103251;
    }

    public boolean isDB103252() {
        return DB103252;
    }

    public boolean isDB103253() {
        return DB103253;
    }

    public boolean isDB103254() {
        return DB103254;
    }

    public boolean isDB103255() {
        return DB103255;
    }

    public boolean isDB103256() {
        return DB103256;
    }

    public boolean isDB103257() {
        return DB103257;
    }

    public boolean isDB103260() {
        return DB103260;
    }

    public boolean isDB103261() {
        return DB103261;
    }

    public boolean isDB103262() {
        return DB103262;
    }

    public boolean isDB103263() {
        return DB103263;
    }

    public boolean isDB103264() {
        return DB103264;
    }

    public boolean isDB103265() {
        return DB103265;
    }

    public boolean isDB103266() {
        return DB103266;
    }

    public boolean isDB103267() {
        return DB103267;
    }

    public boolean isDB103270() {
        return DB103270;
    }

    public boolean isDB103271() {
        return DB103271;
    }

    public boolean isDB103272() {
        return DB103272;
    }

    public boolean isDB103273() {
        return DB103273;
    }

    public boolean isDB103274() {
        return DB103274;
    }

    public boolean isDB103275() {
        return DB103275;
    }

    public boolean isDB103276() {
        return DB103276;
    }

    public boolean isDB103277() {
        return DB103277;
    }

    public boolean isDB103280() {
        return DB103280;
    }

    public boolean isDB103281() {
        return DB103281;
    }

    public boolean isDB103282() {
        return DB103282;
    }

    public boolean isDB103283() {
        return DB103283;
    }

    public boolean isDB103284() {
        return DB103284;
    }

    public boolean isDB103285() {
        return DB103285;
    }

    public boolean isDB103286() {
        return DB103286;
    }

    public boolean isDB103287() {
        return DB103287;
    }

    public boolean isDB103290() {
        return DB103290;
    }

    public boolean isDB103291() {
        return DB103291;
    }

    public boolean isDB103292() {
        return DB103292;
    }

    public boolean isDB103293() {
        return DB103293;
    }

    public boolean isDB103294() {
        return DB103294;
    }

    public boolean isDB103295() {
        return DB103295;
    }

    public boolean isDB103296() {
        return DB103296;
    }

    public boolean isDB103297() {
        return DB103297;
    }

    public boolean isDB103300() {
        return DB103300;
    }

    public boolean isDB103301() {
        return DB103301;
    }

    public boolean isDB103302() {
        return DB103302;
    }

    public boolean isDB103303() {
        return DB103303;
    }

    public boolean isDB103304() {
        return DB103304;
    }

    public boolean isDB103305() {
        return DB103305;
    }

    public boolean isDB103306() {
        return DB103306;
    }

    public boolean isDB103307() {
        return DB103307;
    }

    /**
     * The fork 1 getters start here. isDB103320 returns bit 32.0, code 8501.
     */
    public boolean isDB103320() {
        return DB103320;
    }

    public boolean isDB103321() {
        return DB103321;
    }

    public boolean isDB103322() {
        return DB103322;
    }

    public boolean isDB103323() {
        return DB103323;
    }

    public boolean isDB103324() {
        return DB103324;
    }

    public boolean isDB103325() {
        return DB103325;
    }

    public boolean isDB103326() {
        return DB103326;
    }

    public boolean isDB103327() {
        return DB103327;
    }

    public boolean isDB103330() {
        return DB103330;
    }

    public boolean isDB103331() {
        return DB103331;
    }

    public boolean isDB103332() {
        return DB103332;
    }

    public boolean isDB103333() {
        return DB103333;
    }

    public boolean isDB103334() {
        return DB103334;
    }

    public boolean isDB103335() {
        return DB103335;
    }

    public boolean isDB103336() {
        return DB103336;
    }

    public boolean isDB103337() {
        return DB103337;
    }

    public boolean isDB103340() {
        return DB103340;
    }

    public boolean isDB103341() {
        return DB103341;
    }

    public boolean isDB103342() {
        return DB103342;
    }

    public boolean isDB103343() {
        return DB103343;
    }

    public boolean isDB103344() {
        return DB103344;
    }

    public boolean isDB103345() {
        return DB103345;
    }

    public boolean isDB103346() {
        return DB103346;
    }

    public boolean isDB103347() {
        return DB103347;
    }

    public boolean isDB103350() {
        return DB103350;
    }

    public boolean isDB103351() {
        return DB103351;
    }

    public boolean isDB103352() {
        return DB103352;
    }

    public boolean isDB103353() {
        return DB103353;
    }

    public boolean isDB103354() {
        return DB103354;
    }

    public boolean isDB103355() {
        return DB103355;
    }

    public boolean isDB103356() {
        return DB103356;
    }

    public boolean isDB103357() {
        return DB103357;
    }

    public boolean isDB103360() {
        return DB103360;
    }

    public boolean isDB103361() {
        return DB103361;
    }

    public boolean isDB103362() {
        return DB103362;
    }

    public boolean isDB103363() {
        return DB103363;
    }

    public boolean isDB103364() {
        return DB103364;
    }

    public boolean isDB103365() {
        return DB103365;
    }

    public boolean isDB103366() {
        return DB103366;
    }

    public boolean isDB103367() {
        return DB103367;
    }

    public boolean isDB103370() {
        return DB103370;
    }

    public boolean isDB103371() {
        return DB103371;
    }

    public boolean isDB103372() {
        return DB103372;
    }

    public boolean isDB103373() {
        return DB103373;
    }

    public boolean isDB103374() {
        return DB103374;
    }

    public boolean isDB103375() {
        return DB103375;
    }

    public boolean isDB103376() {
        return DB103376;
    }

    public boolean isDB103377() {
        return DB103377;
    }

    public boolean isDB103380() {
        return DB103380;
    }

    public boolean isDB103381() {
        return DB103381;
    }

    public boolean isDB103382() {
        return DB103382;
    }

    public boolean isDB103383() {
        return DB103383;
    }

    public boolean isDB103384() {
        return DB103384;
    }

    public boolean isDB103385() {
        return DB103385;
    }

    public boolean isDB103386() {
        return DB103386;
    }

    public boolean isDB103387() {
        return DB103387;
    }

    public boolean isDB103390() {
        return DB103390;
    }

    public boolean isDB103391() {
        return DB103391;
    }

    public boolean isDB103392() {
        return DB103392;
    }

    public boolean isDB103393() {
        return DB103393;
    }

    public boolean isDB103394() {
        return DB103394;
    }

    public boolean isDB103395() {
        return DB103395;
    }

    public boolean isDB103396() {
        return DB103396;
    }

    public boolean isDB103397() {
        return DB103397;
    }

    /**
     * The fork 2 getters start here. isDB103400 returns bit 40.0, code 8601 + 0 + 0 = 8601.
     */
    public boolean isDB103400() {
        return DB103400;
    }

    public boolean isDB103401() {
        return DB103401;
    }

    public boolean isDB103402() {
        return DB103402;
    }

    public boolean isDB103403() {
        return DB103403;
    }

    public boolean isDB103404() {
        return DB103404;
    }

    public boolean isDB103405() {
        return DB103405;
    }

    public boolean isDB103406() {
        return DB103406;
    }

        public boolean isDB103407() {
                return DB103407;
        }

        public boolean isDB103410() {
                return DB103410;
        }

        public boolean isDB103411() {
                return DB103411;
        }

        public boolean isDB103412() {
                return DB103412;
        }

        public boolean isDB103413() {
                return DB103413;
        }

        public boolean isDB103414() {
                return DB103414;
        }

        public boolean isDB103415() {
                return DB103415;
        }

        public boolean isDB103416() {
                return DB103416;
        }

        public boolean isDB103417() {
                return DB103417;
        }

        public boolean isDB103420() {
                return DB103420;
        }

        public boolean isDB103421() {
                return DB103421;
        }

        public boolean isDB103422() {
                return DB103422;
        }

        public boolean isDB103423() {
                return DB103423;
        }

        public boolean isDB103424() {
                return DB103424;
        }

        public boolean isDB103425() {
                return DB103425;
        }

        public boolean isDB103426() {
                return DB103426;
        }

        public boolean isDB103427() {
                return DB103427;
        }

        public boolean isDB103430() {
                return DB103430;
        }

        public boolean isDB103431() {
                return DB103431;
        }

        public boolean isDB103432() {
                return DB103432;
        }

        public boolean isDB103433() {
                return DB103433;
        }

        public boolean isDB103434() {
                return DB103434;
        }

        public boolean isDB103435() {
                return DB103435;
        }

        public boolean isDB103436() {
                return DB103436;
        }

        public boolean isDB103437() {
                return DB103437;
        }

        public boolean isDB103440() {
                return DB103440;
        }

        public boolean isDB103441() {
                return DB103441;
        }

        public boolean isDB103442() {
                return DB103442;
        }

        public boolean isDB103443() {
                return DB103443;
        }

        public boolean isDB103444() {
                return DB103444;
        }

        public boolean isDB103445() {
                return DB103445;
        }

        public boolean isDB103446() {
                return DB103446;
        }

        public boolean isDB103447() {
                return DB103447;
        }

        public boolean isDB103450() {
                return DB103450;
        }

        public boolean isDB103451() {
                return DB103451;
        }

        public boolean isDB103452() {
                return DB103452;
        }

        public boolean isDB103453() {
                return DB103453;
        }

        public boolean isDB103454() {
                return DB103454;
        }

        public boolean isDB103455() {
                return DB103455;
        }

        public boolean isDB103456() {
                return DB103456;
        }

        public boolean isDB103457() {
                return DB103457;
        }

        public boolean isDB103460() {
                return DB103460;
        }

        public boolean isDB103461() {
                return DB103461;
        }

        public boolean isDB103462() {
                return DB103462;
        }

        public boolean isDB103463() {
                return DB103463;
        }

        public boolean isDB103464() {
                return DB103464;
        }

        public boolean isDB103465() {
                return DB103465;
        }

        public boolean isDB103466() {
                return DB103466;
        }

        public boolean isDB103467() {
                return DB103467;
        }

        public boolean isDB103470() {
                return DB103470;
        }

        public boolean isDB103471() {
                return DB103471;
        }

        public boolean isDB103472() {
                return DB103472;
        }

        public boolean isDB103473() {
                return DB103473;
        }

        public boolean isDB103474() {
                return DB103474;
        }

        public boolean isDB103475() {
                return DB103475;
        }

        public boolean isDB103476() {
                return DB103476;
        }

        public boolean isDB103477() {
                return DB103477;
        }

        /**
         * The cage getters start here. isDB103480 returns bit 48.0, code 8901.
         */
        public boolean isDB103480() {
                return DB103480;
        }

        public boolean isDB103481() {
                return DB103481;
        }

        public boolean isDB103482() {
                return DB103482;
        }

        public boolean isDB103483() {
                return DB103483;
        }

        public boolean isDB103484() {
                return DB103484;
        }

        public boolean isDB103485() {
                return DB103485;
        }

        public boolean isDB103486() {
                return DB103486;
        }

        public boolean isDB103487() {
                return DB103487;
        }

        public boolean isDB103490() {
                return DB103490;
        }

        public boolean isDB103491() {
                return DB103491;
        }

        public boolean isDB103492() {
                return DB103492;
        }

        public boolean isDB103493() {
                return DB103493;
        }

        public boolean isDB103494() {
                return DB103494;
        }

        public boolean isDB103495() {
                return DB103495;
        }

        public boolean isDB103496() {
                return DB103496;
        }

        public boolean isDB103497() {
                return DB103497;
        }

        /**
         * isDB103500 returns bit 50.0, code 8951, whose series comes before the 8921 series of
         * byte 52 in address order.
         */
        public boolean isDB103500() {
                return DB103500;
        }

        public boolean isDB103501() {
                return DB103501;
        }

        public boolean isDB103502() {
                return DB103502;
        }

        public boolean isDB103503() {
                return DB103503;
        }

        public boolean isDB103504() {
                return DB103504;
        }

        public boolean isDB103505() {
                return DB103505;
        }

        public boolean isDB103506() {
                return DB103506;
        }

        public boolean isDB103507() {
                return DB103507;
        }

        public boolean isDB103510() {
                return DB103510;
        }

        public boolean isDB103511() {
                return DB103511;
        }

        public boolean isDB103512() {
                return DB103512;
        }

        public boolean isDB103513() {
                return DB103513;
        }

        public boolean isDB103514() {
                return DB103514;
        }

        public boolean isDB103515() {
                return DB103515;
        }

        public boolean isDB103516() {
                return DB103516;
        }

        public boolean isDB103517() {
                return DB103517;
        }

        /**
         * isDB103520 returns bit 52.0, code 8921 + 0 + 0 = 8921.
         */
        public boolean isDB103520() {
                return DB103520;
        }

        public boolean isDB103521() {
                return DB103521;
        }

        public boolean isDB103522() {
                return DB103522;
        }

        public boolean isDB103523() {
                return DB103523;
        }

        public boolean isDB103524() {
                return DB103524;
        }

        public boolean isDB103525() {
                return DB103525;
        }

        public boolean isDB103526() {
                return DB103526;
        }

        public boolean isDB103527() {
                return DB103527;
        }

        public boolean isDB103530() {
                return DB103530;
        }

        public boolean isDB103531() {
                return DB103531;
        }

        public boolean isDB103532() {
                return DB103532;
        }

        public boolean isDB103533() {
                return DB103533;
        }

        public boolean isDB103534() {
                return DB103534;
        }

        public boolean isDB103535() {
                return DB103535;
        }

        public boolean isDB103536() {
                return DB103536;
        }

        public boolean isDB103537() {
                return DB103537;
        }

        /**
         * isDB103540 returns bit 54.0, the one field whose label has no F-number.
         */
        public boolean isDB103540() {
                return DB103540;
        }

        /**
         * isDB103551 returns bit 55.1. Bits 54.1 to 55.0 have no getter because they have no
         * field.
         */
        public boolean isDB103551() {
                return DB103551;
        }

        public boolean isDB103552() {
                return DB103552;
        }

        /**
         * Each setter stores one flag and touches nothing else. No PLC write happens here, and
         * hasWarning and getWarningMessage see the new value on their next call.
         */
        public void setDB10300(boolean DB10300) {
                this.DB10300 = DB10300;
        }

        public void setDB10301(boolean DB10301) {
                this.DB10301 = DB10301;
        }

        public void setDB10302(boolean DB10302) {
                this.DB10302 = DB10302;
        }

        public void setDB10303(boolean DB10303) {
                this.DB10303 = DB10303;
        }

        public void setDB10304(boolean DB10304) {
                this.DB10304 = DB10304;
        }

        public void setDB10305(boolean DB10305) {
                this.DB10305 = DB10305;
        }

        public void setDB10306(boolean DB10306) {
                this.DB10306 = DB10306;
        }

        public void setDB10307(boolean DB10307) {
                this.DB10307 = DB10307;
        }

        public void setDB10310(boolean DB10310) {
                this.DB10310 = DB10310;
        }

        public void setDB10311(boolean DB10311) {
                this.DB10311 = DB10311;
        }

        public void setDB10312(boolean DB10312) {
                this.DB10312 = DB10312;
        }

        public void setDB10313(boolean DB10313) {
                this.DB10313 = DB10313;
        }

        public void setDB10314(boolean DB10314) {
                this.DB10314 = DB10314;
        }

        public void setDB10315(boolean DB10315) {
                this.DB10315 = DB10315;
        }

        public void setDB10316(boolean DB10316) {
                this.DB10316 = DB10316;
        }

        public void setDB10317(boolean DB10317) {
                this.DB10317 = DB10317;
        }

        public void setDB10320(boolean DB10320) {
                this.DB10320 = DB10320;
        }

        public void setDB10321(boolean DB10321) {
                this.DB10321 = DB10321;
        }

        public void setDB10322(boolean DB10322) {
                this.DB10322 = DB10322;
        }

        public void setDB10323(boolean DB10323) {
                this.DB10323 = DB10323;
        }

        public void setDB10324(boolean DB10324) {
                this.DB10324 = DB10324;
        }

        public void setDB10325(boolean DB10325) {
                this.DB10325 = DB10325;
        }

        public void setDB10326(boolean DB10326) {
                this.DB10326 = DB10326;
        }

        public void setDB10327(boolean DB10327) {
                this.DB10327 = DB10327;
        }

        public void setDB10330(boolean DB10330) {
                this.DB10330 = DB10330;
        }

        public void setDB10331(boolean DB10331) {
                this.DB10331 = DB10331;
        }

        public void setDB10332(boolean DB10332) {
                this.DB10332 = DB10332;
        }

        public void setDB10333(boolean DB10333) {
                this.DB10333 = DB10333;
        }

        public void setDB10334(boolean DB10334) {
                this.DB10334 = DB10334;
        }

        public void setDB10335(boolean DB10335) {
                this.DB10335 = DB10335;
        }

        public void setDB10336(boolean DB10336) {
                this.DB10336 = DB10336;
        }

        public void setDB10337(boolean DB10337) {
                this.DB10337 = DB10337;
        }

        public void setDB10340(boolean DB10340) {
                this.DB10340 = DB10340;
        }

        public void setDB10341(boolean DB10341) {
                this.DB10341 = DB10341;
        }

        public void setDB10342(boolean DB10342) {
                this.DB10342 = DB10342;
        }

        public void setDB10343(boolean DB10343) {
                this.DB10343 = DB10343;
        }

        public void setDB10344(boolean DB10344) {
                this.DB10344 = DB10344;
        }

        public void setDB10345(boolean DB10345) {
                this.DB10345 = DB10345;
        }

        public void setDB10346(boolean DB10346) {
                this.DB10346 = DB10346;
        }

        public void setDB10347(boolean DB10347) {
                this.DB10347 = DB10347;
        }

        public void setDB10350(boolean DB10350) {
                this.DB10350 = DB10350;
        }

        public void setDB10351(boolean DB10351) {
                this.DB10351 = DB10351;
        }

        public void setDB10352(boolean DB10352) {
                this.DB10352 = DB10352;
        }

        public void setDB10353(boolean DB10353) {
                this.DB10353 = DB10353;
        }

        public void setDB10354(boolean DB10354) {
                this.DB10354 = DB10354;
        }

        public void setDB10355(boolean DB10355) {
                this.DB10355 = DB10355;
        }

        public void setDB10356(boolean DB10356) {
                this.DB10356 = DB10356;
        }

        public void setDB10357(boolean DB10357) {
                this.DB10357 = DB10357;
        }

        public void setDB10360(boolean DB10360) {
                this.DB10360 = DB10360;
        }

        public void setDB10361(boolean DB10361) {
                this.DB10361 = DB10361;
        }

        public void setDB10362(boolean DB10362) {
                this.DB10362 = DB10362;
        }

        public void setDB10363(boolean DB10363) {
                this.DB10363 = DB10363;
        }

        public void setDB10364(boolean DB10364) {
                this.DB10364 = DB10364;
        }

        public void setDB10365(boolean DB10365) {
                this.DB10365 = DB10365;
        }

        public void setDB10366(boolean DB10366) {
                this.DB10366 = DB10366;
        }

        public void setDB10367(boolean DB10367) {
                this.DB10367 = DB10367;
        }

        /**
         * The setters for byte 8 start here. setDB10380 sets bit 8.0, code 8201.
         */
        public void setDB10380(boolean DB10380) {
                this.DB10380 = DB10380;
        }

        public void setDB10381(boolean DB10381) {
                this.DB10381 = DB10381;
        }

        public void setDB10382(boolean DB10382) {
                this.DB10382 = DB10382;
        }

        public void setDB10383(boolean DB10383) {
                this.DB10383 = DB10383;
        }

        public void setDB10384(boolean DB10384) {
                this.DB10384 = DB10384;
        }

        public void setDB10385(boolean DB10385) {
                this.DB10385 = DB10385;
        }

        public void setDB10386(boolean DB10386) {
                this.DB10386 = DB10386;
        }

        public void setDB10387(boolean DB10387) {
                this.DB10387 = DB10387;
        }

        public void setDB10390(boolean DB10390) {
                this.DB10390 = DB10390;
        }

        public void setDB10391(boolean DB10391) {
                this.DB10391 = DB10391;
        }

        public void setDB10392(boolean DB10392) {
                this.DB10392 = DB10392;
        }

        public void setDB10393(boolean DB10393) {
                this.DB10393 = DB10393;
        }

        public void setDB10394(boolean DB10394) {
                this.DB10394 = DB10394;
        }

        public void setDB10395(boolean DB10395) {
                this.DB10395 = DB10395;
        }

        public void setDB10396(boolean DB10396) {
                this.DB10396 = DB10396;
        }

        public void setDB10397(boolean DB10397) {
                this.DB10397 = DB10397;
        }

        public void setDB103100(boolean DB103100) {
                this.DB103100 = DB103100;
        }

        public void setDB103101(boolean DB103101) {
                this.DB103101 = DB103101;
        }

        public void setDB103102(boolean DB103102) {
                this.DB103102 = DB103102;
        }

        public void setDB103103(boolean DB103103) {
                this.DB103103 = DB103103;
        }

        public void setDB103104(boolean DB103104) {
                this.DB103104 = DB103104;
        }

        public void setDB103105(boolean DB103105) {
                this.DB103105 = DB103105;
        }

        public void setDB103106(boolean DB103106) {
                this.DB103106 = DB103106;
        }

        public void setDB103107(boolean DB103107) {
                this.DB103107 = DB103107;
        }

        public void setDB103110(boolean DB103110) {
                this.DB103110 = DB103110;
        }

        public void setDB103111(boolean DB103111) {
                this.DB103111 = DB103111;
        }

        public void setDB103112(boolean DB103112) {
                this.DB103112 = DB103112;
        }

        public void setDB103113(boolean DB103113) {
                this.DB103113 = DB103113;
        }

        public void setDB103114(boolean DB103114) {
                this.DB103114 = DB103114;
        }

        public void setDB103115(boolean DB103115) {
                this.DB103115 = DB103115;
        }

        public void setDB103116(boolean DB103116) {
                this.DB103116 = DB103116;
        }

        public void setDB103117(boolean DB103117) {
                this.DB103117 = DB103117;
        }

        public void setDB103120(boolean DB103120) {
                this.DB103120 = DB103120;
        }

        public void setDB103121(boolean DB103121) {
                this.DB103121 = DB103121;
        }

        public void setDB103122(boolean DB103122) {
                this.DB103122 = DB103122;
        }

        public void setDB103123(boolean DB103123) {
                this.DB103123 = DB103123;
        }

        public void setDB103124(boolean DB103124) {
                this.DB103124 = DB103124;
        }

        public void setDB103125(boolean DB103125) {
                this.DB103125 = DB103125;
        }

        public void setDB103126(boolean DB103126) {
                this.DB103126 = DB103126;
        }

        public void setDB103127(boolean DB103127) {
                this.DB103127 = DB103127;
        }

        public void setDB103130(boolean DB103130) {
                this.DB103130 = DB103130;
        }

        public void setDB103131(boolean DB103131) {
                this.DB103131 = DB103131;
        }

        public void setDB103132(boolean DB103132) {
                this.DB103132 = DB103132;
        }

        public void setDB103133(boolean DB103133) {
                this.DB103133 = DB103133;
        }

        public void setDB103134(boolean DB103134) {
                this.DB103134 = DB103134;
        }

        public void setDB103135(boolean DB103135) {
                this.DB103135 = DB103135;
        }

        public void setDB103136(boolean DB103136) {
                this.DB103136 = DB103136;
        }

        public void setDB103137(boolean DB103137) {
                this.DB103137 = DB103137;
        }

        public void setDB103140(boolean DB103140) {
                this.DB103140 = DB103140;
        }

        public void setDB103141(boolean DB103141) {
                this.DB103141 = DB103141;
        }

        public void setDB103142(boolean DB103142) {
                this.DB103142 = DB103142;
        }

        public void setDB103143(boolean DB103143) {
                this.DB103143 = DB103143;
        }

        public void setDB103144(boolean DB103144) {
                this.DB103144 = DB103144;
        }

        public void setDB103145(boolean DB103145) {
                this.DB103145 = DB103145;
        }

        public void setDB103146(boolean DB103146) {
                this.DB103146 = DB103146;
        }

        public void setDB103147(boolean DB103147) {
                this.DB103147 = DB103147;
        }

        /**
         * The travel-axis setters start at bit 16.0, code 8301, and the explicit run ends at 16.7.
         */
        public void setDB103160(boolean DB103160) {
                this.DB103160 = DB103160;
        }

        public void setDB103161(boolean DB103161) {
                this.DB103161 = DB103161;
        }

        public void setDB103162(boolean DB103162) {
                this.DB103162 = DB103162;
        }

        public void setDB103163(boolean DB103163) {
                this.DB103163 = DB103163;
        }

        public void setDB103164(boolean DB103164) {
                this.DB103164 = DB103164;
        }

        public void setDB103165(boolean DB103165) {
                this.DB103165 = DB103165;
        }

        public void setDB103166(boolean DB103166) {
                this.DB103166 = DB103166;
        }

        public void setDB103167(boolean DB103167) {
                this.DB103167 = DB103167;
        }

    public void setDB103430(boolean DB103430) {
        this.DB103430 = DB103430;
    }

    public void setDB103431(boolean DB103431) {
        this.DB103431 = DB103431;
    }

    public void setDB103432(boolean DB103432) {
        this.DB103432 = DB103432;
    }

    public void setDB103433(boolean DB103433) {
        this.DB103433 = DB103433;
    }

    public void setDB103434(boolean DB103434) {
        this.DB103434 = DB103434;
    }

    public void setDB103435(boolean DB103435) {
        this.DB103435 = DB103435;
    }

    public void setDB103436(boolean DB103436) {
        this.DB103436 = DB103436;
    }

    public void setDB103437(boolean DB103437) {
        this.DB103437 = DB103437;
    }

    public void setDB103440(boolean DB103440) {
        this.DB103440 = DB103440;
    }

    public void setDB103441(boolean DB103441) {
        this.DB103441 = DB103441;
    }

    public void setDB103442(boolean DB103442) {
        this.DB103442 = DB103442;
    }

    public void setDB103443(boolean DB103443) {
        this.DB103443 = DB103443;
    }

    public void setDB103444(boolean DB103444) {
        this.DB103444 = DB103444;
    }

    public void setDB103445(boolean DB103445) {
        this.DB103445 = DB103445;
    }

    public void setDB103446(boolean DB103446) {
        this.DB103446 = DB103446;
    }

    public void setDB103447(boolean DB103447) {
        this.DB103447 = DB103447;
    }

    public void setDB103450(boolean DB103450) {
        this.DB103450 = DB103450;
    }

    public void setDB103451(boolean DB103451) {
        this.DB103451 = DB103451;
    }

    public void setDB103452(boolean DB103452) {
        this.DB103452 = DB103452;
    }

    public void setDB103453(boolean DB103453) {
        this.DB103453 = DB103453;
    }

    public void setDB103454(boolean DB103454) {
        this.DB103454 = DB103454;
    }

    public void setDB103455(boolean DB103455) {
        this.DB103455 = DB103455;
    }

    public void setDB103456(boolean DB103456) {
        this.DB103456 = DB103456;
    }

    public void setDB103457(boolean DB103457) {
        this.DB103457 = DB103457;
    }

    public void setDB103460(boolean DB103460) {
        this.DB103460 = DB103460;
    }

    public void setDB103461(boolean DB103461) {
        this.DB103461 = DB103461;
    }

    public void setDB103462(boolean DB103462) {
        this.DB103462 = DB103462;
    }

    public void setDB103463(boolean DB103463) {
        this.DB103463 = DB103463;
    }

    public void setDB103464(boolean DB103464) {
        this.DB103464 = DB103464;
    }

    public void setDB103465(boolean DB103465) {
        this.DB103465 = DB103465;
    }

    public void setDB103466(boolean DB103466) {
        this.DB103466 = DB103466;
    }

    public void setDB103467(boolean DB103467) {
        this.DB103467 = DB103467;
    }

    public void setDB103470(boolean DB103470) {
        this.DB103470 = DB103470;
    }

    public void setDB103471(boolean DB103471) {
        this.DB103471 = DB103471;
    }

    public void setDB103472(boolean DB103472) {
        this.DB103472 = DB103472;
    }

    public void setDB103473(boolean DB103473) {
        this.DB103473 = DB103473;
    }

    public void setDB103474(boolean DB103474) {
        this.DB103474 = DB103474;
    }

    public void setDB103475(boolean DB103475) {
        this.DB103475 = DB103475;
    }

    public void setDB103476(boolean DB103476) {
        this.DB103476 = DB103476;
    }

    public void setDB103477(boolean DB103477) {
        this.DB103477 = DB103477;
    }

    public void setDB103480(boolean DB103480) {
        this.DB103480 = DB103480;
    }

    public void setDB103481(boolean DB103481) {
        this.DB103481 = DB103481;
    }

    public void setDB103482(boolean DB103482) {
        this.DB103482 = DB103482;
    }

    public void setDB103483(boolean DB103483) {
        this.DB103483 = DB103483;
    }

    public void setDB103484(boolean DB103484) {
        this.DB103484 = DB103484;
    }

    public void setDB103485(boolean DB103485) {
        this.DB103485 = DB103485;
    }

    public void setDB103486(boolean DB103486) {
        this.DB103486 = DB103486;
    }

    public void setDB103487(boolean DB103487) {
        this.DB103487 = DB103487;
    }

    public void setDB103490(boolean DB103490) {
        this.DB103490 = DB103490;
    }

    public void setDB103491(boolean DB103491) {
        this.DB103491 = DB103491;
    }

    public void setDB103492(boolean DB103492) {
        this.DB103492 = DB103492;
    }

    public void setDB103493(boolean DB103493) {
        this.DB103493 = DB103493;
    }

    public void setDB103494(boolean DB103494) {
        this.DB103494 = DB103494;
    }

    public void setDB103495(boolean DB103495) {
        this.DB103495 = DB103495;
    }

    public void setDB103496(boolean DB103496) {
        this.DB103496 = DB103496;
    }

    public void setDB103497(boolean DB103497) {
        this.DB103497 = DB103497;
    }

    /**
     * setDB103500 sets bit 50.0, code 8951.
     */
    public void setDB103500(boolean DB103500) {
        this.DB103500 = DB103500;
    }

    public void setDB103501(boolean DB103501) {
        this.DB103501 = DB103501;
    }

    public void setDB103502(boolean DB103502) {
        this.DB103502 = DB103502;
    }

    public void setDB103503(boolean DB103503) {
        this.DB103503 = DB103503;
    }

    public void setDB103504(boolean DB103504) {
        this.DB103504 = DB103504;
    }

    public void setDB103505(boolean DB103505) {
        this.DB103505 = DB103505;
    }

    public void setDB103506(boolean DB103506) {
        this.DB103506 = DB103506;
    }

    public void setDB103507(boolean DB103507) {
        this.DB103507 = DB103507;
    }

    public void setDB103510(boolean DB103510) {
        this.DB103510 = DB103510;
    }

    public void setDB103511(boolean DB103511) {
        this.DB103511 = DB103511;
    }

    public void setDB103512(boolean DB103512) {
        this.DB103512 = DB103512;
    }

    public void setDB103513(boolean DB103513) {
        this.DB103513 = DB103513;
    }

    public void setDB103514(boolean DB103514) {
        this.DB103514 = DB103514;
    }

    public void setDB103515(boolean DB103515) {
        this.DB103515 = DB103515;
    }

    public void setDB103516(boolean DB103516) {
        this.DB103516 = DB103516;
    }

    public void setDB103517(boolean DB103517) {
        this.DB103517 = DB103517;
    }

    public void setDB103520(boolean DB103520) {
        this.DB103520 = DB103520;
    }

    public void setDB103521(boolean DB103521) {
        this.DB103521 = DB103521;
    }

    public void setDB103522(boolean DB103522) {
        this.DB103522 = DB103522;
    }

    public void setDB103523(boolean DB103523) {
        this.DB103523 = DB103523;
    }

    public void setDB103524(boolean DB103524) {
        this.DB103524 = DB103524;
    }

    public void setDB103525(boolean DB103525) {
        this.DB103525 = DB103525;
    }

    public void setDB103526(boolean DB103526) {
        this.DB103526 = DB103526;
    }

    public void setDB103527(boolean DB103527) {
        this.DB103527 = DB103527;
    }

    public void setDB103530(boolean DB103530) {
        this.DB103530 = DB103530;
    }

    public void setDB103531(boolean DB103531) {
        this.DB103531 = DB103531;
    }

    public void setDB103532(boolean DB103532) {
        this.DB103532 = DB103532;
    }

    public void setDB103533(boolean DB103533) {
        this.DB103533 = DB103533;
    }

    public void setDB103534(boolean DB103534) {
        this.DB103534 = DB103534;
    }

    public void setDB103535(boolean DB103535) {
        this.DB103535 = DB103535;
    }

    public void setDB103536(boolean DB103536) {
        this.DB103536 = DB103536;
    }

    public void setDB103537(boolean DB103537) {
        this.DB103537 = DB103537;
    }

    public void setDB103540(boolean DB103540) {
        this.DB103540 = DB103540;
    }

    public void setDB103551(boolean DB103551) {
        this.DB103551 = DB103551;
    }

    public void setDB103552(boolean DB103552) {
        this.DB103552 = DB103552;
    }

    @Override
    public String toString() {
        // Reads through the getters rather than the fields directly. A snapshot with only bit 0.1
        // set begins ReadAlarmDataPacker(DB10300=false, DB10301=true, DB10302=false. The text
        // names every bit, while getWarningMessage returns only labels for the set ones.
        return "ReadAlarmDataPacker(" +
                "DB10300=" + isDB10300() +
                ", DB10301=" + isDB10301() +
                ", DB10302=" + isDB10302() +
                ", DB10303=" + isDB10303() +
                ", DB10304=" + isDB10304() +
                ", DB10305=" + isDB10305() +
                ", DB10306=" + isDB10306() +
                ", DB10307=" + isDB10307() +
                ", DB10310=" + isDB10310() +
                ", DB10311=" + isDB10311() +
                ", DB10312=" + isDB10312() +
                ", DB10313=" + isDB10313() +
                ", DB10314=" + isDB10314() +
                ", DB10315=" + isDB10315() +
                ", DB10316=" + isDB10316() +
                ", DB10317=" + isDB10317() +
                ", DB10320=" + isDB10320() +
                ", DB10321=" + isDB10321() +
                ", DB10322=" + isDB10322() +
                ", DB10323=" + isDB10323() +
                ", DB10324=" + isDB10324() +
                ", DB10325=" + isDB10325() +
                ", DB10326=" + isDB10326() +
                ", DB10327=" + isDB10327() +
                ", DB10330=" + isDB10330() +
                ", DB10331=" + isDB10331() +
                ", DB10332=" + isDB10332() +
                ", DB10333=" + isDB10333() +
                ", DB10334=" + isDB10334() +
                ", DB10335=" + isDB10335() +
                ", DB10336=" + isDB10336() +
                ", DB10337=" + isDB10337() +
                ", DB10340=" + isDB10340() +
                ", DB10341=" + isDB10341() +
                ", DB10342=" + isDB10342() +
                ", DB10343=" + isDB10343() +
                ", DB10344=" + isDB10344() +
                ", DB10345=" + isDB10345() +
                ", DB10346=" + isDB10346() +
                ", DB10347=" + isDB10347() +
                ", DB10350=" + isDB10350() +
                ", DB10351=" + isDB10351() +
                ", DB10352=" + isDB10352() +
                ", DB10353=" + isDB10353() +
                ", DB10354=" + isDB10354() +
                ", DB10355=" + isDB10355() +
                ", DB10356=" + isDB10356() +
                ", DB10357=" + isDB10357() +
                ", DB10360=" + isDB10360() +
                ", DB10361=" + isDB10361() +
                ", DB10362=" + isDB10362() +
                ", DB10363=" + isDB10363() +
                ", DB10364=" + isDB10364() +
                ", DB10365=" + isDB10365() +
                ", DB10366=" + isDB10366() +
                ", DB10367=" + isDB10367() +
                ", DB10380=" + isDB10380() +
                ", DB10381=" + isDB10381() +
                ", DB10382=" + isDB10382() +
                ", DB10383=" + isDB10383() +
                ", DB10384=" + isDB10384() +
                ", DB10385=" + isDB10385() +
                ", DB10386=" + isDB10386() +
                ", DB10387=" + isDB10387() +
                ", DB10390=" + isDB10390() +
                ", DB10391=" + isDB10391() +
                ", DB10392=" + isDB10392() +
                ", DB10393=" + isDB10393() +
                ", DB10394=" + isDB10394() +
                ", DB10395=" + isDB10395() +
                ", DB10396=" + isDB10396() +
                ", DB10397=" + isDB10397() +
                ", DB103100=" + isDB103100() +
                ", DB103101=" + isDB103101() +
                ", DB103102=" + isDB103102() +
                ", DB103103=" + isDB103103() +
                ", DB103104=" + isDB103104() +
                ", DB103105=" + isDB103105() +
                ", DB103106=" + isDB103106() +
                ", DB103107=" + isDB103107() +
                ", DB103110=" + isDB103110() +
                ", DB103111=" + isDB103111() +
                ", DB103112=" + isDB103112() +
                ", DB103113=" + isDB103113() +
                ", DB103114=" + isDB103114() +
                ", DB103115=" + isDB103115() +
                ", DB103116=" + isDB103116() +
                ", DB103117=" + isDB103117() +
                ", DB103120=" + isDB103120() +
                ", DB103121=" + isDB103121() +
                ", DB103122=" + isDB103122() +
                ", DB103123=" + isDB103123() +
                ", DB103124=" + isDB103124() +
                ", DB103125=" + isDB103125() +
                ", DB103126=" + isDB103126() +
                ", DB103127=" + isDB103127() +
                ", DB103130=" + isDB103130() +
                ", DB103131=" + isDB103131() +
                ", DB103132=" + isDB103132() +
                ", DB103133=" + isDB103133() +
                ", DB103134=" + isDB103134() +
                ", DB103135=" + isDB103135() +
                ", DB103136=" + isDB103136() +
                ", DB103137=" + isDB103137() +
                ", DB103140=" + isDB103140() +
                ", DB103141=" + isDB103141() +
                ", DB103142=" + isDB103142() +
                ", DB103143=" + isDB103143() +
                ", DB103144=" + isDB103144() +
                ", DB103145=" + isDB103145() +
                ", DB103146=" + isDB103146() +
                ", DB103147=" + isDB103147() +
                ", DB103160=" + isDB103160() +
                ", DB103161=" + isDB103161() +
                ", DB103162=" + isDB103162() +
                ", DB103163=" + isDB103163() +
                ", DB103164=" + isDB103164() +
                ", DB103165=" + isDB103165() +
                ", DB103166=" + isDB103166() +
                ", DB103167=" + isDB103167() +
                ", DB103170=" + isDB103170() +
                ", DB103171=" + isDB103171() +
                ", DB103172=" + isDB103172() +
                ", DB103173=" + isDB103173() +
                ", DB103174=" + isDB103174() +
                ", DB103175=" + isDB103175() +
                ", DB103176=" + isDB103176() +
                ", DB103177=" + isDB103177() +
                ", DB103180=" + isDB103180() +
                ", DB103181=" + isDB103181() +
                ", DB103182=" + isDB103182() +
                ", DB103183=" + isDB103183() +
                ", DB103184=" + isDB103184() +
                ", DB103185=" + isDB103185() +
                ", DB103186=" + isDB103186() +
                ", DB103187=" + isDB103187() +
                ", DB103190=" + isDB103190() +
                ", DB103191=" + isDB103191() +
                ", DB103192=" + isDB103192() +
                ", DB103193=" + isDB103193() +
                ", DB103194=" + isDB103194() +
                ", DB103195=" + isDB103195() +
                ", DB103196=" + isDB103196() +
                ", DB103197=" + isDB103197() +
                ", DB103200=" + isDB103200() +
                ", DB103201=" + isDB103201() +
                ", DB103202=" + isDB103202() +
                ", DB103203=" + isDB103203() +
                ", DB103204=" + isDB103204() +
                ", DB103205=" + isDB103205() +
                ", DB103206=" + isDB103206() +
                ", DB103207=" + isDB103207() +
                ", DB103210=" + isDB103210() +
                ", DB103211=" + isDB103211() +
                ", DB103212=" + isDB103212() +
                ", DB103213=" + isDB103213() +
                ", DB103214=" + isDB103214() +
                ", DB103215=" + isDB103215() +
                ", DB103216=" + isDB103216() +
                ", DB103217=" + isDB103217() +
                ", DB103220=" + isDB103220() +
                ", DB103221=" + isDB103221() +
                ", DB103222=" + isDB103222() +
                ", DB103223=" + isDB103223() +
                ", DB103224=" + isDB103224() +
                ", DB103225=" + isDB103225() +
                ", DB103226=" + isDB103226() +
                ", DB103227=" + isDB103227() +
                ", DB103240=" + isDB103240() +
                ", DB103241=" + isDB103241() +
                ", DB103242=" + isDB103242() +
                ", DB103243=" + isDB103243() +
                ", DB103244=" + isDB103244() +
                ", DB103245=" + isDB103245() +
                ", DB103246=" + isDB103246() +
                ", DB103247=" + isDB103247() +
                ", DB103250=" + isDB103250() +
                ", DB103251=" + isDB103251() +
                ", DB103252=" + isDB103252() +
                ", DB103253=" + isDB103253() +
                ", DB103254=" + isDB103254() +
                ", DB103255=" + isDB103255() +
                ", DB103256=" + isDB103256() +
                ", DB103257=" + isDB103257() +
                ", DB103260=" + isDB103260() +
                ", DB103261=" + isDB103261() +
                ", DB103262=" + isDB103262() +
                ", DB103263=" + isDB103263() +
                ", DB103264=" + isDB103264() +
                ", DB103265=" + isDB103265() +
                ", DB103266=" + isDB103266() +
                ", DB103267=" + isDB103267() +
                ", DB103270=" + isDB103270() +
                ", DB103271=" + isDB103271() +
                ", DB103272=" + isDB103272() +
                ", DB103273=" + isDB103273() +
                ", DB103274=" + isDB103274() +
                ", DB103275=" + isDB103275() +
                ", DB103276=" + isDB103276() +
                ", DB103277=" + isDB103277() +
                ", DB103280=" + isDB103280() +
                ", DB103281=" + isDB103281() +
                ", DB103282=" + isDB103282() +
                ", DB103283=" + isDB103283() +
                ", DB103284=" + isDB103284() +
                ", DB103285=" + isDB103285() +
                ", DB103286=" + isDB103286() +
                ", DB103287=" + isDB103287() +
                ", DB103290=" + isDB103290() +
                ", DB103291=" + isDB103291() +
                ", DB103292=" + isDB103292() +
                ", DB103293=" + isDB103293() +
                ", DB103294=" + isDB103294() +
                ", DB103295=" + isDB103295() +
                ", DB103296=" + isDB103296() +
                ", DB103297=" + isDB103297() +
                ", DB103300=" + isDB103300() +
                ", DB103301=" + isDB103301() +
                ", DB103302=" + isDB103302() +
                ", DB103303=" + isDB103303() +
                ", DB103304=" + isDB103304() +
                ", DB103305=" + isDB103305() +
                ", DB103306=" + isDB103306() +
                ", DB103307=" + isDB103307() +
                ", DB103320=" + isDB103320() +
                ", DB103321=" + isDB103321() +
                ", DB103322=" + isDB103322() +
                ", DB103323=" + isDB103323() +
                ", DB103324=" + isDB103324() +
                ", DB103325=" + isDB103325() +
                ", DB103326=" + isDB103326() +
                ", DB103327=" + isDB103327() +
                ", DB103330=" + isDB103330() +
                ", DB103331=" + isDB103331() +
                ", DB103332=" + isDB103332() +
                ", DB103333=" + isDB103333() +
                ", DB103334=" + isDB103334() +
                ", DB103335=" + isDB103335() +
                ", DB103336=" + isDB103336() +
                ", DB103337=" + isDB103337() +
                ", DB103340=" + isDB103340() +
                ", DB103341=" + isDB103341() +
                ", DB103342=" + isDB103342() +
                ", DB103343=" + isDB103343() +
                ", DB103344=" + isDB103344() +
                ", DB103345=" + isDB103345() +
                ", DB103346=" + isDB103346() +
                ", DB103347=" + isDB103347() +
                ", DB103350=" + isDB103350() +
                ", DB103351=" + isDB103351() +
                ", DB103352=" + isDB103352() +
                ", DB103353=" + isDB103353() +
                ", DB103354=" + isDB103354() +
                ", DB103355=" + isDB103355() +
                ", DB103356=" + isDB103356() +
                ", DB103357=" + isDB103357() +
                ", DB103360=" + isDB103360() +
                ", DB103361=" + isDB103361() +
                ", DB103362=" + isDB103362() +
                ", DB103363=" + isDB103363() +
                ", DB103364=" + isDB103364() +
                ", DB103365=" + isDB103365() +
                ", DB103366=" + isDB103366() +
                ", DB103367=" + isDB103367() +
                ", DB103370=" + isDB103370() +
                ", DB103371=" + isDB103371() +
                ", DB103372=" + isDB103372() +
                ", DB103373=" + isDB103373() +
                ", DB103374=" + isDB103374() +
                ", DB103375=" + isDB103375() +
                ", DB103376=" + isDB103376() +
                ", DB103377=" + isDB103377() +
                ", DB103380=" + isDB103380() +
                ", DB103381=" + isDB103381() +
                ", DB103382=" + isDB103382() +
                ", DB103383=" + isDB103383() +
                ", DB103384=" + isDB103384() +
                ", DB103385=" + isDB103385() +
                ", DB103386=" + isDB103386() +
                ", DB103387=" + isDB103387() +
                ", DB103390=" + isDB103390() +
                ", DB103391=" + isDB103391() +
                ", DB103392=" + isDB103392() +
                ", DB103393=" + isDB103393() +
                ", DB103394=" + isDB103394() +
                ", DB103395=" + isDB103395() +
                ", DB103396=" + isDB103396() +
                ", DB103397=" + isDB103397() +
                ", DB103400=" + isDB103400() +
                ", DB103401=" + isDB103401() +
                ", DB103402=" + isDB103402() +
                ", DB103403=" + isDB103403() +
                ", DB103404=" + isDB103404() +
                ", DB103405=" + isDB103405() +
                ", DB103406=" + isDB103406() +
                ", DB103407=" + isDB103407() +
                ", DB103410=" + isDB103410() +
                ", DB103411=" + isDB103411() +
                ", DB103412=" + isDB103412() +
                ", DB103413=" + isDB103413() +
                ", DB103414=" + isDB103414() +
                ", DB103415=" + isDB103415() +
                ", DB103416=" + isDB103416() +
                ", DB103417=" + isDB103417() +
                ", DB103420=" + isDB103420() +
                ", DB103421=" + isDB103421() +
                ", DB103422=" + isDB103422() +
                ", DB103423=" + isDB103423() +
                ", DB103424=" + isDB103424() +
                ", DB103425=" + isDB103425() +
                ", DB103426=" + isDB103426() +
                ", DB103427=" + isDB103427() +
                ", DB103430=" + isDB103430() +
                ", DB103431=" + isDB103431() +
                ", DB103432=" + isDB103432() +
                ", DB103433=" + isDB103433() +
                ", DB103434=" + isDB103434() +
                ", DB103435=" + isDB103435() +
                ", DB103436=" + isDB103436() +
                ", DB103437=" + isDB103437() +
                ", DB103440=" + isDB103440() +
                ", DB103441=" + isDB103441() +
                ", DB103442=" + isDB103442() +
                ", DB103443=" + isDB103443() +
                ", DB103444=" + isDB103444() +
                ", DB103445=" + isDB103445() +
                ", DB103446=" + isDB103446() +
                ", DB103447=" + isDB103447() +
                ", DB103450=" + isDB103450() +
                ", DB103451=" + isDB103451() +
                ", DB103452=" + isDB103452() +
                ", DB103453=" + isDB103453() +
                ", DB103454=" + isDB103454() +
                ", DB103455=" + isDB103455() +
                ", DB103456=" + isDB103456() +
                ", DB103457=" + isDB103457() +
                ", DB103460=" + isDB103460() +
                ", DB103461=" + isDB103461() +
                ", DB103462=" + isDB103462() +
                ", DB103463=" + isDB103463() +
                ", DB103464=" + isDB103464() +
                ", DB103465=" + isDB103465() +
                ", DB103466=" + isDB103466() +
                ", DB103467=" + isDB103467() +
                ", DB103470=" + isDB103470() +
                ", DB103471=" + isDB103471() +
                ", DB103472=" + isDB103472() +
                ", DB103473=" + isDB103473() +
                ", DB103474=" + isDB103474() +
                ", DB103475=" + isDB103475() +
                ", DB103476=" + isDB103476() +
                ", DB103477=" + isDB103477() +
                ", DB103480=" + isDB103480() +
                ", DB103481=" + isDB103481() +
                ", DB103482=" + isDB103482() +
                ", DB103483=" + isDB103483() +
                ", DB103484=" + isDB103484() +
                ", DB103485=" + isDB103485() +
                ", DB103486=" + isDB103486() +
                ", DB103487=" + isDB103487() +
                ", DB103490=" + isDB103490() +
                ", DB103491=" + isDB103491() +
                ", DB103492=" + isDB103492() +
                ", DB103493=" + isDB103493() +
                ", DB103494=" + isDB103494() +
                ", DB103495=" + isDB103495() +
                ", DB103496=" + isDB103496() +
                ", DB103497=" + isDB103497() +
                ", DB103500=" + isDB103500() +
                ", DB103501=" + isDB103501() +
                ", DB103502=" + isDB103502() +
                ", DB103503=" + isDB103503() +
                ", DB103504=" + isDB103504() +
                ", DB103505=" + isDB103505() +
                ", DB103506=" + isDB103506() +
                ", DB103507=" + isDB103507() +
                ", DB103510=" + isDB103510() +
                ", DB103511=" + isDB103511() +
                ", DB103512=" + isDB103512() +
                ", DB103513=" + isDB103513() +
                ", DB103514=" + isDB103514() +
                ", DB103515=" + isDB103515() +
                ", DB103516=" + isDB103516() +
                ", DB103517=" + isDB103517() +
                ", DB103520=" + isDB103520() +
                ", DB103521=" + isDB103521() +
                ", DB103522=" + isDB103522() +
                ", DB103523=" + isDB103523() +
                ", DB103524=" + isDB103524() +
                ", DB103525=" + isDB103525() +
                ", DB103526=" + isDB103526() +
                ", DB103527=" + isDB103527() +
                ", DB103530=" + isDB103530() +
                ", DB103531=" + isDB103531() +
                ", DB103532=" + isDB103532() +
                ", DB103533=" + isDB103533() +
                ", DB103534=" + isDB103534() +
                ", DB103535=" + isDB103535() +
                ", DB103536=" + isDB103536() +
                ", DB103537=" + isDB103537() +
                ", DB103540=" + isDB103540() +
                ", DB103551=" + isDB103551() +
                ", DB103552=" + isDB103552() +
                ')';
    }
}
