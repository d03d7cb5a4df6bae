package com.melrelia.wcs.vo;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 手动移库对象
 */
@Data
public class HandMovementVo implements Serializable {
    /**
     * 动作类型
     */
    @NotBlank(message = "\u52a8\u4f5c\u7c7b\u578b\u4e0d\u80fd\u4e3a\u7a7a")
    private String type;
    /**
     * 开始行
     */
    private String fromRow;
    /**
     * 开始列
     */
    private String fromColumn;
    /**
     * 开始层
     */
    private String fromLayer;
    /**
     * 目标行
     */
    private String toRow;
    /**
     * 目标列
     */
    private String toColumn;
    /**
     * 目标层
     */
    private String toLayer;
    /**
     * plcId
     */
    private Long plcid;
}
