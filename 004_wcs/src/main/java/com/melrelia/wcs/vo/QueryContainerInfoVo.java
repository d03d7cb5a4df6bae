/*
 * Carries the paging values (pageSize, pageNum) and the filter fields of a container query as a
 * plain bean; every field is a reference type, so an unset value stays null rather than defaulting
 * to zero.
 */
package com.melrelia.wcs.vo;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString over all fields at compile
 * time.
 */
@Data
public class QueryContainerInfoVo {

    /**
     * 每页数量
     */
    private Integer pageSize;

    /**
     * 当前页数
     */
    private Integer pageNum;

    /**
     * 型号
     */
    private String model;

    /**
     * 规格
     */
    private String specifications;

    /**
     * 颜色
     */
    private String color;

    /**
     * 面幅
     */
    private BigDecimal extent;

    /**
     * 生产日期
     */
    private Date productionDate;

    /**
     * 采购单号
     */
    private String orderNo;

    /**
     * 托盘id
     */
    private String boxId;

    /**
     * 生产单号
     */
    private String productionOrder;

    /**
     * 销售订单号
     */
    private String marketOrder;

    /**
     * 线码
     */
    private String lineCode;
    /**
     * 品名
     */
    private String productName;

    private String wheelCode;

    private String lotNo;
}
