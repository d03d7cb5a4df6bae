package com.melrelia.common.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Where the WMS answers, and its settings.
 */
@Data
@Component
@ConfigurationProperties(prefix = "wms")
public class WmsConfig {
    /** base URL of the WMS */
    private String host;
    /** token sent to the WMS */
    private String token;
    /** highest tunnel number */
    private Integer tunnelMaxNo;
}
