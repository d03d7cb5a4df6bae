/*
 * Carries one return confirmation: product and lot details, dates that Jackson reads and writes as
 * yyyy-MM-dd, source and return-back containers with quantities, and flag fields.
 */
package com.melrelia.wcs.bo;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

/**
 * Equality and hash code cover every field, so changing any setter value after storing an instance
 * in a hash set or map key breaks lookups.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class ReturnConfirmBo {

    private String productName;

    private String classify;

    private String specifications;

    private String unit;

    private String lotno; //批号

    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date productionDate;

    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date expiredDate;
    private Long sourceContainer;//托盘

    private String returnBackContainer;//返回到的托盘

    private Long returnBackNum;

    private Long nums;// 请求数量

    private String status; // 原止回状态

    private String flag; //fa非法singoutrollback回滚signout同步

    private String flagContainer; //托盘


    private String branchId; //接口调用来源wms或无，来自wms的wcs需要回复wms
}
