/*
 * Inbound operation kinds coded 1 to 3: empty-pallet inbound, receiving and acceptance, each with
 * a Chinese label.
 */
package com.melrelia.wcs.enums.wcsBaseLocation;

public enum OperateTypeEnum {
    EMPTY(1, "空托入库"),
    RECEIVING(2, "收货"),
    BILLING(3, "验收");

    private Integer value;
    private String desc;

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    OperateTypeEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
