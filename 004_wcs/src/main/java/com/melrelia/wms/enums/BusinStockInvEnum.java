/*
 * Holds the text stored in busin_stock_inv.is_to_ltk, and getValue gives that text for queries and
 * updates.
 */
package com.melrelia.wms.enums;

/**
 * 盘点是否已下发立库出库指令 (busin_stock_inv.is_to_ltk)
 */
public enum BusinStockInvEnum {
    /** 未下发 */
    FALSE("0");

    private final String value;

    BusinStockInvEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
