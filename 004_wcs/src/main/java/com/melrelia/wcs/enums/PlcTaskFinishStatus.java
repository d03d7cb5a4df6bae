/*
 * Task finish codes are held as strings rather than ints, so a match needs exact text.
 */
package com.melrelia.wcs.enums;

public enum PlcTaskFinishStatus {
    status_0("0","任务完成状态"),
    /**
     * This code is the two characters "01" and does not equal "1".
     */
    status_1("01","正常完成"),
    status_2("2","正常完成"),
    status_3("3","任务取消")
    ;
    private final String value;
    private final String desc;

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    PlcTaskFinishStatus(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

}
