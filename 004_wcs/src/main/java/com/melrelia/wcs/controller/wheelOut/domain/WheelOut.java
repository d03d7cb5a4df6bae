/*
 * Wheel-out request; Bean Validation requires stationNo and outUnitList, but wheelCode may be
 * null.
 */
package com.melrelia.wcs.controller.wheelOut.domain;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class WheelOut {

    @NotNull
    private String stationNo;

    private String wheelCode;

    /**
     * NotNull still accepts an empty list.
     */
    @NotNull
    private List<OutUnit> outUnitList;
}
