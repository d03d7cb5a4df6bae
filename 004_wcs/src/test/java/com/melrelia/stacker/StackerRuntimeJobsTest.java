package com.melrelia.stacker;

import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;
import com.melrelia.stubs.plc.ConveyorPlc;
import com.melrelia.stubs.plc.PlcStandIns;
import com.melrelia.stubs.plc.S7Device;
import com.melrelia.stubs.plc.StackerPlc;
import com.melrelia.stubs.plc.StationPlc;
import com.melrelia.wcs.monitor.EquipmentMonitor;
import com.melrelia.wcs.stacker.bean.StackerMasterRunnable;
import com.melrelia.wcs.stacker.bean.plcpacker.srm.ReadAlarmDataPacker;
import com.melrelia.wcs.stacker.server.StackerServer;
import com.melrelia.wcs.stacker.server.station.StationDrive;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.http.MediaType.APPLICATION_JSON;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;

/**
 * Devices started and stopped from their wcs_ecs_plc_connect rows, the
 * equipment monitor, the alarm and stop histories and the manual PLC test endpoints, against the
 * PLC stand-ins of stubs/ on 127.0.7.x (the emergency-stop stacker on yimo.stacker-ip). Each test
 * makes its own rows (unique tunnel and names) and removes them.
 */
@SpringBootTest
@AutoConfigureMockMvc
class StackerRuntimeJobsTest {
    /**
     * STACKER_10's text begins with STACKER's, so runnables keyed by address plus a role suffix
     * must not mix up the two stackers.
     */
    private static final String STACKER = "127.0.7.1", CONVEYOR = "127.0.7.2", STATION = "127.0.7.3",
            MANUAL_STACKER = "127.0.7.4", MANUAL_CONVEYOR = "127.0.7.5", STACKER_10 = "127.0.7.10";

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private EquipmentMonitor equipmentMonitor;
    @Value("${yimo.stacker-ip}")
    private String stopStackerIp;

    /**
     * JUnit makes a new instance for each test by default, so each test gets its own mark
     * (nanoTime in base 36) for row names and cleanup queries.
     */
    private final String tag = "h7" + Long.toString(System.nanoTime(), 36);
    /**
     * A random five-digit number after a "7" gives each test its own tunnel name; the first test
     * also builds a second tunnel by appending "0".
     */
    private final String tunnel = "7" + ThreadLocalRandom.current().nextInt(10000, 99999);
    /**
     * Used as a stack: push adds on top and pop takes the newest, so undo runs in reverse order of
     * creation.
     */
    private final Deque<ThrowingRunnable> cleanUps = new ArrayDeque<>();

    /**
     * Lets cleanup lambdas call MockMvc and JDBC, whose methods throw checked exceptions.
     */
    interface ThrowingRunnable {
        void run() throws Exception;
    }

    @AfterEach
    void cleanUp() throws Exception {
        // Pops until the stack is empty. For example, a device row pushed after its tunnel is
        // switched off and removed before the tunnel is deleted.
        while (!cleanUps.isEmpty()) {
            cleanUps.pop().run();
        }
    }

    @AfterAll
    static void stopStandIns() {
        // Stops only the fixed addresses of this class. The emergency-stop stacker is stopped by
        // its own test, and only when that test started it.
        for (String address : Arrays.asList(STACKER, CONVEYOR, STATION, MANUAL_STACKER, MANUAL_CONVEYOR, STACKER_10)) {
            PlcStandIns.stop(address);
        }
    }

    // ---------------------------------------------------------------- starting and stopping devices

