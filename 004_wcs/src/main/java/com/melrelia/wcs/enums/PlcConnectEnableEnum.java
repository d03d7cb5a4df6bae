package com.melrelia.wcs.enums;

/**
 * PLC连接启用状态（wcs_ecs_plc_connect.enable）
 * <p>
 * Integer codes, as the enable column holds (1 is online in the monitor SQL). The switchStatus
 * request carries the wanted state as text, so it is compared with getValue().toString().
 */
public enum PlcConnectEnableEnum {
    LOCK(0, "关闭"),
    UNLOCK(1, "开启"),
    ;

    private final Integer value;

    private final String desc;

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    PlcConnectEnableEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
