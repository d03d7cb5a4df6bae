/*
 * Pairs task type codes with a display text and a color string, and getDescByValue resolves a
 * constant from a code.
 */
package com.melrelia.wcs.enums;

/**
 * 堆垛机任务类型枚举（用给大屏使用
 */
public enum ForkTaskTypeToScreenEnums {

    /**
     * Codes 1 and 2 share one text and color, as do 3 and 4, so only value tells those pairs
     * apart.
     */
    WAIT(0, "无任务","#ffde52"),
    IN1(1, "入库中","#00ff00"),
    IN2(2, "入库中","#00ff00"),
    OUT1(3, "出库中","#00ff00"),
    OUT2(4, "出库中","#00ff00"),
    ;

    /**
     * Returns the whole constant rather than its text, or null for an unmatched code such as 5, so
     * callers must null-check before reading desc or color.
     */
    public static ForkTaskTypeToScreenEnums getDescByValue(int code) {
        ForkTaskTypeToScreenEnums[] values = values();
        for (ForkTaskTypeToScreenEnums forkTaskStateEnums : values) {
            if (forkTaskStateEnums.getValue() == code) {
                return forkTaskStateEnums;
            }
        }
        return null;
    }

    private final int value;
    private final String desc;

    private final String color;

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    public String getColor() {
        return color;
    }

    ForkTaskTypeToScreenEnums(int value, String desc, String color) {
        this.value = value;
        this.desc = desc;
        this.color = color;
    }
}
