package com.melrelia.integration.service;

import com.melrelia.integration.domain.SqlServerResult;

/**
 * Sqlserver检测
 */
public interface QualityTestingService {

    /**
     * 根据盘号查询质检检测结果
     *
     * @param no 盘号
     * @return 质检检测结果
     */
    SqlServerResult queryNo(String no);
}
