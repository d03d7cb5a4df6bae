/*
 * Distinguishes a storage location (0) from a station (1).
 */
package com.melrelia.wcs.enums.wcsBaseLocation;

public enum StationFlagEnum {
    LOCATION(0),
    STATION(1);

    private final int value;

    StationFlagEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
