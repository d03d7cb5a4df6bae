/*
 * Input for editing a barcode-reader connection, with the same fields as the add object plus id.
 * Only id is validated and must be non-null, and the chained setters return this.
 */
package com.melrelia.wcs.bo;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 读码器连接编辑业务对象
 */
@Data
@Accessors(chain = true)
public class EcsBcrConnectEditBo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @NotNull(message = "主键不得为空")
    private Long id;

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
