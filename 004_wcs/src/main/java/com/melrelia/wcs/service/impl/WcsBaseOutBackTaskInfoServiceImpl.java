/*
 * Handles "out-back" tasks, where a container that went out for picking is either confirmed back
 * into storage with its remaining stock or cancelled. backConfirm finds the container by box id,
 * the latest out task and the open out-back task, then reserves a new in task for the remainder.
 * It reports the picked quantity to WMS, closes the out task, frees the location, records the
 * stock change, deletes the container record and marks the out-back task confirmed. cancelTask
 * instead resets each out task to the container's full stock and runs a pick confirmation for it.
 * Both run in one transaction, so a thrown RuntimeException undoes their database writes, but not
 * the HTTP posts already sent to WMS.
 */
package com.melrelia.wcs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.domain.model.LoginUser;
import com.melrelia.common.utils.SecurityUtils;
import com.melrelia.wcs.bo.PickConfirmReq;
import com.melrelia.wcs.bo.WcsReserveInTaskBo;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.domain.WcsBaseOutBackTaskInfo;
import com.melrelia.wcs.domain.WcsBaseOutTaskInfo;
import com.melrelia.wcs.enums.BaseLocationStatus;
import com.melrelia.wcs.enums.ContainerCampOnEnum;
import com.melrelia.wcs.enums.TaskOutBackStatus;
import com.melrelia.wcs.enums.TaskOutStatus;
import com.melrelia.wcs.enums.WcsBaseInTaskInfoEnum;
import com.melrelia.wcs.enums.WcsOrderInType;
import com.melrelia.wcs.mapper.WcsBaseOutBackTaskInfoMapper;
import com.melrelia.wcs.service.IBaseContainerInfoService;
import com.melrelia.wcs.service.IBaseLocationService;
import com.melrelia.wcs.service.IWcsBaseInTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseOutBackTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseOutTaskInfoService;
import com.melrelia.wcs.stacker.util.FlowLogUtil;
import com.melrelia.wcs.stacker.util.StackerUtil;
import com.melrelia.wcs.unirest.UnirestClient;
import com.melrelia.wcs.unirest.WMSMethod;
import com.melrelia.wcs.unirest.wmsBean.WmsOutStorageReportBo;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.Authentication;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * MyBatis-Plus service for out-back task rows; the inherited getOne, listByIds and updateById work
 * on that table, and the other injected services handle containers, out tasks, in tasks and
 * locations.
 */
@Service
public class WcsBaseOutBackTaskInfoServiceImpl extends ServiceImpl<WcsBaseOutBackTaskInfoMapper, WcsBaseOutBackTaskInfo> implements IWcsBaseOutBackTaskInfoService {
    private static final Logger log = LoggerFactory.getLogger(WcsBaseOutBackTaskInfoServiceImpl.class);
    /**
     * Used only by the list query; the other reads and writes go through the inherited ServiceImpl
     * methods.
     */
    @Resource
    private WcsBaseOutBackTaskInfoMapper wcsBaseOutBackTaskInfoMapper;
    @Autowired
    private IBaseContainerInfoService baseContainerInfoService;

    @Autowired
    private IWcsBaseOutTaskInfoService baseOutTaskInfoService;
    @Autowired
    private UnirestClient unirestClient;
    @Autowired
    private IWcsBaseInTaskInfoService baseInTaskInfoService;
    @Autowired
    private IBaseLocationService baseLocationService;


    /**
     * Delegates to the mapper's own list query, with the given entity acting as the filter.
     */
    @Override
    public List<WcsBaseOutBackTaskInfo> selectWcsBaseOutBackTaskInfoList(WcsBaseOutBackTaskInfo wcsBaseOutBackTaskInfo) {
        return wcsBaseOutBackTaskInfoMapper.selectWcsBaseOutBackTaskInfoList(wcsBaseOutBackTaskInfo);
    }

