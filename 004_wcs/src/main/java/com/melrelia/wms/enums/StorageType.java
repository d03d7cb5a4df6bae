package com.melrelia.wms.enums;

/**
 * 存储类型 (base_location.storage_type, stored as the value's text)
 */
public enum StorageType {
    /** 立库 */
    LTK(1);

    private final Integer value;

    StorageType(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
