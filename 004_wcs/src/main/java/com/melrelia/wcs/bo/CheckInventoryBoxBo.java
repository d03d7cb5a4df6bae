package com.melrelia.wcs.bo;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 执行盘点
 */
@Data
public class CheckInventoryBoxBo implements Serializable {

    /**
     * 盘点数量
     */
    @NotNull(message = "盘点数量不能为空")
    private Integer inventoryNum;

    /**
     * 	任务单号：根据这个单号才能查询
     */
    private Integer taskId;
}
