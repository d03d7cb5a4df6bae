/*
 * Carries one row of picking and shelf-task data (order, product, lot, quantity, box, quality
 * status, destination, picker) for JSON responses and Excel export. Each @Excel name sets the
 * column header on export. The three Date fields are written as yyyy-MM-dd in both the Excel and
 * JSON output, so any time of day is dropped.
 */
package com.melrelia.wcs.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.melrelia.common.annotation.Excel;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all eighteen fields.
 * productNum is a boxed Long, so it stays null when no quantity is set.
 */
@Data
public class SelectShelfTaskVO implements Serializable {
    /**
     * RQ单据日期
     */
    @Excel(name = "RQ单据日期", dateFormat = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date rq;

    /**
     * 单号--》订单
     */
    @Excel(name = "单号--》订单")
    private String orderNo;

    /**
     * 外单号--》过账单号
     */
    @Excel(name = "外单号--》过账单号")
    private String receivingOrder;

    /**
     * 商品ID
     */
    @Excel(name = "商品ID")
    private String productCode;

    /**
     * 商品名称
     */
    @Excel(name = "商品名称")
    private String productName;

    /**
     * 单位
     */
    @Excel(name = "单位")

    private String unit;

    /**
     * 规格
     */
    @Excel(name = "规格")
    private String specifications;

    /**
     * 批次
     */
    @Excel(name = "批次")
    private String lotno;

    /**
     * 商品分类
     */
    @Excel(name = "商品分类")
    private String classify;

    /**
     * 商品数量
     */
    @Excel(name = "商品数量")
    private Long productNum;

    /**
     * 箱号
     */
    @Excel(name = "箱号")
    private String boxId;

    /**
     * 质量状态
     */
    @Excel(name = "质量状态")
    private String qualityStatus;

    /**
     * 目的地
     */
    @Excel(name = "目的地")
    private String dest;

    /**
     * 生产日期
     */
    @Excel(name = "生产日期", dateFormat = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date productionDate;

    /**
     * 失效日期
     */
    @Excel(name = "失效日期", dateFormat = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date expiredDate;

    /**
     * 目标区域
     */
    @Excel(name = "目标区域")
    private String targetAreaNo;

    /**
     * 拣货单号
     */
    @Excel(name = "拣货单号")
    private String orderIdentifying;

    /**
     * 拣货人
     */
    @Excel(name = "拣货人")
    private String pickUser;
}
