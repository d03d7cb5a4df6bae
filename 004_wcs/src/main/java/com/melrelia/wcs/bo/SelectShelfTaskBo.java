package com.melrelia.wcs.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Filters of the in/out task reports (selectShelfTask, selectShelfCancelTask, selectInTrc,
 * selectOutboundTask). Every filter is optional; beginTime and endTime are days (yyyy-MM-dd) that
 * bound the task's create_time, both ends included.
 */
@Data
public class SelectShelfTaskBo implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 开始日期 yyyy-MM-dd */
    private String beginTime;

    /** 结束日期 yyyy-MM-dd */
    private String endTime;

    /** 上级单号（模糊） */
    private String orderNo;

    /** 产品编码 */
    private String productCode;

    /** 产品名称（模糊） */
    private String productName;

    /** 批号 */
    private String lotno;

    /** 托盘号 */
    private String boxId;

    /** 巷道 */
    private String targetAreaNo;
}
