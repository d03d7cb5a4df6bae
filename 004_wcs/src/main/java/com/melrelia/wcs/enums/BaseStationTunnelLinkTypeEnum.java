/*
 * Three kinds of station-to-tunnel link, inbound binding, bound outbound and unbound outbound,
 * held as Integer values 1, 2 and 3 with Chinese descriptions.
 */
package com.melrelia.wcs.enums;

public enum BaseStationTunnelLinkTypeEnum {

    /** 入库绑定站台*/
    IN(1, "入库"),
    /** 出库可用站台（绑定） */
    OUT(2,"出库"),
    /** 出库可用站台（未绑定） */
    OUTAREA(3,"出库可用出库口关联"),

    ;
    /** 类型值 */
    private final Integer value;
    /** 描述 */
    private final String desc;
    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    BaseStationTunnelLinkTypeEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
