package com.melrelia.wcs.bo.monitor;

import lombok.Data;

import java.util.List;

/**
 * 监控页面的状态数据综合
 */
@Data
public class MonitorBo {

    /**
     * 堆垛机状态
     */
    private List<StackerMonitorBo> stackerMonitorBo;

    /**
     * 仓库状态
     */
    private WareHouseBo wareHouseBo;
}
