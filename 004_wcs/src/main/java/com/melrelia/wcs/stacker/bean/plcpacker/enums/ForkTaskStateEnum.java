/*
 * Pairs each fork task state with its short code, 1 to 5, and a readable label, so a state code
 * read from the PLC maps to a constant.
 */
package com.melrelia.wcs.stacker.bean.plcpacker.enums;

public enum ForkTaskStateEnum {
    await((short) 1, "待机"),
    running((short) 2, "任务执行中"),
    done((short) 3, "任务完成"),
    interrupt((short) 4, "任务中断"),
    error((short) 5, "下发任务错误"),
    ;
    private short type;
    private String message;

    public short getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    ForkTaskStateEnum(short type, String message) {
        this.type = type;
        this.message = message;
    }
}
