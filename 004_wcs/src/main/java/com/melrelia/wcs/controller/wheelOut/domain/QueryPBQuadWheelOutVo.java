/*
 * Query input for PB quad wheel-out details; Bean Validation rejects a null specifications or
 * color, while the other fields may stay null.
 */
package com.melrelia.wcs.controller.wheelOut.domain;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class QueryPBQuadWheelOutVo {

    @NotNull(message = "规格不能为空")
    private String specifications;

    @NotNull(message = "颜色不能为空")
    private String color;

    private Float startLength;

    private Float endLength;

    private String marketOrder;

    private String lineCode;

}
