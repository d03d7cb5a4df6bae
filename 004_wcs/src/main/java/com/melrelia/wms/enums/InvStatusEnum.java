/*
 * Maps each stock count state to the text in busin_stock_inv.inv_status; each constant's name
 * equals its stored value.
 */
package com.melrelia.wms.enums;

/**
 * 盘点状态 (busin_stock_inv.inv_status)
 */
public enum InvStatusEnum {
    /** 待盘点 */
    init("init"),
    /** 盘点结束 */
    end("end");

    private final String value;

    InvStatusEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
