/*
 * Barcode-scan direction codes held as Long values, 1 for inbound and 2 for outbound, with Chinese
 * descriptions.
 */
package com.melrelia.wcs.enums;

public enum EcsBcrScanningCodeTypeEnum {
    IN(1L,"入库"),
    OUT(2L,"出库"),
    ;

    private final Long value;
    private final String desc;
    public Long getValue() {
        return value;
    }
    public String getDesc() {
        return desc;
    }

    EcsBcrScanningCodeTypeEnum(Long value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
