/*
 * Turns task messages from the YiMo MES into stacker and station actions, and answers MES status
 * polls. handleYiMoMsg treats ask 999 as a poll, answered from the shared YiMoDataUtil state plus
 * a live stacker check. Any other message becomes the shared current task and is dispatched by
 * type to a scan, load, unload, return-to-origin, plain take-and-put, machine-start or light
 * handler. The move handlers validate locations through baseLocationService, prepare the stations
 * over their PLCs, and require the stacker to report idle before anything is sent. Background
 * threads then drive the S7 PLCs and report by changing the shared task's ask, finish and barcode,
 * the YiMoDataUtil error strings and StackerServer.currentTask, which the next poll reads.
 */
package com.melrelia.wcs.yimo.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.github.xingshuangs.iot.protocol.s7.service.S7PLC;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.utils.StringUtils;
import com.melrelia.common.utils.bean.BeanUtils;
import com.melrelia.common.utils.spring.SpringUtils;
import com.melrelia.wcs.bo.WcsReserveInTaskBo;
import com.melrelia.wcs.bo.WcsReserveOutTaskBo;
import com.melrelia.wcs.config.BcrIpConfig;
import com.melrelia.wcs.controller.EcsBcrConnectController;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.domain.BcrScanSimpleRes;
import com.melrelia.wcs.domain.EcsPlcConnect;
import com.melrelia.wcs.domain.WcsBaseTunnel;
import com.melrelia.wcs.enums.BaseLocationStatus;
import com.melrelia.wcs.enums.LocationType;
import com.melrelia.wcs.service.IBaseLocationService;
import com.melrelia.wcs.service.IEcsPlcConnectService;
import com.melrelia.wcs.service.IWcsBaseInTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseOutTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseTunnelService;
import com.melrelia.wcs.service.impl.EcsTaskLogServiceImpl;
import com.melrelia.wcs.stacker.action.StackerAction;
import com.melrelia.wcs.stacker.bean.plcpacker.PLCMoveTaskUtils;
import com.melrelia.wcs.stacker.bean.plcpacker.PLCTaskStatusUtils;
import com.melrelia.wcs.stacker.bean.plcpacker.PauseAbleThreadPool;
import com.melrelia.wcs.stacker.bean.plcpacker.ReadStateDataPacker;
import com.melrelia.wcs.stacker.bean.plcpacker.enums.PlcPutResEnum;
import com.melrelia.wcs.stacker.bean.station.PLCStationPackReader;
import com.melrelia.wcs.stacker.bean.station.ReadStateDataStation;
import com.melrelia.wcs.stacker.bean.station.Station1;
import com.melrelia.wcs.stacker.bean.station.Station2;
import com.melrelia.wcs.stacker.bean.station.Station3;
import com.melrelia.wcs.stacker.bean.station.Station4;
import com.melrelia.wcs.stacker.bean.station.Station5;
import com.melrelia.wcs.stacker.bean.station.Station6;
import com.melrelia.wcs.stacker.bean.station.StationAccess1;
import com.melrelia.wcs.stacker.bean.station.StationAccess2;
import com.melrelia.wcs.stacker.bean.station.StationLoad;
import com.melrelia.wcs.stacker.bean.station.StationRegister;
import com.melrelia.wcs.stacker.bean.station.StationThreeDimensional;
import com.melrelia.wcs.stacker.bean.station.listener.StationListener;
import com.melrelia.wcs.stacker.server.StackerDriver;
import com.melrelia.wcs.stacker.server.StackerProtocol;
import com.melrelia.wcs.stacker.server.StackerServer;
import com.melrelia.wcs.stacker.server.station.StationDrive;
import com.melrelia.wcs.stacker.util.LocationMap;
import com.melrelia.wcs.stacker.util.StackerUtil;
import com.melrelia.wcs.yimo.annotation.OtherValue;
import com.melrelia.wcs.yimo.domain.YiMoTaskInfoBo;
import com.melrelia.wcs.yimo.server.ScanBcr;
import com.melrelia.wcs.yimo.service.YiMoService;
import com.melrelia.wcs.yimo.util.YiMoDataUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * One Spring singleton serves every request. The task state it reads and writes lives in static
 * fields of YiMoDataUtil, StackerServer and ScanBcr, so each new non-poll message replaces the
 * shared task of whatever came before it.
 */
@Service
public class YiMoServiceImpl implements YiMoService {

    private static final Logger log = LoggerFactory.getLogger(YiMoServiceImpl.class);
    /**
     * The machine-tool stacker's state is read in this packer's layout (as PLCTaskStatusUtils
     * does), not in the layout of the driver's own packer.
     */
    private static final ReadStateDataPacker readStateDataPacker = new ReadStateDataPacker();
    @Resource
    BcrIpConfig bcrIpConfig;
    /**
     * Used only by convertRowColumnLayer, which saves reflectively built inbound tasks here;
     * outbound tasks go to the service below.
     */
    @Resource
    IWcsBaseInTaskInfoService wcsBaseInTaskInfoService;
    @Resource
    IWcsBaseOutTaskInfoService wcsBaseOutTaskInfoService;
    /**
     * Maps a tunnel to its PLC connection, whose IP selects the StackerProtocol that carries the
     * stacker's S7 link.
     */
    @Resource
    IEcsPlcConnectService ecsPlcConnectService;
    /**
     * Used by sendStackerMove, while sendStackerTakeAndPut looks tunnels up through
     * baseTunnelService, which is another field of the same interface.
     */
    @Resource
    IWcsBaseTunnelService wcsBaseTunnelService;
    /**
     * Every lookup by a number from MES matches BaseLocation.distance against it; lookups by
     * location code go through getInfoByLocation.
     */
    @Resource
    IBaseLocationService baseLocationService;
    @Resource
    private IWcsBaseTunnelService  baseTunnelService;
    /**
     * Started on a location's column before the stacker works at a station, and stopped after the
     * pick, after the final put, or when a step fails.
     */
    @Resource
    private StationListener stationListener;
    /** 益模堆垛机地址 (setting yimo.stacker-ip) */
    @Value("${yimo.stacker-ip}")
    private String yimoStackerIp;

    /**
     * Returns the poll answer for ask 999. Types 1, 2, 4, 5, 6 and 21 to 23 return their handler's
     * result. Every other message, including type 20 whose work starts in the background, returns
     * the shared task after any pause or resume has been applied. None of the methods called here
     * declare the reflective checked exceptions in the signature.
     */
    @Override
    public AjaxResult handleYiMoMsg(YiMoTaskInfoBo bo) throws NoSuchFieldException, InvocationTargetException, NoSuchMethodException, InstantiationException, IllegalAccessException {
        log.info("接收益模发送消息---》" + JSON.toJSONString(bo));
        // ***********************************************************查询当前状态***********************************************************
        if (bo.getAsk() != null && bo.getAsk() == 999) {
            // A poll answers with a copy, so setting ask to 0 for an unhealthy stacker changes
            // only the reply and not the shared task. Polls also return before the shared task is
            // replaced further down, so polling never disturbs a running task.
            YiMoTaskInfoBo  stateRes =new YiMoTaskInfoBo();
            // Copies the shared current task into the fresh reply object.
            BeanUtils.copyProperties(YiMoDataUtil.yiMoTaskInfoBo,stateRes);
            // 当前条码数据为空时，检查堆垛机状态
            StackerProtocol stackerProtocol = StackerServer.getStackerProtocol(yimoStackerIp);
            // The stacker is checked only while no barcode is held. The reply's ask drops to 0
            // when the stacker at yimo.stacker-ip is not connected, reports an alarm, or
            // inventoryTaskPLC1 returns false. For example, an empty barcode with the stacker
            // offline gives a reply with ask 0. The null test comes first, so the PLC is never
            // read through a missing protocol.
            if(!StringUtils.isNotBlank(YiMoDataUtil.yiMoTaskInfoBo.getBarcode())){
                if(stackerProtocol != null && !((Boolean) (readStateDataPacker
                        .getFieldFromS7PLC(stackerProtocol.getStackerDriver()
                                .getS7PLC(), ReadStateDataPacker::getAlarmState)))
                        && PLCTaskStatusUtils.inventoryTaskPLC1(stackerProtocol.getStackerDriver().getS7PLC(), true)){
                    log.info("堆垛机无异常。。" + stateRes);
                } else {
                    stateRes.setAsk(0);
                }
            }
            // Errors are reported in a fixed order: scan failure, then machine start, then load,
            // then unload. Only the first one set is returned, and it still carries the reply
            // copy. Nothing here clears them, so the same error comes back on every poll until
            // other code resets it.
            if(YiMoDataUtil.scanErr){
                // 扫码器扫码失败
                return AjaxResult.backMsgError(YiMoDataUtil.currentTask + "扫码器扫码失败",stateRes);
            }
            if(StringUtils.isNotBlank(YiMoDataUtil.startStationErr)){
                return AjaxResult.backMsgError(YiMoDataUtil.startStationErr,stateRes);
            }
            if(StringUtils.isNotBlank(YiMoDataUtil.slErr)){
                return AjaxResult.backMsgError(YiMoDataUtil.slErr,stateRes);
            }
            if(StringUtils.isNotBlank(YiMoDataUtil.xlErr)){
                return AjaxResult.backMsgError(YiMoDataUtil.xlErr,stateRes);
            }
            log.info("返回给mes的数据->" + stateRes);
            log.info("当前真实数据->" + YiMoDataUtil.yiMoTaskInfoBo);
            return AjaxResult.success(stateRes);
        }
        //  保存当前下发数据
        YiMoDataUtil.yiMoTaskInfoBo = bo;
        // By this point the message has already become the shared task. Only an ask of 1 with
        // finish 0, which the log calls MES's confirmation, makes initDate reset the shared
        // communication state.
        if (bo.getAsk() != null && bo.getFinish() != null && bo.getAsk() == 1 && bo.getFinish() == 0) {
            YiMoDataUtil.initDate();
            log.info("益模发送确认消息操作，初始化通信对象。。。");
        }
        // ************************需要执行的功能，根据任务类型 type 触发*********************************
        //  type        0-无动作
        //              type = 1 扫码
        //              type = 2 上料
        //              type = 4 下料
        //              type = 5 堆垛机回原点
        //              type = 6 虚拟点位取放货
        //              type = 20 机床启动
        //              type = 21/22/23 灯光控制
        if (bo.getType() != null && bo.getType() != 0) {
            // Types 2 and 4 may be rewritten to a plain take-and-put before dispatch. The source
            // query matches takenum or putMachineNum, and the destination query matches putnum or
            // takeMachineNum. This lets one pair of queries serve both the load fields (takenum to
            // takeMachineNum) and the unload fields (putMachineNum to putnum).
            if (bo.getType() ==2 || bo.getType() == 4) {
                BaseLocation location = baseLocationService.getOne(new LambdaQueryWrapper<BaseLocation>().eq(BaseLocation::getDistance, bo.getTakenum()).or().eq(BaseLocation::getDistance, bo.getPutMachineNum()));
                BaseLocation destLocation = baseLocationService.getOne(new LambdaQueryWrapper<BaseLocation>().eq(BaseLocation::getDistance, bo.getPutnum()).or().eq(BaseLocation::getDistance, bo.getTakeMachineNum()));
                log.info("源货位: [{}],目标货位: [{}]",Objects.nonNull(location)? JSON.toJSONString(location):null,Objects.nonNull(destLocation)?JSON.toJSONString(destLocation):null);

                // 源货位不是机台或者三坐标,目标货位是清洗机,变为普通取放货
                if(Objects.nonNull(location)&&!Objects.equals(location.getLocationType(),LocationType.D.getValue())&& !Objects.equals(location.getLocationType(),LocationType.E.getValue())){
                    // When the source is any type other than D or E and the destination is type Q,
                    // the task becomes type 6 and putnum is set to takeMachineNum. Example: type 2
                    // with takenum 11 on a type-G location and takeMachineNum 30 on a type-Q
                    // location becomes a type-6 move from 11 to 30. That move skips upBoxAction's
                    // type checks and the transfer location.
                    if(Objects.nonNull(destLocation)&&Objects.equals(destLocation.getLocationType(),LocationType.Q.getValue())){
                        log.info("源货位不是机台或者三坐标,并且目标货位是清洗机的就走普通取放货");
                        bo.setType(6);
                        bo.setPutnum(bo.getTakeMachineNum());
                    }
                }else if(Objects.nonNull(location)&&Objects.equals(location.getLocationType(),LocationType.Q.getValue())
                        &&Objects.nonNull(destLocation)&&(!Objects.equals(destLocation.getLocationType(),LocationType.D.getValue())&& !Objects.equals(destLocation.getLocationType(),LocationType.E.getValue()))){
                    log.info("源货位是清洗机,目标货位不是不是机台或者三坐标,走普通取放货");
                    bo.setType(6);
                    bo.setTakenum(bo.getPutMachineNum());
                }
                log.info("源货位判断: [{}],目标货位判断: [{}]",(Objects.nonNull(location)&&Objects.equals(location.getLocationType(),LocationType.Q.getValue())),(Objects.nonNull(destLocation)&&(!Objects.equals(destLocation.getLocationType(),LocationType.D.getValue())&& !Objects.equals(destLocation.getLocationType(),LocationType.E.getValue()))));
            }
            // Each of these cases returns its handler's result at once, except type 20 and unknown
            // types, which fall through to the ask handling.
            switch (bo.getType()) {
                case 1:
                    // 扫码器动作
                    return scanBoxAction(bo);
                case 2:
                    // 上料+搬运
                    return upBoxAction(bo);
                case 4:
                    // 下料+搬运
                    return downBoxAction(bo);
                case 5:
                    // 堆垛机回原点动作
                    return backOriginPointAction(bo);
                case 6:
                    // 虚拟点位取放货
                    return normalTakeAndPullAction(bo);
                // The machine start runs on its own thread and the reply is sent before it begins;
                // its failures appear only as startStationErr on a later poll.
                case 20:
                    // 机台启动指令
                    stackerStartAction(bo);
                    break;
                // Types 21, 22 and 23 differ only in which light openLight switches and which
                // completion call marks the task done.
                case 21:
                    // 上灯对应动作
                    return openLight(bo, null);
                case 22:
                    // 上刀
                    return openLight(bo, true);
                case 23:
                    // 下刀
                    return openLight(bo, false);
                default:
            }
        }
        // ************************结束动作**********************************************
        if (bo.getOver() != null) {
            switch (bo.getOver()) {
                default:
                    break;
            }
        }
        // ***********************下发暂停恢复指令************************************************
        //  10 暂停动作 ----》 触发线程池调用pause()
        //  9 恢复动作 ----》 触发线程池调用resume()
        if (bo.getAsk() != null) {
            switch (bo.getAsk()) {
                // Ask 9 resumes the pause-able pool and at once pauses it again, so in both cases
                // the last call made here is pause.
                case 9:
                    // 恢复线程池
                    PauseAbleThreadPool.resume();
                    // 恢复之后将线程池再次暂停
                    PauseAbleThreadPool.pause();
                    break;
                case 10:
                    // 暂停线程池
                    PauseAbleThreadPool.pause();
                    break;
                default:
            }
        }
        // Returns the shared task, which is the message just received unless a background thread
        // has already changed it.
        return AjaxResult.success(YiMoDataUtil.yiMoTaskInfoBo);
    }

