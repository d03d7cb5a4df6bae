/*
 * Lombok data holder pairing a color with its Float product total.
 */
package com.melrelia.wcs.controller.wheelOut.domain;

import lombok.Data;

@Data
public class ColorSumVo {
    private String color;
    private Float totalProductNum;
}
