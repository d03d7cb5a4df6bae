/*
 * Exercises the out-task flow through MockMvc, the database and Redis: reserving out-tasks from
 * order requests, one-click out from the screen, MES XML requests and empty-pallet requests, then
 * the operator's station, priority, cancel, retry and force-done controls, and a stacker run. Each
 * test builds its own tunnel, locations, stations and stock through TaskFixture, all named after
 * the test's tag. Results are checked by reading several columns joined into one space-separated
 * string, and by reading the Redis entry that holds a task code's allotted stations. Two tests
 * point WebIpConfig.ipAndPort at a local server that forwards to MockMvc, and restore it in
 * finally.
 */
package com.melrelia.outbound;

import com.melrelia.common.config.WebIpConfig;
import com.melrelia.stubs.plc.StackerPlc;
import com.melrelia.stubs.agv.AgvDispatchStandIn;
import com.sun.net.httpserver.HttpServer;
import org.apache.poi.xssf.extractor.XSSFExcelExtractor;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.util.StreamUtils;

import java.io.ByteArrayInputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static java.util.Collections.singletonList;
import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.http.MediaType.APPLICATION_JSON;
import static org.springframework.http.MediaType.APPLICATION_XML;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.request;
import static org.springframework.http.HttpMethod.POST;

/**
 * Out-tasks from the request to the station (by the WMS, the screen, the
 * MES and for empty pallets), the operator's controls and the stacker that fetches the pallet.
 */
class OutboundJobsTest extends TaskFixture {

    /**
     * Columns of one out-task, joined by single spaces in the order given, so one assertEquals
     * checks them all.
     */
    private String task(long id, String columns) {
        return columns("wcs_base_out_task_info", id, columns);
    }

    /**
     * Looks the out-task up by pallet rather than id, and returns null when the pallet has no
     * task, which the refusal test relies on.
     */
    private String taskOf(String box, String columns) {
        return str("select concat_ws(' ', " + columns + ") from wcs_base_out_task_info where box_id = ?", box);
    }

    private String stockRow(long id, String columns) {
        return columns("wcs_base_container_info", id, columns);
    }

    /**
     * Runs create, list, update, read, export and delete against one task found by its
     * tag-prefixed pallet.
     */
    @Test
    void outTaskCrudAndExport() throws Exception {
        post("/wcs/outtaskinfo", js("taskCode", tag + "T", "boxId", tag + "B", "status", 0));
        // The list filter on boxId matches the tag prefix, so rows[0] is the task just posted;
        // JsonPath may return Integer or Long, hence the Number cast.
        long id = ((Number) get("/wcs/outtaskinfo/list?boxId=" + tag).read("$.rows[0].id")).longValue();
        put("/wcs/outtaskinfo", js("id", id, "remark", "edited"));
        assertEquals("edited", get("/wcs/outtaskinfo/" + id).read("$.data.remark"));
        // Called through mvc rather than call() because the export answer is an xlsx file, not
        // JSON.
        byte[] xlsx = mvc.perform(request(POST, "/wcs/outtaskinfo/export").param("boxId", tag).with(httpBasic("admin", "admin123"))).andReturn().getResponse().getContentAsByteArray();
        // Reads every cell's text out of the workbook and looks for the task code.
        assertTrue(new XSSFExcelExtractor(new XSSFWorkbook(new ByteArrayInputStream(xlsx))).getText().contains(tag + "T"));
        call(delete("/wcs/outtaskinfo/" + id));
        assertEquals(0, (int) get("/wcs/outtaskinfo/list?boxId=" + tag).read("$.total"));
    }

