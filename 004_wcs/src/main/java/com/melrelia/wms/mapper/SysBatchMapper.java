package com.melrelia.wms.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wms.domain.SysBatch;

/**
 * 批次 Mapper接口
 */
public interface SysBatchMapper extends BaseMapper<SysBatch> {
}
