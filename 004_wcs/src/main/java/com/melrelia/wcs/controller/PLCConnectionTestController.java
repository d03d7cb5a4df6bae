/*
 * Exposes HTTP endpoints to drive one stacker crane and one conveyor line by hand over their PLC
 * connections, and to queue reflux inbound tasks for a pallet. initSRM must run before the move,
 * get, put and movet endpoints, because it builds the PLCMoveTaskUtils they call. initCV must run
 * before the test and in endpoints, because they read conveyorLineDrive. The driver fields live on
 * the Spring controller instance, a singleton by default, so every request shares them. close()
 * and the /close handshake both work on StackerServer.stateCheckPool, where executors are
 * registered by key so that a later close() can shut them down.
 */
package com.melrelia.wcs.controller;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.melrelia.common.utils.StringUtils;
import com.melrelia.common.utils.spring.SpringUtils;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.domain.EcsPlcConnect;
import com.melrelia.wcs.domain.WcsBaseInTaskInfo;
import com.melrelia.wcs.domain.WcsBaseOutTaskInfo;
import com.melrelia.wcs.enums.PLCTaskReturnEnum;
import com.melrelia.wcs.enums.TaskInStatus;
import com.melrelia.wcs.enums.TaskOutStatus;
import com.melrelia.wcs.enums.WcsOrderInType;
import com.melrelia.wcs.service.IBaseContainerInfoService;
import com.melrelia.wcs.service.IEcsPlcConnectService;
import com.melrelia.wcs.service.IWcsBaseInTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseOutTaskInfoService;
import com.melrelia.wcs.stacker.action.ConveyorLineAction;
import com.melrelia.wcs.stacker.action.StackerAction;
import com.melrelia.wcs.stacker.bean.plcpacker.PauseAbleThreadPool;
import com.melrelia.wcs.stacker.bean.plcpacker.conveyor.ReadStateDataConveyorLine;
import com.melrelia.wcs.stacker.bean.plcpacker.srm.ForkTaskTypeEnum;
import com.melrelia.wcs.stacker.bean.plcpacker.srm.PLCMoveTaskUtils;
import com.melrelia.wcs.stacker.bean.plcpacker.srm.PLCPackWriter;
import com.melrelia.wcs.stacker.bean.plcpacker.srm.PLCTaskStatusUtils;
import com.melrelia.wcs.stacker.factory.StackerThreadFactory;
import com.melrelia.wcs.stacker.server.ConveyorLineDrive;
import com.melrelia.wcs.stacker.server.StackerServer;
import com.melrelia.wcs.stacker.util.StackerUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/wcs/plcConnect1")
public class PLCConnectionTestController {

    private final static Logger log = LoggerFactory.getLogger(PLCConnectionTestController.class);

    /**
     * Stays null until initSRM gets a non-empty ip; close() shuts down its scheduler, which makes
     * the next initSRM build a fresh instance.
     */
    private StackerAction stackerDriver;
    private ConveyorLineDrive conveyorLineDrive;
    private PLCMoveTaskUtils plcMoveTaskUtils;
    /**
     * The services are fetched from the Spring context when the controller instance is
     * constructed, not injected through fields.
     */
    private IWcsBaseInTaskInfoService wcsBaseInTaskInfoService = SpringUtils.getBean(IWcsBaseInTaskInfoService.class);
    private IWcsBaseOutTaskInfoService wcsBaseOutTaskInfoService = SpringUtils.getBean(IWcsBaseOutTaskInfoService.class);
    private IBaseContainerInfoService baseContainerInfoService = SpringUtils.getBean(IBaseContainerInfoService.class);
    private IEcsPlcConnectService plcConnectService = SpringUtils.getBean(IEcsPlcConnectService.class);

    @GetMapping("/initSRM")
    public String initSRM(String ip){
        log.info("获取到ip：{}",ip);
        if (StringUtils.isNotEmpty(ip)){
            // A new driver and polling loop start only when there is no driver yet or its
            // scheduler has been shut down; otherwise the running driver is reconnected to the new
            // ip and keeps its existing polling.
            if (stackerDriver == null || stackerDriver.scheduledExecutorService.isShutdown()){
                stackerDriver = new StackerAction();
                stackerDriver.initStackerConnect(ip,1);
                stackerDriver.scheduledPolling(null);
            }else {
                stackerDriver.initStackerConnect(ip,1);
            }
            // Rebuilt on every successful call so the move endpoints always wrap the current
            // driver instance.
            plcMoveTaskUtils = new PLCMoveTaskUtils(stackerDriver);
            return "堆垛机初始化结束！";
        }else {
            return "未获取到ip";
        }
    }

