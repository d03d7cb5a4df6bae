package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.wcs.bo.CheckInventoryBoxBo;
import com.melrelia.wcs.bo.InventoryCreateBo;
import com.melrelia.wcs.domain.WcsBaseInventoryTaskInfo;

import java.util.List;

/**
 * 盘点任务Service接口
 */
public interface IWcsBaseInventoryTaskInfoService extends IService<WcsBaseInventoryTaskInfo> {

    /**
     * Takes a list of create requests, so several containers are handled in one call.
     */
    AjaxResult createInventoryTaskByContainer(List<InventoryCreateBo> bos);

    /**
     * Returns an AjaxResult, not a boolean.
     */
    AjaxResult checkInventoryBox(CheckInventoryBoxBo checkInventoryBoxBo);

    /**
     * Keyed by the String ecsTaskCode, not the Long taskId.
     */
    WcsBaseInventoryTaskInfo getInventoryPlan(String ecsTaskCode);

    /**
     * 随机盘点容器
     *
     * @param tunnelKey
     * @param inventoryNumber
     * @return
     */
    AjaxResult generateRandomInventoryBoxTask(String tunnelKey, Integer inventoryNumber);
    /**
     * 盘点
     *
     * @param inventoryTaskId
     * @return
     */
    AjaxResult manualInventoryBoxTask(Long inventoryTaskId);


    /**
     * 查询可执行的任务
     *
     * @param tunnelKey
     * @return
     */
    WcsBaseInventoryTaskInfo getOneTask(String tunnelKey);

    /**
     * 查询盘点任务
     *
     * @param taskId 盘点任务主键
     * @return 盘点任务
     */
    public WcsBaseInventoryTaskInfo selectWcsBaseInventoryTaskInfoById(Long taskId);

    /**
     * 查询盘点任务列表
     *
     * @param wcsBaseInventoryTaskInfo 盘点任务
     * @return 盘点任务集合
     */
    public List<WcsBaseInventoryTaskInfo> selectWcsBaseInventoryTaskInfoList(WcsBaseInventoryTaskInfo wcsBaseInventoryTaskInfo);

    /**
     * 新增盘点任务
     *
     * @param wcsBaseInventoryTaskInfo 盘点任务
     * @return 结果
     */
    public int insertWcsBaseInventoryTaskInfo(WcsBaseInventoryTaskInfo wcsBaseInventoryTaskInfo);

    /**
     * 修改盘点任务
     *
     * @param wcsBaseInventoryTaskInfo 盘点任务
     * @return 结果
     */
    public int updateWcsBaseInventoryTaskInfo(WcsBaseInventoryTaskInfo wcsBaseInventoryTaskInfo);

    /**
     * 批量删除盘点任务
     *
     * @param taskIds 需要删除的盘点任务主键集合
     * @return 结果
     */
    public int deleteWcsBaseInventoryTaskInfoByIds(Long[] taskIds);

    /**
     * 删除盘点任务信息
     *
     * @param taskId 盘点任务主键
     * @return 结果
     */
    public int deleteWcsBaseInventoryTaskInfoById(Long taskId);

    /**
     * Takes an array of Long ids, so several tasks can be cancelled in one call. The inbound and
     * outbound services cancel a single Integer id.
     */
    AjaxResult cancelTask(Long[] taskIds);
}
