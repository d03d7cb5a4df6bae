/*
 * Serves the screen's one-click outbound. queryAllocation finds the stock on a location,
 * queryStation lists the stations a user may choose, and outAllocation turns the chosen pallets
 * into out tasks. outAllocation runs in one transaction, so a RuntimeException from a missing
 * location or a failed dispatch rolls back the task rows and locks already written. The WMS
 * reservation has its own try block, so its failure is only logged. The code and data of
 * executeList's AjaxResult decide what the caller gets back.
 */
package com.melrelia.wcs.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.utils.SecurityUtils;
import com.melrelia.common.utils.StringUtils;
import com.melrelia.wcs.controller.WcsBaseOutTaskInfoController;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.domain.BaseStation;
import com.melrelia.wcs.domain.PlaceAnOrder;
import com.melrelia.wcs.domain.WcsBaseOutTaskInfo;
import com.melrelia.wcs.domain.goodsAllocation.GoodsOutAllocation;
import com.melrelia.wcs.enums.InOutContainerEnums;
import com.melrelia.wcs.enums.TaskOutStatus;
import com.melrelia.wcs.enums.WCSOrderOutType;
import com.melrelia.wcs.enums.wcsBaseLocation.StationTypeEnum;
import com.melrelia.wcs.service.GoodsAllocationService;
import com.melrelia.wcs.service.IBaseContainerInfoService;
import com.melrelia.wcs.service.IBaseLocationService;
import com.melrelia.wcs.service.IBaseStationService;
import com.melrelia.wcs.service.IWcsBaseOutTaskInfoService;
import com.melrelia.wcs.stacker.util.StackerUtil;
import com.melrelia.wms.domain.StockLot;
import com.melrelia.wms.mapper.StockLotMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 货物调拨（大屏一键出库）
 *
 * outAllocation creates one out task per in-store stock row of each requested pallet, locks the
 * rows, reserves the WMS stock as the other out flows do, and then hands the new tasks to the
 * same dispatch the task screen uses (executeList: station, task code, priorities and the station
 * list cached under the task code).
 */
@Service
public class GoodsAllocationServiceImpl implements GoodsAllocationService {

    private static final Logger log = LoggerFactory.getLogger(GoodsAllocationServiceImpl.class);

    @Autowired
    private IBaseContainerInfoService baseContainerInfoService;

    @Autowired
    private IBaseLocationService baseLocationService;

    @Autowired
    private IBaseStationService baseStationService;

    @Autowired
    private IWcsBaseOutTaskInfoService wcsBaseOutTaskInfoService;

    /**
     * The controller is injected as a bean so that outAllocation reuses its executeList dispatch;
     * any change to the shape of that method's result changes what outAllocation returns.
     */
    @Autowired
    private WcsBaseOutTaskInfoController wcsBaseOutTaskInfoController;

    /**
     * Used only to reserve each pallet's WMS stock lot once its WCS rows are locked.
     */
    @Autowired
    private StockLotMapper stockLotMapper;

    /**
     * 根据货位查询货位上的托盘
     *
     * @param locationId 货位id
     * @return 托盘库存, null when the location holds none
     */
    @Override
    public BaseContainerInfo queryAllocation(Integer locationId) {
        // A null id returns null at once, with no query; otherwise the id is widened to long for
        // the service call.
        if (locationId == null) {
            return null;
        }
        return baseContainerInfoService.getInfobyLocationId(locationId.longValue());
    }

