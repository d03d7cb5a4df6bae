/*
 * Communication states numbered 1 to 5.
 */
package com.melrelia.wcs.enums;

public enum SystemCommunicationStatus {
    /**
     * Codes 1 to 3 are offline variants: equipment offline, going offline and host offline.
     */
    offline_equipment_offline(1,"离线/设备脱机"),
    offline_going_to_offline(2,"离线/进入脱机"),
    offline_host_offline(3,"离线/主机脱机"),
    /**
     * Codes 4 and 5 are online local and online remote.
     */
    online_local(4,"在线/本地"),
    online_remote(5,"在线/远程")
    ;
    private final int value;
    private final String desc;

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    SystemCommunicationStatus(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

}
