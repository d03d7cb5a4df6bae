/*
 * Three outcomes of putting to the PLC: full, success or error.
 */
package com.melrelia.wcs.stacker.bean.plcpacker.enums;

public enum PlcPutResEnum {
    FULL,
    OK,
    ERROR
}
