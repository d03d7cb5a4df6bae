/*
 * Maps the inside and outside rows to the row codes "3" and "4", held as strings.
 */
package com.melrelia.wcs.enums.wcsBaseLocation;

public enum LocationRowEnum {
    INSIDE("3"),
    OUTSIDE("4");

    private final String value;

    LocationRowEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
