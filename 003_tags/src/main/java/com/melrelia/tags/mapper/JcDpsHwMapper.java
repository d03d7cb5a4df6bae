package com.melrelia.tags.mapper;

import com.melrelia.tags.domain.JcDpsHw;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * 亮灯盒位关联Mapper接口
 * 
 */
@Mapper
public interface JcDpsHwMapper 
{
    /**
     * 查询亮灯盒位关联
     * 
     * @param hwid 亮灯盒位关联主键
     * @return 亮灯盒位关联
     */
    public JcDpsHw selectJcDpsHwByHWID(String hwid);

    /**
     * 查询亮灯盒位关联列表
     * 
     * @param jcDpsHw 亮灯盒位关联
     * @return 亮灯盒位关联集合
     */
    public List<JcDpsHw> selectJcDpsHwList(JcDpsHw jcDpsHw);

    /**
     * 新增亮灯盒位关联
     * 
     * @param jcDpsHw 亮灯盒位关联
     * @return 结果
     */
    public int insertJcDpsHw(JcDpsHw jcDpsHw);

    /**
     * 修改亮灯盒位关联
     * 
     * @param jcDpsHw 亮灯盒位关联
     * @return 结果
     */
    public int updateJcDpsHw(JcDpsHw jcDpsHw);

    /**
     * 删除亮灯盒位关联
     * 
     * @param hwid 亮灯盒位关联主键
     * @return 结果
     */
    public int deleteJcDpsHwByHWID(String hwid);

    /**
     * 批量删除亮灯盒位关联
     * 
     * @param hwids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteJcDpsHwByHWIDs(String[] hwids);

    /**
     * This takes a locationId although the main key is hwid. It returns one row, so duplicates
     * make MyBatis throw.
     */
    JcDpsHw selectJcDpsHwByHWIDOut(String locationId);

    /**
     * This takes the same locationId parameter as selectJcDpsHwByHWIDOut but is a separate mapped
     * query.
     */
    JcDpsHw selectJcDpsHwByCode(String locationId);
}
