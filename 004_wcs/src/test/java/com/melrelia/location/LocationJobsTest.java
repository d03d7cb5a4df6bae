/*
 * Tests the program's location, location–stacker, station, tunnel, station–tunnel and
 * PLC-connection endpoints through MockMvc with basic authentication, and checks both the JSON
 * answers and the database rows read through JdbcTemplate. Every name a test creates is built from
 * the per-instance suffix u (tunnels from tun, then stations, boxes, goods and groups), so cleanUp
 * can find and delete them by prefix after each test. Fixtures are mostly made through the same
 * endpoints, with direct SQL only where the API will not set a value, such as group codes or a
 * status without stock. Accepted calls go through body, which demands HTTP 200, and refused ones
 * go through refused, which demands 500.
 */
package com.melrelia.location;

import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;
import com.melrelia.stubs.plc.PlcStandIns;
import com.melrelia.stubs.plc.StackerPlc;
import com.melrelia.wcs.stacker.strategy.outlocation.ChooseOutLocationBatchQueueCleanUp;
import com.melrelia.wcs.stacker.strategy.tunnel.ChooseTunnelRange;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.http.MediaType.APPLICATION_JSON;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * Locations, their map and detail, prohibit/release, the manual status
 * correction, location–stacker rows, stations, tunnels and station–tunnel links, through the
 * program's controllers. Each test works in a tunnel of its own and removes what it made.
 */
@SpringBootTest
@AutoConfigureMockMvc
class LocationJobsTest {
    @Autowired
    MockMvc mvc;
    @Autowired
    JdbcTemplate jdbc;

    /**
     * Base-36 form of the nano clock, read when JUnit builds this instance. By default JUnit
     * builds a new instance for each test method, so each test gets its own suffix; for example, a
     * clock value of 35 would give "z". Every prefix that cleanUp matches on rests on this value.
     */
    final String u = Long.toString(System.nanoTime(), 36);
    /** this test's tunnel */
    final String tun = "T" + u;

    /**
     * Runs after each test, whether it passed or failed. It removes links by SQL first, then
     * closes and deletes tunnels through the controller, then stations and locations, and last the
     * rows that only SQL or the stock add made. Because call demands HTTP 200, a delete that fails
     * here fails the test.
     */
    @AfterEach
    void cleanUp() throws Exception {
        // The like pattern also catches the second tunnels that some tests name tun + "x".
        List<Map<String, Object>> tunnels = jdbc.queryForList("select id from wcs_base_tunnel where tunnel like ?", tun + "%");
        // Link rows go before their tunnels, by SQL, since linksBothWays adds links that no later
        // step removes.
        jdbc.update("delete from wcs_base_station_tunnel where tunnel_id in (select id from wcs_base_tunnel where tunnel like ?)", tun + "%");
        for (Map<String, Object> t : tunnels) { // closed first, so the tunnel caches forget it
            // The same request that switchTunnel sends with state 0, which
            // lockSwitchesRefreshTheTunnelCaches shows takes the tunnel out of both static tunnel
            // lists.
            call(post("/wcs/tunnel/connectStackerChange").contentType(APPLICATION_JSON).content("{\"id\":" + t.get("id") + ",\"type\":\"state\",\"state\":0}"));
            call(delete("/wcs/tunnel/" + t.get("id")));
        }
        // Station codes start with u ("K", "R", "C" stations), so one prefix finds all of them.
        List<Long> stations = jdbc.queryForList("select id from wcs_base_station where station_code like ?", Long.class, u + "%");
        for (Long id : stations) {
            call(delete("/wcs/station/" + id));
        }
        // Matching on the tunnel prefix also covers the location in tun + "x" made by
        // refusedMovesChangeNothing.
        List<Long> locations = jdbc.queryForList("select id from wcs_base_location where tunnel like ?", Long.class, tun + "%");
        for (Long id : locations) {
            call(delete("/wcs/location/remove/" + id));
        }
        // Pallet rows made by the stock add or by stock2 carry box ids "B" + u + a letter.
        jdbc.update("delete from wcs_base_container_info where box_id like ?", "B" + u + "%");
        // This must run before base_container is cleared, because its subquery finds the lots
        // through the container codes.
        jdbc.update("delete from stock_lot where container_id in (select id from base_container where container_code like ?)", "B" + u + "%");
        jdbc.update("delete from base_container where container_code like ?", "B" + u + "%");
        jdbc.update("delete from base_goods where good_no = ?", "P" + u);
        // Groups are u + "-g1" or u + "-g2", which covers a row left behind when
        // locationStackerCrudAndExport fails before its remove.
        jdbc.update("delete from wcs_base_location_stacker where location_group like ?", u + "%");
        // Move tasks exist only after theTunnelsStackerMovesThePallet and are found through their
        // box id.
        jdbc.update("delete from wcs_base_move_task_info where box_id like ?", "B" + u + "%");
    }

    // ---- locations

