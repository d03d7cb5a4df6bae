package com.melrelia.outbound;

import com.alibaba.fastjson.JSON;
import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;
import com.melrelia.common.core.RedisPrefix;
import com.melrelia.common.core.redis.RedisCache;
import com.melrelia.stubs.wms.WmsStandIn;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import static org.springframework.http.MediaType.APPLICATION_JSON;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;

/**
 * What the task tests share: calls through the program's controllers, and the tunnel, locations,
 * stations and stock each test makes for itself (all named after its own tag), removed again after
 * the test. WMS-side rows (goods, batches, containers, stock lots) and out-back rows are made with
 * SQL: nothing in the program creates them.
 */
@SpringBootTest
@AutoConfigureMockMvc
abstract class TaskFixture {
    @Autowired
    protected MockMvc mvc;
    @Autowired
    protected JdbcTemplate jdbc;
    @Autowired
    protected RedisCache redis;

    /** this test's tunnel name and the prefix of every code it makes */
    protected final String tag = "Q" + Long.toString(ThreadLocalRandom.current().nextLong(2176782336L, 78364164095L), 36).toUpperCase();
    /** the prefix of this test's numeric pallet numbers (where the program reads them as numbers) */
    protected final String digits = String.valueOf(ThreadLocalRandom.current().nextLong(100000000L, 999999999L));
    /** the column of this test's locations (moves look locations up by row, column and layer only) */
    protected final String col = String.valueOf(ThreadLocalRandom.current().nextInt(1000, 30000));

    private static final String[] CLEANUP = {
            "delete from wcs_base_out_task_info where box_id like ? or upper_order_no like ? or task_code like ?",
            "delete from wcs_base_out_task_info_his where box_id like ?",
            "delete from wcs_base_in_task_info where box_id like ? or upper_container_no like ?",
            "delete from wcs_base_container_info where box_id like ?",
            "delete from wcs_base_container_info_flow where box_id like ?",
            "delete from wcs_base_station_tunnel where tunnel_id in (select id from wcs_base_tunnel where tunnel like ?)",
            "delete from wcs_base_location where tunnel like ?",
            "delete from wcs_base_tunnel where tunnel like ?",
            "delete from wcs_base_station where station_code like ?",
            "delete from stock_lot where container_id in (select id from base_container where container_code like ?)",
            "delete from base_container where container_code like ?",
            "delete from sys_batch where good_id in (select id from base_goods where good_no like ?)",
            "delete from base_goods where good_no like ?",
            "delete from ecs_task_log where box_id like ?",
            "delete from wcs_base_inventory_task_info where box_id like ?",
            "delete from wcs_base_move_task_info where task_code like ?",
            "delete from wcs_base_task_info where task_code like ?",
            "delete from wcs_base_task_info_rp where task_code like ?",
            "delete from wcs_base_out_back_task_info where box_id like ?",
            "delete from wcs_ecs_plc_connect where tunnel like ?"};

    @BeforeAll
    static void wmsStandIn() {
        if (WmsStandIn.port() < 0) {
            try {
                WmsStandIn.start(WmsStandIn.DEFAULT_PORT);
            } catch (IOException servedAlready) {
                // another stand-in answers on that port
            }
        }
    }

    @AfterEach
    void removeWhatTheTestMade() {
        for (String code : jdbc.queryForList("select distinct task_code from wcs_base_out_task_info where (box_id like ? or box_id like ?) and task_code is not null", String.class, tag + "%", digits + "%")) {
            redis.deleteObject(RedisPrefix.OUT_TASK_CODE_PREFIX_ALLOT_STATION.getPrefix() + code);
        }
        for (String prefix : new String[]{tag, digits}) {
            for (String sql : CLEANUP) {
                Object[] args = new Object[sql.length() - sql.replace("?", "").length()];
                java.util.Arrays.fill(args, prefix + "%");
                jdbc.update(sql, args);
            }
        }
    }

    // ------------------------------------------------------------ calls

    protected DocumentContext call(MockHttpServletRequestBuilder request) throws Exception {
        String body = mvc.perform(request.with(httpBasic("admin", "admin123")))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        return JsonPath.parse(body.isEmpty() ? "{}" : body);
    }

    protected DocumentContext get(String url) throws Exception {
        return call(MockMvcRequestBuilders.get(url));
    }

    protected DocumentContext post(String url, Object body) throws Exception {
        return call(MockMvcRequestBuilders.post(url).contentType(APPLICATION_JSON).content(body instanceof String ? (String) body : JSON.toJSONString(body)));
    }

    protected DocumentContext put(String url, Object body) throws Exception {
        return call(MockMvcRequestBuilders.put(url).contentType(APPLICATION_JSON).content(JSON.toJSONString(body)));
    }

