package com.melrelia.wcs.stacker.bean.plcpacker;

import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;

import java.io.Serializable;

public class ReadAlarmDataPacker extends PLCPackReader<ReadAlarmDataPacker> implements Serializable {
    /**
     * Each alarm is a single BOOL bit, and one byte holds bits 0 through 7. Bit 7 of byte 0 is
     * followed by bit 0 of byte 1, never by a bit 8, which is why the names jump from DB10307 to
     * DB10310. When an address changes, the field name and its getter must change with it, or the
     * name will point readers at the wrong bit.
     */
    @S7Variable(address = "DB103.DBX0.0", type = EDataType.BOOL)
    @S7Warning("F8101_堆垛机与WCS通信中断报警")
    // F8101_堆垛机与WCS通信中断报警
    private boolean DB10300;
    @S7Variable(address = "DB103.DBX0.1", type = EDataType.BOOL)
    @S7Warning("F8102_堆垛机与站台通信中断报警")
    // F8102_堆垛机与站台通信中断报警
    private boolean DB10301;
    @S7Variable(address = "DB103.DBX0.2", type = EDataType.BOOL)
    @S7Warning("F8103_堆垛机地面按钮盒急停报警")
    // F8103_堆垛机地面按钮盒急停报警
    private boolean DB10302;
    @S7Variable(address = "DB103.DBX0.3", type = EDataType.BOOL)
    @S7Warning("F8104_堆垛机电控柜门上急停报警")
    // F8104_堆垛机电控柜门上急停报警
    private boolean DB10303;
    @S7Variable(address = "DB103.DBX0.4", type = EDataType.BOOL)
    @S7Warning("F8105_堆垛机红外/光通信断开故障")
    // F8105_堆垛机红外/光通信断开故障
    private boolean DB10304;
    @S7Variable(address = "DB103.DBX0.5", type = EDataType.BOOL)
    @S7Warning("F8106_堆垛机主接触器已断开报警")
    // F8106_堆垛机主接触器已断开报警
    private boolean DB10305;
    @S7Variable(address = "DB103.DBX0.6", type = EDataType.BOOL)
    @S7Warning("F8107_堆垛机厂房火灾报警")
    // F8107_堆垛机厂房火灾报警
    private boolean DB10306;
    @S7Variable(address = "DB103.DBX0.7", type = EDataType.BOOL)
    @S7Warning("F8108_堆垛机安全钳装置报警")
    // F8108_堆垛机安全钳装置报警
    private boolean DB10307;
    /**
     * The alarm code counts on across the byte boundary. For the fields declared here, the code is
     * 8101 plus 8 times the byte offset plus the bit. So DBX0.7 gives 8101 + 0 + 7 = 8108, DBX1.0
     * gives 8101 + 8 + 0 = 8109, and DBX2.0 gives 8101 + 16 + 0 = 8117. Each code lives only in
     * the annotation text and the field comment. Moving a field to another address means changing
     * its label by hand to keep this pairing.
     */
    @S7Variable(address = "DB103.DBX1.0", type = EDataType.BOOL)
    @S7Warning("F8109_堆垛机断链保护装置报警")
    // F8109_堆垛机断链保护装置报警
    private boolean DB10310;
    @S7Variable(address = "DB103.DBX1.1", type = EDataType.BOOL)
    @S7Warning("F8110_堆垛机自动运行中前门安全打开报警")
    // F8110_堆垛机自动运行中前门安全打开报警
    private boolean DB10311;
    @S7Variable(address = "DB103.DBX1.2", type = EDataType.BOOL)
    @S7Warning("F8111_堆垛机自动运行中后门安全打开报警")
    // F8111_堆垛机自动运行中后门安全打开报警
    private boolean DB10312;
    @S7Variable(address = "DB103.DBX1.3", type = EDataType.BOOL)
    @S7Warning("F8112_堆垛机机载控制柜门打开报警")
    // F8112_堆垛机机载控制柜门打开报警
    private boolean DB10313;
    @S7Variable(address = "DB103.DBX1.4", type = EDataType.BOOL)
    @S7Warning("F8113_堆垛机当前工作模式不合理")
    // F8113_堆垛机当前工作模式不合理
    private boolean DB10314;
    @S7Variable(address = "DB103.DBX1.5", type = EDataType.BOOL)
    @S7Warning("F8114_堆垛机信号电源故障")
    // F8114_堆垛机信号电源故障
    private boolean DB10315;
    @S7Variable(address = "DB103.DBX1.6", type = EDataType.BOOL)
    @S7Warning("F8115_堆垛机动力电源故障")
    // F8115_堆垛机动力电源故障
    private boolean DB10316;
    @S7Variable(address = "DB103.DBX1.7", type = EDataType.BOOL)
    @S7Warning("F8116_堆垛机输送线端急停报警")
    // F8116_堆垛机输送线端急停报警
    private boolean DB10317;
    @S7Variable(address = "DB103.DBX2.0", type = EDataType.BOOL)
    @S7Warning("F8117_堆垛机防撞触发报警")
    // F8117_堆垛机防撞触发报警
    private boolean DB10320;

    public ReadAlarmDataPacker getDb102dbw2(Short readAlarmDataPacker) {
        return null;
    }

    /**
     * These getters use the "is" prefix because the fields are primitive boolean, which follows
     * the JavaBean convention for boolean properties. A field reads false until the serializer
     * sets it, since false is Java's default for an unassigned boolean field. So a freshly built
     * instance reports no alarms rather than failing.
     */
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
     * From byte 10 on, the byte offset takes two digits, so names grow by one character. DB103100
     * is byte 10, bit 0 (DB103.DBX10.0), not byte 1 followed by "00". The bit is always the final
     * digit and lies in 0 to 7. To read a name, take its last digit as the bit and the digits
     * between "DB103" and that last digit as the byte. DB10310 is byte 1, bit 0, and DB103100 is
     * byte 10, bit 0.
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
     * Under the same naming rule, DB103406 decodes as byte 40, bit 6 (DB103.DBX40.6).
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
}
