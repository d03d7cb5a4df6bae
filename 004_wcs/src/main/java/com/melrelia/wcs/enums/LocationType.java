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
    C(2, "过渡货位"),
    /**
     * 3：机床
     */
    D(3, "机床"),
    /**
     * 4：三坐标
     */
    E(4, "三坐标"),
    /**
     * 5：装载站
     */
    F(5, "装载站"),
    /**
     * 6：接驳站
     */
    G(6, "接驳站"),
    /**
     * 7：清洗机
     */
    Q(7, "清洗机");

    /**
     * The constant names A to G and Q carry no meaning; identify the type by its code 0 to 7 or by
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
