package com.melrelia.wcs.bo;

import lombok.Data;

/**
 * 拣货确认接口请求对象
 */
@Data
public class PickConfirmReq {
    /**
     * 根据这个找出的c_wcs_out_line行表（取poutline、boxCode、pickCount从自己的库中）
     */
    private String boxId;
    /**
     * 用于校验上面的poutline
     */
    private String productCode;
    /**
     * 用于校验上面的poutline和确认库存使用
     */
    private String lotno;
    /**
     * 本次拣货数
     */
    private long pickCount;
    /**
     * 同c_wcs_out_line的outTaskId，用于打印，打完后传这个打印组id(这个如果存在直接用返回的收货码调用tsm的确认收货，
     * 如果不存在，调用tsm的打印出库ASN面单组生成PO取得poid返回给我方，再用返回的PO调用tsm的确认收货)
     */
    private String outTaskId;
    /**
     * 来源上级行id
     */
    private Long upperLineId;
    /**
     * 拣货人
     */
    private String pickUserName;
    /**
     * 跳过出库完成检查（出库回流取消时为 true）
     */
    private boolean flag;
    /**
     * 来自出库回流取消
     */
    private boolean outBackCancel;
    /**
     * 出库任务原数量
     */
    private Long outQty;

}
