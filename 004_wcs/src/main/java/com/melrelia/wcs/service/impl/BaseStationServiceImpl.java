/*
 * Manages connection-station rows through MyBatis-Plus and keeps their linked location and
 * station-tunnel link rows in step. Stations exist in pairs that share a stationCode: insert
 * writes both rows in one transaction and numbers them by stationRow "1" and "2", and update
 * copies shared fields onto the sibling row. In-warehouse stations also need a location, whose
 * tunnel and stationFlag are set here, plus link rows of type 1, 2 or both, depending on
 * inOutOpen. Deletes remove link rows before the station rows, and the remaining methods are
 * read-only lookups and groupings.
 */
package com.melrelia.wcs.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.utils.DateUtils;
import com.melrelia.common.utils.StringUtils;
import com.melrelia.system.service.ISysDictDataService;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.domain.BaseStation;
import com.melrelia.wcs.domain.WcsBaseStationTunnel;
import com.melrelia.wcs.domain.WcsBaseTunnel;
import com.melrelia.wcs.enums.wcsBaseLocation.InOutOpenEnum;
import com.melrelia.wcs.enums.wcsBaseLocation.LockFlagEnum;
import com.melrelia.wcs.enums.wcsBaseLocation.StationTypeEnum;
import com.melrelia.wcs.mapper.BaseStationMapper;
import com.melrelia.wcs.service.IBaseLocationService;
import com.melrelia.wcs.service.IBaseStationService;
import com.melrelia.wcs.service.IWcsBaseStationTunnelService;
import com.melrelia.wcs.service.IWcsBaseTunnelService;
import com.melrelia.wcs.vo.BaseStationVo;
import com.melrelia.wms.scanQRCodes.domain.AgvOrDdjScanCode;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * 接驳口Service业务层处理
 */
@Service
public class BaseStationServiceImpl extends ServiceImpl<BaseStationMapper, BaseStation> implements IBaseStationService {

    private static final Logger log = LoggerFactory.getLogger(BaseStationServiceImpl.class);

    /**
     * Used for the custom select and delete queries; the inherited ServiceImpl methods cover the
     * rest.
     */
    @Autowired
    private BaseStationMapper baseStationMapper;

    /**
     * Gives the "level" dictionary value for each station type, looked up by that type's
     * description.
     */
    @Autowired
    private ISysDictDataService sysDictDataService;

    /**
     * Turns a tunnel key string into a tunnel row; a null result means the key is unknown.
     */
    @Autowired
    private IWcsBaseTunnelService wcsBaseTunnelService;
    /**
     * Holds the station-to-tunnel link rows that insert, update and delete keep in step with
     * stations.
     */
    @Autowired
    private IWcsBaseStationTunnelService wcsBaseStationTunnelService;

    /**
     * Location lookups: tunnel fill-in, finding the paired in-warehouse location, and setting
     * stationFlag and lockFlag.
     */
    @Autowired
    private IBaseLocationService baseLocationService;


    /**
     * 查询接驳口
     *
     * @param id 接驳口ID
     * @return 接驳口
     */
    @Override
    public BaseStation selectBaseStationById(Long id) {
        return baseStationMapper.selectBaseStationById(id);
    }

    /**
     * 查询接驳口列表
     *
     * @param baseStation 接驳口
     * @return 接驳口
     */
    @Override
    public List<BaseStation> selectBaseStationList(BaseStation baseStation) {
        // The tunnel is not taken from the station row but from the location with the same code,
        // with one getInfoByLocation call per returned station; stations without a matching
        // location keep the tunnel the mapper returned.
        List<BaseStation> baseStations = baseStationMapper.selectBaseStationList(baseStation);
        baseStations.forEach(b -> {
            BaseLocation baseLocation = baseLocationService.getInfoByLocation(b.getLocationCode());
            if (baseLocation != null) {
                b.setTunnel(baseLocation.getTunnel());
            }
        });
        return baseStations;
    }

