package com.melrelia.wms.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melrelia.wms.domain.StockLotFlow;
import com.melrelia.wms.mapper.StockLotFlowMapper;
import com.melrelia.wms.service.IStockLotFlowService;
import org.springframework.stereotype.Service;

/**
 * 库存流水 Service业务层处理
 */
@Service
public class StockLotFlowServiceImpl extends ServiceImpl<StockLotFlowMapper, StockLotFlow> implements IStockLotFlowService {
}
