/*
 * Declares one operation beyond MyBatis-Plus generic CRUD for WcsBaseContainerInfoFlow rows.
 */
package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.WcsBaseContainerInfoFlow;

/**
 * 容器信息操作流水日志Service接口
 */
public interface IWcsBaseContainerInfoFlowService extends IService<WcsBaseContainerInfoFlow> {

    /**
     * Receives a BaseContainerInfo, an operation label and two quantities, and returns nothing to
     * report success.
     */
    void saveInfoFlow(BaseContainerInfo old, String sysOperation, Integer oldQty, Integer newQty);
}
