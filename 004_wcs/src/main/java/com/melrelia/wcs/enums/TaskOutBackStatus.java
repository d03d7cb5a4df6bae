/*
 * Long codes for an out-back task's status: 0 while the box is out, 1 once its return is
 * confirmed, and 2 when cancelled. They are Long to match the entity's status field.
 */
package com.melrelia.wcs.enums;

/**
 * Status of an out-back task (wcs_base_out_back_task_info.status).
 */
public enum TaskOutBackStatus {
    CALLBACKOUT(0L, "回流出库"),
    CALLBACKCONFIRM(1L, "回流确认"),
    CALLBACKCANCEL(2L, "回流取消");

    private final Long value;
    private final String desc;

    public Long getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    TaskOutBackStatus(Long value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
