package com.melrelia.wcs.bo;

import com.melrelia.common.core.domain.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 任务信息分页查询传参
 *
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class BaseTaskInfoQueryBo extends BaseEntity {

    /**
     * 页大小
     */
    private Integer pageSize;
    /**
     * 当前页数
     */
    private Integer pageNum;
    /**
     * 排序的字段
     */
    private String orderByColumn;

    /**
     * 排序方式
     */
    private String isAsc;
    /**
     * 任务号
     */
    private String taskId;
    /**
     * 托盘码号
     */
    private String containerCode;
    /**
     * 巷道id
     */
    private Long ecsId;

    /**
     * 堆垛机号
     */
    private String stackerNo;

    /**
     * 站点号
     */
    private String stationNo;

    /**
     * 任务类型:0立库1ACS入库2拆盘
     */
    private Integer taskType;

    /**
     * 任务状态：1：接收 2：初始化 3：生成出库命令 4：执行 5：完成 6：删除
     */
    private Integer status;

    /**
     * 命令号
     */
    private String commandId;
}
