/*
 * Inbound order types coded 0 to 8 in declaration order, each with a Chinese label, so value
 * matches ordinal().
 */
package com.melrelia.wcs.enums;

public enum WcsOrderInType {
    CGRK(0,"采购入库"),
    DBHK(1,"调拨入库"),
    XSTH(2,"销售退回"),
    QTRK(3,"其他入库"),
    SCRK(4,"生产入库"),
    YKRK(5,"移库出库"),
    JH(6,"借货"),
    HL(7,"回流任务"),
    PDRK(8,"盘点入库");

    /**
     * Code 0 is a real type (CGRK), so a zero value does not mean unset.
     */
    private final int value;
    private final String desc;

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    WcsOrderInType(int value, String desc){
        this.value = value;
        this.desc = desc;
    }
}
