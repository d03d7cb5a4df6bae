package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.wcs.domain.WcsBaseMoveTaskInfo;

import java.util.List;

/**
 * 移库任务Service接口
 */
public interface IWcsBaseMoveTaskInfoService extends IService<WcsBaseMoveTaskInfo> {
    /**
     * 查询移库任务
     *
     * @param taskId 移库任务主键
     * @return 移库任务
     */
    public WcsBaseMoveTaskInfo selectWcsBaseMoveTaskInfoById(Long taskId);

    /**
     * 查询移库任务列表
     *
     * @param wcsBaseMoveTaskInfo 移库任务
     * @return 移库任务集合
     */
    public List<WcsBaseMoveTaskInfo> selectWcsBaseMoveTaskInfoList(WcsBaseMoveTaskInfo wcsBaseMoveTaskInfo);

    /**
     * 新增移库任务
     *
     * @param wcsBaseMoveTaskInfo 移库任务
     * @return 结果
     */
    public int insertWcsBaseMoveTaskInfo(WcsBaseMoveTaskInfo wcsBaseMoveTaskInfo);

    /**
     * 修改移库任务
     *
     * @param wcsBaseMoveTaskInfo 移库任务
     * @return 结果
     */
    public int updateWcsBaseMoveTaskInfo(WcsBaseMoveTaskInfo wcsBaseMoveTaskInfo);

    /**
     * 批量删除移库任务
     *
     * @param taskIds 需要删除的移库任务主键集合
     * @return 结果
     */
    public int deleteWcsBaseMoveTaskInfoByIds(Long[] taskIds);

    /**
     * 删除移库任务信息
     *
     * @param taskId 移库任务主键
     * @return 结果
     */
    public int deleteWcsBaseMoveTaskInfoById(Long taskId);

    /**
     * Returns an AjaxResult, while insertWcsBaseMoveTaskInfo takes the same entity and returns an
     * int.
     */
    AjaxResult addMove(WcsBaseMoveTaskInfo wcsBaseMoveTaskInfo);
}
