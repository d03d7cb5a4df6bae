package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.wcs.domain.SystemStatus;

import java.util.List;

/**
 * 系统状态Service接口
 *
 */
public interface ISystemStatusService extends IService<SystemStatus>
{
    /**
     * 查询系统状态
     *
     * @param id 系统状态主键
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
     * 批量删除系统状态
     *
     * @param ids 需要删除的系统状态主键集合
     * @return 结果
     */
    public int deleteSystemStatusByIds(Integer[] ids);

    /**
     * 删除系统状态信息
     *
     * @param id 系统状态主键
     * @return 结果
     */
    public int deleteSystemStatusById(Integer id);

    /**
     * Takes the status as a String and returns an AjaxResult, unlike the CRUD methods above, which
     * return int results.
     */
    AjaxResult updateStatus(String status);
}
