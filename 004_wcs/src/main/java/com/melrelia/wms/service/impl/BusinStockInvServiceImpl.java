package com.melrelia.wms.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melrelia.wms.domain.BusinStockInv;
import com.melrelia.wms.mapper.BusinStockInvMapper;
import com.melrelia.wms.service.IBusinStockInvService;
import org.springframework.stereotype.Service;

/**
 * 盘点明细 Service业务层处理
 */
@Service
public class BusinStockInvServiceImpl extends ServiceImpl<BusinStockInvMapper, BusinStockInv> implements IBusinStockInvService {
}
