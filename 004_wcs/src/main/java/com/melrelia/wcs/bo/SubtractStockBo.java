package com.melrelia.wcs.bo;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 扣减WMS库存BO
 */
@Data
public class SubtractStockBo {
    /**
     * 商品编码
     */
    private String goodNo;
    /**
     * 批次号
     */
    private String batchNo;
    /**
     * 数量
     */
    private BigDecimal quantity;
    /**
     * 质量状态
     */
    private String status;
    /**
     * 操作人
     */
    private String by;
}
