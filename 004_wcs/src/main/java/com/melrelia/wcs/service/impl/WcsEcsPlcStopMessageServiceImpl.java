/*
 * Provides create, read, update and delete operations for WcsEcsPlcStopMessage records as a Spring
 * service, passing each call straight to WcsEcsPlcStopMessageMapper. Inserts and updates first
 * stamp the record with the current time; reads and deletes add no logic of their own, so
 * filtering, paging and the meaning of returned counts are decided by the mapper's queries.
 */
package com.melrelia.wcs.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melrelia.common.utils.DateUtils;
import com.melrelia.wcs.domain.WcsEcsPlcStopMessage;
import com.melrelia.wcs.mapper.WcsEcsPlcStopMessageMapper;
import com.melrelia.wcs.service.IWcsEcsPlcStopMessageService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 堆垛机停止信息Service业务层处理
 *
 */
@Service
public class WcsEcsPlcStopMessageServiceImpl extends ServiceImpl<WcsEcsPlcStopMessageMapper, WcsEcsPlcStopMessage> implements IWcsEcsPlcStopMessageService {
    /**
     * Injected by Spring; every method below calls this mapper's own named statements rather than
     * the generic methods inherited from ServiceImpl.
     */
    @Autowired
    private WcsEcsPlcStopMessageMapper wcsEcsPlcStopMessageMapper;

    /**
     * 查询堆垛机停止信息
     *
     * @param id 堆垛机停止信息主键
     * @return 堆垛机停止信息
     */
    @Override
    public WcsEcsPlcStopMessage selectWcsEcsPlcStopMessageById(Long id) {
        return wcsEcsPlcStopMessageMapper.selectWcsEcsPlcStopMessageById(id);
    }

    /**
     * 查询堆垛机停止信息列表
     *
     * @param wcsEcsPlcStopMessage 堆垛机停止信息
     * @return 堆垛机停止信息
     */
    @Override
    public List<WcsEcsPlcStopMessage> selectWcsEcsPlcStopMessageList(WcsEcsPlcStopMessage wcsEcsPlcStopMessage) {
        return wcsEcsPlcStopMessageMapper.selectWcsEcsPlcStopMessageList(wcsEcsPlcStopMessage);
    }

    /**
     * 新增堆垛机停止信息
     *
     * @param wcsEcsPlcStopMessage 堆垛机停止信息
     * @return 结果
     */
    @Override
    public int insertWcsEcsPlcStopMessage(WcsEcsPlcStopMessage wcsEcsPlcStopMessage) {
        // Overwrites any create time the caller set, so the value handed to the mapper is the
        // server's clock at insert.
        wcsEcsPlcStopMessage.setCreateTime(DateUtils.getNowDate());
        return wcsEcsPlcStopMessageMapper.insertWcsEcsPlcStopMessage(wcsEcsPlcStopMessage);
    }

    /**
     * 修改堆垛机停止信息
     *
     * @param wcsEcsPlcStopMessage 堆垛机停止信息
     * @return 结果
     */
    @Override
    public int updateWcsEcsPlcStopMessage(WcsEcsPlcStopMessage wcsEcsPlcStopMessage) {
        // The update time is likewise replaced with the current time before the mapper call, while
        // the create time is left as the caller sent it.
        wcsEcsPlcStopMessage.setUpdateTime(DateUtils.getNowDate());
        return wcsEcsPlcStopMessageMapper.updateWcsEcsPlcStopMessage(wcsEcsPlcStopMessage);
    }

    /**
     * 批量删除堆垛机停止信息
     *
     * @param ids 需要删除的堆垛机停止信息主键
     * @return 结果
     */
    @Override
    public int deleteWcsEcsPlcStopMessageByIds(Long[] ids) {
        // Returns the mapper's count as is; the ids array is passed on without any check for null
        // or empty.
        return wcsEcsPlcStopMessageMapper.deleteWcsEcsPlcStopMessageByIds(ids);
    }

    /**
     * 删除堆垛机停止信息信息
     *
     * @param id 堆垛机停止信息主键
     * @return 结果
     */
    @Override
    public int deleteWcsEcsPlcStopMessageById(Long id) {
        return wcsEcsPlcStopMessageMapper.deleteWcsEcsPlcStopMessageById(id);
    }
}
