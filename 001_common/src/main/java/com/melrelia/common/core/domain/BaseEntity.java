/*
 * Base class for entities that carries a free-form params map alongside the columns.
 */
package com.melrelia.common.core.domain;

import com.baomidou.mybatisplus.annotation.TableField;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Entity基类: request parameters that are no columns.
 */
public class BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * This field is not a table column, so MyBatis-Plus leaves it out of SQL, and JSON output
     * omits it when it is null or empty.
     */
    @TableField(exist = false)
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private Map<String, Object> params;

    public Map<String, Object> getParams() {
        // The map is created on first read, so callers can put into it without checking for null.
        if (params == null) {
            params = new HashMap<>();
        }
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }
}
