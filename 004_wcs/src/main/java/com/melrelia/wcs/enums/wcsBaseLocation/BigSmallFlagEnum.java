/*
 * Location size flag: big is coded 0 and small is coded 1.
 */
package com.melrelia.wcs.enums.wcsBaseLocation;

public enum BigSmallFlagEnum {
    BIG(0),
    SMALL(1);

    private final int value;

    BigSmallFlagEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
