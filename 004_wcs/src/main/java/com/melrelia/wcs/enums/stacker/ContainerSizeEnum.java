/*
 * Four bin sizes whose text gives length, width and height in millimetres; all share a 56 mm
 * height.
 */
package com.melrelia.wcs.enums.stacker;

/**
* @description: 料箱类型枚举
**/
public enum ContainerSizeEnum {
    SMALL("(L)500mm×(W)375mm×(H)56mm"),
    MEDIUM("(L)630mm×(W)475mm×(H)56mm"),
    LARGE("(L)670mm×(W)475mm×(H)56mm"),
    EXTRA_LARGE("(L)700mm×(W)475mm×(H)56mm");

    private final String size;

    ContainerSizeEnum(String size) {
        this.size = size;
    }

    public String getSize() {
        return size;
    }

    /**
     * Returns the dimension text rather than the constant name, so string concatenation and
     * logging show the size.
     */
    @Override
    public String toString() {
        return this.size;
    }


}
