/*
 * Integration tests that drive the warehouse control HTTP endpoints for base tasks, task history,
 * move tasks, inventory count tasks and out-back tasks through MockMvc, then read the resulting
 * rows back with JDBC. Each test builds its own tunnel, locations, stations and stock through the
 * TaskFixture helpers, keyed by the per-test tag, so every list query and SQL check filters on
 * that tag. Some steps write rows directly with jdbc.update to put a task into the state that a
 * later request needs. Tests in which the stacker must act call startStacker before the request,
 * then inspect the stub's recorded commands.
 */
package com.melrelia.outbound;

import org.junit.jupiter.api.Test;

import com.melrelia.screens.JobsTestBase;
import com.melrelia.stubs.plc.StackerPlc;
import java.util.Arrays;
import java.util.Map;

import static java.util.Collections.singletonList;
import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.user;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.request;
import static org.springframework.http.HttpMethod.GET;
import static org.springframework.http.HttpMethod.POST;

/** Base tasks, their history copy, move tasks, stock-count tasks and out-back tasks. */
class OtherTaskJobsTest extends TaskFixture {

    /**
     * Fetches the list page and hands the response to the overload that reads its first row id.
     */
    private long firstId(String listUrl) throws Exception {
        return firstId(get(listUrl));
    }

    /**
     * Posts with HTTP Basic admin credentials and counts any non-empty body as an export; it does
     * not check the status or the content type.
     */
    private boolean exports(String url) throws Exception {
        return mvc.perform(request(POST, url).with(httpBasic("admin", "admin123"))).andReturn().getResponse().getContentAsByteArray().length > 0;
    }

    @Test
    void baseTasksAndTheirOperatorControls() throws Exception {
        // This payload is reused for the edit request further down, with id and status added to
        // it.
        Map<String, Object> add = js("taskId", tag, "containerCode", "C", "ecsId", 1, "wayNumber", 1, "stackerId", "S1", "sourceFloor", 1,
                "source", "A", "targetFloor", 1, "target", "B", "taskType", 2, "priority", 5, "status", 1, "beginStatus", 1, "endStatus", 1,
                "remark", tag, "dbzc", 1, "dbzk", 1, "dbzg", 1, "wellenNo", "W", "systemJs", 1);
        assertEquals(200, code(post("/wcs/taskInfo/add", add)));
        long id = id("select id from wcs_base_task_info where remark = ?", tag); // the request's task number has no column
        // Sets task_code by hand so that the lookup by id below returns the tag as taskCode.
        jdbc.update("update wcs_base_task_info set task_code = ? where id = ?", tag, id);
        assertEquals(tag, get("/wcs/taskInfo/list?taskId=" + tag).read("$.rows[0].remark"));
        assertEquals(tag, get("/wcs/taskInfo/" + id).read("$.data.taskCode"));
        assertEquals(200, code(get("/wcs/taskInfo/updatePrioriTy/" + id + "/7")));
        // Priority 7 was just accepted, and 100 is refused as out of range.
        assertEquals("请输入正确的优先级", msg(get("/wcs/taskInfo/updatePrioriTy/" + id + "/100")));
        // Abort is refused while the task is at status 1, which has not started moving.
        assertEquals("任务未开始搬送，无需中止", msg(get("/wcs/taskInfo/abortTask/" + id)));
        assertEquals(200, code(get("/wcs/taskInfo/cancelTask/" + id)));
        // Cancel sets status 4 and leaves the priority of 7 that was set above.
        assertEquals("7 4", str("select concat_ws(' ', priority, status) from wcs_base_task_info where id = ?", id));
        add.put("id", id);
        // Editing the task to status 2 is what lets the following abort through, and the abort
        // moves it to status 5.
        add.put("status", 2);
        assertEquals(200, code(post("/wcs/taskInfo/edit", add)));
        assertEquals(200, code(get("/wcs/taskInfo/abortTask/" + id)));
        assertEquals("5", str("select status from wcs_base_task_info where id = ?", id));
        // Force-done is refused while the task has no dest location.
        assertEquals("该任务还未分配货位,无法强制完成", msg(call(request(POST, "/wcs/taskInfo/forceDoneTask/" + id))));
        jdbc.update("update wcs_base_task_info set dest = ?, product_num = 5 where id = ?", loc("1", "1"), id); // allotted, with its goods
        assertEquals(200, code(call(request(POST, "/wcs/taskInfo/forceDoneTask/" + id))));
        assertEquals("6", str("select status from wcs_base_task_info where id = ?", id));
        // Removes the container rows tied to this task so that only the task row is left for the
        // remove call.
        jdbc.update("delete from wcs_base_container_info where task_id = ?", id);
        assertEquals(200, code(call(delete("/wcs/taskInfo/remove/" + id))));
        assertEquals("0", str("select count(*) from wcs_base_task_info where id = ?", id));
    }

