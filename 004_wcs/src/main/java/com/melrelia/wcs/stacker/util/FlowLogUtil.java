/*
 * Static helpers that write container flow records and barcode-scan log records. Each call looks
 * up the matching service from the Spring context and passes its arguments through unchanged.
 */
package com.melrelia.wcs.stacker.util;

import com.melrelia.common.utils.spring.SpringUtils;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.enums.EcsBcrScanningCodeTypeEnum;
import com.melrelia.wcs.service.IEcsBcrScanningCodeLogService;
import com.melrelia.wcs.service.IWcsBaseContainerInfoFlowService;

/**
 * 流程日志工具类
 */
public class FlowLogUtil {

    /**
     * 保存信息流日志
     *
     * @param flowType     入库、出库
     * @param beforeStatus 入库前状态
     * @param afterStatus  入库后状态
     * @param info         入库的箱子信息
     */
    public static void saveContainerFlowLog(BaseContainerInfo info, String flowType, Integer beforeStatus, Integer afterStatus) {
        // The service is resolved on every call rather than held in a field, because the method is
        // static.
        IWcsBaseContainerInfoFlowService infoFlowService = SpringUtils.getBean(IWcsBaseContainerInfoFlowService.class);
        infoFlowService.saveInfoFlow(info, flowType, beforeStatus, afterStatus);
    }

    /**
     * 保存扫码日志
     */
    public static void saveBcrLog(Integer taskCode, Integer boxId, EcsBcrScanningCodeTypeEnum ecsBcrScanningCodeTypeEnum, String scanName) {
        // Uses the same per-call lookup; this overload sends no task id.
        IEcsBcrScanningCodeLogService ecsBcrScanningCodeLogService = SpringUtils.getBean(IEcsBcrScanningCodeLogService.class);
        ecsBcrScanningCodeLogService.saveLog(taskCode, boxId, ecsBcrScanningCodeTypeEnum, scanName);
    }

    public static void saveBcrLog(Long taskId, Integer taskCode, Integer boxId, EcsBcrScanningCodeTypeEnum ecsBcrScanningCodeTypeEnum, String scanName) {
        IEcsBcrScanningCodeLogService ecsBcrScanningCodeLogService = SpringUtils.getBean(IEcsBcrScanningCodeLogService.class);
        // Differs from the overload above only in also forwarding taskId.
        ecsBcrScanningCodeLogService.saveLog(taskId, taskCode, boxId, ecsBcrScanningCodeTypeEnum, scanName);
    }
}
