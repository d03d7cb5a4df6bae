/*
 * Polls an S7 PLC for a conveyor line's status bits and keeps them in one shared static snapshot.
 * It mirrors three of those bits into database location records and gives callers copies of the
 * snapshot. initConnect must run first, since it builds the client that every read goes through.
 * Each run() pass reads all bits under the class lock and then updates locations 513, 514 and 515.
 * The two static synchronized getters take the same lock, so they never copy while a run() pass is
 * writing. getStationAllInfo appends address-tagged beans to a caller's list, and
 * getStationAllInfoMes fills a caller's map with JSON copies grouped under four keys.
 */
package com.melrelia.wcs.stacker.server.station;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.xingshuangs.iot.protocol.s7.enums.EPlcType;
import com.github.xingshuangs.iot.protocol.s7.serializer.S7Serializer;
import com.github.xingshuangs.iot.protocol.s7.service.S7PLC;
import com.melrelia.common.utils.bean.BeanUtils;
import com.melrelia.common.utils.spring.SpringUtils;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.enums.BaseLocationStatus;
import com.melrelia.wcs.service.IBaseLocationService;
import com.melrelia.wcs.stacker.bean.station.ReadStateDataStation;
import com.melrelia.wcs.stacker.bean.station.Station1;
import com.melrelia.wcs.stacker.bean.station.Station2;
import com.melrelia.wcs.stacker.bean.station.Station3;
import com.melrelia.wcs.stacker.bean.station.Station4;
import com.melrelia.wcs.stacker.bean.station.Station5;
import com.melrelia.wcs.stacker.bean.station.Station6;
import com.melrelia.wcs.stacker.bean.station.StationAccess1;
import com.melrelia.wcs.stacker.bean.station.StationAccess2;
import com.melrelia.wcs.stacker.bean.station.StationChipConveyor;
import com.melrelia.wcs.stacker.bean.station.StationLoad;
import com.melrelia.wcs.stacker.bean.station.StationThreeDimensional;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 连动线
 */
public class StationDrive extends StationRunnable {

    private static final Logger log = LoggerFactory.getLogger(StationDrive.class);

    //连接标识
    public static boolean isConnected = false;

    /**
     * initConnect overwrites this with the address it is given, even when the connection then
     * fails. run() puts it in its failure log, so log lines name whichever PLC initConnect was
     * last called for.
     */
    public static String host = "192.0.0.201";

    /**
     * One client is shared by every instance and every static method. Each initConnect call
     * replaces it with a new object instead of reusing the old one, and readStationState always
     * reads through whatever this holds at that moment.
     */
    public static S7PLC s7;

    /**
     * Bound to the client that was current when it was created. A later failed initConnect leaves
     * it untouched, so it can still refer to an earlier client.
     */
    public static S7Serializer s7Serializer;

    /**
     * A single mutable snapshot shared by all passes and readers. readStationState writes it in
     * place, and the getters copy its values into new beans under the class lock. What they hand
     * out therefore stays as it was when later passes write here.
     */
    public static ReadStateDataStation readStateDataStation = new ReadStateDataStation();

    /**
     * Builds a new client for address, tries to open it and reports whether it is connected.
     * Precondition: type must be non-null, because type == 1 unboxes the Integer and a null throws
     * NullPointerException before any client is built.
     */
    public static boolean initConnect(String address, Integer type) {
        host = address;
        if (type == 1) {
            // Type 1 uses the S1500 constructor with only type and address, leaving every other
            // setting to the library.
            s7 = new S7PLC(EPlcType.S1500, address);
        } else {
            // Any type other than 1 lands here, e.g. 0, 2 or a negative number. It gets the S1200
            // type plus four extra constructor arguments passed as written; the last is the
            // product 2 * 240, i.e. 480.
            s7 = new S7PLC(EPlcType.S1200, address, 102, 0, 1, 2 * 240);
        }

        // The outcome depends on whether the link can be opened. s7Serializer is created and
        // isConnected set to true only on this branch.
        try {
            // A throwing connect is only logged. Control still reaches checkConnected, so a caller
            // learns of the failure through the false return and the flag, never through an
            // exception.
            s7.connect();
        } catch (Exception e) {
            log.error("连接异常" + address, e);
        }
        if (s7.checkConnected()) {
            log.info("连接成功" + address);
            s7Serializer = S7Serializer.newInstance(s7);
            // This is set before any run() pass has read data. A true value right after this call
            // means the link opened, not that the snapshot already holds PLC values.
            isConnected = true;
            return true;
        } else {
            log.info("连接异常" + address);
            // A failed call also clears a true value left by an earlier successful connection.
            isConnected = false;
            return false;
        }
    }