    /**
     * Pallet B has three rows: two in store at tag-1-1 (100) and tag-2-1 (20), and one whose
     * location is overridden to 1, which the request must leave alone.
     */
    @Test
    void aWholePalletRequestLocksEveryRowOfThePalletInStoreOnce() throws Exception {
        tunnel();
        String box = tag + "B";
        long first = stock(box, loc("1", "1"), tag + "P", 100, tag + "LOT");
        long second = stock(box, loc("2", "1"), tag + "P", 20, tag + "LOT");
        long out = stock(box, loc("1", "2"), tag + "P", 5, tag + "LOT", "location", 1);
        long id = reserveWholePallet(box, 100);
        // Repeating the order line must not create a second task; the count below checks there is
        // still exactly one for the pallet.
        reserveWholePallet(box, 100); // the same order line again
        assertEquals("1", str("select count(*) from wcs_base_out_task_info where box_id = ?", box));
        // The task's source location is the second row's tag-2-1, and its target area equals the
        // tag.
        assertEquals("0 1 " + tag + "-2-1 " + tag, task(id, "status, is_execute, souce, target_area_no"));
        assertTrue(task(id, "task_code").startsWith("PDCK"));
        // Both in-store rows carry the task id, lock 1, in_out_state 1, priority 1 and the
        // requested 100 as locked quantity, the 20-piece row included.
        for (long c : new long[]{first, second}) {
            assertEquals(id + " 1 1 100 1", stockRow(c, "task_id, lock_state, in_out_state, onlock_out_quantity, priority"));
        }
        // The third row keeps no task id and its in_out_state stays at the 6 set by stock().
        assertEquals("0 6", stockRow(out, "ifnull(task_id, 0), in_out_state"));
    }

    /**
     * Two rows of one pallet share the lot; only the 30-piece row that matches the requested 30 is
     * locked.
     */
    @Test
    void aRequestNamingAPalletLocksOnlyItsMatchingRowAndWmsLot() throws Exception {
        tunnel();
        String box = tag + "B", lot = tag + "LOTA";
        long match = stock(box, loc("1", "1"), tag + "P", 30, lot);
        long other = stock(box, loc("2", "1"), tag + "P", 10, lot);
        // The WMS batch here is the bare tag, while both WCS rows use the lot tag+LOTA.
        wmsStock(box, tag + "P", tag, 30);
        java.util.Map<String, Object> req = outRequest("销售出库", box, 30);
        req.put("lotno", lot);
        post("/wcs/outtaskinfo/reserveOutTask", singletonList(req));
        assertEquals(match + " " + tag + "-1-1", str("select concat_ws(' ', container_id, souce) from wcs_base_out_task_info where box_id = ?", box));
        assertEquals("1 1 30", stockRow(match, "lock_state, in_out_state, onlock_out_quantity"));
        assertEquals("0 6 0", stockRow(other, "lock_state, in_out_state, ifnull(task_id, 0)"));
        // The WMS stock lot for the pallet is locked for the full 30.
        assertEquals(30, wmsLocked(box));
    }

    /**
     * Three free pallets of one product: X with 40, Y with 15 and Z with 20; the request for 35
     * names no pallet.
     */
    @Test
    void aRequestWithoutPalletIsSplitOverTheShortestFreeStockThatCoversIt() throws Exception {
        linkOut(tunnel(), stationPair(tag + "S"));
        long whole = stock(tag + "X", loc("1", "1"), tag + "P", 40, "X" + tag);
        long[] picked = {stock(tag + "Y", loc("1", "2"), tag + "P", 15, "Y" + tag), stock(tag + "Z", loc("1", "3"), tag + "P", 20, "Z" + tag)};
        wmsStock(tag + "Y", tag + "P", "Y" + tag, 15);
        wmsStock(tag + "Z", tag + "P", "Z" + tag, 20);
        // A null upperContainerNo leaves the choice of pallets to the program.
        post("/wcs/outtaskinfo/reserveOutTask", singletonList(outRequest("销售出库", null, 35)));
        // Ordering by product_num gives Y's 15-piece task first and Z's 20-piece task second,
        // which the loop below expects.
        List<Long> tasks = jdbc.queryForList("select id from wcs_base_out_task_info where upper_order_no = ? order by product_num", Long.class, tag + "-SO");
        assertEquals(2, tasks.size());
        for (int i = 0; i < 2; i++) {
            // 15 + 20 = 35, so the request is covered by Y and Z together while X, which could
            // cover it alone, stays untouched.
            assertEquals((i == 0 ? "15 " + tag + "Y" : "20 " + tag + "Z") + " 1", task(tasks.get(i), "product_num, box_id, status"));
            // Both split tasks share the first task's code.
            assertEquals(task(tasks.get(0), "task_code"), task(tasks.get(i), "task_code"));
            assertEquals(tasks.get(i) + " 1", stockRow(picked[i], "task_id, lock_state"));
        }
        assertEquals("0 0", stockRow(whole, "lock_state, ifnull(task_id, 0)"));
        // The pattern tag% sums the WMS locks over every test pallet: 15 + 20 = 35.
        assertEquals(35, wmsLocked(tag + "%"));
    }

