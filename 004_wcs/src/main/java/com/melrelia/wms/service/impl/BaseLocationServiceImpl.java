package com.melrelia.wms.service.impl;

import com.melrelia.wms.mapper.BaseLocationMapper;
import com.melrelia.wms.service.IBaseLocationService;
import com.melrelia.wms.vo.BaseLocationVo;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * WMS库位 Service业务层处理. Named apart from the WCS location service ("wcsLocationService"),
 * whose injection points use the name "baseLocationService".
 */
@Service("wmsLocationService")
public class BaseLocationServiceImpl implements IBaseLocationService {
    @Autowired
    private BaseLocationMapper baseLocationMapper;

    @Override
    public BaseLocationVo queryLocationByCode(String locationCode) {
        return baseLocationMapper.queryLocationByCode(locationCode);
    }
}