    @Test
    void locationsCrudExportAndWithStock() throws Exception {
        // Code tun-1-3, layer 1, added with lockFlag "1" by the helper.
        long id = location(1, 3);
        // Filtering by this test's tunnel isolates the one location from other data in the
        // database.
        DocumentContext list = call(get("/wcs/location/list").param("tunnel", tun));
        assertEquals(1, (int) list.read("$.total"));
        assertEquals(tun + "-1-3", list.read("$.rows[0].locationCode"));
        // A new location starts at status 0, which the tests treat as empty.
        assertEquals(0, (int) list.read("$.rows[0].locationStatus"));

        // The body leaves out lockFlag; the location was added with "1", and the read back below
        // expects 1.
        String edit = "{\"id\":" + id + ",\"locationCode\":\"" + tun + "-1-3\",\"locationName\":\"kept\",\"locationAreaNo\":\"normal\","
                + "\"locationType\":\"0\",\"tunnel\":\"" + tun + "\",\"locationRow\":\"3\",\"locationLayer\":\"1\",\"locationColumn\":\"1\"}";
        assertEquals(200, code(call(post("/wcs/location/edit").contentType(APPLICATION_JSON).content(edit))), "an edit without the lock flag");
        assertEquals(1, (int) call(get("/wcs/location/" + id)).read("$.data.lockFlag"), "keeps the stored flag");
        // This time lockFlag "0" is sent, so the stored flag changes along with the name.
        assertEquals(200, code(call(post("/wcs/location/edit").contentType(APPLICATION_JSON).content("{\"id\":" + id
                + ",\"locationCode\":\"" + tun + "-1-3\",\"locationName\":\"renamed\",\"locationAreaNo\":\"normal\",\"locationType\":\"0\","
                + "\"tunnel\":\"" + tun + "\",\"locationRow\":\"3\",\"locationLayer\":\"1\",\"locationColumn\":\"1\",\"lockFlag\":\"0\"}"))));
        DocumentContext one = call(get("/wcs/location/" + id));
        assertEquals("renamed", one.read("$.data.locationName"));
        assertEquals(0, (int) one.read("$.data.lockFlag"));

        // The stock add through the container endpoint moves the location from 0 to 2.
        stock(tun + "-1-3", "B" + u + "a");
        // Each row carries its pallet under baseContainerInfo, and its status is now 2.
        DocumentContext withInfo = call(get("/wcs/location/queryLocationAndInfo").param("tunnel", tun));
        assertEquals("B" + u + "a", withInfo.read("$.rows[0].baseContainerInfo.boxId"));
        assertEquals(2, (int) withInfo.read("$.rows[0].locationStatus"));

        // An xlsx workbook is a zip archive, and zip data begins with the bytes "PK".
        assertTrue(body(get("/wcs/location/export").param("tunnel", tun)).startsWith("PK")); // a workbook

        assertEquals(200, code(call(delete("/wcs/location/remove/" + id))));
        assertEquals(0, (int) call(get("/wcs/location/list").param("tunnel", tun)).read("$.total"));
    }

    // ---- map and detail

    @Test
    void mapDetailAndStatusNames() throws Exception {
        // Column 2 row 3, the only stocked one; with (2,4) and (3,3) this gives column 2 two
        // locations and column 3 one, all at layer 1.
        long full = location(2, 3);
        location(2, 4);
        location(3, 3);
        stock(tun + "-2-3", "B" + u + "a");
        // The goods row carries specification "S" + u so that the specifications filter below has
        // something to match.
        jdbc.update("insert into base_goods(good_no, good_name, specifications, color) values (?, 'cable', ?, 'red')", "P" + u, "S" + u);
        // Container row with extend1 '0'; the detail answer reads that field back.
        jdbc.update("insert into base_container(container_code, status, extend1) values (?, 1, '0')", "B" + u + "a");

        // The map is keyed first by layer, then by column, each holding a list of locations.
        DocumentContext map = call(post("/wcs/location/info").contentType(APPLICATION_JSON).content("{\"tunnel\":\"" + tun + "\"}"));
        assertEquals(2, (int) map.read("$['1']['2'].length()")); // layer 1, column 2: rows 3 and 4
        assertEquals("B" + u + "a", map.read("$['1']['2'][0].containerCode"));
        assertEquals(1, (int) map.read("$['1']['3'].length()"));
        // With the specifications filter, column 2 keeps only the stocked location at row 3.
        DocumentContext bySpec = call(post("/wcs/location/info").contentType(APPLICATION_JSON)
                .content("{\"tunnel\":\"" + tun + "\",\"specifications\":\"S" + u + "\"}"));
        assertEquals(1, (int) bySpec.read("$['1']['2'].length()"));

        // The detail answer is a flat object, not wrapped in data, and joins location, pallet,
        // container and goods fields.
        DocumentContext detail = call(get("/wcs/location/infoById").param("id", String.valueOf(full)));
        assertEquals(full, ((Number) detail.read("$.locationId")).longValue());
        assertEquals("B" + u + "a", detail.read("$.containerCode"));
        assertEquals("P" + u, detail.read("$.goodNo"));
        assertEquals("0", detail.read("$.extend1"));
        // tongCount reads back as 0 for this single pallet.
        assertEquals(0, ((Number) detail.read("$.tongCount")).intValue());

        // Status codes map to their display names; there are nine codes, and the prohibit name
        // sits under "1".
        Map<String, String> names = call(get("/wcs/location/getLocationStatus")).read("$.data");
        assertEquals(9, names.size());
        assertEquals("禁止", names.get("1"));
    }

    // ---- prohibit / release

