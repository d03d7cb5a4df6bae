/*
 * Codes 0 to 4 for a stacker crane's error and mode state, each with a Chinese description.
 */
package com.melrelia.wcs.enums;

public enum PlcStackerErrorStatus {
    ERR(0,"异常"),
    NoERR(1,"无异常"),
    MANUAL(2,"手动模式"),
    AUTO(3,"自动模式"),
    SUSPEND(4,"暂停")
    ;
    private final int value;
    private final String desc;

    /**
     * Scans values() in declaration order and returns the description of the constant whose value
     * matches; for example, 3 gives AUTO's description. Any code outside 0 to 4 returns null,
     * which callers must handle.
     */
    public static String getDescByValue(int value) {
        for (PlcStackerErrorStatus status : PlcStackerErrorStatus.values()) {
            if (status.value == value) {
                return status.getDesc();
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    PlcStackerErrorStatus(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

}
