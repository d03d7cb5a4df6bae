/*
 * Manages warehouse storage locations: listings and detail views, manual status changes, stacker
 * relocation between two locations, and the choice of empty locations for inbound tasks. A manual
 * status change enters at updateLocation, which picks a handler by the current status; every
 * handler ends in updateLocationStatus. That method writes either one location or its whole group,
 * sets the station lock flag and, when a station location becomes empty, removes its WMS and WCS
 * stock. moveLocation checks the source and destination, reserves the destination and sends the
 * move to the tunnel's stacker, restoring the destination if the send fails. Inbound assignment
 * goes from getLocationCodeByTwoBind and getLocationCodeByOneBind to getLocationCodeByEmpty and
 * then getLocationCode or getLocationCodeXin, trying same-product-and-lot neighbours, then outside
 * locations whose inside partner is empty, then inside locations.
 */
package com.melrelia.wcs.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.pagehelper.Page;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.core.domain.SwitchStatusEntity;
import com.melrelia.common.core.redis.RedisCache;
import com.melrelia.common.utils.StringUtils;
import com.melrelia.common.utils.bean.BeanUtils;
import com.melrelia.wcs.bo.BaseLocationAddBo;
import com.melrelia.wcs.bo.BaseLocationEditBo;
import com.melrelia.wcs.bo.BaseLocationQueryBo;
import com.melrelia.wcs.bo.BaseLocationUpdateBo;
import com.melrelia.wcs.bo.MoveLocationBo;
import com.melrelia.wcs.bo.MoveLocationResultBo;
import com.melrelia.wcs.domain.BaseArea;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.domain.BaseStation;
import com.melrelia.wcs.domain.EcsBcrScanningCodeLog;
import com.melrelia.wcs.domain.WcsBaseInTaskInfo;
import com.melrelia.wcs.domain.WcsBaseMoveTaskInfo;
import com.melrelia.wcs.enums.BaseLocationStatus;
import com.melrelia.wcs.enums.InLtkAreaEnum;
import com.melrelia.wcs.enums.InOutContainerEnums;
import com.melrelia.wcs.enums.LocationType;
import com.melrelia.wcs.enums.PLCTaskReturnEnum;
import com.melrelia.wcs.enums.PlcConnectIp;
import com.melrelia.wcs.enums.wcsBaseLocation.BigSmallFlagEnum;
import com.melrelia.wcs.enums.wcsBaseLocation.LocationRowEnum;
import com.melrelia.wcs.enums.wcsBaseLocation.LockFlagEnum;
import com.melrelia.wcs.enums.wcsBaseLocation.StationFlagEnum;
import com.melrelia.wcs.mapper.BaseContainerInfoMapper;
import com.melrelia.wcs.mapper.BaseWcsLocationMapper;
import com.melrelia.wcs.mapper.EcsStackerMapper;
import com.melrelia.wcs.service.IBaseContainerInfoService;
import com.melrelia.wcs.service.IBaseLocationService;
import com.melrelia.wcs.service.IBaseStationService;
import com.melrelia.wcs.service.IEcsPlcConnectService;
import com.melrelia.wcs.service.IWcsBaseInTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseMoveTaskInfoService;
import com.melrelia.wcs.stacker.action.StackerAction;
import com.melrelia.wcs.stacker.bean.plcpacker.srm.PLCMoveTaskUtils;
import com.melrelia.wcs.stacker.server.StackerDriver;
import com.melrelia.wcs.stacker.server.StackerServer;
import com.melrelia.wcs.vo.BaseLocationMapVo;
import com.melrelia.wcs.vo.BaseLocationMapVoV2;
import com.melrelia.wcs.vo.BaseLocationVo;
import com.melrelia.wcs.vo.InfoVo;
import com.melrelia.wcs.vo.InterfaceVo;
import com.melrelia.wcs.vo.LocationAndContainerInfoVo;
import com.melrelia.wms.domain.BaseContainer;
import com.melrelia.wms.domain.BaseGoods;
import com.melrelia.wms.domain.StockLot;
import com.melrelia.wms.enums.ContainerStausEnum;
import com.melrelia.wms.mapper.StockLotMapper;
import com.melrelia.wms.service.IBaseContainerService;
import com.melrelia.wms.service.IBaseGoodsService;
import com.melrelia.wms.service.IStockLotService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 地点Service业务层处理
 */
@Service("wcsLocationService")
public class BaseLocationServiceImpl extends ServiceImpl<BaseWcsLocationMapper, BaseLocation> implements IBaseLocationService {
    private static final Logger log = LoggerFactory.getLogger(BaseLocationServiceImpl.class);
    /**
     * Mapper for the custom location queries used here (detail map, pairing, same-product
     * searches, free-location lists); plain CRUD and some other custom selects go through the
     * inherited baseMapper instead.
     */
    @Resource
    @Lazy
    private BaseWcsLocationMapper baseWcsLocationMapper;

    @Resource
    private BaseContainerInfoMapper baseContainerInfoMapper;

    /**
     * Scan-log service that getDeliverableList asks for the box id last recorded at each location.
     */
    @Resource
    private EcsBcrScanningCodeLogServiceImpl ecsBcrScanningCodeLogServicel;

    @Resource
    private EcsStackerMapper ecsStackerMapper;

    /**
     * Resolves a tunnel to its PLC connection; moveLocation takes the IP from it to find the
     * started stacker driver.
     */
    @Resource
    private IEcsPlcConnectService ecsPlcConnectService;

    @Resource
    private RedisCache redisCache;



    @Autowired
    private IBaseContainerService baseContainerService;

    @Autowired
    private IBaseContainerInfoService baseContainerInfoService;


    @Autowired
    private IWcsBaseInTaskInfoService wcsBaseInTaskInfoService;


    @Autowired
    private IBaseGoodsService baseGoodsService;


    @Autowired
    private IStockLotService stockLotService;

    @Autowired
    private StockLotMapper stockLotMapper;

    @Autowired
    private IWcsBaseMoveTaskInfoService baseMoveTaskInfoService;


    /**
     * Location service bean used by getOtherLocation, moveLocation and the list form of
     * updateLocationStatus for their reads and writes, in place of this instance's inherited
     * methods.
     */
    @Autowired
    private IBaseLocationService baseLocationService;



    @Autowired
    private IBaseStationService baseStationService;

    /**
     * Task code and the two trigger messages that moveLocation passes to
     * PLCMoveTaskUtils.moveBefore for the source and destination of a single (non-group) move.
     */
    private static final String TASK_CODE = "AAA";
    private static final String SOURCE_TRIGGER_MSG = "移位起始位触发";
    private static final String DEST_TRIGGER_MSG = "移位目标位触发";

    /**
     * 查询地点表
     *
     * @param id 主键
     * @return 地点表
     */
    @Override
    public Result<BaseLocationVo> queryById(Long id) {
        // Reads by primary key and converts to the view object; a missing id yields whatever the
        // bean conversion makes of a null row, wrapped in an ok result.
        BaseLocation db = baseMapper.selectById(id);
        BaseLocationVo vo = BeanUtil.toBean(db, BaseLocationVo.class);
        return Result.ok().data(vo);
    }

    /**
     * 查询地点表列表
     *
     * @param bo 地点表
     * @return
     */
    @Override
    public List<BaseLocationVo> queryList(BaseLocationQueryBo bo) {

        // Each filter is added only when its query field is non-null, so an empty query object
        // lists every location; the name filter is a LIKE match and results come newest first.
        LambdaQueryWrapper<BaseLocation> lqw = Wrappers.lambdaQuery();
        lqw.like(bo.getLocationName() != null, BaseLocation::getLocationName, bo.getLocationName());
        lqw.eq(bo.getLocationStatus() != null, BaseLocation::getLocationStatus, bo.getLocationStatus());
        lqw.eq(bo.getLocationAreaNo() != null, BaseLocation::getLocationAreaNo, bo.getLocationAreaNo());
        lqw.eq(bo.getLocationType() != null, BaseLocation::getLocationType, bo.getLocationType());
        lqw.eq(bo.getTunnel() != null, BaseLocation::getTunnel, bo.getTunnel());
        lqw.eq(bo.getLocationLayer() != null, BaseLocation::getLocationLayer, bo.getLocationLayer());
        lqw.orderByDesc(BaseLocation::getCreateTime);


        // When PageHelper paging was started by the caller, list returns a Page, and entity2Vo
        // keeps its pagination totals on the converted list.
        List<BaseLocationVo> voList = entity2Vo(list(lqw));

        return voList;
    }

    /**
     * 查询地点表列表
     *
     * @param bo 地点表
     * @return
     */
    @Override
    public List<LocationAndContainerInfoVo> queryLocationAndInfo(BaseLocationQueryBo bo) {

        // Same filters and order as queryList; each resulting location then gets its own
        // container-info lookup.
        LambdaQueryWrapper<BaseLocation> lqw = Wrappers.lambdaQuery();
        lqw.like(bo.getLocationName() != null, BaseLocation::getLocationName, bo.getLocationName());
        lqw.eq(bo.getLocationStatus() != null, BaseLocation::getLocationStatus, bo.getLocationStatus());
        lqw.eq(bo.getLocationAreaNo() != null, BaseLocation::getLocationAreaNo, bo.getLocationAreaNo());
        lqw.eq(bo.getLocationType() != null, BaseLocation::getLocationType, bo.getLocationType());
        lqw.eq(bo.getTunnel() != null, BaseLocation::getTunnel, bo.getTunnel());
        lqw.eq(bo.getLocationLayer() != null, BaseLocation::getLocationLayer, bo.getLocationLayer());
        lqw.orderByDesc(BaseLocation::getCreateTime);
        List<BaseLocationVo> voList = entity2Vo(list(lqw));

        // One getInfobyLocationId query per location, so the cost grows with the number of
        // matches; a location without container info gets a null container.
        List<LocationAndContainerInfoVo> infoVoList =  voList.stream().map(baseLocationVo -> {

            LocationAndContainerInfoVo vo = new LocationAndContainerInfoVo();

            BaseContainerInfo baseContainerInfo =   baseContainerInfoService.getInfobyLocationId(baseLocationVo.getId());

            BeanUtils.copyProperties(baseLocationVo, vo);

            vo.setBaseContainerInfo(baseContainerInfo != null ? baseContainerInfo : null);


            return vo;
        }).collect(Collectors.toList());
        return infoVoList;
    }

    @Override
    public Map<String, Map<String, List<BaseLocationVo>>> info(BaseLocationQueryBo bo) {
        // Groups the detail rows into layer, then column, then the list of locations in that cell.
        List<BaseLocationVo> list = baseWcsLocationMapper.getInfo(bo);
        // Sorting by row before grouping makes each innermost list come out in row order, because
        // groupingBy keeps encounter order. Row values are strings, so the order is lexical, e.g.
        // "01" before "02".
        Map<String, Map<String, List<BaseLocationVo>>> listMap = list.stream()
                .sorted(Comparator.comparing(BaseLocation::getLocationRow))
                .collect(Collectors.groupingBy(
                        BaseLocation::getLocationLayer,
                        Collectors.groupingBy(BaseLocation::getLocationColumn)
                ));
        return listMap;
    }

    @Override
    public InfoVo infoById(Long id) {
        // Builds the detail view from the location, then, only when a container info is bound to
        // the location, adds the box id, its state, the goods data for its product code and the
        // container's extend1.
        BaseLocationVo baseLocationVo = queryById(id).getData();
        InfoVo vo = new InfoVo();
        BeanUtils.copyProperties(baseLocationVo, vo);
        vo.setLocationId(baseLocationVo.getId());
        BaseContainerInfo baseContainerInfo = baseContainerInfoService.getInfobyLocationId(baseLocationVo.getId());
        if (baseContainerInfo!=null) {
            BaseGoods baseGoods = baseGoodsService.queryByGoodNo(baseContainerInfo.getProductCode());
            vo.setContainerCode(baseContainerInfo.getBoxId());
            vo.setState(baseContainerInfo.getState());
            BaseContainer baseContainer = baseContainerService.queryBaseContainerByCode(baseContainerInfo.getBoxId()).getData();
            BeanUtils.copyProperties(baseGoods, vo);
            vo.setExtend1(baseContainer != null?baseContainer.getExtend1():null);

            // Counts container infos with the same specification, colour and tunnel as this one's.
            Long tongCount = baseContainerInfoService.count(
                    new LambdaQueryWrapper<BaseContainerInfo>()
                            .eq(BaseContainerInfo::getSpecifications, baseContainerInfo.getSpecifications())
                            .eq(BaseContainerInfo::getColor, baseContainerInfo.getColor())
                            .eq(BaseContainerInfo::getTunnel, baseContainerInfo.getTunnel())

            );
            // The count includes this location's own container info, so one is subtracted;
            // example: 4 matching rows give a tongCount of 3.
            vo.setTongCount(tongCount-1);
        }
        return vo;
    }

    /**
     * DO转VO
     */
    private List<BaseLocationVo> entity2Vo(Collection<BaseLocation> collection) {
        // Converts each entity to a view object; the result is first a plain list and is swapped
        // for a Page only in the branch below.
        Object o = collection.stream().map(any -> BeanUtil.toBean(any, BaseLocationVo.class)).collect(Collectors.toList());
        // A PageHelper Page carries total and page numbers; they are copied onto a new Page so
        // callers that read paging info from the returned list still find it after conversion.
        if (collection instanceof Page) {
            Page<BaseLocation> page = (Page<BaseLocation>) collection;
            Page<BaseLocationVo> pageVo = new Page<>();
            BeanUtil.copyProperties(page, pageVo);
            pageVo.addAll((Collection<? extends BaseLocationVo>) o);
            o = pageVo;
        }
        return (List<BaseLocationVo>) o;
    }