    /**
     * 新增接驳口
     *
     * @param baseStation 接驳口
     * @return 结果
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public AjaxResult insertBaseStation(BaseStationVo baseStation) {
        // Survives between loop passes: for type 3, pass 1 leaves the first station's location
        // here and pass 2 uses it to find the paired location.
        BaseLocation baseLocation = null;
        //初始化货物编码为null
        String locationCode = null;
        //获取接驳口创建时间最新的一条数据
        BaseStation lastStation = getOne(new LambdaQueryWrapper<BaseStation>()
                .orderByDesc(BaseStation::getCreateTime).last("limit 1"));
        // Runs exactly twice (i = 1, 2), so one call creates a pair; any exception rolls back both
        // rows through rollbackFor, including the first pass's save.
        for (int i = 1; i < 3; i++) {
            //判定接驳口编码
            if (StringUtils.isBlank(baseStation.getStationCode())) {
                // The code does not change between passes, so this can only fail on pass 1, before
                // anything is written.
                throw new RuntimeException("接驳口编码不能为空");
            }
            //新建接驳口位唯一标识
            String stationNo = baseStation.getStationNo();
            // Without a supplied number, the digits of the newest station by createTime are used.
            // Example: "MQBCV007" gives 7, then 8 and 9, so "MQBCV008" and "MQBCV009". lastStation
            // is read once before the loop, so i keeps the two apart. A stationNo with no digits
            // makes parseInt throw.
            if (StringUtils.isEmpty(stationNo)) {
                //获取数字部分
                String numberStr = lastStation == null ? "0" : lastStation.getStationNo().replaceAll("\\D", "");
                int number = Integer.parseInt(numberStr) + i; // 递增数字
                // 组合成新的标识符
                stationNo = "MQBCV" + String.format("%03d", number);
            } else {
                //在输入的接驳位唯一标识后拼接序号
                stationNo = stationNo.concat("-00").concat(String.valueOf(i));
            }

            // Loads every stationNo into memory. On pass 2 the row saved on pass 1 is already
            // visible, so the two generated numbers must differ. For type 3 the checked number is
            // later replaced by the location code.
            if (StringUtils.isNotEmpty(stationNo)) {
                //进行重复性验证
                List<String> stationNoList = list().stream()
                        .map(BaseStation::getStationNo)
                        .collect(Collectors.toList());
                if (stationNoList.contains(stationNo)) {
                    log.info("该接驳位唯一标识已存在，请重新输入");
                    throw new RuntimeException("该接驳位唯一标识已存在，请重新输入");
                }
            }
            //判定接驳位类型并且赋值
            switch (baseStation.getStationType()) {
                //收货区的接驳位
                case 1:
                    if (StringUtils.isEmpty(baseStation.getStationArea())) {
                        log.info("该接驳位为收货区接驳位，请给工序区域赋值");
                        throw new RuntimeException("该接驳位为收货区接驳位，请给工序区域赋值");
                    }
                    // An empty dictionary value is stored as null rather than "".
                    String level = sysDictDataService.selectDictValue("level", StationTypeEnum.RECEIVING.getDesc());
                    baseStation.setLevel(StringUtils.isEmpty(level)?null:level);
                    break;
                //验收区的接驳位
                case 2:
                    // Insert requires both checkArea and remark for type 2 because getCheckArea
                    // later maps remark to checkArea.
                    if (StringUtils.isEmpty(baseStation.getCheckArea())) {
                        log.info("该接驳位为验收区接驳位，请给验收区域赋值");
                        throw new RuntimeException("该接驳位为验收区接驳位，请给验收区域赋值");
                    }
                    //备注不能为空，用于区分该接驳位区域
                    if (StringUtils.isEmpty(baseStation.getRemark())) {
                        log.info("该接驳位为验收区接驳位，请给备注赋值，用于区分该接驳位区域");
                        throw new RuntimeException("该接驳位为验收区接驳位，请给备注赋值，用于区分该接驳位区域");
                    }
                    String level2 = sysDictDataService.selectDictValue("level", StationTypeEnum.BILLING.getDesc());
                    baseStation.setLevel(StringUtils.isEmpty(level2)?null:level2);
                    break;
                //库内接驳位用位置编码作为其唯一标识
                case 3:
                    // Pass 2 looks for the location that matches pass 1's tunnel, column and layer
                    // but has a different row. MyBatis-Plus getOne(wrapper) throws if more than
                    // one location matches, so exactly one partner must exist.
                    if(i==2){
                        //查找与第一个货位同巷道同层同列不同排的货位
                        baseLocation = baseLocationService.getOne(new LambdaQueryWrapper<BaseLocation>()
                                .eq(BaseLocation::getTunnel, baseLocation.getTunnel())
                                .eq(BaseLocation::getLocationColumn,baseLocation.getLocationColumn())
                                .eq(BaseLocation::getLocationLayer,baseLocation.getLocationLayer())
                                .ne(BaseLocation::getLocationRow,baseLocation.getLocationRow())
                        );
                        if (ObjectUtils.isEmpty(baseLocation)){
                            log.info("该货位不存在同层同列不同排的货位，新增失败",locationCode);
                            throw new RuntimeException("该货位不存在同层同列不同排的货位，新增失败"+locationCode);
                        }
                    }
                        //没有关联另一个接驳位 根据前端输入的货位编号为唯一标识
                        locationCode = ObjectUtils.isEmpty(baseLocation) ? baseStation.getLocationCode() : baseLocation.getLocationCode();
                        //编号重复验证 同一个位置只能有一个接驳口
                        List<String> locationCodeList = list().stream()
                                .map(BaseStation::getLocationCode)
                                .collect(Collectors.toList());
                        // On pass 1 baseLocation is still null, so the code comes from the
                        // request; on pass 2 it is the partner's code. No two stations may share a
                        // location code, so re-adding an existing in-warehouse location fails
                        // here.
                        if (locationCodeList.contains(locationCode)) {
                            log.info("该接驳位的货物编码已存在，请重新输入");
                            throw new RuntimeException("该接驳位的货物编码已存在，请重新输入");
                        }
                        String level3 = sysDictDataService.selectDictValue("level", StationTypeEnum.INKU.getDesc());
                        baseStation.setLevel(StringUtils.isEmpty(level3)?null:level3);

                        //根据位置编码查找货位
                        baseLocation = baseLocationService.getInfoByLocation(locationCode);
                        // On pass 1 this is the first check that the requested code exists; on
                        // pass 2 it re-reads the partner.
                        if (ObjectUtils.isEmpty(baseLocation)) {
                            log.info("位置编码不存在，请重新输入");
                            throw new RuntimeException("位置编码不存在，请重新输入");
                        }

                    // For in-warehouse stations the station number is the location code, so the
                    // number generated or suffixed above is discarded. The location is marked with
                    // stationFlag 1 and saved inside the same transaction.
                    stationNo = locationCode;
                    baseStation.setTunnel(baseLocation.getTunnel());
                    baseLocation.setStationFlag(1);
                    baseLocationService.updateById(baseLocation);
                    break;
                // No level, tunnel or location lookup for other types.
                default:
                    break;
            }
            //验证接驳位是否已经存在两个
            List<BaseStation> inDbBaseStationList = list(new LambdaQueryWrapper<BaseStation>()
                    .eq(BaseStation::getStationCode, baseStation.getStationCode()));
            // Counts stations that already have this code. With a fresh code, pass 1 sees 0 and
            // gets row "1", and pass 2 sees pass 1's row and gets row "2". If one row already
            // exists, pass 1 gets "2", pass 2 sees 2 rows and throws, and everything rolls back.
            if (inDbBaseStationList.size() == 0) {
                baseStation.setStationRow("1");
            } else if (inDbBaseStationList.size() == 1) {
                baseStation.setStationRow("2");
            } else {
                throw new RuntimeException("该接驳位已存在两个，请勿重复添加");
            }
            // The VO's fields are copied into a new entity on each pass, so the id assigned by
            // pass 1's save is not carried into pass 2.
            BaseStation baseStation2 = new BaseStation();
            BeanUtils.copyProperties(baseStation, baseStation2);
            // Every inserted station gets this same fixed group id.
            baseStation2.setGroupId("MQBSK002Z1");
            baseStation2.setCreateTime(DateUtils.getNowDate());
            baseStation2.setStationNo(stationNo);
            // Types 1 and 2 leave locationCode null, so their own station number is used as the
            // location code; status defaults to 1 and lockFlag to FORBID.
            baseStation2.setLocationCode(StringUtils.isEmpty(locationCode) ? stationNo : locationCode);
            baseStation2.setStatus(ObjectUtils.isEmpty(baseStation.getStatus()) ? 1L : baseStation.getStatus());
            baseStation2.setLockFlag(ObjectUtils.isEmpty(baseStation.getLockFlag()) ? LockFlagEnum.FORBID.getValue() : baseStation.getLockFlag());
            // The row must be saved first: createStationTunnel re-reads the station by the id this
            // save assigns.
            saveOrUpdate(baseStation2);

            //接驳口-巷道 关系设置
            if (baseStation.getStationType() == StationTypeEnum.INKU.getValue()) {
                // Checked here so that a bad key throws and rolls back the insert.
                // createStationTunnel would only return an error result, which is ignored.
                if (wcsBaseTunnelService.getByTunnelKey(baseStation2.getTunnel()) == null) {
                    log.error("巷道有误");
                    throw new RuntimeException("巷道有误");
                }
                //如果此时是库内接驳口则要判定此时是否是进出都有 还是只有进或者出
                if (ObjectUtils.isEmpty(baseStation2.getInOutOpen()) ||
                        InOutOpenEnum.INOUT.getValue() == baseStation2.getInOutOpen()) {
                    // A null or INOUT value gets both links (1 and 2); IN gets only 1 and OUT only
                    // 2. Any other value gets no link row.
                    createStationTunnel(baseStation2, 1);
                    createStationTunnel(baseStation2, 2);
                } else {
                    //判定此时是入库口还是出库口
                    if (InOutOpenEnum.IN.getValue() == baseStation2.getInOutOpen()) {
                        createStationTunnel(baseStation2, 1);
                    } else if (InOutOpenEnum.OUT.getValue() == baseStation2.getInOutOpen()) {
                        createStationTunnel(baseStation2, 2);
                    }
                }
            }
        }
        log.info("接驳口已添加完毕");
        return AjaxResult.success("添加成功");
    }


    /**
     * This returns an error result instead of throwing when the tunnel key is unknown. Insert
     * checks the tunnel key itself before calling, so it does not read the result.
     */
    @Transactional
    public AjaxResult createStationTunnel(BaseStation baseStation, Integer linkType) {
        WcsBaseStationTunnel wcsBaseStationTunnel = new WcsBaseStationTunnel();
        //根据巷道key找巷道id
        WcsBaseTunnel wcsBaseTunnel = wcsBaseTunnelService.getByTunnelKey(baseStation.getTunnel());
        if (wcsBaseTunnel == null) {
            log.error("巷道有误");
            return AjaxResult.error("巷道有误");
        }
        wcsBaseStationTunnel.setTunnelId(wcsBaseTunnel.getId());
        wcsBaseStationTunnel.setCreateTime(LocalDateTime.now());
        wcsBaseStationTunnel.setUpdateTime(LocalDateTime.now());
        BaseStation insertStation = getOne(new LambdaQueryWrapper<BaseStation>()
                .eq(BaseStation::getId, baseStation.getId()).last("limit 1"));

        wcsBaseStationTunnel.setStationId(insertStation.getId());
        // Every link row gets connectId 2.
        wcsBaseStationTunnel.setConnectId(2L);
        //linkType 关联关系  1 接驳口-》巷道  2巷道-》接驳口
        wcsBaseStationTunnel.setLinkType(linkType);
        wcsBaseStationTunnelService.save(wcsBaseStationTunnel);
        return AjaxResult.success();
    }

