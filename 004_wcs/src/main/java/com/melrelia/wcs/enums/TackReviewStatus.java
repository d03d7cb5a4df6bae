/*
 * Review progress of a task, from initial (0) through BCR scan (7) and picking (9) to review done
 * (15).
 */
package com.melrelia.wcs.enums;

/**
 * @ClassName: TackReviewStatus
 */
public enum TackReviewStatus {

    INIT(0,"初始化"),
    BCR_FINAL(7,"bcr扫描完后"),
    PICK_FINAL(9,"拣货完成"),
    REVIEW_FINAL(15,"复核完成"),
    ;

    private final Integer value;
    private final String desc;

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The codes are not consecutive, so neither ordinal nor position can stand in for getValue.
     */
    TackReviewStatus(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
