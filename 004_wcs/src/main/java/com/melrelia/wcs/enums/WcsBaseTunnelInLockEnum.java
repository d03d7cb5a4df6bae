/*
 * Integer codes for a tunnel's in_lock column. YES is 1 and allows inbound, so despite the
 * column's name, 1 is the open state and 0 blocks inbound.
 */
package com.melrelia.wcs.enums;

/**
 * 巷道入库开关 (wcs_base_tunnel.in_lock); YES = 允许入库
 */
public enum WcsBaseTunnelInLockEnum {

    /** 允许入库 */
    YES(1, "允许入库"),
    /** 禁止入库 */
    NO(0, "禁止入库"),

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

    WcsBaseTunnelInLockEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
