/*
 * CRUD service for stacker connection records, each with an ip, a port and a name, built on
 * MyBatis-Plus ServiceImpl. Reads build lambda query wrappers and convert entities to view objects
 * with hutool BeanUtil. entity2Vo keeps PageHelper paging data when the query result is a Page.
 * Each write method runs in a transaction that rolls back on any Exception.
 */
package com.melrelia.wcs.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.pagehelper.Page;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.core.domain.SwitchStatusEntity;
import com.melrelia.wcs.bo.EcsStackerConnectAddBo;
import com.melrelia.wcs.bo.EcsStackerConnectEditBo;
import com.melrelia.wcs.bo.EcsStackerConnectQueryBo;
import com.melrelia.wcs.domain.EcsStackerConnect;
import com.melrelia.wcs.mapper.EcsStackerConnectMapper;
import com.melrelia.wcs.service.IEcsStackerConnectService;
import com.melrelia.wcs.vo.EcsStackerConnectVo;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PLC连接堆垛机Service业务层处理
 *
 */
@Service
public class EcsStackerConnectServiceImpl extends ServiceImpl<EcsStackerConnectMapper, EcsStackerConnect> implements IEcsStackerConnectService {
    private static final Logger log = LoggerFactory.getLogger(EcsStackerConnectServiceImpl.class);

    @Override
    public Result<EcsStackerConnectVo> queryById(Long id){
        EcsStackerConnect db =  baseMapper.selectById(id);
        EcsStackerConnectVo vo = BeanUtil.toBean(db,EcsStackerConnectVo.class);
        return Result.ok().data(vo);
    }

    @Override
    public List<EcsStackerConnectVo> queryList(EcsStackerConnectQueryBo bo) {
        LambdaQueryWrapper<EcsStackerConnect> lqw = Wrappers.lambdaQuery();
        // A filter is added only when its value is present. For example, a bo with a blank ip, a
        // null port and the name "A" yields only name LIKE '%A%'. The ip and port filters use
        // exact matching.
        lqw.eq(StrUtil.isNotBlank(bo.getIp()), EcsStackerConnect::getIp, bo.getIp());
        lqw.eq(bo.getPort() != null, EcsStackerConnect::getPort, bo.getPort());
        lqw.like(StrUtil.isNotBlank(bo.getName()), EcsStackerConnect::getName, bo.getName());
        // Rows come back newest first, so the first element is the most recently created
        // connection.
        lqw.orderByDesc(EcsStackerConnect::getCreateTime);
        // If the caller started a PageHelper page before this call, list() returns a Page, and
        // entity2Vo carries its paging data through.
        List<EcsStackerConnectVo> voList = entity2Vo(list(lqw));
        return voList;
    }

    private List<EcsStackerConnectVo> entity2Vo(Collection<EcsStackerConnect> collection) {
        List<EcsStackerConnectVo> result = collection.stream().map(entity -> {
            return BeanUtil.toBean(entity, EcsStackerConnectVo.class);
        }).collect(Collectors.toList());

        // A plain stream collect would lose the page number, size and total. Copying those into a
        // new Page before adding the converted rows keeps the count a paged caller needs.
        if (collection instanceof Page) {
            Page<EcsStackerConnect> page = (Page<EcsStackerConnect>) collection;
            Page<EcsStackerConnectVo> pageVo = new Page<>();
            BeanUtil.copyProperties(page, pageVo);
            pageVo.addAll(result);
            return pageVo;
        }
        return result;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> insertByAddBo(EcsStackerConnectAddBo bo) {
        EcsStackerConnect add = BeanUtil.toBean(bo,EcsStackerConnect.class);
        // A failed insert shows up only as an exception, which rolls back the transaction. The
        // normal return is always ok.
        this.save(add);
        return Result.ok();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> updateByEditBo(EcsStackerConnectEditBo bo) {
        // An edit for an id that no longer exists gets an explicit err result rather than an
        // update that matches zero rows.
        EcsStackerConnect one = getById(bo.getId());
        if ( one == null){
            return Result.err().msg("不存在");
        }
        EcsStackerConnect update = BeanUtil.toBean(bo,EcsStackerConnect.class);
        this.updateById(update);
        return Result.ok();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> deleteWithValidById(Long id, Boolean isValid) {
        EcsStackerConnect entity = new EcsStackerConnect();
        // removeById reports whether a row was affected, so an unknown id maps to err.
        return this.removeById(id) ? Result.ok() : Result.err();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> switchStatus(SwitchStatusEntity switchStatusEntity) {
        EcsStackerConnect entity = new EcsStackerConnect();
        return this.updateById(entity) ? Result.ok() : Result.err();
    }
}
