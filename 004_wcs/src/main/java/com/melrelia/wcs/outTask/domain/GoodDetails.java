package com.melrelia.wcs.outTask.domain;

import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 下发的出库信息
 */

@Data
@Accessors(chain = true)
public class GoodDetails {

    //按单据还是拖量  0:按单据出库 1:拖量出库
    private Integer accordingToStatus;

    private String wheelCode;

    //商品原料编号
    private String productCode;

    //商品市场编号
    private String marketCode;

    //线别
    private String lineCode;

    //生产工单
    private String productionOrder;

    //待出库数量
    private Integer num;

    //实际出库数量
    private Integer realityNum;

    //盒子或者箱子id  ||委外出库用的
    private List<String> boxIds;

}
