package com.melrelia.wcs.bo;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 下单入库量BO
 */
@Data
public class AddOnlockInQuantityBo {
    /**
     * 产品编码
     */
    private String productCode;
    /**
     * 批次号
     */
    private String lotno;

    /**
     * 旧的质量状态
     */

    private String oldState;

    /**
     * 新的质量状态
     */
    private String newState;

    /**
     * 生产日期
     */
    private Date productionDate;

    /**
     * 失效日期
     */
    private Date expiredDate;

    /**
     * 下单入库量
     */
    private BigDecimal onlockInQuantity;
    /**
     * 操作人
     */
    private String createBy;

    /**
     * 变化的数量
     */
    private BigDecimal quantity;
}