    /**
     * Failures found before any write return an error AjaxResult, while a failed WMS reply throws
     * so the transaction rolls back.
     */
    @Override
    @Transactional
    public AjaxResult backConfirm(PickConfirmReq req) {

        BaseContainerInfo conInfo = baseContainerInfoService.getInfoByBoxId(req.getBoxId());
        if (conInfo == null) {
            return AjaxResult.error("未查询到容器信息");
        }

        WcsReserveInTaskBo bo = new WcsReserveInTaskBo();
        long quantity = conInfo.getProductNum() - req.getPickCount();

        bo.setClassify(conInfo.getClassify());
        bo.setLotno(conInfo.getLotno());
        bo.setProductNum(quantity);
        bo.setProductCase((int) quantity);
        bo.setUnit(conInfo.getUnit());
        bo.setExpiredDate(conInfo.getExpiredDate());
        bo.setProductCode(conInfo.getProductCode());
        // Takes the newest out task for the box, and the appended "limit 1" keeps getOne to a
        // single row when the box has several.
        WcsBaseOutTaskInfo outTask = baseOutTaskInfoService.getOne(new LambdaQueryWrapper<WcsBaseOutTaskInfo>()
                .eq(WcsBaseOutTaskInfo::getBoxId, req.getBoxId())
                .orderByDesc(WcsBaseOutTaskInfo::getCreateTime).last("limit 1"));
        if (outTask == null) {
            return AjaxResult.error("未查询到出库任务");
        }

        // Only an out-back task still in CALLBACKOUT status can be confirmed, and the newest such
        // task wins.
        WcsBaseOutBackTaskInfo outBack = this.getOne(new LambdaQueryWrapper<WcsBaseOutBackTaskInfo>()
                .eq(WcsBaseOutBackTaskInfo::getBoxId, req.getBoxId())
                .orderByDesc(WcsBaseOutBackTaskInfo::getCreateTime).eq(WcsBaseOutBackTaskInfo::getStatus, TaskOutBackStatus.CALLBACKOUT.getValue()).last("limit 1"));
        if (outBack == null) {
            return AjaxResult.error("未查询到出库回流任务");
        }

        //未出库完成不可扫描确认
        if (!outTask.getStatus().toString().equals(TaskOutStatus.RELEASE.getValue().toString())
               && !outTask.getStatus().toString().equals(TaskOutStatus.TOPLATFORM.getValue().toString())
                && !req.isFlag())
         {
            // Reached when the out task is neither RELEASE nor TOPLATFORM and the request flag is
            // false; a true flag skips this status check. Statuses are compared as strings.
            return AjaxResult.error("未出库完成不可扫描确认");
        }

        bo.setBigLocation(outTask.getBigLocation());
        bo.setPriority(conInfo.getPriority());

        WcsReserveInTaskBo wcsReserveInTaskBo = new WcsReserveInTaskBo();
        wcsReserveInTaskBo.setProductCode(conInfo.getProductCode());
        JSONObject InLtkArea = unirestClient.doPost(WMSMethod.GETINLTKAREA.getPath(), JSON.toJSONString(wcsReserveInTaskBo));
        Object code1 = InLtkArea.get("code");
        String msg = String.valueOf(InLtkArea.get("msg"));
        log.info("code1 ==> " + code1);
        // A non-200 code aborts before anything has been written.
        if (Integer.parseInt(code1.toString()) != 200) {
            // 未获取到立库区域信息 返回异常
            throw new RuntimeException("获取立库区域失败");
        }
        bo.setInLtkArea(msg);
        bo.setProductionDate(outTask.getProductionDate());
        bo.setProductPiece(outTask.getProductPiece());
        bo.setSpecifications(outTask.getSpecifications());
        bo.setProductName(outTask.getProductName());
        // The in task gets a fresh order number, while the upper order fields point back to the
        // out task it came from.
        bo.setOrderNo(StackerUtil.getRKCode());
        bo.setUpperOrderNo(outTask.getTaskCode());
        bo.setUpperOrderLineId(String.valueOf(outTask.getUpperOrderLineId()));
        bo.setUpperOrderType(WcsOrderInType.QTRK.getDesc());
        bo.setRemark("回库任务--容器号：" + req.getBoxId() + "，原库存数量：" + conInfo.getProductNum() + "，回库数量：" + quantity);


        // This container is loaded by the out task's containerId, not by box id. Its state becomes
        // the quality status and its box id becomes the upper container number.
        BaseContainerInfo baseContainerInfo = baseContainerInfoService.getOne(new LambdaQueryWrapper<BaseContainerInfo>()
                .eq(BaseContainerInfo::getId, outTask.getContainerId()));
        bo.setQualityStatus(String.valueOf(baseContainerInfo.getState()));
        bo.setUpperContainerNo(baseContainerInfo.getBoxId());
        bo.setBackStoreFlag(WcsBaseInTaskInfoEnum.BACKSTOREFLAG_TRUE.getDesc());
        bo.setBackStoreTime(conInfo.getInStorageTime());
        bo.setCreateBy(SecurityUtils.getNickName());
        // The in task is reserved as a one-element batch.
        baseInTaskInfoService.reserveInTask(Lists.newArrayList(bo));

        //回库报工回传MWS
        WmsOutStorageReportBo wmsOutStorageReportBo = new WmsOutStorageReportBo();
        // WMS is told the picked quantity, not the quantity returning to storage, together with
        // the out task's upper order number and line.
        wmsOutStorageReportBo.setGoodNo(conInfo.getProductCode());
        wmsOutStorageReportBo.setOrderNo(outTask.getUpperOrderNo());
        wmsOutStorageReportBo.setQuantity(BigDecimal.valueOf(req.getPickCount()));
        wmsOutStorageReportBo.setLineId(String.valueOf(outTask.getUpperOrderLineId()));
        wmsOutStorageReportBo.setBatchNo(conInfo.getLotno());
        wmsOutStorageReportBo.setExpiredDate(conInfo.getExpiredDate());
        wmsOutStorageReportBo.setProductionDate(conInfo.getProductionDate());
        JSONObject jsonObject = unirestClient.doPost(WMSMethod.OUTCALLBACK.getPath(), JSON.toJSONString(wmsOutStorageReportBo));
        Object code = jsonObject.get("code");
        log.info("code ==> " + code);
        // If this throws, the transaction rolls back the in task reserved above.
        if (Integer.parseInt(code.toString()) != 200) {
            // 未回传成功 返回异常
            throw new RuntimeException("回传mws失败");
        }

        // The principal is cast to LoginUser to record the picker's nickname.
        Authentication authentication = SecurityUtils.getAuthentication();
        LoginUser principal = (LoginUser) authentication.getPrincipal();

        // A new entity with only the id and the changed fields is used, so updateById, under the
        // MyBatis-Plus default of skipping nulls, touches only these columns.
        WcsBaseOutTaskInfo taskInfo = new WcsBaseOutTaskInfo();
        taskInfo.setStatus(TaskOutStatus.CALLBACKOUT.getValue());
        taskInfo.setPickUser(principal.getUser().getNickName());
        taskInfo.setPickTimeEnd(new Date());
        taskInfo.setUpdateTime(new Date());
        taskInfo.setId(outTask.getId());
        baseOutTaskInfoService.updateById(taskInfo);
        // The container's location is set to EMPTY unless it is PROHIBIT, which keeps that status.
        BaseLocation byId = baseLocationService.getById(conInfo.getLocationId());

        if (!byId.getLocationStatus().equals(BaseLocationStatus.PROHIBIT.getValue())) {
            byId.setLocationStatus(BaseLocationStatus.EMPTY.getValue());
            baseLocationService.updateById(byId);
            log.info("半托回库，释放货位" + byId.getLocationCode());
        }

        // The flow log gets the stock before and after the pick, e.g. 50 and 30. Math.toIntExact
        // throws ArithmeticException if the old count exceeds the int range.
        Long before = conInfo.getProductNum();
        conInfo.setProductNum(conInfo.getProductNum() - req.getPickCount());
        FlowLogUtil.saveContainerFlowLog(conInfo, ContainerCampOnEnum.REDUCEKC.getDesc(),Math.toIntExact(before),conInfo.getProductNum().intValue());
        baseContainerInfoService.updateById(conInfo);

        // The reduced row is saved and then deleted by id, and the log line appears only when a
        // row was removed.
        int i = baseContainerInfoService.deleteBaseContainerInfoById(conInfo.getId());

        if (i > 0) {
            log.info("删除库存信息");
        }


        // Moving the task to CALLBACKCONFIRM takes it out of the CALLBACKOUT lookups used here and
        // in selectWcsBaseOutBackTaskInfo.
        outBack.setStatus(TaskOutBackStatus.CALLBACKCONFIRM.getValue());
        outBack.setUpdateTime(new Date());
        this.updateById(outBack);

        return AjaxResult.success("操作成功");
    }

