package com.melrelia.wcs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.melrelia.wcs.domain.SystemStatus;

import java.util.List;

/**
 * 系统状态Mapper接口
 */
public interface SystemStatusMapper extends BaseMapper<SystemStatus>
{
    /**
     * 查询系统状态
     * 
     * @param id 系统状态ID
     * @return 系统状态
     */
    public SystemStatus selectSystemStatusById(Integer id);

    /**
     * 查询系统状态列表
     * 
     * @param systemStatus 系统状态
     * @return 系统状态集合
     */
    public List<SystemStatus> selectSystemStatusList(SystemStatus systemStatus);

    /**
     * 新增系统状态
     * 
     * @param systemStatus 系统状态
     * @return 结果
     */
    public int insertSystemStatus(SystemStatus systemStatus);

    /**
     * 修改系统状态
     * 
     * @param systemStatus 系统状态
     * @return 结果
     */
    public int updateSystemStatus(SystemStatus systemStatus);

    /**
     * 删除系统状态
     * 
     * @param id 系统状态ID
     * @return 结果
     */
    public int deleteSystemStatusById(Integer id);

    /**
     * 批量删除系统状态
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteSystemStatusByIds(Integer[] ids);
}
