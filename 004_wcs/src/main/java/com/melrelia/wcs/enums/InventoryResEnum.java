/*
 * Lists stocktake outcomes as numeric result codes: 1 for a surplus, 2 for a shortage and 3 for
 * normal, each with a Chinese description.
 */
package com.melrelia.wcs.enums;

public enum InventoryResEnum {
    PY(1,"盘盈"),
    PK(2,"盘亏"),
    ZC(3,"正常");

    private final Integer res;
    private final String desc;

    public Integer getRes() {
        return this.res;
    }

    public String getDesc() {
        return this.desc;
    }

    private InventoryResEnum(Integer res, String desc) {
        this.res = res;
        this.desc = desc;
    }
}
