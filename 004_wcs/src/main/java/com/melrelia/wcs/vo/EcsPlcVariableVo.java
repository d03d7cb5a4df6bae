/*
 * View-object form of the PLC variable record, adding no fields of its own.
 */
package com.melrelia.wcs.vo;

import com.melrelia.wcs.domain.EcsPlcVariable;

import lombok.Data;

/**
 * PLC中对应的变量对象 ecs_plc_variable
 **/
@Data
public class EcsPlcVariableVo extends EcsPlcVariable {
	private static final long serialVersionUID = 1L;

}
