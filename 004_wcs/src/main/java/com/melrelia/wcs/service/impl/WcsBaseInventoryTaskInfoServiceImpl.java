/*
 * Creates, completes, picks and cancels stock-count (inventory) tasks for containers stored in
 * stacker-served tunnels, on top of MyBatis-Plus CRUD for the task table. Creating a task records
 * the container's current location as source and the tunnel's first outbound station as
 * destination, with status INIT. Recording a count stores the result and writes a move command to
 * the tunnel's stacker over S7. A background poller then watches the stacker, resets the command
 * on completion and stamps the end time. Lookups, random picking and cancelling all key on the
 * INIT status, so only tasks not yet counted are found, duplicated-checked or cancellable.
 */
package com.melrelia.wcs.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.utils.DateUtils;
import com.melrelia.common.utils.SecurityUtils;
import com.melrelia.common.utils.StringUtils;
import com.melrelia.system.service.ISysConfigService;
import com.melrelia.wcs.bo.CheckInventoryBoxBo;
import com.melrelia.wcs.bo.InventoryCreateBo;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.domain.BaseStation;
import com.melrelia.wcs.domain.EcsPlcConnect;
import com.melrelia.wcs.domain.WcsBaseInventoryTaskInfo;
import com.melrelia.wcs.domain.WcsBaseTunnel;
import com.melrelia.wcs.enums.BaseInventoryTaskStatusEnum;
import com.melrelia.wcs.enums.BaseStationTunnelLinkTypeEnum;
import com.melrelia.wcs.enums.InventoryResEnum;
import com.melrelia.wcs.mapper.WcsBaseInventoryTaskInfoMapper;
import com.melrelia.wcs.service.IBaseContainerInfoService;
import com.melrelia.wcs.service.IBaseLocationService;
import com.melrelia.wcs.service.IBaseStationService;
import com.melrelia.wcs.service.IEcsPlcConnectService;
import com.melrelia.wcs.service.IWcsBaseInventoryTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseStationTunnelService;
import com.melrelia.wcs.service.IWcsBaseTunnelService;
import com.melrelia.wcs.stacker.bean.StackerCallable;
import com.melrelia.wcs.stacker.bean.StackerRunnable;
import com.melrelia.wcs.stacker.bean.WriteMoveCommond;
import com.melrelia.wcs.stacker.bean.plcpacker.PLCTaskStatusUtils;
import com.melrelia.wcs.stacker.server.StackerDriver;
import com.melrelia.wcs.stacker.server.StackerProtocol;
import com.melrelia.wcs.stacker.server.StackerServer;
import com.melrelia.wcs.stacker.util.StackerUtil;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * 盘点任务单Service业务层处理
 */
@Service
public class WcsBaseInventoryTaskInfoServiceImpl extends ServiceImpl<WcsBaseInventoryTaskInfoMapper, WcsBaseInventoryTaskInfo> implements IWcsBaseInventoryTaskInfoService
{

    private static final Logger log = LoggerFactory.getLogger(WcsBaseInventoryTaskInfoServiceImpl.class);

    @Autowired
    private WcsBaseInventoryTaskInfoMapper wcsBaseInventoryTaskInfoMapper;

    @Autowired
    private IWcsBaseTunnelService baseTunnelService;

    @Autowired
    private IBaseStationService baseStationService;

    @Autowired
    private IWcsBaseStationTunnelService baseStationTunnelService;

    @Autowired
    private IBaseContainerInfoService baseContainerInfoService;

    /**
     * Supplies the configurable upper bound for random task generation under the key
     * inventoryMaxQty.
     */
    @Autowired
    private ISysConfigService sysParameterService;

    /**
     * Maps a tunnel to its PLC connection, whose IP selects the live stacker protocol in
     * StackerServer.
     */
    @Autowired
    private IEcsPlcConnectService ecsPlcConnectService;

    @Autowired
    private IBaseLocationService baseLocationService;

