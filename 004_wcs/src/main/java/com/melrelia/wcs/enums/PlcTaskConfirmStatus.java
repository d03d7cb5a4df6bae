/*
 * Integer codes 0 to 3 for confirming a PLC task: 0 is the confirmation itself, and 1 to 3 are
 * normal completion, forced completion and cancellation.
 */
package com.melrelia.wcs.enums;

public enum PlcTaskConfirmStatus {
    status_0(0,"完成确认"),
    status_1(1,"正常完成"),
    status_2(2,"强制完成"),
    status_3(3,"任务取消")
    ;
    private final int value;
    private final String desc;

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    PlcTaskConfirmStatus(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

}
