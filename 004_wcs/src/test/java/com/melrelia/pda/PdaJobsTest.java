package com.melrelia.pda;

import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;
import com.melrelia.common.config.WebIpConfig;
import com.melrelia.stubs.wms.WmsStandIn;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.http.MediaType.APPLICATION_JSON;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * J55, the PDA at the return station: find the back-to-store task, pallet swap, pick confirm, the
 * pick list and the three stock-count confirmations, on stock and tasks made through /wcs/container,
 * /wcs/outtaskinfo and /wcs/intaskinfo/reserveInTask, against the WMS stand-in. The WMS stock-count
 * records, containers and lots (busin_stock_inv, base_container, stock_lot) are rows no part of this
 * program makes, so they are written here. A service that refuses by throwing answers an empty body.
 */
@SpringBootTest
@AutoConfigureMockMvc
class PdaJobsTest {
    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;

    private final String n = Long.toString(System.nanoTime(), 36).toUpperCase();
    private final String tunnel = "T" + n;
    private final int line = ThreadLocalRandom.current().nextInt(100_000_000, 1_000_000_000);

    @BeforeAll
    static void wms() {
        if (WmsStandIn.port() < 0) {
            try {
                WmsStandIn.start(WmsStandIn.DEFAULT_PORT);
            } catch (IOException alreadyServed) {
                // another process serves the WMS paths on this port
            }
        }
    }

    @BeforeEach
    void locations() throws Exception {
        for (int i = 1; i <= 3; i++) {
            call(post("/wcs/location/add"), "{\"locationCode\":\"" + n + i + "\",\"locationName\":\"p\",\"locationAreaNo\":\"normal\",\"locationType\":\"0\","
                    + "\"tunnel\":\"" + tunnel + "\",\"locationRow\":\"" + i + "\",\"locationLayer\":\"1\",\"locationColumn\":\"1\",\"lockFlag\":\"1\"}");
        }
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("delete from wcs_base_container_info where box_id like ?", "B" + n + "%");
        jdbc.update("delete from wcs_base_container_info_flow where box_id like ?", "B" + n + "%");
        jdbc.update("delete from wcs_base_out_task_info where box_id like ?", "B" + n + "%");
        jdbc.update("delete from wcs_base_in_task_info where box_id like ? or upper_order_no = ?", "B" + n + "%", "U" + n);
        jdbc.update("delete from wcs_base_location where tunnel = ?", tunnel);
        jdbc.update("delete from wcs_base_station where station_code = ?", "C" + n);
        jdbc.update("delete from busin_stock_inv where inv_order_no = ?", "I" + n);
        jdbc.update("delete from stock_lot where container_id in (select id from base_container where container_code like ?)", "B" + n + "%");
        jdbc.update("delete from base_container where container_code like ?", "B" + n + "%");
    }

