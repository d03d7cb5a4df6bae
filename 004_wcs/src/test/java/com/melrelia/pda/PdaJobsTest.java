package com.melrelia.pda;

import com.jayway.jsonpath.DocumentContext;
import com.melrelia.common.config.WebIpConfig;
import com.melrelia.screens.JobsTestBase;
import com.melrelia.stubs.wms.WmsStandIn;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.util.StreamUtils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The PDA at the return station: find the back-to-store task, pallet swap, pick confirm, pick
 * list and the three stock-count confirmations, on stock and tasks made through /wcs/container,
 * /wcs/outtaskinfo and /wcs/intaskinfo/reserveInTask, against the WMS stand-in. The WMS stock-count
 * records, containers and lots (busin_stock_inv, base_container, stock_lot) are rows no part of
 * this program makes, so they are written here.
 */
@SpringBootTest
@AutoConfigureMockMvc
class PdaJobsTest extends JobsTestBase {
    /**
     * tunnel and box carry the prefix n so cleanUp can delete by them; box is the single pallet
     * every test in this class works on.
     */
    private final String tunnel = "T" + n, box = "B" + n + "1";
    /**
     * A nine-digit random number from 100000000 to 999999999, used as the upper order line id and,
     * in the swap test, as numeric container numbers; line + 1 still fits an int because the upper
     * bound is exclusive.
     */
    private final int line = ThreadLocalRandom.current().nextInt(100_000_000, 1_000_000_000);

    @Value("${wms.host}")
    private String wmsHost;

    @BeforeEach
    void wmsAndLocation() throws Exception {
        if (WmsStandIn.port() < 0) {
            try {
                WmsStandIn.start(URI.create(wmsHost).getPort());
            } catch (IOException servedElsewhere) {
                // another process answers the WMS paths on this port
            }
        }
        // Type 0, row, layer and column 1; coil() puts the pallet here, and the expected dest
        // values n+"1" refer to it.
        location(n + 1, tunnel, 0, "1", "1", "1");
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("delete from wcs_base_container_info where box_id = ?", box);
        jdbc.update("delete from wcs_base_container_info_flow where box_id = ?", box);
        jdbc.update("delete from wcs_base_out_task_info where box_id = ?", box);
        // The in-task delete also matches upper order U+n, because the swap test's tasks sit on
        // numeric container numbers, not on box.
        jdbc.update("delete from wcs_base_in_task_info where box_id = ? or upper_order_no = ?", box, "U" + n);
        jdbc.update("delete from wcs_base_location where tunnel = ?", tunnel);
        jdbc.update("delete from wcs_base_station where station_code = ?", "C" + n);
        jdbc.update("delete from busin_stock_inv where inv_order_no = ?", "I" + n);
        // stock_lot goes first because it is found through the container's id; after
        // base_container is gone the subquery would match nothing and the lots would stay.
        jdbc.update("delete from stock_lot where container_id in (select id from base_container where container_code = ?)", box);
        jdbc.update("delete from base_container where container_code = ?", box);
    }

    @Test
    void findTheBackToStoreTaskAndSwapPallets() throws Exception {
        String source = String.valueOf(line), target = String.valueOf(line + 1);
        // Reserves one back-to-store in task of 10 on the numeric container source; the lookup by
        // source returns its id, while target has no task and gets the not-found message.
        postJson("/wcs/intaskinfo/reserveInTask", "[" + json("upperOrderNo", "U" + n, "upperOrderLineId", "1", "upperOrderType", "QTRK", "bigLocation", "LTK",
                "upperContainerNo", source, "productCode", "P" + n, "productName", "p", "classify", "c", "specifications", "1X1", "unit", "m",
                "qualityStatus", "1", "productNum", 10, "priority", 1, "lotno", "L" + n, "productionDate", "2026-01-01 00:00:00",
                "expiredDate", "2028-01-01 00:00:00", "inLtkArea", "normal", "backStoreFlag", "是") + "]");
        long task = ((Number) get("/pda/returnWarehouse/" + source).read("$.data.id")).longValue();
        assertEquals("没有此任务", get("/pda/returnWarehouse/" + target).read("$.msg"));

        // 11 is above the task's 10 and 0 is not a valid count, so both are refused with their own
        // msg in an HTTP 200 answer; 4 is accepted.
        assertEquals("换托数量不能大于总数量", swap(source, target, 11).read("$.msg"));
        assertEquals("换托数量不正确", swap(source, target, 0).read("$.msg"));
        assertEquals(200, (int) swap(source, target, 4).read("$.code"));
        // the old task gives way to one back-to-store task per pallet: 6 stay on the source, 4 go on the new one
        assertEquals(0, (int) jdbc.queryForObject("select count(*) from wcs_base_in_task_info where id = ?", Integer.class, task));
        // concat_ws skips nulls, so ifnull turns a missing remark into '-' and every row keeps
        // four fields.
        assertEquals(Arrays.asList(source + " 6 是 -", target + " 4 是 换托回库"), jdbc.queryForList("select concat_ws(' ', box_id, product_num, back_store_flag, "
                + "ifnull(remark, '-')) from wcs_base_in_task_info where box_id in (?, ?) order by box_id", String.class, source, target));
    }

