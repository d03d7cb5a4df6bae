/*
 * Soft-delete flag values stored as text: "0" is normal and "1" is deleted.
 */
package com.melrelia.common.enums;

/**
 * 删除标志
 */
public enum IsDelEnum {
    NORMAL("0"),
    DELETED("1");

    private final String value;

    IsDelEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