    /**
     * 根据容器创建盘点任务
     */
    @Override
    @Transactional
    public AjaxResult createInventoryTaskByContainer(List<InventoryCreateBo> bo) {

        // The whole batch is all-or-nothing: any exception in any item is caught here, so the
        // transaction is marked rollback-only by hand (a caught exception would not trigger
        // @Transactional rollback) and rows saved for earlier items are discarded.
        try {
            for (InventoryCreateBo inventoryCreateBo : bo) {
                BaseContainerInfo baseContainerInfo = baseContainerInfoService.getById(inventoryCreateBo.getContainerId());
                //检验盘箱是否存在任务
                WcsBaseInventoryTaskInfo inventoryPlan = this.getInventoryPlan(baseContainerInfo.getBoxId());
                if (inventoryPlan != null) {
                    throw new RuntimeException(inventoryPlan.getBoxId() + "已分配盘点任务");
                }

                //获取托盘所在货位
                BaseLocation baseLocation = baseLocationService.getById(baseContainerInfo.getLocationId());

                WcsBaseTunnel tunnel = baseTunnelService.getByTunnelKey(baseLocation.getTunnel());

                //根据巷道id取分配的出库口
                BaseStation station = baseStationService.getInfoByStationNo(baseStationTunnelService.getByTunnelId(tunnel.getId(), BaseStationTunnelLinkTypeEnum.OUT).get(0).getStationNo());

                //生成任务
                WcsBaseInventoryTaskInfo wcsBaseInventoryTaskInfo = new WcsBaseInventoryTaskInfo();
                wcsBaseInventoryTaskInfo.setBoxId(baseContainerInfo.getBoxId());
                wcsBaseInventoryTaskInfo.setClassify(baseContainerInfo.getClassify());
                wcsBaseInventoryTaskInfo.setContainerId(String.valueOf(baseContainerInfo.getId()));
                wcsBaseInventoryTaskInfo.setCreateBy(SecurityUtils.getNickName());
                wcsBaseInventoryTaskInfo.setCreateTime(LocalDateTime.now());
                wcsBaseInventoryTaskInfo.setUpdateTime(LocalDateTime.now());
                wcsBaseInventoryTaskInfo.setDest(station.getLocationCode());
                // The source is the slot the box sits in now; checkInventoryBox later moves the
                // box back to this same slot.
                wcsBaseInventoryTaskInfo.setSouce(baseLocation.getLocationCode());
                wcsBaseInventoryTaskInfo.setInventoryType(inventoryCreateBo.getInventoryType());
                wcsBaseInventoryTaskInfo.setTunnel(tunnel.getTunnel());
                wcsBaseInventoryTaskInfo.setPriority(1);
                wcsBaseInventoryTaskInfo.setProductCode(baseContainerInfo.getProductCode());
                // Date fields are converted in the JVM default zone; a null production or expiry
                // date throws and rolls back the batch.
                wcsBaseInventoryTaskInfo.setProductionDate(LocalDateTime.ofInstant(baseContainerInfo.getProductionDate().toInstant(), ZoneId.systemDefault()));
                wcsBaseInventoryTaskInfo.setTaskCode(StackerUtil.getInventoryTaskCode());
                wcsBaseInventoryTaskInfo.setProductName(baseContainerInfo.getProductName());
                wcsBaseInventoryTaskInfo.setSpecifications(baseContainerInfo.getSpecifications());
                wcsBaseInventoryTaskInfo.setUnit(baseContainerInfo.getUnit());
                wcsBaseInventoryTaskInfo.setQualityStatus(String.valueOf(baseContainerInfo.getState()));
                // toIntExact throws ArithmeticException when the stored quantity exceeds the int
                // range, which also rolls back the batch.
                wcsBaseInventoryTaskInfo.setProductNum(Math.toIntExact(baseContainerInfo.getProductNum()));
                wcsBaseInventoryTaskInfo.setStatus(BaseInventoryTaskStatusEnum.INIT.getStatus());
                wcsBaseInventoryTaskInfo.setLotno(baseContainerInfo.getLotno());
                wcsBaseInventoryTaskInfo.setExpiredDate(LocalDateTime.ofInstant(baseContainerInfo.getExpiredDate().toInstant(), ZoneId.systemDefault()));
                this.save(wcsBaseInventoryTaskInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return AjaxResult.error();
        }

        return AjaxResult.success();
    }

    /**
     * 检查盘点
     * @param bo
     * @return
     */
    @Override
    public AjaxResult checkInventoryBox(CheckInventoryBoxBo bo) {
        // Zero is treated like a missing value, so a box counted as empty cannot be recorded
        // through this method.
        if (bo.getInventoryNum() == null || bo.getInventoryNum() == 0) {
            return AjaxResult.error("请输入实盘数量");
        }
        WcsBaseInventoryTaskInfo inventoryTaskInfo = this.getById(bo.getTaskId());
        if (inventoryTaskInfo == null) {
            return AjaxResult.error("无任务");
        }

        // Compares counted against book quantity: with a book quantity of 10, a count of 12 gives
        // PY, 8 gives PK and 10 gives ZC.
        if (bo.getInventoryNum() > inventoryTaskInfo.getProductNum()) {
            inventoryTaskInfo.setInventoryRes(InventoryResEnum.PY.getRes());
        } else if (bo.getInventoryNum() < inventoryTaskInfo.getProductNum()) {
            inventoryTaskInfo.setInventoryRes(InventoryResEnum.PK.getRes());
        } else {
            inventoryTaskInfo.setInventoryRes(InventoryResEnum.ZC.getRes());
        }
        inventoryTaskInfo.setInventoryUser(SecurityUtils.getNickName());
        inventoryTaskInfo.setInventoryTimeEnd(LocalDateTime.now());
        inventoryTaskInfo.setInventoryNum(bo.getInventoryNum());
        inventoryTaskInfo.setUpdateTime(LocalDateTime.now());
        // The result is saved as FINISH only once the stacker is connected and in standby. If
        // either check below fails, an error is returned and the task stays as it was.
        inventoryTaskInfo.setStatus(BaseInventoryTaskStatusEnum.FINISH.getStatus());
        //获取巷道对应的PLC连接
        EcsPlcConnect byTunnel = ecsPlcConnectService.getByTunnel(inventoryTaskInfo.getTunnel());
        //托盘位置
        BaseLocation baseLocation = baseLocationService.getInfoByLocation(inventoryTaskInfo.getSouce());

        // The stacker is found by the IP of the tunnel's PLC connection; null means no live
        // protocol is registered for that IP.
        StackerProtocol stackerProtocol = StackerServer.getStackerProtocol(byTunnel.getIp());
        if (stackerProtocol == null) {
            return AjaxResult.error("堆垛机连接异常");
        }
        //检查堆垛机是否处于待机状态
        boolean inventoryTaskPLC1 = PLCTaskStatusUtils.inventoryTaskPLC1(stackerProtocol.getStackerDriver().getS7PLC(), true);
        if (!inventoryTaskPLC1) {
            return AjaxResult.error("堆垛机未处于待机状态");
        }
        //更新盘点结果
        this.updateById(inventoryTaskInfo);
        WriteMoveCommond writeMoveCommond = new WriteMoveCommond();
        // Fixed command values for this move; the target is the task's source slot, so the stacker
        // returns the box to where it was taken from.
        writeMoveCommond.setTaskMode((short) 3);
        writeMoveCommond.setTaskFlag2((short) 2);
        writeMoveCommond.setToExport((short) 0);
        //目标货位
        writeMoveCommond.setToRow(Short.parseShort(baseLocation.getLocationRow()));
        writeMoveCommond.setToColumn(Short.parseShort(baseLocation.getLocationColumn()));
        writeMoveCommond.setToLayer(Short.parseShort(baseLocation.getLocationLayer()));
        //随机生成任务号
        int taskCode = new Random().nextInt(100);
        writeMoveCommond.setTaskCode(taskCode);

        stackerProtocol.getStackerDriver().getS7Serializer().write(writeMoveCommond);
        // The poller runs on its own thread so this request returns immediately; shutdown only
        // stops new submissions and lets the submitted poller keep running.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> {
            new StackerPullOutBoxTaskInventory(taskCode, stackerProtocol.getStackerDriver(), inventoryTaskInfo,this).scheduledPolling();
        });
        executor.shutdown();
        return AjaxResult.success();
    }