    @Test
    void j55_findTheBackToStoreTaskAndSwapPallets() throws Exception {
        String source = String.valueOf(line), target = String.valueOf(line + 1);
        call(post("/wcs/intaskinfo/reserveInTask"), "[{\"upperOrderNo\":\"U" + n + "\",\"upperOrderLineId\":\"1\",\"upperOrderType\":\"QTRK\",\"bigLocation\":\"LTK\","
                + "\"upperContainerNo\":\"" + source + "\",\"productCode\":\"P" + n + "\",\"productName\":\"p\",\"classify\":\"c\",\"specifications\":\"1X1\",\"unit\":\"m\",\"qualityStatus\":\"1\","
                + "\"productNum\":10,\"priority\":1,\"lotno\":\"L" + n + "\",\"productionDate\":\"2026-01-01 00:00:00\",\"expiredDate\":\"2028-01-01 00:00:00\","
                + "\"inLtkArea\":\"normal\",\"backStoreFlag\":\"是\"}]");
        long task = ((Number) call(get("/pda/returnWarehouse/" + source)).read("$.data.id")).longValue();
        assertEquals("没有此任务", call(get("/pda/returnWarehouse/" + target)).read("$.msg"));

        String swap = "{\"sourceContainer\":" + source + ",\"returnBackContainer\":\"" + target + "\",\"returnBackNum\":%d,\"nums\":10,\"status\":\"1\"}";
        assertEquals("换托数量不能大于总数量", call(post("/pda/returnWarehouse/returnConfirm"), String.format(swap, 11)).read("$.msg"));
        assertEquals("换托数量不正确", call(post("/pda/returnWarehouse/returnConfirm"), String.format(swap, 0)).read("$.msg"));
        assertEquals(200, (int) call(post("/pda/returnWarehouse/returnConfirm"), String.format(swap, 4)).read("$.code"));
        // the old task gives way to one back-to-store task per pallet: 6 stay on the source, 4 go on the new one
        assertEquals(0, (int) jdbc.queryForObject("select count(*) from wcs_base_in_task_info where id = ?", Integer.class, task));
        assertEquals(Arrays.asList(source + " 6 是 null", target + " 4 是 换托回库"), jdbc.queryForList(
                "select concat_ws(' ', box_id, product_num, back_store_flag, ifnull(remark, 'null')) from wcs_base_in_task_info where box_id in (?, ?) order by box_id",
                String.class, source, target));
        jdbc.update("delete from wcs_base_in_task_info where box_id in (?, ?)", source, target);
    }

    /** pickConfirm: a part lowers stock and out reservation, the rest removes the row; 0 and more than the stock are refused. */
    @Test
    void j55_pickConfirmQuantities() throws Exception {
        String box = "B" + n + "1";
        coil(1, box, 50, 0, null);
        long task = outTask(box, null, 50, null);
        String pick = "{\"boxId\":\"" + box + "\",\"pickCount\":%d,\"outTaskId\":\"" + task + "\",\"pickUserName\":\"picker\"}";
        assertEquals("", raw(post("/pda/returnWarehouse/pickConfirm"), String.format(pick, 0)));
        assertEquals("", raw(post("/pda/returnWarehouse/pickConfirm"), String.format(pick, 51)));
        assertEquals("50 50", stock(box));

        assertEquals(200, (int) call(post("/pda/returnWarehouse/pickConfirm"), String.format(pick, 20)).read("$.code"));
        assertEquals("30 30", stock(box));
        assertEquals("17 picker", jdbc.queryForObject("select concat(status, ' ', pick_user) from wcs_base_out_task_info where id = ?", String.class, task));
        assertEquals(200, (int) call(post("/pda/returnWarehouse/pickConfirm"), String.format(pick, 30)).read("$.code"));
        assertEquals(0, (int) jdbc.queryForObject("select count(*) from wcs_base_container_info where box_id = ?", Integer.class, box));
        assertEquals(Arrays.asList("50>30", "30>0"), jdbc.queryForList(
                "select concat(product_num_before, '>', product_num_after) from wcs_base_container_info_flow where box_id = ? order by id", String.class, box));
    }

    @Test
    void j55_outPickInfoSumsTheTasksOfThePallet() throws Exception {
        String box = "B" + n + "1";
        long id = coil(1, box, 40, 0, null);
        outTask(box, id, 10, null);
        outTask(box, id, 15, null);
        DocumentContext info = call(get("/pda/returnWarehouse/getOutPickInfo/" + box));
        assertEquals(Arrays.asList(40, 25, "O" + n, "L" + n), Arrays.asList(info.read("$.data.nums"), info.read("$.data.orderNum"),
                info.read("$.data.orderNo"), info.read("$.data.batchNo")));
        assertEquals(2, (int) jdbc.queryForObject("select count(*) from wcs_base_out_task_info where box_id = ? and pick_time_start is not null", Integer.class, box));
        assertEquals("没有此任务", call(get("/pda/returnWarehouse/getOutPickInfo/B" + n + "9")).read("$.msg"));
    }

