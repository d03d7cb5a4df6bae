package com.melrelia.wms.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.wms.domain.SysBatch;

/**
 * 批次 Service接口
 */
public interface ISysBatchService extends IService<SysBatch> {
}
