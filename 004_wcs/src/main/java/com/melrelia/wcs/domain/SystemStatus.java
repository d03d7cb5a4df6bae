/*
 * Holds the system's running state in the single row of wcs_system_status. runingState takes
 * SystemRuningStatus values, and its spelling maps to the column runing_state.
 */
package com.melrelia.wcs.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 系统状态对象 wcs_system_status（一行，id=1）
 */
@Data
@TableName("wcs_system_status")
public class SystemStatus implements Serializable {

    /**
     * Neither timestamp carries an auto-fill mark, so updateTime changes only if the updating code
     * sets it or the database fills it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 运行状态（SystemRuningStatus）
     */
    private Integer runingState;

    /**
     * 创建时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;

    /**
     * 更新时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date updateTime;
}
