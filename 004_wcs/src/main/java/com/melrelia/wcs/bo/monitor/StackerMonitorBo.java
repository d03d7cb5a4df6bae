/*
 * Holds one stacker monitoring row as strings: PLC name, the enable field, signal name and
 * address, a label and two signal values.
 */
package com.melrelia.wcs.bo.monitor;

import lombok.Data;

@Data
public class StackerMonitorBo {
    /**
     * Plc名称
     */
    private String plcName;

    private String enable;

    /**
     * 信号名称
     */
    private String dbName;

    /**
     * 信号地址
     */
    private String address;

    /**
     * 字段名称
     */
    private String dictLabel;

    /**
     * 信号值1
     */
    private String status1;

    /**
     * 信号值2
     */
    private String status2;

}
