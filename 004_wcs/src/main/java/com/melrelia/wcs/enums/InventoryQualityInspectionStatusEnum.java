/*
 * Lists inventory quality inspection statuses, each holding a Chinese value and a description that
 * are identical for every constant.
 */
package com.melrelia.wcs.enums;

public enum InventoryQualityInspectionStatusEnum {
    PACKAGE_NG("包装不合格","包装不合格"),
    SCRAPPED("报废","报废"),
    PRODUCT_NG("不合格品","不合格品"),
    NOT_IN_ACCOUNTS("不在账","不在账"),
    TO_BE_TESTED("待验品","待验品"),
    INSUFFICIENT_WEIGHT("分量不足","分量不足"),
    QUALIFIED_GOODS("合格品","合格品"),
    RETURN_WAREHOUSE("退库","退库");

    private final String value;
    private final String desc;

    public String getValue() {
        return this.value;
    }

    public String getDesc() {
        return this.desc;
    }

    /**
     * No lookup by value is provided, so mapping a stored value back requires comparing getValue()
     * against each constant.
     */
    private InventoryQualityInspectionStatusEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }


}
