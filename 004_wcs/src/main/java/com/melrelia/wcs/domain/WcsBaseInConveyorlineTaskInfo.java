package com.melrelia.wcs.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 输送线入库任务表 wcs_base_in_conveyorline_task_info
 * <p>
 * Setters return this, so they can be chained in one expression. The box id is the numeric
 * barcode the conveyor line reads; the status is WcsBaseInConveyorLineTaskStatusEnum's value.
 */
@Data
@Accessors(chain = true)
@TableName("wcs_base_in_conveyorline_task_info")
public class WcsBaseInConveyorlineTaskInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Assigned by the database on insert.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /** 托盘号 */
    private Integer boxId;

    /** 输送线任务号 */
    private Integer taskCode;

    /** 状态 0 初始化 1 执行中 2 完成 */
    private Integer status;

    /** 巷道 */
    private String tunnel;

    /**
     * Left null on insert, the database fills create_time and update_time.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime createTime;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime updateTime;
}
