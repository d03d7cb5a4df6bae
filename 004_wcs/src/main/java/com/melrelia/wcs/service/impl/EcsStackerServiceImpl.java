/*
 * Stores and queries stacker records, and rewrites the lock flag on a band of storage locations
 * picked by a stacker's current column. stackerLock and unStackerLock follow the same path. Each
 * resolves the PLC connection by host, looks up the stacker by that connection id, and gets the
 * locations from stackerErrLockUnLock. Then stackerLock sets each row's lock flag to 0, while
 * unStackerLock moves rows from 0 to 1. Both run in a transaction, catch every exception, mark the
 * transaction rollback-only and return false instead of rethrowing.
 */
package com.melrelia.wcs.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.pagehelper.Page;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.core.domain.SwitchStatusEntity;
import com.melrelia.common.core.redis.RedisCache;
import com.melrelia.wcs.bo.EcsStackerAddBo;
import com.melrelia.wcs.bo.EcsStackerEditBo;
import com.melrelia.wcs.bo.EcsStackerQueryBo;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.domain.EcsPlcConnect;
import com.melrelia.wcs.domain.EcsStacker;
import com.melrelia.wcs.enums.LocationType;
import com.melrelia.wcs.mapper.EcsStackerMapper;
import com.melrelia.wcs.service.IBaseLocationService;
import com.melrelia.wcs.service.IBaseStationService;
import com.melrelia.wcs.service.IEcsPlcConnectService;
import com.melrelia.wcs.service.IEcsStackerService;
import com.melrelia.wcs.vo.EcsStackerVo;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * 码垛机Service业务层处理
 *
 */
@Service
public class EcsStackerServiceImpl extends ServiceImpl<EcsStackerMapper, EcsStacker> implements IEcsStackerService {
    /**
     * Used by the catch blocks of the two lock methods, which log the host and column together
     * with the exception.
     */
    private static final Logger log = LoggerFactory.getLogger(EcsStackerServiceImpl.class);

    @Resource
    private RedisCache redisCache;

    @Resource
    private IBaseLocationService baseLocationService;
    @Resource
    private IEcsStackerService ecsStackerService;
    @Resource
    private IEcsPlcConnectService ecsPlcConnectService;
    @Resource
    private IBaseStationService baseStationService;

    /**
     * 查询码垛机
     *
     * @param id 码垛机主键
     * @return 码垛机
     */
    @Override
    public Result<EcsStackerVo> queryById(Long id) {
        EcsStacker db = baseMapper.selectById(id);
        EcsStackerVo vo = BeanUtil.toBean(db, EcsStackerVo.class);
        return Result.ok().data(vo);
    }

    /**
     * 查询码垛机列表
     *
     * @param bo 码垛机
     * @return 码垛机
     */
    @Override
    public List<EcsStackerVo> queryList(EcsStackerQueryBo bo) {
        LambdaQueryWrapper<EcsStacker> lqw = Wrappers.lambdaQuery();
        // Newest records come first, ordered by creation time.
        lqw.orderByDesc(EcsStacker::getCreateTime);
        return entity2Vo(list(lqw));
    }

    /**
     * Each entity becomes a VO by property copy. When the input is a PageHelper Page, a new Page
     * gets the source page's properties (such as its total) and then the VOs. That way a caller
     * paging 10 of 57 rows still sees a total of 57 instead of a plain 10-element list.
     */
    private List<EcsStackerVo> entity2Vo(Collection<EcsStacker> collection) {
        List<EcsStackerVo> vos = collection.stream().map(any -> BeanUtil.toBean(any, EcsStackerVo.class))
            .collect(Collectors.toList());
        if (collection instanceof Page) {
            Page<EcsStacker> page = (Page<EcsStacker>) collection;
            Page<EcsStackerVo> pageVo = new Page<>();
            BeanUtil.copyProperties(page, pageVo);
            pageVo.addAll(vos);
            return pageVo;
        }
        return vos;
    }

