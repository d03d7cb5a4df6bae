package com.melrelia.wcs.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * Counts and quality status are Integer, so each may be null, not zero, when unset.
 */
@Data
public class ContainerHisVo implements Serializable {
    //商品代码
    private String productCode;
    //商品名称
    private String productName;
    //分类
    private String classify;
    //包装规格
    private String specifications;
    //商品数量
    private Integer productNum;
    //容器数量
    private Integer containerNum;
    //品质状态
    private Integer qualityStatus;
    //容器编码
    private String boxId;
    //批号
    private String lotno;
    //任务类型
    private String tasktype;
    //操作人
    private String operator;


}
