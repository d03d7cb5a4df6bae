package com.melrelia.wms.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.wms.domain.BusinStockMoveD;

/**
 * 移位明细 Service接口
 */
public interface IBusinStockMoveDService extends IService<BusinStockMoveD> {
}
