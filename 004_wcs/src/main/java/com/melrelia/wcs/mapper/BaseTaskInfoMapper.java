package com.melrelia.wcs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wcs.domain.BaseTaskInfo;

/**
 * 任务信息Mapper接口
 * 
 */
public interface BaseTaskInfoMapper extends BaseMapper<BaseTaskInfo> {

    /**
     * 自定义思路生成id
     *
     * @return int
     */
    int selectLastId();
}