    /**
     * 修改接驳口
     *
     * @param baseStation 接驳口
     * @return 结果
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public AjaxResult updateBaseStation(BaseStation baseStation) {
        //1=校验数据
        //1-1查询接驳口是否存在
        BaseStation inDb = getById(baseStation.getId());
        // Validation failures return an error result instead of throwing, because nothing has been
        // written yet. Unlike insert, update does not require a remark for type 2.
        if (ObjectUtils.isEmpty(inDb)) {
            return AjaxResult.error("该接驳口不存在");
        }
        //1-2判定接驳口编号是否为空
        if (StringUtils.isBlank(baseStation.getStationCode())) {
            return AjaxResult.error("接驳口编码不能为空");
        }
        //1-3判定是否是验收区接驳位并且是否传过来了验收区域
        if (baseStation.getStationType() == StationTypeEnum.BILLING.getValue()) {
            if (StringUtils.isEmpty(baseStation.getCheckArea())) {
                log.info("该接驳位为验收区接驳位，请给验收区域赋值");
                return AjaxResult.error("该接驳位为验收区接驳位，请给验收区域赋值");
            }
        }
        //1-4判定是否是收货区接驳位并且是否传过来了工序区域
        if (baseStation.getStationType() == StationTypeEnum.RECEIVING.getValue()) {
            if (ObjectUtils.isEmpty(baseStation.getStationArea())) {
                log.info("该接驳位为收货区接驳位，请给工序区域赋值");
                return AjaxResult.error("该接驳位为收货区接驳位，请给工序区域赋值");
            }
        }
        //1-5查询出所有符合接驳编码的接驳口
        List<BaseStation> baseStationList = this.list(new LambdaQueryWrapper<BaseStation>()
                .eq(BaseStation::getStationCode, inDb.getStationCode()));

        //判定是否是立库
        if (baseStation.getStationType() == StationTypeEnum.INKU.getValue()) {
            // For in-warehouse stations the area is cleared. baseStationList was queried with the
            // stored stationCode, not the new one, so it still finds both rows of the pair when
            // the code is being renamed.
            baseStation.setStationArea("");
            //判定巷道是否传入
            if (StringUtils.isBlank(baseStation.getTunnel())) {
                log.info("巷道为空");
                return AjaxResult.error("巷道为空，接驳口添加失败！");
            }
            //根据接驳口的位置查询一遍看是否有这个位置
            BaseLocation baseLocation = baseLocationService.getInfoByLocation(baseStation.getLocationCode());
            // An in-warehouse station must point at an existing location; its tunnel is compared
            // with the requested one next.
            if (ObjectUtils.isEmpty(baseLocation)) {
                log.info("货位编码不存在，请重新输入");
                return AjaxResult.error("货位编码不存在，请重新输入");
            }
            //传入的巷道与货位的巷道不同时，输入的巷道在巷道表中存在才可更改，否则提示该巷道不存在
            if (ObjectUtils.isNotEmpty(baseLocation) && StringUtils.isNotBlank(baseStation.getTunnel()) &&
                    !baseLocation.getTunnel().equals(baseStation.getTunnel())) {
                // A tunnel that differs from the location's tunnel must exist as a key. Its id is
                // then written into the links of every station that has the old code. When the two
                // tunnels match, the links are not touched here.
                WcsBaseTunnel tunnelKey = wcsBaseTunnelService.getByTunnelKey(baseStation.getTunnel());
                if (tunnelKey != null) {
                    //遍历同编码的接驳口
                    for (BaseStation station : baseStationList) {
                        //设置新的巷道ID
                        wcsBaseStationTunnelService.updateTunnelIdByStationId(tunnelKey.getId(), station.getId());
                    }
                } else {
                    log.info("巷道不存在,tunnel key : [{}] :", baseStation.getTunnel());
                    return AjaxResult.error("巷道不存在，接驳口添加失败！");
                }
            }

            //立库接驳口锁状态变更时，需要将货位锁状态改为正常
            if (inDb.getLockFlag() != baseStation.getLockFlag()) {
                // Any change to the station's lockFlag resets the location to NORMAL, whatever the
                // new value is.
                log.info("立库接驳口修改了锁状态，需要同步修改货位锁状态");
                //修改货位的锁状态
                baseLocation.setLockFlag(LockFlagEnum.NORMAL.getValue());
                boolean updateById = baseLocationService.updateById(baseLocation);
                if (!updateById) {
                    log.error("修改货位锁状态为正常失败");
                    // This path returns instead of throwing, so the transaction is marked
                    // rollback-only by hand; otherwise the link updates already made would commit.
                    TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                    return AjaxResult.error("修改货位锁状态为正常失败");
                }
                log.info("已修改货位锁状态为正常");
            }
        }

        //2修改接驳口
        baseStation.setUpdateTime(DateUtils.getNowDate());

        //地面接驳口出入控制变更时记录日志
        if (inDb.getInOutOpen() != baseStation.getInOutOpen()
                && StationTypeEnum.INKU.getValue() != baseStation.getStationType()) {
            log.info("地面接驳口修改了出入控制");
        }


        baseStation.setInOutOpen(baseStation.getInOutOpen());
        // The edited station is updated first, then its sibling, all in one batch at the end.
        List<BaseStation> newBaseStationList = new ArrayList<>();
        newBaseStationList.add(baseStation);


        //根据接驳位编号,查询出另一个接驳口信息
        BaseStation otherStation = this.getOne(new LambdaQueryWrapper<BaseStation>()
                .eq(BaseStation::getStationCode, inDb.getStationCode())
                .ne(BaseStation::getId, baseStation.getId())
                .last("limit 1"));

        //另外一个接驳口将管理类型和区域类型设置和当前修改接驳口相同,保持一致
        if (otherStation != null) {
            // Only area, type, code, tunnel and updateTime are copied to the sibling; its
            // lockFlag, inOutOpen, stationNo and location stay as they were.
            otherStation.setStationArea(baseStation.getStationArea());
            otherStation.setStationType(baseStation.getStationType());
            otherStation.setStationCode(baseStation.getStationCode());
            otherStation.setUpdateTime(new Date());
            otherStation.setTunnel(baseStation.getTunnel());
            newBaseStationList.add(otherStation);
        }


        //接驳口-巷道关系需要同步修改
        if (baseStation.getStationType() != StationTypeEnum.INKU.getValue()
                && inDb.getStationType() == StationTypeEnum.INKU.getValue()) {
            //修改为非库内接驳口之前为库内接驳口
            //删除巷道-接驳口关系
            List<Long> stationIdList = newBaseStationList.stream().map(BaseStation::getId).collect(Collectors.toList());
            // When a station leaves the in-warehouse type, all link rows for both stations of the
            // pair are deleted and none are recreated.
            wcsBaseStationTunnelService.remove(new LambdaQueryWrapper<WcsBaseStationTunnel>()
                    .in(WcsBaseStationTunnel::getStationId, stationIdList));
        }

        //接驳口-巷道关系需要同步修改
        if (baseStation.getStationType() == StationTypeEnum.INKU.getValue()) {
            // Links are rebuilt when inOutOpen changed and always when it is INOUT. Each station's
            // links are deleted and recreated from the new value: IN gives 1, OUT gives 2, INOUT
            // gives both. createStationTunnel reads the tunnel from the objects in memory, so the
            // sibling gets the tunnel copied onto it above.
            if (inDb.getInOutOpen() != baseStation.getInOutOpen() ||
                    baseStation.getInOutOpen() == InOutOpenEnum.INOUT.getValue()) {
                log.info("立库接驳口修改了出入控制，重新添加巷道映射关系");
                //没变的话就不需要清除掉重新添加巷道-接驳口关系
                //删除巷道-接驳口关系
                for (BaseStation station : newBaseStationList) {
                    wcsBaseStationTunnelService.remove(new LambdaQueryWrapper<WcsBaseStationTunnel>()
                            .in(WcsBaseStationTunnel::getStationId, station.getId()));

                    if (InOutOpenEnum.INOUT.getValue() != baseStation.getInOutOpen() &&
                            baseStation.getInOutOpen() != InOutOpenEnum.INOUT.getValue()) {
                        //重新判定接驳口是入库口还是出库口
                        if (InOutOpenEnum.IN.getValue() == baseStation.getInOutOpen()) {
                            //入库口
                            createStationTunnel(station, 1);
                        } else if (InOutOpenEnum.OUT.getValue() == baseStation.getInOutOpen()) {
                            //出库口
                            createStationTunnel(station, 2);
                        }
                    } else {
                        //如果是进出控制都有，就直接保存入库和出库关系
                        createStationTunnel(station, 1);
                        createStationTunnel(station, 2);
                    }
                }
            }
        }


        // A failed batch update throws so that the link and location changes made earlier roll
        // back with it.
        boolean updateBatch = updateBatchById(newBaseStationList);
        if (!updateBatch) {
            throw new RuntimeException("修改失败");
        }
        return AjaxResult.success("修改成功");
    }


    /**
     * 批量删除接驳口
     *
     * @param ids 需要删除的接驳口ID
     * @return 结果
     */
    @Override
    public int deleteBaseStationByIds(Long[] ids) {
        // A null array skips the link cleanup and goes straight to the mapper. Example: ids [5, 6]
        // removes every link row with stationId 5 or 6.
        if (ids != null) {
            wcsBaseStationTunnelService.remove(new LambdaQueryWrapper<WcsBaseStationTunnel>()
                    .in(WcsBaseStationTunnel::getStationId, Arrays.asList(ids))
            );
        }
        return baseStationMapper.deleteBaseStationByIds(ids);
    }

