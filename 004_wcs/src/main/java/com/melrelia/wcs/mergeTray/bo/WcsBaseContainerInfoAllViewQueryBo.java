/*
 * Lombok-generated bean that carries paging, sort and filter values for querying container records
 * together with their goods; @Data supplies the getters, setters, equals and hashCode, and Jackson
 * reads and writes productionDate as "yyyy-MM-dd HH:mm:ss" in GMT+8.
 */
package com.melrelia.wcs.mergeTray.bo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.melrelia.common.core.domain.BaseEntity;
import lombok.Data;

import java.util.Date;

/**
 * 容器详细视图带货物信息信息查询对象 wcs_base_container_info_all_view
 */
@Data
public class WcsBaseContainerInfoAllViewQueryBo extends BaseEntity {
    /**
     * 每页显示条数
     */
    private Integer pageSize;
    /**
     * 页码
     */
    private Integer pageNum;
    /**
     * 排序的字段
     */
    private String orderByColumn;
    /**
     * 排序方式
     */
    private String isAsc;

    /** 容器码 */
    private String boxId;
    /** 位置码 */
    private Long locationId;
    /** 容器状态 */
    private Long state;
    /** 物料号 */
    private String productCode;
    /** 货物名称 */
    private String productName;
    /** 商品规格 */
    private String specifications;
    /** 货物数量 */
    private Long productNum;
    /**
     * Boxed Long, like state, so an unset filter stays null instead of defaulting to zero.
     */
    private Long lockState;
    /** 批次号(多批次使用逗号隔开) */
    private String batchNo;
    /** 细批次 */
    private String lotno;
    /** 生产时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date productionDate;
    /** 库位号 */
    private String startPosition;
    /**
     * Free-form String paired with startPosition, unlike the numeric locationId.
     */
    private String endPosition;
    private String color;
    /** 深 */
    private Long extent;
    /**
     * Plain String filter, like color and wheelCode, with no format annotation, unlike
     * productionDate.
     */
    private String tunnel;
    private String wheelCode;
    /** 生产工单号 */
    private String productionOrder;
    /** 集团订单号 */
    private String marketOrder;
    /** ERP产线 */
    private String lineCode;
    /** 设备编码 */
    private String machineCode;
}
