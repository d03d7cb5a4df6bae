package com.melrelia.wcs.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.melrelia.common.annotation.Excel;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * 任务信息 wcs_base_task_info
 * <p>
 * Setters return this, so they can be chained in one expression. Non-final, as BaseTaskInfoVo
 * extends it.
 */
@Data
@Accessors(chain = true)
@TableName("wcs_base_task_info")
public class BaseTaskInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Assigned by the database on insert.
     */
    @TableId(value = "id", type = IdType.AUTO)
    @Excel(name = "编号", width = 20)
    private Long id;

    @Excel(name = "任务编号", width = 20)
    private String taskCode;

    @Excel(name = "容器编号", width = 20)
    private String containerCode;

    @Excel(name = "ECS任务号", width = 20)
    private Long ecsId;

    @Excel(name = "堆垛机编号", width = 20)
    private String stackerNo;

    @Excel(name = "接驳口编号", width = 20)
    private String stationNo;

    @Excel(name = "任务类型 1：入库，2、出库，3、搬运", width = 20)
    private Integer taskType;

    @Excel(name = "优先级", width = 20)
    private Integer priority;

    /** 任务状态，见 PlcTaskInfoStatus */
    private Integer status;

    /** 目标货位 */
    private String dest;

    /** 托盘号 */
    private String boxId;

    /** 产品编码 */
    private String productCode;

    /** 批号 */
    private String lotno;

    /** 生产日期 */
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date productionDate;

    /** 产品数量 */
    private Integer productNum;

    /** 起始列 */
    private Integer fromColumn;

    @Excel(name = "备注", width = 20)
    private String remark;

    /**
     * Left null on insert, the database fills create_time and update_time.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date updateTime;
}
