/*
 * Names three picking states, each pairing an Integer code from 1 to 3 with a Chinese message,
 * read through getCode and getMessage.
 */
package com.melrelia.tags.enums;

public enum PickGoodsEnums {

    NPICK(1,"未拣货"),
    YPICK(2,"已拣货"),
    NOTPICK(3,"未拣完");


    private final Integer code;
    private final String  message;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    PickGoodsEnums(Integer code, String message) {
        this.code = code;
        this.message=message;
    }
}
