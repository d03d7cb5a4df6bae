/*
 * Declares operations on outbound tasks stored as WcsBaseOutTaskInfo. Besides the usual select,
 * insert, update and delete methods, it covers reservation from request objects, forced
 * completion, cancellation, priority changes, resending, and lookups by box, container or query
 * object. Methods that act on tasks return AjaxResult, while lookups return entities, lists or
 * booleans. The inherited MyBatis-Plus IService methods add generic CRUD.
 */
package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.wcs.bo.SelectShelfTaskBo;
import com.melrelia.wcs.bo.WcsReserveOutTaskBo;
import com.melrelia.wcs.domain.OutTaskQuery;
import com.melrelia.wcs.domain.WcsBaseOutTaskInfo;
import com.melrelia.wcs.vo.SelectOutboundTaskVo;

import java.util.List;

/**
 * 出库任务Service接口
 *
 */
public interface IWcsBaseOutTaskInfoService extends IService<WcsBaseOutTaskInfo> {
    /**
     * 查询出库任务
     *
     * @param taskId 出库任务主键
     * @return 出库任务
     */
    public WcsBaseOutTaskInfo selectWcsBaseOutTaskInfoById(Long taskId);

    /**
     * 查询出库任务列表
     *
     * @param wcsBaseOutTaskInfo 出库任务
     * @return 出库任务集合
     */
    public List<WcsBaseOutTaskInfo> selectWcsBaseOutTaskInfoList(WcsBaseOutTaskInfo wcsBaseOutTaskInfo);

    /**
     * 新增出库任务
     *
     * @param wcsBaseOutTaskInfo 出库任务
     * @return 结果
     */
    public int insertWcsBaseOutTaskInfo(WcsBaseOutTaskInfo wcsBaseOutTaskInfo);

    /**
     * 修改出库任务
     *
     * @param wcsBaseOutTaskInfo 出库任务
     * @return 结果
     */
    public int updateWcsBaseOutTaskInfo(WcsBaseOutTaskInfo wcsBaseOutTaskInfo);

    /**
     * 批量删除出库任务
     *
     * @param taskIds 需要删除的出库任务主键集合
     * @return 结果
     */
    public int deleteWcsBaseOutTaskInfoByIds(Long[] taskIds);

    /**
     * 删除出库任务信息
     *
     * @param taskId 出库任务主键
     * @return 结果
     */
    public int deleteWcsBaseOutTaskInfoById(Long taskId);

    /**
     * Takes a batch of reservation requests and returns one AjaxResult for the whole list.
     */
    AjaxResult reserveOutTaskV2(List<WcsReserveOutTaskBo> outTaskBos);
    /**
     * Takes an Integer task ID, unlike the Long IDs used by the select, delete and priority
     * methods.
     */
    AjaxResult forceDoneTaskV2(Integer outTaskId, boolean isScrap, boolean isForce);


    AjaxResult forceDoneTask(Integer taskId);

    AjaxResult cancelTask(Integer taskId, Integer operType);

    AjaxResult modifyPriority(Long taskId, Long priority);

    boolean isHaveTask(String boxId);

    List<WcsBaseOutTaskInfo> selectByBaseContainerId(Long containerId);

    List<SelectOutboundTaskVo> selectOutboundTask(SelectShelfTaskBo selectShelfTaskBo);

    /**
     * Filters with an OutTaskQuery object, rather than the WcsBaseOutTaskInfo example that
     * selectWcsBaseOutTaskInfoList takes.
     */
    List<WcsBaseOutTaskInfo> queryOutTask(OutTaskQuery query);

    AjaxResult retrySendTask(Long taskId);
}
