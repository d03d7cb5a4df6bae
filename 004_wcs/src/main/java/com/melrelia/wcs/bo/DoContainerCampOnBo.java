package com.melrelia.wcs.bo;

import lombok.Data;

/**
 * 有库存时，容器点位占位
 */
@Data
public class DoContainerCampOnBo {

    /**
     * 容器编码
     */
    private String boxId;


    /**
     * 物料编码
     */
    private String productCode;
    /**
     * 进出状态
     * 0=入库容器占位，1=出库容器占位，2=申请回库盘容器占位，3=回库任务容器占位
     */
    private Integer InOutState;

    /**
     * 物料类型个数
     */
    private Long productNum;

    /**
     * 物料生产批号
     */
    private String lotNo;

    /**
     * 源容器  1：是  0：否
     */
    private Integer state;

    /**
     * 入库类型
     */
    private String flag;

    /**
     * 回库批号
     */
    private String returnBackLotno;

}
