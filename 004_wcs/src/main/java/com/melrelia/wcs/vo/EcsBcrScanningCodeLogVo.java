/*
 * View-object form of the scan-code log record, adding no fields; Lombok @Data supplies accessors.
 */
package com.melrelia.wcs.vo;

import com.melrelia.wcs.domain.EcsBcrScanningCodeLog;

import lombok.Data;

/**
 * 扫码记录对象 ecs_bcr_scanning_code_log
 */
@Data
public class EcsBcrScanningCodeLogVo extends EcsBcrScanningCodeLog {
	private static final long serialVersionUID = 1L;

}
