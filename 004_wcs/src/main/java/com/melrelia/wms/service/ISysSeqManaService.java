package com.melrelia.wms.service;

import com.melrelia.common.core.domain.Result;

/**
 * 单号生成 Service接口
 */
public interface ISysSeqManaService {
    /**
     * The next code: prefix, the current date formatted with the type as pattern (NumberPreEnum),
     * and the counter of that prefix, type, branch and date zero-padded to six digits, e.g.
     * DDJ20240102000001. Each call draws a new number.
     *
     * @param prefix   单号前缀
     * @param type     日期格式
     * @param branchId 分支id
     * @param operator 操作人
     * @return the code as data
     */
    Result<String> generatorCodeV2(String prefix, String type, Long branchId, String operator);
}
