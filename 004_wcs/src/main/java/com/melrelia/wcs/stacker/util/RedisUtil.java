package com.melrelia.wcs.stacker.util;

import com.melrelia.common.core.redis.RedisCache;
import com.melrelia.common.utils.spring.SpringUtils;

import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class RedisUtil {
    /**
     * Returns false while a value exists under key. Otherwise it stores key as its own value with
     * the given timeout and returns true. Check and store are one Redis command, so of two
     * callers with the same key only one gets true.
     */
    public static boolean preventDupSubmitAction(String key, TimeUnit timeUnit, Integer timeout) {
        //判断系统各个流程的redis锁是否存在，防止过程重复提交
        RedisCache redisCache = SpringUtils.getBean(RedisCache.class);
        //设置redis锁，防止重复提交
        return Boolean.TRUE.equals(redisCache.redisTemplate.opsForValue().setIfAbsent(key, key, timeout, timeUnit));
    }
}
