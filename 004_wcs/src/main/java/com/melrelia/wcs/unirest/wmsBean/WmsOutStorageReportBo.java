package com.melrelia.wcs.unirest.wmsBean;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 出库回告回传的参数.
 */
@Data
public class WmsOutStorageReportBo {
    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 商品编码
     */
    private String goodNo;

    /**
     * 出库数量
     */
    private BigDecimal quantity;

    /**
     * 商品行号
     */
    private String lineId;

    /**
     * 批号
     */
    private String batchNo;

    /**
     * 生产日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date productionDate;

    /**
     * 过期日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date expiredDate;

    /**
     * 顶级容器号
     */
    private String upperContainerNo;

    /**
     * 出库任务号
     */
    private String outTaskId;

}
