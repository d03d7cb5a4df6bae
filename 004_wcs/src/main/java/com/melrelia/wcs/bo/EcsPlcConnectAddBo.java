/*
 * Input for a new PLC connection: name, address, model (1 = S1500, 2 = S1200), device type,
 * tunnel, online flag and enable flag (1 on, 0 off). Nothing is validated, and the setters chain.
 */
package com.melrelia.wcs.bo;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * PLC连接新增业务对象
 */
@Data
@Accessors(chain = true)
public class EcsPlcConnectAddBo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * PLC名称
     */
    private String plcName;

    /**
     * PLC地址
     */
    private String ip;

    /**
     * PLC型号：1=S1500 2=S1200
     */
    private Integer type;

    /**
     * 设备类型
     */
    private Long deviceType;

    /**
     * 巷道
     */
    private String tunnel;

    /**
     * 是否在线
     */
    private Integer isOnline;

    /**
     * 启用：1=开启 0=关闭
     */
    private Integer enable;
}
