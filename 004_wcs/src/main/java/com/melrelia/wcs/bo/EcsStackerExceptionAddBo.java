/*
 * Input for a new stacker task exception record, holding its exception number, task id, box id,
 * error code and handling status; no field is validated.
 */
package com.melrelia.wcs.bo;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 堆垛机任务异常记录新增业务对象
 */
@Data
@Accessors(chain = true)
public class EcsStackerExceptionAddBo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 异常编号
     */
    private String errorId;

    /**
     * 任务id
     */
    private Long taskId;

    /**
     * 箱号
     */
    private String boxId;

    /**
     * 异常码
     */
    private Integer error;

    /**
     * 处理状态
     */
    private Integer status;
}
