/*
 * Maps crane fault codes 1 to 16 to Chinese and English texts, with the same shape and lookups as
 * the neighbouring error-code enums. Each lookup walks values() in declaration order and compares
 * the code. It returns the text of the first match, or an empty string when none matches.
 */
package com.melrelia.wcs.enums;

public enum ErrCodeD124 {
    YI(1,"叉牙时间过久[叉牙上定位左循环-1]","The time of fork tooth is too long [left circulation of upper positioning of fork tooth - 1]"),
    ER(2,"叉牙时间过久[叉牙上定位左循环-2]","The time of fork tooth is too long [left circulation of upper positioning of fork tooth - 2]"),
    SAN(3,"叉牙时间过久[叉牙上定位左循环-3]","The time of fork tooth is too long [left circulation of upper positioning of fork tooth - 3]"),
    SI(4,"升降变频器未备妥","The lifting frequency converter is not ready"),
    WU(5,"上升时降光测距位置异常","Abnormal falling light ranging position when rising"),
    LIU(6,"牙叉在外伸位运转过久","The toothfork runs too long in the extended position"),
    QI(7,"叉牙马达运转过久","The fork motor runs too long"),
    BA(8,"走行马达运转过久","Running motor runs too long"),
    JIU(9,"升降马达运转过久","The lifting motor runs too long"),
    SHI(10,"执行FROM TO CYCLE TIME过久","The execution of FROM TO CYCLE TIME is too long"),
    SHIYI(11,"走行前进防撞区域1","Walking forward collision avoidance zone 1"),
    SHIER(12,"走行後退极限动作","Limit action of walking backward"),
    SHISAN(13,"上升极限动作","Ascending limit action"),
    SHISI(14,"下降极限动作","Lowering limit action"),
    SHIWU(15,"水平激光距离前进极限保护1(X20)","Horizontal laser distance forward limit protection 1 (X20)"),
    SHILIU(16,"水平激光测距后退极限保护","Backward limit protection of horizontal laser ranging");

    /**
     * Each constant carries a distinct value from 1 to 16 equal to its declaration position, so
     * code 10 finds SHI.
     */
    private final int code;
    private final String desc;
    private final String englishContent;

    ErrCodeD124(int code,String content,String englishContent) {
        this.code = code;
        this.desc = content;
        this.englishContent = englishContent;
    }

    /**
     * Returns the Chinese text: 6 yields the extended-position running text, and 0 or 17 yields an
     * empty string, never null.
     */
    public static String getDescByCode(int code) {
        ErrCodeD124 arrObj[] = values();
        for(ErrCodeD124 obj : arrObj) {
            if(code == obj.getCode())
                return obj.getDesc();
        }
        return "";
    }

    /**
     * Returns the English text by the same scan, so getEnglishByCode(12) returns "Limit action of
     * walking backward".
     */
    public static String getEnglishByCode(int code) {
        ErrCodeD124 arrObj[] = values();
        for(ErrCodeD124 obj : arrObj) {
            if(code == obj.getCode())
                return obj.getEnglishContent();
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
