/*
 * Service for the table that maps storage locations to stackers, built on the MyBatis-Plus generic
 * service so that save, getById, updateById, removeById and getOne run against
 * BaseLocationStackerMapper through the inherited baseMapper. Reads turn entities into
 * BaseLocationStackerVo with Hutool BeanUtil, while the list query hands the query object straight
 * to the mapper's own queryList. Writes copy the add or edit object field by field into a new
 * entity and return an ok or error Result. The update path reads the row first and refuses to
 * write when the id does not exist. getGroupByStackerId looks up the location group for a stacker.
 */
package com.melrelia.wcs.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.pagehelper.Page;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.core.domain.SwitchStatusEntity;
import com.melrelia.wcs.bo.BaseLocationStackerAddBo;
import com.melrelia.wcs.bo.BaseLocationStackerEditBo;
import com.melrelia.wcs.bo.BaseLocationStackerQueryBo;
import com.melrelia.wcs.domain.BaseLocationStacker;
import com.melrelia.wcs.mapper.BaseLocationStackerMapper;
import com.melrelia.wcs.service.IBaseLocationStackerService;
import com.melrelia.wcs.vo.BaseLocationStackerVo;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 货位和货架对照表 服务实现类
 * </p>
 *
 */
@Service
public class BaseLocationStackerServiceImpl extends ServiceImpl<BaseLocationStackerMapper, BaseLocationStacker> implements IBaseLocationStackerService {

    private static final Logger log = LoggerFactory.getLogger(BaseLocationStackerServiceImpl.class);

    /**
     * 按 ID 查询
     *
     * @param id ID
     * @return 编辑对象
     */
    @Override
    public Result<BaseLocationStackerVo> queryById(Long id) {
        // Loads by primary key, then copies matching property names into the view object, so the
        // Vo only carries fields whose names match the entity's.
        BaseLocationStacker db = baseMapper.selectById(id);
        BaseLocationStackerVo vo = BeanUtil.toBean(db, BaseLocationStackerVo.class);
        return Result.ok().data(vo);
    }

    /**
     * 查询列表
     *
     * @param bo 查询条件
     * @return 列表对象
     */
    @Override
    public List<BaseLocationStackerVo> queryList(BaseLocationStackerQueryBo bo) {
        // 自定义 SQL,如遇到复杂情况,请使用自定义 SQL
        return baseMapper.queryList(bo);
    }

    /**
     * 将 List<Entity> 转换为 List<Vo>
     *
     * @param collection List<Entity>
     * @return List<Vo>
     */
    private List<BaseLocationStackerVo> entity2Vo(Collection<BaseLocationStacker> collection) {
        Object o = collection.stream().map(any -> BeanUtil.toBean(any, BaseLocationStackerVo.class)).collect(Collectors.toList());
        if (collection instanceof Page) {
            Page<BaseLocationStacker> page = (Page<BaseLocationStacker>) collection;
            Page<BaseLocationStackerVo> pageVo = new Page<>();
            BeanUtil.copyProperties(page, pageVo);
            pageVo.addAll((List<BaseLocationStackerVo>) o);
            o = pageVo;
        }
        return (List<BaseLocationStackerVo>) o;
    }

    /**
     * 添加
     *
     * @param bo 接收参数
     * @return 是否成功
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> insertByAddBo(BaseLocationStackerAddBo bo) {
        //对象拷贝
        BaseLocationStacker add = BeanUtil.toBean(bo, BaseLocationStacker.class);
        // save inserts the copied entity. The Result is ok regardless of save's boolean return
        // value.
        save(add);
        return Result.ok();
    }

    /**
     * 修改
     *
     * @param bo 接收参数
     * @return 是否成功
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> updateByEditBo(BaseLocationStackerEditBo bo) {
        //校验是否存在
        BaseLocationStacker one = getById(bo.getId());
        // Refuses the edit before any write when no row has that id, so updateById below only runs
        // for an existing record.
        if (one == null)
            return Result.err().msg("不存在");
        //对象拷贝
        BaseLocationStacker update = BeanUtil.toBean(bo, BaseLocationStacker.class);
        // The update is keyed by the id copied from the edit object and uses a freshly built
        // entity, not the row loaded above.
        updateById(update);
        return Result.ok();
    }

    /**
     * 通过ID删除
     *
     * @param id      ID
     * @param isValid 是否校验ID的有效性
     * @return 是否成功
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> deleteWithValidById(Long id, Boolean isValid) {
        BaseLocationStacker del = new BaseLocationStacker();
        // removeById reports whether a row was deleted, and that boolean picks the ok or error
        // Result.
        return removeById (id) ? Result.ok () : Result.err ();
    }

    /**
     * 状态修改
     *
     * @param switchStatusEntity 实体
     * @return 是否成功
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> switchStatus(SwitchStatusEntity switchStatusEntity) {
        BaseLocationStacker  status = new BaseLocationStacker();
        return updateById (status) ? Result.ok () : Result.err ();
    }

    @Override
    public String getGroupByStackerId(Long id) {
        // Filters the mapping table on stackerId equal to the given id. This is the only
        // condition, so every mapping row for that stacker matches.
        LambdaQueryWrapper<BaseLocationStacker> wrapper = new LambdaQueryWrapper<BaseLocationStacker>().eq(BaseLocationStacker::getStackerId, id);
        // The single-argument getOne expects at most one matching row and throws when several rows
        // match the stacker.
        BaseLocationStacker one = super.getOne(wrapper);
        // The group string comes straight from the matched mapping row.
        return one.getLocationGroup();
    }

}
