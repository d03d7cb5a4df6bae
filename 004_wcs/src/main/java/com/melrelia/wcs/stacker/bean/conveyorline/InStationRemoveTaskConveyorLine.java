/*
 * Pairs each tunnel code, "01" to "05", with the PLC bit address that clears the task at that
 * machine's inbound station, plus a readable description; callers look a constant up by tunnel,
 * then read its address.
 */
package com.melrelia.wcs.stacker.bean.conveyorline;

/**
 * 各链系机入库站台的清除任务的点位对应关系
 */
public enum InStationRemoveTaskConveyorLine {


    /**
     * Byte offsets drop by 40 per machine (202, 162, 122, 82, 42), always at bit 7.
     */
    ADDRESS01("DB3.DBX202.7", "一号机入库站台清除任务地址", "01"),
    ADDRESS02("DB3.DBX162.7", "二号机入库站台清除任务地址", "02"),
    ADDRESS03("DB3.DBX122.7", "三号机入库站台清除任务地址", "03"),
    ADDRESS04("DB3.DBX82.7", "四号机入库站台清除任务地址", "04"),
    ADDRESS05("DB3.DBX42.7", "五号机入库站台清除任务地址", "05");


    /**
     * Scans every constant with an exact string match, so "1" or null finds nothing and returns
     * null.
     */
    public static InStationRemoveTaskConveyorLine getByTunnel(String tunnel) {
        for (InStationRemoveTaskConveyorLine value : values()) {
            if (value.tunnel.equals(tunnel)) {
                return value;
            }
        }
        return null;
    }

    public String getAddress() {
        return address;
    }

    public String getDesc() {
        return desc;
    }

    public String getTunnel() {
        return tunnel;
    }

    /**
     * plc地址
     */
    private final String address;
    /**
     * 描述
     */
    private final String desc;
    /**
     * 巷道
     */
    private final String tunnel;

    InStationRemoveTaskConveyorLine(String address, String desc, String tunnel) {
        this.address = address;
        this.desc = desc;
        this.tunnel = tunnel;
    }
}
