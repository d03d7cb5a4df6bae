/*
 * Maps each storage classification to a string code and a description.
 */
package com.melrelia.common.enums;

/**
 * 货品单位枚举类
 */
public enum StorageClassifyEnum {
    /**
     * 整散分开为0   整散合一为1
     */
    WHOLE_SPREAD("0","整散分开"),
    WHOLE_BULK("1","整散合一");

    private String value;
    public String getValue() {
        return value;
    }
    private String desc;
    public String getDesc() {
        return desc;
    }
    /**
     * Codes are strings, so a match must use the text "0" or "1", not a number.
     */
    StorageClassifyEnum(String value, String desc){
        this.value = value;
        this.desc = desc;
    }
}