    /** pickConfirm: a part lowers stock and out reservation, the rest removes the row; 0 and more than the stock are refused. */
    @Test
    void pickConfirmQuantities() throws Exception {
        // Pallet of 50 in the warehouse with all 50 reserved for out and no task id.
        coil(50, 0, null);
        long task = outTask(null, 50);
        // 0 and 51, one over the 50 in stock, are refused by a thrown error (500, empty body), and
        // the stock stays untouched.
        assertEquals("", refused("/pda/returnWarehouse/pickConfirm", pick(task, 0)));
        assertEquals("", refused("/pda/returnWarehouse/pickConfirm", pick(task, 51)));
        assertEquals("50 50", stock());
        // Picking 20 of 50 lowers both stock and reservation to 30 and moves the task to status 17
        // with the picker's name.
        assertEquals(200, (int) postJson("/pda/returnWarehouse/pickConfirm", pick(task, 20)).read("$.code"));
        assertEquals("30 30", stock());
        assertEquals("17 picker", jdbc.queryForObject("select concat(status, ' ', pick_user) from wcs_base_out_task_info where id = ?", String.class, task));
        // Picking the remaining 30 brings stock to 0, which deletes the container row; the flow
        // table keeps one before>after row per pick, in id order.
        assertEquals(200, (int) postJson("/pda/returnWarehouse/pickConfirm", pick(task, 30)).read("$.code"));
        assertEquals(0, (int) jdbc.queryForObject("select count(*) from wcs_base_container_info where box_id = ?", Integer.class, box));
        assertEquals(Arrays.asList("50>30", "30>0"), jdbc.queryForList(
                "select concat(product_num_before, '>', product_num_after) from wcs_base_container_info_flow where box_id = ? order by id", String.class, box));
    }

    @Test
    void outPickInfoSumsTheTasksOfThePallet() throws Exception {
        // Pallet of 40; two out tasks of 10 and 15 refer to it by container id, so orderNum is
        // their sum of 25 while nums stays the pallet's 40.
        long id = coil(40, 0, null);
        outTask(null, 10, "containerId", String.valueOf(id));
        outTask(null, 15, "containerId", String.valueOf(id));
        DocumentContext info = get("/pda/returnWarehouse/getOutPickInfo/" + box);
        assertEquals(Arrays.asList(40, 25, "O" + n, "L" + n), Arrays.asList(info.read("$.data.nums"), info.read("$.data.orderNum"),
                info.read("$.data.orderNo"), info.read("$.data.batchNo")));
        // The lookup also stamps a pick start time on both tasks.
        assertEquals(2, (int) jdbc.queryForObject("select count(*) from wcs_base_out_task_info where box_id = ? and pick_time_start is not null", Integer.class, box));
        // B+n+9 is a box no test makes, so no task is found.
        assertEquals("没有此任务", get("/pda/returnWarehouse/getOutPickInfo/B" + n + "9").read("$.msg"));
    }

    @Test
    void inventoryConfirmSetsTheCountAndReturnsThePallet() throws Exception {
        // Out task of 40 from location n+1, and the pallet outside (location 1) with that task id,
        // as it stands after being taken out.
        long task = outTask(n + 1, 40);
        coil(40, 1, task);
        // Counting 38: stock becomes 38 with no out reservation, the out task reaches 17, and an
        // in task of 38 back to location n+"1" is made with status -1.
        assertEquals(200, (int) post("/pda/returnWarehouse/inventoryConfirm", "boxId", box, "productCode", "P" + n, "lotno", "L" + n,
                "pickCount", 38, "upperLineId", line).read("$.code"));
        assertEquals("38 0", stock());
        assertEquals(17, statusOf(task));
        assertEquals("38 -1 盘点入库 " + n + "1", jdbc.queryForObject(
                "select concat_ws(' ', product_num, status, upper_order_type, dest) from wcs_base_in_task_info where box_id = ?", String.class, box));
    }

