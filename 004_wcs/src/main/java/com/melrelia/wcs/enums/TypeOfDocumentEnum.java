/*
 * Outbound document types for product requisition, oil spill, other outbound, transfer out and
 * normal sales; every constant carries the same Chinese text as both value and desc.
 */
package com.melrelia.wcs.enums;

public enum TypeOfDocumentEnum {
    PRODUCT_ACCEPTANCE("产品领用","产品领用"),
    OIL_SPILL("漏油","漏油"),
    OTHER_OUT_STORAGE("其它出库","其它出库"),
    MOVE_OUT("移出","移出"),
    NORMAL_SALES("正常销售","正常销售");

    private final String value;
    private final String desc;

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    TypeOfDocumentEnum(String value, String desc){
        this.value = value;
        this.desc = desc;
    }
}