    @Test
    void prohibitAndReleaseOnlyFromTheRightStatus() throws Exception {
        // Status starts at 0; lock takes 0 to 1, and unlock takes 1 back to 0.
        long id = location(1, 3);
        assertEquals(200, code(call(post("/wcs/location/lock/" + id))));
        assertEquals(1, statusOf(id));
        assertEquals(500, code(call(post("/wcs/location/lock/" + id)))); // not empty any more
        assertEquals(200, code(call(post("/wcs/location/unlock/" + id))));
        assertEquals(0, statusOf(id));
        assertEquals(500, code(call(post("/wcs/location/unlock/" + id)))); // not prohibited
        // Stocking makes the location 2, and lock then refuses without changing it.
        stock(tun + "-1-3", "B" + u + "a");
        assertEquals(500, code(call(post("/wcs/location/lock/" + id)))); // holds a pallet
        assertEquals(2, statusOf(id));
    }

    // ---- manual status correction

    @Test
    void insideRowProhibitsItsGroupAndComesBackAlone() throws Exception {
        // Row 3 and row 4 of column 1; the test treats row 3 as the inside location and row 4 as
        // its pair.
        long in = location(1, 3);
        long out = location(1, 4);
        jdbc.update("update wcs_base_location set group_code = ? where tunnel = ?", "G" + u, tun); // only SQL sets groups
        // Prohibiting the inside location also prohibits the other location of its group.
        assertEquals("修改成功", update(in, 1).read("$.msg"));
        assertEquals(1, statusOf(in));
        assertEquals(1, statusOf(out));
        // Asking for the status a location already has still answers 200, but with another message
        // and no change.
        assertEquals("与货位原状态一致，不需要修改", update(in, 1).read("$.msg"));
        // Going back to empty touches only the location named; the pair stays prohibited.
        assertEquals("修改成功", update(in, 0).read("$.msg"));
        assertEquals(0, statusOf(in));
        assertEquals(1, statusOf(out));
    }

    @Test
    void refusedTransitionsLeaveTheStatus() throws Exception {
        // Only column 1 gets the group code, so lone (column 2) has no pair.
        long in = location(1, 3);
        long out = location(1, 4);
        long lone = location(2, 3);
        jdbc.update("update wcs_base_location set group_code = ? where tunnel = ? and location_column = '1'", "G" + u, tun);
        refused(in, 2, 0);   // empty -> real: no stock behind it
        refused(lone, 1, 0); // empty -> prohibit needs the pair location
        refused(in, 5, 0);   // not a transition from empty
        update(in, 1);       // the group: both prohibited
        refused(out, 0, 1);  // outside row while its pair is prohibited
        refused(in, 2, 1);   // prohibit -> real needs stock
        // The pallet row now sits on the prohibited inside location, so prohibit → real has stock
        // behind it.
        stock2(tun + "-1-3", "B" + u + "a");
        refused(in, 0, 1);   // prohibit -> empty refuses a location holding stock
        assertEquals("修改成功", update(in, 2).read("$.msg"));
        assertEquals(1, statusOf(out)); // alone
        // Status 8 is set directly, which puts lone in the reserved case that the next refusals
        // test.
        jdbc.update("update wcs_base_location set location_status = 8 where id = ?", lone);
        stock2(tun + "-2-3", "B" + u + "b");
        refused(lone, 0, 8); // a reserved location with stock can't become empty
        assertEquals("修改成功", update(lone, 2).read("$.msg")); // but real, with its stock
    }

    @Test
    void realToEmptyClearsTheStock() throws Exception {
        // Real location with a pallet row; the container and lot rows below give the correction
        // more to clear.
        long id = location(1, 3);
        stock(tun + "-1-3", "B" + u + "a");
        // The container starts at status 1; the last assertion expects 0 after the correction.
        jdbc.update("insert into base_container(container_code, status, extend1) values (?, 1, '0')", "B" + u + "a");
        long container = jdbc.queryForObject("select id from base_container where container_code = ?", Long.class, "B" + u + "a");
        // A lot of quantity 5 tied to the container, which the change to empty must delete.
        jdbc.update("insert into stock_lot(container_id, quantity, status) values (?, 5, '0')", container);
        // Real → empty removes the pallet row and the lot and sets the container back to 0, as the
        // next four checks show.
        assertEquals("修改成功", update(id, 0).read("$.msg"));
        assertEquals(0, statusOf(id));
        assertEquals(0, (int) jdbc.queryForObject("select count(*) from wcs_base_container_info where box_id = ?", Integer.class, "B" + u + "a"));
        assertEquals(0, (int) jdbc.queryForObject("select count(*) from stock_lot where container_id = ?", Integer.class, container));
        assertEquals(0, (int) jdbc.queryForObject("select status from base_container where id = ?", Integer.class, container));
    }

    // ---- move a pallet between two locations of a tunnel

