/*
 * Holds one review order's summary: source order number, creation time and four Long counts;
 * instances can be Java-serialized.
 */
package com.melrelia.wcs.vo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields.
 */
@Data
public class TaskConfirmReviewOrderVo implements Serializable {
    private static final long serialVersionUID = -1348842106124732374L;
    /**
     * 来源单据号
     */
    private String upperOrderNo;
    /**
     * 创建时间
     */
    private Date createTime;

    private Long bcrCount;
    /**
     * 拣货数
     */
    private Long pickCount;
    /**
     * 产品数量
     */
    private Long productCount;
    /**
     * 产品数量
     */
    private Long productNum;

}
