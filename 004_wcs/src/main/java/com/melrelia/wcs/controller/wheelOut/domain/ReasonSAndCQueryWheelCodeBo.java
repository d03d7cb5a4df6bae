/*
 * Carries one specification with a list of colours, used as the input for looking up wheel codes.
 */
package com.melrelia.wcs.controller.wheelOut.domain;

import java.util.List;

import lombok.Data;

@Data
public class ReasonSAndCQueryWheelCodeBo {

    private String specifications;

    private List<String> colorList;
}
