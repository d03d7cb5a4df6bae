/*
 * A MyBatis-Plus entity for one row of the wcs_base_task_info_rp table, describing a task's
 * container, equipment, source and target positions, progress codes and upload flag. Lombok
 * generates its accessors, and the @Excel fields become spreadsheet export columns.
 */
package com.melrelia.wcs.domain;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.melrelia.common.annotation.Excel;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * Chained accessors make each setter return this, so several fields can be set in one expression.
 */
@Data
@Accessors(chain = true)
@TableName("wcs_base_task_info_rp")
public class BaseTaskInfoRp implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The database assigns the key on insert, so a new object holds null here until then.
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

    private Integer status;

    private Integer scanningCodeStatus;

    private Integer operationStatus;

    private Integer qty;

    private String lotno;

    private Integer isForce;

    @Excel(name = "备注", width = 20)
    private String remark;

    /**
     * The source and target positions are each split into row, column, layer and side, and none
     * are exported.
     */
    private Integer fromRow;
    private Integer fromColumn;
    private Integer fromLayer;
    private Integer fromSide;
    private Integer toRow;
    private Integer toColumn;
    private Integer toLayer;
    private Integer toSide;

    /**
     * The registered fill handler sets this on insert only, while updateTime is also refilled on
     * every update.
     */
    @TableField(fill = FieldFill.INSERT)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;

    @TableField(fill = FieldFill.INSERT_UPDATE)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date updateTime;

    /**
     * 上传标志 0：未上传 1：已上传 2：不需上传
     */
    @Excel(name = "上传标志0：未上传；1：已上传；2：不需上传")
    private Integer flag;
}
