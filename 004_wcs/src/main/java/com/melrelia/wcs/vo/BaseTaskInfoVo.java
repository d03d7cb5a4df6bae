/*
 * Task view adding only its own serialVersionUID to the inherited BaseTaskInfo fields.
 */
package com.melrelia.wcs.vo;

import com.melrelia.wcs.domain.BaseTaskInfo;
import lombok.Data;

/**
 * 任务信息主子视图信息对象
 *
 */
@Data
public class BaseTaskInfoVo extends BaseTaskInfo
{
    private static final long serialVersionUID = 1L;

}
