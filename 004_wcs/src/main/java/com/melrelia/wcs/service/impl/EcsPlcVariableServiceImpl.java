/*
 * Stores and queries PLC variable rows through MyBatis-Plus, converting rows to VOs with BeanUtil.
 * queryList filters by type and by a LIKE on the PLC name only when those are given, and entity2Vo
 * keeps PageHelper paging data on the converted list. Writes run in transactions that roll back on
 * any exception and report their outcome as a Result.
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
import com.melrelia.wcs.bo.EcsPlcVariableAddBo;
import com.melrelia.wcs.bo.EcsPlcVariableEditBo;
import com.melrelia.wcs.bo.EcsPlcVariableQueryBo;
import com.melrelia.wcs.domain.EcsPlcVariable;
import com.melrelia.wcs.mapper.EcsPlcVariableMapper;
import com.melrelia.wcs.service.IEcsPlcVariableService;
import com.melrelia.wcs.vo.EcsPlcVariableVo;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * plc变量Service业务层处理
 *
 */
@Service
public class EcsPlcVariableServiceImpl extends ServiceImpl<EcsPlcVariableMapper, EcsPlcVariable> implements IEcsPlcVariableService {

    private final static Logger log = LoggerFactory.getLogger(EcsPlcVariableServiceImpl.class);

    @Override
    public Result<EcsPlcVariableVo> queryById(Long id) {
        EcsPlcVariable db = baseMapper.selectById(id);
        EcsPlcVariableVo vo = BeanUtil.toBean(db, EcsPlcVariableVo.class);
        return Result.ok().data(vo);
    }

    /**
     * Type must match exactly and the name is a LIKE match; a bo with neither set lists all rows,
     * newest createTime first.
     */
    @Override
    public List<EcsPlcVariableVo> queryList(EcsPlcVariableQueryBo bo) {
        LambdaQueryWrapper<EcsPlcVariable> lqw = Wrappers.lambdaQuery();
        lqw.eq(bo.getType() !=null, EcsPlcVariable::getType, bo.getType());
        lqw.like(StrUtil.isNotBlank(bo.getPlcName()), EcsPlcVariable::getPlcName, bo.getPlcName());

        lqw.orderByDesc(EcsPlcVariable::getCreateTime);

        List<EcsPlcVariableVo> voList = entity2Vo(list(lqw));
        return voList;
    }


    /**
     * A PageHelper Page is rebuilt as a Page of VOs with its bean properties copied, so page
     * number and total survive the conversion; other collections become a plain list.
     */
    private List<EcsPlcVariableVo> entity2Vo(Collection<EcsPlcVariable> collection) {
        List<EcsPlcVariableVo> voList = collection.stream().map(any -> BeanUtil.toBean(any, EcsPlcVariableVo.class)).collect(Collectors.toList());
        if (collection instanceof Page) {
            Page<EcsPlcVariable> page = (Page<EcsPlcVariable>) collection;
            Page<EcsPlcVariableVo> pageVo = new Page<>();
            BeanUtil.copyProperties(page, pageVo);
            pageVo.addAll(voList);
            return pageVo;
        }
        return voList;
    }

    /**
     * Copies the add bo onto a new entity and saves it; the Result carries no id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> insertByAddBo(EcsPlcVariableAddBo bo) {
        EcsPlcVariable add = BeanUtil.toBean(bo, EcsPlcVariable.class);
        save(add);
        return Result.ok();
    }

    /**
     * A missing id returns an err Result with 不存在 before any update; otherwise the bo is copied
     * onto a new entity and updated by its id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> updateByEditBo(EcsPlcVariableEditBo bo) {
        EcsPlcVariable one = this.getById(bo.getId());

        if (one == null) {
            return Result.err().msg("不存在");
        }

        EcsPlcVariable update = BeanUtil.toBean(bo, EcsPlcVariable.class);
        updateById(update);
        return Result.ok();
    }


    /**
     * removeById's boolean decides ok or err, so deleting an id with no row gives an err Result.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> deleteWithValidById(Long id, Boolean isValid) {
        EcsPlcVariable entity = new EcsPlcVariable();
        return removeById(id)?Result.ok():Result.err();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> switchStatus(SwitchStatusEntity switchStatusEntity) {
        EcsPlcVariable status = new EcsPlcVariable();
        return updateById(status)?Result.ok():Result.err();
    }

}
