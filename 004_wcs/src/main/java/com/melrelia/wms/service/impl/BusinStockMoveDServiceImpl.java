package com.melrelia.wms.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melrelia.wms.domain.BusinStockMoveD;
import com.melrelia.wms.mapper.BusinStockMoveDMapper;
import com.melrelia.wms.service.IBusinStockMoveDService;
import org.springframework.stereotype.Service;

/**
 * 移位明细 Service业务层处理
 */
@Service
public class BusinStockMoveDServiceImpl extends ServiceImpl<BusinStockMoveDMapper, BusinStockMoveD> implements IBusinStockMoveDService {
}
