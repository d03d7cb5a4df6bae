/*
 * Service for stacker exception records. It offers CRUD with a soft delete through the isDel flag,
 * and a filtered list that hides deleted rows. It also has lookups by error id, task id or error
 * code that return the newest matching record. Because the class-level @Transactional applies to
 * every public method, each method runs in a transaction that rolls back on any Exception.
 */
package com.melrelia.wcs.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.pagehelper.Page;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.enums.IsDelEnum;
import com.melrelia.wcs.bo.EcsStackerExceptionAddBo;
import com.melrelia.wcs.bo.EcsStackerExceptionEditBo;
import com.melrelia.wcs.bo.EcsStackerExceptionQueryBo;
import com.melrelia.wcs.domain.EcsStackerException;
import com.melrelia.wcs.mapper.EcsStackerExceptionMapper;
import com.melrelia.wcs.service.IBaseTaskInfoService;
import com.melrelia.wcs.service.IEcsStackerExceptionService;
import com.melrelia.wcs.service.IEcsStackerService;
import com.melrelia.wcs.vo.EcsStackerExceptionVo;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 堆垛机异常类型Service业务层处理
 *
 */
@Service
@Transactional(rollbackFor = Exception.class)
public class EcsStackerExceptionServiceImpl extends ServiceImpl<EcsStackerExceptionMapper, EcsStackerException> implements IEcsStackerExceptionService {
    private static final Logger log = LoggerFactory.getLogger(EcsStackerExceptionServiceImpl.class);
    @Resource
    private IBaseTaskInfoService taskInfoService;
    @Resource
    private IEcsStackerService ecsStackerService;

    @Override
    public Result<EcsStackerExceptionVo> queryById(Long id){
        EcsStackerException db =  baseMapper.selectById(id);
        EcsStackerExceptionVo vo = BeanUtil.toBean(db,EcsStackerExceptionVo.class);
        return Result.ok().data(vo);
    }

    @Override
    public List<EcsStackerExceptionVo> queryList(EcsStackerExceptionQueryBo bo) {
        LambdaQueryWrapper<EcsStackerException> lqw = Wrappers.lambdaQuery();
        // Each optional filter is applied only when the bo supplies it. Null numbers and blank box
        // ids are skipped.
        lqw.eq(bo.getTaskId() != null, EcsStackerException::getTaskId, bo.getTaskId());
        lqw.eq(bo.getError() != null, EcsStackerException::getError, bo.getError());
        lqw.eq(bo.getStatus() != null, EcsStackerException::getStatus, bo.getStatus());
        lqw.eq(StringUtils.isNotBlank(bo.getBoxId()), EcsStackerException::getBoxId, bo.getBoxId());
        // This condition is always added, so rows soft-deleted by deleteWithValidById never show
        // up in this listing.
        lqw.eq(EcsStackerException::getIsDel, IsDelEnum.NORMAL.getValue());
        // Rows are ordered newest first by creation time.
        lqw.orderByDesc(EcsStackerException::getCreateTime);
        List<EcsStackerExceptionVo> voList = entity2Vo(list(lqw));
        return voList;
    }

    private List<EcsStackerExceptionVo> entity2Vo(Collection<EcsStackerException> collection) {
        List<EcsStackerExceptionVo> result = collection.stream().map(entity -> {
            return BeanUtil.toBean(entity, EcsStackerExceptionVo.class);
        }).collect(Collectors.toList());
        // The PageHelper Page metadata (number, size, total) is copied onto a new Page that holds
        // the converted rows. This lets a paged caller still read the total.
        if (collection instanceof Page) {
            Page<EcsStackerException> page = (Page<EcsStackerException>) collection;
            Page<EcsStackerExceptionVo> pageVo = new Page<>();
            BeanUtil.copyProperties(page, pageVo);
            pageVo.addAll(result);
            return pageVo;
        }
        return result;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> insertByAddBo(EcsStackerExceptionAddBo bo) {
        EcsStackerException add = BeanUtil.toBean(bo,EcsStackerException.class);
        this.save(add);
        return Result.ok();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> updateByEditBo(EcsStackerExceptionEditBo bo) {
        // An edit for a missing id returns an err result before any update is attempted.
        EcsStackerException one = getById(bo.getId());
        if ( one == null){
            return Result.err().msg("不存在");
        }
        EcsStackerException update = BeanUtil.toBean(bo,EcsStackerException.class);
        this.updateById(update);
        return Result.ok();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Boolean> deleteWithValidById(Long id, Boolean isValid) {
        // This is a soft delete: only the id and isDel are set, and updateById writes the flag.
        // The row stays in the table but drops out of queryList.
        EcsStackerException del = new EcsStackerException();
        del.setId(id);
        // The enum value is parsed to an integer to match the column. A non-numeric value would
        // throw NumberFormatException and roll the transaction back.
        del.setIsDel(Integer.parseInt(IsDelEnum.DELETED.getValue()));
        // updateById returns false when no row has this id, which gives err.
        return this.updateById(del) ? Result.ok() : Result.err();
    }

    /**
     * 处理异常
     * @param id
     * @return
     */
    @Override
    public Result<Boolean> handle(Long id) {
        return Result.err().msg("处理异常");
    }

    /**
     * 取消任务
     *
     * @param connectId
     * @param taskId
     */
    @Override
    public void cancelTask(Long connectId, Long taskId) {

    }


    @Override
    public EcsStackerException getInfoByErrId(String errId) {
        // All matches are loaded in descending creation order, and the first one (the newest) is
        // returned, or null if there are none. For example, with two records for the same errId,
        // the later-created one is returned. Unlike queryList, this lookup does not filter on
        // isDel.
        List<EcsStackerException> list = list(new LambdaQueryWrapper<EcsStackerException>().eq(EcsStackerException::getErrorId, errId).orderByDesc(EcsStackerException::getCreateTime));
        return list.size() == 0 ? null : list.get(0);
    }

    /**
     * 根据任务id查询异常
     *
     * @param taskId
     * @return
     */
    @Override
    public EcsStackerException getinfoByTaskId(Long taskId) {
        // Same newest-first pattern, keyed on taskId. A task with several exception records
        // resolves to its latest one, and null means there is no record.
        List<EcsStackerException> list = list(new LambdaQueryWrapper<EcsStackerException>().eq(EcsStackerException::getTaskId, taskId).orderByDesc(EcsStackerException::getCreateTime));
        return list.size() == 0 ? null : list.get(0);
    }

    /**
     * 根据异常码查询异常
     *
     * @param error 异常码
     * @return
     */
    @Override
    public EcsStackerException getInfoByErr(int error) {
        // Matches on the numeric error code and returns the most recently created record, or null.
        List<EcsStackerException> list = list(new LambdaQueryWrapper<EcsStackerException>().eq(EcsStackerException::getError, error).orderByDesc(EcsStackerException::getCreateTime));
        return list.size() == 0 ? null : list.get(0);
    }

    /**
     * 根据状态查询异常
     *
     * @return List
     */
    @Override
    public List<EcsStackerException> listByStatus(int status) {
        // Returns every record with the given status, in no set order, and includes soft-deleted
        // rows because isDel is not filtered.
        return list(new LambdaQueryWrapper<EcsStackerException>().eq(EcsStackerException::getStatus, status));
    }
}
