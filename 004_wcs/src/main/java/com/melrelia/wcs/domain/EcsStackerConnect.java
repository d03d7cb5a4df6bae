/*
 * Holds the address of one stacker crane (a name, ip and port) as a row of
 * wcs_ecs_stacker_connect. Unlike the reader and PLC connection rows, it carries no enable flag.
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
 * 堆垛机连接对象 wcs_ecs_stacker_connect
 */
@Data
@Accessors(chain = true)
@TableName("wcs_ecs_stacker_connect")
public class EcsStackerConnect implements Serializable {

    /**
     * The database assigns id by auto increment. createTime is auto-filled by MyBatis-Plus on
     * insert and updateTime on insert and update, and setters return this for chaining.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    @Excel(name = "主键", width = 20)
    private Long id;

    /**
     * 名称
     */
    @Excel(name = "名称", width = 20)
    private String name;

    /**
     * IP地址
     */
    @Excel(name = "IP地址", width = 20)
    private String ip;

    /**
     * 端口
     */
    @Excel(name = "端口", width = 20)
    private Integer port;

    /**
     * 创建时间
     */
    @TableField(fill = FieldFill.INSERT)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;

    /**
     * 更新时间
     */
    @TableField(fill = FieldFill.INSERT_UPDATE)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date updateTime;
}
