/*
 * Provides create, read, update, delete and enable-switch operations for BCR connection records on
 * top of MyBatis-Plus ServiceImpl, which supplies baseMapper, list, save, getById, updateById and
 * removeById. Entities and request objects are converted with Hutool BeanUtil, which copies
 * properties by matching name. queryList builds a conditional LambdaQueryWrapper and passes the
 * result through entity2Vo, so a PageHelper Page keeps its paging data. The write methods run in
 * transactions that roll back on any Exception, and they report their outcome through Result.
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
import com.melrelia.wcs.bo.EcsBcrConnectAddBo;
import com.melrelia.wcs.bo.EcsBcrConnectEditBo;
import com.melrelia.wcs.bo.EcsBcrConnectQueryBo;
import com.melrelia.wcs.domain.EcsBcrConnect;
import com.melrelia.wcs.mapper.EcsBcrConnectMapper;
import com.melrelia.wcs.service.IEcsBcrConnectService;
import com.melrelia.wcs.vo.EcsBcrConnectVo;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * BCR连接Service业务层处理
 *
 */
@Service
public class EcsBcrConnectServiceImpl extends ServiceImpl<EcsBcrConnectMapper, EcsBcrConnect> implements IEcsBcrConnectService {
    private static final Logger log = LoggerFactory.getLogger(EcsBcrConnectServiceImpl.class);

    /**
     * 查询BCR连接
     *
     * @param id 主键
     * @return BCR连接
     */
    @Override
    public Result<EcsBcrConnectVo > queryById(Long id){
        // No existence check is made here. The looked-up entity goes straight into the VO
        // conversion, so VO fields with no same-named entity property stay unset.
        EcsBcrConnect db = baseMapper.selectById(id);
        EcsBcrConnectVo vo = BeanUtil.toBean(db, EcsBcrConnectVo.class);
        return Result.ok().data(vo);
    }


    /**
     * 查询BCR连接列表
     *
     * @param bo BCR连接
     * @return BCR连接
     */
    @Override
    public List<EcsBcrConnectVo > queryList(EcsBcrConnectQueryBo bo){
        // A condition is added only when its first argument is true. A blank ip or name, or a null
        // port or enable, leaves that column unfiltered, and an empty query returns every row,
        // newest createTime first.
        LambdaQueryWrapper<EcsBcrConnect > lqw = Wrappers.lambdaQuery();
        lqw.eq(StrUtil.isNotBlank(bo.getIp()), EcsBcrConnect::getIp, bo.getIp());
        lqw.eq(bo.getPort() != null, EcsBcrConnect::getPort, bo.getPort());
        // The name uses a substring like match while ip is matched exactly, so the name "A1"
        // matches "LineA1x".
        lqw.like(StrUtil.isNotBlank(bo.getName()), EcsBcrConnect::getName, bo.getName());
        lqw.eq(bo.getEnable() != null, EcsBcrConnect::getEnable, bo.getEnable());
        lqw.orderByDesc(EcsBcrConnect::getCreateTime);
        // If PageHelper.startPage ran earlier on this thread, list returns a PageHelper Page, and
        // entity2Vo keeps that type.
        List<EcsBcrConnectVo > voList = entity2Vo(list(lqw));
        return voList;
    }
    /**
     * Each entity is mapped to a VO. When the input is a PageHelper Page, the VOs go into a new
     * Page whose properties are copied from the source, so callers reading the total or page
     * number from the returned list still see them.
     */
    private List<EcsBcrConnectVo> entity2Vo(Collection<EcsBcrConnect> collection) {
        Object o = collection.stream().map(any -> BeanUtil.toBean(any, EcsBcrConnectVo.class)).collect(Collectors.toList());
        if (collection instanceof Page) {
            Page<EcsBcrConnect> page = (Page<EcsBcrConnect>) collection;
            Page<EcsBcrConnectVo> pageVo = new Page<>();
            BeanUtil.copyProperties(page, pageVo);
            pageVo.addAll((Collection<? extends EcsBcrConnectVo>) o);
            o = pageVo;
        }
        return (List<EcsBcrConnectVo>) o;
    }

    /**
     * 新增BCR连接
     *
     * @param bo BCR连接
     * @return 结果
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Result<Boolean> insertByAddBo(EcsBcrConnectAddBo bo) {
        // The result is ok whenever save completes without throwing, and an exception rolls the
        // transaction back.
        EcsBcrConnect add = BeanUtil.toBean(bo, EcsBcrConnect.class);
        save( add);
        return Result.ok( );
    }

    /**
     * 修改BCR连接
     *
     * @param bo BCR连接
     * @return 结果
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Result<Boolean> updateByEditBo(EcsBcrConnectEditBo bo) {
        // The row is read first so that an unknown id returns the "不存在" error instead of an update
        // that matches nothing.
        EcsBcrConnect one= getById(bo.getId());
        if(one == null){
            return Result.err().msg("不存在");
        }
        // Under MyBatis-Plus's default field strategy, null fields in the bo are skipped, not
        // written, by updateById.
        EcsBcrConnect update = BeanUtil.toBean(bo, EcsBcrConnect.class);
        updateById( update);
        return Result.ok();
    }

    /**
     * 删除BCR连接信息
     *
     * @param id 主键
     * @param isValid 是否校验(当前未使用)
     * @return 结果
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Result<Boolean> deleteWithValidById(Long id, Boolean isValid) {
        EcsBcrConnect entity = new EcsBcrConnect();
        // removeById returns false when no row was deleted, for example for an unknown id, and
        // that maps to Result.err().
        return removeById(id) ? Result.ok(): Result.err();
    }

    /**
     *  启用/禁用
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Result<Boolean> switchStatus(SwitchStatusEntity switchStatusEntity){
        // Only the copied properties and enable are non-null on this fresh entity, so with the
        // default field strategy updateById writes just those columns on the row matched by its
        // id.
        EcsBcrConnect status = BeanUtil.toBean(switchStatusEntity, EcsBcrConnect.class);
        status.setEnable(Integer.valueOf(switchStatusEntity.getStatusFlag()));
        return updateById( status) ? Result.ok(): Result.err();
    }
}