    /**
     * 删除接驳口信息
     *
     * @param id 接驳口ID
     * @return 结果
     */

    @Override
    public int deleteBaseStationById(Long id) {
        // Like the batch delete, links are removed for the given id before the station itself is
        // deleted.
        wcsBaseStationTunnelService.remove(new LambdaQueryWrapper<WcsBaseStationTunnel>()
                .eq(WcsBaseStationTunnel::getStationId, id));
        return baseStationMapper.deleteBaseStationById(id);
    }

    /**
     * 根据location查找接驳口
     *
     * @param builder 位置编码
     * @return 接驳口
     */
    @Override
    public BaseStation getInfoByLocationCode(String builder) {
        // limit 1 keeps getOne from throwing when several stations share a location code; the
        // result is one of them or null.
        return this.getOne(new LambdaQueryWrapper<BaseStation>()
                .eq(BaseStation::getLocationCode, builder)
                .last("limit 1"));

    }

    /**
     * 根据接驳口编号查询接驳口信息
     *
     * @param portId 接驳口编号
     * @return 接驳口
     */
    @Override
    public BaseStation getInfoByStationNo(String portId) {
        // As with the location lookup, limit 1 keeps a shared stationNo from throwing; null means
        // no match.
        return this.getOne(new LambdaQueryWrapper<BaseStation>()
                .eq(BaseStation::getStationNo, portId)
                .last("limit 1"));
    }

