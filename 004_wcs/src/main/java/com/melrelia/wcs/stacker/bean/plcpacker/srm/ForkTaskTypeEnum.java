/*
 * Pairs each fork task type with a short code and a description, and offers a lookup from a raw
 * code back to its description.
 */
package com.melrelia.wcs.stacker.bean.plcpacker.srm;

/**
 * 堆垛机FM字段任务类型枚举
 */

public enum ForkTaskTypeEnum {

    noTask((short) 0x00, "无任务"),
    move ((short) 0x01, "走"),
    get  ((short) 0x02, "走取"),
    put  ((short) 0x03, "走放"),
    getPut((short) 0x04, "走取走放"),
    delete((short) 0x06, "删除任务"),
    done ((short) 0x0A, "任务完成");

    /**
     * 编号
     */
    private short type;
    /**
     * 描述
     */
    private String message;

    /**
     * Scans the constants in declaration order and returns the first whose code equals taskType,
     * e.g. 0x0A yields done's message; a code that no constant holds, such as 0x05, falls through
     * to null, so callers must handle null.
     */
    public static String messageFromType(short taskType) {
        for (ForkTaskTypeEnum value : ForkTaskTypeEnum.values()) {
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
