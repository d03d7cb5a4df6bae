/*
 * Device kinds driven over the PLC, coded as Long values 1 to 3: stacker, conveyor line and
 * station.
 */
package com.melrelia.wcs.enums;

public enum PlcDeviceTypeEnums {
    STACKER(1L,"堆垛机"),
    CONVEYORLINE(2L,"输送线"),
    STATION(3L,"站台"),
    ;

    private final Long value;

    private final String desc;

    public Long getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    PlcDeviceTypeEnums(Long value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
