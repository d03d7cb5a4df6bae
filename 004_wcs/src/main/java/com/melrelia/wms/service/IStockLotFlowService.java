package com.melrelia.wms.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.wms.domain.StockLotFlow;

/**
 * 库存流水 Service接口
 */
public interface IStockLotFlowService extends IService<StockLotFlow> {
}
