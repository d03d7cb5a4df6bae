/*
 * Inbound task status codes, each pairing a numeric value with a Chinese label; the values run -1
 * through 10, then jump to 14 and 21.
 */
package com.melrelia.wcs.enums;

public enum TaskInStatus {
    NOPLAN(-1L,"未生效"),
    INIT(0L,"初始化"),
    HANG(1L,"已分配巷道"),
    LOCATION(2L,"已分配货位"),
    QUEUED(3L,"任务已揽收"),
    TRANS(4L,"运输中"),
    CANCEL(5L,"已取消"),
    PICKUP(6L,"堆垛机取货完成"),
    RELEASE(7L,"堆垛机放货完成"),
    DONE(8L,"任务完成"),
    ERROR(9L,"任务异常，无法处理需要人工协调"),
    RETURN_WMS(10L,"回传wms失败，需要手动强制完成"),
    EMPTY(14L,"空出"),
    FULLIN(21L, "满入");


    /**
     * NOPLAN is the only negative code, so ordinal() never equals the value here: INIT has ordinal
     * 1 but value 0.
     */
    private final long value;
    private final String desc;

    public long getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    TaskInStatus(long value, String desc){
        this.value = value;
        this.desc = desc;
    }
}