    /**
     * Checks that a type-3 station is accepted for stationType 3 and refused for 1, then sends the
     * task there and reads back the allotment.
     */
    @Test
    void sendTasksToAStation() throws Exception {
        tunnel();
        String box = tag + "B";
        long c = stock(box, loc("1", "1"), tag + "P", 10, tag + "LOT");
        long id = reserveWholePallet(box, 10);
        // stationPair returns ids ordered by station_row, so index 0 is the first station of the
        // pair.
        String station = str("select station_no from wcs_base_station where id = ?", stationPair(tag + "S")[0]);
        assertEquals(200, code(get("/wcs/outtaskinfo/checkStation?stationType=3&station=" + station)));
        assertEquals(400, code(get("/wcs/outtaskinfo/checkStation?stationType=1&station=" + station)));
        // executeList answers with the pallets it sent out.
        assertEquals(singletonList(box), post("/wcs/outtaskinfo/executeList", js("ids", singletonList(id), "station", station, "createBy", "op")).read("$.data"));
        assertEquals(station + " op 1", task(id, "task_station, create_by, is_execute"));
        // Sending the task moves the container to in_out_state 1 and priority 90999.
        assertEquals("1 90999", stockRow(c, "in_out_state, priority"));
        // The Redis allotment for the task code holds just the chosen station.
        assertEquals(singletonList(station), allotted(task(id, "task_code")));
        // JsonPath reads the ids back as Integer, so the expected list holds an int.
        assertEquals(singletonList((int) id), post("/wcs/outtaskinfo/queryOutTask", js("boxId", box)).read("$.data[*].id"));
    }

    /**
     * Stations A and B are enabled and C is disabled, all three of type 4 in group tag+G; choosing
     * A-001 must allot one station of A and one of B.
     */
    @Test
    void aStationOfAGroupHandsOnTheGroupsEnabledStationsOnePerCode() throws Exception {
        tunnel();
        stock(tag + "B", loc("1", "1"), tag + "P", 10, tag + "LOT");
        long id = reserveWholePallet(tag + "B", 10);
        // Each call makes two stations, code-001 and code-002.
        for (String s : new String[]{"A", "B", "C"}) {
            stations(tag + s, 4, tag + "G", s.equals("C") ? 0 : 1);
        }
        post("/wcs/outtaskinfo/executeList", js("ids", singletonList(id), "station", tag + "A-001", "createBy", "op"));
        List<?> held = allotted(task(id, "task_code"));
        // Two entries: C contributes none, and A and B each contribute only one of their two
        // stations.
        assertEquals(2, held.size());
        assertTrue(held.stream().anyMatch(n -> n.toString().startsWith(tag + "A-00")) && held.stream().anyMatch(n -> n.toString().startsWith(tag + "B-00")));
    }

