/*
 * Maps yellow, green and red to the Integer codes 5, 6 and 7, read through getValue.
 */
package com.melrelia.tags.enums;

public enum ColorLanewayEnum {
    YELLOW(5),
    GREEN(6),
    RED(7);

    private final Integer value;

    public Integer getValue() {
        return value;
    }

    ColorLanewayEnum(Integer value) {
        this.value=value;
    }
}