    /**
     * 获取指定盘箱的盘点任务
     * @param boxId
     * @return
     */
    @Override
    public WcsBaseInventoryTaskInfo getInventoryPlan(String boxId) {
        return this.getOne(new LambdaQueryWrapper<WcsBaseInventoryTaskInfo>()
                .eq(WcsBaseInventoryTaskInfo::getBoxId, boxId)
                .eq(WcsBaseInventoryTaskInfo::getStatus, BaseInventoryTaskStatusEnum.INIT.getStatus()));
    }

    /**
     * Picks random occupied slots in one tunnel as candidate boxes and returns the containers
     * without creating any task.
     */
    @Override
    public AjaxResult generateRandomInventoryBoxTask(String tunnel, Integer qty) {
        //最大值
        String paramQty = sysParameterService.selectConfigByKey("inventoryMaxQty");
        // Missing or blank config falls back to 20; a non-numeric value makes parseInt below
        // throw.
        if (StringUtils.isBlank(paramQty)) {
            //默认20个盘点任务
            paramQty = "20";
        }
        if (qty == null || qty <= 0) {
            return AjaxResult.error("请输入有效的盘点数量");
        }
        if (qty > Integer.parseInt(paramQty)) {
            return AjaxResult.error("单次产生随即盘点任务最大数为:" + paramQty);
        }
        //随机盘点
        List<BaseContainerInfo> resList = new ArrayList<>();
        //指定巷道取行随机
        int randomRowSeed;
        // Each tunnel owns two rows starting at the seed: "01" gives rows 1 to 2, "02" rows 3 to
        // 4, "03" rows 5 to 6, "04" rows 7 to 8, and any other key rows 9 to 10; a null tunnel
        // throws in the switch.
        switch (tunnel) {
            case "01":
                randomRowSeed = 1;
                break;
            case "02":
                randomRowSeed = 3;
                break;
            case "03":
                randomRowSeed = 5;
                break;

            case "04":
                randomRowSeed = 7;
                break;
            default:
                randomRowSeed = 9;
                break;
        }
        //巷道内货位总数：2行 * 46列 * 11层
        int locationCount = 2 * 46 * 11;
        Set<String> triedLocations = new HashSet<>();
        do {

            //列号随机 46
            int randomColumn = new Random().nextInt(46) + 1;
            //层号随机 11
            int randomLayer = new Random().nextInt(11) + 1;

            //行号随机 每个巷道两行，起始行 1 3 5 7 9
            int randomRow = new Random().nextInt(2) + randomRowSeed;
            //拼接货位编码
            StringBuilder loc = new StringBuilder();
            // For tunnel "02" with row offset 1, column 17 and layer 4, the code is "LT" followed
            // by intToString of 4, 17 and 4.
            loc.append("LT");
            loc.append(StackerUtil.intToString(randomRow));
            loc.append(StackerUtil.intToString(randomColumn));
            loc.append(StackerUtil.intToString(randomLayer));
            log.info("生成的随机货位" + loc.toString());
            // A slot already tried is skipped without another query; continue jumps to the loop
            // condition, so the bound still applies.
            if (!triedLocations.add(loc.toString())) {
                continue;
            }
            // Containers are matched on end position equal to the slot code; an empty slot adds
            // nothing.
            BaseContainerInfo one = baseContainerInfoService.getOne(new LambdaQueryWrapper<BaseContainerInfo>().eq(BaseContainerInfo::getEndPosition, loc.toString()));
            if (one != null) {
                resList.add(one);
            }
            //去重
            resList = resList.stream().distinct().collect(Collectors.toList());

        } while (resList.size() < qty && triedLocations.size() < locationCount);

        return AjaxResult.success(resList);
    }

