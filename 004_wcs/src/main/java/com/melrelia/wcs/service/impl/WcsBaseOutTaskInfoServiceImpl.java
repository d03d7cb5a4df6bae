/*
 * Handles outbound warehouse tasks: plain create, read, update and delete calls, reserving tasks
 * from upstream order lines, allocating and locking pallet stock, forced completion with stock
 * deduction and a WMS callback, cancellation, priority changes and resending. reserveOutTaskV2
 * validates each request and saves it as an INIT task. For four order types it then locks every
 * in-storage row of the named pallet itself; otherwise it hands the task to rangeOutTaskV3 when a
 * pallet is named and to rangeOutTaskV2 when none is. rangeOutTaskV2 splits the request into
 * per-container tasks and may call forceDoneTaskV2 at once for a container whose location flag is
 * already 1. Stock is held in container rows and in WMS stock lots, and these methods lock, reduce
 * or delete both, while forceDoneTaskV2 and cancelTask need a task that allocation has already
 * moved forward.
 */
package com.melrelia.wcs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.domain.model.LoginUser;
import com.melrelia.common.utils.DateUtils;
import com.melrelia.common.utils.SecurityUtils;
import com.melrelia.common.utils.StringUtils;
import com.melrelia.common.utils.bean.BeanUtils;
import com.melrelia.system.domain.SysOperLog;
import com.melrelia.system.service.ISysOperLogService;
import com.melrelia.wcs.bo.DoContainerCampOnBo;
import com.melrelia.wcs.bo.SelectShelfTaskBo;
import com.melrelia.wcs.bo.TaskLogAddBo;
import com.melrelia.wcs.bo.WcsReserveOutTaskBo;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.BaseContainerInfoGroup;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.domain.BaseStation;
import com.melrelia.wcs.domain.OutTaskQuery;
import com.melrelia.wcs.domain.WcsBaseContainerInfoFlow;
import com.melrelia.wcs.domain.WcsBaseInTaskInfo;
import com.melrelia.wcs.domain.WcsBaseOutTaskInfo;
import com.melrelia.wcs.domain.WcsBaseTunnel;
import com.melrelia.wcs.enums.BaseLocationStatus;
import com.melrelia.wcs.enums.BaseStationTunnelLinkTypeEnum;
import com.melrelia.wcs.enums.ContainerCampOnEnum;
import com.melrelia.wcs.enums.InOutContainerEnums;
import com.melrelia.wcs.enums.PlcTaskInfoStatus;
import com.melrelia.wcs.enums.TaskOutStatus;
import com.melrelia.wcs.enums.WCSOrderOutType;
import com.melrelia.wcs.mapper.BaseContainerInfoGroupMapper;
import com.melrelia.wcs.mapper.BaseContainerInfoMapper;
import com.melrelia.wcs.mapper.WcsBaseContainerInfoFlowMapper;
import com.melrelia.wcs.mapper.WcsBaseOutTaskInfoMapper;
import com.melrelia.wcs.service.IBaseContainerInfoService;
import com.melrelia.wcs.service.IBaseLocationService;
import com.melrelia.wcs.service.IBaseStationService;
import com.melrelia.wcs.service.IEcsPlcConnectService;
import com.melrelia.wcs.service.IWcsBaseContainerInfoFlowService;
import com.melrelia.wcs.service.IWcsBaseInTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseOutTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseStationTunnelService;
import com.melrelia.wcs.service.IWcsBaseTunnelService;
import com.melrelia.wcs.stacker.server.ConveyorLineDrive;
import com.melrelia.wcs.stacker.server.StackerServer;
import com.melrelia.wcs.stacker.strategy.outlocation.ChooseOutLocationBatchQueueCleanUp;
import com.melrelia.wcs.stacker.strategy.outlocation.ChooseOutLocationFactory;
import com.melrelia.wcs.stacker.util.StackerUtil;
import com.melrelia.wcs.unirest.UnirestClient;
import com.melrelia.wcs.unirest.WMSMethod;
import com.melrelia.wcs.unirest.wmsBean.WmsOutStorageReportBo;
import com.melrelia.wcs.vo.SelectOutboundTaskVo;
import com.melrelia.wms.domain.BaseContainer;
import com.melrelia.wms.domain.BaseGoods;
import com.melrelia.wms.domain.StockLot;
import com.melrelia.wms.domain.SysBatch;
import com.melrelia.wms.mapper.StockLotMapper;
import com.melrelia.wms.service.IBaseContainerService;
import com.melrelia.wms.service.IBaseGoodsService;
import com.melrelia.wms.service.IStockLotService;
import com.melrelia.wms.service.ISysBatchService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.Authentication;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * MyBatis-Plus ServiceImpl supplies save, getById, updateById, list, count, removeById and
 * updateBatchById on the outbound task table through baseMapper, and the separately injected
 * wcsBaseOutTaskInfoMapper serves the hand-written statements; both work on the same mapper type.
 */
@Service
public class WcsBaseOutTaskInfoServiceImpl extends ServiceImpl<WcsBaseOutTaskInfoMapper, WcsBaseOutTaskInfo> implements IWcsBaseOutTaskInfoService{

    private static final Logger log = LoggerFactory.getLogger(WcsBaseOutTaskInfoServiceImpl.class);
    /**
     * 查询出库任务
     *
     * @param id 出库任务主键
     * @return 出库任务
     */
    @Override
    public WcsBaseOutTaskInfo selectWcsBaseOutTaskInfoById(Long id){
        // Uses the mapper's own select statement rather than the inherited getById, so any joins
        // or column mapping come from that statement.
        return wcsBaseOutTaskInfoMapper.selectWcsBaseOutTaskInfoById(id);
    }

    /**
     * 查询出库任务列表
     *
     * @param wcsBaseOutTaskInfo 出库任务
     * @return 出库任务
     */
    @Override
    public List<WcsBaseOutTaskInfo> selectWcsBaseOutTaskInfoList(WcsBaseOutTaskInfo wcsBaseOutTaskInfo){
        // Passes the whole entity to the V2 list statement as its query argument; the plain list
        // statement of the mapper is not used here.
        return wcsBaseOutTaskInfoMapper.selectWcsBaseOutTaskInfoListV2(wcsBaseOutTaskInfo);
    }

    /**
     * 新增出库任务
     *
     * @param wcsBaseOutTaskInfo 出库任务
     * @return 结果
     */
    @Override
    public int insertWcsBaseOutTaskInfo(WcsBaseOutTaskInfo wcsBaseOutTaskInfo){
        // The creation time is always overwritten with the current time, whatever the caller put
        // in the entity, before the hand-written insert runs.
        wcsBaseOutTaskInfo.setCreateTime(DateUtils.getNowDate());
        return wcsBaseOutTaskInfoMapper.insertWcsBaseOutTaskInfo(wcsBaseOutTaskInfo);
    }

    /**
     * 修改出库任务
     *
     * @param wcsBaseOutTaskInfo 出库任务
     * @return 结果
     */
    @Override
    public int updateWcsBaseOutTaskInfo(WcsBaseOutTaskInfo wcsBaseOutTaskInfo){
        // Stamps updateTime the same way before delegating to the hand-written update statement.
        wcsBaseOutTaskInfo.setUpdateTime(DateUtils.getNowDate());
        return wcsBaseOutTaskInfoMapper.updateWcsBaseOutTaskInfo(wcsBaseOutTaskInfo);
    }

    /**
     * 批量删除出库任务
     *
     * @param ids 需要删除的出库任务主键
     * @return 结果
     */
    @Override
    public int deleteWcsBaseOutTaskInfoByIds(Long[] ids){
        // Deletes by id with no status check in this method and without touching the container
        // rows whose taskId points at these tasks.
        return wcsBaseOutTaskInfoMapper.deleteWcsBaseOutTaskInfoByIds(ids);
    }

    /**
     * 删除出库任务信息
     *
     * @param id 出库任务主键
     * @return 结果
     */
    @Override
    public int deleteWcsBaseOutTaskInfoById(Long id){
        // Same as the batch delete but for a single id; no status check or stock unlock happens
        // here.
        return wcsBaseOutTaskInfoMapper.deleteWcsBaseOutTaskInfoById(id);
    }
    /**
     * Private monitor for reserveOutTaskV2, the only method that synchronises on it; a zero-length
     * array works as well as any object for this.
     */
    private final Object lock = new Object[0];

    /**
     * Used for the hand-written statements and for the selectById lookup of each container row's
     * task in forceDoneTaskV2.
     */
    @Autowired
    private WcsBaseOutTaskInfoMapper wcsBaseOutTaskInfoMapper;

    @Autowired
    private IBaseContainerInfoService baseContainerInfoService;

    @Autowired
    private IWcsBaseTunnelService baseTunnelService;

