/*
 * Eight inventory-count task states, each pairing a fixed Integer code from 0 to 7 with a Chinese
 * description; the codes follow declaration order, but getStatus reads the stored number, not the
 * ordinal.
 */
package com.melrelia.wcs.enums;

/**
 * 盘点任务 状态
 *
 */
public enum BaseInventoryTaskStatusEnum {
    /** 初始化 */
    INIT(0,"初始化"),
    /** 任务已揽收 */
    QUEUED(1,"任务已揽收"),
    /** 运输中 */
    TRANS(2,"运输中"),
    /** 已取消 */
    CANCEL(3,"已取消"),
    /** 堆垛机取货完成 */
    DONE(4,"堆垛机取货完成"),
    /** 到达盘点位 */
    INVENTORY(5,"到达盘点位"),
    /** 盘点确认完成 */
    FINISH(6,"盘点确认完成"),
    /** 空出 */
    EMPTY(7,"空出"),

    ;
    /** 状态 */
    private final Integer status;
    /** 描述 */
    private final String desc;
    /**
     * Both values are fixed when the enum class loads and cannot change afterwards.
     */
    BaseInventoryTaskStatusEnum(Integer status , String desc) {
        this.status = status;
        this.desc = desc;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
