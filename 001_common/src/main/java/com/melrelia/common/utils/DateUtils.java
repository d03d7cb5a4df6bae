/*
 * Time helper whose getNowDate returns a new Date on each call.
 */
package com.melrelia.common.utils;

import java.util.Date;

/**
 * 时间工具类
 */
public class DateUtils {
    public static Date getNowDate() {
        return new Date();
    }
}
