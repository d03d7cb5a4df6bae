/*
 * Carries one pick line for a PDA outbound pick: the product, batch and specification on a pallet,
 * the amount on that pallet, the total of the outbound task and its order.
 */
package com.melrelia.wcs.vo;

import lombok.Data;

import java.io.Serializable;

/**
 * PDA 出库拣货信息
 */
@Data
public class OutPickInfoVo implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 产品名称 */
    private String productName;
    /** 单位 */
    private String unit;
    /** 批号 */
    private String batchNo;
    /** 品系 */
    private String classify;
    /** 规格 */
    private String bgSpecifications;
    /** 托盘上的数量 */
    private Long nums;
    /** 出库任务数量合计 */
    private Long orderNum;
    /** 单号 */
    private String orderNo;
    /** 单据类型 */
    private String orderType;
}
