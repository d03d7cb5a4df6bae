/*
 * Each of the three constants carries a value string and a description. The values differ in
 * casing, with orderser in lower case.
 */
package com.melrelia.common.enums;

public enum OmsInterfaceEnums {
    ORDERSER("orderser","订单信息下传"),
    INVENTORYRETURN("InventoryReturn","库存信息下传"),
    BASEGOODS("BaseGoods","商品信息下传");

    private String value;
    public String getValue() {
        return value;
    }
    private String desc;
    public String getDesc() {
        return desc;
    }
    OmsInterfaceEnums(){}
    OmsInterfaceEnums(String value, String desc){
        this.value = value;
        this.desc = desc;
    }
}
