/*
 * Pairs one ProductCodeStandardKE with a list of KeVo values held as its reality entries.
 */
package com.melrelia.wcs.domain.ke;

import com.melrelia.wcs.vo.KeVo;

import java.util.List;

import lombok.Data;

@Data
public class ProductCheckResultVo {
    private ProductCodeStandardKE productCodeStandardKE;
    private List<KeVo> productCodeRealityKEList;
}
