package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.wcs.domain.BaseWcsGoods;

/**
 * 货物维护
 *
 */
public interface IBaseGoodsService extends IService<BaseWcsGoods>
{
    /**
     * 根据货物编码查询批次管理标识
     */
    public String getSerialManaByProductCode(String productCode);
}
