/*
 * Request body for the line-side query in QuadWheelOutController, where @Valid requires the order
 * number and line code; the length range, specification and color are optional.
 */
package com.melrelia.wcs.controller.wheelOut.domain;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class QueryCLQuadWheelOutVo {

    /**
     * 销售单号
     */
    @NotNull(message = "销售订单号不能为空")
    private String marketOrder;

    /**
     * 线体
     */
    @NotNull(message = "行号不能为空")
    private String lineCode;

    private Float startLength;

    private Float endLength;

    private String specifications;

    private String color;

}
