package com.melrelia.wms.service.impl;

import com.melrelia.common.core.domain.Result;
import com.melrelia.wms.mapper.SysSeqManaMapper;
import com.melrelia.wms.service.ISysSeqManaService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 单号生成 Service业务层处理. The counter row is raised and read in its own transaction, so the
 * row lock is held only for that and a number is never handed out twice, even when the caller's
 * transaction rolls back.
 */
@Service
public class SysSeqManaServiceImpl implements ISysSeqManaService {
    @Autowired
    private SysSeqManaMapper sysSeqManaMapper;

    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
    public Result<String> generatorCodeV2(String prefix, String type, Long branchId, String operator) {
        String curDate = new SimpleDateFormat(type).format(new Date());
        Long branch = branchId == null ? 0L : branchId;
        sysSeqManaMapper.increment(prefix, type, branch, curDate, operator);
        Long value = sysSeqManaMapper.selectCurValue(prefix, type, branch, curDate);
        return Result.<String>ok().data(prefix + curDate + String.format("%06d", value));
    }
}
