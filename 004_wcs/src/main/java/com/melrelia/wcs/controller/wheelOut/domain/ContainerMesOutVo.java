/*
 * Request body for the outbound quantity query: it holds @NotNull specifications and colors, plus
 * an optional wheel code and a length range.
 */
package com.melrelia.wcs.controller.wheelOut.domain;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class ContainerMesOutVo {
    @NotNull
    private String specifications;

    @NotNull
    private List<String> colorList;

    private String wheelCode;

    private Float startLength;

    private Float enLength;

}
