/*
 * Maps one row of the wcs_base_container_info_group table to a pallet record holding product,
 * order, batch, location, task and measurement data, with Lombok generating accessors and
 * chainable setters that return the entity. Fields marked TableField exist = false, such as
 * locationCode, taskCode and baseLocation, have no column and are filled by callers for display or
 * querying. createTime and updateTime are marked for automatic fill on insert and on insert or
 * update. Excel annotations pick the columns for spreadsheet export, and their sort values set the
 * column order. The hand-written accessors below replace the ones Lombok would otherwise generate
 * for the same names.
 */
package com.melrelia.wcs.domain;

import com.alibaba.fastjson.JSON;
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
 * <p>
 * 组热件托盘实体
 * </p>
 */
@Data
@Accessors(chain = true)
@TableName("wcs_base_container_info_group")
public class BaseContainerInfoGroup implements Serializable {

    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键id
     */
    private Long id;

    /**
     * 托盘号
     */
    @Excel(name = "托盘号", sort = 5)
    private String boxId;

    /**
     * 仓库货位id
     */
    private Long locationId;

    /**
     * 关联出入库任务id
     */
    private Long taskId;

    /**
     * 托盘状态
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
     * 品系
     */
    @Excel(name = "品系")
    private String classify;

    /**
     * 规格
     */
    @Excel(name = "规格", sort = 4)
    private String specifications;

    /**
     * 单位
     */
    @Excel(name = "单位", sort = 15)
    private String unit;

    /**
     * 当前物料的数量
     */
    @Excel(name = "数量", sort = 12)
    private Long productNum;

    /**
     * 托盘批次号
     */
    private String batchNo;

    /**
     * 入库时间
     */
    @Excel(name = "入库时间", width = 20, dateFormat = "yyyy-MM-dd")
    private Date inStorageTime;

    /**
     * 托盘锁定状态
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
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "生产日期", width = 20, dateFormat = "yyyy-MM-dd", sort = 14)

    private Date productionDate;

    /**
     * 失效日期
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
     * 锁定的入库数
     */
    private Long onlockInQuantity;

    /**
     * 锁定的出库数
     */
    private Long onlockOutQuantity;

    /**
     * 出入库状态
     */
    private int inOutState;

    /**
     * 起始地
     */
    private String startPosition;

    /**
     * 目的地
     */
    private String endPosition;

    /**
     * 任务优先级
     */
    private Long priority;

    /**
     * 货位(层）
     */
    private Integer location;

    /**
     * 货物重量
     */
    private String weight;

    /**
     * 货位编码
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
     * 任务编码
     */
    @TableField(exist = false)
    private String taskCode;

    /**
     * 巷道编号
     */
    private String tunnel;

    /**
     * 编号index
     */
    @TableField(exist = false)
    private Integer rangeIndex;

    /**
     * 米数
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
     * 货位信息
     */
    @TableField(exist = false)
    private BaseLocation baseLocation;

    /**
     * 轮号
     */
    @Excel(name = "轮号", sort = 11)
    private String wheelCode;


    /**
     * 出库总长度
     */
    @TableField(exist = false)
    private Long sumLength;


    /**
     * 列
     */
    @TableField(exist = false)
    private String locationColumn;

    /**
     * 层
     */
    @TableField(exist = false)
    private String locationLayer;

    /**
     * 行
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
     * 机台号
     */
    private String machineCode;

    /**
     * K1外径
     */
    private Float K1;

    /**
     * k2外径
     */
    private Float k2;

    /**
     * k3外径
     */
    private Float k3;

    /**
     * e1椭圆率
     */
    private Float ea1;

    /**
     * e2椭圆率
     */
    private Float ea2;

    /**
     * 计算结果为指标
     */
    private String resultIndicator;

    /**
     * 是否为母芯
     */
    private Boolean isMain;

    /**
     * 成组后的托盘组件Id
     */
    private Long wbciId;

    /**
     * Because this setter is written by hand, Lombok does not generate a chained one for taskId,
     * so this one returns void and cannot sit inside a chain of setter calls.
     */
    public void setTaskId(Long taskId) {
        // Serializes the whole entity with fastjson and prints it to standard output before the
        // assignment, so the printed taskId is the previous value. Serialization goes through the
        // getters, so the measurement fields show as 0 when unset.
        System.out.println(JSON.toJSONString(this));
        this.taskId = taskId;
    }

    /**
     * Returns 0 instead of null when the ellipticity value is unset, so callers can unbox and
     * compare without a null check; for example, a record whose ea2 is null yields 0.0f.
     */
    public Float getEa2() {
        // The conditional mixes Float and int, so both branches are promoted to float and the
        // result is boxed back, which means it is never null.
        return ea2 != null ? ea2 : 0;
    }

    /**
     * Applies the same null-to-zero rule as getEa2, here to ea1.
     */
    public Float getEa1() {
        return ea1 != null ? ea1 : 0;
    }

    /**
     * Applies the same null-to-zero rule to the k3 diameter.
     */
    public Float getK3() {
        return k3 != null ? k3 : 0;
    }

    /**
     * Applies the same null-to-zero rule to the k2 diameter.
     */
    public Float getK2() {
        return k2 != null ? k2 : 0;
    }

    /**
     * Reads the field named K1 with a capital letter. Like the other diameter getters, it returns
     * 0 when the value is missing, so through this getter an unmeasured pallet looks the same as
     * one measured at 0.
     */
    public Float getK1() {
        return K1 != null ? K1 : 0;
    }
}
