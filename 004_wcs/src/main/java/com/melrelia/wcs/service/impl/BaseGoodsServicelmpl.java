/*
 * Spring service that gives generic MyBatis-Plus CRUD over BaseWcsGoods, plus one lookup of a
 * goods row's SerialMana value by product code.
 */
package com.melrelia.wcs.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melrelia.wcs.domain.BaseWcsGoods;
import com.melrelia.wcs.mapper.BaseWcsGoodsMapper;
import com.melrelia.wcs.service.IBaseGoodsService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BaseGoodsServicelmpl extends ServiceImpl<BaseWcsGoodsMapper, BaseWcsGoods> implements IBaseGoodsService {
    private static final Logger log = LoggerFactory.getLogger(BaseGoodsServicelmpl.class);

    @Autowired
    private BaseWcsGoodsMapper baseWcsGoodsMapper;

    @Override
    public String getSerialManaByProductCode(String productCode) {
        BaseWcsGoods baseWcsGoods = baseWcsGoodsMapper.selectSerialManaByProductCode(productCode);
        // Returns null both when no row matches the product code and when the matched row's
        // SerialMana is null, so callers cannot tell the two cases apart.
        return baseWcsGoods == null ? null : baseWcsGoods.getSerialMana();
    }
}
