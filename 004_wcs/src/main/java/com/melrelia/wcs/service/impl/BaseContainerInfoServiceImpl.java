/*
 * Maintains WCS container stock rows, which are keyed by box id and carry product, lot, on-hand
 * quantity and inbound/outbound reservation quantities, and keeps them in step with storage
 * locations, inbound and outbound tasks and the WMS side. WMS is reached in two ways: JSON posts
 * through UnirestClient, whose replies are acted on only when their "code" field parses to 200,
 * and direct reads and writes on WMS tables such as stock lots, containers, batches and
 * stock-count lines. The reservation updaters doContainerCampOn, V2 and V3 apply one
 * ContainerCampOnEnum step to a row and record a flow log through FlowLogUtil. Lot change builds
 * on V3, while pallet swap, pick confirmation and count confirmation work through the inbound and
 * outbound task services. A failing step ends a flow in one of three ways: it returns an error
 * result, throws a RuntimeException, or marks the current transaction rollback-only.
 * Reconciliation methods repair stock that exists on only one of the WCS and WMS sides.
 */
package com.melrelia.wcs.service.impl;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.ObjectUtils;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.melrelia.common.config.WebIpConfig;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.core.domain.model.LoginUser;
import com.melrelia.common.core.page.TableDataInfo;
import com.melrelia.common.utils.DateUtils;
import com.melrelia.common.utils.SecurityUtils;
import com.melrelia.common.utils.StringUtils;
import com.melrelia.common.utils.bean.BeanUtils;
import com.melrelia.system.service.ISysDictDataService;
import com.melrelia.wcs.bo.AddOnlockInQuantityBo;
import com.melrelia.wcs.bo.ConfirmationChangeLotnoBo;
import com.melrelia.wcs.bo.DoContainerCampOnBo;
import com.melrelia.wcs.bo.InvConfirmBo;
import com.melrelia.wcs.bo.LocationInventoryBo;
import com.melrelia.wcs.bo.LockInventoryReq;
import com.melrelia.wcs.bo.PickConfirmReq;
import com.melrelia.wcs.bo.ReturnConfirmBo;
import com.melrelia.wcs.bo.SubtractStockBo;
import com.melrelia.wcs.bo.TaskLogAddBo;
import com.melrelia.wcs.bo.WcsReserveInTaskBo;
import com.melrelia.wcs.bo.WcsReserveOutTaskBo;
import com.melrelia.wcs.bo.WcsSelectBatchBo;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.domain.BaseStation;
import com.melrelia.wcs.domain.WcsBaseInTaskInfo;
import com.melrelia.wcs.domain.WcsBaseOutTaskInfo;
import com.melrelia.wcs.enums.BackStoreFlag;
import com.melrelia.wcs.enums.BaseLocationStatus;
import com.melrelia.wcs.enums.ContainerCampOnEnum;
import com.melrelia.wcs.enums.InLtkAreaEnum;
import com.melrelia.wcs.enums.InOutContainerEnums;
import com.melrelia.wcs.enums.LockStateEnums;
import com.melrelia.wcs.enums.TaskInStatus;
import com.melrelia.wcs.enums.TaskLogTypeEnum;
import com.melrelia.wcs.enums.TaskOutStatus;
import com.melrelia.wcs.enums.WcsBaseInTaskInfoEnum;
import com.melrelia.wcs.enums.WcsOrderInType;
import com.melrelia.wcs.mapper.BaseContainerInfoMapper;
import com.melrelia.wcs.service.IBaseContainerInfoService;
import com.melrelia.wcs.service.IBaseLocationService;
import com.melrelia.wcs.service.IWcsBaseInTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseOutTaskInfoService;
import com.melrelia.wcs.stacker.server.ConveyorLineDrive;
import com.melrelia.wcs.stacker.server.StackerServer;
import com.melrelia.wcs.stacker.util.FlowLogUtil;
import com.melrelia.wcs.stacker.util.StackerUtil;
import com.melrelia.wcs.unirest.UnirestClient;
import com.melrelia.wcs.unirest.WMSMethod;
import com.melrelia.wcs.unirest.wmsBean.WmsOutStorageReportBo;
import com.melrelia.wcs.vo.ContainerHisVo;
import com.melrelia.wcs.vo.GetStockLotVo;
import com.melrelia.wcs.vo.LocationInventoryVo;
import com.melrelia.wcs.vo.OutPickInfoVo;
import com.melrelia.wcs.vo.QueryContainerInfoVo;
import com.melrelia.wcs.vo.UpdateContainerVo;
import com.melrelia.wcs.vo.WcsSysBatchVo;
import com.melrelia.wcs.vo.agv.domain.ReleaseTaskVoo;
import com.melrelia.wcs.vo.agv.xinEnmu.AgvTaskType;
import com.melrelia.wms.bo.StockLotAddBo;
import com.melrelia.wms.domain.BaseContainer;
import com.melrelia.wms.domain.BaseGoods;
import com.melrelia.wms.domain.BusinInReceivingD;
import com.melrelia.wms.domain.BusinStockInv;
import com.melrelia.wms.domain.StockLot;
import com.melrelia.wms.domain.StockLotFlow;
import com.melrelia.wms.domain.SysBatch;
import com.melrelia.wms.enums.BusinStockInvEnum;
import com.melrelia.wms.enums.ContainerStausEnum;
import com.melrelia.wms.enums.InvStatusEnum;
import com.melrelia.wms.enums.StockFlowTypeEnum;
import com.melrelia.wms.enums.StorageType;
import com.melrelia.wms.mapper.BaseLocationMapper;
import com.melrelia.wms.mapper.StockLotMapper;
import com.melrelia.wms.service.IBaseContainerService;
import com.melrelia.wms.service.IBaseGoodsService;
import com.melrelia.wms.service.IBusinInReceivingDService;
import com.melrelia.wms.service.IBusinStockInvService;
import com.melrelia.wms.service.IStockLotFlowService;
import com.melrelia.wms.service.IStockLotService;
import com.melrelia.wms.service.ISysBatchService;
import com.melrelia.wms.utils.BeanMapperUtils;
import com.melrelia.wms.vo.BaseLocationVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.security.core.Authentication;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.web.client.RestTemplate;

@Service
public class BaseContainerInfoServiceImpl extends ServiceImpl<BaseContainerInfoMapper, BaseContainerInfo> implements IBaseContainerInfoService {

    private static final Logger log = LoggerFactory.getLogger(BaseContainerInfoServiceImpl.class);

    /**
     * Has the same mapper type as the inherited baseMapper, and the methods use both of them. This
     * field serves custom statements such as selectBaseContainerInfoById, getWcsNoData,
     * getWmsNoData and getStation.
     */
    @Autowired
    private BaseContainerInfoMapper baseContainerInfoMapper;

    /**
     * WCS location service. Every method that places, removes or empties a container changes
     * location status through it.
     */
    @Resource
    private IBaseLocationService baseLocationService;

    /**
     * Inbound task service injected eagerly. wcsBaseInTaskInfoService below is a lazily resolved
     * reference of the same interface, and the methods use either one.
     */
    @Resource
    private IWcsBaseInTaskInfoService baseInTaskInfoService;

    @Resource
    private IWcsBaseOutTaskInfoService baseOutTaskInfoService;

    /**
     * HTTP client for the WMS endpoints named in WMSMethod. Each reply is read as a JSONObject
     * whose "code" is parsed as an integer and compared with 200 before its data or msg is used.
     */
    @Autowired
    private UnirestClient unirestClient;

    @Autowired
    private ISysDictDataService iSysDictDataService;

    /**
     * This same service, injected as a Spring bean. Calls made through it pass through the bean's
     * proxy instead of being plain this-calls. The export list, the removeById during pick
     * confirmation and several lookups use it.
     */
    @Autowired
    private IBaseContainerInfoService baseContainerInfoService;

    @Autowired
    @Lazy
    private IWcsBaseOutTaskInfoService wcsBaseOutTaskInfoService;

    @Autowired
    @Lazy
    private IWcsBaseInTaskInfoService wcsBaseInTaskInfoService;

    @Autowired
    private IBusinInReceivingDService businInReceivingDService;

    @Autowired
    private IBaseContainerService baseContainerService;

    /**
     * Direct mapper on the WMS stock lot table. It is used for the custom lookups
     * queryBoxIdAndGoodIdStock and queryInventoryChange and for plain updates by id.
     */
    @Autowired
    private StockLotMapper stockLotMapper;

    @Autowired
    private IBaseGoodsService baseGoodsService;

    @Autowired
    private ISysBatchService sysBatchService;

    @Autowired
    private BaseLocationMapper baseLocationMapper;

    /**
     * WMS-side location service, written with its full name because the WCS IBaseLocationService
     * name is already imported. It finds the location coded LTK when a WMS stock lot is created.
     */
    @Autowired
    private com.melrelia.wms.service.IBaseLocationService iBaseLocationService;

    @Autowired
    private IStockLotService stockLotService;

    @Autowired
    private IStockLotFlowService stockLotFlowService;

    @Autowired
    private IBusinStockInvService businStockInvService;

    /**
     * Loads one row through the mapper's custom select and then adds display fields to it. When a
     * location id is set, it copies that location's code. When a task id is also set, it looks the
     * id up among inbound tasks and copies that task's code. The task code is filled only inside
     * the location branch, so a row without a location never gets one. The id must exist, because
     * the loaded row is read without a null check.
     */
    @Override
    public BaseContainerInfo selectBaseContainerInfoById(Long id) {
        BaseContainerInfo containerInfo = baseContainerInfoMapper.selectBaseContainerInfoById(id);
        Long locationId = containerInfo.getLocationId();
        if (locationId != null) {
            BaseLocation infoByLocation = baseLocationService.getById(locationId);
            if (containerInfo.getTaskId() != null) {
                WcsBaseInTaskInfo byId = baseInTaskInfoService.getById(containerInfo.getTaskId());
                containerInfo.setTaskCode(byId.getTaskCode());
            }

            containerInfo.setLocationCode(infoByLocation.getLocationCode());
        }
        return containerInfo;
    }

    /**
     * With exportFlag set, the filter object is ignored and every row is read through the self
     * proxy. Otherwise the mapper's filtered select is used. Each row with a location id then
     * costs one location query, so a large export issues one query per row.
     */
    @Override
    public List<BaseContainerInfo> selectBaseContainerInfoList(BaseContainerInfo baseContainerInfo, boolean exportFlag) {
        List<BaseContainerInfo> containerInfos;
        if (exportFlag) {
            containerInfos = baseContainerInfoService.list();
        } else {
            containerInfos = baseContainerInfoMapper.selectBaseContainerInfoList(baseContainerInfo);
        }
        for (BaseContainerInfo containerInfo : containerInfos) {
            Long locationId = containerInfo.getLocationId();
            if (locationId != null) {
                BaseLocation infoByLocation = baseLocationService.getById(locationId);
                // The location code is copied only for rows whose location flag is 0. The location
                // status is copied for every row that has a location id.
                if (containerInfo.getLocation() == 0) {
                    containerInfo.setLocationCode(infoByLocation.getLocationCode());
                }
                containerInfo.setLocationStatus(infoByLocation.getLocationStatus());
            }
        }
        return containerInfos;
    }

    /**
     * Creates a row bound to an empty location. The box id and location code are required. The
     * location must be found with status EMPTY; it is switched to REAL before the row is inserted
     * with NORMAL lock state and fresh create and update times. A location code that is unknown
     * gives the same error message as one that is occupied.
     */
    @Override
    public AjaxResult insertBaseContainerInfo(BaseContainerInfo baseContainerInfo) {
        baseContainerInfo.setCreateTime(DateUtils.getNowDate());
        String locationCode = baseContainerInfo.getLocationCode();
        if (StringUtils.isBlank(baseContainerInfo.getBoxId())) {
            return AjaxResult.error("请输入条码内容");
        }
        if (StringUtils.isNotBlank(locationCode)) {
            BaseLocation infoByLocation = baseLocationService.getInfoByLocation(locationCode);
            if (infoByLocation != null && infoByLocation.getLocationStatus().intValue() == BaseLocationStatus.EMPTY.getValue()) {
                baseContainerInfo.setLocationId(infoByLocation.getId());
                // The location is marked REAL before the row insert, so the slot counts as
                // occupied from this point on.
                infoByLocation.setLocationStatus(BaseLocationStatus.REAL.getValue());
                baseLocationService.updateById(infoByLocation);
                baseContainerInfo.setLocationId(infoByLocation.getId());
                baseContainerInfo.setCreateTime(new Date());
                baseContainerInfo.setUpdateTime(new Date());
                baseContainerInfo.setLockState(LockStateEnums.NORMAL.getValue());
                baseContainerInfoMapper.insert(baseContainerInfo);
                return AjaxResult.success("添加成功");
            }
            return AjaxResult.error("货位已有库存,操作失败");
        }
        return AjaxResult.error("请输入货位编码");
    }

    /**
     * Updates a row through the mapper's custom update statement. When a location code is given,
     * the row is pointed at that location, and the location takes the status carried in the
     * request's locationStatus, so the caller decides what the slot becomes. An unknown location
     * code returns 0 without writing anything. Without a location code, only the row is updated.
     */
    @Override
    public int updateBaseContainerInfo(BaseContainerInfo baseContainerInfo) {
        baseContainerInfo.setUpdateTime(DateUtils.getNowDate());
        String locationCode = baseContainerInfo.getLocationCode();
        int locationStatus = baseContainerInfo.getLocationStatus();
        // 说明商品到库位
        if (StringUtils.isNotBlank(locationCode)) {
            BaseLocation infoByLocation = baseLocationService.getInfoByLocation(locationCode);
            if (infoByLocation == null) {
                return 0;
            }
            baseContainerInfo.setLocationId(infoByLocation.getId());
            infoByLocation.setLocationStatus(locationStatus);
            baseLocationService.updateById(infoByLocation);
        }

        return baseContainerInfoMapper.updateBaseContainerInfo(baseContainerInfo);
    }

    @Override
    @Transactional
    public AjaxResult deleteBaseContainerInfoByIds(Long ids) {
        BaseContainerInfo byId = this.getById(ids);
        if (null == byId) {
            return AjaxResult.error("库存异常");
        }
        boolean b = this.removeById(byId);
        BaseLocation infoByLocation = baseLocationService.getById(byId.getLocationId());
        infoByLocation.setLocationStatus(BaseLocationStatus.EMPTY.getValue());
        baseLocationService.updateById(infoByLocation);
        if (b) {
            return AjaxResult.success("删除成功");
        }
        return AjaxResult.error("删除失败");
    }


    /**
     * Plain delete through the mapper's custom statement. It returns the mapper's affected-row
     * count, which is 0 when the id is absent.
     */
    @Override
    public int deleteBaseContainerInfoById(Long id) {
        return baseContainerInfoMapper.deleteBaseContainerInfoById(id);
    }

    /**
     * Deletes every row carrying the box id, however many products or lots share it. The result is
     * false when no row matched.
     */
    @Override
    public boolean removeByBoxId(String boxId) {
        return super.remove(
                new LambdaQueryWrapper<BaseContainerInfo>().eq(BaseContainerInfo::getBoxId, boxId)
        );
    }

    /**
     * Uses MyBatis-Plus getOne, which returns null when nothing matches and throws when more than
     * one row shares the box id. Callers of this lookup therefore depend on a box having at most
     * one row.
     */
    @Override
    public BaseContainerInfo getInfoByBoxId(String boxIdByBCR) {
        BaseContainerInfo one = super.getOne(new LambdaQueryWrapper<BaseContainerInfo>()
                .eq(BaseContainerInfo::getBoxId, boxIdByBCR));
        return one;
    }

    /**
     * Looks up the return task for a box once WMS has accepted the container through
     * CHECKCONTAINER. A non-200 reply is turned into an error carrying the WMS msg text.
     */
    @Override
    public AjaxResult getInfoByBoxIdV2(Long boxIdByBCR) {
        ReturnConfirmBo returnConfirmBo = new ReturnConfirmBo();
        returnConfirmBo.setSourceContainer(boxIdByBCR);
        JSONObject jsonObject1 = unirestClient.doPost(WMSMethod.CHECKCONTAINER.getPath(), JSON.toJSONString(returnConfirmBo));
        Object code = jsonObject1.get("code");
        String msg = String.valueOf(jsonObject1.get("msg"));
        log.info("code ==> " + code);
        if (Integer.parseInt(code.toString()) != 200) {
            return AjaxResult.error(msg);
        }
        // Only tasks flagged for return to store whose status is not 8 qualify. getOne throws if
        // the box has several such tasks.
        WcsBaseInTaskInfo wcsBaseInTaskInfo = baseInTaskInfoService.getOne(new LambdaQueryWrapper<WcsBaseInTaskInfo>()
                .eq(WcsBaseInTaskInfo::getBoxId, boxIdByBCR)
                .eq(WcsBaseInTaskInfo::getBackStoreFlag, WcsBaseInTaskInfoEnum.BACKSTOREFLAG_TRUE.getDesc())
                .ne(WcsBaseInTaskInfo::getStatus, 8)
        );
        if (!Objects.isNull(wcsBaseInTaskInfo)) {
            return AjaxResult.success(wcsBaseInTaskInfo);
        }
        return AjaxResult.error("没有此任务");
    }

