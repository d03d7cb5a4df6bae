/*
 * Looks up and deletes records that bind a box id to a storage location code. Each method builds a
 * fresh LambdaQueryWrapper holding one equality condition, on either the box id or the location
 * code, and hands it to the inherited ServiceImpl list, getOne or remove call.
 */
package com.melrelia.wcs.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melrelia.wcs.domain.EnhancedCarrier;
import com.melrelia.wcs.mapper.EnhancedCarrierMapper;
import com.melrelia.wcs.service.IEnhancedCarrierService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 箱码与立库坐标绑定Service业务层处理
 */
@Service
public class IEnhancedCarrierServiceImpl extends ServiceImpl<EnhancedCarrierMapper, EnhancedCarrier> implements IEnhancedCarrierService {
    @Override
    public EnhancedCarrier getInfoByBoxId(String boxId) {
        List<EnhancedCarrier> list = this.list(new LambdaQueryWrapper<EnhancedCarrier>().eq(EnhancedCarrier::getBoxId, boxId));
        // Returns null when no row matches and also when two or more do, so a box id bound more
        // than once reads as unbound instead of picking one row.
        if (list.size() != 1) {
            return null;
        }
        return list.get(0);
    }

    @Override
    public EnhancedCarrier getInfoByLocationCode(String locationCode) {
        // Unlike getInfoByBoxId, duplicate matches are not filtered here and are left to getOne's
        // own handling.
        return this.getOne(new LambdaQueryWrapper<EnhancedCarrier>().eq(EnhancedCarrier::getLocationCode, locationCode));
    }

    @Override
    public String getBoxIdByLocationCode(String locationCode) {
        EnhancedCarrier one = this.getOne(new LambdaQueryWrapper<EnhancedCarrier>().eq(EnhancedCarrier::getLocationCode, locationCode));
        if (one != null) {
            return one.getBoxId();
        }
        return null;
    }

    @Override
    public boolean removeByBoxId(String bId) {
        // Deletes every row carrying this box id and returns true if at least one row was removed.
        return this.remove(new LambdaQueryWrapper<EnhancedCarrier>().eq(EnhancedCarrier::getBoxId, bId));
    }
}
