/*
 * Inserts a stock lot built from an add bo. The bo's properties are copied by name onto a new
 * StockLot, which is then saved through MyBatis-Plus; save reports whether a row went in.
 */
package com.melrelia.wms.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melrelia.wms.bo.StockLotAddBo;
import com.melrelia.wms.domain.StockLot;
import com.melrelia.wms.mapper.StockLotMapper;
import com.melrelia.wms.service.IStockLotService;
import com.melrelia.wms.utils.BeanMapperUtils;
import org.springframework.stereotype.Service;

/**
 * 批次库存 Service业务层处理
 */
@Service
public class StockLotServiceImpl extends ServiceImpl<StockLotMapper, StockLot> implements IStockLotService {

    @Override
    public Boolean insertByAddBo(StockLotAddBo bo) {
        // Only properties with the same name and a compatible type are copied; the lot's other
        // fields stay null.
        StockLot add = BeanMapperUtils.map(bo, StockLot.class);
        return save(add);
    }
}
