package com.melrelia.wcs.stacker.bean.plcpacker;

import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;

import java.io.Serializable;

/**
 * Alarm flags read from the stacker PLC's DB103 block, with their accessors.
 */
public class ReadAlarmDataPacker extends PLCPackReader<ReadAlarmDataPacker> implements Serializable {

        /**
         * 8608
         */
        @S7Variable(address = "DB103.DBX40.7", type = EDataType.BOOL)
        @S7Warning("F8608_货叉2左缩回超时报警")
        private boolean DB103407;

        /**
         * 8609
         */
        @S7Variable(address = "DB103.DBX41.0", type = EDataType.BOOL)
        @S7Warning("F8609_货叉2右缩回超时报警")
        private boolean DB103410;

        /**
         * 8610
         */
        @S7Variable(address = "DB103.DBX41.1", type = EDataType.BOOL)
        @S7Warning("F8610_货叉2左侧极限报警")
        private boolean DB103411;

        /**
         * 8611
         */
        @S7Variable(address = "DB103.DBX41.2", type = EDataType.BOOL)
        @S7Warning("F8611_货叉2右侧极限报警")
        private boolean DB103412;

        /**
         * 8612
         */
        @S7Variable(address = "DB103.DBX41.3", type = EDataType.BOOL)
        @S7Warning("F8612_货叉2中心定位传感器故障")
        private boolean DB103413;

        /**
         * 8613
         */
        @S7Variable(address = "DB103.DBX41.4", type = EDataType.BOOL)
        @S7Warning("F8613_货叉2货物左超")
        private boolean DB103414;

        /**
         * 8614
         */
        @S7Variable(address = "DB103.DBX41.5", type = EDataType.BOOL)
        @S7Warning("F8614_货叉2货物右超")
        private boolean DB103415;

        /**
         * 8615
         */
        @S7Variable(address = "DB103.DBX41.6", type = EDataType.BOOL)
        @S7Warning("F8615_货叉2货物前超")
        private boolean DB103416;

        /**
         * 8616
         */
        @S7Variable(address = "DB103.DBX41.7", type = EDataType.BOOL)
        @S7Warning("F8616_货叉2货物后超")
        private boolean DB103417;

        /**
         * 8617
         */
        @S7Variable(address = "DB103.DBX42.0", type = EDataType.BOOL)
        @S7Warning("F8617_货叉2货物超高1")
        private boolean DB103420;

        /**
         * 8618
         */
        @S7Variable(address = "DB103.DBX42.1", type = EDataType.BOOL)
        @S7Warning("F8618_货叉2货物超高2")
        private boolean DB103421;

        /**
         * 8619
         */
        @S7Variable(address = "DB103.DBX42.2", type = EDataType.BOOL)
        @S7Warning("F8619_货叉2货物超高3")
        private boolean DB103422;

        /**
         * 8620
         */
        @S7Variable(address = "DB103.DBX42.3", type = EDataType.BOOL)
        @S7Warning("F8620_货叉2货物超高4")
        private boolean DB103423;

        /**
         * 8621
         */
        @S7Variable(address = "DB103.DBX42.4", type = EDataType.BOOL)
        @S7Warning("F8621_货叉2外形检测超限报警")
        private boolean DB103424;

        /**
         * 8622
         */
        @S7Variable(address = "DB103.DBX42.5", type = EDataType.BOOL)
        @S7Warning("F8622_货叉2运行方向错误报警")
        private boolean DB103425;

        /**
         * 8623
         */
        @S7Variable(address = "DB103.DBX42.6", type = EDataType.BOOL)
        @S7Warning("F8623_货叉2自动伸缩运行超时报警")
        private boolean DB103426;

        /**
         * 8624
         */
        @S7Variable(address = "DB103.DBX42.7", type = EDataType.BOOL)
        @S7Warning("F8624_货叉2自动运行设定值超限报警")
        private boolean DB103427;

        /**
         * 8625
         */
        @S7Variable(address = "DB103.DBX43.0", type = EDataType.BOOL)
        @S7Warning("F8625_货叉2伸出超出设定值")
        private boolean DB103430;

        /**
         * 8626
         */
        @S7Variable(address = "DB103.DBX43.1", type = EDataType.BOOL)
        @S7Warning("F8626_货叉2缩回超出设定值")
        private boolean DB103431;

        /**
         * 8641
         */
        @S7Variable(address = "DB103.DBX45.0", type = EDataType.BOOL)
        @S7Warning("F8641_货叉1备用")
        private boolean DB103450;

