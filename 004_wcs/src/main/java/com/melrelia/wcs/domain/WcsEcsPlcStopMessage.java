/*
 * Maps one row of wcs_ecs_plc_stop_message, which holds an emergency-stop text recorded against a
 * device name; its id is assigned by the database. Unlike the alarm table, its times carry no
 * auto-fill annotation, so they hold whatever the caller or the database puts there. createTime is
 * exported under the 急停时间 heading, and both times are written as JSON in GMT+8.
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
 * 设备急停信息记录对象 wcs_ecs_plc_stop_message。setter 返回 this，StackerStopUtil 链式构造。
 */
@Data
@Accessors(chain = true)
@TableName("wcs_ecs_plc_stop_message")
public class WcsEcsPlcStopMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 设备名称
     */
    @Excel(name = "设备名称", width = 20)
    private String name;

    /**
     * 急停信息
     */
    @Excel(name = "急停信息", width = 40)
    private String warning;

    /**
     * 创建时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Excel(name = "急停时间", width = 20, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;

    /**
     * 更新时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date updateTime;
}
