/*
 * Looks up a sys_config value by key through SysConfigMapper and turns a missing row, which the
 * mapper returns as null, into "", so callers need no null check.
 */
package com.melrelia.system.service.impl;

import com.melrelia.system.mapper.SysConfigMapper;
import com.melrelia.system.service.ISysConfigService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 参数配置 服务层实现
 */
@Service
public class SysConfigServiceImpl implements ISysConfigService {
    @Autowired
    private SysConfigMapper configMapper;

    @Override
    public String selectConfigByKey(String configKey) {
        String value = configMapper.selectConfigValueByKey(configKey);
        return value == null ? "" : value;
    }
}
