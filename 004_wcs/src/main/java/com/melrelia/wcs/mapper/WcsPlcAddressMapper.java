package com.melrelia.wcs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wcs.domain.WcsPlcAddress;

/**
 * PLC点位 数据层
 */
public interface WcsPlcAddressMapper extends BaseMapper<WcsPlcAddress> {
}