    @GetMapping("/initCV")
    public String initCV(String cvConnectId){
        log.info("获取到id：{}",cvConnectId);
        if (StringUtils.isNotEmpty(cvConnectId)){
            EcsPlcConnect cvConnect = plcConnectService.getById(cvConnectId);
            // Only one conveyor is supported: if one is still polling, the error is logged but the
            // same finished message is returned, so the caller cannot tell the difference from the
            // reply.
            if (conveyorLineDrive == null || conveyorLineDrive.scheduledExecutorService.isShutdown()){
                conveyorLineDrive = new ConveyorLineAction();
                conveyorLineDrive.initConveyorLineConnect(cvConnect);
                conveyorLineDrive.scheduledPolling(new StackerThreadFactory());
            }else {
                log.error("测试方法只能初始化一条输送线，请关闭当前输送线监听对象");
            }
            return "输送线初始化结束！";
        }else {
            return "未获取到ip或连接id";
        }
    }

    @RequestMapping("/moveclr")
    public String moveTask(String column,String layer,String row){
        // The string coordinates go straight into a BaseLocation, and each call gets a task code
        // from StackerUtil.getSixTaskCode; any return value other than PLCTaskReturnEnum.TRUE is
        // reported as a failure.
        boolean task = plcMoveTaskUtils.movePLCToDest(new BaseLocation().setLocationColumn(column).setLocationLayer(layer).setLocationRow(row), StackerUtil.getSixTaskCode(),true, null,null) == PLCTaskReturnEnum.TRUE;
        if (task){
            return "移动成功";
        }
        return "移动失败";
    }

    @RequestMapping("/get")
    public String getTask(String column,String layer,String row){
        boolean task = plcMoveTaskUtils.movePLCToGet(new BaseLocation().setLocationColumn(column).setLocationLayer(layer).setLocationRow(row), StackerUtil.getSixTaskCode(),true, null,null) == PLCTaskReturnEnum.TRUE;
        if (task){
            return "取货成功";
        }
        return "取货失败";
    }

    @RequestMapping("/put")
    public String putTask(String column,String layer,String row){
        // Same pattern as the get endpoint, but the put always carries the fixed box id "90015879"
        // whatever the target location.
        boolean task = plcMoveTaskUtils.movePLCToPut(new BaseLocation().setLocationColumn(column).setLocationLayer(layer).setLocationRow(row).setBoxId("90015879"), StackerUtil.getSixTaskCode(),true, null,null) == PLCTaskReturnEnum.TRUE;
        if (task){
            return "放货成功";
        }
        return "放货失败";
    }

    @RequestMapping("/close")
    public String clearTask(){
        // Every registered state-check pool and the stacker polling scheduler are stopped first;
        // the handshake below then runs on its own new single-thread executor.
        close();
        if (stackerDriver != null){
            ExecutorService forkInPoolNull = Executors.newSingleThreadExecutor();
            // Registered under "closeTaskNull" plus the connection so that a concurrent close()
            // can also shut this executor down.
            StackerServer.stateCheckPool.put("closeTaskNull"+stackerDriver.getStackerConnect(), forkInPoolNull);
            // The stages run in order: start, write the done fork task type, block until
            // PLCTaskStatusUtils.clearedTaskPLC answers, then write a packet with target,
            // coordinates, barcode, task code and task types all zeroed or empty and the fork type
            // set to noTask.
            CompletableFuture<Boolean> nullGetTask = CompletableFuture.supplyAsync(PauseAbleThreadPool.execute(()->true, forkInPoolNull), forkInPoolNull)
                    .thenApply(r->{
                        log.info("尝试删除任务");
                        stackerDriver.getS7Serializer().write(new PLCPackWriter().setForkTaskType1(ForkTaskTypeEnum.done.getType()));
                        log.info("堆垛机删除任务发送");
                        return true;
                    })
                    .thenApply(r-> PauseAbleThreadPool.execute(()-> PLCTaskStatusUtils.clearedTaskPLC(stackerDriver.getS7PLC()), forkInPoolNull).get())
                    .thenApply(r->{
                        log.info("收到PLC任务可删除回复");
                        stackerDriver.getS7Serializer().write(new PLCPackWriter().setTarget((short) 0)
                                .setForkTaskType1(ForkTaskTypeEnum.noTask.getType()).setForkTaskGetX1((short) 0).setForkTaskGetY1((short) 0).setForkTaskGetZ1((short) 0).setForkTaskPutX1((short) 0).setForkTaskPutY1((short) 0).setForkTaskPutZ1((short) 0).setForkBarCode1("").setForkTaskCode1(0).setTaskType1((short) 0)
                        );
                        return true;
                    });
            try {
                // Waits at most 20 seconds; on success it returns "true", while a timeout or any
                // stage exception is printed and the method falls through to "false".
                return nullGetTask.get(20, TimeUnit.SECONDS).toString();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on both success and failure, so the pool entry is removed and shutdownNow
                // interrupts any stage still blocked on the PLC reply.
                StackerServer.stateCheckPool.remove("closeTaskNull" + stackerDriver.getStackerConnect());
                forkInPoolNull.shutdownNow();
            }
        }
        return "false";
    }