    @Test
    void j55_inventoryConfirmSetsTheCountAndReturnsThePallet() throws Exception {
        String box = "B" + n + "1";
        long task = outTask(box, null, 40, "{\"souce\":\"" + n + "1\"");
        coil(1, box, 40, 1, task);
        assertEquals(200, (int) call(post("/pda/returnWarehouse/inventoryConfirm"), "{\"boxId\":\"" + box + "\",\"productCode\":\"P" + n
                + "\",\"lotno\":\"L" + n + "\",\"pickCount\":38,\"upperLineId\":" + line + "}").read("$.code"));
        assertEquals("38 0", stock(box));
        assertEquals(17, (int) jdbc.queryForObject("select status from wcs_base_out_task_info where id = ?", Integer.class, task));
        assertEquals("38 -1 盘点入库 " + n + "1", jdbc.queryForObject("select concat_ws(' ', product_num, status, upper_order_type, dest) from wcs_base_in_task_info where box_id = ?", String.class, box));
    }

    @Test
    void j55_invConfirmTrueReturnsThePalletTheWayItCame() throws Exception {
        String box = "B" + n + "1";
        long task = outTask(box, null, 40, "{\"souce\":\"" + n + "1\",\"dest\":\"S" + n + "\",\"fromRow\":1,\"formColumn\":1,\"formLayer\":1");
        coil(1, box, 40, 1, task);
        long inv = inv();
        assertEquals(200, (int) call(post("/pda/returnWarehouse/invConfirmTrue"), confirm(inv, box)).read("$.code"));
        assertEquals("end 2", jdbc.queryForObject("select concat(inv_status, ' ', is_report) from busin_stock_inv where id = ?", String.class, inv));
        assertEquals(17, (int) jdbc.queryForObject("select status from wcs_base_out_task_info where id = ?", Integer.class, task));
        assertEquals("2 S" + n + " " + n + "1 1 40", jdbc.queryForObject("select concat_ws(' ', status, souce, dest, to_row, product_num) from wcs_base_in_task_info where box_id = ?", String.class, box));
        assertEquals("", raw(post("/pda/returnWarehouse/invConfirmTrue"), confirm(inv, box))); // already confirmed
    }

