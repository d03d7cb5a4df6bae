/*
 * Serves the out-task endpoints under /wcs/outtaskinfo. Listing, export, lookup, add, edit, delete
 * and the task actions go straight to the task service, while executeList does its own work.
 * executeList loads the chosen tasks, orders them with getAndSortTasks, derives a base priority
 * from the target station and gives descending priorities to the linked container rows. It then
 * marks each task executed under one shared task code, copies the operator and container fields
 * onto it and sets the container to wait-out. Finally it caches the station list for that task
 * code in Redis.
 */
package com.melrelia.wcs.controller;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.melrelia.common.annotation.Log;
import com.melrelia.common.core.RedisPrefix;
import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.page.TableDataInfo;
import com.melrelia.common.core.redis.RedisCache;
import com.melrelia.common.enums.BusinessType;
import com.melrelia.common.utils.StringUtils;
import com.melrelia.common.utils.poi.ExcelUtil;
import com.melrelia.wcs.bo.WcsReserveOutTaskBo;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.BaseStation;
import com.melrelia.wcs.domain.OutTaskQuery;
import com.melrelia.wcs.domain.PlaceAnOrder;
import com.melrelia.wcs.domain.WcsBaseOutTaskInfo;
import com.melrelia.wcs.enums.InOutContainerEnums;
import com.melrelia.wcs.mapper.BaseContainerInfoMapper;
import com.melrelia.wcs.mapper.BaseStationMapper;
import com.melrelia.wcs.mapper.WcsBaseOutTaskInfoMapper;
import com.melrelia.wcs.service.IBaseContainerInfoService;
import com.melrelia.wcs.service.IBaseStationService;
import com.melrelia.wcs.service.IWcsBaseOutTaskInfoService;
import com.melrelia.wcs.stacker.util.StackerUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 出库任务信息Controller
 */
@RestController
@RequestMapping("/wcs/outtaskinfo")
public class WcsBaseOutTaskInfoController extends BaseController
{

    private static final Logger log = LoggerFactory.getLogger(WcsBaseOutTaskInfoController.class);
    
    @Autowired
    private IWcsBaseOutTaskInfoService wcsBaseOutTaskInfoService;

    /**
     * Used directly for the batch select in getAndSortTasks; the service handles the other task
     * reads and writes.
     */
    @Autowired
    private WcsBaseOutTaskInfoMapper wcsBaseOutTaskInfoMapper;
    @Autowired
    private IBaseStationService baseStationService;
    @Autowired
    private BaseContainerInfoMapper baseContainerInfoMapper;
    @Autowired
    private IBaseContainerInfoService baseContainerInfoService;

    @Autowired
    private BaseStationMapper baseStationMapper;

    /**
     * Holds the per-task-code station list that executeList builds at its end.
     */
    @Autowired
    private RedisCache redisCache;

    /**
     * 查询出库任务信息列表
     */
    @PreAuthorize("@ss.hasPermi('wcs:outtaskinfo:list')")
    @GetMapping("/list")
    public TableDataInfo list(WcsBaseOutTaskInfo wcsBaseOutTaskInfo)
    {
        // startPage is called right before the select so the paging it prepares applies to that
        // query; getDataTable then wraps the result for the table response.
        startPage();
        List<WcsBaseOutTaskInfo> list = wcsBaseOutTaskInfoService.selectWcsBaseOutTaskInfoList(wcsBaseOutTaskInfo);
        return getDataTable(list);
    }

    /**
     * 通过工位号和工位类型校验工位是否存在
     */
    @GetMapping("/checkStation")
    public AjaxResult checkStation(String station, String stationType) {
        // A null or empty station number is rejected before any query runs, with the same message
        // as an unknown station.
        if (station == null || StringUtils.isEmpty(station)) {
            return new AjaxResult(400, "查询失败，请求工位号不存在");
        }
        // MyBatis-Plus getOne throws by default when more than one row matches, so a duplicated
        // station number and type pair fails here instead of returning one row.
        BaseStation baseStation = baseStationService.getOne(new LambdaQueryWrapper<BaseStation>()
                .eq(BaseStation::getStationNo, station)
                .eq(BaseStation::getStationType, stationType));
        if (baseStation == null) {
            return new AjaxResult(400, "查询失败，请求工位号不存在");
        }
        return new AjaxResult(200, "匹配成功");
    }


