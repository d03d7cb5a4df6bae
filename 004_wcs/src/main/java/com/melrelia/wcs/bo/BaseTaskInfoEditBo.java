/*
 * Carries the fields of one task record for an edit request, with Bean Validation rules that, when
 * the object is validated, reject a null value on every numeric field and a null or blank value on
 * every String field. The two timestamps carry no constraint; their annotations ask MyBatis-Plus
 * to fill createTime on insert and updateTime on insert and update, and have Jackson read and
 * write both in the given date pattern using the GMT+8 zone. Lombok generates the getters,
 * setters, equals, hashCode and toString, and the chained accessors make each setter return this,
 * so calls such as setId(1L).setTaskId(...) can be strung together. Since @NotBlank only applies
 * to the String fields, a numeric field such as priority passes with any value, including zero or
 * a negative number.
 */
package com.melrelia.wcs.bo;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 *     @Description    任务信息 编辑对象
 */
@Data
@Accessors( chain = true )
public class BaseTaskInfoEditBo implements Serializable {

    /**
     * Java serialization checks this value when reading an instance back, so changing it makes
     * bytes written under the old value fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 编号
     */
    @NotNull(message = "编号不得为空")
    private Long id;

    /**
     * 任务编号
     */
    @NotBlank(message = "任务编号不得为空")
    private String taskId;

    /**
     * 容器编号
     */
    @NotBlank(message = "容器编号不得为空")
    private String containerCode;

    /**
     * ECS任务号
     */
    @NotNull(message = "ECS任务号不得为空")
    private Long ecsId;

    /**
     * 巷道号
     */
    @NotNull(message = "巷道号不得为空")
    private Long wayNumber;

    /**
     * 堆垛机编号
     */
    @NotBlank(message = "堆垛机编号不得为空")
    private String stackerId;

    /**
     * 源层
     */
    @NotNull(message = "源层不得为空")
    private Long sourceFloor;

    /**
     * 源位置
     */
    @NotBlank(message = "源位置不得为空")
    private String source;

    /**
     * 目标层
     */
    @NotNull(message = "目标层不得为空")
    private Long targetFloor;

    /**
     * 目的位置
     */
    @NotBlank(message = "目的位置不得为空")
    private String target;

    /**
     * 任务类型 1：入库，2、出库，3、搬运
     */
    @NotNull(message = "任务类型 1：入库，2、出库，3、搬运不得为空")
    private Integer taskType;

    /**
     * 优先级
     */
    @NotNull(message = "优先级不得为空")
    private Integer priority;

    /**
     * 任务状态1 未开始； 2已下发； 3已到达起点;  4已到达终点并完成
     */
    @NotNull(message = "任务状态1 未开始； 2已下发； 3已到达起点;  4已到达终点并完成不得为空")
    private Integer status;

    /**
     * 1 为未上报，2上报完成(对应status中的3)
     */
    @NotNull(message = "1 为未上报，2上报完成(对应status中的3)不得为空")
    private Integer beginStatus;

    /**
     * 1 为未上报，2上报完成(对应status中的5)
     */
    @NotNull(message = "1 为未上报，2上报完成(对应status中的5)不得为空")
    private Integer endStatus;

    /**
     * 备注
     */
    @NotBlank(message = "备注不得为空")
    private String remark;

    /**
     * 长
     */
    @NotNull(message = "长不得为空")
    private Long dbzc;

    /**
     * 宽
     */
    @NotNull(message = "宽不得为空")
    private Long dbzk;

    /**
     * 高
     */
    @NotNull(message = "高不得为空")
    private Long dbzg;

    /**
     * 小波次号
     */
    @NotBlank(message = "小波次号不得为空")
    private String wellenNo;

    /**
     * 拣货件数
     */
    @NotNull(message = "拣货件数不得为空")
    private Long systemJs;

    /**
     * 创建时间
     */
    @TableField( fill= FieldFill.INSERT )
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;

    /**
     * 修改时间
     */
    @TableField( fill= FieldFill.INSERT_UPDATE )
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date updateTime;

}
