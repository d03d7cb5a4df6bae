package com.melrelia.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 自定义导出Excel数据注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Excel {
    /** column title */
    String name() default "";

    /** column order */
    int sort() default Integer.MAX_VALUE;

    /** column width in characters */
    double width() default 16;

    /** date pattern, e.g. yyyy-MM-dd */
    String dateFormat() default "";

    /** value to text, e.g. 0=男,1=女 */
    String readConverterExp() default "";
}
