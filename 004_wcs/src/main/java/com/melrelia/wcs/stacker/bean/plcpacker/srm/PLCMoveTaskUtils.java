/*
 * Runs stacker-crane picks, puts, moves and relocations over an S7 PLC, and keeps task, location,
 * station and container rows in step with each physical result. Entry points such as taskIn and
 * taskOut take the shared moving flag, may first clear a blocking inner-row load through
 * moveBefore, and then call movePLCToGet and movePLCToPut. Those two race a normal command chain
 * against a watcher for an empty pick or a full slot, each on its own single-thread pool. The
 * pools are registered in StackerServer.stateCheckPool under a status plus this crane's
 * connection, so a second pick or put on the same crane refuses to start. Outcomes come back as
 * PLCTaskReturnEnum, and FULL leads on to fullHandle.
 */
package com.melrelia.wcs.stacker.bean.plcpacker.srm;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.core.toolkit.ObjectUtils;
import com.github.xingshuangs.iot.exceptions.SocketRuntimeException;
import com.github.xingshuangs.iot.protocol.s7.service.S7PLC;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.utils.StringUtils;
import com.melrelia.common.utils.bean.BeanUtils;
import com.melrelia.common.utils.spring.SpringUtils;
import com.melrelia.wcs.WarnInfo;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.domain.BaseStation;
import com.melrelia.wcs.domain.WcsBaseInTaskInfo;
import com.melrelia.wcs.domain.WcsBaseMoveTaskInfo;
import com.melrelia.wcs.domain.WcsBaseOutTaskInfo;
import com.melrelia.wcs.enums.BaseLocationStatus;
import com.melrelia.wcs.enums.BaseStationTunnelLinkTypeEnum;
import com.melrelia.wcs.enums.InOutContainerEnums;
import com.melrelia.wcs.enums.PLCTaskReturnEnum;
import com.melrelia.wcs.enums.TaskInStatus;
import com.melrelia.wcs.enums.TaskOutStatus;
import com.melrelia.wcs.enums.stacker.StackerTaskStatus;
import com.melrelia.wcs.enums.wcsBaseLocation.LocationRowEnum;
import com.melrelia.wcs.enums.wcsBaseLocation.LockFlagEnum;
import com.melrelia.wcs.enums.wcsBaseLocation.StationFlagEnum;
import com.melrelia.wcs.enums.wcsBaseLocation.StationTypeEnum;
import com.melrelia.wcs.mapper.BaseContainerInfoMapper;
import com.melrelia.wcs.mapper.BaseStationMapper;
import com.melrelia.wcs.mapper.BaseWcsLocationMapper;
import com.melrelia.wcs.mapper.WcsBaseOutTaskInfoMapper;
import com.melrelia.wcs.service.IBaseContainerInfoService;
import com.melrelia.wcs.service.IBaseLocationService;
import com.melrelia.wcs.service.IBaseStationService;
import com.melrelia.wcs.service.IWcsBaseInTaskInfoHisService;
import com.melrelia.wcs.service.IWcsBaseInTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseMoveTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseOutTaskInfoHisService;
import com.melrelia.wcs.service.IWcsBaseOutTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseStationTunnelService;
import com.melrelia.wcs.stacker.bean.plcpacker.PauseAbleThreadPool;
import com.melrelia.wcs.stacker.bean.plcpacker.S7Serializer;
import com.melrelia.wcs.stacker.bean.plcpacker.conveyor.CVMoveTaskUtils;
import com.melrelia.wcs.stacker.server.StackerDriver;
import com.melrelia.wcs.stacker.server.StackerServer;
import com.melrelia.wcs.stacker.service.TaskGetNullService;
import com.melrelia.wcs.stacker.util.StackerUtil;
import com.melrelia.wcs.vo.DdjVo;
import com.melrelia.wms.domain.BusinStockMoveD;
import com.melrelia.wms.enums.NumberPreEnum;
import com.melrelia.wms.mapper.StockLotMapper;
import com.melrelia.wms.service.IBusinStockMoveDService;
import com.melrelia.wms.service.ISysSeqManaService;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * <p>
 * 堆垛机入库、出库、移库任务的工具类
 * </p>
 */
public class PLCMoveTaskUtils {

    private static final Logger log = LoggerFactory.getLogger(PLCMoveTaskUtils.class);

    /**
     * 堆垛机任务锁定标志
     */
    public AtomicBoolean moving = new AtomicBoolean(false);
    /**
     * Supplies the S7PLC and S7Serializer used for every PLC read and write in this class. Its
     * getStackerConnect value is appended to each StackerTaskStatus key put into
     * StackerServer.stateCheckPool, so the in-flight guards are kept per crane rather than per
     * class.
     */
    StackerDriver stackerAction;


    /**
     * Only the driver is stored here. The service and mapper fields are filled from the Spring
     * context by their initializers when the object is built, so an instance can only be created
     * once that context is running. The public moving flag is shared by every entry point of this
     * instance: whoever sets it with compareAndSet owns the crane until it is cleared again.
     */
    public PLCMoveTaskUtils(StackerDriver stackerAction) {
        this.stackerAction = stackerAction;
    }

    /**
     * Each dependency is looked up once per instance through SpringUtils.getBean, and every later
     * database call in this class goes through these references.
     */
    private IBaseLocationService baseLocationService = SpringUtils.getBean(IBaseLocationService.class);
    private IBaseContainerInfoService baseContainerInfoService = SpringUtils.getBean(IBaseContainerInfoService.class);
    private IWcsBaseInTaskInfoService wcsBaseInTaskInfoService = SpringUtils.getBean(IWcsBaseInTaskInfoService.class);
    private IWcsBaseInTaskInfoHisService wcsBaseInTaskInfoHisService = SpringUtils.getBean(IWcsBaseInTaskInfoHisService.class);
    private IWcsBaseOutTaskInfoService wcsBaseOutTaskInfoService = SpringUtils.getBean(IWcsBaseOutTaskInfoService.class);
    private IWcsBaseOutTaskInfoHisService wcsBaseOutTaskInfoHisService = SpringUtils.getBean(IWcsBaseOutTaskInfoHisService.class);
    private IWcsBaseStationTunnelService baseStationTunnelService = SpringUtils.getBean(IWcsBaseStationTunnelService.class);
    private WcsBaseOutTaskInfoMapper wcsBaseOutTaskInfoMapper = SpringUtils.getBean(WcsBaseOutTaskInfoMapper.class);
    private IBaseStationService baseStationService = SpringUtils.getBean(IBaseStationService.class);
    private BaseStationMapper baseStationMapper = SpringUtils.getBean(BaseStationMapper.class);
    private BaseWcsLocationMapper baseLocationMapper = SpringUtils.getBean(BaseWcsLocationMapper.class);
    private BaseContainerInfoMapper baseContainerInfoMapper = SpringUtils.getBean(BaseContainerInfoMapper.class);
    private final TransactionTemplate transactionTemplate = SpringUtils.getBean(TransactionTemplate.class);
    private TaskGetNullService taskGetNullService = SpringUtils.getBean(TaskGetNullService.class);
    private StockLotMapper stockLotMapper = SpringUtils.getBean(StockLotMapper.class);

    private IBusinStockMoveDService businStockMoveDService = SpringUtils.getBean(IBusinStockMoveDService.class);
    private IWcsBaseMoveTaskInfoService baseMoveTaskInfoService = SpringUtils.getBean(IWcsBaseMoveTaskInfoService.class);
    private ISysSeqManaService sysSeqManaService = SpringUtils.getBean(ISysSeqManaService.class);

    /**
     * This holds the same map object as WarnInfo.warnInfoMap. Each put below replaces any earlier
     * warning list for that box id with a new one-message list, so only the latest failure per box
     * is kept.
     */
    Map<String, List<String>> warnInfoMap = WarnInfo.warnInfoMap;


