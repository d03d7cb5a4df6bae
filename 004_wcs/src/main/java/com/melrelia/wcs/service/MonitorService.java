/*
 * Declares parameterless queries that return monitoring data: a StackerMonitorBo list, a
 * WareHouseBo, a BigScreenBo and a SpecificationsNum list.
 */
package com.melrelia.wcs.service;

import com.melrelia.wcs.bo.monitor.BigScreenBo;
import com.melrelia.wcs.bo.monitor.StackerMonitorBo;
import com.melrelia.wcs.bo.monitor.WareHouseBo;
import com.melrelia.wcs.domain.monitro.SpecificationsNum;

import java.util.List;

public interface MonitorService {
    List<StackerMonitorBo> queryDriverStatus();

    WareHouseBo queryMes();


    BigScreenBo bigScreen();

    List<SpecificationsNum> containerMessage();

}
