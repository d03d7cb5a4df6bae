package com.melrelia.tags.domain;

import java.io.Serializable;

import lombok.Data;

/**
 * 快递点配送货位
 */
@Data
public class JcDpsHw implements Serializable {

    /**
     * 货位ID
     */
    private Integer hwid;

    /**
     * 显示货位
     */
    private String xshw;

    /**
     * 货位编号
     */
    private String locationCode;

    /**
     * 点配送
     */
    private String dps;

    /**
     * 区域
     */
    private String quyu;

    /**
     * 巷道
     */
    private String xd;

    /**
     * 点配送类型
     */
    private String dpslx;

    /**
     * 层号
     */
    private String cNo;

    /**
     * 层启用
     */
    private String cEng;

    /**
     * 列
     */
    private String lie;

    /**
     * 巷道
     */
    private String lanewayID;

    /**
     * 定位器颜色
     */
    private Integer iColorIndex;

    /**
     * 定位器地址
     */
    private String ip;

    /**
     * 状态名
     */
    private String statusName;

    /**
     * 状态
     */
    private Integer status;
}
