/*
 * View-object form of the task log record, adding no fields of its own.
 */
package com.melrelia.wcs.vo;

import com.melrelia.wcs.domain.EcsTaskLog;

import lombok.Data;

/**
 * 任务执行纪录对象 ecs_task_log
 */
@Data
public class EcsTaskLogVo extends EcsTaskLog {
	private static final long serialVersionUID = 1L;

}
