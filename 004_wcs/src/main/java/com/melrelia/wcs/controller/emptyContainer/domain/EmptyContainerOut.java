package com.melrelia.wcs.controller.emptyContainer.domain;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.ToString;

/**
 * pad空托盘出库请求类
 */
@Data
@ToString
public class EmptyContainerOut {
    //出库站台
    @NotNull
    private String stationNo;
    //空托盘出库规格
    private String emptyContainerType;
    //出库数量
    @NotNull
    private Integer num;
    //箱号
    private String boxId;
}
