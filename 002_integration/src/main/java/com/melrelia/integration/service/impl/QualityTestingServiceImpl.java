/*
 * Looks up a quality-test result by 盘号 on the SLAVE data source, in a new transaction of its own.
 * The K-value view is read first, and the E-value view only when that finds nothing usable.
 * Callers never get null: a missing row or a thrown exception yields an empty SqlServerResult.
 */
package com.melrelia.integration.service.impl;

import com.melrelia.common.annotation.DataSource;
import com.melrelia.common.enums.DataSourceType;
import com.melrelia.integration.domain.SqlServerResult;
import com.melrelia.integration.mapper.SqlServerMapper;
import com.melrelia.integration.service.QualityTestingService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Sqlserver检测
 */
@Service
public class QualityTestingServiceImpl implements QualityTestingService {
    private static final Logger log = LoggerFactory.getLogger(QualityTestingServiceImpl.class);

    @Autowired
    private SqlServerMapper sqlServerMapper;


    /**
     * 根据盘号查询质检检测结果
     *
     * @param no 盘号
     * @return 返回质检检测结果
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    @DataSource(value = DataSourceType.SLAVE)
    public SqlServerResult queryNo(String no) {

        try {
            // K values are read first; a null K1, K2 or K3 is treated like 0.
            SqlServerResult sqlServerResult = sqlServerMapper.queryNoK(no);
            // 无K值记录或K值全为0时，改查E值检测
            if (sqlServerResult == null ||
                (isZeroOrNull(sqlServerResult.getK1()) && isZeroOrNull(sqlServerResult.getK2()) && isZeroOrNull(sqlServerResult.getK3()))) {
                sqlServerResult = sqlServerMapper.queryNoE(no);
                if (sqlServerResult == null) {
                    // An empty object, not null, so callers can read its fields without a null
                    // check.
                    return new SqlServerResult();
                } else {
                    return sqlServerResult;
                }
            } else {
                return sqlServerResult;
            }
        } catch (Exception e) {
            // The exception is logged and swallowed, so a query failure looks the same to callers
            // as a missing record.
            log.error(e.getMessage(), e);
        }
        return new SqlServerResult();
    }

    private static boolean isZeroOrNull(Number value) {
        // For example, K1=0.0, K2=null and K3=0 all count as zero, so the E view is queried.
        return value == null || value.doubleValue() == 0;
    }
}
