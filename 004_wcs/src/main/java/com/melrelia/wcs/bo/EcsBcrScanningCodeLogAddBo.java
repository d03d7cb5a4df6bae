/*
 * Input for a new scan record that links a reader connection, a location and a box id. type 1
 * means inbound and 2 outbound, scanName names the scan point, and no field is validated.
 */
package com.melrelia.wcs.bo;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 扫码记录新增业务对象
 */
@Data
@Accessors(chain = true)
public class EcsBcrScanningCodeLogAddBo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 读码器连接id
     */
    private Long connectId;

    /**
     * 货位id
     */
    private Long locationId;

    /**
     * 箱号
     */
    private String boxId;

    /**
     * 扫码类型：1=入库 2=出库
     */
    private Long type;

    /**
     * 扫码状态
     */
    private Integer scanningCodeStatus;

    /**
     * 扫描位置名称
     */
    private String scanName;

    /**
     * 备注
     */
    private String remark;
}
