package com.melrelia.wcs.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 巷道开关修改对象
 */
@Data
public class WcsBaseTunnelEditStateBo implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 巷道id */
    private Long id;

    /** 开关类型: inLock / outLock / state (TunnelStateTypeEnum) */
    private String type;

    /** 开关值 */
    private Integer state;
}
