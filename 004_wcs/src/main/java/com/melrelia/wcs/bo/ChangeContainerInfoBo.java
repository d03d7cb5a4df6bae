/*
 * Holds one container's product details, state and old and new quantities, so a change can be
 * checked by bean validation before use; Lombok generates its accessors.
 */
package com.melrelia.wcs.bo;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class ChangeContainerInfoBo implements Serializable {

    /**
     * 容器编号
     */
    @NotEmpty(message = "容器编号不能为空")
    private String boxId;

    private String productCode;
    @NotEmpty(message = "产品名称不能为空")
    private String productName;

    private String classify;

    private String specifications;
    private String unit;
    private String lotno;

    /**
     * 容器状态
     */
    @NotEmpty(message = "状态不能为空")
    private String state;
    /**
     * Both quantities must be present, but no constraint limits their range or relates one to the
     * other.
     */
    @NotNull(message = "原数量不能为空")
    private Long oldQty;
    @NotNull(message = "更新数量不能为空")
    private Long newQty;
    private String locationCode;

}
