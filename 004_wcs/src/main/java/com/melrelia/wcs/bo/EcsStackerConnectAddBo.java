/*
 * Input for a new stacker connection, holding only name, IP and port; no field is validated, and
 * the setters chain.
 */
package com.melrelia.wcs.bo;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 堆垛机连接新增业务对象
 */
@Data
@Accessors(chain = true)
public class EcsStackerConnectAddBo implements Serializable {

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
}
