package com.melrelia.wcs.domain;

import lombok.Data;

import java.io.Serializable;

/**
 * 出库任务查询条件 (POST /wcs/outtaskinfo/queryOutTask). Every filter is optional.
 */
@Data
public class OutTaskQuery implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 托盘号 */
    private String boxId;

    /** 产品编码 */
    private String productCode;

    /** 产品名称（模糊） */
    private String productName;

    /** 批号 */
    private String lotno;

    /** 上级单号 */
    private String upperOrderNo;

    /** 执行站台 */
    private String taskStation;

    /** 巷道 */
    private String targetAreaNo;

    /** 任务状态，见 TaskOutStatus */
    private Long status;

    /** 是否已下发到站台 */
    private Boolean isExecute;
}
