/*
 * Serializable holder for one product-at-location inventory row; Lombok @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.melrelia.wcs.vo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class LocationInventoryVo implements Serializable {

    private String productName;
    private String classify;
    private String specifications;
    private String boxId;
    private String locationName;
    private Long productNum;
    private String lotno;
    private String inOutState;
    private String productCode;
    private String qualityStatus;
    /**
     * Locked outbound and inbound quantities are BigDecimal, unlike the whole-number productNum
     * count.
     */
    private BigDecimal onlockOutQuantity;
    private BigDecimal onlockInQuantity;
}
