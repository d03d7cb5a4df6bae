package com.melrelia.wms.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wms.domain.BaseGoods;

/**
 * 商品 Mapper接口
 */
public interface BaseGoodsMapper extends BaseMapper<BaseGoods> {
}
