package com.melrelia.outbound;

import com.alibaba.fastjson.JSONObject;
import com.jayway.jsonpath.DocumentContext;
import com.melrelia.common.config.WebIpConfig;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static java.util.Collections.singletonList;
import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.http.MediaType.APPLICATION_JSON;
import static org.springframework.http.MediaType.APPLICATION_XML;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;

/**
 * J47, J49, J53: pallets sent out by the screen's one-click out, by the MES (XML) and as empty
 * pallets.
 */
class AllocationJobsTest extends TaskFixture {

    /** a receiving station pair (type 1); the screen and the MES send pallets to its second station */
    private String receivingStation(String code) throws Exception {
        post("/wcs/station", js("stationNo", code, "stationCode", code, "status", 1, "stationType", 1, "stationArea", "A",
                "priority", 10, "remark", "dock " + code));
        return code + "-002";
    }

    private String msg(DocumentContext answer) {
        return answer.read("$.msg");
    }

    @Test
    void j49_oneClickOutSendsThePalletsInStoreToTheChosenStation() throws Exception {
        tunnel();
        String box = tag + "B", location = loc("1", "1");
        long c = stock(box, location, tag + "P", 10, tag + "LOT");
        wmsStock(box, tag + "P", tag + "LOT", 10);
        String station = receivingStation(tag + "R");
        assertEquals(box, get("/screen/queryAllocation/" + id("select id from wcs_base_location where location_code = ?", location)).read("$.data.boxId"));
        assertEquals("dock " + tag + "R", get("/screen/queryStation").read("$.data['" + station + "']"));
        DocumentContext out = post("/screen/outAllocation", js("stationNo", station, "boxIdList", Arrays.asList(box, tag + "NONE")));
        assertEquals(singletonList(box), out.read("$.data"));
        Map<String, Object> t = row("select * from wcs_base_out_task_info where box_id = ?", box);
        assertEquals("调拨出库 " + station + " true 0 " + location + " null",
                t.get("upper_order_type") + " " + t.get("task_station") + " " + t.get("is_execute") + " " + t.get("status") + " " + t.get("souce") + " " + t.get("big_location"));
        Map<String, Object> r = row("select * from wcs_base_container_info where id = ?", c);
        assertEquals(t.get("id") + " 1 1 10", r.get("task_id") + " " + r.get("lock_state") + " " + r.get("in_out_state") + " " + r.get("onlock_out_quantity"));
        assertEquals(10L, id("select onlock_out_quantity from stock_lot where container_id = (select id from base_container where container_code = ?)", box));
        assertEquals(singletonList(station), ((JSONObject) allotted(String.valueOf(t.get("task_code")))).get("stationList"));
    }

    @Test
    void j49_oneClickOutIsRefusedWhileACountWaitsOrWhenNothingCanGo() throws Exception {
        tunnel();
        String box = tag + "B", location = loc("1", "1");
        String station = receivingStation(tag + "R");
        assertEquals("查询失败：" + id("select id from wcs_base_location where location_code = ?", location) + " 不存在！",
                msg(get("/screen/queryAllocation/" + id("select id from wcs_base_location where location_code = ?", location))));
        stock(box, location, tag + "P", 10, tag + "LOT");
        assertEquals("待出库容器不允许为空", msg(post("/screen/outAllocation", js("stationNo", station, "boxIdList", Collections.emptyList()))));
        assertTrue(msg(post("/screen/outAllocation", js("stationNo", tag + "X", "boxIdList", singletonList(box)))).contains("工位号不存在"));
        assertTrue(msg(post("/screen/outAllocation", js("stationNo", station, "boxIdList", singletonList(tag + "NONE")))).contains("没有可出库的托盘"));
        post("/wcs/outtaskinfo", js("taskCode", tag + "W", "boxId", tag + "W", "status", 15));
        assertEquals("目前有盘点任务，无法下发出库作业", msg(post("/screen/outAllocation", js("stationNo", station, "boxIdList", singletonList(box)))));
        assertEquals(0L, id("select count(*) from wcs_base_out_task_info where box_id = ?", box));
    }

