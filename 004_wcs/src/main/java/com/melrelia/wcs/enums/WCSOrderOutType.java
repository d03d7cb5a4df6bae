/*
 * Lists outbound order types, each pairing a numeric code from 1 to 9 with a display description,
 * read through getValue and getDesc.
 */
package com.melrelia.wcs.enums;

public enum WCSOrderOutType {
    XSCK(1, "销售出库"),
    GJTC(2, "购进退出"),
    DBCK(3, "调拨出库"),
    SCLL(4, "生产领料"),
    QTCK(5, "其他出库"),
    HTCK(6, "和托出库"),
    YKCK(7, "移库出库"),
    PDCK(8, "盘点出库"),
    KTDCK(9, "空托跺出库");

    private final int value;
    private final String desc;

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    WCSOrderOutType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
