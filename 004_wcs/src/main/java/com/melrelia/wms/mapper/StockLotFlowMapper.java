package com.melrelia.wms.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wms.domain.StockLotFlow;

/**
 * 库存流水 Mapper接口
 */
public interface StockLotFlowMapper extends BaseMapper<StockLotFlow> {
}
