package com.melrelia.wcs.vo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * WMS 有而 WCS 无的库存
 */
@Data
public class GetStockLotVo implements Serializable {
    private static final long serialVersionUID = 1L;

    /** WMS 库存id */
    private Long id;
    /** 数量 */
    private BigDecimal quantity;
    /** 质量状态 */
    private String status;
    /** 产品编码 */
    private String productCode;
    /** 产品名称 */
    private String productName;
    /** 容器编码 */
    private String containerCode;
    /** 批号 */
    private String batchNo;
}
