package com.melrelia.wcs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wcs.domain.BaseArea;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * 区域Mapper接口
 * 
 */
@Mapper
public interface BaseWcsAreaMapper extends BaseMapper<BaseArea>
{
    /**
     * 查询区域
     * 
     * @param areaNo 区域主键
     * @return 区域
     */
    public BaseArea selectBaseAreaByAreaNo(String areaNo);

    /**
     * 查询区域列表
     * 
     * @param baseArea 区域
     * @return 区域集合
     */
    public List<BaseArea> selectBaseAreaList(BaseArea baseArea);

    /**
     * 新增区域
     * 
     * @param baseArea 区域
     * @return 结果
     */
    public int insertBaseArea(BaseArea baseArea);

    /**
     * 修改区域
     * 
     * @param baseArea 区域
     * @return 结果
     */
    public int updateBaseArea(BaseArea baseArea);

    /**
     * 删除区域
     * 
     * @param areaNo 区域主键
     * @return 结果
     */
    public int deleteBaseAreaByAreaNo(String areaNo);

    /**
     * 批量删除区域
     * 
     * @param areaNos 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteBaseAreaByAreaNos(String[] areaNos);
}
