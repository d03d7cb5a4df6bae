/*
 * Lists the WMS operations, each constant holding a path string and a Chinese description, both
 * set once by the constructor and kept in final fields.
 */
package com.melrelia.wcs.unirest;

public enum  WMSMethod {

    INCALLBACK("inStorageReport","入库回告"),
    INVENTORYBACK("anInventoryReport","盘点入库回告"),
    OUTCALLBACK("outStorageReport","出库回告"),
    RELEASECONTAINER("releaseContainer","修改容器状态"),
    CHECKCONTAINER("checkContainerV2","校验容器状态"),
    GETINLTKAREA("getInLtkArea","查找入立库区域"),
    CHANGEBATCH("changeBatch","更改批号"),
    SELECTBATCH("selectBatch","查询批号"),
    ADDONLOCKINQUANTITY("addOnlockInQuantity","查询wms库存添加入库预占"),
    SUBTRACTSTOCK("subtractStock","根据商品和批号扣wms库存"),
    ADDSTOCK("addStock","根据商品和批号加wms库存"),
    ADDONLOCKINSTOCK("addOnLockInStock","根据商品和批号加wms入库预占"),
    SUBTRACTONLOCKOUTSTOCK("subtractOnLockOutStock","根据商品和批号减wms出库预占"),
    SUBTRACTONLOCKINSTOCK("subtractOnLockInStock","根据商品和批号减wms入库预占")
    ;
    private final String path;
    private final String desc;

    WMSMethod(String path, String desc) {
        this.path = path;
        this.desc = desc;
    }
    /**
     * The path can differ from the constant name: CHECKCONTAINER returns "checkContainerV2" and
     * ADDONLOCKINQUANTITY returns "addOnlockInQuantity", so use this value rather than name().
     */
    public String getPath() {
        return path;
    }

    public String getDesc() {
        return desc;
    }

}
