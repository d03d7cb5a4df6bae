/*
 * Pairs each container state with the integer kept in base_container.status, and getValue returns
 * that integer for comparisons and writes.
 */
package com.melrelia.wms.enums;

/**
 * 容器状态 (base_container.status)
 */
public enum ContainerStausEnum {
    /** 空闲 */
    FREE(0),
    /** 占用 */
    NO_FREE(1);

    private final Integer value;

    ContainerStausEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
