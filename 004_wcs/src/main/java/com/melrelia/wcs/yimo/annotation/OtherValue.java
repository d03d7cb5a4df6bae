/*
 * Runtime-kept field annotation carrying one string value, which is "-" when not given.
 */
package com.melrelia.wcs.yimo.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention lets reflection read the value while the program runs.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface OtherValue {
    /**
     * 字段默认填充值
     */
    String value() default "-";
}
