/*
 * Adds the stacker's code to the stacker-location binding entity; Lombok's @Data keeps the
 * hand-written stackerCode accessors instead of generating its own.
 */
package com.melrelia.wcs.vo;

import com.melrelia.wcs.domain.BaseLocationStacker;
import lombok.Data;

/**
 * 堆垛机绑定货位视图信息对象
 *
 */
@Data
public class BaseLocationStackerVo extends BaseLocationStacker
{
    private static final long serialVersionUID = 1L;

    public String getStackerCode() {
        return stackerCode;
    }

    public void setStackerCode(String stackerCode) {
        this.stackerCode = stackerCode;
    }

    private String stackerCode;

}