    /**
     * limit 1 keeps getOne from failing when several rows share a location. No order is given, so
     * the database decides which row comes first.
     */
    @Override
    public BaseContainerInfo getInfobyLocationId(Long id) {
        BaseContainerInfo one = super.getOne(new LambdaQueryWrapper<BaseContainerInfo>()
                .eq(BaseContainerInfo::getLocationId, id)
                .last("limit 1")
        );
        return one;
    }

    /**
     * 分配出库货位
     *
     * @param bo
     * @return
     */
    @Override
    public List<BaseContainerInfo> allocateOutboundLocations(WcsReserveOutTaskBo bo) {
        // Candidates match the product code and, only when given, the lot, expiry date and
        // production date. Rows are ordered by in-storage time ascending, so the earliest stored
        // stock comes first. Lock state and reservation quantities are not part of the filter, so
        // every matching row is returned to the caller.
        List<BaseContainerInfo> containerInfoList = list(new LambdaQueryWrapper<BaseContainerInfo>()
                .eq(BaseContainerInfo::getProductCode, bo.getProductCode())
                .eq(bo.getLotno() != null, BaseContainerInfo::getLotno, bo.getLotno())
                .eq(bo.getExpiredDate() != null, BaseContainerInfo::getExpiredDate, bo.getExpiredDate())
                .eq(bo.getProductionDate() != null, BaseContainerInfo::getProductionDate, bo.getProductionDate())
                .orderByAsc(BaseContainerInfo::getInStorageTime)
        );
        return containerInfoList;
    }

    /**
     * Every row for one product code, in no set order.
     */
    @Override
    public List<BaseContainerInfo> getListByProductCode(String productCode) {
        return list(new LambdaQueryWrapper<BaseContainerInfo>().eq(BaseContainerInfo::getProductCode, productCode));
    }

    /**
     * 按预占类型修改托盘库存及预占数量
     *
     * @param taskInfo
     * @param bo
     */
    @Override
    public void doContainerCampOn(WcsBaseInTaskInfo taskInfo, DoContainerCampOnBo bo, ContainerCampOnEnum containerCampOnEnum) {
        // Selects the row to change. When a task is given, the row must also carry that task id.
        // When several rows share the box, the ascending id order with limit 1 picks the lowest
        // id. A missing row fails at the next line with a NullPointerException.
        LambdaQueryWrapper<BaseContainerInfo> baseContainerInfoLambdaQueryWrapper = new LambdaQueryWrapper<>();
        if (taskInfo != null) {
            baseContainerInfoLambdaQueryWrapper.eq(BaseContainerInfo::getTaskId, taskInfo.getId());
        }
        baseContainerInfoLambdaQueryWrapper
                .eq(BaseContainerInfo::getBoxId, bo.getBoxId())
                .orderByAsc(BaseContainerInfo::getId)
                .last("limit 1");
        BaseContainerInfo infoByBoxId = this.getOne(baseContainerInfoLambdaQueryWrapper);
        // The on-hand quantity before the change is kept so the flow log can show before and after
        // values. Steps that change only a reservation therefore log equal before and after
        // values.
        Long before = infoByBoxId.getProductNum();
        // Each enum step moves one field by bo.getProductNum(). RYZ and QRYZ add to and subtract
        // from the inbound reservation, CYZ and QCYZ do the same for the outbound reservation,
        // ADDKC adds on-hand stock and clears the inbound reservation, and REDUCEKC subtracts
        // on-hand stock. Example: on-hand 50 with 20 reserved inbound, after ADDKC with 20,
        // becomes on-hand 70 with 0 reserved. Any other enum value changes no quantity but is
        // still logged and saved.
        if (containerCampOnEnum.equals(ContainerCampOnEnum.RYZ)) {
            infoByBoxId.setOnlockInQuantity(infoByBoxId.getOnlockInQuantity() + bo.getProductNum());
            log.info("入预占：商品" + infoByBoxId.getProductName() + "位置编码" +
                    infoByBoxId.getEndPosition() + "托盘号" + infoByBoxId.getBoxId() + "入预占数量:" +
                    bo.getProductNum() + "入预占后数量:" + infoByBoxId.getOnlockInQuantity());
        } else if (containerCampOnEnum.equals(ContainerCampOnEnum.QRYZ)) {
            infoByBoxId.setOnlockInQuantity(infoByBoxId.getOnlockInQuantity() - bo.getProductNum());
            log.info("清入预占：商品" + infoByBoxId.getProductName() + "位置编码" +
                    infoByBoxId.getEndPosition() + "托盘号" + infoByBoxId.getBoxId() + "清入预占数量:" +
                    bo.getProductNum() + "清入预占后数量:" + infoByBoxId.getOnlockInQuantity());
        } else if (containerCampOnEnum.equals(ContainerCampOnEnum.CYZ)) {
            infoByBoxId.setOnlockOutQuantity(infoByBoxId.getOnlockOutQuantity() + bo.getProductNum());
            log.info("出预占：商品" + infoByBoxId.getProductName() + "位置编码" +
                    infoByBoxId.getStartPosition() + "托盘号" + infoByBoxId.getBoxId() + "出预占数量:" +
                    bo.getProductNum() + "出预占后数量:" + infoByBoxId.getOnlockOutQuantity());
        } else if (containerCampOnEnum.equals(ContainerCampOnEnum.QCYZ)) {
            infoByBoxId.setOnlockOutQuantity(infoByBoxId.getOnlockOutQuantity() - bo.getProductNum());
            log.info("清出预占：商品" + infoByBoxId.getProductName() + "位置编码" +
                    infoByBoxId.getStartPosition() + "托盘号" + infoByBoxId.getBoxId() + "清出预占数量:" +
                    bo.getProductNum() + "清出预占后数量:" + infoByBoxId.getOnlockOutQuantity());
        } else if (containerCampOnEnum.equals(ContainerCampOnEnum.ADDKC)) {
            infoByBoxId.setProductNum(infoByBoxId.getProductNum() + bo.getProductNum());
            infoByBoxId.setOnlockInQuantity(0L);
            log.info("加库存：商品" + infoByBoxId.getProductName() + "位置编码" +
                    infoByBoxId.getStartPosition() + "托盘号" + infoByBoxId.getBoxId() + "加库存数量:" +
                    bo.getProductNum() + "加库存后数量:" + infoByBoxId.getProductNum());

        } else if (containerCampOnEnum.equals(ContainerCampOnEnum.REDUCEKC)) {
            infoByBoxId.setProductNum(infoByBoxId.getProductNum() - bo.getProductNum());
            log.info("扣库存：商品" + infoByBoxId.getProductName() + "位置编码" +
                    infoByBoxId.getStartPosition() + "托盘号" + infoByBoxId.getBoxId() + "扣库存数量:" +
                    bo.getProductNum() + "扣库存后数量:" + infoByBoxId.getProductNum());
        }
        // Math.toIntExact throws ArithmeticException when the old quantity exceeds the int range,
        // while intValue on the new quantity truncates without an error.
        FlowLogUtil.saveContainerFlowLog(infoByBoxId, containerCampOnEnum.getDesc(), Math.toIntExact(before), infoByBoxId.getProductNum().intValue());
        // The in/out state and update time are set last and saved together with the quantities in
        // a single updateById, whose result is not checked.
        infoByBoxId.setInOutState(bo.getInOutState());
        infoByBoxId.setUpdateTime(new Date());
        boolean b = updateById(infoByBoxId);
    }

    /**
     * Finds the row by box, product and lot instead of by task. getOne throws when more than one
     * row matches, and the next line throws when none does. The quantity steps match
     * doContainerCampOn, but the in/out state and update time are not touched.
     */
    @Override
    public void doContainerCampOnV2(DoContainerCampOnBo bo, ContainerCampOnEnum containerCampOnEnum) {

        BaseContainerInfo infoByBoxId = this.getOne(new LambdaQueryWrapper<BaseContainerInfo>()
                .eq(BaseContainerInfo::getBoxId, bo.getBoxId())
                .eq(BaseContainerInfo::getProductCode, bo.getProductCode())
                .eq(BaseContainerInfo::getLotno, bo.getLotNo())
        );
        Long before = infoByBoxId.getProductNum();
        if (containerCampOnEnum.equals(ContainerCampOnEnum.RYZ)) {
            infoByBoxId.setOnlockInQuantity(infoByBoxId.getOnlockInQuantity() + bo.getProductNum());
            log.info("入预占：商品" + infoByBoxId.getProductName() + "位置编码" +
                    infoByBoxId.getEndPosition() + "托盘号" + infoByBoxId.getBoxId() + "入预占数量:" +
                    bo.getProductNum() + "入预占后数量:" + infoByBoxId.getOnlockInQuantity());
        } else if (containerCampOnEnum.equals(ContainerCampOnEnum.QRYZ)) {
            infoByBoxId.setOnlockInQuantity(infoByBoxId.getOnlockInQuantity() - bo.getProductNum());
            log.info("清入预占：商品" + infoByBoxId.getProductName() + "位置编码" +
                    infoByBoxId.getEndPosition() + "托盘号" + infoByBoxId.getBoxId() + "清入预占数量:" +
                    bo.getProductNum() + "清入预占后数量:" + infoByBoxId.getOnlockInQuantity());
        } else if (containerCampOnEnum.equals(ContainerCampOnEnum.CYZ)) {
            infoByBoxId.setOnlockOutQuantity(infoByBoxId.getOnlockOutQuantity() + bo.getProductNum());
            log.info("出预占：商品" + infoByBoxId.getProductName() + "位置编码" +
                    infoByBoxId.getStartPosition() + "托盘号" + infoByBoxId.getBoxId() + "出预占数量:" +
                    bo.getProductNum() + "出预占后数量:" + infoByBoxId.getOnlockOutQuantity());
        } else if (containerCampOnEnum.equals(ContainerCampOnEnum.QCYZ)) {
            infoByBoxId.setOnlockOutQuantity(infoByBoxId.getOnlockOutQuantity() - bo.getProductNum());
            log.info("清出预占：商品" + infoByBoxId.getProductName() + "位置编码" +
                    infoByBoxId.getStartPosition() + "托盘号" + infoByBoxId.getBoxId() + "清出预占数量:" +
                    bo.getProductNum() + "清出预占后数量:" + infoByBoxId.getOnlockOutQuantity());
        } else if (containerCampOnEnum.equals(ContainerCampOnEnum.ADDKC)) {
            infoByBoxId.setProductNum(infoByBoxId.getProductNum() + bo.getProductNum());
            infoByBoxId.setOnlockInQuantity(0L);
            log.info("加库存：商品" + infoByBoxId.getProductName() + "位置编码" +
                    infoByBoxId.getStartPosition() + "托盘号" + infoByBoxId.getBoxId() + "加库存数量:" +
                    bo.getProductNum() + "加库存后数量:" + infoByBoxId.getProductNum());

        } else if (containerCampOnEnum.equals(ContainerCampOnEnum.REDUCEKC)) {
            infoByBoxId.setProductNum(infoByBoxId.getProductNum() - bo.getProductNum());
            log.info("扣库存：商品" + infoByBoxId.getProductName() + "位置编码" +
                    infoByBoxId.getStartPosition() + "托盘号" + infoByBoxId.getBoxId() + "扣库存数量:" +
                    bo.getProductNum() + "扣库存后数量:" + infoByBoxId.getProductNum());
        }

        FlowLogUtil.saveContainerFlowLog(infoByBoxId, containerCampOnEnum.getDesc(), Math.toIntExact(before), infoByBoxId.getProductNum().intValue());
        // A null state in the bo leaves the row's state as it is.
        if (bo.getState() != null) {
            infoByBoxId.setState(bo.getState());
        }

        // With a non-blank flag, the changed values go into a new record; the id is cleared so the
        // insert does not reuse the stored row's id. The stored row keeps its old quantities.
        // Without a flag, the stored row is updated in place.
        if (StringUtils.isNotBlank(bo.getFlag())) {
            infoByBoxId.setId(null);
            baseMapper.insert(infoByBoxId);
        } else {
            boolean b = updateById(infoByBoxId);
        }
    }

    /**
     * 按预占类型修改托盘库存，有出库预占时返回错误
     *
     * @param bo
     */
    public Result<Boolean> doContainerCampOnV3(DoContainerCampOnBo bo, ContainerCampOnEnum containerCampOnEnum) {
        // Uses the same box, product and lot lookup as V2. A row with any outbound reservation is
        // refused, and changeLotno detects that refusal by comparing the result code with 500. No
        // quantity is changed and nothing is written in that case.
        BaseContainerInfo infoByBoxId = this.getOne(new LambdaQueryWrapper<BaseContainerInfo>()
                .eq(BaseContainerInfo::getBoxId, bo.getBoxId())
                .eq(BaseContainerInfo::getProductCode, bo.getProductCode())
                .eq(BaseContainerInfo::getLotno, bo.getLotNo()));
        // 判断该托盘有无出库预占，有的话返回错误
        if (infoByBoxId.getOnlockOutQuantity() > 0) {
            Result.err().setCode(500);
            return Result.err("该任务有出库预占");
        }

        Long before = infoByBoxId.getProductNum();
        if (containerCampOnEnum.equals(ContainerCampOnEnum.RYZ)) {
            infoByBoxId.setOnlockInQuantity(infoByBoxId.getOnlockInQuantity() + bo.getProductNum());
            log.info("入预占：商品" + infoByBoxId.getProductName() + "位置编码" +
                    infoByBoxId.getEndPosition() + "托盘号" + infoByBoxId.getBoxId() + "入预占数量:" +
                    bo.getProductNum() + "入预占后数量:" + infoByBoxId.getOnlockInQuantity());
        } else if (containerCampOnEnum.equals(ContainerCampOnEnum.QRYZ)) {
            infoByBoxId.setOnlockInQuantity(infoByBoxId.getOnlockInQuantity() - bo.getProductNum());
            log.info("清入预占：商品" + infoByBoxId.getProductName() + "位置编码" +
                    infoByBoxId.getEndPosition() + "托盘号" + infoByBoxId.getBoxId() + "清入预占数量:" +
                    bo.getProductNum() + "清入预占后数量:" + infoByBoxId.getOnlockInQuantity());
        } else if (containerCampOnEnum.equals(ContainerCampOnEnum.CYZ)) {
            infoByBoxId.setOnlockOutQuantity(infoByBoxId.getOnlockOutQuantity() + bo.getProductNum());
            log.info("出预占：商品" + infoByBoxId.getProductName() + "位置编码" +
                    infoByBoxId.getStartPosition() + "托盘号" + infoByBoxId.getBoxId() + "出预占数量:" +
                    bo.getProductNum() + "出预占后数量:" + infoByBoxId.getOnlockOutQuantity());
        } else if (containerCampOnEnum.equals(ContainerCampOnEnum.QCYZ)) {
            infoByBoxId.setOnlockOutQuantity(infoByBoxId.getOnlockOutQuantity() - bo.getProductNum());
            log.info("清出预占：商品" + infoByBoxId.getProductName() + "位置编码" +
                    infoByBoxId.getStartPosition() + "托盘号" + infoByBoxId.getBoxId() + "清出预占数量:" +
                    bo.getProductNum() + "清出预占后数量:" + infoByBoxId.getOnlockOutQuantity());
        } else if (containerCampOnEnum.equals(ContainerCampOnEnum.ADDKC)) {
            infoByBoxId.setProductNum(infoByBoxId.getProductNum() + bo.getProductNum());
            infoByBoxId.setOnlockInQuantity(0L);
            log.info("加库存：商品" + infoByBoxId.getProductName() + "位置编码" +
                    infoByBoxId.getStartPosition() + "托盘号" + infoByBoxId.getBoxId() + "加库存数量:" +
                    bo.getProductNum() + "加库存后数量:" + infoByBoxId.getProductNum());
        } else if (containerCampOnEnum.equals(ContainerCampOnEnum.REDUCEKC)) {
            infoByBoxId.setProductNum(infoByBoxId.getProductNum() - bo.getProductNum());
            log.info("扣库存：商品" + infoByBoxId.getProductName() + "位置编码" +
                    infoByBoxId.getStartPosition() + "托盘号" + infoByBoxId.getBoxId() + "扣库存数量:" +
                    bo.getProductNum() + "扣库存后数量:" + infoByBoxId.getProductNum());
        }

        FlowLogUtil.saveContainerFlowLog(infoByBoxId, containerCampOnEnum.getDesc(), Math.toIntExact(before), infoByBoxId.getProductNum().intValue());
        // With a flag, the change lands on a copy. The copy takes all stored fields, the bo's
        // quantity as on-hand stock, the bo's return-back lot as its lot and zero inbound
        // reservation; the stored row is left unsaved. Example: stored lot A with 30 on hand and a
        // bo quantity of 30 with new lot B gives an extra lot B row holding 30, while lot A still
        // holds 30.
        if (StringUtils.isNotBlank(bo.getFlag())) {
            BaseContainerInfo baseContainerInfo = new BaseContainerInfo();
            BeanUtils.copyProperties(infoByBoxId, baseContainerInfo);
            baseContainerInfo.setId(null);
            baseContainerInfo.setProductNum(bo.getProductNum());
            baseContainerInfo.setLotno(bo.getReturnBackLotno());
            baseContainerInfo.setOnlockInQuantity(0L);
            baseContainerInfo.setOnlockInQuantity(0L);
            // 查询wms 获取生产日期 过期日期
            WcsSelectBatchBo wcsSelectBatchBo = new WcsSelectBatchBo();
            wcsSelectBatchBo.setLoton(bo.getReturnBackLotno());
            wcsSelectBatchBo.setProductCode(bo.getProductCode());
            // WMS SELECTBATCH returns the production and expiry dates of the new lot for this
            // product. The copy therefore carries the dates WMS holds for lot B instead of lot A's
            // dates.
            JSONObject jsonObject = unirestClient.doPost(WMSMethod.SELECTBATCH.getPath(), JSONObject.toJSONString(wcsSelectBatchBo));
            Object code1 = jsonObject.get("code");
            // setRollbackOnly needs an active transaction, because currentTransactionStatus throws
            // NoTransactionException when none is bound. This path therefore relies on a
            // transactional caller, which changeLotno is.
            if (Integer.parseInt(code1.toString()) != 200) {
                // 让事务特性强制回滚
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            }
            WcsSysBatchVo data = JSON.parseObject(jsonObject.get("data").toString(), WcsSysBatchVo.class);
            baseContainerInfo.setProductionDate(data.getProductionDate());
            baseContainerInfo.setExpiredDate(data.getExpiredDate());
            baseContainerInfo.setCreateTime(new Date());
            baseContainerInfo.setUpdateTime(new Date());
            baseMapper.insert(baseContainerInfo);
        } else {
            // Without a flag, the stored row takes the new quantities and a fresh update time.
            infoByBoxId.setUpdateTime(new Date());
            boolean b = updateById(infoByBoxId);
        }
        return Result.ok();
    }