    @Autowired
    private IWcsBaseStationTunnelService baseStationTunnelService;

    @Autowired
    private IBaseStationService baseStationService;

    @Autowired
    private IBaseLocationService baseLocationService;

    /**
     * Posts outbound reports to the WMS callback path and returns the parsed JSON reply; every
     * caller here treats a "code" of 200 as success and anything else as failure.
     */
    @Autowired
    private UnirestClient unirestClient;

    @Autowired
    private ISysOperLogService sysOperLogService;

    @Autowired
    private IEcsPlcConnectService ecsPlcConnectService;

    /**
     * Used only by rangeOutTaskV2, to check for pending return-to-stock tasks when no container
     * could be allocated.
     */
    @Autowired
    private IWcsBaseInTaskInfoService wcsBaseInTaskInfoService;

    /**
     * Stock-lot rows are locked in both range allocators, looked up by pallet, goods and batch,
     * and deleted by pallet when forceDoneTaskV2 clears stock.
     */
    @Autowired
    private StockLotMapper stockLotMapper;

    @Autowired
    private WcsBaseContainerInfoFlowMapper wcsBaseContainerInfoFlowMapper;

    @Autowired
    private IWcsBaseContainerInfoFlowService wcsBaseContainerInfoFlowService;

    /**
     * Used for raw selects and per-row deletes that skip the service layer, in rangeOutTaskV2 and
     * in the stock clearing of forceDoneTaskV2.
     */
    @Autowired
    private BaseContainerInfoMapper baseContainerInfoMapper;

    @Autowired
    private IBaseContainerService baseContainerService;

    @Autowired
    private IStockLotService stockLotService;

    /**
     * Group rows are deleted by pallet number only in the stock-clearing step of forceDoneTaskV2.
     */
    @Autowired
    private BaseContainerInfoGroupMapper baseContainerInfoGroupMapper;

    /**
     * Batch records are looked up by goods id, a fixed consignor id and a batch number prefix
     * before a pallet's stock lot is locked.
     */
    @Autowired
    private ISysBatchService sysBatchService;

    @Autowired
    private IBaseGoodsService baseGoodsService;


    /**
     * Processes the list in order and returns success only when every item is saved and allocated;
     * any invalid field, duplicate pallet task, missing stock or allocation failure throws a
     * RuntimeException instead of returning an error result.
     */
    @Override
    @Transactional
    public AjaxResult reserveOutTaskV2(List<WcsReserveOutTaskBo> boList) {

        // The lock only serialises calls that reach this service instance, and it is released
        // before the transaction commits; callers therefore also hold the service itself around
        // the call. The loop runs inside one transaction, so an exception on any item rolls back
        // the rows saved for the earlier items in boList as well.
        synchronized (lock) {
            // One code is drawn up front and replaced whenever a pallet row sits at a different
            // column or layer than the row before it. Since column and layer start at 0, the first
            // row replaces it unless its location is column 0, layer 0. Rows at (3,2), (3,2),
            // (4,2) get codes A, A, B. The pair also carries across items of boList, so two items
            // whose pallets share a column and layer share one code.
            String pdckCode = StackerUtil.getCKCode("PDCK");
            int column = 0;
            int layer = 0;
            boolean isGroup = true;
            for (WcsReserveOutTaskBo bo : boList) {

                // Each check throws before anything is written for this item; numeric fields
                // reject 0 as well as null, but negative numbers pass.
                if (StringUtils.isBlank(bo.getState())) {
                    throw new RuntimeException("质检状态");
                }

                if (StringUtils.isBlank(bo.getUpperOrderNo())) {
                    throw new RuntimeException("上级单号不能为空");
                }
                if (bo.getUpperOrderLineId() == null || bo.getUpperOrderLineId() == 0) {
                    throw new RuntimeException("上级行id不能为空");
                }
                if (StringUtils.isBlank(bo.getUpperOrderType())) {
                    throw new RuntimeException("出库类型不能为空");
                }
                if (StringUtils.isBlank(bo.getBigLocation())) {
                    throw new RuntimeException("大货位不能为空");
                }
                if (StringUtils.isBlank(bo.getProductCode())) {
                    throw new RuntimeException("产品唯一编码不能为空");
                }
                if (StringUtils.isBlank(bo.getProductName())) {
                    throw new RuntimeException("商品名称不能为空");
                }
                if (StringUtils.isBlank(bo.getClassify())) {
                    throw new RuntimeException("品系不能为空");
                }
                if (StringUtils.isBlank(bo.getSpecifications())) {
                    throw new RuntimeException("规格不能为空");
                }
                if (StringUtils.isBlank(bo.getUnit())) {
                    throw new RuntimeException("单位不能为空");
                }
                // A zero quantity is refused here, so the split loop in rangeOutTaskV2 never
                // starts with nothing to allocate; a negative quantity is not refused.
                if (bo.getProductNum() == null || bo.getProductNum() == 0) {
                    throw new RuntimeException("产品数量不能为空");
                }
                if (bo.getPriority() == null || bo.getPriority() == 0) {
                    throw new RuntimeException("优先级不能为空");
                }


                // One log row is written per item, holding the raw request as JSON in operParam;
                // URL, IP, method and location are fixed text, not read from an actual request.
                SysOperLog sysOperLog = new SysOperLog();
                sysOperLog.setBusinessType(10);
                sysOperLog.setTitle("接收下传的出库任务");
                sysOperLog.setMethod("reserveOutTask");
                sysOperLog.setRequestMethod("POST");
                sysOperLog.setOperatorType(1);
                sysOperLog.setOperName(" ");
                sysOperLog.setDeptName(" ");
                sysOperLog.setOperUrl("/wcs/outtaskinfo/reserveOutTask");
                sysOperLog.setOperIp("127.0.0.1");
                sysOperLog.setOperLocation("内网ip");
                sysOperLog.setOperParam(JSON.toJSONString(bo));
                sysOperLog.setJsonResult(" ");
                sysOperLog.setStatus(0);
                sysOperLog.setOperTime(new Date());
                sysOperLogService.insertOperlog(sysOperLog);

                // Request fields are copied by bean property name first, and the lines below then
                // override particular fields.
                WcsBaseOutTaskInfo wcsBaseOutTaskInfo = new WcsBaseOutTaskInfo();
                BeanUtils.copyProperties(bo, wcsBaseOutTaskInfo);
                // The millisecond timestamp is a provisional code: the pallet branch replaces it
                // with pdckCode, rangeOutTaskV2 deletes this row after creating tasks coded with
                // ckCode, and rangeOutTaskV3 keeps it.
                wcsBaseOutTaskInfo.setTaskCode(String.valueOf(System.currentTimeMillis()));
                wcsBaseOutTaskInfo.setExtent(bo.getExtent());
                // A blank upper container number leaves boxId null, and that null is what later
                // sends the task to rangeOutTaskV2 instead of rangeOutTaskV3.
                wcsBaseOutTaskInfo.setBoxId(StringUtils.isNotEmpty(bo.getUpperContainerNo()) ? bo.getUpperContainerNo() : null);
                wcsBaseOutTaskInfo.setExpiredDate(bo.getExpiredDate());
                wcsBaseOutTaskInfo.setProductionDate(bo.getProductionDate());
                wcsBaseOutTaskInfo.setStatus(TaskOutStatus.INIT.getValue());
                wcsBaseOutTaskInfo.setQualityStatus(bo.getState());
                wcsBaseOutTaskInfo.setCreateBy(bo.getCreateBy());
                // Saving first gives the task its generated id, which the duplicate query excludes
                // with ne and which is written into each locked container row as taskId.
                save(wcsBaseOutTaskInfo);
                // The order type is matched against the enum descriptions, not the enum names, so
                // upstream must send the description text.
                if (WCSOrderOutType.HTCK.getDesc().equals(bo.getUpperOrderType()) ||
                        WCSOrderOutType.PDCK.getDesc().equals(bo.getUpperOrderType()) ||
                        WCSOrderOutType.YKCK.getDesc().equals(bo.getUpperOrderType()) ||
                        WCSOrderOutType.KTDCK.getDesc().equals(bo.getUpperOrderType())
                ) {
                    if (StringUtils.isEmpty(bo.getUpperContainerNo())) {
                        throw new RuntimeException("容器编号不能为空");
                    } else {
                        //先判断要出库的托盘是不是已经存在相同的任务
                        WcsBaseOutTaskInfo one = this.getOne(new LambdaQueryWrapper<WcsBaseOutTaskInfo>()
                                .in(WcsBaseOutTaskInfo::getUpperOrderType, WCSOrderOutType.HTCK.getDesc(),
                                        WCSOrderOutType.PDCK.getDesc(), WCSOrderOutType.YKCK.getDesc(), WCSOrderOutType.KTDCK.getDesc())
                                .eq(WcsBaseOutTaskInfo::getUpperOrderNo, bo.getUpperOrderNo())
                                .eq(WcsBaseOutTaskInfo::getUpperOrderLineId, bo.getUpperOrderLineId())
                                .eq(WcsBaseOutTaskInfo::getBoxId, bo.getUpperContainerNo())
                                .ne(WcsBaseOutTaskInfo::getId, wcsBaseOutTaskInfo.getId()));
                        // A task of any of the four pallet types with the same order number, line
                        // id and pallet, other than the row just saved, blocks the request. Its
                        // status is not filtered, so a cancelled earlier task also counts.
                        if (one != null) {
                            throw new RuntimeException("请勿重复下发" + bo.getUpperOrderType() + "的任务");
                        }
                        //判断要出库的这个托盘是不是已经出库了
                        //res>0 说明托盘有出库任务，任务没完结
                        Long count = this.count(new LambdaQueryWrapper<WcsBaseOutTaskInfo>()
                                .notIn(WcsBaseOutTaskInfo::getUpperOrderType,
                                        WCSOrderOutType.HTCK.getDesc(),
                                        WCSOrderOutType.PDCK.getDesc(),
                                        WCSOrderOutType.YKCK.getDesc(),
                                        WCSOrderOutType.KTDCK.getDesc())
                                .notIn(WcsBaseOutTaskInfo::getStatus, TaskOutStatus.CANCEL.getValue(), TaskOutStatus.PICKING_DONE.getValue())
                                .eq(WcsBaseOutTaskInfo::getBoxId, bo.getUpperContainerNo()));
                        // Only CANCEL and PICKING_DONE tasks of other types are ignored, so a task
                        // of another type in any other status, DONE included, blocks the pallet.
                        if (count > 0) {
                            throw new RuntimeException("此托盘已有拣货任务，请勿下发" + bo.getUpperOrderType() + "任务");
                        }
                        // Location 0 marks rows still in storage; forceDoneTaskV2 sets it to 1
                        // when a pallet leaves, so rows already out are not locked again.
                        List<BaseContainerInfo> baseContainerInfoList = baseContainerInfoService.list(new LambdaQueryWrapper<BaseContainerInfo>()
                                .eq(BaseContainerInfo::getBoxId, bo.getUpperContainerNo())
                                .eq(BaseContainerInfo::getLocation, 0));
                        if (CollectionUtils.isEmpty(baseContainerInfoList)) {
                            throw new RuntimeException("未查询到托盘号为 " + bo.getUpperContainerNo() + " 的库内库存");
                        }
                        // Every in-storage row of the pallet gets the same lock quantity, the full
                        // requested productNum, and the same taskId. The task's location,
                        // container and lot fields are rewritten on each pass, so after the loop
                        // they describe the last row.
                        for (BaseContainerInfo baseContainerInfo : baseContainerInfoList) {
                            BaseLocation baseLocation = baseLocationService.getById(baseContainerInfo.getLocationId());
                            baseContainerInfo.setInOutState(InOutContainerEnums.WAIT_OUT.getValue());
                            baseContainerInfo.setLockState(1);
                            baseContainerInfo.setOnlockOutQuantity(bo.getProductNum());
                            baseContainerInfo.setTaskId(wcsBaseOutTaskInfo.getId());
                            // PDCK rows get priority -1 and rows of the other three types get 1.
                            if(WCSOrderOutType.PDCK.getDesc().equals(bo.getUpperOrderType())) {
                                baseContainerInfo.setPriority(-1L);
                            }else {
                                baseContainerInfo.setPriority(1L);
                            }
                            // Location column and layer are stored as strings; a non-numeric value
                            // throws NumberFormatException here and aborts the call.
                            Integer thisColumn = Integer.parseInt(baseLocation.getLocationColumn());
                            Integer thisLayer = Integer.parseInt(baseLocation.getLocationLayer());
                            // 不是同一列同一层，重新获取CK编码，
                            if(column != thisColumn || layer != thisLayer){
                                pdckCode = StackerUtil.getCKCode("PDCK");
                            }
                            // column and layer are ints, so comparing them with the Integer values
                            // unboxes and compares numbers, not references.
                            column = thisColumn;
                            layer = thisLayer;
                            // The same code goes into both taskCode and taskStation.
                            wcsBaseOutTaskInfo.setTaskCode(pdckCode);
                            wcsBaseOutTaskInfo.setTaskStation(pdckCode);
                            wcsBaseOutTaskInfo.setBoxId(bo.getUpperContainerNo());
                            wcsBaseOutTaskInfo.setFromRow(Integer.parseInt(baseLocation.getLocationRow()));

                            wcsBaseOutTaskInfo.setFormColumn(thisColumn);

                            wcsBaseOutTaskInfo.setFormLayer(thisLayer);

                            wcsBaseOutTaskInfo.setSouce(baseLocation.getLocationCode());

                            wcsBaseOutTaskInfo.setContainerId(baseContainerInfo.getId().toString());
                            wcsBaseOutTaskInfo.setCreateBy(bo.getCreateBy());
                            wcsBaseOutTaskInfo.setLotno(baseContainerInfo.getLotno());

                            wcsBaseOutTaskInfo.setIsExecute(true);

                            // The tunnel becomes targetAreaNo, which isHaveTask filters on.
                            wcsBaseOutTaskInfo.setTargetAreaNo(baseLocation.getTunnel());

                            // The task is rewritten once per row, so with several rows the last
                            // update wins.
                            updateById(wcsBaseOutTaskInfo);
                            baseContainerInfoService.updateById(baseContainerInfo);

                        }
                    }
                } else {
                    // Non-pallet order types reach here; a named pallet goes to the exact-match
                    // binder, otherwise quantity-based allocation runs.
                    if (StringUtils.isNotEmpty(wcsBaseOutTaskInfo.getBoxId())) {
                        rangeOutTaskV3(wcsBaseOutTaskInfo,bo.getWaveFlag());
                    } else {
                        rangeOutTaskV2(wcsBaseOutTaskInfo,bo.getWaveFlag());
                    }
                }
            }

            // Reached only when no item threw.
            return AjaxResult.success();
        }
    }

