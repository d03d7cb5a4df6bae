package com.melrelia.task;

import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;
import com.melrelia.stubs.plc.PlcStandIns;
import com.melrelia.stubs.plc.StackerPlc;
import com.melrelia.stubs.wms.WmsStandIn;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import javax.sql.DataSource;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.http.MediaType.APPLICATION_JSON;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * The in-tasks of /wcs/intaskinfo, through the program's controllers against the WMS, PLC
 * and quality-database stand-ins. Each test makes its own tunnel, locations, stations and pallets
 * (random numeric box ids, codes starting with its tag) and removes them afterwards.
 */
@SpringBootTest
@AutoConfigureMockMvc
class InTaskJobsTest {
    private static final String PLC_IP = "127.0.10.2";
    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;
    /**
     * The quality records record_190 and record_191 live behind this data source, so tests write
     * and clean them through a separate JdbcTemplate.
     */
    @Autowired
    @Qualifier("slaveDataSource")
    private DataSource slaveDataSource;
    @Value("${wms.host}")
    private String wmsHost;

    /**
     * Unique per test instance: the nanosecond clock in base 36, upper-cased, after "H10". For
     * example a clock value of 1000 is "RS" in base 36, giving "H10RS". Station and location codes
     * start with it, so the LIKE tag% deletes in cleanUp catch them all.
     */
    private final String tag = "H10" + Long.toString(System.nanoTime(), 36).toUpperCase();
    private final String product = "P" + tag;
    private final String lot = "L" + tag;
    /**
     * Filled by box(); cleanUp deletes every table row keyed by these ids.
     */
    private final List<String> boxes = new ArrayList<>();
    /**
     * Filled by addTunnel; tunnel numbers are random digits without the tag, so they must be
     * tracked to be deleted.
     */
    private final List<String> tunnels = new ArrayList<>();

    @BeforeEach
    void wms() throws IOException {
        if (WmsStandIn.port() == -1) {
            WmsStandIn.start(URI.create(wmsHost).getPort());
        }
    }

    @AfterEach
    void cleanUp() {
        // Each box can have rows in the task, stock, stock-flow and log tables, all keyed by
        // box_id; the table names come only from the fixed array below.
        for (String box : boxes) {
            for (String table : new String[]{"wcs_base_in_task_info", "wcs_base_container_info", "wcs_base_container_info_flow", "ecs_task_log"}) {
                jdbc.update("delete from " + table + " where box_id = ?", box);
            }
            jdbc.update("delete from base_container where container_code = ?", box);
        }
        // Station-tunnel links are removed first, because the subquery finds them through the
        // station rows that the next statement deletes.
        jdbc.update("delete from wcs_base_station_tunnel where station_id in (select id from wcs_base_station where station_code like ?)", tag + "%");
        jdbc.update("delete from wcs_base_station where station_code like ?", tag + "%");
        jdbc.update("delete from wcs_base_location where location_code like ?", tag + "%");
        tunnels.forEach(t -> jdbc.update("delete from wcs_base_tunnel where tunnel = ?", t));
        jdbc.update("delete from base_goods where good_no = ?", product);
        JdbcTemplate slave = new JdbcTemplate(slaveDataSource);
        // Quality records are matched by lot prefix, since divide tests insert rows under the lot.
        slave.update("delete from record_190 where 盘号 like ?", lot + "%");
        slave.update("delete from record_191 where 盘号 like ?", lot + "%");
    }

    @Test
    void inTaskCrudAndExport() throws Exception {
        String box = box();
        // The create response is not read; the new row's id is looked up afterwards by box through
        // the list endpoint.
        call(post("/wcs/intaskinfo").contentType(APPLICATION_JSON).content("{\"boxId\":\"" + box + "\",\"taskCode\":\"" + tag + "\",\"status\":0}"));
        long id = id(box);
        call(put("/wcs/intaskinfo").contentType(APPLICATION_JSON).content("{\"id\":" + id + ",\"remark\":\"r" + tag + "\"}"));
        assertEquals("r" + tag, call(get("/wcs/intaskinfo/" + id)).read("$.data.remark"));
        // The export workbook must hold the task code, which is the tag.
        assertTrue(xlsxHas(bytes(post("/wcs/intaskinfo/export").param("boxId", box)), tag));
        call(delete("/wcs/intaskinfo/" + id));
        // After the delete, the list filtered by this box reports no rows.
        assertEquals(0, (int) call(get("/wcs/intaskinfo/list").param("boxId", box)).read("$.total"));
    }