    /**
     * Prints 500 samples of the row formula for the default tunnel case, each 9 or 10.
     */
    public static void main(String[] args) {
        for (int i = 0; i < 500; i++) {
            int randomRow = new Random().nextInt(2) + 9;
            System.out.println(randomRow);

        }
    }

    /**
     * Only returns the container by id; no inventory task is created or changed.
     */
    @Override
    public AjaxResult manualInventoryBoxTask(Long containerId) {
        return AjaxResult.success(baseContainerInfoService.getById(containerId));
    }

    // 取巷道中优先级最高、创建最早的待执行盘点任务
    @Override
    public WcsBaseInventoryTaskInfo getOneTask(String tunnel) {


        // Tasks created from containers all have priority 1, so among them the earliest created
        // wins; "limit 1" is appended raw to the SQL, so getOne sees at most one row.
        return this.getOne(new LambdaQueryWrapper<WcsBaseInventoryTaskInfo>()
                .eq(WcsBaseInventoryTaskInfo::getTunnel, tunnel)
                .eq(WcsBaseInventoryTaskInfo::getStatus,BaseInventoryTaskStatusEnum.INIT.getStatus())
                .orderByDesc(WcsBaseInventoryTaskInfo::getPriority)
                .orderByAsc(WcsBaseInventoryTaskInfo::getCreateTime)
                //取一条
                .last("limit 1"));
    }

