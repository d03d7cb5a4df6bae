/*
 * Port kinds by two-letter code: OP ports meet the stacker crane, LP ports meet AGVs, and BP marks
 * an intermediate process point.
 */
package com.melrelia.wcs.enums;

public enum PortTypeEnum {
    OP("OP","对接堆垛机port口"),
    BP("BP","中间过程"),
    LP("LP","对接AGVPort口");

    private final String value;
    private final String desc;

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    PortTypeEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }


}
