package com.melrelia.common.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.common.domain.KeyMapValue;

/**
 * key_map_value
 */
public interface KeyMapValueMapper extends BaseMapper<KeyMapValue> {
}
