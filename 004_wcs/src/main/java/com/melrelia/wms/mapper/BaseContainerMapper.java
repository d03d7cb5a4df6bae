package com.melrelia.wms.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wms.domain.BaseContainer;

/**
 * 容器 Mapper接口
 */
public interface BaseContainerMapper extends BaseMapper<BaseContainer> {
}
