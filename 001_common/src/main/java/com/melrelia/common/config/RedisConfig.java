/*
 * Defines the RedisTemplate that RedisCache uses. Keys and hash keys are written as plain strings,
 * and values use Java serialization.
 */
package com.melrelia.common.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.JdkSerializationRedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;

/**
 * redis配置: string keys; values serialized whole, so they read back as their concrete classes.
 */
@Configuration
public class RedisConfig {
    @Bean
    public RedisTemplate<Object, Object> redisTemplate(RedisConnectionFactory connectionFactory) {
        RedisTemplate<Object, Object> template = new RedisTemplate<>();
        template.setConnectionFactory(connectionFactory);
        template.setKeySerializer(new StringRedisSerializer());
        // Deserializes with this class's class loader. Stored values must therefore be
        // Serializable, and they come back as the same classes.
        template.setValueSerializer(new JdkSerializationRedisSerializer(RedisConfig.class.getClassLoader()));
        template.setHashKeySerializer(new StringRedisSerializer());
        // Initializes the template's defaults, such as the hash value serializer that is left
        // unset above.
        template.afterPropertiesSet();
        return template;
    }
}
