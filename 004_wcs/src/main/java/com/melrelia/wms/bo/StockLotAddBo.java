/*
 * Carries the values for a new stock lot row: the ids of its goods, container, batch, location,
 * consignor and branch, its status and amounts, and the audit columns.
 */
package com.melrelia.wms.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 新增批次库存业务对象: the columns of a new stock_lot row.
 */
@Data
public class StockLotAddBo implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long goodId;

    private Long containerId;

    private Long batchId;

    private Long locationId;

    private Long consignorId;

    private Long branchId;

    private String status;

    /**
     * quantity, extent and the three onlock amounts are BigDecimal, so fractional amounts keep
     * exact decimal values.
     */
    private BigDecimal quantity;

    private BigDecimal extent;

    private BigDecimal onlockInQuantity;

    private BigDecimal onlockOutQuantity;

    private BigDecimal onlockReplenishQuantity;

    private String remark;

    private String createBy;

    private Date createTime;

    private String updateBy;

    private Date updateTime;
}
