/*
 * Input for a new PLC variable, tied to its PLC connection through connectId and located by
 * address. refreshTime is in milliseconds, writeTarget is a Long, and nothing is validated.
 */
package com.melrelia.wcs.bo;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * PLC变量新增业务对象
 */
@Data
@Accessors(chain = true)
public class EcsPlcVariableAddBo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * PLC连接id
     */
    private Long connectId;

    /**
     * 变量名称
     */
    private String plcName;

    /**
     * 变量地址
     */
    private String address;

    /**
     * 类型
     */
    private Integer type;

    /**
     * 刷新间隔（毫秒）
     */
    private Long refreshTime;

    /**
     * 读到的值
     */
    private Long writeTarget;
}