    @Override
    public List<BaseContainerInfo> getListByLinkTaskId(Long id) {
        List<BaseContainerInfo> infoByBoxId = list(new LambdaQueryWrapper<BaseContainerInfo>()
                .eq(BaseContainerInfo::getTaskId, id)
        );
        return infoByBoxId;
    }

    /**
     * 托盘换托
     *
     * @param returnConfirmBo
     */
    @Override
    @Transactional
    public AjaxResult returnConfirm(ReturnConfirmBo returnConfirmBo) {
        // WMS must accept the source container through CHECKCONTAINER before anything else is
        // checked. No local data has changed at this point, so a plain error return is enough.
        JSONObject jsonObject1 = unirestClient.doPost(WMSMethod.CHECKCONTAINER.getPath(), JSON.toJSONString(returnConfirmBo));
        Object code1 = jsonObject1.get("code");
        String msg = String.valueOf(jsonObject1.get("msg"));
        log.info("code ==> " + code1);
        if (Integer.parseInt(code1.toString()) != 200) {
            return AjaxResult.error(msg);
        }
        // 获取换托任务，进行判断校验
        if (returnConfirmBo.getReturnBackNum() == null) {
            return AjaxResult.error("换托数量为空");
        }
        // The swap quantity must be at most the pallet total and greater than zero, and a target
        // container is required.
        if (returnConfirmBo.getReturnBackNum() > returnConfirmBo.getNums()) {
            return AjaxResult.error("换托数量不能大于总数量");
        }
        if (returnConfirmBo.getReturnBackNum() <= 0) {
            return AjaxResult.error("换托数量不正确");
        }
        if (StringUtils.isBlank(returnConfirmBo.getReturnBackContainer())) {
            return AjaxResult.error("新容器不能为空");
        }

        // Collects the inbound task requests that reserveInTaskV2 creates at the end. Entries
        // added here can still be changed in place before that call.
        List<WcsReserveInTaskBo> bo = new ArrayList<>();

        // 根据boxid查到对应的入库任务
        List<WcsBaseInTaskInfo> wcsBaseInTaskInfos = baseInTaskInfoService.getBaseMapper().selectList(
                new LambdaQueryWrapper<WcsBaseInTaskInfo>()
                        .eq(WcsBaseInTaskInfo::getBoxId, returnConfirmBo.getSourceContainer())
                        .eq(WcsBaseInTaskInfo::getBackStoreFlag, WcsBaseInTaskInfoEnum.BACKSTOREFLAG_TRUE.getDesc())
        );

        // Only a box with a return-to-store inbound task can be swapped. When several exist, the
        // first in query order serves as the template for every new task.
        if (wcsBaseInTaskInfos.size() <= 0) {
            return AjaxResult.error("只有回库任务才能换托");
        }

        WcsReserveInTaskBo newBackIn = null;
        WcsBaseInTaskInfo wcsBaseInTaskInfo = wcsBaseInTaskInfos.get(0);
        //判断数据是否相等
        if (returnConfirmBo.getNums().equals(returnConfirmBo.getReturnBackNum())) {
            WcsReserveInTaskBo wcsReserveInTaskBo2 = this.generateWcsReserveInTaskBo(wcsBaseInTaskInfo, returnConfirmBo.getReturnBackNum(), returnConfirmBo.getStatus());
            wcsReserveInTaskBo2.setBackStoreFlag(wcsBaseInTaskInfo.getBackStoreFlag());
            wcsReserveInTaskBo2.setBackStoreTime(wcsBaseInTaskInfo.getCreateTime());
            bo.add(wcsReserveInTaskBo2);
            // 整托换托
            JSONObject jsonObject = unirestClient.doPost(WMSMethod.RELEASECONTAINER.getPath(), JSON.toJSONString(returnConfirmBo));
            Object code = jsonObject.get("code");
            log.info("code ==> " + code);
            if (Integer.parseInt(code.toString()) != 200) {
                return AjaxResult.error("容器状态修改失败");
            }
        } else {
            // 原托盘剩余数量生成回库任务
            WcsReserveInTaskBo wcsReserveInTaskBo = this.generateWcsReserveInTaskBo(wcsBaseInTaskInfo, (returnConfirmBo.getNums() - returnConfirmBo.getReturnBackNum()), wcsBaseInTaskInfo.getQualityStatus());
            wcsReserveInTaskBo.setUpperContainerNo(returnConfirmBo.getSourceContainer().toString());
            wcsReserveInTaskBo.setBackStoreTime(wcsBaseInTaskInfo.getCreateTime());
            wcsReserveInTaskBo.setBackStoreFlag(BackStoreFlag.BACK.getValue());
            bo.add(wcsReserveInTaskBo);

            // 先判断是否有同品同批同状态的回库任务，有的话累加数量
            WcsBaseInTaskInfo inTaskInfo = baseInTaskInfoService.findReserveBackTask(returnConfirmBo, wcsBaseInTaskInfo);
            if (inTaskInfo != null) {
                log.info("换托检测到同品同批同状态任务，进行累加" + inTaskInfo);
                inTaskInfo.setProductNum(inTaskInfo.getProductNum() + returnConfirmBo.getReturnBackNum());
                baseInTaskInfoService.updateById(inTaskInfo);
            } else {
                // 新容器上的产品创建一个新的入库任务
                newBackIn = this.generateWcsReserveInTaskBo(wcsBaseInTaskInfo, returnConfirmBo.getReturnBackNum(), returnConfirmBo.getStatus());
                newBackIn.setUpperContainerNo(returnConfirmBo.getReturnBackContainer());
                newBackIn.setBackStoreTime(wcsBaseInTaskInfo.getCreateTime());
                newBackIn.setRemark("换托回库");
                newBackIn.setCreateBy(SecurityUtils.getNickName());
                newBackIn.setBackStoreFlag(BackStoreFlag.BACK.getValue());
                bo.add(newBackIn);
            }
            // For a partial swap, WMS RELEASECONTAINER gets flagContainer set and the source
            // container cleared. A failed reply marks the transaction rollback-only, so the
            // quantity merge above is undone as well.
            returnConfirmBo.setFlagContainer("true");
            returnConfirmBo.setSourceContainer(null);
            // 半托换托
            JSONObject jsonObject = unirestClient.doPost(WMSMethod.RELEASECONTAINER.getPath(), JSON.toJSONString(returnConfirmBo));
            Object code = jsonObject.get("code");
            log.info("code ==> " + code);
            if (Integer.parseInt(code.toString()) != 200) {
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                return AjaxResult.error("容器状态修改失败");
            }

        }
        //删除库存
        int i = baseMapper.delete(new LambdaQueryWrapper<BaseContainerInfo>()
                .eq(BaseContainerInfo::getBoxId, wcsBaseInTaskInfo.getBoxId())
        );
        // Every stock row of the source box was just deleted, whichever path ran. A zero count
        // only skips the log line.
        if (i > 0) {
            log.info("删除拣货任务");
        }
        // A changed quality status turns the target container's new task, if one was built, into a
        // re-return task. That object is already in the list, so the change reaches
        // reserveInTaskV2. WMS then gets an inbound reservation for the swapped quantity, moving
        // from the old status to the new one for the same product, lot and dates.
        if (!wcsBaseInTaskInfo.getQualityStatus().equals(returnConfirmBo.getStatus())) {
            if (newBackIn != null) {
                newBackIn.setBackStoreFlag(BackStoreFlag.REBACK.getValue());
            }
            // The cast expects a logged-in request whose principal is a LoginUser. Its username is
            // sent to WMS as the creator.
            Authentication authentication = SecurityUtils.getAuthentication();
            LoginUser principal = (LoginUser) authentication.getPrincipal();
            AddOnlockInQuantityBo addOnlockInQuantityBo = new AddOnlockInQuantityBo();
            addOnlockInQuantityBo.setProductCode(wcsBaseInTaskInfo.getProductCode());
            addOnlockInQuantityBo.setLotno(wcsBaseInTaskInfo.getLotno());
            addOnlockInQuantityBo.setOldState(wcsBaseInTaskInfo.getQualityStatus());
            addOnlockInQuantityBo.setNewState(returnConfirmBo.getStatus());
            addOnlockInQuantityBo.setProductionDate(wcsBaseInTaskInfo.getProductionDate());
            addOnlockInQuantityBo.setExpiredDate(wcsBaseInTaskInfo.getExpiredDate());
            addOnlockInQuantityBo.setCreateBy(principal.getUsername());
            addOnlockInQuantityBo.setOnlockInQuantity(BigDecimal.valueOf(returnConfirmBo.getReturnBackNum()));
            JSONObject jsonObject = unirestClient.doPost(WMSMethod.ADDONLOCKINQUANTITY.getPath(), JSON.toJSONString(addOnlockInQuantityBo));
            Object code = jsonObject.get("code");
            log.info("code ==> " + code);
            if (Integer.parseInt(code.toString()) != 200) {
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                return AjaxResult.error("wms添加入库预占失败");
            }

        }

        // Tasks are reserved only once every WMS call has succeeded. The original return task is
        // then deleted so the new tasks take its place.
        baseInTaskInfoService.reserveInTaskV2(bo);
        // 删除原入库任务
        baseInTaskInfoService.getBaseMapper().deleteById(wcsBaseInTaskInfo);
        return AjaxResult.success();
    }

    /**
     * Builds an inbound task request from an existing inbound task. It copies product, lot, dates,
     * area, big location, priority and upper order data, and takes the given quantity and quality
     * status. The upper container defaults to the task's box id; callers override it where the
     * goods sit on another container.
     */
    public WcsReserveInTaskBo generateWcsReserveInTaskBo(WcsBaseInTaskInfo wcsBaseInTaskInfo, Long returnBackNum, String qualityStatus) {
        WcsReserveInTaskBo wcsReserveInTaskBo = new WcsReserveInTaskBo();
        wcsReserveInTaskBo.setClassify(wcsBaseInTaskInfo.getClassify());
        wcsReserveInTaskBo.setLotno(wcsBaseInTaskInfo.getLotno());
        wcsReserveInTaskBo.setProductNum(returnBackNum);
        wcsReserveInTaskBo.setUnit(wcsBaseInTaskInfo.getUnit());
        wcsReserveInTaskBo.setExpiredDate(wcsBaseInTaskInfo.getExpiredDate());
        wcsReserveInTaskBo.setProductCode(wcsBaseInTaskInfo.getProductCode());
        wcsReserveInTaskBo.setInLtkArea(wcsBaseInTaskInfo.getInLtkArea());
        wcsReserveInTaskBo.setBigLocation(wcsBaseInTaskInfo.getBigLocation());
        wcsReserveInTaskBo.setPriority(wcsBaseInTaskInfo.getPriority());
        wcsReserveInTaskBo.setProductCase(wcsBaseInTaskInfo.getProductCase());
        wcsReserveInTaskBo.setProductionDate(wcsBaseInTaskInfo.getProductionDate());
        wcsReserveInTaskBo.setProductPiece(wcsBaseInTaskInfo.getProductPiece());
        wcsReserveInTaskBo.setSpecifications(wcsBaseInTaskInfo.getSpecifications());
        wcsReserveInTaskBo.setProductName(wcsBaseInTaskInfo.getProductName());
        wcsReserveInTaskBo.setUpperOrderNo(wcsBaseInTaskInfo.getUpperOrderNo());
        wcsReserveInTaskBo.setUpperOrderLineId(wcsBaseInTaskInfo.getUpperOrderLineId());
        wcsReserveInTaskBo.setUpperOrderType(wcsBaseInTaskInfo.getUpperOrderType());
        wcsReserveInTaskBo.setUpperContainerNo(wcsBaseInTaskInfo.getBoxId());
        wcsReserveInTaskBo.setQualityStatus(qualityStatus);
        // productCase is first copied from the task and then replaced by the quantity. parseInt of
        // the quantity's text throws NumberFormatException above the int range. Example: a
        // quantity of 70 gives productNum 70 and productCase 70.
        wcsReserveInTaskBo.setProductCase(Integer.parseInt(String.valueOf(returnBackNum)));
        return wcsReserveInTaskBo;
    }