    @Test
    void taskHistoryCrudAndExport() throws Exception {
        // Full round trip on the history endpoint: create, find the id through the list, update,
        // read back, export, delete, and confirm the list is empty.
        post("/wcs/rp", js("taskCode", tag, "containerCode", "C", "taskType", 2, "status", 6));
        long id = firstId("/wcs/rp/list?taskCode=" + tag);
        put("/wcs/rp", js("id", id, "status", 4));
        assertEquals(4, (int) get("/wcs/rp/" + id).read("$.data.status"));
        assertTrue(exports("/wcs/rp/export?taskCode=" + tag));
        call(delete("/wcs/rp/" + id));
        assertEquals(0, (int) get("/wcs/rp/list?taskCode=" + tag).read("$.total"));
    }

    @Test
    void moveTaskCrudAndTheRefusalsOfAMove() throws Exception {
        post("/test/wcs/movetaskinfo", js("taskCode", tag, "boxId", tag + "B", "souce", "A", "dest", "B", "fromRow", 1, "formColumn", 2, "formLayer", 3));
        long id = firstId("/test/wcs/movetaskinfo/list?taskCode=" + tag);
        put("/test/wcs/movetaskinfo", js("id", id, "dest", "C"));
        assertEquals("C", get("/test/wcs/movetaskinfo/" + id).read("$.data.dest"));
        assertTrue(exports("/test/wcs/movetaskinfo/export?taskCode=" + tag));
        call(delete("/test/wcs/movetaskinfo/" + id));
        assertEquals(0, (int) get("/test/wcs/movetaskinfo/list?taskCode=" + tag).read("$.total"));

        // The second half checks the refusals of addMove one by one: a missing source, an empty
        // source, an occupied target, and an offline stacker.
        tunnel();
        loc("1", "1");
        stock(tag + "B", loc("2", "1"), tag + "P", 1, tag + "LOT");
        String move = "/test/wcs/movetaskinfo/addMove";
        int c = Integer.parseInt(col);
        // No source row, column or layer is sent, so the source location cannot be resolved.
        assertEquals("起始货位有异常--->", msg(post(move, js("toRow", 1, "toColumn", c, "toLayer", 1))));
        // Row 1 was created empty by loc above, so the source has no goods.
        assertEquals("起始位置无货或不可用--->", msg(post(move, js("fromRow", 1, "formColumn", c, "formLayer", 1, "toRow", 2, "toColumn", c, "toLayer", 1))));
        // Source and target are the same stocked location, so the target counts as occupied.
        assertEquals("目标位置有货或不可用--->", msg(post(move, js("fromRow", 2, "formColumn", c, "formLayer", 1, "toRow", 2, "toColumn", c, "toLayer", 1))));
        // An enabled PLC with isOnline 0 on this tunnel lets the next move pass both location
        // checks and fail only on the stacker.
        post("/wcs/plcConnect/add", js("plcName", tag, "ip", "127.0.11.9", "type", 1, "deviceType", 1, "tunnel", tag, "isOnline", 0, "enable", 1));
        assertEquals(tag + "巷道堆垛机未联机--->", msg(post(move, js("fromRow", 2, "formColumn", c, "formLayer", 1, "toRow", 1, "toColumn", c, "toLayer", 1))));
    }