    /**
     * <p>
     * 范围出库
     * </p>
     * @param wcsBaseOutTaskInfo 出库任务
     */
    void rangeOutTaskV2(WcsBaseOutTaskInfo wcsBaseOutTaskInfo, String waveFlag) {
        // Fills a query object for the allocation strategy, picks candidate container rows, then
        // walks them creating one LOCATION task per container until the requested quantity is
        // covered, and finally deletes the original task. When no candidate is found it writes a
        // remark and throws. Expiry and production dates go into the query only when the task has
        // a lot number.
        WcsReserveOutTaskBo wcsReserveOutTaskBo = new WcsReserveOutTaskBo();
        if(wcsBaseOutTaskInfo.getLotno()!=null){
                wcsReserveOutTaskBo.setLotno(wcsBaseOutTaskInfo.getLotno());
                wcsReserveOutTaskBo.setExpiredDate(wcsBaseOutTaskInfo.getExpiredDate());
                wcsReserveOutTaskBo.setProductionDate(wcsBaseOutTaskInfo.getProductionDate());
        }
        wcsReserveOutTaskBo.setProductCode(wcsBaseOutTaskInfo.getProductCode());
        wcsReserveOutTaskBo.setProductNum(wcsBaseOutTaskInfo.getProductNum());
        wcsReserveOutTaskBo.setState(wcsBaseOutTaskInfo.getQualityStatus());
        updateById(wcsBaseOutTaskInfo);
        // Remaining quantity to allocate, reduced by each container's share until it reaches 0 or
        // the candidates run out.
        Long needProductNum = wcsBaseOutTaskInfo.getProductNum();
        // tunnelList is a static list kept by the batch-queue strategy; when it is empty no
        // allocation is tried at all.
        if (ChooseOutLocationBatchQueueCleanUp.tunnelList.size() == 0) {
            throw new RuntimeException("无可用出库巷道，请检查巷道出库开关是否开启");
        }
        // Rows with inOutState 9 are looked at before the strategy is asked for candidates.
        List<BaseContainerInfo> baseContainerInfos = baseContainerInfoMapper.selectList(
                new LambdaQueryWrapper<BaseContainerInfo>()
                        .eq(BaseContainerInfo::getInOutState, 9));
        List<BaseContainerInfo> containerInfos = new ArrayList<>();
        // A row qualifies when its quantity equals the request exactly and both lot numbers share
        // their first 8 characters. Lots ABCDEFGH01 and ABCDEFGH99 match; ABCDEFGX01 does not.
        // Every row of the pallets collected so far is then added as well, and duplicates are
        // dropped by id.
        for (BaseContainerInfo b : baseContainerInfos){
            if(Objects.equals(b.getProductNum(), wcsReserveOutTaskBo.getProductNum())){
                String bLotNo = b.getLotno();
                String wcsLotNo = wcsReserveOutTaskBo.getLotno();
                if (bLotNo != null && wcsLotNo != null &&
                        bLotNo.length() >= 8 && wcsLotNo.length() >= 8) {
                    if (bLotNo.substring(0, 8).equals(wcsLotNo.substring(0, 8))) {
                        containerInfos.add(b);
                    }
                }
                List<String> boxIdList = containerInfos.stream().map(BaseContainerInfo::getBoxId).collect(Collectors.toList());
                containerInfos.addAll(baseContainerInfoService.list(new LambdaQueryWrapper<BaseContainerInfo>()
                        .in(BaseContainerInfo::getBoxId,boxIdList)));
                // A new predicate is built on each pass, so its seen set starts empty and the
                // first row of each id is kept.
                containerInfos = containerInfos.stream().filter(distinctByKey(BaseContainerInfo::getId)).collect(Collectors.toList());
            }
        }
        /*
            获取可分配的库位列表
         */
        if(containerInfos.isEmpty()){
            // When the pre-check finds nothing, the strategy registered under "batchQueue" chooses
            // containers from the same query object.
            containerInfos= ChooseOutLocationFactory.getBeanWithKey("batchQueue").chooseBaseContainerInfo(wcsReserveOutTaskBo);
        }

        log.info("查询到符合条件的待出库容器数量"+containerInfos.stream().map(BaseContainerInfo::getId).collect(Collectors.toList()));
        // All tasks split from one request share a single code.
        String ckCode = StackerUtil.getCKCode("CK");
        if (containerInfos != null && containerInfos.size() > 0) {
            // 遍历分配的货位列表，占用库位库存
            StockLot stockLot = null;
            for (BaseContainerInfo containerInfo : containerInfos) {
                if (needProductNum <= 0) {
                    break;
                }
                // Goods 10001 to 10004 look up batches whose number starts with "LTK"; all others
                // use the first 8 characters of the container's batch number. Only the first batch
                // returned is used.
                BaseGoods baseGoods = baseGoodsService.queryByGoodNo(containerInfo.getProductCode());
                List<SysBatch> batches;
                if (baseGoods.getGoodNo().equals("10001") ||
                        baseGoods.getGoodNo().equals("10002") ||
                        baseGoods.getGoodNo().equals("10003") ||
                        baseGoods.getGoodNo().equals("10004")) {
                    batches = sysBatchService.list(
                            new LambdaQueryWrapper<SysBatch>()
                                    .eq(SysBatch::getGoodId, baseGoods.getId())
                                    .eq(SysBatch::getConsignorId, 108)
                                    .likeRight(SysBatch::getBatchNo, "LTK"));
                }else {
                    batches = sysBatchService.list(
                            new LambdaQueryWrapper<SysBatch>()
                                    .eq(SysBatch::getGoodId, baseGoods.getId())
                                    .eq(SysBatch::getConsignorId, 108)
                                    .likeRight(SysBatch::getBatchNo, containerInfo.getBatchNo().substring(0,8)));
                }
                if (org.apache.commons.collections4.CollectionUtils.isEmpty(batches)) {
                    throw new RuntimeException("无批号信息");
                }
                // The whole stock-lot quantity is locked for output, not just the share this task
                // takes from the container.
                stockLot = stockLotMapper.queryBoxIdAndGoodIdStock(
                        containerInfo.getBoxId(),
                        baseGoods.getId(),
                        batches.get(0).getId()
                );
                stockLot.setOnlockOutQuantity(stockLot.getQuantity()); // 明确设置锁库存
                stockLotMapper.updateById(stockLot);
                // 获取货位地址
                BaseLocation baseLocation = baseLocationService.getById(containerInfo.getLocationId());
                //获取巷道Id
                WcsBaseTunnel byTunnelKey = baseTunnelService.getByTunnelKey(baseLocation.getTunnel());
                //获取巷道站台Id
                List<BaseStation> gylist = baseStationTunnelService.getByTunnelId(byTunnelKey.getId(), BaseStationTunnelLinkTypeEnum.OUT);
                // The tunnel must be linked to at least one outbound station; the station list is
                // not used further.
                if (gylist.size() <= 0) {
                    log.error("接驳口和巷道绑定关系异常，请管理员核查");
                    throw new RuntimeException("接驳口和巷道绑定关系异常，请管理员核查");
                }
                // 创建出库任务
                WcsBaseOutTaskInfo newOutTask = new WcsBaseOutTaskInfo();
                // The new task inherits every field of the original, and clearing the id makes
                // save insert a new row instead of overwriting the original.
                BeanUtils.copyProperties(wcsBaseOutTaskInfo, newOutTask);
                newOutTask.setId(null);
                newOutTask.setTaskCode(ckCode);
                newOutTask.setProductPiece(0);
                newOutTask.setFromRow(Integer.valueOf(baseLocation.getLocationRow()));
                newOutTask.setFormColumn(Integer.valueOf(baseLocation.getLocationColumn()));
                newOutTask.setFormLayer(Integer.valueOf(baseLocation.getLocationLayer()));
                newOutTask.setSouce(baseLocation.getLocationCode());
                newOutTask.setTargetAreaNo(baseLocation.getTunnel());
                newOutTask.setStatus(TaskOutStatus.LOCATION.getValue());
                newOutTask.setProductNum(containerInfo.getOnlockOutQuantity());
                newOutTask.setContainerId(String.valueOf(containerInfo.getId()));
                newOutTask.setBoxId(containerInfo.getBoxId());
                newOutTask.setLotno(containerInfo.getLotno());
                newOutTask.setWaveFlag(waveFlag);
                // Free quantity is stock minus what is already locked. With 100 in stock and 30
                // locked, 70 is free; a need of 50 takes 50 and drops the need to 0, while a need
                // of 120 takes 70 and carries 50 to the next container.
                Long trueQty = containerInfo.getProductNum() - containerInfo.getOnlockOutQuantity();
                if (needProductNum <= 0) {
                    break;
                }
                Long productNumToSet = Math.min(needProductNum, trueQty);
                newOutTask.setProductNum(productNumToSet);
                // The case count is the same number as an int; toIntExact throws
                // ArithmeticException when it exceeds the int range.
                newOutTask.setProductCase(Math.toIntExact(productNumToSet));
                // 占用容器库存
                createAndCampOnContainer(containerInfo,productNumToSet);
                needProductNum = needProductNum - productNumToSet;
                //保存出库任务
                this.save(newOutTask);
                containerInfo.setStartPosition(baseLocation.getLocationCode());
                containerInfo.setPriority(1L);
                containerInfo.setLockState(1);
                containerInfo.setTaskId(newOutTask.getId());
                containerInfo.setTaskCode(newOutTask.getTaskCode());
                //更新库存
                baseContainerInfoService.updateById(containerInfo);
                updateById(newOutTask);
                // A container whose location is 1 and which has nothing locked for input is
                // force-completed at once. Because the call goes through this rather than the
                // Spring proxy, it runs inside the current transaction.
                if(containerInfo.getLocation() == 1 && containerInfo.getOnlockInQuantity() == 0){
                    forceDoneTaskV2(newOutTask.getId().intValue(),true,false);
                }
            }
            //原任务已拆分为多条出库任务，删除原任务
            this.removeById(wcsBaseOutTaskInfo.getId());
            return;
        }
        // 是否有回坨的任务
        List<WcsBaseInTaskInfo> wcsBaseInTaskInfoList = wcsBaseInTaskInfoService.checkIsHaveBackTask(wcsBaseOutTaskInfo);
        if (wcsBaseInTaskInfoList.size() > 0) {
            List<String> boxIdList = wcsBaseInTaskInfoList.stream().map(WcsBaseInTaskInfo::getBoxId).collect(Collectors.toList());
            // The sum of their quantities goes into the message; an empty list never reaches this
            // line.
            long sum = wcsBaseInTaskInfoList.stream().mapToLong(WcsBaseInTaskInfo::getProductNum).sum();
            log.warn("产品编码为:" + wcsReserveOutTaskBo.getProductCode() + "没有分配到出库库位,存在回库任务未回，托盘号为" + boxIdList+",回库总数:"+sum);
            wcsBaseOutTaskInfo.setRemark("产品编码为:" + wcsReserveOutTaskBo.getProductCode() + "没有分配到出库库位,存在回库任务未回，托盘号为" + boxIdList+",回库总数:"+sum);
            updateById(wcsBaseOutTaskInfo);
            throw new RuntimeException("产品编码为:" + wcsReserveOutTaskBo.getProductCode() + "没有分配到出库库位,存在回库任务未回，托盘号为" + boxIdList+",回库总数:"+sum);
        } else {
            log.warn("产品编码为:" + wcsReserveOutTaskBo.getProductCode() + "没有分配到出库库位~~");
            wcsBaseOutTaskInfo.setRemark("产品编码为:" + wcsReserveOutTaskBo.getProductCode() + "没有分配到出库库位~~");
            updateById(wcsBaseOutTaskInfo);
            // Needs the active Spring transaction that reserveOutTaskV2 opens, otherwise this call
            // itself throws. Both failure branches end in a RuntimeException leaving the
            // transactional caller, so the remark written just before is rolled back with the
            // rest, and the log line is what remains.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            throw new RuntimeException("产品编码为:" + wcsReserveOutTaskBo.getProductCode() + "没有分配到出库库位,请联系管理员处理");
        }

    }

