package com.melrelia.wcs.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 消息转发平台地址 (settings message-forward.host and message-forward.token)
 */
@Data
@Component
@ConfigurationProperties(prefix = "message-forward")
public class MessageForwardConfig {
    /** base URL of the message forwarding platform */
    private String host;
    /** token sent as Authorization */
    private String token;
}
