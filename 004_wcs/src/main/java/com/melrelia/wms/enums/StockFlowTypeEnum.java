/*
 * Gives the text written to stock_lot_flow.business_type, and UPDATE_WCS marks flows recorded when
 * a lot is corrected to the WCS stock.
 */
package com.melrelia.wms.enums;

/**
 * 库存流水业务类型 (stock_lot_flow.business_type)
 */
public enum StockFlowTypeEnum {
    /** 按WCS库存矫正 */
    UPDATE_WCS("UPDATE_WCS");

    private final String value;

    StockFlowTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
