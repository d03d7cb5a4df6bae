package com.melrelia.tags.domain;

import com.melrelia.common.annotation.Excel;

import java.io.Serializable;

import lombok.Data;

/**
 * 控制柜Ip配置
 */
@Data
public class ControllerIp implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    private Long id;

    /**
     * 控制柜ip
     */
    @Excel(name = "控制柜IP")
    private String ip;

    /**
     * 端口, kept as text (callers Integer.parseInt it)
     */
    @Excel(name = "端口")
    private String port;

    /**
     * 连接状态: "1" connected, "0" not connected
     */
    @Excel(name = "状态", readConverterExp = "0=未连接,1=已连接")
    private String status;
}
