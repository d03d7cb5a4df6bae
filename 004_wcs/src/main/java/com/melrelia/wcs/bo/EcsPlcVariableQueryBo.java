/*
 * Paging and sorting input for PLC variable lists; the only filters are the variable type and the
 * variable name, and equals and hashCode include BaseEntity's fields.
 */
package com.melrelia.wcs.bo;

import com.melrelia.common.core.domain.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * PLC变量查询对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EcsPlcVariableQueryBo extends BaseEntity {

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

    /**
     * 类型
     */
    private Integer type;

    /**
     * 变量名称
     */
    private String plcName;

}
