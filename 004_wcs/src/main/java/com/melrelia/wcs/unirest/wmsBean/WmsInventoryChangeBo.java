package com.melrelia.wcs.unirest.wmsBean;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 库存变化相关的参数.
 */
@Data
public class WmsInventoryChangeBo {
    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 商品编码
     */
    private String goodNo;

    /**
     * 出库数量
     */
    private BigDecimal quantity;

    /**
     * 商品行号
     */
    private String lineId;

    /**
     * 容器号
     */
    private String upperContainerNo;

    /**
     * 出库人
     */
    private String updateBy;

    /**
     * 库存状态
     */
    private Integer stockStatus;

    /**
     * 是否是退货
     */
    private Boolean isBack;

    /**
     * 批号
     */
    private String batchNo;

    /**
     * 上级商品行号
     */
    private Long upperLineId;

}
