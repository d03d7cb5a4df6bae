/*
 * Input for editing a stacker connection: name, IP and port plus id, which must be non-null once
 * validation runs; the setters return this.
 */
package com.melrelia.wcs.bo;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 堆垛机连接编辑业务对象
 */
@Data
@Accessors(chain = true)
public class EcsStackerConnectEditBo implements Serializable {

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
}
