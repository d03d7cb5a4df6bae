package com.melrelia.wcs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wcs.domain.WcsBaseMoveTaskInfo;

import java.util.List;

/**
 * <p>
 * 移库任务表Mapper接口
 * </p>
 */
public interface WcsBaseMoveTaskInfoMapper extends BaseMapper<WcsBaseMoveTaskInfo> {
    /**
     * 查询移库任务表
     *
     * @param id 移库任务表主键
     * @return 移库任务表
     */
    WcsBaseMoveTaskInfo selectWcsBaseMoveTaskInfoById(Long id);

    /**
     * 查询移库任务表列表
     *
     * @param wcsBaseMoveTaskInfo 移库任务表
     * @return 移库任务表集合
     */
    List<WcsBaseMoveTaskInfo> selectWcsBaseMoveTaskInfoList(WcsBaseMoveTaskInfo wcsBaseMoveTaskInfo);

    /**
     * 新增移库任务表
     *
     * @param wcsBaseMoveTaskInfo 移库任务表
     * @return 结果
     */
    int insertWcsBaseMoveTaskInfo(WcsBaseMoveTaskInfo wcsBaseMoveTaskInfo);

    /**
     * 修改移库任务表
     *
     * @param wcsBaseMoveTaskInfo 移库任务表
     * @return 结果
     */
    int updateWcsBaseMoveTaskInfo(WcsBaseMoveTaskInfo wcsBaseMoveTaskInfo);

    /**
     * 删除移库任务表
     *
     * @param id 移库任务表主键
     * @return 结果
     */
    int deleteWcsBaseMoveTaskInfoById(Long id);

    /**
     * 批量删除移库任务表
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    int deleteWcsBaseMoveTaskInfoByIds(Long[] ids);
}
