package com.melrelia.wcs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wcs.domain.WcsEcsPlcStopMessage;

import java.util.List;

/**
 * 设备急停信息记录Mapper接口
 */
public interface WcsEcsPlcStopMessageMapper extends BaseMapper<WcsEcsPlcStopMessage>
{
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
     * 删除设备急停信息记录
     *
     * @param id 设备急停信息记录主键
     * @return 结果
     */
    public int deleteWcsEcsPlcStopMessageById(Long id);

    /**
     * 批量删除设备急停信息记录
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteWcsEcsPlcStopMessageByIds(Long[] ids);
}
