package com.melrelia.wcs.stacker.bean.plcpacker;

import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;

import java.io.Serializable;

public class ReadAlarmDataPacker extends PLCPackReader<ReadAlarmDataPacker> implements Serializable {

    //---------------------------------------------------------------------------------------------
    // =============================报警========================
    //---------------------------------------------------------------------------------------------
    @S7Warning("F8101_堆垛机与WCS通信中断报警")
    @S7Variable(address = "DB103.DBX0.0", type = EDataType.BOOL)
    private boolean DB10300;

    /**
     * Alarm codes follow the bit position as 8101 + 8 × byte + bit. For example, DBX0.1 gives
     * F8102 and DBX1.0 gives 8101 + 8 + 0 = F8109.
     */
    @S7Warning("F8102_堆垛机与站台通信中断报警")
    @S7Variable(address = "DB103.DBX0.1", type = EDataType.BOOL)
    private boolean DB10301;

    @S7Warning("F8103_堆垛机地面按钮盒急停报警")
    @S7Variable(address = "DB103.DBX0.2", type = EDataType.BOOL)
    private boolean DB10302;

    @S7Warning("F8104_堆垛机电控柜门上急停报警")
    @S7Variable(address = "DB103.DBX0.3", type = EDataType.BOOL)
    private boolean DB10303;

    @S7Warning("F8105_堆垛机红外/光通信断开故障")
    @S7Variable(address = "DB103.DBX0.4", type = EDataType.BOOL)
    private boolean DB10304;

    @S7Warning("F8106_堆垛机主接触器已断开报警")
    @S7Variable(address = "DB103.DBX0.5", type = EDataType.BOOL)
    private boolean DB10305;

    @S7Warning("F8107_堆垛机厂房火灾报警")
    @S7Variable(address = "DB103.DBX0.6", type = EDataType.BOOL)
    private boolean DB10306;

    @S7Warning("F8108_堆垛机安全钳装置报警")
    @S7Variable(address = "DB103.DBX0.7", type = EDataType.BOOL)
    private boolean DB10307;

    /**
     * Bits run 0 to 7 within a byte, so after DBX0.7 the address moves on to byte 1, bit 0. An S7
     * bit address never has a bit above 7.
     */
    @S7Warning("F8109_堆垛机断链保护装置报警")
    @S7Variable(address = "DB103.DBX1.0", type = EDataType.BOOL)
    private boolean DB10310;

    @S7Warning("F8110_堆垛机自动运行中前门安全打开报警")
    @S7Variable(address = "DB103.DBX1.1", type = EDataType.BOOL)
    private boolean DB10311;

    @S7Warning("F8111_堆垛机自动运行中后门安全打开报警")
    @S7Variable(address = "DB103.DBX1.2", type = EDataType.BOOL)
    private boolean DB10312;

    @S7Warning("F8112_堆垛机机载控制柜门打开报警")
    @S7Variable(address = "DB103.DBX1.3", type = EDataType.BOOL)
    private boolean DB10313;

    @S7Warning("F8113_堆垛机当前工作模式不合理")
    @S7Variable(address = "DB103.DBX1.4", type = EDataType.BOOL)
    private boolean DB10314;

    @S7Warning("F8114_堆垛机信号电源故障")
    @S7Variable(address = "DB103.DBX1.5", type = EDataType.BOOL)
    private boolean DB10315;

    @S7Warning("F8115_堆垛机动力电源故障")
    @S7Variable(address = "DB103.DBX1.6", type = EDataType.BOOL)
    private boolean DB10316;

    @S7Warning("F8116_堆垛机输送线端急停报警")
    @S7Variable(address = "DB103.DBX1.7", type = EDataType.BOOL)
    private boolean DB10317;

    /**
     * Byte 2 starts here, and its code is F8117 = 8101 + 8 × 2 + 0.
     */
    @S7Warning("F8117_堆垛机防撞触发报警")
    @S7Variable(address = "DB103.DBX2.0", type = EDataType.BOOL)
    private boolean DB10320;

    /**
     * Two readings are equal only when every bit listed in the chain below matches. An unequal
     * result therefore means at least one listed alarm bit differs between the two snapshots.
     */
    @Override
    public boolean equals(Object o) {
        // The same instance returns at once, before any hash code or field work.
        if (this == o) {
            return true;
        }
        // getClass is used rather than instanceof, so a subclass instance never equals a
        // ReadAlarmDataPacker. This keeps equals symmetric even if a subclass adds fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // hash codes are compared first as a quick rejection
        if (hashCode() != o.hashCode()) {
            // This rejection is correct only while two objects that agree on every compared field
            // always get the same hashCode. If hashCode read any other state, two readings with
            // identical bits could be reported unequal here.
            return false;
        }
        // The cast cannot fail, because the getClass check above guarantees o is exactly this
        // class.
        ReadAlarmDataPacker that = (ReadAlarmDataPacker) o;
        // Every comparison is == on primitive booleans, so no null handling is needed, and the
        // chain stops at the first differing bit. A field left out of this chain is ignored by
        // equality, so readings that differ only in that bit compare equal. A new alarm field has
        // to be added here and to hashCode together, or the hash check above and this chain
        // disagree.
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
}
