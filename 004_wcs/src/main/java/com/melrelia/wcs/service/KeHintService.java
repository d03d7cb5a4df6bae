package com.melrelia.wcs.service;

import com.melrelia.common.core.domain.Result;

import java.util.List;

/**
 * Queries by a list of String box ids and returns a raw Result type.
 */
public interface KeHintService {
    /**
     * 根据箱号列表查询信息
     * @param boxIds 箱号
     * @return 查询结果
     */
    public Result queryByBoxIdList(List<String> boxIds);
}
