/*
 * Records a fault a stacker reported during a task, as a row of wcs_ecs_stacker_exception. A row
 * holds the task id and box involved, the Integer error code, a handling status and a delete flag.
 * isDel set to 1 marks a row deleted while it stays in the table.
 */
package com.melrelia.wcs.domain;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.melrelia.common.annotation.Excel;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 堆垛机任务异常记录对象 wcs_ecs_stacker_exception
 */
@Data
@Accessors(chain = true)
@TableName("wcs_ecs_stacker_exception")
public class EcsStackerException implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    @Excel(name = "主键", width = 20)
    private Long id;

    /**
     * 异常编号
     */
    @Excel(name = "异常编号", width = 20)
    private String errorId;

    /**
     * 任务id
     */
    @Excel(name = "任务id", width = 20)
    private Long taskId;

    /**
     * 箱号
     */
    @Excel(name = "箱号", width = 20)
    private String boxId;

    /**
     * 异常码
     */
    @Excel(name = "异常码", width = 20)
    private Integer error;

    /**
     * 处理状态
     */
    @Excel(name = "处理状态", width = 20)
    private Integer status;

    /**
     * 删除标志：0=正常 1=删除（IsDelEnum）
     */
    private Integer isDel;

    /**
     * 创建时间
     */
    @TableField(fill = FieldFill.INSERT)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Excel(name = "创建时间", width = 20, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;

    /**
     * 更新时间
     */
    @TableField(fill = FieldFill.INSERT_UPDATE)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date updateTime;
}