    /**
     * 查询盘点任务单
     * 
     * @param id 盘点任务单主键
     * @return 盘点任务单
     */
    @Override
    public WcsBaseInventoryTaskInfo selectWcsBaseInventoryTaskInfoById(Long id)
    {
        // Delegates to the mapper's own query rather than the MyBatis-Plus getById used elsewhere
        // in this class.
        return wcsBaseInventoryTaskInfoMapper.selectWcsBaseInventoryTaskInfoById(id);
    }

    /**
     * 查询盘点任务单列表
     * 
     * @param wcsBaseInventoryTaskInfo 盘点任务单
     * @return 盘点任务单
     */
    @Override
    public List<WcsBaseInventoryTaskInfo> selectWcsBaseInventoryTaskInfoList(WcsBaseInventoryTaskInfo wcsBaseInventoryTaskInfo)
    {
        return wcsBaseInventoryTaskInfoMapper.selectWcsBaseInventoryTaskInfoList(wcsBaseInventoryTaskInfo);
    }

    /**
     * 新增盘点任务单
     * 
     * @param wcsBaseInventoryTaskInfo 盘点任务单
     * @return 结果
     */
    @Override
    public int insertWcsBaseInventoryTaskInfo(WcsBaseInventoryTaskInfo wcsBaseInventoryTaskInfo)
    {
        // Only the creation time is filled in here; update time and status come from the caller.
        wcsBaseInventoryTaskInfo.setCreateTime(LocalDateTime.ofInstant(DateUtils.getNowDate().toInstant(), ZoneId.systemDefault()));
        return wcsBaseInventoryTaskInfoMapper.insertWcsBaseInventoryTaskInfo(wcsBaseInventoryTaskInfo);
    }

