package com.melrelia.wcs.domain.monitro;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 颜色数量
 */
@Data
@EqualsAndHashCode
@ToString
public class ColorNum {

    /**颜色*/
    private String color;

    /**
     * 数量, kept as text; callers parse it with Integer.parseInt.
     */
    private String num;
}
