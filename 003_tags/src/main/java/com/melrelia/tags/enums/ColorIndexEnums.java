/*
 * Maps yellow, green and red to the Integer codes 1, 2 and 3, read through getValue.
 */
package com.melrelia.tags.enums;

public enum ColorIndexEnums {

    YELLOW(1),
    GREEN(2),
    RED(3);
    private final Integer value;

    public Integer getValue() {
        return value;
    }

    ColorIndexEnums(Integer value) {
        this.value=value;
    }
}
