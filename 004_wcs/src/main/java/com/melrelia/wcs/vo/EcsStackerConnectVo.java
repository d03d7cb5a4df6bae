/*
 * View-object form of the stacker connection record, adding no fields of its own.
 */
package com.melrelia.wcs.vo;

import com.melrelia.wcs.domain.EcsStackerConnect;

import lombok.Data;

/**
 * 堆垛机连接记录对象 ecs_stacker_connect
 */
@Data
public class EcsStackerConnectVo extends EcsStackerConnect {
	private static final long serialVersionUID = 1L;

}
