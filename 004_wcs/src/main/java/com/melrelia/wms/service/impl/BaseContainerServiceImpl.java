/*
 * Looks up containers by code through MyBatis-Plus. The Result form wraps the plain lookup, so
 * callers get the same row inside a success answer.
 */
package com.melrelia.wms.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melrelia.common.core.domain.Result;
import com.melrelia.wms.domain.BaseContainer;
import com.melrelia.wms.mapper.BaseContainerMapper;
import com.melrelia.wms.service.IBaseContainerService;
import org.springframework.stereotype.Service;

/**
 * 容器 Service业务层处理
 */
@Service
public class BaseContainerServiceImpl extends ServiceImpl<BaseContainerMapper, BaseContainer> implements IBaseContainerService {

    @Override
    public BaseContainer queryContainerByCode(String containerCode) {
        // limit 1 stops getOne from throwing when several containers share a code; the first match
        // is returned, or null when none matches.
        return getOne(new LambdaQueryWrapper<BaseContainer>()
                .eq(BaseContainer::getContainerCode, containerCode)
                .last("limit 1"));
    }

    @Override
    public Result<BaseContainer> queryBaseContainerByCode(String containerCode) {
        // The answer is ok even when no container has the code, so callers must check the data for
        // null.
        return Result.<BaseContainer>ok().data(queryContainerByCode(containerCode));
    }
}
