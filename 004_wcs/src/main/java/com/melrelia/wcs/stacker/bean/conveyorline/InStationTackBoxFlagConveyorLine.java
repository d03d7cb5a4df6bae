/*
 * Maps each tunnel code to a pair of PLC signal addresses for the inbound station pickup signal,
 * plus a readable description. Callers resolve the entry for a tunnel with getByTunnel and then
 * read its two address strings through the getters.
 */
package com.melrelia.wcs.stacker.bean.conveyorline;

/**
 * 入库站台取货信号地址
 */
public enum InStationTackBoxFlagConveyorLine {
    // 入库
    ADDRESS01("DB603.DBX8.0","DB603.DBX8.1","一号机入库站台取货信号地址","01"),
    ADDRESS02("DB603.DBX10.0","DB603.DBX10.1","二号机入库站台取货信号地址","02"),
    ADDRESS03("DB603.DBX12.0","DB603.DBX12.1","三号机入库站台取货信号地址","03"),
    ADDRESS04("DB603.DBX14.0","DB603.DBX14.1","四号机入库站台取货信号地址","04"),
    ADDRESS05("DB603.DBX15.0","DB603.DBX15.1","五号机入库站台取货信号地址","05"),

    ;
    /**
     * First address of the pair, given as the first constructor argument; wcsWare below holds the
     * second one.
     */
    private final String wcsOperate;
    private final String wcsWare;
    private final String desc;
    private final String tunnel;


    /**
     * 按巷道号获取枚举数据，找不到时返回 null
     */
    public static InStationTackBoxFlagConveyorLine getByTunnel(String tunnel) {
        for (InStationTackBoxFlagConveyorLine value : values()) {
            // The constants' tunnel values are never null, so a null argument finds no match and
            // the method returns null instead of throwing.
            if (value.tunnel.equals(tunnel)) {
                return value;
            }
        }
        return null;
    }

    public String getWcsOperate() {
        return wcsOperate;
    }

    public String getWcsWare() {
        return wcsWare;
    }

    public String getDesc() {
        return desc;
    }

    public String getTunnel() {
        return tunnel;
    }

    InStationTackBoxFlagConveyorLine(String wcsOperate, String wcsWare, String desc, String tunnel) {
        this.wcsOperate = wcsOperate;
        this.wcsWare = wcsWare;
        this.desc = desc;
        this.tunnel = tunnel;
    }
}
