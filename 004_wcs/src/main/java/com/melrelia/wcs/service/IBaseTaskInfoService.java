package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.core.domain.SwitchStatusEntity;
import com.melrelia.wcs.bo.BaseTaskInfoAddBo;
import com.melrelia.wcs.bo.BaseTaskInfoEditBo;
import com.melrelia.wcs.bo.BaseTaskInfoQueryBo;
import com.melrelia.wcs.domain.BaseTaskInfo;
import com.melrelia.wcs.vo.BaseTaskInfoVo;

import java.util.List;

/**
 * wcs任务 Service接口
 *
 */
public interface IBaseTaskInfoService extends IService<BaseTaskInfo> {

    /**
     * 查询
     */
    Result<BaseTaskInfoVo> queryById(Long id);

    /**
     * 查询列表
     */
    List<BaseTaskInfoVo> queryList(BaseTaskInfoQueryBo bo);

    /**
     * 根据新增业务对象插入
     * @param bo 新增业务对象
     */
    Result<Boolean> insertByAddBo(BaseTaskInfoAddBo bo);

    /**
     * 根据编辑业务对象修改
     * @param bo 编辑业务对象
     */
    Result<Boolean> updateByEditBo(BaseTaskInfoEditBo bo);

    /**
     * 校验并删除
     */
    Result<Boolean> deleteWithValidById(Long id, Boolean isValid);

    /**
     * 启/禁用状态改变
     */
    Result<Boolean> switchStatus(SwitchStatusEntity bo);

    /**
     * 修改单据状态
     *
     * @param id     ID
     * @param status 单据状态
     */
    void updTaskStatus(Long id, int status);


    /**
     * 获取最后一个
     *
     * @return 最后一个ID
     */
    int getLastId();


    /**
     * 通过状态获取任务列表
     *
     * @param status 状态
     * @return 任务列表
     */
    List<BaseTaskInfo> selectListByStatus(int status);

    /**
     * 通过状态获取任务列表
     *
     * @param status 状态
     * @return 任务列表
     */
    List<BaseTaskInfo> selectListNotInStatus(int status);

    /**
     * 修改任务优先级
     *
     * @param id       任务id
     * @param priority 优先级
     * @return AjaxResult 结果
     */
    AjaxResult modifyPriority(Long id, Integer priority);


    /**
     * 校验并修改锁定状态
     *
     * @param id 任务ID
     * @return AjaxResult
     */
    AjaxResult lockWithValidById(Long id,boolean isLock);

    /**
     * 校验并修改解锁状态
     *
     * @param id 任务ID
     * @return AjaxResult
     */
    AjaxResult unlockWithValidById(Long id,boolean isLure);


    /**
     * 取消任务，不会下发，不走任何流程
     */
    AjaxResult cancelTask(Integer taskId);


    /**
     * 中止任务,中止后的任务会下发取消指令
     * @param id 基础信息任务
     * @return 结果
     */
    AjaxResult abortTask(Integer id);


    /**
     * 强制完成WCS任务
     */
    AjaxResult forceDoneTask(Integer id);

}