    @PostMapping("/queryOutTask")
    public AjaxResult queryOutTask(@RequestBody OutTaskQuery outTaskQuery) {
        List<WcsBaseOutTaskInfo> list = wcsBaseOutTaskInfoService.queryOutTask(outTaskQuery);
        return new AjaxResult(200, "查询成功", list);
    }

    /**
     * Returns the tasks for the given ids, with tasks that share form column, form layer and
     * target area with another selected task moved ahead of the rest. Ids with no row are simply
     * absent, so the list can be shorter than the input.
     */
    public List<WcsBaseOutTaskInfo> getAndSortTasks(List<Long> ids) {
        List<WcsBaseOutTaskInfo> outTaskInfos = wcsBaseOutTaskInfoMapper.selectBatchIds(ids);
        // 使用 Stream API 进行排序
        List<WcsBaseOutTaskInfo> sortedTasks = outTaskInfos.stream()
                .sorted((o1, o2) -> {
                    boolean o1Match = outTaskInfos.stream()
                            .anyMatch(task -> !task.equals(o1) &&
                                    task.getFormColumn().equals(o1.getFormColumn()) &&
                                    task.getFormLayer().equals(o1.getFormLayer()) &&
                                    task.getTargetAreaNo().equals(o1.getTargetAreaNo())
                            );

                    boolean o2Match = outTaskInfos.stream()
                            .anyMatch(task -> !task.equals(o2) &&
                                    task.getFormColumn().equals(o2.getFormColumn()) &&
                                    task.getFormLayer().equals(o2.getFormLayer()) &&
                                    task.getTargetAreaNo().equals(o2.getTargetAreaNo())
                            );

                    // Boolean.compare(o2Match, o1Match) is positive when only o2 has a partner,
                    // which places o2 first. Tasks with equal flags compare as 0, and a stable
                    // sort keeps them in the order selectBatchIds returned. Example: A and C share
                    // column, layer and area and B does not, so [A, B, C] becomes [A, C, B].
                    return Boolean.compare(o2Match, o1Match); // 按照匹配情况排序
                })
                .collect(Collectors.toList());
        return sortedTasks;
    }

