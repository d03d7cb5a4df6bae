package com.melrelia.wms.scanQRCodes.domain;

import com.melrelia.wms.bo.BusinInOrderSdTransBo;
import lombok.Data;

import java.io.Serializable;

/**
 * 呼叫AGV任务: a tray and the order head it was received for.
 */
@Data
public class CallAgvTaskBo implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 托盘号 */
    private String trayCode;

    /** 订单头 */
    private BusinInOrderSdTransBo businInOrderSdTransBo;
}
