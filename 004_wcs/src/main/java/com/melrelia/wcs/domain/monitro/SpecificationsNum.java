/*
 * Lombok data holder that gives a material specification a total count plus a per-wheel-code
 * breakdown of counts.
 */
package com.melrelia.wcs.domain.monitro;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 物料规格数量
 */
@Data
@EqualsAndHashCode
@ToString
public class SpecificationsNum {

    /**物料规格*/
    private String specifications;

    private Integer num;
    /**
     * 轮码数量集合
     */
    private List<WheelCodeNum> wheelCodeNums;
}