    @Test
    void theTunnelsStackerMovesThePallet() throws Exception {
        // The crane object answers at STACKER_IP, the address startStacker registers, and its
        // recorded commands are read after the move.
        StackerPlc crane = PlcStandIns.start("stacker", STACKER_IP);
        crane.reset();
        // The move looks for this tunnel's stacker, so the tunnel row has to exist.
        tunnel(tun);
        long from = location(3, 3);
        long to = location(5, 3);
        stock(tun + "-3-3", "B" + u + "a");
        // extend1 '0' keeps the pallet from counting as big; refusedMovesChangeNothing shows that
        // '1' is refused at a small location.
        jdbc.update("insert into base_container(container_code, status, extend1) values (?, 1, '0')", "B" + u + "a");
        // The stacker is started only after the fixtures exist. The finally block stops it and
        // removes its row even when the move fails, since cleanUp does not touch
        // wcs_ecs_plc_connect.
        long plc = startStacker();
        try {
            assertEquals("移位成功", call(post("/wcs/location/moveLocation").contentType(APPLICATION_JSON)
                    .content("{\"isGroup\":0,\"souceLocationCode\":\"" + tun + "-3-3\",\"destLocationCode\":\"" + tun + "-5-3\"}")).read("$.msg"));
        } finally {
            stopStacker(plc);
        }
        // After the move the two statuses swap, and the pallet row points at the destination.
        assertEquals(0, statusOf(from));
        assertEquals(2, statusOf(to));
        Map<String, Object> pallet = jdbc.queryForMap("select location_id, end_position from wcs_base_container_info where box_id = ?", "B" + u + "a");
        assertEquals(to, ((Number) pallet.get("location_id")).longValue());
        assertEquals(tun + "-5-3", pallet.get("end_position"));
        // Exactly one move task records this box with source and destination codes (the column is
        // spelled souce, as in the API).
        assertEquals(1, (int) jdbc.queryForObject("select count(*) from wcs_base_move_task_info where box_id = ? and souce = ? and dest = ?",
                Integer.class, "B" + u + "a", tun + "-3-3", tun + "-5-3"));
        List<StackerPlc.Command> commands = crane.getCommands();
        // reduce keeps the last GET and the last PUT the crane received; get() throws and fails
        // the test if there was none.
        StackerPlc.Command get = commands.stream().filter(c -> c.getType() == StackerPlc.TYPE_GET).reduce((a, b) -> b).get();
        StackerPlc.Command put = commands.stream().filter(c -> c.getType() == StackerPlc.TYPE_PUT).reduce((a, b) -> b).get();
        // Source tun-3-3 is column 3, layer 1, row 3.
        assertArrayEquals(new short[]{3, 1, 3}, get.getGet()); // column, layer, row
        assertArrayEquals(new short[]{5, 1, 3}, put.getPut());
    }

    @Test
    void refusedMovesChangeNothing() throws Exception {
        // A tunnel but no started stacker, so the last refusal below comes from the stacker check
        // alone.
        tunnel(tun);
        long from = location(1, 3);
        long to = location(2, 3);
        long full = location(3, 3);
        long small = location(4, 3);
        // Code tun + "x-1-3", in another tunnel.
        long elsewhere = location(tun + "x", 1, 3);
        long bare = location(5, 3);
        stock(tun + "-1-3", "B" + u + "a");
        stock(tun + "-3-3", "B" + u + "b");
        jdbc.update("insert into base_container(container_code, status, extend1) values (?, 1, '1')", "B" + u + "a"); // a big pallet
        jdbc.update("update wcs_base_location set big_small_flag = 1 where id = ?", small);
        jdbc.update("update wcs_base_location set location_status = 2 where id = ?", bare); // real, but no stock behind it
        stock2(tun + "-2-3", "B" + u + "c"); // the empty destination has a stock row

        moveRefused(tun + "-2-3", tun + "-5-3"); // the source isn't real
        moveRefused(tun + "-5-3", tun + "-4-3"); // real without in-store stock
        moveRefused(tun + "-1-3", tun + "-3-3"); // the destination isn't empty
        moveRefused(tun + "-1-3", tun + "x-1-3"); // another tunnel
        moveRefused(tun + "-1-3", tun + "-2-3"); // the destination has a stock row
        moveRefused(tun + "-1-3", tun + "-4-3"); // a big pallet to a small location
        // Making the pallet small again removes the size refusal, so the same pair is refused only
        // for the stacker.
        jdbc.update("update base_container set extend1 = '0' where container_code = ?", "B" + u + "a");
        moveRefused(tun + "-1-3", tun + "-4-3"); // the tunnel's stacker isn't started
        // Every location keeps its status, and the pallet still points at its source.
        assertEquals(2, statusOf(from));
        assertEquals(0, statusOf(to));
        assertEquals(2, statusOf(full));
        assertEquals(0, statusOf(small));
        assertEquals(0, statusOf(elsewhere));
        assertEquals(tun + "-1-3", jdbc.queryForObject("select end_position from wcs_base_container_info where box_id = ?", String.class, "B" + u + "a"));
    }

    // ---- location–stacker rows

