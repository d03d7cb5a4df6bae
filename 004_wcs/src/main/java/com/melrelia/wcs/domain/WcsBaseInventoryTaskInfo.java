package com.melrelia.wcs.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.melrelia.common.annotation.Excel;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 盘点任务表 wcs_base_inventory_task_info
 * <p>
 * Setters return this, so they can be chained in one expression. Times are LocalDateTime, as its
 * callers set them. souce is spelled as the callers spell it (column souce).
 */
@Data
@Accessors(chain = true)
@TableName("wcs_base_inventory_task_info")
public class WcsBaseInventoryTaskInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Assigned by the database on insert.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /** 任务编号 */
    @Excel(name = "任务编号", width = 20)
    private String taskCode;

    /** 托盘号 */
    @Excel(name = "托盘号")
    private String boxId;

    /** 库存id（wcs_base_container_info.id） */
    private String containerId;

    /** 品系 */
    private String classify;

    /** 产品编码 */
    @Excel(name = "产品编码")
    private String productCode;

    /** 产品名称 */
    @Excel(name = "产品名称")
    private String productName;

    /** 规格 */
    @Excel(name = "规格")
    private String specifications;

    /** 单位 */
    private String unit;

    /** 库存数量 */
    @Excel(name = "库存数量")
    private Integer productNum;

    /** 质检状态 */
    private String qualityStatus;

    /** 批号 */
    @Excel(name = "批号")
    private String lotno;

    /** 生产日期 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime productionDate;

    /** 有效期 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime expiredDate;

    /** 起始货位 */
    @Excel(name = "货位")
    private String souce;

    /** 目标站台货位 */
    private String dest;

    /** 巷道 */
    @Excel(name = "巷道")
    private String tunnel;

    /** 盘点类型 */
    private Integer inventoryType;

    /** 优先级 */
    private Integer priority;

    /** 任务状态，见 BaseInventoryTaskStatusEnum */
    @Excel(name = "任务状态")
    private Integer status;

    /** 盘点数量 */
    @Excel(name = "盘点数量")
    private Integer inventoryNum;

    /** 盘点结果，见 InventoryResEnum */
    @Excel(name = "盘点结果", readConverterExp = "1=盘盈,2=盘亏,3=正常")
    private Integer inventoryRes;

    /** 盘点人 */
    @Excel(name = "盘点人")
    private String inventoryUser;

    /** 盘点开始时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime inventoryTimeStart;

    /** 盘点结束时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime inventoryTimeEnd;

    /** 任务结束时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime endTime;

    /** 创建人 */
    private String createBy;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime createTime;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime updateTime;
}
