package com.melrelia.wcs.vo;

import lombok.Data;

/**
 * 站台类型
 */
@Data
public class StationTypeVo {
    /** 类型值 */
    private Integer value;
    /** 描述 */
    private String desc;
}
