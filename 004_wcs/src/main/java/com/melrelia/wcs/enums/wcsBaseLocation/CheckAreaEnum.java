/*
 * Three acceptance areas keyed by the strings "1", "2" and "3" with Chinese labels; the codes are
 * text, not numbers.
 */
package com.melrelia.wcs.enums.wcsBaseLocation;

public enum CheckAreaEnum {
    CHECKAREAONE("1", "验收区1"),
    CHECKAREATWO("2", "验收区2"),
    CHECKAREATHREE("3", "验收区3");

    private String value;
    private String desc;

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    CheckAreaEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
