/*
 * Holds the input for a reserved inbound task as a Lombok @Data bean, so getters, setters, equals,
 * hashCode and toString are generated. When the bean is validated, the javax.validation
 * annotations reject any marked field that is missing or blank, each with its own message. Jackson
 * reads and writes the two marked dates as day-only text.
 */
package com.melrelia.wcs.bo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.melrelia.wcs.yimo.annotation.OtherValue;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @Title: WcsReserveInTaskBo
 * @Package com.melrelia.wcs.bo
 **/
@Data
public class WcsReserveInTaskBo {

    /**
     * Carries no constraint, so it may arrive null or empty.
     */
    private String orderNo;

    @NotBlank(message = "上级单号不能为空")
    private String upperOrderNo;

    @NotBlank(message = "上级行id不能为空")
    private String upperOrderLineId;

    @NotBlank(message = "入库类型不能为空")
    private String upperOrderType;

    @NotBlank(message = "大货位不能为空")
    private String bigLocation;

    @NotBlank(message = "容器编号不能为空")
    private String upperContainerNo;

    @NotBlank(message = "产品唯一编码不能为空")
    private String productCode;

    @NotBlank(message = "商品名称不能为空")
    private String productName;

    @NotBlank(message = "品系不能为空")
    private String classify;

    @NotBlank(message = "规格不能为空")
    private String specifications;

    @NotBlank(message = "单位不能为空")
    private String unit;

    @NotBlank(message = "质检状态不能为空")
    private String qualityStatus;

    @NotNull(message = "产品数量不能为空")
    private Long productNum;

    @NotNull(message = "整件数量不能为空")
    private Integer productCase;

    @NotNull(message = "零散数量不能为空")
    private Integer productPiece;

    @NotNull(message = "优先级不能为空")
    private Long priority;

    @NotBlank(message = "批号不能为空")
    private String lotno;

    /**
     * The pattern has no time part, so the parsed Date is midnight of that day in the formatter's
     * time zone, UTC unless one is set.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @NotNull(message = "生产日期不能为空")
    private Date productionDate;

    @JsonFormat(pattern = "yyyy-MM-dd")
    @NotNull(message = "有效期不能为空")
    private Date expiredDate;

    @NotBlank(message = "入立库区域不能为空")
    private String inLtkArea;

    private String remark;

    private String backStoreFlag;

    private Date backStoreTime;

    @OtherValue("mes")
    private String createBy;

    @OtherValue("source")
    private String source;

    @OtherValue("dest")
    private String dest;

    /**
     * These source and target coordinates are unconstrained and may be null.
     */
    private Integer fromRow;

    private Integer formColumn;

    private Integer formLayer;

    private Integer toRow;

    private Integer toColumn;

    private Integer toLayer;

    /**
     * 宽度
     */
    private BigDecimal extent;

    /**
     * ABC分类
     */
    private String abcClassify;

    /**
     * 产品订单号
     */
    private String productionOrder;

    /**
     * 销售订单号
     */
    private String marketOrder;

    /**
     * 行号
     */
    private String lineCode;

    /**
     * 生产机台
     */
    private String machineCode;
}