    /**
     * Uses two pallets: one is cancelled after priority and retry changes, the other is
     * force-completed and then used to show what a started task refuses.
     */
    @Test
    void forceCompleteCancelPriorityAndRetry() throws Exception {
        tunnel();
        String done = tag + "D", cancelled = tag + "C", location = loc("1", "1");
        long dc = stock(done, location, tag + "P", 10, tag + "LOT");
        long cc = stock(cancelled, loc("2", "1"), tag + "P", 10, tag + "LOT");
        // Only the cancelled pallet gets WMS stock, so the WMS lock release can be checked on it.
        wmsStock(cancelled, tag + "P", tag + "LOT", 10);
        long doneId = reserveWholePallet(done, 10), cancelId = reserveWholePallet(cancelled, 10);
        // Manual choice of a pallet that already has an out-task is refused with the allotted
        // message.
        assertEquals("该托盘已分配出库", msg(post("/wcs/container/manualChooseContainer", singletonList(dc))));
        assertEquals(200, code(get("/wcs/outtaskinfo/updatePrioriTy/" + cancelId + "/50")));
        // A priority of 50 is accepted and 500 is refused with code 500.
        assertEquals(500, code(get("/wcs/outtaskinfo/updatePrioriTy/" + cancelId + "/500")));
        assertEquals(200, code(get("/wcs/outtaskinfo/retrySendTask/" + cancelId)));
        // The retry leaves status 1 and keeps priority 50.
        assertEquals("50 1", task(cancelId, "priority, status"));
        assertEquals(200, code(get("/wcs/outtaskinfo/cancelTask/" + cancelId + "/2")));
        // Cancelling with reason 2 gives status 4 and stores the 2 as the remark.
        assertEquals("4 2", task(cancelId, "status, remark"));
        // The cancel frees the container row (no task, unlocked, in_out_state back to 6, nothing
        // locked) and the WMS lock drops to 0.
        assertEquals("0 0 6 0 0", stockRow(cc, "task_id, lock_state, in_out_state, onlock_out_quantity") + " " + wmsLocked(cancelled));
        // false as the last path part; the force-done gives task status 9, container location 1
        // and in_out_state 3, and frees the location to status 0.
        assertEquals(200, code(get("/wcs/outtaskinfo/forceDoneTask/" + doneId + "/false")));
        assertEquals("9 1 3 0", task(doneId, "status") + " " + stockRow(dc, "location, in_out_state") + " "
                + str("select location_status from wcs_base_location where location_code = ?", location));
        put("/wcs/outtaskinfo", js("id", doneId, "status", 16)); // its WMS report failed
        // Force-done is also accepted from status 16 and again ends at 9.
        assertEquals(200, code(get("/wcs/outtaskinfo/forceDoneTask/" + doneId + "/false")));
        assertEquals("9", task(doneId, "status"));
        put("/wcs/outtaskinfo", js("id", doneId, "status", 2)); // taken up by the stacker
        // Once the task has status 2, both cancel and priority change are refused with their own
        // messages.
        assertEquals("任务不在队列或已开始执行,无法取消", msg(get("/wcs/outtaskinfo/cancelTask/" + doneId + "/1")));
        assertEquals("该任务已执行，不可修改优先级", msg(get("/wcs/outtaskinfo/updatePrioriTy/" + doneId + "/50")));
    }

    /**
     * Force-completes one out-task and checks the task log lists its pallet under task type 2 and
     * not under type 1.
     */
    @Test
    void taskLogListsTheMovesOfOneKind() throws Exception {
        tunnel();
        String box = tag + "B";
        stock(box, loc("1", "1"), tag + "P", 10, tag + "LOT");
        get("/wcs/outtaskinfo/forceDoneTask/" + reserveWholePallet(box, 10) + "/false");
        // %5B and %5D encode the brackets of params[beginRqTime] and params[endRqTime]; the range
        // is wide enough to hold any test run.
        String list = "/wcs/taskLog/list?pageSize=1000&params%5BbeginRqTime%5D=2000-01-01&params%5BendRqTime%5D=2999-01-01&taskType=";
        List<String> out = get(list + 2).read("$.rows[*].boxId"), in = get(list + 1).read("$.rows[*].boxId");
        assertEquals(Arrays.asList(true, false), Arrays.asList(out.contains(box), in.contains(box)));
    }

