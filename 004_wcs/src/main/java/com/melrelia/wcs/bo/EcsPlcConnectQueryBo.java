/*
 * Paging and sorting input for PLC connection lists, filtered by address, name, model, online
 * flag, device type and enable. enable is a String here while the add and edit objects use
 * Integer, and equals includes BaseEntity's fields.
 */
package com.melrelia.wcs.bo;

import com.melrelia.common.core.domain.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * PLC连接查询对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EcsPlcConnectQueryBo extends BaseEntity {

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
     * PLC地址
     */
    private String ip;

    /**
     * PLC名称
     */
    private String plcName;

    /**
     * PLC型号
     */
    private Integer type;

    /**
     * 是否在线
     */
    private Integer isOnline;

    /**
     * 设备类型
     */
    private Long deviceType;

    /**
     * 启用
     */
    private String enable;

}