    @Test
    void locationStackerCrudAndExport() throws Exception {
        // The remainder is under 10000 in size, so ids fall near 880000; for example, 123456789
        // gives 880000 + 6789 = 886789.
        long stacker = 880000 + (System.nanoTime() % 10000);
        assertEquals(200, code(call(post("/wcs/locationStacker/add").contentType(APPLICATION_JSON)
                .content("{\"stackerId\":" + stacker + ",\"locationGroup\":\"" + u + "-g1\"}"))));
        DocumentContext list = call(get("/wcs/locationStacker/list").param("stackerId", String.valueOf(stacker)));
        assertEquals(1, (int) list.read("$.total"));
        // The add answers only a code, so the new row's id comes from the list.
        long id = ((Number) list.read("$.rows[0].id")).longValue();
        assertEquals(200, code(call(post("/wcs/locationStacker/edit").contentType(APPLICATION_JSON)
                .content("{\"id\":" + id + ",\"stackerId\":" + stacker + ",\"locationGroup\":\"" + u + "-g2\"}"))));
        assertEquals(u + "-g2", call(get("/wcs/locationStacker/" + id)).read("$.data.locationGroup"));
        // The filter value u finds the row stored as u + "-g2", so the group filter matches on
        // part of the value.
        assertEquals(1, (int) call(get("/wcs/locationStacker/list").param("locationGroup", u)).read("$.total"));
        assertTrue(body(get("/wcs/locationStacker/export").param("stackerId", String.valueOf(stacker))).startsWith("PK"));
        // On success the row is gone before cleanUp runs, and the check after confirms it.
        assertEquals(200, code(call(delete("/wcs/locationStacker/remove/" + id))));
        assertEquals(0, (int) call(get("/wcs/locationStacker/list").param("stackerId", String.valueOf(stacker))).read("$.total"));
    }

    // ---- stations

    @Test
    void stationsOfEveryTypeWithLevelsAndTunnelLinks() throws Exception {
        // Type 3 on tun-9-3 needs both tun-9-3 and tun-9-4 to exist, since one station row is made
        // for each.
        long tunnelId = tunnel(tun);
        location(9, 3);
        location(9, 4);
        assertEquals("添加成功", station("{\"stationNo\":\"" + u + "K\",\"stationCode\":\"" + u + "K\",\"stationType\":3,\"locationCode\":\"" + tun + "-9-3\",\"status\":1}"));
        List<Map<String, Object>> pair = call(get("/wcs/station/list").param("stationCode", u + "K")).read("$.rows");
        assertEquals(2, pair.size());
        assertEquals(tun + "-9-3", pair.get(0).get("stationNo")); // an in-warehouse station is named by its location
        assertEquals(tun + "-9-4", pair.get(1).get("stationNo"));
        assertEquals("3", pair.get(0).get("level")); // from the level dictionary
        assertEquals(tun, pair.get(0).get("tunnel"));
        // The second location of the pair is flagged as a station location too.
        assertEquals(1, (int) jdbc.queryForObject("select station_flag from wcs_base_location where location_code = ?", Integer.class, tun + "-9-4"));
        // Links are read both per tunnel and per station; each of the two rows gets an in link and
        // an out link.
        long stationId = ((Number) pair.get(0).get("id")).longValue();
        // in and out links, one each per station
        assertEquals(2, (int) call(get("/wcs/stationTunnel/tunnelIN/" + tunnelId)).read("$.data.length()"));
        assertEquals(tun, call(get("/wcs/stationTunnel/stationOut/" + stationId)).read("$.data[0].tunnel"));

        // A type 1 station in area "A" + u, with level "1" read back below.
        assertEquals("添加成功", station("{\"stationNo\":\"" + u + "R\",\"stationCode\":\"" + u + "R\",\"stationType\":1,\"stationArea\":\"A" + u + "\",\"status\":1,\"lockFlag\":0}"));
        // A type 2 station stores checkArea under its remark, which getCheckArea returns as remark
        // → area.
        assertEquals("添加成功", station("{\"stationNo\":\"" + u + "C\",\"stationCode\":\"" + u + "C\",\"stationType\":2,\"checkArea\":\"CA\",\"remark\":\"r" + u + "\",\"status\":1}"));
        assertEquals("", refused(post("/wcs/station").contentType(APPLICATION_JSON) // a checking station needs its remark
                .content("{\"stationNo\":\"" + u + "X\",\"stationCode\":\"" + u + "X\",\"stationType\":2,\"checkArea\":\"CA\"}")));
        assertEquals("1", call(get("/wcs/station/list").param("stationCode", u + "R")).read("$.rows[0].level"));
        assertEquals("CA", call(get("/wcs/station/getCheckArea")).read("$.data['r" + u + "']"));
        assertEquals(4, (int) call(get("/wcs/station/getStationType")).read("$.data.length()"));
        // findAll groups by area and then by station code, and stationNo comes back with the
        // suffix "-001".
        assertEquals(u + "R-001", call(post("/wcs/station/findAll").contentType(APPLICATION_JSON).content("{\"stationArea\":\"A" + u + "\"}"))
                .read("$['A" + u + "']['" + u + "R'][0].stationNo"));
        // The next number for the same start is answered in msg, as "-002".
        assertEquals(u + "R-002", call(post("/wcs/station/getStationNo").contentType(APPLICATION_JSON).content("{\"startStationNo\":\"" + u + "R\"}")).read("$.msg"));

        // editing an in-warehouse station to in-only rebuilds its links
        Map<String, Object> first = pair.get(0);
        // inOutOpen 1 keeps only in links, so the tunnel's out links drop to 0 while its in links
        // stay at 2.
        assertEquals("修改成功", call(put("/wcs/station").contentType(APPLICATION_JSON).content("{\"id\":" + stationId + ",\"stationNo\":\"" + first.get("stationNo")
                + "\",\"stationCode\":\"" + u + "K\",\"stationType\":3,\"locationCode\":\"" + tun + "-9-3\",\"tunnel\":\"" + tun
                + "\",\"status\":1,\"lockFlag\":0,\"inOutOpen\":1,\"remark\":\"edited\"}")).read("$.msg"));
        assertEquals("edited", call(get("/wcs/station/" + stationId)).read("$.data.remark"));
        assertEquals(0, (int) call(get("/wcs/stationTunnel/tunnelOut/" + tunnelId)).read("$.data.length()"));
        assertEquals(2, (int) call(get("/wcs/stationTunnel/tunnelIN/" + tunnelId)).read("$.data.length()"));
        assertTrue(body(post("/wcs/station/export").param("stationCode", u + "K")).startsWith("PK"));

        Long other = ((Number) pair.get(1).get("id")).longValue();
        // The delete takes ids joined by commas and also removes their tunnel links.
        assertEquals(200, code(call(delete("/wcs/station/" + stationId + "," + other))));
        assertEquals(0, (int) call(get("/wcs/station/list").param("stationCode", u + "K")).read("$.total"));
        assertEquals(0, (int) jdbc.queryForObject("select count(*) from wcs_base_station_tunnel where tunnel_id = ?", Integer.class, tunnelId));
    }

