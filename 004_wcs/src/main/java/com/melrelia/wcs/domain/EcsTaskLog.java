/*
 * Logs one movement of a pallet from location to locationTo, under a task code and a task type, as
 * a row of ecs_task_log.
 */
package com.melrelia.wcs.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.melrelia.common.annotation.Excel;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 任务执行纪录对象 ecs_task_log
 * <p>
 * Non-final, as EcsTaskLogVo extends it. create_time is filled by the database.
 */
@Data
@TableName("ecs_task_log")
public class EcsTaskLog implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The database auto-increments this on insert. No field here has a MyBatis-Plus fill mark, so
     * only the database sets the time.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /** 托盘号 */
    @Excel(name = "托盘号")
    private String boxId;

    /** 起始位置 */
    @Excel(name = "起始位置")
    private String location;

    /** 目标位置 */
    @Excel(name = "目标位置")
    private String locationTo;

    /** 任务编号 */
    @Excel(name = "任务编号")
    private String taskCode;

    /** 任务类型，见 TaskLogTypeEnum */
    @Excel(name = "任务类型")
    private Integer taskType;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;
}
