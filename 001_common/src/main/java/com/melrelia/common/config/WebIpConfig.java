package com.melrelia.common.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * This program's own address (http://host:port), for calls it makes to itself.
 */
@Component
public class WebIpConfig {
    public static String ipAndPort;

    @Value("${wcs.web.ip-and-port}")
    public void setIpAndPort(String ipAndPort) {
        WebIpConfig.ipAndPort = ipAndPort;
    }
}
