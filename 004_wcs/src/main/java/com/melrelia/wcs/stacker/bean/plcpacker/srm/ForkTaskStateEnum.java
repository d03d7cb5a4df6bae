/*
 * Pairs each fork action state with a short code from 0x01 to 0x05 and a description; callers read
 * the code through getType and the text through getMessage.
 */
package com.melrelia.wcs.stacker.bean.plcpacker.srm;

/**
 * 堆垛机货叉动作状态
 */

public enum ForkTaskStateEnum {
    await((short) 0x01, "待机"),

    running((short) 0x02, "任务执行中"),

    done((short) 0x03, "任务完成"),

    interrupt((short) 0x04, "任务中断"),

    error((short) 0x05, "下发任务错误");

    /**
     * 编号
     */
    private short type;
    /**
     * 描述
     */
    private String message;

    public short getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Constants pass their code and text here, so every state has both set.
     */
    ForkTaskStateEnum(short type, String message) {
        this.type = type;
        this.message = message;
    }
}
