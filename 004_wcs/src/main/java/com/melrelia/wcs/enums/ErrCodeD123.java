/*
 * Maps crane fault codes 1 to 16 to a Chinese description and an English text. Two static lookups
 * scan every constant in declaration order and return the text of the first match. Both fall back
 * to an empty string rather than null or an exception, so callers can concatenate the result
 * without checks.
 */
package com.melrelia.wcs.enums;

public enum ErrCodeD123 {
    YI(1,"吊车右卸载失败","Crane right unloading failed"),
    ER(2,"出入库完成信号未清除","The inbound/outbound completion signal is not cleared"),
    SAN(3,"走行马达电流过载","Running motor current overload"),
    SI(4,"升降马达电流过载","Lifting motor current overload"),
    WU(5,"叉牙马达电流过载","Fork tooth motor current overload"),
    LIU(6,"牙叉左伸定位异常（X10)","Abnormal positioning of left extension of toothfork"),
    QI(7,"牙叉右伸定位异常（X11)","Abnormal positioning of right extension of toothfork"),
    BA(8,"叉牙马达温度过载","Fork tooth motor temperature overload"),
    JIU(9,"变频器异常(走行+叉牙)","Abnormal frequency converter"),
    SHI(10,"垂直向下高速切断异常","Abnormal vertical downward high-speed cutoff"),
    SHIYI(11,"垂直向上高速切断","Vertical upward high-speed cutoff"),
    SHIER(12,"走行前进高速切断","High-speed cutoff before traveling"),
    SHISAN(13,"走行后退高速切断","High-speed cutoff for traveling backward"),
    SHISI(14,"叉牙时间过久[叉牙下定位右循环-3]","The time of fork tooth is too long [right circulation under fork tooth positioning - 3]"),
    SHIWU(15,"叉牙时间过久[叉牙下定位右循环-2]","The time of fork tooth is too long [right circulation under fork tooth positioning - 2]"),
    SHILIU(16,"叉牙时间过久[叉牙下定位右循环-1]","The time of fork tooth is too long [right circulation under fork tooth positioning - 1]");

    /**
     * Each constant here has a distinct value from 1 to 16, so the first match in a lookup is the
     * only match.
     */
    private final int code;
    private final String desc;
    private final String englishContent;

    ErrCodeD123(int code,String content,String englishContent) {
        this.code = code;
        this.desc = content;
        this.englishContent = englishContent;
    }

    /**
     * Scans values() linearly: 3 yields the running-motor overload text, while 0, 17 or a negative
     * code match nothing and return an empty string.
     */
    public static String getDescByCode(int code) {
        ErrCodeD123 arrObj[] = values();
        for(ErrCodeD123 obj : arrObj) {
            if(code == obj.getCode())
                return obj.getDesc();
        }
        return "";
    }

    /**
     * Uses the same scan as getDescByCode but returns the English text, so getEnglishByCode(3)
     * gives "Running motor current overload".
     */
    public static String getEnglishByCode(int code) {
        ErrCodeD123 arrObj[] = values();
        for(ErrCodeD123 obj : arrObj) {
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
