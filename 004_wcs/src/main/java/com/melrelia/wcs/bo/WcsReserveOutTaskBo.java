/*
 * Carries one reserved outbound task request as a mutable Lombok bean. Required fields carry bean
 * validation constraints, which take effect only when a validator runs over the object, and the
 * Chinese messages are what a failure reports. Dates are read and written as year-month-day
 * strings, and three creator and station fields are tagged with OtherValue keys.
 */
package com.melrelia.wcs.bo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.melrelia.common.core.domain.entity.WCSSysBatch;
import com.melrelia.wcs.yimo.annotation.OtherValue;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
public class WcsReserveOutTaskBo {
    private String orderNo; //出库作业头唯一编码
    /**
     * NotBlank also rejects an empty or whitespace-only string, not just null.
     */
    @NotBlank(message = "上级单号不能为空") //上级单号
    private String upperOrderNo;

    /**
     * NotNull checks presence only, so zero or negative values pass.
     */
    @NotNull(message = "上级行id不能为空") //上级行id
    private Integer upperOrderLineId;
    @NotBlank(message = "出库类型不能为空") //出库类型
    private String upperOrderType;
    @NotBlank(message = "大货位不能为空") //大货位
    private String bigLocation;
    //状态
    private String state;

    @NotBlank(message = "产品唯一编码不能为空") //产品唯一编码
    private String productCode;
    @NotBlank(message = "产品名称不能为空") //产品名称
    private String productName;
    @NotBlank(message = "品系不能为空") //品系
    private String classify;
    @NotBlank(message = "规格不能为空")//规格
    private String specifications;
    @NotBlank(message = "单位不能为空")//单位
    private String unit;
    @NotNull(message = "产品数量不能为空")//产品数量
    private Long productNum;
    @NotNull(message = "整件数量不能为空")//整件数量
    private Integer productCase;
    @NotNull(message = "零散数量不能为空")//零散数量
    private Integer productPiece;
    @NotNull(message = "优先级不能为空")//优先级
    private Long priority;

    private List<WCSSysBatch> batchList; //下发批次号
    private String lotno;


    /**
     * The pattern holds no time of day, so serialized values show only the date.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date productionDate; //产品生产日期

    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date expiredDate;  //产品过期日期

    /**
     * This field is a primitive, so an absent value is 0 rather than null.
     */
    private int count;
    private List<String> batchId; //批次号生成唯一编码
    private String batchNo; //批次号

    @OtherValue(value = "mes")
    private String createBy;

    private List<String> tunnels; //通道

    @OtherValue(value = "source")
    private String source; //起始站台

    @OtherValue(value = "dest")
    private String dest; //终点站台

    private Integer fromRow;
    private Integer formColumn;
    private Integer formLayer;

    private Integer toRow;
    private Integer toColumn;
    private Integer toLayer;

    private BigDecimal extent; //宽度
    private String upperContainerNo; //容器编号
    private String waveFlag; //波次标志
}
