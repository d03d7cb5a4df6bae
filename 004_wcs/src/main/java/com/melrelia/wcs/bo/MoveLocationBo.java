package com.melrelia.wcs.bo;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 移位请求对象
 */
@Data
public class MoveLocationBo {

    /**
     * 是否组盘移位 0：非  1：是
     */
    @NotNull(message = "移位类型不得为空")
    private Integer isGroup;

    /**
     * 移位起始货位，非组盘时有值
     */
    @NotNull(message = "移位起始货位不得为空")
    private String souceLocationCode;

    /**
     * 移位目标货位，非组盘时有值
     */
    @NotNull(message = "移位目标货位不得为空")
    private String destLocationCode;
}