    /**
     * There is no limit 1 here, so getOne throws if more than one row has this stationNo;
     * otherwise the result is true when a row exists.
     */
    @Override
    public boolean isPort(String portName) {
        return this.getOne(new LambdaQueryWrapper<BaseStation>()
                .eq(BaseStation::getStationNo, portName)) == null ? false : true;
    }

    //根据条件查询接驳口 并且按照区域区分
    @Override
    public Map<String, Map<String, List<BaseStation>>> findAll(BaseStation baseStation) {
        // Each non-null field of the probe adds an equality filter, so an empty string still
        // filters while null matches all. Stations are then reduced to one per stationCode,
        // keeping the first in list order, and rows without an area or code are dropped. Example:
        // A1 and A2 with code C1 in area X, B1 with code C2 in area Y give {X:{C1:[A1]},
        // Y:{C2:[B1]}}. Each inner list holds one station.
        List<BaseStation> baseStationList = list((new LambdaQueryWrapper<BaseStation>()
                .eq(baseStation.getStationNo() != null, BaseStation::getStationNo, baseStation.getStationNo())
                .eq(baseStation.getStatus() != null, BaseStation::getStatus, baseStation.getStatus())
                .eq(baseStation.getLocationCode() != null, BaseStation::getLocationCode, baseStation.getLocationCode())
                .eq(baseStation.getRemark() != null, BaseStation::getRemark, baseStation.getRemark())
                .eq(baseStation.getLockFlag() != null, BaseStation::getLockFlag, baseStation.getLockFlag())
                .eq(baseStation.getStationType() != null, BaseStation::getStationType, baseStation.getStationType())
                .eq(baseStation.getCheckArea() != null, BaseStation::getCheckArea, baseStation.getCheckArea())
                .eq(baseStation.getStationCode() != null, BaseStation::getStationCode, baseStation.getStationCode())
                .eq(baseStation.getLevel() != null, BaseStation::getLevel, baseStation.getLevel())
                .eq(baseStation.getStationNum() != null, BaseStation::getStationNum, baseStation.getStationNum())
                .eq(baseStation.getStationArea() != null, BaseStation::getStationArea, baseStation.getStationArea())
                .eq(baseStation.getStationRow() != null, BaseStation::getStationRow, baseStation.getStationRow())
        ));
        // 按接驳口编码去重
        List<BaseStation> deduplicatedList = baseStationList.stream()
                .collect(Collectors.toMap(
                        BaseStation::getStationCode,
                        station -> station,
                        (existing, replacement) -> existing)) // 如果有重复项，保留已存在的对象
                .values()
                .stream()
                .collect(Collectors.toList());
        // 使用 Streams 分组到 Map 中
        Map<String, Map<String, List<BaseStation>>> groupedStations = deduplicatedList.stream()
                .filter(station -> station.getStationArea() != null && !station.getStationArea().isEmpty() &&
                        station.getStationCode() != null && !station.getStationCode().isEmpty())
                .collect(Collectors.groupingBy(BaseStation::getStationArea,
                        Collectors.groupingBy(BaseStation::getStationCode)));

        return groupedStations;
    }


