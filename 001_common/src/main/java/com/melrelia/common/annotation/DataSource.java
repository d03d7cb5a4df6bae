/*
 * Names the data source that a method or class runs against, and DataSourceAspect reads it to
 * route connections.
 */
package com.melrelia.common.annotation;

import com.melrelia.common.enums.DataSourceType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 自定义多数据源切换注解
 */
@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface DataSource {
    // DataSourceAspect uses this value's name() as the routing key.
    DataSourceType value() default DataSourceType.MASTER;
}
