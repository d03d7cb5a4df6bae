/*
 * Warehouse-level status shown on the monitor page: waiting and executing inbound and outbound
 * task counts, location totals split into occupied, available and exception, plus vehicle details,
 * per-row occupancy and warehouse exception messages.
 */
package com.melrelia.wcs.bo.monitor;

import com.melrelia.wcs.domain.WcsEcsPlcExceptionMessage;
import lombok.Data;

import java.util.List;

@Data
public class WareHouseBo {
    /**
     * 待入库任务数
     */
    private Integer awaitInTaskNum;

    /**
     * 入库执行任务数
     */
    private Integer inTaskNum;

    /**
     * 待出库任务数
     */
    private Integer awaitOutTaskNum;

    /**
     * 出库执行任务数
     */
    private Integer outTaskNum;

    /**
     * 库位总数
     */
    private Integer sumLocation;

    /**
     * 已占用库位
     */
    private Integer alreadyLocation;

    /**
     * 可用库位
     */
    private Integer unusedLocation;

    /**
     * 异常库位
     */
    private Integer exceptionLocation;

    /**
     * 小车信息
     */
    private List<DriverMsg> driverMsgList;

    /**
     * 各排库位占用
     */
    private List<LocationRowData> locationRowData;

    /**
     * 仓库异常信息
     */
    private List<WcsEcsPlcExceptionMessage> wcsEcsPlcExceptionMessageList;
}
