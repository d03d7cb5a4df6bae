/*
 * Carries a location id and a target status for the large-screen status change; both must be
 * non-null once validation is applied, and Lombok @Data generates the accessors.
 */
package com.melrelia.wcs.bo;

import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/**
 *  大屏修改货位状态对象
 *
 */
@Data
public class BaseLocationUpdateBo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 货位id
     */
    @NotNull(message = "货位id不得为空")
    private Long id;

    /**
     * 目标货位状态
     */
    @NotNull(message = "货位状态不得为空")
    private Integer locationStatus;
}