    /**
     * 新增地点表
     *
     * @param bo 地点表
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> insertByAddBo(BaseLocationAddBo bo) {
        // Copies the add request onto a new entity and saves it; the returned result does not
        // carry the save outcome.
        BaseLocation add = BeanUtil.toBean(bo, BaseLocation.class);
        save(add);
        return Result.ok();
    }

    /**
     * 修改地点表
     *
     * @param bo 地点表
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> updateByEditBo(BaseLocationEditBo bo) {
        // An unknown id is reported as an error result rather than an exception, so nothing is
        // written.
        BaseLocation one = getById(bo.getId());
        if (one == null) {
            return Result.err().msg("不存在");
        }
        BaseLocation update = BeanUtil.toBean(bo, BaseLocation.class);
        // lockFlag is a primitive and always written, so a missing one keeps the stored flag.
        if (bo.getLockFlag() == null) {
            update.setLockFlag(one.getLockFlag());
        }
        updateById(update);
        return Result.ok();
    }

    /**
     * 修改货位状态
     *
     * @param bo
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> updateLocation(BaseLocationUpdateBo bo) {
        // Entry point for a manual status change. It rejects unknown locations, returns early when
        // the status does not change, then dispatches on the current status; handlers throw
        // RuntimeException on a refused transition, which rolls back this transaction.
        BaseLocation inDb = getById(bo.getId());
        if (ObjectUtils.isEmpty(inDb)) {
            return Result.err().msg("该货位不存在，无法修改");
        }
        // A request with the same status as stored returns ok with a message and writes nothing.
        if (inDb.getLocationStatus() == bo.getLocationStatus()) {
            return Result.ok().msg("与货位原状态一致，不需要修改");
        }

        // 获取货位关联的容器信息和另一个货位信息
        BaseContainerInfo baseContainerInfo = getBaseContainerInfo(inDb.getLocationCode());
        // The partner is the location in the other row at the same tunnel, column and layer; it is
        // null when the location has no partner, and handlers that read its status then depend on
        // it being present.
        BaseLocation otherLocation = getOtherLocation(inDb);

        // 根据货位状态的不同，调用对应的处理方法
        switch (inDb.getLocationStatus()) {
            case 0:
                return handleEmptyStatus(inDb, bo, otherLocation);
            case 1:
                return handleProhibitStatus(inDb, bo, baseContainerInfo, otherLocation);
            case 2:
                return handleRealStatus(inDb, bo, baseContainerInfo, otherLocation);
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return handleSpecialStatus(inDb, bo, baseContainerInfo, otherLocation);
            // Any stored status outside 0 to 8 cannot be changed here.
            default:
                throw new RuntimeException("未知货位状态，无法修改");
        }
    }

    // 根据货位编码获取货位关联的容器信息
    private BaseContainerInfo getBaseContainerInfo(String locationCode) {
        // Takes the most recently updated container info whose end position is this location code,
        // or null when none points here.
        return baseContainerInfoService.getOne(new LambdaQueryWrapper<BaseContainerInfo>()
                .eq(BaseContainerInfo::getEndPosition, locationCode)
                .orderByDesc(BaseContainerInfo::getUpdateTime)
                .last("limit 1"));
    }

    // 根据货位信息获取另一个货位信息
    private BaseLocation getOtherLocation(BaseLocation inDb) {
        // Same tunnel, column and layer but a different row gives the other location of the pair;
        // with several matches only the first is used.
        return baseLocationService.getOne(new LambdaQueryWrapper<BaseLocation>()
                .eq(BaseLocation::getTunnel, inDb.getTunnel())
                .eq(BaseLocation::getLocationColumn, inDb.getLocationColumn())
                .eq(BaseLocation::getLocationLayer, inDb.getLocationLayer())
                .ne(BaseLocation::getLocationRow, inDb.getLocationRow())
                .last("limit 1"));
    }

    // 处理货位状态为空闲的情况
    private Result<Boolean> handleEmptyStatus(BaseLocation inDb, BaseLocationUpdateBo bo, BaseLocation otherLocation) {
        // From status 0 only a change to 1 is allowed; a change to 2 is refused because no stock
        // record would exist for it, and every other target is refused.
        switch (bo.getLocationStatus()) {
            case 1:
                // 检查货位是否被预约，如果被预约或没有另一侧货位则无法修改状态
                if (!ObjectUtils.isEmpty(otherLocation)) {
                    // An inside location may not be prohibited while its partner holds an
                    // appointment or move appointment, since that reservation still needs access
                    // through the pair.
                    if (inDb.getLocationRow().equals(LocationRowEnum.INSIDE.getValue())) {
                        if (BaseLocationStatus.APPOINTMENT.getValue() == otherLocation.getLocationStatus() ||
                                BaseLocationStatus.MOVEAPPOINT.getValue() == otherLocation.getLocationStatus()) {
                            throw new RuntimeException("该货位的内侧货位被预约，无法修改货位状态" + inDb.getLocationCode());
                        }
                    }
                    // A partner marked SOURCE blocks the change for either row.
                    if (BaseLocationStatus.SOURCE.getValue() == otherLocation.getLocationStatus()) {
                        throw new RuntimeException("该货位的内侧货位被预约，无法修改货位状态" + inDb.getLocationCode());
                    }
                    // 更新货位状态为禁止状态
                    return updateLocationStatus(inDb, bo.getLocationStatus(), inDb.getLocationRow().equals(LocationRowEnum.INSIDE.getValue()));
                }
                // Reached only when no partner location exists; the change is refused.
                throw new RuntimeException("该货位的内侧货位被预约，无法修改货位状态" + inDb.getLocationCode());
            case 2:
                throw new RuntimeException("无法生成库存信息，无法修改货位状态" + inDb.getLocationCode());
            default:
                throw new RuntimeException("无效的状态转换");
        }
    }

    // 处理货位状态为禁止的情况
    private Result<Boolean> handleProhibitStatus(BaseLocation inDb, BaseLocationUpdateBo bo, BaseContainerInfo baseContainerInfo, BaseLocation otherLocation) {
        // From status 1 the allowed targets are 0 and 2.
        switch (bo.getLocationStatus()) {
            case 0:
                // Stock blocks the return to 0 only for locations with stationFlag 0; a station
                // location with stock may go to 0, and updateLocationStatus then removes that
                // stock.
                if (ObjectUtils.isNotEmpty(baseContainerInfo)) {
                    if(inDb.getStationFlag() == 0) {
                        throw new RuntimeException("该货位有库存，无法修改货位状态" + inDb.getLocationCode());
                    }
                }
                // An outside location cannot be reopened while its partner is still prohibited.
                if (inDb.getLocationRow().equals(LocationRowEnum.OUTSIDE.getValue()) &&
                        otherLocation.getLocationStatus() == BaseLocationStatus.PROHIBIT.getValue()) {
                    throw new RuntimeException("该货位外侧货位为禁止状态，无法修改货位状态" + inDb.getLocationCode());
                }

                // 更新货位状态为空闲状态
                return updateLocationStatus(inDb, bo.getLocationStatus(), false);
            case 2:

                // The same partner check applies when going to 2, and 2 additionally requires a
                // container info at this location.
                if (inDb.getLocationRow().equals(LocationRowEnum.OUTSIDE.getValue()) &&
                        otherLocation.getLocationStatus() == BaseLocationStatus.PROHIBIT.getValue()) {
                    throw new RuntimeException("该货位外侧货位为禁止状态，无法修改货位状态" + inDb.getLocationCode());
                }

                if (ObjectUtils.isEmpty(baseContainerInfo)) {
                    throw new RuntimeException("该货位无库存，无法修改货位状态" + inDb.getLocationCode());
                }
                // 更新货位状态为实体货位状态
                return updateLocationStatus(inDb, bo.getLocationStatus(), false);
            default:
                throw new RuntimeException("无效的状态转换");
        }
    }

    // 处理货位状态为实体货位的情况
    private Result<Boolean> handleRealStatus(BaseLocation inDb, BaseLocationUpdateBo bo, BaseContainerInfo baseContainerInfo, BaseLocation otherLocation) {
        // From status 2 the allowed targets are 0 and 1.
        switch (bo.getLocationStatus()) {
            case 0:
                // 更新货位状态为空闲状态
                if (ObjectUtils.isNotEmpty(baseContainerInfo)) {
                    // For non-station locations the stock is cleared here in three steps:
                    // container set to FREE, WMS stock lots removed by box id, WCS container info
                    // deleted; a failed step throws so the transaction rolls back.
                    if(inDb.getStationFlag() == 0) {
                        boolean updateContainer = baseContainerService.update(new LambdaUpdateWrapper<BaseContainer>()
                                .eq(BaseContainer::getContainerCode, baseContainerInfo.getBoxId())
                                .set(BaseContainer::getStatus, ContainerStausEnum.FREE.getValue()));
                        if (!updateContainer) {
                            throw new RuntimeException("清除容器信息失败");
                        }
                        log.info("已修改容器{}为空闲", baseContainerInfo.getBoxId());
                        // Station locations skip this block; for them updateLocationStatus clears
                        // stock through removeContainerInfo when the new status is empty.
                        stockLotMapper.removeByContainer(baseContainerInfo.getBoxId());
                        log.info("已清除WMS库存", baseContainerInfo.getBoxId());
                        boolean updateWcs = baseContainerInfoService.removeById(baseContainerInfo.getId());
                        if (!updateWcs) {
                            throw new RuntimeException("清除WCS库存失败");
                        }
                        log.info("已清除WCS库存", baseContainerInfo.getBoxId());
                    }
                }
                // Only this location changes, never its group, when going to 0.
                return updateLocationStatus(inDb, bo.getLocationStatus(), false);
            case 1:
                // 检查货位是否被预约，如果被预约则无法修改状态
                if (inDb.getLocationRow().equals(LocationRowEnum.INSIDE.getValue())) {
                    // Same rule as from status 0: an inside location cannot be prohibited while
                    // its partner is reserved.
                    if (otherLocation.getLocationStatus() == BaseLocationStatus.APPOINTMENT.getValue() ||
                            otherLocation.getLocationStatus() == BaseLocationStatus.MOVEAPPOINT.getValue()) {
                        throw new RuntimeException("该货位的内侧货位被预约，无法修改货位状态" + inDb.getLocationCode());
                    }
                }
                // An inside location prohibits its whole group; an outside one changes only
                // itself.
                return updateLocationStatus(inDb, bo.getLocationStatus(), inDb.getLocationRow().equals(LocationRowEnum.INSIDE.getValue()));
            default:
                throw new RuntimeException("无效的状态转换");
        }
    }

    // 处理货位状态为其他状态的情况
    private Result<Boolean> handleSpecialStatus(BaseLocation inDb, BaseLocationUpdateBo bo, BaseContainerInfo baseContainerInfo, BaseLocation otherLocation) {
        // Statuses 3 to 8 share one handler allowing targets 0, 1 and 2.
        switch (bo.getLocationStatus()) {
            case 0:
                // Going to 0 is refused while a non-station location still has stock; unlike
                // handleRealStatus, nothing is cleared here.
                if (ObjectUtils.isNotEmpty(baseContainerInfo)) {
                    if(inDb.getStationFlag() == 0) {
                        throw new RuntimeException("该货位有库存，无法修改货位状态" + inDb.getLocationCode());
                    }
                }
                // 更新货位状态为空闲状态
                return updateLocationStatus(inDb, bo.getLocationStatus(), false);
            case 1:
                // 检查货位是否被预约，如果被预约则无法修改状态
                if (inDb.getLocationRow().equals(LocationRowEnum.INSIDE.getValue())) {
                    // An inside location cannot be prohibited while its partner holds an
                    // appointment or move appointment.
                    if (otherLocation.getLocationStatus() == BaseLocationStatus.APPOINTMENT.getValue() ||
                            otherLocation.getLocationStatus() == BaseLocationStatus.MOVEAPPOINT.getValue()) {
                        throw new RuntimeException("该货位的内侧货位被预约，无法修改货位状态" + inDb.getLocationCode());
                    }
                }
                return updateLocationStatus(inDb, bo.getLocationStatus(), inDb.getLocationRow().equals(LocationRowEnum.INSIDE.getValue()));
            // Going to 2 requires container info at the location.
            case 2:
                if (ObjectUtils.isEmpty(baseContainerInfo)) {
                    throw new RuntimeException("该货位无库存，无法修改货位状态" + inDb.getLocationCode());
                }
                // 更新货位状态为实体货位状态
                return updateLocationStatus(inDb, bo.getLocationStatus(), false);
            default:
                throw new RuntimeException("无效的状态转换");
        }
    }

    // 更新货位状态的通用方法
    private Result<Boolean> updateLocationStatus(BaseLocation inDb, int newStatus, boolean isInside) {
        // Writes the new status, then for locations with stationFlag 1 also sets the station lock
        // flag and, when the status is empty, removes the stock of the written locations. Any
        // failed step throws, rolling back the caller's transaction.
        boolean update = true;
        // isInside selects a write to every location sharing this group code instead of only this
        // location code.
        if(isInside){
            update = updateLocationStatusForGroup(inDb.getGroupCode(), newStatus);
        } else {
            update = updateLocationStatusForSingleLocation(inDb.getLocationCode(), newStatus);
        }
        if (!update) {
            throw new RuntimeException("货位状态更新失败"+ inDb.getLocationCode());
        }
        // Station lock update: a status with no mapped lock flag leaves the station as is and
        // counts as success.
        if(inDb.getStationFlag() == 1) {
            update &= updateStationLockFlag(inDb, newStatus);
            if(!update) {
                throw new RuntimeException("货位状态更新失败"+ inDb.getLocationCode());
            }
            // Stock removal uses the same scope as the status write: the whole group when
            // isInside, else this location only.
            if(newStatus == BaseLocationStatus.EMPTY.getValue()){
                update &= removeContainerInfo(inDb, isInside);
            }
        }
        if (!update) {
            throw new RuntimeException("货位状态更新失败"+ inDb.getLocationCode());
        }
        return Result.ok().msg("修改成功");
    }

    // 更新货位组的状态
    private boolean updateLocationStatusForGroup(String groupCode, int newStatus) {
        // Loads every location in the group, sets the status on each and writes them back by id;
        // an empty group gives an empty batch.
        List<BaseLocation> baseLocationList = list(new LambdaQueryWrapper<BaseLocation>().eq(BaseLocation::getGroupCode, groupCode));
        baseLocationList.forEach(baseLocation -> baseLocation.setLocationStatus(newStatus));
        return updateBatchById(baseLocationList);
    }

    // 更新单个货位的状态
    private boolean updateLocationStatusForSingleLocation(String locationCode, int newStatus) {
        // Updates by location code, so every row with that code gets the status.
        return update(new LambdaUpdateWrapper<BaseLocation>()
                .eq(BaseLocation::getLocationCode, locationCode)
                .set(BaseLocation::getLocationStatus, newStatus));
    }

    // 检查货位的站点标志位并调用更新站点锁定标志的方法
    private boolean updateStationLockFlag(BaseLocation inDb, int newStatus) {
        // Starts as success so that statuses with no lock-flag mapping report success without
        // touching the station.
        boolean update =  true;
        // Example: a new status of EMPTY gives FORBID, so the station at this location code
        // becomes forbidden.
        LockFlagEnum lockFlag = getLockFlagByStatus(newStatus);
        if (lockFlag != null) {
            update = baseStationService.update(new LambdaUpdateWrapper<BaseStation>()
                    .eq(BaseStation::getLocationCode, inDb.getLocationCode())
                    .set(BaseStation::getLockFlag, lockFlag.getValue()));
        }
        return update;
    }

    // 根据货位状态获取站点锁定标志
    private LockFlagEnum getLockFlagByStatus(int newStatus) {
        // Maps EMPTY to FORBID, REAL and PROHIBIT to NORMAL, and any other status to null, meaning
        // no station change.
        if (newStatus == BaseLocationStatus.EMPTY.getValue()) {
            return LockFlagEnum.FORBID;
        } else if (newStatus == BaseLocationStatus.REAL.getValue() || newStatus == BaseLocationStatus.PROHIBIT.getValue()) {
            return LockFlagEnum.NORMAL;
        } else {
            return null;
        }
    }

    /**
     * Removes the stock held at the given location, or at every location of its group, in three
     * steps: the containers are set FREE, their stock lots are removed, then the container infos
     * at those positions are deleted.
     */
    private boolean removeContainerInfo(BaseLocation inDb, boolean isInside) {
        List<String> locationCodeList = new ArrayList<>();
        if(isInside) {
            // Group scope collects every location code sharing the group code; single scope uses
            // only this location's code.
            locationCodeList = list(new LambdaQueryWrapper<BaseLocation>().eq(BaseLocation::getGroupCode, inDb.getGroupCode())).stream().map(BaseLocation::getLocationCode).collect(Collectors.toList());
        } else {
            locationCodeList.add(inDb.getLocationCode());
        }
        // Container infos are matched by end position against the collected codes; with none
        // found, nothing is removed and the result stays true.
        List<BaseContainerInfo> baseContainerInfoList = baseContainerInfoService.list(new LambdaQueryWrapper<BaseContainerInfo>().in(BaseContainerInfo::getEndPosition, locationCodeList));
        boolean update = true;
        if(CollectionUtils.isNotEmpty(baseContainerInfoList)) {
            List<String> boxIdList = baseContainerInfoList.stream().map(BaseContainerInfo::getBoxId).collect(Collectors.toList());
            // Containers are found by the box ids of those infos and reset to FREE in one batch.
            List<BaseContainer> baseContainerList = baseContainerService.list(new LambdaQueryWrapper<BaseContainer>().in(BaseContainer::getContainerCode, boxIdList));
            baseContainerList.stream().forEach(baseContainer -> baseContainer.setStatus(ContainerStausEnum.FREE.getValue()));
            update = baseContainerService.updateBatchById(baseContainerList);
            List<Long> containerIdList = baseContainerList.stream().map(BaseContainer::getId).collect(Collectors.toList());
            // Stock lots are found through the ids of the containers just loaded, not through the
            // box ids.
            List<Long> idList = stockLotService.list(new LambdaQueryWrapper<StockLot>().in(StockLot::getContainerId, containerIdList)).stream().map(StockLot::getId).collect(Collectors.toList());
            update = stockLotService.removeByIds(idList);
            // Each step reassigns update, so the value returned reports the final container-info
            // removal.
            update = baseContainerInfoService.remove(new LambdaQueryWrapper<BaseContainerInfo>().in(BaseContainerInfo::getEndPosition, locationCodeList));
        }
        return update;
    }


