/*
 * Mutable Lombok @Data holder pairing a goods code and name with a coil count, a BigDecimal
 * extent, a box id and a message.
 */
package com.melrelia.wcs.bo.monitor;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class ContainerInfoNumBo {
    private String  goodCode;
    private String  goodName;
    private  Integer coilNum;
    private BigDecimal extent;
    private String boxId;
    private String msg;
}
