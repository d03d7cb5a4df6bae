/*
 * Query filter for stacker-to-location-group records, adding paging and sort fields to the
 * BaseEntity fields; Lombok equality includes the inherited fields.
 */
package com.melrelia.wcs.bo;

import com.melrelia.common.core.domain.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 货位堆垛机查询对象
 *
 */
@Data

@EqualsAndHashCode(callSuper = true)
public class BaseLocationStackerQueryBo extends BaseEntity {


    /**
     * Paging and sort inputs, null unless set.
     */
    private Integer pageSize;
    private Integer pageNum;
    private String orderByColumn;
    private String isAsc;

    /**
     * 堆垛机id
     */
    private Long stackerId;

    /**
     * 货位id
     */
    private String locationGroup;


}
