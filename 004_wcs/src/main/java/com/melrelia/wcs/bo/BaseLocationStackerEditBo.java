/*
 * Holds an edit request that binds a stacker id to a location group. Bean Validation rejects it
 * when id, stackerId or locationGroup is null, and Lombok setters return this so calls can chain.
 */
package com.melrelia.wcs.bo;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 货位堆垛机编辑对象
 *
 */
@Data
@Accessors(chain = true)
public class BaseLocationStackerEditBo implements Serializable {

    /**
     * Fixed serialization version for Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @NotNull(message = "主键不得为空")
    private Long id;

    /**
     * 堆垛机id
     */
    @NotNull(message = "堆垛机id不得为空")
    private Long stackerId;

    /**
     * 货位id
     */
    @NotNull(message = "货位id不得为空")
    private String locationGroup;


}
