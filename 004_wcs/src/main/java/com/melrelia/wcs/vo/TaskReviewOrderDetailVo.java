/*
 * Describes one detail line of a review order: its task, product, batch and container, plus task
 * status and second-check status, with accessors, equals and toString generated by Lombok.
 */
package com.melrelia.wcs.vo;

import lombok.Data;

import java.io.Serializable;

/**
* 复核单明细
*/
@Data
public class TaskReviewOrderDetailVo  implements Serializable {

    /**
     * Fixed id lets serialized instances deserialize while this class keeps a compatible field
     * set; a mismatch raises InvalidClassException.
     */
    private static final long serialVersionUID = 1885758639841019812L;
    /**
     * 任务号
     */
    private String taskCode;
    /**
     * 产品编码
     */
    private String productCode;
    /**
     *产品名称
     */
    private String productName;
    /**
     * 品系
     */
    private String classify;
    /**
     * 规格
     */
    private String specifications;
    /**
     * 批号
     */
    private String lotno;
    /**
     * 容器号
     */
    private String boxId;
    /**
     * 任务状态
     */
    private Long status;
    /**
     * 二次核验状态
     */
    private Integer reviewStatus;
}
