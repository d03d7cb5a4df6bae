/*
 * Maps numeric task state codes to fixed display texts, which getDescByValue looks up by code.
 */
package com.melrelia.wcs.enums;

/**
 * 堆垛机任务状态枚举
 */
public enum ForkTaskStateEnums {


    WAIT(1, "待机"),
    ING(2, "任务执行中"),
    DONE(3, "任务完成"),
    STOP(4, "任务中断"),
    ERR(5, "下发任务错误"),
    ;

    /**
     * Scans the constants in declaration order and returns the text of the first one whose code
     * matches. For example, 3 gives DONE's text, and any code outside 1 to 5 falls through to
     * null.
     */
    public static String getDescByValue(int code) {
        ForkTaskStateEnums[] values = values();
        for (ForkTaskStateEnums forkTaskStateEnums : values) {
            if (forkTaskStateEnums.getValue() == code) {
                return forkTaskStateEnums.getDesc();
            }
        }
        return null;
    }

    private final int value;
    private final String desc;

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    ForkTaskStateEnums(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
