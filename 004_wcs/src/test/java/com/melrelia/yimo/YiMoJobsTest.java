package com.melrelia.yimo;

import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;
import com.melrelia.screens.JobsTestBase;
import com.melrelia.stubs.bcr.BcrStandIn;
import com.melrelia.stubs.plc.PlcStandIns;
import com.melrelia.stubs.plc.StackerPlc;
import com.melrelia.stubs.plc.StationPlc;
import com.melrelia.wcs.stacker.bean.plcpacker.PauseAbleThreadPool;
import com.melrelia.wcs.stacker.bean.station.StationAccess1;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import java.net.Socket;
import java.util.Arrays;
import java.util.concurrent.ThreadLocalRandom;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.http.MediaType.APPLICATION_JSON;

/**
 * The machine-tool MES handshake (POST /yimo/receiveTaskInfo): the MES names locations by
 * number (wcs_base_location.distance, which no endpoint sets, so it is written here); a move runs
 * on the stacker of the destination's tunnel, which is also the stacker yimo.stacker-ip names (the
 * one the status poll, the return to origin and the emergency stops act on); the access station and
 * the lights are bits of the station PLC; the scan reads the barcode reader access station 1 keeps
 * open (here one of this test's own). PLCs and reader are the stand-ins. The MES polls with ask 999
 * and sees the task done as finish 1.
 */
