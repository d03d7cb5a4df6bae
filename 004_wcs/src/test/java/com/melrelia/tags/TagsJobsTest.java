/*
 * Integration tests for the pick-to-light jobs. They drive the controllers through MockMvc as the
 * admin user and check the effects in two places: the in-process RYB_PTL_API lamp and digit state,
 * and the database. Fields ip and xd are set per test instance, which JUnit creates anew for each
 * test method by default, so each test gets its own cabinet address and tunnel value. location()
 * inserts location rows and records their hwids, which cleanUp uses after each test to remove DPS
 * records, location rows and cabinets. RYB_PTL_API.reset runs before each test. Helper call()
 * requires HTTP 200, so the application's own outcome is read from the body's code, 200 or 500.
 */
package com.melrelia.tags;

import RYB.RYB_PTL_API;
import RYB.TagEvent;
import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;
import com.melrelia.tags.utils.TagListener1;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.http.MediaType.APPLICATION_JSON;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * The pick-to-light jobs, through the program's own controllers against the SDK stand-in
 * (stubs/RYB) and the shared database. Each test has its own cabinet address and tunnel and
 * removes the cabinet, locations and records it made.
 */
@SpringBootTest
@AutoConfigureMockMvc
class TagsJobsTest {
    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private TagListener1 tagListener;
    @Value("${tags.mirror-ip}")
    private String mirrorIp;

    /**
     * The fourth octet is drawn from 1 to 254, so it is never 0 or 255.
     */
    private final String ip = "127.77." + ThreadLocalRandom.current().nextInt(256) + "." + ThreadLocalRandom.current().nextInt(1, 255);
    /**
     * The base-36 nanoTime is used as the tunnel value of every location this test inserts, and
     * inside order numbers and proof ids.
     */
    private final String xd = "T" + Long.toString(System.nanoTime(), 36);
    /**
     * location() fills this list, and cleanUp walks it.
     */
    private final List<Integer> hwids = new ArrayList<>();

    @BeforeEach
    void forgetCabinets() {
        // Clears the connection and tag state between tests. Without this, the toggle endpoint
        // would start in whatever state the previous test left.
        RYB_PTL_API.reset();
    }

    @AfterEach
    void cleanUp() throws Exception {
        for (Integer hw : hwids) {
            // Finds every DPS record made for this location, whichever path created it.
            List<Integer> ids = call(get("/system/dpsinterface/list").param("locationId", hw.toString())).read("$.rows[*].id");
            for (Integer id : ids) { // records made by the open path have no proofId: give one, then remove by it
                call(put("/system/dpsinterface").contentType(APPLICATION_JSON).content("{\"id\":" + id + ",\"proofId\":\"del-" + xd + id + "\"}"));
                call(delete("/system/dpsinterface/del-" + xd + id));
            }
            // Location rows are made only by SQL in location(), so they are removed by SQL too.
            jdbc.update("delete from jc_dps_hw where hwid = ?", hw);
        }
        // Cabinets are found by this test's address and removed through the API.
        List<Integer> cabinets = call(get("/system/ip/list").param("ip", ip)).read("$.rows[*].id");
        for (Integer id : cabinets) {
            call(delete("/system/ip/" + id));
        }
    }

