/*
 * Lombok data holder for a station number and its box ids; an empty list still passes @NotNull.
 */
package com.melrelia.wcs.domain.goodsAllocation;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class GoodsOutAllocation {
    @NotNull
    private String stationNo;
    @NotNull
    private List<String> boxIdList;
}
