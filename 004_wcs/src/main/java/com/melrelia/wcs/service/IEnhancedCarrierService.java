/*
 * Declares lookups and removal for EnhancedCarrier records, keyed by box ID or location code, on
 * top of MyBatis-Plus generic CRUD.
 */
package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.wcs.domain.EnhancedCarrier;

public interface IEnhancedCarrierService extends IService<EnhancedCarrier> {

    EnhancedCarrier getInfoByBoxId(String boxId);

    EnhancedCarrier getInfoByLocationCode(String locationCode);

    String getBoxIdByLocationCode(String locationCode);

    boolean removeByBoxId(String boxId);
}
