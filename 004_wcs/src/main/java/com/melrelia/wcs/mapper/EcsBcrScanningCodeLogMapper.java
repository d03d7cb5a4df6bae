/*
 * Gives EcsBcrScanningCodeLog records the generic MyBatis-Plus CRUD methods, inherited whole, and
 * declares no queries of its own.
 */
package com.melrelia.wcs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wcs.domain.EcsBcrScanningCodeLog;

public interface EcsBcrScanningCodeLogMapper extends BaseMapper<EcsBcrScanningCodeLog> {

}
