/*
 * Holds one row of DPS transfer data, such as order numbers, location, batch, planned and actual
 * quantities, tote, goods details, status and the controller connection. Lombok's @Data generates
 * the getters, setters, equals, hashCode and toString, so the class has no hand-written behaviour.
 * Each field is a plain property that callers fill and read. Most fields carry an @Excel column
 * name for spreadsheet handling. The controller IP field carries @NotBlank, so bean validation
 * rejects an instance whose value is null, empty or only whitespace. No other field has a
 * validation constraint. The class implements Serializable but declares no serialVersionUID.
 */
package com.melrelia.tags.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotBlank;

import com.melrelia.common.annotation.Excel;
import lombok.Data;
import lombok.ToString;

/**
 * DPS传输数据表
 */
@Data
@ToString
public class DpsInterface implements Serializable {
    /**
     * id
     */
    @Excel(name = "id")
    private Integer id;
    /**
     * 单号
     */
    @Excel(name = "单号")
    private String proofId;
    /**
     * 操作单号
     */
    @Excel(name = "操作单号")
    private String operateId;
    /**
     * 创建时间
     */
    @Excel(name = "创建时间")
    private Date createDate;
    /**
     * 位置ID
     */
    @Excel(name = "位置ID")
    private Integer locationId;
    /**
     * 批号
     */
    @Excel(name = "批号")
    private String batchNo;
    /**
     * 数量
     */
    @Excel(name = "数量")
    private BigDecimal quantity;
    /**
     * 实际数量
     */
    @Excel(name = "实际数量")
    private BigDecimal realQuantity;
    /**
     * 料箱号
     */
    @Excel(name = "料箱号")
    private String toteId;
    /**
     * 归属客户
     */
    @Excel(name = "归属客户")
    private String customerId;
    /**
     * 状态号
     */
    @Excel(name = "状态号")
    private Integer status;
    /**
     * 标记
     */
    @Excel(name = "标记")
    private String flag;
    /**
     * RF标记
     */
    @Excel(name = "RF标记")
    private String rfFlag;
    /**
     * 用户登录编号
     */
    @Excel(name = "用户登录编号")
    private String userId;
    /**
     * intDate
     */
    @Excel(name = "intDate")
    private Date intDate;
    /**
     * 品名
     */
    @Excel(name = "品名")
    private String goodsName;
    /**
     * 商品规格
     */
    @Excel(name = "商品规格")
    private String goodsSpec;
    /**
     * 厂家
     */
    @Excel(name = "厂家")
    private String makerName;
    /**
     * 产品码
     */
    @Excel(name = "产品码")
    private String pluId;
    /**
     * 商品编码
     */
    @Excel(name = "商品编码")
    private String commodityCode;
    /**
     * 单位
     */
    @Excel(name = "单位")
    private String unit;
    /**
     * 颜色
     */
    @Excel(name = "颜色")
    private Integer iColorIndex;
    /**
     * 上级订单
     */
    @Excel(name = "上级订单")
    private String upperOrderNo;
    /**
     * 上级订单行号
     */
    @Excel(name = "上级订单行号")
    private String upperOrderLineId;
    /**
     * 区域
     */
    @Excel(name = "区域")
    private String quyu;
    /**
     * 销售号
     */
    @Excel(name = "销售号")
    private String xshw;
    /**
     * 点位dps号
     */
    @Excel(name = "点位dps号")
    private String dPS;
    /**
     * 状态描述
     */
    @Excel(name = "状态描述")
    private String statusName;
    /**
     * endDate
     */
    @Excel(name = "endDate")
    private Date endDate;
    /**
     * 同步操作单号
     */
    @Excel(name = "同步操作单号")
    private String cNO;
    /**
     * 操作状态
     */
    @Excel(name = "操作状态")
    private String operationStatus;
    private String ip;
    /**
     * 巷道
     */
    @Excel(name = "巷道")
    private String xD;
    /**
     * 货位编码
     */
    @Excel(name = "货位编码")
    private String hWID;
    /**
     * 控制柜ip
     */
    @Excel(name = "控制柜ip")
    @NotBlank(message = "控制柜IP不得为空")
    private String kzgip;
    /**
     * 点位编号
     */
    @Excel(name = "点位编号")
    private String lanewayID;
    private Integer port;
}
