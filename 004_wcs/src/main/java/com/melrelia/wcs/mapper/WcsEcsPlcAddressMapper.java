/*
 * Gives CRUD access to WcsEcsPlcAddress rows through MyBatis-Plus's BaseMapper, adding no methods.
 */
package com.melrelia.wcs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wcs.domain.WcsEcsPlcAddress;

public interface WcsEcsPlcAddressMapper extends BaseMapper<WcsEcsPlcAddress> {
}
