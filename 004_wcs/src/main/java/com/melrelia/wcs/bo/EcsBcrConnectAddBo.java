/*
 * Input for creating a barcode-reader connection: name, IP, port and an enable flag, 1 on and 0
 * off. No field is validated, and the chained Lombok setters return this.
 */
package com.melrelia.wcs.bo;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 读码器连接新增业务对象
 */
@Data
@Accessors(chain = true)
public class EcsBcrConnectAddBo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 名称
     */
    private String name;

    /**
     * IP地址
     */
    private String ip;

    /**
     * 端口
     */
    private Integer port;

    /**
     * 启用：1=启用 0=禁用
     */
    private Integer enable;
}
