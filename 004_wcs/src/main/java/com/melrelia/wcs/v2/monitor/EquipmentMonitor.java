/*
 * Polls configured PLC variables and stores each changed reading in the variable table's
 * writeTarget column. At startup it loads all variable rows and DB block address rows, and builds
 * one read schema per variable. A cron job runs every two seconds and reads each variable whose
 * refresh interval has passed. Each read goes through the PlcWrapper registered for that
 * variable's connect id. Polling stays idle until the first MonitorEvent supplies a connection.
 * The variable list, schemas, timestamps and value cache are plain maps filled in initialize or by
 * the listener.
 */
package com.melrelia.wcs.v2.monitor;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.github.xingshuangs.iot.protocol.common.enums.EDataType;
import com.melrelia.wcs.domain.EcsPlcVariable;
import com.melrelia.wcs.domain.WcsPlcAddress;
import com.melrelia.wcs.mapper.EcsPlcVariableMapper;
import com.melrelia.wcs.mapper.WcsPlcAddressMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationListener;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class EquipmentMonitor implements ApplicationListener<MonitorEvent> {

    private static final Logger log = LoggerFactory.getLogger(EquipmentMonitor.class);

    @Resource
    private EcsPlcVariableMapper ecsPlcVariableMapper;

    /**
     * Loaded only in initialize, so rows added later are not polled unless initialize runs again.
     */
    private List<EcsPlcVariable> list = new ArrayList<>();

    private Map<Long,S7plcDb> monitorDB =new HashMap<>();
    /**
     * Holds the time in milliseconds of the last successful read per variable id; a missing entry
     * counts as 0, so each variable's first check is always due.
     */
    private Map<Long,Long> lastMonitor =new HashMap<>();
    /**
     * Keyed by the wrapper's dbId, i.e. the connection id; a later event with the same id replaces
     * the earlier wrapper.
     */
    private Map<Long,PlcWrapper> plcMap =new HashMap<>();
    /**
     * Holds the last value written per variable id; it starts empty, so the first read of every
     * variable is written to the database.
     */
    private Map<Long, EcsPlcVariable> plcValueCache =new HashMap<>();


    /**
     * Stays false until the first MonitorEvent; monitorVariables returns at once while it is
     * false.
     */
    private AtomicBoolean started = new AtomicBoolean();

    @Resource
    ScheduledExecutorService scheduledExecutorService;

    volatile ReentrantLock lock =new ReentrantLock();
    /**
     * Numbers are truncated by longValue (3.9 gives 3), true gives 1 and false gives 0, null
     * passes through as null, and any other type throws.
     */
    public static Long safeConvertToLong(Object data) {
        if (data == null) {
            return null;
        }
        if (data instanceof Number) {
            return ((Number) data).longValue();
        }

        if (data instanceof Boolean) {
            return ((Boolean) data) ? 1L : 0L;
        }
        throw new IllegalArgumentException("Unsupported data type: " + data.getClass().getSimpleName());
    }

    @PostConstruct
    public void initialize(){
        // Addresses must be grouped before the schemas are built, because toPlcDB looks them up in
        // allAddress and throws when they are missing, which aborts initialization.
        list = ecsPlcVariableMapper.selectList(new QueryWrapper<>());
        List<WcsPlcAddress> wcsPlcAddresses = wcsPlcAddressMapper.selectList(new QueryWrapper<>());

        // 按连接id分组，db块地址为键
        for (WcsPlcAddress addr : wcsPlcAddresses) {
            // If two rows share a dbBlock on the same connection, the later one replaces the
            // earlier.
            Map<String, WcsPlcAddress> m = allAddress.computeIfAbsent(addr.getConnectId(), k -> new HashMap<>());
            m.put(addr.getDbBlock(), addr);
        }

        //构建全部变量的读取结构
        for (EcsPlcVariable v: list) {
           monitorDB.put(v.getId(), toPlcDB(v));
        }

    }

    @Scheduled(cron = "*/2 * * * * ?")
    public void loadVariable() {

        // If the previous run still holds the lock, this tick is skipped rather than queued.
        if(!lock.tryLock()){
            log.info("获取状态同步锁失败,跳过此次监控");
            return;
        }
        try{
             monitorVariables();
        }finally {
            lock.unlock(); // 确保释放锁
        }



    }

    private void monitorVariables() {
        if(!started.get()){
            return;
        }

        long start = System.currentTimeMillis();
        //全部变量更新
        for (EcsPlcVariable v: list) {
            // refreshTime is compared in milliseconds: with a refreshTime of 5000 and a last read
            // at 10000, a tick at 14000 skips the variable and a tick at 16000 reads it. Because
            // ticks are two seconds apart, the effective interval rounds up to the next tick.
            if( System.currentTimeMillis() > lastMonitor.getOrDefault(v.getId(),0L)+v.getRefreshTime()){
                updateVariable(v);
            }
        }
        log.debug("本次监控总数{} 耗时：{}",list.size(),System.currentTimeMillis()-start);

    }

    private void updateVariable(EcsPlcVariable v) {
        PlcWrapper plcWrapper = plcMap.get(v.getConnectId());
        // lastMonitor is left unchanged here, so the variable is retried on every tick until its
        // connection is registered.
        if(plcWrapper==null){
            log.info("PLC连接对象为空，跳过{}->{}",v.getId(),v.getAddress());
            return;
        }

        S7plcDb   dataSchema = monitorDB.get(v.getId());
        try{
            Object result = plcWrapper.read(dataSchema);
            long monitorVal = safeConvertToLong(result);
            EcsPlcVariable entity = plcValueCache.get(v.getId());
            if(entity == null){
                entity = new EcsPlcVariable();
                entity.setId(v.getId());
                plcValueCache.put(v.getId(),entity);
            }
            // The cached entity holds only the id and writeTarget, so updateById writes just that
            // column under MyBatis-Plus's default of skipping null fields. The update happens only
            // when the value changes.
            if(entity.getWriteTarget()==null ||  entity.getWriteTarget()!=monitorVal){
                entity.setWriteTarget(monitorVal);
                ecsPlcVariableMapper.updateById(entity);
                log.debug("更新监控：[{}]{}->{}",v.getId(),v.getAddress(),monitorVal);
            }

            // The timestamp is set only after a successful read. A failure is logged and retried
            // on the next tick.
            lastMonitor.put(v.getId(),System.currentTimeMillis());
        }catch(Exception e){
            log.error("更新变量失败: {}->{}", v.getId(),e.getMessage(),e);
        }

    }


    @Override
    public void onApplicationEvent(MonitorEvent event) {
            PlcWrapper plcWrapper = event.getPlcWrapper();
            plcMap.put(plcWrapper.getDbId(),plcWrapper);
            log.info(" 获取到plc[id:{}]-[addr:{}]对象", plcWrapper.getDbId() ,plcWrapper.getAddr());
            // Any single connection starts polling. Variables on connections not yet registered
            // are still skipped in updateVariable.
            started.set(true);
    }

    /**
     * Maps connect id to dbBlock to address row, and is filled in initialize.
     */
    Map<Long,Map<String, WcsPlcAddress>> allAddress =new HashMap<>();

    @Resource
    WcsPlcAddressMapper wcsPlcAddressMapper;

    /**
     * The variable's address must equal a dbBlock configured for its connection. Math.toIntExact
     * throws ArithmeticException for a count beyond the int range.
     */
    private S7plcDb toPlcDB(EcsPlcVariable ecsPlcVariable){

        Map<String, WcsPlcAddress>  m = allAddress.get(ecsPlcVariable.getConnectId());
        if(m==null){
            throw new RuntimeException("未发现链接的db块配置,connect id:"+ecsPlcVariable.getConnectId());
        }
        WcsPlcAddress wcsPlcAddress = m.get(ecsPlcVariable.getAddress());
        if(wcsPlcAddress==null){
            throw new RuntimeException("未发现链接的db块配置,connect id:"+ecsPlcVariable.getConnectId()
            + "\n db block:"+ecsPlcVariable.getAddress());
        }

            return S7plcDb.builder()
                    .count(Math.toIntExact(wcsPlcAddress.getDbValCount()))
                    .key(wcsPlcAddress.getTaskKey())
                    .dataType(EDataType.from(wcsPlcAddress.getDbValType()))
                    .dbBlock(wcsPlcAddress.getDbBlock()).build();

    }

}
