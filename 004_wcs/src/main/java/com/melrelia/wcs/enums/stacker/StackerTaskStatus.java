/*
 * Stacker-crane task states, each mapped to a camel-case wire string that toString returns and
 * fromString parses back.
 */
package com.melrelia.wcs.enums.stacker;

public enum StackerTaskStatus {
    GET_GOODS_NULL("getGoodsNull"),
    GET_GOODS("getGoods"),
    GET_PUT_GOODS("getPutGoods"),
    PUT_GOODS("putGoods"),
    PUT_GOODS_FULL("putGoodsFull");

    private final String value;

    StackerTaskStatus(String value){
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    /**
     * Scans the constants case-insensitively, so "GETGOODS" yields GET_GOODS; unmatched or null
     * text falls through the loop and throws IllegalArgumentException.
     */
    public static StackerTaskStatus fromString(String text) {
        for (StackerTaskStatus b : StackerTaskStatus.values()) {
            if (b.value.equalsIgnoreCase(text)) {
                return b;
            }
        }
        throw new IllegalArgumentException("No constant with text " + text + " found");
    }
}
