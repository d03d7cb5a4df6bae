package com.melrelia.system.mapper;

import org.apache.ibatis.annotations.Param;

/**
 * 参数配置 数据层 (sys_config)
 */
public interface SysConfigMapper {
    /**
     * 根据键名查询参数值; null when the key has no row.
     */
    String selectConfigValueByKey(@Param("configKey") String configKey);
}
