package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.core.domain.SwitchStatusEntity;
import com.melrelia.wcs.bo.EcsStackerAddBo;
import com.melrelia.wcs.bo.EcsStackerEditBo;
import com.melrelia.wcs.bo.EcsStackerQueryBo;
import com.melrelia.wcs.domain.EcsStacker;
import com.melrelia.wcs.vo.EcsStackerVo;

import java.util.List;

/**
 * 堆垛机信息Service接口
 *
 */
public interface IEcsStackerService extends IService<EcsStacker> {

    /**
     * 查询堆垛机信息
     *
     * @param stackerId 堆垛机信息主键
     * @return 堆垛机信息Vo
     */
    Result<EcsStackerVo> queryById(Long stackerId);

    /**
     * 查询堆垛机信息列表
     *
     * @param bo 堆垛机信息Bo
     * @return 堆垛机信息Vo集合
     */
    List<EcsStackerVo> queryList(EcsStackerQueryBo bo);

    /**
     * 新增堆垛机信息
     *
     * @param bo 堆垛机信息Bo
     * @return 是否新增成功
     */
    Result<Boolean> insertByAddBo(EcsStackerAddBo bo);

    /**
     * 修改堆垛机信息
     *
     * @param bo 堆垛机信息Bo
     * @return 是否修改成功
     */
    Result<Boolean> updateByEditBo(EcsStackerEditBo bo);

    /**
     * 校验并删除堆垛机信息信息
     *
     * @param stackerId 堆垛机信息ID
     * @param isValid 是否校验
     * @return 是否删除成功
     */
    Result<Boolean> deleteWithValidById(Long stackerId, Boolean isValid);

    /**
     * 校验并修改堆垛机信息状态
     *
     * @param bo 堆垛机信息Bo
     * @return 是否修改成功
     */
    Result<Boolean> switchStatus(SwitchStatusEntity bo);

    /**
     * Returns the bare entity, not a Result like queryById.
     */
    EcsStacker getInfoByConnectId(Long connectId);

    EcsStacker getInfoByStackerCode(String stackerCode);

    /**
     * Stacker id is an Integer here and in the two lock methods below, while queryById and
     * deleteWithValidById take a Long.
     */
    AjaxResult lockOrUnLock(Integer stackerId,Integer lockType);

    /**
     * Takes the employee code along with the stacker id and returns a plain boolean.
     */
    boolean stackerLock(Integer stackerId, String empCode);

    boolean unStackerLock(Integer stackerId, String empCode);

    /**
     * Keyed by the String stackerCode, not by the numeric id.
     */
    boolean isCrane(String stackerCode);
}
