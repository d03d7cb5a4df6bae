package com.melrelia.outbound;

import com.alibaba.fastjson.JSONObject;
import com.jayway.jsonpath.DocumentContext;
import org.apache.poi.xssf.extractor.XSSFExcelExtractor;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static java.util.Collections.singletonList;
import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;

/**
 * J36–J39 and J46: out-tasks from the WMS request to the station, and the operator's controls.
 */
class OutTaskJobsTest extends TaskFixture {

    private Map<String, Object> task(long id) {
        return row("select * from wcs_base_out_task_info where id = ?", id);
    }

    private Map<String, Object> container(long id) {
        return row("select * from wcs_base_container_info where id = ?", id);
    }

    private static String s(Object o) {
        return String.valueOf(o);
    }

    @Test
    void j36_outTaskCrudAndExport() throws Exception {
        post("/wcs/outtaskinfo", js("taskCode", tag + "T", "boxId", tag + "B", "productCode", "P", "status", 0, "isExecute", false));
        DocumentContext list = get("/wcs/outtaskinfo/list?boxId=" + tag);
        assertEquals(1, (int) list.read("$.total"));
        long id = ((Number) list.read("$.rows[0].id")).longValue();
        put("/wcs/outtaskinfo", js("id", id, "remark", "edited"));
        assertEquals("edited", get("/wcs/outtaskinfo/" + id).read("$.data.remark"));
        byte[] xlsx = mvc.perform(MockMvcRequestBuilders.post("/wcs/outtaskinfo/export").param("boxId", tag)
                .with(httpBasic("admin", "admin123"))).andReturn().getResponse().getContentAsByteArray();
        assertTrue(new XSSFExcelExtractor(new XSSFWorkbook(new ByteArrayInputStream(xlsx))).getText().contains(tag + "T"));
        call(MockMvcRequestBuilders.delete("/wcs/outtaskinfo/" + id));
        assertEquals(0, (int) get("/wcs/outtaskinfo/list?boxId=" + tag).read("$.total"));
    }

    @Test
    void j37_wholePalletRequestLocksEveryInStoreRowOfThePallet() throws Exception {
        tunnel();
        String box = tag + "B";
        long first = stock(box, loc("1", "1"), tag + "P", 100, tag + "LOT1");
        long second = stock(box, loc("2", "1"), tag + "P", 20, tag + "LOT1");
        long alreadyOut = stock(box, loc("1", "2"), tag + "P", 5, tag + "LOT1", "location", 1);
        long id = reserveWholePallet(box, 100);
        Map<String, Object> t = task(id);
        assertEquals("0", s(t.get("status")));
        assertTrue(s(t.get("task_code")).startsWith("PDCK"));
        assertEquals(true, t.get("is_execute"));
        assertEquals(tag + "-2-1", t.get("souce"));
        assertEquals(tag, t.get("target_area_no"));
        for (long c : new long[]{first, second}) {
            Map<String, Object> r = container(c);
            assertEquals(s(id), s(r.get("task_id")));
            assertEquals("1 1 100 1", r.get("lock_state") + " " + r.get("in_out_state") + " " + r.get("onlock_out_quantity") + " " + r.get("priority"));
        }
        Map<String, Object> out = container(alreadyOut);
        assertEquals("null 0 6", out.get("task_id") + " " + out.get("lock_state") + " " + out.get("in_out_state"));
    }

    @Test
    void j37_repeatedOrIncompleteRequestsAreRefusedAndSaveNothing() throws Exception {
        tunnel();
        String box = tag + "B";
        long c = stock(box, loc("1", "1"), tag + "P", 10, tag + "LOT1");
        long id = reserveWholePallet(box, 10);
        reserveWholePallet(box, 10);
        Map<String, Object> blankState = outRequest("和托出库", box, tag + "P", 10);
        blankState.put("upperOrderNo", tag + "-SO2");
        blankState.put("state", "");
        post("/wcs/outtaskinfo/reserveOutTask", singletonList(blankState));
        assertEquals(singletonList(id), jdbc.queryForList("select id from wcs_base_out_task_info where box_id = ?", Long.class, box));
        assertEquals(s(id), s(container(c).get("task_id")));
    }

