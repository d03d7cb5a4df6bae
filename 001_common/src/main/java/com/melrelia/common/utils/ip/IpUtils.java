/*
 * Finds a request's client address, preferring the forwarding header.
 */
package com.melrelia.common.utils.ip;

import javax.servlet.http.HttpServletRequest;

/**
 * 获取IP方法
 */
public class IpUtils {
    public static String getIpAddr(HttpServletRequest request) {
        if (request == null) {
            return "unknown";
        }
        String ip = request.getHeader("X-Forwarded-For");
        if (ip == null || ip.isEmpty() || "unknown".equalsIgnoreCase(ip)) {
            ip = request.getRemoteAddr();
        }
        // X-Forwarded-For lists the client first and then the proxies, so the first
        // comma-separated entry is kept, trimmed.
        return ip.split(",")[0].trim();
    }
}
