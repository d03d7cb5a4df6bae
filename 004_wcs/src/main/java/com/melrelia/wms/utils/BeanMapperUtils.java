package com.melrelia.wms.utils;

import org.springframework.beans.BeanUtils;

/**
 * 对象属性映射工具
 */
public class BeanMapperUtils {
    private BeanMapperUtils() {
    }

    /**
     * A new instance of the target class with the source's properties copied by name; null for a
     * null source.
     */
    public static <T> T map(Object source, Class<T> targetClass) {
        if (source == null) {
            return null;
        }
        T target = BeanUtils.instantiateClass(targetClass);
        BeanUtils.copyProperties(source, target);
        return target;
    }
}
