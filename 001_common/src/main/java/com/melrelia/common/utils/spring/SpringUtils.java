/*
 * Keeps the bean factory in a static field so that static code can look up beans by type or name.
 * Also builds getter and setter names from a field name.
 */
package com.melrelia.common.utils.spring;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.stereotype.Component;

/**
 * spring工具类 方便在非spring管理环境中获取bean
 */
@Component
public final class SpringUtils implements BeanFactoryPostProcessor {
    private static ConfigurableListableBeanFactory beanFactory;

    @Override
    public void postProcessBeanFactory(ConfigurableListableBeanFactory factory) throws BeansException {
        // Spring calls a BeanFactoryPostProcessor before it creates ordinary beans, so the factory
        // is already in place for them. Calling getBean before this point throws
        // NullPointerException.
        SpringUtils.beanFactory = factory;
    }

    public static <T> T getBean(Class<T> clz) throws BeansException {
        return beanFactory.getBean(clz);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getBean(String name) throws BeansException {
        return (T) beanFactory.getBean(name);
    }

    /** "name" → "getName" */
    public static String getGetName(String field) {
        // Only the first letter is upper-cased, so "x" gives "getX". An empty name throws
        // StringIndexOutOfBoundsException.
        return "get" + field.substring(0, 1).toUpperCase() + field.substring(1);
    }

    /** "name" → "setName" */
    public static String getSetName(String field) {
        return "set" + field.substring(0, 1).toUpperCase() + field.substring(1);
    }
}
