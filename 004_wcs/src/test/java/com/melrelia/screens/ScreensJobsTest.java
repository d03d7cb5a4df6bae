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
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.client.MockMvcClientHttpRequestFactory;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.web.client.RestTemplate;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.http.MediaType.APPLICATION_JSON;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * J48, J50–J52, J54, J57, J58: the screens and the interfaces, on stock made through /wcs/tunnel,
 * /wcs/location and /wcs/container in a tunnel of this test's own. The K/E limits are dictionary rows
 * (dict_type = the specification; nothing in the program makes them); the formulas are the seeded
 * sys_parameter rows (K per coil and per square root of km, E per coil and per km), so with coils of
 * 1000 m a coil's figure is its value divided by the number of coils checked.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ScreensJobsTest {
    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private RestTemplate restTemplate;

    private final String n = Long.toString(System.nanoTime(), 36).toUpperCase();
    private final String tunnel = "T" + n;
    /** a K coil specification and a shielded one (E figures); numbers first, as the dashboard sorts them */
    private final String specK = "7X" + n + "/1";
    private final String specE = "8X" + n + "/1";
    private final String wheel = "W" + n;

    @BeforeEach
    void stock() throws Exception {
        call(post("/wcs/tunnel"), "{\"tunnel\":\"" + tunnel + "\",\"state\":1,\"inLock\":1,\"outLock\":1,\"rangeIndex\":1,"
                + "\"inBindStationIds\":[],\"outBindStationIds\":[],\"outAreaStationIds\":[]}");
        for (int i = 1; i <= 4; i++) {
            call(post("/wcs/location/add"), "{\"locationCode\":\"" + n + i + "\",\"locationName\":\"" + n + i + "\",\"locationAreaNo\":\"normal\","
                    + "\"locationType\":\"0\",\"tunnel\":\"" + tunnel + "\",\"locationRow\":\"" + i + "\",\"locationLayer\":\"1\","
                    + "\"locationColumn\":\"1\",\"lockFlag\":\"1\"}");
        }
        coil(1, specK, "R", 90, 30, 0, 0);
        coil(2, specK, "G", 60, 30, 0, 0);
        coil(3, specE, "B", 9, 0, 30, 45);
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("delete from wcs_base_container_info where box_id like ?", "B" + n + "%");
        jdbc.update("delete from wcs_base_out_task_info where box_id like ?", "B" + n + "%");
        jdbc.update("delete from wcs_base_location where tunnel = ? or location_code like ?", tunnel, n + "%");
        jdbc.update("delete from wcs_base_tunnel where tunnel = ?", tunnel);
        jdbc.update("delete from wcs_base_station where station_code = ?", "C" + n);
        jdbc.update("delete from sys_dict_data where dict_type in (?, ?)", specK, specE);
        jdbc.update("delete from base_goods where good_no like ?", "P" + n + "%");
        jdbc.update("delete from wcs_ecs_plc_variable where connect_id in (select id from wcs_ecs_plc_connect where plc_name = ?)", "PLC" + n);
        jdbc.update("delete from wcs_ecs_plc_connect where plc_name = ?", "PLC" + n);
    }

    @Test
    void j48_monitorCountsWhatIsThere() throws Exception {
        call(post("/wcs/plcConnect/add"), "{\"plcName\":\"PLC" + n + "\",\"ip\":\"127.0.12.9\",\"type\":1,\"deviceType\":1,\"tunnel\":\"" + tunnel + "\",\"enable\":0}");
        long plc = jdbc.queryForObject("select id from wcs_ecs_plc_connect where plc_name = ?", Long.class, "PLC" + n);
        for (String v : new String[]{"mode,DB801.DBW2,5", "fork,DB801.DBX38.0,1", "alarm,DB801.DBX12.0,0"}) {
            String[] p = v.split(",");
            call(post("/wcs/plcVariable/add"), "{\"connectId\":" + plc + ",\"plcName\":\"" + p[0] + "\",\"address\":\"" + p[1] + "\",\"writeTarget\":" + p[2] + "}");
        }
        assertEquals("离线", call(get("/monitor/queryDriver")).read("$.data[?(@.plcName=='PLC" + n + "')].enable", List.class).get(0));
        String vars = (String) call(get("/monitor/queryDriver")).read("$.data[?(@.plcName=='PLC" + n + "')].status2", List.class).get(0);
        assertEquals(Arrays.asList("<alarm>", "<fork>", "<mode>"), Arrays.stream(vars.split(",")).sorted().collect(Collectors.toList()));

        DocumentContext mes = call(get("/monitor/queryMes"));
        int sum = mes.read("$.data.sumLocation"), used = mes.read("$.data.alreadyLocation"), bad = mes.read("$.data.exceptionLocation");
        assertEquals(sum - used - bad, (int) mes.read("$.data.unusedLocation"));
        assertTrue(used >= 3 && sum >= 4);
        assertEquals("无故障", mes.read("$.data.driverMsgList[?(@.status=='PLC" + n + "')].warning", List.class).get(0));

        DocumentContext big = call(get("/monitor/bigScreen"));
        Map<String, Object> lane = (Map<String, Object>) big.read("$.data.locationNumBoList[?(@.tunnel=='" + tunnel + "')]", List.class).get(0);
        assertEquals(Arrays.asList(4, 1, 3), Arrays.asList(lane.get("sumLocationNum"), lane.get("emptyLocationNum"), lane.get("noCoilLocationNum")));
        Map<String, Object> goods = (Map<String, Object>) big.read("$.data.containerInfoNumBoList[?(@.goodCode=='P" + n + "K')]", List.class).get(0);
        assertEquals(2, goods.get("coilNum"));
        assertEquals(2000, ((Number) goods.get("extent")).intValue());

        DocumentContext spec = JsonPath.parse((Object) call(get("/monitor/containerMessage")).read("$.data[?(@.specifications=='" + specK + "')]", List.class).get(0));
        assertEquals(2, (int) spec.read("$.num"));
        assertEquals(wheel, spec.read("$.wheelCodeNums[0].wheelCode"));
        assertEquals(Arrays.asList("G", "R"), spec.read("$.wheelCodeNums[0].colorNumList[*].color"));
    }

    @Test
    void j50_wheelQueriesAndGroupedOut() throws Exception {
        assertTrue(call(get("/wheelOut/queryAllWheel")).read("$.data", List.class).contains(wheel));
        List<String> specs = call(post("/wheelOut/queryAllSpecifications"), "{\"key\":\"X" + n + "\",\"wheelCode\":\"" + wheel + "\"}").read("$.data");
        assertEquals(Arrays.asList(specK, specE), specs.stream().sorted().collect(Collectors.toList()));
        assertEquals(Arrays.asList(wheel), call(post("/wheelOut/queryWheelBySpecifications"), "{\"theirSpecifications\":\"" + specK + "\"}").read("$.data"));
        assertEquals(Arrays.asList(1000, 1000), call(post("/wheelOut/queryWheelMapLength"), "{\"wheelCode\":\"" + wheel + "\",\"specifications\":\"" + specK + "\"}").read("$.data[*].totalProductNum"));
        assertEquals(2, (int) call(get("/wheelOut/queryWheelMapMsg/" + wheel)).read("$.data.length()")); // the shortest of each colour, two
        assertEquals(Arrays.asList(wheel), call(post("/wheelOut/reasonSAndCQueryWheelCode"), "{\"specifications\":\"" + specK + "\",\"colorList\":[\"R\",\"G\"]}").read("$.data"));
        String query = "{\"specifications\":\"" + specK + "\",\"colorList\":[\"R\",\"G\"],\"wheelCode\":\"" + wheel + "\",\"startLength\":%d}";
        assertEquals(Arrays.asList("B" + n + "1", "B" + n + "2"), call(post("/wheelOut/queryMes"), String.format(query, 1000)).read("$.data[*].boxId"));
        assertEquals("查询失败，最小长度不满足颜色：R  长度：1000.0", call(post("/wheelOut/queryMes"), String.format(query, 1001)).read("$.msg"));

        // grouped out: the pallet found is handed to /screen/outAllocation, called back through this MockMvc
        call(post("/wcs/station"), "{\"stationCode\":\"C" + n + "\",\"stationNo\":\"S" + n + "\",\"stationType\":1,\"stationArea\":\"A\"}");
        String out = "{\"stationNo\":\"S" + n + "-001\",\"wheelCode\":\"" + wheel + "\",\"outUnitList\":[{\"productCode\":\"P" + n + "K\",\"startLength\":%d,\"endLength\":2000}]}";
        assertEquals("查询失败，未找到匹配项！", call(post("/wheelOut/wheelOut"), String.format(out, 1001)).read("$.msg"));
        ClientHttpRequestFactory factory = restTemplate.getRequestFactory();
        restTemplate.setRequestFactory(new MockMvcClientHttpRequestFactory(mvc));
        try {
            assertEquals("出库任务已下发！！", call(post("/wheelOut/wheelOut"), String.format(out, 100)).read("$.msg"));
        } finally {
            restTemplate.setRequestFactory(factory);
        }
        Map<String, Object> task = jdbc.queryForMap("select box_id, task_station, is_execute from wcs_base_out_task_info where box_id like ?", "B" + n + "%");
        assertEquals(Arrays.asList("B" + n + "1", "S" + n + "-001", true), Arrays.asList(task.get("box_id"), task.get("task_station"), task.get("is_execute")));
        assertEquals(1, (int) jdbc.queryForObject("select lock_state from wcs_base_container_info where box_id = ?", Integer.class, "B" + n + "1"));
    }

    @Test
    void j51_quadWheelQueriesAndCheck() throws Exception {
        assertEquals(Arrays.asList("M" + n), call(post("/quadWheelOut/queryByKeyMarketOrder"), "{\"key\":\"M" + n + "\"}").read("$.data"));
        // sorted by K1, the smaller first
        assertEquals(Arrays.asList("B" + n + "3", "B" + n + "2", "B" + n + "1"), call(post("/quadWheelOut/clQueryMes"), "{\"marketOrder\":\"M" + n + "\",\"lineCode\":\"10\"}").read("$.data[*].boxId"));
        DocumentContext pb = call(post("/quadWheelOut/pbQueryMes"), "{\"specifications\":\"" + specK + "\",\"color\":\"RGY\"}");
        assertEquals("WMS中无该颜色的库存: [\"Y\"]", pb.read("$.msg"));
        assertEquals(2, (int) pb.read("$.data.length()"));

        // check: the K1/K2 averages of a product (90, 60 and 30, 30) against its KMean
        jdbc.update("insert into base_goods (good_no, good_name, group_distinction, is_k, k_mean, is_e, e_mean) values (?, 'k', 1, 1, 74, 0, 0)", "P" + n + "K");
        String boxes = "{\"boxIdList\":[\"B" + n + "1\",\"B" + n + "2\"]}";
        assertEquals("校验条件不符合：产品代码 P" + n + "K 的平均 k1 或 k2 值超过了 KMean 值，K1平均值：75.0，K2平均值：30.0",
                call(post("/quadWheelOut/check"), boxes).read("$.msg"));
        jdbc.update("update base_goods set k_mean = 75 where good_no = ?", "P" + n + "K");
        assertEquals("校验条件符合！", call(post("/quadWheelOut/check"), boxes).read("$.msg"));
        assertEquals("校验条件不符合：您索取或线圈可能已经被他人索取！", call(post("/quadWheelOut/check"), "{\"boxIdList\":[\"B" + n + "1\",\"B" + n + "9\"]}").read("$.msg"));
    }

    /** checkFour: the limit itself passes, one over it fails, a missing limit counts as 0; only groups with a failure come back. */
    @Test
    void keLimitsOfTheCheckFour() throws Exception {
        limits(specK, "k1max", 90, "k1avg", 24, "k2max", 29, "k2avg", 10);
        limits(specE, "k1max", 9, "k1avg", 3, "e1max", 30, "e1avg", 10, "e2max", 45, "e2avg", 15);
        call(post("/quadWheelOut/pbQueryMes"), "{\"specifications\":\"" + n + "\",\"color\":\"\"}"); // refreshes the tunnels the check reads
        String all = "{\"boxIdList\":[\"B" + n + "1\",\"B" + n + "2\",\"B" + n + "3\"]}";
        DocumentContext answer = call(post("/quadWheelOut/checkFour"), all);
        assertEquals(Arrays.asList(specK), answer.read("$.data[*].spec"));
        // count 3: K1 30 and 20, average 25 over 24; K1max 90; K2 10 and 10; K2max 30 over 29; K3 0
        assertEquals(Arrays.asList("合格", "不合格", "不合格", "合格", "合格", "合格", "-10086"),
                flags(answer.read("$.data[0]"), "k1max", "k1avg", "k2max", "k2avg", "k3max", "k3avg", "ea1avg"));
        jdbc.update("update sys_dict_data set dict_value = '14' where dict_type = ? and dict_label = 'e2avg'", specE); // E2 15 over 14
        answer = call(post("/quadWheelOut/checkFour"), all);
        assertEquals(Arrays.asList("合格", "合格", "合格", "不合格", "-10086"),
                flags(answer.read("$.data[?(@.spec=='" + specE + "')]", List.class).get(0), "k1avg", "k1max", "ea1avg", "ea2avg", "k2avg"));
    }

    @Test
    void j52_keHintShowsLimitsAndFigures() throws Exception {
        limits(specK, "k1max", 90, "k1avg", 24);
        DocumentContext hint = call(post("/keHint/queryByBoxIdList"), "[\"B" + n + "1\",\"B" + n + "2\",\"B" + n + "3\",\"B" + n + "1\"]");
        Map<String, Object> k = (Map<String, Object>) hint.read("$.data[?(@.productCodeStandardKE.k1Max==90.0)]", List.class).get(0);
        DocumentContext kc = JsonPath.parse((Object) k);
        assertEquals(24.0, kc.read("$.productCodeStandardKE.k1Mean", Double.class));
        assertEquals(0.0, kc.read("$.productCodeStandardKE.k2Max", Double.class));
        assertEquals(Arrays.asList(25, 90, 10, 30), Arrays.asList(kc.read("$.productCodeRealityKEList[0].keCalculate.k1avg"),
                kc.read("$.productCodeRealityKEList[0].keCalculate.k1max"), kc.read("$.productCodeRealityKEList[0].keCalculate.k2avg"),
                kc.read("$.productCodeRealityKEList[0].keCalculate.k2max")));
        DocumentContext ec = JsonPath.parse(hint.read("$.data[?(@.productCodeStandardKE.k2Max==-10086.0)]", List.class).get(0));
        assertEquals(Arrays.asList(10, 15), Arrays.asList(ec.read("$.productCodeRealityKEList[0].keCalculate.ea1avg"), ec.read("$.productCodeRealityKEList[0].keCalculate.ea2avg")));
        assertEquals("服务器错误！", call(post("/keHint/queryByBoxIdList"), "[\"B" + n + "9\"]").read("$.msg"));
    }

    @Test
    void j54_mergeTrayViewListGetExport() throws Exception {
        DocumentContext list = call(get("/mergeTray/mergeTray/list?wheelCode=" + wheel + "&color=R"));
        assertEquals(1, (int) list.read("$.total"));
        assertEquals(Arrays.asList("B" + n + "1", tunnel, 90), Arrays.asList(list.read("$.rows[0].boxId"), list.read("$.rows[0].tunnel"), list.read("$.rows[0].k1")));
        long id = jdbc.queryForObject("select id from wcs_base_container_info where box_id = ?", Long.class, "B" + n + "3");
        assertEquals(specE, call(get("/mergeTray/mergeTray/" + id)).read("$.data.specifications"));
        byte[] xlsx = mvc.perform(post("/mergeTray/mergeTray/export").param("wheelCode", wheel).with(httpBasic("admin", "admin123")))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(xlsx))) {
            assertEquals(4, wb.getSheetAt(0).getPhysicalNumberOfRows());
        }
    }

    @Test
    void j57_interfaceListsTheLocations() throws Exception {
        DocumentContext all = call(get("/wcs/interface/all"));
        assertEquals(Arrays.asList(2), all.read("$.locationInterfaceVos[?(@.eq_code=='" + n + "1')].eq_status"));
        assertEquals(Arrays.asList(0), all.read("$.locationInterfaceVos[?(@.eq_code=='" + n + "4')].eq_status"));
    }

    /** /test/xin allocates a location in tunnel 01 to the task DDJ2024083004124, marks it 222, parks the task and answers after 54 s. */
    @Test
    void j58_xinTest() throws Exception {
        String box = "B" + n + "X";
        call(post("/wcs/location/add"), "{\"locationCode\":\"" + n + "X\",\"locationName\":\"x\",\"locationAreaNo\":\"normal\",\"locationType\":\"0\","
                + "\"tunnel\":\"01\",\"locationRow\":\"4\",\"locationLayer\":\"1\",\"locationColumn\":\"1\",\"lockFlag\":\"1\"}");
        jdbc.update("insert into base_goods (good_no, good_name) values (?, 'x')", "P" + n + "X");
        jdbc.update("insert into base_container (container_code, status, extend1) values (?, 0, '1')", box);
        call(post("/wcs/intaskinfo"), "{\"taskCode\":\"DDJ2024083004124\",\"boxId\":\"" + box + "\",\"upperContainerNo\":\"" + box
                + "\",\"productCode\":\"P" + n + "X\",\"productName\":\"x\",\"productNum\":5,\"status\":0,\"qualityStatus\":\"1\",\"lotno\":\"L\"}");
        try {
            long t0 = System.currentTimeMillis();
            DocumentContext answer = call(post("/test/xin"));
            assertTrue(System.currentTimeMillis() - t0 >= 54000);
            String code = (String) answer.read("$.data.*.locationCode", List.class).get(0);
            assertEquals(222, (int) jdbc.queryForObject("select location_status from wcs_base_location where location_code = ?", Integer.class, code));
            assertEquals(-1, (int) jdbc.queryForObject("select status from wcs_base_in_task_info where task_code = 'DDJ2024083004124'", Integer.class));
            jdbc.update("update wcs_base_location set location_status = 0 where location_code = ? and location_code <> ?", code, n + "X");
        } finally {
            jdbc.update("delete from wcs_base_in_task_info where task_code = 'DDJ2024083004124'");
            jdbc.update("delete from base_container where container_code = ?", box);
        }
    }

    // ---------------------------------------------------------------- helpers

    private void coil(int i, String spec, String color, int k1, int k2, int ea1, int ea2) throws Exception {
        String kind = spec.equals(specK) ? "K" : "E";
        assertEquals(200, (int) call(post("/wcs/container"), "{\"boxId\":\"B" + n + i + "\",\"locationCode\":\"" + n + i + "\",\"productCode\":\"P" + n + kind
                + "\",\"productName\":\"coil\",\"specifications\":\"" + spec + "\",\"productNum\":1000,\"inOutState\":6,\"location\":0,\"lockState\":0,"
                + "\"onlockInQuantity\":0,\"onlockOutQuantity\":0,\"tunnel\":\"" + tunnel + "\",\"color\":\"" + color + "\",\"wheelCode\":\"" + wheel
                + "\",\"marketOrder\":\"M" + n + "\",\"lineCode\":\"10\",\"k1\":" + k1 + ",\"k2\":" + k2 + ",\"k3\":0,\"ea1\":" + ea1 + ",\"ea2\":" + ea2
                + ",\"lotno\":\"L1\",\"batchNo\":\"L1\",\"state\":1}").read("$.code"));
    }

    private static List<Object> flags(Object redFlag, String... names) {
        return Arrays.stream(names).map(((Map<String, Object>) redFlag)::get).collect(Collectors.toList());
    }

    /** K/E limits of a specification: label, value, label, value … */
    private void limits(String spec, Object... labelValue) {
        for (int i = 0; i < labelValue.length; i += 2) {
            jdbc.update("insert into sys_dict_data (dict_label, dict_value, dict_type) values (?, ?, ?)", labelValue[i], String.valueOf(labelValue[i + 1]), spec);
        }
    }

    private DocumentContext call(MockHttpServletRequestBuilder request) throws Exception {
        return JsonPath.parse(mvc.perform(request.with(httpBasic("admin", "admin123"))).andExpect(status().isOk())
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }

    private DocumentContext call(MockHttpServletRequestBuilder request, String json) throws Exception {
        return call(request.contentType(APPLICATION_JSON).content(json));
    }
}
