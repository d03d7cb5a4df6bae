package com.melrelia.wms.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 商品 base_goods; goodNo is the WCS product code.
 */
@Data
@TableName("base_goods")
public class BaseGoods implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /** 商品编码 (产品编码) */
    private String goodNo;

    /** 商品名称 */
    private String goodName;

    /** 规格 */
    private String specifications;

    /** 颜色 */
    private String color;

    /** 配组区分 */
    private Integer groupDistinction;

    /** 是否校验K值 (1 是) */
    private Integer isK;

    /** K值平均上限 */
    private BigDecimal kMean;

    /** 是否校验E值 (1 是) */
    private Integer isE;

    /** E值平均上限 */
    private BigDecimal eMean;
}