    /**
     * 执行所选出库任务到目标工位
     */
    @PostMapping("/executeList")
    @Transactional
    public AjaxResult executeList(@RequestBody @Valid PlaceAnOrder placeAnOrder) {

        // An empty id list returns 400 before any task code is generated or anything is written.
        if (placeAnOrder.getIds().isEmpty()) {
            return new AjaxResult(400, "传值错误，堆垛机任务标号数组长度为0，待执行0条");
        } else {
            log.info("出库任务参数 - 出库目标工位: {}, 操作人: {}, 出库任务ID: {}", placeAnOrder.getStation(), placeAnOrder.getCreateBy(), placeAnOrder.getIds());
        }

        int succeed = 0;
        // One code is generated per call and shared by every task updated below; it also forms the
        // Redis key at the end.
        String taskCode = StackerUtil.getCKCode("CK");
        List<WcsBaseOutTaskInfo> wbList = getAndSortTasks(placeAnOrder.getIds());
        List<String> succeedExecuteBoxIdList = new ArrayList<>();

        // Stays 0 when the target station is not found, so the container priorities below become
        // -1, -2 and so on.
        long priority = 0;
        List<BaseStation> baseStationList = baseStationMapper.selectList(new LambdaQueryWrapper<BaseStation>()
                .eq(BaseStation::getStationNo, placeAnOrder.getStation())
                .orderByDesc(BaseStation::getId)
                .last("limit 1"));
        // The newest row for the station number is used, and a null station priority counts as
        // 100. The base is (101 - p) * 1000, so p = 1 gives 100000 and p = 100 gives 1000.
        if (!baseStationList.isEmpty()) {
            Integer p = baseStationList.get(0).getPriority();
            p = p == null ? 100 : p;
            priority = 101 - p;
            priority = priority * 1000;
        }
        // Walks the sorted list with a pre-decrement, so the first task's containers get base - 1,
        // the next base - 2, and so on. With base 100000 and three tasks that is 99999, 99998,
        // 99997, and all containers of one task share one value.
        for (int i = 0; i < wbList.size(); i++) {
            baseContainerInfoService.update(new LambdaUpdateWrapper<BaseContainerInfo>()
                    .eq(BaseContainerInfo::getTaskId, wbList.get(i).getId())
                    .set(BaseContainerInfo::getPriority,--priority)
            );

        }

        // This loop follows the request order, not the sorted order. succeed counts only tasks
        // whose flag update reported a change, so ids with no row count toward the total but not
        // toward succeed.
        for (Long id : placeAnOrder.getIds()) {
            //将所选任务IsExecute 改为true
            if(wcsBaseOutTaskInfoService.update(new LambdaUpdateWrapper<WcsBaseOutTaskInfo>()
                    .eq(WcsBaseOutTaskInfo::getId, id)
                    .set(WcsBaseOutTaskInfo::getIsExecute, true)
                    .set(WcsBaseOutTaskInfo::getTaskStation, placeAnOrder.getStation())
                    .set(WcsBaseOutTaskInfo::getTaskCode, taskCode)
            )) {
                succeed++;
            }

            // The task is re-read after the update so createBy can be written; a missing task
            // skips the container step entirely.
            WcsBaseOutTaskInfo wcsBaseOutTaskInfo = wcsBaseOutTaskInfoService.selectWcsBaseOutTaskInfoById(id);
            //操作人赋值给出库任务的createBy
            if (wcsBaseOutTaskInfo != null) {
                wcsBaseOutTaskInfo.setCreateBy(placeAnOrder.getCreateBy());
                wcsBaseOutTaskInfoService.updateById(wcsBaseOutTaskInfo);
            } else {
                continue;
            }

            // 修改货品表出库状态为 待出库
            BaseContainerInfo baseContainerInfo = baseContainerInfoMapper.selectOne(new LambdaQueryWrapper<BaseContainerInfo>().eq(BaseContainerInfo::getId, wcsBaseOutTaskInfo.getContainerId()));
            // A missing container is logged and skipped; the task stays marked executed and its
            // box id is left out of the response list.
            if (baseContainerInfo == null) {
                log.error("任务管理列表获取商品信息失败，商品id: " + wcsBaseOutTaskInfo.getContainerId());
                continue;
            }
            // Box ids are collected in request order and returned to the caller as the tasks that
            // reached a container.
            succeedExecuteBoxIdList.add(baseContainerInfo.getBoxId());
            baseContainerInfo.setInOutState(InOutContainerEnums.WAIT_OUT.getValue());
            baseContainerInfoMapper.updateById(baseContainerInfo);

            // 给出库任务的料盘编号、生产订单号、市场订单号、线体编码、机台编码字段赋值
            try {
                // The copy sits in its own try block, so a failure is logged and the loop moves on
                // to the next id instead of aborting the call.
                wcsBaseOutTaskInfo.setWheelCode(baseContainerInfo.getWheelCode());
                wcsBaseOutTaskInfo.setProductionOrder(baseContainerInfo.getProductionOrder());
                wcsBaseOutTaskInfo.setMarketOrder(baseContainerInfo.getMarketOrder());
                wcsBaseOutTaskInfo.setLineCode(baseContainerInfo.getLineCode());
                wcsBaseOutTaskInfo.setMachineCode(baseContainerInfo.getMachineCode());
                wcsBaseOutTaskInfoService.updateById(wcsBaseOutTaskInfo);
                log.info("出库任务填充字段更新成功！，出库任务id：{}", wcsBaseOutTaskInfo.getId());
            }catch (Exception e) {
                log.error("出库任务填充字段更新失败！，出库任务id：{}", wcsBaseOutTaskInfo.getId());
                log.error(e.getMessage(), e);
            }
        }

        // 将任务号对应的工位列表放入redis
        try{
            // The group comes from the newest row for the requested station number; a null group
            // or "0" means no group, and the list stays empty.
            BaseStation bs = baseStationMapper.selectOne(new LambdaQueryWrapper<BaseStation>().eq(BaseStation::getStationNo, placeAnOrder.getStation()).orderByDesc(BaseStation::getId).last("limit 1"));
            List<BaseStation> baseStations = new ArrayList<>();
            if (bs != null && bs.getStationGroup() != null && !bs.getStationGroup().equals("0")){
                // Only stations with status 1 in the same group are taken.
                baseStations = baseStationMapper.selectList(new LambdaQueryWrapper<BaseStation>()
                        .eq(BaseStation::getStatus, 1)
                        .eq(BaseStation::getStationGroup, bs.getStationGroup()));
            }
            // Duplicates by station code collapse to the first one seen; the values come back in
            // the map's iteration order, not the query order.
            baseStations = baseStations.stream().collect(Collectors.toMap(BaseStation::getStationCode, baseStation -> baseStation, (existing, replacement) -> existing)).values().stream().collect(Collectors.toList());
            TaskCodeMapStation taskCodeMapStation = new TaskCodeMapStation();
            taskCodeMapStation.setTaskCode(taskCode);
            taskCodeMapStation.setIndex(0);

            // With no group members the requested station alone is stored, so the cached list is
            // never empty.
            if(baseStations.isEmpty()){
                taskCodeMapStation.setStationList(Collections.singletonList(placeAnOrder.getStation()));
            }else {
                taskCodeMapStation.setStationList(baseStations.stream().map(BaseStation::getStationNo).collect(Collectors.toList()));
            }

            // The entry starts at index 0 and expires after one day. Any failure in this block is
            // only logged, so the response and the database writes go ahead regardless.
            redisCache.setCacheObject(RedisPrefix.OUT_TASK_CODE_PREFIX_ALLOT_STATION.getPrefix() + taskCode, taskCodeMapStation, 1, TimeUnit.DAYS);
            log.info("设置货位组成功，任务号：{}，货位编码：{}", taskCode, taskCodeMapStation.getStationList());
        }catch (Exception e){
            log.error("设置货位组失败，任务号：{}，货位编码：{}，错误原因如下：", taskCode, placeAnOrder.getStation());
            log.error(e.getMessage(), e);
        }

        // The total is the count of requested ids, which can exceed succeed when some updates
        // found no row.
        return new AjaxResult(200,
                "添加成功，共：" + placeAnOrder.getIds().size() + " 条，成功：" + succeed + " 条",
                succeedExecuteBoxIdList);
    }
    