    @Test
    void reserveInTaskGivesTheBatchOneSequenceCodeAndPutInTaskFillsDefaults() throws Exception {
        String b1 = box(), b2 = box(), b3 = box();
        // Two boxes reserved in one request share a single task code beginning with "DDJ", and
        // each is stored with status -1.
        String code = reserve(lot, b1, b2);
        assertTrue(code.startsWith("DDJ"));
        for (String b : new String[]{b1, b2}) {
            Map<String, Object> t = task(b);
            assertEquals(code, t.get("taskCode"));
            assertEquals(-1, t.get("status"));
        }
        // An item without createBy is refused with the message in $.msg. putIn then supplies
        // createBy, and the defaults appear: status 0, area "normal", the fixed upper order number
        // and productCase 4 taken from productNum 4.
        assertEquals("收货员不能为空", call(post("/wcs/intaskinfo/putInTask").contentType(APPLICATION_JSON)
                .content("[{\"upperContainerNo\":\"" + b3 + "\",\"productNum\":4}]")).read("$.msg"));
        putIn(b3);
        Map<String, Object> t = task(b3);
        assertEquals(0, t.get("status"));
        assertEquals("normal", t.get("inLtkArea"));
        assertEquals("TZ2312041619", t.get("upperOrderNo"));
        assertEquals(4, t.get("productCase"));
    }

    @Test
    void reserveInTaskSavesNothingWhenAnItemLacksAField() throws Exception {
        String b1 = box(), b2 = box();
        // The second item has an empty lotno, so the whole batch is refused with HTTP 500 and an
        // empty body, and the first, valid box is not stored either.
        String json = "[" + item(b1, lot) + "," + item(b2, "") + "]";
        assertEquals("", refused(post("/wcs/intaskinfo/reserveInTask").contentType(APPLICATION_JSON).content(json)));
        assertEquals(0, (int) call(get("/wcs/intaskinfo/list").param("boxId", b1)).read("$.total"));
    }

    @Test
    void allocateStorageSpaceTakesAStationOfTheTasksTunnelAndAnEmptyLocation() throws Exception {
        String t = tunnel();
        // Row 4, column 0, layer 0; allocation must choose it and set its status to 6. The
        // quantity locked in is the 4 sent by putIn.
        long loc = location(t, "4", "0", "0");
        String box = box();
        long id = allocated(box, t);
        Map<String, Object> task = task(box);
        assertEquals(code(t, "4", "0", "0"), task.get("dest"));
        assertEquals(t, task.get("targetAreaNo"));
        // The source is the station's row-3 location, whose code starts with tag-tunnel-.
        assertTrue(((String) task.get("souce")).startsWith(tag + "-" + t + "-"));
        assertEquals(6, locStatus(loc));
        assertEquals(4L, jdbc.queryForObject("select onlock_in_quantity from wcs_base_container_info where box_id = ? and location_id = ?", Long.class, box, loc));
        // Asking again for a task that already has a location answers a different message.
        assertEquals("已分配货位", call(get("/wcs/intaskinfo/allocateStorageSpace/" + id)).read("$.msg"));
    }

    @Test
    void divideTunnelTakesATunnelWithTwentyFreeLocationsOnly() throws Exception {
        String t = tunnel();
        // The inbound station adds locations at column 1; the loop adds 10 columns (2 to 11) times
        // rows 3 and 4, which is 20 more.
        inStation(t, "1");
        List<Long> locs = new ArrayList<>();
        for (int c = 2; c <= 11; c++) {
            locs.add(location(t, "3", "" + c, "1"));
            locs.add(location(t, "4", "" + c, "1"));
        }
        String box = container(box());
        // text returns the raw body, which here is just the chosen tunnel number.
        assertEquals(t, text(get("/wcs/intaskinfo/divideTunnel").param("goodId", "1").param("trayCodeList", box)));
        // Locking one of the twenty makes divideTunnel answer HTTP 500 with a body other than the
        // tunnel.
        call(post("/wcs/location/lock/" + locs.get(0)));
        assertNotEquals(t, refused(get("/wcs/intaskinfo/divideTunnel").param("goodId", "1").param("trayCodeList", box)));
    }