    /**
     * One poll per call: the whole read-and-update pass runs inside the lock, and the flag is then
     * set from whether that pass threw.
     */
    @Override
    public void run() {
        try {
            // The class object is the same monitor that the static synchronized getters lock on.
            // getStationAllInfo and getStationAllInfoMes therefore wait until a whole pass,
            // location updates included, has finished. Because the lock is per class, not per
            // instance, run() calls on different StationDrive objects also never overlap.
            synchronized (StationDrive.class) { readStationState(); }
            // The flag returns to true only after every read has finished without an exception
            // and all three location updates have been attempted.
            isConnected = true;
        } catch (Exception e) {
            // Every exception from a PLC read lands here. A database error is logged inside
            // updateLocation instead. The exception is logged but not rethrown, and the next run
            // starts a full pass again.
            log.error("连动线读取异常" + host, e);
            isConnected = false;
        }
    }

    /**
     * Reads every listed bit into the shared snapshot in a fixed order, then derives three
     * location states from it. If a read throws, the pass stops at that call. Bits before it hold
     * new values, bits after it keep the previous pass's values, and none of the three location
     * updates runs.
     */
    private void readStationState() {
        // Each call passes the current client and a getter reference to setField on the snapshot;
        // the method reference is the only thing that changes from call to call. Suffixes rise in
        // order, and within a group their last digit runs from 0 to 7, e.g. DBX00 to DBX07, then
        // DBX10 to DBX17.
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX00);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX01);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX02);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX03);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX04);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX05);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX06);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX07);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX10);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX11);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX12);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX13);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX14);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX15);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX16);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX17);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX20);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX21);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX22);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX23);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX24);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX25);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX26);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX27);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX30);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX31);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX32);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX33);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX34);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX35);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX36);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX37);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX40);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX41);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX42);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX43);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX44);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX45);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX46);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX47);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX50);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX51);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX52);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX53);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX54);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX55);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX56);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX57);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX60);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX61);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX62);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX63);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX64);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX65);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX66);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX67);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX70);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX71);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX72);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX73);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX74);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX75);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX76);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX77);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX80);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX81);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX82);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX83);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX84);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX85);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX86);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX87);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX90);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX91);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX92);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX93);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX94);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX95);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX96);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX97);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX100);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX101);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX102);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX103);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX104);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX105);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX106);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX107);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX110);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX111);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX112);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX113);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX114);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX115);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX116);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX117);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX120);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX121);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX122);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX123);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX124);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX125);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX126);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX127);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX130);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX131);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX132);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX133);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX134);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX135);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX136);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX137);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX140);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX141);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX142);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX143);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX144);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX145);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX146);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX147);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX150);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX151);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX152);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX153);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX154);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX155);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX156);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX157);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX160);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX161);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX162);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX163);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX164);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX165);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX166);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX167);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX170);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX171);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX172);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX173);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX174);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX175);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX176);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX177);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX180);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX181);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX182);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX183);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX184);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX185);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX186);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX187);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX190);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX191);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX192);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX193);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX194);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX195);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX196);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX197);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX200);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX201);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX202);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX203);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX204);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX205);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX206);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX207);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX210);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX211);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX212);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX213);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX214);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX215);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX216);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX217);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX220);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX221);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX222);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX223);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX224);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX225);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX226);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX227);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX230);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX231);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX232);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX233);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX234);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX235);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX236);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX237);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX240);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX241);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX242);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX243);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX244);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX245);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX246);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX247);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX250);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX251);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX252);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX253);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX254);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX255);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX256);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX257);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX260);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX261);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX262);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX263);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX264);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX265);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX266);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX267);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX270);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX271);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX272);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX273);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX274);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX275);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX276);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX277);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX280);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX281);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX282);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX283);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX284);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX285);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX286);
        // DBX287, read here, is the only bit the chip-pickup update at the end of this method
        // tests.
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX287);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX290);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX291);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX292);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX293);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX294);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX295);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX296);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX297);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX300);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX301);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX302);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX303);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX304);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX305);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX306);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX307);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX310);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX311);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX312);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX313);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX314);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX315);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX316);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX317);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX320);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX321);
        // DBX323, DBX324 and DBX325, read on this and the next two lines, together decide location
        // 513 below.
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX322);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX323);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX324);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX325);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX326);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX327);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX330);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX331);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX332);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX333);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX334);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX335);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX336);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX337);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX340);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX341);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX342);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX343);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX344);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX345);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX346);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX347);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX350);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX351);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX352);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX353);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX360);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX361);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX362);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX363);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX364);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX365);
        // DBX363 and DBX364 (the two lines before this) and DBX365 here decide location 514 below.
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX366);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX367);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX370);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX371);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX372);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX373);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX374);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX375);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX376);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX377);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX380);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX381);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX382);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX383);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX384);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX385);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX386);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX387);
        // These are the last reads of the pass. The location checks below run after them inside
        // the same lock, so they see only values written by this pass, or by earlier passes if
        // this pass had thrown.
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX390);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX391);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX392);
        readStateDataStation.setField(s7, ReadStateDataStation::getDBX393);

        //改变单托双托取货位置状态
        if (readStateDataStation.getDBX363() && readStateDataStation.getDBX364() && readStateDataStation.getDBX365()) {
            // REAL needs DBX363, DBX364 and DBX365 all true. For example, true, true, false falls
            // to the else branch and writes EMPTY. One branch always runs, so every pass issues a
            // database write for location 514 even when its status has not changed.
            updateLocation(514L, BaseLocationStatus.REAL);
        } else {
            updateLocation(514L, BaseLocationStatus.EMPTY);
        }
        //改变单托双托取货位置状态
        if (readStateDataStation.getDBX323() && readStateDataStation.getDBX324() && readStateDataStation.getDBX325()) {
            // Same rule as for 514, but over DBX323 to DBX325. The two checks are independent, so
            // locations 513 and 514 can end up in different states after the same pass.
            updateLocation(513L, BaseLocationStatus.REAL);
        } else {
            updateLocation(513L, BaseLocationStatus.EMPTY);
        }
        //改变芯片取货位置状态
        if (readStateDataStation.getDBX287()) {
            // Location 515 follows one bit: DBX287 true gives REAL, false gives EMPTY. This write
            // is still attempted when the 513 or 514 write failed, because updateLocation logs and
            // returns instead of throwing.
            updateLocation(515L, BaseLocationStatus.REAL);
        } else {
            updateLocation(515L, BaseLocationStatus.EMPTY);
        }
    }

    /**
     * 修改状态位置信息
     */
    private static void updateLocation(Long id, BaseLocationStatus locationStatus) {
        // A fresh object is built with only id, status value and update time set. What updateById
        // does with the unset fields is up to the service implementation.
        BaseLocation baseLocation = new BaseLocation();
        baseLocation.setId(id);
        // Stores the enum's getValue() result, not the enum constant itself.
        baseLocation.setLocationStatus(locationStatus.getValue());
        // Stamps the time of this pass, so each write moves the update time forward even when the
        // status stays the same.
        baseLocation.setUpdateTime(new Date());
        try {
            // The service bean is fetched from the Spring context on every call, so this relies on
            // that context being available whenever a pass runs.
            SpringUtils.getBean(IBaseLocationService.class).updateById(baseLocation);
        } catch (Exception e) {
            // The exception stops here, so one failing id neither skips the remaining location
            // writes nor clears isConnected in run().
            log.error("修改位置状态异常" + id, e);
        }
    }

    /**
     * Appends eleven new beans to the caller's list, each filled from the current snapshot. The
     * fixed order is station1 to station6, stationAccess1, stationAccess2, stationLoad,
     * stationThreeDimensional and stationChipConveyor. The list is only appended to, never
     * cleared, so passing the same list twice yields 22 entries; a null list throws at the first
     * add.
     */
    public static synchronized void getStationAllInfo(List<Object> objects) {
        Station6 station6 = new Station6();
        Station5 station5 = new Station5();
        Station4 station4 = new Station4();
        Station3 station3 = new Station3();
        Station2 station2 = new Station2();
        Station1 station1 = new Station1();
        StationAccess1 stationAccess1 = new StationAccess1();
        StationAccess2 stationAccess2 = new StationAccess2();
        StationLoad stationLoad = new StationLoad();
        StationThreeDimensional stationThreeDimensional = new StationThreeDimensional();
        StationChipConveyor stationChipConveyor = new StationChipConveyor();

        // Each copy targets a separate new object, so later passes write the shared snapshot, not
        // these beans.
        BeanUtils.copyProperties(readStateDataStation, station1);
        BeanUtils.copyProperties(readStateDataStation, station2);
        BeanUtils.copyProperties(readStateDataStation, station3);
        BeanUtils.copyProperties(readStateDataStation, station4);
        BeanUtils.copyProperties(readStateDataStation, station5);
        BeanUtils.copyProperties(readStateDataStation, station6);
        BeanUtils.copyProperties(readStateDataStation, stationAccess1);
        BeanUtils.copyProperties(readStateDataStation, stationAccess2);
        BeanUtils.copyProperties(readStateDataStation, stationLoad);
        BeanUtils.copyProperties(readStateDataStation, stationThreeDimensional);
        BeanUtils.copyProperties(readStateDataStation, stationChipConveyor);

        // The setters return the bean, so each line sets addresses and appends in one expression.
        // Within DB10, station n's open bit is byte 4n bit 7, stop is byte 4n+1 bit 1 and reset is
        // byte 4n+1 bit 0. For example, n = 3 gives DB10.DBX12.7, DB10.DBX13.1 and DB10.DBX13.0.
        objects.add(station1.setOpenAddress("DB10.DBX4.7").setStopAddress("DB10.DBX5.1").setResetAddress("DB10.DBX5.0"));
        objects.add(station2.setOpenAddress("DB10.DBX8.7").setStopAddress("DB10.DBX9.1").setResetAddress("DB10.DBX9.0"));
        // Among the stations, only station3 and station4 also get Kp and Qm addresses, at bits 3
        // and 4 of their second byte: 13.3 and 13.4 here, 17.3 and 17.4 for station4.
        objects.add(station3.setOpenAddress("DB10.DBX12.7").setStopAddress("DB10.DBX13.1").setResetAddress("DB10.DBX13.0").setKpAddress("DB10.DBX13.3").setQmAddress("DB10.DBX13.4"));
        objects.add(station4.setOpenAddress("DB10.DBX16.7").setStopAddress("DB10.DBX17.1").setResetAddress("DB10.DBX17.0").setKpAddress("DB10.DBX17.3").setQmAddress("DB10.DBX17.4"));
        objects.add(station5.setOpenAddress("DB10.DBX20.7").setStopAddress("DB10.DBX21.1").setResetAddress("DB10.DBX21.0"));
        objects.add(station6.setOpenAddress("DB10.DBX24.7").setStopAddress("DB10.DBX25.1").setResetAddress("DB10.DBX25.0"));
        // Each access bean uses one byte, 32 for stationAccess1 and 36 for stationAccess2. Sj is
        // at bit 0, Xz at bit 1 and Dt at bit 2, though the setters are called in a different
        // order than the bits.
        objects.add(stationAccess1.setSjAddress("DB10.DBX32.0").setDtAddress("DB10.DBX32.2").setXzAddress("DB10.DBX32.1"));
        objects.add(stationAccess2.setSjAddress("DB10.DBX36.0").setDtAddress("DB10.DBX36.2").setXzAddress("DB10.DBX36.1"));
        // These last three beans are added with no address set and carry only the values copied
        // from the snapshot.
        objects.add(stationLoad);
        objects.add(stationThreeDimensional);
        objects.add(stationChipConveyor);
    }

    /**
     * Fills the caller's map with four lists: "station" holds six entries, "stationAccess" two,
     * and "stationLoad" and "stationThreeDimensional" one each. Unlike getStationAllInfo, it
     * builds no chip-conveyor bean and sets no addresses. put replaces earlier values under the
     * same keys, so reusing a map overwrites it. It shares the class lock with run().
     */
    public static synchronized void getStationAllInfoMes(Map<String, Object> map) {
        ArrayList<Object> stations = new ArrayList<>();
        ArrayList<Object> stationLoads = new ArrayList<>();
        ArrayList<Object> stationAccesss = new ArrayList<>();
        ArrayList<Object> stationThreeDimensionals = new ArrayList<>();
        Station6 station6 = new Station6();
        Station5 station5 = new Station5();
        Station4 station4 = new Station4();
        Station3 station3 = new Station3();
        Station2 station2 = new Station2();
        Station1 station1 = new Station1();

        StationAccess1 stationAccess1 = new StationAccess1();
        StationAccess2 stationAccess2 = new StationAccess2();
        StationLoad stationLoad = new StationLoad();
        StationThreeDimensional stationThreeDimensional = new StationThreeDimensional();


        BeanUtils.copyProperties(readStateDataStation, station1);
        BeanUtils.copyProperties(readStateDataStation, station2);
        BeanUtils.copyProperties(readStateDataStation, station3);
        BeanUtils.copyProperties(readStateDataStation, station4);
        BeanUtils.copyProperties(readStateDataStation, station5);
        BeanUtils.copyProperties(readStateDataStation, station6);
        BeanUtils.copyProperties(readStateDataStation, stationAccess1);
        BeanUtils.copyProperties(readStateDataStation, stationAccess2);
        BeanUtils.copyProperties(readStateDataStation, stationLoad);
        BeanUtils.copyProperties(readStateDataStation, stationThreeDimensional);
        // Each bean is serialized with fastjson and parsed back, so the lists hold parsed JSON
        // values, not the bean objects. Only properties that fastjson serializes survive, and with
        // fastjson's default toJSONString settings, null-valued properties are left out.
        stations.add(JSONObject.parse(JSON.toJSONString(station1)));
        stations.add(JSONObject.parse(JSON.toJSONString(station2)));
        stations.add(JSONObject.parse(JSON.toJSONString(station3)));
        stations.add(JSONObject.parse(JSON.toJSONString(station4)));
        stations.add(JSONObject.parse(JSON.toJSONString(station5)));
        stations.add(JSONObject.parse(JSON.toJSONString(station6)));
        stationAccesss.add(JSONObject.parse(JSON.toJSONString(stationAccess1)));
        stationAccesss.add(JSONObject.parse(JSON.toJSONString(stationAccess2)));
        // stationLoad and stationThreeDimensional each get their own single-entry list, so every
        // key in the map holds a list, whatever its size.
        stationLoads.add(JSONObject.parse(JSON.toJSONString(stationLoad)));
        stationThreeDimensionals.add(JSONObject.parse(JSON.toJSONString(stationThreeDimensional)));
        // These key strings are what map readers look up, as spelled here; the list kept in
        // stationAccesss goes under "stationAccess".
        map.put("station", stations);
        map.put("stationAccess", stationAccesss);
        map.put("stationLoad", stationLoads);
        map.put("stationThreeDimensional", stationThreeDimensionals);
    }
}