    /**
     * Binds a task that names a pallet to the first in-storage row of that pallet whose box,
     * product, exact quantity and batch match and which is not already WAIT_OUT. It locks that row
     * and its stock lot, writes the row's location into the task and stops. When no row matches it
     * returns quietly and the task stays INIT with no source location.
     */
    void rangeOutTaskV3(WcsBaseOutTaskInfo wcsBaseOutTaskInfo,String waveFlag){
        //查询该托盘的库内库存
        List<BaseContainerInfo> baseContainerInfoList = baseContainerInfoService.list(new LambdaQueryWrapper<BaseContainerInfo>()
                .eq(BaseContainerInfo::getBoxId, wcsBaseOutTaskInfo.getBoxId())
                        .eq(BaseContainerInfo::getLocation, 0));
        // A pallet with no in-storage rows is refused outright.
        if (CollectionUtils.isEmpty(baseContainerInfoList)) {
            throw new RuntimeException("未查询到托盘号为 " + wcsBaseOutTaskInfo.getBoxId() + " 的库内库存");
        }
        // The container's batch number must equal this 8-character prefix exactly: task lot
        // ABCDEFGH12 gives ABCDEFGH, which matches batch ABCDEFGH but not ABCDEFGH12. A lot
        // shorter than 8 characters or empty becomes "0".
        String lotno = StringUtils.isNotEmpty(wcsBaseOutTaskInfo.getLotno()) && wcsBaseOutTaskInfo.getLotno().length()>=8 ? wcsBaseOutTaskInfo.getLotno().substring(0,8): "0";
        for (BaseContainerInfo baseContainerInfo : baseContainerInfoList) {
            BaseLocation baseLocation = baseLocationService.getById(baseContainerInfo.getLocationId());
            Boolean flag = false;
            if(baseContainerInfo.getBoxId().equals(wcsBaseOutTaskInfo.getBoxId())
                    && baseContainerInfo.getProductCode().equals(wcsBaseOutTaskInfo.getProductCode())
                    && baseContainerInfo.getProductNum().equals(wcsBaseOutTaskInfo.getProductNum())
                    && baseContainerInfo.getBatchNo().equals(lotno)
                    && baseContainerInfo.getInOutState() != InOutContainerEnums.WAIT_OUT.getValue()){
                flag = true;
            }
            if(!flag){
                continue;
            }
            // The lock quantity is the task's full productNum, which equals the row's stock
            // because the match required equal quantities.
            baseContainerInfo.setOnlockOutQuantity(wcsBaseOutTaskInfo.getProductNum());
            baseContainerInfo.setTaskId(wcsBaseOutTaskInfo.getId());
            baseContainerInfo.setLockState(1);
            baseContainerInfo.setInOutState(InOutContainerEnums.WAIT_OUT.getValue());
            baseContainerInfoService.updateById(baseContainerInfo);
            BaseGoods baseGoods = baseGoodsService.queryByGoodNo(baseContainerInfo.getProductCode());
            List<SysBatch> batches;
            // Same batch selection as in rangeOutTaskV2: the four listed goods numbers use the
            // "LTK" prefix, others the container's 8-character batch prefix.
            if (baseGoods.getGoodNo().equals("10001") ||
                    baseGoods.getGoodNo().equals("10002") ||
                    baseGoods.getGoodNo().equals("10003") ||
                    baseGoods.getGoodNo().equals("10004")) {
                batches = sysBatchService.list(
                        new LambdaQueryWrapper<SysBatch>()
                                .eq(SysBatch::getGoodId, baseGoods.getId())
                                .eq(SysBatch::getConsignorId, 108)
                                .likeRight(SysBatch::getBatchNo, "LTK"));
            }else {
                batches = sysBatchService.list(
                        new LambdaQueryWrapper<SysBatch>()
                                .eq(SysBatch::getGoodId, baseGoods.getId())
                                .eq(SysBatch::getConsignorId, 108)
                                .likeRight(SysBatch::getBatchNo, baseContainerInfo.getBatchNo().substring(0,8)));
            }
            if (org.apache.commons.collections4.CollectionUtils.isEmpty(batches)) {
                throw new RuntimeException("无批号信息");
            }
            StockLot stockLot = stockLotMapper.queryBoxIdAndGoodIdStock(
                    baseContainerInfo.getBoxId(),
                    baseGoods.getId(),
                    batches.get(0).getId()
            );
            // As in rangeOutTaskV2, the whole lot quantity is locked.
            stockLot.setOnlockOutQuantity(stockLot.getQuantity()); // 明确设置锁库存
            stockLotMapper.updateById(stockLot);
            Integer thisColumn = Integer.parseInt(baseLocation.getLocationColumn());
            Integer thisLayer = Integer.parseInt(baseLocation.getLocationLayer());
            wcsBaseOutTaskInfo.setFromRow(Integer.parseInt(baseLocation.getLocationRow()));

            wcsBaseOutTaskInfo.setFormColumn(thisColumn);

            wcsBaseOutTaskInfo.setFormLayer(thisLayer);

            wcsBaseOutTaskInfo.setSouce(baseLocation.getLocationCode());

            wcsBaseOutTaskInfo.setContainerId(baseContainerInfo.getId().toString());

            wcsBaseOutTaskInfo.setLotno(baseContainerInfo.getLotno());

            wcsBaseOutTaskInfo.setIsExecute(true);

            wcsBaseOutTaskInfo.setTargetAreaNo(baseLocation.getTunnel());

            updateById(wcsBaseOutTaskInfo);
            // Only the first matching row is bound, even when several rows of the pallet match.
            break;
        }

    }
    /**
     * Returns a stateful filter that passes only the first element seen for each key; a
     * ConcurrentHashMap lets it work in parallel streams, and a null key throws
     * NullPointerException because that map rejects null keys.
     */
    public static <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {
        Map<Object, Boolean> seen = new ConcurrentHashMap<>();
        return t -> seen.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;
    }

