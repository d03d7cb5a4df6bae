package com.melrelia.wcs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wcs.domain.WcsEcsPlcCommunicationLog;

import java.util.List;

/**
 * PLC通讯日志Mapper接口
 */
public interface WcsEcsPlcCommunicationLogMapper extends BaseMapper<WcsEcsPlcCommunicationLog>
{
    /**
     * 查询PLC通讯日志
     * 
     * @param id PLC通讯日志主键
     * @return PLC通讯日志
     */
    public WcsEcsPlcCommunicationLog selectWcsEcsPlcCommunicationLogById(String id);

    /**
     * 查询PLC通讯日志列表
     * 
     * @param wcsEcsPlcCommunicationLog PLC通讯日志
     * @return PLC通讯日志集合
     */
    public List<WcsEcsPlcCommunicationLog> selectWcsEcsPlcCommunicationLogList(WcsEcsPlcCommunicationLog wcsEcsPlcCommunicationLog);

    /**
     * 新增PLC通讯日志
     * 
     * @param wcsEcsPlcCommunicationLog PLC通讯日志
     * @return 结果
     */
    public int insertWcsEcsPlcCommunicationLog(WcsEcsPlcCommunicationLog wcsEcsPlcCommunicationLog);

    /**
     * 修改PLC通讯日志
     * 
     * @param wcsEcsPlcCommunicationLog PLC通讯日志
     * @return 结果
     */
    public int updateWcsEcsPlcCommunicationLog(WcsEcsPlcCommunicationLog wcsEcsPlcCommunicationLog);

    /**
     * 删除PLC通讯日志
     * 
     * @param id PLC通讯日志主键
     * @return 结果
     */
    public int deleteWcsEcsPlcCommunicationLogById(String id);

    /**
     * 批量删除PLC通讯日志
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteWcsEcsPlcCommunicationLogByIds(String[] ids);
}