    @Test
    void aStackerFetchesAQueuedPalletToItsStationAndFreesTheLocation() throws Exception {
        long tunnelId = tunnel();
        linkOut(tunnelId, stationPair(tag + "S"));
        // Station R-001 is made here without locations, and the task is sent to it; the stacker's
        // destination comes from the pair linked above.
        stations(tag + "R", 4, "0", 1);
        String box = tag + "B", from = loc("1", "1");
        stock(box, from, tag + "P", 10, tag + "LOT");
        long id = reserveWholePallet(box, 10);
        post("/wcs/outtaskinfo/executeList", js("ids", singletonList(id), "station", tag + "R-001", "createBy", "op"));
        // The configured address is kept so finally can put it back.
        String own = WebIpConfig.ipAndPort;
        HttpServer self = ownAddressToMockMvc(); // the AGV task goes to the program's own address
        try {
            // The stacker must start after the forwarding server is up, because the AGV call it
            // triggers goes to WebIpConfig.ipAndPort.
            startStacker();
            // Waits until the task has status 11 and no container rows are left for the pallet;
            // await never fails itself, so on timeout the asserts below report it.
            await(() -> "11 0".equals(str("select concat_ws(' ', status, (select count(*) from wcs_base_container_info where box_id = ?)) from wcs_base_out_task_info where id = ?", box, id)));
            int c = Integer.parseInt(col);
            // GET at column col, layer 1, row 1 is tag-1-1; PUT at layer 9, row 4 is tag-4-9 from
            // stationPair; the failure message is the count of commands seen.
            assertTrue(stackerDid(StackerPlc.TYPE_GET, c, 1, 1) && stackerDid(StackerPlc.TYPE_PUT, c, 9, 4), String.valueOf(stacker.getCommands().size()));
            assertEquals("11 " + tag + "-4-9 " + tag + "R-001", str("select concat_ws(' ', status, dest, task_station) from wcs_base_out_task_info where id = ?", id));
            // The station on the destination location is locked with the task's code.
            assertEquals("1 " + str("select task_code from wcs_base_out_task_info where id = ?", id),
                str("select concat_ws(' ', lock_flag, task_code) from wcs_base_station where location_code = ?", tag + "-4-9"));
            // The source location is freed to status 0.
            assertEquals("0", str("select location_status from wcs_base_location where location_code = ?", from));
            // The move is logged with the source location.
            assertEquals(from, str("select location from ecs_task_log where box_id = ?", box));
        } finally {
            // Restored even when an assert fails, so later tests do not post to a stopped server.
            WebIpConfig.ipAndPort = own;
            self.stop(0);
        }
        assertTrue(AgvDispatchStandIn.received().stream().anyMatch(t -> t.contains(box)));
    }



    /** A server for the calls the program makes to its own address (WebIpConfig.ipAndPort): it hands them to MockMvc. */
    private HttpServer ownAddressToMockMvc() throws Exception {
        HttpServer self = HttpServer.create(new InetSocketAddress("127.0.11.1", 0), 0);
        // Every path is replayed as a JSON POST with the admin login, whatever the incoming method
        // was.
        self.createContext("/", ex -> {
            byte[] answer = new byte[0];
            try {
                // Any failure leaves the answer empty, but the caller still gets status 200.
                answer = mvc.perform(request(POST, ex.getRequestURI().getPath()).contentType(APPLICATION_JSON).with(httpBasic("admin", "admin123"))
                        .content(StreamUtils.copyToByteArray(ex.getRequestBody()))).andReturn().getResponse().getContentAsByteArray();
            } catch (Exception e) {
                // answered empty
            }
            ex.getResponseHeaders().add("Content-Type", "application/json");
            // With an empty answer the length 0 makes HttpServer use chunked encoding; close()
            // then ends it with no body.
            ex.sendResponseHeaders(200, answer.length);
            ex.getResponseBody().write(answer);
            ex.close();
        });
        self.start();
        // Every call the program makes to its own address now reaches this server until the caller
        // restores the old value.
        WebIpConfig.ipAndPort = "http://127.0.11.1:" + self.getAddress().getPort();
        return self;
    }

    /**
     * Checks the screen's look-up of a location and of stations, then sends one real and one
     * unknown pallet to R-002.
     */
    @Test
    void oneClickOutSendsThePalletsInStoreToTheChosenStation() throws Exception {
        tunnel();
        String box = tag + "B", location = loc("1", "1"), station = tag + "R-002";
        long c = stock(box, location, tag + "P", 10, tag + "LOT");
        wmsStock(box, tag + "P", tag + "LOT", 10);
        stations(tag + "R", 1, "0", 1);
        // The location is looked up by its numeric id, not its code.
        assertEquals(box, get("/screen/queryAllocation/" + id("select id from wcs_base_location where location_code = ?", location)).read("$.data.boxId"));
        // queryStation maps each station number to its remark, which stations() sets to dock plus
        // the code.
        assertEquals("dock " + tag + "R", get("/screen/queryStation").read("$.data['" + station + "']"));
        // The unknown pallet is dropped and only the real one comes back.
        assertEquals(singletonList(box), post("/screen/outAllocation", js("stationNo", station, "boxIdList", Arrays.asList(box, tag + "NONE"))).read("$.data"));
        // The one-click task is already executing (is_execute 1) at R-002 with status 0 and the
        // pallet's location as source.
        assertEquals("调拨出库 " + station + " 1 0 " + location, taskOf(box, "upper_order_type, task_station, is_execute, status, souce"));
        // Container and WMS stock are both locked for the full 10.
        assertEquals(taskOf(box, "id") + " 1 1 10 10", str("select concat_ws(' ', task_id, lock_state, in_out_state, onlock_out_quantity) from wcs_base_container_info where id = ?", c) + " " + wmsLocked(box));
        assertEquals(singletonList(station), allotted(taskOf(box, "task_code")));
    }