    /**
     * 可选的出库工位: enabled receiving and checking stations, one per station code (the second
     * station of a pair, as the MES out task picks it). Key is the station number, value its
     * remark, or its station code when there is no remark.
     */
    @Override
    public Map<String, String> queryStation() {
        // Selects enabled (status 1) receiving and checking stations, sorted by station code
        // ascending and, within a code, by row descending. The first row met for each code is
        // therefore the one with the highest row.
        List<BaseStation> stationList = baseStationService.list(new LambdaQueryWrapper<BaseStation>()
                .in(BaseStation::getStationType, Arrays.asList(StationTypeEnum.RECEIVING.getValue(), StationTypeEnum.BILLING.getValue()))
                .eq(BaseStation::getStatus, 1L)
                .orderByAsc(BaseStation::getStationCode)
                .orderByDesc(BaseStation::getStationRow));
        Map<String, BaseStation> byCode = new LinkedHashMap<>();
        for (BaseStation station : stationList) {
            // putIfAbsent keeps only the first station per code, which is the highest row. For
            // example, code A with rows 2 and 1 keeps row 2. A station with no code is keyed by
            // its own number, so it is never merged with others.
            byCode.putIfAbsent(station.getStationCode() == null ? station.getStationNo() : station.getStationCode(), station);
        }
        Map<String, String> stationMap = new LinkedHashMap<>();
        for (BaseStation station : byCode.values()) {
            // A null, empty or whitespace remark falls back to the station code, which may itself
            // be null for the stations keyed by number above.
            stationMap.put(station.getStationNo(), StringUtils.isNotBlank(station.getRemark()) ? station.getRemark() : station.getStationCode());
        }
        return stationMap;
    }

