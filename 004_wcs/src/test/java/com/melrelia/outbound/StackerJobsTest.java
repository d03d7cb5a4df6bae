package com.melrelia.outbound;

import com.melrelia.stubs.plc.PlcStandIns;
import com.melrelia.stubs.plc.StackerPlc;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static java.util.Collections.singletonList;
import static org.junit.jupiter.api.Assertions.*;

/**
 * J40, and the stacker parts of J43 and J44, against the stacker PLC stand-in at 127.0.11.2: the
 * test's tunnel gets a stacker row pointing there, switched on for the test and off after it.
 */
class StackerJobsTest extends TaskFixture {
    private final StackerPlc stacker = PlcStandIns.start("stacker", "127.0.11.2");
    private Long plcId;

    private void startStacker() throws Exception {
        stacker.reset();
        post("/wcs/plcConnect/add", js("plcName", tag, "ip", "127.0.11.2", "type", 1, "deviceType", 1, "tunnel", tag, "isOnline", 0, "enable", 0));
        plcId = id("select id from wcs_ecs_plc_connect where tunnel = ?", tag);
        assertEquals(200, (int) post("/wcs/plcConnect/switchStatus", js("id", plcId, "statusFlag", "1")).read("$.code"));
    }

    @AfterEach
    void stopStacker() throws Exception {
        if (plcId != null) {
            post("/wcs/plcConnect/switchStatus", js("id", plcId, "statusFlag", "0"));
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 120 && !done.getAsBoolean(); i++) {
            Thread.sleep(500);
        }
    }

    private boolean sawCommand(int type, int... xyz) {
        return stacker.getCommands().stream().anyMatch(c -> c.getType() == type
                && Arrays.equals(type == StackerPlc.TYPE_PUT ? toInts(c.getPut()) : toInts(c.getGet()), xyz));
    }

    private static int[] toInts(short[] s) {
        return new int[]{s[0], s[1], s[2]};
    }

    @Test
    void j40_aStackerFetchesAQueuedPalletToItsStationAndFreesTheLocation() throws Exception {
        long tunnelId = tunnel();
        linkOut(tunnelId, stationPair(tag + "S"));
        stations(tag + "R", "0", 1);
        String box = tag + "B", from = loc("1", "1");
        stock(box, from, tag + "P", 10, tag + "LOT");
        long id = reserveWholePallet(box, 10);
        post("/wcs/outtaskinfo/executeList", js("ids", singletonList(id), "station", tag + "R-001", "createBy", "op"));
        startStacker();
        await(() -> "9".equals(str("select status from wcs_base_out_task_info where id = ?", id)));
        int c = Integer.parseInt(col);
        assertTrue(sawCommand(StackerPlc.TYPE_GET, c, 1, 1) && sawCommand(StackerPlc.TYPE_PUT, c, 9, 4), String.valueOf(stacker.getCommands().size()));
        Map<String, Object> t = row("select * from wcs_base_out_task_info where id = ?", id);
        assertEquals("9 " + tag + "-4-9 " + tag + "R-001", t.get("status") + " " + t.get("dest") + " " + t.get("task_station"));
        assertEquals("1 " + t.get("task_code"), str("select concat(lock_flag, ' ', task_code) from wcs_base_station where location_code = ?", tag + "-4-9"));
        assertEquals("0", str("select location_status from wcs_base_location where location_code = ?", from));
        assertEquals(0L, id("select count(*) from wcs_base_container_info where box_id = ?", box));
        assertEquals(from, str("select location from ecs_task_log where box_id = ?", box));
    }

    @Test
    void j43_addMoveHasTheStackerCarryThePalletToAnEmptyLocation() throws Exception {
        tunnel();
        String from = loc("1", "1"), to = loc("2", "1");
        long c = stock(tag + "B", from, tag + "P", 1, tag + "LOT");
        startStacker();
        int column = Integer.parseInt(col);
        assertEquals("操作成功", post("/test/wcs/movetaskinfo/addMove", js("fromRow", 1, "formColumn", column, "formLayer", 1, "toRow", 2, "toColumn", column, "toLayer", 1)).read("$.msg"));
        assertTrue(sawCommand(StackerPlc.TYPE_GET, column, 1, 1) && sawCommand(StackerPlc.TYPE_PUT, column, 1, 2));
        assertEquals("0 1", str("select concat(location_status, ' ', lock_flag) from wcs_base_location where location_code = ?", from));
        assertEquals("2 0", str("select concat(location_status, ' ', lock_flag) from wcs_base_location where location_code = ?", to));
        assertEquals(to, str("select l.location_code from wcs_base_container_info c join wcs_base_location l on l.id = c.location_id where c.id = ?", c));
    }

    @Test
    void j44_aCountedPalletIsSentBackToItsLocationByTheStacker() throws Exception {
        long tunnelId = tunnel();
        linkOut(tunnelId, stationPair(tag + "S"));
        String box = tag + "B";
        long c = stock(box, loc("1", "1"), tag + "P", 50, tag + "LOT");
        post("/wcs/wcsBaseInventoryTaskInfo/createInventoryPlan", singletonList(js("containerId", c, "inventoryType", 1)));
        long id = id("select id from wcs_base_inventory_task_info where box_id = ?", box);
        put("/wcs/wcsBaseInventoryTaskInfo", js("id", id, "status", 5));
        startStacker();
        assertEquals(200, (int) post("/wcs/wcsBaseInventoryTaskInfo/checkInventoryBox", js("taskId", id, "inventoryNum", 50)).read("$.code"));
        await(() -> str("select end_time from wcs_base_inventory_task_info where id = ?", id) != null);
        assertEquals("6 3", str("select concat(status, ' ', inventory_res) from wcs_base_inventory_task_info where id = ? and end_time is not null", id));
        assertTrue(stacker.getCommands().stream().anyMatch(k -> "DB100".equals(k.getSource())));
    }
}