    /**
     * 修改盘点任务单
     * 
     * @param wcsBaseInventoryTaskInfo 盘点任务单
     * @return 结果
     */
    @Override
    public int updateWcsBaseInventoryTaskInfo(WcsBaseInventoryTaskInfo wcsBaseInventoryTaskInfo)
    {
        // Sets only the update time before delegating; other fields are written as given.
        wcsBaseInventoryTaskInfo.setUpdateTime(LocalDateTime.ofInstant(DateUtils.getNowDate().toInstant(), ZoneId.systemDefault()));
        return wcsBaseInventoryTaskInfoMapper.updateWcsBaseInventoryTaskInfo(wcsBaseInventoryTaskInfo);
    }

    /**
     * 批量删除盘点任务单
     * 
     * @param ids 需要删除的盘点任务单主键
     * @return 结果
     */
    @Override
    public int deleteWcsBaseInventoryTaskInfoByIds(Long[] ids)
    {
        return wcsBaseInventoryTaskInfoMapper.deleteWcsBaseInventoryTaskInfoByIds(ids);
    }

    /**
     * 删除盘点任务单信息
     * 
     * @param id 盘点任务单主键
     * @return 结果
     */
    @Override
    public int deleteWcsBaseInventoryTaskInfoById(Long id)
    {
        return wcsBaseInventoryTaskInfoMapper.deleteWcsBaseInventoryTaskInfoById(id);
    }

    /**
     * 取消任务
     * @param ids
     * @return
     */
    @Override
    public AjaxResult cancelTask(Long[] ids) {

        // i is the 1-based position of the id being processed and is used in the error text.
        int i=0;
        // There is no rollback across ids: for ids [5, 8, 9] where 8 has started, 5 stays
        // cancelled, the error names position 2, and 9 is not touched.
        for (Long id : ids) {
            i++;
            // An id with no row gives null here and the status call throws.
            WcsBaseInventoryTaskInfo byId = this.getById(id);
            // Compares statuses through toString, so the check works whatever type the status
            // field holds.
            if(byId.getStatus().toString().equals(BaseInventoryTaskStatusEnum.INIT.getStatus().toString())) {
                byId.setStatus(BaseInventoryTaskStatusEnum.CANCEL.getStatus());
                byId.setUpdateTime(LocalDateTime.now());
                this.updateById(byId);

            }else{
                return AjaxResult.error("第"+i+"行数据已经开始执行,不能取消");

            }

        }

        // i is 0 only for an empty id array, which is reported as a failure.
        if (i > 0) {
            return AjaxResult.success("取消成功");
        }

        return AjaxResult.error("取消失败");

    }

    /**
     * 轮询堆垛机，盘点放货完成后复位指令并记录任务结束时间
     */
     static class StackerPullOutBoxTaskInventory extends StackerCallable {
        /**
         * Code written to the stacker with the move command, matched against the PLC's done
         * status.
         */
        private Integer taskCode;
        private StackerDriver stackerDriver;
        private WcsBaseInventoryTaskInfo wcsBaseInventoryTaskInfo;
        /**
         * Used to save the end time once the stacker reports completion.
         */
        private WcsBaseInventoryTaskInfoServiceImpl wcsBaseInventoryTaskInfoService;

        public Integer getTaskCode() {
            return taskCode;
        }

