package com.melrelia.wms.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wms.domain.BusinStockMoveD;

/**
 * 移位明细 Mapper接口
 */
public interface BusinStockMoveDMapper extends BaseMapper<BusinStockMoveD> {
}
