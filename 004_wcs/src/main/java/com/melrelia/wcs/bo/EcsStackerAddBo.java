/*
 * Holds one stacker crane status record as submitted for creation, with Bean Validation rules on
 * every status field, all but the two timestamps. Lombok generates accessors and a no-argument
 * constructor, and its setters return the object, so calls can be chained, for example new
 * EcsStackerAddBo().setOnline(1).setAlarm(0). The constraints are checked only where a caller
 * triggers validation. Any field left null then fails with its own message, and content also fails
 * when it is empty or whitespace only. Most flags are Integer codes where 1 or 0 carries the
 * documented meaning; the roadway and the three task numbers are Long. createTime and updateTime
 * have no constraint; MyBatis-Plus marks them for filling on insert and on insert or update, and
 * Jackson formats them as yyyy-MM-dd HH:mm:ss in GMT+8.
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
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/*
 * 新增堆垛机状态业务对象
 *
 */
// 生成get、set、equals、hashCode、toString方法
@Data
// 生成无参构造方法
@NoArgsConstructor
// 进行链式编程
@Accessors(chain = true)
public class EcsStackerAddBo implements Serializable {
    /**
     * Kept at 1L so serialized instances still deserialize after recompiling; change it only when
     * older serialized forms should be rejected.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 调度在线：调度在线=1；调度离线=0
     */
    @NotNull(message = "调度在线：调度在线=1；调度离线=0不得为空")
    private Integer online;

    /**
     * 故障内容
     */
    @NotBlank(message = "故障内容不得为空")
    private String content;


    /**
     * 是否空闲:堆垛机空闲=1；堆垛机运行=0
     */
    @NotNull(message = "是否空闲:堆垛机空闲=1；堆垛机运行=0不得为空")
    private Integer leisure;

    /**
     * 是否故障:堆垛机故障=1；堆垛机正常=0
     */
    @NotNull(message = "是否故障:堆垛机故障=1；堆垛机正常=0不得为空")
    private Integer alarm;

    /**
     * 控制在线:控制模式为在线=1
     */
    @NotNull(message = "控制在线:控制模式为在线=1不得为空")
    private Integer controllerLeisure;

    /**
     * 控制自动:控制模式为自动=1
     */
    @NotNull(message = "控制自动:控制模式为自动=1不得为空")
    private Integer controllerAuto;

    /**
     * 控制手动:控制模式为手动=1
     */
    @NotNull(message = "控制手动:控制模式为手动=1不得为空")
    private Integer controllerManual;

    /**
     * 是否可以接收任务:可以接收任务=1 ready
     */
    @NotNull(message = "是否可以接收任务:可以接收任务=1 ready不得为空")
    private Integer acceptTask;

    /**
     * 是否占用:占用（不能使用）=0
     */
    @NotNull(message = "是否占用:占用（不能使用）=0不得为空")
    private Integer employ;

    /**
     * 是否取货完成:取货完成（整条任务）
     */
    @NotNull(message = "是否取货完成:取货完成（整条任务）不得为空")
    private Integer getPickFinished;

    /**
     * 是否放货完成:放货完成（整条任务）
     */
    @NotNull(message = "是否放货完成:放货完成（整条任务）不得为空")
    private Integer putPickFinished;

    /**
     * 货位使用:有货（拍照货位）=1
     */
    @NotNull(message = "货位使用:有货（拍照货位）=1不得为空")
    private Integer coordUse;

    /**
     * 巷道号:当前巷道号,堆垛机实际位于的巷道号
     */
    @NotNull(message = "巷道号:当前巷道号,堆垛机实际位于的巷道号不得为空")
    private Long roadWay;

    /**
     * 历史区任务号：已经做完的任务
     */
    @NotNull(message = "历史区任务号：已经做完的任务不得为空")
    private Long historyTaskId;

    /**
     * 当前区任务号：当前正在做的任务
     */
    @NotNull(message = "当前区任务号：当前正在做的任务不得为空")
    private Long currentTaskId;

    /**
     * 缓冲区已接收任务号：还没做的任务
     */
    @NotNull(message = "缓冲区已接收任务号：还没做的任务不得为空")
    private Long receiveTaskId;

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
