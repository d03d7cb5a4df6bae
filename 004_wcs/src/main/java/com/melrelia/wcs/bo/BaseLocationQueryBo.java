package com.melrelia.wcs.bo;

import com.melrelia.common.core.domain.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 货位信息分页查询传参
 *
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class BaseLocationQueryBo extends BaseEntity {

    /**
     * 页大小
     */
    private Integer pageSize;
    /**
     * 当前页数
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

    /**
     * 货位名称
     */
    private String locationName;

    /**
     * 货位状态
     */
    private Integer locationStatus;

    /**
     * 虚拟巷道
     */
    private String locationAreaNo;

    /**
     * 货位类型
     */
    private String locationType;

    /**
     * 巷道
     */
    private String tunnel;

    /**
     * 货位层
     */
    private String locationLayer;

    /**
     * 货位排
     */
    private String locationRow;

    /**
     * 规格
     */
    private String specifications;

}
