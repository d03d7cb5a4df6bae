package com.melrelia.wcs.stacker.bean.plcpacker;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注告警字段
 */
@Target(ElementType.FIELD) // 可以用在字段上
@Retention(RetentionPolicy.RUNTIME) // 运行时保留
@Documented // 生成文档
public @interface S7Warning {

    /**
     * 标注告警字段
     *
     * @return value
     */
    String[] value() default {};
}
