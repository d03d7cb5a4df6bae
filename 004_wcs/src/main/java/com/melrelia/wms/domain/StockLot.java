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
 * WMS批次库存 stock_lot: one lot of a good on a container, the WMS mirror of a WCS stock row.
 */
@Data
@Accessors(chain = true)
@TableName("stock_lot")
public class StockLot implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /** 商品id (base_goods.id) */
    private Long goodId;

    /** 容器id (base_container.id) */
    private Long containerId;

    /** 批次id (sys_batch.id) */
    private Long batchId;

    /** 库位id (base_location.id, the LTK location) */
    private Long locationId;

    /** 货主id */
    private Long consignorId;

    /** 分支id */
    private Long branchId;

    /** 库存状态 (the WCS quality state as text) */
    private String status;

    /** 数量 */
    private BigDecimal quantity;

    /** 长度 */
    private BigDecimal extent;

    /** 入库预占数量 */
    private BigDecimal onlockInQuantity;

    /** 出库预占数量 */
    private BigDecimal onlockOutQuantity;

    /** 补货预占数量 */
    private BigDecimal onlockReplenishQuantity;

    /** 备注 */
    private String remark;

    private String createBy;

    private Date createTime;

    private String updateBy;

    private Date updateTime;
}
