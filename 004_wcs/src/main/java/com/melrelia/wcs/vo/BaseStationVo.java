/*
 * Carries a new BaseStation record; Lombok equality and hashing also compare the inherited fields.
 */
package com.melrelia.wcs.vo;

import com.melrelia.wcs.domain.BaseStation;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 新增接驳口对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BaseStationVo extends BaseStation {

    private static final long serialVersionUID = 1L;
}
