/*
 * Stacker exception record extended with a stacker code and a command id, both given getters and
 * setters by Lombok.
 */
package com.melrelia.wcs.vo;

import com.melrelia.wcs.domain.EcsStackerException;

import lombok.Data;

/**
 * 堆垛机异常记录对象 ecs_stacker_exception
 */
@Data
public class EcsStackerExceptionVo extends EcsStackerException {
	private static final long serialVersionUID = 1L;

	private String stackerCode;

	private String commandId;
}
