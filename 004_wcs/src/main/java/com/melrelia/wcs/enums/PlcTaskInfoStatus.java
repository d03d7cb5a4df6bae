/*
 * Transfer states of a PLC task, numbered 0 to 6.
 */
package com.melrelia.wcs.enums;

public enum PlcTaskInfoStatus {
    /**
     * 0 means a transfer order cannot yet be given.
     */
    NONE(0,"不能进行输送指示的状态"),
    QUEUED(1,"确认输送指示完成后等待输送进行状态"),
    TRANSFERRING(2,"输送中状态"),
    PAUSED(3,"输送中断状态"),
    /**
     * CANCELING cancels a queued transfer, and ABORTING cancels one already in progress.
     */
    CANCELING(4,"输送进行等待状态的输送指示取消状态"),
    ABORTING(5,"输送中状态的取消状态"),
    DONE(6,"完成");

    private final int value;
    private final String desc;

    PlcTaskInfoStatus(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