    /**
     * 一键出库
     *
     * @param goods 目标工位与托盘号
     * @return on success, data holds the list of box ids that got out tasks (callers read it as a
     * list); boxes with no free in-store stock are left out of it
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<String> outAllocation(GoodsOutAllocation goods) {
        // Takes the station row with this number that has the highest id. If none matches, an
        // error is returned before anything is written.
        BaseStation station = baseStationService.getOne(new LambdaQueryWrapper<BaseStation>()
                .eq(BaseStation::getStationNo, goods.getStationNo())
                .orderByDesc(BaseStation::getId)
                .last("limit 1"));
        if (station == null) {
            return Result.err("工位号不存在：" + goods.getStationNo());
        }
        String createBy;
        // Outside a logged-in request getUsername throws, so the creator falls back to a fixed
        // label and the method still works for internal calls.
        try {
            createBy = SecurityUtils.getUsername();
        } catch (Exception e) {
            createBy = "系统内部调用";
        }
        // One task code is shared by every task of this call and also serves as the upper order
        // number, so all pallets of one request form a single order.
        String taskCode = StackerUtil.getCKCode("CK");
        List<Long> taskIds = new ArrayList<>();
        List<String> skipped = new ArrayList<>();
        for (String boxId : goods.getBoxIdList()) {
            // 在库、未锁定、无出入库预占的库存
            List<BaseContainerInfo> containerInfoList = baseContainerInfoService.list(new LambdaQueryWrapper<BaseContainerInfo>()
                    .eq(BaseContainerInfo::getBoxId, boxId)
                    .eq(BaseContainerInfo::getLocation, 0)
                    .eq(BaseContainerInfo::getInOutState, InOutContainerEnums.INS_STORE.getValue())
                    .eq(BaseContainerInfo::getLockState, 0));
            // A pallet with no row that passes these filters is added to skipped and left out, and
            // the request does not fail.
            if (containerInfoList.isEmpty()) {
                log.warn("一键出库，托盘{}无可出库的在库库存", boxId);
                skipped.add(boxId);
                continue;
            }
            for (BaseContainerInfo containerInfo : containerInfoList) {
                BaseLocation location = baseLocationService.getById(containerInfo.getLocationId());
                // A stock row that points at a missing location throws. This rolls back every task
                // and lock made so far in this call, including those of earlier pallets.
                if (location == null) {
                    throw new RuntimeException("托盘" + boxId + "的货位不存在，货位ID：" + containerInfo.getLocationId());
                }
                WcsBaseOutTaskInfo task = new WcsBaseOutTaskInfo();
                task.setStatus(TaskOutStatus.INIT.getValue());
                task.setTaskCode(taskCode);
                task.setContainerId(String.valueOf(containerInfo.getId()));
                task.setBoxId(containerInfo.getBoxId());
                task.setSouce(location.getLocationCode());
                task.setTargetAreaNo(location.getTunnel());
                task.setFromRow(Integer.valueOf(location.getLocationRow()));
                task.setFormColumn(Integer.valueOf(location.getLocationColumn()));
                task.setFormLayer(Integer.valueOf(location.getLocationLayer()));
                task.setProductCode(containerInfo.getProductCode());
                task.setProductName(containerInfo.getProductName());
                task.setClassify(containerInfo.getClassify());
                task.setSpecifications(containerInfo.getSpecifications());
                task.setUnit(containerInfo.getUnit());
                // The task takes the row's whole quantity. The case and piece counts are fixed at
                // 1, and so is the priority below.
                task.setProductNum(containerInfo.getProductNum());
                task.setProductCase(1);
                task.setProductPiece(1);
                task.setLotno(containerInfo.getLotno());
                task.setProductionDate(containerInfo.getProductionDate());
                task.setExpiredDate(containerInfo.getExpiredDate());
                // The numeric stock state becomes the quality status text; a null state stays
                // null.
                task.setQualityStatus(containerInfo.getState() == null ? null : String.valueOf(containerInfo.getState()));
                task.setUpperOrderNo(taskCode);
                task.setUpperOrderLineId(1);
                task.setUpperOrderType(WCSOrderOutType.DBCK.getDesc());
                task.setPriority(1L);
                task.setTaskStation(goods.getStationNo());
                // The task starts as INIT and not yet sent. Its id is what executeList receives
                // below.
                task.setIsExecute(false);
                task.setCreateBy(createBy);
                task.setCreateTime(new Date());
                task.setUpdateTime(new Date());
                // With IdType.AUTO, save writes the generated key back into task, and both taskIds
                // and the container's taskId depend on it.
                wcsBaseOutTaskInfoService.save(task);
                taskIds.add(task.getId());

                // 锁定库存并绑定任务
                containerInfo.setLockState(1);
                // The row's whole quantity is reserved for outbound, and the row records its start
                // location and the id of the task that holds it.
                containerInfo.setOnlockOutQuantity(containerInfo.getProductNum());
                containerInfo.setStartPosition(location.getLocationCode());
                containerInfo.setTaskId(task.getId());
                containerInfo.setPriority(1L);
                containerInfo.setUpdateTime(new Date());
                baseContainerInfoService.updateById(containerInfo);
            }
            // 预占WMS中对应的库存
            try {
                // The reservation runs once per pallet, after all of its WCS rows are handled, and
                // sets the lot's reserved quantity to its full quantity. Errors here are caught
                // and logged, so they stop neither this call nor later pallets.
                StockLot stockLot = stockLotMapper.queryBoxIdStock(boxId);
                if (stockLot == null) {
                    log.warn("一键出库，WMS无托盘{}的库存，未做预占", boxId);
                } else {
                    stockLot.setOnlockOutQuantity(stockLot.getQuantity());
                    stockLotMapper.updateById(stockLot);
                }
            } catch (Exception e) {
                log.error("一键出库，预占WMS库存失败，托盘：" + boxId, e);
            }
        }
        // The call fails only when every pallet was skipped, and the message lists them, e.g. [B1,
        // B2].
        if (taskIds.isEmpty()) {
            return Result.err("没有可出库的托盘：" + skipped);
        }

        // 下发到目标工位（与出库任务界面执行相同）
        PlaceAnOrder placeAnOrder = new PlaceAnOrder();
        placeAnOrder.setIds(taskIds);
        placeAnOrder.setStation(goods.getStationNo());
        placeAnOrder.setCreateBy(createBy);
        // If dispatch fails, the exception below rolls back every task and lock created above, and
        // the controller's msg becomes the error text.
        AjaxResult executeResult = wcsBaseOutTaskInfoController.executeList(placeAnOrder);
        log.info("一键出库下发结果：{}", JSON.toJSONString(executeResult));
        // Comparing with Integer.valueOf(200) treats a missing or non-Integer code as failure, not
        // as a NullPointerException.
        if (!Integer.valueOf(200).equals(executeResult.get("code"))) {
            throw new RuntimeException(String.valueOf(executeResult.get("msg")));
        }
        List<String> succeedBoxIdList = new ArrayList<>();
        Object data = executeResult.get("data");
        // data is read as a list of box ids and copied as strings without duplicates, in
        // first-seen order; if data is not a List, the result is an empty list. Example: [B1, B1,
        // B2] gives [B1, B2].
        if (data instanceof List) {
            for (Object boxId : (List<?>) data) {
                if (!succeedBoxIdList.contains(String.valueOf(boxId))) {
                    succeedBoxIdList.add(String.valueOf(boxId));
                }
            }
        }
        return Result.<String>ok().data(succeedBoxIdList);
    }
}
