package com.melrelia.wcs.bo;

import com.melrelia.common.core.domain.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 委托单位信息分页查询传参
 *
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class BaseConsignorQueryBo extends BaseEntity {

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
     * 展示分公司ID
     */
    private List<Long> branchIds;
    /**
     * 角色ID
     */
    private List<Long> rolesId;

}
