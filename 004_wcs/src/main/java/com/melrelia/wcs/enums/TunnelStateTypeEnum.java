/*
 * Names the three per-tunnel switches, inbound, outbound and master, by a camel-case key string
 * and a Chinese label.
 */
package com.melrelia.wcs.enums;

public enum TunnelStateTypeEnum {
    INLOCK("inLock","入库开关"),
    OUTLOCK("outLock","出库开关"),
    STATE("state","总开关");

    /**
     * The key string, such as "inLock" for INLOCK, differs from the constant name.
     */
    private final String value;
    private final String desc;

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    TunnelStateTypeEnum(String value, String desc){
        this.value = value;
        this.desc = desc;
    }
}
