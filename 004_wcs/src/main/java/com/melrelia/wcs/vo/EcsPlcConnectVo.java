/*
 * Adds the fork status reading to the PLC connection settings inherited from EcsPlcConnect.
 */
package com.melrelia.wcs.vo;

import com.melrelia.wcs.domain.EcsPlcConnect;

import lombok.Data;

/**
 * 包含plc连接状态信息的plc配置信息 vo
 */
@Data
public class EcsPlcConnectVo extends EcsPlcConnect {

    private static final long serialVersionUID = 1L;
    /**
     * 货叉状态
     */
    private Short forkStatus;

}
