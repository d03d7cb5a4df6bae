/*
 * Describes one PLC the system connects to (a stacker, a conveyor line or a station) as a row of
 * wcs_ecs_plc_connect. A row holds the PLC's address, model, device type, the tunnel it serves,
 * whether it is online and whether it is enabled. Setters return this for chaining, and the
 * database auto-increments id.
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
 * PLC连接对象 wcs_ecs_plc_connect（堆垛机、输送线、站台）
 */
@Data
@Accessors(chain = true)
@TableName("wcs_ecs_plc_connect")
public class EcsPlcConnect implements Serializable {

    /**
     * deviceType is a Long while type, isOnline and enable are Integers, so Long.equals against an
     * Integer constant is false even for the same number. Both timestamps are MyBatis-Plus
     * auto-fill fields: createTime is set on insert, updateTime on insert and update.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    @Excel(name = "主键", width = 20)
    private Long id;

    /**
     * PLC名称
     */
    @Excel(name = "PLC名称", width = 20)
    private String plcName;

    /**
     * PLC地址
     */
    @Excel(name = "PLC地址", width = 20)
    private String ip;

    /**
     * PLC型号：1=S1500 2=S1200
     */
    @Excel(name = "PLC型号", width = 20)
    private Integer type;

    /**
     * 设备类型：见 PlcDeviceTypeEnums
     */
    @Excel(name = "设备类型", width = 20)
    private Long deviceType;

    /**
     * 巷道
     */
    @Excel(name = "巷道", width = 20)
    private String tunnel;

    /**
     * 是否在线
     */
    @Excel(name = "是否在线", width = 20)
    private Integer isOnline;

    /**
     * 启用：1=开启 0=关闭
     */
    @Excel(name = "启用", width = 20)
    private Integer enable;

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
