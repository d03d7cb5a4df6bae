/*
 * Production process areas keyed "1" to "5": insulation, star twisting, shielding, cabling and an
 * exception-handling area, each with a Chinese label.
 */
package com.melrelia.wcs.enums.wcsBaseLocation;

public enum StationAreaEnum {
    JY("1", "绝缘工序"),
    XJ("2", "星绞工序"),
    PB("3", "屏蔽工序"),
    CL("4", "成缆工序"),
    YC("5", "异常处理区");

    private String value;
    private String desc;

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    StationAreaEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
