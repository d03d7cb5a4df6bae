/*
 * Finds a good by its good number with a lambda query through the base_goods mapper.
 */
package com.melrelia.wms.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melrelia.wms.domain.BaseGoods;
import com.melrelia.wms.mapper.BaseGoodsMapper;
import com.melrelia.wms.service.IBaseGoodsService;
import org.springframework.stereotype.Service;

/**
 * 商品 Service业务层处理
 */
@Service
public class BaseGoodsServiceImpl extends ServiceImpl<BaseGoodsMapper, BaseGoods> implements IBaseGoodsService {

    @Override
    public BaseGoods queryByGoodNo(String goodNo) {
        // limit 1 makes getOne return the first match instead of throwing when good numbers
        // repeat, and null when no good has the number.
        return getOne(new LambdaQueryWrapper<BaseGoods>()
                .eq(BaseGoods::getGoodNo, goodNo)
                .last("limit 1"));
    }
}
