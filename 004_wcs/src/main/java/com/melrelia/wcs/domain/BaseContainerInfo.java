/*
 * Maps one row of the wcs_base_container_info table through MyBatis-Plus, describing a pallet of
 * goods with its product, quantities, lock amounts, location, task and cable measurements. Lombok
 * generates accessors, and setters return the object so calls can be chained. Fields marked exist
 * = false are not columns and must be set by the code that builds the object. The Excel
 * annotations select and order the columns of a spreadsheet export, and createTime and updateTime
 * are marked for fill on insert and on insert plus update. New objects start with color and
 * cableNumber set to "空".
 */
package com.melrelia.wcs.domain;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.melrelia.common.annotation.Excel;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 物品信息
 */
@Accessors(chain = true)
@Data
@TableName("wcs_base_container_info")
public class BaseContainerInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * ID
     */
    private Long id;
    /**
     * 托盘号
     */
    @Excel(name = "托盘号", sort = 5)
    private String boxId;
    /**
     * 货位ID
     */
    private Long locationId;
    /**
     * 任务ID
     */
    private Long taskId;
    /**
     * 物品状态
     */
    @Excel(name = "状态", sort = 8)
    private Integer state;
    /**
     * 产品编码
     */
    @Excel(name = "产品编码", sort = 7)
    private String productCode;
    /**
     * 产品名称
     */
    @Excel(name = "产品名称", sort = 1)
    private String productName;

    /**
     * 物品分类
     */
    @Excel(name = "品系")
    private String classify;
    /**
     * 物品规格
     */
    @Excel(name = "规格", sort = 4)
    private String specifications;
    /**
     * 物品单位
     */
    @Excel(name = "单位", sort = 15)
    private String unit;
    /**
     * 数量
     */
    @Excel(name = "数量", sort = 12)
    private Long productNum;
    /**
     * 物品批号
     */
    private String batchNo;
    /**
     * 入库时间
     */
    @Excel(name = "入库时间", width = 20, dateFormat = "yyyy-MM-dd")
    private Date inStorageTime;
    /**
     * 锁定状态
     */
    @Excel(name = "锁定状态", sort = 6)
    private Integer lockState;
    /**
     * 批号
     */
    @Excel(name = "批号")
    private String lotno;

    /**
     * 生产日期
     */
    @Excel(name = "生产日期", width = 20, dateFormat = "yyyy-MM-dd", sort = 14)
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date productionDate;
    /**
     * 过期日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date expiredDate;
    /**
     * 创建时间
     */
    @TableField(fill = FieldFill.INSERT)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;
    /**
     * 更新时间
     */
    @TableField(fill = FieldFill.INSERT_UPDATE)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date updateTime;
    /**
     * 库存入库锁定数量
     */
    private Long onlockInQuantity;
    /**
     * 库存出库锁定数量
     */
    private Long onlockOutQuantity;
    /**
     * 出入库状态
     */
    private int inOutState;
    /**
     * 起始点位
     */
    private String startPosition;
    /**
     * 结束点位
     */
    private String endPosition;
    /**
     * 优先级
     */
    private Long priority;
    /**
     * 库区
     */
    private Integer location;

    /**
     * 重量
     */
    private String weight;

    /**
     * Not read from or written to the table, yet still exported, so the export shows it empty
     * unless a caller sets it before exporting.
     */
    @TableField(exist = false)
    @Excel(name = "货位编码")
    private String locationCode;

    /**
     * 货位状态
     */
    @Excel(name = "货位状态", sort = 9)
    @TableField(exist = false)
    private int locationStatus;

    /**
     * Held only in memory; saving the entity never stores it.
     */
    @TableField(exist = false)
    private String taskCode;
    /**
     * 巷道
     */
    private String tunnel;
    /**
     * 列索引
     */
    @TableField(exist = false)
    private Integer rangeIndex;
    /**
     * 宽度
     */
    private BigDecimal extent;
    /**
     * 颜色
     */
    @Excel(name = "颜色", sort = 10)
    private String color = "空";
    /**
     * 缆号
     */
    private String cableNumber = "空";
    /**
     * 货位对象
     */
    @TableField(exist = false)
    private BaseLocation baseLocation;
    /**
     * 轮号
     */
    @Excel(name = "轮号", sort = 11)
    private String wheelCode;
    /**
     * 总长度
     */
    @TableField(exist = false)
    private Long sumLength;
    /**
     * 货位列
     */
    @TableField(exist = false)
    private String locationColumn;
    /**
     * 货位层
     */
    @TableField(exist = false)
    private String locationLayer;
    /**
     * 货位行
     */
    @TableField(exist = false)
    private String locationRow;
    /**
     * 产品订单号
     */
    @Excel(name = "产品订单号", sort = 2)
    private String productionOrder;
    /**
     * 销售订单号
     */
    @Excel(name = "销售订单号", sort = 3)
    private String marketOrder;
    /**
     * 行号
     */
    @Excel(name = "行号", sort = 13)
    private String lineCode;
    /**
     * 生产机台
     */
    private String machineCode;
    /**
     * 系数k1
     */
    @TableField("k1")
    private Float k1;
    /**
     * 系数k2
     */
    @TableField("k2")
    private Float k2;
    /**
     * 系数k3
     */
    @TableField("k3")
    private Float k3;
    /**
     * 椭圆度1
     */
    @TableField("ea1")
    private Float ea1;
    /**
     * 椭圆度2
     */
    @TableField("ea2")
    private Float ea2;
    /**
     * 生产指标
     */
    private String resultIndicator;
    /**
     * 是否组盘
     */
    private Boolean isGroup;
    /**
     * 是否主盘
     */
    private Boolean isMain;

    /**
     * Because this setter is written by hand, Lombok does not generate one for taskId, so this one
     * returns void and cannot be chained like the other setters.
     */
    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    // Unset coefficients read as 0
    public Float getK1() {
        // The int 0 is widened to float and boxed, so the result is 0.0f and never null. Jackson
        // serializes through getters, so a null k1 comes out as 0 in JSON. Lombok's equals and
        // hashCode use getters when they exist, so a null k1 and a 0 k1 count as equal.
        return k1 != null ? k1 : 0;
    }

    public Float getK2() {
        // Returns 0.0f when k2 is null.
        return k2 != null ? k2 : 0;
    }

    public Float getK3() {
        // Returns 0.0f when k3 is null.
        return k3 != null ? k3 : 0;
    }

    public Float getEa1() {
        // Returns 0.0f when ea1 is null. Callers cannot tell an unmeasured value from a measured
        // zero.
        return ea1 != null ? ea1 : 0;
    }

    public Float getEa2() {
        // Returns 0.0f when ea2 is null. Code that needs the raw null must read the field
        // directly.
        return ea2 != null ? ea2 : 0;
    }
}