    /**
     * Each refusal is tried in turn: unknown location, empty list, unknown station, no usable
     * pallet, and a waiting count task.
     */
    @Test
    void oneClickOutIsRefusedWhileACountWaitsOrWhenNothingCanGo() throws Exception {
        tunnel();
        String box = tag + "B", location = loc("1", "1"), station = tag + "R-002", out = "/screen/outAllocation";
        long locationId = id("select id from wcs_base_location where location_code = ?", location);
        stations(tag + "R", 1, "0", 1);
        // The location exists but holds no pallet yet, so the look-up fails with the location id
        // in the message.
        assertEquals("查询失败：" + locationId + " 不存在！", msg(get("/screen/queryAllocation/" + locationId)));
        stock(box, location, tag + "P", 10, tag + "LOT");
        assertEquals("待出库容器不允许为空", msg(post(out, js("stationNo", station, "boxIdList", Collections.emptyList()))));
        assertTrue(msg(post(out, js("stationNo", tag + "X", "boxIdList", singletonList(box)))).contains("工位号不存在"));
        assertTrue(msg(post(out, js("stationNo", station, "boxIdList", singletonList(tag + "NONE")))).contains("没有可出库的托盘"));
        // Any out-task with status 15 blocks one-click out for every pallet.
        post("/wcs/outtaskinfo", js("taskCode", tag + "W", "boxId", tag + "W", "status", 15)); // an out-task waiting for its count
        assertEquals("目前有盘点任务，无法下发出库作业", msg(post(out, js("stationNo", station, "boxIdList", singletonList(box)))));
        // No task was made for the pallet.
        assertNull(taskOf(box, "id"));
    }

    /**
     * Pallets B1 and B2 hold product P, and B3 holds product Q with production order PO3; each
     * holds 1 piece.
     */
    @Test
    void mesOutTaskInXmlSendsTheMatchingPalletsToItsStation() throws Exception {
        tunnel();
        for (int i = 1; i <= 3; i++) {
            stock(tag + "B" + i, loc("1", "" + i), tag + (i < 3 ? "P" : "Q"), 1, tag + "LOT", "productionOrder", tag + "PO" + i);
        }
        stations(tag + "R", 1, "0", 1);
        // The first line asks by product code (status 1) for 5 of P and gets 2, as only two
        // pallets hold P; the second asks by production order (status 3) for 1 and gets B3.
        String details = "<goodDetailsList><accordingToStatus>1</accordingToStatus><productCode>" + tag + "P</productCode><num>5</num></goodDetailsList>"
                + "<goodDetailsList><accordingToStatus>3</accordingToStatus><productionOrder>" + tag + "PO3</productionOrder><num>1</num></goodDetailsList>";
        // the program posts the allocation to its own address: this server hands it to MockMvc
        String own = WebIpConfig.ipAndPort;
        // The MES allocation is posted to the program's own address, so the forwarding server is
        // needed for the tasks to be made.
        HttpServer self = ownAddressToMockMvc();
        try {
            String answer = xml("/mes/outTask", tag + "R", details);
            assertTrue(answer.contains("<code>200</code>") && answer.contains("<realityNum>2</realityNum>") && answer.contains("<realityNum>1</realityNum>"), answer);
            // All three pallets get tasks, and the highest task_station is R-002.
            assertEquals("3 " + tag + "R-002", str("select concat_ws(' ', count(*), max(task_station)) from wcs_base_out_task_info where box_id like ?", tag + "B%"));
            // An accordingToStatus of 7 is refused with code 500 and a message naming the 7.
            String unknown = xml("/test/mes/outTask", tag + "R-002", "<goodDetailsList><accordingToStatus>7</accordingToStatus></goodDetailsList>");
            assertTrue(unknown.contains("<code>500</code>") && unknown.contains("7"), unknown);
        } finally {
            WebIpConfig.ipAndPort = own;
            self.stop(0);
        }
    }

