/*
 * Carries one stacker-crane task: its type, quantity, start and end positions and the slot for the
 * container.
 */
package com.melrelia.wcs.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 堆垛机VO
 */
@Data
public class DdjVo implements Serializable {

    /**
     * Boxed types here stay null until set.
     */
    private Long id;
    /**
     * 任务类型
     */
    private Integer taskType;
    /**
     * 数量
     */
    private Integer count;
    /**
     * 起始位置
     */
    private String startPosition;
    /**
     * 终点位置
     */
    private String endPosition;
    /**
     * 容器放置货位
     */
    private String containerPosition;
}
