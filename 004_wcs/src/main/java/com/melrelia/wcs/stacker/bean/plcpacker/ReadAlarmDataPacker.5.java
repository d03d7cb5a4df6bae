package com.melrelia.wcs.stacker.bean.plcpacker;

import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * 堆垛机报警信号
 */

public class ReadAlarmDataPacker extends PLCPackReader<ReadAlarmDataPacker> implements Serializable {

    /**
     * Each flag is one BOOL bit of data block 103, and its name is DB103 followed by the byte
     * number and then the bit number. DBX1.2 becomes DB10312 and DBX49.6 becomes DB103496. Bits
     * only run 0 to 7, so the last digit is always the bit and names stay unique: DB10310 is byte
     * 1 bit 0, DB103100 is byte 10 bit 0.
     */
    @S7Variable(address = "DB103.DBX0.0", type = EDataType.BOOL)
    @S7Warning("F8101_\u5806\u579b\u673a\u4e0eWCS\u901a\u4fe1\u4e2d\u65ad\u62a5\u8b66")
    private boolean DB10300;
    @S7Variable(address = "DB103.DBX0.1", type = EDataType.BOOL)
    @S7Warning("F8102_\u5806\u579b\u673a\u4e0e\u7ad9\u53f0\u901a\u4fe1\u4e2d\u65ad\u62a5\u8b66")
    private boolean DB10301;
    @S7Variable(address = "DB103.DBX0.2", type = EDataType.BOOL)
    @S7Warning("F8103_\u5806\u579b\u673a\u5730\u9762\u6309\u94ae\u76d2\u6025\u505c\u62a5\u8b66")
    private boolean DB10302;
    @S7Variable(address = "DB103.DBX0.3", type = EDataType.BOOL)
    @S7Warning("F8104_\u5806\u579b\u673a\u7535\u63a7\u67dc\u95e8\u4e0a\u6025\u505c\u62a5\u8b66")
    private boolean DB10303;
    @S7Variable(address = "DB103.DBX0.4", type = EDataType.BOOL)
    @S7Warning("F8105_\u5806\u579b\u673a\u7ea2\u5916/\u5149\u901a\u4fe1\u65ad\u5f00\u6545\u969c")
    private boolean DB10304;

    @S7Variable(address = "DB103.DBX0.5", type = EDataType.BOOL)
    @S7Warning("F8106_\u5806\u579b\u673a\u4e3b\u63a5\u89e6\u5668\u5df2\u65ad\u5f00\u62a5\u8b66")
    private boolean DB10305;

    @S7Variable(address = "DB103.DBX0.6", type = EDataType.BOOL)
    @S7Warning("F8107_\u5806\u579b\u673a\u5382\u623f\u706b\u707e\u62a5\u8b66")
    private boolean DB10306;

    @S7Variable(address = "DB103.DBX0.7", type = EDataType.BOOL)
    @S7Warning("F8108_\u5806\u579b\u673a\u5b89\u5168\u94b3\u88c5\u7f6e\u62a5\u8b66")
    private boolean DB10307;
    @S7Variable(address = "DB103.DBX1.0", type = EDataType.BOOL)
    @S7Warning("F8109_\u5806\u579b\u673a\u65ad\u94fe\u4fdd\u62a4\u88c5\u7f6e\u62a5\u8b66")
    private boolean DB10310;
    @S7Variable(address = "DB103.DBX1.1", type = EDataType.BOOL)
    @S7Warning("F8110_\u5806\u579b\u673a\u81ea\u52a8\u8fd0\u884c\u4e2d\u524d\u95e8\u5b89\u5168\u6253\u5f00\u62a5\u8b66")
    private boolean DB10311;
    @S7Variable(address = "DB103.DBX1.2", type = EDataType.BOOL)
    @S7Warning("F8111_\u5806\u579b\u673a\u81ea\u52a8\u8fd0\u884c\u4e2d\u540e\u95e8\u5b89\u5168\u6253\u5f00\u62a5\u8b66")
    private boolean DB10312;
    @S7Variable(address = "DB103.DBX1.3", type = EDataType.BOOL)
    @S7Warning("F8112_\u5806\u579b\u673a\u673a\u8f7d\u63a7\u5236\u67dc\u95e8\u6253\u5f00\u62a5\u8b66")
    private boolean DB10313;
    @S7Variable(address = "DB103.DBX1.4", type = EDataType.BOOL)
    @S7Warning("F8113_\u5806\u579b\u673a\u5f53\u524d\u5de5\u4f5c\u6a21\u5f0f\u4e0d\u5408\u7406")
    private boolean DB10314;
    @S7Variable(address = "DB103.DBX1.5", type = EDataType.BOOL)
    @S7Warning("F8114_\u5806\u579b\u673a\u4fe1\u53f7\u7535\u6e90\u6545\u969c")
    private boolean DB10315;
    @S7Variable(address = "DB103.DBX1.6", type = EDataType.BOOL)
    @S7Warning("F8115_\u5806\u579b\u673a\u52a8\u529b\u7535\u6e90\u6545\u969c")
    private boolean DB10316;
    @S7Variable(address = "DB103.DBX1.7", type = EDataType.BOOL)
    @S7Warning("F8116_\u5806\u579b\u673a\u8f93\u9001\u7ebf\u7aef\u6025\u505c\u62a5\u8b66")
    private boolean DB10317;
    @S7Variable(address = "DB103.DBX2.0", type = EDataType.BOOL)
    @S7Warning("F8117_\u5806\u579b\u673a\u9632\u649e\u89e6\u53d1\u62a5\u8b66")
    private boolean DB10320;



