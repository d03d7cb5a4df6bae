/*
 * Carries one piece of equipment's code, numeric status and message.
 */
package com.melrelia.wcs.vo;

import lombok.Data;

@Data
public class BaseLocationInterfaceVo
{
    private String eq_code;
    private Integer eq_status;
    private String eq_msg;
}
