/*
 * Groups container readings with their calculation and red-flag results.
 */
package com.melrelia.wcs.vo;

import lombok.Data;

import java.util.List;

@Data
public class KeVo {
    private List<KeContainerInfo> keContainerInfoList;
    private KeCalculate keCalculate;
    private KeRedFlag keRedFlag;
}