    @S7Variable(address = "DB103.DBX49.6", type = EDataType.BOOL)
    @S7Warning(value = "F8915_\u8d27\u7b3c\u653e\u8d27\u8d27\u53c9\u4f38\u51fa\u524d\u53d1\u751f\u6ee1\u5165\u6545\u969c")
    private boolean DB103496;
    @S7Variable(address = "DB103.DBX49.7", type = EDataType.BOOL)
    @S7Warning(value = "F8916_\u8d27\u7b3c\u68c0\u6d4b\u7684\u578b\u53f7  \u5907\u7528")
    private boolean DB103497;
    @S7Variable(address = "DB103.DBX50.0", type = EDataType.BOOL)
    @S7Warning(value = "F8951_\u81ea\u52a8\u6d41\u7a0b\u7b2c10\u6b65\u8d85\u65f6\u62a5\u8b66(\u4efb\u52a1\u5408\u7406\u6027\u5224\u65ad)")
    private boolean DB103500;
    @S7Variable(address = "DB103.DBX50.1", type = EDataType.BOOL)
    @S7Warning(value = "F8952_\u81ea\u52a8\u6d41\u7a0b\u7b2c20\u6b65\u8d85\u65f6\u62a5\u8b66(X/Y\u8f74\u4f4d\u7f6e\u5750\u6807\u503c\u8f93\u51fa)")
    private boolean DB103501;
    @S7Variable(address = "DB103.DBX50.2", type = EDataType.BOOL)
    @S7Warning(value = "F8953_\u81ea\u52a8\u6d41\u7a0b\u7b2c30\u6b65\u8d85\u65f6\u62a5\u8b66(X/Y\u8f74\u542f\u52a8\u548c\u5b9a\u4f4d\u6267\u884c)")
    private boolean DB103502;
    @S7Variable(address = "DB103.DBX50.3", type = EDataType.BOOL)
    @S7Warning(value = "F8954_\u81ea\u52a8\u6d41\u7a0b\u7b2c40\u6b65\u8d85\u65f6\u62a5\u8b66(\u76ee\u6807\u5e93\u4f4d\u53d6/\u653e\u8d27\u63a2\u8d27)")
    private boolean DB103503;
    @S7Variable(address = "DB103.DBX50.4", type = EDataType.BOOL)
    @S7Warning(value = "F8955_\u81ea\u52a8\u6d41\u7a0b\u7b2c50\u6b65\u8d85\u65f6\u62a5\u8b66(\u63a2\u8d27\u5b8c\u6210\u540e\u8d27\u53c9\u4f38\u51fa)")
    private boolean DB103504;
    @S7Variable(address = "DB103.DBX50.5", type = EDataType.BOOL)
    @S7Warning(value = "F8956_\u81ea\u52a8\u6d41\u7a0b\u7b2c60\u6b65\u8d85\u65f6\u62a5\u8b66(Y\u8f74\u8d27\u67b6\u5185\u53d6/\u653e\u8d27\u5fae\u5347/\u964d)")
    private boolean DB103505;
    @S7Variable(address = "DB103.DBX50.6", type = EDataType.BOOL)
    @S7Warning(value = "F8957_\u81ea\u52a8\u6d41\u7a0b\u7b2c70\u6b65\u8d85\u65f6\u62a5\u8b66(\u8d27\u53c9\u6536\u56de)")
    private boolean DB103506;
    @S7Variable(address = "DB103.DBX50.7", type = EDataType.BOOL)
    @S7Warning(value = "F8958_\u81ea\u52a8\u6d41\u7a0b\u7b2c80\u6b65\u8d85\u65f6\u62a5\u8b66(\u8d27\u7269\u5224\u65ad\u548c\u653e\u8d27\u5224\u65ad)")
    private boolean DB103507;
    @S7Variable(address = "DB103.DBX51.0", type = EDataType.BOOL)
    @S7Warning(value = "F8959_\u81ea\u52a8\u6d41\u7a0b\u7b2c90\u6b65\u8d85\u65f6\u62a5\u8b66(\u53d6\u8d27\u5b8c\u6210\u540e\u653e\u8d27\u7ee7\u7eed)")
    private boolean DB103510;
    @S7Variable(address = "DB103.DBX51.1", type = EDataType.BOOL)
    @S7Warning(value = "F8960_\u81ea\u52a8\u6d41\u7a0b\u7b2c100\u6b65\u8d85\u65f6\u62a5\u8b66(\u653e\u8d27\u5b8c\u6210\u6d41\u7a0b\u7ed3\u675f)")
    private boolean DB103511;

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
    @S7Variable(address = "DB103.DBX51.7", type = EDataType.BOOL)
    @S7Warning(value = "F8966_\u81ea\u52a8\u6d41\u7a0b\u56e0\u8d85\u65f6\u62a5\u8b66\u6682\u505c")
    private boolean DB103517;
    @S7Variable(address = "DB103.DBX52.0", type = EDataType.BOOL)
    @S7Warning(value = "F8921_\u8d27\u7b3c\u68c0\u6d4b\u7684\u578b\u53f7  \u957f\u5ea6\u6570\u636e \u4e0e\u5f53\u524d\u8d27\u7269\u7684\u578b\u53f7\u4e0d\u5339\u914d  \u7ad9\u53f0\u53d6\u8d27")
    private boolean DB103520;
    @S7Variable(address = "DB103.DBX52.1", type = EDataType.BOOL)
    @S7Warning(value = "F8922_\u8d27\u7b3c\u68c0\u6d4b\u7684\u578b\u53f7  \u9ad8\u5ea6\u6570\u636e \u4e0e\u5f53\u524d\u8d27\u7269\u7684\u578b\u53f7\u4e0d\u5339\u914d  \u7ad9\u53f0\u53d6\u8d27")
    private boolean DB103521;
    @S7Variable(address = "DB103.DBX52.2", type = EDataType.BOOL)
    @S7Warning(value = "F8923_\u8d27\u7b3c\u8d27\u7269\u68c0\u6d4b  \u53d6\u8d27\u65f6\u8d27\u7269\u4f4d\u7f6e\u504f\u524d")
    private boolean DB103522;
    @S7Variable(address = "DB103.DBX52.3", type = EDataType.BOOL)
    @S7Warning(value = "F8924_\u8d27\u7b3c\u8d27\u7269\u68c0\u6d4b  \u53d6\u8d27\u65f6\u8d27\u7269\u4f4d\u7f6e\u504f\u540e")
    private boolean DB103523;
    @S7Variable(address = "DB103.DBX52.4", type = EDataType.BOOL)
    @S7Warning(value = "F8925_\u8d27\u7b3c\u4e8c\u6df1\u53d6\u653e\u8d27\u4efb\u52a1\u4f38\u53c9\u524d\u68c0\u6d4b\u5230\u4e00\u6df1\u6709\u8d27")
    private boolean DB103524;
    @S7Variable(address = "DB103.DBX52.5", type = EDataType.BOOL)
    @S7Warning(value = "F8926_\u8d27\u7b3c\u5907\u7528")
    private boolean DB103525;
    @S7Variable(address = "DB103.DBX52.6", type = EDataType.BOOL)
    @S7Warning(value = "F8927_\u8d27\u7b3c\u5907\u7528")
    private boolean DB103526;
    @S7Variable(address = "DB103.DBX52.7", type = EDataType.BOOL)
    @S7Warning(value = "F8928_\u8d27\u7b3c\u5907\u7528")
    private boolean DB103527;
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
    @S7Variable(address = "DB103.DBX53.7", type = EDataType.BOOL)
    @S7Warning(value = "F8936_\u8d27\u7b3c\u5907\u7528")
    private boolean DB103537;
    @S7Variable(address = "DB103.DBX54.0", type = EDataType.BOOL)
    @S7Warning(value = "\u5f53\u524d\u53d6\u8d27\u4f4d\u7684\u5939\u7d27\u6c14\u7f38\u672a\u677e\u5f00\u5230\u4f4d\uff0c\u65e0\u6cd5\u6267\u884c\u53d6\u8d27\u52a8\u4f5c")
    private boolean DB103540;
    @S7Variable(address = "DB103.DBX55.1", type = EDataType.BOOL)
    @S7Warning(value = "F9010_\u4e3b\u52a8\u68c0\u6d4b_\u524d\u65b9\u673a\u5e8a\u95e8\u68c0\u6d4b\u5230\u53ef\u80fd\u672a\u6253\u5f00\u62a5\u8b66")
    private boolean DB103551;
    @S7Variable(address = "DB103.DBX55.2", type = EDataType.BOOL)
    @S7Warning(value = "F9010 \u4e3b\u52a8\u68c0\u6d4b \u68c0\u6d4b\u673a\u5e8a\u95e8\u65f6\u65e0\u6cd5\u786e\u5b9a\u4f4d\u4e8e\u54ea\u4e2a\u7ad9\u53f0\u4f4d\u7f6e\u62a5\u8b66")
    private boolean DB103552;

