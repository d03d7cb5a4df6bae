package com.melrelia.outbound;

import com.jayway.jsonpath.DocumentContext;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static java.util.Collections.singletonList;
import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;

/**
 * J41–J45: base tasks, their history copy, move tasks, stock-count tasks and out-back tasks.
 */
class OtherTaskJobsTest extends TaskFixture {

    private int code(DocumentContext answer) {
        return answer.read("$.code");
    }

    private String msg(DocumentContext answer) {
        return answer.read("$.msg");
    }

    private long firstId(String listUrl) throws Exception {
        return ((Number) get(listUrl).read("$.rows[0].id")).longValue();
    }

    private int exported(String url) throws Exception {
        return mvc.perform(MockMvcRequestBuilders.post(url).with(httpBasic("admin", "admin123"))).andReturn().getResponse().getContentAsByteArray().length;
    }

    @Test
    void j41_baseTasksAndTheirOperatorControls() throws Exception {
        Map<String, Object> add = js("taskId", tag + "T", "containerCode", "C", "ecsId", 1, "wayNumber", 1, "stackerId", "S1", "sourceFloor", 1,
                "source", "A", "targetFloor", 1, "target", "B", "taskType", 2, "priority", 5, "status", 1, "beginStatus", 1, "endStatus", 1,
                "remark", tag, "dbzc", 1, "dbzk", 1, "dbzg", 1, "wellenNo", "W", "systemJs", 1);
        assertEquals(200, code(post("/wcs/taskInfo/add", add)));
        // the request's task number has no column of the same name: the row is found by its remark
        long id = id("select id from wcs_base_task_info where remark = ?", tag);
        jdbc.update("update wcs_base_task_info set task_code = ? where id = ?", tag + "T", id);
        assertEquals(tag + "T", get("/wcs/taskInfo/list?taskId=" + tag).read("$.rows[0].taskCode"));
        assertEquals(tag, get("/wcs/taskInfo/" + id).read("$.data.remark"));
        assertEquals(200, code(get("/wcs/taskInfo/updatePrioriTy/" + id + "/7")));
        assertEquals("请输入正确的优先级", msg(get("/wcs/taskInfo/updatePrioriTy/" + id + "/100")));
        assertEquals("任务未开始搬送，无需中止", msg(get("/wcs/taskInfo/abortTask/" + id)));
        assertEquals(200, code(get("/wcs/taskInfo/cancelTask/" + id)));
        assertEquals("7 4", str("select concat(priority, ' ', status) from wcs_base_task_info where id = ?", id));
        add.put("id", id);
        add.put("status", 2);
        assertEquals(200, code(post("/wcs/taskInfo/edit", add)));
        assertEquals(200, code(get("/wcs/taskInfo/abortTask/" + id)));
        assertEquals("5", String.valueOf(id("select status from wcs_base_task_info where id = ?", id)));
        assertEquals("该任务还未分配货位,无法强制完成", msg(call(MockMvcRequestBuilders.post("/wcs/taskInfo/forceDoneTask/" + id))));
    }

    @Test
    void j42_taskHistoryCrudAndExport() throws Exception {
        post("/wcs/rp", js("taskCode", tag + "R", "containerCode", "C", "taskType", 2, "status", 6, "fromRow", 1, "toColumn", 3));
        long id = firstId("/wcs/rp/list?taskCode=" + tag);
        put("/wcs/rp", js("id", id, "status", 4));
        assertEquals(4, (int) get("/wcs/rp/" + id).read("$.data.status"));
        assertTrue(exported("/wcs/rp/export?taskCode=" + tag) > 0);
        call(MockMvcRequestBuilders.delete("/wcs/rp/" + id));
        assertEquals(0, (int) get("/wcs/rp/list?taskCode=" + tag).read("$.total"));
    }

