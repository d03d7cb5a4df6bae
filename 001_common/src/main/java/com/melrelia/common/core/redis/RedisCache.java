/*
 * Thin wrapper over the raw RedisTemplate from RedisConfig, which stores string keys and
 * Java-serialized values.
 */
package com.melrelia.common.core.redis;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * spring redis 工具类
 */
@Component
@SuppressWarnings({"unchecked", "rawtypes"})
public class RedisCache {
    @Autowired
    public RedisTemplate redisTemplate;

    public <T> void setCacheObject(final String key, final T value) {
        redisTemplate.opsForValue().set(key, value);
    }

    public <T> void setCacheObject(final String key, final T value, final Integer timeout, final TimeUnit timeUnit) {
        // The entry expires after timeout units of timeUnit, for example 30 MINUTES.
        redisTemplate.opsForValue().set(key, value, timeout, timeUnit);
    }

    public <T> T getCacheObject(final String key) {
        // The cast is unchecked. A missing key returns null, and a stored value of a different
        // type throws ClassCastException at the caller.
        return (T) redisTemplate.opsForValue().get(key);
    }

    public boolean deleteObject(final String key) {
        // A null reply counts as not deleted.
        return Boolean.TRUE.equals(redisTemplate.delete(key));
    }

    /** Deletes every key that matches the pattern. */
    public void clearCache(final String pattern) {
        // The pattern uses Redis glob syntax, for example out_task_code_allot_station:*.
        Set<String> keys = redisTemplate.keys(pattern);
        if (keys != null && !keys.isEmpty()) {
            redisTemplate.delete(keys);
        }
    }
}
