/*
 * Four return-to-store flags, each holding a fixed Chinese label that getValue returns.
 */
package com.melrelia.wcs.enums;

public enum BackStoreFlag {
    BACK("是"),
    NOBACK("否"),
    REBACK("换托回库"),
    HH("还货");
    private final String value;

    BackStoreFlag(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