    /**
     * 拣货确认
     *
     * @param req
     * @return
     */
    @Override
    @Transactional
    public AjaxResult pickConfirm(PickConfirmReq req) {
        // 先验证参数
        String input = String.valueOf(req.getPickCount());
        // The pattern accepts only a positive whole number without leading zeros, such as 5 or
        // 120; 0 and negative counts already fail here.
        String regex = "^\\+?[1-9][0-9]*$";
        boolean isMatch = Pattern.matches(regex, input);
        if (!isMatch) {
            return AjaxResult.error("拣货数量只能为正整数");
        }
        if (org.apache.commons.lang3.StringUtils.isBlank(req.getBoxId())) {
            return AjaxResult.error("容器编号不允许为空");
        }
        if (req.getPickCount() <= 0) {
            return AjaxResult.error("拣货数量必须大于0");
        }
        // getInfoByBoxId throws when the box has several stock rows, so this flow handles one row
        // per box.
        BaseContainerInfo conInfo = this.getInfoByBoxId(req.getBoxId());
        if (conInfo == null) {
            return AjaxResult.error("未查询到容器信息");
        }

        if (req.getPickCount() > conInfo.getProductNum()) {
            return AjaxResult.error("拣货数量大于库存数量，拣货失败");
        }
        // The outbound tasks linked to the row id drive both branches below.
        List<WcsBaseOutTaskInfo> list = baseOutTaskInfoService.selectByBaseContainerId(conInfo.getId());

        // 拣走一个托盘
        if (String.valueOf(conInfo.getProductNum()).equals(String.valueOf(req.getPickCount()))) {
            // 只处理第一个任务
            for (WcsBaseOutTaskInfo o : list) {
                // JH类型直接扣减wms库存，否则交由agv程序
                if (o.getUpperOrderType().equals(WcsOrderInType.JH.getDesc())) {
                    // wms 删除掉对应的库存
                    Authentication authentication = SecurityUtils.getAuthentication();
                    // A whole-pallet pick is detected by comparing the two numbers as text, which
                    // avoids comparing Long objects by identity. Every pass of the loop returns,
                    // so only the first task is handled. When there are no tasks, control falls
                    // through to the shared release at the end. For JH tasks, WMS stock is reduced
                    // here by the task's lot, product and quantity together with the row's state,
                    // under the current username.
                    LoginUser principal = (LoginUser) authentication.getPrincipal();
                    SubtractStockBo subtractStockBo = new SubtractStockBo();
                    subtractStockBo.setBatchNo(o.getLotno());
                    subtractStockBo.setGoodNo(o.getProductCode());
                    subtractStockBo.setQuantity(BigDecimal.valueOf(o.getProductNum()));
                    subtractStockBo.setBy(principal.getUsername());
                    subtractStockBo.setStatus(String.valueOf(conInfo.getState()));
                    JSONObject inLtkArea = unirestClient.doPost(WMSMethod.SUBTRACTSTOCK.getPath(), JSON.toJSONString(subtractStockBo));
                    Object code = inLtkArea.get("code");
                    String msg = String.valueOf(inLtkArea.get("msg"));
                    log.info("code ==> " + code);
                    // A non-200 reply throws, and the unchecked exception makes Spring roll back
                    // the transaction.
                    if (Integer.parseInt(code.toString()) != 200) {
                        throw new RuntimeException(msg);
                    }
                    // 删除容器并释放货位
                    baseContainerInfoService.removeById(conInfo.getId());
                    log.info("删除容器----》" + conInfo);
                    // The flow log records the full quantity going to 0. The location is then
                    // freed unless it is PROHIBIT, so a blocked slot stays blocked.
                    FlowLogUtil.saveContainerFlowLog(conInfo, ContainerCampOnEnum.REDUCEKC.getDesc(), conInfo.getProductNum().intValue(), 0);
                    log.info("货位id----》" + conInfo.getLocationId());
                    BaseLocation baseLocation = baseLocationService.getById(conInfo.getLocationId());
                    log.info("释放库存----》" + baseLocation);
                    if (!baseLocation.getLocationStatus().equals(BaseLocationStatus.PROHIBIT.getValue())) {
                        baseLocation.setLocationStatus(BaseLocationStatus.EMPTY.getValue());
                        baseLocation.setUpdateTime(new Date());
                        baseLocationService.updateById(baseLocation);
                    }
                    // The task is closed as DONE with the picker's nickname and end time, and the
                    // WMS msg goes back to the caller.
                    o.setStatus(TaskOutStatus.DONE.getValue());
                    o.setPickUser(principal.getUser().getNickName());
                    o.setPickTimeEnd(new Date());
                    o.setUpdateTime(new Date());
                    baseOutTaskInfoService.updateById(o);
                    return AjaxResult.success(msg);
                } else {
                    // 调用wms释放容器接口
                    ReturnConfirmBo returnConfirmBo = new ReturnConfirmBo();
                    // For other task types the container is released in WMS first; the box id must
                    // parse as a Long or valueOf throws NumberFormatException. The task is then
                    // force-finished through the outbound task service, and its result is returned
                    // unchanged.
                    returnConfirmBo.setSourceContainer(Long.valueOf(req.getBoxId()));
                    JSONObject jsonObject = unirestClient.doPost(WMSMethod.RELEASECONTAINER.getPath(), JSON.toJSONString(returnConfirmBo));
                    Object code = jsonObject.get("code");
                    log.info("code ==> " + code);
                    if (Integer.parseInt(code.toString()) != 200) {
                        throw new RuntimeException("容器状态修改失败");
                    }
                    // agv程序
                    AjaxResult ajaxResult = baseOutTaskInfoService.forceDoneTaskV2(Integer.parseInt(o.getId().toString()), true, false);
                    return ajaxResult;
                }
            }
        } else {
            // 拣走半托 = 生成回库任务，原有任务关闭
            WcsReserveInTaskBo bo = new WcsReserveInTaskBo();
            // Half-pallet pick: the stock left on the pallet becomes a return task. Example: 40 on
            // hand with 15 picked gives a task for 25, with productCase also 25.
            long quantity = conInfo.getProductNum() - req.getPickCount();
            bo.setClassify(conInfo.getClassify());
            bo.setLotno(conInfo.getLotno());
            bo.setProductNum(quantity);
            bo.setProductCase((int) quantity);
            bo.setUnit(conInfo.getUnit());
            bo.setExpiredDate(conInfo.getExpiredDate());
            bo.setProductCode(conInfo.getProductCode());
            // The first outbound task supplies the big location, dates, product data and order
            // data. list.get(0) throws when the row has no outbound task.
            WcsBaseOutTaskInfo outTask = list.get(0);
            bo.setBigLocation(outTask.getBigLocation());
            bo.setPriority(conInfo.getPriority());

            WcsReserveInTaskBo wcsReserveInTaskBo = new WcsReserveInTaskBo();
            wcsReserveInTaskBo.setProductCode(conInfo.getProductCode());
            // WMS GETINLTKAREA returns the store area for the product in its msg field, which is
            // copied into the task as inLtkArea.
            JSONObject inLtkArea = unirestClient.doPost(WMSMethod.GETINLTKAREA.getPath(), JSON.toJSONString(wcsReserveInTaskBo));
            Object code1 = inLtkArea.get("code");
            String msg = String.valueOf(inLtkArea.get("msg"));
            log.info("code1 ==> " + code1);
            if (Integer.parseInt(code1.toString()) != 200) {
                throw new RuntimeException("获取立库区域失败");
            }
            bo.setInLtkArea(msg);
            bo.setProductionDate(outTask.getProductionDate());
            bo.setProductPiece(outTask.getProductPiece());
            bo.setSpecifications(outTask.getSpecifications());
            bo.setProductName(outTask.getProductName());
            bo.setUpperOrderNo(outTask.getUpperOrderNo());
            bo.setUpperOrderLineId(String.valueOf(outTask.getUpperOrderLineId()));
            bo.setUpperOrderType(WcsOrderInType.QTRK.getDesc());
            bo.setRemark("回库任务--容器号：" + req.getBoxId() + "，原库存数量：" + conInfo.getProductNum() + "，回库数量：" + quantity);
            // The quality status and upper container come from the stock row that the first task's
            // container id points to, not from conInfo.
            BaseContainerInfo baseContainerInfo = baseContainerInfoMapper.selectOne(
                    new LambdaQueryWrapper<BaseContainerInfo>()
                            .eq(BaseContainerInfo::getId, outTask.getContainerId())
            );
            bo.setQualityStatus(String.valueOf(baseContainerInfo.getState()));
            bo.setUpperContainerNo(baseContainerInfo.getBoxId());
            // The return time is the row's original in-storage time, and the task is flagged as a
            // return to store created by the current user.
            bo.setBackStoreFlag(WcsBaseInTaskInfoEnum.BACKSTOREFLAG_TRUE.getDesc());
            bo.setBackStoreTime(conInfo.getInStorageTime());
            bo.setCreateBy(SecurityUtils.getNickName());
            baseInTaskInfoService.reserveInTask(Lists.newArrayList(bo));

            // WMS receives the picked quantity through OUTCALLBACK, with order line, lot and
            // dates. A non-200 reply throws, which rolls back the return task reserved above.
            WmsOutStorageReportBo wmsOutStorageReportBo = new WmsOutStorageReportBo();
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
            if (Integer.parseInt(code.toString()) != 200) {
                throw new RuntimeException("回传mws失败");
            }

            Authentication authentication = SecurityUtils.getAuthentication();
            LoginUser principal = (LoginUser) authentication.getPrincipal();
            // Each task is closed through a sparse entity that carries only id, status, picker and
            // times. Under MyBatis-Plus's default of skipping null fields, updateById writes just
            // those columns.
            for (WcsBaseOutTaskInfo o : list) {
                WcsBaseOutTaskInfo taskInfo = new WcsBaseOutTaskInfo();
                taskInfo.setStatus(TaskOutStatus.DONE.getValue());
                taskInfo.setPickUser(principal.getUser().getNickName());
                taskInfo.setPickTimeEnd(new Date());
                taskInfo.setUpdateTime(new Date());
                taskInfo.setId(o.getId());
                baseOutTaskInfoService.updateById(taskInfo);
            }
        }
        // 释放库存--半托回库
        BaseLocation byId = baseLocationService.getById(conInfo.getLocationId());
        // Shared tail for the half-pallet path and for a whole pallet with no outbound task. The
        // location is freed unless it is PROHIBIT, the quantity drops by the pick, the flow log
        // records the change, and the row is saved and then deleted. Example: 40 minus 15 logs 40
        // to 25 before the row is removed.
        if (!byId.getLocationStatus().equals(BaseLocationStatus.PROHIBIT.getValue())) {
            byId.setLocationStatus(BaseLocationStatus.EMPTY.getValue());
            baseLocationService.updateById(byId);
            log.info("半托回库，释放货位" + byId.getLocationCode());
        }
        Long before = conInfo.getProductNum();
        conInfo.setProductNum(conInfo.getProductNum() - req.getPickCount());
        FlowLogUtil.saveContainerFlowLog(conInfo, ContainerCampOnEnum.REDUCEKC.getDesc(), Math.toIntExact(before), conInfo.getProductNum().intValue());
        baseMapper.updateById(conInfo);
        // 删除库存
        int i = this.deleteBaseContainerInfoById(conInfo.getId());
        if (i > 0) {
            log.info("删除库存信息");
        }
        return AjaxResult.success();
    }

    /**
     * Builds the handheld pick view for a box and stamps the pick start time on each linked
     * outbound task, so opening the view also writes to those tasks. The order quantity is the sum
     * over the tasks, and the order number and type come from the first one. Example: tasks of 10
     * and 5 give an order quantity of 15.
     */
    @Override
    public AjaxResult getOutPickInfo(String containerCode) {
        BaseContainerInfo baseContainerInfo = this.getInfoByBoxId(containerCode);
        if (Objects.isNull(baseContainerInfo)) {
            return AjaxResult.error("没有此任务");
        }
        OutPickInfoVo outPickInfoVo = new OutPickInfoVo();
        outPickInfoVo.setProductName(baseContainerInfo.getProductName());
        outPickInfoVo.setUnit(baseContainerInfo.getUnit());
        outPickInfoVo.setBatchNo(baseContainerInfo.getLotno());
        outPickInfoVo.setClassify(baseContainerInfo.getClassify());
        outPickInfoVo.setBgSpecifications(baseContainerInfo.getSpecifications());
        outPickInfoVo.setNums(baseContainerInfo.getProductNum());
        List<WcsBaseOutTaskInfo> wcsBaseOutTaskInfos = baseOutTaskInfoService.selectByBaseContainerId(baseContainerInfo.getId());
        // 托盘没有对应的出库任务时返回异常
        if (wcsBaseOutTaskInfos.size() == 0) {
            return AjaxResult.error("任务异常");
        }
        // 每个托盘的任务都要更新pda开始拣货时间
        wcsBaseOutTaskInfos.forEach(item -> {
            item.setPickTimeStart(new Date());
            baseOutTaskInfoService.updateById(item);
        });
        long count = wcsBaseOutTaskInfos.stream().mapToLong(WcsBaseOutTaskInfo::getProductNum).sum();
        outPickInfoVo.setOrderNum(count);
        outPickInfoVo.setOrderNo(wcsBaseOutTaskInfos.get(0).getUpperOrderNo());
        outPickInfoVo.setOrderType(wcsBaseOutTaskInfos.get(0).getUpperOrderType());
        return AjaxResult.success(outPickInfoVo);
    }

    /**
     * Returns the first candidate from the mapper's getTunnelOutTask whose location lies in the
     * given tunnel, or null if none does. Tunnels are compared by exact string equality, and each
     * candidate costs one location query.
     */
    @Override
    public BaseContainerInfo getTunnelOutTask(String tunnel) {
        // 先查所有出库的托盘
        List<BaseContainerInfo> containerInfos = this.baseMapper.getTunnelOutTask();
        if (containerInfos.size() > 0) {
            for (BaseContainerInfo containerInfo : containerInfos) {
                // 判断货位所在巷道
                BaseLocation baseLocation = baseLocationService.getById(containerInfo.getLocationId());
                String tunnelStr = baseLocation.getTunnel();
                if (tunnelStr.equals(tunnel)) {
                    return containerInfo;
                }
            }
        }
        return null;
    }

    /**
     * Passes the enum's value to the mapper's box-id update and returns the mapper's count.
     */
    @Override
    public Integer updateInOutStatusByBoxId(String boxId, InOutContainerEnums outing) {
        return this.baseMapper.updateInOutStatusByBoxId(boxId, outing.getValue());
    }

    /**
     * Moves each listed box's stock to a new lot within one transaction. For each entry it
     * validates, fills the bo with stored data for WMS, adds the stock as a new lot row and
     * reports it to WMS, then reduces the old lot row to zero and reports again. Example: a box
     * with 30 of lot A ends with a lot B row holding 30 and a lot A row holding 0.
     * removeUselessStockLot runs once, after all entries.
     */
    @Override
    @Transactional
    public AjaxResult changeLotno(List<ConfirmationChangeLotnoBo> bos) {
        // i is the 1-based entry number used in messages, and it grows only after an entry is
        // fully processed.
        int i = 1;
        for (ConfirmationChangeLotnoBo bo : bos) {
            if (StringUtils.isBlank(bo.getContainerCode())) {
                return AjaxResult.error("第" + i + "行容器不能为空");
            }
            if (StringUtils.isBlank(bo.getBatchNo())) {
                return AjaxResult.error("第" + i + "行原批号不能为空");
            }
            if (StringUtils.isBlank(bo.getReturnBackLotno())) {
                return AjaxResult.error("第" + i + "行新批号不能为空");
            }
            if (bo.getBatchNo().equals(bo.getReturnBackLotno())) {
                return AjaxResult.error("第" + i + "行请更换批号");
            }
            BaseContainerInfo baseContainerInfo = baseContainerInfoService.getOne(
                    new LambdaQueryWrapper<BaseContainerInfo>()
                            .eq(BaseContainerInfo::getBoxId, bo.getContainerCode())
            );
            if (Objects.isNull(baseContainerInfo)) {
                return AjaxResult.error("第" + i + "行查不到此库存信息");
            }
            // Product, quantity, dates, state and both reservations are taken from the stored row.
            // The caller therefore supplies only the container, the old lot and the new lot.
            bo.setProductCode(baseContainerInfo.getProductCode());
            bo.setQty(BigDecimal.valueOf(baseContainerInfo.getProductNum()));
            bo.setProductionDate(baseContainerInfo.getProductionDate());
            bo.setExpiredDate(baseContainerInfo.getExpiredDate());
            bo.setState(baseContainerInfo.getState().toString());
            bo.setOnlockInQuantity(BigDecimal.valueOf(baseContainerInfo.getOnlockInQuantity()));
            bo.setOnlockOutQuantity(BigDecimal.valueOf(baseContainerInfo.getOnlockOutQuantity()));
            // Rows with any reservation are refused, which also keeps doContainerCampOnV3 from
            // refusing further on.
            if (baseContainerInfo.getOnlockOutQuantity() > 0) {
                return AjaxResult.error("第" + i + "行该库存有出库预占不能修改批号");
            }
            if (baseContainerInfo.getOnlockInQuantity() > 0) {
                return AjaxResult.error("第" + i + "行该库存有入库预占不能修改批号");
            }
            // An inbound log entry marks the addition, using the location id as both source and
            // destination and the current millisecond time as task code. A matching outbound entry
            // follows for the reduction.
            TaskLogAddBo taskLogAddBo1 = new TaskLogAddBo();
            taskLogAddBo1.setBoxId(bo.getContainerCode());
            taskLogAddBo1.setSouce(String.valueOf(baseContainerInfo.getLocationId()));
            taskLogAddBo1.setDest(String.valueOf(baseContainerInfo.getLocationId()));
            taskLogAddBo1.setTaskCode(String.valueOf(System.currentTimeMillis()));
            taskLogAddBo1.setTaskType(TaskLogTypeEnum.IN.getValue());
            EcsTaskLogServiceImpl.saveInLog(taskLogAddBo1);
            // 加托盘库存
            DoContainerCampOnBo doContainerCampOnBo = new DoContainerCampOnBo();
            doContainerCampOnBo.setBoxId(bo.getContainerCode());
            doContainerCampOnBo.setLotNo(bo.getBatchNo());
            doContainerCampOnBo.setProductCode(bo.getProductCode());
            doContainerCampOnBo.setProductNum(baseContainerInfo.getProductNum());
            doContainerCampOnBo.setReturnBackLotno(bo.getReturnBackLotno());
            doContainerCampOnBo.setFlag("true");
            // With flag "true", V3 inserts the new-lot row and leaves the old row unsaved. Until
            // the reduction below, the stock therefore appears under both lots.
            Result<Boolean> booleanResult1 = this.doContainerCampOnV3(doContainerCampOnBo, ContainerCampOnEnum.ADDKC);
            if (booleanResult1.getCode() == 500) {
                // 让事务特性强制回滚
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                throw new RuntimeException("第" + i + "行该任务有出库预占");
            }
            bo.setFlag("true");
            // WMS CHANGEBATCH is called twice per entry with the same bo, first with flag "true"
            // here and then with flag null after the reduction.
            JSONObject jsonObject = unirestClient.doPost(WMSMethod.CHANGEBATCH.getPath(), JSONObject.toJSONString(bo));
            Object code1 = jsonObject.get("code");
            if (Integer.parseInt(code1.toString()) != 200) {
                // 让事务特性强制回滚
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                throw new RuntimeException("第" + i + "行wms查询库存信息异常");
            }
            TaskLogAddBo taskLogAddBo = new TaskLogAddBo();
            taskLogAddBo.setBoxId(bo.getContainerCode());
            taskLogAddBo.setSouce(String.valueOf(baseContainerInfo.getLocationId()));
            taskLogAddBo.setDest(String.valueOf(baseContainerInfo.getLocationId()));
            taskLogAddBo.setTaskCode(String.valueOf(System.currentTimeMillis()));
            taskLogAddBo.setTaskType(TaskLogTypeEnum.OUT.getValue());
            EcsTaskLogServiceImpl.saveOutLog(taskLogAddBo);
            // 减托盘库存
            DoContainerCampOnBo doContainerCampOnBo1 = new DoContainerCampOnBo();
            doContainerCampOnBo1.setBoxId(bo.getContainerCode());
            doContainerCampOnBo1.setLotNo(bo.getBatchNo());
            doContainerCampOnBo1.setProductCode(bo.getProductCode());
            doContainerCampOnBo1.setProductNum(baseContainerInfo.getProductNum());
            doContainerCampOnBo.setFlag(null);
            // The second bo never has a flag set on it, so V3 reduces the old-lot row in place by
            // its full quantity.
            Result<Boolean> booleanResult = this.doContainerCampOnV3(doContainerCampOnBo1, ContainerCampOnEnum.REDUCEKC);
            if (booleanResult.getCode() == 500) {
                // 让事务特性强制回滚
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                throw new RuntimeException("第" + i + "行该任务有出库预占");
            }
            bo.setFlag(null);
            JSONObject jsonObject1 = unirestClient.doPost(WMSMethod.CHANGEBATCH.getPath(), JSONObject.toJSONString(bo));
            Object code = jsonObject1.get("code");
            if (Integer.parseInt(code.toString()) != 200) {
                // 让事务特性强制回滚
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                throw new RuntimeException("第" + i + "行wms查询库存信息异常");
            }
            i++;
        }
        // removeUselessStockLot runs once, after every entry has been processed.
        this.baseMapper.removeUselessStockLot();
        return AjaxResult.success();
    }