    @Test
    void invConfirmTrueReturnsThePalletTheWayItCame() throws Exception {
        // The out task has station S+n as dest and row, column and layer 1 as its from position.
        long task = outTask(n + 1, 40, "dest", "S" + n, "fromRow", 1, "formColumn", 1, "formLayer", 1);
        coil(40, 1, task);
        // Count record in state 'init' with is_to_ltk '1'; its id becomes the invId of the
        // confirmation.
        long inv = inv();
        // With no extra fields the record ends as 'end' with is_report 2, and the in task reverses
        // the out task: source S+n, dest n+1, to_row 1, the full 40.
        assertEquals(200, (int) postJson("/pda/returnWarehouse/invConfirmTrue", confirm(inv, "")).read("$.code"));
        assertEquals("end 2", jdbc.queryForObject("select concat(inv_status, ' ', is_report) from busin_stock_inv where id = ?", String.class, inv));
        assertEquals(17, statusOf(task));
        assertEquals("2 S" + n + " " + n + "1 1 40", jdbc.queryForObject(
                "select concat_ws(' ', status, souce, dest, to_row, product_num) from wcs_base_in_task_info where box_id = ?", String.class, box));
        assertEquals("", refused("/pda/returnWarehouse/invConfirmTrue", confirm(inv, ""))); // already confirmed
    }

