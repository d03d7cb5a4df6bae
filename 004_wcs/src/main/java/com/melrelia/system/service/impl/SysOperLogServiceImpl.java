/*
 * Persists one SysOperLog row through the MyBatis-Plus BaseMapper insert; oper_id is left to the
 * database's auto increment, and LogAspect is the caller shown.
 */
package com.melrelia.system.service.impl;

import com.melrelia.system.domain.SysOperLog;
import com.melrelia.system.mapper.SysOperLogMapper;
import com.melrelia.system.service.ISysOperLogService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 操作日志 服务层处理
 */
@Service
public class SysOperLogServiceImpl implements ISysOperLogService {
    @Autowired
    private SysOperLogMapper operLogMapper;

    @Override
    public void insertOperlog(SysOperLog operLog) {
        operLogMapper.insert(operLog);
    }
}
