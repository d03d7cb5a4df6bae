/*
 * Whether a location can be entered, exited, both or neither, coded 0 to 3 as boxed Integer
 * values.
 */
package com.melrelia.wcs.enums;

public enum InOutOpenEnum {
    INOUT(0,"可出可入"),
    IN(1,"可入"),
    OUT(2,"可出"),
    NOINOUT(3,"不可出不可入"),
    ;

    private Integer value;
    private String desc;

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    InOutOpenEnum(Integer value,String desc){
        this.value= value;
        this.desc= desc;
    }
}
