/*
 * Occupancy figures for one location row: total locations and occupied count, both defaulting to
 * 0.
 */
package com.melrelia.wcs.bo.monitor;

import lombok.Data;

@Data
public class LocationRowData {

    /**
     * 排
     */
    private String col;

    /**
     * 总量
     */
    private int sumNum;

    /**
     * 占用量
     */
    private int occupy;

}
