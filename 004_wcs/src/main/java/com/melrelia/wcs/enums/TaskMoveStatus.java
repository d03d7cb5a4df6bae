/*
 * Status codes for location-move tasks, numbered 0 through 8 in declaration order, so ordinal()
 * equals the value for each constant.
 */
package com.melrelia.wcs.enums;

public enum TaskMoveStatus {
    INIT(0L,"初始化"),
    QUEUED(1L,"任务已揽收"),
    SOURCE(2L,"已达源货位"),
    DEST(3L,"已达目的货位"),
    TRANS(4L,"运输中"),
    CANCEL(5L,"已取消"),
    PICKUP(6L,"堆垛机取货完成"),
    RELEASE(7L,"堆垛机放货完成"),
    DONE(8L,"任务完成");

    /**
     * The code is a boxed Long, so compare codes with equals or after unboxing rather than with
     * ==.
     */
    private final Long value;
    private final String desc;

    public Long getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    TaskMoveStatus(Long value, String desc){
        this.value = value;
        this.desc = desc;
    }
}
