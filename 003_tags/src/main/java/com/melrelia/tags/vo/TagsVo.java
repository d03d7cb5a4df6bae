/*
 * Serializable Lombok `@Data` holder for one picking line: batch, order and lane ids, colour
 * index, total and real quantities, goods description fields, update time, and the upper order
 * reference with its line id.
 */
package com.melrelia.tags.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, `equals`, `hashCode` and `toString` for all fields; for
 * `iColorIndex` the accessors are `getIColorIndex` and `setIColorIndex`.
 */
@Data
public class TagsVo implements Serializable {

    /**
     * A fixed UID keeps Java deserialization from rejecting earlier streams only because the
     * class's computed UID changed.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 批次号
     */
    private String proofid;

    /**
     * 订单号
     */
    private String operateid;

    /**
     * 巷道
     */
    private String locationid;

    /**
     * 颜色
     */
    private Integer iColorIndex;

    /**
     * 良品货壳码
     */
    private String batchno;

    /**
     * 总数量
     */
    private BigDecimal quantity;

    /**
     * 序号
     */
    private String toteid;

    /**
     * 物品码
     */
    private String customerid;


    /**
     * Kept as `BigDecimal` like `quantity`, so both hold exact decimal values.
     */
    private BigDecimal realquantity;

    private String userid;

    /**
     * 更新时间
     */
    private Date intdate;

    /**
     * 商品名称
     */
    private String goodsName;

    /**
     * 商品规格
     */
    private String goodsSpec;

    /**
     * 厂商名称
     */
    private String makerName;

    /**
     * 商品码
     */
    private String commodityCode;

    /**
     * 单位
     */
    private String unit;

    /**
     * 上级单号
     */
    private String upperOrderNo;

    /**
     * 上级单号行号
     */
    private String upperOrderLineId;

    /**
     * 库位
     */
    private String locationName;

    /**
     * 巷道
     */
    private String tunnel;
}