    /**
     * Ids with no row are left out by listByIds. Any missing container, out task or out-back task
     * throws, rolling back the items already processed in this call.
     */
    @Override
    @Transactional
    public AjaxResult cancelTask(Long[] ids) {
        List<WcsBaseOutBackTaskInfo> wcsBaseOutBackTaskInfos = this.listByIds(Arrays.asList(ids));
        wcsBaseOutBackTaskInfos.forEach(item -> {
            BaseContainerInfo containerInfo = baseContainerInfoService.getInfoByBoxId(item.getBoxId());
            if (containerInfo == null) {
                throw new RuntimeException("无库存仓位数据");
            }
            // The out task is found through the container's taskId rather than by box id.
            WcsBaseOutTaskInfo wcsBaseOutTaskInfo = baseOutTaskInfoService.selectWcsBaseOutTaskInfoById(containerInfo.getTaskId());
            if (wcsBaseOutTaskInfo == null) {
                throw new RuntimeException("无出库任务数据");
            }

            Long outQty = wcsBaseOutTaskInfo.getProductNum();

            WcsBaseOutBackTaskInfo outBack = this.getOne(new LambdaQueryWrapper<WcsBaseOutBackTaskInfo>()
                    .eq(WcsBaseOutBackTaskInfo::getBoxId, item.getBoxId())
                    .orderByDesc(WcsBaseOutBackTaskInfo::getCreateTime).eq(WcsBaseOutBackTaskInfo::getStatus, TaskOutBackStatus.CALLBACKOUT.getValue()).last("limit 1"));
            if (outBack == null) {
                throw new RuntimeException("无出库回流任务数据");
            }
            // The out task is set to the container's whole stock, e.g. an out task of 20 on a
            // container of 50 becomes 50, and that 50 is the pick count sent on.
            wcsBaseOutTaskInfo.setProductNum(containerInfo.getProductNum());
            wcsBaseOutTaskInfo.setProductCase(Math.toIntExact(containerInfo.getProductNum()));
            wcsBaseOutTaskInfo.setUpdateTime(new Date());
            baseOutTaskInfoService.updateById(wcsBaseOutTaskInfo);

            PickConfirmReq pickConfirmReq = new PickConfirmReq();
            pickConfirmReq.setBoxId(item.getBoxId());
            pickConfirmReq.setPickCount(wcsBaseOutTaskInfo.getProductNum());
            pickConfirmReq.setFlag(true);
            pickConfirmReq.setOutBackCancel(true);
            pickConfirmReq.setOutQty(outQty);

            // The flag and outBackCancel settings are passed to pickConfirm for this cancel path.
            AjaxResult result = baseContainerInfoService.pickConfirm(pickConfirmReq);
            // A non-200 pick result throws with pickConfirm's own message, undoing this item and
            // all earlier ones.
            if (Integer.parseInt(result.get("code").toString()) != 200) {
                // 拣货确认失败 返回异常
                throw new RuntimeException(result.get("msg").toString());
            }
            // Marked CALLBACKCANCEL only after the pick confirmation has succeeded.
            outBack.setStatus(TaskOutBackStatus.CALLBACKCANCEL.getValue());
            outBack.setUpdateTime(new Date());
            this.updateById(outBack);
        });
        return AjaxResult.success();
    }

    /**
     * Returns the box's open CALLBACKOUT task with backQty filled in, or null when there is none
     * or its container id is 0.
     */
    @Override
    public WcsBaseOutBackTaskInfo selectWcsBaseOutBackTaskInfo(String boxId) {
        WcsBaseOutBackTaskInfo taskInfo = this.getOne(new LambdaQueryWrapper<WcsBaseOutBackTaskInfo>()
                .eq(WcsBaseOutBackTaskInfo::getBoxId, boxId)
                .eq(WcsBaseOutBackTaskInfo::getStatus, TaskOutBackStatus.CALLBACKOUT.getValue())
        );
        if (taskInfo == null) {
            return null;
        }
        // The container id is stored as a string, and Long.parseLong throws if it is null or not
        // numeric.
        long containerId = Long.parseLong(taskInfo.getContainerId());
        if (containerId == 0) {
            return null;
        }
        BaseContainerInfo containerInfo = baseContainerInfoService.getById(containerId);
        // Return quantity is container stock minus the task's quantity, e.g. 50 - 20 gives "30",
        // stored as a string.
        taskInfo.setBackQty(String.valueOf(containerInfo.getProductNum() - taskInfo.getProductNum()));
        return taskInfo;
    }
}