    @Test
    void divideLocationBooksTheLocationAndCopiesTheKResults() throws Exception {
        String t = divideSite();
        // K values stored under the lot are expected to be copied into the stock row when the
        // location is booked.
        new JdbcTemplate(slaveDataSource).update("insert into record_190 (盘号, K1, K2, K3, ResultIndicator) values (?, 1.5, 2.5, 3.5, ?)", lot, "OK" + tag);
        String box = box();
        DocumentContext r = divide(reserve(lot, container(box)), t, false);
        // With isTest false the booking is written: the task's dest is set, the location goes to
        // status 6, and the stock row gets k1, result_indicator and the tunnel.
        assertEquals(code(t, "4", "1", "1"), r.read("$.data.*.locationCode", List.class).get(0));
        assertEquals(code(t, "4", "1", "1"), task(box).get("dest"));
        assertEquals(6, locStatus(jdbc.queryForObject("select id from wcs_base_location where location_code = ?", Long.class, code(t, "4", "1", "1"))));
        Map<String, Object> stock = jdbc.queryForMap("select * from wcs_base_container_info where box_id = ?", box);
        assertEquals(1.5, ((Number) stock.get("k1")).doubleValue(), 0.001);
        assertEquals("OK" + tag, stock.get("result_indicator"));
        assertEquals(t, stock.get("tunnel"));
    }

    @Test
    void divideLocationPrefersAnOutsideLocationWhoseInsidePartnerIsFree() throws Exception {
        String t = divideSite();
        String box = box();
        String code = reserve(lot, container(box));
        // Test mode writes nothing, so the same task code can be divided again. Outside 4-1-1 is
        // chosen while its inside partner 3-1-1 is free; once 3-1-1 is locked, the choice moves to
        // column 2. The dest stays null throughout.
        assertEquals(code(t, "4", "1", "1"), divide(code, t, true).read("$.data.*.locationCode", List.class).get(0));
        call(post("/wcs/location/lock/" + jdbc.queryForObject("select id from wcs_base_location where location_code = ?", Long.class, code(t, "3", "1", "1"))));
        assertEquals(code(t, "4", "2", "1"), divide(code, t, true).read("$.data.*.locationCode", List.class).get(0));
        assertNull(task(box).get("dest"));
    }

    @ParameterizedTest
    @ValueSource(booleans = {true, false})
    void qualityFallsBackToTheEViewWhenKIsMissingOrAllZero(boolean zeroK) throws Exception {
        String t = divideSite();
        JdbcTemplate slave = new JdbcTemplate(slaveDataSource);
        // Case true stores all-zero K values and case false stores none; either way, ea1 and ea2
        // must come from record_191.
        if (zeroK) {
            slave.update("insert into record_190 (盘号, K1, K2, K3) values (?, 0, 0, 0)", lot);
        }
        slave.update("insert into record_191 (盘号, ea1, ea2, ResultIndicator) values (?, 2.25, 3.25, 'E')", lot);
        String box = box();
        divide(reserve(lot, container(box)), t, false);
        Map<String, Object> stock = jdbc.queryForMap("select * from wcs_base_container_info where box_id = ?", box);
        assertEquals(2.25, ((Number) stock.get("ea1")).doubleValue(), 0.001);
        assertEquals(3.25, ((Number) stock.get("ea2")).doubleValue(), 0.001);
    }

