/*
 * Quality statuses of goods, each holding the same Chinese label as value and description.
 */
package com.melrelia.wcs.enums;

public enum QualityStatusEnum {

    PACKAGE_DISQUALIFIED("包装不合格", "包装不合格"),
    DISQUALIFIED("不合格", "不合格"),
    TO_BE_TESTED("待验品", "待验品"),
    INSUFFICIENT_WEIGHT("分量不足", "分量不足"),
    QUALIFIED_GOODS("合格品", "合格品"),
    /**
     * This label equals the one on the constant of the same name in OrderIdentifyingEnum.
     */
    RETURN_THE_LIBRARY("退库", "退库");


    private final String value;
    private final String desc;

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    QualityStatusEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
