package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.core.domain.SwitchStatusEntity;
import com.melrelia.wcs.bo.EcsPlcVariableAddBo;
import com.melrelia.wcs.bo.EcsPlcVariableEditBo;
import com.melrelia.wcs.bo.EcsPlcVariableQueryBo;
import com.melrelia.wcs.domain.EcsPlcVariable;
import com.melrelia.wcs.vo.EcsPlcVariableVo;

import java.util.List;

/**
 * plc连接变量Service接口
 */
public interface IEcsPlcVariableService extends IService<EcsPlcVariable> {

    /**
     * 查询单个
     */
    Result<EcsPlcVariableVo> queryById(Long id);

    /**
     * 查询列表
     */
    List<EcsPlcVariableVo> queryList(EcsPlcVariableQueryBo bo);

    /**
     * 根据新增业务对象插入plc连接变量
     * @param bo plc连接变量新增业务对象
     */
    Result<Boolean> insertByAddBo(EcsPlcVariableAddBo bo);

    /**
     * 根据编辑业务对象修改plc连接变量
     * @param bo plc连接变量编辑业务对象
     */
    Result<Boolean> updateByEditBo(EcsPlcVariableEditBo bo);

    /**
     * 校验并删除数据
     */
    Result<Boolean> deleteWithValidById(Long id, Boolean isValid);

    /**
     * 启/禁用状态改变
     */
    Result<Boolean> switchStatus(SwitchStatusEntity bo);

}