    /**
     * Reserves productNum of the container's product and lot on its pallet and marks it WAIT_OUT;
     * the campOn method gets null as its first argument and CYZ as the mode.
     */
    private void createAndCampOnContainer(BaseContainerInfo containerInfo,long productNum){
        DoContainerCampOnBo doContainerCampOnBo = new DoContainerCampOnBo();
        doContainerCampOnBo.setProductCode(containerInfo.getProductCode());
        doContainerCampOnBo.setBoxId(containerInfo.getBoxId());
        doContainerCampOnBo.setLotNo(containerInfo.getLotno());
        doContainerCampOnBo.setInOutState(InOutContainerEnums.WAIT_OUT.getValue());
        doContainerCampOnBo.setProductNum(productNum);
        baseContainerInfoService.doContainerCampOn(null,doContainerCampOnBo, ContainerCampOnEnum.CYZ);
    }

    /**
     * Completes a task by hand. A RETURN_WMS task only resends its report. Otherwise every
     * container row of the pallet has its own task finished, its quantities adjusted by order
     * type, and a flow record written, and all reports go to WMS in one callback. Any exception
     * inside the try marks the task RETURN_WMS, resets the pallet's location flag and empties the
     * source location before rethrowing. When buttonFlag is true the pallet's stock is then
     * cleared in both systems.
     */
    @Override
    @Transactional
    public AjaxResult forceDoneTaskV2(Integer id,boolean flag,boolean buttonFlag) {
        WcsBaseOutTaskInfo outTaskInfo = this.getById(id);
        try {
            // The null check sits inside the try but returns before anything is written, so the
            // catch block never sees a null task.
            if (outTaskInfo == null) {
                return AjaxResult.error("未查询到该任务" + id);
            }
            if (outTaskInfo.getStatus().equals(TaskOutStatus.PICKING_DONE.getValue()) || outTaskInfo.getStatus().equals(TaskOutStatus.DONE.getValue())) {
                return AjaxResult.error("该任务已完成");
            }
            // Every row of the pallet is set to location 1 once the task is known not to be done.
            baseContainerInfoService.update( new LambdaUpdateWrapper<BaseContainerInfo>()
                    .eq(BaseContainerInfo::getBoxId, outTaskInfo.getBoxId())
                    .set(BaseContainerInfo::getLocation, 1));
            // 已完成的都不让操作
            if (outTaskInfo.getStatus().equals(TaskOutStatus.PICKING_DONE.getValue()) ||
                    outTaskInfo.getStatus().equals(TaskOutStatus.DONE.getValue()) ||
                    outTaskInfo.getStatus().equals(TaskOutStatus.CANCEL.getValue()) ||
                    outTaskInfo.getStatus().equals(TaskOutStatus.WAIT_IN.getValue())){
                // A cancelled or WAIT_IN task is refused by throwing, so it goes through the catch
                // block below and is marked RETURN_WMS before the exception propagates.
                throw new RuntimeException("该任务已完成，或者已经取消");
            }
            // 状态为回传wms时，重新给wms回传信息
            if (TaskOutStatus.RETURN_WMS.getValue().equals(outTaskInfo.getStatus())) {
                // A task stuck in RETURN_WMS only resends its own report. Both outcomes of this
                // branch leave the method, so the container loop is never reached from here.
                WmsOutStorageReportBo wmsOutStorageReportBo = new WmsOutStorageReportBo();
                wmsOutStorageReportBo.setGoodNo(outTaskInfo.getProductCode());
                wmsOutStorageReportBo.setOrderNo(outTaskInfo.getUpperOrderNo());
                wmsOutStorageReportBo.setQuantity(BigDecimal.valueOf(outTaskInfo.getProductNum()));
                wmsOutStorageReportBo.setLineId(outTaskInfo.getUpperOrderLineId().toString());
                wmsOutStorageReportBo.setOutTaskId(outTaskInfo.getId().toString());
                wmsOutStorageReportBo.setBatchNo(outTaskInfo.getLotno());
                wmsOutStorageReportBo.setExpiredDate(outTaskInfo.getExpiredDate());
                wmsOutStorageReportBo.setProductionDate(outTaskInfo.getProductionDate());
                wmsOutStorageReportBo.setUpperContainerNo(outTaskInfo.getBoxId());
                // Sends a single report object here, whereas the normal path below sends a list.
                JSONObject jsonObject = unirestClient.doPost(WMSMethod.OUTCALLBACK.getPath(), JSON.toJSONString(wmsOutStorageReportBo));
                Object code = jsonObject.get("code");
                log.info("code ==> " + code);
                if (Integer.parseInt(code.toString()) != 200) {
                    // The reply's msg, or a default text, is followed by the whole reply and cut
                    // to 200 characters: a 250-character message keeps its first 200.
                    String msg = Optional.ofNullable(jsonObject.get("msg")).orElse("回传wms失败").toString() + " " +jsonObject ;
                    outTaskInfo.setRemark(msg.substring(0, Math.min(200, msg.length())));
                    outTaskInfo.setStatus(TaskOutStatus.RETURN_WMS.getValue());
                    this.updateById(outTaskInfo);
                    throw new RuntimeException("回传wms失败");
                } else {
                    if (WCSOrderOutType.KTDCK.getDesc().equals(outTaskInfo.getUpperOrderType())) {
                        outTaskInfo.setStatus(TaskOutStatus.PICKING_DONE.getValue());
                        ConveyorLineDrive activeCVDriver = StackerServer.getActiveCVDriverById(outTaskInfo.getCvConnectId());
                        if(activeCVDriver != null){
                            // The conveyor driver's status goes back to 0 only if it is currently
                            // 6; compareAndSet leaves any other value unchanged.
                            activeCVDriver.cvMoveTaskUtils.taskStatus.compareAndSet(6, 0);
                            activeCVDriver.cvMoveTaskUtils.outBarCode = null;
                        }
                    } else {
                        outTaskInfo.setStatus(TaskOutStatus.DONE.getValue());
                    }
                    // setRemark returns the entity, so the cleared remark and the new status are
                    // written in one update.
                    this.updateById(outTaskInfo.setRemark(""));
                    return AjaxResult.success("状态更新为：执行强制完成");
                }
            }
            // The source location is filled only after allocation, so an unallocated task stops
            // here.
            String souce = outTaskInfo.getSouce();

            if (StringUtils.isBlank(souce)) {
                throw new RuntimeException("该任务还未分配货位,无法强制完成");
            }
            // Every row of the pallet is fetched whatever its location flag, and rows of other
            // tasks on the same pallet are finished too.
            List<BaseContainerInfo> baseContainerInfoList = baseContainerInfoService.list(new LambdaQueryWrapper<BaseContainerInfo>()
                    .eq(BaseContainerInfo::getBoxId, outTaskInfo.getBoxId()));

            if (CollectionUtils.isEmpty(baseContainerInfoList)) {
                throw new RuntimeException("货位库存记录,无法强制完成");
            }
            // 回调列表
            List<WmsOutStorageReportBo> wmsOutStorageReportBoList = new ArrayList<>();
            // 修改的库存流水
            List<WcsBaseContainerInfoFlow> wcsBaseContainerInfoFlowList = new ArrayList<>();
            // Guards the location release so it runs only for the first processed row; i is
            // incremented only inside that branch.
            int i = 1;
            // 完成出库的任务列表
            List<WcsBaseOutTaskInfo> wcsBaseOutTaskInfoList = new ArrayList<>();
            // Read once; the picking user's nickname is recorded only when the principal is a
            // LoginUser.
            Authentication authentication = SecurityUtils.getAuthentication();

            for (BaseContainerInfo containerInfo : baseContainerInfoList) {
                // outTaskInfo is replaced by each row's own task. After the loop it holds the task
                // of the last row with a task, and the callback-failure branch, the final status
                // update and the catch block all work on that task. A row whose taskId matches no
                // task is skipped.
                WcsBaseOutTaskInfo rowTask = wcsBaseOutTaskInfoMapper.selectById(containerInfo.getTaskId());
                if (rowTask == null) {
                    continue;
                }
                outTaskInfo = rowTask;
                //出库更新人
                if (authentication != null && authentication.getPrincipal() instanceof LoginUser) {
                    LoginUser principal = (LoginUser) authentication.getPrincipal();
                    outTaskInfo.setPickUser(principal.getUser().getNickName());
                }
                // Status defaults to DONE, PDCK turns it into WAIT_IN, and HTCK below turns it
                // into PICKING_DONE.
                outTaskInfo.setStatus(TaskOutStatus.DONE.getValue());
                //校正的特殊逻辑
                if(WCSOrderOutType.PDCK.getDesc().equals(outTaskInfo.getUpperOrderType())){
                    outTaskInfo.setStatus(TaskOutStatus.WAIT_IN.getValue());
                }
                outTaskInfo.setPickTimeEnd(new Date());
                wcsBaseOutTaskInfoList.add(outTaskInfo);
                TaskLogAddBo taskLogAddBo = new TaskLogAddBo();
                BeanUtils.copyProperties(outTaskInfo, taskLogAddBo);
                EcsTaskLogServiceImpl.saveOutLog(taskLogAddBo);
                // YKCK and KTDCK subtract the task quantity from stock and lock: 100 in stock, 100
                // locked, task 40 leaves 60 and 60. HTCK only lowers the lock. SCLL turns the
                // whole lock into an outflow: 100 in stock, 30 locked leaves 70 and 0. Other types
                // keep both numbers.
                if (WCSOrderOutType.YKCK.getDesc().equals(outTaskInfo.getUpperOrderType()) || WCSOrderOutType.KTDCK.getDesc().equals(outTaskInfo.getUpperOrderType())) {
                    containerInfo.setProductNum(containerInfo.getProductNum() - outTaskInfo.getProductNum());
                    containerInfo.setOnlockOutQuantity(containerInfo.getOnlockOutQuantity() - outTaskInfo.getProductNum());
                } else if(WCSOrderOutType.HTCK.getDesc().equals(outTaskInfo.getUpperOrderType())) {
                    outTaskInfo.setPickTimeEnd(new Date());
                    outTaskInfo.setStatus(TaskOutStatus.PICKING_DONE.getValue());
                    containerInfo.setOnlockOutQuantity(containerInfo.getOnlockOutQuantity() - outTaskInfo.getProductNum());
                }else if (WCSOrderOutType.SCLL.getDesc().equals(outTaskInfo.getUpperOrderType())) {
                    // 领料出库完成的时候，解锁锁定并将预占库存数量转为实际库存
                    containerInfo.setProductNum(containerInfo.getProductNum() - containerInfo.getOnlockOutQuantity());
                    containerInfo.setOnlockOutQuantity(0L);
                    log.info("进行出库预占转实际库存：" + JSON.toJSONString(containerInfo));
                }
                // Location 1 marks the row as out of storage; the reservation paths only pick rows
                // with location 0.
                containerInfo.setLocation(1);
                containerInfo.setInOutState(InOutContainerEnums.OUT_FINISH.getValue());
                // 插入库存流水
                WcsBaseContainerInfoFlow wcsBaseContainerInfoFlow = new WcsBaseContainerInfoFlow();
                // The flow record copies the row after the adjustments, and clearing the id makes
                // saveBatch insert it as a new row.
                BeanUtils.copyProperties(containerInfo, wcsBaseContainerInfoFlow);
                wcsBaseContainerInfoFlow.setId(null);
                // A row left with no stock and no lock is deleted; otherwise it is updated. With
                // SCLL, 30 in stock and 30 locked gives 0 and 0, so the row is removed.
                if (containerInfo.getProductNum() == 0 && containerInfo.getOnlockOutQuantity() == 0) {
                    baseContainerInfoService.removeById(containerInfo.getId());
                    log.info("根据容器id删除库存----》" + containerInfo);
                    wcsBaseContainerInfoFlow.setFlowType("出库刪除库存id：" + containerInfo.getId());
                } else {
                    //更新库存
                    containerInfo.setUpdateTime(new Date());
                    baseContainerInfoService.updateById(containerInfo);
                    wcsBaseContainerInfoFlow.setFlowType("出库更新库存");
                }

                wcsBaseContainerInfoFlowList.add(wcsBaseContainerInfoFlow);
                if (i == 1) {
                    //获取货位
                    log.info("货位id----》" + containerInfo.getLocationId());
                    BaseLocation baseLocation = baseLocationService.getById(containerInfo.getLocationId());
                    log.info("释放库存----》" + baseLocation);
                    //同一个托盘仍在库内的库存数量
                    Long count = baseContainerInfoService.count(new LambdaQueryWrapper<BaseContainerInfo>().eq(BaseContainerInfo::getLocation, 0)
                            .eq(BaseContainerInfo::getBoxId, containerInfo.getBoxId()));
                    //更新货位状态为空
                    if (!baseLocation.getLocationStatus().equals(BaseLocationStatus.PROHIBIT.getValue()) && count<1) {
                        baseLocation.setLocationStatus(BaseLocationStatus.EMPTY.getValue());
                        baseLocation.setUpdateTime(new Date());
                        baseLocationService.updateById(baseLocation);
                    }

                    i++;
                }
                // One report per row, with the quantity taken from the task and batch and dates
                // taken from the row.
                WmsOutStorageReportBo wmsOutStorageReportBo = new WmsOutStorageReportBo();
                wmsOutStorageReportBo.setGoodNo(containerInfo.getProductCode());
                wmsOutStorageReportBo.setOrderNo(outTaskInfo.getUpperOrderNo());
                wmsOutStorageReportBo.setQuantity(BigDecimal.valueOf(outTaskInfo.getProductNum()));
                wmsOutStorageReportBo.setLineId(outTaskInfo.getUpperOrderLineId().toString());
                wmsOutStorageReportBo.setOutTaskId(outTaskInfo.getId().toString());
                wmsOutStorageReportBo.setBatchNo(containerInfo.getLotno());
                wmsOutStorageReportBo.setExpiredDate(containerInfo.getExpiredDate());
                wmsOutStorageReportBo.setProductionDate(containerInfo.getProductionDate());
                wmsOutStorageReportBo.setUpperContainerNo(outTaskInfo.getBoxId());

                wmsOutStorageReportBoList.add(wmsOutStorageReportBo);
            }
            // Tasks, container rows and flow records are written in batch only after the loop,
            // ahead of the WMS call.
            this.updateBatchById(wcsBaseOutTaskInfoList);
            baseContainerInfoService.updateBatchById(baseContainerInfoList);
            wcsBaseContainerInfoFlowService.saveBatch(wcsBaseContainerInfoFlowList);
            // Every row's report goes to WMS in one request.
            JSONObject jsonObject = unirestClient.doPost(WMSMethod.OUTCALLBACK.getPath(), JSON.toJSONString(wmsOutStorageReportBoList));
            Object code = jsonObject.get("code");
            log.info("code ==> " + code);
            // On failure the remark and RETURN_WMS status go onto outTaskInfo, the last row's
            // task, and the exception then passes through the catch block.
            if (Integer.parseInt(code.toString()) != 200) {
                String msg = Optional.ofNullable(jsonObject.get("msg")).orElse("回传wms失败").toString();
                outTaskInfo.setRemark(msg.substring(0, Math.min(200, msg.length())));
                outTaskInfo.setStatus(TaskOutStatus.RETURN_WMS.getValue());
                this.updateById(outTaskInfo);
                throw new RuntimeException("回传wms失败");
            }

            // The final status follows the last task's type: KTDCK becomes PICKING_DONE and resets
            // the conveyor driver, PDCK keeps WAIT_IN, and every other type is set to DONE.
            if (WCSOrderOutType.KTDCK.getDesc().equals(outTaskInfo.getUpperOrderType())) {
                outTaskInfo.setStatus(TaskOutStatus.PICKING_DONE.getValue());
                ConveyorLineDrive activeCVDriver = StackerServer.getActiveCVDriverById(outTaskInfo.getCvConnectId());
                if(activeCVDriver != null){
                    activeCVDriver.cvMoveTaskUtils.taskStatus.compareAndSet(6, 0);
                    activeCVDriver.cvMoveTaskUtils.outBarCode = null;
                }
            } else if (!WCSOrderOutType.PDCK.getDesc().equals(outTaskInfo.getUpperOrderType())) {
                outTaskInfo.setStatus(TaskOutStatus.DONE.getValue());
            }
            this.updateById(outTaskInfo);
        } catch (Exception e) {
            // Catch-block writes go to whichever task outTaskInfo last held, then the exception is
            // rethrown.
            outTaskInfo.setStatus(TaskOutStatus.RETURN_WMS.getValue());
            this.updateById(outTaskInfo);
            baseContainerInfoService.update( new LambdaUpdateWrapper<BaseContainerInfo>()
                    .eq(BaseContainerInfo::getBoxId, outTaskInfo.getBoxId())
                    .set(BaseContainerInfo::getLocation, 1));
            baseLocationService.update(new LambdaUpdateWrapper<BaseLocation>()
                    .eq(BaseLocation::getLocationCode, outTaskInfo.getSouce())
                    .set(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue()));
            throw e;
        }
        // 强制完成后，清除该托盘的WCS库存、WMS库存及虚拟仓数据
        if(buttonFlag){
            log.info("出库强制清除库存，开始执行托盘号：{}", outTaskInfo.getBoxId());
            if(outTaskInfo.getBoxId() == null){
                return AjaxResult.success("操作成功"); // 如果没托盘就直接跳过
            }
            // 1. 删除wcs库存数据
            List<BaseContainerInfo> baseContainerInfoList = baseContainerInfoMapper.selectList(new LambdaQueryWrapper<BaseContainerInfo>()
                    .eq(BaseContainerInfo::getBoxId,outTaskInfo.getBoxId()));
            if(!baseContainerInfoList.isEmpty()){
                for (BaseContainerInfo b : baseContainerInfoList){
                    baseContainerInfoMapper.deleteById(b);
                }
                log.error("出库强制清除WCS库存！{}", JSON.toJSONString(baseContainerInfoList));
                // WMS stock lots are looked up and deleted only when WCS rows existed for the
                // pallet.
                List<StockLot> stockLotList = stockLotMapper.queryBoxIdIsExistWMS(outTaskInfo.getBoxId());
                // 2. 删除wms库存数据
                if(CollectionUtils.isNotEmpty(stockLotList)){
                    List<Long> stockLotIdList = stockLotList.stream().map(StockLot::getId).collect(Collectors.toList());
                    stockLotMapper.deleteBatchIds(stockLotIdList);
                    log.error("出库强制清除WMS库存！{}", JSON.toJSONString(stockLotList));
                }

            }
            // 3. 删除虚拟仓数据
            int result = baseContainerInfoGroupMapper.delete(new LambdaQueryWrapper<BaseContainerInfoGroup>()
                            .eq(BaseContainerInfoGroup::getBoxId, outTaskInfo.getBoxId()));
            log.info("托盘号：{}，对应虚拟表信息已经删除，共：{} 条", outTaskInfo.getBoxId(), result);
        }
        return AjaxResult.success("操作成功");
    }