    /** a JSON object from name/value pairs */
    protected static Map<String, Object> js(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    protected Map<String, Object> row(String sql, Object... args) {
        return jdbc.queryForMap(sql, args);
    }

    protected String str(String sql, Object... args) {
        return jdbc.queryForObject(sql, String.class, args);
    }

    protected Long id(String sql, Object... args) {
        return jdbc.queryForObject(sql, Long.class, args);
    }

    // ------------------------------------------------------------ warehouse made through the program

    /** this test's tunnel, open for in and out */
    protected long tunnel() throws Exception {
        post("/wcs/tunnel", js("tunnel", tag, "state", 1, "inLock", 1, "outLock", 1, "weight", 1,
                "inBindStationIds", Collections.emptyList(), "outBindStationIds", Collections.emptyList(), "outAreaStationIds", Collections.emptyList()));
        return id("select id from wcs_base_tunnel where tunnel = ?", tag);
    }

    /** links stations to the tunnel for out (also refreshes the tunnels open for out) */
    protected void linkOut(long tunnelId, Long... stationIds) throws Exception {
        put("/wcs/tunnel", js("id", tunnelId, "tunnel", tag, "state", 1, "inLock", 1, "outLock", 1,
                "inBindStationIds", Collections.emptyList(), "outBindStationIds", java.util.Arrays.asList(stationIds), "outAreaStationIds", Collections.emptyList()));
    }

    /** a location of this tunnel in this test's column: code tag-row-layer */
    protected String loc(String row, String layer) throws Exception {
        String code = tag + "-" + row + "-" + layer;
        post("/wcs/location/add", js("locationCode", code, "locationName", code, "locationAreaNo", "normal", "tunnel", tag,
                "locationRow", row, "locationColumn", col, "locationLayer", layer, "locationType", "0", "lockFlag", "1"));
        return code;
    }

    /** an in-warehouse station pair (type 3) on two new locations, rows 3 and 4, layer 9; returns both ids */
    protected Long[] stationPair(String code) throws Exception {
        String inside = loc("3", "9");
        loc("4", "9");
        post("/wcs/station", js("stationCode", code, "status", 1, "stationType", 3, "priority", 10, "locationCode", inside));
        return jdbc.queryForList("select id from wcs_base_station where station_code = ? order by station_row", Long.class, code).toArray(new Long[0]);
    }

    /** a station pair with no location (type 4), stationNo code-001 and code-002 */
    protected void stations(String code, String group, int status) throws Exception {
        post("/wcs/station", js("stationNo", code, "stationCode", code, "status", status, "stationType", 4, "priority", 10, "stationGroup", group));
    }

    /** a stock row made on an empty location (POST /wcs/container); returns its id */
    protected long stock(String box, String location, String product, long num, String lotno, Object... more) throws Exception {
        Map<String, Object> b = js("boxId", box, "locationCode", location, "productCode", product, "productName", "goods " + product,
                "classify", "c", "specifications", "s", "unit", "pcs", "productNum", num, "extent", num, "lotno", lotno,
                "batchNo", lotno.length() > 8 ? lotno.substring(0, 8) : lotno, "productionDate", "2026-01-01 00:00:00",
                "expiredDate", "2028-01-01 00:00:00", "location", 0, "inOutState", 6, "lockState", 0,
                "onlockOutQuantity", 0, "onlockInQuantity", 0, "state", 1, "tunnel", tag);
        b.putAll(js(more));
        post("/wcs/container", b);
        return id("select max(id) from wcs_base_container_info where box_id = ?", box);
    }

    /** the WMS side of a pallet: goods, a batch (consignor 108), the container and its stock lot */
    protected void wmsStock(String box, String product, String batchNo, long quantity) {
        jdbc.update("insert ignore into base_goods (good_no, good_name) values (?, ?)", product, product);
        Long goodId = id("select id from base_goods where good_no = ?", product);
        jdbc.update("insert ignore into sys_batch (batch_no, good_id, consignor_id) values (?, ?, 108)", batchNo, goodId);
        jdbc.update("insert into base_container (container_code, status) values (?, 1)", box);
        jdbc.update("insert into stock_lot (good_id, container_id, batch_id, quantity, onlock_out_quantity) select ?, c.id, b.id, ?, 0 "
                + "from base_container c, sys_batch b where c.container_code = ? and b.batch_no = ? and b.good_id = ?", goodId, quantity, box, batchNo, goodId);
    }

    /** an out-task request of the WMS for one pallet (or none) */
    protected Map<String, Object> outRequest(String type, String box, String product, long num) {
        return js("upperOrderNo", tag + "-SO", "upperOrderLineId", 1, "upperOrderType", type, "bigLocation", "LTK", "state", "1",
                "productCode", product, "productName", "goods", "classify", "c", "specifications", "s", "unit", "pcs",
                "productNum", num, "productCase", 1, "productPiece", 0, "priority", 5, "upperContainerNo", box, "createBy", "wms");
    }

    /** reserves an HTCK (whole pallet) out-task for a pallet in store; returns the task id */
    protected long reserveWholePallet(String box, long num) throws Exception {
        post("/wcs/outtaskinfo/reserveOutTask", Collections.singletonList(outRequest("和托出库", box, tag + "P", num)));
        return id("select max(id) from wcs_base_out_task_info where box_id = ?", box);
    }

    /** the stations Redis holds for an out-task code */
    protected Object allotted(String taskCode) {
        Object m = redis.getCacheObject(RedisPrefix.OUT_TASK_CODE_PREFIX_ALLOT_STATION.getPrefix() + taskCode);
        return m == null ? null : JSON.toJSON(m);
    }
}
