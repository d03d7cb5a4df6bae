package com.melrelia.wms.scanQRCodes.domain;

import lombok.Data;

import java.io.Serializable;

/**
 * AGV或堆垛机扫码请求: the station the transfer starts from.
 */
@Data
public class AgvOrDdjScanCode implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 起始接驳位编码 */
    private String startStationNo;
}
