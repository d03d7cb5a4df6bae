package com.melrelia.wms.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.wms.domain.BusinInOrderD;

/**
 * 入库订单明细 Service接口
 */
public interface IBusinInOrderDService extends IService<BusinInOrderD> {
}
