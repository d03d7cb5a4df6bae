/*
 * CRUD service for the task history table that routes every call through a separately injected
 * BaseTaskInfoRpMapper and its hand-written statements. It uses none of the generic ServiceImpl
 * helpers. Insert and update stamp the current time onto the entity before passing it on. Every
 * write returns the mapper's integer result unchanged.
 */
package com.melrelia.wcs.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melrelia.common.utils.DateUtils;
import com.melrelia.wcs.domain.BaseTaskInfoRp;
import com.melrelia.wcs.mapper.BaseTaskInfoRpMapper;
import com.melrelia.wcs.service.IBaseTaskInfoRpService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 任务历史表(BaseTaskInfoRp)表服务实现类
 */
@Service
public class BaseTaskInfoRpServiceImpl extends ServiceImpl<BaseTaskInfoRpMapper, BaseTaskInfoRp> implements IBaseTaskInfoRpService {

    /**
     * All methods here call this injected mapper's named statements, not the inherited
     * baseMapper's generic methods.
     */
    @Autowired
    private BaseTaskInfoRpMapper baseTaskInfoRpMapper;

    /**
     * 查询任务历史表
     *
     * @param id 任务历史表主键
     * @return 任务历史表
     */
    @Override
    public BaseTaskInfoRp selectBaseTaskInfoRpById(Long id) {
        return baseTaskInfoRpMapper.selectBaseTaskInfoRpById(id);
    }

    /**
     * 查询任务历史表列表
     *
     * @param baseTaskInfoRp 任务历史表
     * @return 任务历史表
     */
    @Override
    public List<BaseTaskInfoRp> selectBaseTaskInfoRpList(BaseTaskInfoRp baseTaskInfoRp) {
        return baseTaskInfoRpMapper.selectBaseTaskInfoRpList(baseTaskInfoRp);
    }

    /**
     * 新增任务历史表
     *
     * @param baseTaskInfoRp 任务历史表
     * @return 结果
     */
    @Override
    public int insertBaseTaskInfoRp(BaseTaskInfoRp baseTaskInfoRp) {
        // Sets the creation time on the caller's object before insert, so the caller's instance
        // also carries the stamp afterwards.
        baseTaskInfoRp.setCreateTime(DateUtils.getNowDate());
        return baseTaskInfoRpMapper.insertBaseTaskInfoRp(baseTaskInfoRp);
    }

    /**
     * 修改任务历史表
     *
     * @param baseTaskInfoRp 任务历史表
     * @return 结果
     */
    @Override
    public int updateBaseTaskInfoRp(BaseTaskInfoRp baseTaskInfoRp) {
        // Refreshes the update time on each edit. The creation time is left as given.
        baseTaskInfoRp.setUpdateTime(DateUtils.getNowDate());
        return baseTaskInfoRpMapper.updateBaseTaskInfoRp(baseTaskInfoRp);
    }

    /**
     * 批量删除任务历史表
     *
     * @param ids 需要删除的任务历史表主键
     * @return 结果
     */
    @Override
    public int deleteBaseTaskInfoRpByIds(Long[] ids) {
        // Deletes every id in the array in one mapper call and returns the count the mapper
        // reports.
        return baseTaskInfoRpMapper.deleteBaseTaskInfoRpByIds(ids);
    }

    /**
     * 删除任务历史表信息
     *
     * @param id 任务历史表主键
     * @return 结果
     */
    @Override
    public int deleteBaseTaskInfoRpById(Long id) {
        // Single-id delete. Any result other than a row count comes from the mapper as is.
        return baseTaskInfoRpMapper.deleteBaseTaskInfoRpById(id);
    }
}