    @Test
    void j43_moveTaskCrudAndTheRefusalsOfAMove() throws Exception {
        post("/test/wcs/movetaskinfo", js("taskCode", tag + "M", "boxId", tag + "B", "souce", "A", "dest", "B", "fromRow", 1, "formColumn", 2, "formLayer", 3));
        long id = firstId("/test/wcs/movetaskinfo/list?taskCode=" + tag + "M");
        put("/test/wcs/movetaskinfo", js("id", id, "dest", "C"));
        assertEquals("C", get("/test/wcs/movetaskinfo/" + id).read("$.data.dest"));
        assertTrue(exported("/test/wcs/movetaskinfo/export?taskCode=" + tag + "M") > 0);
        call(MockMvcRequestBuilders.delete("/test/wcs/movetaskinfo/" + id));
        assertEquals(0, (int) get("/test/wcs/movetaskinfo/list?taskCode=" + tag + "M").read("$.total"));

        tunnel();
        loc("1", "1");
        String full = loc("2", "1");
        stock(tag + "B", full, tag + "P", 1, tag + "LOT");
        int c = Integer.parseInt(col);
        assertEquals("起始货位有异常--->", msg(post("/test/wcs/movetaskinfo/addMove", js("toRow", 1, "toColumn", c, "toLayer", 1))));
        assertEquals("起始位置无货或不可用--->", msg(post("/test/wcs/movetaskinfo/addMove", js("fromRow", 1, "formColumn", c, "formLayer", 1, "toRow", 2, "toColumn", c, "toLayer", 1))));
        assertEquals("目标位置有货或不可用--->", msg(post("/test/wcs/movetaskinfo/addMove", js("fromRow", 2, "formColumn", c, "formLayer", 1, "toRow", 2, "toColumn", c, "toLayer", 1))));
        post("/wcs/plcConnect/add", js("plcName", tag, "ip", "127.0.11.9", "type", 1, "deviceType", 1, "tunnel", tag, "isOnline", 0, "enable", 1));
        assertEquals(tag + "巷道堆垛机未联机--->", msg(post("/test/wcs/movetaskinfo/addMove", js("fromRow", 2, "formColumn", c, "formLayer", 1, "toRow", 1, "toColumn", c, "toLayer", 1))));
    }

    @Test
    void j44_countTaskGoesFromPlanToCountedResult() throws Exception {
        long tunnelId = tunnel();
        linkOut(tunnelId, stationPair(tag + "S"));
        String box = tag + "B", location = loc("1", "1");
        long c = stock(box, location, tag + "P", 50, tag + "LOT");
        assertEquals(200, code(post("/wcs/wcsBaseInventoryTaskInfo/createInventoryPlan", singletonList(js("containerId", c, "inventoryType", 1)))));
        assertEquals(500, code(post("/wcs/wcsBaseInventoryTaskInfo/createInventoryPlan", singletonList(js("containerId", c, "inventoryType", 1)))));
        Map<String, Object> t = row("select * from wcs_base_inventory_task_info where box_id = ?", box);
        assertEquals("0 " + location + " " + tag + " 50", t.get("status") + " " + t.get("souce") + " " + t.get("tunnel") + " " + t.get("product_num"));
        assertTrue(String.valueOf(t.get("dest")).startsWith(tag + "-") && String.valueOf(t.get("task_code")).startsWith("PD"));
        long id = ((Number) t.get("id")).longValue();

        assertEquals("无任务", msg(get("/wcs/wcsBaseInventoryTaskInfo/getInventoryPlan/" + box)));
        put("/wcs/wcsBaseInventoryTaskInfo", js("id", id, "status", 5)); // the pallet is at the count station
        assertEquals(id, ((Number) get("/wcs/wcsBaseInventoryTaskInfo/getInventoryPlan/" + box).read("$.data.id")).longValue());
        assertNotNull(row("select inventory_time_start from wcs_base_inventory_task_info where id = ?", id).get("inventory_time_start"));
        assertEquals("请输入实盘数量", msg(post("/wcs/wcsBaseInventoryTaskInfo/checkInventoryBox", js("taskId", id, "inventoryNum", 0))));
        post("/wcs/plcConnect/add", js("plcName", tag, "ip", "127.0.11.9", "type", 1, "deviceType", 1, "tunnel", tag, "isOnline", 0, "enable", 1));
        assertEquals("堆垛机连接异常", msg(post("/wcs/wcsBaseInventoryTaskInfo/checkInventoryBox", js("taskId", id, "inventoryNum", 48))));
        t = row("select * from wcs_base_inventory_task_info where id = ?", id);
        assertEquals("6 2 48 管理员", t.get("status") + " " + t.get("inventory_res") + " " + t.get("inventory_num") + " " + t.get("inventory_user"));
        assertEquals("第1行数据已经开始执行,不能取消", msg(get("/wcs/wcsBaseInventoryTaskInfo/cancelTask/" + id)));
    }