    @Test
    void forceDoneTaskStoresThePalletAndForceDoneTaskAllTakesTheLocatedTasks() throws Exception {
        String t = tunnel();
        long l1 = location(t, "4", "0", "0");
        long l2 = location(t, "5", "0", "0");
        String b1 = box(), b2 = box();
        // Both tasks share the tunnel's station, because allocated creates it only once; each task
        // takes one of the two free locations.
        long id1 = allocated(b1, t);
        long id2 = allocated(b2, t);
        // Forcing one task done sets status 8 and location status 2, and stores the stock with
        // product_num 4 and in_out_state 6. It also sends an inStorageReport naming the box to the
        // WMS.
        assertEquals("操作成功", call(get("/wcs/intaskinfo/forceDoneTask/" + id1)).read("$.msg"));
        assertEquals(8, task(b1).get("status"));
        assertEquals(2, locStatus(l1));
        Map<String, Object> stock = jdbc.queryForMap("select * from wcs_base_container_info where box_id = ?", b1);
        assertEquals(4L, ((Number) stock.get("product_num")).longValue());
        assertEquals(6, ((Number) stock.get("in_out_state")).intValue());
        assertTrue(WmsStandIn.received("inStorageReport").stream().anyMatch(s -> s.contains(b1)));
        // forceDoneTaskAll is expected to finish the second task after it has been edited to
        // status 2.
        call(put("/wcs/intaskinfo").contentType(APPLICATION_JSON).content("{\"id\":" + id2 + ",\"status\":2}"));
        call(get("/wcs/intaskinfo/forceDoneTaskAll"));
        assertEquals(8, task(b2).get("status"));
        assertEquals(2, locStatus(l2));
    }

    @Test
    void forceCancelTaskFreesTheLocationAndReportsToWms() throws Exception {
        String t = tunnel();
        long loc = location(t, "4", "0", "0");
        String box = box();
        long id = allocated(box, t);
        // With type true the cancel removes the task and its stock row and frees the location to
        // status 0. It reports subtractStock for the product and releaseContainer for the box to
        // the WMS.
        call(delete("/wcs/intaskinfo/forceCancelTask/" + id).param("type", "true"));
        assertEquals(0, (int) call(get("/wcs/intaskinfo/list").param("boxId", box)).read("$.total"));
        assertEquals(0, locStatus(loc));
        assertEquals(0, (int) jdbc.queryForObject("select count(*) from wcs_base_container_info where box_id = ?", Integer.class, box));
        assertTrue(WmsStandIn.received("subtractStock").stream().anyMatch(s -> s.contains(product)));
        assertTrue(WmsStandIn.received("releaseContainer").stream().anyMatch(s -> s.contains(box)));
    }

    @Test
    void cancelAndPriorityFollowTheTaskStatus() throws Exception {
        String box = box();
        long id = putIn(box);
        // Priority 100 is refused and 999 accepted. Once status is 2, both the priority change and
        // the cancel are refused and the priority stays 999. Back at status 0, the cancel succeeds
        // and sets status 5.
        assertEquals("请输入正确的优先级", call(get("/wcs/intaskinfo/updatePrioriTy/" + id + "/100")).read("$.msg"));
        assertEquals("修改成功", call(get("/wcs/intaskinfo/updatePrioriTy/" + id + "/999")).read("$.msg"));
        assertEquals(999, task(box).get("priority"));
        edit(id, "\"status\":2");
        assertEquals("该任务已执行，不可修改优先级", call(get("/wcs/intaskinfo/updatePrioriTy/" + id + "/5")).read("$.msg"));
        assertEquals(999, task(box).get("priority"));
        assertEquals("任务已开始执行,无法取消", call(get("/wcs/intaskinfo/cancelTask/" + id)).read("$.msg"));
        edit(id, "\"status\":0");
        assertEquals("取消成功", call(get("/wcs/intaskinfo/cancelTask/" + id)).read("$.msg"));
        assertEquals(5, task(box).get("status"));
    }

    @Test
    void retrySendTaskNeedsADestAndAFreeTunnel() throws Exception {
        // A tunnel name that only appears in task fields; no tunnel row is created, so nothing is
        // added to tunnels.
        String t = "7" + tag;
        long a = putIn(box()), b = putIn(box());
        // Before any dest is set, the retry is refused for lacking a location.
        assertEquals("该任务未分配货位", call(post("/wcs/intaskinfo/retrySendTask/" + b)).read("$.msg"));
        edit(a, "\"status\":2,\"dest\":\"x\",\"targetAreaNo\":\"" + t + "\"");
        edit(b, "\"dest\":\"y\",\"targetAreaNo\":\"" + t + "\"");
        // Task a, at status 2 with a dest in tunnel t, blocks the retry of b in the same tunnel;
        // only the message prefix is checked.
        assertTrue(call(post("/wcs/intaskinfo/retrySendTask/" + b)).read("$.msg", String.class).startsWith("该巷道已有分配货位任务"));
    }

