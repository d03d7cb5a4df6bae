/*
 * Serializable request object holding a container code, a quantity and a status, checked by bean
 * validation; Lombok generates its accessors.
 */
package com.melrelia.wcs.bo;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class ChangeContainerBo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 容器编号
     */
    @NotEmpty(message = "容器编号不能为空")
    private String containerCode;

    /**
     * Has no constraint, so it may be null.
     */
    private Long qty;

    /**
     * 容器状态
     */
    @NotNull(message = "状态不能为空")
    private Integer status;

}