    @RequestMapping("/movet")
    public String moveTask(String column,String layer,String row,String columnTo,String layerTo,String rowTo){
        // Combines a pick from the first location with a put at the second; the destination box id
        // is explicitly null and the third argument is false.
        boolean task = plcMoveTaskUtils.movePLCFromToDemo(new BaseLocation().setLocationColumn(column).setLocationLayer(layer).setLocationRow(row),
                new BaseLocation().setLocationColumn(columnTo).setLocationLayer(layerTo).setLocationRow(rowTo).setBoxId(null)
                ,false)
                == PLCTaskReturnEnum.TRUE;
        if (task){
            return "取放货完成";
        }
        return "取放货失败，请检查日志";
    }

    @RequestMapping("test")
    public String barcode(){
        ReadStateDataConveyorLine readStateDataConveyorLine = conveyorLineDrive.getReadStateDataConveyorLine();
        // The barcode field is read from the conveyor PLC through a method reference on
        // ReadStateDataConveyorLine, using the connection held by the driver that initCV created.
        Object barcode2 = readStateDataConveyorLine.getFieldFromS7PLC(conveyorLineDrive.conveyorLineS7, ReadStateDataConveyorLine::getBarcode);
        return barcode2.toString();
    }

    @RequestMapping("/in")
    public String CVIn(){
        // Runs a single inbound/return check; the reply only reports the boolean that
        // moveCVToInCheck2 returns.
        boolean test = conveyorLineDrive.cvMoveTaskUtils.moveCVToInCheck2(true);
        if (test){
            return "进行了一次入退库任务检查";
        }else {
            return "处理失败，请查看日志";
        }
    }

    @SuppressWarnings("all")
    public String close(){
        // An explicit iterator is used so that each entry can be removed while the map is being
        // walked; every executor is shut down with shutdownNow before its entry is dropped.
        Iterator<Map.Entry<String, ExecutorService>> iterator = StackerServer.stateCheckPool.entrySet().iterator();
        while (iterator.hasNext()){
            Map.Entry<String, ExecutorService> next = iterator.next();
            System.out.println(next.getKey());
            next.getValue().shutdownNow();
            iterator.remove();
        }
        if (stackerDriver != null){
            stackerDriver.scheduledExecutorService.shutdownNow();
        }
        if (conveyorLineDrive != null){
            // Only the conveyor task status is reset to 0; its polling scheduler keeps running, so
            // initCV will still refuse to create a second conveyor.
            conveyorLineDrive.cvMoveTaskUtils.taskStatus.set(0);
        }
        return "结束任务";
    }


