package com.melrelia.wms.service.impl;

import com.melrelia.wms.service.IBusinInOrderSService;
import org.springframework.stereotype.Service;

/**
 * 入库订单头 Service业务层处理
 */
@Service
public class BusinInOrderSServiceImpl implements IBusinInOrderSService {
}