    /**
     * Switches a station's light for the location whose distance equals takenum. upDown null or
     * true switches the upper light and false the lower one. A lightType of 1 opens and any other
     * value closes, so lightType must not be null. The branches finish with endBarTask,
     * endUpBarTask or endDownBarTask respectively. No PLC result is checked.
     */
    private AjaxResult openLight(YiMoTaskInfoBo bo, Boolean upDown) {
        YiMoDataUtil.actionTag = false;
        Integer takenum = bo.getTakenum();
        // takenum must name an existing location; an unknown one returns an error.
        BaseLocation locationByNum = baseLocationService.getOne(new LambdaQueryWrapper<BaseLocation>()
                .eq(BaseLocation::getDistance,takenum));
        if(locationByNum == null){
            return AjaxResult.backMsgError("未知货位号",bo);
        }
        // Here the station registry is keyed by the location's column, parsed with
        // Integer.valueOf, so a non-numeric column throws NumberFormatException. A key with no
        // registered station gives the unknown-code error.
        PLCStationPackReader<ReadStateDataStation> beanWithKey = StationRegister.getBeanWithKey(Integer.valueOf(locationByNum.getLocationColumn()));
        if(beanWithKey == null){
            return AjaxResult.backMsgError("未知编码",bo);
        }
        if(upDown == null){
            if(bo.getLightType() == 1) {
                beanWithKey.openUpLight(StationDrive.s7);
            } else {
                beanWithKey.closeUpLight(StationDrive.s7);
            }
            YiMoDataUtil.endBarTask();
        } else if(upDown){
            if(bo.getLightType() == 1) {
                beanWithKey.openUpLight(StationDrive.s7);
            } else {
                beanWithKey.closeUpLight(StationDrive.s7);
            }
            YiMoDataUtil.endUpBarTask();
        } else {
            if(bo.getLightType() == 1) {
                beanWithKey.openDownLight(StationDrive.s7);
            } else {
                beanWithKey.closeDownLight(StationDrive.s7);
            }
            YiMoDataUtil.endDownBarTask();
        }
        return AjaxResult.success();
    }

    /**
     * 扫码动作
     *
     * @param bo
     * @return
     */
    private AjaxResult scanBoxAction(YiMoTaskInfoBo bo) {
        // A scan needs a non-zero takenum that names an occupied location of type G.
        // getLocationByNumCheck and getLocationByNum each query the same row; the check runs first
        // so that the second lookup finds a row.
        if(bo.getTakenum() == null || bo.getTakenum() == 0) {
            return AjaxResult.backMsgError("扫描任务-->取货位号不能为空",bo);
        }
        AjaxResult locationByNumCheck = getLocationByNumCheck(bo.getTakenum(), true);
        if(locationByNumCheck != null){
            return locationByNumCheck;
        }
        BaseLocation locationByNum = getLocationByNum(bo.getTakenum(),true);
        // 第一步判断
        AjaxResult ajaxResult = checkLocation(locationByNum, true, LocationType.G);
        if(ajaxResult != null){
            return ajaxResult;
        }
        // 最后一步才是下发任务
        return sendScanTask(locationByNum);
    }

    /**
     * 上货动作
     *
     * @param bo
     * @return
     */
    private AjaxResult upBoxAction(YiMoTaskInfoBo bo) {
        // 上料任务
        // 1 取货位号 2 取货架号 3 放机床号
        if(bo.getTakenum() == null || bo.getTakenum() == 0) {
            return AjaxResult.backMsgError("上料任务-->货位号不能为空",bo);
        } else if(bo.getTakeShelf() == null || bo.getTakeShelf() == 0) {
            return AjaxResult.backMsgError("上料+任务-->货架号不能为空",bo);
        } else if(bo.getTakeMachineNum() == null || bo.getTakeMachineNum() == 0) {
            return AjaxResult.backMsgError("上料任务-->机床号不能为空",bo);
        }
        // ------------------------------------------上料任务------------------------------------------
        extractedConsoleLog(bo, true);
        // Load rules: the source (takenum) must exist, be occupied and be of type G, F or A. The
        // machine (takeMachineNum) must exist, be empty and be of type D or E. Each failed check
        // returns its error at once, before any PLC is touched. takeShelf only has to be non-zero,
        // and it appears only in the log.
        AjaxResult locationByNumCheck = getLocationByNumCheck(bo.getTakenum(), true);
        if(locationByNumCheck != null){
            return locationByNumCheck;
        }
        BaseLocation source = getLocationByNum(bo.getTakenum(),true);
        // 第一步判断
        AjaxResult checkRes = checkLocation(source, true, LocationType.G, LocationType.F,LocationType.A);
        if(checkRes != null){
            return checkRes;
        }
        locationByNumCheck = getLocationByNumCheck(bo.getTakeMachineNum(), false);
        if(locationByNumCheck != null){
            return locationByNumCheck;
        }
        BaseLocation dest = getLocationByNum(bo.getTakeMachineNum(),false);
        // 第二步判断
        checkRes = checkLocation(dest, false, LocationType.D, LocationType.E);
        if(checkRes != null){
            return checkRes;
        }
        // 最后一步才是下发任务
        return sendStackerTakeAndPut(source.getLocationCode(),dest.getLocationCode(),bo);
    }

    /**
     * 下料动作
     *
     * @param bo
     * @return
     */
    private AjaxResult downBoxAction(YiMoTaskInfoBo bo) {
        // 下料任务
        // 2 放货位号 3 放货架号 1 拿机床号
        if(bo.getPutnum() == null || bo.getPutnum() == 0) {
            return AjaxResult.backMsgError("下料任务-->货位号不能为空",bo);
        } else if(bo.getPutShelf() == null || bo.getPutShelf() == 0) {
            return AjaxResult.backMsgError("下料任务-->货架号不能为空",bo);
        } else if(bo.getPutMachineNum() == null || bo.getPutMachineNum() == 0) {
            return AjaxResult.backMsgError("下料任务-->机床号不能为空",bo);
        }
        // ------------------------------------------下料任务------------------------------------------
        extractedConsoleLog(bo, false);
        // 找出原点
        AjaxResult locationByNumCheck = getLocationByNumCheck(bo.getPutMachineNum(), true);
        // Unload mirrors load: the machine (putMachineNum) is the source and must be occupied, and
        // the shelf location (putnum) is the destination and must be empty. Both existence checks
        // run before either type check, so an unknown putnum is reported even when the machine's
        // type is wrong.
        if(locationByNumCheck != null){
            return locationByNumCheck;
        }
        BaseLocation source = getLocationByNum(bo.getPutMachineNum(),true);
        locationByNumCheck = getLocationByNumCheck(bo.getPutnum(), false);
        if(locationByNumCheck != null){
            return locationByNumCheck;
        }
        // 找出终点
        BaseLocation dest = getLocationByNum(bo.getPutnum(),false);
        // 第一步判断
        AjaxResult checkRes = checkLocation(source, true, LocationType.D, LocationType.E,LocationType.Q);
        // Unlike load, a type-Q source is accepted here. sendStackerTakeAndPut then moves a type-Q
        // source straight to the destination, without the transfer location.
        if(checkRes != null){
            return checkRes;
        }
        checkRes = checkLocation(dest, false, LocationType.G, LocationType.F,LocationType.A);
        if(checkRes != null){
            return checkRes;
        }
        // 最后一步才是下发任务
        return sendStackerTakeAndPut(source.getLocationCode(),dest.getLocationCode(),bo);
    }

