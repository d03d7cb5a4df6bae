/*
 * Seven shuttle-storage pallet states coded 1 to 7; each value is one more than the constant's
 * ordinal, but getValue returns the stored int, so reordering constants leaves the codes
 * unchanged.
 */
package com.melrelia.wcs.enums;

/**
 * 穿梭车库位托盘状态
 */
public enum CarrierStatus {
    /**
     * 1 ：（站内、入库）任务创建完成，等待入库任务启动
     */
    WAIT_IN(1),

    /**
     * 2 ：（站内、入库、出库）移载/移货中
     */
    TRANSFERRING(2),
    /**
     * 3 ：（站内、入库、出库）移载/移货完成
     */
    COMPLETED(3),

    /**
     * 4 ：(QUEUING出库排队/库内、发生异常、终止等情况出库任务转为调拨任务)
     */
    ALTNATE(4),

    /**
     * 5 ：（站内、出库）任务创建完成，等待出库任务启动
     */
    WAIT_OUT(5),

    /**
     * 6 ：已安放
     */
    INSTALLED(6),

    /**
     * 7 ：（站内）出库排队中
     */
    QUEUING(7),

    ;
    private final int value;

    public int getValue() {
        return value;
    }

    CarrierStatus(int value) {
        this.value = value;
    }
}