    @Override
    public AjaxResult forceDoneTask(Integer id) {
        // The older completion path has no transaction annotation and finds the stock row through
        // the task's source location instead of its pallet.
        WcsBaseOutTaskInfo taskInfo = this.getById(id);

        String souce = taskInfo.getSouce();

        if (StringUtils.isBlank(souce)) {
            return AjaxResult.error("该任务还未分配货位,无法强制完成4");
        }
        BaseLocation infoByLocation = baseLocationService.getInfoByLocation(souce);

        BaseContainerInfo infobyLocationId = baseContainerInfoService.getInfobyLocationId(infoByLocation.getId());

        if (infobyLocationId == null) {
            return AjaxResult.error("货位库存记录,无法强制完成");
        }
        // A task that takes the row's whole quantity deletes the row; otherwise the task quantity
        // is subtracted, so 100 in stock and a task of 40 leaves 60.
        if (taskInfo.getProductNum().equals(infobyLocationId.getProductNum())) {
            baseContainerInfoService.removeById(infobyLocationId.getId());
        } else {
            infobyLocationId.setProductNum(infobyLocationId.getProductNum() - taskInfo.getProductNum());
            baseContainerInfoService.updateById(infobyLocationId);
        }
        TaskLogAddBo taskLogAddBo = new TaskLogAddBo();
        BeanUtils.copyProperties(taskInfo, taskLogAddBo);
        EcsTaskLogServiceImpl.saveOutLog(taskLogAddBo);


        // Unlike forceDoneTaskV2, this report carries no task id or pallet number.
        WmsOutStorageReportBo wmsOutStorageReportBo = new WmsOutStorageReportBo();
        wmsOutStorageReportBo.setGoodNo(taskInfo.getProductCode());
        wmsOutStorageReportBo.setOrderNo(taskInfo.getUpperOrderNo());
        wmsOutStorageReportBo.setQuantity(BigDecimal.valueOf(taskInfo.getProductNum()));
        wmsOutStorageReportBo.setLineId(taskInfo.getUpperOrderLineId().toString());
        wmsOutStorageReportBo.setBatchNo(taskInfo.getLotno());
        wmsOutStorageReportBo.setExpiredDate(taskInfo.getExpiredDate());
        wmsOutStorageReportBo.setProductionDate(taskInfo.getProductionDate());
        JSONObject jsonObject = unirestClient.doPost(WMSMethod.OUTCALLBACK.getPath(), JSON.toJSONString(wmsOutStorageReportBo));
        Object code = jsonObject.get("code");
        log.info("code ==> " + code);
        // The status becomes DONE only on code 200; the stock change above is already written, and
        // this method does not undo it on failure.
        if (Integer.parseInt(code.toString()) == 200) {
            taskInfo.setStatus(TaskOutStatus.DONE.getValue());
            taskInfo.setUpdateTime(new Date());
            this.updateById(taskInfo);
            return AjaxResult.success("操作成功");
        } else {
            return AjaxResult.error("回传wms失败");
        }

    }

