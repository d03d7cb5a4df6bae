/*
 * Lists order identifying categories. Each one holds the same Chinese label as both value and
 * description, and both fields are final and set only by the constructor.
 */
package com.melrelia.wcs.enums;

public enum OrderIdentifyingEnum {
    SCRAP("报废", "报废"),
    NOT_INCONTRACT("不在帐", "不在帐"),
    PRODUCT_STORAGE("成品入库", "成品入库"),
    TO_BE_TESTED_INPUT("待验品录入", "待验品录入"),
    OIL_SPILL("漏油", "漏油"),
    OTHER_IN_STORAGE("其他入库", "其他入库"),
    SALES_RETREAT("销退入", "销退入"),
    MOVE_IN("移入", "移入"),
    RETURN_THE_LIBRARY("退库", "退库");

    private final String value;
    private final String desc;

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    OrderIdentifyingEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

}
