/*
 * Holds the fields of one storage task, from location, quantity and order line to goods details,
 * with no logic of its own.
 */
package com.melrelia.tags.domain;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class TasksBo {

    /**
     * 货位号
     */
    private String locationCode;

    /**
     * 数量
     */
    private BigDecimal quantity;

    /**
     * 订单号
     */
    private String upperOrderNo;

    /**
     * 行号
     */
    private Integer upperOrderLineId;

    /**
     * 库类
     */
    private String tunnel;

    /**
     * 出入库标识
     */
    private Integer accessFlag;

    /**
     * 物料号
     */
    private String goodNo;

    /**
     * 名称
     */
    private String goodName;

    /**
     * 物料规格信息
     */
    private String specifications;

}
