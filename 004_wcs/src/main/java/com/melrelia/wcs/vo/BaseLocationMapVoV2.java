/*
 * Trimmed location view with status, x/y coordinates and the combined xyCode, of which only the
 * coordinates carry export labels.
 */
package com.melrelia.wcs.vo;

import com.melrelia.common.annotation.Excel;
import lombok.Data;

import java.io.Serializable;

@Data
public class BaseLocationMapVoV2 implements Serializable
{

    private Integer locationStatus;
    @Excel(name = "x轴坐标", width = 20D)
    private Integer xAxis;
    @Excel(name = "y轴坐标", width = 20D)
    private Integer yAxis;

    private Integer xyCode;



}
