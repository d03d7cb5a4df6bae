/*
 * Filter and paging input for barcode-reader connection lists. pageSize, pageNum, orderByColumn
 * and isAsc (desc or asc) sit beside the ip, port, name and enable filters, and the generated
 * equals and hashCode also include BaseEntity's fields.
 */
package com.melrelia.wcs.bo;

import com.melrelia.common.core.domain.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 读码器连接查询对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EcsBcrConnectQueryBo extends BaseEntity {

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
     * IP地址
     */
    private String ip;

    /**
     * 端口
     */
    private Integer port;

    /**
     * 名称
     */
    private String name;

    /**
     * 启用
     */
    private Integer enable;

}