    @Test
    void invConfirmFalseFreesEverythingAndCallsTheAgv() throws Exception {
        // Station S+n with code C+n; the confirmation names S+n-001 and S+n-002 as start and end
        // stations.
        post("/wcs/station", "stationCode", "C" + n, "stationNo", "S" + n, "stationType", 1, "stationArea", "A");
        long task = outTask(n + 1, 40);
        coil(40, 1, task);
        // WMS container with status 1 and a lot of 40, rows no endpoint makes; after the failed
        // count the status must be 0 and the lot gone.
        jdbc.update("insert into base_container (container_code, status) values (?, 1)", box);
        jdbc.update("insert into stock_lot (container_id, quantity) select id, 40 from base_container where container_code = ?", box);
        long inv = inv();
        // the AGV dispatcher (/wcs/js/releaseTask) is no part of this program: a recorder takes its call
        List<String> agv = new ArrayList<>();
        // Port 0 lets the OS choose a free port; the handler records each body and answers 200
        // with no body (length -1).
        HttpServer recorder = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        recorder.createContext("/wcs/js/releaseTask", ex -> {
            agv.add(StreamUtils.copyToString(ex.getRequestBody(), StandardCharsets.UTF_8));
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        recorder.start();
        // The dispatcher URL is built from the static WebIpConfig.ipAndPort, so it points at the
        // recorder during the call and is restored in finally, because the static outlives this
        // test.
        String self = WebIpConfig.ipAndPort;
        WebIpConfig.ipAndPort = "http://127.0.0.1:" + recorder.getAddress().getPort();
        try {
            String stations = ",\"startStationNo\":\"S" + n + "-001\",\"endStationNo\":\"S" + n + "-002\"";
            assertEquals(200, (int) postJson("/pda/returnWarehouse/invConfirmFalse", confirm(inv, stations)).read("$.code"));
        } finally {
            WebIpConfig.ipAndPort = self;
            recorder.stop(0);
        }
        // After the failed count: out task at 17, location n+1 free, WMS container status 0, its
        // lots and the WCS container row deleted.
        assertEquals(17, statusOf(task));
        assertEquals(Arrays.asList(0, 0, 0, 0), Arrays.asList(
                jdbc.queryForObject("select location_status from wcs_base_location where location_code = ?", Integer.class, n + "1"),
                jdbc.queryForObject("select status from base_container where container_code = ?", Integer.class, box),
                jdbc.queryForObject("select count(*) from stock_lot where container_id in (select id from base_container where container_code = ?)", Integer.class, box),
                jdbc.queryForObject("select count(*) from wcs_base_container_info where box_id = ?", Integer.class, box)));
        assertEquals(1, agv.size()); // a pick-and-drop task from start to end station, for the pallet
        // The one recorded body must hold the box, the count-failure remark, the PICK_AND_DROP
        // type and both station numbers.
        for (String part : Arrays.asList(box, "盘点有误", "PICK_AND_DROP", "S" + n + "-001", "S" + n + "-002")) {
            assertTrue(agv.get(0).contains(part), part);
        }
    }

    // ---------------------------------------------------------------- helpers

    /** The pallet in stock through /wcs/container: in the warehouse (0) or outside (1); its id. */
    private long coil(int qty, int outside, Long task) throws Exception {
        // outside 0 gives state 6 with all qty reserved for out, outside 1 gives state 1 with none
        // reserved; coil(50, 0, null) gives 50/50, and coil(40, 1, task) gives 40/0.
        post("/wcs/container", "boxId", box, "locationCode", n + "1", "productCode", "P" + n, "productName", "p", "specifications", "1X1",
                "productNum", qty, "onlockOutQuantity", outside == 0 ? qty : 0, "inOutState", outside == 0 ? 6 : 1, "location", outside,
                "tunnel", tunnel, "lotno", "L" + n, "batchNo", "L" + n, "state", 1, "taskId", task);
        // Read back by box, so exactly one container row for the box must exist here.
        return jdbc.queryForObject("select id from wcs_base_container_info where box_id = ?", Long.class, box);
    }

    /** An out task of the pallet through /wcs/outtaskinfo, from a location or none, with more fields; its id. */
    private long outTask(String source, int qty, Object... more) throws Exception {
        // A fresh code for each call, so the new row's id can be read back by it.
        String code = "K" + System.nanoTime();
        List<Object> kv = new ArrayList<>(Arrays.asList("taskCode", code, "boxId", box, "status", 1, "productCode", "P" + n, "productNum", qty,
                "upperOrderNo", "O" + n, "upperOrderLineId", line, "upperOrderType", "PDCK", "lotno", "L" + n, "souce", source, "targetAreaNo", tunnel));
        // Extra pairs go after the defaults; json() fills a LinkedHashMap, so a repeated key such
        // as dest replaces the default value.
        kv.addAll(Arrays.asList(more));
        post("/wcs/outtaskinfo", kv.toArray());
        return jdbc.queryForObject("select id from wcs_base_out_task_info where task_code = ?", Long.class, code);
    }

    private DocumentContext swap(String source, String target, int qty) throws Exception {
        // source is sent as a number through Long.valueOf, target as a string; nums 10 matches the
        // reserved task's total.
        return post("/pda/returnWarehouse/returnConfirm", "sourceContainer", Long.valueOf(source), "returnBackContainer", target, "returnBackNum", qty, "nums", 10, "status", "1");
    }

    private String pick(long task, int qty) {
        return json("boxId", box, "pickCount", qty, "outTaskId", String.valueOf(task), "pickUserName", "picker");
    }

    private long inv() {
        // One count record per test under order no I+n; a second call in the same test would make
        // the select return two rows and fail.
        jdbc.update("insert into busin_stock_inv (inv_order_no, inv_status, is_to_ltk) values (?, 'init', '1')", "I" + n);
        return jdbc.queryForObject("select id from busin_stock_inv where inv_order_no = ?", Long.class, "I" + n);
    }

    private String confirm(long inv, String more) {
        // Hand-built array with one confirmation; more is inserted raw before the closing brace,
        // so it must be empty or start with a comma.
        return "[{\"invId\":" + inv + ",\"boxId\":\"" + box + "\",\"productCode\":\"P" + n + "\",\"lotno\":\"L" + n + "\",\"upperOrderLineId\":" + line + more + "}]";
    }

    /** quantity and out reservation of the pallet */
    private String stock() {
        // Fails with an empty-result error once the container row is deleted, so it is only called
        // while the pallet is in stock.
        return jdbc.queryForObject("select concat(product_num, ' ', onlock_out_quantity) from wcs_base_container_info where box_id = ?", String.class, box);
    }

    private int statusOf(long task) {
        return jdbc.queryForObject("select status from wcs_base_out_task_info where id = ?", Integer.class, task);
    }
}
