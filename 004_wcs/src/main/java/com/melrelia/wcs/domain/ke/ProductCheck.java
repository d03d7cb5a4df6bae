/*
 * Lombok bean bundling a product name and container id with its standard, reality and KeVo
 * records.
 */
package com.melrelia.wcs.domain.ke;

import com.melrelia.wcs.vo.KeVo;

import lombok.Data;

@Data
public class ProductCheck {
    private String productName;
    private Long containerInfoId;
    private ProductCodeStandardKE productCodeStandardKE;
    private ProductCodeRealityKE productCodeRealityKE;
    private KeVo keVo;
}