    /**
     * 功能描述：将验收接驳位的备注与验收区域一一对应输出
     *
     * @return 备注与验收区域的对应关系
     */
    @Override
    public AjaxResult<Map<String, String>> getCheckArea() {
        // Maps each type-2 station's remark to its checkArea; both stations of a pair usually
        // share a remark, and the first one wins. toMap with a merge function throws
        // NullPointerException if a checkArea is null.
        List<BaseStation> baseStationList = list(new LambdaQueryWrapper<BaseStation>().eq(BaseStation::getStationType,StationTypeEnum.BILLING.getValue()));
        // 创建一个新的Map来存储结果
        Map<String, String> remarkAndCheckAreaMap = baseStationList.stream()
                .collect(Collectors.toMap(
                        BaseStation::getRemark,  // 使用getRemark作为新Map的key
                        BaseStation::getCheckArea, // 使用getCheckArea作为新Map的value
                        (existingValue, newValue) -> existingValue // 处理可能的键冲突，保留原有的值
                ));
        return AjaxResult.success(remarkAndCheckAreaMap);
    }


    //选择转入到立库的转运工位--判定用户输入的转运工作位是否是收货或验收接驳口
    @Override
    public AjaxResult<String> getStationNo(AgvOrDdjScanCode agvOrDdjScanCode) {
        // The scanned start number is matched against stationCode, not stationNo, and only the
        // row-2 station of the pair is used; getOne throws if several match. The result is that
        // row's stationNo.
        BaseStation baseStation = this.getOne(new LambdaQueryWrapper<BaseStation>()
                .eq(BaseStation::getStationCode, agvOrDdjScanCode.getStartStationNo())
                .eq(BaseStation::getStationRow, 2));
        if (baseStation == null) {
            throw new RuntimeException("不存在该接驳位" + agvOrDdjScanCode.getStartStationNo());
        }
        if (!(baseStation.getStationType() == StationTypeEnum.RECEIVING.getValue() ||
                baseStation.getStationType() == StationTypeEnum.BILLING.getValue())) {
            throw new RuntimeException("该接驳位不属于收货或验收接驳口");
        }
        // A lockFlag of 1 is treated as locked here and rejects the transfer.
        if (baseStation.getLockFlag() == 1) {
            log.error("您所在工位状态为锁定，可能有正在执行的任务！{}", JSON.toJSONString(baseStation));
            throw new RuntimeException("您所在工位状态为锁定，可能有正在执行的任务！");
        }
        return AjaxResult.success(baseStation.getStationNo());
    }
}