    @Test
    void shelfCancelAndTraceReports() throws Exception {
        String done = box(), cancelled = box();
        // One task is set to done (8) and one to cancelled (5). The shelf report finds only the
        // done one, matching the orderNo prefix of putIn's default upper order number. The cancel
        // report and the trace find the cancelled one.
        edit(putIn(done), "\"status\":8");
        edit(putIn(cancelled), "\"status\":5");
        assertEquals(done, call(get("/wcs/intaskinfo/selectShelfTask").param("boxId", done).param("orderNo", "TZ2312")).read("$.rows[0].boxId"));
        assertEquals(0, (int) call(get("/wcs/intaskinfo/selectShelfTask").param("boxId", cancelled)).read("$.total"));
        assertEquals(cancelled, call(get("/wcs/intaskinfo/selectCancelTask").param("boxId", cancelled)).read("$.rows[0].boxId"));
        assertEquals(1, (int) call(get("/wcs/intaskinfo/selectInTrc").param("boxId", cancelled)).read("$.total"));
        assertTrue(xlsxHas(bytes(post("/wcs/intaskinfo/exportShelfTask").param("boxId", done)), done));
        assertTrue(xlsxHas(bytes(post("/wcs/intaskinfo/exportCancelTask").param("boxId", cancelled)), cancelled));
    }

    @Test
    void findTaskInfoAnswersTheScannedPallet() throws Exception {
        String box = box();
        putIn(box);
        assertEquals(box, call(get("/wcs/intaskinfo/findTaskInfo/" + box)).read("$.data.boxId"));
        // A fresh box that was never put in gets the "not scanned" message.
        assertEquals("该托盘未扫描", call(get("/wcs/intaskinfo/findTaskInfo/" + box())).read("$.msg"));
    }

    @Test
    void aStartedStackerStoresThePallet() throws Exception {
        String t = tunnel();
        long loc = location(t, "4", "0", "0");
        String box = box();
        long id = allocated(box, t);
        StackerPlc plc = PlcStandIns.start("stacker", PLC_IP);
        call(post("/wcs/plcConnect/add").contentType(APPLICATION_JSON).content("{\"plcName\":\"" + tag + "\",\"ip\":\"" + PLC_IP + "\",\"type\":1,\"deviceType\":1,\"tunnel\":\"" + t + "\",\"enable\":0}"));
        long plcId = jdbc.queryForObject("select id from wcs_ecs_plc_connect where plc_name = ?", Long.class, tag);
        try {
            call(post("/wcs/plcConnect/switchStatus").contentType(APPLICATION_JSON).content("{\"id\":" + plcId + ",\"statusFlag\":\"1\"}"));
            assertEquals("操作成功", call(post("/wcs/intaskinfo/retrySendTask/" + id)).read("$.msg"));
            // The stacker runs asynchronously, so the task status is polled every 500 ms for up to
            // 60 s until it reaches 8.
            long until = System.currentTimeMillis() + 60_000;
            while (!Integer.valueOf(8).equals(task(box).get("status")) && System.currentTimeMillis() < until) {
                Thread.sleep(500);
            }
            assertEquals(8, task(box).get("status"));
            assertEquals(2, locStatus(loc));
            assertEquals(loc, jdbc.queryForObject("select location_id from wcs_base_container_info where box_id = ?", Long.class, box));
            // The stacker must have received a put command, and the pallet must be stored at the
            // allocated location.
            assertTrue(plc.getCommands().stream().anyMatch(c -> c.getType() == StackerPlc.TYPE_PUT));
        } finally {
            call(post("/wcs/plcConnect/switchStatus").contentType(APPLICATION_JSON).content("{\"id\":" + plcId + ",\"statusFlag\":\"0\"}"));
            jdbc.update("delete from wcs_ecs_plc_connect where id = ?", plcId);
            PlcStandIns.stop(PLC_IP);
        }
    }

    // ------------------------------------------------------------------ helpers

    private String box() {
        // A nine-digit number between 100000000 and 999999999, recorded for cleanup.
        String box = String.valueOf(ThreadLocalRandom.current().nextLong(100_000_000L, 1_000_000_000L));
        boxes.add(box);
        return box;
    }

