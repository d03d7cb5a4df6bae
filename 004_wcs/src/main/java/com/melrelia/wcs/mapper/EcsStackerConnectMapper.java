/*
 * Gives EcsStackerConnect records the generic MyBatis-Plus CRUD methods and declares no queries of
 * its own.
 */
package com.melrelia.wcs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wcs.domain.EcsStackerConnect;

public interface EcsStackerConnectMapper extends BaseMapper<EcsStackerConnect> {
}
