package com.melrelia.wcs.yimo.domain;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Chained accessors make setters return this, e.g. new YiMoTaskInfoBo().setAsk(1).setType(0). Only
 * ask is validated; every other field may arrive null, and the code values listed on the fields
 * are not checked.
 */
@Data
@Accessors(chain = true)
public class YiMoTaskInfoBo implements Serializable {

    /**
     * 请求唯一号，仓库根据请求唯一号，反馈给益模信号值
     */
    @NotNull(message = "ask不能为空")
    private Integer ask;

    /**
     * 0:取货
     * 1：放货
     * 2：换盘
     */
    private Integer type;

    /**
     * 取货放货类型时为货物唯一识别号，换盘时为盘具唯一识别号
     * 取货时，未知则回复0
     */
    private Integer takenum;

    /**
     * 取货放货类型时为货位地址；换盘时为地址
     */
    private Integer takeShelf;

    /**
     * 取货放货类型时为货物唯一识别号，换盘时为盘具唯一识别号
     * 放货时，未知则回复0
     */
    private Integer putnum;

    /**
     * 取货放货类型时为货位地址；换盘时为地址
     */
    private Integer putShelf;

    /**
     * 1：整盘
     * 2：零盘
     * 3：空盘
     */
    private Integer takeMachineNum;

    /**
     * 1：整盘
     * 2：零盘
     * 3：空盘
     */
    private Integer putMachineNum;

    /**
     * 取货盘具与相机夹角度数
     */
    private Integer takeMachineAngle;

    /**
     * 放货盘具与相机夹角度数
     */
    private Integer putMachineAngle;

    /**
     * 0:未完成
     * 1:已完成
     */
    private Integer finish;

    /**
     * 0：处理中
     * 1：任务完成
     */
    private Integer over;

    /**
     * 条码信息，K面时用到
     */
    private String barcode;

    /**
     * 确认标位
     * 1：确认收到
     */
    private Integer confirmTag;

    /**
     * 开机或换盘后反馈轻亮灯
     * 1：亮灯
     */
    private Integer lightType;

}
