/*
 * Lombok data holder pairing a product code with a loton value.
 */
package com.melrelia.wcs.bo;

import lombok.Data;

@Data
public class WcsSelectBatchBo {
    private String productCode;
    private String loton;
}