    @Test
    void aCountTaskGoesFromPlanToStationToCountedResult() throws Exception {
        linkOut(tunnel(), stationPair(tag + "S"));
        String box = tag + "B", location = loc("1", "1"), plans = "/wcs/wcsBaseInventoryTaskInfo/";
        java.util.Random r = new java.util.Random(); // a random draw finds the pallets by "LT" + row, column, layer
        // For example, row 9, column 1 and layer 1 format as "LT090101"; the draw covers rows 9 to
        // 10, columns 1 to 46 and layers 1 to 11.
        long c = stock(box, location, tag + "P", 50, tag + "LOT", "endPosition", String.format("LT%02d%02d%02d", 9 + r.nextInt(2), 1 + r.nextInt(46), 1 + r.nextInt(11)));
        assertEquals(200, code(post(plans + "createInventoryPlan", singletonList(js("containerId", c, "inventoryType", 1)))));
        // A second plan for the same container is refused with status 500.
        assertEquals(500, code(post(plans + "createInventoryPlan", singletonList(js("containerId", c, "inventoryType", 1)))));
        long id = firstId(plans + "list?boxId=" + box);
        assertEquals("0 " + location + " " + tag + "-3-9 " + tag + " 50", str("select concat_ws(' ', status, souce, dest, tunnel, product_num) from wcs_base_inventory_task_info where id = ?", id));
        // Before the status update below, the lookup by box finds no task.
        assertEquals("无任务", msg(get(plans + "getInventoryPlan/" + box)));
        put(plans, js("id", id, "status", 5)); // the pallet has reached the count station
        assertEquals(id, ((Number) get(plans + "getInventoryPlan/" + box).read("$.data.id")).longValue());
        // A counted quantity of 0 is refused before the stacker is contacted.
        assertEquals("请输入实盘数量", msg(post(plans + "checkInventoryBox", js("taskId", id, "inventoryNum", 0))));
        post("/wcs/plcConnect/add", js("plcName", tag, "ip", "127.0.11.9", "type", 1, "deviceType", 1, "tunnel", tag, "isOnline", 0, "enable", 1));
        assertEquals("堆垛机连接异常", msg(post(plans + "checkInventoryBox", js("taskId", id, "inventoryNum", 48))));
        // concat_ws skips nulls, so "5 1" means result, count and user are still null while the
        // start time is set.
        assertEquals("5 1", str("select concat_ws(' ', status, inventory_res, inventory_num, inventory_user, inventory_time_start is not null) "
                + "from wcs_base_inventory_task_info where id = ?", id), "nothing saved while the stacker cannot take the pallet back");
        assertEquals("第1行数据已经开始执行,不能取消", msg(get(plans + "cancelTask/" + id)));

        // A second plan still at status 0 can be cancelled, and its status then becomes 3.
        post(plans, js("taskCode", tag, "boxId", tag + "C", "status", 0));
        assertEquals(200, code(get(plans + "cancelTask/" + firstId(plans + "list?boxId=" + tag + "C"))));
        assertEquals("3", str("select status from wcs_base_inventory_task_info where box_id = ?", tag + "C"));
        // Asking for 21 is over the per-request cap of 20.
        assertEquals("单次产生随即盘点任务最大数为:20", msg(get(plans + "generateRandomInventoryBoxTask/09/21")));
        assertTrue(get(plans + "generateRandomInventoryBoxTask/09/20").read("$.data[*].boxId", java.util.List.class).contains(box));
        assertEquals(box, get(plans + "manualInventoryBoxTask/" + c).read("$.data.boxId"));
    }