    @Override
    public List<BaseLocation> queryExcessiveLocation(String range, Integer bigSmall, Integer num) {
        // Only num 1 or 2 is searched; the mapper's list is returned only when its size equals
        // num, so for example num 2 with one location found gives an empty list, as does any other
        // num.
        if (num == 2) {
            // 2货
            List<BaseLocation> baseLocationList = baseWcsLocationMapper.queryExcessiveLocationGroup(range ,bigSmall, num);
            if (baseLocationList.size() == num) {
                return baseLocationList;
            }
        } else if (num == 1) {
            List<BaseLocation> baseLocationList = baseWcsLocationMapper.queryExcessiveLocationGroup(range ,bigSmall, num);
            if (baseLocationList.size() == num) {
                return baseLocationList;
            }
        }

        return new ArrayList<>();
    }

    /**
     * WMS移位
     *
     * @param bo 移位的起始点和结束位
     * @return
     */
    @Override
    public Result<Boolean> moveLocation(MoveLocationBo bo) {
        // Flow: validate source and destination (and their group partners for a group move), pick
        // the highest-row pair, check the pallet size, reserve the destinations, send the move to
        // the PLC, and on success send one move per source/destination pair.
        log.info("移位接收到参数：{}", JSON.toJSONString(bo));
        // 获取起始点和结束位的Location信息
        String souceLocationCode = bo.getSouceLocationCode();
        String destLocationCode = bo.getDestLocationCode();
        List<BaseLocation> souceLocationList = new ArrayList<>();
        List<BaseLocation> destLocationList = new ArrayList<>();
        List<BaseContainerInfo> baseContainerInfoList = new ArrayList<>();
        // 检查起始点和结束位
        MoveLocationResultBo moveLocationResultBo = checkSourceAndDestination(souceLocationCode, destLocationCode, souceLocationList, destLocationList, baseContainerInfoList);
        // For a group move the other location of the source group and of the destination group are
        // found by group code, excluding the given codes, and validated the same way, adding one
        // more entry to each list.
        if(bo.getIsGroup() == 1) {
            // getOne returns null when a group has no other location, and the call below then
            // fails.
            BaseLocation souceLocation = baseLocationService.getOne(new LambdaQueryWrapper<BaseLocation>()
                    .eq(BaseLocation::getGroupCode, moveLocationResultBo.getSouceLocation().getGroupCode())
                    .ne(BaseLocation::getLocationCode, souceLocationCode)
                    .last("limit 1"));
            BaseLocation destLocation = baseLocationService.getOne(new LambdaQueryWrapper<BaseLocation>()
                    .eq(BaseLocation::getGroupCode, moveLocationResultBo.getDestLocation().getGroupCode())
                    .ne(BaseLocation::getLocationCode, destLocationCode)
                    .last("limit 1"));
            // Validation appends to the same lists, so after a group move each list holds two
            // locations in call order.
            checkSourceAndDestination(souceLocation.getLocationCode(), destLocation.getLocationCode(), souceLocationList, destLocationList, baseContainerInfoList);
        }
        // 根据货位的行号进行排序，找到起始点和结束位
        souceLocationList.sort(Comparator.comparing(BaseLocation::getLocationRow).reversed());
        // Lists are sorted by row string, highest first, so the first entry is the highest-row
        // location; example: source rows "01" and "02" make "02" the source passed to the PLC.
        BaseLocation souceLocation = souceLocationList.get(0);
        destLocationList.sort(Comparator.comparing(BaseLocation::getLocationRow).reversed());
        // The destination list is sorted the same way so that index i of both lists lines up by
        // row rank for the per-location moves below.
        BaseLocation destLocation = destLocationList.get(0);

        // 获取容器信息
        List<String> boxIdList = baseContainerInfoList.stream().map(BaseContainerInfo::getBoxId).collect(Collectors.toList());
        // Looks up the container of the first box id found; the size check below uses only that
        // container.
        BaseContainer baseContainer = baseContainerService.getOne(new LambdaQueryWrapper<BaseContainer>()
                .in(BaseContainer::getContainerCode, boxIdList)
                .last("limit 1"));
        // extend1 "0" marks a small pallet; any other value on a small destination location stops
        // the move before anything is written.
        if (!baseContainer.getExtend1().equals("0") && destLocationList.get(0).getBigSmallFlag() == BigSmallFlagEnum.SMALL.getValue()) {
            throw new RuntimeException("货物为大盘，目标位是小货位，无法移位");
        }


        // The tunnel's started stacker driver; looked up before any status is written, so a tunnel
        // whose stacker is not started fails here with nothing changed.
        StackerDriver stackerDriver = StackerServer.getStackerProtocol(ecsPlcConnectService.getByTunnel(souceLocation.getTunnel()).getIp()).getStackerDriver();

        // 更新目标位状态为移位预约
        updateLocationStatus(destLocationList, BaseLocationStatus.MOVEAPPOINT, LockFlagEnum.FORBID, LockFlagEnum.NORMAL);

        // 创建任务
        PLCMoveTaskUtils plcMoveTaskUtils = new PLCMoveTaskUtils(stackerDriver);
        // Trigger messages are sent for the source and destination only on a single move.
        if(bo.getIsGroup() == 0) {
            plcMoveTaskUtils.moveBefore(souceLocation, TASK_CODE, SOURCE_TRIGGER_MSG);
            plcMoveTaskUtils.moveBefore(destLocation, TASK_CODE, DEST_TRIGGER_MSG);
        }
        // The whole move is handed to the PLC using the highest-row source and destination.
        PLCTaskReturnEnum plcTaskReturnEnum = plcMoveTaskUtils.movePLCFromToDemo(souceLocation, destLocation, true);
        // 任务下发不成功则恢复目标位状态
        if (plcTaskReturnEnum != PLCTaskReturnEnum.TRUE) {
             // Failure returns the destinations to EMPTY with location lock NORMAL and station
             // lock FORBID before throwing, undoing the reservation written above.
             updateLocationStatus(destLocationList, BaseLocationStatus.EMPTY, LockFlagEnum.NORMAL, LockFlagEnum.FORBID);
            throw new RuntimeException("PLC移位操作失败");
        } else {
            // 逐个执行移位
            for (int i = 0; i < souceLocationList.size(); i++) {
                // Pairs source i with destination i from the sorted lists; example: sources
                // "02","01" and destinations "04","03" give moves 02→04 and 01→03.
                plcMoveTaskUtils.moveTask(souceLocationList.get(i), destLocationList.get(i), "无任务", "移位触发");
            }
        }
        return Result.ok().msg("移位成功");

    }

    /**
     * 检查起始点和结束位的状态
     * @param sourceLocationCode 起始点编码
     * @param destLocationCode 结束位编码
     * @param souceLocationList 起始点列表
     * @param destLocationList 结束位列表
     * @param baseContainerInfoList 起始点库存列表
     * @return 移位结果信息
     */
    private MoveLocationResultBo checkSourceAndDestination(String sourceLocationCode, String destLocationCode,
                                                           List<BaseLocation> souceLocationList, List<BaseLocation> destLocationList,
                                                           List<BaseContainerInfo> baseContainerInfoList) {
        // The source must exist with status REAL and hold qualifying stock; the destination must
        // exist with status EMPTY, differ from the source, share its tunnel and have no container
        // info.
        BaseLocation souceLocation = checkAndFetchLocation(sourceLocationCode, "移位的起始货位", BaseLocationStatus.REAL);
        BaseContainerInfo souceBaseContainerInfo = checkSourceLocation(souceLocation);

        // The source is validated first, so a bad source is reported even when the destination is
        // also bad.
        BaseLocation destLocation = checkAndFetchLocation(destLocationCode, "移位的目标货位", BaseLocationStatus.EMPTY);
        checkDestinationLocation(souceLocation, destLocation);

        // 构建移位结果信息
        MoveLocationResultBo moveLocationResultBo = new MoveLocationResultBo();
        // The lists are filled only after every check passes, so a failed check leaves them as
        // they were.
        souceLocationList.add(souceLocation);
        destLocationList.add(destLocation);
        baseContainerInfoList.add(souceBaseContainerInfo);
        moveLocationResultBo.setSouceLocation(souceLocation);
        moveLocationResultBo.setDestLocation(destLocation);

        return moveLocationResultBo;
    }

    /**
     * 检查并获取货位信息
     * @param locationCode 货位编码
     * @param errorMessage 错误信息
     * @param baseLocationStatus 货位状态
     * @return 货位信息
     */
    @Transactional
    public BaseLocation checkAndFetchLocation(String locationCode, String errorMessage, BaseLocationStatus baseLocationStatus) {
        // 判断货位编码是否为空
        if (StringUtils.isEmpty(locationCode)) {
            // A null or empty code fails at once with the caller's label.
            throw new RuntimeException(errorMessage + "存在异常");
        }

        // 根据货位编码获取货位信息
        BaseLocation location = getInfoByLocation(locationCode);

        // 判断货位是否存在
        if (ObjectUtils.isEmpty(location)) {
            // Lookup is by location code, first match only.
            throw new RuntimeException(errorMessage + "不存在");
        }

        // 判断货位状态是否正确
        if (baseLocationStatus.getValue() != location.getLocationStatus().intValue()) {
            // Compares the stored status with the expected enum value; example: a destination
            // stored as REAL when EMPTY is expected fails here.
            throw new RuntimeException(errorMessage + "状态异常");
        }

        // 返回货位信息
        return location;
    }