    @Test
    void j44_countTasksAreCancelledDrawnAtRandomOrPickedByHand() throws Exception {
        long tunnelId = tunnel();
        linkOut(tunnelId, stationPair(tag + "S"));
        String box = tag + "B";
        long c = stock(box, loc("1", "1"), tag + "P", 5, tag + "LOT", "endPosition", "LT094611");
        post("/wcs/wcsBaseInventoryTaskInfo/createInventoryPlan", singletonList(js("containerId", c, "inventoryType", 1)));
        long id = id("select id from wcs_base_inventory_task_info where box_id = ?", box);
        assertEquals(1, (int) get("/wcs/wcsBaseInventoryTaskInfo/list?boxId=" + box).read("$.total"));
        assertEquals(200, code(get("/wcs/wcsBaseInventoryTaskInfo/cancelTask/" + id)));
        assertEquals("3", String.valueOf(id("select status from wcs_base_inventory_task_info where id = ?", id)));

        assertEquals("请输入有效的盘点数量", msg(get("/wcs/wcsBaseInventoryTaskInfo/generateRandomInventoryBoxTask/09/0")));
        assertEquals("单次产生随即盘点任务最大数为:20", msg(get("/wcs/wcsBaseInventoryTaskInfo/generateRandomInventoryBoxTask/09/21")));
        List<String> drawn = get("/wcs/wcsBaseInventoryTaskInfo/generateRandomInventoryBoxTask/09/20").read("$.data[*].boxId");
        assertTrue(drawn.contains(box));
        assertEquals(box, get("/wcs/wcsBaseInventoryTaskInfo/manualInventoryBoxTask/" + c).read("$.data.boxId"));
    }

    @Test
    void j45_outBackTasksConfirmOrCancelTheReturnOfAPickedPallet() throws Exception {
        tunnel();
        String kept = digits + "1", emptied = digits + "2";
        String keptAt = loc("1", "1");
        Long[] backIds = new Long[2];
        for (String box : Arrays.asList(kept, emptied)) {
            long c = stock(box, box.equals(kept) ? keptAt : loc("1", "2"), tag + "P", 50, tag + "LOT");
            Map<String, Object> req = outRequest("和托出库", box, tag + "P", 20);
            req.put("productionDate", "2026-01-01 00:00:00");
            post("/wcs/outtaskinfo/reserveOutTask", singletonList(req));
            jdbc.update("update wcs_base_out_task_info set status = 6 where box_id = ?", box); // the stacker has put it out
            jdbc.update("insert into wcs_base_out_back_task_info (box_id, container_id, product_num, status) values (?, ?, 20, 0)", box, String.valueOf(c));
            backIds[box.equals(kept) ? 0 : 1] = id("select id from wcs_base_out_back_task_info where box_id = ?", box);
        }
        assertEquals(1, (int) get("/wcs/outbacktaskinfo/list?boxId=" + kept).read("$.total"));
        assertEquals("30", get("/wcs/outbacktaskinfo/getOneBackTask/" + kept).read("$.data.backQty"));

        assertEquals(200, code(post("/wcs/outbacktaskinfo/backConfirm", js("boxId", kept, "pickCount", 20))));
        assertEquals("1 18 0", id("select status from wcs_base_out_back_task_info where id = ?", backIds[0]) + " "
                + id("select status from wcs_base_out_task_info where box_id = ?", kept) + " "
                + id("select count(*) from wcs_base_container_info where box_id = ?", kept));
        Map<String, Object> back = row("select * from wcs_base_in_task_info where upper_container_no = ?", kept);
        assertEquals("30 是", back.get("product_num") + " " + back.get("back_store_flag"));
        assertEquals("0", String.valueOf(id("select location_status from wcs_base_location where location_code = ?", keptAt)));

        assertEquals(200, code(get("/wcs/outbacktaskinfo/cancel/" + backIds[1])));
        assertEquals("2 9 50 1", id("select status from wcs_base_out_back_task_info where id = ?", backIds[1]) + " "
                + str("select concat(status, ' ', product_num) from wcs_base_out_task_info where box_id = ?", emptied) + " "
                + id("select location from wcs_base_container_info where box_id = ?", emptied));
    }

    @Test
    void j45_aPalletNotYetOutCannotBeConfirmed() throws Exception {
        tunnel();
        String box = digits + "1";
        long c = stock(box, loc("1", "1"), tag + "P", 50, tag + "LOT");
        reserveWholePallet(box, 20);
        jdbc.update("insert into wcs_base_out_back_task_info (box_id, container_id, product_num, status) values (?, ?, 20, 0)", box, String.valueOf(c));
        assertEquals("未出库完成不可扫描确认", msg(post("/wcs/outbacktaskinfo/backConfirm", js("boxId", box, "pickCount", 20))));
        assertEquals(Collections.singletonList(0L), jdbc.queryForList("select status from wcs_base_out_back_task_info where box_id = ?", Long.class, box));
    }
}
