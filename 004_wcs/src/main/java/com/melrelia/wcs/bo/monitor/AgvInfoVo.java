/*
 * Lombok generates a builder, getters and setters, equals, hashCode, toString, and both an empty
 * and an all-fields constructor; every field is a string except the integer x and y.
 */
package com.melrelia.wcs.bo.monitor;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AgvInfoVo {

    private String code;

    private String power;

    private String beginlevel;

    private String endlevel;

    private String angle;

    private Integer x;

    private Integer y;

    private String fault;

    private String status;
}
