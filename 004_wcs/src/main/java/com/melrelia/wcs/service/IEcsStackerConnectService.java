package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.core.domain.SwitchStatusEntity;
import com.melrelia.wcs.bo.EcsStackerConnectAddBo;
import com.melrelia.wcs.bo.EcsStackerConnectEditBo;
import com.melrelia.wcs.bo.EcsStackerConnectQueryBo;
import com.melrelia.wcs.domain.EcsStackerConnect;
import com.melrelia.wcs.vo.EcsStackerConnectVo;

import java.util.List;

/**
 * 堆垛机连接Service接口
 *
 */
public interface IEcsStackerConnectService extends IService<EcsStackerConnect> {

    /**
     * 查询堆垛机连接
     *
     * @param connectId 堆垛机连接主键
     * @return 堆垛机连接Vo
     */
    Result<EcsStackerConnectVo> queryById(Long connectId);

    /**
     * 查询堆垛机连接列表
     *
     * @param bo 堆垛机连接Bo
     * @return 堆垛机连接Vo集合
     */
    List<EcsStackerConnectVo> queryList(EcsStackerConnectQueryBo bo);



    /**
     * 新增堆垛机连接
     *
     * @param bo 堆垛机连接Bo
     * @return 是否新增成功
     */
    Result<Boolean> insertByAddBo(EcsStackerConnectAddBo bo);

    /**
     * 修改堆垛机连接
     *
     * @param bo 堆垛机连接Bo
     * @return 是否修改成功
     */
    Result<Boolean> updateByEditBo(EcsStackerConnectEditBo bo);

    /**
     * 校验并删除堆垛机连接信息
     *
     * @param connectId 堆垛机连接ID
     * @param isValid 是否校验
     * @return 是否删除成功
     */
    Result<Boolean> deleteWithValidById(Long connectId, Boolean isValid);

    /**
     * 校验并修改堆垛机连接状态
     *
     * @param bo 堆垛机连接Bo
     * @return 是否修改成功
     */
    Result<Boolean> switchStatus(SwitchStatusEntity bo);
}
