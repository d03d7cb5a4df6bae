package com.melrelia.wms.enums;

/**
 * 单号前缀: value is the code's prefix, type the date pattern that follows it. The sequence
 * number after the date restarts when the formatted date changes (see ISysSeqManaService).
 */
public enum NumberPreEnum {
    /** 堆垛机入库任务号, e.g. DDJ20240102000001 */
    DDJ("DDJ", "yyyyMMdd");

    private final String value;
    private final String type;

    NumberPreEnum(String value, String type) {
        this.value = value;
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }
}
