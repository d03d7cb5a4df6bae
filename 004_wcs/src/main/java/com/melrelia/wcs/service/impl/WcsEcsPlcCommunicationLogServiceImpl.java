/*
 * Provides create, read, update and delete for PLC communication log records. Each method here
 * forwards to a hand-written statement on the mapper, and ServiceImpl also supplies the generic
 * MyBatis-Plus methods. Insert is the only method that adds a value of its own: it sets the
 * creation time.
 */
package com.melrelia.wcs.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melrelia.common.utils.DateUtils;
import com.melrelia.wcs.domain.WcsEcsPlcCommunicationLog;
import com.melrelia.wcs.mapper.WcsEcsPlcCommunicationLogMapper;
import com.melrelia.wcs.service.IWcsEcsPlcCommunicationLogService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * plc通讯信息Service业务层处理
 * 
 */
@Service
public class WcsEcsPlcCommunicationLogServiceImpl extends ServiceImpl<WcsEcsPlcCommunicationLogMapper, WcsEcsPlcCommunicationLog> implements IWcsEcsPlcCommunicationLogService {

    /**
     * The mapper is injected directly, and the named select, insert, update and delete statements
     * are called through it.
     */
    @Autowired
    private WcsEcsPlcCommunicationLogMapper wcsEcsPlcCommunicationLogMapper;

    /**
     * 查询plc通讯信息
     * 
     * @param id plc通讯信息主键
     * @return plc通讯信息
     */
    @Override
    public WcsEcsPlcCommunicationLog selectWcsEcsPlcCommunicationLogById(String id) {
        // Ids for this record are strings, and they are passed to the mapper unchanged.
        return wcsEcsPlcCommunicationLogMapper.selectWcsEcsPlcCommunicationLogById(id);
    }

    /**
     * 查询plc通讯信息列表
     * 
     * @param wcsEcsPlcCommunicationLog plc通讯信息
     * @return plc通讯信息
     */
    @Override
    public List<WcsEcsPlcCommunicationLog> selectWcsEcsPlcCommunicationLogList(WcsEcsPlcCommunicationLog wcsEcsPlcCommunicationLog) {
        return wcsEcsPlcCommunicationLogMapper.selectWcsEcsPlcCommunicationLogList(wcsEcsPlcCommunicationLog);
    }

    /**
     * 新增plc通讯信息
     * 
     * @param wcsEcsPlcCommunicationLog plc通讯信息
     * @return 结果
     */
    @Override
    public int insertWcsEcsPlcCommunicationLog(WcsEcsPlcCommunicationLog wcsEcsPlcCommunicationLog) {
        // The creation time is set here just before the insert, so any value the caller supplied
        // is overwritten.
        wcsEcsPlcCommunicationLog.setCreateTime(DateUtils.getNowDate());
        return wcsEcsPlcCommunicationLogMapper.insertWcsEcsPlcCommunicationLog(wcsEcsPlcCommunicationLog);
    }


    /**
     * 修改plc通讯信息
     * 
     * @param wcsEcsPlcCommunicationLog plc通讯信息
     * @return 结果
     */
    @Override
    public int updateWcsEcsPlcCommunicationLog(WcsEcsPlcCommunicationLog wcsEcsPlcCommunicationLog) {
        // Unlike insert, update sets no timestamp; the fields are written as the caller gave them.
        return wcsEcsPlcCommunicationLogMapper.updateWcsEcsPlcCommunicationLog(wcsEcsPlcCommunicationLog);
    }

    /**
     * 批量删除plc通讯信息
     * 
     * @param ids 需要删除的plc通讯信息主键
     * @return 结果
     */
    @Override
    public int deleteWcsEcsPlcCommunicationLogByIds(String[] ids) {
        // The whole id array goes to the mapper in one call, and its count is returned as is.
        return wcsEcsPlcCommunicationLogMapper.deleteWcsEcsPlcCommunicationLogByIds(ids);
    }

    /**
     * 删除plc通讯信息信息
     * 
     * @param id plc通讯信息主键
     * @return 结果
     */
    @Override
    public int deleteWcsEcsPlcCommunicationLogById(String id) {
        return wcsEcsPlcCommunicationLogMapper.deleteWcsEcsPlcCommunicationLogById(id);
    }
}
