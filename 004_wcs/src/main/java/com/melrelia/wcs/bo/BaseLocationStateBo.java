package com.melrelia.wcs.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 货位状态返回类
 *
 */
@Data
public class BaseLocationStateBo implements Serializable {
    /**
     * 货位编码
     */
    private String locationCode;

    /**
     * 货位编号
     */
    private String locationNum;

    /**
     * 货位状态
     */
    private String locationState;

}
