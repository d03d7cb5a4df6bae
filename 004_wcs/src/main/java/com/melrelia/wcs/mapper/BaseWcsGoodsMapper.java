package com.melrelia.wcs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wcs.domain.BaseWcsGoods;

/**
 * 货物信息Mapper接口
 *
 */
public interface BaseWcsGoodsMapper extends BaseMapper<BaseWcsGoods>
{
    /**
     * 根据货物编码查询批次管理标识
     */
    BaseWcsGoods selectSerialManaByProductCode(String productCode);
}