    @Override
    public void removeUselessStockLot() {
        this.baseMapper.removeUselessStockLot();
    }

    @Override
    public List<LocationInventoryVo> locationInventory(LocationInventoryBo bo) {
        return this.baseMapper.locationInventory(bo);
    }

    /**
     * Only validates. It returns an error at the first row that already has an outbound
     * reservation, and otherwise reports success without changing anything. Every id must exist,
     * because the loaded row is read without a null check.
     */
    @Override
    public AjaxResult manualChooseContainerOut(List<Long> ids) {
        for (Long id : ids) {
            BaseContainerInfo baseContainerInfo = this.getById(id);
            if (baseContainerInfo.getOnlockOutQuantity() > 0) {
                return AjaxResult.error("该托盘已分配出库");
            }
        }
        return AjaxResult.success("操作成功");
    }

    /**
     * Delegates to the mapper's history query for one box.
     */
    @Override
    public ContainerHisVo getContainerInfoHis(String boxId) {
        return this.baseMapper.selectContainerInfoHis(boxId);
    }


    @Override
    public AjaxResult pickConfirm2(PickConfirmReq req) {
        // 先验证参数
        String input = String.valueOf(req.getPickCount());
        String regex = "^\\+?[1-9][0-9]*$";
        boolean isMatch = Pattern.matches(regex, input);
        if (!isMatch) {
            throw new RuntimeException("拣货数量只能为正整数");
        }
        if (org.apache.commons.lang3.StringUtils.isBlank(req.getBoxId())) {
            throw new RuntimeException("容器编号不允许为空");
        }
        if (req.getPickCount() <= 0) {
            throw new RuntimeException("拣货数量必须大于0");
        }

        // 未传批号时取容器上的批号
        if (StringUtils.isEmpty(req.getLotno())) {
            // When no lot is sent, the lot of the box's row is put on the request. selectOne fails
            // if the box has several rows.
            BaseContainerInfo baseContainerInfo = baseContainerInfoMapper.selectOne(
                    new LambdaQueryWrapper<BaseContainerInfo>()
                            .eq(BaseContainerInfo::getBoxId, req.getBoxId())
            );
            req.setLotno(baseContainerInfo.getLotno());
        }

        // Only a row of this box whose location flag is 0 qualifies.
        BaseContainerInfo conInfo = this.getOne(
                new LambdaQueryWrapper<BaseContainerInfo>()
                        .eq(BaseContainerInfo::getBoxId, req.getBoxId())
                        .eq(BaseContainerInfo::getLocation, 0)
        );
        if (conInfo == null) {
            throw new RuntimeException("未查询到库外的容器信息");
        }
        log.info("接收pda拣货确认消息");
        Long before = conInfo.getProductNum();
        if (req.getPickCount() > conInfo.getProductNum()) {
            throw new RuntimeException("拣货数量大于库存数量，拣货失败");
        }
        // 拣走全托的数量和托盘上放的数量一样，托盘已经搬走
        if (req.getPickCount() == conInfo.getProductNum().longValue()) {
            // Whole-pallet pick. The conveyor driver that served the outbound task is reset:
            // compareAndSet moves its task status to 0 only if it is currently 6, and its outbound
            // barcode is cleared. With no active driver for that connection, this reset is
            // skipped.
            WcsBaseOutTaskInfo byId = baseOutTaskInfoService.getById(req.getOutTaskId());
            ConveyorLineDrive activeCVDriver = StackerServer.getActiveCVDriverById(byId.getCvConnectId());
            if(activeCVDriver!=null){
                activeCVDriver.cvMoveTaskUtils.taskStatus.compareAndSet(6,0);
                activeCVDriver.cvMoveTaskUtils.outBarCode=null;
            }
            // The task named by the request becomes PICKING_DONE with the picker's name. The row's
            // quantities are zeroed only in memory, so the flow log below shows the drop to 0, and
            // the row is deleted.
            baseOutTaskInfoService.updateById(byId.setStatus(TaskOutStatus.PICKING_DONE.getValue())
                    .setPickUser(req.getPickUserName()));
            //更新托盘信息
            conInfo.setProductNum(0L).setOnlockOutQuantity(0L);
            this.deleteBaseContainerInfoById(conInfo.getId());
        } else {
            // 拣走半托的数量托盘还不能搬走，还在库外
            WcsBaseOutTaskInfo byId = baseOutTaskInfoService.getById(req.getOutTaskId());
            baseOutTaskInfoService.updateById(byId.setStatus(TaskOutStatus.PICKING_DONE.getValue())
                    .setPickUser(req.getPickUserName()));
            // A half-pallet pick lowers both the on-hand and the outbound-reserved quantities by
            // the pick. Example: 40 on hand and 40 reserved, with 15 picked, leaves 25 and 25.
            updateById(conInfo.setProductNum(conInfo.getProductNum() - req.getPickCount())
                    .setOnlockOutQuantity(conInfo.getOnlockOutQuantity() - req.getPickCount()));
        }
        // The before and after values go into the flow log. toIntExact throws if either one
        // exceeds the int range.
        FlowLogUtil.saveContainerFlowLog(conInfo, ContainerCampOnEnum.REDUCEKC.getDesc(), Math.toIntExact(before), Math.toIntExact(conInfo.getProductNum()));

        return AjaxResult.success();
    }

    /**
     * Applies a counted quantity to one stock row and closes the count's outbound task. When the
     * box has no open outbound task left, it creates stock-count inbound tasks for every row of
     * the box.
     */
    @Override
    @Transactional
    public AjaxResult inventoryConfirm(PickConfirmReq req) {
        String input = String.valueOf(req.getPickCount());
        // 允许负数
        String regex = "^-?\\d+$";
        // The pattern accepts an optional minus sign followed by digits, and the range check below
        // allows -1 or more. Example: -1 passes both checks, while -2 passes the pattern but fails
        // the range.
        boolean isMatch = Pattern.matches(regex, input);
        if (!isMatch) {
            throw new RuntimeException("盘点数量只能为整数");
        }
        if (org.apache.commons.lang3.StringUtils.isBlank(req.getBoxId())) {
            throw new RuntimeException("容器编号不允许为空");
        }
        if (StringUtils.isEmpty(req.getLotno())) {
            throw new RuntimeException("批号不能为空");
        }
        if (req.getPickCount() < -1) {
            throw new RuntimeException("盘点数量不合法");
        }
        if (req.getUpperLineId() == null) {
            throw new RuntimeException("来源行id不能为空");
        }
        log.info("接收下传的盘点确认信息：{}", req);
        // 查询库外同托盘同产品同批号的库存
        BaseContainerInfo conInfo = this.getOne(
                new LambdaQueryWrapper<BaseContainerInfo>()
                        .eq(BaseContainerInfo::getBoxId, req.getBoxId())
                        .eq(BaseContainerInfo::getProductCode, req.getProductCode())
                        .eq(BaseContainerInfo::getLotno, req.getLotno())
                        .eq(BaseContainerInfo::getLocation, 1)
        );
        if (conInfo == null) {
            throw new RuntimeException("未查询到库外的容器信息");
        }

        // 修改库存数量，为0时删除库存
        if (req.getPickCount() > 0) {
            // A positive count replaces the on-hand quantity, 0 deletes the row, and -1 leaves the
            // row unchanged because neither branch runs.
            conInfo.setProductNum(req.getPickCount());
            updateById(conInfo);
        } else if (req.getPickCount() == 0) {
            baseMapper.deleteById(conInfo.getId());
        }

        // 找到上游的行id对应的出库任务，改成完成态
        WcsBaseOutTaskInfo byId = baseOutTaskInfoService.getOne(
                new LambdaQueryWrapper<WcsBaseOutTaskInfo>()
                        .eq(WcsBaseOutTaskInfo::getUpperOrderLineId, req.getUpperLineId())
        );
        // The outbound task is found by the upstream line id alone. getOne throws if several tasks
        // share that id, and the update throws when none exists.
        baseOutTaskInfoService.updateById(byId.setStatus(TaskOutStatus.PICKING_DONE.getValue()));
        // 盘点如果没有点完，不往下生成入库单子，如果点完了生成入库盘点执行单子
        List<BaseContainerInfo> containerInfos = baseContainerInfoService.list(
                new LambdaQueryWrapper<BaseContainerInfo>()
                        .eq(BaseContainerInfo::getBoxId, req.getBoxId())
        );
        // All rows of the box share one box id, so each pass repeats the same open-task query. Any
        // task not yet PICKING_DONE, EMPTY or CANCEL stops the method with a success message and
        // creates no inbound tasks.
        for (BaseContainerInfo containerInfo : containerInfos) {
            List<WcsBaseOutTaskInfo> wcsBaseOutTaskInfos = wcsBaseOutTaskInfoService.list(
                    new LambdaQueryWrapper<WcsBaseOutTaskInfo>()
                            .eq(WcsBaseOutTaskInfo::getBoxId, containerInfo.getBoxId())
                            .notIn(WcsBaseOutTaskInfo::getStatus, TaskOutStatus.PICKING_DONE.getValue(), TaskOutStatus.EMPTY.getValue(), TaskOutStatus.CANCEL.getValue())
            );
            if (wcsBaseOutTaskInfos.size() > 0) {
                log.info("这个托盘号还有未回告的盘点出库 -> {}", wcsBaseOutTaskInfos);
                return AjaxResult.success("这个托盘号还有未回告的盘点出库");
            }
        }

        // One random UUID forms a common task code, so every inbound task from this confirmation
        // shares it. A row deleted above for a count of 0 is no longer listed and gets no task.
        String uuid = UUID.randomUUID().toString();
        // 盘点完毕,生成盘点入库子单。
        containerInfos.forEach(containerInfo -> {
            WcsBaseOutTaskInfo outTaskInfo = wcsBaseOutTaskInfoService.getById(containerInfo.getTaskId());
            BaseLocation location = baseLocationService.getById(containerInfo.getLocationId());
            // Rows whose task id does not resolve to an outbound task are skipped. The row's
            // location supplies the destination code.
            if (outTaskInfo == null) {
                return;
            }
            // New tasks start as NOPLAN with priority 2 and fixed big location, target area and
            // source values. Their quantity and productCase both equal the row's on-hand stock,
            // and their upper order data comes from the outbound task.
            baseInTaskInfoService.save(new WcsBaseInTaskInfo()
                    .setTaskCode(WcsOrderInType.PDRK.getDesc() + "-" + uuid)
                    .setBigLocation("DD01010110")
                    .setProductCode(containerInfo.getProductCode())
                    .setProductName(containerInfo.getProductName())
                    .setClassify(containerInfo.getClassify())
                    .setSpecifications(containerInfo.getSpecifications())
                    .setUnit(containerInfo.getUnit())
                    .setProductNum(containerInfo.getProductNum())
                    .setProductCase(containerInfo.getProductNum().intValue())
                    .setProductPiece(0)
                    .setUpperOrderNo(outTaskInfo.getUpperOrderNo())
                    .setUpperOrderLineId(outTaskInfo.getUpperOrderLineId().toString())
                    .setUpperOrderType(WcsOrderInType.PDRK.getDesc())
                    .setUpperContainerNo(containerInfo.getBoxId())
                    .setContainerId(containerInfo.getId().toString())
                    .setInLtkArea(InLtkAreaEnum.NORMAL.getValue())
                    .setQualityStatus(containerInfo.getState().toString())
                    .setBoxId(containerInfo.getBoxId())
                    .setPriority(2L)
                    .setStatus(TaskInStatus.NOPLAN.getValue())
                    .setScanningCodeStatus(0L)
                    .setLotno(containerInfo.getLotno())
                    .setProductionDate(containerInfo.getProductionDate())
                    .setExpiredDate(containerInfo.getExpiredDate())
                    .setTargetAreaNo("01")
                    .setSouce("01030101")
                    .setDest(location.getLocationCode())
                    .setCreateBy(WcsOrderInType.PDRK.getDesc())
            );
            log.info("生成盘点入库任务");
        });
        log.info("根据托盘码查询到库存单据。。正在生成盘点入库任务。。");
        return AjaxResult.success();
    }

    /**
     * Sets the lock state on rows matched by any combination of box id, product code and lot.
     * Every request is validated before the first update, so one invalid entry stops all updates.
     * Blank criteria are left out of the WHERE clause, so an entry with only a lot locks every row
     * of that lot across all boxes and products.
     */
    @Override
    @Transactional
    public AjaxResult lockInventory(List<LockInventoryReq> lockInventoryReqs) {
        for (LockInventoryReq lockInventoryReq : lockInventoryReqs) {
            if(StringUtils.isEmpty(lockInventoryReq.getBoxId())&&StringUtils.isEmpty(lockInventoryReq.getProductCode())&&StringUtils.isEmpty(lockInventoryReq.getLotno())){
                return AjaxResult.error("托盘号、产品号、批号必须有一个存在");
            }
            if(lockInventoryReq.getLockState() ==null){
                return AjaxResult.error("必须传锁定状态");
            }
        }
        for (LockInventoryReq lockInventoryReq :lockInventoryReqs){
            update( new LambdaUpdateWrapper<BaseContainerInfo>()
                    .eq(!StringUtils.isEmpty(lockInventoryReq.getBoxId()), BaseContainerInfo::getBoxId, lockInventoryReq.getBoxId())
                    .eq(! StringUtils.isEmpty(lockInventoryReq.getProductCode()), BaseContainerInfo::getProductCode,lockInventoryReq.getProductCode())
                    .eq(!StringUtils.isEmpty(lockInventoryReq.getLotno()), BaseContainerInfo::getLotno, lockInventoryReq.getLotno())
                    .set(BaseContainerInfo::getLockState,lockInventoryReq.getLockState())
            );
        }

        return AjaxResult.success();
    }


