package com.melrelia.wcs.stacker.anno;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 自定义告警注解
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface S7Warning {

    /**
     * 告警文本数组的下标顺序，和PLC的下标顺序一致。
     *
     * @return 告警文本数组
     */
    String[] value() default {};
}
