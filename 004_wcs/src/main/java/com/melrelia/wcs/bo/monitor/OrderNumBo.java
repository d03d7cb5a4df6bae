/*
 * Carries four monitoring counts, for coil and non-coil items arriving at and leaving stations;
 * Lombok @Data generates the accessors.
 */
package com.melrelia.wcs.bo.monitor;

import lombok.Data;

@Data
public class OrderNumBo {
    /**
     * 来料卷料进站数量
     */
    private Integer coilInNum;
    /**
     * 来料非卷料进站数量
     */
    private Integer noCoilInNum;
    /**
     * 出库卷料出站数量
     */
    private Integer coilOutNum;
    /**
     * 出库非卷料出站数量
     */
    private Integer noCoilOutNum;

}
