package com.melrelia.outbound;

import com.alibaba.fastjson.JSON;
import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;
import com.melrelia.common.core.RedisPrefix;
import com.melrelia.common.core.redis.RedisCache;
import com.melrelia.stubs.plc.PlcStandIns;
import com.melrelia.stubs.plc.StackerPlc;
import com.melrelia.stubs.wms.WmsStandIn;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.BooleanSupplier;

import static org.springframework.http.HttpMethod.*;
import static org.springframework.http.MediaType.APPLICATION_JSON;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.request;

/**
 * What the task tests share: calls through the controllers, and the tunnel, locations, stations,
 * stock and stacker row a test makes through them, named after its tag (or digits, for pallet
 * numbers read as numbers) and removed after it. WMS rows are made with SQL: nothing in the program
 * makes them. The stacker is the PLC stand-in at 127.0.11.2.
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

    /**
     * 36^6 = 2176782336 and 36^7 = 78364164096, so the base-36 number always has 7 characters and
     * the tag always has 8, for example Q plus seven upper-case letters or digits.
     */
    protected final String tag = "Q" + Long.toString(ThreadLocalRandom.current().nextLong(2176782336L, 78364164095L), 36).toUpperCase();
    /**
     * A 9-digit number, used as the prefix of pallets that must read as numbers; cleanup deletes
     * rows starting with it as well as with the tag.
     */
    protected final String digits = String.valueOf(ThreadLocalRandom.current().nextLong(100000000L, 999999999L));
    /** the column of the test's locations (moves find a location by row, column and layer alone) */
    protected final String col = String.valueOf(ThreadLocalRandom.current().nextInt(1000, 30000));
    /**
     * Set by startStacker; the commands it received are read by stackerDid.
     */
    protected StackerPlc stacker;
    /**
     * Non-null only after startStacker; the cleanup then switches the connection off first.
     */
    private Long plcId;

    /**
     * Each entry is a table and a where clause, and every placeholder takes the same LIKE prefix;
     * child rows come before the rows their subqueries read, such as station links before tunnels
     * and stock lots before containers.
     */
    private static final String[] CLEANUP = ("wcs_base_out_task_info where box_id like ? or upper_order_no like ? or task_code like ?;"
            + "wcs_base_in_task_info where upper_container_no like ?;wcs_base_container_info where box_id like ?;"
            + "wcs_base_container_info_flow where box_id like ?;wcs_base_station_tunnel where tunnel_id in (select id from wcs_base_tunnel where tunnel like ?);"
            + "wcs_base_location where tunnel like ?;wcs_base_tunnel where tunnel like ?;wcs_base_station where station_code like ?;"
            + "stock_lot where container_id in (select id from base_container where container_code like ?);base_container where container_code like ?;"
            + "sys_batch where good_id in (select id from base_goods where good_no like ?);base_goods where good_no like ?;ecs_task_log where box_id like ?;"
            + "wcs_base_inventory_task_info where box_id like ?;wcs_base_move_task_info where task_code like ?;wcs_base_task_info where task_code like ?;"
            + "wcs_base_task_info_rp where task_code like ?;wcs_base_out_back_task_info where box_id like ?;wcs_ecs_plc_connect where tunnel like ?").split(";");

    @BeforeAll
    static void wmsStandIn() {
        try {
            if (WmsStandIn.port() < 0) {
                WmsStandIn.start(WmsStandIn.DEFAULT_PORT);
            }
        } catch (java.io.IOException servedAlready) {
            // another stand-in answers there
        }
    }

    /**
     * Runs for the tag and then the digits, so rows made with either prefix are removed.
     */
    @AfterEach
    void removeWhatTheTestMade() throws Exception {
        if (plcId != null) {
            // Switching the stacker off comes first, before its connection row is deleted below.
            post("/wcs/plcConnect/switchStatus", js("id", plcId, "statusFlag", "0"));
        }
        // Task codes are read while the out-task rows still exist, because their Redis keys are
        // built from them.
        for (String code : jdbc.queryForList("select distinct task_code from wcs_base_out_task_info where box_id like ? or box_id like ?", String.class, tag + "%", digits + "%")) {
            redis.deleteObject(RedisPrefix.OUT_TASK_CODE_PREFIX_ALLOT_STATION.getPrefix() + code);
        }
        for (String prefix : new String[]{tag, digits}) {
            for (String sql : CLEANUP) {
                // Counts the ? in the clause: the first entry has three, so three copies of
                // prefix% are bound.
                Object[] args = new Object[sql.length() - sql.replace("?", "").length()];
                Arrays.fill(args, prefix + "%");
                jdbc.update("delete from " + sql, args);
            }
        }
    }

    protected DocumentContext call(MockHttpServletRequestBuilder request) throws Exception {
        // Every call logs in as admin with HTTP basic auth.
        String body = mvc.perform(request.with(httpBasic("admin", "admin123"))).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        // An empty answer is parsed as an empty JSON object so the caller can still read from it.
        return JsonPath.parse(body.isEmpty() ? "{}" : body);
    }

    protected DocumentContext get(String url) throws Exception {
        return call(request(GET, url));
    }

    protected DocumentContext post(String url, Object body) throws Exception {
        // The body is serialised with fastjson, so maps keep the key order js() gave them.
        return call(request(POST, url).contentType(APPLICATION_JSON).content(JSON.toJSONString(body)));
    }

    protected DocumentContext put(String url, Object body) throws Exception {
        return call(request(PUT, url).contentType(APPLICATION_JSON).content(JSON.toJSONString(body)));
    }

    protected static String msg(DocumentContext answer) {
        return answer.read("$.msg");
    }

    protected static int code(DocumentContext answer) {
        return answer.read("$.code");
    }

    protected static long firstId(DocumentContext list) {
        return ((Number) list.read("$.rows[0].id")).longValue();
    }

    /**
     * Turns alternating keys and values into a map in that order; an odd number of arguments fails
     * on the missing value.
     */
    protected static Map<String, Object> js(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** the first value found, or null (several columns: concat_ws(' ', ...)) */
    protected String str(String sql, Object... args) {
        // Several rows give their first value and none gives null.
        List<String> found = jdbc.queryForList(sql, String.class, args);
        return found.isEmpty() ? null : found.get(0);
    }

    protected long id(String sql, Object... args) {
        // Fails with NumberFormatException when str returns null.
        return Long.parseLong(str(sql, args));
    }

    protected String columns(String table, long id, String columns) {
        return str("select concat_ws(' ', " + columns + ") from " + table + " where id = ?", id);
    }

    protected long tunnel() throws Exception {
        // The tunnel starts with weight 1 and no bound stations; its id is found by the tag
        // afterwards.
        post("/wcs/tunnel", js("tunnel", tag, "state", 1, "inLock", 1, "outLock", 1, "weight", 1, "inBindStationIds", new ArrayList<>(),
                "outBindStationIds", new ArrayList<>(), "outAreaStationIds", new ArrayList<>()));
        return id("select id from wcs_base_tunnel where tunnel = ?", tag);
    }

    /** links out-stations to the tunnel (which also refreshes the tunnels open for out) */
    protected void linkOut(long tunnelId, Long... stationIds) throws Exception {
        // Resends the tunnel's fields, with the given stations as its out-stations.
        put("/wcs/tunnel", js("id", tunnelId, "tunnel", tag, "state", 1, "inLock", 1, "outLock", 1, "inBindStationIds", new ArrayList<>(),
                "outBindStationIds", Arrays.asList(stationIds), "outAreaStationIds", new ArrayList<>()));
    }

    /** a location in the test's tunnel and column, coded tag-row-layer */
    protected String loc(String row, String layer) throws Exception {
        String code = tag + "-" + row + "-" + layer;
        // All of a test's locations share the column col and the tunnel tag, so row and layer
        // alone tell them apart, for example loc("2", "1") gives tag-2-1.
        post("/wcs/location/add", js("locationCode", code, "locationName", code, "locationAreaNo", "normal", "tunnel", tag,
                "locationRow", row, "locationColumn", col, "locationLayer", layer, "locationType", "0", "lockFlag", "1"));
        return code;
    }

    /** an in-warehouse station pair (type 3) on new locations at rows 3 and 4 of layer 9 */
    protected Long[] stationPair(String code) throws Exception {
        // Row 3 layer 9 is the location given to the station; row 4 layer 9 is made too, and the
        // stacker test expects its put there.
        String inside = loc("3", "9");
        loc("4", "9");
        post("/wcs/station", js("stationNo", code, "stationCode", code, "status", 1, "stationType", 3, "priority", 10, "locationCode", inside));
        // Ordered by station_row, so index 0 is the first of the stations made under the code.
        return jdbc.queryForList("select id from wcs_base_station where station_code = ? order by station_row", Long.class, code).toArray(new Long[0]);
    }

    /** a station pair without locations, numbered code-001 and code-002 */
    protected void stations(String code, int type, String group, int status) throws Exception {
        // Group "0" is used where no group is wanted; the remark dock plus the code is what the
        // screen's station list shows.
        post("/wcs/station", js("stationNo", code, "stationCode", code, "status", status, "stationType", type, "stationArea", "A",
                "priority", 10, "stationGroup", group, "remark", "dock " + code));
    }

    protected long stock(String box, String location, String product, long num, String lotno, Object... more) throws Exception {
        // Defaults for one in-store row with in_out_state 6; for lotno tag+LOT the batch number is
        // its first 8 characters, which is the tag itself.
        Map<String, Object> b = js("boxId", box, "locationCode", location, "productCode", product, "productName", "goods",
                "classify", "c", "specifications", "s", "unit", "pcs", "productNum", num, "extent", num, "lotno", lotno,
                "batchNo", lotno.substring(0, Math.min(8, lotno.length())), "productionDate", "2026-01-01 00:00:00",
                "expiredDate", "2028-01-01 00:00:00", "inOutState", 6, "state", 1, "tunnel", tag);
        // Extra pairs override the defaults, as location 1 or productionOrder do in the tests.
        b.putAll(js(more));
        post("/wcs/container", b);
        // The highest id for the pallet is the row just posted, even when the pallet already has
        // other rows.
        return id("select max(id) from wcs_base_container_info where box_id = ?", box);
    }

    /** the WMS side of a pallet: goods, batch (consignor 108), container and stock lot */
    protected void wmsStock(String box, String product, String batchNo, long quantity) {
        // Insert ignore lets several pallets share one product and batch.
        jdbc.update("insert ignore into base_goods (good_no, good_name) values (?, ?)", product, product);
        long goodId = id("select id from base_goods where good_no = ?", product);
        jdbc.update("insert ignore into sys_batch (batch_no, good_id, consignor_id) values (?, ?, 108)", batchNo, goodId);
        jdbc.update("insert into base_container (container_code, status) values (?, 1)", box);
        // The stock lot is tied to the container, batch and goods by their codes and starts with
        // nothing locked.
        jdbc.update("insert into stock_lot (good_id, container_id, batch_id, quantity, onlock_out_quantity) select ?, c.id, b.id, ?, 0 "
                + "from base_container c, sys_batch b where c.container_code = ? and b.batch_no = ? and b.good_id = ?", goodId, quantity, box, batchNo, goodId);
    }

    protected long wmsLocked(String boxPattern) {
        // The sum is null when no stock lot matches, and id() then fails.
        return id("select cast(sum(onlock_out_quantity) as signed) from stock_lot where container_id in (select id from base_container where container_code like ?)", boxPattern);
    }

    protected Map<String, Object> outRequest(String type, String box, long num) {
        return js("upperOrderNo", tag + "-SO", "upperOrderLineId", 1, "upperOrderType", type, "bigLocation", "LTK", "state", "1",
                "productCode", tag + "P", "productName", "goods", "classify", "c", "specifications", "s", "unit", "pcs",
                "productNum", num, "productCase", 1, "productPiece", 0, "priority", 5, "upperContainerNo", box, "createBy", "wms",
                "productionDate", "2026-01-01 00:00:00");
    }

    protected long reserveWholePallet(String box, long num) throws Exception {
        // The order type here is the one the tests use for a whole pallet.
        post("/wcs/outtaskinfo/reserveOutTask", Collections.singletonList(outRequest("和托出库", box, num)));
        // The newest out-task for the pallet is taken as the one just made.
        return id("select max(id) from wcs_base_out_task_info where box_id = ?", box);
    }

    protected List<?> allotted(String taskCode) {
        // The cached object is turned back into JSON so its stationList can be read as a map
        // entry; it must exist for the task code.
        Object held = JSON.toJSON(redis.getCacheObject(RedisPrefix.OUT_TASK_CODE_PREFIX_ALLOT_STATION.getPrefix() + taskCode));
        return (List<?>) ((Map<?, ?>) held).get("stationList");
    }

    /** a stacker row for the tunnel at the PLC stand-in, switched on (off again after the test) */
    protected void startStacker() throws Exception {
        stacker = PlcStandIns.start("stacker", "127.0.11.2");
        stacker.reset();
        // The row is added offline and disabled, then switched on below; plcId lets the cleanup
        // switch it off.
        post("/wcs/plcConnect/add", js("plcName", tag, "ip", "127.0.11.2", "type", 1, "deviceType", 1, "tunnel", tag, "isOnline", 0, "enable", 0));
        plcId = id("select id from wcs_ecs_plc_connect where tunnel = ?", tag);
        post("/wcs/plcConnect/switchStatus", js("id", plcId, "statusFlag", "1"));
    }

    /** whether the stacker was told to get (type 2) or put (3) at column, layer, row */
    protected boolean stackerDid(int type, int... xyz) {
        // Coordinates are compared in the order column, layer, row: the put position for a put
        // command, the get position otherwise.
        return stacker.getCommands().stream().anyMatch(c -> c.getType() == type
                && Arrays.equals(xyz, toInts(type == StackerPlc.TYPE_PUT ? c.getPut() : c.getGet())));
    }

    private static int[] toInts(short[] s) {
        // Only the first three values of the position are used.
        return new int[]{s[0], s[1], s[2]};
    }

    protected static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 500 ms for at most 120 tries, about 60 seconds, and returns without failing
        // if the condition never holds.
        for (int i = 0; i < 120 && !done.getAsBoolean(); i++) {
            Thread.sleep(500);
        }
    }
}
