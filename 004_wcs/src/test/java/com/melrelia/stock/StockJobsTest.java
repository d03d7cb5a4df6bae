package com.melrelia.stock;

import com.alibaba.fastjson.JSONObject;
import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;
import com.melrelia.common.core.redis.RedisCache;
import com.melrelia.stubs.wms.WmsStandIn;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.http.MediaType.APPLICATION_JSON;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * The stock screens (/wcs/container), through the program's own controllers against the
 * WMS stand-in and the shared database. Locations, stock rows and tasks are made through the
 * program; the WMS rows (goods, pallets, batches, lots), which nothing in the program creates, by
 * SQL. Every value carries this test's own mark and is removed afterwards.
 */
@SpringBootTest
@AutoConfigureMockMvc
class StockJobsTest {
    /**
     * Redis key the lot-change endpoint sets as its resubmission lock; clearing it around each
     * test keeps one test's lock from refusing another's change.
     */
    private static final String LOT_LOCK = "changeWCSContainerLonto";

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private RedisCache redis;
    @Value("${wms.host}")
    private String wmsHost;

    /**
     * Uppercase base-36 nanoTime after "S9". It is the product code, specification and tunnel, and
     * the prefix of every box and location code, so cleanup can delete by LIKE.
     */
    private final String xd = "S9" + Long.toString(System.nanoTime(), 36).toUpperCase();
    /**
     * Lot numbers are an eight-digit prefix plus the mark. lot2's prefix is what the list later
     * shows as the production date.
     */
    private final String lot1 = "20250101" + xd, lot2 = "20250315" + xd;
    /**
     * Codes made by location(); the cleanup deletes each one.
     */
    private final List<String> locations = new ArrayList<>();
    /**
     * Set by wms(); it stays null when a test makes no WMS goods, and the WMS cleanup is then
     * skipped.
     */
    private Long goodId;

    @BeforeEach
    void wmsStandIn() throws Exception {
        int port = URI.create(wmsHost).getPort();
        if (WmsStandIn.port() != port) {
            WmsStandIn.start(port);
        }
        redis.deleteObject(LOT_LOCK);
    }

    @AfterEach
    void cleanUp() {
        redis.deleteObject(LOT_LOCK);
        // Every box id and pallet code starts with xd. base_container names the column
        // container_code, and the other tables name it box_id.
        String like = xd + "%";
        for (String table : new String[]{"wcs_base_container_info", "wcs_base_container_info_flow", "ecs_task_log",
                "wcs_base_in_task_info", "wcs_base_out_task_info", "base_container"}) {
            jdbc.update("delete from " + table + (table.equals("base_container") ? " where container_code like ?" : " where box_id like ?"), like);
        }
        for (String code : locations) {
            jdbc.update("delete from wcs_base_location where location_code = ?", code);
        }
        if (goodId != null) {
            // Rows that reference good_id are deleted before the goods row itself.
            for (String table : new String[]{"stock_lot_flow", "stock_lot", "sys_batch"}) {
                jdbc.update("delete from " + table + " where good_id = ?", goodId);
            }
            jdbc.update("delete from base_goods where id = ?", goodId);
        }
    }

