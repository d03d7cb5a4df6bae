/*
 * Lists the AGV task types. Each constant carries three fixed strings: a code, a description and a
 * note on which positions the task needs. The codes "2" through "9" each belong to exactly one
 * constant, so a code maps back to a single type. All values are set once when the enum loads and
 * are only read through the three getters.
 */
package com.melrelia.wcs.vo.agv.xinEnmu;

/**
 * AGV任务类型枚举
 */
public enum AgvTaskType {
    /**
     * 充电任务 - 需要给终点位置
     */
    CHARGING("2", "\u5145\u7535\u4efb\u52a1", "\u9700\u8981\u7ed9\u7ec8\u70b9\u4f4d\u7f6e"),
    
    /**
     * 取放货任务 - 需要给起点和终点位置
     */
    PICK_AND_DROP("3", "\u53d6\u653e\u8d27", "\u9700\u8981\u7ed9\u8d77\u70b9\u548c\u7ec8\u70b9\u4f4d\u7f6e"),
    
    /**
     * 取货行走任务 - 需要给起点和终点位置
     */
    PICK_WALK("4", "\u53d6\u8d27\u884c\u8d70", "\u9700\u8981\u7ed9\u8d77\u70b9\u548c\u7ec8\u70b9\u4f4d\u7f6e"),
    
    /**
     * 载货行走任务 - 需要给终点位置
     */
    LOAD_WALK("5", "\u8f7d\u8d27\u884c\u8d70", "\u9700\u8981\u7ed9\u7ec8\u70b9\u4f4d\u7f6e"),
    
    /**
     * 取货任务 - 需要给终点位置
     */
    PICK_TASK("6", "\u53d6\u8d27\u4efb\u52a1", "\u9700\u8981\u7ed9\u7ec8\u70b9\u4f4d\u7f6e"),
    
    /**
     * 放货任务 - 需要给终点位置
     */
    DROP_TASK("7", "\u653e\u8d27\u4efb\u52a1", "\u9700\u8981\u7ed9\u7ec8\u70b9\u4f4d\u7f6e"),
    
    /**
     * 放货等待 - 需要给终点位置，任务完成车辆原地等待
     */
    DROP_WAIT("8", "\u653e\u8d27\u7b49\u5f85",
            "\u9700\u8981\u7ed9\u7ec8\u70b9\u4f4d\u7f6e\uff0c\u4efb\u52a1\u5b8c\u6210\u8f66\u8f86\u539f\u5730\u7b49\u5f85"),
    
    /**
     * 取放货等待 - 需要给起点和终点位置，任务完成车辆原地等待
     */
    PICK_DROP_WAIT("9", "\u53d6\u653e\u8d27\u7b49\u5f85",
            "\u9700\u8981\u7ed9\u8d77\u70b9\u548c\u7ec8\u70b9\u4f4d\u7f6e\uff0c\u4efb\u52a1\u5b8c\u6210\u8f66\u8f86\u539f\u5730\u7b49\u5f85");
    
    /**
     * 任务类型码值
     */
    private final String code;
    
    /**
     * 任务类型描述
     */
    private final String description;
    
    /**
     * 位置要求说明
     */
    private final String locationRequirement;
    
    /**
     * Enum constructors are implicitly private, so the eight constants declared above are the only
     * instances there can ever be.
     */
    AgvTaskType(String code, String description, String locationRequirement) {
        this.code = code;
        this.description = description;
        this.locationRequirement = locationRequirement;
    }
    
    /**
     * Returns the code as a String, so PICK_AND_DROP yields "3", not the number 3. Compare codes
     * with equals rather than ==.
     */
    public String getCode() {
        return code;
    }
    
    public String getDescription() {
        return description;
    }
    
    /**
     * This is descriptive text only: nothing in this enum checks that a task actually supplies the
     * positions it names.
     */
    public String getLocationRequirement() {
        return locationRequirement;
    }
}