    /**
     * Accepts a return to origin only when the stacker is idle: action mode 5, fork task state 1,
     * no stacker or fork alarm, the fork position flag set and no goods on the fork. This method
     * sends no PLC command itself; after the check it clears actionTag and hands over to
     * YiMoDataUtil.toPointTask.
     */
    private AjaxResult backOriginPointAction(YiMoTaskInfoBo bo) {
        // The stacker is always the one at yimo.stacker-ip, whatever the message holds; if it is
        // not connected the request fails before any PLC read.
        StackerProtocol stackerProtocol = StackerServer.getStackerProtocol(yimoStackerIp);
        if(stackerProtocol == null){
            return AjaxResult.backMsgError("堆垛机未联机!",bo);
        }
        S7PLC s7PLC = stackerProtocol.getStackerDriver().getS7PLC();
        if((readStateDataPacker
                .getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getActionMode) == 5)
                && (readStateDataPacker
                .getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkTaskState1) == 1)
                && !(readStateDataPacker
                .getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getAlarmState))
                && !(readStateDataPacker
                .getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkAlarmState1))
                // 最深位下降
                && (readStateDataPacker
                .getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkPositionState1))
                // 无货
                && !(readStateDataPacker
                .getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkHaveStock1))){
            // 处于待机状态，重置当前任务状态
            YiMoDataUtil.actionTag = false;
            YiMoDataUtil.toPointTask();
            return AjaxResult.success("指令发送成功");
        }
        return AjaxResult.backMsgError("堆垛机不处于待机状态，无法执行!",bo);
    }

    /**
     * A plain move checks only that takenum names an occupied location and putnum an empty one; no
     * location type is required. Because its type is 6, sendStackerTakeAndPut sends it straight to
     * the destination without a transfer location.
     */
    private AjaxResult normalTakeAndPullAction(YiMoTaskInfoBo bo) {
        // 1 放货位号 2 取货位号
        if(bo.getPutnum() == null || bo.getPutnum() == 0) {
            return AjaxResult.backMsgError("取放货任务-->终点不能为空",bo);
        } else if(bo.getTakenum() == null || bo.getTakenum() == 0) {
            return AjaxResult.backMsgError("取放货任务-->起点不能为空",bo);
        }
        // 找出原点
        AjaxResult locationByNumCheck = getLocationByNumCheck(bo.getTakenum(), true);
        if(locationByNumCheck != null){
            return locationByNumCheck;
        }
        BaseLocation source = getLocationByNum(bo.getTakenum(),true);
        locationByNumCheck = getLocationByNumCheck(bo.getPutnum(), false);
        if(locationByNumCheck != null){
            return locationByNumCheck;
        }
        // 找出终点
        BaseLocation dest = getLocationByNum(bo.getPutnum(),false);
        // 最后一步才是下发任务
        return sendStackerTakeAndPut(source.getLocationCode(),dest.getLocationCode(),bo);
    }

    /**
     * Starts or restarts the machine named by putMachineNum on a new thread, and returns before
     * anything is sent. The station is chosen by the location's layer. Station3 and Station4 get a
     * reset command, and a true restartCheck counts as a failed reset; after a good reset,
     * stationStart sends the start itself. Other stations get the start command directly, with a
     * true startCheck counting as failure. Each failure shows only through startStationErr.
     */
    private void stackerStartAction(YiMoTaskInfoBo bo) {
        YiMoDataUtil.actionTag = false;
        new Thread(() -> {
            BaseLocation destBaseLocation = baseLocationService.getOne(new LambdaQueryWrapper<BaseLocation>()
                    .eq(BaseLocation::getDistance,bo.getPutMachineNum()));
            if(destBaseLocation==null) {
                YiMoDataUtil.startStationErr = "机床启动任务，请输入正确的机床号";
                return;
            }
            PLCStationPackReader<ReadStateDataStation> accessStation = StationRegister.getBeanWithKey(Integer.valueOf(destBaseLocation.getLocationLayer()));
            if(accessStation != null){
                if(accessStation instanceof Station3 || accessStation instanceof Station4){
                    accessStation.sendStationReStart(StationDrive.s7);
                    if(accessStation.restartCheck(StationDrive.s7)){
                        YiMoDataUtil.startStationErr = accessStation.getName() + "复位失败";
                        return;
                    }
                    log.info(accessStation.getName() + "复位命令发送成功");
                    stationStart(destBaseLocation);
                } else {
                    accessStation.sendStationStart(StationDrive.s7);
                    if(accessStation.startCheck(StationDrive.s7)){
                        YiMoDataUtil.startStationErr = accessStation.getName() + "启动失败";
                        return;
                    }
                    log.info(accessStation.getName() + "启动命令发送成功");
                    log.info("结束执行，更新mesACK指令");
                    // Only the non-reset path completes here; the reset path completes inside
                    // stationStart once stationDoorOPenReal reports true.
                    YiMoDataUtil.endStartStationTask();
                }
            } else {
                YiMoDataUtil.startStationErr = "未知机床号";
            }
        }).start();
    }

    /**
     * Runs the bar-code scan at a transfer station chosen by the location's layer. The cylinder is
     * first lifted synchronously by stationAccessQgCtrl, which takes up to 4 seconds. The station
     * must then pass stationAccessScan, or the scan is refused. On acceptance the shared task gets
     * ask 2 and is returned at once, while a background chain does the rest.
     */
    private AjaxResult sendScanTask(BaseLocation locationByNum) {
        // The scanner tag stays set for the whole scan. It is cleared when the scan is refused and
        // again when the background chain ends, whether it succeeded or not.
        ScanBcr.setScanBcrTag(true);
        YiMoDataUtil.actionTag = false;
        // A previous scan failure is cleared here, so the next poll does not report it against
        // this scan.
        YiMoDataUtil.scanErr = false;
        PLCStationPackReader<ReadStateDataStation> accessStation = StationRegister.getBeanWithKey(Integer.valueOf(locationByNum.getLocationLayer()));
        // 发送气缸顶升指令
        log.info(accessStation.getName() +"发送气缸顶升指令");
        // A failure in this lift goes to slErr, not scanErr, so a poll during a scan reports it as
        // a load error.
        stationAccessQgCtrl(locationByNum);
        // 判断是否满足扫描条件
        if(!accessStation.stationAccessScan(StationDrive.s7)){
            ScanBcr.setScanBcrTag(false);
            return AjaxResult.backMsgError(accessStation.getName() + "不符合扫描条件",YiMoDataUtil.yiMoTaskInfoBo);
        } else {
            YiMoDataUtil.yiMoTaskInfoBo.setAsk(2);
        }
        String msg = "扫描任务；" + "起点:" + locationByNum.getLocationCode() + "(" + locationByNum.getDistance() + ")；";
        log.info("扫描任务，{}","起点:" + locationByNum.getLocationCode() + "(" + locationByNum.getDistance() + ")；");
        // currentTask, keyed by the station host, shows this scan until it ends; a failed chain
        // replaces the entry with a message asking for a manual stop.
        StackerServer.currentTask.put(StationDrive.host, msg);
        // The outer single-thread executor lets this method return while the chain and its
        // 4-second hold run. Calling shutdown right after submit still lets the submitted job
        // finish.
        ExecutorService scanExecutor = Executors.newSingleThreadExecutor();
        scanExecutor.submit(() -> {
            // Each step runs on this pool only if the previous step returned true and the pool is
            // still open, so the first false skips every later command and the chain ends false.
            // The order is: lift and confirm it again, device-ready on and confirm, anti-collision
            // release and confirm, scan, lower and confirm, device-ready off and confirm.
            ExecutorService scanTheadPool = Executors.newSingleThreadScheduledExecutor();
            // 发送气缸顶升指令
            CompletableFuture<Boolean> checkScan = CompletableFuture.supplyAsync(() -> accessStation.sendStationAccessQGDS(StationDrive.s7), scanTheadPool)
                    // 检测气缸顶升到位
                    .thenApply(r -> {
                        // Send steps return the command's result. Check steps poll through
                        // PauseAbleThreadPool.execute(...).get(), which blocks the chain until the
                        // PLC condition holds or the poll ends.
                        if (r && !scanTheadPool.isShutdown()) {
                            return PauseAbleThreadPool.execute(() -> accessStation.stationAccessDS(StationDrive.s7), scanTheadPool).get();
                        } else {
                            return false;
                        }
                    })
                    // 判断设备就绪是否打开
                    .thenApply(r -> {
                        if (r && !scanTheadPool.isShutdown()) {
                            return accessStation.sendStationAccessXz(StationDrive.s7);
                        } else {
                            return false;
                        }
                    })
                    // 检测设备就绪是否打开
                    .thenApply(r -> {
                        if (r && !scanTheadPool.isShutdown()) {
                            return PauseAbleThreadPool.execute(() -> accessStation.stationAccessXz(StationDrive.s7), scanTheadPool).get();
                        } else {
                            return false;
                        }
                    })
                    // 判断防撞电机是否放开
                    .thenApply(r -> {
                        if (r && !scanTheadPool.isShutdown()) {
                            return accessStation.sendStationAccessSc(StationDrive.s7);
                        } else {
                            return false;
                        }
                    })
                    // 检测防撞电机是否放开
                    .thenApply(r -> {
                        if (r && !scanTheadPool.isShutdown()) {
                            return PauseAbleThreadPool.execute(() -> accessStation.stationAccessSc(StationDrive.s7), scanTheadPool).get();
                        } else {
                            return false;
                        }
                    })
                    .thenApply(r -> {
                        // Only this step scans. When an earlier step has failed it returns false
                        // without setting scanErr, so such a failure shows in currentTask but not
                        // as a scan error in the poll.
                        if (!r || scanTheadPool.isShutdown()) {
                            return false;
                        }
                        // 扫码
                        log.info("准备扫码，扫码器列位置：{}-514=接驳1，515=接驳2",locationByNum.getLocationColumn());
                        Socket socket = null;
                        // Column 514 selects the first transfer station's scanner socket, and any
                        // other column the second one; for example, column 515 reads from
                        // StationAccess2.
                        if(Integer.parseInt(locationByNum.getLocationColumn()) == 514){
                            socket = StationAccess1.bcrSocket;
                        } else{
                            socket = StationAccess2.bcrSocket;
                        }
                        BcrScanSimpleRes uu = EcsBcrConnectController.bcrScan(socket, "uu");
                        assert uu != null;
                        // Code 200 is success: the read data becomes the shared task's barcode,
                        // which the poll then returns, and its presence skips the stacker check
                        // there. Any other code stores the station name in
                        // YiMoDataUtil.currentTask and sets scanErr.
                        if(uu.getCode() == 200){
                            log.info("扫码完成，{}",uu.getData());
                            YiMoDataUtil.yiMoTaskInfoBo.setBarcode(uu.getData());
                        } else {
                            log.info("扫码失败，{}",uu.getMsg());
                            YiMoDataUtil.currentTask = accessStation.getName();
                            YiMoDataUtil.scanErr = true;
                        }
                        return uu.getCode() == 200;
                    })
                    // 判断顶升降下
                    .thenApply(r -> {
                        if (r && !scanTheadPool.isShutdown()) {
                            return accessStation.sendStationAccessSh(StationDrive.s7);
                        } else {
                            return false;
                        }
                    })
                    // 检测顶升降下
                    .thenApply(r -> {
                        if (r && !scanTheadPool.isShutdown()) {
                            return PauseAbleThreadPool.execute(() -> accessStation.stationAccessScSh(StationDrive.s7), scanTheadPool).get();
                        } else {
                            return false;
                        }
                    })
                    // 设备就绪发送关闭指令
                    .thenApply(r -> {
                        if (r && !scanTheadPool.isShutdown()) {
                            return accessStation.sendStationAccessXzSh(StationDrive.s7);
                        } else {
                            return false;
                        }
                    })
                    // 设备就绪检测
                    .thenApply(r -> {
                        if (r && !scanTheadPool.isShutdown()) {
                            return PauseAbleThreadPool.execute(() -> accessStation.stationAccessXzSh(StationDrive.s7), scanTheadPool).get();
                        } else {
                            return false;
                        }
                    });

            Boolean putTask = false;
            try {
                // join waits with no time limit. Any exception from a stage, including one thrown
                // by a check's get, is caught and leaves putTask false. shutdownNow in the finally
                // block then stops whatever check is still polling.
                putTask = checkScan.join();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                scanTheadPool.shutdownNow();
                log.info("scanTask shutdown");
            }
            // After success the chain waits 4 seconds before clearing currentTask and calling
            // endScanTask, so MES sees the completion only after that pause.
            if (putTask) {
                // 扫码任务执行完毕，延时4s
                try {
                    Thread.sleep(4000);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                StackerServer.currentTask.remove(StationDrive.host);
                YiMoDataUtil.endScanTask();
            } else {
                StackerServer.currentTask.put(StationDrive.host, msg + ";" + "扫描异常，需手动关闭");
            }
            ScanBcr.setScanBcrTag(false);
        });
        scanExecutor.shutdown();
        return AjaxResult.success("操作成功",YiMoDataUtil.yiMoTaskInfoBo);
    }

    /**
     * 检查货位
     *
     * @param location      货位
     * @param sourceTemp    是否为原点
     * @param locationTypes 货位类型
     * @return 检查结果
     */
    private static AjaxResult checkLocation(BaseLocation location, boolean sourceTemp, LocationType... locationTypes) {
        // Returns null when the location's type equals the value of any given type. Otherwise it
        // returns an error listing the allowed descriptions, worded for the origin or the target
        // by sourceTemp, and carrying the shared task. The location and its type must be non-null;
        // callers run getLocationByNumCheck first. Example: a type-F source checked against G
        // alone fails, but passes against G, F and A.
        boolean b = Arrays.stream(locationTypes).anyMatch(locationType -> location.getLocationType().equals(locationType.getValue()));
        if(!b){
            if(sourceTemp){
                return AjaxResult.backMsgError("原点必须为" + Arrays.stream(locationTypes).map(LocationType::getDesc).collect(Collectors.toList()),YiMoDataUtil.yiMoTaskInfoBo);
            } else {
                return AjaxResult.backMsgError("目标必须为" + Arrays.stream(locationTypes).map(LocationType::getDesc).collect(Collectors.toList()),YiMoDataUtil.yiMoTaskInfoBo);
            }
        }
        return null;
    }


    /**
     * 输出调试日志
     *
     * @param bo
     * @param take
     */
    private static void extractedConsoleLog(YiMoTaskInfoBo bo, boolean take) {
        // take true logs the load fields, and false logs the unload fields.
        if (take) {
            log.info("取货位号--》" + bo.getTakenum());
            log.info("取货架号--》" + bo.getTakeShelf());
            log.info("放机床号--》" + bo.getTakeMachineNum());
        } else {
            log.info("放货位号--》" + bo.getPutnum());
            log.info("放货架号--》" + bo.getPutShelf());
            log.info("取机床号--》" + bo.getPutMachineNum());
        }
    }

    /**
     * Builds a WcsReserveInTaskBo or WcsReserveOutTaskBo by reflection and saves it through
     * convertRowColumnLayer. tClass needs a no-argument constructor. Every declared field also
     * needs a setter of the field's type, named by SpringUtils.getSetName; a field without one
     * makes getDeclaredMethod throw NoSuchMethodException.
     */
    private void yiMoMsgBoRevInOutTask(YiMoTaskInfoBo yiMoInTaskInfoBo, Class<?> tClass, boolean take) throws NoSuchMethodException, InvocationTargetException, InstantiationException, IllegalAccessException, NoSuchFieldException {
        Field[] declaredFields = tClass.getDeclaredFields();
        Constructor<?> declaredConstructor = tClass.getDeclaredConstructor();
        Object instance = declaredConstructor.newInstance();
        for (Field declaredField : declaredFields) {
            // 属性名
            String name = declaredField.getName();
            String setName = SpringUtils.getSetName(name);
            Method declaredMethod = tClass.getDeclaredMethod(setName, tClass.getDeclaredField(name).getType());
            // 属性类型
            String typeName = declaredField.getType().getSimpleName();
            // Defaults are chosen by simple type name: String gets "-", Long and Integer get 0,
            // and Date gets the current time. Fields of any other type keep whatever the
            // constructor set.
            switch (typeName) {
                case "String":
                    declaredMethod.invoke(instance, "-");
                    break;
                case "Long":
                    declaredMethod.invoke(instance, 0L);
                    break;
                case "Integer":
                    declaredMethod.invoke(instance, 0);
                    break;
                case "Date":
                    declaredMethod.invoke(instance, new Date());
                    break;
                default:
                    break;
            }
            // An @OtherValue annotation overrides the default. "source" sets the location code for
            // the machine number: takeMachineNum when take is true, otherwise putMachineNum.
            // "dest" sets the code for takenum or putnum. Any other value is passed to the setter
            // as a String, so it fits only String setters. Example: a String field marked
            // "source", with take true, first gets "-" and then the code of the location at
            // takeMachineNum.
            if (declaredField.isAnnotationPresent(OtherValue.class)) {
                OtherValue annotation = declaredField.getAnnotation(OtherValue.class);
                switch (annotation.value()) {
                    case "source":
                        if (take) {
                            declaredMethod.invoke(instance, getLocationByNum(yiMoInTaskInfoBo.getTakeMachineNum(), true).getLocationCode());
                        } else {
                            declaredMethod.invoke(instance, getLocationByNum(yiMoInTaskInfoBo.getPutMachineNum(), true).getLocationCode());
                        }
                        break;
                    case "dest":
                        if (take) {
                            declaredMethod.invoke(instance, getLocationByNum(yiMoInTaskInfoBo.getTakenum(), false).getLocationCode());
                        } else {
                            declaredMethod.invoke(instance, getLocationByNum(yiMoInTaskInfoBo.getPutnum(), false).getLocationCode());

                        }
                        break;
                    default:
                        declaredMethod.invoke(instance, annotation.value());
                        break;
                }
            }
        }
        // The finished instance is converted and saved before it is logged; nothing is returned.
        convertRowColumnLayer(instance);
        log.info("instance Object " + instance);
    }

    /**
     * Builds a message with take location 11 on shelf 4 and put location 6 on shelf 4. It then
     * runs the reflective conversion for both task classes with take true, using a service made
     * with new rather than by Spring.
     */
    public static void main(String[] args) throws NoSuchFieldException, InvocationTargetException, NoSuchMethodException, InstantiationException, IllegalAccessException {
        YiMoServiceImpl yiMoService = new YiMoServiceImpl();
        YiMoTaskInfoBo yiMoTaskInfoBo = new YiMoTaskInfoBo();
        // 取货位号
        yiMoTaskInfoBo.setTakenum(11);
        // 取货架号
        yiMoTaskInfoBo.setTakeShelf(4);
        // 放货位号
        yiMoTaskInfoBo.setPutnum(6);
        // 放货架号
        yiMoTaskInfoBo.setPutShelf(4);
        yiMoService.yiMoMsgBoRevInOutTask(yiMoTaskInfoBo, WcsReserveInTaskBo.class, true);
        yiMoService.yiMoMsgBoRevInOutTask(yiMoTaskInfoBo, WcsReserveOutTaskBo.class, true);
    }

    /**
     * Returns the location whose distance equals num. Callers run getLocationByNumCheck first,
     * because the row's code is logged straight away.
     */
    private BaseLocation getLocationByNum(Integer num, boolean tage) {
        BaseLocation one = baseLocationService.getOne(new LambdaQueryWrapper<BaseLocation>()
                .eq(BaseLocation::getDistance,num));
        log.info("货位地址：" + one.getLocationCode());
        return one;
    }

    /**
     * Returns null when num names a location in the required state, and otherwise an error
     * carrying the shared task. tage true requires an occupied location, and false an empty one.
     * The status and EMPTY's value are compared as strings, so the test does not depend on the
     * numeric or string type of either side. Example: a status equal to EMPTY's value fails a
     * source check with the empty-location error and passes a destination check.
     */
    private AjaxResult getLocationByNumCheck(Integer num, boolean tage) {
        BaseLocation one = baseLocationService.getOne(new LambdaQueryWrapper<BaseLocation>()
                .eq(BaseLocation::getDistance,num));
        if(one == null){
            return AjaxResult.backMsgError("未知货位号",YiMoDataUtil.yiMoTaskInfoBo);
        }
        if(tage){
            if(one.getLocationStatus().toString().equals(String.valueOf(BaseLocationStatus.EMPTY.getValue()))){
                return AjaxResult.backMsgError("货位为空",YiMoDataUtil.yiMoTaskInfoBo);
            }
        } else {
            if(!one.getLocationStatus().toString().equals(String.valueOf(BaseLocationStatus.EMPTY.getValue()))){
                return AjaxResult.backMsgError("货位不为空",YiMoDataUtil.yiMoTaskInfoBo);
            }
        }
        log.info("货位地址：" + one.getLocationCode());
        return null;
    }

    /**
     * 转换出入库任务 层 排 列
     *
     * @param bean
     */
    private void convertRowColumnLayer(Object bean) {
        // Converts the source and destination codes into row, column and layer with StackerUtil,
        // then saves the task as a one-element list. Inbound tasks go through reserveInTaskV2. Any
        // other object is cast to an outbound task and saved through reserveOutTaskV2, so the bean
        // must be one of the two classes.
        if (bean instanceof WcsReserveInTaskBo) {
            WcsReserveInTaskBo inTaskBo = (WcsReserveInTaskBo) bean;
            LocationMap<Integer> rowColumnLayerToCodeSourceString = StackerUtil.getRowColumnLayertoCodeInteger(inTaskBo.getSource());
            LocationMap<Integer> rowColumnLayerToCodeDestString = StackerUtil.getRowColumnLayertoCodeInteger(inTaskBo.getDest());
            inTaskBo.setFromRow(rowColumnLayerToCodeSourceString.getRow());
            inTaskBo.setFormColumn(rowColumnLayerToCodeSourceString.getColumn());
            inTaskBo.setFormLayer(rowColumnLayerToCodeSourceString.getLayer());
            inTaskBo.setToRow(rowColumnLayerToCodeDestString.getRow());
            inTaskBo.setToColumn(rowColumnLayerToCodeDestString.getColumn());
            inTaskBo.setToLayer(rowColumnLayerToCodeDestString.getLayer());
            // 保存入库任务
            wcsBaseInTaskInfoService.reserveInTaskV2(Collections.singletonList(inTaskBo));
        } else {
            WcsReserveOutTaskBo outTaskBo = (WcsReserveOutTaskBo) bean;
            LocationMap<Integer> rowColumnLayerToCodeSourceString = StackerUtil.getRowColumnLayertoCodeInteger(outTaskBo.getSource());
            LocationMap<Integer> rowColumnLayerToCodeDestString = StackerUtil.getRowColumnLayertoCodeInteger(outTaskBo.getDest());
            outTaskBo.setFromRow(rowColumnLayerToCodeSourceString.getRow());
            outTaskBo.setFormColumn(rowColumnLayerToCodeSourceString.getColumn());
            outTaskBo.setFormLayer(rowColumnLayerToCodeSourceString.getLayer());
            outTaskBo.setToRow(rowColumnLayerToCodeDestString.getRow());
            outTaskBo.setToColumn(rowColumnLayerToCodeDestString.getColumn());
            outTaskBo.setToLayer(rowColumnLayerToCodeDestString.getLayer());
            // 保存出库任务; held until the transaction has committed, as in the controller
            synchronized (wcsBaseOutTaskInfoService) {
                wcsBaseOutTaskInfoService.reserveOutTaskV2(Collections.singletonList(outTaskBo));
            }
        }
    }

    /**
     * 堆垛机移动到指定货位
     *
     * @param locationCode
     * @param bo
     */
    private AjaxResult sendStackerMove(String locationCode, YiMoTaskInfoBo bo) {
        // 查询货位
        BaseLocation infoByLocation = baseLocationService.getInfoByLocation(locationCode);
        // Moves the stacker to a location given by its code. An unknown code returns an error with
        // a copy of the shared task set to ask 0, leaving the shared task itself unchanged. The
        // stacker is found through the location's tunnel and that tunnel's PLC IP.
        if (infoByLocation == null) {
            YiMoTaskInfoBo  stateRes =new YiMoTaskInfoBo();
            BeanUtils.copyProperties(YiMoDataUtil.yiMoTaskInfoBo,stateRes);
            stateRes.setAsk(0);
            return AjaxResult.error("根据货位号未匹配到货位编码",stateRes);
        }
        // 查询巷道
        WcsBaseTunnel byTunnelKey = wcsBaseTunnelService.getByTunnelKey(infoByLocation.getTunnel());
        // 查询通信参数
        EcsPlcConnect byTunnel = ecsPlcConnectService.getByTunnel(byTunnelKey.getTunnel());
        StackerProtocol stackerProtocol = StackerServer.getStackerProtocol(byTunnel.getIp());
        S7PLC s7PLC = stackerProtocol.getStackerDriver().getS7PLC();
        // This is the same idle test used by the other move methods, written in negated form: any
        // one reading out of place refuses the move.
        if (!(readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getActionMode) == 5)
                || !(readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkTaskState1) == 1)
                // 报警
                || (readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getAlarmState))
                // 货叉报警
                || (readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkAlarmState1))
                // 最深位是否下降到位
                || !(readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkPositionState1))
                // 是否有货
                || (readStateDataPacker.getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkHaveStock1))) {
            return AjaxResult.error(byTunnelKey.getTunnel() + "巷道堆垛机不处于待机状态，无法执行!");
        }
        // Once the move is accepted, the message becomes the shared task with ask 0 and is
        // returned before the stacker moves. The move runs on a new thread. On OK it sets ask 2,
        // waits one second, then sets a fixed barcode string and finish 1. Any other result leaves
        // ask at 0.
        YiMoDataUtil.yiMoTaskInfoBo = bo;
        YiMoDataUtil.yiMoTaskInfoBo.setAsk(0);
        new Thread(() -> {
            PlcPutResEnum plcPutResEnum = PLCMoveTaskUtils.movePLCToMove(stackerProtocol.getStackerDriver(), infoByLocation, StackerUtil.getTaskCode());
            if(plcPutResEnum.equals(PlcPutResEnum.OK)){
                YiMoDataUtil.yiMoTaskInfoBo.setAsk(2);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                YiMoDataUtil.yiMoTaskInfoBo.setBarcode("90015643");
                YiMoDataUtil.yiMoTaskInfoBo.setFinish(1);
            }
        }).start();
        return AjaxResult.success("指令发送成功",YiMoDataUtil.yiMoTaskInfoBo);
    }

    /**
     * 盲取盲放搬运指令
     *
     * @param sourceLocationCode 起点
     * @param destLocationCode   终点
     * @param bo
     * @return
     */
    private AjaxResult sendStackerTakeAndPut(String sourceLocationCode, String destLocationCode, YiMoTaskInfoBo bo) {
        // Sends a pick at sourceLocationCode and a put at destLocationCode after these checks, in
        // order. Both codes must be known, and the destination status must equal EMPTY's value.
        // Both stations must be ready; checkStation may send door, cylinder or chuck commands and
        // block while they settle. Finally the destination tunnel's stacker must be connected and
        // idle. The method returns once the work is handed to normalTaskPut's thread.
        BaseLocation sourceBaseLocation = baseLocationService.getInfoByLocation(sourceLocationCode);
        if(sourceBaseLocation==null){
            return AjaxResult.backMsgError("请输入正确的起始排列层",bo);
        }
        BaseLocation destBaseLocation = baseLocationService.getInfoByLocation(destLocationCode);
        if(destBaseLocation==null){
            return AjaxResult.backMsgError("请输入正确的目的排列层",bo);
        }
        // This compares with equals on the boxed values, so the status and EMPTY's value must have
        // the same type here, unlike the string comparison in getLocationByNumCheck.
        if(!destBaseLocation.getLocationStatus().equals(BaseLocationStatus.EMPTY.getValue())){
            return AjaxResult.backMsgError("目的位置有货，请检查输入的目的货位",bo);
        }
        // 站台状态检查
        AjaxResult checkStationDoorOpen = checkStation(sourceBaseLocation, destBaseLocation);
        if(checkStationDoorOpen != null){
            return checkStationDoorOpen;
        }
        // 根据终点查询巷道
        WcsBaseTunnel byTunnelKey = baseTunnelService.getByTunnelKey(destBaseLocation.getTunnel());
        // The stacker is chosen by the destination's tunnel, through the IP of that tunnel's PLC
        // connection.
        EcsPlcConnect byTunnel = ecsPlcConnectService.getByTunnel(byTunnelKey.getTunnel());
        StackerProtocol stackerProtocol = StackerServer.getStackerProtocol(byTunnel.getIp());
        if(stackerProtocol == null){
            return AjaxResult.backMsgError(byTunnelKey.getTunnel() + "巷道堆垛机未联机!",bo);
        }
        S7PLC s7PLC = stackerProtocol.getStackerDriver().getS7PLC();
        // Idle means action mode 5, fork task state 1, no stacker or fork alarm, the fork position
        // flag set and no goods on the fork. Any other reading returns the not-idle error without
        // sending anything.
        if((readStateDataPacker
                .getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getActionMode) == 5)
                && (readStateDataPacker
                .getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkTaskState1) == 1)
                && !(readStateDataPacker
                .getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getAlarmState))
                && !(readStateDataPacker
                .getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkAlarmState1))
                // 最深位下降
                && (readStateDataPacker
                .getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkPositionState1))
                // 无货
                && !(readStateDataPacker
                .getFieldFromS7PLC(s7PLC, ReadStateDataPacker::getForkHaveStock1))){
            Integer taskCode = StackerUtil.getTaskCode();
            // A new task code is taken for this move and used for the log, for each leg and for
            // saveCurrentTask. The log is written before the transfer-location lookup, so it
            // exists even when that lookup then fails.
            EcsTaskLogServiceImpl.saveLog(bo,sourceBaseLocation,destBaseLocation,taskCode);
            // 重置
            YiMoDataUtil.actionTag = false;
            // 判断是否需要过渡货位
            if ((bo.getType() != 2 && bo.getType() != 4) || Objects.equals(sourceBaseLocation.getLocationType(), LocationType.Q.getValue())) {
                // 发布任务，原点和目标点直接下发
                normalTaskPut(baseLocationService,bo,stackerProtocol,sourceBaseLocation,destBaseLocation,true,null,true, taskCode);
            } else{
                // 查询中转货位
                BaseLocation guoDuLocation = baseLocationService.getListByTypeEnable(LocationType.C.getValue());
                // Types 2 and 4 go through a transfer location of type C unless the source is type
                // Q. Every other type, and any type-Q source, goes straight to the destination.
                // Example: type 2 from a G location to a D machine runs G to C, then C to D, while
                // type 6 runs once from source to destination. In the two-leg case endFlag is
                // false, the final destination travels as stationLocation, and takeLocation is
                // true only for type 2.
                if (guoDuLocation==null) {
                    return AjaxResult.backMsgError("无可用中转货位，请检查中转货位状态",bo);
                }
                // 发布任务
                normalTaskPut(baseLocationService, bo, stackerProtocol, sourceBaseLocation, guoDuLocation, false, destBaseLocation,bo.getType() == 2, taskCode);
            }
            // The current task is recorded with the original source and destination, not the
            // transfer location.
            StackerDriver.saveCurrentTask(stackerProtocol.getStackerDriver().getStackerConnect(),sourceBaseLocation,destBaseLocation,taskCode,bo.getType());
            return AjaxResult.success("指令发送成功",YiMoDataUtil.yiMoTaskInfoBo);
        }
        return AjaxResult.backMsgError(byTunnelKey.getTunnel() + "巷道堆垛机不处于待机状态，无法执行!",bo);
    }

    /**
     * 检查站台状态
     *
     * @param sourceBaseLocation
     * @param destLocation
     * @return
     */
    private static AjaxResult checkStation(BaseLocation sourceBaseLocation, BaseLocation destLocation) {
        // 先判断原点的站台
        if (sourceBaseLocation == null) {
        } else {
            // Checks, and where needed prepares, the station at the source (for a pick) and at the
            // destination (for a put); a null side is skipped. The station comes from the registry
            // by the location's column. A column with no registered station, or a station of none
            // of the listed classes, passes unchecked, because instanceof is false for null. The
            // first failed check returns its error with the shared task.
            String locationColumn = sourceBaseLocation.getLocationColumn();
            PLCStationPackReader<ReadStateDataStation> stationBean = StationRegister.getBeanWithKey(Integer.valueOf(locationColumn));
            // 卡盘松开判定
            if(stationBean instanceof Station3 || stationBean instanceof Station4){
                // For Station3 and Station4 the chuck is handled through controlStationState
                // before canTake is read.
                AjaxResult res = controlStationState(stationBean, true);
                if(res != null){
                    return res;
                }
            }
            if (stationBean instanceof Station1 || stationBean instanceof Station2 || stationBean instanceof Station3 || stationBean instanceof Station4 ||
                    stationBean instanceof Station5 || stationBean instanceof Station6) {
                if (!stationBean.canTake(StationDrive.s7)) {
                    return AjaxResult.backMsgError(stationBean.getName() + "不符合取货条件",YiMoDataUtil.yiMoTaskInfoBo);
                }
            } else if (stationBean instanceof StationAccess1 || stationBean instanceof StationAccess2) {
                // For transfer stations the cylinder is lifted synchronously first, and the
                // station must then report stationDoorOPenTake.
                log.info(stationBean.getName() + "发送气缸顶升指令");
                // 原点气缸升起
                stationAccessQgCtrl(sourceBaseLocation);
                // 针对接驳站气缸升降位置检测封装
                if(!stationBean.stationDoorOPenTake(StationDrive.s7)){
                    return AjaxResult.backMsgError(stationBean.getName() + "不符合取货条件",YiMoDataUtil.yiMoTaskInfoBo);
                }
            } else if (stationBean instanceof StationLoad) {
                // Load and three-coordinate stations go through controlStationState only when
                // their quick door test fails.
                if(!stationBean.stationDoorOPenTake(StationDrive.s7)){
                    // 调整站台状态
                    AjaxResult res = controlStationState(stationBean,true);
                    if(res != null){
                        return res;
                    }
                }
            } else if (stationBean instanceof StationThreeDimensional) {
                if(!stationBean.stationDoorOPenTake(StationDrive.s7)){
                    // 调整三坐标状态
                    AjaxResult res = controlStationState(stationBean,true);
                    if(res != null){
                        return res;
                    }
                }
            }
        }

        // 再判断目标点的站台
        if (destLocation == null) {
        } else {
            String locationColumn = destLocation.getLocationColumn();
            PLCStationPackReader<ReadStateDataStation> stationBean = StationRegister.getBeanWithKey(Integer.valueOf(locationColumn));
            // 卡盘松开判定
            if(stationBean instanceof Station3 || stationBean instanceof Station4){
                // On the destination side too, Station3 and Station4 go through
                // controlStationState with tag true before canPull is read.
                AjaxResult res = controlStationState(stationBean, true);
                if(res != null){
                    return res;
                }
            }
            if (stationBean instanceof Station1 || stationBean instanceof Station2 || stationBean instanceof Station3 || stationBean instanceof Station4 ||
                    stationBean instanceof Station5 || stationBean instanceof Station6) {
                if (!stationBean.canPull(StationDrive.s7)) {
                    return AjaxResult.backMsgError(stationBean.getName() + "不符合放货条件",YiMoDataUtil.yiMoTaskInfoBo);
                }
            } else if (stationBean instanceof StationAccess1 || stationBean instanceof StationAccess2) {
                log.info(stationBean.getName() + "发送气缸顶升指令");
                // 目标点气缸升起
                stationAccessQgCtrl(destLocation);
                // 针对接驳站气缸升降位置检测封装
                if(!stationBean.stationDoorOPenPull(StationDrive.s7)){
                    return AjaxResult.backMsgError(stationBean.getName() + "不符合放货条件",YiMoDataUtil.yiMoTaskInfoBo);
                }
            } else if (stationBean instanceof StationLoad) {
                // A load-station destination goes through controlStationState with tag false when
                // its put test fails. It gets sendStationLoadCQ whether or not that preparation
                // ran.
                if(!stationBean.stationDoorOPenPull(StationDrive.s7)){
                    // 调整站台状态
                    AjaxResult res = controlStationState(stationBean,false);
                    if(res != null){
                        return res;
                    }
                }
                // 装载站前置指令
                stationBean.sendStationLoadCQ(StationDrive.s7);
            } else if (stationBean instanceof StationThreeDimensional) {
                if(!stationBean.stationDoorOPenPull(StationDrive.s7)){
                    // 调整三坐标状态
                    AjaxResult res = controlStationState(stationBean,false);
                    if(res != null){
                        return res;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 按站台类型调整站台状态（开门、上料点、卡盘等）
     *
     * @param stationPackReader 站台
     * @param tag               true 取货，false 放货
     * @return 检查失败时返回错误结果，否则为 null
     */
    public static AjaxResult controlStationState(PLCStationPackReader<ReadStateDataStation> stationPackReader, boolean tag){
        // The door is read again after its helper, and a door still closed returns an error. The
        // load-point and chuck helpers return nothing, so a failed command shows only in
        // currentTask and the checks here go on. Otherwise only the workpiece check and the
        // photoelectric check return an error.
        if (stationPackReader instanceof StationLoad) {
            // A pick from a load station needs the door open, tries to set the load point when it
            // is not OK, and then requires a workpiece to be present. A put needs the door open
            // and no workpiece.
            if (tag) {
                if(!stationPackReader.stationDoorOPen(StationDrive.s7)){
                    // 门开启先行
                    checkStationDoorOpen(stationPackReader, "装载站");
                    if(!stationPackReader.stationDoorOPen(StationDrive.s7)){
                        return AjaxResult.backMsgError("装载站门未开启",YiMoDataUtil.yiMoTaskInfoBo);
                    }
                }
                if(!stationPackReader.stationLoadSldOk(StationDrive.s7)){
                    log.info(stationPackReader.getName() + "取货，上料点不OK");
                    checkStationLoadSLD(stationPackReader);
                }
                // 取货
                if (!stationPackReader.stationLoadHaveBox(StationDrive.s7)) {
                    log.info(stationPackReader.getName() + "转载站无工件");
                    return AjaxResult.backMsgError("装载站无工件",YiMoDataUtil.yiMoTaskInfoBo);
                }
            } else {
                if(!stationPackReader.stationDoorOPen(StationDrive.s7)){
                    // 门开启先行
                    checkStationDoorOpen(stationPackReader, "装载站");
                    if(!stationPackReader.stationDoorOPen(StationDrive.s7)){
                        return AjaxResult.backMsgError("装载站门未开启",YiMoDataUtil.yiMoTaskInfoBo);
                    }
                }
                // 放货
                if (stationPackReader.stationLoadHaveBox(StationDrive.s7)) {
                    return AjaxResult.backMsgError("装载站有工件",YiMoDataUtil.yiMoTaskInfoBo);
                }
            }
        } else if(stationPackReader instanceof StationThreeDimensional){
            if(!stationPackReader.stationDoorOPen(StationDrive.s7)){
                // 门开启先行
                checkStationDoorOpen(stationPackReader, "三坐标");
                if(!stationPackReader.stationDoorOPen(StationDrive.s7)){
                    return AjaxResult.backMsgError("三坐标门未开启",YiMoDataUtil.yiMoTaskInfoBo);
                }
            }
            // For a pick, the three-coordinate station first gets sendThreeStationKXQ. In both
            // directions the chuck is released when threeCarResOK is false, and threeGDOK must
            // then be true.
            if(tag){
                stationPackReader.sendThreeStationKXQ(StationDrive.s7);
            }
            // 松卡盘
            if(!stationPackReader.threeCarResOK(StationDrive.s7) ){
                checkStationThreeKPS(stationPackReader);
            }
            // 原点光电检测
            if(!stationPackReader.threeGDOK(StationDrive.s7)){
                return AjaxResult.backMsgError("三坐标原点光电未到位",YiMoDataUtil.yiMoTaskInfoBo);
            }
        } else if(stationPackReader instanceof Station3 || stationPackReader instanceof Station4){
            // For Station3 and Station4 with tag true, a chuck whose stationKpCheck is false is
            // released through checkStationKPS. With tag false, the same test instead sends
            // stationKPJ, waits 500 ms and sends stationSQ, the same order stationAutoStart uses.
            // Neither path returns an error.
            if(tag){
                // 需要判定卡盘是否放开
                if(!stationPackReader.stationKpCheck(StationDrive.s7)){
                    checkStationKPS(stationPackReader);
                }
            }else{
                if(!stationPackReader.stationKpCheck(StationDrive.s7)){
                    stationPackReader.stationKPJ(StationDrive.s7);
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                    stationPackReader.stationSQ(StationDrive.s7);
                }
            }
            log.info(stationPackReader.getName() + "为卡盘松开状态");
        }
        return null;
    }


    /**
     * 卡盘松开
     *
     * @param stationPackReader
     */
    private static void checkStationKPS(PLCStationPackReader<ReadStateDataStation> stationPackReader){
        // 添加任务日志
        String msg = stationPackReader.getName() + "卡盘松开控制任务";
        // Sends the chuck release and waits for stationKpCheck through a PauseAbleThreadPool poll,
        // blocking the caller with no time limit because join has none. currentTask shows the job
        // while it runs. Success removes the entry; a false result or an exception replaces it
        // with a manual-stop message. The door, load-point and three-coordinate helpers below
        // follow the same pattern with their own commands.
        StackerServer.currentTask.put(StationDrive.host, msg);
        // Each call creates its own single-thread pool, and shutdownNow in the finally block stops
        // the poll if join ended with an exception.
        ExecutorService threadPool = Executors.newSingleThreadScheduledExecutor();
        CompletableFuture<Boolean> checkScan =
                CompletableFuture.supplyAsync(() -> stationPackReader.stationKPS(StationDrive.s7), threadPool)
                        .thenApply(r -> {
                            if (r && !threadPool.isShutdown()) {
                                log.info("检测" + stationPackReader.getName() + "卡盘是否松开到位");
                                return PauseAbleThreadPool.execute(() -> stationPackReader.stationKpCheck(StationDrive.s7), threadPool).get();
                            } else {
                                return false;
                            }
                        });
        Boolean task = false;
        try {
            task = checkScan.join();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            threadPool.shutdownNow();
            log.info(stationPackReader.getName() + "卡盘松开控制线程 shutdown");
        }
        if (task) {
            log.info(stationPackReader.getName() + "卡盘松开控制线程 shutdown，删除实时任务数据");
            StackerServer.currentTask.remove(StationDrive.host);
        } else {
            StackerServer.currentTask.put(StationDrive.host, msg + ";" + "卡盘松开控制异常，请手动中止任务");
        }
    }


    /**
     * Same pattern: sendStationDoorUp, then poll stationDoorOPen. taskPrefix names the station in
     * the currentTask text, for example the load station or the three-coordinate station.
     */
    private static void checkStationDoorOpen(PLCStationPackReader<ReadStateDataStation> stationPackReader, String taskPrefix){
        // 添加开门任务日志
        String msg = taskPrefix + "货架门开启任务";
        StackerServer.currentTask.put(StationDrive.host, msg);
        ExecutorService threadPool = Executors.newSingleThreadScheduledExecutor();
        CompletableFuture<Boolean> checkScan =
                CompletableFuture.supplyAsync(() -> stationPackReader.sendStationDoorUp(StationDrive.s7), threadPool)
                        .thenApply(r -> {
                            if (r && !threadPool.isShutdown()) {
                                log.info("检测" + taskPrefix + "自动门是否开到位");
                                return PauseAbleThreadPool.execute(() -> stationPackReader.stationDoorOPen(StationDrive.s7), threadPool).get();
                            } else {
                                return false;
                            }
                        });
        Boolean task = false;
        try {
            task = checkScan.join();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            threadPool.shutdownNow();
            log.info("doorOpenTask shutdown");
        }
        if (task) {
            StackerServer.currentTask.remove(StationDrive.host);
        } else {
            StackerServer.currentTask.put(StationDrive.host, msg + ";" + taskPrefix + "货架门开启异常，请手动中止任务");
        }
    }

    /**
     * Same pattern: sendStationLoadSLD, then poll stationLoadSldOk. Its currentTask text is fixed
     * and does not name the station.
     */
    private static void checkStationLoadSLD(PLCStationPackReader<ReadStateDataStation> stationPackReader){
        // 添加上料点控制任务日志
        String msg = "接驳站上料点控制任务";
        StackerServer.currentTask.put(StationDrive.host, msg);
        ExecutorService threadPool = Executors.newSingleThreadScheduledExecutor();
        CompletableFuture<Boolean> checkScan =
                CompletableFuture.supplyAsync(() -> stationPackReader.sendStationLoadSLD(StationDrive.s7), threadPool)
                        .thenApply(r -> {
                            if (r && !threadPool.isShutdown()) {
                                log.info("检测" + stationPackReader.getName() + "上料点是否OK");
                                return PauseAbleThreadPool.execute(() -> stationPackReader.stationLoadSldOk(StationDrive.s7), threadPool).get();
                            } else {
                                return false;
                            }
                        });
        Boolean task = false;
        try {
            task = checkScan.join();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            threadPool.shutdownNow();
            log.info("上料点控制线程 shutdown");
        }
        if (task) {
            log.info("上料点控制成功");
            StackerServer.currentTask.remove(StationDrive.host);
        } else {
            log.info("上料点控制失败");
            StackerServer.currentTask.put(StationDrive.host, msg + ";" + "接驳站上料点控制异常，请手动中止任务");
        }
    }

    /**
     * Same pattern: sendThreeStationKPS, then poll threeCarResOK until the chuck reports released.
     */
    private static void checkStationThreeKPS(PLCStationPackReader<ReadStateDataStation> stationPackReader){
        // 添加三坐标卡盘松开任务日志
        String msg = "三坐标卡盘松开控制任务";
        StackerServer.currentTask.put(StationDrive.host, msg);
        ExecutorService threadPool = Executors.newSingleThreadScheduledExecutor();
        CompletableFuture<Boolean> checkScan =
                // 发送三坐标卡盘松开指令
                CompletableFuture.supplyAsync(() -> stationPackReader.sendThreeStationKPS(StationDrive.s7), threadPool)
                        .thenApply(r -> {
                            // 检测三坐标卡盘是否松开到位
                            if (r && !threadPool.isShutdown()) {
                                log.info("检测" + "三坐标卡盘是否松开到位");
                                return PauseAbleThreadPool.execute(() -> stationPackReader.threeCarResOK(StationDrive.s7), threadPool).get();
                            } else {
                                return false;
                            }
                        });
        Boolean task = false;
        try {
            task = checkScan.join();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            threadPool.shutdownNow();
            log.info("三坐标卡盘松开控制线程 shutdown");
        }
        if (task) {
            StackerServer.currentTask.remove(StationDrive.host);
        } else {
            StackerServer.currentTask.put(StationDrive.host, msg + ";" + "三坐标卡盘松开控制异常，请手动中止任务");
        }
    }

    /**
     * Runs one stacker leg on a new thread: a pick at sourceBaseLocation, then a put at
     * destBaseLocation. endFlag marks the final leg. On a non-final leg, stationLocation is the
     * final destination, and a good put starts the final leg from the transfer location on another
     * thread. Results reach MES only through the shared task and the xlErr and slErr strings.
     */
    private void normalTaskPut(IBaseLocationService baseLocationService,YiMoTaskInfoBo bo, StackerProtocol stackerProtocol, BaseLocation sourceBaseLocation, BaseLocation destBaseLocation, boolean endFlag, BaseLocation stationLocation, boolean takeLocation, Integer taskCode) {
        new Thread(() -> {
            // Each leg makes bo the shared task again with ask 0, so MES sees work in progress
            // until a completion call changes it.
            YiMoDataUtil.yiMoTaskInfoBo = bo;
            YiMoDataUtil.yiMoTaskInfoBo.setAsk(0);
            // 发送堆垛机 任务
            PlcPutResEnum plcPutResFirst;
            // indexZ is passed only to the pick. It starts at 1, becomes 2 when the destination is
            // type D or E, and becomes 3 when the source is type D or E and the destination is not
            // type Q; the last rule wins. Examples: G to C gives 1, C to D gives 2, D to C gives
            // 3, D to D gives 3 and D to Q gives 1.
            short indexZ = 1;
            if(destBaseLocation.getLocationType().equals(LocationType.D.getValue()) || destBaseLocation.getLocationType().equals(LocationType.E.getValue())) {
                indexZ = 2;
            }
            if((sourceBaseLocation.getLocationType().equals(LocationType.D.getValue()) || sourceBaseLocation.getLocationType().equals(LocationType.E.getValue()))
                    && !destBaseLocation.getLocationType().equals(LocationType.Q.getValue())){
                indexZ = 3;
            }
            // The source station is checked again inside the thread only on the first leg of a
            // type-4 unload or on a direct type-6 move. A failure there ends the leg with xlErr
            // set. After the check, the listener watches the source's column until the pick ends.
            if((bo.getType() == 4 && !endFlag) || (bo.getType() == 6 && endFlag)){
                // 检查取货站台状态
                AjaxResult ajaxResult = checkStation(sourceBaseLocation, null);
                if(ajaxResult != null){
                    // 错误信息供mes显示
                    YiMoDataUtil.xlErr = (String) ajaxResult.get("msg");
                    return;
                }
                stationListener.startCheck(sourceBaseLocation.getLocationColumn());
            }
            // After a failed pick nothing follows: the source stays occupied, the listener started
            // above stops and xlErr tells MES.
            boolean b = PLCMoveTaskUtils.movePLCToGet((StackerAction)stackerProtocol.getStackerDriver(), sourceBaseLocation, taskCode, indexZ, false);
            // A good pick marks the source empty in the database, runs closeDoorAndQm on the
            // source station and stops the listener before the put is considered.
            if (b) {
                // 置空货位状态
                sourceBaseLocation.setLocationStatus(BaseLocationStatus.EMPTY.getValue());
                sourceBaseLocation.setUpdateTime(new Date());
                baseLocationService.updateById(sourceBaseLocation);
                // 发送关门指令
                closeDoorAndQm(sourceBaseLocation);
                stationListener.stopCheck();
                // Only the final leg of a type-2 load or a type-6 move checks the destination
                // station before the put. That check may send station commands, and a failure ends
                // the leg with slErr set. Example: a type-4 unload through the transfer location
                // checks the machine before the first pick and checks no station on the final put.
                if((bo.getType() == 2 || bo.getType() == 6) && endFlag){
                    AjaxResult ajaxResult = checkStation(null, destBaseLocation);
                    if(ajaxResult != null){
                        // 错误信息供mes显示
                        YiMoDataUtil.slErr = (String) ajaxResult.get("msg");
                        return;
                    }
                    stationListener.startCheck(destBaseLocation.getLocationColumn());
                }
                // takeLocation is true on every call except the first leg of a type-4 unload
                // through the transfer location.
                plcPutResFirst = PLCMoveTaskUtils.movePLCToPut((StackerAction)stackerProtocol.getStackerDriver(),destBaseLocation,taskCode,takeLocation,endFlag);
                // FULL and ERROR stop the listener and go to slErr for MES. The destination status
                // and the shared ask stay as they were.
                switch (plcPutResFirst) {
                    case OK:
                        // 最终放货
                        if (endFlag) {
                            // 添加库存
                            destBaseLocation.setLocationStatus(BaseLocationStatus.REAL.getValue());
                            destBaseLocation.setUpdateTime(new Date());
                            baseLocationService.updateById(destBaseLocation);
                            // On the final put the destination becomes REAL in the database.
                            // endNormalTask (type 6) or endAutoTask (any other type) then
                            // completes the task for MES, so a type 2 or 4 rewritten to type 6
                            // completes through endNormalTask.
                            if(bo.getType() == 6){
                                log.info("搬运指令结束执行，更新mesACK指令");
                                YiMoDataUtil.endNormalTask(destBaseLocation);
                            } else{
                                log.info("结束执行，更新mesACK指令");
                                YiMoDataUtil.endAutoTask(destBaseLocation);
                            }
                            stationListener.stopCheck();
                        } else {
                            // 添加库存
                            destBaseLocation.setLocationStatus(BaseLocationStatus.REAL.getValue());
                            destBaseLocation.setUpdateTime(new Date());
                            // On the transfer leg the transfer location is marked REAL too. A new
                            // leg then runs from it to stationLocation with endFlag and
                            // takeLocation both true, reusing the same task code.
                            baseLocationService.updateById(destBaseLocation);
                            // 从中转货位继续搬运到最终货位
                            normalTaskPut(baseLocationService, bo, stackerProtocol,destBaseLocation,stationLocation,true,null, true, taskCode);
                        }
                        break;
                    case FULL:
                        log.info("满入异常");
                        stationListener.stopCheck();
                        YiMoDataUtil.slErr = "满入异常";
                        break;
                    case ERROR:
                        log.info("其他异常");
                        stationListener.stopCheck();
                        YiMoDataUtil.slErr = "其他异常";
                        break;
                }
            } else {
                stationListener.stopCheck();
                YiMoDataUtil.xlErr = "取货失败";
            }
        }).start();
    }


    /**
     * 机床紧卡盘并检测气密
     *
     * @param locationByNum
     */
    public static void stationAutoStart(BaseLocation locationByNum) {
        // Tightens the chuck of the machine registered under the location's layer and confirms
        // air-tightness in the background; the method returns right after submitting the job. The
        // chain sends stationKPJ, waits 500 ms, sends stationSQ, then polls stationQMCheck.
        // Success removes the currentTask entry and sets the shared task to ask 3 and finish 1. An
        // unregistered layer does nothing.
        YiMoDataUtil.actionTag = false;
        PLCStationPackReader<ReadStateDataStation> accessStation = StationRegister.getBeanWithKey(Integer.valueOf(locationByNum.getLocationLayer()));
        try {
            if(accessStation != null){
                String stationName = accessStation.getName();
                AtomicReference<String> msg = new AtomicReference<>(stationName + "上料紧卡盘任务:" + locationByNum.getLocationCode() + "(" + locationByNum.getDistance() + ")；(紧卡盘，上气)");
                StackerServer.currentTask.put(StationDrive.host, msg.get());
                ExecutorService autoStartExecutor = Executors.newSingleThreadExecutor();
                autoStartExecutor.submit(() -> {
                    ExecutorService scanTheadPool = Executors.newSingleThreadScheduledExecutor();
                    // 卡盘拉紧
                    CompletableFuture<Boolean> checkScan = CompletableFuture.supplyAsync(() -> accessStation.stationKPJ(StationDrive.s7), scanTheadPool)
                            // 延迟后上气
                            .thenApply((r) -> {
                                if (r && !scanTheadPool.isShutdown()) {
                                    try {
                                        Thread.sleep(500);
                                    } catch (InterruptedException e) {
                                        throw new RuntimeException(e);
                                    }
                                    return accessStation.stationSQ(StationDrive.s7);
                                }
                                return false;
                            })
                            // 检测气密
                            .thenApply(r -> {
                                if (r && !scanTheadPool.isShutdown()) {
                                    return PauseAbleThreadPool.execute(() -> accessStation.stationQMCheck(StationDrive.s7), scanTheadPool).get();
                                } else {
                                    return false;
                                }
                            });
                    Boolean putTask = false;
                    try {
                        // get with a 10-second limit covers the whole chain. A slow check raises a
                        // TimeoutException, which is caught like any other exception and leaves
                        // putTask false; shutdownNow then stops the poll.
                        putTask = checkScan.get(10, TimeUnit.SECONDS);
                    } catch (Exception e) {
                        e.printStackTrace();
                        log.info(stationName + "气密异常");
                    } finally {
                        scanTheadPool.shutdownNow();
                        log.info(stationName + "autoStartTask shutdown");
                    }
                    if (putTask) {
                        log.info("气密正常");
                        StackerServer.currentTask.remove(StationDrive.host);
                        log.info("结束执行，更新mesACK指令");
                        log.info("上料任务完成");
                        YiMoDataUtil.yiMoTaskInfoBo.setAsk(3);
                        YiMoDataUtil.yiMoTaskInfoBo.setFinish(1);
                    } else {
                        // On failure or timeout, stationQMCheck is read once more and the
                        // air-tightness error is added only if it is still false. The text then
                        // goes to mesMsg, currentTask and startStationErr.
                        boolean qmCheck = accessStation.stationQMCheck(StationDrive.s7);
                        if(!qmCheck){
                            log.info("气密异常");
                            msg.set(msg.get() + "气密异常");
                        }
                        accessStation.mesMsg(msg.get());
                        StackerServer.currentTask.put(StationDrive.host, msg.get());
                        YiMoDataUtil.startStationErr = msg.get();
                    }
                });
                autoStartExecutor.shutdown();
            }
        } catch (Exception e) {
            e.printStackTrace();
            log.info("机床紧卡盘异常");
            // This catch covers only the code that runs before the job is submitted; failures
            // inside the job are handled within the job.
            YiMoDataUtil.startStationErr = accessStation.getName() + "机床紧卡盘异常";
        }
    }

    /**
     * Sends the machine start and, after a 2-second wait, takes stationDoorOPenReal as the start
     * confirmation, allowing 10 seconds for both. Unlike stationAutoStart it blocks the caller,
     * which in this class is stackerStartAction's thread. Success clears currentTask and calls
     * endStartStationTask. A failure or timeout sets startStationErr to the task text plus the
     * start-failure suffix. An unregistered layer does nothing.
     */
    public static void stationStart(BaseLocation locationByNum) {
        PLCStationPackReader<ReadStateDataStation> accessStation = StationRegister.getBeanWithKey(Integer.valueOf(locationByNum.getLocationLayer()));
        try {
            if(accessStation != null){
                String stationName = accessStation.getName();
                AtomicReference<String> msg = new AtomicReference<>(stationName + "启动机床任务:" + locationByNum.getLocationCode() + "(" + locationByNum.getDistance() + ")；");
                StackerServer.currentTask.put(StationDrive.host, msg.get());
                ExecutorService scanTheadPool = Executors.newSingleThreadScheduledExecutor();
                CompletableFuture<Boolean> checkScan =
                        // 发送机床启动信号
                        CompletableFuture.supplyAsync(() -> accessStation.sendStationStart(StationDrive.s7), scanTheadPool)
                                // 延迟两秒后检测是否启动
                                .thenApply((r) -> {
                                    if (r && !scanTheadPool.isShutdown()) {
                                        try {
                                            Thread.sleep(2000);
                                        } catch (InterruptedException e) {
                                            throw new RuntimeException(e);
                                        }
                                        return accessStation.stationDoorOPenReal(StationDrive.s7);
                                    }
                                    return false;
                                });

                Boolean putTask = false;
                try {
                    putTask = checkScan.get(10, TimeUnit.SECONDS);
                } catch (Exception e) {
                    e.printStackTrace();
                    log.info(stationName + "启动异常");
                } finally {
                    scanTheadPool.shutdownNow();
                    log.info(stationName + "autoStartTask shutdown");
                }
                if (putTask) {
                    log.info("启动成功");
                    StackerServer.currentTask.remove(StationDrive.host);
                    log.info("结束执行，更新mesACK指令");
                    YiMoDataUtil.endStartStationTask();
                } else {
                    StackerServer.currentTask.put(StationDrive.host, msg.get());
                    YiMoDataUtil.startStationErr = msg.get() + "启动异常";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            log.info("机床启动异常");
            YiMoDataUtil.startStationErr = accessStation.getName() + "机床启动异常";
        }
    }


    /**
     * 接驳站升降气缸顶升控制
     *
     * @param locationByNum
     */
    public static void stationAccessQgCtrl(BaseLocation locationByNum) {
        // Lifts a transfer station's cylinder and blocks the caller until stationAccessDS confirms
        // it, for at most 4 seconds. Success clears currentTask. On failure stationAccessDS is
        // read again, the lift-failure text is added if it is still false, and the text is passed
        // to mesMsg, currentTask and slErr. The station is found by layer here, whereas
        // checkStation finds a location's station by column.
        YiMoDataUtil.actionTag = false;
        PLCStationPackReader<ReadStateDataStation> accessStation = StationRegister.getBeanWithKey(Integer.valueOf(locationByNum.getLocationLayer()));
        try {
            if(accessStation != null){
                String stationName = accessStation.getName();
                AtomicReference<String> msg = new AtomicReference<>(stationName + "气缸顶升任务:" + locationByNum.getLocationCode() + "(" + locationByNum.getDistance() + ")");
                StackerServer.currentTask.put(StationDrive.host, msg.get());
                ExecutorService scanTheadPool = Executors.newSingleThreadScheduledExecutor();
                CompletableFuture<Boolean> checkScan =
                        // 发送气缸顶升指令
                        CompletableFuture.supplyAsync(() -> accessStation.sendStationAccessQGDS(StationDrive.s7), scanTheadPool)
                                // 检测气缸顶升是否到位
                                .thenApply(r -> {
                                    if (r && !scanTheadPool.isShutdown()) {
                                        return PauseAbleThreadPool.execute(() -> accessStation.stationAccessDS(StationDrive.s7), scanTheadPool).get();
                                    } else {
                                        return false;
                                    }
                                });

                Boolean putTask = false;
                try {
                    putTask = checkScan.get(4, TimeUnit.SECONDS);
                    log.info("正常拿到气缸顶升信息" + putTask);
                } catch (Exception e) {
                    e.printStackTrace();
                    log.info(stationName + "气缸顶升异常");
                } finally {
                    scanTheadPool.shutdownNow();
                    log.info(stationName + "stationAccessTask shutdown");
                }
                if (putTask) {
                    log.info("气缸顶升正常");
                    // 气缸顶升任务执行完毕
                    StackerServer.currentTask.remove(StationDrive.host);
                } else {
                    boolean qmCheck = accessStation.stationAccessDS(StationDrive.s7);
                    if(!qmCheck){
                        log.info("气缸顶升异常");
                        msg.set(msg.get() + "气缸顶升异常");
                    }
                    accessStation.mesMsg(msg.get());
                    StackerServer.currentTask.put(StationDrive.host, msg.get());
                    YiMoDataUtil.slErr = msg.get();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            log.info("气缸启动异常");
            YiMoDataUtil.slErr = accessStation.getName() + "气缸启动异常";
        }
    }


    /**
     * Runs after each good pick. A three-coordinate station gets its door lowered and stationXQ;
     * Station3 and Station4 get stationXQ only. Any other station, or an unregistered layer, gets
     * nothing, and no command result is checked.
     */
    public static void closeDoorAndQm(BaseLocation locationByNum){
        PLCStationPackReader<ReadStateDataStation> accessStation = StationRegister.getBeanWithKey(Integer.valueOf(locationByNum.getLocationLayer()));
        if(accessStation instanceof StationThreeDimensional){
            // 关门
            accessStation.sendStationDoorLow(StationDrive.s7);
            accessStation.stationXQ(StationDrive.s7);
        }
        if((accessStation instanceof Station3 || accessStation instanceof Station4)){
            accessStation.stationXQ(StationDrive.s7);
        }
    }
}
