/*
 * Maps crane fault codes 1 to 16 to Chinese texts on position, cycle-time and overwidth faults,
 * found by scanning the constants in declaration order. The English texts are all empty.
 */
package com.melrelia.wcs.enums;

public enum  ErrCodeD127 {
    YI(1,"吊车未停止即切换操作模式",""),
    ER(2,"走行前进位置异常",""),
    SAN(3,"走行後退位置异常",""),
    SI(4,"升降上升位置异常",""),
    WU(5,"升降下降位置异常",""),
    LIU(6,"升降台载物交叉确认异常",""),
    QI(7,"走行自动执行CYCLE TIME过久",""),
    BA(8,"升降自动执行CYCLE TIME过久",""),
    JIU(9,"叉牙自动执行CYCLE TIME过久",""),
    SHI(10,"只做MOVE移动命令之前,吊车已有载",""),
    SHIYI(11,"牙叉编码器变化太小",""),
    SHIER(12,"FROM TO命令无法执行",""),
    SHISAN(13,"变频器异常(升降)",""),
    SHISI(14,"吊车左载物超高检出(x9)",""),
    SHIWU(15,"牙叉左侧超宽检出",""),
    SHILIU(16,"牙叉右侧超宽检出","");

    private final int code;
    private final String desc;
    private final String englishContent;

    ErrCodeD127(int code,String content,String englishContent) {
        this.code = code;
        this.desc = content;
        this.englishContent = englishContent;
    }

    /**
     * Code 12 returns the text saying the FROM TO command cannot run, and 0 or anything above 16
     * returns an empty string.
     */
    public static String getDescByCode(int code) {
        ErrCodeD127 arrObj[] = values();
        for(ErrCodeD127 obj : arrObj) {
            if(code == obj.getCode())
                return obj.getDesc();
        }
        return "";
    }

    /**
     * Returns an empty string for every argument, since no constant here has English text.
     */
    public static String getEnglishByCode(int code) {
        ErrCodeD127 arrObj[] = values();
        for(ErrCodeD127 obj : arrObj) {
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
