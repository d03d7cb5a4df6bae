/*
 * Lists fifteen command keywords. Each stores its own name as value, so valueOf(getValue())
 * returns the same constant.
 */
package com.melrelia.wcs.enums;

public enum S2F41ErrType {

    /**
     * Only abort, cancel, pause, remove and retry carry a Chinese description.
     */
    ABORT("ABORT","中止"),
    CANCEL("CANCEL","取消"),
    INSTALL("INSTALL",""),
    INSTALL_CST_SIZE("INSTALL_CST_SIZE",""),
    PAUSE("PAUSE","暂停"),
    REMOVE("REMOVE","删除"),
    RESUME("RESUME",""),
    RETRY("RETRY","重试"),
    PORTTYPECHG("PORTTYPECHG",""),
    PRIORITYUPDATE("PRIORITYUPDATE",""),
    SCAN("SCAN",""),
    LOCSTATECHG("LOCSTATECHG",""),
    PROHIBITINPUT("PROHIBITINPUT",""),
    DOOROPEN("DOOROPEN",""),
    CONVDIRECTIONCHG("CONVDIRECTIONCHG","");


    private final String value;
    private final String desc;

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    S2F41ErrType(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

}