    @Test
    void stackerStartRunsDriverAndProtocolLoopsAndOpensTheTunnel_stopEndsThem() throws Exception {
        // The device types used by this class are 1 for a stacker, 2 for a conveyor line and 3 for
        // a station.
        StackerPlc plc = stacker(STACKER);
        long row = addDevice(tag, STACKER, 1, tunnel(tunnel));
        // Taken before the switch, so a heartbeat later than this must come from the loops this
        // start began.
        long before = System.currentTimeMillis();
        assertEquals("开启成功", switchDevice(row, 1));
        assertTrue(S7Device.await(() -> plc.getLastWcsHeartbeatMillis() > before, 5000), "heartbeat DB800.DBX0.1 written");
        // Runnables are looked up by the address concatenated with "stackerDriver" or
        // "stackerProtocol".
        StackerMasterRunnable driver = StackerServer.stackerRunnables.get(STACKER + "stackerDriver");
        StackerMasterRunnable protocol = StackerServer.stackerRunnables.get(STACKER + "stackerProtocol");
        assertFalse(driver.scheduledExecutorService.isShutdown());
        assertFalse(protocol.scheduledExecutorService.isShutdown());
        // tunnelLocks joins inLock/outLock/state. Starting the stacker sets all three to 1, and
        // the stop at the end resets them to 0.
        assertEquals("1/1/1", tunnelLocks(tunnel));
        // Switching a device on again while it runs returns code 500 instead of a success message.
        assertEquals(500, call(post("/wcs/plcConnect/switchStatus").contentType(APPLICATION_JSON)
                .content("{\"id\":" + row + ",\"statusFlag\":\"1\"}")).read("$.code", Integer.class), "second start refused");

        stacker(STACKER_10); // a second stacker, whose address begins with the first one's
        // The second stacker gets its own tunnel, named by appending "0" to this test's tunnel.
        assertEquals("开启成功", switchDevice(addDevice(tag + "10", STACKER_10, 1, tunnel(tunnel + "0")), 1));

        assertEquals("关闭成功", switchDevice(row, 0));
        assertFalse(StackerServer.stackerRunnables.get(STACKER_10 + "stackerDriver").scheduledExecutorService.isShutdown(), "the other stacker runs on");
        assertEquals("0/0/0", tunnelLocks(tunnel));
        // Terminated, not just shut down: by the time the switch call returns, the executors have
        // no task left running.
        assertTrue(driver.scheduledExecutorService.isTerminated() && protocol.scheduledExecutorService.isTerminated());
        assertNull(StackerServer.plcDriverMap.get(STACKER));
        assertTrue(S7Device.await(() -> plc.getServer().getClientCount() == 0, 3000), "connection closed");
        // Reads the last heartbeat, waits 1.5 s and compares again, so any loop still writing
        // after the stop would change the value.
        long last = plc.getLastWcsHeartbeatMillis();
        TimeUnit.MILLISECONDS.sleep(1500);
        assertEquals(last, plc.getLastWcsHeartbeatMillis(), "no heartbeat after the stop");
    }