    /**
     * 导出出库任务信息列表
     */
    @PreAuthorize("@ss.hasPermi('wcs:outtaskinfo:export')")
    @Log(title = "出库任务" , businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, WcsBaseOutTaskInfo wcsBaseOutTaskInfo)
    {
        // Uses the same filter as list but without startPage, so every matching row is written to
        // the sheet.
        List<WcsBaseOutTaskInfo> list = wcsBaseOutTaskInfoService.selectWcsBaseOutTaskInfoList(wcsBaseOutTaskInfo);
        ExcelUtil<WcsBaseOutTaskInfo> util = new ExcelUtil<WcsBaseOutTaskInfo>(WcsBaseOutTaskInfo.class);
        util.exportExcel(response, list, "出库任务数据");
    }

    /**
     * 获取出库任务信息详细信息
     */
    @PreAuthorize("@ss.hasPermi('wcs:outtaskinfo:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        return AjaxResult.success(wcsBaseOutTaskInfoService.selectWcsBaseOutTaskInfoById(id));
    }

    /**
     * 新增出库任务信息
     */
    @PreAuthorize("@ss.hasPermi('wcs:outtaskinfo:add')")
    @Log(title = "出库任务" , businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody WcsBaseOutTaskInfo wcsBaseOutTaskInfo)
    {
        return toAjax(wcsBaseOutTaskInfoService.insertWcsBaseOutTaskInfo(wcsBaseOutTaskInfo));
    }

