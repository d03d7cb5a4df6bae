/*
 * Inventory view object that inherits every entity field and adds none, so BeanUtil copies map
 * across one to one.
 */
package com.melrelia.wcs.mergeTray.vo;

import com.melrelia.wcs.mergeTray.domain.WcsBaseContainerInfoAllView;

import lombok.Data;

/**
 * 基础信息-库存(组盘)视图对象
 */
@Data
public class WcsBaseContainerInfoAllViewVo extends WcsBaseContainerInfoAllView {

    private static final long serialVersionUID=1L;

}
