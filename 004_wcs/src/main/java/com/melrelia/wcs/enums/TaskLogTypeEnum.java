/*
 * Log categories for task records, coded 1 to 4: inbound, outbound, location adjustment and stock
 * adjustment, each with a Chinese label.
 */
package com.melrelia.wcs.enums;

public enum TaskLogTypeEnum {
    IN(1,"入库"),
    OUT(2,"出库"),
    MOVE(3,"货位调整"),
    MOVESTOCK(4,"库存调整");



    private final int value;
    private final String desc;

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    TaskLogTypeEnum(int value, String desc){
        this.value = value;
        this.desc = desc;
    }
}
