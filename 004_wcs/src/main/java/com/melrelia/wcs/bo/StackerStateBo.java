package com.melrelia.wcs.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 数据大屏堆垛机状态；ScreeAllInfoBo holds a list of these, and nothing fills or reads its members
 * yet.
 */
@Data
public class StackerStateBo implements Serializable {
    private static final long serialVersionUID = 1L;
}
