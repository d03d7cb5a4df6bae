/*
 * Lombok @Data holder for one tunnel's location counts: a total plus separate coil, no-coil and
 * empty figures.
 */
package com.melrelia.wcs.bo.monitor;

import lombok.Data;

@Data
public class LocationNumBo {
    private  String tunnel;
    private Integer sumLocationNum;
    private  Integer coilLocationNum;
    private  Integer  noCoilLocationNum;
    private  Integer emptyLocationNum;

}
