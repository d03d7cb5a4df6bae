/*
 * Returns the request that Spring MVC has bound to the current thread.
 */
package com.melrelia.common.utils;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import javax.servlet.http.HttpServletRequest;

/**
 * 客户端工具类
 */
public class ServletUtils {
    public static HttpServletRequest getRequest() {
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        // Returns null off a request thread, for example inside a scheduled job.
        return attributes == null ? null : attributes.getRequest();
    }
}
