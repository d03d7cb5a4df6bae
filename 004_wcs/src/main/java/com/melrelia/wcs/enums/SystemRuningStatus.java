/*
 * Overall running modes of the system, coded 1 to 4: initializing, stopped, running automatically
 * and migrating state.
 */
package com.melrelia.wcs.enums;

public enum SystemRuningStatus {

    /**
     * 1.初始化中
     */
    ACTIVE(1,"初始化中"),
    /**
     * 2.停止中
     */
    PAUSE(2,"停止中"),
    /**
     * 3.自动运转中
     */
    AUTO(3,"自动运转中"),
    /**
     * 4.状态迁移中
     */
    MIGRATION(4,"状态迁移中"),
    ;

    private final int value;
    private final String desc;

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * No lookup by code exists, so callers match getValue against stored values.
     */
    SystemRuningStatus(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