    @Override
    @Transactional
    public AjaxResult cancelTask(Integer id, Integer type) {
        // Statuses from QUEUED upward are refused; only lower ones can be cancelled.
        WcsBaseOutTaskInfo byId = this.getById(id);
        if (byId.getStatus() >= TaskOutStatus.QUEUED.getValue()) {
            return AjaxResult.error("任务不在队列或已开始执行,无法取消");
        }
        // 1. 解锁wms库存
        BaseContainer baseContainer = baseContainerService.queryContainerByCode(byId.getBoxId());
        if (ObjectUtils.isEmpty(baseContainer)) {
            throw new RuntimeException("该任务对应的容器不存在" + byId.getBoxId());
        } else {
            // Clears the output lock of every stock lot in the pallet's container; update returns
            // false when no row matched, and that throws, rolling back the whole cancellation.
            boolean updateWms = stockLotService.update(new LambdaUpdateWrapper<StockLot>()
                    .eq(StockLot::getContainerId, baseContainer.getId())
                    .set(StockLot::getOnlockOutQuantity, BigDecimal.ZERO));
            if (updateWms){
                log.info("出库任务-取消任务-已恢复wms库存"+ byId.getBoxId());
            } else {
                throw new RuntimeException("取消任务，更新wms库存失败"+byId.getBoxId());
            }
        }
        // 2. 解锁wcs库存
        boolean updateWcs = baseContainerInfoService.update(new LambdaUpdateWrapper<BaseContainerInfo>()
                .eq(BaseContainerInfo::getTaskId, byId.getId())
                .set(BaseContainerInfo::getLockState, 0)
                .set(BaseContainerInfo::getOnlockOutQuantity, BigDecimal.ZERO)
                .set(BaseContainerInfo::getInOutState, InOutContainerEnums.INS_STORE.getValue())
                .set(BaseContainerInfo::getTaskId, 0));
        if (updateWcs){
            log.info("出库任务-取消任务-已恢复wcs库存"+ byId.getBoxId());
        } else {
            throw new RuntimeException("取消任务，更新wcs库存失败"+byId.getBoxId());
        }
        byId.setStatus(TaskOutStatus.CANCEL.getValue());
        // The cancel type is kept in the remark as text.
        byId.setRemark(String.valueOf(type));
        this.updateById(byId);
        log.info("出库任务-取消任务-已更新出库任务"+ byId.getBoxId());
        return AjaxResult.success("取消成功");
    }

