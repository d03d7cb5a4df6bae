/*
 * Exposes every field of BaseConsignor unchanged as a view object, adding only a serialization
 * version id.
 */
package com.melrelia.wcs.vo;

import com.melrelia.common.core.domain.entity.BaseConsignor;

import lombok.Data;

/**
 * 货主信息vo
 */
@Data
public class BaseConsignorVo extends BaseConsignor {

    private static final long serialVersionUID = 1L;
}