    @Test
    void j55_invConfirmFalseFreesEverythingAndCallsTheAgv() throws Exception {
        String box = "B" + n + "1";
        call(post("/wcs/station"), "{\"stationCode\":\"C" + n + "\",\"stationNo\":\"S" + n + "\",\"stationType\":1,\"stationArea\":\"A\"}");
        long task = outTask(box, null, 40, "{\"souce\":\"" + n + "1\"");
        coil(1, box, 40, 1, task);
        jdbc.update("insert into base_container (container_code, status) values (?, 1)", box);
        jdbc.update("insert into stock_lot (container_id, quantity) select id, 40 from base_container where container_code = ?", box);
        long inv = inv();
        // the AGV dispatcher (/wcs/js/releaseTask) is no part of this program: a recorder takes the call
        List<String> agv = new ArrayList<>();
        HttpServer recorder = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        recorder.createContext("/wcs/js/releaseTask", ex -> {
            agv.add(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        recorder.start();
        String self = WebIpConfig.ipAndPort;
        WebIpConfig.ipAndPort = "http://127.0.0.1:" + recorder.getAddress().getPort();
        try {
            String body = confirm(inv, box).replace("}]", ",\"startStationNo\":\"S" + n + "-001\",\"endStationNo\":\"S" + n + "-002\"}]");
            assertEquals(200, (int) call(post("/pda/returnWarehouse/invConfirmFalse"), body).read("$.code"));
        } finally {
            WebIpConfig.ipAndPort = self;
            recorder.stop(0);
        }
        assertEquals(17, (int) jdbc.queryForObject("select status from wcs_base_out_task_info where id = ?", Integer.class, task));
        assertEquals(0, (int) jdbc.queryForObject("select location_status from wcs_base_location where location_code = ?", Integer.class, n + "1"));
        assertEquals(0, (int) jdbc.queryForObject("select status from base_container where container_code = ?", Integer.class, box));
        assertEquals(0, (int) jdbc.queryForObject("select count(*) from stock_lot where container_id in (select id from base_container where container_code = ?)", Integer.class, box));
        assertEquals(0, (int) jdbc.queryForObject("select count(*) from wcs_base_container_info where box_id = ?", Integer.class, box));
        assertEquals(1, agv.size()); // the pick-and-drop task from start to end station, for the pallet
        for (String part : Arrays.asList(box, "盘点有误", "PICK_AND_DROP", "S" + n + "-001", "S" + n + "-002")) {
            assertTrue(agv.get(0).contains(part), part);
        }
    }

    // ---------------------------------------------------------------- helpers

    /** A pallet in stock through /wcs/container (location 0 in the warehouse, 1 outside); returns its id. */
    private long coil(int location, String box, int qty, int outside, Long task) throws Exception {
        call(post("/wcs/container"), "{\"boxId\":\"" + box + "\",\"locationCode\":\"" + n + location + "\",\"productCode\":\"P" + n + "\",\"productName\":\"p\","
                + "\"specifications\":\"1X1\",\"productNum\":" + qty + ",\"onlockOutQuantity\":" + (outside == 0 ? qty : 0) + ",\"inOutState\":" + (outside == 0 ? 6 : 1)
                + ",\"location\":" + outside + ",\"tunnel\":\"" + tunnel + "\",\"lotno\":\"L" + n + "\",\"batchNo\":\"L" + n + "\",\"state\":1,\"taskId\":" + task + "}");
        return jdbc.queryForObject("select id from wcs_base_container_info where box_id = ?", Long.class, box);
    }

    /** An out task through /wcs/outtaskinfo, for the pallet row (containerId) or not; extra is the start of a JSON object. */
    private long outTask(String box, Long containerId, int qty, String extra) throws Exception {
        String code = "K" + n + System.nanoTime() % 100000;
        call(post("/wcs/outtaskinfo"), (extra == null ? "{" : extra + ",") + "\"taskCode\":\"" + code + "\",\"boxId\":\"" + box + "\",\"containerId\":"
                + (containerId == null ? null : "\"" + containerId + "\"") + ",\"status\":1,\"productCode\":\"P" + n + "\",\"productNum\":" + qty
                + ",\"upperOrderNo\":\"O" + n + "\",\"upperOrderLineId\":" + line + ",\"upperOrderType\":\"PDCK\",\"lotno\":\"L" + n + "\",\"targetAreaNo\":\"" + tunnel + "\"}");
        return jdbc.queryForObject("select id from wcs_base_out_task_info where task_code = ?", Long.class, code);
    }

    private long inv() {
        jdbc.update("insert into busin_stock_inv (inv_order_no, inv_status, is_to_ltk) values (?, 'init', '1')", "I" + n);
        return jdbc.queryForObject("select id from busin_stock_inv where inv_order_no = ?", Long.class, "I" + n);
    }

    private String confirm(long inv, String box) {
        return "[{\"invId\":" + inv + ",\"boxId\":\"" + box + "\",\"productCode\":\"P" + n + "\",\"lotno\":\"L" + n + "\",\"upperOrderLineId\":" + line + "}]";
    }

    /** quantity and out reservation of a pallet */
    private String stock(String box) {
        Map<String, Object> row = jdbc.queryForMap("select product_num, onlock_out_quantity from wcs_base_container_info where box_id = ?", box);
        return row.get("product_num") + " " + row.get("onlock_out_quantity");
    }

    private static byte[] readAll(java.io.InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int r; (r = in.read(buf)) > 0; ) {
            out.write(buf, 0, r);
        }
        return out.toByteArray();
    }

    private String raw(MockHttpServletRequestBuilder request, String json) throws Exception {
        return mvc.perform(request.contentType(APPLICATION_JSON).content(json).with(httpBasic("admin", "admin123"))).andExpect(status().isOk())
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    private DocumentContext call(MockHttpServletRequestBuilder request) throws Exception {
        return JsonPath.parse(mvc.perform(request.with(httpBasic("admin", "admin123"))).andExpect(status().isOk())
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }

    private DocumentContext call(MockHttpServletRequestBuilder request, String json) throws Exception {
        return call(request.contentType(APPLICATION_JSON).content(json));
    }
}
