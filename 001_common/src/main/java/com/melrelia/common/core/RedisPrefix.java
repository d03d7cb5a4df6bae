package com.melrelia.common.core;

/**
 * Prefixes of Redis keys.
 */
public enum RedisPrefix {
    /** out-task code → the stations it is allotted to */
    OUT_TASK_CODE_PREFIX_ALLOT_STATION("out_task_code_allot_station:");

    private final String prefix;

    RedisPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getPrefix() {
        return prefix;
    }
}
