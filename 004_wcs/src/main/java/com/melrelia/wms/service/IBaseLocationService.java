package com.melrelia.wms.service;

import com.melrelia.wms.vo.BaseLocationVo;

/**
 * WMS库位 Service接口
 */
public interface IBaseLocationService {
    /**
     * 根据库位编码查询库位, or null.
     */
    BaseLocationVo queryLocationByCode(String locationCode);
}
