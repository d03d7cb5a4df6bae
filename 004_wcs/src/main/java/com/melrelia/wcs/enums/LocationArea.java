/*
 * Pairs warehouse area constants with area code strings and Chinese names; A holds the Z2-suffixed
 * code and B the Z1 one.
 */
package com.melrelia.wcs.enums;

public enum LocationArea {
    A("MQBSK001Z2","A货区"),
    B("MQBSK001Z1", "B货区"),
    C("MQBSK001Z3", "过渡区");

    private final String value;
    private final String desc;

    public String getValue(){
        return this.value;
    }
    public String getDesc(){
        return this.desc;
    }

    private LocationArea(String value,String desc){
        this.value = value;
        this.desc = desc;

    }
}
