package com.melrelia.wms.mapper.uploadFile;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wms.domain.OrderAndWheelCode;

/**
 * 订单与轮子编码对照 Mapper接口
 */
public interface OrderAndWheelCodeMapper extends BaseMapper<OrderAndWheelCode> {
}
