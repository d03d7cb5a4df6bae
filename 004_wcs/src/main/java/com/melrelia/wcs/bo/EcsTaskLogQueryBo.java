package com.melrelia.wcs.bo;

import com.melrelia.common.core.domain.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 任务日志查询对象; params.beginRqTime / params.endRqTime bound create_time.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EcsTaskLogQueryBo extends BaseEntity {

    private static final long serialVersionUID = 1L;

    private Integer pageSize;
    private Integer pageNum;
    private String orderByColumn;
    private String isAsc;

    /**
     * 任务类型，见 TaskLogTypeEnum; 0 (the default when not given) means every type.
     */
    private int taskType;
}
