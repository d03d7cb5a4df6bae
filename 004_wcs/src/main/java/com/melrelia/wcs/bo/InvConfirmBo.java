package com.melrelia.wcs.bo;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 确认入库显示对象
 */
@Data
public class InvConfirmBo {

    /**
     * 入库任务头id
     */
    private Long invId;

    /**
     * 容器编号
     */
    @NotNull(message = "容器码不能为空")
    private String boxId;

    /**
     * 物料编码
     */
    @NotNull(message = "物料编码不能为空")
    private String productCode;

    /**
     * 物料批号
     */
    @NotNull(message = "批号不能为空")
    private String lotno;

    /**
     * 来源上级行id
     */
    @NotNull(message = "来源上级行id不能为空")
    private Long upperOrderLineId;

    /**
     * 起始站台编码
     */
    private String startStationNo;

    /**
     * 终点站台编码
     */
    private String endStationNo;

}
