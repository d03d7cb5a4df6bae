package com.melrelia.wcs.enums;

/**
 * 入立库区域. The value must also be an area number of wcs_base_area, since in-tasks are only
 * allocated for areas listed there.
 */
public enum InLtkAreaEnum {

    /** 普通区域: the whole tunnel may be used */
    NORMAL("normal", "普通区域"),

    ;
    /** 区域编码 */
    private final String value;
    /** 描述 */
    private final String desc;

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    InLtkAreaEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