    /**
     * Queues one HANG inbound reflux task per container row of the box, but only when the box has
     * container rows with location 1, no pending inbound task and no open outbound task.
     */
    @RequestMapping("/refluxByBoxId/{boxId}")
    public String refluxByBoxId(@PathVariable String boxId){
        /**
         * 如果存在未完成的入库、出库任务，就禁止添加回流任务
         */
        WcsBaseInTaskInfo wcsBaseInTaskInfo = wcsBaseInTaskInfoService.getOne(new LambdaQueryWrapper<WcsBaseInTaskInfo>()
                        .in(WcsBaseInTaskInfo::getStatus, TaskInStatus.INIT.getValue(), TaskInStatus.HANG.getValue(), TaskInStatus.LOCATION.getValue())
                        .eq(WcsBaseInTaskInfo::getUpperContainerNo, boxId)
                        .orderByDesc(WcsBaseInTaskInfo::getPriority)
                        .orderByDesc(WcsBaseInTaskInfo::getUpdateTime)
                        .last("limit 1")
        );

        List<BaseContainerInfo> containerInfos = null;
        // The branch is taken only when at least one container row with location 1 exists for the
        // box and no pending inbound task was found.
        if ((containerInfos = baseContainerInfoService.list(
                new LambdaQueryWrapper<BaseContainerInfo>()
                        .eq(BaseContainerInfo::getBoxId, boxId)
                        .eq(BaseContainerInfo::getLocation,1))).size() != 0 && wcsBaseInTaskInfo == null){
            log.info("尝试生成入库回流任务");
            // One UUID per request, so every task created by this call shares the task code formed
            // from the HL description, a hyphen and this UUID.
            String uuid = UUID.randomUUID().toString();
            // Every container row is checked before anything is saved, so an outbound task that is
            // neither cancelled nor picking-done aborts the request with no partial set of inbound
            // tasks written.
            for (BaseContainerInfo containerInfoItem : containerInfos){
                List<WcsBaseOutTaskInfo> wcsBaseOutTaskInfos = wcsBaseOutTaskInfoService.list(
                        new LambdaQueryWrapper<WcsBaseOutTaskInfo>()
                                .eq(WcsBaseOutTaskInfo::getBoxId,containerInfoItem.getBoxId())
                                .notIn(WcsBaseOutTaskInfo::getStatus, TaskOutStatus.CANCEL.getValue(),TaskOutStatus.PICKING_DONE.getValue()));
                if (wcsBaseOutTaskInfos.size() > 0){
                    return "存在未检货出库任务，请拣货后重试";
                }
            }

            containerInfos.forEach(containerInfo->{
                // The outbound task referenced by the container's taskId supplies the upstream
                // order number and line id; when it is missing, the defaults "未出库托盘回流" and "0" are
                // used.
                WcsBaseOutTaskInfo byId = wcsBaseOutTaskInfoService.getById(containerInfo.getTaskId());
                // Product, lot and date fields are copied from the container row; the case count
                // is productNum through intValue and the piece count is 0, and the container id
                // and state are stored as strings.
                wcsBaseInTaskInfoService.save(new WcsBaseInTaskInfo()
                        .setTaskCode(WcsOrderInType.HL.getDesc()+"-"+uuid)
                        .setBigLocation("DD01010110")
                        .setProductCode(containerInfo.getProductCode())
                        .setProductName(containerInfo.getProductName())
                        .setClassify(containerInfo.getClassify())
                        .setSpecifications(containerInfo.getSpecifications())
                        .setUnit(containerInfo.getUnit())
                        .setProductNum(containerInfo.getProductNum())
                        .setProductCase(containerInfo.getProductNum().intValue())
                        .setProductPiece(0)
                        .setUpperOrderNo(byId != null && StringUtils.isNotEmpty(byId.getUpperOrderNo())?byId.getUpperOrderNo():"未出库托盘回流")
                        .setUpperOrderLineId(byId != null && byId.getUpperOrderLineId() != null?byId.getUpperOrderLineId().toString():"0")
                        .setUpperOrderType(WcsOrderInType.HL.getDesc())
                        .setUpperContainerNo(containerInfo.getBoxId())
                        .setContainerId(containerInfo.getId().toString())
                        .setInLtkArea("normal")
                        .setQualityStatus(containerInfo.getState().toString())
                        .setBoxId(containerInfo.getBoxId())
                        .setPriority(1L)
                        .setStatus(TaskInStatus.HANG.getValue())
                        .setScanningCodeStatus(0L)
                        .setLotno(containerInfo.getLotno())
                        .setProductionDate(containerInfo.getProductionDate())
                        .setExpiredDate(containerInfo.getExpiredDate())
                        .setTargetAreaNo("01")
                        .setSouce("01030101")
                        .setCreateBy(WcsOrderInType.HL.getDesc()));
            });
            return "根据托盘码 {} 查询到库存单据。。正在生成入库任务。。"+boxId;
        }else {
            // Reached either when the box has no container rows with location 1 or when a pending
            // inbound task already exists for it.
            return "已存在入库任务或没有托盘{}的库外库存"+boxId;
        }

    }
}
