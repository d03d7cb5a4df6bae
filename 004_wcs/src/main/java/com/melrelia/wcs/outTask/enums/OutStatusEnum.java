/*
 * Defines the three ways an outbound detail line can select boxes, each with an integer code and a
 * Chinese description.
 */
package com.melrelia.wcs.outTask.enums;

public enum OutStatusEnum {
    /**
     * 根据产品编码和轮号（如果存在）进行出库
     */
    BY_PRODUCT_CODE(1, "根据产品编码和轮号（如果存在）进行出库"),

    /**
     * 根据销售订单号和行号进行出库
     */
    BY_MARKET_LINE(2, "根据销售订单号和行号进行出库"),

    /**
     * 根据生产订单号进行出库
     */
    BY_PRODUCTION_ORDER(3, "根据生产订单号进行出库");


    /**
     * Validation and dispatch in MesOutTaskServiceImpl compare this value with a detail line's
     * integer mode.
     */
    private final int code;
    private final String description;

    OutStatusEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