    @Test
    void j47_mesOutTaskInXmlSendsTheMatchingPalletsToItsStation() throws Exception {
        tunnel();
        for (int i = 1; i <= 3; i++) {
            stock(tag + "B" + i, loc("1", "" + i), tag + (i < 3 ? "P" : "Q"), 1, tag + "LOT", "productionOrder", tag + "PO" + i);
        }
        String station = receivingStation(tag + "R");
        String details = "<goodDetailsList><accordingToStatus>1</accordingToStatus><productCode>" + tag + "P</productCode><num>5</num></goodDetailsList>"
                + "<goodDetailsList><accordingToStatus>3</accordingToStatus><productionOrder>" + tag + "PO3</productionOrder><num>1</num></goodDetailsList>";
        // the program posts the allocation to its own address: a small server hands it to MockMvc
        HttpServer self = HttpServer.create(new InetSocketAddress("127.0.11.1", 0), 0);
        self.createContext("/", ex -> {
            byte[] answer;
            try {
                answer = mvc.perform(MockMvcRequestBuilders.post(ex.getRequestURI().getPath()).contentType(APPLICATION_JSON)
                        .content(readAll(ex.getRequestBody())).with(httpBasic("admin", "admin123"))).andReturn().getResponse().getContentAsByteArray();
            } catch (Exception e) {
                answer = new byte[0];
            }
            ex.getResponseHeaders().add("Content-Type", "application/json");
            ex.sendResponseHeaders(200, answer.length);
            ex.getResponseBody().write(answer);
            ex.close();
        });
        self.start();
        String own = WebIpConfig.ipAndPort;
        WebIpConfig.ipAndPort = "http://127.0.11.1:" + self.getAddress().getPort();
        try {
            String answer = xml("/mes/outTask", "<MesOutTaskVo><stationNo>" + tag + "R</stationNo><upperMesOrder>" + tag
                    + "</upperMesOrder><goodDetailsList>" + details + "</goodDetailsList></MesOutTaskVo>");
            assertTrue(answer.contains("<code>200</code>") && answer.contains("<realityNum>2</realityNum>") && answer.contains("<realityNum>1</realityNum>"), answer);
            List<String> stations = jdbc.queryForList("select task_station from wcs_base_out_task_info where box_id like ?", String.class, tag + "B%");
            assertEquals(Arrays.asList(station, station, station), stations);
            String unknown = xml("/test/mes/outTask", "<MesOutTaskVo><stationNo>" + station + "</stationNo><upperMesOrder>" + tag
                    + "</upperMesOrder><goodDetailsList><goodDetailsList><accordingToStatus>7</accordingToStatus></goodDetailsList></goodDetailsList></MesOutTaskVo>");
            assertTrue(unknown.contains("<code>500</code>") && unknown.contains("7"), unknown);
        } finally {
            WebIpConfig.ipAndPort = own;
            self.stop(0);
        }
    }

    private String xml(String url, String body) throws Exception {
        return mvc.perform(MockMvcRequestBuilders.post(url).contentType(APPLICATION_XML).accept(APPLICATION_XML).content(body)
                .with(httpBasic("admin", "admin123"))).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    private static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) {
            out.write(b, 0, n);
        }
        return out.toByteArray();
    }

    @Test
    void j53_emptyPalletsGoOutByKindAndByPallet() throws Exception {
        linkOut(tunnel(), stationPair(tag + "O")); // a tunnel's weight for empty pallets is its count of out stations
        String spec = tag + "S";
        for (int i = 1; i <= 3; i++) {
            stock(tag + "E" + i, loc("1", "" + i), "10001", 1, "LTK", "specifications", spec);
            wmsStock(tag + "E" + i, tag + "P", tag + "LOT", 1);
        }
        stations(tag + "T", "0", 1);
        String station = tag + "T-001";
        assertTrue(get("/emptyContainer/queryAllSpecification").read("$.data", List.class).contains(spec));
        assertEquals(3, (int) get("/emptyContainer/queryAllSpecificationNum").read("$.data['" + spec + "']"));
        assertEquals("请求失败，对应工位号不存在", msg(post("/emptyContainer/outWarehouse", js("stationNo", tag + "X", "num", 1, "emptyContainerType", spec))));
        assertEquals("请求失败，仓库空盘类型不满足所需数量", msg(post("/emptyContainer/outWarehouse", js("stationNo", station, "num", 4, "emptyContainerType", spec))));

        assertEquals(2, (int) post("/emptyContainer/outWarehouse", js("stationNo", station, "num", 2, "emptyContainerType", spec)).read("$.data.length()"));
        String left = jdbc.queryForObject("select box_id from wcs_base_container_info where box_id like ? and lock_state = 0", String.class, tag + "E%");
        assertEquals(1, (int) post("/emptyContainer/outWarehouseByBoxId", js("stationNo", station, "num", 1, "emptyContainerType", spec, "boxId", left)).read("$.data.length()"));
        for (Map<String, Object> t : jdbc.queryForList("select * from wcs_base_out_task_info where box_id like ?", tag + "E%")) {
            assertEquals("空托盘出库 X " + station + " true", t.get("upper_order_type") + " " + t.get("big_location") + " " + t.get("task_station") + " " + t.get("is_execute"));
            assertEquals(singletonList(station), ((JSONObject) allotted(String.valueOf(t.get("task_code")))).get("stationList"));
        }
        assertEquals("3 3", id("select count(*) from wcs_base_out_task_info where box_id like ?", tag + "E%") + " "
                + id("select count(*) from wcs_base_container_info where box_id like ? and lock_state = 1 and in_out_state = 1 and onlock_out_quantity = 1", tag + "E%"));
        assertEquals(3L, id("select sum(onlock_out_quantity) from stock_lot where container_id in (select id from base_container where container_code like ?)", tag + "E%"));
        assertEquals(0, (int) get("/emptyContainer/queryAllSpecificationNum").read("$.data['" + spec + "']"));
    }
}
