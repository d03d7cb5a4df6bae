package com.melrelia.wms.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 入库订单头(转换)业务对象: only the order head id is read.
 */
@Data
public class BusinInOrderSdTransBo implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 订单头id */
    private Long id;
}
