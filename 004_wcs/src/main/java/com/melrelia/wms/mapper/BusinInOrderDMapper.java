package com.melrelia.wms.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wms.domain.BusinInOrderD;

/**
 * 入库订单明细 Mapper接口
 */
public interface BusinInOrderDMapper extends BaseMapper<BusinInOrderD> {
}