    // ---- tunnels

    @Test
    void tunnelsCrudWithTheirStations() throws Exception {
        long id = tunnel(tun);
        location(9, 3);
        location(9, 4);
        // inOutOpen 1 gives the tunnel in bindings for both station rows and no out bindings.
        station("{\"stationNo\":\"" + u + "K\",\"stationCode\":\"" + u + "K\",\"stationType\":3,\"locationCode\":\"" + tun + "-9-3\",\"status\":1,\"inOutOpen\":1}");
        // Ordered by station_row, so index 0 is the row of tun-9-3 and index 1 the row of tun-9-4.
        List<Long> stations = jdbc.queryForList("select id from wcs_base_station where station_code = ? order by station_row", Long.class, u + "K");
        DocumentContext one = call(get("/wcs/tunnel/" + id));
        assertEquals(2, (int) one.read("$.data.inBindStationIds.length()"));
        assertEquals(0, (int) one.read("$.data.outBindStationIds.length()"));

        // The update replaces all three binding lists: the in list is emptied, one station is
        // bound out and the other bound to out-area.
        assertEquals(200, code(call(put("/wcs/tunnel").contentType(APPLICATION_JSON).content("{\"id\":" + id + ",\"tunnel\":\"" + tun
                + "\",\"weight\":3,\"inBindStationIds\":[],\"outBindStationIds\":[" + stations.get(0) + "],\"outAreaStationIds\":[" + stations.get(1) + "]}"))));
        one = call(get("/wcs/tunnel/" + id));
        assertEquals(3, (int) one.read("$.data.weight"));
        assertEquals(0, (int) one.read("$.data.inBindStationIds.length()"));
        assertEquals(stations.get(0), ((Number) one.read("$.data.outBindStationIds[0]")).longValue());
        assertEquals(stations.get(1), ((Number) one.read("$.data.outAreaStationIds[0]")).longValue());
        assertEquals(1, (int) call(get("/wcs/tunnel/list").param("tunnel", tun)).read("$.total"));
        assertTrue(body(post("/wcs/tunnel/export").param("tunnel", tun)).startsWith("PK"));

        // The second tunnel's name starts with tun, so cleanUp would also catch it had the delete
        // failed.
        long other = tunnel(tun + "x");
        // After this delete, the tunnel filter counts only the first tunnel.
        assertEquals(200, code(call(delete("/wcs/tunnel/" + other))));
        assertEquals(1, (int) call(get("/wcs/tunnel/list").param("tunnel", tun)).read("$.total"));
    }

    /**
     * The two static tunnel lists are shared across tests in the same JVM, which is why cleanUp
     * closes a tunnel before deleting it.
     */
    @Test
    void lockSwitchesRefreshTheTunnelCaches() throws Exception {
        long id = tunnel(tun);
        // After this call state is 1, and the tunnel is in the in-side list but not the out-side
        // list while out_lock is still 0.
        call(get("/wcs/tunnel/editStatus/" + tun + "/1")); // opens the tunnel, in-lock as given
        assertEquals(1, tunnelRow(id).get("state"));
        assertTrue(ChooseTunnelRange.tunnelList.contains(tun));
        assertFalse(ChooseOutLocationBatchQueueCleanUp.tunnelList.contains(tun));

        // Each lock value of 1 puts the tunnel in its list, and 0 takes it out, while state stays
        // open.
        switchTunnel(id, "outLock", 1);
        assertTrue(ChooseOutLocationBatchQueueCleanUp.tunnelList.contains(tun));
        switchTunnel(id, "inLock", 0);
        assertFalse(ChooseTunnelRange.tunnelList.contains(tun));
        assertTrue(ChooseOutLocationBatchQueueCleanUp.tunnelList.contains(tun));
        switchTunnel(id, "inLock", 1);
        assertTrue(ChooseTunnelRange.tunnelList.contains(tun));
        // State 0 empties both lists but leaves in_lock and out_lock at 1 in the row.
        switchTunnel(id, "state", 0); // the main switch closes both ways
        assertFalse(ChooseTunnelRange.tunnelList.contains(tun));
        assertFalse(ChooseOutLocationBatchQueueCleanUp.tunnelList.contains(tun));
        Map<String, Object> row = tunnelRow(id);
        assertEquals(1, row.get("in_lock"));
        assertEquals(1, row.get("out_lock"));
        assertEquals(0, row.get("state"));
        // editStatus with 0 writes in_lock 0 and reopens state to 1, so the tunnel stays out of
        // the in-side list.
        call(get("/wcs/tunnel/editStatus/" + tun + "/0"));
        assertEquals(0, tunnelRow(id).get("in_lock"));
        assertEquals(1, tunnelRow(id).get("state"));
        assertFalse(ChooseTunnelRange.tunnelList.contains(tun));
    }