    /**
     * 检查起始货位是否符合移位条件
     * @param location 起始货位信息
     * @return 起始货位的库存信息
     */
    @Transactional
    public BaseContainerInfo checkSourceLocation(BaseLocation location) {
        // 根据货位编码和其他条件获取移位信息
        BaseContainerInfo containerInfo = baseContainerInfoService.getOne(new LambdaQueryWrapper<BaseContainerInfo>()
                .eq(BaseContainerInfo::getEndPosition, location.getLocationCode())
                .eq(BaseContainerInfo::getInOutState, InOutContainerEnums.INS_STORE.getValue())
                .eq(BaseContainerInfo::getLocation, 0)
                .eq(BaseContainerInfo::getLockState, 0)
                .eq(BaseContainerInfo::getOnlockInQuantity, 0)
                .eq(BaseContainerInfo::getOnlockOutQuantity, 0)
                .last("limit 1"));

        // 判断移位信息是否存在
        if (ObjectUtils.isEmpty(containerInfo)) {
            // Qualifying stock is a container info at this location that is in store, with
            // location, lock state and both locked quantities all 0; without one the move is
            // refused.
            throw new RuntimeException("起始货位没有库存，不满足移位条件");
        }

        return containerInfo;
    }

    /**
     * 检查目标货位是否符合移位条件
     * @param sourceLocation 起始货位信息
     * @param destLocation 目标货位信息
     */
    @Transactional
    public void checkDestinationLocation(BaseLocation sourceLocation, BaseLocation destLocation) {
        // 判断起始和目标货位是否一致
        if (sourceLocation.getLocationCode().equals(destLocation.getLocationCode())) {
            // Source and destination are compared by location code.
            throw new RuntimeException("起始货位和目标货位一致，无法移位");
        }

        // 判断起始和目标货位是否属于同一巷道
        if (!sourceLocation.getTunnel().equals(destLocation.getTunnel())) {
            // Moves across tunnels are refused, since one stacker serves both ends.
            throw new RuntimeException("起始货位和目标货位不属于同一巷道，无法移位");
        }

        // 根据目标货位编码获取库存信息
        BaseContainerInfo destContainerInfo = baseContainerInfoService.getOne(new LambdaQueryWrapper<BaseContainerInfo>()
                .eq(BaseContainerInfo::getEndPosition, destLocation.getLocationCode())
                .last("limit 1"));

        // 判断目标货位是否存在库存
        if (ObjectUtils.isNotEmpty(destContainerInfo)) {
            // Any container info pointing at the destination blocks the move, whatever its state.
            throw new RuntimeException("目标货位有库存信息，不满足移位条件");
        }
    }

    /**
     * 更新货位状态
     * @param baseLocationList 货位列表
     */
    @Transactional
    public void updateLocationStatus(List<BaseLocation> baseLocationList, BaseLocationStatus status, LockFlagEnum locationLockFlag, LockFlagEnum stationLockFlage) {
        // Writes each location through the location service with the new status and location lock;
        // the setters change the passed entities, so the caller's list reflects the new values
        // afterwards.
        for (BaseLocation baseLocation : baseLocationList) {
            baseLocationService.updateById(baseLocation.setLocationStatus(status.getValue()).setLockFlag(locationLockFlag.getValue()));
            // Only station locations also get their station's lock flag set.
            if(baseLocation.getStationFlag() == StationFlagEnum.STATION.getValue()) {
                updateStationStatus(baseLocation.getLocationCode(), stationLockFlage);
            }
        }
    }

    /**
     * 更新站台状态
     * @param locationCode 货位编码
     * @param lockFlag 锁定标志
     */
    @Transactional
    public void updateStationStatus(String locationCode, LockFlagEnum lockFlag) {
        // A location code with no station is skipped without error.
        BaseStation station = baseStationService.getInfoByLocationCode(locationCode);
        if (ObjectUtils.isNotEmpty(station)) {
            baseStationService.updateById(station.setLockFlag(lockFlag.getValue()));
        }
    }

    /**
     * 记录移位任务
     * @param sourceLocation 移位的起始点
     * @param destLocation 移位的目标位
     * @param baseContainerInfo 移位的container信息
     */
    @Transactional
    public void logMoveTask(BaseLocation sourceLocation, BaseLocation destLocation, BaseContainerInfo baseContainerInfo) {
        // Records a move task; row, column and layer strings are parsed to integers, so a
        // non-numeric value throws NumberFormatException, and a missing container info stores a
        // fixed literal as the box id.
        baseMoveTaskInfoService.save(new WcsBaseMoveTaskInfo()
                .setTaskCode("AAA")
                .setBoxId(ObjectUtils.isNotEmpty(baseContainerInfo) ? baseContainerInfo.getBoxId() : "出错了")
                .setSouce(sourceLocation.getLocationCode())
                .setDest(destLocation.getLocationCode())
                .setFromRow(Integer.parseInt(sourceLocation.getLocationRow()))
                .setFormColumn(Integer.parseInt(sourceLocation.getLocationColumn()))
                .setFormLayer(Integer.parseInt(sourceLocation.getLocationLayer()))
                .setToRow(Integer.parseInt(destLocation.getLocationRow()))
                .setToColumn(Integer.parseInt(destLocation.getLocationColumn()))
                .setToLayer(Integer.parseInt(destLocation.getLocationLayer()))
                .setRemark("移位任务"));
    }


    /**
     * Sets the status by id; when the new status is 0 and container info existed, also removes the
     * WMS stock lots, the WCS container info, and resets the container status to 0.
     */
    private Result updateLocation(BaseLocation baseLocation, Integer locationStatus) {
        // Container info is read before the status write, keyed by location id.
        BaseContainerInfo baseContainerInfo = baseContainerInfoService.getInfobyLocationId(baseLocation.getId());
        update(new LambdaUpdateWrapper<BaseLocation>().
                eq(BaseLocation::getId, baseLocation.getId())
                .set(BaseLocation::getLocationStatus, locationStatus));
        // The container is looked up by box id and its id is used to remove the stock lots.
        if (baseContainerInfo != null && 0 == locationStatus) {
            BaseContainer baseContainer = baseContainerService.queryBaseContainerByCode(baseContainerInfo.getBoxId()).getData();
            //删除wms库存
            stockLotService.remove(new LambdaQueryWrapper<StockLot>()
                    .eq(StockLot::getContainerId, baseContainer.getId()));
            //删除wcs库存
            baseContainerInfoService.removeById(baseContainerInfo.getId());
            baseContainerService.update(new LambdaUpdateWrapper<BaseContainer>()
                    .eq(BaseContainer::getContainerCode, baseContainerInfo.getBoxId())
                    .set(BaseContainer::getStatus, 0)
            );
        }

        return Result.ok();
    }

