/*
 * Two barcode-reader inbound modes whose values are the strings "1" and "2", not numbers, so
 * callers must compare them as text.
 */
package com.melrelia.wcs.enums;

public enum BcrInModeEnum {
    TASKCODE("1","任务号"),
    CONTAINERANDTASKCODE("2","任务号+托盘号"),
    ;
    /** 模式值 */
    private final String value;
    /** 描述说明 */
    private final String desc;

    public String getValue() {
        return value;
    }


    public String getDesc() {
        return desc;
    }

    BcrInModeEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
