package com.melrelia.wcs.enums;

/**
 * @Classname LocationType
 * @Description: 货位属性
 */
public enum LocationType {

    /**
     * 0：存储货位
     */
    A(0, "存储货位"),
    /**
     * 1：接驳口
     */
    B(1, "接驳口"),
    /**
     * 2：过渡货位
     */
    C(2, "过渡货位");

    /**
     * The constant names A, B, C carry no meaning; identify the type by its code 0 to 2 or by
     * desc.
     */
    private final int value;
    private final String desc;

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    LocationType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
