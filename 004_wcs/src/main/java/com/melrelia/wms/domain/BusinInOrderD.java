/*
 * Maps one inbound order detail row, busin_in_order_d, tying a pallet number and the order head id
 * to production and sales order numbers and to line and machine codes.
 */
package com.melrelia.wms.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 入库订单明细 busin_in_order_d (MES流卡行)
 */
@Data
@TableName("busin_in_order_d")
public class BusinInOrderD implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized rows readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /** 主键 */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /** 订单头id */
    private Long sId;

    /** 托盘号 */
    private String boxId;

    /** 生产订单号 */
    private String productionOrder;

    /** 销售订单号 */
    private String marketOrder;

    /** 线体编码 */
    private String lineCode;

    /** 机台编码 */
    private String machineCode;
}
