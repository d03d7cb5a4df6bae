package com.melrelia.wcs.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.melrelia.common.annotation.Excel;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 出库任务表 wcs_base_out_task_info
 * <p>
 * Setters return this, so they can be chained in one expression. The names souce, formColumn and
 * formLayer are spelled as every caller spells them (columns souce, form_column, form_layer).
 */
@Data
@Accessors(chain = true)
@TableName("wcs_base_out_task_info")
public class WcsBaseOutTaskInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Assigned by the database on insert.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /** 任务编号 */
    @Excel(name = "任务编号", width = 20)
    private String taskCode;

    /** 执行站台 */
    @Excel(name = "站台")
    private String taskStation;

    /** 站台编号 */
    private String stationNo;

    /** 大货位 */
    private String bigLocation;

    /** 上级单号 */
    @Excel(name = "上级单号", width = 20)
    private String upperOrderNo;

    /** 上级行id */
    private Integer upperOrderLineId;

    /** 出库类型 */
    @Excel(name = "出库类型")
    private String upperOrderType;

    /** 托盘号 */
    @Excel(name = "托盘号")
    private String boxId;

    /** 库存id（wcs_base_container_info.id） */
    private String containerId;

    /** 产品编码 */
    @Excel(name = "产品编码")
    private String productCode;

    /** 产品名称 */
    @Excel(name = "产品名称")
    private String productName;

    /** 品系 */
    private String classify;

    /** 规格 */
    @Excel(name = "规格")
    private String specifications;

    /** 单位 */
    private String unit;

    /** 产品数量 */
    @Excel(name = "数量")
    private Long productNum;

    /** 整件数量 */
    private Integer productCase;

    /** 零散数量 */
    private Integer productPiece;

    /** 宽度 */
    private BigDecimal extent;

    /** 质检状态 */
    private String qualityStatus;

    /** 批号 */
    @Excel(name = "批号")
    private String lotno;

    /** 生产日期 */
    @Excel(name = "生产日期", width = 20, dateFormat = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date productionDate;

    /** 有效期 */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date expiredDate;

    /** 优先级 */
    @Excel(name = "优先级")
    private Long priority;

    /** 任务状态，见 TaskOutStatus */
    @Excel(name = "任务状态")
    private Long status;

    /** 是否已下发到站台 */
    private Boolean isExecute;

    /** 起点 */
    @Excel(name = "起点")
    private String souce;

    /** 终点 */
    @Excel(name = "终点")
    private String dest;

    /** 目标巷道 */
    @Excel(name = "巷道")
    private String targetAreaNo;

    private Integer fromRow;
    private Integer formColumn;
    private Integer formLayer;
    private Integer toRow;
    private Integer toColumn;
    private Integer toLayer;

    /** 输送线连接id */
    private Long cvConnectId;

    /** 复核状态，见 TackReviewStatus */
    private Integer reviewStatus;

    /** 波次标志 */
    private String waveFlag;

    /** 拣货人 */
    private String pickUser;

    /** 拣货开始时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date pickTimeStart;

    /** 拣货结束时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date pickTimeEnd;

    /** 轮号 */
    @Excel(name = "轮号")
    private String wheelCode;

    /** 产品订单号 */
    private String productionOrder;

    /** 销售订单号 */
    private String marketOrder;

    /** 行号 */
    private String lineCode;

    /** 生产机台 */
    private String machineCode;

    /** 备注 */
    @Excel(name = "备注", width = 30)
    private String remark;

    /** 创建人 */
    @Excel(name = "创建人")
    private String createBy;

    /**
     * Left null on insert, the database fills create_time and update_time.
     */
    @Excel(name = "创建时间", width = 20, dateFormat = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date updateTime;
}