    /**
     * 新增码垛机
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> insertByAddBo(EcsStackerAddBo bo) {
        EcsStacker add = BeanUtil.toBean(bo, EcsStacker.class);
        this.save(add);
        return Result.ok();
    }

    /**
     * 修改码垛机
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> updateByEditBo(EcsStackerEditBo bo) {
        // A missing id returns an error result before any update is attempted.
        EcsStacker one = this.getById(bo.getId());
        if (one == null) {
            return Result.err().msg("不存在");
        }
        EcsStacker update = BeanUtil.toBean(bo, EcsStacker.class);
        this.updateById(update);
        return Result.ok();
    }

    /**
     * 校验并删除码垛机信息
     *
     * @param id      待删除的主键
     * @param isValid 是否校验,true-删除前校验,false-不校验
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> deleteWithValidById(Long id, Boolean isValid) {
        EcsStacker del = new EcsStacker();
        // Returns ok only when removeById reports a removed row; an unknown id gives err.
        return this.removeById(id) ? Result.ok() : Result.err();
    }

    /**
     * 开关状态
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> switchStatus(SwitchStatusEntity switchStatusEntity) {
        EcsStacker status = new EcsStacker();
        return this.updateById(status) ? Result.ok() : Result.err();
    }

    /**
     * 通过通讯连接id获取码垛机带区信息
     */
    @Override
    public EcsStacker getInfoByConnectId(Long connectId) {
        // MyBatis-Plus getOne(wrapper) returns null when no row matches and throws when more than
        // one matches, so a connection id is expected to map to at most one stacker.
        return this.getOne(
            new LambdaQueryWrapper<EcsStacker>()
                .eq(EcsStacker::getConnectId, connectId)
        );
    }

    @Override
    public EcsStacker getInfoByStackerCode(String stackerNo) {
        return this.getOne(
            new LambdaQueryWrapper<EcsStacker>()
                .eq(EcsStacker::getStackerCode, stackerNo)
        );
    }

