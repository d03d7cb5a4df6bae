/*
 * Maps a stock-count detail row, busin_stock_inv: count order number, status, whether the outbound
 * order was sent and whether results were reported, counted quantity and cases, and who counted.
 * isToLTK is mapped to is_to_ltk by name, because MyBatis-Plus's default camel-case conversion
 * would produce a different column name.
 */
package com.melrelia.wms.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 盘点明细 busin_stock_inv
 */
@Data
@Accessors(chain = true)
@TableName("busin_stock_inv")
public class BusinStockInv implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /** 盘点单号 */
    private String invOrderNo;

    /** 盘点状态 (InvStatusEnum) */
    private String invStatus;

    /** 是否已下发立库出库指令 (BusinStockInvEnum) */
    @TableField("is_to_ltk")
    private String isToLTK;

    /** 是否回传 */
    private String isReport;

    /** 盘点数量 */
    private BigDecimal invQty;

    /** 盘点箱数 */
    private BigDecimal invCase;

    /** 盘点人 */
    private String invUser;
}
