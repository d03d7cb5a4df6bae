/*
 * Maps only codes 1 to 3 to Chinese overhang and conveyor fault texts, using the same lookups as
 * the other error-code enums.
 */
package com.melrelia.wcs.enums;

public enum  ErrCodeD128 {
    YI(1,"载物超出升降平台右侧(x7)",""),
    ER(2,"载物超出升降平台左侧(x6)",""),
    SAN(3,"输送机有超边界异常","");

    private final int code;
    private final String desc;
    private final String englishContent;

    ErrCodeD128(int code,String content,String englishContent) {
        this.code = code;
        this.desc = content;
        this.englishContent = englishContent;
    }

    /**
     * Any code other than 1, 2 or 3 falls through the scan and returns an empty string; 2 returns
     * the left-side overhang text.
     */
    public static String getDescByCode(int code) {
        ErrCodeD128 arrObj[] = values();
        for(ErrCodeD128 obj : arrObj) {
            if(code == obj.getCode())
                return obj.getDesc();
        }
        return "";
    }

    /**
     * Returns an empty result for all inputs, since each English text is empty.
     */
    public static String getEnglishByCode(int code) {
        ErrCodeD128 arrObj[] = values();
        for(ErrCodeD128 obj : arrObj) {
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
