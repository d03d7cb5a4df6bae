package com.melrelia.wcs.bo.monitor;

import lombok.Data;

/**
 * 设备当前状态，一行一台PLC（MonitorMapper.queryDriverMsgList）
 */
@Data
public class DriverMsg {
    /**
     * PLC名称
     */
    private String status;
    /**
     * 在线状态与运行方式，形如"在线/自动"
     */
    private String enable;
    /**
     * 当前任务状态
     */
    private String task;
    /**
     * 故障信息，无故障时为"无故障"
     */
    private String warning;
}