    /** A pallet the WMS knows, a big one (extend1 "1"), and the goods row of the test's product. */
    private String container(String box) {
        // extend1 '1' marks the pallet as a big one. The goods insert ignores a duplicate, so a
        // test can call this for several boxes of the same product.
        jdbc.update("insert into base_container (container_code, status, extend1) values (?, 1, '1')", box);
        jdbc.update("insert ignore into base_goods (good_no, good_name, specifications) values (?, 'goods', 's')", product);
        return box;
    }

    private String item(String box, String lotno) {
        // Every field reserveInTask checks is filled; lotno is a parameter so a test can leave it
        // empty.
        return "{\"upperOrderNo\":\"UO" + tag + "\",\"upperOrderLineId\":\"1\",\"upperOrderType\":\"采购入库\",\"bigLocation\":\"LTK\","
                + "\"upperContainerNo\":\"" + box + "\",\"productCode\":\"" + product + "\",\"productName\":\"goods\",\"classify\":\"c\","
                + "\"specifications\":\"s\",\"unit\":\"件\",\"qualityStatus\":\"1\",\"productNum\":5,\"productCase\":5,\"productPiece\":0,"
                + "\"priority\":3,\"lotno\":\"" + lotno + "\",\"productionDate\":\"2026-01-01\",\"expiredDate\":\"2027-01-01\","
                + "\"inLtkArea\":\"normal\",\"extent\":5,\"createBy\":\"tester\"}";
    }

    /** reserveInTask for the boxes; answers the shared task code. */
    private String reserve(String lotno, String... boxes) throws Exception {
        List<String> items = new ArrayList<>();
        for (String b : boxes) {
            items.add(item(b, lotno));
        }
        DocumentContext r = call(post("/wcs/intaskinfo/reserveInTask").contentType(APPLICATION_JSON).content("[" + String.join(",", items) + "]"));
        // The task code is the first value of the data object; all boxes in the batch share it.
        return r.read("$.data.*", List.class).get(0).toString();
    }

    private long putIn(String box) throws Exception {
        // productNum 4 is the quantity later seen in the locked-in quantity, product_num and
        // productCase.
        call(post("/wcs/intaskinfo/putInTask").contentType(APPLICATION_JSON).content("[{\"upperContainerNo\":\"" + box
                + "\",\"productNum\":4,\"createBy\":\"tester\",\"productCode\":\"" + product + "\",\"lotno\":\"" + lot + "\",\"qualityStatus\":\"1\"}]"));
        return id(box);
    }

    /** putInTask, then allocateStorageSpace with the tunnel set beforehand (a station of that tunnel is the source). */
    private long allocated(String box, String tunnel) throws Exception {
        // One station per tunnel, coded tag-tunnel. Its column is "9" plus three random digits,
        // for example "9457", which stays clear of the columns 0 to 11 that tests use.
        if (jdbc.queryForObject("select count(*) from wcs_base_station where station_code = ?", Integer.class, tag + "-" + tunnel) == 0) {
            inStation(tunnel, "9" + ThreadLocalRandom.current().nextInt(100, 1000));
        }
        long id = putIn(box);
        // The tunnel must be on the task before allocation, which takes a station of that tunnel
        // as the source.
        edit(id, "\"targetAreaNo\":\"" + tunnel + "\"");
        assertEquals("操作成功", call(get("/wcs/intaskinfo/allocateStorageSpace/" + id)).read("$.msg"));
        return id;
    }

    private void edit(long id, String fields) throws Exception {
        call(put("/wcs/intaskinfo").contentType(APPLICATION_JSON).content("{\"id\":" + id + "," + fields + "}"));
    }

    private DocumentContext divide(String taskCode, String tunnel, boolean isTest) throws Exception {
        // The tunnel is passed as range, and isTest chooses between only answering the location
        // and booking it.
        return call(get("/wcs/intaskinfo/divideLocation").param("taskCode", taskCode).param("range", tunnel).param("isTest", "" + isTest));
    }

    /** A tunnel with the locations rows 3 (inside) and 4 (outside) of columns 1 and 2, layer 1. */
    private String divideSite() throws Exception {
        String t = tunnel();
        for (String c : new String[]{"1", "2"}) {
            location(t, "3", c, "1");
            location(t, "4", c, "1");
        }
        return t;
    }

    private String tunnel() throws Exception {
        // A random tunnel from 70000 to 79999.
        String t = String.valueOf(ThreadLocalRandom.current().nextInt(70_000, 80_000));
        addTunnel(t);
        return t;
    }