    @Override
    @Transactional
    public AjaxResult lockOrUnLock(Integer id, Integer type) {
        return AjaxResult.success("恢复成功");
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean stackerLock(Integer currentColumn, String host) {
        try {
            // If the host has no connection record and this yields null, the dereference on the
            // next line throws and the catch returns false with rollback.
            EcsPlcConnect infoByIp = ecsPlcConnectService.getInfoByIp(host);
            ecsStackerService.getInfoByConnectId(infoByIp.getId());
            List<BaseLocation> locationList = stackerErrLockUnLock(currentColumn, host);
            for (BaseLocation baseLocation : locationList) {
                if (baseLocation.getLocationType().equals(LocationType.B.getValue())) {
                    baseStationService.getInfoByLocationCode(baseLocation.getLocationCode());
                }
            }
            locationList.forEach(item -> {
                // Every selected location is written back one row at a time with lock flag 0,
                // whatever its current value.
                item.setLockFlag(0);
                baseLocationService.updateById(item);
            });
            return true;
        } catch (Exception e) {
            log.error("码垛机锁定货位失败, host: {}, column: {}", host, currentColumn, e);
            // The exception is swallowed, so nothing would trigger @Transactional's rollback;
            // marking the status rollback-only undoes the updates already made in this call.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean unStackerLock(Integer currentColumn, String host) {
        try {
            EcsPlcConnect infoByIp = ecsPlcConnectService.getInfoByIp(host);
            ecsStackerService.getInfoByConnectId(infoByIp.getId());
            List<BaseLocation> locationList = stackerErrLockUnLock(currentColumn, host);
            for (BaseLocation baseLocation : locationList) {
                if (baseLocation.getLocationType().equals(LocationType.B.getValue())) {
                    baseStationService.getInfoByLocationCode(baseLocation.getLocationCode());
                }
            }
            for (BaseLocation item : locationList) {
                UpdateWrapper<BaseLocation> updateWrapper = new UpdateWrapper<>();
                // The update is conditional: only a row whose lock_flag is still 0 is set to 1. A
                // row already at 1 matches nothing, so update returns false and is logged, but the
                // loop goes on and the method still returns true.
                updateWrapper.eq("id", item.getId()).eq("lock_flag", 0).set("lock_flag", 1);

                boolean isUpdated = baseLocationService.update(updateWrapper);

                if (!isUpdated) {
                    log.error("货位更新ID为 {} 的记录失败，请重试或联系管理员。", item.getId());
                }
            }
            return true;
        } catch (Exception e) {
            log.error("码垛机解锁货位失败, host: {}, column: {}", host, currentColumn, e);
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
    }

    @Override
    public boolean isCrane(String craneName) {
        EcsStacker ecsStacker = this.getOne(
            new LambdaQueryWrapper<EcsStacker>()
                .eq(EcsStacker::getStackerCode, craneName)
        );
        if (ecsStacker != null) {
            return true;
        }
        return false;
    }

    /**
     * 根据码垛机当前所在列，查询需要锁定或解锁的货位
     *
     * @param currentColumn 码垛机当前所在列
     * @param host          PLC连接地址
     */
    private List<BaseLocation> stackerErrLockUnLock(Integer currentColumn, String host) {
        List<BaseLocation> locationList;
        QueryWrapper<BaseLocation> wrapper = new QueryWrapper<>();
        // The special columns 27, 28, 26 and 25 are tested before the general ranges, so 25 to 28
        // never reach the >= 13 branch. A null currentColumn throws on unboxing in this first
        // comparison. Each extra eq is joined with OR, so for column 27 the SQL is location_column
        // >= 22 OR = 27 OR = 28.
        if (currentColumn == 27) {
            wrapper.ge("location_column", 22);
            wrapper.or().eq("location_column", 27);
            wrapper.or().eq("location_column", 28);
            locationList = baseLocationService.list(wrapper);
        } else if (currentColumn == 28) {
            wrapper.ge("location_column", 24);
            wrapper.or().eq("location_column", 27);
            wrapper.or().eq("location_column", 28);
            locationList = baseLocationService.list(wrapper);
        } else if (currentColumn == 26) {
            wrapper.ge("location_column", 18);
            wrapper.or().eq("location_column", 26);
            wrapper.or().eq("location_column", 27);
            wrapper.or().eq("location_column", 28);
            locationList = baseLocationService.list(wrapper);
        } else if (currentColumn == 25) {
            // Column 25 selects the low end: columns 1 to 9 plus column 25 itself.
            wrapper.le("location_column", 9);
            wrapper.or().eq("location_column", 25);
            locationList = baseLocationService.list(wrapper);
        } else if (currentColumn <= 11) {
            // Low columns take everything up to two columns ahead. For example, currentColumn 7
            // gives location_column <= 9, and because 7 >= 5, column 25 is OR-ed in.
            wrapper.le("location_column", currentColumn + 2);
            if (currentColumn >= 5) {
                wrapper.or().eq("location_column", 25);
            }
            locationList = baseLocationService.list(wrapper);
        } else if (currentColumn >= 13) {
            // High columns take everything from two columns back. For example, 19 gives >= 17 OR =
            // 26, 23 gives >= 21 OR 27 OR 28, and 15 gives just >= 15 - 2 = 13.
            wrapper.ge("location_column", currentColumn - 2);
            if (currentColumn <= 21 && currentColumn >= 18) {
                wrapper.or().eq("location_column", 26);
            }
            if (currentColumn > 21) {
                wrapper.or().eq("location_column", 27);
                wrapper.or().eq("location_column", 28);
            }
            locationList = baseLocationService.list(wrapper);
        } else {
            // Only currentColumn 12 reaches here. The direction depends on the stacker: when its
            // code equals the literal below it gets <= 14, otherwise >= 10.
            EcsPlcConnect infoByIp = ecsPlcConnectService.getInfoByIp(host);
            EcsStacker infoByConnectId = ecsStackerService.getInfoByConnectId(infoByIp.getId());
            if (infoByConnectId.getStackerCode().equals("MQBSK001C2")) {
                wrapper.le("location_column", currentColumn + 2);
                locationList = baseLocationService.list(wrapper);
            } else {
                wrapper.ge("location_column", currentColumn - 2);
                locationList = baseLocationService.list(wrapper);
            }
        }
        return locationList;
    }

}