    // ---- station–tunnel links

    @Test
    void linksBothWays() throws Exception {
        long tunnelId = tunnel(tun);
        location(9, 3);
        location(9, 4);
        // inOutOpen 2 gives out links only, so stationIN is empty and the tunnel has two out
        // links.
        station("{\"stationNo\":\"" + u + "K\",\"stationCode\":\"" + u + "K\",\"stationType\":3,\"locationCode\":\"" + tun + "-9-3\",\"status\":1,\"inOutOpen\":2}");
        long st = jdbc.queryForObject("select id from wcs_base_station where station_code = ? and station_row = '1'", Long.class, u + "K");
        assertEquals(0, (int) call(get("/wcs/stationTunnel/stationIN/" + st)).read("$.data.length()"));
        assertEquals(tun, call(get("/wcs/stationTunnel/stationOut/" + st)).read("$.data[0].tunnel"));
        assertEquals(2, (int) call(get("/wcs/stationTunnel/tunnelOut/" + tunnelId)).read("$.data.length()"));

        // linkType 3 adds an out-area link, seen from both the station side and the tunnel side,
        // with no in link added.
        assertEquals("添加成功", call(post("/wcs/stationTunnel/add").contentType(APPLICATION_JSON)
                .content("{\"stationId\":" + st + ",\"tunnelId\":" + tunnelId + ",\"linkType\":3}")).read("$.msg"));
        assertEquals(tun, call(get("/wcs/stationTunnel/stationOutArea/" + st)).read("$.data[0].tunnel"));
        assertEquals(st, ((Number) call(get("/wcs/stationTunnel/tunnelOutArea/" + tunnelId)).read("$.data[0].id")).longValue());
        assertEquals(0, (int) call(get("/wcs/stationTunnel/tunnelIN/" + tunnelId)).read("$.data.length()"));
        // Performed directly because body and refused expect 200 and 500; a body without tunnelId
        // is answered 400.
        mvc.perform(post("/wcs/stationTunnel/add").contentType(APPLICATION_JSON).content("{\"stationId\":" + st + "}")
                .with(httpBasic("admin", "admin123"))).andExpect(status().isBadRequest());
    }

    // ---- helpers

    static final String STACKER_IP = "127.0.8.1";

    /** A stacker row for this test's tunnel at the stand-in, started through the program. */
    long startStacker() throws Exception {
        // A connection row of type and deviceType 1 for this tunnel, added with enable 0, then
        // switched on below.
        assertEquals(200, code(call(post("/wcs/plcConnect/add").contentType(APPLICATION_JSON).content("{\"plcName\":\"" + u + "\",\"ip\":\""
                + STACKER_IP + "\",\"type\":1,\"deviceType\":1,\"tunnel\":\"" + tun + "\",\"isOnline\":1,\"enable\":0}"))));
        // The add does not return the id, so it is found through the unique plc name u.
        long id = jdbc.queryForObject("select id from wcs_ecs_plc_connect where plc_name = ?", Long.class, u);
        assertEquals("开启成功", call(post("/wcs/plcConnect/switchStatus").contentType(APPLICATION_JSON).content("{\"id\":" + id + ",\"statusFlag\":\"1\"}")).read("$.msg"));
        return id;
    }

    /**
     * Switching off comes before removal, and both go through call, so either one failing fails
     * the test.
     */
    void stopStacker(long id) throws Exception {
        call(post("/wcs/plcConnect/switchStatus").contentType(APPLICATION_JSON).content("{\"id\":" + id + ",\"statusFlag\":\"0\"}"));
        call(delete("/wcs/plcConnect/remove/" + id));
    }

    /**
     * isGroup 0 moves a single location; the body keys are spelled as the endpoint reads them.
     */
    void moveRefused(String from, String to) throws Exception {
        assertEquals("", refused(post("/wcs/location/moveLocation").contentType(APPLICATION_JSON)
                .content("{\"isGroup\":0,\"souceLocationCode\":\"" + from + "\",\"destLocationCode\":\"" + to + "\"}")));
    }

    /**
     * Only for JSON answers; exports are read as raw text through body.
     */
    DocumentContext call(MockHttpServletRequestBuilder request) throws Exception {
        return JsonPath.parse(body(request));
    }

