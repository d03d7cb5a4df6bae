package com.melrelia.wcs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wcs.domain.WcsBaseOutBackTaskInfo;

import java.util.List;

/**
 * 出库回流任务Mapper接口
 */
public interface WcsBaseOutBackTaskInfoMapper extends BaseMapper<WcsBaseOutBackTaskInfo> {

    /**
     * 查询出库回流任务列表
     *
     * @param wcsBaseOutBackTaskInfo 出库回流任务
     * @return 出库回流任务集合
     */
    List<WcsBaseOutBackTaskInfo> selectWcsBaseOutBackTaskInfoList(WcsBaseOutBackTaskInfo wcsBaseOutBackTaskInfo);
}
