/*
 * Describes one variable inside a PLC as a row of wcs_ecs_plc_variable. connectId is the id of the
 * PLC connection it belongs to, and address is where the value sits, such as DB801.DBW2.
 * writeTarget holds the value read, and refreshTime is the refresh interval in milliseconds.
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
 * PLC中对应的变量对象 wcs_ecs_plc_variable
 */
@Data
@Accessors(chain = true)
@TableName("wcs_ecs_plc_variable")
public class EcsPlcVariable implements Serializable {

    /**
     * Setters return this for chaining, and the database assigns id on insert. createTime and
     * updateTime are auto-filled by MyBatis-Plus, on insert and on insert or update, so callers
     * leave them null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    @Excel(name = "主键", width = 20)
    private Long id;

    /**
     * PLC连接id
     */
    @Excel(name = "PLC连接id", width = 20)
    private Long connectId;

    /**
     * 变量名称
     */
    @Excel(name = "变量名称", width = 20)
    private String plcName;

    /**
     * 变量地址（如 DB801.DBW2）
     */
    @Excel(name = "变量地址", width = 20)
    private String address;

    /**
     * 读到的值
     */
    @Excel(name = "值", width = 20)
    private Long writeTarget;

    /**
     * 刷新间隔（毫秒）
     */
    @Excel(name = "刷新间隔", width = 20)
    private Long refreshTime;

    /**
     * 类型
     */
    @Excel(name = "类型", width = 20)
    private Integer type;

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
