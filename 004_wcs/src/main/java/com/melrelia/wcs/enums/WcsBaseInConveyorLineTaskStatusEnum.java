/*
 * Three task states for inbound conveyor lines, coded 0, 1 and 2 in declaration order, so value
 * equals ordinal().
 */
package com.melrelia.wcs.enums;

public enum WcsBaseInConveyorLineTaskStatusEnum {
    INIT(0),
    ING(1),
    DONE(2);

    private final int value;

    public int getValue() {
        return value;
    }

    WcsBaseInConveyorLineTaskStatusEnum(int value) {
        this.value = value;
    }
}
