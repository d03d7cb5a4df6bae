/*
 * Carries a stacker id and location group for linking locations to a stacker; both are only
 * @NotNull, so an empty or blank locationGroup string still passes validation.
 */
package com.melrelia.wcs.bo;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/**
 * 货位和堆垛机关联业务逻辑对象 base_location_stacker_add_bo
 *
 */
@Data
@Accessors(chain = true)
public class BaseLocationStackerAddBo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 堆垛机id
     */
    @NotNull(message = "堆垛机id不得为空")
    private Long stackerId;

    /**
     * 货物分组
     */
    @NotNull(message = "货物分组不得为空")
    private String locationGroup;
}
