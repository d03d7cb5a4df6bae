package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.wcs.domain.WcsEcsPlcCommunicationLog;

import java.util.List;

/**
 * plc通信指令记录Service接口
 */
public interface IWcsEcsPlcCommunicationLogService extends IService<WcsEcsPlcCommunicationLog> {
    /**
     * 查询plc通信指令记录
     *
     * @param messageId plc通信指令记录主键
     * @return plc通信指令记录
     */
    public WcsEcsPlcCommunicationLog selectWcsEcsPlcCommunicationLogById(String messageId);

    /**
     * 查询plc通信指令记录列表
     *
     * @param wcsEcsPlcCommunicationLog plc通信指令记录
     * @return plc通信指令记录集合
     */
    public List<WcsEcsPlcCommunicationLog> selectWcsEcsPlcCommunicationLogList(WcsEcsPlcCommunicationLog wcsEcsPlcCommunicationLog);

    /**
     * 新增plc通信指令记录
     *
     * @param wcsEcsPlcCommunicationLog plc通信指令记录
     * @return 结果
     */
    public int insertWcsEcsPlcCommunicationLog(WcsEcsPlcCommunicationLog wcsEcsPlcCommunicationLog);

    /**
     * 修改plc通信指令记录
     *
     * @param wcsEcsPlcCommunicationLog plc通信指令记录
     * @return 结果
     */
    public int updateWcsEcsPlcCommunicationLog(WcsEcsPlcCommunicationLog wcsEcsPlcCommunicationLog);

    /**
     * 批量删除plc通信指令记录
     *
     * @param messageIds 需要删除的plc通信指令记录主键集合
     * @return 结果
     */
    public int deleteWcsEcsPlcCommunicationLogByIds(String[] messageIds);

    /**
     * 删除plc通信指令记录信息
     *
     * @param messageId plc通信指令记录主键
     * @return 结果
     */
    public int deleteWcsEcsPlcCommunicationLogById(String messageId);
}