    /**
     * 分页查询容器库存信息
     *
     * @param vo
     * @return TableDataInfo
     */
    @Override
    public TableDataInfo queryContainerInfo(QueryContainerInfoVo vo) {
        // Pages rows by optional filters, newest creation time first. A missing page number means
        // 1, and a missing page size means 10000.
        log.info("开始查询容器信息，请求参数: {}", JSON.toJSONString(vo));

        // 创建分页对象
        Page<BaseContainerInfo> page = new Page();
        int pageNum = ObjectUtils.isEmpty(vo.getPageNum()) ? 1 : vo.getPageNum();
        int pageSize = ObjectUtils.isEmpty(vo.getPageSize()) ? 10000 : vo.getPageSize();
        page.setCurrent(pageNum);
        page.setSize(pageSize);
        log.info("设置分页参数，页码: {}, 页大小: {}", pageNum, pageSize);

        // 创建查询条件
        LambdaQueryWrapper<BaseContainerInfo> query = Wrappers.lambdaQuery();
        // Color, specifications, extent and production date must match exactly, while box id and
        // the text fields below match as substrings. Each condition is added only when its value
        // is present.
        query.eq(StrUtil.isNotBlank(vo.getColor()), BaseContainerInfo::getColor, vo.getColor())
                .eq(StrUtil.isNotBlank(vo.getSpecifications()), BaseContainerInfo::getSpecifications, vo.getSpecifications())
                .eq(vo.getExtent() != null, BaseContainerInfo::getExtent, vo.getExtent())
                .eq(vo.getProductionDate() != null, BaseContainerInfo::getProductionDate, vo.getProductionDate())
                .like(StringUtils.isNotEmpty(vo.getBoxId()), BaseContainerInfo::getBoxId, vo.getBoxId());

        if(StringUtils.isNotBlank(vo.getProductionOrder())){
            query.like(true,BaseContainerInfo::getProductionOrder,vo.getProductionOrder());
        }
        if(StringUtils.isNotBlank(vo.getMarketOrder())){
            query.like(true,BaseContainerInfo::getMarketOrder,vo.getMarketOrder());
        }
        if(StringUtils.isNotBlank(vo.getLineCode())){
            query.like(true,BaseContainerInfo::getLineCode,vo.getLineCode());
        }
        if(StringUtils.isNotBlank(vo.getProductName())){
            query.like(true,BaseContainerInfo::getProductName,vo.getProductName());
        }
        if(StringUtils.isNotBlank(vo.getWheelCode())){
            query.like(true,BaseContainerInfo::getWheelCode,vo.getWheelCode());
        }
        if(StringUtils.isNotBlank(vo.getLotNo())){
            query.like(true,BaseContainerInfo::getLotno,vo.getLotNo());
        }

        query.orderByDesc(BaseContainerInfo::getCreateTime);

        // 执行查询
        Page<BaseContainerInfo> page11 = page(page, query);
        log.info("执行数据库查询完成，返回结果页信息：总条目数 {}, 当前页条目数 {}", page11.getTotal(), page11.getRecords().size());

        List<BaseContainerInfo> records = page11.getRecords();

        TableDataInfo rspData = new TableDataInfo();
        rspData.setCode(200);
        rspData.setMsg("查询成功");
        rspData.setTotal(page11.getTotal());

        if (records.isEmpty()) {
            log.info("查询结果为空，无记录返回");
            rspData.setRows(Collections.emptyList());
            return rspData;
        }

        // Each record on the page gets its location code through one location query. Rows whose
        // location is not found keep none.
        records.forEach(r -> {
            // 相应的库位写进去
            BaseLocation infoByLocation = baseLocationService.getById(r.getLocationId());
            if (infoByLocation != null) {
                r.setLocationCode(infoByLocation.getLocationCode());
            }
        });

        // An order number narrows the page in steps. Receiving lines of that upstream order give
        // container ids, the ids give container codes, the codes give stock rows, and the page
        // keeps only records equal to one of those rows. The total still counts the unfiltered
        // query, and when a step finds nothing the unfiltered page is returned.
        if (StringUtils.isNotBlank(vo.getOrderNo())) {
            // 查询入库任务单
            List<BusinInReceivingD> businInReceivingDList = businInReceivingDService.list(new LambdaQueryWrapper<BusinInReceivingD>()
                    .eq(BusinInReceivingD::getUpperOrderNo, vo.getOrderNo()));
            log.info("根据订单号查询，找到 {} 条记录", businInReceivingDList.size());

            if (businInReceivingDList.isEmpty()) {
                log.info("根据订单号未找到相关记录，返回之前的查询结果");
                rspData.setRows(page.getRecords());
                return rspData;
            }

            List<Long> containerIdList = businInReceivingDList.stream().map(BusinInReceivingD::getContainerId).collect(Collectors.toList());
            List<BaseContainer> baseContainerList = baseContainerService.list(new LambdaQueryWrapper<BaseContainer>()
                    .in(BaseContainer::getId, containerIdList));
            List<String> containerCodeList = baseContainerList.stream().map(BaseContainer::getContainerCode).collect(Collectors.toList());

            List<BaseContainerInfo> baseContainerInfoListTwo = this.list(new LambdaQueryWrapper<BaseContainerInfo>()
                    .in(BaseContainerInfo::getBoxId, containerCodeList));
            if (baseContainerInfoListTwo.isEmpty()) {
                log.info("根据容器代码未找到相关记录，返回之前的查询结果");
                rspData.setRows(page.getRecords());
                return rspData;
            }

            // contains relies on BaseContainerInfo.equals, so matching follows however that class
            // defines equality.
            List<BaseContainerInfo> filteredList = records.stream()
                    .filter(baseContainerInfoListTwo::contains)
                    .collect(Collectors.toList());
            page11.setRecords(filteredList);
            rspData.setRows(page11.getRecords());
            return rspData;
        }

        rspData.setRows(page11.getRecords());
        return rspData;
    }

    /**
     * Export form of the same search, without paging and with fewer filters: product name, wheel
     * code and lot are not used. The same order-number narrowing is applied to the full list.
     */
    @Override
    public List<BaseContainerInfo> exportContainerInfo(QueryContainerInfoVo vo) {
        LambdaQueryWrapper<BaseContainerInfo> query = Wrappers.lambdaQuery();
        // Box id is matched whenever it is non-null, so an empty string still adds a LIKE that
        // matches every non-null box id.
        query.eq(StrUtil.isNotBlank(vo.getColor()), BaseContainerInfo::getColor, vo.getColor())
                .eq(StrUtil.isNotBlank(vo.getSpecifications()), BaseContainerInfo::getSpecifications, vo.getSpecifications())
                .eq(vo.getExtent() != null, BaseContainerInfo::getExtent, vo.getExtent())
                .eq(vo.getProductionDate() != null, BaseContainerInfo::getProductionDate, vo.getProductionDate())
                .like(vo.getBoxId() != null, BaseContainerInfo::getBoxId, vo.getBoxId());
        if(StringUtils.isNotBlank(vo.getProductionOrder())){
            query.like(vo.getProductionOrder() !=null,BaseContainerInfo::getProductionOrder,vo.getProductionOrder());
        }
        if(StringUtils.isNotBlank(vo.getMarketOrder())){
            query.like(vo.getMarketOrder()!=null,BaseContainerInfo::getMarketOrder,vo.getMarketOrder());
        }
        if(StringUtils.isNotBlank(vo.getLineCode())){
            query.like(vo.getLineCode()!=null,BaseContainerInfo::getLineCode,vo.getLineCode());
        }

        query.orderByDesc(BaseContainerInfo::getCreateTime);
        List<BaseContainerInfo> records = baseContainerInfoService.list(query);
        if (CollectionUtils.isEmpty(records)) {
            return records;
        }
        // Without an order number, the filtered list is returned as it is.
        if (vo.getOrderNo() == null || "".equals(vo.getOrderNo())) {
            return records;
        }

        List<BusinInReceivingD> businInReceivingDList = businInReceivingDService.list(new LambdaQueryWrapper<BusinInReceivingD>()
                .eq(BusinInReceivingD::getUpperOrderNo, vo.getOrderNo()));
        if (CollectionUtils.isEmpty(businInReceivingDList)) {
            return records;
        }
        List<Long> containerIdList = businInReceivingDList.stream().map(BusinInReceivingD::getContainerId).collect(Collectors.toList());
        List<BaseContainer> baseContainerList = baseContainerService.list(new LambdaQueryWrapper<BaseContainer>()
                .in(BaseContainer::getId, containerIdList));
        List<String> containerCodeList = baseContainerList.stream().map(BaseContainer::getContainerCode).collect(Collectors.toList());

        List<BaseContainerInfo> baseContainerInfoListTwo = this.list(new LambdaQueryWrapper<BaseContainerInfo>()
                .in(BaseContainerInfo::getBoxId, containerCodeList));
        if (baseContainerInfoListTwo.size() == 0 || baseContainerInfoListTwo == null) {
            return records;
        }

        List<BaseContainerInfo> baseContainerInfoList = records.stream()
                .filter(baseContainerInfoListTwo::contains)
                .collect(Collectors.toList());
        return baseContainerInfoList;

    }

    /**
     * Edits one stock row and its WMS stock lot together. Guards run first, in this order: the row
     * exists, its box has no open inbound or outbound task, a batch is found, the WMS stock lot
     * exists, the requested container code exists and the product code is unchanged. Only then are
     * box, in/out state, extent and batch changes applied, and both records are saved at the end.
     */
    @Override
    @Transactional
    public void updateBaseContainerInfoById(BaseContainerInfo baseContainerInfo) {
        // 有出入库任务、WMS库存不存在或容器码不存在时不允许修改，修改内容同步到WMS库存
        log.info("修改库存接收传参{}" + JSONObject.toJSONString(baseContainerInfo));
        BaseContainerInfo inDb = this.getById(baseContainerInfo.getId());
        if (ObjectUtils.isEmpty(inDb)) {
            throw new RuntimeException("该库存不存在" + baseContainerInfo.getId());
        }
        // 判断是否有出入库任务 存在的话直接报错
        WcsBaseOutTaskInfo wcsBaseOutTaskInfo = wcsBaseOutTaskInfoService.getOne(
                new LambdaQueryWrapper<WcsBaseOutTaskInfo>()
                        .eq(WcsBaseOutTaskInfo::getBoxId, inDb.getBoxId())
                        .notIn(WcsBaseOutTaskInfo::getStatus, TaskOutStatus.CANCEL.getValue(), TaskOutStatus.DONE.getValue())
        );
        WcsBaseInTaskInfo wcsBaseInTaskInfo = wcsBaseInTaskInfoService.getOne(
                new LambdaQueryWrapper<WcsBaseInTaskInfo>()
                        .eq(WcsBaseInTaskInfo::getBoxId, inDb.getBoxId())
                        .notIn(WcsBaseInTaskInfo::getStatus, (long) TaskInStatus.CANCEL.getValue(), (long) TaskInStatus.DONE.getValue())
        );
        if (ObjectUtils.isNotEmpty(wcsBaseOutTaskInfo) || ObjectUtils.isNotEmpty(wcsBaseInTaskInfo)) {
            throw new RuntimeException("该库存有出入库任务，无法修改" + baseContainerInfo.getId());
        }
        // 根据产品号找到当前的批号或者虚拟批号
        BaseGoods baseGoods = baseGoodsService.queryByGoodNo(baseContainerInfo.getProductCode());
        // 判断产品号对应的批号
        List<SysBatch> batches;
        // For these four product codes the batch is searched by the "LTK" prefix instead of the
        // stored batch number. The same four codes also block extent changes further down.
        if (baseGoods.getGoodNo().equals("10001") || baseGoods.getGoodNo().equals("10002") || baseGoods.getGoodNo().equals("10003") || baseGoods.getGoodNo().equals("10004")) {
            batches = sysBatchService.list(new LambdaQueryWrapper<SysBatch>()
                    .eq(SysBatch::getGoodId, baseGoods.getId())
                    .eq(SysBatch::getConsignorId, 108)
                    .likeRight(SysBatch::getBatchNo, "LTK")
            );
        } else {
            // Other products search batches by the first eight characters of the stored batch
            // number. Example: a stored ABCDEFGH12 searches batches starting with ABCDEFGH. A
            // number of eight characters or fewer is used whole.
            String batchPrefix = inDb.getBatchNo().length() > 8 ? inDb.getBatchNo().substring(0, 8) : inDb.getBatchNo();
            batches = sysBatchService.list(new LambdaQueryWrapper<SysBatch>()
                    .eq(SysBatch::getGoodId, baseGoods.getId())
                    .eq(SysBatch::getConsignorId, 108)
                    .likeRight(SysBatch::getBatchNo, batchPrefix)
            );
        }

        // Several batches can match the prefix, and the first in the returned list is used for the
        // stock lot lookup below. No order is given for that list.
        if (CollectionUtils.isEmpty(batches)) {
            throw new RuntimeException("无批号信息");
        }

        // The WMS stock lot is found by the stored box id, together with the goods id and the
        // chosen batch. A missing lot stops the edit before anything is written.
        StockLot stockLot = stockLotMapper.queryBoxIdAndGoodIdStock(inDb.getBoxId(), baseGoods.getId(), batches.get(0).getId());
        if (ObjectUtils.isEmpty(stockLot)) {
            throw new RuntimeException("该库存对应的WMS库存不存在，无法修改" + inDb.getBoxId());
        }
        // The container is looked up by the requested box id, which may differ from the stored
        // one.
        BaseContainer baseContainer = baseContainerService.queryContainerByCode(baseContainerInfo.getBoxId());
        if (ObjectUtils.isEmpty(baseContainer)) {
            throw new RuntimeException("该容器码不存在，请修改容器码" + baseContainerInfo.getBoxId());
        }

        // 产品编码不允许修改
        if (baseContainerInfo.getProductCode() != null && !inDb.getProductCode().equals(baseContainerInfo.getProductCode())) {
            throw new RuntimeException("产品编码不能修改" + baseContainerInfo.getId());
        }
        // 修改容器号
        if (!inDb.getBoxId().equals(baseContainerInfo.getBoxId())) {
            // A box change requires a target box with no stock rows. The old container is set
            // FREE, the new one NO_FREE, and the WMS stock lot is moved to the new container's id.
            BaseContainerInfo newBoxIdContainerInfo = this.getOne(
                    new LambdaQueryWrapper<BaseContainerInfo>()
                            .eq(BaseContainerInfo::getBoxId, baseContainerInfo.getBoxId())
                            .last("limit 1")
            );
            if (ObjectUtils.isNotEmpty(newBoxIdContainerInfo)) {
                throw new RuntimeException("该容器码已存在库存，请修改容器码" + baseContainerInfo.getBoxId());
            }
            baseContainerService.update(
                    new LambdaUpdateWrapper<BaseContainer>().eq(BaseContainer::getContainerCode, inDb.getBoxId())
                            .set(BaseContainer::getStatus, ContainerStausEnum.FREE.getValue())
            );
            baseContainerService.update(
                    new LambdaUpdateWrapper<BaseContainer>().eq(BaseContainer::getContainerCode, baseContainerInfo.getBoxId())
                            .set(BaseContainer::getStatus, ContainerStausEnum.NO_FREE.getValue())
            );
            stockLot.setContainerId(baseContainer.getId());
            baseContainerInfo.setBoxId(baseContainerInfo.getBoxId());
        }
        // 修改库存状态
        if (inDb.getInOutState() != baseContainerInfo.getInOutState()) {
            // A new in/out state resets the reservations on both sides. States 1 and 2 reserve the
            // whole quantity outbound, 4 and 5 reserve it inbound, and 6 clears both and sets the
            // location flag to 0; any other value is refused. The WCS side uses the request's
            // productNum, while the WMS side uses the stock lot's own quantity.
            switch (baseContainerInfo.getInOutState()) {
                case 1:
                case 2:
                    baseContainerInfo.setOnlockInQuantity(0L);
                    baseContainerInfo.setOnlockOutQuantity(baseContainerInfo.getProductNum());
                    stockLot.setOnlockInQuantity(BigDecimal.ZERO);
                    stockLot.setOnlockOutQuantity(stockLot.getQuantity());
                    break;
                case 4:
                case 5:
                    baseContainerInfo.setOnlockInQuantity(baseContainerInfo.getProductNum());
                    baseContainerInfo.setOnlockOutQuantity(0L);
                    stockLot.setOnlockInQuantity(stockLot.getQuantity());
                    stockLot.setOnlockOutQuantity(BigDecimal.ZERO);
                    break;
                case 6:
                    // 清空预占并将位置置为0
                    baseContainerInfo.setOnlockInQuantity(0L);
                    baseContainerInfo.setOnlockOutQuantity(0L);
                    baseContainerInfo.setLocation(0);
                    stockLot.setOnlockInQuantity(BigDecimal.ZERO);
                    stockLot.setOnlockOutQuantity(BigDecimal.ZERO);
                    break;
                default:
                    throw new RuntimeException("该库存状态，无法修改");
            }
        }
        // An extent change is refused for the four special product codes and for negative values.
        // Otherwise it becomes the quantity on both sides, and productNum takes longValue, which
        // drops any fraction: 12.7 becomes 12. The request's extent must be non-null for
        // compareTo.
        if (inDb.getExtent().compareTo(baseContainerInfo.getExtent()) != 0) {
            if (inDb.getProductCode().equals("10001") || inDb.getProductCode().equals("10002") || inDb.getProductCode().equals("10003") || inDb.getProductCode().equals("10004")) {
                throw new RuntimeException("空托盘数量无法修改");
            } else {
                if (baseContainerInfo.getExtent().compareTo(BigDecimal.ZERO) < 0) {
                    throw new RuntimeException("长度不能小于等于0");
                }
                stockLot.setQuantity(baseContainerInfo.getExtent())
                        .setExtent(baseContainerInfo.getExtent());
                baseContainerInfo.setProductNum(baseContainerInfo.getExtent().longValue())
                        .setExtent(baseContainerInfo.getExtent());
            }
        }
        // A batch change resolves a batch from the first eight characters of the new number,
        // together with the request's dates, the current branch, the goods and the fixed value
        // 108. The row and the stock lot then take that batch.
        if (!inDb.getBatchNo().equals(baseContainerInfo.getBatchNo())) {
            String batchNo = baseContainerInfo.getBatchNo().length() > 8 ? baseContainerInfo.getBatchNo().substring(0, 8) : baseContainerInfo.getBatchNo();
            SysBatch sysBatch = businInReceivingDService.getBatchV2(batchNo, baseContainerInfo.getProductionDate(),
                    baseContainerInfo.getExpiredDate(), SecurityUtils.getCurrentBranchId(), baseGoods.getId(), 108L);
            // setBatchNo runs before the format argument is evaluated, so the lot is built from
            // the resolved batch number. The number is left-justified to ten characters and every
            // space becomes a zero. Example: AB123 becomes AB12300000; numbers longer than ten are
            // not cut.
            baseContainerInfo.setBatchNo(sysBatch.getBatchNo())
                    .setLotno(String.format("%-10s", baseContainerInfo.getBatchNo()).replace(' ', '0'));
            stockLot.setBatchId(sysBatch.getId());
        }
        // Both records are written only at the end, apart from the container status changes. Under
        // @Transactional, any exception above rolls those back as well.
        this.updateById(baseContainerInfo);
        stockLotService.updateById(stockLot);
    }

