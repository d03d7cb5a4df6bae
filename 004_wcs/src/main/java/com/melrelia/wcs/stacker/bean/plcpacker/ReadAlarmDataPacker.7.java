package com.melrelia.wcs.stacker.bean.plcpacker;

import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;

import java.io.Serializable;

public class ReadAlarmDataPacker extends PLCPackReader<ReadAlarmDataPacker> implements Serializable {
    /**
     * 堆垛机与WCS通信中断
     */
    @S7Variable(address = "DB103.DBX0.0", type = EDataType.BOOL)
    @S7Warning("F8101_堆垛机与WCS通信中断报警")
    private boolean DB10300;
    /**
     * 堆垛机与站台通信中断
     */
    @S7Variable(address = "DB103.DBX0.1", type = EDataType.BOOL)
    @S7Warning("F8102_堆垛机与站台通信中断报警")
    private boolean DB10301;
    /**
     * 堆垛机地面按钮盒急停
     */
    @S7Variable(address = "DB103.DBX0.2", type = EDataType.BOOL)
    @S7Warning("F8103_堆垛机地面按钮盒急停报警")
    private boolean DB10302;
    /**
     * 堆垛机电控柜门上急停
     */
    @S7Variable(address = "DB103.DBX0.3", type = EDataType.BOOL)
    @S7Warning("F8104_堆垛机电控柜门上急停报警")
    private boolean DB10303;
    /**
     * 堆垛机红外/光通信断开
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
     * 堆垛机厂房火灾
     */
    @S7Variable(address = "DB103.DBX0.6", type = EDataType.BOOL)
    @S7Warning("F8107_堆垛机厂房火灾报警")
    private boolean DB10306;
    /**
     * 堆垛机安全钳装置
     */
    @S7Variable(address = "DB103.DBX0.7", type = EDataType.BOOL)
    @S7Warning("F8108_堆垛机安全钳装置报警")
    private boolean DB10307;
    /**
     * 堆垛机断链保护装置
     */
    @S7Variable(address = "DB103.DBX1.0", type = EDataType.BOOL)
    @S7Warning("F8109_堆垛机断链保护装置报警")
    private boolean DB10310;
    /**
     * 堆垛机自动运行中前门安全打开
     */
    @S7Variable(address = "DB103.DBX1.1", type = EDataType.BOOL)
    @S7Warning("F8110_堆垛机自动运行中前门安全打开报警")
    private boolean DB10311;
    /**
     * 堆垛机自动运行中后门安全打开
     */
    @S7Variable(address = "DB103.DBX1.2", type = EDataType.BOOL)
    @S7Warning("F8111_堆垛机自动运行中后门安全打开报警")
    private boolean DB10312;
    /**
     * 堆垛机机载控制柜门打开
     */
    @S7Variable(address = "DB103.DBX1.3", type = EDataType.BOOL)
    @S7Warning("F8112_堆垛机机载控制柜门打开报警")
    private boolean DB10313;
    /**
     * 堆垛机当前工作模式不合理
     */
    @S7Variable(address = "DB103.DBX1.4", type = EDataType.BOOL)
    @S7Warning("F8113_堆垛机当前工作模式不合理")
    private boolean DB10314;
    /**
     * 堆垛机信号电源故障
     */
    @S7Variable(address = "DB103.DBX1.5", type = EDataType.BOOL)
    @S7Warning("F8114_堆垛机信号电源故障")
    private boolean DB10315;
    /**
     * 堆垛机动力电源故障
     */
    @S7Variable(address = "DB103.DBX1.6", type = EDataType.BOOL)
    @S7Warning("F8115_堆垛机动力电源故障")
    private boolean DB10316;
    /**
     * 堆垛机输送线端急停报警
     */
    @S7Variable(address = "DB103.DBX1.7", type = EDataType.BOOL)
    @S7Warning("F8116_堆垛机输送线端急停报警")
    private boolean DB10317;
    /**
     * 堆垛机防撞触发报警
     */
    @S7Variable(address = "DB103.DBX2.0", type = EDataType.BOOL)
    @S7Warning("F8117_堆垛机防撞触发报警")
    private boolean DB10320;

    /**
     * Folds every listed alarm bit into one int. Two packers with the same bits set produce the
     * same hash. Objects that are equal must hash equal, so any field used for equality has to
     * appear in this list.
     */
    @Override
    public int hashCode() {
        // The seed is the first bit itself rather than a constant. A packer with every bit false
        // therefore hashes to 0. Worked example: DB10300 true, DB10301 false and DB10302 true give
        // 1, then 31 * 1 + 0 = 31, then 31 * 31 + 1 = 962.
        int result = DB10300 ? 1 : 0;
        // Each step multiplies the running value by 31 before adding the next bit, so a field's
        // position weights its influence. Swapping two lines changes the hash of any state where
        // those two bits differ, though equality is unaffected. The multiplication overflows
        // silently in int arithmetic. With this many fields the early bits wrap many times, so the
        // result is neither a count of set alarms nor guaranteed positive. Different alarm sets
        // can collide, so the hash can narrow a lookup but cannot identify an alarm state by
        // itself.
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
        // From byte 10 onward, the byte part of the name has two digits. DB103100 is byte 10 bit
        // 0, not byte 100 bit 0. The last digit is always the bit and everything between DB103 and
        // it is the byte.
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
        // DB103551 is byte 55 bit 1, following the same rule: the last digit is the bit, the
        // digits before it are the byte.
        result = 31 * result + (DB103551 ? 1 : 0);
        result = 31 * result + (DB103552 ? 1 : 0);
        // The value depends only on the boolean fields listed above. It stays fixed while none of
        // them change, and it changes as soon as a single alarm bit flips. A packer used as a key
        // in a hash-based map or set must not have its bits updated after insertion. Otherwise it
        // stays filed under its old hash and lookups with the new state will miss it.
        return result;
    }
}
