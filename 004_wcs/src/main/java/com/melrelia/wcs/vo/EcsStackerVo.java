/*
 * View-object form of the stacker record, adding no fields.
 */
package com.melrelia.wcs.vo;

import com.melrelia.wcs.domain.EcsStacker;

import lombok.Data;

/**
 * 堆垛机对象 ecs_stacker
 */
@Data
public class EcsStackerVo extends EcsStacker {
	private static final long serialVersionUID = 1L;

}
