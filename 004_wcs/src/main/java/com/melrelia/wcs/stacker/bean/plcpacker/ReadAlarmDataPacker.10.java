package com.melrelia.wcs.stacker.bean.plcpacker;

import com.github.xingshuangs.iot.common.enums.EDataType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Variable;

import java.io.Serializable;

/**
 * Each boolean field mirrors one alarm bit in PLC data block 103. It is read through the
 * S7Variable address beside it, and the S7Warning text is the message paired with that bit. The
 * field name is the address with its punctuation dropped: DB103 plus byte 43 plus bit 0 gives
 * DB103430. Keeping names in step with addresses lets a field be found straight from a PLC
 * address.
 */
public class ReadAlarmDataPacker extends PLCPackReader<ReadAlarmDataPacker> implements Serializable {

    /**
     * The alarm codes follow the bit position, one code per bit: code = 8625 + 8 × (byte − 43) +
     * bit. For example, 43.0 gives F8625, 43.7 gives F8632 and 45.2 gives F8643. An entry added or
     * moved should keep its code, address and field name consistent with this sequence.
     */
    @S7Variable(address = "DB103.DBX43.0", type = EDataType.BOOL)
    @S7Warning("F8625_货叉2伸出超出设定值")
    private boolean DB103430;

    @S7Variable(address = "DB103.DBX43.1", type = EDataType.BOOL)
    @S7Warning("F8626_货叉2缩回超出设定值")
    private boolean DB103431;

    @S7Variable(address = "DB103.DBX43.2", type = EDataType.BOOL)
    @S7Warning("F8627_货叉2当前运行模式未启动")
    private boolean DB103432;

    @S7Variable(address = "DB103.DBX43.3", type = EDataType.BOOL)
    @S7Warning("F8628_货叉2左侧硬极限报警")
    private boolean DB103433;

    @S7Variable(address = "DB103.DBX43.4", type = EDataType.BOOL)
    @S7Warning("F8629_货叉2右侧硬极限报警")
    private boolean DB103434;

    @S7Variable(address = "DB103.DBX43.5", type = EDataType.BOOL)
    @S7Warning("F8630_货叉2电机1使能失败报警")
    private boolean DB103435;

    @S7Variable(address = "DB103.DBX43.6", type = EDataType.BOOL)
    @S7Warning("F8631_货叉2电机1报错报警")
    private boolean DB103436;

    @S7Variable(address = "DB103.DBX43.7", type = EDataType.BOOL)
    @S7Warning("F8632_货叉2电机1扭矩超限报警")
    private boolean DB103437;


    /**
     * Byte 44 carries on straight after bit 43.7 with no gap, so bit 44.0 holds the next code in
     * sequence, F8633.
     */
    @S7Variable(address = "DB103.DBX44.0", type = EDataType.BOOL)
    @S7Warning("F8633_货叉2电机1通讯故障")
    private boolean DB103440;

    @S7Variable(address = "DB103.DBX44.1", type = EDataType.BOOL)
    @S7Warning("F8634_货叉2电机2使能失败报警")
    private boolean DB103441;

    @S7Variable(address = "DB103.DBX44.2", type = EDataType.BOOL)
    @S7Warning("F8635_货叉2电机2报错报警")
    private boolean DB103442;

    @S7Variable(address = "DB103.DBX44.3", type = EDataType.BOOL)
    @S7Warning("F8636_货叉2电机2扭矩超限报警")
    private boolean DB103443;

    @S7Variable(address = "DB103.DBX44.4", type = EDataType.BOOL)
    @S7Warning("F8637_货叉2电机2通讯故障")
    private boolean DB103444;

    @S7Variable(address = "DB103.DBX44.5", type = EDataType.BOOL)
    @S7Warning("F8638_货叉2放货开始时的满入故障")
    private boolean DB103445;

    @S7Variable(address = "DB103.DBX44.6", type = EDataType.BOOL)
    @S7Warning("F8639_货叉2取货取出后的空出故障")
    private boolean DB103446;

    /**
     * Bit 44.7 follows the same code sequence as its neighbours. Its field name and address
     * therefore come from its position, not from its message text.
     */
    @S7Variable(address = "DB103.DBX44.7", type = EDataType.BOOL)
    @S7Warning("F8640_货叉1不在中心时开始启动定位任务报警")
    private boolean DB103447;

    /**
     * The bits from 45.0 onward carry spare-alarm texts. They are still declared and read exactly
     * like the others, so each spare keeps its slot in the code sequence.
     */
    @S7Variable(address = "DB103.DBX45.0", type = EDataType.BOOL)
    @S7Warning("F8641_货叉1备用")
    private boolean DB103450;

    @S7Variable(address = "DB103.DBX45.1", type = EDataType.BOOL)
    @S7Warning("F8642_货叉1备用")
    private boolean DB103451;

    @S7Variable(address = "DB103.DBX45.2", type = EDataType.BOOL)
    @S7Warning("F8643_货叉1备用")
    private boolean DB103452;

    /**
     * Each setter name repeats its field name in full. A field renamed to follow a changed address
     * needs its setter renamed with it, or the two stop matching.
     */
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

}
