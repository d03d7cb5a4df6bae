package com.melrelia.wcs.outTask.domain;

import java.util.List;

import lombok.Data;

/**
 * 出库响应信息
 */
@Data
public class MesOutTaskVoResponse {

    //任务号
    private String taskCode;

    //出库明细
    List<GoodDetails> goodDetailsList;

}
