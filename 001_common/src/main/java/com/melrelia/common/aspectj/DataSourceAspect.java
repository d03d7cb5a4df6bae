/*
 * Wraps each method annotated with DataSource, and each method of an annotated class. For the
 * length of the call it sets the thread's routing key to the annotation's value, and afterwards it
 * puts back whatever key was there before.
 */
package com.melrelia.common.aspectj;

import com.melrelia.common.annotation.DataSource;
import com.melrelia.common.datasource.DynamicDataSourceContextHolder;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * 多数据源处理: switches before the transaction advice (ordered first) takes its connection.
 */
@Aspect
@Order(1)
@Component
public class DataSourceAspect {
    @Pointcut("@annotation(com.melrelia.common.annotation.DataSource) || @within(com.melrelia.common.annotation.DataSource)")
    public void dsPointCut() {
    }

    @Around("dsPointCut()")
    public Object around(ProceedingJoinPoint point) throws Throwable {
        MethodSignature signature = (MethodSignature) point.getSignature();
        // The method's own annotation takes precedence over the class's annotation.
        DataSource dataSource = AnnotationUtils.findAnnotation(signature.getMethod(), DataSource.class);
        if (dataSource == null) {
            dataSource = AnnotationUtils.findAnnotation(signature.getDeclaringType(), DataSource.class);
        }
        // The outer key is saved so that a nested switch can restore it. For example, a SLAVE call
        // made inside a MASTER call returns the thread to MASTER.
        String previous = DynamicDataSourceContextHolder.getDataSourceType();
        DynamicDataSourceContextHolder.setDataSourceType(dataSource.value().name());
        try {
            return point.proceed();
        } finally {
            // When there was no outer key, the entry is removed, so the thread routes to the
            // default source.
            if (previous == null) {
                DynamicDataSourceContextHolder.clearDataSourceType();
            } else {
                DynamicDataSourceContextHolder.setDataSourceType(previous);
            }
        }
    }
}
