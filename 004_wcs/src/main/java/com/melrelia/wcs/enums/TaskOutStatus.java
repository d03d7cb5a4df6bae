/*
 * Outbound task status codes with Chinese labels; the values skip 8, 10, 12 and 13 and are not
 * declared in numeric order.
 */
package com.melrelia.wcs.enums;

public enum TaskOutStatus {
    INIT(0L,"初始化"),
    LOCATION(1L,"已分配出库对应库位"),
    QUEUED(2L,"任务已揽收"),
    TRANS(3L,"运输中"),
    CANCEL(4L,"已取消"),
    PICKUP(5L,"堆垛机取货完成"),
    RELEASE(6L,"堆垛机放货完成"),
    TOPLATFORM(7L,"输送到站台完成"),
    DONE(9L,"任务完成"),
    SENDTOAGV(11L, "已生成agv任务"),
    EMPTY(14L,"空出"),
    /**
     * Declared before WAIT_IN (15) despite its code 21, so from here on ordinal order no longer
     * follows code order.
     */
    FULLIn(21L, "满入"),
    WAIT_IN(15L,"等待盘点回告"),
    RETURN_WMS(16L,"回传wms失败，需要手动强制完成"),
    PICKING_DONE(17L,"拣货完成"),
    CALLBACKOUT(18L,"回流出库");

    /**
     * Boxed Long; compare codes with equals rather than ==.
     */
    private final Long value;
    private final String desc;

    public Long getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    TaskOutStatus(Long value, String desc){
        this.value = value;
        this.desc = desc;
    }
}
