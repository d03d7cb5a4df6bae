package com.melrelia.wms.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.common.core.domain.Result;
import com.melrelia.wms.domain.BaseContainer;

/**
 * 容器 Service接口
 */
public interface IBaseContainerService extends IService<BaseContainer> {
    /**
     * 根据容器编码查询容器, or null.
     */
    BaseContainer queryContainerByCode(String containerCode);

    /**
     * 根据容器编码查询容器; the data is the container, or null.
     */
    Result<BaseContainer> queryBaseContainerByCode(String containerCode);
}
