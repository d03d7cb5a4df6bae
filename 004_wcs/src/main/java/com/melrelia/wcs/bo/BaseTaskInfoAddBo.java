/*
 * Carries the data for creating a task: every field except the two timestamps has a Bean
 * Validation constraint, which applies only when a caller validates the object, and the timestamps
 * are marked for MyBatis-Plus auto-fill.
 */
package com.melrelia.wcs.bo;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Lombok generates getters, setters, equals and toString; with chain accessors each setter returns
 * this, so calls such as setTaskId(a).setPriority(1) can be chained.
 */
@Data
@Accessors(chain = true)
public class BaseTaskInfoAddBo implements Serializable {
    private static final long serialVersionUID = 1L;
    @NotBlank(message = "任务编号不得为空")
    private String taskId;

    @NotBlank(message = "容器编号不得为空")
    private String containerCode;

    @NotNull(message = "ECS任务号不得为空")
    private Long ecsId;

    @NotNull(message = "巷道号不得为空")
    private Long wayNumber;

    @NotBlank(message = "堆垛机编号不得为空")
    private String stackerId;

    @NotNull(message = "源层不得为空")
    private Long sourceFloor;

    @NotBlank(message = "源位置不得为空")
    private String source;

    @NotNull(message = "目标层不得为空")
    private Long targetFloor;

    @NotBlank(message = "目的位置不得为空")
    private String target;

    /**
     * Per its message, 1 means inbound, 2 outbound and 3 transfer.
     */
    @NotNull(message = "任务类型 1：入库，2、出库，3、搬运不得为空")
    private Integer taskType;

    @NotNull(message = "优先级不得为空")
    private Integer priority;

    @NotNull(message = "任务状态1 未开始； 2已下发； 3已到达起点;  4已到达终点并完成不得为空")
    private Integer status;

    /**
     * Per its message, 1 means not yet reported and 2 means reported.
     */
    @NotNull(message = "1 为未上报，2上报完成(对应status中的3)不得为空")
    private Integer beginStatus;

    @NotNull(message = "1 为未上报，2上报完成(对应status中的5)不得为空")
    private Integer endStatus;

    @NotBlank(message = "备注不得为空")
    private String remark;

    @NotNull(message = "长不得为空")
    private Long dbzc;

    @NotNull(message = "宽不得为空")
    private Long dbzk;

    @NotNull(message = "高不得为空")
    private Long dbzg;

    @NotBlank(message = "小波次号不得为空")
    private String wellenNo;

    @NotNull(message = "拣货件数不得为空")
    private Long systemJs;

    /**
     * Marked for auto-fill on insert only, while updateTime is marked for insert and update; both
     * serialize as yyyy-MM-dd HH:mm:ss in GMT+8.
     */
    @TableField(fill = FieldFill.INSERT)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;

    @TableField(fill = FieldFill.INSERT_UPDATE)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date updateTime;

}
