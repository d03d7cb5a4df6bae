package com.melrelia.wcs.vo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 货位详情: the location, its stock and the goods on it
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class InfoVo extends BaseLocationVo {

    private static final long serialVersionUID = 1L;

    /** 货物编码 */
    private String goodNo;

    /** 同巷道同规格同颜色的其他托盘数 */
    private Long tongCount;
}
