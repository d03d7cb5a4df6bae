package com.melrelia.wcs.domain.monitro;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 轮码数量
 */
@Data
@EqualsAndHashCode
@ToString
public class WheelCodeNum {

    /**轮码，轮次*/
    private String wheelCode;
    /**
     * 数量
     */
    private Integer num;

    /**
     * 颜色数量集合
     */
    private List<ColorNum> colorNumList;

}
