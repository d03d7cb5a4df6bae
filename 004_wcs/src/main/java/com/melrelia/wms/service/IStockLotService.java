package com.melrelia.wms.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.wms.bo.StockLotAddBo;
import com.melrelia.wms.domain.StockLot;

/**
 * 批次库存 Service接口
 */
public interface IStockLotService extends IService<StockLot> {
    /**
     * 新增批次库存 from the bo's columns.
     *
     * @return whether a row was inserted
     */
    Boolean insertByAddBo(StockLotAddBo bo);
}
