package com.melrelia.tags.service;

import com.melrelia.tags.domain.JcDpsHw;

import java.util.List;

/**
 * 亮灯盒位关联Service接口
 * 
 */
public interface IJcDpsHwService 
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
     * 批量删除亮灯盒位关联
     * 
     * @param hwids 需要删除的亮灯盒位关联主键集合
     * @return 结果
     */
    public int deleteJcDpsHwByHWIDs(String hwids);

    /**
     * 删除亮灯盒位关联信息
     * 
     * @param hwid 亮灯盒位关联主键
     * @return 结果
     */
    public int deleteJcDpsHwByHWID(String hwid);
}