    /**
     * 满入处理方法（适用于入库）
     *
     * @param wcsBaseInTaskInfo 入库任务信息对象
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public void fullHandle(WcsBaseInTaskInfo wcsBaseInTaskInfo, BaseLocation sourceLocation, Boolean isPairing, int callLevel) {
        // Recursion guard. Each FULL reply from movePLCToPut below re-enters with callLevel + 1,
        // so a run that starts at 0 can execute levels 0 through 5. The seventh call stops here
        // and records a warning under the box id.
        if (callLevel > 5) {
            log.error("fullHandle 满入处理（入库），递归调用超过5次，已退出！！");
            warnInfoMap.put(String.valueOf(wcsBaseInTaskInfo.getBoxId()), new ArrayList<String>(){{add("fullHandle 满入处理（入库），递归调用超过5次，已退出！！");}});
            return;
        }
        // A missing argument only logs and returns. No status is changed and nothing is written to
        // warnInfoMap.
        if (wcsBaseInTaskInfo == null || sourceLocation == null || isPairing == null) {
            log.error("fullHandle 满入处理（入库），参数错误，参数不能为空！wcsBaseInTaskInfo{}，sourceLocation{}，isPairing{}", wcsBaseInTaskInfo == null, sourceLocation == null, isPairing == null);
            return;
        }
        log.info("fullHandle 满入处理（入库），开始执行自动流程：id：{}，taskCode：{}，次数：{}",wcsBaseInTaskInfo.getId(), wcsBaseInTaskInfo.getTaskCode(), callLevel);
        // A paired pick carries two loads, so two transition slots are requested in the source's
        // tunnel and size flag; a single pick asks for one.
        int num = 1; // 默认是1个
        if (Boolean.TRUE.equals(isPairing)) num = 2;
        /*查找过渡货位*/
        List<BaseLocation> baseLocationList = baseLocationService.queryExcessiveLocation(sourceLocation.getTunnel(), sourceLocation.getBigSmallFlag(), num);
        // Any count other than exactly num aborts before any task row or location is changed, and
        // the warning is stored under the box id.
        if (baseLocationList.size() != num) {
            log.error("fullHandle  满入处理（入库），货位获取失败，只找到：{}个货位", baseLocationList.size());
            warnInfoMap.put(String.valueOf(wcsBaseInTaskInfo.getBoxId()), new ArrayList<String>(){{add("fullHandle  满入处理（入库），货位获取失败，只找到：{}个货位" + baseLocationList.size());}});
            return;
        }
        // 更新任务状态为满入
        if (isPairing) {
            // Paired rows share one task code, so the whole pair is marked FULLIN by code. A
            // single pick is matched by box id instead, which also covers every row of that box.
            wcsBaseInTaskInfoService.update(null,
                    new LambdaUpdateWrapper<WcsBaseInTaskInfo>()
                            .eq(WcsBaseInTaskInfo::getTaskCode, wcsBaseInTaskInfo.getTaskCode())
                            .set(WcsBaseInTaskInfo::getStatus, TaskInStatus.FULLIN.getValue()));
        } else {
            wcsBaseInTaskInfoService.update(null,
                    new LambdaUpdateWrapper<WcsBaseInTaskInfo>()
                            .eq(WcsBaseInTaskInfo::getBoxId, wcsBaseInTaskInfo.getBoxId())
                            .set(WcsBaseInTaskInfo::getStatus, TaskInStatus.FULLIN.getValue()));
        }
        PLCTaskReturnEnum plcTaskReturnEnum;
        // 放货到第一个目标货位
        if (isPairing) {
            // setLocationRow returns the same object, so for a pair the first transition slot
            // itself is switched to the outside row, and that change stays in the list used for
            // sorting and task sources below. force is true because the caller already holds
            // moving. Each put gets a fresh code from StackerUtil.getSixTaskCode.
            plcTaskReturnEnum = movePLCToPut(baseLocationList.get(0).setLocationRow(LocationRowEnum.OUTSIDE.getValue()), StackerUtil.getSixTaskCode(), true, wcsBaseInTaskInfo, null);
        } else {
            plcTaskReturnEnum = movePLCToPut(baseLocationList.get(0), StackerUtil.getSixTaskCode(), true, wcsBaseInTaskInfo, null);
        }
        // FULL means the transition slot was occupied too, so the method starts over one level
        // deeper and queries slots again. When that nested call returns, FULL still fails the TRUE
        // test below, so this level logs, records a warning and returns.
        if (plcTaskReturnEnum == PLCTaskReturnEnum.FULL) {
            log.error("fullHandle  满入处理（入库），已递归处理，次数{}", callLevel);
            callLevel += 1;
            fullHandle(wcsBaseInTaskInfo, sourceLocation, isPairing, callLevel);
        } else if (plcTaskReturnEnum == PLCTaskReturnEnum.FALSE) {
            log.error("fullHandle  满入处理（入库），放货错误！,{}", plcTaskReturnEnum);
            return;
        }
        if (plcTaskReturnEnum != PLCTaskReturnEnum.TRUE) {
            log.error("fullHandle  满入处理（入库），放货错误！,{}", plcTaskReturnEnum);
            warnInfoMap.put(String.valueOf(wcsBaseInTaskInfo.getBoxId()), new ArrayList<String>(){{add("fullHandle  满入处理（入库），放货错误！,{}" + plcTaskReturnEnum);}});
            return;
        }
        log.info("fullHandle 满入处理（入库），放到过度货位{}执行成功！", JSONObject.toJSONString(baseLocationList));
        // 修改过渡货位状态为有货
        for (BaseLocation b : baseLocationList) {
            b.setLocationStatus(BaseLocationStatus.REAL.getValue());
            baseLocationService.updateById(b);
        }
        // 根据当前入库任务信息查询该单的任务列表
        List<WcsBaseInTaskInfo> sourceWcsBaseInTaskInfoList = new ArrayList<>();
        // The rows are gathered with the same match rule as the FULLIN update above: task code for
        // a pair, box id for a single load.
        if (isPairing) {
            sourceWcsBaseInTaskInfoList = wcsBaseInTaskInfoService.list(new LambdaQueryWrapper<WcsBaseInTaskInfo>().eq(WcsBaseInTaskInfo::getTaskCode, wcsBaseInTaskInfo.getTaskCode()));
        } else {
            sourceWcsBaseInTaskInfoList = wcsBaseInTaskInfoService.list(new LambdaQueryWrapper<WcsBaseInTaskInfo>().eq(WcsBaseInTaskInfo::getBoxId, wcsBaseInTaskInfo.getBoxId()));
        }
        // 拼接一个新任务号
        String newTaskCode = wcsBaseInTaskInfo.getTaskCode() + "_2_" + String.valueOf(new Date().getTime()).substring(String.valueOf(new Date().getTime()).length() - 5);
        // The follow-up code is the old code, then "_2_", then the last five digits of the current
        // millisecond clock; for example, code T1 at a clock ending in 12345 becomes T1_2_12345.
        // Each further round of full handling on a follow-up task appends eight more characters. A
        // 16-character code therefore reaches the 40-character stop on its third round, since 16 +
        // 3 × 8 = 40.
        if (newTaskCode.length() >= 40) {
            log.error("fullHandle  满入处理（入库），可能光电损坏导致多次执行！{}", newTaskCode);
            warnInfoMap.put(String.valueOf(wcsBaseInTaskInfo.getBoxId()), new ArrayList<String>(){{add("fullHandle  满入处理（入库），可能光电损坏导致多次执行！{}" + newTaskCode);}});
            return;
        }
        // The old destinations and ids are taken before the row objects are reused. The
        // destinations later become REALDouble, and the ids select the containers to delete.
        List<String> sourceLocationList = sourceWcsBaseInTaskInfoList.stream().map(WcsBaseInTaskInfo::getDest).collect(Collectors.toList());
        List<Long> sourceTaskIdList = sourceWcsBaseInTaskInfoList.stream().map(WcsBaseInTaskInfo::getId).collect(Collectors.toList());
        // Clearing the id makes saveBatch insert these objects as new rows rather than update the
        // old ones. Status -1 and the new code set them apart from the originals, which keep their
        // FULLIN status.
        sourceWcsBaseInTaskInfoList.forEach(e -> {
            e.setId(null);
            e.setStatus(-1L);
            e.setTaskCode(newTaskCode);
        });
        log.info("fullHandle  满入处理（入库），更新任务号：{}", newTaskCode);
        // 对过渡货位排序，外侧在前
        baseLocationList.sort(new Comparator<BaseLocation>() {
            @Override
            public int compare(BaseLocation o1, BaseLocation o2) {
                // Outside-row slots sort first. Any other pair of rows falls back to
                // String.compareTo, so two rows of the same side keep plain text order; for
                // example, "1" sorts before "2".
                String locationRow1 = o1.getLocationRow();
                String locationRow2 = o2.getLocationRow();
                if (locationRow1.equals(LocationRowEnum.OUTSIDE.getValue()) && locationRow2.equals(LocationRowEnum.INSIDE.getValue())) {
                    return -1;
                }
                if (locationRow1.equals(LocationRowEnum.INSIDE.getValue()) && locationRow2.equals(LocationRowEnum.OUTSIDE.getValue())) {
                    return 1;
                }
                return locationRow1.compareTo(locationRow2);
            }
        });
        // 按箱号去重后为任务分配过渡货位
        List<WcsBaseInTaskInfo> distinctByBoxId = sourceWcsBaseInTaskInfoList.stream()
                .collect(Collectors.toMap(
                        WcsBaseInTaskInfo::getBoxId,
                        task -> task,
                        (existing, replacement) -> existing
                ))
                .values()
                .stream()
                .collect(Collectors.toList());
        // Collectors.toMap above keeps the first row for each box id and collects into a HashMap,
        // so the order of distinctByBoxId follows that map, and index i is matched to sorted slot
        // i. A pair of two boxes with two slots passes this check. Two rows of one box with two
        // slots gives 1 against 2 and stops before anything is inserted.
        if (distinctByBoxId.size() != baseLocationList.size()) {
            log.error("fullHandle  满入处理（入库），异常入库任务和分配的货位数量不符合！wcsInTask.size: {}，location.size：{}", distinctByBoxId.size(), baseLocationList.size());
            warnInfoMap.put(String.valueOf(wcsBaseInTaskInfo.getBoxId()), new ArrayList<String>(){{add("fullHandle  满入处理（入库），异常入库任务和分配的货位数量不符合！wcsInTask.size: {}，location.size：{}");}});
            return;
        }
        // 批量保存新任务
        if (wcsBaseInTaskInfoService.saveBatch(sourceWcsBaseInTaskInfoList)) {
            // oneIntaskInfo already carries newTaskCode, so this update touches only the freshly
            // inserted rows of that box. It sets their source to the transition slot's code, and
            // its row, column and layer parsed with Integer.valueOf.
            for (int i = 0, size = distinctByBoxId.size(); i < size; i++) {
                WcsBaseInTaskInfo oneIntaskInfo = distinctByBoxId.get(i);
                wcsBaseInTaskInfoService.update(new LambdaUpdateWrapper<WcsBaseInTaskInfo>()
                        .eq(WcsBaseInTaskInfo::getBoxId, oneIntaskInfo.getBoxId())
                        .eq(WcsBaseInTaskInfo::getTaskCode, oneIntaskInfo.getTaskCode())
                        .set(WcsBaseInTaskInfo::getSouce, baseLocationList.get(i).getLocationCode())
                        .set(WcsBaseInTaskInfo::getFromRow, Integer.valueOf(baseLocationList.get(i).getLocationRow()))
                        .set(WcsBaseInTaskInfo::getFormColumn, Integer.valueOf(baseLocationList.get(i).getLocationColumn()))
                        .set(WcsBaseInTaskInfo::getFormLayer, Integer.valueOf(baseLocationList.get(i).getLocationLayer())));
            }
            // The new rows are read back by code, and the first one supplies the code and area for
            // slot assignment. An empty result means the insert did not land under newTaskCode.
            List<WcsBaseInTaskInfo> targetWcsBaseOutTaskInfoList = wcsBaseInTaskInfoService.list(new LambdaQueryWrapper<WcsBaseInTaskInfo>().eq(WcsBaseInTaskInfo::getTaskCode, newTaskCode));
            if (targetWcsBaseOutTaskInfoList.isEmpty()) {
                log.error("fullHandle  满入处理（入库），创建新任务失败！");
                warnInfoMap.put(String.valueOf(wcsBaseInTaskInfo.getBoxId()), new ArrayList<String>(){{add("fullHandle  满入处理（入库），创建新任务失败！");}});
                return;
            }
            // 为新任务分配货位
            AjaxResult<Map<WcsBaseInTaskInfo, BaseLocation>> divideLocationAjax = wcsBaseInTaskInfoService.divideLocation(targetWcsBaseOutTaskInfoList.get(0).getTaskCode(), targetWcsBaseOutTaskInfoList.get(0).getTargetAreaNo(), null, false);
            // divideLocation is asked for destinations for the new code in the first row's target
            // area. Any code other than 200 stops here, leaving the new rows with status -1 and
            // the destinations copied from the old rows.
            if (!divideLocationAjax.get("code").equals(200)) {
                log.error("fullHandle  满入处理（入库），新任务分配货位失败！{}", divideLocationAjax.get("msg"));
                warnInfoMap.put(String.valueOf(wcsBaseInTaskInfo.getBoxId()), new ArrayList<String>(){{add("fullHandle  满入处理（入库），新任务分配货位失败！{}");}});
                return;
            }
            // The data entry is cast to a task-to-location map, one entry per box that got a slot.
            // An empty map is treated as a failure as well.
            Map<WcsBaseInTaskInfo, BaseLocation> locationMap = (Map<WcsBaseInTaskInfo, BaseLocation>) divideLocationAjax.get("data");
            if (locationMap.isEmpty()) {
                log.error("fullHandle  满入处理（入库），新任务分配货位失败！");
                warnInfoMap.put(String.valueOf(wcsBaseInTaskInfo.getBoxId()), new ArrayList<String>(){{add("fullHandle  满入处理（入库），新任务分配货位失败！");}});
                return;
            }
            log.info("fullHandle  满入处理（入库），新任务分配货位成功！{}", JSON.toJSONString(locationMap));
            // 清除旧任务的库存
            targetWcsBaseOutTaskInfoList.clear();
            // Containers tied to the old task ids are deleted before the new destinations are
            // written. targetWcsBaseOutTaskInfoList, emptied just above, is reused to collect the
            // rows to save.
            baseContainerInfoService.remove(new LambdaQueryWrapper<BaseContainerInfo>().in(BaseContainerInfo::getTaskId, sourceTaskIdList));
            log.info(("fullHandle  满入处理（入库），清除之前的库存"));
            // For each map key, every new row of that box under newTaskCode gets the same
            // destination code, row, column and layer. Two rows of one box therefore share one
            // destination.
            for (Map.Entry<WcsBaseInTaskInfo, BaseLocation> map : locationMap.entrySet()) {
                WcsBaseInTaskInfo inTaskInfo = map.getKey();
                BaseLocation location = map.getValue();
                // 按箱号和新任务号查询任务
                List<WcsBaseInTaskInfo> inTaskInfoList = wcsBaseInTaskInfoService.list(new LambdaQueryWrapper<WcsBaseInTaskInfo>().eq(WcsBaseInTaskInfo::getBoxId, inTaskInfo.getBoxId())
                        .eq(WcsBaseInTaskInfo::getTaskCode, newTaskCode));
                inTaskInfoList.forEach(taskInfo -> {
                    taskInfo.setDest(location.getLocationCode());
                    taskInfo.setToRow(Integer.valueOf(location.getLocationRow()));
                    taskInfo.setToColumn(Integer.valueOf(location.getLocationColumn()));
                    taskInfo.setToLayer(Integer.valueOf(location.getLocationLayer()));
                });
                targetWcsBaseOutTaskInfoList.addAll(inTaskInfoList);
            }
            // The whole collected list is saved in one batch by id. A false result leaves the
            // destinations unsaved, although the containers have already been removed.
            boolean update = wcsBaseInTaskInfoService.updateBatchById(targetWcsBaseOutTaskInfoList);
            if (!update) {
                log.error("fullHandle  满入处理（入库），新任务分配货位后更新失败！");
                warnInfoMap.put(String.valueOf(wcsBaseInTaskInfo.getBoxId()), new ArrayList<String>(){{add("fullHandle  满入处理（入库），新任务分配货位后更新失败！");}});
                return;
            }
            // After the new rows are saved, every old destination captured in sourceLocationList
            // is marked REALDouble in one update.
            log.info("fullHandle  满入处理（入库），新任务分配货位后更新成功！");
            // 更新原货位状态为双重满入
            baseLocationService.update(new LambdaUpdateWrapper<BaseLocation>().in(BaseLocation::getLocationCode, sourceLocationList).set(BaseLocation::getLocationStatus, BaseLocationStatus.REALDouble.getValue()));
            log.info("fullHandle  满入处理（入库），更新原货位状态为双重满入！");
        } else {
            // This branch runs when saveBatch reports failure. Only the FULLIN status and the REAL
            // transition slots were written before it.
            log.error("fullHandle  满入处理（入库），新任务写入失败，已退出！{}", JSON.toJSONString(sourceWcsBaseInTaskInfoList));
            warnInfoMap.put(String.valueOf(wcsBaseInTaskInfo.getBoxId()), new ArrayList<String>(){{add("fullHandle  满入处理（入库），新任务写入失败，已退出！{}");}});
        }
    }

    /**
     * 释放货位
     * @param wcsBaseInTaskInfo 入库任务信息
     * @param isGroup           是否为整组入库
     */
    public void freeLocation(WcsBaseInTaskInfo wcsBaseInTaskInfo, Boolean isGroup) {
        // 特殊货位编码一并处理
        List<String> locationCode = new ArrayList<>();
        // The fixed code "666" is added on every call, so that location is reset together with the
        // tasks' source slots.
        locationCode.add("666");
        // When isGroup is true, rows sharing the task code are used; otherwise rows sharing the
        // box id. Every matching row's source code goes into one IN list, duplicates included, and
        // all of those locations then get lock flag 1 and status 0 in a single update.
        if (isGroup) {
            List<WcsBaseInTaskInfo> wcsBaseInTaskInfoList = wcsBaseInTaskInfoService.list(new LambdaQueryWrapper<WcsBaseInTaskInfo>().eq(WcsBaseInTaskInfo::getTaskCode, wcsBaseInTaskInfo.getTaskCode()));
            List<String> collect = wcsBaseInTaskInfoList.stream().map(WcsBaseInTaskInfo::getSouce).collect(Collectors.toList());
            locationCode.addAll(collect);
        } else {
            List<WcsBaseInTaskInfo> wcsBaseInTaskInfoList = wcsBaseInTaskInfoService.list(new LambdaQueryWrapper<WcsBaseInTaskInfo>().eq(WcsBaseInTaskInfo::getBoxId, wcsBaseInTaskInfo.getBoxId()));
            List<String> collect = wcsBaseInTaskInfoList.stream().map(WcsBaseInTaskInfo::getSouce).collect(Collectors.toList());
            locationCode.addAll(collect);
        }
        // 释放货位
        baseLocationService.update(new LambdaUpdateWrapper<BaseLocation>().in(BaseLocation::getLocationCode, locationCode)
                .set(BaseLocation::getLockFlag, 1).set(BaseLocation::getLocationStatus, 0));
    }

    /**
     * 释放接驳位和货位状态
     * @param wcsBaseInTaskInfo 入库任务信息
     */
    public void freeStationAndLocationStatus(WcsBaseInTaskInfo wcsBaseInTaskInfo) {
        // 更新任务状态为取货完成
        wcsBaseInTaskInfoService.update(new LambdaUpdateWrapper<WcsBaseInTaskInfo>().eq(WcsBaseInTaskInfo::getId, wcsBaseInTaskInfo.getId()).set(WcsBaseInTaskInfo::getStatus, TaskInStatus.PICKUP.getValue()));
        // 查询接驳位信息
        BaseStation baseStation = baseStationService.getOne(new LambdaQueryWrapper<BaseStation>().eq(BaseStation::getLocationCode, wcsBaseInTaskInfo.getSouce()));
        // The station is found through the task's source location code. getOne yields null when
        // nothing matches, and the getStationCode call on this line would then throw. All station
        // rows sharing the station code are loaded, so every location of that station is released
        // together.
        List<BaseStation> baseStationList = baseStationService.list(new LambdaQueryWrapper<BaseStation>().eq(BaseStation::getStationCode, baseStation.getStationCode()));
        if (baseStationList == null) {
            log.error("入库任务，堆垛机取货成功，正在释放立库接驳口，接驳口释放失败！");
            throw new RuntimeException("入库任务，堆垛机取货成功，正在释放立库接驳口，接驳口释放失败！");
        }
        // 解锁接驳口，最多尝试5次
        for (int i = 0; i < 5; i++) {
            // The unlock is repeated until the update reports exactly 2 changed rows, which means
            // two station rows share one code. Otherwise it sleeps 150 ms and tries again, up to 5
            // attempts (at most about 750 ms of waiting), and then carries on even if the count
            // never reached 2.
            int update1 = baseStationMapper.update(null, new LambdaUpdateWrapper<BaseStation>().eq(BaseStation::getStationCode, baseStation.getStationCode()).set(BaseStation::getLockFlag, 0));
            if (update1 == 2) {
                break;
            }
            try {
                Thread.sleep(150);
            } catch (Exception e) {
                log.error(e.getMessage(), e);
            }
        }
        // Location codes of every station row are collected. An empty list throws, so the location
        // unlock and container update below never run with an empty IN clause.
        List<String> locationCodeList = baseStationList.stream().map(BaseStation::getLocationCode).collect(Collectors.toList());
        if (locationCodeList.isEmpty()) {
            log.error("入库任务，堆垛机取货成功，正在释放立库接驳口，接驳口释放失败！");
            throw new RuntimeException("入库任务，堆垛机取货成功，正在释放立库接驳口，接驳口释放失败！");
        }
        // 更新接驳口货位的锁定标志
        baseLocationService.update(new LambdaUpdateWrapper<BaseLocation>().in(BaseLocation::getLocationCode, locationCodeList).set(BaseLocation::getLockFlag, 1));
        // Containers are linked by task id, so the ids of every row sharing this task code are
        // collected. This sets the containers of a paired pick to ING in one update.
        List<WcsBaseInTaskInfo> wcsBaseInTaskInfoList = wcsBaseInTaskInfoService.list(new LambdaQueryWrapper<WcsBaseInTaskInfo>()
                .eq(WcsBaseInTaskInfo::getTaskCode, wcsBaseInTaskInfo.getTaskCode()));
        List<Long> taskIdList = wcsBaseInTaskInfoList.stream().map(WcsBaseInTaskInfo::getId).collect(Collectors.toList());
        // 更新库存的出入库状态
        baseContainerInfoService.update(new LambdaUpdateWrapper<BaseContainerInfo>()
                .in(BaseContainerInfo::getTaskId, taskIdList).set(BaseContainerInfo::getInOutState, InOutContainerEnums.ING.getValue()));
    }

    /**
     * 入库任务取货方法
     *
     * @param toLocation        目标货位信息对象
     * @param wcsBaseInTaskInfo 入库任务信息对象
     * @return 执行结果
     */
    @Transactional
    public PLCTaskReturnEnum taskIn(BaseLocation toLocation, WcsBaseInTaskInfo wcsBaseInTaskInfo, Long connectId, Boolean isGroup, Boolean isRelease) {
        // 这里对堆垛机执行任务时进行锁定,防止重复执行出现意外，当前改为堆垛机任务完成自动解锁
        if (moving.compareAndSet(false, true)) {
            // moving was taken with compareAndSet just before this try, so at most one of taskIn,
            // taskOut or a non-forced move runs at a time on this instance. The finally below
            // always clears it. A caller that loses the race gets the RuntimeException at the end
            // of the method instead of a result.
            try {
                // For a single load, moveBefore receives a bean copy of the target, so the
                // relocation logic reads the same coordinates without sharing the object. For a
                // group, the outside row is forced on toLocation itself and no relocation is
                // tried.
                if (!isGroup) {
                    BaseLocation b = new BaseLocation();
                    BeanUtils.copyBeanProp(b, toLocation);
                    // 目标货位内侧有货时先进行移位
                    moveBefore(b, wcsBaseInTaskInfo.getTaskCode(), "入库触发");
                } else {
                    // 配对取货时强制使用外侧货位
                    toLocation.setLocationRow(LocationRowEnum.OUTSIDE.getValue());
                }
                // NULL is the starting value. If wcsBaseInTaskInfo is null, no pick is sent and
                // the method still goes on to the put loop below.
                PLCTaskReturnEnum plcToGet = PLCTaskReturnEnum.NULL;
                try {
                    if (wcsBaseInTaskInfo != null) {
                        List<WcsBaseInTaskInfo> wcsBaseInTaskInfoList = new ArrayList<>();
                        // Only open rows are picked up: not DONE, RETURN_WMS or CANCEL, and in the
                        // same target area. A group matches by task code and a single load by box
                        // id, so the list passed to movePLCToGet covers every load on the fork.
                        if (isGroup) {
                            // isGroup为true说明，多个目标货位集合的堆垛机单次取货，
                            wcsBaseInTaskInfoList = wcsBaseInTaskInfoService.list(new LambdaQueryWrapper<WcsBaseInTaskInfo>()
                                    .eq(WcsBaseInTaskInfo::getTargetAreaNo, wcsBaseInTaskInfo.getTargetAreaNo())
                                    .notIn(WcsBaseInTaskInfo::getStatus, TaskInStatus.DONE.getValue(), TaskInStatus.RETURN_WMS.getValue(), TaskInStatus.CANCEL.getValue())
                                    .eq(WcsBaseInTaskInfo::getTaskCode, wcsBaseInTaskInfo.getTaskCode()));
                        } else {
                            wcsBaseInTaskInfoList = wcsBaseInTaskInfoService.list(new LambdaQueryWrapper<WcsBaseInTaskInfo>()
                                    .eq(WcsBaseInTaskInfo::getTargetAreaNo, wcsBaseInTaskInfo.getTargetAreaNo())
                                    .notIn(WcsBaseInTaskInfo::getStatus, TaskInStatus.DONE.getValue(), TaskInStatus.RETURN_WMS.getValue(), TaskInStatus.CANCEL.getValue())
                                    .eq(WcsBaseInTaskInfo::getBoxId, wcsBaseInTaskInfo.getBoxId()));
                        }
                        // The pick address is built from the task's from column, layer and row,
                        // with the target area as tunnel. force is true because moving is already
                        // held here. The collected rows are passed so movePLCToGet can mark them
                        // QUEUED or EMPTY.
                        plcToGet = movePLCToGet(
                                new BaseLocation()
                                        .setLocationColumn(wcsBaseInTaskInfo.getFormColumn().toString())
                                        .setLocationLayer(wcsBaseInTaskInfo.getFormLayer().toString())
                                        .setLocationRow(wcsBaseInTaskInfo.getFromRow().toString())
                                        .setTunnel(wcsBaseInTaskInfo.getTargetAreaNo())
                                , StackerUtil.getSixTaskCode(), true, wcsBaseInTaskInfoList, null);
                    }
                } catch (Exception e) {
                    // A failed pick returns NULL after logging. When isRelease is set, the station
                    // or transition slot is still freed, so the source position is not left
                    // locked.
                    log.error(e.getMessage(), e);
                    if (isRelease && wcsBaseInTaskInfo != null) {
                        log.error("入库取货失败，手动释放接驳口！{}", JSON.toJSONString(wcsBaseInTaskInfo));
                        warnInfoMap.put(String.valueOf(wcsBaseInTaskInfo.getBoxId()), new ArrayList<String>(){{add("入库取货失败，手动释放接驳口！{}" + JSON.toJSONString(wcsBaseInTaskInfo));}});
                        // Codes containing "_" come from fullHandle's follow-up codes, whose
                        // source is a transition slot, so freeLocation resets that slot. An
                        // original code frees its station through freeStationAndLocationStatus,
                        // which also marks the containers ING.
                        if (!wcsBaseInTaskInfo.getTaskCode().contains("_")) {
                            log.error("入库取货手动释放接驳口，" + plcToGet);
                            freeStationAndLocationStatus(wcsBaseInTaskInfo);
                        } else {
                            // 定制策略
                            freeLocation(wcsBaseInTaskInfo, isGroup);
                        }
                    }
                    return PLCTaskReturnEnum.NULL;
                }
                // 取货结果为TRUE或NULL时继续放货
                if (plcToGet != PLCTaskReturnEnum.TRUE && plcToGet != PLCTaskReturnEnum.NULL) {
                    // TRUE and NULL both continue to the put, NULL being the result movePLCToGet
                    // gives after handling an empty pick. FALSE or any other value is returned at
                    // once, and no station is released.
                    return plcToGet;
                }
                if (isRelease && wcsBaseInTaskInfo != null) {
                    if (!wcsBaseInTaskInfo.getTaskCode().contains("_")) {
                        log.error("入库取货手动释放接驳口，" + plcToGet);
                        freeStationAndLocationStatus(wcsBaseInTaskInfo);
                    } else {
                        // 定制策略
                        freeLocation(wcsBaseInTaskInfo, isGroup);
                    }
                }
                // 入库逻辑，检测到满入执行满入流程，重新执行入库流程
                boolean fullCheckTag = true;
                // FALSE is only the starting value; the loop assigns the real result before it can
                // be returned.
                PLCTaskReturnEnum plcTaskReturnEnum = PLCTaskReturnEnum.FALSE;
                // The loop ends only on FULL, TRUE or FALSE. Any other result, such as NULL,
                // leaves fullCheckTag set, so the put is sent again with a new task code.
                while (fullCheckTag) {
                    plcTaskReturnEnum = movePLCToPut(toLocation, StackerUtil.getSixTaskCode(), true, wcsBaseInTaskInfo, null);
                    switch (plcTaskReturnEnum) {
                        case FULL:
                            log.info("检测到满入正在将货物送往过渡货位" + wcsBaseInTaskInfo.getDest());
                            // fullHandle starts at level 0 with the real target as source
                            // location. The method then returns FULL, even though the transition
                            // put has already been handled inside fullHandle.
                            fullHandle(wcsBaseInTaskInfo, toLocation, isGroup, 0);
                            fullCheckTag = false;
                            break;
                        case TRUE:
                        case FALSE:
                            fullCheckTag = false;
                            break;
                    }
                }
                return plcTaskReturnEnum;
            } catch (Exception e) {
                // The exception is rethrown unchanged, so the caller sees the failure and the
                // finally still clears moving.
                log.error(e.getMessage(), e);
                throw e; // 确保任何捕获的异常都会被抛出，触发回滚
            } finally {
                //这里的意思就是当堆垛机执行完任务后立刻解锁这里不在考虑永远不解锁的情况。防止任务永远卡死
                moving.set(false);
            }
        }
        // Reached only when compareAndSet found moving already set. Nothing was sent to the PLC
        // and no row was touched.
        throw new RuntimeException("检测到堆垛机正在执行其他任务，请稍后重试或手动清除堆垛机任务");
    }

    /**
     * 双叉出库并放到入库，模拟现场测试立库效率的方法
     */
    public void ddjATest() {
        // 定义起始地址集合
        Map<String, Integer> baseLocationMap = new HashMap<>();
        // Source slots start at 1, meaning occupied, and the two stations start at 0, meaning
        // free. These maps track occupancy only in memory, for the two passes below.
        baseLocationMap.put("A020105", 1);
        baseLocationMap.put("A020106", 1);
        baseLocationMap.put("A020503", 1);
        baseLocationMap.put("A021105", 1);
        baseLocationMap.put("A021106", 1);
        baseLocationMap.put("A020206", 1);
        baseLocationMap.put("A020604", 1);
        baseLocationMap.put("A020602", 1);
        baseLocationMap.put("A021206", 1);
        baseLocationMap.put("A022202", 1);

        Map<String, Integer> baseStationMap = new HashMap<>();
        baseStationMap.put("A020301", 0);
        baseStationMap.put("A020201", 0);
        // 模拟执行2次
        for (int i = 1; i < 3; i++) {
            // There are two passes on tunnel 01. Pass 1 takes the record's start position from the
            // slot map and sends it to a free station. Pass 2 takes its end position from the
            // station map and sends it back to a free slot.
            String tunnel = "01";
            // The mapper is given the pass number and the tunnel. The start or end position of its
            // result is then chosen by whether the pass number is odd.
            DdjVo startPositionVo = baseLocationMapper.getTask(i, tunnel); //查询需要移位的货物
            // 取奇数时，设置为开始位置，否则设置为下一次的开始位置
            String startPosition = (i % 2 == 1) ? startPositionVo.getStartPosition() : startPositionVo.getEndPosition();
            BaseLocation sourceLocation = baseLocationService.getInfoByLocation(startPosition);
            // 取第一个map，把起始位的值改为0
            Map<String, Integer> startMap = (i % 2 == 1) ? baseLocationMap : baseStationMap;
            // Example: pass 1 with start A020105 sets that entry to 0, so pass 2 may choose
            // A020105 again as its destination. The station chosen in pass 1 has been set to 1 and
            // cannot be chosen again.
            startMap.put(startPosition, 0);
            // 取第二个map，查找下一个空闲的地址
            Map<String, Integer> endMap = (i % 2 == 1) ? baseStationMap : baseLocationMap;
            // 获取 endMap 中第一组 key-value，value 为 0
            Map.Entry<String, Integer> destLocationMap = endMap.entrySet().stream()
                    .filter(entry -> entry.getValue() == 0)
                    .findFirst()
                    .get();
            // findFirst over a HashMap takes whichever free entry the map yields first. get()
            // throws NoSuchElementException when no entry has value 0.
            String destPosition = destLocationMap.getKey();
            BaseLocation destLocation = baseLocationService.getInfoByLocation(destPosition);
            endMap.put(destPosition, 1);
            // 更新到数据库
            baseLocationMapper.updateTask(i, startPositionVo.getId(), destPosition);
            log.info("取货位置：");
            // The destination is marked taken and written through updateTask before the crane
            // moves. movePLCGETPUT then runs without taking the moving flag.
            movePLCGETPUT(sourceLocation, destLocation);
        }
    }

    /**
     * 双叉出库并放到入库，模拟现场测试立库效率的方法（巷道02）
     */
    public void ddjBTest() {
        // 定义起始地址集合
        Map<String, Integer> baseLocationMap = new HashMap<>();
        // This is the same two-pass flow as ddjATest, on tunnel 02 with its own slot and station
        // codes, and without the log line before each move.
        baseLocationMap.put("B020204", 1);
        baseLocationMap.put("B020105", 1);
        baseLocationMap.put("B020103", 1);
        baseLocationMap.put("B020207", 1);
        baseLocationMap.put("B021204", 1);
        baseLocationMap.put("B020202", 1);
        baseLocationMap.put("B023507", 1);
        baseLocationMap.put("B021602", 1);

        Map<String, Integer> baseStationMap = new HashMap<>();
        baseStationMap.put("B020101", 0);
        baseStationMap.put("B020201", 0);
        // 模拟执行2次
        for (int i = 1; i < 3; i++) {
            String tunnel = "02";
            DdjVo startPositionVo = baseLocationMapper.getTask(i, tunnel); //查询需要移位的货物
            // 取奇数时，设置为开始位置，否则设置为下一次的开始位置
            String startPosition = (i % 2 == 1) ? startPositionVo.getStartPosition() : startPositionVo.getEndPosition();
            BaseLocation sourceLocation = baseLocationService.getInfoByLocation(startPosition);
            // 取第一个map，把起始位的值改为0
            Map<String, Integer> startMap = (i % 2 == 1) ? baseLocationMap : baseStationMap;
            startMap.put(startPosition, 0);
            // 取第二个map，查找下一个空闲的地址
            Map<String, Integer> endMap = (i % 2 == 1) ? baseStationMap : baseLocationMap;
            // 获取 endMap 中第一组 key-value，value 为 0
            Map.Entry<String, Integer> destLocationMap = endMap.entrySet().stream()
                    .filter(entry -> entry.getValue() == 0)
                    .findFirst()
                    .get();
            String destPosition = destLocationMap.getKey();
            BaseLocation destLocation = baseLocationService.getInfoByLocation(destPosition);
            endMap.put(destPosition, 1);
            // 更新到数据库
            baseLocationMapper.updateTask(i, startPositionVo.getId(), destPosition);
            movePLCGETPUT(sourceLocation, destLocation);
        }
    }

    /**
     * 双叉出库测试
     */
    public void ddjOut(String tunnel) {
        log.info("测试效率，巷道：" + tunnel + "出库----->");
        List<BusinStockMoveD> businStockMoveDList = new ArrayList<>();
        List<BaseLocation> startLocationList = new ArrayList<>();
        List<BaseLocation> endLocationList = new ArrayList<>(); // 用于同步双重货物的目标货位信息
        List<BaseContainerInfo> moveContainerInfoList = new ArrayList<>();
        // Candidates are containers in the given tunnel with location 0 and INS_STORE state. An
        // empty list throws before anything is changed.
        List<BaseContainerInfo> baseContainerInfoList = baseContainerInfoService.list(new LambdaQueryWrapper<BaseContainerInfo>()
                .eq(BaseContainerInfo::getLocation, 0)
                .eq(BaseContainerInfo::getInOutState, InOutContainerEnums.INS_STORE.getValue())
                .eq(BaseContainerInfo::getTunnel, tunnel));
        if (baseContainerInfoList.isEmpty()) {
            throw new RuntimeException("无库存信息");
        }
        List<String> locationList = baseContainerInfoList.stream().map(BaseContainerInfo::getEndPosition).collect(Collectors.toList());
        // 生成随机数下标
        Random random = new Random();
        // One candidate position is chosen at random. Several containers at one position make that
        // position proportionally more likely to be picked.
        int randomIndex = random.nextInt(locationList.size());
        String locationCode = locationList.get(randomIndex);
        log.info("随机货位编码：" + locationCode);
        BaseLocation sourceLocation = baseLocationService.getInfoByLocation(locationCode);
        startLocationList.add(sourceLocation);
        // 查单个货物
        BaseContainerInfo oneContainerInfo = baseContainerInfoService.getOne(new LambdaQueryWrapper<BaseContainerInfo>()
                .eq(BaseContainerInfo::getLocation, 0)
                .eq(BaseContainerInfo::getInOutState, InOutContainerEnums.INS_STORE.getValue())
                .eq(BaseContainerInfo::getTunnel, tunnel)
                .eq(BaseContainerInfo::getEndPosition, locationCode)
                .last("limit 1"));
        moveContainerInfoList.add(oneContainerInfo);
        log.info("库存id" + oneContainerInfo.getId());
        // 把双货位的另一个货物也封装
        String otherLocationCode = getOtherLocationCode(locationCode);
        // The partner code differs only in its third character (see getOtherLocationCode). A
        // stored container there is moved as well, which makes startLocationList two long.
        BaseContainerInfo twoContainerInfo = baseContainerInfoService.getOne(new LambdaQueryWrapper<BaseContainerInfo>()
                .eq(BaseContainerInfo::getLocation, 0)
                .eq(BaseContainerInfo::getInOutState, InOutContainerEnums.INS_STORE.getValue())
                .eq(BaseContainerInfo::getTunnel, tunnel)
                .eq(BaseContainerInfo::getEndPosition, otherLocationCode)
                .last("limit 1"));
        if (ObjectUtils.isNotEmpty(twoContainerInfo)) {
            BaseLocation otherLocation = baseLocationService.getInfoByLocation(otherLocationCode);
            startLocationList.add(otherLocation);
            moveContainerInfoList.add(twoContainerInfo);
            log.info("库存id" + twoContainerInfo.getId());
        }

        // 查询可用的接驳位
        BaseStation baseStation = baseStationService.getOne(new LambdaQueryWrapper<BaseStation>()
                .eq(BaseStation::getStationType, StationTypeEnum.INKU.getValue())
                .eq(BaseStation::getLockFlag, LockFlagEnum.NORMAL.getValue())
                .eq(BaseStation::getStationRow, "2")
                .like(BaseStation::getLocationCode, locationCode.substring(0, 1))
                .last("limit 1"));
        // The station query takes a free inbound station in station row "2" whose location code
        // contains the source code's first character, for example "A" for A020105. No such station
        // throws after the picks were chosen but before any update.
        if (ObjectUtils.isNotEmpty(baseStation)) {
            String endLocationCode = baseStation.getLocationCode();
            BaseLocation oneBaseStation = baseLocationService.getInfoByLocation(endLocationCode);
            endLocationList.add(oneBaseStation);
            // With two loads, the second destination is the partner of the station location, found
            // with the same third-character switch.
            if (startLocationList.size() == 2) {
                String otherStationCode = getOtherLocationCode(endLocationCode);
                BaseLocation otherLocation = baseLocationService.getInfoByLocation(otherStationCode);
                endLocationList.add(otherLocation);
            }
            List<String> startLocationCodeList = startLocationList.stream().map(BaseLocation::getLocationCode).collect(Collectors.toList());
            List<String> endLocationCodeList = endLocationList.stream().map(BaseLocation::getLocationCode).collect(Collectors.toList());
            log.info("移位完成，起始货位：" + startLocationCodeList.get(0) + "，目标货位：" + endLocationCodeList.get(0));
            // 锁定目标货位
            baseStationService.update(new LambdaUpdateWrapper<BaseStation>().set(BaseStation::getLockFlag, 1).in(BaseStation::getLocationCode, endLocationCodeList));
            // The destination stations are locked, and the start slots are set to status 0 in the
            // same step, before the container rows move.
            log.info("已锁定目标货位" + endLocationCodeList);
            // 更新原货位状态为空闲
            baseLocationService.update(new LambdaUpdateWrapper<BaseLocation>().set(BaseLocation::getLocationStatus, 0).in(BaseLocation::getLocationCode, startLocationCodeList));
            log.info("已将原库存货位状态改为空闲" + startLocationCodeList);

            // Index i pairs each start slot with the destination at the same index and with
            // moveContainerInfoList[i]. Extend3 and extend4 are taken from the first container for
            // every record. Extend5 "1" marks the record as waiting at a station for ddjIn.
            int i = 0;
            for (BaseLocation baseLocation : startLocationList) {
                BusinStockMoveD businStockMoveD = new BusinStockMoveD();
                businStockMoveD.setExtend1(baseLocation.getLocationCode()).setExtend2(endLocationList.get(i).getLocationCode())
                        .setExtend3("堆垛机测试效率出库" + oneContainerInfo.getBoxId())
                        .setExtend4(oneContainerInfo.getId().toString())
                        .setExtend5("1");
                businStockMoveDList.add(businStockMoveD);
                BaseContainerInfo baseContainerInfo = moveContainerInfoList.get(i);
                baseContainerInfo.setLocationId(endLocationList.get(i).getId())
                        .setEndPosition(endLocationList.get(i).getLocationCode());
                i++;
            }
            // Containers now point at the station location's id and code. The move records are
            // saved afterwards, as separate batches.
            baseContainerInfoService.saveOrUpdateBatch(moveContainerInfoList);
            log.info("已更新库存信息");
            businStockMoveDService.saveOrUpdateBatch(businStockMoveDList);
            log.info("已保存移位信息");
        } else {
            throw new RuntimeException("无可用接驳位");
        }
    }

    /**
     * 双叉入库测试
     */
    public void ddjIn(String tunnel) {
        log.info("测试效率，巷道：" + tunnel + "入库----->");
        List<BusinStockMoveD> businStockMoveDInList = new ArrayList<>(); // 保存入库移位信息
        List<BusinStockMoveD> businStockMoveDArrayListList = new ArrayList<>(); // 暂存出库移位信息
        // Open test records are those whose extend3 contains the outbound test label and whose
        // extend5 is "1". If none exist, the method throws before any row is written.
        List<BusinStockMoveD> businStockMoveDOutList = businStockMoveDService.list(new LambdaQueryWrapper<BusinStockMoveD>()
                .like(BusinStockMoveD::getExtend3, "堆垛机测试效率出库")
                .eq(BusinStockMoveD::getExtend5, "1"));
        if (businStockMoveDOutList.isEmpty()) {
            throw new RuntimeException("无测试出库在接驳口的信息");
        }
        List<String> locationList = businStockMoveDOutList.stream().map(BusinStockMoveD::getExtend2).collect(Collectors.toList());
        // 生成随机数，取目标货位(过渡货位)
        Random random = new Random();
        // A random waiting record's destination (extend2), which is a station location, becomes
        // the starting point of the return trip.
        int randomIndex = random.nextInt(locationList.size());
        String locationCode = locationList.get(randomIndex);
        log.info("随机货位编码：" + locationCode);
        // 出库信息查询
        BusinStockMoveD oneBusinStockMoveD = businStockMoveDService.getOne(new LambdaQueryWrapper<BusinStockMoveD>()
                .like(BusinStockMoveD::getExtend2, locationCode)
                .eq(BusinStockMoveD::getExtend5, "1")
                .last("limit 1"));
        // The chosen record is kept as the first entry, and its extend4 gives the first container
        // id below.
        businStockMoveDArrayListList.add(oneBusinStockMoveD);
        // 过渡货位查询
        BaseLocation sourceLocation = baseLocationService.getInfoByLocation(locationCode);
        // 查询双货位另一个货物信息
        boolean needOther = locationCode.charAt(2) == '1'; //用于判断出库时，是否需要查询另一个货物
        // needOther is true when the third character is '1', as in A010105. Only then is
        // sourceLocation switched to the partner slot, if a partner record also exists.
        String otherLocationCode = getOtherLocationCode(locationCode); //另一个货位信息
        BusinStockMoveD otherStockMoveD = businStockMoveDService.getOne(new LambdaQueryWrapper<BusinStockMoveD>()
                .like(BusinStockMoveD::getExtend3, "堆垛机测试效率出库")
                .eq(BusinStockMoveD::getExtend5, "1")
                .eq(BusinStockMoveD::getExtend2, otherLocationCode)
                .last("limit 1"));
        // When a partner record is found it becomes the second entry, so two containers go back in
        // one task code.
        if (ObjectUtils.isNotEmpty(otherStockMoveD)) {
            // 当出库是1号货位，且存在另一个货位时，为目标货位赋值，后面遍历用于更新库存和源货位移位信息
            if (needOther) {
                sourceLocation = baseLocationService.getInfoByLocation(otherLocationCode);
            }
            businStockMoveDArrayListList.add(otherStockMoveD);
        }
        // 索引值和出入库任务信息中的目标货位对应
        List<String> sourceLocationList = new ArrayList<>();
        // Index 0 is the chosen code and index 1 its partner, and both are always added. The loop
        // below gives the n-th container the n-th entry as its source, so a single container uses
        // only index 0.
        sourceLocationList.add(locationCode);
        sourceLocationList.add(otherLocationCode);
        List<BaseContainerInfo> baseContainerInfoList = new ArrayList<>();
        // Extend4 holds the container id written by ddjOut. getById loads each container to copy
        // its product, lot and box id into the temporary in-task rows.
        List<String> containerInfoIdList = businStockMoveDArrayListList.stream().map(BusinStockMoveD::getExtend4).collect(Collectors.toList());
        // 获取新的任务号（DDJ前缀）
        Result<String> goodNum = sysSeqManaService.generatorCodeV2(NumberPreEnum.DDJ.getValue(), NumberPreEnum.DDJ.getType(), 42L, "hhh");
        // A task code from the DDJ sequence groups the temporary rows. They exist only so
        // divideLocation can assign destination slots, and they are deleted after use.
        String taskCode = goodNum.getData();
        List<WcsBaseInTaskInfo> wcsBaseInTaskInfoList = new ArrayList<>();
        int sourceIndex = 0;
        // Each row gets fixed defaults for area type, quantities, order fields and priority, plus
        // the shared code and its indexed source.
        for (String containerInfoId : containerInfoIdList) {
            WcsBaseInTaskInfo wcsBaseInTaskInfo = new WcsBaseInTaskInfo();
            BaseContainerInfo baseContainerInfo = baseContainerInfoService.getById(containerInfoId);
            baseContainerInfoList.add(baseContainerInfo);
            wcsBaseInTaskInfo.setProductCode(baseContainerInfo.getProductCode()).setLotno(baseContainerInfo.getLotno());
            wcsBaseInTaskInfo.setTargetAreaNo(tunnel).setBigLocation("LTK").setProductNum(0l).setProductCase(0)
                    .setProductPiece(0).setUpperOrderLineId("0").setUpperOrderType("0").setUpperContainerNo(baseContainerInfo.getBoxId())
                    .setInLtkArea("normal").setPriority(1l);
            wcsBaseInTaskInfo.setTaskCode(taskCode).setSouce(sourceLocationList.get(sourceIndex));
            wcsBaseInTaskInfoList.add(wcsBaseInTaskInfo);
            sourceIndex++;
        }
        // 保存入库任务信息
        wcsBaseInTaskInfoService.saveOrUpdateBatch(wcsBaseInTaskInfoList);
        // 分配货位
        AjaxResult<Map<WcsBaseInTaskInfo, BaseLocation>> divideLocation = wcsBaseInTaskInfoService.divideLocation(taskCode, wcsBaseInTaskInfoList.get(0).getTargetAreaNo(), null, true);
        List<BaseLocation> endLocationList = new ArrayList<>();
        String endLocationCode = null;
        // A code of 200 in the AjaxResult means slots were assigned. Any other code logs the whole
        // result and throws.
        if ((Integer.parseInt(divideLocation.get("code").toString())) == 200) {
            Map<WcsBaseInTaskInfo, BaseLocation> taskAndLocationMap = (Map<WcsBaseInTaskInfo, BaseLocation>) divideLocation.get("data");
            int moveIndex = 0;
            for (BaseLocation baseLocation : taskAndLocationMap.values()) {
                // 构建移位信息
                BusinStockMoveD businStockMoveDOne = new BusinStockMoveD();
                String extend3 = businStockMoveDArrayListList.get(moveIndex).getExtend3();
                // The box id is whatever follows the last "出库" in extend3; for example,
                // "堆垛机测试效率出库BX01" yields "BX01".
                String containerCode = extend3.substring(extend3.lastIndexOf("出库") + 2);
                String endPosition = baseLocation.getLocationCode();
                businStockMoveDOne.setExtend1(sourceLocationList.get(moveIndex)).setExtend2(endPosition)
                        .setExtend3("堆垛机测试效率入库").setExtend4(containerCode);
                businStockMoveDInList.add(businStockMoveDOne);
                // 记录第一个入库货位为堆垛机终点
                if (moveIndex == 0) {
                    // The first assigned slot is remembered only for the log line below. Each
                    // slot's full record is loaded for the container updates.
                    endLocationCode = endPosition;
                }
                BaseLocation endLocation = baseLocationService.getInfoByLocation(endPosition);
                endLocationList.add(endLocation);
                log.info(businStockMoveDArrayListList.get(moveIndex).getExtend2() + "已分配目标货位" + endPosition);
                moveIndex++; //数量都是1或2
            }
            log.info("移位完成，起始货位：" + sourceLocation + "，目标货位：" + endLocationCode);
            // 删除任务（WCS）
            boolean deleteByTaskCode = wcsBaseInTaskInfoService.deleteByTaskCode(taskCode);
            // The temporary in-task rows are deleted whether or not the delete reports success.
            // Only the log line differs.
            if (deleteByTaskCode) {
                log.info("虚假模拟的入库任务已删除" + taskCode);
            } else {
                log.info("虚假模拟的入库任务未删除" + taskCode);
            }
            businStockMoveDService.saveOrUpdateBatch(businStockMoveDInList);
            log.info("保存入库移位信息" + businStockMoveDInList);
            // 更新原出库任务
            businStockMoveDArrayListList.stream().forEach(item -> item.setExtend5("0"));
            // Setting extend5 to "0" closes the outbound records, so a later ddjIn run will not
            // pick the same station again.
            businStockMoveDService.saveOrUpdateBatch(businStockMoveDArrayListList);
            log.info("更新原出库任务信息为释放接驳位" + businStockMoveDArrayListList);
            // 更新现在分配的目标货位为有实物状态
            List<String> newLocationCodeList = endLocationList.stream().map(BaseLocation::getLocationCode).collect(Collectors.toList());
            // Status 2 is written as a literal for every newly assigned slot.
            baseLocationService.update(new LambdaUpdateWrapper<BaseLocation>().set(BaseLocation::getLocationStatus, 2).in(BaseLocation::getLocationCode, newLocationCodeList));
            log.info("已更新现在分配的目标货位为有实物状态" + newLocationCodeList);
            // 解锁源-接驳位
            List<String> oldLocationCodeList = baseContainerInfoList.stream().map(BaseContainerInfo::getEndPosition).collect(Collectors.toList());
            // The containers' end positions are still the station codes set by ddjOut, so those
            // stations are unlocked here before the containers move.
            baseStationService.update(new LambdaUpdateWrapper<BaseStation>().set(BaseStation::getLockFlag, 0).in(BaseStation::getLocationCode, oldLocationCodeList));
            log.info("已更新原本的库存货位为空" + oldLocationCodeList);
            // 更新库存
            for (int i = 0; i < baseContainerInfoList.size(); i++) {
                // Containers and destinations are paired by list position. A container beyond the
                // number of destinations keeps its old position.
                if (i < endLocationList.size()) {
                    BaseLocation baseLocation = endLocationList.get(i);
                    baseContainerInfoList.get(i).setEndPosition(baseLocation.getLocationCode())
                            .setLocationCode(baseLocation.getLocationCode()).setLocationId(baseLocation.getId());
                }
            }
            baseContainerInfoService.saveOrUpdateBatch(baseContainerInfoList);
            log.info("已更新库存的货位ID和库存货位");
        } else {
            // A failed assignment throws after the temporary rows were saved. Nothing else has
            // changed at that point.
            log.error("分配货位异常----->" + JSON.toJSONString(divideLocation));
            throw new RuntimeException("分配货位异常" + JSON.toJSONString(divideLocation));
        }
    }

    /**
     * 获取双货位中另一个货位
     *
     * @param locationCode 货位编码
     * @return 另一个货位编码
     */
    private String getOtherLocationCode(String locationCode) {
        // 第3个字符在1和2之间切换
        char[] chars = locationCode.toCharArray();
        // Only the third character switches between '1' and '2'; for example, A020105 becomes
        // A010105 and A010105 becomes A020105. Any other third character leaves the code
        // unchanged, and a code shorter than three characters throws
        // ArrayIndexOutOfBoundsException.
        if (chars[2] == '1') {
            chars[2] = '2';
        } else if (chars[2] == '2') {
            chars[2] = '1';
        }
        String otherLocationCode = new String(chars);
        return otherLocationCode;
    }

    /**
     * 占位并处理新货位
     *
     * @param destLocation
     */
    private void fullNewLocation(WcsBaseInTaskInfo wcsBaseInTaskInfo, BaseLocation destLocation) {
        // Both updates are keyed by id: the task row's destination code and coordinates first,
        // then the location's REAL status. The coordinates are parsed with Integer.valueOf.
        wcsBaseInTaskInfoService.update(new LambdaUpdateWrapper<WcsBaseInTaskInfo>()
                .eq(WcsBaseInTaskInfo::getId, wcsBaseInTaskInfo.getId())
                .set(WcsBaseInTaskInfo::getDest, destLocation.getLocationCode())
                .set(WcsBaseInTaskInfo::getToColumn, Integer.valueOf(destLocation.getLocationColumn()))
                .set(WcsBaseInTaskInfo::getToLayer, Integer.valueOf(destLocation.getLocationLayer()))
                .set(WcsBaseInTaskInfo::getToRow, Integer.valueOf(destLocation.getLocationRow()))
        );
        // The destination is marked REAL without checking its current status.
        baseLocationService.update(new LambdaUpdateWrapper<BaseLocation>()
                .eq(BaseLocation::getId, destLocation.getId()).set(BaseLocation::getLocationStatus, BaseLocationStatus.REAL.getValue()));
    }

    /**
     * Saves info as passed, then moves every container of wcsBaseInTaskInfo's box to destLocation.
     * It also swaps the two location statuses: the source becomes EMPTY and the destination
     * becomes REAL. These are four separate writes in this order.
     */
    public void updateTaskInfoAndContainerInfo(WcsBaseInTaskInfo info, WcsBaseInTaskInfo wcsBaseInTaskInfo, BaseLocation destLocation, BaseLocation sourceLocation) {
        // 更新任务信息
        wcsBaseInTaskInfoService.saveOrUpdate(info);
        // 更新库存的货位
        baseContainerInfoService.update(new LambdaUpdateWrapper<BaseContainerInfo>()
                .eq(BaseContainerInfo::getBoxId, wcsBaseInTaskInfo.getBoxId())
                .set(BaseContainerInfo::getLocationId, destLocation.getId())
                .set(BaseContainerInfo::getEndPosition, destLocation.getLocationCode()));
        // 更新原货位状态为空
        baseLocationService
                .update(new LambdaUpdateWrapper<BaseLocation>()
                        .eq(BaseLocation::getId, sourceLocation.getId())
                        .set(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue()));
        // 更新目标货位状态为有料
        baseLocationService.update(new LambdaUpdateWrapper<BaseLocation>()
                .eq(BaseLocation::getId, destLocation.getId())
                .set(BaseLocation::getLocationStatus, BaseLocationStatus.REAL.getValue()));
    }

    /**
     * 出库通用方法
     *
     * @param fromLocation 取货货位对象
     * @param isTwain      是否为双货位取货
     * @return 执行结果
     */
    public PLCTaskReturnEnum taskOut(BaseLocation fromLocation, List<WcsBaseOutTaskInfo> outTaskInfoLst, List<WcsBaseOutTaskInfo> allBrotherTaskInfoLst, Long connectId, Boolean isTwain) {
        // 这里对堆垛机执行任务时进行锁定,防止重复执行出现意外，当前改为堆垛机任务完成自动解锁
        if (moving.compareAndSet(false, true)) {
            // moving was taken just before this try, as in taskIn. The finally clears it even when
            // the pick or put throws.
            try {
                // 检测出库任务进行预移位操作
                if (CollectionUtils.isEmpty(outTaskInfoLst)) {
                    // With no out tasks, a relocation may still run, with no task code recorded.
                    // With one task, moveBefore may relocate a blocking inner load under that
                    // code. With exactly two, a paired pick, the outside row is forced and no
                    // relocation is tried. Longer lists do neither.
                    log.info("没有出库任务，触发移位");
                    moveBefore(fromLocation, null, "出库触发");
                } else if (outTaskInfoLst.size() == 1) {
                    log.info("单条出库任务，触发移位");
                    moveBefore(fromLocation, outTaskInfoLst.get(0).getTaskCode(), "出库触发");
                } else if (outTaskInfoLst.size() == 2) {
                    log.info("2条出库任务");
                    // 配对取货时强制使用外侧货位
                    fromLocation.setLocationRow(String.valueOf(LocationRowEnum.OUTSIDE.getValue()));
                }
                log.info("出库任务进行取货，货位为{}, 共{}个出库任务", fromLocation.getLocationCode(), outTaskInfoLst.size());
                // 从fromLocation取货
                PLCTaskReturnEnum plcToGet = movePLCToGet(fromLocation, StackerUtil.getSixTaskCode(), true, null, allBrotherTaskInfoLst);
                // allBrotherTaskInfoLst is passed as the out list, so the EMPTY marking on an
                // empty pick covers every task sharing the load. Anything but TRUE, including NULL
                // from an empty pick, is returned to the caller unchanged.
                if (plcToGet != PLCTaskReturnEnum.TRUE) {
                    return plcToGet;
                }
                // 出库任务正常逻辑
                if (CollectionUtils.isNotEmpty(outTaskInfoLst)) {
                    log.info("出库任务取货完成，出库任务{}的目标货位为{}", outTaskInfoLst.get(0), outTaskInfoLst.get(0).getDest());
                    // The destination is looked up by the first task's dest code, with limit 1,
                    // before the statuses are updated.
                    BaseLocation toLocation = baseLocationService.getOne(new LambdaQueryWrapper<BaseLocation>()
                            .eq(BaseLocation::getLocationCode, outTaskInfoLst.get(0).getDest()).last("limit 1"));
                    // 更新所有单状态为取货完成
                    allBrotherTaskInfoLst.forEach(task -> {
                        // Every brother task becomes PICKUP, not just the tasks in outTaskInfoLst,
                        // and they are saved in one batch.
                        task.setStatus(TaskOutStatus.PICKUP.getValue());
                    });
                    wcsBaseOutTaskInfoService.updateBatchById(allBrotherTaskInfoLst);
                    log.info("出库任务取货完成，更新任务状态物品取货完成，准备执行放货任务，放货位置为{}", toLocation);
                    // When no location row has that code, the put address is built from the first
                    // task's target area and its to-row, to-column and to-layer. A null coordinate
                    // there throws on toString.
                    if (ObjectUtils.isEmpty(toLocation)) {
                        // 按任务信息构造放货位置
                        log.info("出库任务取货完成，更新任务状态物品取货完成，准备执行放货任务，放货位置为空，重新分配放货位置，检测原货位{}", fromLocation);
                        toLocation = new BaseLocation();
                        toLocation.setBoxId(fromLocation.getBoxId())
                                .setTunnel(outTaskInfoLst.get(0).getTargetAreaNo())
                                .setLocationRow(outTaskInfoLst.get(0).getToRow().toString())
                                .setLocationColumn(outTaskInfoLst.get(0).getToColumn().toString())
                                .setLocationLayer(outTaskInfoLst.get(0).getToLayer().toString());
                    }
                    return movePLCToPut(toLocation, StackerUtil.getSixTaskCode(), true, null, allBrotherTaskInfoLst);
                }
                // Without out tasks, the put goes to the OUT link of the station tunnel for
                // connectId.
                BaseLocation toLocation = baseStationTunnelService.getByConnectId(connectId, BaseStationTunnelLinkTypeEnum.OUT);
                // movePLCToPut replaces this box id with the first out task's box id or an empty
                // string. With no out tasks, the value set here is overwritten before the pack is
                // built.
                toLocation.setBoxId(fromLocation.getBoxId());
                return movePLCToPut(toLocation, StackerUtil.getSixTaskCode(), true, null, allBrotherTaskInfoLst);
            } catch (Exception e) {
                log.error(e.getMessage(), e);
                log.error("堆垛机执行任务异常", e);
                throw e; // 确保任何捕获的异常都会被抛出，触发回滚
            } finally {
                //这里的意思就是当堆垛机执行完任务后立刻解锁这里不在考虑永远不解锁的情况。防止任务永远卡死
                moving.set(false);
            }
        }
        throw new RuntimeException("检测到堆垛机正在执行其他任务，请稍后重试或手动清除堆垛机任务");
    }

    /**
     * 取放货,运行成功返回true,失败返回false，如果force = true , moving忽略不进行赋值
     *
     * @param fromLocation 取货地址
     * @param toLocation   放货地址
     * @param force        是否忽略校验（校验堆垛机执行中的锁）
     * @return 执行结果
     */
    public PLCTaskReturnEnum movePLCFromToDemo(BaseLocation fromLocation, BaseLocation toLocation, boolean force) {
        // With force, moving is neither checked nor cleared, which lets moveBefore call this while
        // taskIn or taskOut holds the flag. Without force, the flag is taken here and released in
        // finally. The put is sent only after a TRUE pick; FALSE or NULL from the pick is returned
        // as is.
        if (force || moving.compareAndSet(false, true)) {
            try {
                PLCTaskReturnEnum plcToGet = movePLCToGet(fromLocation, StackerUtil.getSixTaskCode(), true, null, null);
                if (plcToGet == PLCTaskReturnEnum.TRUE) {
                    return movePLCToPut(toLocation, StackerUtil.getSixTaskCode(), true, null, null);
                }
                return plcToGet;
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            } finally {
                //这里的意思就是当堆垛机执行完任务后立刻解锁这里不在考虑永远不解锁的情况。防止任务永远卡死
                if (!force) {
                    moving.set(false);
                }
            }
        } else {
            throw new RuntimeException("检测到堆垛机正在执行其他任务，请稍后重试或手动清除堆垛机任务");
        }
    }

    /**
     * 取货 ,运行成功返回true,失败返回false，如果force = true , moving忽略不进行赋值
     *
     * @param infoByLocation 取货地址
     * @param force          是否忽略校验（校验堆垛机执行中的锁）
     * @return 执行结果
     */
    public PLCTaskReturnEnum movePLCToGet(BaseLocation infoByLocation, Integer taskCode, boolean force, List<WcsBaseInTaskInfo> inTaskInfoList, List<WcsBaseOutTaskInfo> outTaskInfoLst) {
        log.error("movePLCToGet接收到参数：infoByLocation: {}, taskCode: {}, force: {}, inTaskInfo: {}, outTaskInfo: {}"
                , infoByLocation, taskCode, force, inTaskInfoList, outTaskInfoLst);
        // 检测到堆垛机正在执行空出或者取货任务，检测到有就退出当前任务，否则会出现任务异常
        if (StackerServer.stateCheckPool.get(StackerTaskStatus.GET_GOODS_NULL + stackerAction.getStackerConnect()) != null
                || StackerServer.stateCheckPool.get(StackerTaskStatus.GET_GOODS + stackerAction.getStackerConnect()) != null)
            return PLCTaskReturnEnum.FALSE;
        // Before reaching this point, any pool still registered under GET_GOODS_NULL or GET_GOODS
        // for this crane makes the method return FALSE, leaving that other pick's pools and the
        // moving flag alone. From here on, two pools are registered, and each exit path removes
        // and shuts down the ones it still owns.
        if (force || moving.compareAndSet(false, true)) {
            // oddEven is true for any row other than the inside one. movePLCWithPause turns it
            // into fork index 1, and into 0 for the inside row.
            String locationRow = infoByLocation.getLocationRow();
            // 非内侧排时使用另一货叉标记
            boolean oddEven = !locationRow.equals(LocationRowEnum.INSIDE.getValue());
            // 初始化两个任务池作为堆垛机空取和取货策略
            ExecutorService forkInPoolNull = Executors.newSingleThreadExecutor();
            // Two single-thread pools race: one watches for an empty pick and one runs the normal
            // pick. Shutting a pool down is how one side cancels the other, because every stage
            // checks isaBoolean before it acts.
            StackerServer.stateCheckPool.put(StackerTaskStatus.GET_GOODS_NULL + stackerAction.getStackerConnect(), forkInPoolNull);
            ExecutorService forkInPool = Executors.newSingleThreadExecutor();
            StackerServer.stateCheckPool.put(StackerTaskStatus.GET_GOODS + stackerAction.getStackerConnect(), forkInPool);
            // 空出策略
            CompletableFuture<Boolean> nullGetTask = CompletableFuture.supplyAsync(PauseAbleThreadPool.execute(() -> PLCTaskStatusUtils.vacateTaskPLC(stackerAction.getS7PLC()), forkInPoolNull), forkInPoolNull)
                    .thenApply(res -> {
                        // When an empty pick is detected, the normal chain is stopped first. Every
                        // passed out task and in task is then set to EMPTY, and its container,
                        // found by containerId parsed as Long, goes through taskGetNullService.
                        // After that the delete pack is written.
                        if (isaBoolean(res, forkInPoolNull)) {
                            log.info("检测到空出异常");
                            //取消上层取货策略
                            StackerServer.stateCheckPool.remove(StackerTaskStatus.GET_GOODS + stackerAction.getStackerConnect());
                            forkInPool.shutdownNow();
                            if (CollectionUtils.isNotEmpty(outTaskInfoLst)) {
                                log.error("取货任务，空出警报，{}", outTaskInfoLst);
                                outTaskInfoLst.forEach(task -> {
                                    task.setStatus(TaskOutStatus.EMPTY.getValue());
                                    BaseContainerInfo baseContainerInfo = baseContainerInfoMapper.selectById(Long.valueOf(task.getContainerId()));
                                    // 空出后容器自带逻辑
                                    taskGetNullService.taskGetNull(baseContainerInfo);
                                });
                                wcsBaseOutTaskInfoService.updateBatchById(outTaskInfoLst);
                            }
                            if (CollectionUtils.isNotEmpty(inTaskInfoList)) {
                                inTaskInfoList.forEach(task -> {
                                    task.setStatus(TaskInStatus.EMPTY.getValue());
                                    BaseContainerInfo baseContainerInfo = baseContainerInfoMapper.selectById(Long.valueOf(task.getContainerId()));
                                    // 空出后容器自带逻辑
                                    taskGetNullService.taskGetNull(baseContainerInfo);
                                });
                                wcsBaseInTaskInfoService.updateBatchById(inTaskInfoList);
                                log.error("取货任务，空出警报，");
                            }
                            //删除空出任务单
                            return movePLCWithPause(stackerAction.getS7Serializer(), deletePLCTask(), forkInPoolNull, oddEven);
                        }
                        return false;
                    }).thenApply(res -> {
                        // The watcher waits for clearedTaskPLC to report an idle task table before
                        // it writes the clear pack. Each wait blocks with get() on the same pool.
                        if (isaBoolean(res, forkInPoolNull)) {
                            //检测任务表是否空闲
                            return PauseAbleThreadPool.execute(() -> PLCTaskStatusUtils.clearedTaskPLC(stackerAction.getS7PLC()), forkInPoolNull, PLCTaskStatusUtils.clearedTaskPLC(stackerAction.getS7PLC(), log)).get();
                        }
                        return false;
                    }).thenApply(res -> {
                        if (isaBoolean(res, forkInPoolNull)) {
                            log.info("收到PLC任务删除回复");
                            // The clear pack resets the get fields so the next command starts from
                            // zero.
                            return movePLCWithPause(stackerAction.getS7Serializer(), clearPLCGetTask(), forkInPoolNull, oddEven);
                        }
                        return false;
                    });

            // 普通取货策略
            CompletableFuture<Boolean> getGoodsTask = CompletableFuture.supplyAsync(PauseAbleThreadPool.execute(() -> PLCTaskStatusUtils.getTaskPLC(stackerAction.getS7PLC()), forkInPool, PLCTaskStatusUtils.inventoryTaskPLC(stackerAction.getS7PLC(), log)), forkInPool)
                    //发送任务
                    .thenApply(res -> {
                        // The first stage waits through getTaskPLC, with inventoryTaskPLC as the
                        // second argument, before anything is written. On success, the in tasks
                        // become QUEUED and the get pack goes out.
                        if (isaBoolean(res, forkInPool)) {
                            log.info("取货任务开始");
                            log.info("更改任务状态为任务已揽收");
                            if (CollectionUtils.isNotEmpty(inTaskInfoList)) {
                                inTaskInfoList.forEach(task ->
                                        task.setStatus(TaskInStatus.QUEUED.getValue()));
                                wcsBaseInTaskInfoService.updateBatchById(inTaskInfoList);
                            }
                            log.info("开始取货：目标位置：排：{} 列：{}  层：{}", infoByLocation.getLocationRow(), infoByLocation.getLocationColumn(), infoByLocation.getLocationLayer());
                            return movePLCWithPause(stackerAction.getS7Serializer(), getMovePLC(infoByLocation, taskCode), forkInPool, oddEven);
                        }
                        return false;
                    })
                    //检测取货任务执行中
                    .thenApply(res -> {
                        // Completion is awaited with doneTaskPLC using this task code and true as
                        // its last argument.
                        if (isaBoolean(res, forkInPool)) {
                            log.info("检测到取货任务执行中");
                            //检测任务表是否完成
                            return PauseAbleThreadPool.execute(() -> PLCTaskStatusUtils.doneTaskPLC(stackerAction.getS7PLC(), taskCode, true), forkInPool, PLCTaskStatusUtils.doneTaskPLC(stackerAction.getS7PLC(), log)).get();
                        }
                        return false;
                    })
                    //检测收到完成删除任务
                    .thenApply(res -> {
                        if (isaBoolean(res, forkInPool)) {
                            log.info("检测到货叉有货");
                            // After completion, a delete pack is written. The table must then read
                            // cleared before the final clear pack is written.
                            return movePLCWithPause(stackerAction.getS7Serializer(), donePLCTask(), forkInPool, oddEven);
                        }
                        return false;
                    })
                    //检测任务表是否空闲
                    .thenApply(res -> {
                        if (isaBoolean(res, forkInPool)) {
                            return PauseAbleThreadPool.execute(() -> PLCTaskStatusUtils.clearedTaskPLC(stackerAction.getS7PLC()), forkInPool, PLCTaskStatusUtils.clearedTaskPLC(stackerAction.getS7PLC(), log)).get();
                        }
                        return false;
                    })
                    .thenApply(res -> {
                        if (isaBoolean(res, forkInPool)) {
                            log.info("检测到堆垛机任务删除已待机");
                            // The last stage resets the get fields. Only if every stage returned
                            // true does the chain finish with true.
                            return movePLCWithPause(stackerAction.getS7Serializer(), clearPLCGetTask(), forkInPool, oddEven);
                        }
                        return false;
                    });
            Boolean getTask;
            try {
                //等待异步结果
                getTask = getGoodsTask.join();
            } catch (Exception e) {
                // join wraps any stage exception in a CompletionException. Here the watcher is
                // cancelled, moving is released for a non-forced call, and the exception is
                // rethrown; the finally still removes the GET_GOODS entry.
                log.error(e.getMessage(), e);
                StackerServer.stateCheckPool.remove(StackerTaskStatus.GET_GOODS_NULL + stackerAction.getStackerConnect());
                forkInPoolNull.shutdownNow();
                if (!force) {
                    moving.set(false);
                }
                throw e;
            } finally {
                //关闭任务池
                StackerServer.stateCheckPool.remove(StackerTaskStatus.GET_GOODS + stackerAction.getStackerConnect());
                forkInPool.shutdownNow();
            }
            // TRUE only when the whole normal chain succeeded. The watcher is then cancelled, and
            // a non-forced call clears moving.
            if (getTask) {
                if (CollectionUtils.isNotEmpty(inTaskInfoList)) {
                    log.info("入库取货任务完成任务id：{}", inTaskInfoList);
                } else if (CollectionUtils.isNotEmpty(outTaskInfoLst)) {
                    log.info("出库取货任务完成任务：{}", outTaskInfoLst);
                } else {
                    log.info("取货任务完成任务号：{}", taskCode);
                }
                //取消下层取货策略
                StackerServer.stateCheckPool.remove(StackerTaskStatus.GET_GOODS_NULL + stackerAction.getStackerConnect());
                forkInPoolNull.shutdownNow();
                if (!force) {
                    moving.compareAndSet(true, false);
                }
                return PLCTaskReturnEnum.TRUE;
            }
            Boolean nullTask = false;
            try {
                //等待异步结果
                nullTask = nullGetTask.get(20, TimeUnit.SECONDS);
            } catch (Exception e) {
                // A normal chain that ended false, for example because the watcher shut forkInPool
                // down, gives the watcher up to 20 s to finish. A timeout or error is logged and
                // counts as false.
                log.error(e.getMessage(), e);
                log.info("检测到堆垛机空出处理异常，请在日志检查异常信息任务号：{}", taskCode);
            } finally {
                //关闭任务池
                StackerServer.stateCheckPool.remove(StackerTaskStatus.GET_GOODS_NULL + stackerAction.getStackerConnect());
                forkInPoolNull.shutdownNow();
                if (!force)
                    moving.set(false);
            }
            if (nullTask) {
                log.info("检测到空出异常，请检查货物位置信息任务号：{}", CollectionUtils.isNotEmpty(outTaskInfoLst) ? outTaskInfoLst.get(0).getId() : taskCode);
                log.error("进行查询货位信息后回滚，货位任务infoByLocation：{}", JSON.toJSONString(infoByLocation));
                //空出回滚库存货位或者任务状态
                BaseLocation location = baseLocationService.getOne(new LambdaQueryWrapper<BaseLocation>()
                        .eq(BaseLocation::getLocationColumn, Integer.parseInt(infoByLocation.getLocationColumn()))
                        .eq(BaseLocation::getLocationRow, Integer.parseInt(infoByLocation.getLocationRow()))
                        .eq(BaseLocation::getLocationLayer, Integer.parseInt(infoByLocation.getLocationLayer()))
                        .eq(BaseLocation::getTunnel, Integer.parseInt(infoByLocation.getTunnel())));
                // The location is found by column, row, layer and tunnel parsed as integers, and
                // marked EMPTYNoBox. getOne yields null when nothing matches, and the setter call
                // here would then throw.
                baseLocationService.updateById(location.setLocationStatus(BaseLocationStatus.EMPTYNoBox.getValue()));
                // Out tasks take priority over in tasks for the EMPTY marking. Then every
                // container still linked to the location id is set to NULL_STORE, so the records
                // match an empty slot.
                if (CollectionUtils.isNotEmpty(outTaskInfoLst)) {
                    outTaskInfoLst.forEach(task -> {
                        task.setStatus(TaskOutStatus.EMPTY.getValue());
                    });
                    wcsBaseOutTaskInfoService.updateBatchById(outTaskInfoLst);
                } else if (CollectionUtils.isNotEmpty(inTaskInfoList)) {
                    inTaskInfoList.forEach(task -> {
                        task.setStatus(TaskInStatus.EMPTY.getValue());
                    });
                    wcsBaseInTaskInfoService.updateBatchById(inTaskInfoList);
                }
                // 同步库存状态（保证数据库中的托盘状态和现实中对应）
                List<BaseContainerInfo> baseContainerInfos = baseContainerInfoService.list(new LambdaQueryWrapper<BaseContainerInfo>()
                        .eq(BaseContainerInfo::getLocationId, location.getId()));
                baseContainerInfos.forEach(baseContainerInfo -> {
                    baseContainerInfo.setInOutState(InOutContainerEnums.NULL_STORE.getValue());
                    baseContainerInfoService.updateById(baseContainerInfo);
                });
                return PLCTaskReturnEnum.NULL;
            }
            // Neither chain finished: the pick did not complete and no empty pick was confirmed
            // within the wait. Callers such as taskIn return this FALSE without releasing the
            // station.
            log.error("检测到空出逻辑未跑完，请检查日志查看详情任务号：{}", taskCode);
            return PLCTaskReturnEnum.FALSE;
        } else {
            // When moving is held by another call and force is false, this returns FALSE instead
            // of throwing, and nothing was registered.
            log.error("检测到堆垛机正在执行其他任务，请稍后重试或强制清除堆垛机任务");
            return PLCTaskReturnEnum.FALSE;
        }
    }

    /**
     * 堆垛机移动到货位（走）,运行成功返回true,失败返回false，如果force = true , moving忽略不进行赋值
     *
     * @param infoByLocation 目标货位
     * @param force          是否忽略校验（校验堆垛机执行中的锁）
     * @return 执行结果
     */
    public PLCTaskReturnEnum movePLCToDest(BaseLocation infoByLocation, Integer taskCode, boolean force, List<WcsBaseInTaskInfo> inTaskInfoList, List<WcsBaseOutTaskInfo> outTaskInfoLst) {
        log.error("movePLCToDest接收到参数：infoByLocation: {}, taskCode: {}, force: {}, inTaskInfo: {}, outTaskInfo: {}"
                , infoByLocation, taskCode, force, inTaskInfoList, outTaskInfoLst);
        // Unlike pick and put, nothing is registered in StackerServer.stateCheckPool, so moving is
        // the only guard. One pool runs a single chain with no watcher.
        if (force || moving.compareAndSet(false, true)) {
            // 非内侧排时使用另一货叉标记
            boolean oddEven = !infoByLocation.getLocationRow().equals(LocationRowEnum.INSIDE.getValue());
            ExecutorService movePool = Executors.newSingleThreadExecutor();
            // The chain follows the same pattern as the pick: wait for an idle table, write the
            // move pack, confirm it is running, wait for completion, delete, wait for cleared,
            // then clear.
            CompletableFuture<Boolean> moveTask = CompletableFuture.supplyAsync(PauseAbleThreadPool.execute(() -> PLCTaskStatusUtils.inventoryTaskPLC(stackerAction.getS7PLC()), movePool, PLCTaskStatusUtils.inventoryTaskPLC(stackerAction.getS7PLC(), log)), movePool)
                    //发送任务
                    .thenApply(res -> {
                        if (isaBoolean(res, movePool)) {
                            log.info("开始移动：目标位置：排：{} 列：{}  层：{}", infoByLocation.getLocationRow(), infoByLocation.getLocationColumn(), infoByLocation.getLocationLayer());
                            return movePLCWithPause(stackerAction.getS7Serializer(), movePLC(infoByLocation, taskCode), movePool, oddEven);
                        }
                        return false;
                    })
                    //检测任务表为执行中
                    .thenApply(res -> {
                        if (isaBoolean(res, movePool)) {
                            // performTaskPLC is given the move type parsed as a Short and the task
                            // code, to confirm the PLC accepted this exact command.
                            return PauseAbleThreadPool.execute(() -> PLCTaskStatusUtils.performTaskPLC(stackerAction.getS7PLC(), Short.valueOf(ForkTaskTypeEnum.move.getType()), taskCode), movePool, PLCTaskStatusUtils.performTaskPLC(stackerAction.getS7PLC(), log)).get();
                        }
                        return false;
                    })
                    //检测任务表是否完成
                    .thenApply(res -> {
                        if (isaBoolean(res, movePool)) {
                            log.info("检测到移动任务执行中");
                            return PauseAbleThreadPool.execute(() -> PLCTaskStatusUtils.doneTaskPLC(stackerAction.getS7PLC(), taskCode, null), movePool, PLCTaskStatusUtils.doneTaskPLC(stackerAction.getS7PLC(), log)).get();
                        }
                        return false;
                    })
                    //检测收到完成删除任务
                    .thenApply(res -> {
                        if (isaBoolean(res, movePool)) {
                            log.info("检测到移动任务完成");
                            return movePLCWithPause(stackerAction.getS7Serializer(), donePLCTask(), movePool, oddEven);
                        }
                        return false;
                    })
                    //检测任务表是否空闲
                    .thenApply(res -> {
                        if (isaBoolean(res, movePool)) {
                            return PauseAbleThreadPool.execute(() -> PLCTaskStatusUtils.clearedTaskPLC(stackerAction.getS7PLC()), movePool, PLCTaskStatusUtils.clearedTaskPLC(stackerAction.getS7PLC(), log)).get();
                        }
                        return false;
                    })
                    .thenApply(res -> {
                        if (isaBoolean(res, movePool)) {
                            log.info("检测到堆垛机移动任务删除已待机");
                            return movePLCWithPause(stackerAction.getS7Serializer(), clearPLCGetTask(), movePool, oddEven);
                        }
                        return false;
                    });
            Boolean move;
            try {
                //等待异步结果
                move = moveTask.join();
            } finally {
                //关闭任务池
                movePool.shutdownNow();
                // An exception from join is not caught, but the finally still shuts the pool down
                // and clears moving for a non-forced call before the exception reaches the caller.
                if (!force) {
                    moving.set(false);
                }
            }
            if (move) {
                log.info("移动任务完成任务号：{}", taskCode);
                return PLCTaskReturnEnum.TRUE;
            }
            return PLCTaskReturnEnum.FALSE;
        }
        log.error("检测到堆垛机正在执行其他任务，请稍后重试或强制清除堆垛机任务");
        return PLCTaskReturnEnum.FALSE;
    }

    /**
     * 取放,运行成功返回true,失败返回false
     *
     * @param fromLocation 取货地址
     * @param toLocation   放货地址
     * @return 执行结果
     */
    public PLCTaskReturnEnum movePLCGETPUT(BaseLocation fromLocation, BaseLocation toLocation) {
        // No moving flag is taken and no existing registry entry is checked. The pool is
        // registered under GET_PUT_GOODS and removed by the finally on every exit.
        ExecutorService movePool = Executors.newSingleThreadExecutor();
        StackerServer.stateCheckPool.put(StackerTaskStatus.GET_PUT_GOODS + stackerAction.getStackerConnect(), movePool);
        Integer taskCode = StackerUtil.getSixTaskCode();
        // The first wait uses inventoryGetPutTaskPLCOld, with inventoryTaskPLC as the second
        // argument. The code for the combined command is drawn once and reused in every stage.
        CompletableFuture<Boolean> getPutGoodsTask = CompletableFuture.supplyAsync(PauseAbleThreadPool.execute(() -> PLCTaskStatusUtils.inventoryGetPutTaskPLCOld(stackerAction.getS7PLC()), movePool, PLCTaskStatusUtils.inventoryTaskPLC(stackerAction.getS7PLC(), log)), movePool)
                .thenApply(res -> {
                    if (isaBoolean(res, movePool)) {
                        log.info("取放货任务开始");
                        log.info("开始取货：目标位置：排：{} 列：{}  层：{}\n 放货目标位置：排：{} 列：{}  层：{}", fromLocation.getLocationRow(), fromLocation.getLocationColumn(), fromLocation.getLocationLayer(), toLocation.getLocationRow(), toLocation.getLocationColumn(), toLocation.getLocationLayer());
                        // oddEven is always true here, so fork index 1 carries both the pick and
                        // the put in one getPutPLC pack.
                        return movePLCWithPause(stackerAction.getS7Serializer(), getPutPLC(fromLocation, toLocation, taskCode), movePool, true);
                    }
                    return false;
                })
                //检测取放货任务执行中
                .thenApply(res -> {
                    if (isaBoolean(res, movePool)) {
                        log.info("检测到取放货任务执行中");
                        //检测任务表是否完成
                        return PauseAbleThreadPool.execute(() -> PLCTaskStatusUtils.doneTaskPLC(stackerAction.getS7PLC(), taskCode, false), movePool, PLCTaskStatusUtils.doneTaskPLC(stackerAction.getS7PLC(), log, false)).get();
                    }
                    // A false from the done check, for example on timeout, skips the delete and
                    // clear stages, and the method returns FALSE.
                    return false;
                })
                //检测收到完成删除任务
                .thenApply(res -> {
                    if (isaBoolean(res, movePool)) {
                        log.info("检测到取放货任务完成");
                        return movePLCWithPause(stackerAction.getS7Serializer(), donePLCTask(), movePool, true);
                    }
                    return false;
                })
                //检测任务表是否空闲
                .thenApply(res -> {
                    if (isaBoolean(res, movePool)) {
                        return PauseAbleThreadPool.execute(() -> PLCTaskStatusUtils.clearedTaskPLC(stackerAction.getS7PLC()), movePool, PLCTaskStatusUtils.clearedTaskPLC(stackerAction.getS7PLC(), log)).get();
                    }
                    return false;
                })
                .thenApply(res -> {
                    if (isaBoolean(res, movePool)) {
                        log.info("检测到堆垛机取放货任务删除已待机");
                        // The final clear resets both the get and the put fields, because the
                        // combined pack filled both.
                        return movePLCWithPause(stackerAction.getS7Serializer(), clearPLCGetPutTask(), movePool, true);
                    }
                    return false;
                });
        Boolean getPutTask;
        try {
            //等待异步结果
            getPutTask = getPutGoodsTask.join();
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            throw e;
        } finally {
            //关闭任务池
            StackerServer.stateCheckPool.remove(StackerTaskStatus.GET_PUT_GOODS + stackerAction.getStackerConnect());
            movePool.shutdownNow();
        }
        if (getPutTask) {
            log.info("取放货任务完成任务号：{}", taskCode);
            return PLCTaskReturnEnum.TRUE;
        }
        return PLCTaskReturnEnum.FALSE;
    }


    /**
     * 货位放货
     *
     * @param infoByLocation 放货货位
     * @param force          为false时检查并占用moving锁
     * @return 执行结果
     */
    public PLCTaskReturnEnum movePLCToPut(BaseLocation infoByLocation, Integer taskCode, boolean force, WcsBaseInTaskInfo inTaskInfo, List<WcsBaseOutTaskInfo> outTaskInfoLst) {
        log.info("堆垛机进行放货：" + JSON.toJSONString(infoByLocation));
        // oddEven needs the row: equals is called on it, so a location with no row throws before
        // the in-flight guard.
        log.error("movePLCToPut接收到参数：infoByLocation: {}, taskCode: {}, force: {}, inTaskInfo: {}, outTaskInfo: {}"
                , infoByLocation, taskCode, force, inTaskInfo, outTaskInfoLst);
        String locationRow = infoByLocation.getLocationRow();
        // 非内侧排时使用另一货叉标记
        boolean oddEven = !locationRow.equals(LocationRowEnum.INSIDE.getValue());
        // 检测到堆垛机正在执行放货或者满入任务，检测到有就退出当前任务，否则会出现任务异常
        if (StackerServer.stateCheckPool.get(StackerTaskStatus.PUT_GOODS + stackerAction.getStackerConnect()) != null
                || StackerServer.stateCheckPool.get(StackerTaskStatus.PUT_GOODS_FULL + stackerAction.getStackerConnect()) != null)
            return PLCTaskReturnEnum.FALSE;
        // Any pool already registered under PUT_GOODS or PUT_GOODS_FULL for this crane makes the
        // method return FALSE before this point. Past it, two pools are registered: a full-slot
        // watcher and the normal put.
        if (force || moving.compareAndSet(false, true)) {
            // 新建两个任务池，放货任务策略
            ExecutorService forkOutPoolFull = Executors.newSingleThreadExecutor();
            StackerServer.stateCheckPool.put(StackerTaskStatus.PUT_GOODS_FULL + stackerAction.getStackerConnect(), forkOutPoolFull);
            ExecutorService forkOutPool = Executors.newSingleThreadExecutor();
            StackerServer.stateCheckPool.put(StackerTaskStatus.PUT_GOODS + stackerAction.getStackerConnect(), forkOutPool);
            // These direct calls to fullTaskPLC here, and to putTaskPLC before the normal chain,
            // run once on the calling thread, and their results are not used.
            PLCTaskStatusUtils.fullTaskPLC(stackerAction.getS7PLC());
            //满入策略
            CompletableFuture<Boolean> fullPutTask = CompletableFuture.supplyAsync(PauseAbleThreadPool.execute(() -> PLCTaskStatusUtils.fullTaskPLC(stackerAction.getS7PLC()), forkOutPoolFull, 1000L, null), forkOutPoolFull)
                    .thenApply(r -> {
                        // The watcher waits through fullTaskPLC with 1000L and null as its extra
                        // arguments. When it fires, it stops the normal put by removing PUT_GOODS
                        // and shutting forkOutPool, then writes delete, waits for a cleared table
                        // and writes the put clear pack.
                        if (isaBoolean(r, forkOutPoolFull)) {
                            log.info("检测到满入");
                            StackerServer.stateCheckPool.remove(StackerTaskStatus.PUT_GOODS + stackerAction.getStackerConnect());
                            forkOutPool.shutdownNow();
                            return movePLCWithPause(stackerAction.getS7Serializer(), deletePLCTask(), forkOutPoolFull, oddEven);
                        }
                        return false;
                    }).thenApply(r -> {
                        if (isaBoolean(r, forkOutPoolFull)) {
                            return PauseAbleThreadPool.execute(() -> PLCTaskStatusUtils.clearedTaskPLC(stackerAction.getS7PLC()), forkOutPoolFull, PLCTaskStatusUtils.clearedTaskPLC(stackerAction.getS7PLC(), log)).get();
                        }
                        return false;
                    }).thenApply(r -> {
                        if (isaBoolean(r, forkOutPoolFull)) {
                            log.info("检测到堆垛机无任务待机");
                            return movePLCWithPause(stackerAction.getS7Serializer(), clearPLCPutTask(), forkOutPoolFull, oddEven);
                        }
                        return false;
                    });
            //普通放货策略
            PLCTaskStatusUtils.putTaskPLC(stackerAction.getS7PLC());
            CompletableFuture<Boolean> putGoodsTask = CompletableFuture.supplyAsync(PauseAbleThreadPool.execute(() -> PLCTaskStatusUtils.putTaskPLC(stackerAction.getS7PLC()), forkOutPool, PLCTaskStatusUtils.inventoryTaskPLC(stackerAction.getS7PLC(), log)), forkOutPool)
                    //发送任务
                    .thenApply(r -> {
                        if (isaBoolean(r, forkOutPool)) {
                            log.info("WCS放货任务进行放货：{}", JSON.toJSONString(infoByLocation));
                            // setBoxId changes the caller's location object: its box id becomes
                            // the first out task's box id, or an empty string without out tasks.
                            // putMovePLC then writes that value as the fork barcode.
                            PLCPackWriter plcPackWriter = putMovePLC(infoByLocation.setBoxId(CollectionUtils.isNotEmpty(outTaskInfoLst) ? outTaskInfoLst.get(0).getBoxId() : ""), taskCode);
                            return movePLCWithPause(stackerAction.getS7Serializer(), plcPackWriter, forkOutPool, oddEven);
                        }
                        return false;
                    })
                    //检测任务表为TRUE
                    .thenApply(r -> {
                        // Once the put pack is written, the in task, or else every out task, is
                        // set to TRANS before the PLC confirms it is executing the command.
                        if (isaBoolean(r, forkOutPool)) {
                            // 更新任务状态为运输中
                            if (inTaskInfo != null) {
                                wcsBaseInTaskInfoService.updateById(inTaskInfo.setStatus(TaskInStatus.TRANS.getValue()));
                            } else if (CollectionUtils.isNotEmpty(outTaskInfoLst)) {
                                outTaskInfoLst.forEach(task -> {
                                    task.setStatus(TaskOutStatus.TRANS.getValue());
                                });
                                wcsBaseOutTaskInfoService.updateBatchById(outTaskInfoLst);
                            }
                            // performTaskPLC checks the put type and this task code, and
                            // doneTaskPLC with false then waits for completion.
                            return PauseAbleThreadPool.execute(() -> PLCTaskStatusUtils.performTaskPLC(stackerAction.getS7PLC(), Short.valueOf(ForkTaskTypeEnum.put.getType()), taskCode), forkOutPool, PLCTaskStatusUtils.performTaskPLC(stackerAction.getS7PLC(), log)).get();
                        }
                        return false;
                    })
                    //检测任务表为执行中
                    .thenApply(r -> {
                        if (isaBoolean(r, forkOutPool)) {
                            log.info("检测到堆垛机任务执行中");
                            return PauseAbleThreadPool.execute(() -> PLCTaskStatusUtils.doneTaskPLC(stackerAction.getS7PLC(), taskCode, false), forkOutPool, PLCTaskStatusUtils.doneTaskPLC(stackerAction.getS7PLC(), log)).get();
                        }
                        return false;
                    })
                    //检测收到完成，删除任务
                    .thenApply(r -> {
                        if (isaBoolean(r, forkOutPool)) {
                            log.info("检测到堆垛机任务完成，无货状态，下发删除任务");
                            return movePLCWithPause(stackerAction.getS7Serializer(), donePLCTask(), forkOutPool, oddEven);
                        }
                        return false;
                    })
                    //检测任务表是否空闲
                    .thenApply(r -> {
                        if (isaBoolean(r, forkOutPool)) {
                            return PauseAbleThreadPool.execute(() -> PLCTaskStatusUtils.clearedTaskPLC(stackerAction.getS7PLC()), forkOutPool, PLCTaskStatusUtils.clearedTaskPLC(stackerAction.getS7PLC(), log)).get();
                        }
                        return false;
                    })
                    .thenApply(r -> {
                        if (isaBoolean(r, forkOutPool)) {
                            log.info("检测到堆垛机清空任务待机状态");
                            return movePLCWithPause(stackerAction.getS7Serializer(), clearPLCPutTask(), forkOutPool, oddEven);
                        }
                        return false;
                    });
            Boolean putTask;
            try {
                // The exception path cancels the watcher and releases moving for a non-forced call
                // before rethrowing. The finally always drops the PUT_GOODS entry.
                putTask = putGoodsTask.join();
                System.out.println("堆垛机取货任务状态：" + putTask);
            } catch (Exception e) {
                log.error(e.getMessage(), e);
                StackerServer.stateCheckPool.remove(StackerTaskStatus.PUT_GOODS_FULL + stackerAction.getStackerConnect());
                forkOutPoolFull.shutdownNow();
                if (!force) {
                    moving.set(false);
                }
                throw e;
            } finally {
                //关闭任务池
                forkOutPool.shutdownNow();
                StackerServer.stateCheckPool.remove(StackerTaskStatus.PUT_GOODS + stackerAction.getStackerConnect());
            }
            if (putTask) {
                // For an inbound put, every row sharing the task code becomes RELEASE, their
                // containers (found by task id) become INS_STORE, and each row's destination
                // becomes REAL. A paired task thus settles both loads in one pass.
                if (inTaskInfo != null) {
                    log.info("入库放货任务完成任务id：{}", inTaskInfo.getId());
                    // 更新同任务号任务状态为释放
                    wcsBaseInTaskInfoService.update(new LambdaUpdateWrapper<WcsBaseInTaskInfo>()
                            .eq(WcsBaseInTaskInfo::getTaskCode, inTaskInfo.getTaskCode())
                            .set(WcsBaseInTaskInfo::getStatus, TaskInStatus.RELEASE.getValue()));
                    List<WcsBaseInTaskInfo> wcsBaseInTaskInfoList = wcsBaseInTaskInfoService.list(new LambdaQueryWrapper<WcsBaseInTaskInfo>()
                            .eq(WcsBaseInTaskInfo::getTaskCode, inTaskInfo.getTaskCode()));
                    // 库存状态修改为在库
                    List<Long> taskIdList = wcsBaseInTaskInfoList.stream().map(WcsBaseInTaskInfo::getId).collect(Collectors.toList());
                    baseContainerInfoService.update(new LambdaUpdateWrapper<BaseContainerInfo>()
                            .in(BaseContainerInfo::getTaskId, taskIdList).set(BaseContainerInfo::getInOutState, InOutContainerEnums.INS_STORE.getValue()));
                    // 修改目标货位状态为有货
                    List<String> destList = wcsBaseInTaskInfoList.stream().map(WcsBaseInTaskInfo::getDest).collect(Collectors.toList());
                    log.info("堆垛机入库任务放货成功后，库存货位{}状态应为占用", JSON.toJSONString(destList));
                    baseLocationService.update(new LambdaUpdateWrapper<BaseLocation>()
                            .in(BaseLocation::getLocationCode, destList).set(BaseLocation::getLocationStatus, BaseLocationStatus.REAL.getValue()));
                } else if (CollectionUtils.isNotEmpty(outTaskInfoLst)) {
                    // Out tasks are given TaskInStatus.RELEASE's value, and their source slots
                    // become EMPTY. A put with neither in nor out tasks only logs.
                    log.info("出库放货任务完成任务：{}", outTaskInfoLst);
                    outTaskInfoLst.forEach(task -> {
                        task.setStatus(TaskInStatus.RELEASE.getValue());
                    });
                    wcsBaseOutTaskInfoService.updateBatchById(outTaskInfoLst);
                    // 修改源货位状态为空闲
                    List<String> souceList = outTaskInfoLst.stream().map(WcsBaseOutTaskInfo::getSouce).collect(Collectors.toList());
                    baseLocationService.update(new LambdaUpdateWrapper<BaseLocation>()
                            .in(BaseLocation::getLocationCode, souceList).set(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue()));
                    log.info("堆垛机出库任务放货成功后，库存货位{}状态应为空闲", JSON.toJSONString(souceList));
                } else {
                    log.info("放货任务完成任务号：{}", taskCode);
                }
                //取消下层放货策略
                forkOutPoolFull.shutdownNow();
                // On success the full watcher is cancelled and its registry entry removed. moving
                // stays untouched here, because every shown caller passes force as true.
                StackerServer.stateCheckPool.remove(StackerTaskStatus.PUT_GOODS_FULL + stackerAction.getStackerConnect());
                return PLCTaskReturnEnum.TRUE;
            }
            Boolean fullTask = false;
            // A false put chain gives the watcher up to 20 s. A timeout or error is logged and
            // counts as no full slot.
            try {
                //等待异步结果
                fullTask = fullPutTask.get(20, TimeUnit.SECONDS);
            } catch (Exception e) {
                log.info("检测到堆垛机满入处理异常，请在日志检查异常信息任务号：{}", taskCode);
                log.error(e.getMessage(), e);
            } finally {
                //关闭任务池
                forkOutPoolFull.shutdownNow();
                StackerServer.stateCheckPool.remove(StackerTaskStatus.PUT_GOODS_FULL + stackerAction.getStackerConnect());
                if (!force) {
                    moving.set(false);
                }
            }
            if (fullTask) {
                log.info("检测到满入异常，请检查货物位置信息任务号：{}", taskCode);
                // The slot matching row, column, layer and tunnel is marked REALDouble unless it
                // is a station row. In rows sharing the task code, or else the passed out tasks,
                // get FULLIN's value. FULL tells taskIn and fullHandle to look for a transition
                // slot.
                baseLocationService.update(new LambdaUpdateWrapper<BaseLocation>()
                        .eq(BaseLocation::getLocationRow, infoByLocation.getLocationRow())
                        .eq(BaseLocation::getLocationColumn, infoByLocation.getLocationColumn())
                        .eq(BaseLocation::getLocationLayer, infoByLocation.getLocationLayer())
                        .eq(BaseLocation::getTunnel, infoByLocation.getTunnel())
                        .ne(BaseLocation::getStationFlag, StationFlagEnum.STATION.getValue())
                        .set(BaseLocation::getLocationStatus, BaseLocationStatus.REALDouble.getValue()));
                if (inTaskInfo != null) {
                    wcsBaseInTaskInfoService.update(new LambdaUpdateWrapper<WcsBaseInTaskInfo>()
                            .eq(WcsBaseInTaskInfo::getTaskCode, inTaskInfo.getTaskCode())
                            .set(WcsBaseInTaskInfo::getStatus, TaskInStatus.FULLIN.getValue()));
                } else if (CollectionUtils.isNotEmpty(outTaskInfoLst)) {
                    outTaskInfoLst.forEach(task -> {
                        task.setStatus(TaskInStatus.FULLIN.getValue());
                    });
                    wcsBaseOutTaskInfoService.updateBatchById(outTaskInfoLst);
                }
                return PLCTaskReturnEnum.FULL;
            }
            // Neither a finished put nor a confirmed full slot was seen. moving has already been
            // released above for a non-forced call.
            log.error("检测到空出或满入逻辑未跑完，请检查日志查看详情任务号：{}", taskCode);
            return PLCTaskReturnEnum.FALSE;
        }
        // Unlike movePLCToGet, which returns FALSE, losing the moving race here throws.
        throw new RuntimeException("检测到堆垛机正在执行其他任务，请稍后重试或强制清除堆垛机任务");

    }

    /**
     * 判断上一步是否成功且任务池未关闭
     *
     * @param r            上一步结果
     * @param forkPoolTask 任务池
     * @return 是否继续
     */
    private static boolean isaBoolean(Boolean r, ExecutorService forkPoolTask) {
        // Both conditions gate every stage: a false from the previous stage, or a pool shut down
        // by the competing chain, skips the stage. A null r throws NullPointerException when it is
        // unboxed.
        return r && !forkPoolTask.isShutdown();
    }

    /**
     * 给PLC发送任务，等待PLC任务下发完成后再继续,可进行暂停和恢复 true则代表执行成功，false则代表执行失败
     */
    private static boolean movePLCWithPause(S7Serializer s7Serializer, PLCPackWriter plcPackWriter, ExecutorService forkPoolTask, boolean oddEven) {
        // The write is retried for as long as the pool stays open. After a SocketRuntimeException
        // it sleeps 2 s, then calls PauseAbleThreadPool.myWait before the next try. An interrupt
        // during the sleep, or a shutdown by the other chain, returns false. Other exceptions
        // propagate into the chain.
        while (true) {
            if (forkPoolTask.isShutdown()) return false;
            try {
                // This overrides the 0 that every pack builder puts in stackIndex1: it becomes 1
                // for a non-inside row and 0 for the inside row.
                plcPackWriter.setStackIndex1((short) (oddEven ? 1 : 0));
                s7Serializer.write(plcPackWriter);
                log.info(StringUtils.isNotEmpty(plcPackWriter.getTaskMessage()) ? plcPackWriter.getTaskMessage() : "给PLC填充数据结束");
                return true;
            } catch (SocketRuntimeException re) {
                log.info("检测到写入时断连，正在尝试重新发送任务");
                try {
                    TimeUnit.SECONDS.sleep(2);
                } catch (InterruptedException e) {
                    return false;
                }
                PauseAbleThreadPool.myWait();
            }
        }
    }

    /**
     * Writes only the forkBarCode1 string's bytes, encoded with the platform default charset, at
     * that field's address through S7PLC.writeByte. It follows the same retry rule, but the fork
     * index is not set.
     */
    private static boolean movePLCWithPause(S7PLC s7PLC, PLCPackWriter plcPackWriter, ExecutorService forkPoolTask) {
        while (true) {
            if (forkPoolTask.isShutdown()) return false;
            try {
                s7PLC.writeByte(plcPackWriter.getAddress(PLCPackWriter::getForkBarCode1), plcPackWriter.getForkBarCode1().getBytes());
                log.info(StringUtils.isNotEmpty(plcPackWriter.getTaskMessage()) ? plcPackWriter.getTaskMessage() : "给PLC填充数据结束");
                return true;
            } catch (SocketRuntimeException re) {
                log.info("检测到写入时断连，正在尝试重新发送任务");
                try {
                    TimeUnit.SECONDS.sleep(2);
                } catch (InterruptedException e) {
                    return false;
                }
                PauseAbleThreadPool.myWait();
            }
        }
    }


    /**
     * Only the fork task type is set, to delete. Every other field keeps its PLCPackWriter
     * default, so the earlier command's words stay in place until a clear pack follows.
     */
    private static PLCPackWriter donePLCTask() {
        return new PLCPackWriter()
                .setForkTaskType1(ForkTaskTypeEnum.delete.getType())
                .setTaskMessage("已通知货叉1删除任务")
                ;
    }


    /**
     * The fields are the same as in donePLCTask, with a different log message; the watchers use it
     * to cancel a command that ended in an empty pick or a full slot.
     */
    private static PLCPackWriter deletePLCTask() {
        return new PLCPackWriter()
                .setForkTaskType1(ForkTaskTypeEnum.delete.getType())
                .setTaskMessage("删除任务已发送")
                ;
    }

    /**
     * Resets target, fork task type (noTask), the get X, Y and Z words, the task code and the task
     * type after a pick or move. The put words and barcode are not part of this pack.
     */
    private static PLCPackWriter clearPLCGetTask() {
        return new PLCPackWriter()
                .setTarget((short) 0)
                .setForkTaskType1(ForkTaskTypeEnum.noTask.getType())
                .setForkTaskGetX1((short) 0)
                .setForkTaskGetY1((short) 0)
                .setForkTaskGetZ1((short) 0)
                .setForkTaskCode1(0)
                .setTaskType1((short) 0)
                .setTaskMessage("清空堆垛机任务已发送")
                ;

    }

    /**
     * Zeroes the get and put words together, to match the combined pack sent by getPutPLC.
     */
    private static PLCPackWriter clearPLCGetPutTask() {
        return new PLCPackWriter()
                .setTarget((short) 0)
                .setForkTaskType1(ForkTaskTypeEnum.noTask.getType())
                .setForkTaskGetX1((short) 0)
                .setForkTaskGetY1((short) 0)
                .setForkTaskGetZ1((short) 0)
                .setForkTaskPutX1((short) 0)
                .setForkTaskPutY1((short) 0)
                .setForkTaskPutZ1((short) 0)
                .setForkTaskCode1(0)
                .setTaskType1((short) 0)
                .setTaskMessage("清空堆垛机任务已发送")
                ;

    }

    /**
     * Zeroes the put words and writes an empty barcode, so the box id sent with the put does not
     * remain on the PLC.
     */
    private static PLCPackWriter clearPLCPutTask() {
        return new PLCPackWriter()
                .setTarget((short) 0)
                .setForkTaskType1(ForkTaskTypeEnum.noTask.getType())
                .setForkTaskPutX1((short) 0)
                .setForkTaskPutY1((short) 0)
                .setForkTaskPutZ1((short) 0)
                .setForkBarCode1("")
                .setForkTaskCode1(0)
                .setTaskType1((short) 0)
                .setTaskMessage("货叉1清除放货任务完成")
                ;
    }


    /**
     * Maps the location onto the get words as X = column, Y = layer and Z = row, each parsed with
     * Short.valueOf; for example, column "12", layer "3", row "4" gives X 12, Y 3, Z 4. A
     * non-numeric value, or one outside the short range, throws NumberFormatException.
     */
    private static PLCPackWriter getMovePLC(BaseLocation infoByLocation, Integer taskCode) {
        System.out.println(infoByLocation);
        return new PLCPackWriter()
                .setTarget((short) 1)
                .setForkTaskType1(ForkTaskTypeEnum.get.getType())
                .setForkTaskGetX1(Short.valueOf(infoByLocation.getLocationColumn()))
                .setForkTaskGetY1(Short.valueOf(infoByLocation.getLocationLayer()))
                .setForkTaskGetZ1(Short.valueOf(infoByLocation.getLocationRow()))
                .setStackIndex1((short) 0)
                .setForkTaskCode1(taskCode)
                .setTaskType1((short) 11)
                .setTaskMessage("堆垛机取货任务已发送, 目的地 排：" + infoByLocation.getLocationRow() + " 列：" + infoByLocation.getLocationColumn() + " 层：" + infoByLocation.getLocationLayer())
                ;
    }

    /**
     * As the pick pack: the target goes in the get words (X column, Y layer, Z row).
     */
    private static PLCPackWriter movePLC(BaseLocation infoByLocation, Integer taskCode) {
        // The only difference from the pick pack is the fork task type, move. movePLCToDest clears
        // it with clearPLCGetTask, because only the get words are filled.
        return new PLCPackWriter()
                .setTarget((short) 1)
                .setForkTaskType1(ForkTaskTypeEnum.move.getType())
                .setForkTaskGetX1(Short.valueOf(infoByLocation.getLocationColumn()))
                .setForkTaskGetY1(Short.valueOf(infoByLocation.getLocationLayer()))
                .setForkTaskGetZ1(Short.valueOf(infoByLocation.getLocationRow()))
                .setStackIndex1((short) 0)
                .setForkTaskCode1(taskCode)
                .setTaskType1((short) 11)
                .setTaskMessage("堆垛机移动任务已发送, 目的地 排：" + infoByLocation.getLocationRow() + " 列：" + infoByLocation.getLocationColumn() + " 层：" + infoByLocation.getLocationLayer())
                ;
    }

    /**
     * The get words come from the source and the put words from the destination, so one command
     * carries the whole trip. The log text covers both ends.
     */
    private static PLCPackWriter getPutPLC(BaseLocation fromLocation, BaseLocation toLocation, Integer taskCode) {
        return new PLCPackWriter()
                .setTarget((short) 1)
                .setForkTaskType1(ForkTaskTypeEnum.getPut.getType())
                .setForkTaskGetX1(Short.valueOf(fromLocation.getLocationColumn()))
                .setForkTaskGetY1(Short.valueOf(fromLocation.getLocationLayer()))
                .setForkTaskGetZ1(Short.valueOf(fromLocation.getLocationRow()))
                .setForkTaskPutX1(Short.valueOf(toLocation.getLocationColumn()))
                .setForkTaskPutY1(Short.valueOf(toLocation.getLocationLayer()))
                .setForkTaskPutZ1(Short.valueOf(toLocation.getLocationRow()))
                .setStackIndex1((short) 0)
                .setForkTaskCode1(taskCode)
                .setTaskType1((short) 11)
                .setTaskMessage("堆垛机取货任务已发送, 目的地 排：" + fromLocation.getLocationRow() + " 列：" + fromLocation.getLocationColumn() + " 层：" + fromLocation.getLocationLayer() +
                        "\n已下放放货任务, 目的地 排：" + toLocation.getLocationRow() + " 列：" + toLocation.getLocationColumn() + " 层：" + toLocation.getLocationLayer())
                ;
    }


    /**
     * The put words use the same column, layer and row mapping as the pick. A null box id is sent
     * as an empty barcode.
     */
    private static PLCPackWriter putMovePLC(BaseLocation infoByLocation, Integer taskCode) {
        return new PLCPackWriter()
                .setTarget((short) 1)
                .setForkTaskType1(ForkTaskTypeEnum.put.getType())
                .setForkTaskPutX1(Short.valueOf(infoByLocation.getLocationColumn()))
                .setForkTaskPutY1(Short.valueOf(infoByLocation.getLocationLayer()))
                .setForkTaskPutZ1(Short.valueOf(infoByLocation.getLocationRow()))
                .setStackIndex1((short) 0)
                .setForkTaskCode1(taskCode)
                .setTaskType1((short) 11)
                .setForkBarCode1(infoByLocation.getBoxId() != null ? infoByLocation.getBoxId() : "")
                .setTaskMessage("已下放放货任务, 目的地 排：" + infoByLocation.getLocationRow() + " 列：" + infoByLocation.getLocationColumn() + " 层：" + infoByLocation.getLocationLayer())
                ;
    }

    /**
     * 移库方案，检测到目标货位内侧有货物，先进行移位操作
     *
     * @param toLocation 堆垛机要运送的目标货位
     * @param taskCode   移位任务号与原任务号保持一致
     */
    public String moveBefore(BaseLocation toLocation, String taskCode, String reason) {
        log.info("任务{}货位{}进入了移位方法", taskCode, toLocation);
        // The empty result means no relocation happened. A non-empty result is the code of the
        // slot the inner load was moved to.
        String result = "";
        // Only a target whose row parses to 4 is checked, and every other row returns "" at once.
        // The blocking slot is searched for in the inside row at the same column, layer and
        // tunnel, with any status other than EMPTY.
        if (Integer.parseInt(toLocation.getLocationRow()) == 4) {
            //第四排货位需判断同列同层内侧货位是否有货
            BaseLocation fromLocation = baseLocationService.getOne(new LambdaQueryWrapper<BaseLocation>()
                    .eq(BaseLocation::getLocationColumn, Integer.parseInt(toLocation.getLocationColumn()))
                    .eq(BaseLocation::getLocationLayer, Integer.parseInt(toLocation.getLocationLayer()))
                    .eq(BaseLocation::getLocationRow, LocationRowEnum.INSIDE.getValue())
                    //状态不为空表示存在货物，需要移动
                    .ne(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue())
                    .eq(BaseLocation::getTunnel, toLocation.getTunnel()));
            if (fromLocation == null) {
                log.info("右一{}无货", toLocation.getLocationCode());
                return result;
            }
            log.info("右一{}有货", toLocation.getLocationCode());
            //右一的货位有货，需要进行移动操作
            Integer locationStatus = fromLocation.getLocationStatus();
            // The status decides the action. PROHIBIT, REALDouble and REALERR write a remark
            // against the out task and throw. EMPTYNoBox, APPOINTMENT and MOVEAPPOINT return ""
            // without moving. REAL and SOURCE go ahead, and any other status returns "".
            String needMoveLocationCode = fromLocation.getLocationCode();
            //禁止、双重、异常状态的货位需要人工处理
            if (locationStatus == BaseLocationStatus.PROHIBIT.getValue() ||
                    locationStatus == BaseLocationStatus.REALDouble.getValue() ||
                    locationStatus == BaseLocationStatus.REALERR.getValue()) {
                wcsBaseOutTaskInfoMapper.updateRemark(taskCode, toLocation.getLocationCode(), "移位任务右一货位异常，需要人工介入");
                // The exception leaves moveBefore and aborts the taskIn or taskOut that called it,
                // before any pick is sent.
                throw new RuntimeException("移位货位为禁止货位" + needMoveLocationCode);
            } else if (locationStatus == BaseLocationStatus.EMPTYNoBox.getValue() ||
                    locationStatus == BaseLocationStatus.APPOINTMENT.getValue() ||
                    locationStatus == BaseLocationStatus.MOVEAPPOINT.getValue()) {
                log.info("需移位货位状态为异常", needMoveLocationCode, locationStatus);
                return result;
            } else if (locationStatus == BaseLocationStatus.REAL.getValue() ||
                    locationStatus == BaseLocationStatus.SOURCE.getValue()) {
                log.info("需移位货位{}状态正常{}", needMoveLocationCode, locationStatus);
            } else {
                return result;
            }
            //根据货位查询库存信息
            List<BaseContainerInfo> baseContainerInfoList = baseContainerInfoService.list(new LambdaQueryWrapper<BaseContainerInfo>()
                    .eq(BaseContainerInfo::getLocationId, fromLocation.getId()).eq(BaseContainerInfo::getLocation, 0));
            // A slot with no container record is still moved. Only a log line notes it, and the
            // move record later gets a placeholder box id.
            if (baseContainerInfoList.size() < 1) {
                log.info("出库时发生库内移位，被移位的货位异常找不到库存信息");
            }

            //这里需要获取一个目标货位且要锁定，防止获取后的分配的货位和hold操作不一致
            log.info("目标货位前有货物进行移货位操作，CVMoveTaskUtils.inTaskInfoList.size()为：{}", CVMoveTaskUtils.inTaskInfoList.size());
            // The count of queued in-tasks in CVMoveTaskUtils.inTaskInfoList is passed to
            // getLocationCodeCan. The chosen slot is claimed as MOVEAPPOINT before the crane
            // moves.
            String locationCode = divideLocAndHold(CVMoveTaskUtils.inTaskInfoList.size(), 0, fromLocation);
            if (StringUtils.isNotEmpty(locationCode)) {
                result = locationCode;
            }
            if (locationCode == null) {
                log.error("进行移库操作分配货位失败！");
                return "";
            }
            log.info("分配目标货位：{}，开始进行移库操作", locationCode);
            BaseLocation tempLocation = baseLocationService.getOne(new LambdaQueryWrapper<BaseLocation>().eq(BaseLocation::getLocationCode, locationCode));
            if (ObjectUtils.isEmpty(tempLocation)) {
                log.error("移位分货位状态不可用");
                throw new RuntimeException("移位分货位状态不可用");
            }
            // force is true because taskIn or taskOut already holds moving. The inner load is
            // picked and put in one movePLCFromToDemo call.
            PLCTaskReturnEnum plcTaskReturnEnum = movePLCFromToDemo(fromLocation, tempLocation, true);

            // On failure, the claimed slot is set back to EMPTY only while it is still
            // MOVEAPPOINT. If that conditional update changes nothing, the method throws so the
            // slot can be fixed by hand.
            if (plcTaskReturnEnum != PLCTaskReturnEnum.TRUE) {
                //将预占的货位状态恢复为空闲
                boolean update = baseLocationService.update(new LambdaUpdateWrapper<BaseLocation>().eq(BaseLocation::getLocationCode, locationCode).
                        eq(BaseLocation::getLocationStatus, BaseLocationStatus.MOVEAPPOINT.getValue())
                        .set(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue()));
                if (!update) {
                    log.error("更新货位:{}状态为空失败，需要人工维护货位状态", locationCode);
                    throw new RuntimeException("更新货位状态为空失败，需要人工维护货位状态" + locationCode);
                }
                return "";
            }
            //将移位后的信息更新到数据库
            moveTask(fromLocation, tempLocation, taskCode, reason);
        }
        return result;
    }

    /**
     * 为移位分配目标货位并预占，失败时递归重试
     */
    @Transactional
    public String divideLocAndHold(int locCount, int times, BaseLocation fromLocation) {
        // times starts at 0 from moveBefore and grows by one per failed round, so up to six rounds
        // (0 to 5) run before the exception.
        if (times > 5) {
            throw new RuntimeException("移位分配并预占货位失败" + fromLocation.getId());
        }
        log.info("移位开始分配货位，分配货位次数：{}", times);
        String locationCodeCan = baseLocationService.getLocationCodeCan(locCount, true, fromLocation);
        // The update succeeds only while the slot is still EMPTY. A slot taken in between makes it
        // return false, and the next round asks getLocationCodeCan for another slot.
        if (StringUtils.isNotEmpty(locationCodeCan)) {
            log.info("移位分配货位成功：{}", locationCodeCan);
            //只预占状态仍为空闲的货位
            boolean update = baseLocationService.update(new LambdaUpdateWrapper<BaseLocation>().
                    eq(BaseLocation::getLocationCode, locationCodeCan)
                    .eq(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue())
                    .set(BaseLocation::getLocationStatus, BaseLocationStatus.MOVEAPPOINT.getValue()));
            if (update) {
                log.info("移位分配货位更新状态成功：{}", locationCodeCan);
                return locationCodeCan;
            }
        }
        // An empty result from getLocationCodeCan and a lost claim both lead to the next round.
        times++;
        // 返回递归调用的结果
        return divideLocAndHold(locCount, times, fromLocation);
    }

    /**
     * 移位完成后更新货位、出库任务、库存并保存移位记录
     *
     * @param fromLocation 移位起始货位
     * @param taskCode     任务号
     */
    @Transactional(rollbackFor = Exception.class)
    public void moveTask(BaseLocation fromLocation, BaseLocation tempLocation, String taskCode, String reason) {
        // The old slot becomes EMPTY with NORMAL lock, and the new slot REAL with FORBID lock.
        // Station rows get the lock flags named in each call, and the objects passed in are
        // changed as well.
        updateLocationStatus(fromLocation, BaseLocationStatus.EMPTY, LockFlagEnum.NORMAL, "移位起始位的货位{}已改为空闲、解锁状态");
        if (fromLocation.getStationFlag() == StationFlagEnum.STATION.getValue()) {
            updateStationStatus(fromLocation.getLocationCode(), LockFlagEnum.FORBID, "移位起始位的接驳位{}已改为解锁状态");
        }
        updateLocationStatus(tempLocation, BaseLocationStatus.REAL, LockFlagEnum.FORBID, "移位目标的货位{}已改为实心、占用状态");
        if (tempLocation.getStationFlag() == StationFlagEnum.STATION.getValue()) {
            updateStationStatus(tempLocation.getLocationCode(), LockFlagEnum.NORMAL, "移位目标的接驳位{}已改为正常状态");
        }
        //更新出库任务的起始位置
        List<WcsBaseOutTaskInfo> wcsBaseOutTaskInfoList = wcsBaseOutTaskInfoService.list(new LambdaQueryWrapper<WcsBaseOutTaskInfo>()
                .eq(WcsBaseOutTaskInfo::getFormColumn, fromLocation.getLocationColumn())
                .eq(WcsBaseOutTaskInfo::getFormLayer, fromLocation.getLocationLayer())
                .eq(WcsBaseOutTaskInfo::getFromRow, fromLocation.getLocationRow())
                .eq(WcsBaseOutTaskInfo::getTargetAreaNo, fromLocation.getTunnel())
                .lt(WcsBaseOutTaskInfo::getStatus, TaskOutStatus.TRANS.getValue())
        );
        // Out tasks still below TRANS whose from column, layer, row and area match the old slot
        // are pointed at the new slot. A later pick therefore goes to where the load now is.
        if (CollectionUtils.isNotEmpty(wcsBaseOutTaskInfoList)) {
            log.info("从{} 到{}，开始移位更新出库任务信息，共找到：{}", fromLocation, tempLocation, JSON.toJSONString(wcsBaseOutTaskInfoList));
            wcsBaseOutTaskInfoList.forEach(wcsBaseOutTaskInfo -> {
                wcsBaseOutTaskInfo.setFormColumn(Integer.valueOf(tempLocation.getLocationColumn()));
                wcsBaseOutTaskInfo.setFormLayer(Integer.valueOf(tempLocation.getLocationLayer()));
                wcsBaseOutTaskInfo.setFromRow(Integer.valueOf(tempLocation.getLocationRow()));
                wcsBaseOutTaskInfo.setSouce(tempLocation.getLocationCode());
            });
            wcsBaseOutTaskInfoService.updateBatchById(wcsBaseOutTaskInfoList);
        }
        log.info("库内移位完成，正在修改库存托盘位置,移库之前的位置:{},\n移库之后的位置:{}", fromLocation, tempLocation);
        LambdaQueryWrapper<BaseContainerInfo> queryWrapper = new LambdaQueryWrapper<>();
        if (CollectionUtils.isNotEmpty(wcsBaseOutTaskInfoList)) {
            // 查询出库任务中所有containerId对应的BaseContainerInfo
            List<String> containerInfoIdList = wcsBaseOutTaskInfoList.stream().map(WcsBaseOutTaskInfo::getContainerId).collect(Collectors.toList());
            queryWrapper.in(BaseContainerInfo::getId, containerInfoIdList);
        } else {
            // 如果没有出库任务，则按原始位置查询
            queryWrapper.eq(BaseContainerInfo::getLocationId, fromLocation.getId());
        }
        // This location condition is added in either branch. With out tasks, a container must
        // therefore match one of their container ids and still be at the old location. Without
        // tasks, the query is just the old location id.
        queryWrapper.eq(BaseContainerInfo::getLocationId, fromLocation.getId());
        List<BaseContainerInfo> baseContainerInfoList = baseContainerInfoService.list(queryWrapper);
        // Matching containers move to the new slot and keep the old code as their start position.
        // The move record saved next uses the first container's box id, or "未知容器码" when none was
        // found.
        if (CollectionUtils.isNotEmpty(baseContainerInfoList)) {
            baseContainerInfoList.forEach(baseContainerInfo -> {
                baseContainerInfo.setLocationId(tempLocation.getId())
                        .setEndPosition(tempLocation.getLocationCode())
                        .setStartPosition(fromLocation.getLocationCode());
            });
            baseContainerInfoService.updateBatchById(baseContainerInfoList);
            log.info("移位的库存已更新库存位置，从{}到{}", fromLocation.getLocationCode(), tempLocation.getLocationCode());
        }
        //保存移位任务信息
        baseMoveTaskInfoService.save(new WcsBaseMoveTaskInfo()
                .setTaskCode(taskCode)
                .setBoxId(CollectionUtils.isNotEmpty(baseContainerInfoList) ? baseContainerInfoList.get(0).getBoxId() : "未知容器码")
                .setSouce(fromLocation.getLocationCode())
                .setDest(tempLocation.getLocationCode())
                .setFromRow(Integer.parseInt(fromLocation.getLocationRow()))
                .setFormColumn(Integer.parseInt(fromLocation.getLocationColumn()))
                .setFormLayer(Integer.parseInt(fromLocation.getLocationLayer()))
                .setToRow(Integer.parseInt(tempLocation.getLocationRow()))
                .setToColumn(Integer.parseInt(tempLocation.getLocationColumn()))
                .setToLayer(Integer.parseInt(tempLocation.getLocationLayer()))
                .setRemark(reason)
        );

    }

    /**
     * Sets status and lock flag on the passed object itself before updateById, so the caller's
     * copy carries the new values. logMessage gets the location code for its {} placeholder.
     */
    @Transactional
    public void updateLocationStatus(BaseLocation location, BaseLocationStatus status, LockFlagEnum lockFlag, String logMessage) {
        baseLocationService.updateById(location.setLocationStatus(status.getValue()).setLockFlag(lockFlag.getValue()));
        log.info(logMessage, location.getLocationCode());
    }

    /**
     * Finds the station by location code and changes only its lock flag. When no station matches,
     * there is no update and no log; the log uses the station number.
     */
    @Transactional
    public void updateStationStatus(String locationCode, LockFlagEnum lockFlag, String logMessage) {
        BaseStation station = baseStationService.getInfoByLocationCode(locationCode);
        if (ObjectUtils.isNotEmpty(station)) {
            baseStationService.updateById(station.setLockFlag(lockFlag.getValue()));
            log.info(logMessage, station.getStationNo());
        }
    }


}
