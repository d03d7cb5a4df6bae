/*
 * Maps crane fault codes 1 to 16 to Chinese texts on fork limits, sensor and encoder faults, using
 * the same linear lookups as the other error-code enums. The English text is empty for each
 * constant.
 */
package com.melrelia.wcs.enums;

public enum  ErrCodeD126 {
    YI(1,"叉牙水平前极限(软)",""),
    ER(2,"叉牙水平后极限(软)",""),
    SAN(3,"升降变频器运转时杀车未打开",""),
    SI(4,"光资料传送器被遮住",""),
    WU(5,"只执行一个动作",""),
    LIU(6,"牙叉超出升降平台右侧(x11)",""),
    QI(7,"牙叉超出升降平台左侧(x10)",""),
    BA(8,"吊车右载物超高检出(x6)",""),
    JIU(9,"栈板歪斜检出",""),
    SHI(10,"走行光测距异常",""),
    SHIYI(11,"升降光测距异常",""),
    SHIER(12,"叉牙ENCODER异常",""),
    SHISAN(13,"断链保护异常",""),
    SHISI(14,"与出入库站交讯过久",""),
    SHIWU(15,"叉牙循环超过下定位",""),
    SHILIU(16,"叉牙循环超过上定位","");

    private final int code;
    private final String desc;
    private final String englishContent;

    ErrCodeD126(int code,String content,String englishContent) {
        this.code = code;
        this.desc = content;
        this.englishContent = englishContent;
    }

    /**
     * Returns the Chinese text of the first constant whose code equals the argument; for example,
     * 13 gives the broken-chain protection text, and unmatched codes give an empty string.
     */
    public static String getDescByCode(int code) {
        ErrCodeD126 arrObj[] = values();
        for(ErrCodeD126 obj : arrObj) {
            if(code == obj.getCode())
                return obj.getDesc();
        }
        return "";
    }

    /**
     * Always returns an empty string here, because a match returns the empty English text and a
     * miss returns the fallback.
     */
    public static String getEnglishByCode(int code) {
        ErrCodeD126 arrObj[] = values();
        for(ErrCodeD126 obj : arrObj) {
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
