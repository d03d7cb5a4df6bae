package com.melrelia.wms.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wms.domain.BusinInReceivingD;

/**
 * 收货单明细 Mapper接口
 */
public interface BusinInReceivingDMapper extends BaseMapper<BusinInReceivingD> {
}
