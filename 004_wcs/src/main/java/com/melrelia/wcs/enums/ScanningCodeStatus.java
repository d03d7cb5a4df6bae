/*
 * Barcode scan outcomes as codes 0 to 4: success, read failure, a box ID already seen, a box ID
 * not matching, and no carrier found.
 */
package com.melrelia.wcs.enums;

public enum ScanningCodeStatus {
    ACTIVE(0,"扫码正常"),
    FAIL(1,"扫码失败"),
    DUPLICATE(2,"重复BOXID"),
    MISMATCH(3,"BOXID不匹配"),
    NoCarrier(4,"无货(SCAN)")
    ;

    private final int value;
    private final String desc;

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    ScanningCodeStatus(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

}
