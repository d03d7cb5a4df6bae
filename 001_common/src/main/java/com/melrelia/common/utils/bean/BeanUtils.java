package com.melrelia.common.utils.bean;

/**
 * Bean 工具类
 */
public class BeanUtils extends org.springframework.beans.BeanUtils {
    /**
     * Copies the properties of src into dest.
     */
    public static void copyBeanProp(Object dest, Object src) {
        copyProperties(src, dest);
    }
}