    @Test
    void cabinetsCrudExportAndConnectionToggle() throws Exception {
        // Returns the parsed body of the add call, whose application code must be 200.
        assertEquals(200, code(addCabinet()));
        DocumentContext list = call(get("/system/ip/list").param("ip", ip));
        assertEquals(1, (int) list.read("$.total"));
        // A newly added cabinet is listed with status "0" until it is connected.
        assertEquals("0", list.read("$.rows[0].status"));
        int id = list.read("$.rows[0].id");
        // The body carries only id and port, and the read-back confirms the new port.
        assertEquals(200, code(call(put("/system/ip").contentType(APPLICATION_JSON).content("{\"id\":" + id + ",\"port\":\"6021\"}"))));
        assertEquals("6021", call(get("/system/ip/" + id)).read("$.data.port"));
        // The export returns xlsx bytes rather than JSON, so this goes through mvc directly
        // instead of call(). Row 0 of the sheet is the header, and row 1 is the first data row.
        byte[] xlsx = mvc.perform(post("/system/ip/export").param("ip", ip).with(httpBasic("admin", "admin123")))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(xlsx))) {
            assertEquals(ip, wb.getSheetAt(0).getRow(1).getCell(0).getStringCellValue());
        }

        // The same endpoint toggles. This first call connects using the stored port 6021 and sets
        // status "1"; the second call below disconnects and sets status back to "0".
        assertEquals("true", call(post("/system/ip/ConnectionORClose/" + ip)).read("$.data"));
        assertTrue(RYB_PTL_API.RYB_PTL_GetConnectState(ip));
        assertEquals(6021, RYB_PTL_API.getPort(ip));
        assertEquals("1", call(get("/system/ip/" + id)).read("$.data.status"));
        assertEquals("true", call(post("/system/ip/ConnectionORClose/" + ip)).read("$.data"));
        assertFalse(RYB_PTL_API.RYB_PTL_GetConnectState(ip));
        assertEquals("0", call(get("/system/ip/" + id)).read("$.data.status"));

        assertEquals(200, code(call(delete("/system/ip/" + id))));
        // After the delete, the address filter finds no cabinet.
        assertEquals(0, (int) call(get("/system/ip/list").param("ip", ip)).read("$.total"));
    }

    @Test
    void dpsRecordsCrudAndControlCabinet() throws Exception {
        addCabinet();
        // ControlCabinet connects the cabinet. Repeating it on a connected cabinet answers
        // application code 500 while the HTTP status stays 200.
        assertEquals("true", call(get("/system/dpsinterface/ControlCabinet").param("kzgip", ip)).read("$.data"));
        assertTrue(RYB_PTL_API.RYB_PTL_GetConnectState(ip));
        assertEquals(500, code(call(get("/system/dpsinterface/ControlCabinet").param("kzgip", ip))));

        String proof = "P-" + xd;
        // Creates a record by hand with status 1. The list then derives statusName from it, and
        // after the update to status 2 it shows a different label.
        assertEquals(200, code(call(post("/system/dpsinterface").contentType(APPLICATION_JSON)
                .content("{\"proofId\":\"" + proof + "\",\"locationId\":7,\"quantity\":3,\"status\":1,\"ip\":\"" + ip + "\"}"))));
        DocumentContext list = call(get("/system/dpsinterface/list").param("proofId", proof));
        assertEquals(1, (int) list.read("$.total"));
        assertEquals("待拣货", list.read("$.rows[0].statusName"));
        int id = list.read("$.rows[0].id");
        call(put("/system/dpsinterface").contentType(APPLICATION_JSON).content("{\"id\":" + id + ",\"status\":2}"));
        // The single-record endpoint is keyed by proofId, not by the numeric id.
        assertEquals(2, (int) call(get("/system/dpsinterface/" + proof)).read("$.data.status"));
        assertEquals("已完成", call(get("/system/dpsinterface/list").param("proofId", proof)).read("$.rows[0].statusName"));
        byte[] xlsx = mvc.perform(post("/system/dpsinterface/export").param("proofId", proof).with(httpBasic("admin", "admin123")))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(xlsx))) {
            // The proof id is in column 1 of the first data row.
            assertEquals(proof, wb.getSheetAt(0).getRow(1).getCell(1).getStringCellValue());
        }
        // Delete is also keyed by proofId, and afterwards the list total drops to 0.
        assertEquals(200, code(call(delete("/system/dpsinterface/" + proof))));
        assertEquals(0, (int) call(get("/system/dpsinterface/list").param("proofId", proof)).read("$.total"));
    }

    @Test
    void storageLightsOpenAndClose() throws Exception {
        connectCabinet();
        // The inserted row has laneway FA50 and colour index 2, which reappear below on the lamp
        // and on the digit tag.
        int hw = location("0101", "1");
        assertEquals(200, code(open(hw, 5)));
        assertTrue(RYB_PTL_API.getLamp(ip, "FA50").isOn());
        assertEquals(5, RYB_PTL_API.getLamp(ip, "FA50").getValue()); // yellow
        // The digit tag shows the opened quantity in the location's colour index.
        assertEquals(5, RYB_PTL_API.getDigit(ip, "0101").getNumber());
        assertEquals(2, RYB_PTL_API.getDigit(ip, "0101").getColorIndex());
        // Opening also writes a DPS record with status 1 and the tag code.
        DocumentContext rec = record(hw);
        assertEquals(1, (int) rec.read("$.status"));
        assertEquals("0101", rec.read("$.dps"));
        assertEquals(500, code(open(hw, 5))); // already lit

        // Closing with access flag 1 turns the lane lamp off and clears the tag. The record moves
        // to status 2, and its operationStatus names the tag.
        assertEquals(200, code(close("L" + hw, 1)));
        assertFalse(RYB_PTL_API.getLamp(ip, "FA50").isOn());
        assertNull(RYB_PTL_API.getDigit(ip, "0101"));
        rec = record(hw);
        assertEquals(2, (int) rec.read("$.status"));
        assertTrue(rec.read("$.operationStatus", String.class).contains("0101"));
        assertEquals(500, code(close("L" + hw, 1))); // no task any more
        // After a close, the same location accepts a new open.
        assertEquals(200, code(open(hw, 5))); // the location can be lit again
        // Closes again so the location is not left lit.
        close("L" + hw, 1);
    }

    @Test
    void exceptionHandlingPutsOutTheTagsAndForgetsTheTunnel() throws Exception {
        connectCabinet();
        // dpslx "1" makes a digit-only tag and "2" a tag that also shows text.
        int digit = location("0201", "1"), text = location("0202", "2");
        open(digit, 4);
        open(text, 6);
        // The text tag's message joins the order number, good name, good number and specifications
        // with "^". Its number is the quantity 6.
        assertEquals("PO-" + xd + "^bolt^G1^M8", RYB_PTL_API.getDigit(ip, "0202").getMessage());
        assertEquals(6, RYB_PTL_API.getDigit(ip, "0202").getNumber());

        // Clearing by tunnel switches off every tag of this test's locations.
        assertEquals(200, code(call(get("/interface/exceptionHandling").param("tunnel", xd))));
        assertNull(RYB_PTL_API.getDigit(ip, "0201"));
        assertNull(RYB_PTL_API.getDigit(ip, "0202"));
        assertEquals(200, code(open(digit, 4))); // its cache entry is gone
        assertNotNull(RYB_PTL_API.getDigit(ip, "0201"));
        // Clears the tunnel again so nothing stays lit after the test.
        call(get("/interface/exceptionHandling").param("tunnel", xd));
    }

    @Test
    void pressOnALitTagShowsOnTheMirrorTag() throws Exception {
        connectCabinet();
        // Connects the mirror cabinet named by tags.mirror-ip so that presses can be shown on it.
        RYB_PTL_API.RYB_PTL_Connect(mirrorIp, 6020);
        int hw = location("0009", "1");
        open(hw, 5);
        // Pressing tag 0009 with 4 is expected to deliver at least one event. Tag 0009 maps to
        // mirror tag 0001, which then shows 4 in colour index 3.
        assertTrue(RYB_PTL_API.pressTag(ip, "0009", 4) >= 1);
        assertEquals(4, RYB_PTL_API.getDigit(mirrorIp, "0001").getNumber());
        assertEquals(3, RYB_PTL_API.getDigit(mirrorIp, "0001").getColorIndex());
        close("L" + hw, 1);
    }

    /** Access flag 3 is only acknowledged, for known and unknown locations; other flags close. */
    @Test
    void closeWithAccessFlag3LeavesTheLightsOn() throws Exception {
        connectCabinet();
        int hw = location("0301", "1");
        open(hw, 2);
        // Flag 3 answers 200 but leaves everything as it was: the lamp stays on, the digit stays
        // at 2 and the record stays at status 1.
        assertEquals(200, code(close("L" + hw, 3)));
        assertTrue(RYB_PTL_API.getLamp(ip, "FA50").isOn());
        assertEquals(2, RYB_PTL_API.getDigit(ip, "0301").getNumber());
        assertEquals(1, (int) record(hw).read("$.status"));
        // For an unknown location, flag 3 is still acknowledged, while flag 1 answers 500.
        assertEquals(200, code(close("-1", 3)));
        assertEquals(500, code(close("-1", 1)));

        // Flag 2 is not 3, so it closes like flag 1 and moves the record to status 2.
        assertEquals(200, code(close("L" + hw, 2)));
        assertNull(RYB_PTL_API.getDigit(ip, "0301"));
        assertEquals(2, (int) record(hw).read("$.status"));
    }

    /** A press shows its quantity on the mapped tag of the mirror cabinet; unmapped tags show nothing. */
    @ParameterizedTest
    @CsvSource({"0007,0003", "0008,0002", "0009,0001", "0010,0006", "0011,0005", "0012,0004", "0013,0007", "0014,0008",
            "0015,0009", "0016,0010", "0017,0011", "0018,0012", "0019,0007", "0020,0008", "0021,0009", "0001,", "0022,"})
    void tagEventMapsThePressedTagToTheMirrorTag(String pressed, String mapped) {
        // Both cabinets are connected on the API directly, with no cabinet row in the database,
        // because the listener is called without going through a controller.
        RYB_PTL_API.RYB_PTL_Connect(mirrorIp, 6020);
        RYB_PTL_API.RYB_PTL_Connect(ip, 6020);
        // The event text is the cabinet address, a dash, the pressed tag, and ":0-0-0-9". The 9 is
        // what the mirror tag is expected to show.
        tagListener.tagEvent(new TagEvent(ip + "-" + pressed + ":0-0-0-9"));
        // Scans tags 0001 to 0022. The pressed cabinet must stay dark, and the mirror cabinet may
        // show only the mapped tag. An empty CSV column makes mapped null, so for 0001 and 0022
        // every mirror tag must stay dark.
        for (int t = 1; t <= 22; t++) {
            String tag = String.format("%04d", t);
            assertNull(RYB_PTL_API.getDigit(ip, tag), tag);
            if (!tag.equals(mapped)) {
                assertNull(RYB_PTL_API.getDigit(mirrorIp, tag), tag);
            }
        }
        if (mapped != null) {
            // The mapping is not one-to-one: 0013 and 0019, for example, both show on mirror tag
            // 0007.
            assertEquals(9, RYB_PTL_API.getDigit(mirrorIp, mapped).getNumber());
            assertEquals(3, RYB_PTL_API.getDigit(mirrorIp, mapped).getColorIndex());
        }
    }

    // ---------------------------------------------------------------- helpers

    private DocumentContext call(MockHttpServletRequestBuilder request) throws Exception {
        // Adds basic auth and requires HTTP 200, then parses the body as UTF-8 because labels in
        // it are not ASCII.
        return JsonPath.parse(mvc.perform(request.with(httpBasic("admin", "admin123"))).andExpect(status().isOk())
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }

    /**
     * The application result code from the body, 200 for success and 500 for a refused operation.
     */
    private static int code(DocumentContext answer) {
        return answer.read("$.code");
    }

    private DocumentContext addCabinet() throws Exception {
        // Always registers port 6020, which the first test then changes to 6021.
        return call(post("/system/ip").contentType(APPLICATION_JSON).content("{\"ip\":\"" + ip + "\",\"port\":\"6020\"}"));
    }

    private void connectCabinet() throws Exception {
        addCabinet();
        // After the reset in forgetCabinets, a single toggle leaves the cabinet connected.
        assertEquals("true", call(post("/system/ip/ConnectionORClose/" + ip)).read("$.data"));
    }

    /** A location of this test's cabinet and tunnel (only SQL makes these); its code is "L" and its hwid. */
    private int location(String dps, String dpslx) {
        // A temporary code built from the tunnel and tag lets the new row be found again, because
        // its hwid is known only after the insert.
        String tmp = "new-" + xd + dps;
        jdbc.update("insert into jc_dps_hw(location_code, dps, xd, dpslx, laneway_id, i_color_index, ip, status) values (?,?,?,?,'FA50',2,?,0)",
                tmp, dps, xd, dpslx, ip);
        int hw = jdbc.queryForObject("select hwid from jc_dps_hw where location_code = ?", Integer.class, tmp);
        // The row is renamed to "L" plus its hwid, the code the open and close helpers send.
        jdbc.update("update jc_dps_hw set location_code = ? where hwid = ?", "L" + hw, hw);
        hwids.add(hw);
        return hw;
    }

    private DocumentContext open(int hw, int qty) throws Exception {
        return call(post("/interface/StorageOpenLights").contentType(APPLICATION_JSON).content("{\"locationCode\":\"L" + hw
                + "\",\"quantity\":" + qty + ",\"upperOrderNo\":\"PO-" + xd + "\",\"upperOrderLineId\":1,\"goodNo\":\"G1\","
                + "\"goodName\":\"bolt\",\"specifications\":\"M8\",\"accessFlag\":1}"));
    }

    private DocumentContext close(String locationCode, int accessFlag) throws Exception {
        return call(post("/interface/StorageCloseLights").contentType(APPLICATION_JSON)
                .content("{\"locationCode\":\"" + locationCode + "\",\"accessFlag\":" + accessFlag + "}"));
    }

    /** The newest DPS record of a location. */
    private DocumentContext record(int hw) throws Exception {
        // The cast selects JsonPath.parse(Object), so the first row is wrapped as a document of
        // its own.
        return JsonPath.parse((Object) call(get("/system/dpsinterface/list").param("locationId", String.valueOf(hw))).read("$.rows[0]"));
    }
}
