/*
 * Serves the WCS area definitions: the CRUD methods pass straight to the injected mapper and stamp
 * the create or update time first, while isZone and getInfoByAreaNo use a MyBatis-Plus lambda
 * query on areaNo run through the inherited getOne.
 */
package com.melrelia.wcs.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melrelia.common.utils.DateUtils;
import com.melrelia.wcs.domain.BaseArea;
import com.melrelia.wcs.mapper.BaseWcsAreaMapper;
import com.melrelia.wcs.service.IBaseAreaService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 区域定义Service业务层处理
 *
 */
@Service("wcsAreaService")
public class BaseAreaServiceImpl extends ServiceImpl<BaseWcsAreaMapper, BaseArea> implements IBaseAreaService
{
    /**
     * The CRUD methods call their own mapper statements through this field, while getOne goes
     * through the mapper held by the ServiceImpl base.
     */
    @Autowired
    private BaseWcsAreaMapper baseAreaMapper;

    /**
     * 查询区域定义
     *
     * @param areaNo 区域定义主键
     * @return 区域定义
     */
    @Override
    public BaseArea selectBaseAreaByAreaNo(String areaNo)
    {
        return baseAreaMapper.selectBaseAreaByAreaNo(areaNo);
    }

    /**
     * 查询区域定义列表
     *
     * @param baseArea 区域定义
     * @return 区域定义
     */
    @Override
    public List<BaseArea> selectBaseAreaList(BaseArea baseArea)
    {
        return baseAreaMapper.selectBaseAreaList(baseArea);
    }

    /**
     * 新增区域定义
     *
     * @param baseArea 区域定义
     * @return 结果
     */
    @Override
    public int insertBaseArea(BaseArea baseArea)
    {
        // Sets the time on the caller's object itself, so the caller sees the stamped value after
        // the insert.
        baseArea.setCreateTime(DateUtils.getNowDate());
        return baseAreaMapper.insertBaseArea(baseArea);
    }

    /**
     * 修改区域定义
     *
     * @param baseArea 区域定义
     * @return 结果
     */
    @Override
    public int updateBaseArea(BaseArea baseArea)
    {
        // The update time is set on the passed object before it is saved, overwriting any value
        // the caller supplied.
        baseArea.setUpdateTime(DateUtils.getNowDate());
        return baseAreaMapper.updateBaseArea(baseArea);
    }

    /**
     * 批量删除区域定义
     *
     * @param areaNos 需要删除的区域定义主键
     * @return 结果
     */
    @Override
    public int deleteBaseAreaByAreaNos(String[] areaNos)
    {
        return baseAreaMapper.deleteBaseAreaByAreaNos(areaNos);
    }

    /**
     * 删除区域定义信息
     *
     * @param areaNo 区域定义主键
     * @return 结果
     */
    @Override
    public int deleteBaseAreaByAreaNo(String areaNo)
    {
        return baseAreaMapper.deleteBaseAreaByAreaNo(areaNo);
    }

    @Override
    public boolean isZone(String zoneName) {
        // Returns true when a row's areaNo equals zoneName; MyBatis-Plus getOne throws if more
        // than one row matches.
        return getOne(new LambdaQueryWrapper<BaseArea>().eq(BaseArea::getAreaNo,zoneName)) != null;
    }

    @Override
    public BaseArea getInfoByAreaNo(String zoneName) {
        // Gives null when no row matches; several matching rows make getOne throw.
        return getOne(new LambdaQueryWrapper<BaseArea>().eq(BaseArea::getAreaNo,zoneName));
    }
}
