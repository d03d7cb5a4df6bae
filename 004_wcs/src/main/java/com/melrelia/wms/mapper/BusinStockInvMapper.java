package com.melrelia.wms.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wms.domain.BusinStockInv;

/**
 * 盘点明细 Mapper接口
 */
public interface BusinStockInvMapper extends BaseMapper<BusinStockInv> {
}
