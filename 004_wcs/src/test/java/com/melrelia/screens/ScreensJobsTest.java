/*
 * Checks dashboard, wheel-out, quad-wheel, K/E hint, merge-tray, interface and /test/xin endpoints
 * against fixed stock. Before each test there is one tunnel T+n with four locations n1 to n4 and
 * three 1000 m coils on the first three: two of specK (colours R and G, K1 90 and 60, K2 30 each)
 * and one of specE (colour B, K1 9, E1 30, E2 45), all of wheel W+n and market order M+n. Rows no
 * endpoint makes, such as K/E limits, goods and WMS containers, are written with JDBC, and answers
 * are read through JsonPath filters with one() and flags(). cleanUp deletes by the n prefix.
 */
package com.melrelia.screens;

import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.test.web.client.MockMvcClientHttpRequestFactory;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.web.client.RestTemplate;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.user;

/**
 * Screens and interfaces on stock made through /wcs/tunnel,
 * /wcs/location and /wcs/container. The K/E limits are dictionary rows (dict_type = the
 * specification), which nothing in the program makes; the formulas are the seeded sys_parameter
 * rows (K per coil and per square root of km, E per coil and per km), so for coils of 1000 m a
 * coil's figure is its value divided by the number of coils checked together.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ScreensJobsTest extends JobsTestBase {
    /**
     * The application's RestTemplate bean; the grouped-out test swaps its request factory so
     * outgoing calls reach this MockMvc.
     */
    @Autowired
    private RestTemplate restTemplate;

    private final String tunnel = "T" + n, wheel = "W" + n;
    /** a K coil specification and a shielded one (E figures), numbers first as the dashboard sorts them */
    private final String specK = "7X" + n + "/1", specE = "8X" + n + "/1";

    @BeforeEach
    void stock() throws Exception {
        tunnel(tunnel);
        // Locations in rows 1 to 4; the fourth stays empty, which gives the 4 locations and 1
        // empty in bigScreen and the eq_status 0 in the interface list.
        for (int i = 1; i <= 4; i++) {
            location(n + i, tunnel, 0, String.valueOf(i), "1", "1");
        }
        // Coil i is box B+n+i on location n+i; its product code ends in K or E by specification.
        coil(1, specK, "R", 90, 30, 0, 0);
        coil(2, specK, "G", 60, 30, 0, 0);
        coil(3, specE, "B", 9, 0, 30, 45);
    }

    @AfterEach
    void cleanUp() {
        // The like on the B+n prefix also catches boxes M and N made inside a single test.
        jdbc.update("delete from wcs_base_container_info where box_id like ?", "B" + n + "%");
        jdbc.update("delete from wcs_base_out_task_info where box_id like ?", "B" + n + "%");
        jdbc.update("delete from wcs_base_in_task_info where box_id like ?", "B" + n + "%");
        jdbc.update("delete from wcs_base_location where location_code like ?", n + "%");
        jdbc.update("delete from wcs_base_tunnel where tunnel = ?", tunnel);
        jdbc.update("delete from wcs_base_station where station_code = ?", "C" + n);
        jdbc.update("delete from sys_dict_data where dict_type in (?, ?)", specK, specE);
        // Goods from the check and xin tests share the P+n prefix.
        jdbc.update("delete from base_goods where good_no like ?", "P" + n + "%");
        // Variables go before connections, as they are found through the connection id.
        jdbc.update("delete from wcs_ecs_plc_variable where connect_id in (select id from wcs_ecs_plc_connect where plc_name = ?)", "PLC" + n);
        jdbc.update("delete from wcs_ecs_plc_connect where plc_name = ?", "PLC" + n);
    }

    @Test
    void monitorCountsWhatIsThere() throws Exception {
        // A disabled PLC (enable 0) with two variables; the driver list shows the offline text,
        // and status2 holds one comma-separated entry per variable.
        post("/wcs/plcConnect/add", "plcName", "PLC" + n, "ip", "127.0.12.9", "type", 1, "deviceType", 1, "tunnel", tunnel, "enable", 0);
        long plc = jdbc.queryForObject("select id from wcs_ecs_plc_connect where plc_name = ?", Long.class, "PLC" + n);
        post("/wcs/plcVariable/add", "connectId", plc, "plcName", "fork", "address", "DB801.DBX38.0", "writeTarget", 1);
        post("/wcs/plcVariable/add", "connectId", plc, "plcName", "alarm", "address", "DB801.DBX12.0", "writeTarget", 0);
        Map<String, Object> driver = one(get("/monitor/queryDriver"), "$.data[?(@.plcName=='PLC" + n + "')]");
        assertEquals(Arrays.asList("离线", 2), Arrays.asList(driver.get("enable"), ((String) driver.get("status2")).split(",").length));

        DocumentContext mes = get("/monitor/queryMes");
        // These sums cover the whole database, so only their relation is exact: unused = sum -
        // used - exception; used includes at least the three coils.
        int sum = mes.read("$.data.sumLocation"), used = mes.read("$.data.alreadyLocation"), bad = mes.read("$.data.exceptionLocation");
        assertEquals(sum - used - bad, (int) mes.read("$.data.unusedLocation"));
        assertTrue(used >= 3 && sum >= 4);
        assertEquals("无故障", one(mes, "$.data.driverMsgList[?(@.status=='PLC" + n + "')]").get("warning"));
        // Count before; the two in tasks share code M+n and differ only in status, 0 and 8.
        int await = mes.read("$.data.awaitInTaskNum");
        post("/wcs/intaskinfo", "taskCode", "M" + n, "boxId", "B" + n + "M", "status", 0);
        post("/wcs/intaskinfo", "taskCode", "M" + n, "boxId", "B" + n + "N", "status", 8);
        assertEquals(await + 1, (int) get("/monitor/queryMes").read("$.data.awaitInTaskNum")); // the waiting task, not the done one

        DocumentContext big = get("/monitor/bigScreen");
        Map<String, Object> lane = one(big, "$.data.locationNumBoList[?(@.tunnel=='" + tunnel + "')]");
        // Per-tunnel counts for T+n only, so other data cannot change them.
        assertEquals(Arrays.asList(4, 1, 3), Arrays.asList(lane.get("sumLocationNum"), lane.get("emptyLocationNum"), lane.get("noCoilLocationNum")));
        Map<String, Object> goods = one(big, "$.data.containerInfoNumBoList[?(@.goodCode=='P" + n + "K')]");
        // Two K coils of 1000 m each give coilNum 2 and extent 2000.
        assertEquals(Arrays.asList(2, 2000), Arrays.asList(goods.get("coilNum"), ((Number) goods.get("extent")).intValue()));

        // The specK entry: two coils, one wheel, and colours listed G before R.
        DocumentContext spec = JsonPath.parse(one(get("/monitor/containerMessage"), "$.data[?(@.specifications=='" + specK + "')]"));
        assertEquals(Arrays.asList(2, wheel, Arrays.asList("G", "R")), Arrays.asList(spec.read("$.num"),
                spec.read("$.wheelCodeNums[0].wheelCode"), spec.read("$.wheelCodeNums[0].colorNumList[*].color")));
    }

    @Test
    void wheelQueriesAndGroupedOut() throws Exception {
        assertTrue(get("/wheelOut/queryAllWheel").read("$.data", List.class).contains(wheel));
        // Key X+n matches both specifications; the list is sorted so the check does not depend on
        // the answer's order.
        List<String> specs = post("/wheelOut/queryAllSpecifications", "key", "X" + n, "wheelCode", wheel).read("$.data");
        assertEquals(Arrays.asList(specK, specE), specs.stream().sorted().collect(Collectors.toList()));
        assertEquals(Arrays.asList(wheel), post("/wheelOut/queryWheelBySpecifications", "theirSpecifications", specK).read("$.data"));
        // One entry for each K coil, each 1000 long.
        assertEquals(Arrays.asList(1000, 1000), post("/wheelOut/queryWheelMapLength", "wheelCode", wheel, "specifications", specK).read("$.data[*].totalProductNum"));
        assertEquals(2, (int) get("/wheelOut/queryWheelMapMsg/" + wheel).read("$.data.length()")); // the shortest of each colour, two
        List<String> rg = Arrays.asList("R", "G");
        assertEquals(Arrays.asList(wheel), post("/wheelOut/reasonSAndCQueryWheelCode", "specifications", specK, "colorList", rg).read("$.data"));
        // Both R and G coils reach 1000; at 1001 the message names colour R and its length 1000.0.
        assertEquals(Arrays.asList("B" + n + "1", "B" + n + "2"), post("/wheelOut/queryMes", "specifications", specK, "colorList", rg, "wheelCode", wheel, "startLength", 1000).read("$.data[*].boxId"));
        assertEquals("查询失败，最小长度不满足颜色：R  长度：1000.0", post("/wheelOut/queryMes", "specifications", specK, "colorList", rg, "wheelCode", wheel, "startLength", 1001).read("$.msg"));

        // grouped out: the pallet found goes to /screen/outAllocation, called back into this MockMvc
        post("/wcs/station", "stationCode", "C" + n, "stationNo", "S" + n, "stationType", 1, "stationArea", "A");
        // Template with one %d for startLength: 1001 exceeds every coil's 1000, while 100 matches
        // coil 1.
        String unit = "[{\"productCode\":\"P" + n + "K\",\"startLength\":%d,\"endLength\":2000}]";
        String out = "{\"stationNo\":\"S" + n + "-001\",\"wheelCode\":\"" + wheel + "\",\"outUnitList\":" + unit + "}";
        assertEquals("查询失败，未找到匹配项！", postJson("/wheelOut/wheelOut", String.format(out, 1001)).read("$.msg"));
        // The wheel-out endpoint calls /screen/outAllocation through this RestTemplate; the
        // MockMvc factory keeps the call inside this context, and finally restores the real
        // factory for other tests sharing the bean.
        ClientHttpRequestFactory factory = restTemplate.getRequestFactory();
        restTemplate.setRequestFactory(new MockMvcClientHttpRequestFactory(mvc));
        try {
            assertEquals("出库任务已下发！！", postJson("/wheelOut/wheelOut", String.format(out, 100)).read("$.msg"));
        } finally {
            restTemplate.setRequestFactory(factory);
        }
        // queryForMap needs exactly one row, so exactly one out task was made, and it keeps column
        // order: box, station, is_execute.
        assertEquals(Arrays.asList("B" + n + "1", "S" + n + "-001", true), new java.util.ArrayList<>(jdbc.queryForMap(
                "select box_id, task_station, is_execute from wcs_base_out_task_info where box_id like ?", "B" + n + "%").values()));
        // The chosen coil is locked.
        assertEquals(1, (int) jdbc.queryForObject("select lock_state from wcs_base_container_info where box_id = ?", Integer.class, "B" + n + "1"));
    }

    @Test
    void quadWheelQueriesAndCheck() throws Exception {
        assertEquals(Arrays.asList("M" + n), post("/quadWheelOut/queryByKeyMarketOrder", "key", "M" + n).read("$.data"));
        // K1 values are 9, 60 and 90 for coils 3, 2 and 1.
        assertEquals(Arrays.asList("B" + n + "3", "B" + n + "2", "B" + n + "1"), // by K1, smaller first
                post("/quadWheelOut/clQueryMes", "marketOrder", "M" + n, "lineCode", "10").read("$.data[*].boxId"));
        // Stock holds R and G of specK but no Y, so the message names Y and two results still come
        // back.
        DocumentContext pb = post("/quadWheelOut/pbQueryMes", "specifications", specK, "color", "RGY");
        assertEquals(Arrays.asList("WMS中无该颜色的库存: [\"Y\"]", 2), Arrays.asList(pb.read("$.msg"), pb.read("$.data.length()")));

        // check: the K1/K2 averages of a product (90, 60 and 30, 30) against its KMean
        jdbc.update("insert into base_goods (good_no, good_name, group_distinction, is_k, k_mean, is_e, e_mean) values (?, 'k', 1, 1, 74, 0, 0)", "P" + n + "K");
        // K1 average (90 + 60) / 2 = 75 is over KMean 74 and fails; with KMean 75 the check
        // passes, so a value equal to the limit is accepted.
        List<String> boxes = Arrays.asList("B" + n + "1", "B" + n + "2");
        assertEquals("校验条件不符合：产品代码 P" + n + "K 的平均 k1 或 k2 值超过了 KMean 值，K1平均值：75.0，K2平均值：30.0",
                post("/quadWheelOut/check", "boxIdList", boxes).read("$.msg"));
        jdbc.update("update base_goods set k_mean = 75 where good_no = ?", "P" + n + "K");
        assertEquals("校验条件符合！", post("/quadWheelOut/check", "boxIdList", boxes).read("$.msg"));
        // B+n+9 does not exist, so the pair is refused.
        assertEquals("校验条件不符合：您索取或线圈可能已经被他人索取！", post("/quadWheelOut/check", "boxIdList", Arrays.asList("B" + n + "1", "B" + n + "9")).read("$.msg"));
    }

    /** checkFour: a figure at its limit passes, one above fails, a missing limit counts as 0; only groups with a failure come back. */
    @Test
    void keLimitsOfTheCheckFour() throws Exception {
        // Limits are dictionary rows with the specification as dict_type; specK has no k3 rows,
        // and they count as 0 against K3 figures of 0.
        limits(specK, "k1max", 90, "k1avg", 24, "k2max", 29, "k2avg", 10);
        limits(specE, "k1max", 9, "k1avg", 3, "e1max", 30, "e1avg", 10, "e2max", 45, "e2avg", 15);
        post("/quadWheelOut/pbQueryMes", "specifications", n, "color", ""); // refreshes the tunnels the check reads
        List<String> all = Arrays.asList("B" + n + "1", "B" + n + "2", "B" + n + "3");
        // Only specK comes back: with three coils checked, specE's figures sit exactly at their
        // limits (K1 9 and 3, E1 30 and 10, E2 45 and 15).
        DocumentContext answer = post("/quadWheelOut/checkFour", "boxIdList", all);
        assertEquals(Arrays.asList(specK), answer.read("$.data[*].spec"));
        // count 3: K1 30 and 20, average 25 over 24; K1max 90; K2 10 and 10; K2max 30 over 29; K3 0
        assertEquals(Arrays.asList("合格", "不合格", "不合格", "合格", "合格", "合格", "-10086"),
                flags(answer.read("$.data[0]"), "k1max", "k1avg", "k2max", "k2avg", "k3max", "k3avg", "ea1avg"));
        jdbc.update("update sys_dict_data set dict_value = '14' where dict_type = ? and dict_label = 'e2avg'", specE); // E2 15 over 14
        answer = post("/quadWheelOut/checkFour", "boxIdList", all);
        // 45 / 3 = 15 is now over 14, so specE has a failure on ea2avg and is returned.
        assertEquals(Arrays.asList("合格", "合格", "合格", "不合格", "-10086"),
                flags(one(answer, "$.data[?(@.spec=='" + specE + "')]"), "k1avg", "k1max", "ea1avg", "ea2avg", "k2avg"));
    }

    @Test
    void keHintShowsLimitsAndFigures() throws Exception {
        // Only specK limits; the repeated B+n+1 counts once, because the figures are divided by 3:
        // K1 30 and 20, average 25.
        limits(specK, "k1max", 90, "k1avg", 24);
        DocumentContext hint = postJson("/keHint/queryByBoxIdList", "[\"B" + n + "1\",\"B" + n + "2\",\"B" + n + "3\",\"B" + n + "1\"]");
        // A limit absent from the dictionary comes back as 0.0, as k2Max of specK does.
        DocumentContext k = JsonPath.parse(one(hint, "$.data[?(@.productCodeStandardKE.k1Max==90.0)]"));
        assertEquals(Arrays.asList(24.0, 0.0), Arrays.asList(k.read("$.productCodeStandardKE.k1Mean"), k.read("$.productCodeStandardKE.k2Max")));
        assertEquals(Arrays.asList(25, 90, 10, 30), flags(k.read("$.productCodeRealityKEList[0].keCalculate"), "k1avg", "k1max", "k2avg", "k2max"));
        DocumentContext e = JsonPath.parse(one(hint, "$.data[?(@.productCodeStandardKE.k2Max==-10086.0)]"));
        // The E coil's figures: 30 / 3 = 10 and 45 / 3 = 15.
        assertEquals(Arrays.asList(10, 15), flags(e.read("$.productCodeRealityKEList[0].keCalculate"), "ea1avg", "ea2avg"));
        // An unknown box gets the server-error message instead of an empty list.
        assertEquals("服务器错误！", postJson("/keHint/queryByBoxIdList", "[\"B" + n + "9\"]").read("$.msg"));
    }

    @Test
    void mergeTrayViewListGetExport() throws Exception {
        // Wheel W+n and colour R leave only coil 1.
        DocumentContext list = get("/mergeTray/mergeTray/list?wheelCode=" + wheel + "&color=R");
        assertEquals(Arrays.asList(1, "B" + n + "1", tunnel, 90), Arrays.asList(list.read("$.total"), list.read("$.rows[0].boxId"),
                list.read("$.rows[0].tunnel"), list.read("$.rows[0].k1")));
        long id = jdbc.queryForObject("select id from wcs_base_container_info where box_id = ?", Long.class, "B" + n + "3");
        assertEquals(specE, get("/mergeTray/mergeTray/" + id).read("$.data.specifications"));
        // The export covers the wheel's three coils; the sheet has 4 physical rows, one more than
        // the coils.
        byte[] xlsx = mvc.perform(MockMvcRequestBuilders.post("/mergeTray/mergeTray/export").param("wheelCode", wheel).with(httpBasic("admin", "admin123")))
                .andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(xlsx))) {
            assertEquals(4, wb.getSheetAt(0).getPhysicalNumberOfRows());
        }
    }

    @Test
    void interfaceListsTheLocations() throws Exception {
        // eq_status is 2 for a location holding a coil and 0 for the empty fourth.
        DocumentContext all = get("/wcs/interface/all");
        assertEquals(Arrays.asList(2), all.read("$.locationInterfaceVos[?(@.eq_code=='" + n + "1')].eq_status"));
        assertEquals(Arrays.asList(0), all.read("$.locationInterfaceVos[?(@.eq_code=='" + n + "4')].eq_status"));
    }

    /** /test/xin gives task DDJ2024083004124 a location of tunnel 01, marks that 222, parks the task and answers after 54 s. */
    @Test
    void xinTest() throws Exception {
        String box = "B" + n + "X";
        // A location in tunnel 01 row 4, goods and a WMS container for box X, so the fixed task
        // code finds what it needs.
        location(n + "X", "01", 0, "4", "1", "1");
        jdbc.update("insert into base_goods (good_no, good_name) values (?, 'x')", "P" + n + "X");
        jdbc.update("insert into base_container (container_code, status, extend1) values (?, 0, '1')", box);
        post("/wcs/intaskinfo", "taskCode", "DDJ2024083004124", "boxId", box, "upperContainerNo", box, "productCode", "P" + n + "X",
                "productName", "x", "productNum", 5, "status", 0, "qualityStatus", "1", "lotno", "L");
        try {
            // A user with no permissions is refused with 500 before the long call is made.
            assertEquals(500, mvc.perform(MockMvcRequestBuilders.post("/test/xin").with(user(userWithoutRights()))).andReturn().getResponse().getStatus());
            long t0 = System.currentTimeMillis();
            DocumentContext answer = post("/test/xin");
            // The call takes at least 54000 ms, which makes this test slow.
            assertTrue(System.currentTimeMillis() - t0 >= 54000);
            String code = (String) answer.read("$.data.*.locationCode", List.class).get(0);
            assertEquals(222, (int) jdbc.queryForObject("select location_status from wcs_base_location where location_code = ?", Integer.class, code));
            assertEquals(-1, (int) jdbc.queryForObject("select status from wcs_base_in_task_info where task_code = 'DDJ2024083004124'", Integer.class));
            // Frees the location again; finally removes every in task with that fixed code and the
            // WMS container, which cleanUp does not touch.
            jdbc.update("update wcs_base_location set location_status = 0 where location_code = ?", code);
        } finally {
            jdbc.update("delete from wcs_base_in_task_info where task_code = 'DDJ2024083004124'");
            jdbc.update("delete from base_container where container_code = ?", box);
        }
    }

    // ---------------------------------------------------------------- helpers

    private void coil(int i, String spec, String color, int k1, int k2, int ea1, int ea2) throws Exception {
        // Each coil is 1000 in the warehouse (state 6, location 0), with nothing locked or
        // reserved and K3 0.
        assertEquals(200, (int) post("/wcs/container", "boxId", "B" + n + i, "locationCode", n + i, "productCode", "P" + n + (spec.equals(specK) ? "K" : "E"),
                "productName", "coil", "specifications", spec, "productNum", 1000, "inOutState", 6, "location", 0, "lockState", 0,
                "onlockInQuantity", 0, "onlockOutQuantity", 0, "tunnel", tunnel, "color", color, "wheelCode", wheel, "marketOrder", "M" + n,
                "lineCode", "10", "k1", k1, "k2", k2, "k3", 0, "ea1", ea1, "ea2", ea2, "lotno", "L1", "batchNo", "L1", "state", 1).read("$.code"));
    }

    /** K/E limits of a specification: label, value, label, value … */
    private void limits(String spec, Object... labelValue) {
        // Values are stored as strings, one row per label.
        for (int i = 0; i < labelValue.length; i += 2) {
            jdbc.update("insert into sys_dict_data (dict_label, dict_value, dict_type) values (?, ?, ?)", labelValue[i], String.valueOf(labelValue[i + 1]), spec);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> one(DocumentContext answer, String filter) {
        // A filter read returns a list; the first match is taken, and no match throws an index
        // error.
        return (Map<String, Object>) answer.read(filter, List.class).get(0);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> flags(Object map, String... names) {
        // Values in the order of names; a missing key gives null.
        return Arrays.stream(names).map(((Map<String, Object>) map)::get).collect(Collectors.toList());
    }
}
