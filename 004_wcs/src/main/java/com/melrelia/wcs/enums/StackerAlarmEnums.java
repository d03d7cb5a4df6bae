/*
 * Maps stacker alarm keys to Chinese fault descriptions so that a key can be turned into readable
 * alarm text. Each constant's fieldName is the same string as its own constant name.
 * getDescByValue looks up a constant by an exact, case-sensitive match on that string. The
 * descriptions cover travel, lift and fork faults, emergency stops and doors, and errors in tasks
 * sent by the WCS.
 */
package com.melrelia.wcs.enums;

public enum StackerAlarmEnums {
    db102dbx00("db102dbx00", "行走变频器通讯故障"),
    db102dbx01("db102dbx01", "行走变频器报警"),
    db102dbx02("db102dbx02", "行走轴运行超时"),
    db102dbx03("db102dbx03", "行走轴测距设备故障"),
    db102dbx04("db102dbx04", "行走轴断路器故障"),
    db102dbx05("db102dbx05", "行走轴超出软件前限位"),
    db102dbx06("db102dbx06", "行走轴超出软件后限位"),
    db102dbx07("db102dbx07", "行走轴未准备就绪"),
    db102dbx10("db102dbx10", "行走轴硬件限位报警"),
    db102dbx11("db102dbx11", "行走从轴变频器通讯故障"),
    db102dbx12("db102dbx12", "行走从轴变频器报警"),
    db102dbx13("db102dbx13", "行走从轴变频器未准备就绪"),
    db102dbx80("db102dbx80", "升降变频器通讯故障"),
    db102dbx81("db102dbx81", "升降变频器报警"),
    db102dbx82("db102dbx82", "升降轴运行超时"),
    db102dbx83("db102dbx83", "升降轴测距设备故障"),
    db102dbx84("db102dbx84", "升降轴断路器故障"),
    db102dbx85("db102dbx85", "升降轴超出软件上限位"),
    db102dbx86("db102dbx86", "升降轴超出软件下限位"),
    db102dbx87("db102dbx87", "升降轴未准备就绪"),
    db102dbx90("db102dbx90", "升降轴硬件限位报警"),
    db102dbx91("db102dbx91", "升降松绳故障"),
    db102dbx160("db102dbx160", "货叉左伸出超时"),
    db102dbx161("db102dbx161", "货叉右伸出超时"),
    db102dbx162("db102dbx162", "货叉左缩回超时"),
    db102dbx163("db102dbx163", "货叉右缩回超时"),
    db102dbx164("db102dbx164", "左侧外形超限"),
    db102dbx165("db102dbx165", "右侧外形超限"),
    db102dbx166("db102dbx166", "货物前超"),
    db102dbx167("db102dbx167", "货物后超"),
    /**
     * Three keys share this description, so this text cannot be mapped back to a single key.
     */
    db102dbx170("db102dbx170", "货物高度与送货地址不匹配"),
    db102dbx171("db102dbx171", "货物高度与送货地址不匹配"),
    db102dbx172("db102dbx172", "货物高度与送货地址不匹配"),
    db102dbx173("db102dbx173", "货物超高"),
    db102dbx174("db102dbx174", "左侧极限报警"),
    db102dbx175("db102dbx175", "右侧极限报警"),
    db102dbx176("db102dbx176", "货叉变频器故障"),
    db102dbx177("db102dbx177", "货叉断路器/接触器故障"),
    db102dbx180("db102dbx180", "货物检测传感器故障"),
    db102dbx181("db102dbx181", "货叉定位传感器故障"),
    db102dbx182("db102dbx182", "运行方向错误"),
    db102dbx183("db102dbx183", "X 轴、Y 轴、货叉执行动作错误"),
    db102dbx184("db102dbx184", "设定值错误"),
    db102dbx186("db102dbx186", "货叉伸出超过设定值"),
    db102dbx187("db102dbx187", "货叉缩回超过设定值"),
    db102dbx360("db102dbx360", "主接触器断开（急停、冲 顶、超 速保护，行走超 限动作）"),
    db102dbx361("db102dbx361", "操作盒急停被按下"),
    db102dbx362("db102dbx362", "车载控制柜急停被按下"),
    db102dbx363("db102dbx363", "红外通信故障"),
    db102dbx364("db102dbx364", "堆垛机柜内温度"),
    db102dbx366("db102dbx366", "前安全门被打开"),
    db102dbx367("db102dbx367", "后安全门被打开"),
    db102dbx400("db102dbx400", "WCS 下发取货任务时，货叉有货 任务错误信息"),
    db102dbx401("db102dbx401", "WCS 下发放货任务时，货叉无货"),
    db102dbx402("db102dbx402", "WCS 下发任务时，任务排号错误"),
    db102dbx403("db102dbx403", "WCS 下发任务时，任务层数错误"),
    db102dbx404("db102dbx404", "WCS 下发任务时，任务列数错误"),
    db102dbx405("db102dbx405", "WCS 下发任务时，任务出入口错误"),
    db102dbx406("db102dbx406", "库内放货，货物高度与货架高度 不匹配");

    /**
     * The second argument is stored as value and holds the description text, not a numeric code.
     */
    StackerAlarmEnums(String fieldName, String value) {
        this.fieldName = fieldName;
        this.value = value;
    }

    private final String fieldName;

    private final String value;

    /**
     * Despite its name, this method takes a key and returns the description. It scans the
     * constants until one's fieldName equals the argument.
     */
    public static String getDescByValue(String fieldName) {
        for (StackerAlarmEnums alarmEnums : StackerAlarmEnums.values()) {
            // The constant's own fieldName is the receiver of equals, so a null argument simply
            // matches nothing instead of throwing.
            if (alarmEnums.fieldName.equals(fieldName)) {
                return alarmEnums.getValue();
            }
        }
        // Unknown keys yield null, unlike the fallback text in BaseLocationStatus, so callers must
        // check for null.
        return null;
    }

    /**
     * Because the key equals name(), valueOf finds the same constant, but valueOf throws on an
     * unknown key instead of returning null.
     */
    public String getFieldName() {
        return fieldName;
    }

    public String getValue() {
        return value;
    }
}
