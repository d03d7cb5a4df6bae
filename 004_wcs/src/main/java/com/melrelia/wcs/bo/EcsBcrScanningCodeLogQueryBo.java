/*
 * Paging and sorting input for scan-record lists, filtered by connection, scan type and scan
 * status. connectId is a String here, unlike the Long in the add and edit objects, and equals
 * includes BaseEntity's fields.
 */
package com.melrelia.wcs.bo;

import com.melrelia.common.core.domain.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 扫码记录查询对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EcsBcrScanningCodeLogQueryBo extends BaseEntity {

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
     * 读码器连接id
     */
    private String connectId;

    /**
     * 扫码类型
     */
    private Long type;

    /**
     * 扫码状态
     */
    private Integer scanningCodeStatus;

}