    private void addTunnel(String t) throws Exception {
        call(post("/wcs/tunnel").contentType(APPLICATION_JSON).content("{\"tunnel\":\"" + t + "\",\"weight\":1,\"inLock\":1,\"outLock\":1,\"state\":1,"
                + "\"inBindStationIds\":[],\"outBindStationIds\":[],\"outAreaStationIds\":[]}"));
        tunnels.add(t);
    }

    private String code(String tunnel, String row, String column, String layer) {
        // For example, tag H10RS, tunnel 71234, row 4, column 0, layer 0 gives
        // "H10RS-71234-4-0-0". The tag prefix is what cleanUp matches.
        return tag + "-" + tunnel + "-" + row + "-" + column + "-" + layer;
    }

    private long location(String tunnel, String row, String column, String layer) throws Exception {
        // The add response is not used; the new row's id is read back by code.
        call(post("/wcs/location/add").contentType(APPLICATION_JSON).content("{\"locationCode\":\"" + code(tunnel, row, column, layer)
                + "\",\"locationName\":\"n\",\"locationAreaNo\":\"normal\",\"locationType\":\"0\",\"tunnel\":\"" + tunnel + "\",\"locationRow\":\""
                + row + "\",\"locationLayer\":\"" + layer + "\",\"locationColumn\":\"" + column + "\",\"lockFlag\":\"1\"}"));
        return jdbc.queryForObject("select id from wcs_base_location where location_code = ?", Long.class, code(tunnel, row, column, layer));
    }

    /** An inbound station pair (type 3) on rows 3 and 4 of the column, layer 1. */
    private void inStation(String tunnel, String column) throws Exception {
        // Both rows of the column are created, and the type-3 station is bound to the row-3
        // location. The success message is asserted, so a failed add stops the test here.
        location(tunnel, "3", column, "1");
        location(tunnel, "4", column, "1");
        String station = tag + "-" + tunnel;
        assertEquals("添加成功", call(post("/wcs/station").contentType(APPLICATION_JSON).content("{\"stationCode\":\"" + station + "\",\"stationNo\":\""
                + station + "\",\"stationType\":3,\"locationCode\":\"" + code(tunnel, "3", column, "1") + "\",\"status\":1,\"inOutOpen\":1}")).read("$.msg"));
    }

    private int locStatus(long location) {
        return jdbc.queryForObject("select location_status from wcs_base_location where id = ?", Integer.class, location);
    }

    private long id(String box) throws Exception {
        return ((Number) task(box).get("id")).longValue();
    }

    private Map<String, Object> task(String box) throws Exception {
        return call(get("/wcs/intaskinfo/list").param("boxId", box)).read("$.rows[0]");
    }

    private String text(MockHttpServletRequestBuilder request) throws Exception {
        // Every request authenticates as admin and must answer HTTP 200.
        return mvc.perform(request.with(httpBasic("admin", "admin123"))).andExpect(status().isOk())
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    private String refused(MockHttpServletRequestBuilder request) throws Exception {
        // Used where the program refuses with HTTP 500; the body is returned, possibly empty, for
        // comparison.
        return mvc.perform(request.with(httpBasic("admin", "admin123"))).andExpect(status().isInternalServerError())
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    private DocumentContext call(MockHttpServletRequestBuilder request) throws Exception {
        String body = text(request);
        // Empty bodies are parsed as an empty object, so endpoints that answer nothing don't break
        // JSON parsing.
        return JsonPath.parse(body.isEmpty() ? "{}" : body);
    }

    private byte[] bytes(MockHttpServletRequestBuilder request) throws Exception {
        // Raw bytes, for export endpoints that answer an xlsx workbook.
        return mvc.perform(request.with(httpBasic("admin", "admin123"))).andExpect(status().isOk()).andReturn().getResponse().getContentAsByteArray();
    }

    private static boolean xlsxHas(byte[] xlsx, String text) throws IOException {
        // Searches only the first sheet, comparing each cell's text, and returns at the first cell
        // that contains the text. The workbook is closed by the try block.
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(xlsx))) {
            for (Row row : wb.getSheetAt(0)) {
                for (Cell cell : row) {
                    if (cell.toString().contains(text)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
