package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.common.core.domain.Result;
import com.melrelia.wcs.bo.EcsStackerExceptionAddBo;
import com.melrelia.wcs.bo.EcsStackerExceptionEditBo;
import com.melrelia.wcs.bo.EcsStackerExceptionQueryBo;
import com.melrelia.wcs.domain.EcsStackerException;
import com.melrelia.wcs.vo.EcsStackerExceptionVo;

import java.util.List;

/**
 * 堆垛机异常信息Service接口
 *
 */
public interface IEcsStackerExceptionService extends IService<EcsStackerException> {

    /**
     * 查询堆垛机异常信息
     *
     * @param stackerErrorId 堆垛机异常信息主键
     * @return 堆垛机异常信息Vo
     */
    Result<EcsStackerExceptionVo> queryById(Long stackerErrorId);

    /**
     * 查询堆垛机异常信息列表
     *
     * @param bo 堆垛机异常信息Bo
     * @return 堆垛机异常信息Vo集合
     */
    List<EcsStackerExceptionVo> queryList(EcsStackerExceptionQueryBo bo);

    /**
     * 新增堆垛机异常信息
     *
     * @param bo 堆垛机异常信息Bo
     * @return 是否新增成功
     */
    Result<Boolean> insertByAddBo(EcsStackerExceptionAddBo bo);

    /**
     * 修改堆垛机异常信息
     *
     * @param bo 堆垛机异常信息Bo
     * @return 是否修改成功
     */
    Result<Boolean> updateByEditBo(EcsStackerExceptionEditBo bo);

    /**
     * 校验并删除堆垛机异常信息信息
     *
     * @param stackerErrorId 堆垛机异常信息ID
     * @param isValid 是否校验
     * @return 是否删除成功
     */
    Result<Boolean> deleteWithValidById(Long stackerErrorId, Boolean isValid);

    /**
     * Acts on one exception record by its Long primary key and returns the outcome in a Result,
     * like the other write methods here.
     */
    Result<Boolean> handle(Long stackerErrorId);

    /**
     * Takes both the stacker id and the task id and returns nothing, so the caller gets no success
     * flag.
     */
    void cancelTask(Long stackerId, Long taskId);

    /**
     * Returns the bare entity, not a Result or Vo. errId is a String key, separate from the Long
     * stackerErrorId.
     */
    EcsStackerException getInfoByErrId(String errId);

    EcsStackerException getinfoByTaskId(Long taskId);

    /**
     * sqn is a primitive int, so a null cannot be passed.
     */
    EcsStackerException getInfoByErr(int sqn);

    /**
     * Filters by the primitive int le1, so a null cannot be passed.
     */
    List<EcsStackerException> listByStatus(int le1);
}
