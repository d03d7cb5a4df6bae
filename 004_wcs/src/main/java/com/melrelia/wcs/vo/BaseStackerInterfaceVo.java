/*
 * Pairs a stacker's code with its current location text.
 */
package com.melrelia.wcs.vo;

import lombok.Data;

@Data
public class BaseStackerInterfaceVo
{
    private String stackerCode; //堆垛机编号
    private String currentLocation; //位置

}
