/*
 * Holds paging values, a PLC name and a start and end time for one query.
 */
package com.melrelia.wcs.bo;

import java.util.Date;

import lombok.Data;

@Data
public class PlcExceptionQueryBo {
    private Long pageNum;
    private Long pageSize;
    private String plcName;
    private Date startQueryTime;
    private Date endQueryTime;
}
