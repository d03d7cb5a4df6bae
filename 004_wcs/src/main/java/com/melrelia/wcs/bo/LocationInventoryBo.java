package com.melrelia.wcs.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 货位库存查询条件; each non-blank field narrows the query.
 */
@Data
public class LocationInventoryBo implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 产品编码 */
    private String productCode;
    /** 产品名称(模糊) */
    private String productName;
    /** 品系 */
    private String classify;
    /** 规格 */
    private String specifications;
    /** 托盘号(模糊) */
    private String boxId;
    /** 货位名称(模糊) */
    private String locationName;
    /** 批号 */
    private String lotno;
    /** 出入库状态 */
    private String inOutState;
    /** 质检状态 */
    private String qualityStatus;
}
