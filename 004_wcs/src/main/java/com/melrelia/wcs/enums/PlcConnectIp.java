package com.melrelia.wcs.enums;

/**
 * Pairs each PLC with an integer code and an IP address string; codes 1 and 2 are distinct.
 */
public enum PlcConnectIp {
    PLC101(1,"192.168.0.21"),PLC102(2,"192.168.0.22");
    private final int code;
    private final String ip;

    public int getCode() {
        return code;
    }

    public String getIp() {
        return ip;
    }

    PlcConnectIp(int code, String ip) {
        this.code = code;
        this.ip = ip;
    }

}
