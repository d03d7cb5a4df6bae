/*
 * Serves as a paging row for device alarm messages, reusing WcsEcsPlcExceptionMessage's fields;
 * equality includes those inherited fields.
 */
package com.melrelia.wcs.vo;

import com.melrelia.wcs.domain.WcsEcsPlcExceptionMessage;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 设备报警信息分页行 wcs_ecs_plc_exception_message
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class WcsEcsPlcExceptionMessageVo extends WcsEcsPlcExceptionMessage {

    private static final long serialVersionUID = 1L;

}