    /**
     * 修改出库任务信息
     */
    @PreAuthorize("@ss.hasPermi('wcs:outtaskinfo:edit')")
    @Log(title = "出库任务" , businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody WcsBaseOutTaskInfo wcsBaseOutTaskInfo)
    {
        return toAjax(wcsBaseOutTaskInfoService.updateWcsBaseOutTaskInfo(wcsBaseOutTaskInfo));
    }

    /**
     * 删除出库任务信息
     */
    @PreAuthorize("@ss.hasPermi('wcs:outtaskinfo:remove')")
    @Log(title = "出库任务" , businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Spring binds a comma-separated path segment such as 1,2,3 to this array.
        return toAjax(wcsBaseOutTaskInfoService.deleteWcsBaseOutTaskInfoByIds(ids));
    }

    /**
     * 强制完成出库任务
     *
     * @return 结果
     */
    @GetMapping("forceDoneTask/{id}/{buttonFlag}")
    @Log(title = "强制完成出库任务", businessType = BusinessType.UPDATE)
    public AjaxResult forceDoneTask(@PathVariable Integer id, @PathVariable boolean buttonFlag){
        // The second argument is always false here; id and buttonFlag pass through from the path
        // unchanged.
        return wcsBaseOutTaskInfoService.forceDoneTaskV2(id,false,buttonFlag);
    }


    /**
     * 取消任务
     *
     * @return 结果
     */

    @GetMapping("cancelTask/{id}/{type}")
    @Log(title = "取消任务", businessType = BusinessType.UPDATE)
    public AjaxResult cancelTask(@PathVariable Integer id,@PathVariable Integer type){
        return wcsBaseOutTaskInfoService.cancelTask(id,type);
    }

    /**
     * 修改优先级
     */
    @GetMapping("/updatePrioriTy/{id}/{priority}")
    @Log(title = "更改优先级", businessType = BusinessType.UPDATE)
    public AjaxResult updatePrioriTy(@PathVariable Long id, @PathVariable Long priority) {
        // priority 为 999 时不校验范围，其余须在 1 到 99 之间
        if (priority != 999) {
            if (priority > 99 || priority < 1) {
                return AjaxResult.error("请输入正确的优先级");
            }
            // Both branches make the same modifyPriority call; only the range check differs, so 0
            // or 100 is rejected while 999 goes straight through.
            return wcsBaseOutTaskInfoService.modifyPriority(id, priority);
        } else {
            return wcsBaseOutTaskInfoService.modifyPriority(id, priority);
        }
    }


    /**
     * 接收下传的出库任务
     */
    @Log(title = "接收下传的出库任务1", businessType = BusinessType.INTER)
    @RequestMapping("/reserveOutTask")
    public AjaxResult reserveOutTask(@RequestBody @Valid List<WcsReserveOutTaskBo> boList) {
        // Held until the transaction has committed, so the next call's duplicate checks see it.
        synchronized (wcsBaseOutTaskInfoService) {
            // The lock is the injected service bean, so it serializes these calls across all
            // requests in this process only; other running instances of the application are not
            // covered.
            return wcsBaseOutTaskInfoService.reserveOutTaskV2(boList);
        }
    }

    /**
     * 重新下发具体的任务
     *
     * @return 结果
     */
    @Log(title = "重新下发出库任务", businessType = BusinessType.UPDATE)
    @GetMapping("retrySendTask/{id}")
    public AjaxResult reserveInTask(@PathVariable Long id) {
        // Despite the method name, this re-sends the task with the given id through retrySendTask.
        return wcsBaseOutTaskInfoService.retrySendTask(id);
    }
}
