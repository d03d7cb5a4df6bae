package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.wcs.bo.ReturnConfirmBo;
import com.melrelia.wcs.bo.SelectShelfTaskBo;
import com.melrelia.wcs.bo.WcsReserveInTaskBo;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.domain.WcsBaseInTaskInfo;
import com.melrelia.wcs.domain.WcsBaseOutTaskInfo;
import com.melrelia.wcs.vo.SelectShelfTaskVO;

import java.util.List;
import java.util.Map;

/**
 * 入库任务Service接口
 *
 */
public interface IWcsBaseInTaskInfoService extends IService<WcsBaseInTaskInfo> {
    /**
     * 查询入库任务
     *
     * @param taskId 入库任务主键
     * @return 入库任务
     */
    public WcsBaseInTaskInfo selectWcsBaseInTaskInfoById(Long taskId);

    /**
     * 查询入库任务列表
     *
     * @param wcsBaseInTaskInfo 入库任务
     * @return 入库任务集合
     */
    public List<WcsBaseInTaskInfo> selectWcsBaseInTaskInfoList(WcsBaseInTaskInfo wcsBaseInTaskInfo);

    /**
     * 新增入库任务
     *
     * @param wcsBaseInTaskInfo 入库任务
     * @return 结果
     */
    public int insertWcsBaseInTaskInfo(WcsBaseInTaskInfo wcsBaseInTaskInfo);

    /**
     * 修改入库任务
     *
     * @param wcsBaseInTaskInfo 入库任务
     * @return 结果
     */
    public int updateWcsBaseInTaskInfo(WcsBaseInTaskInfo wcsBaseInTaskInfo);

    /**
     * 批量删除入库任务
     *
     * @param taskIds 需要删除的入库任务主键集合
     * @return 结果
     */
    public int deleteWcsBaseInTaskInfoByIds(Long[] taskIds);

    /**
     * 删除入库任务信息
     *
     * @param taskId 入库任务主键
     * @return 结果
     */
    public int deleteWcsBaseInTaskInfoById(Long taskId);

    /**
     * 分配库位
     *
     * @param taskId
     * @param isStation
     * @param cancelTaskFlag
     */
    AjaxResult allocateStorageSpace(Long taskId, String isStation, Boolean cancelTaskFlag);

    /**
     * Unlike allocateStorageSpace, this takes the task entity and the tag station directly, takes
     * the flag as a primitive boolean, and returns nothing.
     */
    void allocateStorage(WcsBaseInTaskInfo wcsBaseInTaskInfo, String finalTagStation, Long taskId, boolean cancelTaskFlag);

    AjaxResult reserveInTask(List<WcsReserveInTaskBo> wcsReserveInTaskBos);

    List<WcsBaseInTaskInfo> getList();

    /**
     * Takes the same element type as reserveInTask.
     */
    AjaxResult reserveInTaskV2(List<WcsReserveInTaskBo> containerInfos);

    /**
     * The task id is an Integer here and in cancelTask, while modifyPriority and retrySendTask
     * take a Long.
     */
    AjaxResult forceDoneTask(Integer taskId);

    /**
     * Takes no filter, so it covers every task the implementation selects.
     */
    AjaxResult forceDoneTaskAll();

    AjaxResult cancelTask(Integer taskId);

    AjaxResult modifyPriority(Long taskId, Long priority);

    /**
     * The box id is a String here but an Integer in getTaskByBoxIdAndStatus.
     */
    boolean isHaveTask(String boxId);

    WcsBaseInTaskInfo getOneTask(String tunnelKey, String boxId);

    List<SelectShelfTaskVO> selectShelfTask(SelectShelfTaskBo selectShelfTaskBo);

    WcsBaseInTaskInfo getTaskByBoxIdAndStatus(Integer boxId, Long statusNow);

    /**
     * Returns a typed AjaxResult that carries the task, not the raw entity.
     */
    AjaxResult<WcsBaseInTaskInfo> findTaskInfo(String boxId);

    /**
     * 寻找预约回库的任务
     *
     * @param confirmBo
     * @param wcsBaseOutTaskInfo
     * @return
     */
    WcsBaseInTaskInfo findReserveBackTask(ReturnConfirmBo confirmBo, WcsBaseInTaskInfo wcsBaseOutTaskInfo);

    /**
     * Takes an outbound task and returns a list, so more than one inbound task can match.
     */
    List<WcsBaseInTaskInfo> checkIsHaveBackTask(WcsBaseOutTaskInfo wcsBaseOutTaskInfo);

    /**
     * 选库换电查询入库取消任务
     *
     * @param bo
     * @return
     */
    List<SelectShelfTaskVO> selectShelfCancelTask(SelectShelfTaskBo bo);

    /**
     * 强制取消任务
     *
     * @param taskId
     * @param isRevokedTunnel 是否撤销口
     * @return
     */
    AjaxResult forceCancelTask(Integer taskId, boolean isRevokedTunnel);

    /**
     * 补发任务
     *
     * @param taskId
     * @return
     */
    AjaxResult retrySendTask(Long taskId);

    /**
     * 入库任务查询
     *
     * @param bo
     * @return
     */
    List<SelectShelfTaskVO> selectInTrc(SelectShelfTaskBo bo);

    /**
     * 下发入库任务
     *
     * @param reserveInTaskBos
     * @return
     */
    AjaxResult putInTask(List<WcsReserveInTaskBo> reserveInTaskBos);

    /**
     * 分配口（行）
     *
     * @param taskId
     * @param cancelTunnel
     * @return
     */
    String divideTunnel(Long taskId, List<String> cancelTunnel);
    /**
     * Takes the same arguments as divideTunnel but returns the tunnel String inside an AjaxResult,
     * not as a bare String.
     */
    AjaxResult<String> divideTunnelXin(Long taskId, List<String> cancelTunnel);
    /**
     * 平立库分配库位
     *
     * @param tunnelKey
     * @param isStation
     * @param pickingArea
     * @param isBack
     * @return
     */
   AjaxResult<Map<WcsBaseInTaskInfo, BaseLocation>> divideLocation(String tunnelKey, String isStation, String pickingArea, boolean isBack);

    /**
     * 平立库分配库位
     *
     * @param changeTask
     * @param tunnelKey
     * @param pickingArea
     * @param taskType
     * @return
     */
    BaseLocation smallGoods2(WcsBaseInTaskInfo changeTask, String tunnelKey, String pickingArea, Integer taskType);

    /**
     * Takes the same arguments as smallGoods2 plus a BaseLocation.
     */
    BaseLocation smallGoods2Xin(WcsBaseInTaskInfo changeTask, String tunnelKey, String pickingArea, Integer taskType, BaseLocation location);

    /**
     * 通过任务编号删除任务信息
     * @param taskCode
     * @return
     */
    boolean deleteByTaskCode(String taskCode);

    /**
     * 通过任务编号删除AGV任务信息
     * @param taskCode
     * @return
     */
    public Integer removeAgvTaskInfoByCode(String taskCode);

    /**
     * 通过任务编号集合删除AGV任务信息
     * @param codeList
     * @return
     */
    Integer removeAgvTaskInfoByCodeList(List<String> codeList);
}
