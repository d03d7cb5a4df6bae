/*
 * Request carrying a pallet or lot identifier, product code, lot number and a lock state value for
 * locking inventory.
 */
package com.melrelia.wcs.bo;

import lombok.Data;

@Data
public class LockInventoryReq {

    /**
     * 托盘号/批号
     */
    private String boxId;

    /**
     * 锁定状态
     */
    private Integer lockState;

    /**
     * 产品代码
     */
    private String productCode;

    /**
     * 批号
     */
    private String lotno;
}
