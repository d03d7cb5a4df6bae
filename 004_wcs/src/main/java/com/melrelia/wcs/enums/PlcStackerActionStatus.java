/*
 * Integer states of a stacker crane job. These run from 0 for task received, through pick-up steps
 * 1 to 3 and put-down steps 4 to 6, to 7 for waiting.
 */
package com.melrelia.wcs.enums;

public enum PlcStackerActionStatus {
    /**
     * Values follow declaration order, so ordinal() equals getValue().
     */
    ACTIVE(0,"接收任务"),
    TACKFORKINGSTARTED(1,"取货开始"),
    FORKING(2,"取到货"),
    TACKFORKINGCOMPLETED(3,"取货完成"),
    PUTFORKINGSTARTED(4,"放货开始"),
    FORKDOWNED(5,"放货到位"),
    PUTFORKINGCOMPLETED(6,"放货完成"),
    IDLE(7,"等待中")
    ;
    private final int value;
    private final String desc;

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    PlcStackerActionStatus(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

}
