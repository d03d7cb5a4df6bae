package com.melrelia.wcs.domain;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 出库任务历史表 wcs_base_out_task_info_his
 * <p>
 * A finished out-task copied whole (BeanUtils.copyProperties) into the history table, so it has
 * every property of WcsBaseOutTaskInfo; its id is the history row's own.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("wcs_base_out_task_info_his")
public class WcsBaseOutTaskInfoHis extends WcsBaseOutTaskInfo {
    private static final long serialVersionUID = 1L;
}