    @Override
    public AjaxResult modifyPriority(Long id, Long priority) {
        WcsBaseOutTaskInfo baseTaskInfo = this.getById(id);
        // The threshold comes from PlcTaskInfoStatus.QUEUED: a task whose status is at or below
        // that value gets the new priority, any other is refused.
        if (baseTaskInfo.getStatus() <= PlcTaskInfoStatus.QUEUED.getValue()) {
            baseTaskInfo.setPriority(priority);
            this.updateById(baseTaskInfo);
            return AjaxResult.success("修改成功");
        } else {
            return AjaxResult.error("该任务已执行，不可修改优先级");
        }
    }

    @Override
    public boolean isHaveTask(String tunnel) {
        // True when at least one task for the tunnel is in LOCATION status, the status
        // rangeOutTaskV2 gives newly allocated tasks.
        return this.list(new LambdaQueryWrapper<WcsBaseOutTaskInfo>().eq(WcsBaseOutTaskInfo::getTargetAreaNo, tunnel)
                .eq(WcsBaseOutTaskInfo::getStatus, TaskOutStatus.LOCATION.getValue())).size() > 0;
    }

    @Override
    public List<WcsBaseOutTaskInfo> selectByBaseContainerId(Long id) {
        // Every status except DONE counts, so CANCEL and PICKING_DONE tasks are returned too;
        // containerId is stored as text and compared with the numeric id.
        return this.list(new LambdaQueryWrapper<WcsBaseOutTaskInfo>().eq(WcsBaseOutTaskInfo::getContainerId, id)
                .ne(WcsBaseOutTaskInfo::getStatus, TaskOutStatus.DONE.getValue()));
    }

    /**
     * 查询出库任务
     * @param bo 出库查询参数
     * @return 结果
     */
    @Override
    public List<SelectOutboundTaskVo> selectOutboundTask(SelectShelfTaskBo bo) {
        // Delegates to the mapper's hand-written query through the inherited baseMapper.
        return baseMapper.selectOutboundTask(bo);
    }

    /**
     * 出库查询
     * @param outTaskQuery 出库查询参数
     * @return 结果
     */
    @Override
    public List<WcsBaseOutTaskInfo> queryOutTask(OutTaskQuery outTaskQuery) {
        // Same delegation for the combined outbound query.
        return baseMapper.queryOutTask(outTaskQuery);
    }
    /**
     * 重新推送
     * @param id 主键
     * @return 结果
     */
    @Override
    public AjaxResult retrySendTask(Long id) {
        // Puts a task back to LOCATION and its container back to WAIT_OUT regardless of the task's
        // current status; both rows must exist or an error result is returned.
        WcsBaseOutTaskInfo taskInfo = this.getById(id);
        if (taskInfo == null) {
            return AjaxResult.error("未查询到该任务");
        }
        // The stored containerId text is passed straight to getById as the key.
        BaseContainerInfo containerInfo = baseContainerInfoService.getById(taskInfo.getContainerId());
        if (containerInfo == null) {
            return AjaxResult.error("根据任务未查询到库存信息");
        }
        taskInfo.setStatus(TaskOutStatus.LOCATION.getValue());
        taskInfo.setUpdateTime(new Date());
        this.updateById(taskInfo);
        containerInfo.setInOutState(InOutContainerEnums.WAIT_OUT.getValue());
        containerInfo.setUpdateTime(new Date());
        baseContainerInfoService.updateById(containerInfo);
        return AjaxResult.success("操作成功");
    }

}
