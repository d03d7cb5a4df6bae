/*
 * Lifecycle codes 1 to 8 for moving a container out of or into storage. READY_OUT is 8 even though
 * it is listed last, after the error state NULL_STORE.
 */
package com.melrelia.wcs.enums;

/**
 * @ClassName: InOutContainerEnums
 * @Description: 盒子出库使用的标识
 */
public enum InOutContainerEnums {
    /**
     * 1：待出库
     */
    WAIT_OUT(1,"待出库"),
    /**
     * 2：正在出库
     */
    OUTING(2,"正在出库"),
    /**
     * 3：出库完成
     */
    OUT_FINISH(3,"出库完成"),
    /**
     * 4：待入库
     */
    WAIT_IN(4,"待入库"),
    /**
     * 5：正在入库
     */
    ING(5,"正在入库"),
    /**
     * 6：在库
     */
    INS_STORE(6,"在库"),
    /**
     * 7：空出异常
     */
    NULL_STORE(7,"空出异常"),
    /**
     * 8：波次下发后准备出库
     */
    READY_OUT(8,"波次下发后准备出库"),
    ;

    private final int value;
    private final String desc;

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }


    /**
     * value runs one ahead of ordinal (WAIT_OUT is ordinal 0 and value 1), so persist getValue
     * rather than ordinal.
     */
    InOutContainerEnums( int value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
