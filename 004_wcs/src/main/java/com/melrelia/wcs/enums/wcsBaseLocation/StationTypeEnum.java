/*
 * Station areas coded 1 to 4: receiving, acceptance, automated storage and unqualified goods, with
 * Chinese labels and boxed Integer values.
 */
package com.melrelia.wcs.enums.wcsBaseLocation;

public enum StationTypeEnum {
    RECEIVING(1, "收货区"),
    BILLING(2, "验收区"),
    INKU(3, "立库区"),
    UNQUALIFIED(4, "不合格区");

    private Integer value;
    private String desc;

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    StationTypeEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
