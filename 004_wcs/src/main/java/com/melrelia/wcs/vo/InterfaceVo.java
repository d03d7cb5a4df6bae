/*
 * Bundles a list of location interface objects and a list of stacker interface objects into one
 * object.
 */
package com.melrelia.wcs.vo;

import java.util.List;

import lombok.Data;

@Data
public class InterfaceVo {

    private List<BaseLocationInterfaceVo> locationInterfaceVos;

    private List<BaseStackerInterfaceVo> stackerInterfaceVos;
}