    /**
     * Returns true when at least one flag in the list below is set. When every listed bit reads
     * false it returns false.
     */
    public boolean hasWarning() {
        // This list is written out by hand, so a new alarm field is only checked here once its
        // name is added to the list. getWarningMessage finds boolean fields through reflection and
        // needs no such list, so the two methods can disagree when this list lags behind the
        // fields.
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
        // The primitive fields are boxed into Boolean and unboxed again by the lambda. They can
        // never be null, so this cannot throw a NullPointerException.
        return Arrays.stream(array).anyMatch(k -> k);
    }

    /**
     * Builds the labels of every alarm bit that is currently set. Nothing set gives an empty list,
     * never null. Only fields declared in this class are scanned, not fields inherited from
     * PLCPackReader.
     */
    public List<String> getWarningMessage() {

        // getDeclaredFields returns fields in no guaranteed order. The messages are therefore not
        // promised to follow PLC address order, and callers should not rely on their position.
        return Arrays.stream(this.getClass().getDeclaredFields())
                .filter(c -> {
                    // Both primitive boolean and Boolean fields count. Any other type is dropped
                    // by the return false at the end.
                    if (c.getType() == Boolean.TYPE
                            || c.getType() == Boolean.class
                    ) {

                        try {
                            // The flags are private, so access must be opened before reflection
                            // can read them. Without this, get throws IllegalAccessException.
                            c.setAccessible(true);
                            // For a primitive field this yields a boxed Boolean.
                            Object obj = c.get(this);
                            // A null Boolean field is treated as not raised instead of being
                            // unboxed into a NullPointerException.
                            return obj != null && (Boolean) obj;
                        } catch (IllegalAccessException e) {
                            // A field that cannot be read is logged and then counted as not set.
                            // The call never fails because of one field.
                            e.printStackTrace();
                        }
                    }
                    // Fields that are not boolean, or that could not be read, never produce a
                    // message.
                    return false;
                }).map(this::getWarning)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    /**
     * Prints each declared field name followed by a comma. The output matches the name-comma form
     * of the list in hasWarning. It covers every declared field, not only boolean ones.
     */
    public static void main(String[] args) {
        Class<ReadAlarmDataPacker> readStateDataPackerClass = ReadAlarmDataPacker.class;
        // The same reflection call as getWarningMessage, so the printed order follows the same
        // unspecified field order.
        Field[] declaredFields = readStateDataPackerClass.getDeclaredFields();
        for (Field declaredField : declaredFields) {
            System.out.println(declaredField.getName() + ",");
        }
    }
}
