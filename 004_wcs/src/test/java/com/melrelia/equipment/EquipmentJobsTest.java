/*
 * Drives the equipment screens end to end through MockMvc with basic sign-in. Each test adds rows,
 * filters the list, edits, reads back, exports an xlsx workbook and removes, for PLC connections
 * and variables, stackers, stacker connections, exceptions, barcode readers, scan logs,
 * communication logs, alarms and emergency stops. A per-instance tag and a random loopback address
 * keep each test's rows apart from other data. Ids found on the way are queued, and cleanUp runs
 * the queue after each test, so a failed assertion still leaves no rows.
 */
package com.melrelia.equipment;

import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;
import com.melrelia.stubs.bcr.BcrStandIn;
import com.melrelia.wcs.enums.EcsBcrScanningCodeTypeEnum;
import com.melrelia.wcs.service.IWcsEcsPlcExceptionMessageService;
import com.melrelia.wcs.stacker.util.FlowLogUtil;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.http.MediaType.APPLICATION_JSON;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * Equipment configuration and logs, through the program's own controllers on rows
 * made by their add endpoints (scan logs and alarms also on rows written by the program's own log paths).
 * Every test uses its own name tag and removes what it made; devices are never started.
 */
@SpringBootTest
@AutoConfigureMockMvc
class EquipmentJobsTest {
    /**
     * Goes through the full security filter chain, so every request needs the basic credentials
     * that call and xlsx add.
     */
    @Autowired
    private MockMvc mvc;
    /**
     * Used only in cleanUp, to delete rows that no endpoint removes for good.
     */
    @Autowired
    private JdbcTemplate jdbc;
    /**
     * Called directly to save alarm rows by PLC address, with no endpoint in between.
     */
    @Autowired
    private IWcsEcsPlcExceptionMessageService alarms;

    /**
     * JUnit makes a new instance for each test, so each test gets its own tag: "H6" plus
     * System.nanoTime in base 36. For example, nanoTime 1000 gives "H6rs". Names, box ids and
     * error ids carry the tag, so filters find only this test's rows.
     */
    private final String tag = "H6" + Long.toString(System.nanoTime(), 36);
    /**
     * Gives a last octet from 10 to 124. The alarm test also uses n + 125, which falls between 135
     * and 249, so the two addresses are always valid, always differ, and never reach 255.
     */
    private final int n = ThreadLocalRandom.current().nextInt(10, 125);
    private final String ip = "127.0.6." + n;
    /** cleanup statements (SQL, argument) for rows no endpoint removes */
    private final List<Object[]> sqlCleanup = new ArrayList<>();
    /**
     * Holds delete paths to call after the test. A path whose row the test has already removed
     * only gets an error answer, which cleanUp ignores.
     */
    private final List<String> removeCalls = new ArrayList<>();

    @AfterEach
    void cleanUp() throws Exception {
        // The endpoint removals run first and then the SQL. Their results are not checked, so rows
        // that are already gone do no harm.
        for (String path : removeCalls) {
            mvc.perform(delete(path).with(httpBasic("admin", "admin123")));
        }
        for (Object[] c : sqlCleanup) {
            // Each entry is one statement with one bound argument.
            jdbc.update((String) c[0], c[1]);
        }
    }

    @Test
    void plcConnectionsCrudAndExport() throws Exception {
        // The two connections share the address and the tag prefix but differ in type and device
        // type, so the filters below can single one out.
        ok(post("/wcs/plcConnect/add"), "{\"plcName\":\"" + tag + "-SRM\",\"ip\":\"" + ip + "\",\"type\":1,\"deviceType\":1,\"tunnel\":\"" + tag + "\",\"isOnline\":0,\"enable\":0}");
        ok(post("/wcs/plcConnect/add"), "{\"plcName\":\"" + tag + "-CV\",\"ip\":\"" + ip + "\",\"type\":2,\"deviceType\":2,\"enable\":0}");
        // The plcName filter with the bare tag matches both names. pageSize 1 cuts the rows to
        // one, but total still counts both matches.
        DocumentContext page = call(get("/wcs/plcConnect/list").param("plcName", tag).param("pageNum", "1").param("pageSize", "1"));
        assertEquals(2, (int) page.read("$.total"));
        assertEquals(1, page.read("$.rows.length()", Integer.class));
        // Address, device type 1, enable 0 and type 1 together leave only the -SRM row.
        DocumentContext one = call(get("/wcs/plcConnect/list").param("ip", ip).param("deviceType", "1").param("enable", "0").param("type", "1"));
        assertEquals(1, (int) one.read("$.total"));
        int id = one.read("$.rows[0].id");
        removeCalls.add("/wcs/plcConnect/remove/" + id);
        // The -CV row's id is found by its full name and queued for removal.
        removeCalls.add("/wcs/plcConnect/remove/" + call(get("/wcs/plcConnect/list").param("plcName", tag + "-CV")).read("$.rows[0].id"));

        // The edit sends only id, tunnel and isOnline; plcName is checked below to stay, so fields
        // missing from the body keep their values.
        ok(post("/wcs/plcConnect/edit"), "{\"id\":" + id + ",\"tunnel\":\"" + tag + "b\",\"isOnline\":1}");
        DocumentContext got = call(get("/wcs/plcConnect/" + id));
        assertEquals(tag + "b", got.read("$.data.tunnel"));
        assertEquals(1, (int) got.read("$.data.isOnline"));
        assertEquals(tag + "-SRM", got.read("$.data.plcName"));
        // isOnline is now 1, so a filter on 0 finds no row.
        assertEquals(0, (int) call(get("/wcs/plcConnect/list").param("plcName", tag).param("isOnline", "0")
                .param("deviceType", "1")).read("$.total"));

        // The export takes the same filter, so the sheet holds a header row plus the two
        // connections.
        List<List<String>> sheet = xlsx(get("/wcs/plcConnect/export").param("plcName", tag));
        assertEquals(Arrays.asList("主键", "PLC名称", "PLC地址", "PLC型号", "设备类型", "巷道", "是否在线", "启用"), sheet.get(0));
        assertEquals(3, sheet.size());
        // Cells come back as displayed text, so numbers and flags compare as strings.
        assertTrue(sheet.contains(Arrays.asList(String.valueOf(id), tag + "-SRM", ip, "1", "1", tag + "b", "1", "0")));

        // Once the -SRM row is removed, only -CV is left under the tag; cleanUp's later remove of
        // this id then just answers an error.
        ok(delete("/wcs/plcConnect/remove/" + id), null);
        assertEquals(1, (int) call(get("/wcs/plcConnect/list").param("plcName", tag)).read("$.total"));
    }

    /** What the services check: an edit of an unknown id and a second remove are errors. */
    @Test
    void unknownIdsAreRefusedByEditAndRemove() throws Exception {
        // Each of these six controllers is checked the same way with id -1, an id the tests never
        // create.
        for (String s : new String[]{"plcConnect", "plcVariable", "stackerConnect", "stackerException", "bcrConnect", "bcrScanningCodeLog"}) {
            // An edit of a missing id still gets HTTP 200, because call requires it; the failure
            // shows only as code 500 and the message in the body.
            DocumentContext edit = call(post("/wcs/" + s + "/edit").contentType(APPLICATION_JSON).content("{\"id\":-1}"));
            assertEquals(500, (int) edit.read("$.code"), s);
            assertEquals("不存在", edit.read("$.msg"), s);
            // A remove of a missing id reports code 500 in the same way.
            assertEquals(500, (int) call(delete("/wcs/" + s + "/remove/-1")).read("$.code"), s);
        }
        // an edit body without id breaks its @NotNull and is refused before the service
        mvc.perform(post("/wcs/plcConnect/edit").contentType(APPLICATION_JSON).content("{\"plcName\":\"x\"}")
                .with(httpBasic("admin", "admin123"))).andExpect(status().isBadRequest());
    }

    @Test
    void plcVariablesCrudAndExport() throws Exception {
        // A negative connectId keeps the variable apart from real connections. Type 7 and refresh
        // 3000 then serve as filters and are checked after the edit.
        ok(post("/wcs/plcVariable/add"), "{\"connectId\":-6,\"plcName\":\"" + tag + "\",\"address\":\"DB801.DBW2\",\"type\":7,\"refreshTime\":3000}");
        DocumentContext list = call(get("/wcs/plcVariable/list").param("plcName", tag).param("type", "7").param("pageNum", "1").param("pageSize", "10"));
        assertEquals(1, (int) list.read("$.total"));
        int id = list.read("$.rows[0].id");
        removeCalls.add("/wcs/plcVariable/remove/" + id); // a variable left behind without its address row stops the next start
        // Type 8 excludes the only row, which has type 7.
        assertEquals(0, (int) call(get("/wcs/plcVariable/list").param("plcName", tag).param("type", "8")).read("$.total"));

        // The edit sets refreshTime and writeTarget; address is missing from the body and is
        // checked below to stay.
        ok(post("/wcs/plcVariable/edit"), "{\"id\":" + id + ",\"refreshTime\":5000,\"writeTarget\":42}");
        DocumentContext got = call(get("/wcs/plcVariable/" + id));
        assertEquals(5000, (int) got.read("$.data.refreshTime"));
        assertEquals(42, (int) got.read("$.data.writeTarget"));
        assertEquals("DB801.DBW2", got.read("$.data.address"));

        List<List<String>> sheet = xlsx(get("/wcs/plcVariable/export").param("plcName", tag));
        assertEquals(Arrays.asList("主键", "PLC连接id", "变量名称", "变量地址", "值", "刷新间隔", "类型"), sheet.get(0));
        // The columns follow the header, so the value column shows the writeTarget of 42.
        assertEquals(Arrays.asList(String.valueOf(id), "-6", tag, "DB801.DBW2", "42", "5000", "7"), sheet.get(1));

        ok(delete("/wcs/plcVariable/remove/" + id), null);
        // A get of a removed id answers 200 with null data rather than an error.
        assertNull(call(get("/wcs/plcVariable/" + id)).read("$.data"));
    }

    /** The stacker add/edit bodies carry a status field set; of it only the fault content reaches the row. */
    @Test
    void stackersCrudAndExport() throws Exception {
        // These fields must be in the add and edit bodies; the next call shows a body without them
        // is refused.
        String status = "\"online\":1,\"leisure\":1,\"alarm\":0,\"controllerLeisure\":1,\"controllerAuto\":1,\"controllerManual\":0,\"acceptTask\":1,"
                + "\"employ\":1,\"getPickFinished\":0,\"putPickFinished\":0,\"coordUse\":0,\"roadWay\":1,\"historyTaskId\":0,\"currentTaskId\":0,\"receiveTaskId\":0";
        // A body with content alone fails validation with 400, before any row is written.
        mvc.perform(post("/wcs/stacker/add").contentType(APPLICATION_JSON).content("{\"content\":\"" + tag + "\"}")
                .with(httpBasic("admin", "admin123"))).andExpect(status().isBadRequest());
        ok(post("/wcs/stacker/add"), "{\"content\":\"" + tag + "\"," + status + "}");
        // The list has no content filter, so a JSONPath filter picks this test's row by its tag.
        List<Integer> ids = call(get("/wcs/stacker/list")).read("$.rows[?(@.content=='" + tag + "')].id");
        assertEquals(1, ids.size());
        int id = ids.get(0);
        removeCalls.add("/wcs/stacker/remove/" + id);
        // pageSize 1 gives a single row, which holds because at least this test's row exists.
        assertEquals(1, call(get("/wcs/stacker/list").param("pageNum", "1").param("pageSize", "1")).read("$.rows.length()", Integer.class));

        ok(post("/wcs/stacker/edit"), "{\"id\":" + id + ",\"content\":\"" + tag + "-fixed\"," + status + "}");
        assertEquals(tag + "-fixed", call(get("/wcs/stacker/" + id)).read("$.data.content"));

        // The export takes no filter, so the test only asks that its row be among the rows.
        List<List<String>> sheet = xlsx(get("/wcs/stacker/export"));
        assertEquals(Arrays.asList("提升机编号", "故障内容"), sheet.get(0));
        assertTrue(sheet.contains(Arrays.asList(String.valueOf(id), tag + "-fixed")));

        ok(delete("/wcs/stacker/remove/" + id), null);
        assertNull(call(get("/wcs/stacker/" + id)).read("$.data"));
    }

    @Test
    void stackerConnectionsCrudAndExport() throws Exception {
        ok(post("/wcs/stackerConnect/add"), "{\"name\":\"" + tag + "\",\"ip\":\"" + ip + "\",\"port\":2000}");
        // The name with its first two characters dropped still finds the row, so the name filter
        // does not need the full name.
        DocumentContext list = call(get("/wcs/stackerConnect/list").param("name", tag.substring(2)).param("ip", ip).param("port", "2000"));
        assertEquals(1, (int) list.read("$.total"));
        int id = list.read("$.rows[0].id");
        removeCalls.add("/wcs/stackerConnect/remove/" + id);

        ok(post("/wcs/stackerConnect/edit"), "{\"id\":" + id + ",\"port\":2001}");
        assertEquals(2001, (int) call(get("/wcs/stackerConnect/" + id)).read("$.data.port"));
        // The port is now 2001, so the old port finds nothing.
        assertEquals(0, (int) call(get("/wcs/stackerConnect/list").param("name", tag).param("port", "2000")).read("$.total"));

        List<List<String>> sheet = xlsx(get("/wcs/stackerConnect/export").param("name", tag));
        assertEquals(Arrays.asList("主键", "名称", "IP地址", "端口"), sheet.get(0));
        assertEquals(Arrays.asList(String.valueOf(id), tag, ip, "2001"), sheet.get(1));

        ok(delete("/wcs/stackerConnect/remove/" + id), null);
        assertEquals(0, (int) call(get("/wcs/stackerConnect/list").param("name", tag)).read("$.total"));
    }

    /** Removing an exception only marks it deleted: the list and export drop it, the row stays readable. */
    @Test
    void stackerExceptionsCrudExportAndSoftDelete() throws Exception {
        // A random ten-digit task id, from 1,000,000,000 up to 8,999,999,999, needs a long and
        // makes the task filter practically unique.
        long task = ThreadLocalRandom.current().nextLong(1_000_000_000L, 9_000_000_000L);
        ok(post("/wcs/stackerException/add"), "{\"errorId\":\"" + tag + "\",\"taskId\":" + task + ",\"boxId\":\"" + tag + "\",\"error\":12,\"status\":0}");
        DocumentContext list = call(get("/wcs/stackerException/list").param("taskId", String.valueOf(task)).param("error", "12")
                .param("status", "0").param("boxId", tag));
        assertEquals(1, (int) list.read("$.total"));
        // New exceptions start with isDel 0.
        assertEquals(0, (int) list.read("$.rows[0].isDel"));
        int id = list.read("$.rows[0].id");
        // Remove only marks the row, so the row itself is deleted by SQL after the test.
        sqlCleanup.add(new Object[]{"delete from wcs_ecs_stacker_exception where id = ?", id});
        assertEquals(0, (int) call(get("/wcs/stackerException/list").param("boxId", tag).param("error", "13")).read("$.total"));

        ok(post("/wcs/stackerException/edit"), "{\"id\":" + id + ",\"status\":1}");
        assertEquals(1, (int) call(get("/wcs/stackerException/" + id)).read("$.data.status"));
        List<List<String>> sheet = xlsx(get("/wcs/stackerException/export").param("boxId", tag));
        assertEquals(Arrays.asList("主键", "异常编号", "任务id", "箱号", "异常码", "处理状态", "创建时间"), sheet.get(0));
        // The seventh column, the creation time, varies, so only the first six cells are compared.
        assertEquals(Arrays.asList(String.valueOf(id), tag, String.valueOf(task), tag, "12", "1"), sheet.get(1).subList(0, 6));

        ok(delete("/wcs/stackerException/remove/" + id), null);
        assertEquals(0, (int) call(get("/wcs/stackerException/list").param("boxId", tag)).read("$.total"));
        // After the removal the export holds only the header row.
        assertEquals(1, xlsx(get("/wcs/stackerException/export").param("boxId", tag)).size());
        // A get by id still returns the marked row, now with isDel 1.
        DocumentContext kept = call(get("/wcs/stackerException/" + id));
        assertEquals(1, (int) kept.read("$.data.isDel"));
        assertEquals(tag, kept.read("$.data.errorId"));
    }

    /** Barcode readers, and the test scan: a trigger on the reader of a row answers the barcode the reader was given. */
    @Test
    void barcodeReadersCrudExportAndTestScan() throws Exception {
        BcrStandIn reader = BcrStandIn.start(ip, 0).setBarcode(tag).setSessionIdleMs(200);
        try {
            ok(post("/wcs/bcrConnect/add"), "{\"name\":\"" + tag + "\",\"ip\":\"" + ip + "\",\"port\":" + reader.port() + ",\"enable\":1}");
            DocumentContext list = call(get("/wcs/bcrConnect/list").param("name", tag).param("ip", ip)
                    .param("port", String.valueOf(reader.port())).param("enable", "1"));
            assertEquals(1, (int) list.read("$.total"));
            int id = list.read("$.rows[0].id");
            removeCalls.add("/wcs/bcrConnect/remove/" + id);

            // Disabling the reader in its row does not stop the test scan below, which goes by
            // address and port.
            ok(post("/wcs/bcrConnect/edit"), "{\"id\":" + id + ",\"enable\":0}");
            assertEquals(0, (int) call(get("/wcs/bcrConnect/list").param("name", tag).param("enable", "1")).read("$.total"));
            DocumentContext row = call(get("/wcs/bcrConnect/" + id));
            assertEquals(0, (int) row.read("$.data.enable"));

            // The test scan connects to the ip and port read from the row, and the answer's data
            // is the barcode that came back.
            DocumentContext scan = call(get("/wcs/bcrConnect/connect/" + row.read("$.data.ip") + "/" + row.read("$.data.port")));
            assertEquals(200, (int) scan.read("$.code"));
            assertEquals(tag, scan.read("$.data"));
            assertEquals(Arrays.asList("K"), reader.received());

            List<List<String>> sheet = xlsx(get("/wcs/bcrConnect/export").param("name", tag));
            assertEquals(Arrays.asList("主键", "名称", "IP地址", "端口", "启用"), sheet.get(0));
            assertEquals(Arrays.asList(String.valueOf(id), tag, ip, String.valueOf(reader.port()), "0"), sheet.get(1));

            // switchStatus with statusFlag "1" sets enable back to 1.
            ok(post("/wcs/bcrConnect/switchStatus"), "{\"id\":" + id + ",\"statusFlag\":\"1\"}");
            assertEquals(1, (int) call(get("/wcs/bcrConnect/" + id)).read("$.data.enable"));
            ok(delete("/wcs/bcrConnect/remove/" + id), null);
            assertEquals(0, (int) call(get("/wcs/bcrConnect/list").param("name", tag)).read("$.total"));
        } finally {
            // Closing in finally frees the port even when an assertion fails.
            reader.close();
        }
    }

    @Test
    void scanLogsCrudAndExport() throws Exception {
        // A random negative connect id between -999999 and -1 keeps the filter to this test's log.
        String connect = String.valueOf(-ThreadLocalRandom.current().nextInt(1, 1_000_000));
        ok(post("/wcs/bcrScanningCodeLog/add"), "{\"connectId\":" + connect + ",\"locationId\":6001,\"boxId\":\"" + tag
                + "\",\"type\":2,\"scanningCodeStatus\":0,\"scanName\":\"" + tag + "\",\"remark\":\"r\"}");
        DocumentContext list = call(get("/wcs/bcrScanningCodeLog/list").param("connectId", connect).param("type", "2").param("scanningCodeStatus", "0"));
        assertEquals(1, (int) list.read("$.total"));
        int id = list.read("$.rows[0].id");
        removeCalls.add("/wcs/bcrScanningCodeLog/remove/" + id);
        // Type 1 excludes the row, which has type 2.
        assertEquals(0, (int) call(get("/wcs/bcrScanningCodeLog/list").param("connectId", connect).param("type", "1")).read("$.total"));

        ok(post("/wcs/bcrScanningCodeLog/edit"), "{\"id\":" + id + ",\"scanningCodeStatus\":3}");
        assertEquals(3, (int) call(get("/wcs/bcrScanningCodeLog/" + id)).read("$.data.scanningCodeStatus"));
        List<List<String>> sheet = xlsx(get("/wcs/bcrScanningCodeLog/export").param("connectId", connect));
        assertEquals(Arrays.asList("主键", "读码器连接id", "货位id", "箱号", "扫码类型", "扫码状态", "扫描位置", "备注", "扫码时间"), sheet.get(0));
        // The ninth column, the scan time, varies, so only the first eight cells are compared.
        assertEquals(Arrays.asList(String.valueOf(id), connect, "6001", tag, "2", "3", tag, "r"), sheet.get(1).subList(0, 8));

        ok(delete("/wcs/bcrScanningCodeLog/remove/" + id), null);
        assertEquals(0, (int) call(get("/wcs/bcrScanningCodeLog/list").param("connectId", connect)).read("$.total"));
    }

    /** Rows of pallet scans (FlowLogUtil): an inbound scan, box id as text, task code in the remark; box 99 is a failed read. */
    @Test
    void scansLoggedByFlowLogUtilShowOnTheScreen() throws Exception {
        // Box numbers start at 100, so they never equal 99, which stands for a failed read.
        int box = ThreadLocalRandom.current().nextInt(100, 1_000_000);
        // The asserts below show where each argument lands: the first in the remark, the box in
        // boxId, and the last in scanName.
        FlowLogUtil.saveBcrLog(6006, box, EcsBcrScanningCodeTypeEnum.IN, tag + "-ok");
        FlowLogUtil.saveBcrLog(6007, 99, EcsBcrScanningCodeTypeEnum.IN, tag + "-noread");
        // Inbound scans list as type 1, with status 0 for a read and 1 for box 99. row picks each
        // log by its scan name, because other logs may pass the same filter.
        DocumentContext good = row(call(get("/wcs/bcrScanningCodeLog/list").param("type", "1").param("scanningCodeStatus", "0")), "scanName", tag + "-ok");
        DocumentContext bad = row(call(get("/wcs/bcrScanningCodeLog/list").param("type", "1").param("scanningCodeStatus", "1")), "scanName", tag + "-noread");
        removeCalls.add("/wcs/bcrScanningCodeLog/remove/" + good.read("$.id"));
        removeCalls.add("/wcs/bcrScanningCodeLog/remove/" + bad.read("$.id"));
        // The box id is stored as text.
        assertEquals(String.valueOf(box), good.read("$.boxId"));
        assertEquals("6006", good.read("$.remark"));
        assertEquals("99", bad.read("$.boxId"));
        assertEquals("6007", bad.read("$.remark"));
    }

    /** PLC communication logs; a log added without id gets a generated string key; remove takes several ids. */
    @Test
    void communicationLogCrudAndExport() throws Exception {
        // This log is sent without an id, so the service makes a 32-character key for it; the
        // second log uses the tag as its own id.
        call(post("/wcs/log").contentType(APPLICATION_JSON).content("{\"plcName\":\"" + tag + "\",\"ip\":\"" + ip + "\",\"content\":\"DB802 write 1\",\"remark\":\"a\"}"));
        call(post("/wcs/log").contentType(APPLICATION_JSON).content("{\"id\":\"" + tag + "\",\"plcName\":\"" + tag + "-2\",\"content\":\"DB801 read\"}"));
        DocumentContext list = call(get("/wcs/log/list").param("plcName", tag).param("ip", ip).param("pageNum", "1").param("pageSize", "10"));
        // Only the first log has the address, so the ip filter leaves just that one.
        assertEquals(1, (int) list.read("$.total"));
        String id = list.read("$.rows[0].id");
        // Both logs are deleted by name prefix after the test, in case the removal below does not
        // run.
        sqlCleanup.add(new Object[]{"delete from wcs_ecs_plc_communication_log where plc_name like ?", tag + "%"});
        assertEquals(32, id.length());
        assertNotNull(list.read("$.rows[0].createTime"));
        assertEquals(2, (int) call(get("/wcs/log/list").param("plcName", tag)).read("$.total"));
        // The content filter DB801 matches only the second log's text.
        assertEquals(1, (int) call(get("/wcs/log/list").param("plcName", tag).param("content", "DB801")).read("$.total"));

        // PUT updates by the string key, and the address, checked below, stays as it was.
        assertEquals(200, (int) call(put("/wcs/log").contentType(APPLICATION_JSON).content("{\"id\":\"" + id + "\",\"content\":\"DB802 write 2\"}")).read("$.code"));
        DocumentContext got = call(get("/wcs/log/" + id));
        assertEquals("DB802 write 2", got.read("$.data.content"));
        assertEquals(ip, got.read("$.data.ip"));

        // The export here is a POST with its filters sent as parameters.
        List<List<String>> sheet = xlsx(post("/wcs/log/export").param("plcName", tag).param("ip", ip));
        assertEquals(Arrays.asList("消息id", "PLC名称", "PLC地址", "通信内容", "备注", "创建时间"), sheet.get(0));
        assertEquals(Arrays.asList(id, tag, ip, "DB802 write 2", "a"), sheet.get(1).subList(0, 5));

        // Two ids separated by a comma in one path remove both logs in one call.
        assertEquals(200, (int) call(delete("/wcs/log/" + id + "," + tag)).read("$.code"));
        assertEquals(0, (int) call(get("/wcs/log/list").param("plcName", tag)).read("$.total"));
    }

    /**
     * Alarms saved for a PLC's address carry its name; the page filters names by prefix, the
     * export by substring; an address no PLC row has saves nothing.
     */
    @Test
    void alarmHistoryPagesByNamePrefix() throws Exception {
        // Two PLCs are added, one named with the tag as its prefix and one with x in front of the
        // tag, each on its own address.
        ok(post("/wcs/plcConnect/add"), "{\"plcName\":\"" + tag + "-SRM\",\"ip\":\"" + ip + "\",\"deviceType\":1,\"enable\":0}");
        ok(post("/wcs/plcConnect/add"), "{\"plcName\":\"x" + tag + "\",\"ip\":\"127.0.6." + (n + 125) + "\",\"deviceType\":1,\"enable\":0}");
        for (String name : new String[]{tag + "-SRM", "x" + tag}) {
            removeCalls.add("/wcs/plcConnect/remove/" + call(get("/wcs/plcConnect/list").param("plcName", name)).read("$.rows[0].id"));
            // Alarm rows are kept by PLC name, so SQL deletes them by name after the test.
            sqlCleanup.add(new Object[]{"delete from wcs_ecs_plc_exception_message where plc_name = ?", name});
        }
        // The call returns true when a PLC row has the address, and its three messages are saved
        // as three alarms under that PLC's name.
        assertTrue(alarms.saveWarningMessage(ip, Arrays.asList("w1", "w2", "w3")));
        assertTrue(alarms.saveWarningMessage("127.0.6." + (n + 125), Arrays.asList("w4")));
        // n never yields .255, so no PLC matches this address and nothing is saved.
        assertFalse(alarms.saveWarningMessage("127.0.6.255", Arrays.asList("w5")));

        // Page 1 of size 2, filtered by name prefix, finds only the three -SRM alarms, newest
        // first, so w3 then w2.
        DocumentContext page = call(get("/wcs/wcsEcsPlcExceptionMessage/getPlcWarningPage/1/2").param("plcName", tag));
        assertEquals(3, (int) page.read("$.total"));
        assertEquals(Arrays.asList("w3", "w2"), page.read("$.rows[*].warning"));
        // Page 2 holds the oldest alarm, the one left over.
        DocumentContext last = call(get("/wcs/wcsEcsPlcExceptionMessage/getPlcWarningPage/2/2").param("plcName", tag));
        assertEquals(Arrays.asList("w1"), last.read("$.rows[*].warning"));
        assertEquals(tag + "-SRM", last.read("$.rows[0].plcName"));
        assertNotNull(last.read("$.rows[0].createTime"));

        // The export matches by substring, so the x-prefixed PLC's alarm joins in: a header plus
        // four rows, with w4 first as the newest.
        List<List<String>> sheet = xlsx(post("/wcs/wcsEcsPlcExceptionMessage/export").param("plcName", tag));
        assertEquals(Arrays.asList("设备名称", "报警信息", "报警时间"), sheet.get(0));
        assertEquals(5, sheet.size());
        assertEquals(Arrays.asList("x" + tag, "w4"), sheet.get(1).subList(0, 2));
        // The alarm time column of the last row is filled.
        assertFalse(sheet.get(4).get(2).isEmpty());
    }

    @Test
    void emergencyStopHistoryCrudAndExport() throws Exception {
        // Added without an id; the new row gets a creation time and no update time.
        call(post("/wcs/stackerStop").contentType(APPLICATION_JSON).content("{\"name\":\"" + tag + "\",\"warning\":\"grating\"}"));
        DocumentContext list = call(get("/wcs/stackerStop/list").param("name", tag).param("pageNum", "1").param("pageSize", "10"));
        assertEquals(1, (int) list.read("$.total"));
        int id = list.read("$.rows[0].id");
        removeCalls.add("/wcs/stackerStop/" + id);
        assertNotNull(list.read("$.rows[0].createTime"));
        assertNull(list.read("$.rows[0].updateTime"));
        // Before the edit, a filter on warning "button" finds nothing.
        assertEquals(0, (int) call(get("/wcs/stackerStop/list").param("name", tag).param("warning", "button")).read("$.total"));

        // The edit changes the warning and fills updateTime.
        call(put("/wcs/stackerStop").contentType(APPLICATION_JSON).content("{\"id\":" + id + ",\"warning\":\"button\"}"));
        DocumentContext got = call(get("/wcs/stackerStop/" + id));
        assertEquals("button", got.read("$.data.warning"));
        assertNotNull(got.read("$.data.updateTime"));

        List<List<String>> sheet = xlsx(post("/wcs/stackerStop/export").param("name", tag));
        assertEquals(Arrays.asList("设备名称", "急停信息", "急停时间"), sheet.get(0));
        assertEquals(Arrays.asList(tag, "button"), sheet.get(1).subList(0, 2));

        // Delete answers with code 200, and the list is empty afterwards.
        assertEquals(200, (int) call(delete("/wcs/stackerStop/" + id)).read("$.code"));
        assertEquals(0, (int) call(get("/wcs/stackerStop/list").param("name", tag)).read("$.total"));
    }

    // ---------------------------------------------------------------- helpers

    private DocumentContext call(MockHttpServletRequestBuilder request) throws Exception {
        // Adds the sign-in, requires HTTP 200 and reads the body as UTF-8, so Chinese messages
        // compare correctly; the code field in the JSON is left to the caller.
        return JsonPath.parse(mvc.perform(request.with(httpBasic("admin", "admin123"))).andExpect(status().isOk())
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }

    /** Calls with an optional JSON body and expects code 200. */
    private void ok(MockHttpServletRequestBuilder request, String json) throws Exception {
        if (json != null) {
            request.contentType(APPLICATION_JSON).content(json);
        }
        DocumentContext answer = call(request);
        // The whole answer becomes the failure message, so the service's msg shows when the code
        // is not 200.
        assertEquals(200, (int) answer.read("$.code"), answer.jsonString());
    }

    /** The one row of a list answer whose field has the value. */
    private static DocumentContext row(DocumentContext list, String field, String value) {
        // The value is put inside quotes in a JSONPath filter, so it must not contain a single
        // quote.
        List<Object> rows = list.read("$.rows[?(@." + field + "=='" + value + "')]");
        // Exactly one match is required, and the value labels the failure.
        assertEquals(1, rows.size(), value);
        return JsonPath.parse(rows.get(0));
    }

    /** The first sheet of an exported workbook, each cell as shown. */
    private List<List<String>> xlsx(MockHttpServletRequestBuilder request) throws Exception {
        // Reads the raw bytes, because the body is a workbook, not JSON.
        byte[] bytes = mvc.perform(request.with(httpBasic("admin", "admin123"))).andExpect(status().isOk())
                .andReturn().getResponse().getContentAsByteArray();
        List<List<String>> rows = new ArrayList<>();
        DataFormatter format = new DataFormatter();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(bytes))) {
            for (Row r : wb.getSheetAt(0)) {
                List<String> cells = new ArrayList<>();
                // getLastCellNum is one past the last cell, so c covers every column; a missing
                // cell adds "" to keep the columns aligned.
                for (int c = 0; c < r.getLastCellNum(); c++) {
                    Cell cell = r.getCell(c);
                    // DataFormatter gives the text as displayed, for example 2001 rather than
                    // 2001.0, so the tests compare strings.
                    cells.add(cell == null ? "" : format.formatCellValue(cell));
                }
                rows.add(cells);
            }
        }
        return rows;
    }
}
