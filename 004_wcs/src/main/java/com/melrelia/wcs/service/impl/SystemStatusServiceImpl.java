/*
 * Reads and writes system status records. The CRUD methods pass straight through to the custom SQL
 * methods on the injected mapper, stamping create or update times on the way. updateStatus instead
 * works through the inherited MyBatis-Plus getById and updateById on the record with id 1,
 * switching its running state between pause and auto.
 */
package com.melrelia.wcs.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.utils.DateUtils;
import com.melrelia.wcs.domain.SystemStatus;
import com.melrelia.wcs.enums.SystemRuningStatus;
import com.melrelia.wcs.mapper.SystemStatusMapper;
import com.melrelia.wcs.service.ISystemStatusService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SystemStatusServiceImpl extends ServiceImpl<SystemStatusMapper, SystemStatus> implements ISystemStatusService {
    /**
     * Injected separately from the inherited base mapper and used only by the custom SQL methods
     * below.
     */
    @Autowired
    private SystemStatusMapper systemStatusMapper;

    /**
     * 查询系统状态
     *
     * @param id 系统状态主键
     * @return 系统状态
     */
    @Override
    public SystemStatus selectSystemStatusById(Integer id) {
        return systemStatusMapper.selectSystemStatusById(id);
    }

    /**
     * 查询系统状态列表
     *
     * @param systemStatus 系统状态
     * @return 系统状态
     */
    @Override
    public List<SystemStatus> selectSystemStatusList(SystemStatus systemStatus) {
        return systemStatusMapper.selectSystemStatusList(systemStatus);
    }

    /**
     * 新增系统状态
     *
     * @param systemStatus 系统状态
     * @return 结果
     */
    @Override
    public int insertSystemStatus(SystemStatus systemStatus) {
        // The creation time is set here, so callers need not supply it.
        systemStatus.setCreateTime(DateUtils.getNowDate());
        return systemStatusMapper.insertSystemStatus(systemStatus);
    }

    /**
     * 修改系统状态
     *
     * @param systemStatus 系统状态
     * @return 结果
     */
    @Override
    public int updateSystemStatus(SystemStatus systemStatus) {
        if (systemStatus.getRuningState().intValue() == SystemRuningStatus.PAUSE.getValue() || systemStatus.getRuningState().intValue() == SystemRuningStatus.AUTO.getValue()) {

        }
        // Overwrites any update time the caller supplied, on every update.
        systemStatus.setUpdateTime(DateUtils.getNowDate());
        return systemStatusMapper.updateSystemStatus(systemStatus);
    }

    /**
     * 批量删除系统状态
     *
     * @param ids 需要删除的系统状态主键
     * @return 结果
     */
    @Override
    public int deleteSystemStatusByIds(Integer[] ids) {
        // Returns the number of rows the mapper reports as deleted.
        return systemStatusMapper.deleteSystemStatusByIds(ids);
    }

    /**
     * 删除系统状态信息
     *
     * @param id 系统状态主键
     * @return 结果
     */
    @Override
    public int deleteSystemStatusById(Integer id) {
        return systemStatusMapper.deleteSystemStatusById(id);
    }

    @Override
    public AjaxResult updateStatus(String status) {
        // Requires a row with id 1. If it is missing, byId is null and the setter below throws a
        // NullPointerException.
        SystemStatus byId = this.getById(1);
        // Exact, case-sensitive match. Any other value, such as "pause" or "AUTO", falls through
        // to resume, and a null status throws a NullPointerException here.
        if (status.equals("PAUSE")) {
            byId.setRuningState(SystemRuningStatus.PAUSE.getValue());
            byId.setUpdateTime(new Date());
            // The result of updateById is not checked, so success is reported whether or not a row
            // changed.
            this.updateById(byId);
            return AjaxResult.success("暂停成功");
        }
        // Every non-PAUSE request ends here and sets the running state back to AUTO.
        byId.setRuningState(SystemRuningStatus.AUTO.getValue());
        byId.setUpdateTime(new Date());
        this.updateById(byId);
        return AjaxResult.success("恢复成功");
    }
}
