package com.melrelia.wms.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * WMS库存流水 stock_lot_flow: a copy of the stock lot's columns at the time of a change, with the
 * quantity before, the change and the quantity after.
 */
@Data
@Accessors(chain = true)
@TableName("stock_lot_flow")
public class StockLotFlow implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /** 业务类型 (StockFlowTypeEnum) */
    private String businessType;

    /** 变更前数量 */
    private BigDecimal quantityBefore;

    /** 变更数量 (after minus before) */
    private BigDecimal quantity;

    /** 变更后数量 */
    private BigDecimal quantityAfter;

    private Long goodId;

    private Long containerId;

    private Long batchId;

    private Long locationId;

    private Long consignorId;

    private Long branchId;

    private String status;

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