        /**
         * 校验并批量删除地点表信息
         *
         * @param ids     待删除的主键
         * @return
         */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> deleteWithValidById(Long[] ids) {
        // Deletes all given ids in one call; the result is an error when the removal reports
        // false.
        return removeByIds(Arrays.asList(ids)) ? Result.ok() : Result.err();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> switchStatus(SwitchStatusEntity switchStatusEntity) {
        BaseLocation status = new BaseLocation();
        return updateById(status) ? Result.ok() : Result.err();
    }

    @Override
    public List<BaseLocation> listNotInBaseContainerInfo(String host, BaseLocation locationInfo) {
        //101
        if(PlcConnectIp.PLC101.getIp().equals(host)){
            // The PLC host chooses between two mapper queries: the PLC101 IP uses query A, every
            // other host query B.
            return baseWcsLocationMapper.SelectNotInBaseContainerInfoA(locationInfo);
        }else{
            return baseWcsLocationMapper.SelectNotInBaseContainerInfoB(locationInfo);
        }
    }

    @Override
    public BaseLocation getInfoByLocation(String locationCode) {
        // First location with this code, or null when none exists.
        return getOne(new LambdaQueryWrapper<BaseLocation>()
                .eq(BaseLocation::getLocationCode,locationCode)
                .last("limit 1")
        );
    }

    /**
     * @apiNote 根据条件查询货位信息
     */
    @Override
    public BaseLocation getInfoByLocationAndStatus(String locationCode) {
        // Matches the code only when the location has status 0; getOne without a limit raises an
        // error when more than one row matches.
        return getOne(new LambdaQueryWrapper<BaseLocation>()
                .eq(BaseLocation::getLocationCode,locationCode)
                .eq(BaseLocation::getLocationStatus,0)
        );
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public AjaxResult lockWithValidById(Long id, boolean b) {
        // Prohibiting is allowed only from EMPTY; any other status returns an error result and
        // writes nothing.
        BaseLocation byId = this.getById(id);
        if (byId.getLocationStatus() != BaseLocationStatus.EMPTY.getValue()) {
            return AjaxResult.error("货位有货，不可禁止");
        }else {
            byId.setLocationStatus(BaseLocationStatus.PROHIBIT.getValue());
            this.updateById(byId);
            return AjaxResult.success("禁止成功");
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public AjaxResult unlockWithValidById(Long id, boolean b) {
        // Unlocking is allowed only from PROHIBIT and sets the location back to EMPTY.
        BaseLocation byId = this.getById(id);
        if (byId.getLocationStatus() != BaseLocationStatus.PROHIBIT.getValue()) {
            return AjaxResult.error("货位不在禁止状态，无需解锁");
        }else {
            byId.setLocationStatus(BaseLocationStatus.EMPTY.getValue());
            this.updateById(byId);
            return AjaxResult.success("解锁成功");
        }
    }

    @Override
    public List<BaseLocation> getListByTypeAndGroup(String group, String type) {
        // Filters by area number and location type, both compared as given.
        return this.list(new LambdaQueryWrapper<BaseLocation>()
                .eq(BaseLocation::getLocationAreaNo,group)
                .eq(BaseLocation::getLocationType,type)
        );
    }

    @Override
    public BaseLocation getNotInBaseContainerInfoC() {
        // Returns the first row of query C; an empty result throws IndexOutOfBoundsException.
        List<BaseLocation> baseLocationList = baseWcsLocationMapper.SelectNotInBaseContainerInfoC();
        return baseLocationList.get(0);
    }

    @Override
    public List<BaseLocation> getListNotInBaseContainerInfoC() {
       return baseWcsLocationMapper.SelectNotInBaseContainerInfoC();
    }

    /**
     * 获取自动出库货位列表
     *
     * @param group 货区
     * @return 可用货位列表
     */
    @Override
    public List<BaseLocation> getDeliverableList(String group){
        // Each deliverable location gets the box id from its scan log, or an empty box id when no
        // log exists; one log query per location.
        List<BaseLocation> deliverableList = this.baseMapper.findDeliverableList(group);
        for (BaseLocation baseLocation : deliverableList) {
            // Math.toIntExact throws ArithmeticException for an id beyond the int range.
            EcsBcrScanningCodeLog boxIdByLocationId = ecsBcrScanningCodeLogServicel.getBoxIdByLocationId(Math.toIntExact(baseLocation.getId()));
            if(boxIdByLocationId!=null){
                baseLocation.setBoxId(boxIdByLocationId.getBoxId());
            }else{
                baseLocation.setBoxId("");
            }
        }
        return deliverableList;
    }

    @Override
    public List<BaseLocation> getConnectPortByRowAndGroup(String group, Integer fromRow) {
        // Row is built as "0" followed by the number, so fromRow 3 queries "03" and fromRow 12
        // queries "012"; only type 1 locations are returned.
        return this.list(new LambdaQueryWrapper<BaseLocation>()
                .eq(BaseLocation::getLocationAreaNo,group)
                .eq(BaseLocation::getLocationRow,"0"+fromRow)
                .eq(BaseLocation::getLocationType,1)
        );
    }

    /**
     * Alternation flags for rows 2, 4, 6, 8 and 9 in getByTunnelAndRow; they are read and flipped
     * only inside blocks synchronized on this class.
     */
    static boolean tunnel01Flag = true;
    static boolean tunnel02Flag = true;
    static boolean tunnel03Flag = true;
    static boolean tunnel04Flag = true;
    static boolean tunnel05Flag = true;

    /**
     * Picks empty type-A locations in one tunnel and row, skipping those of the areas in lockArea
     * (by area number; an empty list skips none). For fromRow 2, 4, 6 and 8 a static flag flips
     * on every call, so successive calls alternate between that row and the row below it.
     * Example: with the flag true, fromRow 2 queries row "01" and leaves the flag false; the next
     * call with 2 queries "02" and sets it back to true. The flags are static, so every caller and
     * both overloads share one alternation.
     */
    @Override
    public List<BaseLocation> getByTunnelAndRow(String tunnel, Integer fromRow,List<BaseArea> lockArea) {
        boolean tunnelIsRepeat = true;
        Integer tunnel01 = 3;
        Integer tunnel02 = 11;
        // The class lock makes the read and flip of a flag one step, so two concurrent callers for
        // the same row get different rows.
        synchronized (BaseLocationServiceImpl.class) {
        switch (fromRow) {
            case 2:
                if(tunnel01Flag){
                    fromRow = 1;

                }
                tunnel01Flag = !tunnel01Flag;
                break;
            case 4:
                if(tunnel02Flag){
                    fromRow = 3;
                }
                tunnel02Flag = !tunnel02Flag;

                break;
            case 6:
                if(tunnel03Flag){
                    fromRow = 5;
                }
                tunnel03Flag = !tunnel03Flag;
                break;
            case 8:
                if(tunnel04Flag){
                    fromRow = 7;
                }
                tunnel04Flag = !tunnel04Flag;
                break;
            // Row 9 has its own flag and moves up to 10 rather than down. Example: with the flag
            // true, a call for 9 queries "10" and leaves the flag false; the next call for 9 then
            // keeps 9 and queries "09".
            case 9:
                if(tunnel05Flag){
                    fromRow = 10;
                }
                tunnel05Flag = !tunnel05Flag;
                break;
        }
        }

        // Rows below 10 are zero-padded to two characters; row 10 is used as is. Locations of the
        // areas in lockArea are excluded only when that list is non-empty.
        return this.list(new LambdaQueryWrapper<BaseLocation>()
                .eq(BaseLocation::getTunnel,tunnel)
                .eq(BaseLocation::getLocationRow,fromRow== 10?"10":"0"+fromRow)
                .eq(BaseLocation::getLocationType,LocationType.A.getValue())
                .eq(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue())
                .notIn(!lockArea.isEmpty(), BaseLocation::getLocationAreaNo, lockArea.stream().map(BaseArea::getAreaNo).collect(Collectors.toList()))
        );
    }

    @Override
    public Integer getAmountOfAreaNo(String areaCode) {
        return baseMapper.selectAmountOfAreaNo(areaCode);
    }

    @Override
    public Integer getAmountAllOfAreaNo(String areaCode) {
        return baseMapper.selectAmountAllOfAreaNo(areaCode);
    }

    @Override
    public List<BaseLocation> getEnhancedDisabledLocations(String areaCode) {
        return baseMapper.selectEnhancedDisabledLocations(areaCode);
    }

    @Override
    public List<BaseLocation> getEnhancedCarriers() {
        return baseMapper.selectEnhancedCarriers();
    }

    @Override
    public InterfaceVo listAll() {
        InterfaceVo interfaceVo = new InterfaceVo();
        interfaceVo.setLocationInterfaceVos(baseWcsLocationMapper.listAll());
        return interfaceVo;
    }

    @Override
    public List<BaseLocation> getListByType(int type) {
        return list(new LambdaQueryWrapper<BaseLocation>()
                .eq(BaseLocation::getLocationType,type)
        );
    }

    @Override
    public boolean updateShelfState(String locname,String shelfstate) {
        try {
            // A missing location causes an exception, and, like a non-numeric state, is reported
            // as false.
            BaseLocation infoByLocation = getInfoByLocation(locname);
            int parseInt = Integer.parseInt(shelfstate);
            // Incoming state 0 is stored as 1 and 1 as 2; any other number is stored unchanged,
            // e.g. "5" stores 5.
            if(parseInt==0){
                parseInt=1;
            } else if (parseInt==1) {
                parseInt=2;
            }
            infoByLocation.setLocationStatus(parseInt);
            return this.updateById(infoByLocation);
        }catch (Exception e){
            return false;
        }
    }

    @Override
    public BaseLocation getLocationsByStatusAndGroup(int value,String value1) {
        // Loads every match for the status and area, then returns the first or null.
        List<BaseLocation> list = this.list(new LambdaQueryWrapper<BaseLocation>()
                .eq(BaseLocation::getLocationStatus, value)
                .eq(BaseLocation::getLocationAreaNo, value1)
        );
        if(list.size()==0){
            return null;
        }
        return list.get(0);
    }

    @Override
    public List<BaseLocationMapVoV2> getByTunnel(String tunnel, Long layer) {
        // Copies only status, x, y and the xy code from each map row.
        List<BaseLocationMapVo> byTunnel = baseWcsLocationMapper.getByTunnel(tunnel,layer);
        List<BaseLocationMapVoV2> list = byTunnel.stream().map(new Function<BaseLocationMapVo, BaseLocationMapVoV2>() {
            @Override
            public BaseLocationMapVoV2 apply(BaseLocationMapVo v) {
                BaseLocationMapVoV2 v2 = new BaseLocationMapVoV2();
                v2.setLocationStatus(v.getLocationStatus());
                v2.setXAxis(v.getXAxis());
                v2.setYAxis(v.getYAxis());
                v2.setXyCode(v.getXyCode());
                return v2;
            }
        }).collect(Collectors.toList());
        return list;
    }

    @Override
    public List<BaseLocation> getByTunnelAndRow(String tunnel, Integer fromRow,String inLtkArea) {
        boolean tunnelIsRepeat = true;
        Integer tunnel01 = 3;
        Integer tunnel02 = 11;
        // Same alternation as the other overload and the same static flags, so calls to either
        // advance the same sequence.
        synchronized (BaseLocationServiceImpl.class) {
        switch (fromRow) {
            case 2:
                if(tunnel01Flag){
                    fromRow = 1;

                }
                tunnel01Flag = !tunnel01Flag;
                break;
            case 4:
                if(tunnel02Flag){
                    fromRow = 3;
                }
                tunnel02Flag = !tunnel02Flag;

                break;
            case 6:
                if(tunnel03Flag){
                    fromRow = 5;
                }
                tunnel03Flag = !tunnel03Flag;
                break;
            case 8:
                if(tunnel04Flag){
                    fromRow = 7;
                }
                tunnel04Flag = !tunnel04Flag;
                break;
            case 9:
                if(tunnel05Flag){
                    fromRow = 10;
                }
                tunnel05Flag = !tunnel05Flag;
                break;
        }
        }
        // The NORMAL area value means no area filter; any other value restricts results to that
        // area number.
        if(inLtkArea.equals(InLtkAreaEnum.NORMAL.getValue())){
            return this.list(new LambdaQueryWrapper<BaseLocation>()
                    .eq(BaseLocation::getTunnel,tunnel)
                    .eq(BaseLocation::getLocationRow,fromRow== 10?"10":"0"+fromRow)
                    .eq(BaseLocation::getLocationType,LocationType.A.getValue())
                    .eq(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue())
            );
        }
        return this.list(new LambdaQueryWrapper<BaseLocation>()
                .eq(BaseLocation::getTunnel,tunnel)
                .eq(BaseLocation::getLocationRow,fromRow== 10?"10":"0"+fromRow)
                .eq(BaseLocation::getLocationType,LocationType.A.getValue())
                .eq(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue())
                .eq(BaseLocation::getLocationAreaNo,inLtkArea)
        );
    }

    @Override
    public Integer updateStatusByLocationCode(String dest, BaseLocationStatus realDouble) {
        // Returns the mapper's update count for the code and the enum's value.
        return baseMapper.updateStatusByLocationCode(dest,realDouble.getValue());
    }

    @Override
    public BaseLocation getNearLocationByTunnel(String tunnel, String locationAreaNo) {
        return baseMapper.selectNealLocationByTunnel(tunnel,locationAreaNo);
    }

    @Override
    public List<String> getEnableTunnel(List<String> tunnels) {
        // 过滤掉没有空货位的巷道
        return tunnels.stream().filter(item -> {
            // One count query per tunnel; tunnels with no EMPTY location are dropped and the input
            // order is kept.
            Long integer = baseMapper.selectCount(new LambdaQueryWrapper<BaseLocation>()
                    .eq(BaseLocation::getTunnel,item)
                    .eq(BaseLocation::getLocationStatus,BaseLocationStatus.EMPTY.getValue())
            );
            return integer != 0;
        }).collect(Collectors.toList());
    }

    /**
     * 库存查询新分配货位
     *
     * @param wcsBaseInTaskInfo 任务
     * @param range             巷道
     * @param bigSmall          大小盘
     * @param sort 巷道找货位优先级
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseLocation getLocationCode(WcsBaseInTaskInfo wcsBaseInTaskInfo, String range, Integer bigSmall,String sort) {


        // Empty storage candidates in the tunnel: type 0, non-station, lock NORMAL, and the given
        // size when bigSmall is non-null; an empty result fails at once.
        List<BaseLocation> emptyLocationList = this.list(new LambdaQueryWrapper<BaseLocation>()
                .eq(BaseLocation::getTunnel, range)
                .eq(BaseLocation::getLocationType, 0)
                .ne(BaseLocation::getStationFlag, StationFlagEnum.STATION.getValue())
                .eq(BaseLocation::getLockFlag, LockFlagEnum.NORMAL.getValue())
                .eq(bigSmall != null, BaseLocation::getBigSmallFlag, bigSmall)
                .eq(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue())
        );
        log.info("{}巷道可用货位数为：{}", range, emptyLocationList.size());
        if (CollectionUtils.isNotEmpty(emptyLocationList)) {
            // Without a size the container's extend1 decides: "0" gives SMALL, anything else BIG;
            // a missing container throws.
            if(bigSmall==null) {
                BaseContainer baseContainer = baseContainerService.queryContainerByCode(wcsBaseInTaskInfo.getUpperContainerNo());
                if (!ObjectUtils.isNotEmpty(baseContainer)) {
                    log.error("商品编码为" + wcsBaseInTaskInfo.getProductCode() + "的数据，容器编号为空");
                    throw new RuntimeException("商品编码为" + wcsBaseInTaskInfo.getProductCode() + "的数据，容器编号为空");
                }
                boolean small = "0".equals(baseContainer.getExtend1());
                bigSmall = small ? BigSmallFlagEnum.SMALL.getValue() : BigSmallFlagEnum.BIG.getValue();
            }
            // First choice is an empty location next to existing stock of the same product and
            // lot.
            BaseLocation lockLocation = tongFindLocation2(wcsBaseInTaskInfo, range, sort, bigSmall );
            if (lockLocation == null) {
                //找对列
                //外侧货位
                List<BaseLocation> rightLi = list(new LambdaQueryWrapper<BaseLocation>()
                        .eq(BaseLocation::getTunnel, range)
                        .eq(BaseLocation::getLocationType, 0)
                        .ne(BaseLocation::getStationFlag, StationFlagEnum.STATION.getValue())
                        .eq(BaseLocation::getLockFlag, LockFlagEnum.NORMAL.getValue())
                        .eq(BaseLocation::getBigSmallFlag,bigSmall)
                        .eq(BaseLocation::getLocationRow, LocationRowEnum.OUTSIDE.getValue())
                        .eq(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue())
                );
                List<BaseLocation> finalRightLi = rightLi;
                List<BaseLocation> collect = rightLi.stream()
                        .flatMap(location -> finalRightLi.stream()
                                .filter(l -> l.getLocationLayer() == location.getLocationLayer()
                                        && l.getLocationColumn() == location.getLocationColumn()
                                        && l.getLocationRow() != location.getLocationRow()
                                        && (l.getLocationStatus() == BaseLocationStatus.EMPTY.getValue()
                                        || l.getLocationStatus() == BaseLocationStatus.REAL.getValue()))
                        )
                        .collect(Collectors.toList());

                // Outside candidates are ordered by row descending, then column, then layer
                // ascending.
                rightLi = sort(rightLi,sort,bigSmall);
                if (CollectionUtils.isNotEmpty(rightLi)) {

                    // With outside candidates, prefer one whose inside partner is also empty, else
                    // take the first outside candidate.
                    lockLocation = rightEmpty(range, rightLi, lockLocation,bigSmall,sort );
                } else {

                    // With no outside candidate, the first empty inside location of that size is
                    // taken.
                    lockLocation = rightFull(range,bigSmall,sort);
                }

                // 仍未找到时：大盘交给smallGoods2处理，否则按大盘货位重新分配
                if (ObjectUtils.isEmpty(lockLocation)) {
                    // A big pallet with nothing found is passed to smallGoods2; a small one
                    // retries the whole search as BIG.
                    if (bigSmall == BigSmallFlagEnum.BIG.getValue()) {
                        lockLocation = wcsBaseInTaskInfoService.smallGoods2(wcsBaseInTaskInfo, range,sort,bigSmall);
                    } else {
                        // The retry passes BIG, so it ends in smallGoods2 or throws; it cannot
                        // recurse a second time.
                        lockLocation = getLocationCode(wcsBaseInTaskInfo, range, BigSmallFlagEnum.BIG.getValue(), sort);
                    }
                }

        }
            // Reaching here without a location throws, rolling back the transaction.
            if (lockLocation == null) {
                log.error("暂无空货位，商品编码为{}的数据货位分配异常", wcsBaseInTaskInfo.getProductCode());
                throw new RuntimeException("暂无空货位，商品编码为" + wcsBaseInTaskInfo.getProductCode() + "的数据货位分配异常");
            }
            return lockLocation;
        } else {
            // No empty candidate in the tunnel at all.
            log.error("暂无空货位，商品编码为{}的数据货位分配异常", wcsBaseInTaskInfo.getProductCode());
            throw new RuntimeException("暂无空货位，商品编码为" + wcsBaseInTaskInfo.getProductCode() + "的数据货位分配异常");
        }

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseLocation getLocationCodeXin(WcsBaseInTaskInfo wcsBaseInTaskInfo, String range, Integer bigSmall, String sort,BaseLocation first) {
        // Same search as getLocationCode, but the location in first (matched on tunnel, row,
        // column and layer) is excluded at every step, so a second task cannot get the first
        // task's location.
        List<BaseLocation> emptyLocationList = new ArrayList<>(); // 初始化为一个空的列表

        if (first!=null) {
            // A bigSmall of null or 1 adds no size filter; other values restrict to that size.
            List<BaseLocation> allLocations = this.list(new LambdaQueryWrapper<BaseLocation>()
                    .eq(BaseLocation::getTunnel, range)
                    .eq(BaseLocation::getLocationType, 0)
                    .ne(BaseLocation::getStationFlag, StationFlagEnum.STATION.getValue())
                    .eq(BaseLocation::getLockFlag, LockFlagEnum.NORMAL.getValue())
                    .eq(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue())
                    .eq(bigSmall != null && bigSmall != 1, BaseLocation::getBigSmallFlag, bigSmall)
                    .orderByDesc(BaseLocation::getBigSmallFlag)
            );

            // A location is kept when any one of its four coordinates differs from first.
            emptyLocationList = allLocations.stream()
                    .filter(location -> !location.getTunnel().equals(first.getTunnel())
                            || !location.getLocationRow().equals(first.getLocationRow())
                            || !location.getLocationColumn().equals(first.getLocationColumn())
                            || !location.getLocationLayer().equals(first.getLocationLayer()))
                    .collect(Collectors.toList());
        } else {
            emptyLocationList = this.list(new LambdaQueryWrapper<BaseLocation>()
                    .eq(BaseLocation::getTunnel, range)
                    .eq(BaseLocation::getLocationType, 0)
                    .ne(BaseLocation::getStationFlag, StationFlagEnum.STATION.getValue())
                    .eq(BaseLocation::getLockFlag, LockFlagEnum.NORMAL.getValue())
                    .eq(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue())
                    .eq(bigSmall != null && bigSmall != 1, BaseLocation::getBigSmallFlag, bigSmall)
                    .orderByDesc(BaseLocation::getBigSmallFlag)
            );
        }

        System.out.println();
        if (CollectionUtils.isNotEmpty(emptyLocationList)) {
            if(bigSmall==null) {
                BaseContainer baseContainer = baseContainerService.queryContainerByCode(wcsBaseInTaskInfo.getUpperContainerNo());
                if (!ObjectUtils.isNotEmpty(baseContainer)) {
                    log.error("商品编码为" + wcsBaseInTaskInfo.getProductCode() + "的数据，容器编号为空");
                    throw new RuntimeException("商品编码为" + wcsBaseInTaskInfo.getProductCode() + "的数据，容器编号为空");
                }
                boolean small = "0".equals(baseContainer.getExtend1());
                bigSmall = small ? BigSmallFlagEnum.SMALL.getValue() : BigSmallFlagEnum.BIG.getValue();
            }
            // Same-product-and-lot search with first excluded.
            BaseLocation lockLocation = tongFindLocation2Xin(wcsBaseInTaskInfo, range, sort, bigSmall, first);
            if (lockLocation == null) {
                //找对列
                //外侧货位
                List<BaseLocation> rightLi = list(new LambdaQueryWrapper<BaseLocation>()
                        .eq(BaseLocation::getTunnel, range)
                        .eq(BaseLocation::getLocationType, 0)
                        .ne(BaseLocation::getStationFlag, StationFlagEnum.STATION.getValue())
                        .eq(BaseLocation::getLockFlag, LockFlagEnum.NORMAL.getValue())
                        .eq(BaseLocation::getLocationRow, LocationRowEnum.OUTSIDE.getValue())
                        .eq(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue())
                        .eq(bigSmall != null && bigSmall != 1, BaseLocation::getBigSmallFlag,bigSmall)
                        .orderByDesc(BaseLocation::getBigSmallFlag)
                );
                // Outside candidates also drop first before sorting.
                if (first!=null) {
                    rightLi = rightLi.stream()
                            .filter(location -> !location.getTunnel().equals(first.getTunnel())
                                    || !location.getLocationRow().equals(first.getLocationRow())
                                    || !location.getLocationColumn().equals(first.getLocationColumn())
                                    || !location.getLocationLayer().equals(first.getLocationLayer()))
                            .collect(Collectors.toList());
                }
                // Sorted by row descending, then column and layer ascending.
                rightLi = sort(rightLi,sort,bigSmall);
                if (CollectionUtils.isNotEmpty(rightLi)) {

                    // Prefers an outside location whose inside partner is empty, excluding first.
                    lockLocation = rightEmptyXin(range, rightLi, lockLocation,bigSmall,sort ,first);
                } else {

                    // Falls back to an inside empty location, excluding first.
                    lockLocation = rightFullXin(range,bigSmall,sort,first);
                }

                // 仍未找到时：大盘交给smallGoods2Xin处理，否则按大盘货位重新分配
                if (ObjectUtils.isEmpty(lockLocation)) {
                    // A big pallet goes to smallGoods2Xin with first; a small one retries with
                    // BIG.
                    if (bigSmall == BigSmallFlagEnum.BIG.getValue()) {
                        lockLocation = wcsBaseInTaskInfoService.smallGoods2Xin(wcsBaseInTaskInfo, range,sort,bigSmall,first);
                    } else {
                        // The retry passes BIG, so it cannot recurse further.
                        lockLocation = getLocationCodeXin(wcsBaseInTaskInfo, range, BigSmallFlagEnum.BIG.getValue(), sort,first);
                    }
                }

            }
            // Nothing found throws and rolls back.
            if (lockLocation == null) {
                log.error("暂无空货位，商品编码为{}的数据货位分配异常", wcsBaseInTaskInfo.getProductCode());
                throw new RuntimeException("暂无空货位，商品编码为" + wcsBaseInTaskInfo.getProductCode() + "的数据货位分配异常");
            }
            return lockLocation;
        } else {
            log.error("暂无空货位，商品编码为{}的数据货位分配异常", wcsBaseInTaskInfo.getProductCode());
            throw new RuntimeException("暂无空货位，商品编码为" + wcsBaseInTaskInfo.getProductCode() + "的数据货位分配异常");
        }
    }

    /**
     * Instance-synchronized. rightLiList must be non-empty: when no outside candidate has an empty
     * inside partner, its first element is returned.
     */
    private synchronized BaseLocation rightEmpty(String range, List<BaseLocation> rightLiList, BaseLocation lockLocation,Integer bigSmall, String sort) {
        //内侧货位是否为空
        List<BaseLocation> rightWaiList = list(new LambdaQueryWrapper<BaseLocation>()
                .eq(BaseLocation::getTunnel, range)
                .eq(BaseLocation::getLocationType, 0)
                .ne(BaseLocation::getStationFlag, StationFlagEnum.STATION.getValue())
                .eq(BaseLocation::getLockFlag, LockFlagEnum.NORMAL.getValue())
                .eq(BaseLocation::getBigSmallFlag, bigSmall)
                .eq(BaseLocation::getLocationRow, LocationRowEnum.INSIDE.getValue())
                .eq(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue())
        );
        // Keeps outside candidates that have an empty inside location at the same tunnel, column
        // and layer, i.e. pairs where both rows are free.
        List<BaseLocation> baseLocationList = filterMatchedLocations(rightLiList, rightWaiList);
        if (baseLocationList.size() != 0) {
            baseLocationList = sort(baseLocationList,sort,bigSmall);

            lockLocation = baseLocationList.get(0);
        } else {
            // No fully free pair; the first outside candidate is used even though its inside
            // partner is occupied or unavailable.
            lockLocation = rightLiList.get(0);
        }
        return lockLocation;
    }

    /**
     * Same as rightEmpty, with first removed from the inside list and a size filter applied only
     * when bigSmall is neither null nor 1.
     */
    private synchronized BaseLocation rightEmptyXin(String range, List<BaseLocation> rightLiList, BaseLocation lockLocation, Integer bigSmall, String sort, BaseLocation first) {
        // 内侧货位是否为空
        List<BaseLocation> rightWaiList = list(new LambdaQueryWrapper<BaseLocation>()
                .eq(BaseLocation::getTunnel, range)
                .eq(BaseLocation::getLocationType, 0)
                .ne(BaseLocation::getStationFlag, StationFlagEnum.STATION.getValue())
                .eq(BaseLocation::getLockFlag, LockFlagEnum.NORMAL.getValue())
                .eq(BaseLocation::getLocationRow, LocationRowEnum.INSIDE.getValue())
                .eq(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue())
                .eq(bigSmall != null && bigSmall != 1, BaseLocation::getBigSmallFlag, bigSmall)
                .orderByDesc(BaseLocation::getBigSmallFlag)
        );

        // Removing first from the inside list means an outside location paired with first does not
        // count as a free pair.
        if (first!=null) {
            rightWaiList = rightWaiList.stream()
                    .filter(location -> !location.getTunnel().equals(first.getTunnel())
                            || !location.getLocationRow().equals(first.getLocationRow())
                            || !location.getLocationColumn().equals(first.getLocationColumn())
                            || !location.getLocationLayer().equals(first.getLocationLayer()))
                    .collect(Collectors.toList());
        }
        // Example: outside at column 5, layer 3 is kept only if an inside empty location at column
        // 5, layer 3 in the same tunnel remains after the exclusion.
        List<BaseLocation> baseLocationList = filterMatchedLocations(rightLiList, rightWaiList);
        if (baseLocationList.size() != 0) {
            baseLocationList = sort(baseLocationList, sort, bigSmall);
            lockLocation = baseLocationList.get(0);
        } else {
            lockLocation = rightLiList.get(0);
        }
        return lockLocation;
    }

    /**
     * Returns the first inside empty candidate after sorting, excluding first, or null when none
     * is left.
     */
    private BaseLocation rightFullXin(String range, Integer bigSmall, String sort,BaseLocation first) {
        BaseLocation lockLocation = null;
        List<BaseLocation> rightOneList = this.list(new LambdaQueryWrapper<BaseLocation>()
                .eq(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue())
                .eq(BaseLocation::getTunnel, range)
                .eq(BaseLocation::getLocationRow, LocationRowEnum.INSIDE.getValue())
                .eq(BaseLocation::getLockFlag, LockFlagEnum.NORMAL.getValue())
                .eq(BaseLocation::getLocationType, 0)
                .ne(BaseLocation::getStationFlag, StationFlagEnum.STATION.getValue())
                .eq(bigSmall != null && bigSmall != 1, BaseLocation::getBigSmallFlag,bigSmall)
                .orderByDesc(BaseLocation::getBigSmallFlag)
        );
        if (first!=null) {
            rightOneList = rightOneList.stream()
                    .filter(location -> !location.getTunnel().equals(first.getTunnel())
                            || !location.getLocationRow().equals(first.getLocationRow())
                            || !location.getLocationColumn().equals(first.getLocationColumn())
                            || !location.getLocationLayer().equals(first.getLocationLayer()))
                    .collect(Collectors.toList());
        }
        if (CollectionUtils.isNotEmpty(rightOneList)) {
            rightOneList = sort(rightOneList,sort,bigSmall);

            lockLocation = rightOneList.get(0);
        }
        return lockLocation;
    }

    /**
     * Inside empty locations of exactly this size; unlike rightFullXin there is no lock-flag
     * filter here.
     */
    private BaseLocation rightFull(String range, Integer bigSmall, String sort) {
        BaseLocation lockLocation = null;
        List<BaseLocation> rightOneList = this.list(new LambdaQueryWrapper<BaseLocation>()
                .eq(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue())
                .eq(BaseLocation::getTunnel, range)
                .eq(BaseLocation::getLocationRow, LocationRowEnum.INSIDE.getValue())
                .eq(BaseLocation::getBigSmallFlag,bigSmall)
                .eq(BaseLocation::getLocationType, 0)
                .ne(BaseLocation::getStationFlag, StationFlagEnum.STATION.getValue())
        );
        if (CollectionUtils.isNotEmpty(rightOneList)) {
            rightOneList = sort(rightOneList,sort,bigSmall);

            lockLocation = rightOneList.get(0);
        }
        return lockLocation;
    }


    /**
     * 同种同批尝试成组入库
     *
     * @param baseLocationList
     * @param wcsBaseInTaskInfo
     * @return
     */
    @Override
    public BaseLocation tongFindLocation(List<BaseLocation> baseLocationList, WcsBaseInTaskInfo wcsBaseInTaskInfo) {
        // Looks up REAL locations from findBaseLocations for the task's target area and the given
        // list, then the container infos stored at them.
        List<BaseLocation> neBaseLocationList = baseWcsLocationMapper.findBaseLocations(wcsBaseInTaskInfo.getTargetAreaNo(),
                BaseLocationStatus.REAL.getValue(), baseLocationList);
        if (neBaseLocationList.size() == 0) {
            return null;
        }
        List<Long> locationIdList = neBaseLocationList.stream().map(BaseLocation::getId).collect(Collectors.toList());
        // Container infos are matched by location id.
        List<BaseContainerInfo> baseContainerInfoList = baseContainerInfoService.list(new LambdaQueryWrapper<BaseContainerInfo>()
                .in(BaseContainerInfo::getLocationId, locationIdList));
        BaseLocation lockLocation;
        // Without same-lot, same-product stock in the task's tunnel, the first given location is
        // returned; an empty list throws, and the anchored search can yield null.
        if (CollectionUtils.isNotEmpty(baseContainerInfoList)) {

            //筛选同批次、同商品、同巷道的库存
            List<BaseContainerInfo> containerInfoList = baseContainerInfoList.stream().filter(containerInfo -> Objects.equals(containerInfo.getLotno(), wcsBaseInTaskInfo.getLotno()) &&
                    Objects.equals(containerInfo.getProductCode(), wcsBaseInTaskInfo.getProductCode()) && Objects.equals(containerInfo.getTunnel(), wcsBaseInTaskInfo.getTargetAreaNo())).collect(Collectors.toList());

            if (CollectionUtils.isNotEmpty(containerInfoList)) {
                List<Long> byContainerLocationIdList = containerInfoList.stream().map(BaseContainerInfo::getLocationId).collect(Collectors.toList());
                //相同货位对应的货物对应的库存一直 去入同排or同层
                List<BaseLocation> baseLocationTong = this.list(new LambdaQueryWrapper<BaseLocation>()
                        .in(BaseLocation::getId, byContainerLocationIdList));
                // The first location holding stock of the same product and lot anchors the search:
                // an empty, non-station location with the same column and layer, another row and a
                // different tunnel. Only the first matching row is taken.
                BaseLocation baseLocation = baseLocationTong.get(0);
                //同列
                lockLocation = this.getOne(new LambdaQueryWrapper<BaseLocation>()
                        .eq(BaseLocation::getLocationColumn, baseLocation.getLocationColumn())
                        //同层
                        .eq(BaseLocation::getLocationLayer, baseLocation.getLocationLayer()).ne(BaseLocation::getLocationRow,baseLocation.getLocationRow())
                        //不同巷道   查空货位
                        .ne(BaseLocation::getTunnel, baseLocation.getTunnel())
                        //还是空货位
                        .eq(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue())
                        //非站台
                        .ne(BaseLocation::getStationFlag, StationFlagEnum.STATION.getValue())
                        .last("limit 1")
                );

            } else {
                //不存在同品同批库存，不尝试成组入库
                lockLocation = baseLocationList.get(0);
            }
        } else {
            //不存在库存，不尝试成组入库
            lockLocation = baseLocationList.get(0);
        }
        return lockLocation;
    }

    /**
     * 同种同批尝试成组入库
     *
     * @param wcsBaseInTaskInfo
     * @param range
     * @param sort
     * @param bigSmall
     * @return
     */
    @Override
    public BaseLocation tongFindLocation2(WcsBaseInTaskInfo wcsBaseInTaskInfo, String range,String sort,Integer bigSmall) {

        // Locations holding the task's product and lot in the tunnel.
        List<BaseLocation> tongBaseLocation = baseWcsLocationMapper.getTongBaseLocation(wcsBaseInTaskInfo.getProductCode(), wcsBaseInTaskInfo.getLotno(),range);
        if (tongBaseLocation.size()!=0 && tongBaseLocation!=null) {
            //相同货位对应的货物对应的库存一直 去入同排or同层
            List<BaseLocation> neBaseLocationList = baseWcsLocationMapper.findBaseLocations(range,
                    BaseLocationStatus.EMPTY.getValue(), tongBaseLocation);
            // No empty location found through findBaseLocations means no same-product placement;
            // null lets the caller fall back.
            if (neBaseLocationList.size() == 0) {
                return null;
            }
            // The first location after the row-descending, column and layer ordering is chosen.
            neBaseLocationList = sort(neBaseLocationList,sort,bigSmall);
            BaseLocation lockLocation;
                lockLocation = neBaseLocationList.get(0);
            return lockLocation;
        }
        return null;

    }

    public BaseLocation tongFindLocation2Xin(WcsBaseInTaskInfo wcsBaseInTaskInfo, String range, String sort, Integer bigSmall, BaseLocation first) {
        // As tongFindLocation2, with first excluded from both the stocked locations and the empty
        // results.
        List<BaseLocation> tongBaseLocation = baseWcsLocationMapper.getTongBaseLocation(wcsBaseInTaskInfo.getProductCode(), wcsBaseInTaskInfo.getLotno(),range);
        // Excluding first from the stocked list keeps the first task's new location out of the
        // matching input.
        if (first!=null) {
            tongBaseLocation = tongBaseLocation.stream()
                    .filter(location -> !location.getTunnel().equals(first.getTunnel())
                            || !location.getLocationRow().equals(first.getLocationRow())
                            || !location.getLocationColumn().equals(first.getLocationColumn())
                            || !location.getLocationLayer().equals(first.getLocationLayer()))
                    .collect(Collectors.toList());
        }
        if (tongBaseLocation.size()!=0 && tongBaseLocation!=null) {
            //相同货位对应的货物对应的库存一直 去入同排or同层
            List<BaseLocation> neBaseLocationList = baseWcsLocationMapper.findBaseLocations(range,
                    BaseLocationStatus.EMPTY.getValue(), tongBaseLocation);
            // Excluding again from the result keeps first from being returned itself.
            if (first!=null) {
                neBaseLocationList = neBaseLocationList.stream()
                        .filter(location -> !location.getTunnel().equals(first.getTunnel())
                                || !location.getLocationRow().equals(first.getLocationRow())
                                || !location.getLocationColumn().equals(first.getLocationColumn())
                                || !location.getLocationLayer().equals(first.getLocationLayer()))
                        .collect(Collectors.toList());
            }
            if (neBaseLocationList.size() == 0) {
                return null;
            }
            neBaseLocationList = sort(neBaseLocationList,sort,bigSmall);
            BaseLocation lockLocation;
            lockLocation = neBaseLocationList.get(0);
            return lockLocation;
        }
        return null;

    }

    /**
     * 获取分配状态为空的货位信息
     *
     * @param needCount         数量
     * @param wcsBaseInTaskInfoList 任务
     * @param range              巷道
     * @param bigSmall           大小盘
     * @param sort
     * @return
     */
    @Override
    public Map<WcsBaseInTaskInfo, BaseLocation> getLocationCodeByEmpty(Integer needCount, List<WcsBaseInTaskInfo> wcsBaseInTaskInfoList, String range, Integer bigSmall, String sort) {
        Map<WcsBaseInTaskInfo,BaseLocation> wcsBaseInTaskInfoBaseLocationMap = new HashMap<>();
        // Inside empty candidates in the tunnel, used to seed the pair search.
        List<BaseLocation> baseLocationList = this.list(new LambdaQueryWrapper<BaseLocation>()
                .eq(BaseLocation::getTunnel, range)
                .eq(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue())
                .eq(BaseLocation::getLocationType, 0)
                .ne(BaseLocation::getStationFlag, StationFlagEnum.STATION.getValue())
                .eq(BaseLocation::getLockFlag, LockFlagEnum.NORMAL.getValue())
                .eq(BaseLocation::getLocationRow, LocationRowEnum.INSIDE.getValue())
                .eq(bigSmall != null && bigSmall != 1, BaseLocation::getBigSmallFlag,bigSmall)
                .orderByDesc(BaseLocation::getBigSmallFlag)
        );
            //判断一组货位
        //当前需要的需求量为2，判断需要在一起的货物
            if (wcsBaseInTaskInfoList.size() == 2) {
                // Two tasks first try a pairing query; the pair is accepted only when exactly two
                // locations come back, both status 0, and task i gets location i.
                List<BaseLocation> qualifiedBaseLocationList = baseWcsLocationMapper.queryPairing(range, bigSmall, wcsBaseInTaskInfoList.size());
                // Example: tasks A and B with pairing result L1, L2 both at status 0 give A→L1 and
                // B→L2 and an immediate return.
                if (qualifiedBaseLocationList.size() == 2 && qualifiedBaseLocationList.get(0).getLocationStatus() == 0 && qualifiedBaseLocationList.get(1).getLocationStatus() == 0) {
                    // 遍历并分配逻辑位置
                    int size = wcsBaseInTaskInfoList.size();
                    for (int i = 0; i < size; i++) {
                        WcsBaseInTaskInfo wcsBaseInTaskInfo = wcsBaseInTaskInfoList.get(i);
                        BaseLocation logicLocation = qualifiedBaseLocationList.get(i);
                        wcsBaseInTaskInfoBaseLocationMap.put(wcsBaseInTaskInfo, logicLocation);
                    }
                }
                if (wcsBaseInTaskInfoBaseLocationMap.size() == 2) {
                    log.info("分配货位，成组使用，xin-1");
                    return wcsBaseInTaskInfoBaseLocationMap;
                }
            }

            // Otherwise the first sorted location from findBaseLocations is taken and its partner
            // in the same tunnel, column and layer but another row is looked for with status 0.
            if (baseLocationList != null && !baseLocationList.isEmpty()) {
                //获取可用货位
                List<BaseLocation> neBaseLocationList = baseWcsLocationMapper.findBaseLocations(range,
                        BaseLocationStatus.EMPTY.getValue(), baseLocationList);
                neBaseLocationList = sort(neBaseLocationList,sort,bigSmall);
                if (!neBaseLocationList.isEmpty()) {
                    BaseLocation oneBaseLocation = neBaseLocationList.get(0);
                    // getOne without a limit raises an error if more than one partner matches.
                    BaseLocation twoBaseLocation = getOne(new LambdaQueryWrapper<BaseLocation>()
                            .eq(BaseLocation::getLocationColumn, oneBaseLocation.getLocationColumn())
                            .eq(BaseLocation::getLocationLayer, oneBaseLocation.getLocationLayer())
                            .ne(BaseLocation::getLocationRow, oneBaseLocation.getLocationRow())
                            .eq(BaseLocation::getLocationStatus, 0)
                            .eq(BaseLocation::getTunnel, oneBaseLocation.getTunnel()));
                    if (oneBaseLocation != null && twoBaseLocation != null) {
                        // The second slot is filled only when the list holds a second task.
                        wcsBaseInTaskInfoBaseLocationMap.put(wcsBaseInTaskInfoList.get(0), oneBaseLocation);
                        if (wcsBaseInTaskInfoList.size() > 1) {
                            wcsBaseInTaskInfoBaseLocationMap.put(wcsBaseInTaskInfoList.get(1), twoBaseLocation);
                        }
                    }
                }
            }
            // Still nothing assigned: the pairing is tried once more for two tasks, then each task
            // gets its own location.
            if (wcsBaseInTaskInfoBaseLocationMap.isEmpty()) {
                //判断一组货位
                //当前需要的需求量为2，判断需要在一起的货物
                    if (wcsBaseInTaskInfoList.size() == 2) {
                        List<BaseLocation> qualifiedBaseLocationList = baseWcsLocationMapper.queryPairing(range, bigSmall, wcsBaseInTaskInfoList.size());
                        if (qualifiedBaseLocationList.size() == 2 && qualifiedBaseLocationList.get(0).getLocationStatus() == 0 && qualifiedBaseLocationList.get(1).getLocationStatus() == 0) {
                            // 遍历并分配逻辑位置
                            int size = wcsBaseInTaskInfoList.size();
                            for (int i = 0; i < size; i++) {
                                WcsBaseInTaskInfo wcsBaseInTaskInfo = wcsBaseInTaskInfoList.get(i);
                                BaseLocation logicLocation = qualifiedBaseLocationList.get(i);
                                wcsBaseInTaskInfoBaseLocationMap.put(wcsBaseInTaskInfo, logicLocation);
                            }
                        }
                        if (wcsBaseInTaskInfoBaseLocationMap.size() == 2) {
                            return wcsBaseInTaskInfoBaseLocationMap;
                        }
                    }

                // first records the location chosen for task 0 so that later tasks exclude it.
                BaseLocation first = null;
                int size = wcsBaseInTaskInfoList.size();
                for (int i = 0; i < size; i++) {
                    WcsBaseInTaskInfo wcsBaseInTaskInfo = wcsBaseInTaskInfoList.get(i);
                    // Tasks after the first each exclude only task 0's location.
                    BaseLocation logicLocation = getLocationCodeXin(wcsBaseInTaskInfo, range, bigSmall, sort,first);
                    if (i == 0) {
                        first = logicLocation;
                    }
                    wcsBaseInTaskInfoBaseLocationMap.put(wcsBaseInTaskInfo, logicLocation);
                }
            }

        return wcsBaseInTaskInfoBaseLocationMap;
    }

    @Override
    public Map<WcsBaseInTaskInfo, BaseLocation> getLocationCodeByOneBind(Integer needCount, List<WcsBaseInTaskInfo> wcsBaseInTaskInfoList, String range, Map<WcsBaseInTaskInfo, BaseLocation> wcsBaseInTaskInfoBaseLocationMap, Integer bigSmall, String sort) {
        Map<WcsBaseInTaskInfo, BaseLocation> result = new HashMap<>();
        // The first binding in the map; an empty map throws NoSuchElementException.
        BaseLocation locationOne = wcsBaseInTaskInfoBaseLocationMap.values().iterator().next();
        // A bound location no longer EMPTY is dropped and both tasks are assigned afresh.
        if (locationOne.getLocationStatus() != BaseLocationStatus.EMPTY.getValue()) {
            wcsBaseInTaskInfoBaseLocationMap.clear();
            result = getLocationCodeByEmpty(needCount, wcsBaseInTaskInfoList, range, bigSmall, sort);
        } else {
            // The existing binding is kept, and the bound task is removed from the caller's list,
            // so the list passed in is changed.
            result.putAll(wcsBaseInTaskInfoBaseLocationMap);
            WcsBaseInTaskInfo wcsBaseInTaskInfo = wcsBaseInTaskInfoBaseLocationMap.keySet().stream().findFirst().orElse(null);
            // After removal, get(0) below is the remaining task; a list holding only the bound
            // task throws.
            wcsBaseInTaskInfoList.remove(wcsBaseInTaskInfo);
            // Looks for the partner of the bound location: same tunnel, column and layer, other
            // row, EMPTY.
            BaseLocation locationTwo = this.getOne(new LambdaQueryWrapper<BaseLocation>()
                    .eq(BaseLocation::getLocationColumn, locationOne.getLocationColumn())
                    .eq(BaseLocation::getLocationLayer, locationOne.getLocationLayer())
                    .eq(BaseLocation::getTunnel, locationOne.getTunnel())
                    .ne(BaseLocation::getLocationRow, locationOne.getLocationRow())
                    .eq(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue())
            );
            // A free partner goes to the remaining task, keeping both tasks in one pair.
            if (ObjectUtils.isNotEmpty(locationTwo)) {
                result.put(wcsBaseInTaskInfoList.get(0), locationTwo);
            } else {
                // Without a free partner, the remaining task gets an ordinary single assignment in
                // the same tunnel.
                locationTwo = getLocationCode(wcsBaseInTaskInfoList.get(0), range, bigSmall, sort);
                result.put(wcsBaseInTaskInfoList.get(0), locationTwo);
            }
        }

        return result;
    }


    // 辅助方法来排序BaseLocation列表
    private List<BaseLocation> sort(List<BaseLocation> baseLocationList,String sort,Integer bigSmall) {
        // Orders in place by row descending, then column and layer ascending, all parsed as
        // integers; example: (row 02, col 5), (row 01, col 3), (row 02, col 2) become 02/2, 02/5,
        // 01/3. Non-numeric values throw NumberFormatException.
        Comparator<BaseLocation> comparator = Comparator
                .comparing((BaseLocation location) -> Integer.parseInt(location.getLocationRow()), Comparator.reverseOrder())
                .thenComparing(location -> Integer.parseInt(location.getLocationColumn()))
                .thenComparing(location -> Integer.parseInt(location.getLocationLayer()));

        Collections.sort(baseLocationList, comparator);
        return baseLocationList;
    }
    @Override
    public Map<WcsBaseInTaskInfo, BaseLocation> getLocationCodeByTwoBind(Integer needCount, List<WcsBaseInTaskInfo> wcsBaseInTaskInfoList, String range, Map<WcsBaseInTaskInfo, BaseLocation> wcsBaseInTaskInfoBaseLocationMap,Integer bigSmall,String sort) {
        // Existing bindings that are no longer EMPTY are removed first; the number left chooses
        // the path.
        Map<WcsBaseInTaskInfo, BaseLocation> result = new HashMap<>();
        // 移除已不是空闲状态的绑定货位
        wcsBaseInTaskInfoBaseLocationMap.entrySet().removeIf(wcsBaseInTaskInfoBaseLocationEntry ->
                wcsBaseInTaskInfoBaseLocationEntry.getValue().getLocationStatus() != BaseLocationStatus.EMPTY.getValue());
        // No valid binding: both tasks are assigned afresh in range.
        if (wcsBaseInTaskInfoBaseLocationMap.isEmpty()) {
            result = getLocationCodeByEmpty(needCount, wcsBaseInTaskInfoList, range,bigSmall,sort);
        } else if (wcsBaseInTaskInfoBaseLocationMap.size() == 1) {
            // One valid binding: the search moves to that location's tunnel so the partner is
            // found there.
            range = wcsBaseInTaskInfoBaseLocationMap.values().iterator().next().getTunnel();
            result = getLocationCodeByOneBind(needCount, wcsBaseInTaskInfoList, range ,wcsBaseInTaskInfoBaseLocationMap,bigSmall,sort);
        } else if (wcsBaseInTaskInfoBaseLocationMap.size() == 2) {
            List<BaseLocation> baseLocationList = wcsBaseInTaskInfoBaseLocationMap.values().stream().collect(Collectors.toList());
            // 定义 final 变量 tunnel
            String tunnel = range;
            // Two valid bindings: a location outside range is preferred; example: range T1 with
            // bindings in T1 and T2 keeps the T2 binding and searches T2.
            List<BaseLocation> rangeLocationList = baseLocationList.stream().filter(baseLocation -> !baseLocation.getTunnel().equals(tunnel)).collect(Collectors.toList());
            BaseLocation baseLocationOne;
            if (CollectionUtils.isNotEmpty(rangeLocationList)) {
                baseLocationOne = rangeLocationList.get(0);
            } else {
                baseLocationOne = baseLocationList.get(0);
            }
            range = baseLocationOne.getTunnel();
            // Keeps only the chosen binding, then continues as for a single binding.
            wcsBaseInTaskInfoBaseLocationMap.values().removeIf(baseLocation -> !baseLocation.equals(baseLocationOne));
            result = getLocationCodeByOneBind(needCount, wcsBaseInTaskInfoList, range ,wcsBaseInTaskInfoBaseLocationMap,bigSmall,sort);

        }
        return result;
    }


    public List<BaseLocation> filterMatchedLocations(List<BaseLocation> locationsRow4, List<BaseLocation> locationsRowEmpty3) {
        // Keeps each location of the first list that has one in the second list with the same
        // layer, column and tunnel; rows are not compared.
        return locationsRow4.stream()
            .filter(location4 -> locationsRowEmpty3.stream()
                    .anyMatch(location3 ->
                            location3.getLocationLayer().equals(location4.getLocationLayer()) &&
                                    location3.getLocationColumn().equals(location4.getLocationColumn()) &&
                                    location3.getTunnel().equals(location4.getTunnel())
                    ))
            .collect(Collectors.toList());
    }

    @Override
    public String getLocationCodeCan(Integer needCount, boolean force, BaseLocation fromLocation) {

        //无原货位时直接取第一个空闲大盘货位
        if (fromLocation == null) {
            // No source location: the first EMPTY, non-station, BIG, lock-NORMAL location in any
            // tunnel, ordered by layer, column, row ascending; none found throws.
            log.error("getLocationCodeCan 找同品同批时未收到原货物信息");
            LambdaQueryWrapper<BaseLocation> qw = new LambdaQueryWrapper<BaseLocation>();
            qw.eq(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue())
                    .eq(BaseLocation::getStationFlag, StationFlagEnum.LOCATION.getValue())
                    .eq(BaseLocation::getBigSmallFlag, BigSmallFlagEnum.BIG.getValue())
                    .eq(BaseLocation::getLockFlag, LockFlagEnum.NORMAL.getValue())
                    .orderByAsc(BaseLocation::getLocationLayer)//层列行
                    .orderByAsc(BaseLocation::getLocationColumn)
                    .orderByAsc(BaseLocation::getLocationRow)
            ;
            List<BaseLocation> list = this.list(qw);
            return list.get(0).getLocationCode();
        }
        // Unless forced, the tunnel must hold more type-0 locations than 5% of all locations plus
        // needCount.
        if (!force) {
            // Example: 2000 locations in total and needCount 3 give 103; a tunnel with 90 type-0
            // locations, of any status, returns null.
            if (baseMapper.selectCount(new LambdaQueryWrapper<BaseLocation>().eq(BaseLocation::getLocationType, 0).eq(BaseLocation::getTunnel, fromLocation.getTunnel())) < baseMapper.selectCount(null) * 0.05 + needCount) {
                log.info("可用库存不能小于: {}", 10);
                return null;
            }
        }
        //查询本巷道可用内侧空货位
        LambdaQueryWrapper<BaseLocation> queryWrapper = new LambdaQueryWrapper<BaseLocation>().
                eq(BaseLocation::getLocationRow, LocationRowEnum.INSIDE.getValue()).
                eq(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue()).
                eq(BaseLocation::getLocationType, 0).
                eq(BaseLocation::getTunnel, fromLocation.getTunnel()).
                eq(BaseLocation::getStationFlag, StationFlagEnum.LOCATION.getValue()).
                eq(BaseLocation::getLockFlag, LockFlagEnum.NORMAL.getValue());
        //如果是小盘，查询小盘货位和大盘货位
        if (fromLocation.getBigSmallFlag() == BigSmallFlagEnum.SMALL.getValue()) {
            // A small source may go to small or big inside locations.
            queryWrapper.in(BaseLocation::getBigSmallFlag, Arrays.asList(BigSmallFlagEnum.BIG.getValue(), BigSmallFlagEnum.SMALL.getValue()));
        }
        // A big source may go only to big inside locations.
        if (fromLocation.getBigSmallFlag() == BigSmallFlagEnum.BIG.getValue()) {
            queryWrapper.eq(BaseLocation::getBigSmallFlag, BigSmallFlagEnum.BIG.getValue());
        }
        //非大盘时按大小盘标志倒序
        if (fromLocation.getBigSmallFlag() != BigSmallFlagEnum.BIG.getValue()) {
            // For non-big sources, larger size flags come first in the query order.
            queryWrapper.orderByDesc(BaseLocation::getBigSmallFlag);
        }
        // All three must differ; example: a source at column 05, layer 03 excludes any candidate
        // in column 05 or in layer 03, whatever its row.
        queryWrapper.and(i -> i.ne(BaseLocation::getLocationColumn, fromLocation.getLocationColumn())
                .ne(BaseLocation::getLocationLayer, fromLocation.getLocationLayer()).ne(BaseLocation::getLocationRow, fromLocation.getLocationRow()));

        //查询所有内侧空货位
        List<BaseLocation> baseLocation3List_3 = baseMapper.selectList(queryWrapper);
        //查询原货位的同品同批库存信息
        BaseContainerInfo proBatch = baseMapper.selectSameProductSameBatch(fromLocation.getLocationRow(), fromLocation.getLocationColumn(), fromLocation.getLocationLayer(), fromLocation.getTunnel());

        // Outside locations come from the same-product-and-lot query when stock is found at the
        // source, else from the tunnel-wide query.
        List<BaseLocation> baseLocation4List_4 = new ArrayList<>();
        //查询外侧库位列表
        if (proBatch != null) {
            baseLocation4List_4 = baseMapper.selectSameProductOf4List(proBatch.getProductCode(), proBatch.getLotno(), fromLocation.getTunnel());
        } else {
            baseLocation4List_4 = baseMapper.selectSameOf4List(fromLocation.getTunnel());
        }
        //两个列表的货位去匹配是否在同列同层不同行，是的话就直接返回
        for (BaseLocation baseLocation : baseLocation4List_4) {
            for (BaseLocation location : baseLocation3List_3) {
                // The first inside candidate that isPeerRow accepts against an outside location is
                // returned at once.
                if (baseLocation.isPeerRow(location)) {
                    return location.getLocationCode();
                }
            }
        }

        //查询内侧空货位，用于与外侧空货位成组匹配
        List<BaseLocation> locationsRowEmpty3 = baseMapper.selectList(new LambdaQueryWrapper<BaseLocation>().
                eq(BaseLocation::getLocationRow, LocationRowEnum.INSIDE.getValue()).
                in(BaseLocation::getBigSmallFlag,
                        fromLocation.getBigSmallFlag() == BigSmallFlagEnum.BIG.getValue()
                                ? Collections.singletonList(BigSmallFlagEnum.BIG.getValue())
                                : Arrays.asList(BigSmallFlagEnum.BIG.getValue(), BigSmallFlagEnum.SMALL.getValue())).
                eq(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue()).eq(BaseLocation::getLocationType, 0).eq(BaseLocation::getTunnel, fromLocation.getTunnel()).eq(BaseLocation::getStationFlag, StationFlagEnum.LOCATION.getValue()).eq(BaseLocation::getLockFlag, LockFlagEnum.NORMAL.getValue())
        );
        // Next choice: outside empty locations whose inside partner is also empty.
        List<BaseLocation> matchedLocations = new ArrayList<>();
        //根据大小盘查询外侧空货位
        if (fromLocation.getBigSmallFlag() == BigSmallFlagEnum.BIG.getValue()) {
            //外侧为大盘货位
            List<BaseLocation> locationsRow4 = baseMapper.selectList(new LambdaQueryWrapper<BaseLocation>()
                    .eq(BaseLocation::getLocationRow, LocationRowEnum.OUTSIDE.getValue())
                    .eq(BaseLocation::getBigSmallFlag, BigSmallFlagEnum.BIG.getValue())
                    .eq(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue())
                    .eq(BaseLocation::getLocationType, 0)
                    .eq(BaseLocation::getTunnel, fromLocation.getTunnel())
                    .eq(BaseLocation::getStationFlag, StationFlagEnum.LOCATION.getValue())
                    .eq(BaseLocation::getLockFlag, LockFlagEnum.NORMAL.getValue())
            );
            // Big source: outside candidates are big, type 0, lock NORMAL.
            matchedLocations = filterMatchedLocations(locationsRow4, locationsRowEmpty3);
        } else {
            //外侧为小盘和大盘货位
            List<BaseLocation> locationsRow4All = baseMapper.selectList(new LambdaQueryWrapper<BaseLocation>()
                    .eq(BaseLocation::getLocationRow, LocationRowEnum.OUTSIDE.getValue())
                    .eq(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue())
                    .eq(BaseLocation::getTunnel, fromLocation.getTunnel())
                    .eq(BaseLocation::getStationFlag, StationFlagEnum.LOCATION.getValue())
            );

            // Other sizes: outside candidates have no size, type or lock filter.
            matchedLocations = filterMatchedLocations(locationsRow4All, locationsRowEmpty3);


        }
        List<BaseLocation> sortedLocations = matchedLocations;

        // The first free pair's outside location is returned.
        BaseLocation resultBaseLocation = sortedLocations.isEmpty() ? null : sortedLocations.get(0);

        if (resultBaseLocation != null) {
            return resultBaseLocation.getLocationCode();
        }

        //取第一个符合条件的内侧空货位
        queryWrapper.last("limit 1");
        // Otherwise the first inside candidate of the earlier query, with the same coordinate
        // exclusions.
        resultBaseLocation = baseMapper.selectOne(queryWrapper);

        if (resultBaseLocation == null) {
            log.error("获取货位，未知异常，无法获取到可用库位，可能是无层组货位，已开启自动获取右一货位");
            // Last fallback drops the type, lock and coordinate filters; the size filter applies
            // only when the source flag is set and not SMALL.
            List<BaseLocation> row3BLList = baseMapper.selectList(new LambdaQueryWrapper<BaseLocation>()
                    .eq(BaseLocation::getLocationRow, LocationRowEnum.INSIDE.getValue())
                    .eq(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue())
                    .eq(BaseLocation::getTunnel, fromLocation.getTunnel())
                    .eq(fromLocation.getBigSmallFlag() != null && (fromLocation.getBigSmallFlag() != BigSmallFlagEnum.SMALL.getValue()), BaseLocation::getBigSmallFlag, fromLocation.getBigSmallFlag())
                    .eq(BaseLocation::getStationFlag, StationFlagEnum.LOCATION.getValue())
                    .orderByDesc(BaseLocation::getBigSmallFlag));
            if (!row3BLList.isEmpty()) {
                log.info("货位货位，获取到货位：{}", row3BLList.get(0).getLocationCode());
                return row3BLList.get(0).getLocationCode();
            }
            // No location found; null is returned.
            log.error("----------------------->货位不到货位!!!，参数，need：{}，force：{}，formLocation：{}", needCount, force, fromLocation);
            return null;
        }


        return resultBaseLocation.getLocationCode();


    }

    @Override
    public boolean checkNull(BaseLocation baseLocation) {

        // True when an EMPTY location exists at these coordinates in the tunnel; the coordinates
        // are parsed to integers first, so "05" is queried as 5.
        return baseMapper.selectOne(new LambdaQueryWrapper<BaseLocation>()
                .eq(BaseLocation::getLocationColumn, Integer.parseInt(baseLocation.getLocationColumn()))
                .eq(BaseLocation::getLocationLayer, Integer.parseInt(baseLocation.getLocationLayer()))
                .eq(BaseLocation::getLocationRow, Integer.parseInt(baseLocation.getLocationRow()))
                .eq(BaseLocation::getTunnel, baseLocation.getTunnel())
                .eq(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue())) != null;
    }

    @Override
    public BaseLocation getListByTypeEnable(int locationType) {
        // Lowest-id EMPTY, lock-NORMAL location of the type, or null when none exists.
        return getOne(new LambdaQueryWrapper<BaseLocation>()
                .eq(BaseLocation::getLocationType, locationType)
                .eq(BaseLocation::getLocationStatus, BaseLocationStatus.EMPTY.getValue())
                .eq(BaseLocation::getLockFlag, LockFlagEnum.NORMAL.getValue())
                .orderByAsc(BaseLocation::getId)
                .last("limit 1"));
    }


}
