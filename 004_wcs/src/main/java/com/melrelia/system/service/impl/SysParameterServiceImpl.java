/*
 * Reads sys_parameter values either by key alone or by key and branch. The branch-level fallback
 * to a row without a branch happens in the mapper query. Both methods return "" instead of null
 * when no row matches.
 */
package com.melrelia.system.service.impl;

import com.melrelia.system.mapper.SysParameterMapper;
import com.melrelia.system.service.ISysParameterService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 系统参数 服务层实现
 */
@Service
public class SysParameterServiceImpl implements ISysParameterService {
    @Autowired
    private SysParameterMapper parameterMapper;

    @Override
    public String selectConfigByKey(String paramKey) {
        String value = parameterMapper.selectParamValueByKey(paramKey);
        return value == null ? "" : value;
    }

    @Override
    public String selectConfigByKey(String paramKey, Long branchId) {
        String value = parameterMapper.selectParamValueByKeyAndBranch(paramKey, branchId);
        return value == null ? "" : value;
    }
}
