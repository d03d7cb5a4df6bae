package com.melrelia.tags.enums;

/**
 * Status codes of a DPS record: TAKEOVER (1) when its label is lit for storage, GROUNDING (2)
 * once the close order has put it out. The list view reads 1 and 2. Callers read getValue(), not
 * the ordinal.
 */
public enum DpsInterfaceStatusEnum {

    TAKEOVER(1),
    GROUNDING(2);

    private final Integer value;

    public Integer getValue() {
        return value;
    }

    DpsInterfaceStatusEnum(Integer value) {
        this.value = value;
    }
}
