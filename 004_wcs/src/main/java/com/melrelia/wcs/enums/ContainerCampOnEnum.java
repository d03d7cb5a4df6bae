/*
 * Integer codes 1 to 7 for reservation and stock actions on a location: setting and clearing
 * inbound and outbound reservations, adding and reducing stock, and inbound return flow.
 */
package com.melrelia.wcs.enums;

/**
 * 货位预占标识枚举类
 */
public enum ContainerCampOnEnum {
    /**
     * 入预占
     */
    RYZ(1, "入预占"),
    /**
     * 清入预占
     */
    QRYZ(2,"清入预占"),
    /**
     * 出预占
     */
    CYZ(3, "出预占"),
    /**
     * 清出预占
     */
    QCYZ(4, "清出预占"),
    /**
     * 加库存
     */
    ADDKC(5, "加库存"),
    /**
     * 减库存
     */
    REDUCEKC(6, "减库存"),
    /**
     * 入库回流
     */
    RKHL(7, "入库回流"),
    ;

    private final int value;
    private final String desc;

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * No lookup by code exists, so callers compare getValue results themselves.
     */
    ContainerCampOnEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