    /**
     * Every request gets basic authentication, must answer 200, and is decoded as UTF-8 so the
     * non-ASCII messages compare correctly.
     */
    String body(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.with(httpBasic("admin", "admin123"))).andExpect(status().isOk())
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    /**
     * Expects HTTP 500; callers then check that the body is empty.
     */
    String refused(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.with(httpBasic("admin", "admin123"))).andExpect(status().isInternalServerError())
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    /**
     * The code field inside the JSON, separate from the HTTP status that body already required to
     * be 200.
     */
    static int code(DocumentContext answer) {
        return answer.read("$.code");
    }

    /** A storage location of this test's tunnel at layer 1; its code is tunnel-column-row. */
    long location(int column, int row) throws Exception {
        return location(tun, column, row);
    }

    /**
     * Code is tunnel-column-row, for example tun-9-3 for column 9, row 3. The id is read back by
     * code, which stays unique because every test has its own tunnel.
     */
    long location(String tunnel, int column, int row) throws Exception {
        String code = tunnel + "-" + column + "-" + row;
        assertEquals(200, code(call(post("/wcs/location/add").contentType(APPLICATION_JSON).content("{\"locationCode\":\"" + code
                + "\",\"locationName\":\"" + code + "\",\"locationAreaNo\":\"normal\",\"locationType\":\"0\",\"tunnel\":\"" + tunnel
                + "\",\"locationRow\":\"" + row + "\",\"locationLayer\":\"1\",\"locationColumn\":\"" + column + "\",\"lockFlag\":\"1\"}"))));
        return jdbc.queryForObject("select id from wcs_base_location where location_code = ?", Long.class, code);
    }

    /** An in-store pallet on an empty location (which the stock add makes REAL). */
    void stock(String locationCode, String boxId) throws Exception {
        // inOutState 6 with product "P" + u and quantity 5; the same product and specification
        // values are used by the map test.
        assertEquals(200, code(call(post("/wcs/container").contentType(APPLICATION_JSON).content("{\"boxId\":\"" + boxId + "\",\"locationCode\":\""
                + locationCode + "\",\"endPosition\":\"" + locationCode + "\",\"productCode\":\"P" + u + "\",\"productName\":\"cable\","
                + "\"specifications\":\"S" + u + "\",\"color\":\"red\",\"tunnel\":\"" + tun + "\",\"inOutState\":6,\"location\":0,\"productNum\":5}"))));
    }

    /** A pallet on a location whatever its status: the stock add takes empty locations only. */
    void stock2(String locationCode, String boxId) {
        // Copies the id, code and tunnel from the location; a code matching no location inserts
        // nothing and raises no error.
        jdbc.update("insert into wcs_base_container_info(box_id, location_id, end_position, product_code, tunnel, in_out_state) "
                + "select ?, id, location_code, ?, tunnel, 6 from wcs_base_location where location_code = ?", boxId, "P" + u, locationCode);
    }

    /**
     * Read through the API rather than SQL, so it sees what the program reports.
     */
    int statusOf(long id) throws Exception {
        return call(get("/wcs/location/" + id)).read("$.data.locationStatus");
    }

    /**
     * Goes through call, so even a same-status answer must be HTTP 200; the message is left for
     * the caller.
     */
    DocumentContext update(long id, int to) throws Exception {
        return call(post("/wcs/location/updateLocation").contentType(APPLICATION_JSON).content("{\"id\":" + id + ",\"locationStatus\":" + to + "}"));
    }

    /** The correction is refused (the program answers an exception with status 500 and an empty body) and the status stays. */
    void refused(long id, int to, int stays) throws Exception {
        // Empty body and 500 first, then a fresh read that the status has not moved.
        assertEquals("", refused(post("/wcs/location/updateLocation").contentType(APPLICATION_JSON).content("{\"id\":" + id + ",\"locationStatus\":" + to + "}")));
        assertEquals(stays, statusOf(id));
    }

    /**
     * Created closed (state 0) with both locks 0 and no bindings; the id is then looked up by its
     * unique name.
     */
    long tunnel(String name) throws Exception {
        assertEquals(200, code(call(post("/wcs/tunnel").contentType(APPLICATION_JSON).content("{\"tunnel\":\"" + name
                + "\",\"weight\":1,\"inLock\":0,\"outLock\":0,\"state\":0,\"inBindStationIds\":[],\"outBindStationIds\":[],\"outAreaStationIds\":[]}"))));
        return jdbc.queryForObject("select id from wcs_base_tunnel where tunnel = ?", Long.class, name);
    }

    Map<String, Object> tunnelRow(long id) {
        return jdbc.queryForMap("select in_lock, out_lock, state from wcs_base_tunnel where id = ?", id);
    }

    /**
     * Any answer other than the success message fails here, so every switch in the tests is
     * checked.
     */
    void switchTunnel(long id, String type, int state) throws Exception {
        assertEquals("修改成功", call(post("/wcs/tunnel/connectStackerChange").contentType(APPLICATION_JSON)
                .content("{\"id\":" + id + ",\"type\":\"" + type + "\",\"state\":" + state + "}")).read("$.msg"));
    }

    /**
     * Returns msg so callers can compare it against the add or edit message.
     */
    String station(String json) throws Exception {
        return call(post("/wcs/station").contentType(APPLICATION_JSON).content(json)).read("$.msg");
    }
}