    @Test
    void j37_requestNamingAPalletLocksOnlyTheMatchingRowAndItsWmsLot() throws Exception {
        tunnel();
        String box = tag + "B";
        String lot = tag + "LOTA";
        long match = stock(box, loc("1", "1"), tag + "P", 30, lot);
        long other = stock(box, loc("2", "1"), tag + "P", 10, lot);
        wmsStock(box, tag + "P", tag, 30);
        Map<String, Object> req = outRequest("销售出库", box, tag + "P", 30);
        req.put("lotno", lot);
        post("/wcs/outtaskinfo/reserveOutTask", singletonList(req));
        Map<String, Object> t = row("select * from wcs_base_out_task_info where box_id = ?", box);
        assertEquals(s(match), t.get("container_id"));
        assertEquals(tag + "-1-1", t.get("souce"));
        assertEquals("1 1 30", container(match).get("lock_state") + " " + container(match).get("in_out_state") + " " + container(match).get("onlock_out_quantity"));
        assertEquals("0 6 null", container(other).get("lock_state") + " " + container(other).get("in_out_state") + " " + container(other).get("task_id"));
        assertEquals(30L, id("select onlock_out_quantity from stock_lot where container_id = (select id from base_container where container_code = ?)", box));
    }

    @Test
    void j37_requestWithoutPalletIsSplitOverTheShortestFreeStockThatCoversIt() throws Exception {
        long tunnelId = tunnel();
        linkOut(tunnelId, stationPair(tag + "S"));
        long whole = stock(tag + "X", loc("1", "1"), tag + "P", 40, "X" + tag);
        long[] picked = {stock(tag + "Y", loc("1", "2"), tag + "P", 15, "Y" + tag), stock(tag + "Z", loc("1", "3"), tag + "P", 20, "Z" + tag)};
        wmsStock(tag + "Y", tag + "P", "Y" + tag, 15);
        wmsStock(tag + "Z", tag + "P", "Z" + tag, 20);
        post("/wcs/outtaskinfo/reserveOutTask", singletonList(outRequest("销售出库", null, tag + "P", 35)));
        List<Map<String, Object>> tasks = jdbc.queryForList("select * from wcs_base_out_task_info where upper_order_no = ? order by product_num", tag + "-SO");
        assertEquals(2, tasks.size());
        for (int i = 0; i < 2; i++) {
            Map<String, Object> t = tasks.get(i);
            assertEquals(i == 0 ? "15 " + tag + "Y" : "20 " + tag + "Z", t.get("product_num") + " " + t.get("box_id"));
            assertEquals("1", s(t.get("status")));
            assertTrue(s(t.get("task_code")).startsWith("CK") && t.get("task_code").equals(tasks.get(0).get("task_code")));
            assertEquals(s(t.get("id")) + " 1", container(picked[i]).get("task_id") + " " + container(picked[i]).get("lock_state"));
        }
        assertEquals("0 null", container(whole).get("lock_state") + " " + container(whole).get("task_id"));
        assertEquals(35L, id("select sum(onlock_out_quantity) from stock_lot where container_id in (select id from base_container where container_code like ?)", tag + "%"));
    }

    @Test
    void j38_sendTasksToAStation() throws Exception {
        tunnel();
        String box = tag + "B";
        long c = stock(box, loc("1", "1"), tag + "P", 10, tag + "LOT");
        long id = reserveWholePallet(box, 10);
        Long[] pair = stationPair(tag + "S");
        String stationNo = jdbc.queryForObject("select station_no from wcs_base_station where id = ?", String.class, pair[0]);
        assertEquals(200, (int) get("/wcs/outtaskinfo/checkStation?stationType=3&station=" + stationNo).read("$.code"));
        assertEquals(400, (int) get("/wcs/outtaskinfo/checkStation?stationType=1&station=" + stationNo).read("$.code"));
        DocumentContext sent = post("/wcs/outtaskinfo/executeList", js("ids", singletonList(id), "station", stationNo, "createBy", "op"));
        assertEquals(singletonList(box), sent.read("$.data"));
        Map<String, Object> t = task(id);
        assertEquals(stationNo + " op true", t.get("task_station") + " " + t.get("create_by") + " " + t.get("is_execute"));
        assertTrue(s(t.get("task_code")).startsWith("CK"));
        assertEquals("1 90999", container(c).get("in_out_state") + " " + container(c).get("priority"));
        assertEquals(singletonList(stationNo), ((JSONObject) allotted(s(t.get("task_code")))).get("stationList"));
        List<Number> found = post("/wcs/outtaskinfo/queryOutTask", js("boxId", box)).read("$.data[*].id");
        assertEquals(id, found.get(0).longValue());
    }

