/*
 * Defines a MyBatis-Plus entity for table wcs_base_container_info_flow: each row records one stock
 * movement of a container, with the flow type, the moved quantity, the counts before and after,
 * the location, the task and the start and end positions. Lombok writes the accessors, so the
 * class holds only data and has no behaviour of its own.
 */
package com.melrelia.wcs.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.Date;

/**
 * Equality and hashCode use only the fields declared here, including id, so two unsaved rows with
 * equal values compare equal until the database assigns an auto-increment id. inOutState is a
 * primitive int, so it defaults to 0 and never reads as null, unlike the Integer fields.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("wcs_base_container_info_flow")
public class WcsBaseContainerInfoFlow implements Serializable {

    /**
     * The version is set by hand, so a serialized instance keeps this value whatever fields are
     * added or removed.
     */
    private static final long serialVersionUID=1L;

    /**
     * 自增id
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 托盘条码
     */
    private String boxId;

    /**
     * 储位Id
     */
    private Long locationId;

    /**
     * 任务Id
     */
    private Long taskId;

    /**
     * 0:空; 1:有货; 2:锁定(待入库); 3锁定(待出库); 4:锁定(入4出3)
     */
    private Integer state;

    /**
     * 物料编号
     */
    private String productCode;

    /**
     * 物料名称
     */
    private String productName;

    /**
     * 物料分类
     */
    private String classify;

    /**
     * 物料规格
     */
    private String specifications;

    /**
     * 物料单位
     */
    private String unit;

    /**
     * 库存变动类型(入库、出库)
     */
    private String flowType;

    /**
     * 变动商品数量
     */
    private Long productNum;

    /**
     * 变动前商品数量
     */
    private Integer productNumBefore;

    /**
     * 变动后商品数量
     */
    private Integer productNumAfter;

    /**
     * 容器锁定状态,1:锁定,0:解锁
     */
    private Integer lockState;

    /**
     * 更新时间（修改库存更新）
     */
    private Date updateTime;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 批次号
     */
    private String batchNo;

    /**
     * 入库时间
     */
    private Date inStorageTime;

    /**
     * 卷号
     */
    private String lotno;

    /**
     * 生产日期
     */
    private Date productionDate;

    /**
     * 失效日期
     */
    private Date expiredDate;

    /**
     * 在制入库数量
     */
    private Long onlockInQuantity;

    /**
     * 在制出库数量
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
     * 目的点位
     */
    private String endPosition;

    /**
     * 优先级
     */
    private Long priority;

}
