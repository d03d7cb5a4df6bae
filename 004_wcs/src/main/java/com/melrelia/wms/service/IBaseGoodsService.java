package com.melrelia.wms.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.wms.domain.BaseGoods;

/**
 * 商品 Service接口
 */
public interface IBaseGoodsService extends IService<BaseGoods> {
    /**
     * 根据商品编码查询商品, or null.
     */
    BaseGoods queryByGoodNo(String goodNo);
}
