/*
 * Pairs each fork task type with the short code used on the PLC and a readable label. The codes
 * are not contiguous: 5 and 7 to 9 are unused.
 */
package com.melrelia.wcs.stacker.bean.plcpacker.enums;

public enum ForkTaskTypeEnum {
    noTask((short) 0, "无任务"),
    move((short) 1, "走"),
    get((short) 2, "走取"),
    put((short) 3, "走放"),
    getPut((short) 4, "走取走放"),
    delete((short) 6, "删除任务"),
    done((short) 10, "任务完成");
    private short type;
    private String message;

    /**
     * Scans the constants in declaration order and returns the label of the first one whose code
     * equals taskType. It returns null when nothing matches; for example, 5 matches no constant
     * and gives null.
     */
    public static String messageFromType(short taskType) {
        for (ForkTaskTypeEnum value : values()) {
            if (value.getType() == taskType) {
                return value.getMessage();
            }
        }
        return null;
    }

    public short getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    ForkTaskTypeEnum(short type, String message) {
        this.type = type;
        this.message = message;
    }
}
