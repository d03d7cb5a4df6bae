package com.melrelia.wcs.enums;

/**
 * Texts stored in wcs_base_in_task_info columns.
 */
public enum WcsBaseInTaskInfoEnum {
    /**
     * back_store_flag of a task that brings a box back into storage; the same text as
     * BackStoreFlag.BACK, which other code writes to that column.
     */
    BACKSTOREFLAG_TRUE(BackStoreFlag.BACK.getValue());

    private final String desc;

    WcsBaseInTaskInfoEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
