/*
 * Location lock flag where 0 means forbidden and 1 normal, so a zero value marks a blocked
 * location.
 */
package com.melrelia.wcs.enums.wcsBaseLocation;

public enum LockFlagEnum {
    FORBID(0),
    NORMAL(1);

    private final int value;

    LockFlagEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
