/*
 * Task kinds coded 1 to 5: inbound, outbound, move, port-to-port and crane-to-port, each with a
 * descriptive label.
 */
package com.melrelia.wcs.enums;

public enum TaskType {
    IN(1,"入库"),
    OUT(2,"出库"),
    MOVE(3,"移库"),
    PORT(4,"PORT -> PORT"),
    CRANE(5,"CRANE -> PORT");

    private final int value;
    private final String desc;

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    TaskType(int value, String desc){
        this.value = value;
        this.desc = desc;
    }
}
