/*
 * Maps one sys_batch row through MyBatis-Plus; the database fills the id on insert, and the
 * chained Lombok setters let getBatchV2 build a new batch in one expression.
 */
package com.melrelia.wms.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * 批次 sys_batch: one batch number per good and consignor.
 */
@Data
@Accessors(chain = true)
@TableName("sys_batch")
public class SysBatch implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /** 批号 */
    private String batchNo;

    /** 商品id */
    private Long goodId;

    /** 货主id */
    private Long consignorId;

    /** 分支id */
    private Long branchId;

    /** 生产日期 */
    private Date productionDate;

    /** 有效期 */
    private Date expiredDate;

    /**
     * No annotation fills this field, so the creating code sets it; getBatchV2 stamps it with the
     * current time.
     */
    private Date createTime;
}
