package com.melrelia.wcs.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melrelia.wcs.domain.BaseScanTask;
import com.melrelia.wcs.mapper.BaseScanTaskMapper;
import com.melrelia.wcs.service.IBaseScanTaskService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 扫描下架表 服务实现类
 * </p>
 *
 */
@Service
public class BaseScanTaskServiceImpl extends ServiceImpl<BaseScanTaskMapper, BaseScanTask> implements IBaseScanTaskService {


}
