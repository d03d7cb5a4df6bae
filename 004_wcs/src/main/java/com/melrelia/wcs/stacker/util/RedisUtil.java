package com.melrelia.wcs.stacker.util;

import com.melrelia.common.core.redis.RedisCache;
import com.melrelia.common.utils.StringUtils;
import com.melrelia.common.utils.spring.SpringUtils;

import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class RedisUtil {
    /**
     * Returns false while a non-blank value exists under key. Otherwise it stores key as its own
     * value with the given timeout and returns true.
     */
    public static boolean preventDupSubmitAction(String key, TimeUnit timeUnit, Integer timeout) {
        //判断系统各个流程的redis锁是否存在，防止过程重复提交
        RedisCache redisCache = SpringUtils.getBean(RedisCache.class);
        String redisWaveCode = redisCache.getCacheObject(key);
        if (StringUtils.isNotBlank(redisWaveCode)) {
            return false;
        }

        //设置redis锁，防止重复提交
        redisCache.setCacheObject(key, key, timeout, timeUnit);
        return true;
    }
}
