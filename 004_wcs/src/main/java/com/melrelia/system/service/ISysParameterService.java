package com.melrelia.system.service;

/**
 * 系统参数 服务层 (sys_parameter: key, value and optional branch)
 */
public interface ISysParameterService {
    /**
     * 根据键名查询参数值
     *
     * @param paramKey 参数键名
     * @return 参数值; "" when the key is not configured
     */
    String selectConfigByKey(String paramKey);

    /**
     * 根据键名和分支查询参数值; a row without a branch serves every branch
     *
     * @param paramKey 参数键名
     * @param branchId 分支id
     * @return 参数值; "" when the key is not configured
     */
    String selectConfigByKey(String paramKey, Long branchId);
}
