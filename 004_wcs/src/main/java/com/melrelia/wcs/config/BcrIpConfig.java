/*
 * Spring bean that reads two device IP addresses from application-wms.properties on the classpath
 * and adds a fixed port.
 */
package com.melrelia.wcs.config;

import lombok.Data;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.PropertySource;
import org.springframework.stereotype.Component;

/**
 * 扫码枪IP地址
 */
@Data
@Component
@PropertySource(value = {"classpath:application-wms.properties"})
public class BcrIpConfig {

    @Value("${bcr.ip1}")
    private String ip1;

    @Value("${bcr.ip2}")
    private String ip2;

    // The port is not read from the properties file, so both addresses share this default unless
    // the setter is called.
    private String port = "10001";
}