    /**
     * Each detail string already carries its own goodDetailsList tags, so the outer element wraps
     * them one level deeper.
     */
    private String xml(String url, String station, String details) throws Exception {
        String body = "<MesOutTaskVo><stationNo>" + station + "</stationNo><upperMesOrder>" + tag + "</upperMesOrder><goodDetailsList>"
                + details + "</goodDetailsList></MesOutTaskVo>";
        // Read as UTF-8 so the XML answer keeps its characters intact.
        return mvc.perform(request(POST, url).contentType(APPLICATION_XML).accept(APPLICATION_XML).content(body).with(httpBasic("admin", "admin123")))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    /**
     * Three empty pallets of one specification are reserved by count (two) and then by pallet (the
     * one left), all for station T-001.
     */
    @Test
    void emptyPalletsGoOutByKindAndByPallet() throws Exception {
        linkOut(tunnel(), stationPair(tag + "O")); // a tunnel's weight for empty pallets is its count of out stations
        String spec = tag + "S", station = tag + "T-001", e = "/emptyContainer/";
        for (int i = 1; i <= 3; i++) {
            // Product 10001 and lot LTK are the values these rows use for empty pallets; only the
            // specification is test-specific.
            stock(tag + "E" + i, loc("1", "" + i), "10001", 1, "LTK", "specifications", spec);
            // Each call reuses the same goods and batch rows, which insert ignore allows.
            wmsStock(tag + "E" + i, tag + "P", tag + "LOT", 1);
        }
        stations(tag + "T", 4, "0", 1);
        assertTrue(get(e + "queryAllSpecification").read("$.data", List.class).contains(spec));
        assertEquals(3, (int) get(e + "queryAllSpecificationNum").read("$.data['" + spec + "']"));
        // An unknown station and a request for 4 when only 3 are free are both refused before any
        // task is made.
        assertEquals("请求失败，对应工位号不存在", msg(post(e + "outWarehouse", js("stationNo", tag + "X", "num", 1, "emptyContainerType", spec))));
        assertEquals("请求失败，仓库空盘类型不满足所需数量", msg(post(e + "outWarehouse", js("stationNo", station, "num", 4, "emptyContainerType", spec))));
        assertEquals(2, (int) post(e + "outWarehouse", js("stationNo", station, "num", 2, "emptyContainerType", spec)).read("$.data.length()"));
        // After two are reserved, exactly one of the three is still unlocked.
        String left = str("select box_id from wcs_base_container_info where box_id like ? and lock_state = 0", tag + "E%");
        assertEquals(1, (int) post(e + "outWarehouseByBoxId", js("stationNo", station, "num", 1, "emptyContainerType", spec, "boxId", left)).read("$.data.length()"));
        for (String t : jdbc.queryForList("select concat_ws(' ', upper_order_type, big_location, task_station, is_execute, task_code) from wcs_base_out_task_info where box_id like ?", String.class, tag + "E%")) {
            // Each task has the empty-pallet type, big location X, the station and is_execute 1;
            // the task code is the last word.
            assertTrue(t.startsWith("空托盘出库 X " + station + " 1 "), t);
            // The task code is cut out after the last space to read its Redis allotment.
            assertEquals(singletonList(station), allotted(t.substring(t.lastIndexOf(' ') + 1)));
        }
        assertEquals("3 3", str("select count(*) from wcs_base_container_info where box_id like ? and lock_state = 1 and in_out_state = 1 and onlock_out_quantity = 1", tag + "E%") + " " + wmsLocked(tag + "E%"));
        // No free pallet of the specification is left to count.
        assertEquals(0, (int) get(e + "queryAllSpecificationNum").read("$.data['" + spec + "']"));
    }
}
