/*
 * Spring Boot integration tests that call the real system and WMS beans against the configured
 * databases. They cover key lookups for config, parameters and dictionaries, concurrent sequence
 * generation, batch find-or-create, reads of quality results, and one HTTP call whose
 * operation-log row is counted. The tests share only the autowired services, the JdbcTemplate and
 * MockMvc; the batch and logging tests remove the rows they add.
 */
package com.melrelia.system;

import com.melrelia.common.core.domain.Result;
import com.melrelia.integration.domain.SqlServerResult;
import com.melrelia.integration.service.QualityTestingService;
import com.melrelia.system.service.ISysConfigService;
import com.melrelia.system.service.ISysDictDataService;
import com.melrelia.system.service.ISysParameterService;
import com.melrelia.wms.domain.SysBatch;
import com.melrelia.wms.enums.NumberPreEnum;
import com.melrelia.wms.service.IBusinInReceivingDService;
import com.melrelia.wms.service.ISysSeqManaService;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * The system and WMS services the jobs rest on, and the common framework's @Log and @DataSource.
 */
@SpringBootTest
@AutoConfigureMockMvc
class SystemServicesTest {
    @Autowired
    private ISysConfigService configService;
    @Autowired
    private ISysParameterService parameterService;
    @Autowired
    private ISysDictDataService dictDataService;
    @Autowired
    private ISysSeqManaService seqManaService;
    @Autowired
    private IBusinInReceivingDService receivingDService;
    @Autowired
    private QualityTestingService qualityTestingService;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private MockMvc mvc;

    @Test
    void lookupsAnswerTheValueOrEmpty() {
        // A key that is not found answers an empty string rather than null, as the second
        // assertion shows.
        assertEquals("1", configService.selectConfigByKey("bcrInMode"));
        assertEquals("", configService.selectConfigByKey("no.such.key"));
        // The parameter lookup is scoped by its second argument: the same key that answers "range"
        // for 42L answers "" for 43L.
        assertEquals("range", parameterService.selectConfigByKey("chooseTunnelMode", 42L));
        assertEquals("", parameterService.selectConfigByKey("chooseTunnelMode", 43L));
        assertEquals("Kx/count/Math.sqrt(L/1000)", parameterService.selectConfigByKey("k1u", 43L));
        // Dictionary lookups work both ways, from value to label and from label to value, within
        // the "level" type; an unknown value gives "".
        assertEquals("立库区", dictDataService.selectDictLabel("level", "3"));
        assertEquals("2", dictDataService.selectDictValue("level", "验收区"));
        assertEquals("", dictDataService.selectDictLabel("level", "9"));
    }

    @Test
    void sequenceHandsOutEachCodeOnce() throws Exception {
        // Duplicates collapse in a set, so its final size counts distinct codes.
        Set<String> codes = new HashSet<>();
        Thread[] threads = new Thread[4];
        for (int t = 0; t < threads.length; t++) {
            threads[t] = new Thread(() -> {
                for (int i = 0; i < 5; i++) {
                    Result<String> code = seqManaService.generatorCodeV2(NumberPreEnum.DDJ.getValue(), NumberPreEnum.DDJ.getType(), 42L, "test");
                    // HashSet is not thread-safe, so each add is serialized on the set itself.
                    synchronized (codes) {
                        codes.add(code.getData());
                    }
                }
            });
            threads[t].start();
        }
        for (Thread thread : threads) {
            thread.join();
        }
        // Four threads with five calls each make 20 codes; a smaller set means some code was
        // handed out twice.
        assertEquals(20, codes.size());
        // Set order is arbitrary, so only one element's prefix is checked.
        assertTrue(codes.iterator().next().startsWith(NumberPreEnum.DDJ.getValue()));
    }

    @Test
    void batchIsFoundOrCreatedOnce() {
        // The nanoTime suffix makes it unlikely that the batch number already exists, so the first
        // call creates the batch.
        String batchNo = "T" + System.nanoTime();
        SysBatch first = receivingDService.getBatchV2(batchNo, new Date(), new Date(), 42L, 9001L, 108L);
        SysBatch again = receivingDService.getBatchV2(batchNo, new Date(), new Date(), 42L, 9001L, 108L);
        // This call differs from the first only in its fifth argument, so a different id shows
        // that this argument is part of the batch's identity.
        SysBatch otherGood = receivingDService.getBatchV2(batchNo, new Date(), new Date(), 42L, 9002L, 108L);
        assertEquals(first.getId(), again.getId());
        assertNotEquals(first.getId(), otherGood.getId());
        // This runs only when the assertions pass; a failed run leaves the batch rows behind.
        jdbc.update("delete from sys_batch where batch_no = ?", batchNo);
    }

    @Test
    void qualityResultsAreReadFromTheSlaveDatabase() {
        // The expected values are floats compared within 0.001.
        SqlServerResult k = qualityTestingService.queryNo("SAMPLE-K-001");
        assertEquals(1.25f, k.getK1(), 0.001);
        SqlServerResult e = qualityTestingService.queryNo("SAMPLE-E-001");
        assertEquals(2.5f, e.getEa1(), 0.001);
        // An unknown lot still returns an object, and its field is null.
        assertNull(qualityTestingService.queryNo("NO-SUCH-LOT").getK1());
    }

    @Test
    void loggedCallsAreRecorded() throws Exception {
        // The varying third octet keeps this address from clashing with one left by an earlier
        // run.
        String ip = "127.66." + (System.nanoTime() % 200) + ".1";
        // The count is taken before the call so the assertion below can require exactly one new
        // row, which assumes nothing else logs this title meanwhile.
        int before = jdbc.queryForObject("select count(*) from sys_oper_log where title = '控制柜任务'", Integer.class);
        mvc.perform(post("/system/ip").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                .content("{\"ip\":\"" + ip + "\",\"port\":\"6020\"}")).andExpect(status().isOk());
        assertEquals(before + 1, (int) jdbc.queryForObject("select count(*) from sys_oper_log where title = '控制柜任务'", Integer.class));
        // The newest row by oper_id is taken as this call's entry, and it carries the basic-auth
        // user name.
        assertEquals("admin", jdbc.queryForObject("select oper_name from sys_oper_log where title = '控制柜任务' order by oper_id desc limit 1", String.class));
        Long id = jdbc.queryForObject("select id from controller_ip where ip = ?", Long.class, ip);
        // The cabinet is removed through the same API so that no controller_ip row is left.
        mvc.perform(delete("/system/ip/" + id).with(httpBasic("admin", "admin123"))).andExpect(status().isOk());
    }
}
