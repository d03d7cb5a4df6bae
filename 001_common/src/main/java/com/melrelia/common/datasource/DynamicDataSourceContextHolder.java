/*
 * Holds the routing key for each thread. DataSourceAspect sets it and DynamicDataSource reads it.
 */
package com.melrelia.common.datasource;

/**
 * 数据源切换处理: the data source name of the current thread.
 */
public class DynamicDataSourceContextHolder {
    private static final ThreadLocal<String> CONTEXT_HOLDER = new ThreadLocal<>();

    public static void setDataSourceType(String dsType) {
        CONTEXT_HOLDER.set(dsType);
    }

    public static String getDataSourceType() {
        return CONTEXT_HOLDER.get();
    }

    public static void clearDataSourceType() {
        // Removes the entry, so a pooled thread does not carry the key into its next task.
        CONTEXT_HOLDER.remove();
    }
}
