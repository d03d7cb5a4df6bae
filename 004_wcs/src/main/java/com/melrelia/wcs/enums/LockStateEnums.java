/*
 * Integer codes for a stock row's lock flag, where 0 means free and 1 means locked; getValue gives
 * the code to store in or compare with the column.
 */
package com.melrelia.wcs.enums;

/**
 * 库存锁定状态 (wcs_base_container_info.lock_state)
 */
public enum LockStateEnums {

    /** 正常 */
    NORMAL(0, "正常"),
    /** 锁定 */
    LOCK(1, "锁定"),

    ;
    /** 值 */
    private final Integer value;
    /** 描述 */
    private final String desc;

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    LockStateEnums(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
