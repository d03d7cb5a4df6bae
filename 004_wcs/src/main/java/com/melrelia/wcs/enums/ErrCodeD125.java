/*
 * Maps crane fault codes 1 to 16 to Chinese texts, using the same scan-and-match lookups as the
 * other error-code enums. Every constant's English text is empty, so only the Chinese lookup
 * yields content.
 */
package com.melrelia.wcs.enums;

public enum  ErrCodeD125 {
    YI(1,"垂直激光距离上升极限保护1(X22)",""),
    ER(2,"垂直激光距离下降极限保护2(X23)",""),
    SAN(3,"叉牙在外升位运转过久",""),
    SI(4,"走行目的值超过范围",""),
    WU(5,"升降目的值超过范围",""),
    LIU(6,"模块运行异常常(R4)",""),
    QI(7,"通道一出错(R4)",""),
    BA(8,"通道二出错(R4)",""),
    JIU(9,"电源缺相",""),
    SHI(10,"作业指令不完全",""),
    SHIYI(11,"升降运转单位距离变化太小",""),
    SHIER(12,"走行单位距离变化太小",""),
    SHISAN(13,"走行前极限异常(软体)",""),
    SHISI(14,"走行后极限异常(软体)",""),
    SHIWU(15,"升降上升软体极限异常",""),
    SHILIU(16,"升降下降软体极限异常","");

    private final int code;
    private final String desc;
    private final String englishContent;

    ErrCodeD125(int code,String content,String englishContent) {
        this.code = code;
        this.desc = content;
        this.englishContent = englishContent;
    }

    /**
     * Scans values() for the code: 9 returns the power phase-loss text, and codes outside 1 to 16
     * return an empty string.
     */
    public static String getDescByCode(int code) {
        ErrCodeD125 arrObj[] = values();
        for(ErrCodeD125 obj : arrObj) {
            if(code == obj.getCode())
                return obj.getDesc();
        }
        return "";
    }

    /**
     * Returns an empty string for every input, known or unknown, because each English text here is
     * empty.
     */
    public static String getEnglishByCode(int code) {
        ErrCodeD125 arrObj[] = values();
        for(ErrCodeD125 obj : arrObj) {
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
