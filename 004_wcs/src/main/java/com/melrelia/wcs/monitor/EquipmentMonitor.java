/*
 * Polls configured PLC variables and stores each reading back into the variable's database row. At
 * startup, initialize loads every variable and every DB block address record, then builds one read
 * schema per variable. PLC connections arrive later through MonitorEvent and are kept in plcMap by
 * connection id. Every three seconds, loadVariable checks that some connection is enabled and that
 * no other run holds the lock. It then reads each variable whose refresh time has elapsed and
 * records the read time in lastMonitor.
 */
package com.melrelia.wcs.monitor;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.github.xingshuangs.iot.common.enums.EDataType;
import com.melrelia.wcs.domain.EcsPlcConnect;
import com.melrelia.wcs.domain.EcsPlcVariable;
import com.melrelia.wcs.domain.WcsPlcAddress;
import com.melrelia.wcs.mapper.EcsPlcConnectMapper;
import com.melrelia.wcs.mapper.EcsPlcVariableMapper;
import com.melrelia.wcs.mapper.WcsPlcAddressMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationListener;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class EquipmentMonitor implements ApplicationListener<MonitorEvent> {

    private static final Logger log = LoggerFactory.getLogger(EquipmentMonitor.class);

    @Resource
    private EcsPlcVariableMapper ecsPlcVariableMapper;

    /**
     * Loaded only in initialize, so rows added afterwards are not polled.
     */
    private List<EcsPlcVariable> list = new ArrayList<>();

    /**
     * Read schema per variable id, built once from the matching address record.
     */
    private Map<Long, S7plcDb> monitorDB = new HashMap<>();

    /**
     * Epoch-millisecond time of each variable's last successful read. A missing entry counts as 0,
     * so the first tick reads every variable.
     */
    private Map<Long, Long> lastMonitor = new HashMap<>();


    /**
     * Filled only by onApplicationEvent; a later event for the same connection id replaces the
     * earlier wrapper.
     */
    private Map<Long, PlcWrapper> plcMap = new HashMap<>();
    @Autowired
    private EcsPlcConnectMapper ecsPlcConnectMapper;

    @Resource
    ScheduledExecutorService scheduledExecutorService;

    /**
     * Keeps scheduled runs from overlapping: a run that cannot take the lock at once is skipped,
     * not queued.
     */
    volatile ReentrantLock lock = new ReentrantLock();

    /**
     * Numbers go through longValue, so an INT32 of 70000 stays 70000. Booleans become 1 or 0, null
     * passes through, and any other type, such as an array, throws IllegalArgumentException.
     */
    public static Long safeConvertToLong(Object data) {
        if (data == null) {
            return null;
        }

        if (data instanceof Number) {
            return ((Number) data).longValue();
        } else if (data instanceof Boolean) {
            return ((Boolean) data) ? 1L : 0L;
        } else {
            throw new IllegalArgumentException("Unsupported data type: "
                    + data.getClass().getSimpleName());
        }
    }

    @Resource
    WcsPlcAddressMapper wcsPlcAddressMapper;

    /**
     * Grouped by connection id, then by DB block string; a duplicate block under one connection
     * keeps the last row read.
     */
    Map<Long, Map<String, WcsPlcAddress>> allAddress = new HashMap<>();

    @PostConstruct
    public void initialize() {
        list = ecsPlcVariableMapper.selectList(new QueryWrapper<>());
        List<WcsPlcAddress> wcsPlcAddresses = wcsPlcAddressMapper.selectList(new QueryWrapper<>());
        for (WcsPlcAddress addr : wcsPlcAddresses) {
            Map<String, WcsPlcAddress> m = allAddress.computeIfAbsent(addr.getConnectId(), k -> new HashMap<>());
            m.put(addr.getDbBlock(), addr);
        }
        // Must run after allAddress is filled, because toPlcDB looks variables up there. A
        // variable without a matching record throws here and fails bean initialisation.
        for (EcsPlcVariable v : list) {
            monitorDB.put(v.getId(), toPlcDB(v));
        }
    }


    /**
     * 周期性变量刷新模块
     **/
    @Scheduled(cron = "*/3 * * * * ?")
    public void loadVariable() {
        if (ecsPlcConnectMapper.selectCount(new LambdaQueryWrapper<EcsPlcConnect>()
                .eq(EcsPlcConnect::getEnable, 1))==0) {
            return;
        }

        if (!lock.tryLock()) {
            log.info("获取状态同步锁失败,跳过此次监控");
            return;
        }

        try {
            monitorVariables();
        } finally {
            lock.unlock();
        }
    }

    private void monitorVariables() {
        long now = System.currentTimeMillis();
        for (EcsPlcVariable v : list) {
            // A variable is due once now passes its last read plus refreshTime. For example, with
            // refreshTime 5000 and a last read at 10000, the next read happens on the first
            // three-second tick after 15000.
            if (System.currentTimeMillis() > lastMonitor.getOrDefault(v.getId(), 0L) + v.getRefreshTime()) {
                updateVariable(v);
            }

        }
    }

    private void updateVariable(EcsPlcVariable v) {
        PlcWrapper plcWrapper = plcMap.get(v.getConnectId());
        // Connections not yet announced by an event have no wrapper, so the variable waits for a
        // later tick.
        if (plcWrapper == null) {
            return;
        }
        final S7plcDb dataSchema = monitorDB.get(v.getId());

        try {
            Object result = plcWrapper.read(dataSchema);
            // A null reading fails when unboxed to long. Like read or database errors, it is only
            // logged, and lastMonitor stays unchanged, so the next tick retries.
            long monitorVal = safeConvertToLong(result);
            EcsPlcVariable entity = new EcsPlcVariable();
            entity.setId(v.getId());
            // Only id and the reading are set, so with MyBatis-Plus's default null-skipping
            // updateById writes just writeTarget.
            entity.setWriteTarget(monitorVal);
            ecsPlcVariableMapper.updateById(entity);
            lastMonitor.put(v.getId(), System.currentTimeMillis());
        } catch (Exception e) {
            log.error("更新变量失败: {}->{}", v.getId(), e.getMessage(), e);
        }
    }

    @Override
    public void onApplicationEvent(MonitorEvent event) {
        final PlcWrapper plcWrapper = event.getPlcWrapper();

        // Stored under dbId, which must equal the variables' connectId for updateVariable to find
        // it.
        plcMap.put(plcWrapper.getDbId(), plcWrapper);

        log.info(" 获取到plc[id:{}]-[addr:{}]对象", plcWrapper.getDbId(), plcWrapper.getAddr());
    }

    /**
     * Looks up the record by connect id, then by the variable's address string. It throws if
     * either lookup misses, and Math.toIntExact throws if the count exceeds int range.
     */
    private S7plcDb toPlcDB(EcsPlcVariable ecsPlcVariable) {
        Map<String, WcsPlcAddress> m = allAddress.get(ecsPlcVariable.getConnectId());
        if (m == null) {
            throw new RuntimeException("未发现链接的db块配置,connect id:" + ecsPlcVariable.getConnectId());
        }
        final WcsPlcAddress wcsPlcAddress = m.get(ecsPlcVariable.getAddress());
        if (wcsPlcAddress == null) {
            throw new RuntimeException("未发现链接的db块配置,connect id:" + ecsPlcVariable.getConnectId() + "\n" + " db block:" + ecsPlcVariable.getAddress());
        }
        final S7plcDb PLC_DB = S7plcDb.builder()
                .count(Math.toIntExact(wcsPlcAddress.getDbValCount()))
                .key(wcsPlcAddress.getTaskKey())
                .dataType(EDataType.from(wcsPlcAddress.getDbValType()))
                .dbBlock(wcsPlcAddress.getDbBlock())
                .build();

        return PLC_DB;
    }


}