        /**
         * Starts a scheduled poll, blocks on the latch until the PLC reports the task done, then
         * cleans up and returns true.
         */
        @Override
        public Boolean call() throws Exception {
            // Released exactly once by the poll after the reset command and the save.
            CountDownLatch count = new CountDownLatch(1);
            try {
                StackerRunnable testRunnable = new StackerRunnable() {
                    @Override
                    public void run() {
                        // Logged on every poll, not only on completion.
                        log.info("检测盘点是否执行放货完成。。" + stackerDriver.getStackerConnect());
                        //放货完成
                        if (PLCTaskStatusUtils.doneTaskPLC1(stackerDriver.getS7PLC(), getTaskCode(), null)) {
                            log.info("堆垛机盘点放货完成" + stackerDriver.getStackerConnect());
                            WriteMoveCommond writeMoveCommond = new WriteMoveCommond();
                            // Reset command: flag 6 with every coordinate and the task code zeroed
                            // clears the stacker's current instruction after it has put the box
                            // down.
                            writeMoveCommond.setTaskFlag1((short) 6);

                            writeMoveCommond.setFromRow((short) 0);
                            writeMoveCommond.setFromExport((short) 0);
                            writeMoveCommond.setFromColumn((short) 0);
                            writeMoveCommond.setFromLayer((short) 0);
                            writeMoveCommond.setTaskFlag2((short) 0);

                            writeMoveCommond.setToRow((short) 0);
                            writeMoveCommond.setToExport((short) 0);
                            writeMoveCommond.setToColumn((short) 0);
                            writeMoveCommond.setToLayer((short) 0);
                            //设置任务号为0
                            writeMoveCommond.setTaskCode(0);
                            stackerDriver.getS7Serializer().write(writeMoveCommond);


                            //任务结束时间
                            wcsBaseInventoryTaskInfo.setEndTime(LocalDateTime.now());
                            //保存任务
                            wcsBaseInventoryTaskInfoService.updateById(wcsBaseInventoryTaskInfo);
                            count.countDown();
                        }
                    }
                };
                // Registers this poller and callable in StackerServer under a key built from the
                // stacker connection, so other code can find the running inventory poll per
                // stacker.
                StackerServer.stackerRunnableMap.put("StackerPullOutBoxTaskInventory" + this.stackerDriver.getStackerConnect(), testRunnable);
                StackerServer.stackerCallableMap.put("StackerPullOutBoxTaskInventory" + this.stackerDriver.getStackerConnect(), this);
                testRunnable.scheduledPolling(StackerServer.businessFactory.setGroup(new ThreadGroup("StackerPullOutBoxTaskInventory")));
                // 等待放货完成
                count.await();
                // Stops the polling executor at once so the done check is not repeated after
                // completion.
                testRunnable.scheduledExecutorService.shutdownNow();
                StackerServer.stackerRunnableMap.remove("StackerPullOutBoxTaskInventory" + this.stackerDriver.getStackerConnect());
                StackerServer.stackerCallableMap.remove("StackerPullOutBoxTaskInventory" + this.stackerDriver.getStackerConnect());

                // Shuts down the scheduler inherited from StackerCallable once the wait is over.
                scheduledExecutorService.shutdown();
                log.info("StackerPullOutBoxTaskInventory shutdown");
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }

        /**
         * Takes everything the poll needs, so the instance can run without the setters.
         */
        public StackerPullOutBoxTaskInventory(Integer taskCode, StackerDriver stackerDriver, WcsBaseInventoryTaskInfo wcsBaseInventoryTaskInfo, WcsBaseInventoryTaskInfoServiceImpl wcsBaseInventoryTaskInfoService) {
            this.taskCode = taskCode;
            this.stackerDriver = stackerDriver;
            this.wcsBaseInventoryTaskInfo = wcsBaseInventoryTaskInfo;
            this.wcsBaseInventoryTaskInfoService = wcsBaseInventoryTaskInfoService;
        }

        /**
         * No-arg form for building the poller through the setters instead.
         */
        public StackerPullOutBoxTaskInventory() {

        }

        public void setTaskCode(Integer taskCode) {
            this.taskCode = taskCode;
        }

        public void setStackerDriver(StackerDriver stackerDriver) {
            this.stackerDriver = stackerDriver;
        }

        public void setWcsBaseInventoryTaskInfo(WcsBaseInventoryTaskInfo wcsBaseInventoryTaskInfo) {
            this.wcsBaseInventoryTaskInfo = wcsBaseInventoryTaskInfo;
        }

        public void setWcsBaseInventoryTaskInfoService(WcsBaseInventoryTaskInfoServiceImpl wcsBaseInventoryTaskInfoService) {
            this.wcsBaseInventoryTaskInfoService = wcsBaseInventoryTaskInfoService;
        }
    }

}
