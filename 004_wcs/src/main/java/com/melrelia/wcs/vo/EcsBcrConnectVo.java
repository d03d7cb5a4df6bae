/*
 * View-object form of the BCR connection record, adding no fields of its own.
 */
package com.melrelia.wcs.vo;

import com.melrelia.wcs.domain.EcsBcrConnect;

import lombok.Data;

/**
 * bcr连接记录对象 ecs_bcr_connect
 */
@Data
public class EcsBcrConnectVo extends EcsBcrConnect {
	private static final long serialVersionUID = 1L;

}
