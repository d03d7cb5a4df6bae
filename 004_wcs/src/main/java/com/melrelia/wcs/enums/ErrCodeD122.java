/*
 * Maps stacker-crane status codes 1 to 16, one constant per code, to a Chinese description and an
 * English text. The two static lookups scan values() in declaration order and return the matching
 * constant's text.
 */
package com.melrelia.wcs.enums;

/**
 * 堆垛机状态码 描述
 */
public enum ErrCodeD122 {
    YI(1,"库位禁止","Warehouse location prohibition"),
    ER(2,"吊车欲取载左库位无载","The left storage position of the crane is not loaded"),
    SAN(3,"吊车欲取载右库位无载","The right storage position of the crane is not loaded"),
    SI(4,"吊车欲卸载左库位有载","The left storage position is loaded when the crane wants to unload"),
    WU(5,"吊车欲卸载右库位有载","The right storage position is loaded when the crane wants to unload"),
    LIU(6,"左入库交讯过久","Left warehouse delivery is too long"),
    QI(7,"右入库交讯过久","Too long delivery in the right warehouse"),
    BA(8,"右出库交讯过久","The delivery time of the right delivery is too long"),
    JIU(9,"吊车左取载失败","The crane failed to load left"),
    SHI(10,"吊车右取载失败","The right loading of the crane failed"),
    SHIYI(11,"吊车叉牙未在定位","The fork teeth of the crane are not positioned"),
    SHIER(12,"走行变频器未备妥","The traveling frequency converter is not ready"),
    SHISAN(13,"吊车升降未在定位","Crane lifting is not in position"),
    SHISI(14,"输送机急停","Emergency stop of conveyor"),
    SHIWU(15,"吊车紧急停止","Crane emergency stop"),
    SHILIU(16,"吊车左卸载失败","Crane left unloading failed");

    /** 状态码 */
    private final int code;
    /** 状态 描述 */
    private final String desc;
    /** 描述 英文内容*/
    private final String englishContent;

    ErrCodeD122(int code , String desc, String englishContent) {
        this.code = code;
        this.desc = desc;
        this.englishContent = englishContent;
    }

    /**
     * Linear scan over all sixteen constants; code 3, for example, returns the Chinese text stored
     * on SAN, the third constant.
     */
    public static String getDescByCode(int code){
        ErrCodeD122[] errCodeD122s = ErrCodeD122.values();
        for (ErrCodeD122 obj : errCodeD122s) {
            if(code == obj.getCode()){
                return obj.getDesc();
            }
        }
        // Any code without a constant, such as 0, 17 or a negative number, returns an empty string
        // rather than null.
        return "";
    }
    /**
     * Same scan as getDescByCode but returns the English text; an unknown code likewise gives an
     * empty string.
     */
    public static String getEnglishByCode(int code){
        ErrCodeD122[] errCodeD122s = ErrCodeD122.values();
        for (ErrCodeD122 obj : errCodeD122s) {
            if(code == obj.getCode()){
                return obj.getEnglishContent();
            }
        }
        return "";
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getEnglishContent() {
        return englishContent;
    }
}
