/*
 * Integer codes for a tunnel's master switch in its state column: 1 means the tunnel is on and 0
 * means it is off, compared through getValue.
 */
package com.melrelia.wcs.enums;

/**
 * 巷道总开关 (wcs_base_tunnel.state)
 */
public enum WcsBaseTunnelStateEnum {

    /** 开启 */
    YES(1, "开启"),
    /** 关闭 */
    NO(0, "关闭"),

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

    WcsBaseTunnelStateEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
