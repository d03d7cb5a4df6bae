package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.wcs.domain.WcsEcsPlcStopMessage;

import java.util.List;

/**
 * 设备急停信息记录Service接口
 */
public interface IWcsEcsPlcStopMessageService extends IService<WcsEcsPlcStopMessage> {

    /**
     * 查询设备急停信息记录
     *
     * @param id 设备急停信息记录主键
     * @return 设备急停信息记录
     */
    public WcsEcsPlcStopMessage selectWcsEcsPlcStopMessageById(Long id);

    /**
     * 查询设备急停信息记录列表
     *
     * @param wcsEcsPlcStopMessage 设备急停信息记录
     * @return 设备急停信息记录集合
     */
    public List<WcsEcsPlcStopMessage> selectWcsEcsPlcStopMessageList(WcsEcsPlcStopMessage wcsEcsPlcStopMessage);

    /**
     * 新增设备急停信息记录
     *
     * @param wcsEcsPlcStopMessage 设备急停信息记录
     * @return 结果
     */
    public int insertWcsEcsPlcStopMessage(WcsEcsPlcStopMessage wcsEcsPlcStopMessage);

    /**
     * 修改设备急停信息记录
     *
     * @param wcsEcsPlcStopMessage 设备急停信息记录
     * @return 结果
     */
    public int updateWcsEcsPlcStopMessage(WcsEcsPlcStopMessage wcsEcsPlcStopMessage);

    /**
     * 批量删除设备急停信息记录
     *
     * @param ids 需要删除的设备急停信息记录主键集合
     * @return 结果
     */
    public int deleteWcsEcsPlcStopMessageByIds(Long[] ids);

    /**
     * 删除设备急停信息记录信息
     *
     * @param id 设备急停信息记录主键
     * @return 结果
     */
    public int deleteWcsEcsPlcStopMessageById(Long id);
}
