package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.wcs.bo.PickConfirmReq;
import com.melrelia.wcs.domain.WcsBaseOutBackTaskInfo;

import java.util.List;

/**
 * 出库回流任务Service接口
 */
public interface IWcsBaseOutBackTaskInfoService extends IService<WcsBaseOutBackTaskInfo> {

    /**
     * 查询出库回流任务列表
     *
     * @param wcsBaseOutBackTaskInfo 出库回流任务
     * @return 出库回流任务集合
     */
    List<WcsBaseOutBackTaskInfo> selectWcsBaseOutBackTaskInfoList(WcsBaseOutBackTaskInfo wcsBaseOutBackTaskInfo);

    /**
     * 查询托盘未确认的出库回流任务
     *
     * @param boxId 托盘号
     * @return 出库回流任务，无则 null
     */
    WcsBaseOutBackTaskInfo selectWcsBaseOutBackTaskInfo(String boxId);

    /**
     * 取消出库回流任务
     *
     * @param ids 出库回流任务主键
     * @return 结果
     */
    AjaxResult cancelTask(Long[] ids);

    /**
     * 回流任务确认
     *
     * @param req 拣货确认
     * @return 结果
     */
    AjaxResult backConfirm(PickConfirmReq req);
}
