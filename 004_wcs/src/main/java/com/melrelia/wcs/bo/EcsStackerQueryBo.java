/*
 * Stacker list input made only of paging and sorting fields, pageSize, pageNum, orderByColumn and
 * isAsc, besides what BaseEntity adds.
 */
package com.melrelia.wcs.bo;

import com.melrelia.common.core.domain.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 堆垛机查询对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EcsStackerQueryBo extends BaseEntity {

    private static final long serialVersionUID = 1L;

    /**
     * 分页大小
     */
    private Integer pageSize;
    /**
     * 当前页数
     */
    private Integer pageNum;
    /**
     * 排序列
     */
    private String orderByColumn;
    /**
     * 排序的方向desc或者asc
     */
    private String isAsc;

}
