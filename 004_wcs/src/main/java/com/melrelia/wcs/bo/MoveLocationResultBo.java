package com.melrelia.wcs.bo;

import com.melrelia.wcs.domain.BaseLocation;

import lombok.Data;

/**
 * 移位返回对象
 */
@Data
public class MoveLocationResultBo {

    /**
     * 移位起始货位
     */
    private BaseLocation souceLocation;

    /**
     * 移位目标货位
     */
    private BaseLocation destLocation;
}
