/*
 * Integer codes for a tunnel's out_lock column. YES is 1 and allows outbound, so despite the
 * column's name, 1 is the open state and 0 blocks outbound.
 */
package com.melrelia.wcs.enums;

/**
 * 巷道出库开关 (wcs_base_tunnel.out_lock); YES = 允许出库
 */
public enum WcsBaseTunnelOutLockEnum {

    /** 允许出库 */
    YES(1, "允许出库"),
    /** 禁止出库 */
    NO(0, "禁止出库"),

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

    WcsBaseTunnelOutLockEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
