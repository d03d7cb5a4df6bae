package com.melrelia.wcs.controller;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 出库任务编码对应的接驳口
 * <p>
 * Kept in Redis under RedisPrefix.OUT_TASK_CODE_PREFIX_ALLOT_STATION + taskCode. index points at
 * the station the next outbound pallet of this task goes to; StackerAction moves it round the
 * list.
 */
@Data
public class TaskCodeMapStation implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 任务编码
     */
    private String taskCode;

    /**
     * 下一个使用的接驳口下标
     */
    private int index;

    /**
     * 可用的接驳口编号
     */
    private List<String> stationList;
}
