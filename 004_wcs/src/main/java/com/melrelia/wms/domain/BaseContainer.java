package com.melrelia.wms.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 容器(托盘) base_container
 */
@Data
@Accessors(chain = true)
@TableName("base_container")
public class BaseContainer implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /** 容器编码 (the WCS box id) */
    private String containerCode;

    /** 状态 (ContainerStausEnum: 0 空闲, 1 占用) */
    private Integer status;

    /** 托盘大小: "0" 小托盘, anything else 大托盘 */
    private String extend1;
}
