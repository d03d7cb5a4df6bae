package com.melrelia.wcs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wcs.domain.EcsTaskLog;

/**
 * 堆垛机任务日志(EcsTaskLog)表数据库访问层
 *
 * 
 */
public interface EcsTaskLogMapper extends BaseMapper<EcsTaskLog> {

}