    @Override
    public List<BaseContainerInfo> getWcsNoData() {
        return this.baseContainerInfoMapper.getWcsNoData();
    }

    /**
     * 根据WMS的库存信息修改WCS的库存信息，适用于WMS有库存而WCS无库存的情况
     *
     * @return
     */
    @Override
    @Transactional
    public AjaxResult<Boolean> updateWmsWhereWcsNoData(UpdateContainerVo vo) {
        // Repairs stock that exists on only one side, depending on isHaveGood. With goods, each
        // WCS row gets matching WMS stock, its location is set REAL and its container NO_FREE.
        // Without goods, each row's location becomes EMPTY, its container becomes FREE when no
        // other row uses the box, and the rows are deleted. Failures return early with data false.
        if (CollectionUtils.isEmpty(vo.getBaseContainerInfoList())) {
            return AjaxResult.error("data", false).put("msg", "传参为空");
        }
        log.info("接收传参{}" + JSONObject.toJSONString(vo));
        List<BaseContainerInfo> baseContainerInfoList = vo.getBaseContainerInfoList();
        if (vo.getIsHaveGood()) {
            // 判断这条库存上有没有商品，有的话就需要处理WMS相关数据 没有的话就释放货位
            for (BaseContainerInfo baseContainerInfo : baseContainerInfoList) {
                BaseGoods baseGoods = baseGoodsService.queryByGoodNo(baseContainerInfo.getProductCode());
                if (ObjectUtils.isEmpty(baseGoods)) {
                    log.error("该商品编码不存在" + baseContainerInfo.getProductCode());
                    return AjaxResult.error("data", false).put("msg", "该商品编码不存在" + baseContainerInfo.getProductCode());
                }
                log.info("商品编码为{}" + baseGoods.getGoodNo());
                // Goods whose name contains the fixed text are looked up again for every row. For
                // those goods the batch number LTK is used instead of the row's batch number.
                List<BaseGoods> baseGoodsList = baseGoodsService.list(new LambdaQueryWrapper<BaseGoods>().like(BaseGoods::getGoodName, "空线圈"));
                List<Long> baseGoodsIdList = baseGoodsList.stream().map(BaseGoods::getId).collect(Collectors.toList());
                String batchNo;
                if (baseGoodsIdList.contains(baseGoods.getId())) {
                    batchNo = "LTK";
                } else {
                    batchNo = baseContainerInfo.getBatchNo();
                }
                // The batch must match the number and goods exactly; limit 1 takes the first one
                // when several match.
                SysBatch sysBatch = sysBatchService.getOne(new LambdaQueryWrapper<SysBatch>()
                        .eq(SysBatch::getBatchNo, batchNo)
                        .eq(SysBatch::getGoodId, baseGoods.getId())
                        .last("limit 1")
                );
                if (ObjectUtils.isEmpty(sysBatch)) {
                    log.error("该批号不存在{},{}" + baseContainerInfo.getBatchNo() + baseGoods.getId());
                    return AjaxResult.error("data", false).put("msg", "该批号不存在{},{}" + baseContainerInfo.getBatchNo() + baseGoods.getId());
                }
                log.info("批号为{}" + sysBatch.getBatchNo());
                // The location id comes from the mapper lookup with the fixed value 42 and the LTK
                // storage type. Together with goods, consignor 108, batch, state and container, it
                // selects an existing WMS stock lot to add to. The container must exist, because
                // its code is read without a check.
                Long locationsId = baseLocationMapper.queryLocationByID(42L, StorageType.LTK.getValue().toString());
                BaseContainer baseContainer = baseContainerService.queryContainerByCode(baseContainerInfo.getBoxId());
                log.info("容器号为{}" + baseContainer.getContainerCode());
                StockLot stock = stockLotMapper.queryInventoryChange(baseGoods.getId(), 108L, sysBatch.getId(), 42L, locationsId, baseContainerInfo.getState(), baseContainer.getId());
                // Without a matching stock lot a new one is created. Otherwise the row's quantity
                // is added and a flow entry records the change. Example: 20 in stock plus 15 from
                // the row gives 35 and a flow of +15.
                if (stock == null) {
                    // 新增库存
                    Result<Boolean> booleanResult = this.createWmsStock(baseContainerInfo, baseContainer.getId(), baseGoods.getId(), sysBatch.getId());
                    log.info("库存不存在，已添加");
                } else {
                    BigDecimal quantityBefore = stock.getQuantity();
                    // 修改库存
                    stock.setQuantity(stock.getQuantity().add(BigDecimal.valueOf(baseContainerInfo.getProductNum())));
                    stockLotMapper.updateById(stock);
                    log.info("库存存在，已在原库存上修改");
                    // 生成流水
                    this.addStockFlow(stock, quantityBefore, stock.getQuantity(), StockFlowTypeEnum.UPDATE_WCS.getValue());
                    log.info("已添加库存流水");
                }
                // 修改货位状态为有货
                boolean updateLocationStatus = baseLocationService.update(new LambdaUpdateWrapper<BaseLocation>()
                        .eq(BaseLocation::getLocationCode, baseContainerInfo.getEndPosition())
                        .set(BaseLocation::getLocationStatus, BaseLocationStatus.REAL.getValue())
                );
                // The location is matched by the row's end position code, and false means no
                // location row was updated.
                if (!updateLocationStatus) {
                    log.error("修改货位状态为有货失败" + baseContainerInfo.getEndPosition());
                    return AjaxResult.error("data", false).put("msg", "修改货位状态为有货失败" + baseContainerInfo.getEndPosition());
                }
                log.info("已修改货位状态为有货" + baseContainerInfo.getEndPosition());
                // 修改容器为占用
                boolean updateContainerStatus = baseContainerService.update(new LambdaUpdateWrapper<BaseContainer>()
                        .eq(BaseContainer::getId, baseContainer.getId())
                        .set(BaseContainer::getStatus, ContainerStausEnum.NO_FREE.getValue())
                );
                if (!updateContainerStatus) {
                    log.error("修改容器为占用失败" + baseContainer.getContainerCode());
                    return AjaxResult.error("data", false).put("msg", "修改容器为占用失败" + baseContainer.getContainerCode());
                }
                log.info("已修改容器状态为占用" + baseContainer.getContainerCode());
            }
        } else {
            // 没有商品时释放货位和容器，并删除WCS库存
            List<BaseContainerInfo> willDeleteList = new ArrayList<>();
            for (BaseContainerInfo baseContainerInfo : baseContainerInfoList) {
                // 修改货位状态为空闲
                boolean updateLocationStatus = baseLocationService.update(new LambdaUpdateWrapper<BaseLocation>()
                        .eq(BaseLocation::getLocationCode, baseContainerInfo.getEndPosition())
                        .set(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue())
                );
                if (!updateLocationStatus) {
                    log.error("修改货位状态为空闲失败" + baseContainerInfo.getEndPosition());
                    return AjaxResult.error("data", false).put("msg", "修改货位状态为空闲失败" + baseContainerInfo.getEndPosition());
                }
                log.info("已修改货位状态为空闲" + baseContainerInfo.getEndPosition());
                // 查询是否有其他的库存绑定了这个托盘，有的话不修改容器状态
                List<BaseContainerInfo> otherContainerInfoList = list(
                        new LambdaUpdateWrapper<BaseContainerInfo>()
                                .ne(BaseContainerInfo::getId, baseContainerInfo.getId())
                                .eq(BaseContainerInfo::getBoxId, baseContainerInfo.getBoxId())
                );
                // The container is freed only when no row other than this one carries the box. If
                // two rows of one box are both in the request, each still sees the other before
                // the final delete, so the container keeps its status.
                if (otherContainerInfoList.isEmpty()) {
                    // 修改容器为空闲
                    boolean updateContainerStatus = baseContainerService.update(new LambdaUpdateWrapper<BaseContainer>()
                            .eq(BaseContainer::getContainerCode, baseContainerInfo.getBoxId())
                            .set(BaseContainer::getStatus, ContainerStausEnum.FREE.getValue())
                    );
                    if (!updateContainerStatus) {
                        log.error("修改容器为空闲失败" + baseContainerInfo.getBoxId());
                        return AjaxResult.error("data", false).put("msg", "修改容器为空闲失败" + baseContainerInfo.getBoxId());
                    }
                    log.info("已修改容器状态为空闲" + baseContainerInfo.getBoxId());
                }
                willDeleteList.add(baseContainerInfo);
            }
            // 批量删除WCS库存
            List<Long> containerInfoIdList = willDeleteList.stream().map(BaseContainerInfo::getId).collect(Collectors.toList());
            // All listed rows are deleted together after the loop. removeByIds returns false when
            // none was deleted.
            boolean removeByIds = this.removeByIds(containerInfoIdList);
            if (!removeByIds) {
                log.error("删除WCS库存失败");
                return AjaxResult.error("data", false).put("msg", "删除WCS库存失败");
            }
            log.info("已删除WCS库存");
        }
        return AjaxResult.success(true);
    }


