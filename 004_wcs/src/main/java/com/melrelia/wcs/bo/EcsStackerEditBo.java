/*
 * Carries the edited state of one stacker for an update request. Bean Validation checks every
 * status flag and task id as non-null before use. Lombok generates the accessors, and its setters
 * return this so calls can be chained. The two timestamps are left to MyBatis-Plus auto-fill and
 * are sent as GMT+8 text.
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
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
public class EcsStackerEditBo implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull(message = "提升机编号不得为空")
    private Long id;

    @NotNull(message = "调度在线：调度在线=1；调度离线=0不得为空")
    private Integer online;

    @NotBlank(message = "故障内容不得为空")
    private String content;

    @NotNull(message = "是否空闲:堆垛机空闲=1；堆垛机运行=0不得为空")
    private Integer leisure;

    @NotNull(message = "是否故障:堆垛机故障=1；堆垛机正常=0不得为空")
    private Integer alarm;

    @NotNull(message = "控制在线:控制模式为在线=1不得为空")
    private Integer controllerLeisure;

    @NotNull(message = "控制自动:控制模式为自动=1不得为空")
    private Integer controllerAuto;

    @NotNull(message = "控制手动:控制模式为手动=1不得为空")
    private Integer controllerManual;

    @NotNull(message = "是否可以接收任务:可以接收任务=1 ready不得为空")
    private Integer acceptTask;

    @NotNull(message = "是否占用:占用（不能使用）=0不得为空")
    private Integer employ;

    @NotNull(message = "是否取货完成:取货完成（整条任务）不得为空")
    private Integer getPickFinished;

    @NotNull(message = "是否放货完成:放货完成（整条任务）不得为空")
    private Integer putPickFinished;

    @NotNull(message = "货位使用:有货（拍照货位）=1不得为空")
    private Integer coordUse;

    @NotNull(message = "巷道号:当前巷道号,堆垛机实际位于的巷道号不得为空")
    private Long roadWay;

    /**
     * These three ids follow a task from received to current to history, and all three are
     * required.
     */
    @NotNull(message = "历史区任务号：已经做完的任务不得为空")
    private Long historyTaskId;

    @NotNull(message = "当前区任务号：当前正在做的任务不得为空")
    private Long currentTaskId;

    @NotNull(message = "缓冲区已接收任务号：还没做的任务不得为空")
    private Long receiveTaskId;

    /**
     * These carry no validation and are filled automatically on insert.
     */
    @TableField(fill = FieldFill.INSERT)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;

    /**
     * Refilled on both insert and update.
     */
    @TableField(fill = FieldFill.INSERT_UPDATE)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date updateTime;

}