    @Test
    void browseExportEditAndRemoveStock() throws Exception {
        String loc = location(1), box = xd + "A";
        long id = stock(box, loc, 5);
        assertEquals(2, locationStatus(loc)); // REAL
        // A second stock row on an occupied location is refused with a message, not an HTTP error.
        assertEquals("货位已有库存,操作失败", msg(call(post("/wcs/container").contentType(APPLICATION_JSON)
                .content("{\"boxId\":\"" + xd + "X\",\"locationCode\":\"" + loc + "\"}"))));

        DocumentContext list = call(get("/wcs/container/list").param("boxId", box));
        assertEquals(1, (int) list.read("$.total"));
        assertEquals(loc, list.read("$.rows[0].locationCode"));
        assertEquals(xd, call(get("/wcs/container/" + id)).read("$.data.specifications"));

        // Sets a product name unique to this test so the query endpoint finds exactly this row.
        assertEquals(200, code(call(put("/wcs/container").contentType(APPLICATION_JSON)
                .content("{\"id\":" + id + ",\"productName\":\"coil " + xd + "\",\"inOutState\":6}"))));
        DocumentContext page = call(post("/wcs/container/queryContainerInfo").contentType(APPLICATION_JSON)
                .content("{\"productName\":\"coil " + xd + "\"}"));
        assertEquals(1, (int) page.read("$.total"));
        assertEquals(box, page.read("$.rows[0].boxId"));
        assertEquals(loc, page.read("$.rows[0].locationCode"));

        // Called on mvc directly because the body is an xlsx workbook, not JSON.
        byte[] xlsx = mvc.perform(post("/wcs/container/export").param("boxId", box).with(httpBasic("admin", "admin123")))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(xlsx))) {
            // The last row index is 1 for a header plus one data row.
            assertEquals(1, wb.getSheetAt(0).getLastRowNum());
            List<String> cells = new ArrayList<>();
            for (Cell c : wb.getSheetAt(0).getRow(1)) {
                cells.add(c.toString());
            }
            assertTrue(cells.contains(box), cells.toString());
        }

        // inOutState 6, which stock() sets, is a key of the enum map that this endpoint returns.
        assertEquals("在库", call(get("/wcs/container/queryInOutEnum")).read("$.6"));
        assertTrue(call(get("/wcs/container/queryAllSpecifications")).read("$.data", List.class).contains(xd));
        DocumentContext inv = call(get("/wcs/container/locationInventory").param("boxId", box));
        // location() names each location "L " plus its code.
        assertEquals("L " + loc, inv.read("$.rows[0].locationName"));
        assertEquals(5, (int) inv.read("$.rows[0].productNum"));

        assertEquals(200, code(call(delete("/wcs/container/" + id))));
        assertEquals(0, locationStatus(loc)); // EMPTY again
        // Deleting the same id twice returns code 500 in the JSON body, while the HTTP status is
        // still 200.
        assertEquals(500, code(call(delete("/wcs/container/" + id))));
    }

    @Test
    void correctionWritesTheWcsRowAndTheWmsLot() throws Exception {
        String from = xd + "A", to = xd + "B";
        long id = stock(from, location(1), 5);
        // The source pallet starts at status 1 with a lot of 5; the target pallet starts at status
        // 0.
        long batch = wms(from, 1);
        pallet(to, 0);
        lot(from, batch, 5);

        // The correction's extent becomes the new productNum, and both the WCS row and the WMS lot
        // move to the target box.
        assertEquals(200, code(correct(id, to, 7)));
        DocumentContext row = call(get("/wcs/container/" + id));
        assertEquals(to, row.read("$.data.boxId"));
        assertEquals(7, (int) row.read("$.data.productNum"));
        Map<String, Object> wmsLot = jdbc.queryForMap("select sl.quantity, bc.container_code from stock_lot sl join base_container bc on bc.id = sl.container_id where sl.good_id = ?", goodId);
        // compareTo ignores BigDecimal scale, so a stored 7.00 still equals 7.
        assertEquals(0, new BigDecimal("7").compareTo((BigDecimal) wmsLot.get("quantity")));
        assertEquals(to, wmsLot.get("container_code"));
        // The source pallet is freed and the target pallet marked in use.
        assertEquals(0, palletStatus(from)); // FREE
        assertEquals(1, palletStatus(to)); // NO_FREE
    }

    /** A correction is refused while the box has an open in or out task; finished tasks don't count. */
    @Test
    void correctionIsRefusedWhileTasksAreOpen() throws Exception {
        String box = xd + "A";
        long id = stock(box, location(1), 5);
        lot(box, wms(box, 1), 5);
        // The out-task has status 9, finished as at 676; the in-task has status 0, open, and that
        // one blocks the correction.
        call(post("/wcs/outtaskinfo").contentType(APPLICATION_JSON).content("{\"taskCode\":\"" + xd + "\",\"boxId\":\"" + box + "\",\"status\":9}"));
        call(post("/wcs/intaskinfo").contentType(APPLICATION_JSON).content("{\"taskCode\":\"" + xd + "\",\"boxId\":\"" + box + "\",\"status\":0}"));

        // Sent without call() because the refusal comes back as an empty body, which JsonPath
        // could not parse.
        String refused = mvc.perform(json(post("/wcs/container/updateContainerInfo"), correction(id, box, 7)))
                .andReturn().getResponse().getContentAsString();
        assertEquals("", refused); // the exception handler answers nothing
        assertEquals(5, (int) call(get("/wcs/container/" + id)).read("$.data.productNum"));

        // Status 8 finishes the in-task, so no open task is left and the same correction is
        // accepted.
        taskStatus("in", box, 8); // DONE
        assertEquals(200, code(correct(id, box, 7)));
        assertEquals(7, (int) call(get("/wcs/container/" + id)).read("$.data.productNum"));
    }

    @Test
    void lotChangeMovesTheStockToTheNewLotInWcsAndWms() throws Exception {
        String box = xd + "A";
        stock(box, location(1), 5);
        // Clears recorded requests so the checks below see only this test's WMS calls.
        WmsStandIn.clearReceived();
        WmsStandIn.putStock(xd, lot1, new BigDecimal(5));

        assertEquals(200, code(changeLotno(box, lot1, lot2)));
        DocumentContext list = call(get("/wcs/container/list").param("boxId", box));
        assertEquals(1, (int) list.read("$.total")); // the emptied old-lot row is removed
        assertEquals(lot2, list.read("$.rows[0].lotno"));
        assertEquals(5, (int) list.read("$.rows[0].productNum"));
        assertEquals("2025-03-15", list.read("$.rows[0].productionDate"));

        // The selectBatch request sends the new lot under the key "loton".
        assertEquals(lot2, JSONObject.parseObject(WmsStandIn.received("selectBatch").get(0)).getString("loton"));
        List<String> changes = WmsStandIn.received("changeBatch");
        // Two changeBatch calls are made: the first carries flag "true", the second has no flag.
        assertEquals(2, changes.size());
        assertEquals("true", JSONObject.parseObject(changes.get(0)).getString("flag"));
        assertNull(JSONObject.parseObject(changes.get(1)).getString("flag"));
        assertEquals(0, WmsStandIn.stock(xd, lot1).quantity.signum());
        assertEquals(5, WmsStandIn.stock(xd, lot2).quantity.intValueExact());
        // One flow row is written for the old lot and one for the new.
        assertEquals(2, (int) jdbc.queryForObject("select count(*) from wcs_base_container_info_flow where box_id = ?", Integer.class, box));
    }

    /** Any lot change, even a refused one, blocks the next for 15 s, whoever sends it. */
    @Test
    void changeLotnoIsLockedAgainstResubmissionFor15Seconds() throws Exception {
        // An empty container fails validation, yet it still sets the lock, so the identical call
        // right after is refused as a resubmission.
        assertEquals("第1行容器不能为空", msg(changeLotno("", lot1, lot2)));
        assertEquals("请勿重复提交", msg(changeLotno("", lot1, lot2)));
        // TTL in seconds: above 0 shows the lock expires, at most 15 shows it was set for no
        // longer.
        Long ttl = redis.redisTemplate.getExpire(LOT_LOCK);
        assertTrue(ttl != null && ttl > 0 && ttl <= 15, String.valueOf(ttl));
        // With the lock deleted, the same call reaches validation again.
        redis.deleteObject(LOT_LOCK);
        assertEquals("第1行容器不能为空", msg(changeLotno("", lot1, lot2)));
    }

    @Test
    void lockAndUnlockStock() throws Exception {
        String a = xd + "A", b = xd + "B";
        stock(a, location(1), 5);
        stock(b, location(2), 3);
        assertEquals(200, code(lock("{\"boxId\":\"" + a + "\",\"lockState\":1}")));
        assertEquals(1, lockState(a));
        assertEquals(0, lockState(b));
        // Product plus lot matches both rows, so b is now locked as well.
        assertEquals(200, code(lock("{\"productCode\":\"" + xd + "\",\"lotno\":\"" + lot1 + "\",\"lockState\":1}")));
        assertEquals(1, lockState(b));
        // Product alone matches both rows, so both are unlocked.
        assertEquals(200, code(lock("{\"productCode\":\"" + xd + "\",\"lockState\":0}")));
        assertEquals(0, lockState(a));
        assertEquals(0, lockState(b));

        // Two entries, the second with neither box, product nor lot. The whole request is refused.
        assertEquals("托盘号、产品号、批号必须有一个存在", msg(lock("{\"boxId\":\"" + a + "\",\"lockState\":1},{\"lockState\":1}")));
        assertEquals("必须传锁定状态", msg(lock("{\"boxId\":\"" + a + "\"}")));
        // The first, valid entry of the refused requests was not applied either.
        assertEquals(0, lockState(a)); // nothing written when one entry is bad
    }

    @Test
    void barcodeTraceShowsTheStockAndItsTask() throws Exception {
        String box = xd + "A";
        long id = stock(box, location(1), 5);
        call(post("/wcs/intaskinfo").contentType(APPLICATION_JSON).content("{\"taskCode\":\"" + xd + "\",\"boxId\":\"" + box
                + "\",\"status\":8,\"upperOrderType\":\"produce\",\"createBy\":\"op" + xd + "\"}"));
        long task = jdbc.queryForObject("select id from wcs_base_in_task_info where box_id = ?", Long.class, box);
        // Links the stock row to the finished in-task, whose order type and creator the trace then
        // shows.
        call(put("/wcs/container").contentType(APPLICATION_JSON).content("{\"id\":" + id + ",\"taskId\":" + task + ",\"inOutState\":6}"));

        DocumentContext his = call(get("/wcs/container/containerInfoHis/" + box));
        assertEquals(box, his.read("$.data.boxId"));
        assertEquals(lot1, his.read("$.data.lotno"));
        assertEquals(5, (int) his.read("$.data.productNum"));
        assertEquals(1, (int) his.read("$.data.qualityStatus"));
        assertEquals("produce", his.read("$.data.tasktype"));
        assertEquals("op" + xd, his.read("$.data.operator"));

        call(post("/wcs/outtaskinfo").contentType(APPLICATION_JSON).content("{\"taskCode\":\"" + xd + "\",\"boxId\":\"" + box
                + "\",\"status\":0,\"productCode\":\"" + xd + "\",\"upperOrderType\":\"sale\",\"createBy\":\"out" + xd + "\"}"));
        // While an out-task for the box is open, the trace returns a message instead of data.
        assertEquals("存在出库任务", msg(call(get("/wcs/container/containerInfoHis/" + box))));

        taskStatus("out", box, 9); // DONE
        // Moves the in-task a day back so the out-task is the latest one by time.
        jdbc.update("update wcs_base_in_task_info set create_time = now() - interval 1 day, update_time = create_time where box_id = ?", box); // stored earlier
        // With the stock row gone, the trace falls back to the box's latest task.
        call(delete("/wcs/container/" + id)); // the box has left the warehouse: its latest task is shown
        his = call(get("/wcs/container/containerInfoHis/" + box));
        assertEquals("sale", his.read("$.data.tasktype"));
        assertEquals("out" + xd, his.read("$.data.operator"));
    }

    /** WCS stock without a WMS lot: the WMS lot is made (goods on it) or the WCS row dropped (none). */
    @Test
    void reconciliationOfWcsStockMissingInWms() throws Exception {
        String a = xd + "A", b = xd + "B", locB = location(2);
        stock(a, location(1), 5);
        stock(b, locB, 3);
        // wms(a, 0) makes the goods and a free pallet for a but no lot. b gets a pallet in use and
        // no lot, so both appear as missing in WMS.
        wms(a, 0);
        pallet(b, 1);
        // The filter keeps only boxes starting with this test's mark; the test takes the first
        // entry to be a and the second b.
        List<Object> missing = call(get("/wcs/container/getWcsNoData")).read("$.data[?(@.boxId =~ /" + xd + ".*/)]");
        assertEquals(2, missing.size());

        // isHaveGood true makes the WMS lot with the WCS quantity and marks the pallet as in use.
        assertEquals(true, call(reconcile(true, missing.get(0))).read("$.data"));
        Map<String, Object> made = jdbc.queryForMap("select sl.quantity, bc.status from stock_lot sl join base_container bc on bc.id = sl.container_id where bc.container_code = ?", a);
        assertEquals(0, new BigDecimal(5).compareTo((BigDecimal) made.get("quantity")));
        assertEquals(1, ((Number) made.get("status")).intValue());

        // isHaveGood false drops the WCS row instead, emptying the location and freeing the
        // pallet.
        assertEquals(true, call(reconcile(false, missing.get(1))).read("$.data"));
        assertEquals(0, (int) call(get("/wcs/container/list").param("boxId", b)).read("$.total"));
        assertEquals(0, locationStatus(locB));
        assertEquals(0, palletStatus(b));
        assertEquals(0, ((List<?>) call(get("/wcs/container/getWcsNoData")).read("$.data[?(@.boxId =~ /" + xd + ".*/)]")).size());
    }

    /** A WMS lot without WCS stock: the lot is removed and its pallet freed. */
    @Test
    void reconciliationOfWmsStockMissingInWcs() throws Exception {
        String box = xd + "C";
        long batch = wms(box, 1);
        lot(box, batch, 4);
        // A lot with no WCS stock appears in the WMS-only list, found by its pallet code.
        List<Integer> ids = call(get("/wcs/container/getWmsNoData")).read("$.data[?(@.containerCode == '" + box + "')].id");
        assertEquals(1, ids.size());
        assertEquals(xd, call(get("/wcs/container/getWmsNoData")).read("$.data[?(@.containerCode == '" + box + "')].productCode", List.class).get(0));

        // List.toString gives a JSON array such as "[12]" for one id.
        assertEquals(200, code(call(post("/wcs/container/updateWcsWhereWmsNoData").contentType(APPLICATION_JSON).content(ids.toString()))));
        assertEquals(0, (int) jdbc.queryForObject("select count(*) from stock_lot where good_id = ?", Integer.class, goodId));
        assertEquals(0, palletStatus(box));
        assertEquals(0, ((List<?>) call(get("/wcs/container/getWmsNoData")).read("$.data[?(@.containerCode == '" + box + "')]")).size());
    }

    // ---------------------------------------------------------------- helpers

    private DocumentContext call(MockHttpServletRequestBuilder request) throws Exception {
        // Fails the test unless the HTTP status is 200, then parses the body as JSON.
        return JsonPath.parse(mvc.perform(request.with(httpBasic("admin", "admin123"))).andExpect(status().isOk())
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }

    /**
     * Builds the request with auth but asserts nothing, for answers that are not JSON.
     */
    private MockHttpServletRequestBuilder json(MockHttpServletRequestBuilder request, String body) {
        return request.contentType(APPLICATION_JSON).content(body).with(httpBasic("admin", "admin123"));
    }

    private static int code(DocumentContext answer) {
        return answer.read("$.code");
    }

    private static String msg(DocumentContext answer) {
        return answer.read("$.msg");
    }

    /** An empty location of this test (through /wcs/location/add); returns its code. */
    private String location(int n) throws Exception {
        // The code is the mark plus n; n also becomes the column, so each location of a test has
        // its own slot.
        String code = xd + "-" + n;
        call(post("/wcs/location/add").contentType(APPLICATION_JSON).content("{\"locationCode\":\"" + code + "\",\"locationName\":\"L " + code
                + "\",\"locationAreaNo\":\"normal\",\"tunnel\":\"" + xd + "\",\"locationRow\":\"01\",\"locationLayer\":\"01\",\"locationColumn\":\"0" + n
                + "\",\"locationType\":\"0\",\"lockFlag\":\"1\"}"));
        locations.add(code);
        return code;
    }

    /** A stock row of product xd, lot lot1, in store on the location; returns its id. */
    private long stock(String box, String location, int num) throws Exception {
        // Asserts the add succeeded; extent and productNum are both num, and state is 1.
        assertEquals("添加成功", msg(call(post("/wcs/container").contentType(APPLICATION_JSON).content("{\"boxId\":\"" + box + "\",\"locationCode\":\""
                + location + "\",\"endPosition\":\"" + location + "\",\"productCode\":\"" + xd + "\",\"productName\":\"coil\",\"specifications\":\"" + xd
                + "\",\"productNum\":" + num + ",\"extent\":" + num + ",\"lotno\":\"" + lot1 + "\",\"batchNo\":\"20250101\",\"state\":1,\"inOutState\":6}"))));
        // The box id is unique to this test, so the first list row is the one just made.
        return call(get("/wcs/container/list").param("boxId", box)).read("$.rows[0].id", Long.class);
    }

    /** The WMS goods xd with batch 20250101 and the box's pallet; returns the batch id. */
    private long wms(String box, int palletStatus) {
        // Inserts the goods under the mark, then a batch for it, then the pallet. It returns the
        // batch id for lot().
        jdbc.update("insert into base_goods(good_no, good_name) values (?, 'coil')", xd);
        goodId = jdbc.queryForObject("select id from base_goods where good_no = ?", Long.class, xd);
        jdbc.update("insert into sys_batch(batch_no, good_id, consignor_id) values ('20250101', ?, 108)", goodId);
        pallet(box, palletStatus);
        return jdbc.queryForObject("select id from sys_batch where good_id = ?", Long.class, goodId);
    }

    private void pallet(String box, int status) {
        jdbc.update("insert into base_container(container_code, status) values (?, ?)", box, status);
    }

    private void lot(String box, long batch, int qty) {
        // Insert-select joins the pallet by code and a base location by a fixed code. If either
        // row is missing, no lot is written and the insert is not checked.
        jdbc.update("insert into stock_lot(good_id, container_id, batch_id, location_id, consignor_id, branch_id, status, quantity, extent) "
                + "select ?, bc.id, ?, bl.id, 108, 42, '1', ?, ? from base_container bc, base_location bl "
                + "where bc.container_code = ? and bl.location_code = 'LTK'", goodId, batch, qty, qty, box);
    }

    /** /wcs/location/list has no location-code filter (only the name, by LIKE): the row is picked by its code. */
    private int locationStatus(String code) throws Exception {
        List<Integer> status = call(get("/wcs/location/list").param("locationName", "L " + code))
                .read("$.rows[?(@.locationCode == '" + code + "')].locationStatus");
        // Exactly one location must match the code among the LIKE results.
        assertEquals(1, status.size());
        return status.get(0);
    }

    private int palletStatus(String box) {
        return jdbc.queryForObject("select status from base_container where container_code = ?", Integer.class, box);
    }

    private int lockState(String box) throws Exception {
        return call(get("/wcs/container/list").param("boxId", box)).read("$.rows[0].lockState");
    }

    /**
     * The body of a correction: the row id, the target box and the new extent.
     */
    private String correction(long id, String box, int extent) {
        return "{\"id\":" + id + ",\"boxId\":\"" + box + "\",\"productCode\":\"" + xd + "\",\"batchNo\":\"20250101\",\"inOutState\":6,\"extent\":" + extent + "}";
    }

    /** Sets a task's status through PUT /wcs/intaskinfo or /wcs/outtaskinfo. */
    private void taskStatus(String kind, String box, int status) throws Exception {
        // kind "in" or "out" selects both the table and the endpoint; queryForObject requires
        // exactly one task for the box.
        long id = jdbc.queryForObject("select id from wcs_base_" + kind + "_task_info where box_id = ?", Long.class, box);
        call(put("/wcs/" + kind + "taskinfo").contentType(APPLICATION_JSON).content("{\"id\":" + id + ",\"status\":" + status + "}"));
    }

    private DocumentContext correct(long id, String box, int extent) throws Exception {
        return call(post("/wcs/container/updateContainerInfo").contentType(APPLICATION_JSON).content(correction(id, box, extent)));
    }

    private DocumentContext changeLotno(String box, String from, String to) throws Exception {
        // One entry moving the box from lot from to lot to.
        return call(post("/wcs/container/changeLotno").contentType(APPLICATION_JSON)
                .content("[{\"containerCode\":\"" + box + "\",\"batchNo\":\"" + from + "\",\"returnBackLotno\":\"" + to + "\"}]"));
    }

    private DocumentContext lock(String entries) throws Exception {
        // Wraps the entries in brackets, so a caller may pass several comma-separated objects.
        return call(post("/wcs/container/lockInventory").contentType(APPLICATION_JSON).content("[" + entries + "]"));
    }

    private MockHttpServletRequestBuilder reconcile(boolean haveGoods, Object row) {
        // Sends back a row taken from getWcsNoData, serialised again with fastjson; isHaveGood
        // chooses between making the WMS lot and dropping the WCS row.
        return post("/wcs/container/updateWmsWhereWcsNoData").contentType(APPLICATION_JSON)
                .content("{\"isHaveGood\":" + haveGoods + ",\"baseContainerInfoList\":[" + JSONObject.toJSONString(row) + "]}");
    }
}