    /**
     * Creates a WMS stock lot for a WCS row at the location coded LTK, with fixed consignor 108
     * and branch 42. It takes the row's state, extent and quantity, sets zero reservations and
     * records the current user. It always reports ok, because insertByAddBo's result is not read.
     */
    private Result<Boolean> createWmsStock(BaseContainerInfo baseContainerInfo, Long containerId, Long goodId, Long batchId) {
        StockLotAddBo bo = new StockLotAddBo();
        bo.setStatus(baseContainerInfo.getState().toString());
        BaseLocationVo ltk = iBaseLocationService.queryLocationByCode("LTK");
        bo.setLocationId(ltk.getId());
        bo.setContainerId(containerId);
        bo.setConsignorId(108L);
        bo.setGoodId(goodId);
        bo.setExtent(baseContainerInfo.getExtent());
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, 3);
        bo.setBatchId(batchId);
        bo.setQuantity(BigDecimal.valueOf(baseContainerInfo.getProductNum()));
        bo.setOnlockInQuantity(BigDecimal.ZERO);
        bo.setOnlockOutQuantity(BigDecimal.ZERO);
        bo.setOnlockReplenishQuantity(BigDecimal.ZERO);
        bo.setBranchId(42L);
        bo.setRemark("矫正库存添加");
        bo.setCreateTime(new Date());
        bo.setCreateBy(SecurityUtils.getUsername());
        bo.setUpdateTime(new Date());
        bo.setUpdateBy(SecurityUtils.getUsername());
        stockLotService.insertByAddBo(bo);
        return Result.ok();
    }

    /**
     * Writes a stock flow entry copied from the stock lot, clearing the id so a new record is
     * saved. The quantity field holds the change. Example: a before of 20 and an after of 35 store
     * 20, 15 and 35.
     */
    public void addStockFlow(StockLot stock,
                             BigDecimal quantityBefore,
                             BigDecimal quantityAfter,
                             String businessType) {
        StockLotFlow stockLotFlow = BeanMapperUtils.map(stock, StockLotFlow.class);
        stockLotFlow.setId(null);
        stockLotFlow.setBusinessType(businessType);
        stockLotFlow.setQuantityBefore(quantityBefore);
        stockLotFlow.setQuantity(quantityAfter.subtract(quantityBefore));
        stockLotFlow.setQuantityAfter(quantityAfter);
        stockLotFlow.setCreateTime(new Date());
        stockLotFlow.setUpdateTime(new Date());
        stockLotFlowService.save(stockLotFlow);
    }

    /**
     * 查询WMS有库存而WCS无库存的数据
     *
     * @return
     */
    @Override
    public List<GetStockLotVo> getWmsNoData() {
        // For each stock lot that the mapper reports, builds a view holding goods code and name,
        // container code and batch number, each fetched by a separate lookup. A reference that is
        // not found leaves its fields empty.
        List<StockLot> stockLotList = this.baseContainerInfoMapper.getWmsNoData();
        List<GetStockLotVo> getStockLotVoList = new ArrayList<>();
        if (!stockLotList.isEmpty()) {
            for (StockLot stockLot : stockLotList) {
                GetStockLotVo getStockLotVo = new GetStockLotVo();
                getStockLotVo.setId(stockLot.getId());
                getStockLotVo.setQuantity(stockLot.getQuantity());
                getStockLotVo.setStatus(stockLot.getStatus());
                BaseGoods baseGoods = baseGoodsService.getById(stockLot.getGoodId());
                if (ObjectUtils.isNotEmpty(baseGoods)) {
                    getStockLotVo.setProductCode(baseGoods.getGoodNo());
                    getStockLotVo.setProductName(baseGoods.getGoodName());
                }
                BaseContainer baseContainer = baseContainerService.getById(stockLot.getContainerId());
                if (ObjectUtils.isNotEmpty(baseContainer)) {
                    getStockLotVo.setContainerCode(baseContainer.getContainerCode());
                }
                SysBatch sysBatch = sysBatchService.getById(stockLot.getBatchId());
                if (ObjectUtils.isNotEmpty(sysBatch)) {
                    getStockLotVo.setBatchNo(sysBatch.getBatchNo());
                }
                getStockLotVoList.add(getStockLotVo);
            }
        }
        return getStockLotVoList;
    }

    /**
     * Handles WMS stock lots that have no WCS row. For each id, the stock lot and its container
     * must exist, and the container is set FREE when no WCS row carries its code. All listed stock
     * lots are deleted after the loop.
     */
    @Override
    public AjaxResult<Boolean> updateWcsWhereWmsNoData(List<Long> idList) {
        // 根据idlist在wms中找到库存信息，查到这些托盘，修改状态
        for (Long id : idList) {
            StockLot stockLot = stockLotService.getById(id);
            if (ObjectUtils.isEmpty(stockLot)) {
                log.error("未查询到WMS库存" + id);
                return AjaxResult.error("未查询到WMS库存" + id);
            }
            Long containerId = stockLot.getContainerId();
            BaseContainer baseContainer = baseContainerService.getById(containerId);
            if (ObjectUtils.isEmpty(baseContainer)) {
                log.error("根据id未查询到容器" + containerId);
                return AjaxResult.error("data", false).put("msg", "根据id未查询到容器" + containerId);
            }
            String containerCode = baseContainer.getContainerCode();
            // 根据托盘号查询WCS库存，不存在时释放容器
            BaseContainerInfo baseContainerInfo = baseContainerInfoService.getInfoByBoxId(containerCode);
            // getInfoByBoxId throws when several rows share the code. A container that still has a
            // WCS row keeps its status.
            if (ObjectUtils.isEmpty(baseContainerInfo)) {
                // 托盘设为空闲
                baseContainer.setStatus(ContainerStausEnum.FREE.getValue());
                boolean updateContainerStatus = baseContainerService.updateById(baseContainer);
                if (!updateContainerStatus) {
                    log.error("修改容器为空闲失败" + containerCode);
                    return AjaxResult.error("data", false).put("msg", "修改容器为空闲失败" + containerCode);
                }
                log.info("已修改容器状态为空闲" + containerCode);
            }
        }
        // 删除WMS库存
        boolean removeByIds = stockLotService.removeByIds(idList);
        if (!removeByIds) {
            log.error("删除WMS库存失败");
            return AjaxResult.error("data", false).put("msg", "删除WMS库存失败");
        }
        log.info("删除WMS库存失败");
        return AjaxResult.success();
    }

    /**
     * 根据货位和规格获取托盘信息
     *
     * @param id
     * @param specifications
     * @return
     */
    @Override
    public BaseContainerInfo getInfo(Long id, String specifications) {
        // limit 1 returns the first row at the location with the given specification, in no set
        // order, or null.
        BaseContainerInfo baseContainerInfo = baseContainerInfoService.getOne(
                new LambdaQueryWrapper<BaseContainerInfo>()
                        .eq(BaseContainerInfo::getLocationId, id)
                        .eq(BaseContainerInfo::getSpecifications, specifications)
                        .last("limit 1")
        );
        return baseContainerInfo;
    }


    /**
     * Confirms counts that found no difference. Every entry is checked, and its task update and
     * inbound task prepared, before anything is written, so a throw inside the loop leaves no
     * change. All new inbound tasks share one task code from StackerUtil.
     */
    @Override
    public AjaxResult invConfirmTrue(List<InvConfirmBo> boList) {
        if (boList.isEmpty()) {
            log.info("传值为空");
            return AjaxResult.error("传值为空");
        }
        log.info("接收下传的盘点确认（无误）信息：{}", JSON.toJSONString(boList));
        List<WcsBaseInTaskInfo> wcsBaseInTaskInfoList = new ArrayList<>();
        List<WcsBaseOutTaskInfo> wcsBaseOutTaskInfoList = new ArrayList<>();

        String taskCode = StackerUtil.getCKCode("PDRK");

        // 判断是否有该盘点任务
        for (InvConfirmBo bo : boList) {
            // The count line must exist and still be in init status.
            BusinStockInv businStockInv = businStockInvService.getOne(
                    new LambdaQueryWrapper<BusinStockInv>()
                            .eq(BusinStockInv::getId, bo.getInvId())
                            .eq(BusinStockInv::getInvStatus, InvStatusEnum.init.getValue())
            );
            if (ObjectUtils.isEmpty(businStockInv)) {
                throw new RuntimeException("该盘点任务是否已被确认" + bo.getBoxId());
            }
            // The row must match box, product and batch number, where the batch number is compared
            // with the sent lot, and must have location flag 1.
            BaseContainerInfo baseContainerInfo = this.getOne(
                    new LambdaQueryWrapper<BaseContainerInfo>()
                            .eq(BaseContainerInfo::getBoxId, bo.getBoxId())
                            .eq(BaseContainerInfo::getProductCode, bo.getProductCode())
                            .eq(BaseContainerInfo::getBatchNo, bo.getLotno())
                            .eq(BaseContainerInfo::getLocation, 1)
            );
            if (ObjectUtils.isEmpty(baseContainerInfo)) {
                throw new RuntimeException("未查询到库外的容器信息");
            }

            // 找到上游的行id对应的出库任务，改成完成态
            WcsBaseOutTaskInfo wcsBaseOutTaskInfo = baseOutTaskInfoService.getOne(
                    new LambdaQueryWrapper<WcsBaseOutTaskInfo>()
                            .eq(WcsBaseOutTaskInfo::getUpperOrderLineId, bo.getUpperOrderLineId())
                            .eq(WcsBaseOutTaskInfo::getId, baseContainerInfo.getTaskId())
            );

            // The outbound task must carry both the upstream line id and the id stored on the row
            // as its task id.
            if (ObjectUtils.isEmpty(wcsBaseOutTaskInfo)) {
                throw new RuntimeException("未查询到盘点出库任务");
            }
            wcsBaseOutTaskInfo.setStatus(TaskOutStatus.PICKING_DONE.getValue());
            wcsBaseOutTaskInfoList.add(wcsBaseOutTaskInfo);

            // 生成盘点入库子单
            WcsBaseInTaskInfo wcsBaseInTaskInfo = new WcsBaseInTaskInfo();
            // 直接拷贝
            BeanUtils.copyProperties(baseContainerInfo, wcsBaseInTaskInfo);
            // The inbound task starts from a property copy of the row and then reverses the
            // outbound route. Its source and from-coordinates are the outbound destination and
            // to-coordinates, and its destination and to-coordinates are the outbound source and
            // from-coordinates. It starts at status LOCATION with priority 2.
            wcsBaseInTaskInfo.setTaskCode(taskCode)
                    .setBigLocation("LTK")
                    .setProductCase(baseContainerInfo.getProductNum().intValue())
                    .setProductPiece(0)
                    .setUpperOrderNo(wcsBaseOutTaskInfo.getUpperOrderNo())
                    .setUpperOrderLineId(wcsBaseOutTaskInfo.getUpperOrderLineId().toString())
                    .setUpperOrderType(WcsOrderInType.PDRK.getDesc())
                    .setUpperContainerNo(baseContainerInfo.getBoxId())
                    .setContainerId(baseContainerInfo.getId().toString())
                    .setInLtkArea(InLtkAreaEnum.NORMAL.getValue())
                    .setQualityStatus(baseContainerInfo.getState().toString())
                    .setPriority(2L)
                    // 盘点无误直接按出库任务的反向路线生成入库任务
                    .setStatus(TaskInStatus.LOCATION.getValue())
                    .setScanningCodeStatus(0L)
                    .setTargetAreaNo(wcsBaseOutTaskInfo.getTargetAreaNo())
                    .setSouce(wcsBaseOutTaskInfo.getDest())
                    .setFromRow(wcsBaseOutTaskInfo.getToRow())
                    .setFormColumn(wcsBaseOutTaskInfo.getToColumn())
                    .setFormLayer(wcsBaseOutTaskInfo.getToLayer())
                    .setDest(wcsBaseOutTaskInfo.getSouce())
                    .setToRow(wcsBaseOutTaskInfo.getFromRow())
                    .setToColumn(wcsBaseOutTaskInfo.getFormColumn())
                    .setToLayer(wcsBaseOutTaskInfo.getFormLayer())
                    .setCreateBy(WcsOrderInType.PDRK.getDesc());

            wcsBaseInTaskInfoList.add(wcsBaseInTaskInfo);
        }
        // saveInvStatus closes the count lines and may return a message naming an order whose
        // lines are all done. That message is appended to the reply.
        List<Long> invIdlList = boList.stream().map(InvConfirmBo::getInvId).collect(Collectors.toList());
        AjaxResult ajaxResult = this.saveInvStatus(invIdlList);
        String msg = (String) ajaxResult.get("msg");

        // 更新出库任务状态
        wcsBaseOutTaskInfoService.updateBatchById(wcsBaseOutTaskInfoList);

        //生成盘点入库任务
        wcsBaseInTaskInfoService.saveBatch(wcsBaseInTaskInfoList);
        return AjaxResult.success("已生成盘点入库任务" + msg);
    }

    /**
     * 盘点有误确认
     *
     * @param boList
     * @return
     */
    @Override
    @Transactional
    public AjaxResult invConfirmFalse(List<InvConfirmBo> boList) {
        // Confirms counts that found a difference. The outbound tasks are closed, the source
        // locations and containers are released, and the WMS stock lots and WCS rows of the boxes
        // are deleted. An AGV pick-and-drop task then carries the boxes between the two stations.
        if (boList.isEmpty()) {
            log.info("传值为空");
            return AjaxResult.error("传值为空");
        }
        log.info("接收下传的盘点确认（有误）信息：{}", JSON.toJSONString(boList));
        // The start and end stations come from the first entry only and serve the whole batch.
        BaseStation startStation = baseContainerInfoMapper.getStation(boList.get(0).getStartStationNo());
        if (ObjectUtils.isEmpty(startStation)) {
            throw new RuntimeException("起始位不存在");
        }
        BaseStation endStation = baseContainerInfoMapper.getStation(boList.get(0).getEndStationNo());
        if (ObjectUtils.isEmpty(endStation)) {
            throw new RuntimeException("目标位不存在");
        }
        log.info("起始位和目标位校验通过");
        List<WcsBaseOutTaskInfo> wcsBaseOutTaskInfoList = new ArrayList<>();
        List<String> boxIdList = new ArrayList<>();
        List<String> souceList = new ArrayList<>();

        // 判断是否有该盘点任务
        for (InvConfirmBo bo : boList) {
            // Each entry must resolve to a row with location flag 1 and to an outbound task
            // matching both the line id and the row's task id; otherwise the transaction rolls
            // back.
            BaseContainerInfo baseContainerInfo = this.getOne(
                    new LambdaQueryWrapper<BaseContainerInfo>()
                            .eq(BaseContainerInfo::getBoxId, bo.getBoxId())
                            .eq(BaseContainerInfo::getProductCode, bo.getProductCode())
                            .eq(BaseContainerInfo::getBatchNo, bo.getLotno())
                            .eq(BaseContainerInfo::getLocation, 1)
            );
            if (ObjectUtils.isEmpty(baseContainerInfo)) {
                throw new RuntimeException("未查询到库外的容器信息");
            }


            // 找到上游的行id对应的出库任务，改成完成态
            WcsBaseOutTaskInfo wcsBaseOutTaskInfo = baseOutTaskInfoService.getOne(
                    new LambdaQueryWrapper<WcsBaseOutTaskInfo>()
                            .eq(WcsBaseOutTaskInfo::getUpperOrderLineId, bo.getUpperOrderLineId())
                            .eq(WcsBaseOutTaskInfo::getId, baseContainerInfo.getTaskId())
            );

            if (ObjectUtils.isEmpty(wcsBaseOutTaskInfo)) {
                throw new RuntimeException("未查询到盘点出库任务");
            }
            wcsBaseOutTaskInfo.setStatus(TaskOutStatus.PICKING_DONE.getValue());
            wcsBaseOutTaskInfoList.add(wcsBaseOutTaskInfo);
            boxIdList.add(wcsBaseOutTaskInfo.getBoxId());
            souceList.add(wcsBaseOutTaskInfo.getSouce());
        }
        List<Long> invIdlList = boList.stream().map(InvConfirmBo::getInvId).collect(Collectors.toList());
        AjaxResult ajaxResult = this.saveInvStatus(invIdlList);
        String msg = (String) ajaxResult.get("msg");

        // 更新出库任务状态
        wcsBaseOutTaskInfoService.updateBatchById(wcsBaseOutTaskInfoList);
        log.info("盘点出库任务已完结");

        // 释放库内容器上的货位
        Integer updateCount = baseLocationMapper.updateByLocationCode(souceList);
        // The locations are released by their codes in one mapper update, and one updated location
        // is enough to pass.
        if (updateCount < 1) {
            throw new RuntimeException("释放库内货位失败" + souceList);
        }
        log.info("盘点有误确认释放库内货位成功");
        // Each release step throws on failure, so the transaction undoes every earlier change.
        boolean updateContainer = baseContainerService.update(
                new LambdaUpdateWrapper<BaseContainer>()
                        .in(BaseContainer::getContainerCode, boxIdList)
                        .set(BaseContainer::getStatus, ContainerStausEnum.FREE.getValue())
        );
        if (!updateContainer) {
            throw new RuntimeException("释放容器失败" + boxIdList);
        }
        log.info("盘点有误确认释放容器成功");
        List<BaseContainer> baseContainerList = baseContainerService.list(
                new LambdaQueryWrapper<BaseContainer>()
                        .in(BaseContainer::getContainerCode, boxIdList)
        );
        List<Long> containerIdList = baseContainerList.stream().map(BaseContainer::getId).collect(Collectors.toList());
        boolean removeStockLot = stockLotService.remove(
                new LambdaQueryWrapper<StockLot>()
                        .in(StockLot::getContainerId, containerIdList)
        );
        if (!removeStockLot) {
            throw new RuntimeException("释放wms库存失败" + containerIdList);
        }
        boolean removeWcsLot = baseContainerInfoService.remove(
                new LambdaQueryWrapper<BaseContainerInfo>()
                        .in(BaseContainerInfo::getBoxId, boxIdList)
        );
        if (!removeWcsLot) {
            throw new RuntimeException("释放WCS库存失败" + boxIdList);
        }

        ReleaseTaskVoo releaseTaskVo = new ReleaseTaskVoo();
        releaseTaskVo.setAgvTaskType(AgvTaskType.PICK_AND_DROP);
        // 目标位和起始位
        releaseTaskVo.setSourceBS(startStation);
        releaseTaskVo.setTargetBS(endStation);
        // Task ids and box ids are joined with commas. Example: tasks 11 and 12 give 11,12.
        String taskId = wcsBaseOutTaskInfoList.stream().map(WcsBaseOutTaskInfo::getId).map(String::valueOf).collect(Collectors.joining(","));
        String boxId = boxIdList.stream().map(String::valueOf).collect(Collectors.joining(","));
        releaseTaskVo.setStackerTaskId(taskId);
        releaseTaskVo.setBosIds(boxId);
        releaseTaskVo.setMsg("盘点有误");
        // The AGV task is posted to the releaseTask path under WebIpConfig.ipAndPort. An HTTP
        // error status makes RestTemplate throw, which rolls back all the releases above.
        String url = WebIpConfig.ipAndPort + "/wcs/js/releaseTask";
        RestTemplate restTemplate = new RestTemplate();
        restTemplate.postForObject(url, releaseTaskVo, Void.class);
        log.info("盘点有误向AGV发送任务成功：" + releaseTaskVo);
        return AjaxResult.success("已下发AGV任务" + msg);
    }

    // 更新盘点状态为结束
    private AjaxResult saveInvStatus(List<Long> invIdList) {
        // Marks each count line as ended, with zero counted quantity and case, the current user
        // and isReport set to "2". A line that is missing, not in init status, or whose isToLTK
        // equals the FALSE value throws before any write, because all lines are saved together at
        // the end.
        String msg = null;
        // 更新盘点状态
        List<BusinStockInv> businStockInvList = new ArrayList<>();
        for (Long id : invIdList) {
            BusinStockInv stockInv = businStockInvService.getById(id);
            if (stockInv == null) {
                throw new RuntimeException("判断数据不存在");
            }
            if (!stockInv.getInvStatus().equals(InvStatusEnum.init.getValue())) {
                throw new RuntimeException("盘点数据已经存在录入保存了");
            }
            stockInv.setInvStatus(InvStatusEnum.end.getValue());
            if (BusinStockInvEnum.FALSE.getValue().equals(stockInv.getIsToLTK())) {
                throw new RuntimeException("该任务是立库任务还没下发出立库指令");
            }
            stockInv.setIsReport("2");
            stockInv.setInvQty(BigDecimal.ZERO);
            stockInv.setInvCase(BigDecimal.ZERO);
            stockInv.setInvUser(SecurityUtils.getUsername());
            businStockInvList.add(stockInv);
            // 判断当前盘点的单子是不是已经盘点完了
            List<BusinStockInv> list = businStockInvService.list(
                    new LambdaQueryWrapper<BusinStockInv>()
                            .eq(BusinStockInv::getInvOrderNo, stockInv.getInvOrderNo())
                            .eq(BusinStockInv::getInvStatus, InvStatusEnum.init.getValue())
                            .notIn(BusinStockInv::getId, invIdList)
            );
            if (CollectionUtils.isEmpty(list)) {
                msg = "盘点单" + stockInv.getInvOrderNo() + "已全部盘点完成";
            }
        }
        businStockInvService.updateBatchById(businStockInvList);
        return AjaxResult.success(msg);
    }
}
