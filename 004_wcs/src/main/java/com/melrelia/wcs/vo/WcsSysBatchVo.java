package com.melrelia.wcs.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * WMS 批次信息 (data of the WMS selectBatch answer)
 */
@Data
public class WcsSysBatchVo implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 批次id */
    private Long id;
    /** 批号 */
    private String batchNo;
    /** 生产日期 */
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date productionDate;
    /** 失效日期 */
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date expiredDate;
}
