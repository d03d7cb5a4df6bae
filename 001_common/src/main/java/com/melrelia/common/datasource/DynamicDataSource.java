/*
 * On each getConnection, asks determineCurrentLookupKey for a key and uses the pool stored under
 * that key.
 */
package com.melrelia.common.datasource;

import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;

import javax.sql.DataSource;
import java.util.Map;

/**
 * 动态数据源: routes each connection to the data source set for the current thread.
 */
public class DynamicDataSource extends AbstractRoutingDataSource {
    public DynamicDataSource(DataSource defaultTargetDataSource, Map<Object, Object> targetDataSources) {
        super.setDefaultTargetDataSource(defaultTargetDataSource);
        super.setTargetDataSources(targetDataSources);
        // Resolves the target map now, so the router can serve connections as soon as it is built.
        super.afterPropertiesSet();
    }

    @Override
    protected Object determineCurrentLookupKey() {
        // A null key, or a key not in the map, falls back to the default target.
        return DynamicDataSourceContextHolder.getDataSourceType();
    }
}
