/*
 * Declares queries over WcsBaseInConveyorlineTaskInfo beyond MyBatis-Plus generic CRUD, looked up
 * by container ID or tunnel key.
 */
package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.wcs.domain.WcsBaseInConveyorlineTaskInfo;

import java.util.List;

/**
 * 输送线入库任务Service接口
 */
public interface IWcsBaseInConveyorlineTaskInfoService extends IService<WcsBaseInConveyorlineTaskInfo> {

    List<WcsBaseInConveyorlineTaskInfo> getLiningDate();

    /**
     * Keyed by an Integer container ID, the same key that getLiningTaskByBoxId uses.
     */
    boolean isHaveTaskByBoxId(Integer containerId);

    WcsBaseInConveyorlineTaskInfo getLiningTaskByBoxId(Integer containerId);

    Long getLiningCountByTunnel(String tunnelKey);
}
