/*
 * Quality state of a container's stock, 1 for qualified and 2 for unqualified. getCodeByDesc
 * converts the exact Chinese label back to its code.
 */
package com.melrelia.wcs.enums;

/**
 * @Classname ContainerInfoStateEnum
 * @Description: 盒子状态 1：合格库存；2：不合格库存
 */
public enum ContainerInfoStateEnum {

    /**
     * 合格库存
     */
    HG(1,"合格"),
    BHG(2,"不合格");

    private final int code;
    private final String desc;

    /**
     * desc must not be null, because it is the receiver of equals. For example, "不合格" returns 2.
     */
    public static int getCodeByDesc(String desc){
        ContainerInfoStateEnum[] arrObj=ContainerInfoStateEnum.values();
        for(ContainerInfoStateEnum obj:arrObj){
            if(desc.equals(obj.getDesc())){
                return obj.getCode();
            }
        }
        // 0 marks an unmatched label, because no constant uses code 0.
        return 0;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    ContainerInfoStateEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