@SpringBootTest
@AutoConfigureMockMvc
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class YiMoJobsTest extends JobsTestBase {
    private static final String STATION_IP = "127.0.12.4", READER_IP = "127.0.12.8";

    @Value("${yimo.stacker-ip}")
    private String stackerIp;

    private final int d = ThreadLocalRandom.current().nextInt(10_000, 200_000) * 10;
    private StackerPlc stacker;
    private StationPlc station;

    @BeforeAll
    void devices() throws Exception {
        if (PlcStandIns.get(stackerIp) == null) {
            PlcStandIns.start("stacker", stackerIp);
        }
        stacker = PlcStandIns.get(stackerIp);
        station = PlcStandIns.start("station", STATION_IP);
        tunnel("T" + n);
        post("/wcs/plcConnect/add", "plcName", "S" + n, "ip", stackerIp, "type", 1, "deviceType", 1, "tunnel", "T" + n, "enable", 0);
        post("/wcs/plcConnect/add", "plcName", "P" + n, "ip", STATION_IP, "type", 1, "deviceType", 3, "enable", 0);
        switchPlc("S", "1"); // a stacker already started stays as it is
        switchPlc("P", "1");
    }

    @AfterAll
    void release() throws Exception {
        switchPlc("P", "0");
        switchPlc("S", "0");
        PlcStandIns.stop(STATION_IP);
        jdbc.update("delete from wcs_base_tunnel where tunnel = ?", "T" + n);
        jdbc.update("delete from wcs_ecs_plc_exception_message where plc_name = ?", "S" + n);
        jdbc.update("delete from wcs_ecs_plc_connect where plc_name in (?, ?)", "S" + n, "P" + n);
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("delete from ecs_task_log where location like ?", n + "%");
        jdbc.update("delete from wcs_base_location where tunnel = ?", "T" + n);
    }

    @BeforeEach
    void idle() throws Exception {
        stacker.setFault(false);
        assertEquals(0, (int) yimo("ask", 1, "finish", 0).read("$.data.ask")); // the MES's reset
    }

    @Test
    void pickAndPlaceDrivesTheStacker() throws Exception {
        location(1, 0, "1", 2);
        location(2, 0, "1", 0);
        DocumentContext answer = move(d + 1, d + 2);
        assertEquals(Arrays.asList("指令发送成功", 0), Arrays.asList(answer.read("$.msg"), answer.read("$.data.ask")));
        assertEquals(6, (int) doneState().read("$.ask"));
        assertEquals(Arrays.asList(0, 2), jdbc.queryForList("select location_status from wcs_base_location where distance in (?, ?) order by distance",
                Integer.class, d + 1, d + 2));
        assertEquals(Arrays.asList(n + 1, n + 2), Arrays.asList(jdbc.queryForMap("select location, location_to from ecs_task_log where location = ?", n + 1).values().toArray()));
    }

    /** A full slot ends the move at the put: the poll tells the MES. */
    @Test
    void aFullSlotIsReportedToTheMes() throws Exception {
        location(1, 0, "1", 2);
        location(2, 0, "1", 0);
        stacker.fullSlotOnNextPut();
        assertEquals("指令发送成功", move(d + 1, d + 2).read("$.msg"));
        String msg = null;
        for (int i = 0; i < 60 && !"满入异常".equals(msg); i++) {
            Thread.sleep(500);
            msg = yimo("ask", 999).read("$.msg");
        }
        assertEquals("满入异常", msg);
        stacker.reset(); // the pallet is taken off the fork by hand
    }

    /** The MES's pause (ask 10) holds a move at its next step until the pool is resumed. */
    @Test
    void pauseHoldsTheMove() throws Exception {
        location(1, 0, "1", 2);
        location(2, 0, "1", 0);
        yimo("ask", 10);
        try {
            assertEquals("指令发送成功", move(d + 1, d + 2).read("$.msg"));
            Thread.sleep(4000);
            assertEquals(2, statusOf(d + 1));
        } finally {
            PauseAbleThreadPool.resume();
        }
        assertEquals(6, (int) doneState().read("$.ask"));
        assertEquals(0, statusOf(d + 1));
    }

    @Test
    void statusPollAndReturnToOrigin() throws Exception {
        assertEquals("指令发送成功", yimo("ask", 4, "type", 5).read("$.msg"));
        assertEquals(5, (int) doneState().read("$.ask"));
        stacker.setFault(true); // an alarm: the poll answers ask 0 and the stacker refuses
        Thread.sleep(300);
        assertEquals(0, (int) yimo("ask", 999).read("$.data.ask"));
        assertEquals("堆垛机不处于待机状态，无法执行!", yimo("ask", 4, "type", 5).read("$.msg"));
    }

    @Test
    void typeBranchesRefuseWhatCannotBeDone() throws Exception {
        location(1, 0, "1", 2);
        location(2, 0, "1", 0);
        location(3, 3, "1", 0); // a machine tool
        assertEquals("扫描任务-->取货位号不能为空", yimo("ask", 2, "type", 1, "takenum", 0).read("$.msg"));
        assertEquals("未知货位号", yimo("ask", 2, "type", 1, "takenum", d + 9).read("$.msg"));
        assertEquals("原点必须为[接驳站]", yimo("ask", 2, "type", 1, "takenum", d + 1).read("$.msg"));
        assertEquals("上料+任务-->货架号不能为空", yimo("ask", 3, "type", 2, "takenum", d + 1, "takeMachineNum", d + 3).read("$.msg"));
        assertEquals("原点必须为[机床, 三坐标, 清洗机]", // unloading starts at a machine
                yimo("ask", 4, "type", 4, "putnum", d + 2, "putShelf", 1, "putMachineNum", d + 1).read("$.msg"));
        assertEquals("货位不为空", move(d + 1, d + 1).read("$.msg"));
        assertEquals("货位为空", move(d + 2, d + 3).read("$.msg"));
        assertEquals(400, mvc.perform(MockMvcRequestBuilders.post("/yimo/receiveTaskInfo")
                .contentType(APPLICATION_JSON).content("{\"type\":6}")).andReturn().getResponse().getStatus()); // ask is required
    }

    @Test
    void scanReadsTheBarcodeAtTheAccessStation() throws Exception {
        location(4, 6, "514", 2); // access station 1 (column and layer 514)
        BcrStandIn reader = BcrStandIn.start(READER_IP, 10001).setBarcode("Y" + n);
        Socket kept = StationAccess1.bcrSocket; // the reader access station 1 keeps open (bcr.ip1)
        StationAccess1.bcrSocket = new Socket(READER_IP, 10001);
        station.clear();
        for (String bit : new String[]{"32.3", "32.4", "32.5", "32.6", "32.7", "33.2", "33.3", "33.4", "33.5"}) {
            station.setBit("DB10.DBX" + bit, true); // cars near, cylinders up, reader out, in and turned
        }
        DocumentContext answer = yimo("ask", 2, "type", 1, "takenum", d + 4);
        assertEquals(Arrays.asList("操作成功", 2), Arrays.asList(answer.read("$.msg"), answer.read("$.data.ask")));
        DocumentContext done;
        try {
            done = doneState();
        } finally {
            StationAccess1.bcrSocket.close();
            StationAccess1.bcrSocket = kept;
            reader.close();
        }
        assertEquals(Arrays.asList(2, "Y" + n), Arrays.asList(done.read("$.ask"), done.read("$.barcode")));
        // cylinder raised; reader turned and put out for the read, then back
        assertEquals(Arrays.asList(true, false, false), Arrays.asList(station.getBit("DB10.DBX32.0"), station.getBit("DB10.DBX32.1"), station.getBit("DB10.DBX32.2")));
    }

    @Test
    void lightsFollowTheMes() throws Exception {
        location(4, 6, "514", 2);
        station.clear();
        yimo("ask", 21, "type", 21, "takenum", d + 4, "lightType", 1);
        yimo("ask", 23, "type", 23, "takenum", d + 4, "lightType", 1);
        assertEquals(Arrays.asList(true, true), Arrays.asList(station.getBit("DB10.DBX35.2"), station.getBit("DB10.DBX35.3")));
        yimo("ask", 22, "type", 22, "takenum", d + 4, "lightType", 0);
        assertFalse(station.getBit("DB10.DBX35.2"));
        DocumentContext state = yimo("ask", 999);
        assertEquals(Arrays.asList(22, 1), Arrays.asList(state.read("$.data.ask"), state.read("$.data.finish")));
    }

    // ---------------------------------------------------------------- helpers

    /** A location of this test's tunnel, numbered d + i for the MES; stationKey is its layer and, unless "1", its column. */
    private void location(int i, int type, String stationKey, int status) throws Exception {
        location(n + i, "T" + n, type, "1", stationKey, stationKey.equals("1") ? String.valueOf(i) : stationKey);
        jdbc.update("update wcs_base_location set distance = ?, location_status = ? where location_code = ?", d + i, status, n + i);
    }

    private int statusOf(int number) {
        return jdbc.queryForObject("select location_status from wcs_base_location where distance = ?", Integer.class, number);
    }

    private DocumentContext move(int from, int to) throws Exception {
        return yimo("ask", 3, "type", 6, "takenum", from, "putnum", to);
    }

    /** Polls as the MES does until the task reports finish 1 (at most 30 s); the state polled. */
    private DocumentContext doneState() throws Exception {
        for (int i = 0; i < 60; i++) {
            DocumentContext state = JsonPath.parse((Object) yimo("ask", 999).read("$.data"));
            if (Integer.valueOf(1).equals(state.read("$.finish"))) {
                return state;
            }
            Thread.sleep(500);
        }
        throw new AssertionError("the MES task did not finish");
    }

    private void switchPlc(String prefix, String flag) throws Exception {
        long id = jdbc.queryForObject("select id from wcs_ecs_plc_connect where plc_name = ?", Long.class, prefix + n);
        post("/wcs/plcConnect/switchStatus", "id", id, "statusFlag", flag);
    }

    private DocumentContext yimo(Object... kv) throws Exception {
        return post("/yimo/receiveTaskInfo", kv);
    }
}
