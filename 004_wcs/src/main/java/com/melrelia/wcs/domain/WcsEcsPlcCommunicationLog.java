/*
 * Maps one row of wcs_ecs_plc_communication_log, which records content exchanged with a PLC
 * identified by name and IP. Unlike the other PLC tables here, the key is a String with
 * IdType.ASSIGN_UUID. When the id is null on insert, MyBatis-Plus fills it with a generated UUID
 * instead of the database assigning a number. @Excel marks the spreadsheet export columns, and
 * @JsonFormat writes both times as JSON in GMT+8.
 */
package com.melrelia.wcs.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.melrelia.common.annotation.Excel;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * PLC通信日志对象 wcs_ecs_plc_communication_log
 */
@Data
@Accessors(chain = true)
@TableName("wcs_ecs_plc_communication_log")
public class WcsEcsPlcCommunicationLog implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 消息id（主键，无值时新增语句生成UUID）
     */
    @TableId(value = "id", type = IdType.ASSIGN_UUID)
    @Excel(name = "消息id", width = 36)
    private String id;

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
     * 通信内容
     */
    @Excel(name = "通信内容", width = 40)
    private String content;

    /**
     * 备注
     */
    @Excel(name = "备注", width = 20)
    private String remark;

    /**
     * 创建时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Excel(name = "创建时间", width = 20, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;

    /**
     * 更新时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date updateTime;
}
