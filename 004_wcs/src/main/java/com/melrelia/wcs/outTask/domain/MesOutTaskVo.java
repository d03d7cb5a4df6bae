package com.melrelia.wcs.outTask.domain;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 *出库任务
 */
@Data
public class MesOutTaskVo {

    //目的地编号
    @NotNull(message = "接驳口不能为空")
    private String stationNo;

    //mes上层单号
    private String upperMesOrder;

    //任务明细
    private List<GoodDetails> goodDetailsList;
}