    @Test
    void conveyorStartAnswersTheRaisedPallet_stopEndsTheLoop() throws Exception {
        ConveyorPlc plc = PlcStandIns.start("conveyor", CONVEYOR);
        plc.reset();
        // The row is made before the line starts, so the loop finds it on its first pallet.
        location(tag + "L", tunnel); // the loop looks up a free location before it judges a pallet
        addDevice(tag + "S", STACKER, 1, tunnel(tunnel)); // the line's stacker shares its tunnel (not started)
        // The conveyor row reuses the tunnel created for the stacker row above instead of creating
        // its own.
        long row = addDevice(tag, CONVEYOR, 2, tunnel);
        assertEquals("开启成功", switchDevice(row, 1));
        // A random barcode, so awaitAnswer cannot match a pallet raised by another test.
        String barcode = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 999999));
        plc.raisePallet(barcode, "12.5");
        ConveyorPlc.Answer answer = plc.awaitAnswer(barcode, 10000);
        assertNotNull(answer, "the loop read the pallet and answered");
        // With no in-task for this barcode, the loop replies "send back" and records a warning
        // under the line's plcName.
        assertEquals(ConveyorPlc.REPLY_SEND_BACK, answer.getReply(), "no in-task for the pallet: sent back");
        assertEquals(tag, warnings(tag).read("$.rows[0].plcName"), "send-back recorded for the line");
        // A second line keeps running, so the test can check that stopping the first one does not
        // stop it. The conveyor map is keyed by connection row id, not address.
        PlcStandIns.start("conveyor", MANUAL_CONVEYOR);
        long other = addDevice(tag + "2", MANUAL_CONVEYOR, 2, tunnel);
        assertEquals("开启成功", switchDevice(other, 1));

        assertEquals("关闭成功", switchDevice(row, 0));
        assertFalse(StackerServer.conveyorLineDriveMap.get(other).scheduledExecutorService.isShutdown(), "the other line runs on");
        assertTrue(S7Device.await(() -> plc.getServer().getClientCount() == 0, 3000), "connection closed");
        // A new barcode keeps the earlier answer from satisfying this wait. The null result shows
        // that nothing answered within 2 s.
        String next = barcode + "1";
        plc.raisePallet(next, "12.5");
        assertNull(plc.awaitAnswer(next, 2000), "no loop reads the line any more");
        plc.reset();
    }

    @Test
    void stationStartReadsDb10_stopClosesIt() throws Exception {
        StationPlc plc = PlcStandIns.start("station", STATION);
        // Clears all bits so one set by an earlier test does not satisfy the wait below.
        plc.clear();
        long row = addDevice(tag, STATION, 3, tunnel);
        assertEquals("开启成功", switchDevice(row, 1));
        plc.setBit("DB10.DBX28.7", true);
        // readStateDataStation is a static field that the station loop fills with each read of
        // DB10.
        assertTrue(S7Device.await(() -> Boolean.TRUE.equals(StationDrive.readStateDataStation.getDBX287()), 5000),
                "the station loop reads DB10");
        assertEquals("关闭成功", switchDevice(row, 0));
        assertTrue(S7Device.await(() -> plc.getServer().getClientCount() == 0, 3000), "connection closed");
        // After its only station stops, the program's station runnable map is empty.
        assertTrue(StackerServer.stationRunnables.isEmpty());
        plc.clear();
    }

    // ---------------------------------------------------------------- equipment monitor

    @Test
    void monitorWritesEachVariableReadFromTheStartedPlc() throws Exception {
        StackerPlc plc = stacker(STACKER);
        long row = addDevice(tag, STACKER, 1, tunnel(tunnel));
        // Pushed after the device row's cleanup and before the variables', so it runs after the
        // variables are removed and before the device is.
        cleanUps.push(equipmentMonitor::initialize); // after the variables are removed
        long mode = variable(row, "DB801.DBW2", "int16");
        long centred = variable(row, "DB801.DBX38.0", "bool");
        // the monitor loads its variables once, when the program starts: load them as a restart would
        equipmentMonitor.initialize();
        assertEquals("开启成功", switchDevice(row, 1));
        // writeTarget returns -1 while the field is null, so neither condition holds until the
        // monitor has written a value.
        assertTrue(await(() -> writeTarget(mode) == 5 && writeTarget(centred) == 1, 10000), "mode 5, fork centred");
        plc.setOnline(false);
        try {
            assertTrue(await(() -> writeTarget(mode) == 1, 10000), "the new value is written back");
        } finally {
            plc.setOnline(true);
        }
    }

    // ---------------------------------------------------------------- alarm history

    @Test
    void alarmBitRaisedByTheStackerBecomesAnAlarmHistoryRow() throws Exception {
        StackerPlc plc = stacker(STACKER);
        long row = addDevice(tag, STACKER, 1, tunnel(tunnel));
        long before = System.currentTimeMillis();
        assertEquals("开启成功", switchDevice(row, 1));
        // Waits for the first heartbeat so the loops are running before the alarm bit is raised.
        assertTrue(S7Device.await(() -> plc.getLastWcsHeartbeatMillis() > before, 5000));
        plc.raiseAlarm(0, 0);
        try {
            // The finally block clears the alarm even if the wait fails, so the bit does not carry
            // over to other tests.
            assertTrue(await(() -> warnings(tag).read("$.total", Integer.class) == 1, 5000));
        } finally {
            plc.clearAlarms();
        }
        // The expected text comes from setting one flag on a fresh packer and taking its first
        // warning message, so it follows the packer's own text.
        ReadAlarmDataPacker raised = new ReadAlarmDataPacker();
        raised.setAL8101_SYS_WCSCommFailed(true);
        assertEquals(raised.getWarningMessage().get(0), warnings(tag).read("$.rows[0].warning"));
        // After 1.5 s of further polling there is still exactly one history row for the alarm.
        TimeUnit.MILLISECONDS.sleep(1500);
        assertEquals(1, (int) warnings(tag).read("$.total", Integer.class), "an unchanged alarm is saved once");
    }

    // ---------------------------------------------------------------- emergency-stop history

    @Test
    void stationEmergencyStopStopsTheStackerAndIsRecorded() throws Exception {
        // The stop stacker may already run, started elsewhere; it is stopped afterwards only if
        // this test started it.
        boolean ownPlc = PlcStandIns.get(stopStackerIp) == null;
        StackerPlc stopStacker = PlcStandIns.start("stacker", stopStackerIp);
        if (ownPlc) {
            cleanUps.push(() -> PlcStandIns.stop(stopStackerIp));
        }
        // Adds and starts a stacker connection only when the program does not already drive that
        // address.
        if (!StackerServer.plcDriverMap.containsKey(stopStackerIp)) {
            assertEquals("开启成功", switchDevice(addDevice(tag + "S", stopStackerIp, 1, tunnel(tunnel)), 1));
        }
        StationPlc station = PlcStandIns.start("station", STATION);
        station.clear();
        // Ids before the stop, so the new history row can be found by set difference.
        List<Integer> before = stopIds();
        assertEquals("开启成功", switchDevice(addDevice(tag, STATION, 3, tunnel), 1));

        station.setBit("DB10.DBX34.0", true);
        assertTrue(S7Device.await(stopStacker::isEmergencyStopped, 5000), "stop written to DB102.DBW4");
        assertTrue(await(() -> stopIds().size() == before.size() + 1, 5000));
        // Keeps the ids that were not there before. The size check above means there is exactly
        // one.
        List<Integer> added = stopIds().stream().filter(id -> !before.contains(id)).collect(Collectors.toList());
        // The stop history row is removed through its own endpoint after the test.
        cleanUps.push(() -> call(delete("/wcs/stackerStop/" + added.get(0))));
        DocumentContext stop = call(get("/wcs/stackerStop/" + added.get(0)));
        assertEquals("1号接驳站", stop.read("$.data.name"));
        assertEquals("光栅触发急停", stop.read("$.data.warning"));

        // Clearing the bit releases the stop. The wait below shows the stacker leaves emergency
        // stop with its cause gone.
        station.setBit("DB10.DBX34.0", false);
        assertTrue(S7Device.await(() -> !stopStacker.isEmergencyStopped(), 5000), "stop released with its cause");
        TimeUnit.MILLISECONDS.sleep(1000);
        // After another second the count is unchanged, so a stop held over several reads is
        // recorded once.
        assertEquals(before.size() + 1, stopIds().size(), "a standing stop is recorded once");
    }

    // ---------------------------------------------------------------- manual PLC tests and the handshake's branches

    @Test
    void manualEndpointsDriveTheStackerAndTheConveyor() throws Exception {
        StackerPlc plc = stacker(MANUAL_STACKER);
        assertEquals("堆垛机初始化结束！", text("/wcs/plcConnect1/initSRM?ip=" + MANUAL_STACKER));
        // Closes the manual stacker session after the test even if an assertion fails midway.
        cleanUps.push(() -> text("/wcs/plcConnect1/close"));
        assertEquals("取货成功", text("/wcs/plcConnect1/get?column=3&layer=2&row=1"));
        // A get is command type 2 at column 3, layer 2, row 1, followed by a type 6 command.
        assertCommands(plc, "2:3/2/1", "6");
        assertTrue(plc.isForkLoaded());
        assertEquals("放货成功", text("/wcs/plcConnect1/put?column=4&layer=2&row=1"));
        assertCommands(plc, "3:4/2/1", "6");
        assertFalse(plc.isForkLoaded());
        // movet does a get at the first location and a put at the second, leaving the crane at
        // column 6, layer 1, row 1.
        assertEquals("取放货完成", text("/wcs/plcConnect1/movet?column=5&layer=1&row=1&columnTo=6&layerTo=1&rowTo=1"));
        assertArrayEquals(new short[]{6, 1, 1}, plc.getPosition());
        // A move (type 1) with a loaded fork keeps the load, as the check after it shows.
        plc.setForkLoaded(true);
        assertEquals("移动成功", text("/wcs/plcConnect1/moveclr?column=7&layer=1&row=1"));
        assertCommands(plc, "1:7/1/1", "6");
        assertArrayEquals(new short[]{7, 1, 1}, plc.getPosition());
        assertTrue(plc.isForkLoaded());
        assertEquals("true", text("/wcs/plcConnect1/close"));
        assertEquals(StackerPlc.TYPE_FINISHED, plc.getLastCommand().getType());

        ConveyorPlc line = PlcStandIns.start("conveyor", MANUAL_CONVEYOR);
        line.reset();
        long row = addDevice(tag, MANUAL_CONVEYOR, 2, tunnel);
        // The manual conveyor session is opened by connection row id, not by address.
        assertEquals("输送线初始化结束！", text("/wcs/plcConnect1/initCV?cvConnectId=" + row));
        String barcode = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 999999));
        line.raisePallet(barcode, "9.5");
        assertTrue(S7Device.await(() -> line.getTelPackNr() == 1, 3000));
        assertEquals(barcode, text("/wcs/plcConnect1/test"));
        assertEquals("进行了一次入退库任务检查", text("/wcs/plcConnect1/in"));
        // The forced take-in answers the pallet as accepted. A second call with no pallet waiting
        // returns the failure message.
        assertTrue(line.awaitAnswer(barcode, 1000).isAccepted(), "forced take-in answered 1");
        assertEquals("处理失败，请查看日志", text("/wcs/plcConnect1/in"), "no pallet waiting");

        String box = tag + "B";
        String locationCode = location(tag + "L", tunnel);
        call(post("/wcs/container").contentType(APPLICATION_JSON).content("{\"boxId\":\"" + box + "\",\"locationCode\":\""
                + locationCode + "\",\"productCode\":\"P" + tag + "\",\"productNum\":2,\"state\":1,\"location\":1}"));
        // Removes the in-tasks that the reflux call creates and the container row, both found by
        // box id.
        cleanUps.push(() -> {
            for (Long id : jdbc.queryForList("select id from wcs_base_in_task_info where box_id = ?", Long.class, box)) {
                call(delete("/wcs/intaskinfo/" + id));
            }
            for (Long id : jdbc.queryForList("select id from wcs_base_container_info where box_id = ?", Long.class, box)) {
                call(delete("/wcs/container/" + id));
            }
        });
        assertTrue(text("/wcs/plcConnect1/refluxByBoxId/" + box).startsWith("根据托盘码"));
        // The reflux creates one in-task whose upper container number equals the box id.
        assertEquals(1, jdbc.queryForObject("select count(*) from wcs_base_in_task_info where box_id = ? and upper_container_no = ?",
                Integer.class, box, box));
        assertTrue(text("/wcs/plcConnect1/refluxByBoxId/" + box).startsWith("已存在入库任务"), "a box is sent back in once");
    }

    @Test
    void handshake_emptyPickEndsTheGetWithADelete() throws Exception {
        StackerPlc plc = stacker(MANUAL_STACKER);
        text("/wcs/plcConnect1/initSRM?ip=" + MANUAL_STACKER);
        cleanUps.push(() -> text("/wcs/plcConnect1/close"));
        plc.emptyPickOnNextGet();
        // The get is issued and ends in a type 6 command, but it does not report success because
        // the slot was empty.
        assertNotEquals("取货成功", text("/wcs/plcConnect1/get?column=3&layer=3&row=1"));
        assertCommands(plc, "2:3/3/1", "6");
        assertFalse(plc.isForkLoaded());
        // The crane returns to waiting, so the next command is not blocked.
        assertEquals(StackerPlc.STATE_WAITING, plc.getTaskState(), "the crane is free again");
    }

    @Test
    void handshake_fullSlotEndsThePutWithADeleteAndKeepsTheLoad() throws Exception {
        StackerPlc plc = stacker(MANUAL_STACKER);
        text("/wcs/plcConnect1/initSRM?ip=" + MANUAL_STACKER);
        cleanUps.push(() -> text("/wcs/plcConnect1/close"));
        plc.setForkLoaded(true).fullSlotOnNextPut();
        assertEquals("放货失败", text("/wcs/plcConnect1/put?column=4&layer=3&row=1"));
        assertCommands(plc, "3:4/3/1", "6");
        assertTrue(plc.isForkLoaded());
        assertEquals(StackerPlc.STATE_WAITING, plc.getTaskState());
    }

    // ---------------------------------------------------------------- helpers

    private StackerPlc stacker(String address) {
        // Resets commands, position and load, and clears alarms, so state from an earlier test on
        // the same address does not leak in.
        StackerPlc plc = PlcStandIns.start("stacker", address);
        plc.reset();
        plc.clearAlarms();
        return plc;
    }

    /** The last two commands the crane took, as "type:column/layer/row" (the location for type 2 and 3). */
    private static void assertCommands(StackerPlc plc, String task, String then) {
        // Ignores type-0 commands and compares the last two of the rest. There must be at least
        // two, or get() throws. For a get to 3/2/1 then 6, the first becomes "2:3/2/1" and the
        // second "6".
        List<StackerPlc.Command> commands = plc.getCommands().stream().filter(c -> c.getType() != 0).collect(Collectors.toList());
        StackerPlc.Command first = commands.get(commands.size() - 2), second = commands.get(commands.size() - 1);
        // A put is described by its put location and every other type by its get location.
        short[] at = first.getType() == StackerPlc.TYPE_PUT ? first.getPut() : first.getGet();
        assertEquals(task, first.getType() + ":" + at[0] + "/" + at[1] + "/" + at[2]);
        assertEquals(then, String.valueOf(second.getType()));
    }

    private String tunnel(String name) throws Exception {
        // The new tunnel has weight 1 and no bound stations; its id is found through the list
        // endpoint, since only the name is known.
        call(post("/wcs/tunnel").contentType(APPLICATION_JSON).content("{\"tunnel\":\"" + name
                + "\",\"weight\":1,\"inBindStationIds\":[],\"outBindStationIds\":[],\"outAreaStationIds\":[]}"));
        Object id = tunnelRow(name).get("id");
        cleanUps.push(() -> call(delete("/wcs/tunnel/" + id)));
        return name;
    }

    private java.util.Map<String, Object> tunnelRow(String name) throws Exception {
        List<java.util.Map<String, Object>> rows = call(get("/wcs/tunnel/list").param("tunnel", name)).read("$.rows");
        // The list filter may return other rows, so this keeps the exact name match and fails with
        // an AssertionError if there is none.
        return rows.stream().filter(r -> name.equals(r.get("tunnel"))).findFirst().orElseThrow(AssertionError::new);
    }

    private String tunnelLocks(String name) throws Exception {
        java.util.Map<String, Object> row = tunnelRow(name);
        // For example "1/1/1" while a stacker holds the tunnel open and "0/0/0" after it stops.
        return row.get("inLock") + "/" + row.get("outLock") + "/" + row.get("state");
    }

    /** Adds a connection row (switched off) through /wcs/plcConnect/add; switched off and removed after the test. */
    private long addDevice(String name, String ip, int deviceType, String tunnelName) throws Exception {
        // enable 0 means the row starts switched off; isOnline 0 starts it offline.
        call(post("/wcs/plcConnect/add").contentType(APPLICATION_JSON).content("{\"plcName\":\"" + name + "\",\"ip\":\"" + ip
                + "\",\"type\":1,\"deviceType\":" + deviceType + ",\"tunnel\":\"" + tunnelName + "\",\"enable\":0,\"isOnline\":0}"));
        // Name and address together are unique per test, so the first row is this one.
        long id = call(get("/wcs/plcConnect/list").param("ip", ip).param("plcName", name)).read("$.rows[0].id", Long.class);
        cleanUps.push(() -> {
            // Switches the device off only if it is still enabled, so the program's loops stop
            // before the row is removed. The device's exception messages are then deleted by name.
            if (call(get("/wcs/plcConnect/" + id)).read("$.data.enable", Integer.class) == 1) {
                switchDevice(id, 0);
            }
            call(delete("/wcs/plcConnect/remove/" + id));
            jdbc.update("delete from wcs_ecs_plc_exception_message where plc_name = ?", name);
        });
        return id;
    }

    private String switchDevice(long id, int on) throws Exception {
        // Returns the response's msg field; callers compare it with the start or stop success
        // text.
        return call(post("/wcs/plcConnect/switchStatus").contentType(APPLICATION_JSON)
                .content("{\"id\":" + id + ",\"statusFlag\":\"" + on + "\"}")).read("$.msg");
    }

    private String location(String code, String tunnelName) throws Exception {
        // Row, column and layer are all 1, so a test makes at most one location per tunnel.
        call(post("/wcs/location/add").contentType(APPLICATION_JSON).content("{\"locationCode\":\"" + code + "\",\"locationName\":\""
                + code + "\",\"locationAreaNo\":\"normal\",\"locationType\":\"0\",\"tunnel\":\"" + tunnelName
                + "\",\"locationRow\":\"1\",\"locationColumn\":\"1\",\"locationLayer\":\"1\",\"lockFlag\":\"1\"}"));
        Object id = call(get("/wcs/location/list").param("locationCode", code)).read("$.rows[0].id");
        cleanUps.push(() -> call(delete("/wcs/location/remove/" + id)));
        return code;
    }

    /** A monitored variable through /wcs/plcVariable/add, with the DB block row it reads (wcs_plc_address, no endpoint). */
    private long variable(long connectId, String address, String dataType) throws Exception {
        // Address appended to the tag keeps variable names unique per test and lets the cleanup
        // find the address row.
        String name = tag + address;
        call(post("/wcs/plcVariable/add").contentType(APPLICATION_JSON).content("{\"connectId\":" + connectId
                + ",\"plcName\":\"" + name + "\",\"address\":\"" + address + "\",\"type\":1,\"refreshTime\":500}"));
        // The monitor reads the DB block from wcs_plc_address, which has no endpoint, so the row
        // is inserted with one value of the given type.
        jdbc.update("insert into wcs_plc_address (task_key, db_block, db_val_type, db_val_count, connect_id) values (?, ?, ?, 1, ?)",
                name, address, dataType, connectId);
        long id = call(get("/wcs/plcVariable/list").param("plcName", name)).read("$.rows[0].id", Long.class);
        cleanUps.push(() -> {
            call(delete("/wcs/plcVariable/remove/" + id));
            jdbc.update("delete from wcs_plc_address where task_key = ?", name);
        });
        return id;
    }

    private long writeTarget(long variableId) {
        try {
            Number value = call(get("/wcs/plcVariable/" + variableId)).read("$.data.writeTarget");
            // -1 stands for "not yet written" while waiting.
            return value == null ? -1 : value.longValue();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private DocumentContext warnings(String plcName) {
        try {
            // First page of 50 rows for the plc name.
            return call(get("/wcs/wcsEcsPlcExceptionMessage/getPlcWarningPage/1/50").param("plcName", plcName));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private List<Integer> stopIds() {
        try {
            // A page size of 1000 keeps the whole list on one page, so ids from before and after
            // can be compared.
            return call(get("/wcs/stackerStop/list").param("pageSize", "1000")).read("$.rows[*].id");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean await(BooleanSupplier condition, long millis) {
        return S7Device.await(condition, millis);
    }

    private DocumentContext call(MockHttpServletRequestBuilder request) throws Exception {
        return JsonPath.parse(body(request));
    }

    private String text(String path) throws Exception {
        return body(get(path));
    }

    /**
     * Every request is sent with HTTP basic auth, and the body is decoded as UTF-8 so the Chinese
     * messages compare correctly.
     */
    private String body(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.with(httpBasic("admin", "admin123"))).andReturn().getResponse()
                .getContentAsString(StandardCharsets.UTF_8);
    }
}