    @Test
    void j38_aStationOfAGroupHandsOnTheGroupsEnabledStationsOnePerCode() throws Exception {
        tunnel();
        String box = tag + "B";
        stock(box, loc("1", "1"), tag + "P", 10, tag + "LOT");
        long id = reserveWholePallet(box, 10);
        stations(tag + "A", tag + "G", 1);
        stations(tag + "B", tag + "G", 1);
        stations(tag + "C", tag + "G", 0);
        post("/wcs/outtaskinfo/executeList", js("ids", singletonList(id), "station", tag + "A-001", "createBy", "op"));
        JSONObject held = (JSONObject) allotted(s(task(id).get("task_code")));
        List<?> held2 = (List<?>) held.get("stationList");
        assertEquals(0, held.get("index"));
        assertEquals(2, held2.size());
        assertTrue(held2.stream().anyMatch(n -> s(n).startsWith(tag + "A-00")) && held2.stream().anyMatch(n -> s(n).startsWith(tag + "B-00")));
    }

    @Test
    void j39_forceCompleteCancelPriorityAndRetry() throws Exception {
        tunnel();
        String done = tag + "D", cancelled = tag + "C";
        String location = loc("1", "1");
        long dc = stock(done, location, tag + "P", 10, tag + "LOT");
        long cc = stock(cancelled, loc("2", "1"), tag + "P", 10, tag + "LOT");
        wmsStock(cancelled, tag + "P", tag + "LOT", 10);
        long doneId = reserveWholePallet(done, 10);
        long cancelId = reserveWholePallet(cancelled, 10);

        assertEquals(200, (int) get("/wcs/outtaskinfo/updatePrioriTy/" + cancelId + "/50").read("$.code"));
        assertEquals(500, (int) get("/wcs/outtaskinfo/updatePrioriTy/" + cancelId + "/500").read("$.code"));
        assertEquals("50", s(task(cancelId).get("priority")));
        assertEquals(200, (int) get("/wcs/outtaskinfo/retrySendTask/" + cancelId).read("$.code"));
        assertEquals("1", s(task(cancelId).get("status")));
        assertEquals(200, (int) get("/wcs/outtaskinfo/cancelTask/" + cancelId + "/2").read("$.code"));
        assertEquals("4 2", task(cancelId).get("status") + " " + task(cancelId).get("remark"));
        assertEquals("0 0 6 0", container(cc).get("task_id") + " " + container(cc).get("lock_state") + " " + container(cc).get("in_out_state") + " " + container(cc).get("onlock_out_quantity"));
        assertEquals(0L, id("select onlock_out_quantity from stock_lot where container_id = (select id from base_container where container_code = ?)", cancelled));

        assertEquals(200, (int) get("/wcs/outtaskinfo/forceDoneTask/" + doneId + "/false").read("$.code"));
        assertEquals("9", s(task(doneId).get("status")));
        assertEquals("1 3", container(dc).get("location") + " " + container(dc).get("in_out_state"));
        assertEquals("0", s(id("select location_status from wcs_base_location where location_code = ?", location)));
    }

    @Test
    void j39_aTaskTakenUpByTheStackerCanNoLongerBeCancelledOrReprioritised() throws Exception {
        tunnel();
        String box = tag + "B";
        stock(box, loc("1", "1"), tag + "P", 10, tag + "LOT");
        long id = reserveWholePallet(box, 10);
        put("/wcs/outtaskinfo", js("id", id, "status", 2));
        assertEquals("任务不在队列或已开始执行,无法取消", get("/wcs/outtaskinfo/cancelTask/" + id + "/1").read("$.msg"));
        assertEquals("该任务已执行，不可修改优先级", get("/wcs/outtaskinfo/updatePrioriTy/" + id + "/50").read("$.msg"));
        put("/wcs/outtaskinfo", js("id", id, "status", 9));
        assertEquals("该任务已完成", get("/wcs/outtaskinfo/forceDoneTask/" + id + "/false").read("$.msg"));
    }

    @Test
    void j46_taskLogListsTheMovesOfOneKind() throws Exception {
        tunnel();
        String box = tag + "B";
        stock(box, loc("1", "1"), tag + "P", 10, tag + "LOT");
        get("/wcs/outtaskinfo/forceDoneTask/" + reserveWholePallet(box, 10) + "/false");
        List<String> out = get("/wcs/taskLog/list?pageSize=1000&taskType=2").read("$.rows[*].boxId");
        List<String> in = get("/wcs/taskLog/list?pageSize=1000&taskType=1").read("$.rows[*].boxId");
        List<String> today = get("/wcs/taskLog/list?pageSize=1000&params%5BbeginRqTime%5D=2000-01-01&params%5BendRqTime%5D=2999-01-01").read("$.rows[*].boxId");
        assertEquals(Arrays.asList(true, false, true), Arrays.asList(out.contains(box), in.contains(box), today.contains(box)));
    }
}
