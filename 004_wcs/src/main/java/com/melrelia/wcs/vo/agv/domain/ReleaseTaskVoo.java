/*
 * Holds the data for releasing one AGV task: start and end stations, task type, stacker task id,
 * box ids and an error message.
 */
package com.melrelia.wcs.vo.agv.domain;

import com.melrelia.wcs.domain.BaseStation;
import com.melrelia.wcs.vo.agv.xinEnmu.AgvTaskType;
import lombok.Data;

/**
 * Lombok generates accessors such as getStackerTaskId() for these package-private fields.
 */
@Data
public class ReleaseTaskVoo {

    BaseStation sourceBS; // 起始位置
    BaseStation targetBS; // 终点位置
    AgvTaskType agvTaskType; // AGV任务类型
    String StackerTaskId; // 堆垛机任务id
    String bosIds;// 箱子id
    String msg; // 下发任务异常描述
}
