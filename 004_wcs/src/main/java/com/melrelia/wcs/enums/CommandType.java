/*
 * Three shuttle-car command kinds, each carrying a string value spelled exactly like the
 * constant's name.
 */
package com.melrelia.wcs.enums;

/**
 * 穿梭车 命令枚举
 */
public enum CommandType {

    /**  正常 指令 */
    TRANSFER("TRANSFER"),

    /**  取消 */
    CANCEL("CANCEL"),

    /**  终止 */
    ABORT("ABORT"),

    ;

    private final String value;

    public String getValue() {
        return value;
    }

    CommandType(String value) {
        this.value = value;
    }
}
