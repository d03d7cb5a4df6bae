package com.melrelia.wms.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.wms.domain.BusinStockInv;

/**
 * 盘点明细 Service接口
 */
public interface IBusinStockInvService extends IService<BusinStockInv> {
}