    @Test
    void outBackTasksConfirmOrCancelTheReturnOfAPickedPallet() throws Exception {
        tunnel();
        // Both box codes start with digits so that the like pattern below matches exactly these
        // two out tasks.
        String kept = digits + "1", emptied = digits + "2", keptAt = loc("1", "1");
        long[] back = new long[2];
        for (int i = 0; i < 2; i++) {
            String box = i == 0 ? kept : emptied;
            long c = stock(box, i == 0 ? keptAt : loc("1", "2"), tag + "P", 50, tag + "LOT");
            // Each pallet holds 50, and 20 are reserved from each, which leaves 30 to return.
            reserveWholePallet(box, 20);
            // Out-back tasks are inserted directly at status 0 with the 20 picked pieces.
            jdbc.update("insert into wcs_base_out_back_task_info (box_id, container_id, product_num, status) values (?, ?, 20, 0)", box, String.valueOf(c));
            back[i] = firstId("/wcs/outbacktaskinfo/list?boxId=" + box);
        }
        assertEquals("未出库完成不可扫描确认", msg(post("/wcs/outbacktaskinfo/backConfirm", js("boxId", kept, "pickCount", 20))));
        jdbc.update("update wcs_base_out_task_info set status = 6 where box_id like ?", digits + "%"); // the stacker has put them out
        // backQty is 50 stocked minus 20 picked, which gives 30.
        assertEquals("30", get("/wcs/outbacktaskinfo/getOneBackTask/" + kept).read("$.data.backQty"));
        assertEquals(200, code(post("/wcs/outbacktaskinfo/backConfirm", js("boxId", kept, "pickCount", 20))));
        // Expected: back task 1, out task 18 with no container row left for the box, an in task
        // carrying 30 flagged 是, and location status 0.
        assertEquals("1 18 0 30 是 0", str("select status from wcs_base_out_back_task_info where id = ?", back[0]) + " "
                + str("select concat_ws(' ', status, (select count(*) from wcs_base_container_info where box_id = ?)) from wcs_base_out_task_info where box_id = ?", kept, kept) + " "
                + str("select concat_ws(' ', product_num, back_store_flag) from wcs_base_in_task_info where upper_container_no = ?", kept) + " "
                + str("select location_status from wcs_base_location where location_code = ?", keptAt));
        // A user without the needed rights gets status 500 from cancel.
        assertEquals(500, mvc.perform(request(GET, "/wcs/outbacktaskinfo/cancel/" + back[1]).with(user(JobsTestBase.userWithoutRights())))
                .andReturn().getResponse().getStatus());
        assertEquals(200, code(get("/wcs/outbacktaskinfo/cancel/" + back[1])));
        // Expected: back task 2, then the out task at status 9 holding all 50, with the container
        // location reading 1.
        assertEquals("2 9 50 1", str("select status from wcs_base_out_back_task_info where id = ?", back[1]) + " "
                + str("select concat_ws(' ', status, product_num, (select location from wcs_base_container_info where box_id = ?)) from wcs_base_out_task_info where box_id = ?", emptied, emptied));
    }

    @Test
    void addMoveHasTheStackerCarryThePalletToAnEmptyLocation() throws Exception {
        tunnel();
        String from = loc("1", "1"), to = loc("2", "1");
        long c = stock(tag + "B", from, tag + "P", 1, tag + "LOT");
        // The stub stacker must be running before the request so that it records the get and put
        // commands.
        startStacker();
        int column = Integer.parseInt(col);
        assertEquals("操作成功", msg(post("/test/wcs/movetaskinfo/addMove", js("fromRow", 1, "formColumn", column, "formLayer", 1, "toRow", 2, "toColumn", column, "toLayer", 1))));
        // The two calls differ only in the last argument, 1 then 2, which matches the source and
        // target rows.
        assertTrue(stackerDid(StackerPlc.TYPE_GET, column, 1, 1) && stackerDid(StackerPlc.TYPE_PUT, column, 1, 2));
        // Rows are ordered by location_row, so "0 1" belongs to the source and "2 0" to the
        // target.
        assertEquals(Arrays.asList("0 1", "2 0"), jdbc.queryForList("select concat_ws(' ', location_status, lock_flag) from wcs_base_location where location_code in (?, ?) order by location_row", String.class, from, to));
        // The container row now points at the target location.
        assertEquals(to, str("select l.location_code from wcs_base_container_info c join wcs_base_location l on l.id = c.location_id where c.id = ?", c));
    }

    @Test
    void aCountedPalletIsSentBackToItsLocationByTheStacker() throws Exception {
        linkOut(tunnel(), stationPair(tag + "S"));
        String box = tag + "B";
        long c = stock(box, loc("1", "1"), tag + "P", 50, tag + "LOT");
        post("/wcs/wcsBaseInventoryTaskInfo/createInventoryPlan", singletonList(js("containerId", c, "inventoryType", 1)));
        long id = firstId(get("/wcs/wcsBaseInventoryTaskInfo/list?boxId=" + box));
        put("/wcs/wcsBaseInventoryTaskInfo", js("id", id, "status", 5));
        startStacker();
        // The counted 50 equals the stocked 50.
        assertEquals(200, code(post("/wcs/wcsBaseInventoryTaskInfo/checkInventoryBox", js("taskId", id, "inventoryNum", 50))));
        // The send-back runs asynchronously, so the test waits for end_time before checking the
        // rest.
        await(() -> str("select end_time from wcs_base_inventory_task_info where id = ?", id) != null);
        assertEquals("6 3", str("select concat_ws(' ', status, inventory_res) from wcs_base_inventory_task_info where id = ? and end_time is not null", id));
        // At least one command sent to the stacker stub has DB100 as its source.
        assertTrue(stacker.getCommands().stream().anyMatch(k -> "DB100".equals(k.getSource())));
    }
}
