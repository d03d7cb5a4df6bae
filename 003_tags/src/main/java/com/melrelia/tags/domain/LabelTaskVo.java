package com.melrelia.tags.domain;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 标签任务返回类
 */
@Data
@Accessors(chain = true)
public class LabelTaskVo {

    /**
     * ip
     */
    public String ip;

    /**
     * 单号
     */
    private String orderNo;

    /**
     * 商品代码
     */
    private String goodNo;

    /**
     * 商品名称
     */
    private String goodName;

    /**
     * 规格
     */
    private String specifications;

    /**
     * 数量
     */
    private Long qty;

    /**
     * 工作站id
     */
    private String dpsId;

}
