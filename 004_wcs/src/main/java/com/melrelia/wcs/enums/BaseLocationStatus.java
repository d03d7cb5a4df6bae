/*
 * Status codes 0 to 8 for a storage location, each paired with Chinese display text.
 * getDescByValue turns a stored code back into that text by scanning the constants in order.
 */
package com.melrelia.wcs.enums;

public enum BaseLocationStatus {
    EMPTY(0,"空(无盒子)"),
    PROHIBIT(1,"禁止"),
    REAL(2,"实(有盒子)"),
    REALERR(3,"实(BCR 异常的盒子)"),
    EMPTYNoBox(4,"空(取货无货空出盒子)"),
    REALDouble(5,"实(双重搬入时的现有的盒子)"),
    APPOINTMENT(6,"输送目的地预约中"),
    SOURCE(7,"源目标"),
    MOVEAPPOINT(8,"移位目的地预约中");


    private final int value;
    private final String desc;

    /**
     * Compares against value rather than ordinal. For example, 2 returns REAL's text, and 9
     * matches no constant.
     */
    public static String getDescByValue(int value){
        for(BaseLocationStatus myEnum : BaseLocationStatus.values()){
            if (myEnum.getValue() == value){
                return myEnum.getDesc();
            }
        }
        // Unknown codes get fixed fallback text instead of null, so callers can display the result
        // without a null check.
        return "不存在该货位状态";
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    BaseLocationStatus(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

}
