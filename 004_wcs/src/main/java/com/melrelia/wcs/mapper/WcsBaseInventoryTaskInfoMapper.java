package com.melrelia.wcs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wcs.domain.WcsBaseInventoryTaskInfo;

import java.util.List;

/**
 * Mapper 接口.
 */
public interface WcsBaseInventoryTaskInfoMapper extends BaseMapper<WcsBaseInventoryTaskInfo> {

    /**
     * 查询盘点任务表
     *
     * @param id 盘点任务表主键
     * @return 盘点任务表
     */
    WcsBaseInventoryTaskInfo selectWcsBaseInventoryTaskInfoById(Long id);

    /**
     * 查询盘点任务表列表
     *
     * @param wcsBaseInventoryTaskInfo 盘点任务表
     * @return 盘点任务表集合
     */
    List<WcsBaseInventoryTaskInfo> selectWcsBaseInventoryTaskInfoList(WcsBaseInventoryTaskInfo wcsBaseInventoryTaskInfo);

    /**
     * 新增盘点任务表
     *
     * @param wcsBaseInventoryTaskInfo 盘点任务表
     * @return 结果
     */
    int insertWcsBaseInventoryTaskInfo(WcsBaseInventoryTaskInfo wcsBaseInventoryTaskInfo);

    /**
     * 修改盘点任务表
     *
     * @param wcsBaseInventoryTaskInfo 盘点任务表
     * @return 结果
     */
    int updateWcsBaseInventoryTaskInfo(WcsBaseInventoryTaskInfo wcsBaseInventoryTaskInfo);

    /**
     * 删除盘点任务表
     *
     * @param id 盘点任务表主键
     * @return 结果
     */
    int deleteWcsBaseInventoryTaskInfoById(Long id);

    /**
     * 批量删除盘点任务表
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    int deleteWcsBaseInventoryTaskInfoByIds(Long[] ids);
}
