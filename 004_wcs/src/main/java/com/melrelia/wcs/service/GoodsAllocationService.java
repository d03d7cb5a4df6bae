/*
 * Declares allocation lookups: a container by location id, a map of stations, and an outbound
 * allocation that returns a Result.
 */
package com.melrelia.wcs.service;

import com.melrelia.common.core.domain.Result;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.goodsAllocation.GoodsOutAllocation;

import java.util.Map;

public interface GoodsAllocationService {

    BaseContainerInfo queryAllocation(Integer locationId);

    Map<String,String> queryStation();

    Result<String> outAllocation(GoodsOutAllocation goods);
}
