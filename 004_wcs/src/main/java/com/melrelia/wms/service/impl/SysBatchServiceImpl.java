package com.melrelia.wms.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melrelia.wms.domain.SysBatch;
import com.melrelia.wms.mapper.SysBatchMapper;
import com.melrelia.wms.service.ISysBatchService;
import org.springframework.stereotype.Service;

/**
 * 批次 Service业务层处理
 */
@Service
public class SysBatchServiceImpl extends ServiceImpl<SysBatchMapper, SysBatch> implements ISysBatchService {
}