        /**
         * Returns the flag at DB103.DBX40.7, alarm F8608 (fork 2 left retract timeout). Getter
         * names are built from the block number, the byte offset and the bit index 0 to 7, so
         * DB103 byte 40 bit 7 becomes DB103407. The field is a plain Java boolean, so it reads
         * false until a value has been stored into it.
         */
        public boolean isDB103407() {
                return DB103407;
        }

        /**
         * Bit indexes stop at 7 and then move to bit 0 of the next byte, so the flag after DBX40.7
         * is DBX41.0, named DB103410. This one is F8609, fork 2 right retract timeout.
         */
        public boolean isDB103410() {
                return DB103410;
        }

        public boolean isDB103411() {
                return DB103411;
        }

        /**
         * Flag at DBX41.2, alarm F8611, fork 2 right-side limit. True means the bit is set,
         * matching the BOOL type declared on the field.
         */
        public boolean isDB103412() {
                return DB103412;
        }

        /**
         * Flag at DBX41.3, alarm F8612, fork 2 centre positioning sensor fault. The number in the
         * field's own comment, 8612, is the same as the digits after F in its warning label.
         */
        public boolean isDB103413() {
                return DB103413;
        }

        /**
         * Flag at DBX41.4, alarm F8613, fork 2 load overhanging on the left. Bits 41.4 to 41.7 are
         * the four overhang directions, left, right, front and back, in that order.
         */
        public boolean isDB103414() {
                return DB103414;
        }

        /**
         * Flag at DBX41.5, alarm F8614, fork 2 load overhanging on the right.
         */
        public boolean isDB103415() {
                return DB103415;
        }

        /**
         * Flag at DBX41.6, alarm F8615, fork 2 load overhanging at the front.
         */
        public boolean isDB103416() {
                return DB103416;
        }

        /**
         * Flag at DBX41.7, alarm F8616, fork 2 load overhanging at the back. This is the last bit
         * of byte 41. The next flag starts byte 42 at bit 0.
         */
        public boolean isDB103417() {
                return DB103417;
        }

        /**
         * Flag at DBX42.0, named DB103420, alarm F8617, fork 2 load over height 1. Bits 42.0 to
         * 42.3 carry over-height levels 1 to 4, one bit per level. Any combination of them can be
         * true at the same time.
         */
        public boolean isDB103420() {
                return DB103420;
        }

        /**
         * Flag at DBX42.1, alarm F8618, fork 2 load over height 2.
         */
        public boolean isDB103421() {
                return DB103421;
        }

        /**
         * Flag at DBX42.2, alarm F8619, fork 2 load over height 3.
         */
        public boolean isDB103422() {
                return DB103422;
        }

        /**
         * Flag at DBX42.3, alarm F8620, fork 2 load over height 4.
         */
        public boolean isDB103423() {
                return DB103423;
        }

        /**
         * Flag at DBX42.4, alarm F8621, fork 2 shape check out of limits.
         */
        public boolean isDB103424() {
                return DB103424;
        }

        /**
         * Flag at DBX42.5, alarm F8622, fork 2 wrong running direction.
         */
        public boolean isDB103425() {
                return DB103425;
        }

        /**
         * Flag at DBX42.6, alarm F8623, fork 2 automatic extend or retract run timeout.
         */
        public boolean isDB103426() {
                return DB103426;
        }

        /**
         * Flag at DBX42.7, alarm F8624, fork 2 automatic run setpoint out of limits. This is the
         * last bit of byte 42.
         */
        public boolean isDB103427() {
                return DB103427;
        }

        /**
         * Flag at DBX43.0, named DB103430, alarm F8625, fork 2 extended beyond the setpoint. It
         * pairs with the retract flag at DBX43.1.
         */
        public boolean isDB103430() {
                return DB103430;
        }

        /**
         * Flag at DBX43.1, alarm F8626, fork 2 retracted beyond the setpoint. No flag in this
         * class is mapped to bits 43.2 through 44.7. The next declared flag is at DBX45.0.
         */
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

        /**
         * Flag at DBX45.0, named DB103450, alarm F8641, labelled as a fork 1 spare bit. Its alarm
         * number is 15 past F8626, and its address does not follow straight on from DBX43.1. Both
         * values come from the field's annotations, so check them there before moving this bit.
         */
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

        public boolean isDB103540() {
                return DB103540;
        }

        public boolean isDB103551() {
                return DB103551;
        }

        public boolean isDB103552() {
                return DB103552;
        }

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
}
