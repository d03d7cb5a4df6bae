package com.melrelia.wms.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melrelia.wms.domain.BusinInOrderD;
import com.melrelia.wms.mapper.BusinInOrderDMapper;
import com.melrelia.wms.service.IBusinInOrderDService;
import org.springframework.stereotype.Service;

/**
 * 入库订单明细 Service业务层处理
 */
@Service
public class BusinInOrderDServiceImpl extends ServiceImpl<BusinInOrderDMapper, BusinInOrderD> implements IBusinInOrderDService {
}
