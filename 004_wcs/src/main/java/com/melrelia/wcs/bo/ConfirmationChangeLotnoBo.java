/*
 * Plain mutable record of codes, status strings, dates and decimal quantities, with no logic of
 * its own.
 */
package com.melrelia.wcs.bo;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields.
 */
@Data
public class ConfirmationChangeLotnoBo {
    private String batchNo;
    private String returnBackLotno;
    private String containerCode;
    private String productCode;
    private String state;
    private String flag;
    private Date productionDate;
    private Date expiredDate;
    private BigDecimal qty;
    private BigDecimal onlockInQuantity;
    private BigDecimal onlockOutQuantity;
}
