package com.melrelia.wcs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wcs.domain.EnhancedCarrier;

/**
 * 启用器Mapper接口
 * 
 */
public interface EnhancedCarrierMapper extends BaseMapper<EnhancedCarrier> {

}
