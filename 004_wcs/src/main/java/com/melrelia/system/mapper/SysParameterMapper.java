package com.melrelia.system.mapper;

import org.apache.ibatis.annotations.Param;

/**
 * 系统参数 数据层 (sys_parameter)
 */
public interface SysParameterMapper {
    /**
     * 根据键名查询参数值, preferring the row without a branch; null when the key has no row.
     */
    String selectParamValueByKey(@Param("paramKey") String paramKey);

    /**
     * 根据键名和分支查询参数值: the branch's own row, else the row without a branch; null when
     * neither exists.
     */
    String selectParamValueByKeyAndBranch(@Param("paramKey") String paramKey, @Param("branchId") Long branchId);
}
