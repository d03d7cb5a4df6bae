package com.melrelia.wcs.domain;

import lombok.Data;

/**
 * 扫码结果（简单）
 */
@Data
public class BcrScanSimpleRes {

    /** 结果码, 200 = 扫码成功 */
    private int code;

    /** 结果信息 */
    private String msg;

    /** 条码 */
    private String data;
}
