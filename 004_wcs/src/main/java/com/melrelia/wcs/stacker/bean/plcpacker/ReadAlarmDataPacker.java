package com.melrelia.wcs.stacker.bean.plcpacker;

import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;

import java.io.Serializable;

/**
 * Alarm flags read from the PLC data block of the stacker,
 * each mapped to a bit address and a warning text.
 */
public class ReadAlarmDataPacker extends PLCPackReader<ReadAlarmDataPacker> implements Serializable {

    /**
     * Keep this value fixed while the field set is unchanged. Changing it makes instances
     * serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 7133207298520045586L;
    /**
     * Each field name joins the DB number, byte and bit of its address. For example, DB103.DBX0.0
     * gives DB10300 and DB103.DBX2.5 gives DB10325. Bits run from 0 to 7 in each byte, so every
     * byte supplies eight consecutive fields. If an address changes, rename the field to match, or
     * the name will no longer point to the bit it reads.
     */
    @S7Variable(address = "DB103.DBX0.0", type = EDataType.BOOL)
    @S7Warning("F8101_堆垛机与WCS通信中断报警")
    private boolean DB10300;
    @S7Variable(address = "DB103.DBX0.1", type = EDataType.BOOL)
    @S7Warning("F8102_堆垛机与站台通信中断报警")
    private boolean DB10301;
    @S7Variable(address = "DB103.DBX0.2", type = EDataType.BOOL)
    @S7Warning("F8103_堆垛机地面按钮盒急停报警")
    private boolean DB10302;
    @S7Variable(address = "DB103.DBX0.3", type = EDataType.BOOL)
    @S7Warning("F8104_堆垛机电控柜门上急停报警")
    private boolean DB10303;
    @S7Variable(address = "DB103.DBX0.4", type = EDataType.BOOL)
    @S7Warning("F8105_堆垛机红外/光通信断开故障")
    private boolean DB10304;
    @S7Variable(address = "DB103.DBX0.5", type = EDataType.BOOL)
    @S7Warning("F8106_堆垛机主接触器已断开报警")
    private boolean DB10305;
    @S7Variable(address = "DB103.DBX0.6", type = EDataType.BOOL)
    @S7Warning("F8107_堆垛机厂房火灾报警")
    private boolean DB10306;
    @S7Variable(address = "DB103.DBX0.7", type = EDataType.BOOL)
    @S7Warning("F8108_堆垛机安全钳装置报警")
    private boolean DB10307;
    /**
     * Byte 1 starts here. DB10310 means byte 1, bit 0, not byte 10. Once the byte number has two
     * digits the name grows by one digit, as in DB103100, so names stay distinct.
     */
    @S7Variable(address = "DB103.DBX1.0", type = EDataType.BOOL)
    @S7Warning("F8109_堆垛机断链保护装置报警")
    private boolean DB10310;
    @S7Variable(address = "DB103.DBX1.1", type = EDataType.BOOL)
    @S7Warning("F8110_堆垛机自动运行中前门安全打开报警")
    private boolean DB10311;
    @S7Variable(address = "DB103.DBX1.2", type = EDataType.BOOL)
    @S7Warning("F8111_堆垛机自动运行中后门安全打开报警")
    private boolean DB10312;
    @S7Variable(address = "DB103.DBX1.3", type = EDataType.BOOL)
    @S7Warning("F8112_堆垛机机载控制柜门打开报警")
    private boolean DB10313;
    @S7Variable(address = "DB103.DBX1.4", type = EDataType.BOOL)
    @S7Warning("F8113_堆垛机当前工作模式不合理")
    private boolean DB10314;
    @S7Variable(address = "DB103.DBX1.5", type = EDataType.BOOL)
    @S7Warning("F8114_堆垛机信号电源故障")
    private boolean DB10315;
    @S7Variable(address = "DB103.DBX1.6", type = EDataType.BOOL)
    @S7Warning("F8115_堆垛机动力电源故障")
    private boolean DB10316;
    @S7Variable(address = "DB103.DBX1.7", type = EDataType.BOOL)
    @S7Warning("F8116_堆垛机输送线端急停报警")
    private boolean DB10317;
    @S7Variable(address = "DB103.DBX2.0", type = EDataType.BOOL)
    @S7Warning("F8117_堆垛机防撞触发报警")
    private boolean DB10320;
    @S7Variable(address = "DB103.DBX2.1", type = EDataType.BOOL)
    @S7Warning("F8118_堆垛机与换轨机构通讯断开报警")
    private boolean DB10321;
    @S7Variable(address = "DB103.DBX2.2", type = EDataType.BOOL)
    @S7Warning("F8119_多台堆垛机在同一个巷道报警")
    private boolean DB10322;
    @S7Variable(address = "DB103.DBX2.3", type = EDataType.BOOL)
    @S7Warning("F8120_堆垛机换轨时无条码时间超时报警")
    private boolean DB10323;
    @S7Variable(address = "DB103.DBX2.4", type = EDataType.BOOL)
    @S7Warning("F8121_输送线P1安全信号缺失故障")
    private boolean DB10324;
    @S7Variable(address = "DB103.DBX2.5", type = EDataType.BOOL)
    @S7Warning("F8122_输送线P2安全信号缺失故障")
    private boolean DB10325;
    @S7Variable(address = "DB103.DBX2.6", type = EDataType.BOOL)
    @S7Warning("F8123_输送线P3安全信号缺失故障")
    private boolean DB10326;
    @S7Variable(address = "DB103.DBX2.7", type = EDataType.BOOL)
    @S7Warning("F8124_输送线P4安全信号缺失故障")
    private boolean DB10327;
    @S7Variable(address = "DB103.DBX3.0", type = EDataType.BOOL)
    @S7Warning("F8125_输送线P5安全信号缺失故障")
    private boolean DB10330;
    @S7Variable(address = "DB103.DBX3.1", type = EDataType.BOOL)
    @S7Warning("F8126_堆垛机通讯断开故障")
    private boolean DB10331;
    /**
     * Spare entries are mapped and read like the others. To give one a meaning, change only its
     * warning text and keep the address, so the positions of the other flags do not move.
     */
    @S7Variable(address = "DB103.DBX3.2", type = EDataType.BOOL)
    @S7Warning("F8127_堆垛机备用")
    private boolean DB10332;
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
    @S7Variable(address = "DB103.DBX3.7", type = EDataType.BOOL)
    @S7Warning("F8132_堆垛机备用")
    private boolean DB10337;
    @S7Variable(address = "DB103.DBX4.0", type = EDataType.BOOL)
    @S7Warning("F8133_堆垛机备用")
    private boolean DB10340;
    @S7Variable(address = "DB103.DBX4.1", type = EDataType.BOOL)
    @S7Warning("F8134_堆垛机备用")
    private boolean DB10341;
    @S7Variable(address = "DB103.DBX4.2", type = EDataType.BOOL)
    @S7Warning("F8135_堆垛机备用")
    private boolean DB10342;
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
    @S7Variable(address = "DB103.DBX4.7", type = EDataType.BOOL)
    @S7Warning("F8140_堆垛机备用")
    private boolean DB10347;
    /**
     * From here to DBX6.0 the warning texts carry the EZ01 marker. They are kept as written.
     */
    @S7Variable(address = "DB103.DBX5.0", type = EDataType.BOOL)
    @S7Warning("F8141_EZ01_急停在操作盒")
    private boolean DB10350;
    @S7Variable(address = "DB103.DBX5.1", type = EDataType.BOOL)
    @S7Warning("F8142_EZ01_急停在柜门")
    private boolean DB10351;
    @S7Variable(address = "DB103.DBX5.2", type = EDataType.BOOL)
    @S7Warning("F8143_EZ01_急停在安全钳")
    private boolean DB10352;
    @S7Variable(address = "DB103.DBX5.3", type = EDataType.BOOL)
    @S7Warning("F8144_EZ01_急停在断链保护1")
    private boolean DB10353;
    @S7Variable(address = "DB103.DBX5.4", type = EDataType.BOOL)
    @S7Warning("F8145_EZ01_急停在断链保护2")
    private boolean DB10354;
    @S7Variable(address = "DB103.DBX5.5", type = EDataType.BOOL)
    @S7Warning("F8146_EZ01_急停在光通讯断开")
    private boolean DB10355;
    @S7Variable(address = "DB103.DBX5.6", type = EDataType.BOOL)
    @S7Warning("F8147_EZ01_急停在遥控器")
    private boolean DB10356;
    @S7Variable(address = "DB103.DBX5.7", type = EDataType.BOOL)
    @S7Warning("F8148_EZ01_急停备用1")
    private boolean DB10357;
    @S7Variable(address = "DB103.DBX6.0", type = EDataType.BOOL)
    @S7Warning("F8150_EZ01_急停备用2")
    private boolean DB10360;
    @S7Variable(address = "DB103.DBX6.1", type = EDataType.BOOL)
    @S7Warning("F8150_3P_供电组被接触器粘连故障禁止")
    private boolean DB10361;
    @S7Variable(address = "DB103.DBX6.2", type = EDataType.BOOL)
    @S7Warning("F8151_3P_供电组接触器/继电器粘连故障")
    private boolean DB10362;
    @S7Variable(address = "DB103.DBX6.3", type = EDataType.BOOL)
    @S7Warning("F8152_3P_供电组断路器故障")
    private boolean DB10363;
    @S7Variable(address = "DB103.DBX6.4", type = EDataType.BOOL)
    @S7Warning("F8153_堆垛机电控柜温度过高报警")
    private boolean DB10364;
    @S7Variable(address = "DB103.DBX6.5", type = EDataType.BOOL)
    @S7Warning("F8154_堆垛机处于错误的模式切换组合")
    private boolean DB10365;
    @S7Variable(address = "DB103.DBX6.6", type = EDataType.BOOL)
    @S7Warning("F8155_堆垛机备用")
    private boolean DB10366;
    @S7Variable(address = "DB103.DBX6.7", type = EDataType.BOOL)
    @S7Warning("F8156_堆垛机备用")
    private boolean DB10367;
    /**
     * The addresses jump from byte 6 to byte 8. None of the bits in byte 7 map to a field, so this
     * class never holds their state. The F82xx codes begin with this byte.
     */
    @S7Variable(address = "DB103.DBX8.0", type = EDataType.BOOL)
    @S7Warning("F8201_当前任务数据不合理报警")
    private boolean DB10380;
    @S7Variable(address = "DB103.DBX8.1", type = EDataType.BOOL)
    @S7Warning("F8202_放货开始时的满入故障")
    private boolean DB10381;
    @S7Variable(address = "DB103.DBX8.2", type = EDataType.BOOL)
    @S7Warning("F8203_取货取出后的空出故障")
    private boolean DB10382;
    @S7Variable(address = "DB103.DBX8.3", type = EDataType.BOOL)
    @S7Warning("F8204_取货开始时，货叉有货报警")
    private boolean DB10383;
    @S7Variable(address = "DB103.DBX8.4", type = EDataType.BOOL)
    @S7Warning("F8205_放货开始时，货叉无货报警")
    private boolean DB10384;
    @S7Variable(address = "DB103.DBX8.5", type = EDataType.BOOL)
    @S7Warning("F8206_当前任务数据的 排 号错误")
    private boolean DB10385;
    @S7Variable(address = "DB103.DBX8.6", type = EDataType.BOOL)
    @S7Warning("F8207_当前任务数据的 层 号错误")
    private boolean DB10386;
    @S7Variable(address = "DB103.DBX8.7", type = EDataType.BOOL)
    @S7Warning("F8208_当前任务数据的 列 号错误")
    private boolean DB10387;
    @S7Variable(address = "DB103.DBX9.0", type = EDataType.BOOL)
    @S7Warning("F8209_当前任务数据的 站台 号错误")
    private boolean DB10390;
    @S7Variable(address = "DB103.DBX9.1", type = EDataType.BOOL)
    @S7Warning("F8210_当前任务数据的 站台 属性不是取货站台")
    private boolean DB10391;
    @S7Variable(address = "DB103.DBX9.2", type = EDataType.BOOL)
    @S7Warning("F8211_库内放货任务指定的货物型号与货笼检测出的货物型号不匹配")
    private boolean DB10392;
    @S7Variable(address = "DB103.DBX9.3", type = EDataType.BOOL)
    @S7Warning("F8212_放货目标左浅库位有货  1")
    private boolean DB10393;
    @S7Variable(address = "DB103.DBX9.4", type = EDataType.BOOL)
    @S7Warning("F8213_放货目标左深库位有货   2")
    private boolean DB10394;
    @S7Variable(address = "DB103.DBX9.5", type = EDataType.BOOL)
    @S7Warning("F8214_放货目标右浅库位有货  3")
    private boolean DB10395;
    @S7Variable(address = "DB103.DBX9.6", type = EDataType.BOOL)
    @S7Warning("F8215_放货目标右深库位有货  4")
    private boolean DB10396;
    @S7Variable(address = "DB103.DBX9.7", type = EDataType.BOOL)
    @S7Warning("F8216_取货途径左侧货架有货  1")
    private boolean DB10397;
    /**
     * This is byte 10, bit 0, so the name has six digits after DB. The next distinct byte will be
     * DB103110 for byte 11, bit 0.
     */
    @S7Variable(address = "DB103.DBX10.0", type = EDataType.BOOL)
    @S7Warning("F8217_取货途径右侧货架有货  3")
    private boolean DB103100;
    @S7Variable(address = "DB103.DBX10.1", type = EDataType.BOOL)
    @S7Warning("F8218_放货途径左侧货架有货   1")
    private boolean DB103101;
    @S7Variable(address = "DB103.DBX10.2", type = EDataType.BOOL)
    @S7Warning("F8219_放货途径右侧货架有货   3")
    private boolean DB103102;
    @S7Variable(address = "DB103.DBX10.3", type = EDataType.BOOL)
    @S7Warning("F8220_任务执行超时报警")
    private boolean DB103103;
    @S7Variable(address = "DB103.DBX10.4", type = EDataType.BOOL)
    @S7Warning("F8221_输送线栈板号与WCS栈板号不一致")
    private boolean DB103104;
    @S7Variable(address = "DB103.DBX10.5", type = EDataType.BOOL)
    @S7Warning("F8222_大货入小库位报警")
    private boolean DB103105;
    @S7Variable(address = "DB103.DBX10.6", type = EDataType.BOOL)
    @S7Warning("F8223_小货入大库位报警")
    private boolean DB103106;
    @S7Variable(address = "DB103.DBX10.7", type = EDataType.BOOL)
    @S7Warning("F8224_换轨任务与其他堆垛机冲突")
    private boolean DB103107;
    @S7Variable(address = "DB103.DBX11.0", type = EDataType.BOOL)
    @S7Warning("F8225_自动情况下在换轨中没有换轨任务")
    private boolean DB103110;
    @S7Variable(address = "DB103.DBX11.1", type = EDataType.BOOL)
    @S7Warning("F8226_换轨完成后巷道号不正确")
    private boolean DB103111;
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
     * DBX11.5 is the last mapped bit. Bits 11.6 and 11.7 have no field, so the alarms covered end
     * within byte 11 of DB103. A new flag added after this one should take DBX11.6 and a name
     * ending in 116 to follow the same scheme.
     */
    @S7Variable(address = "DB103.DBX11.5", type = EDataType.BOOL)
    @S7Warning("F8230_当前任务数据的 站台 属性不是放货站台")
    private boolean DB103115;
}
