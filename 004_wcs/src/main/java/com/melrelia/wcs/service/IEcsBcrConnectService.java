package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.core.domain.SwitchStatusEntity;
import com.melrelia.wcs.bo.EcsBcrConnectAddBo;
import com.melrelia.wcs.bo.EcsBcrConnectEditBo;
import com.melrelia.wcs.bo.EcsBcrConnectQueryBo;
import com.melrelia.wcs.domain.EcsBcrConnect;
import com.melrelia.wcs.vo.EcsBcrConnectVo;

import java.util.List;

/**
 * 扫码枪连接管理Service接口
 */
public interface IEcsBcrConnectService extends IService<EcsBcrConnect> {

    /**
     * 查询单个
     */
    Result<EcsBcrConnectVo> queryById(Long id);

    /**
     * 查询列表
     */
    List<EcsBcrConnectVo> queryList(EcsBcrConnectQueryBo bo);

    /**
     * 根据新增业务对象插入扫码枪连接管理
     * @param bo 扫码枪连接管理新增业务对象
     */
    Result<Boolean> insertByAddBo(EcsBcrConnectAddBo bo);

    /**
     * 根据编辑业务对象修改扫码枪连接管理
     * @param bo 扫码枪连接管理编辑业务对象
     */
    Result<Boolean> updateByEditBo(EcsBcrConnectEditBo bo);

    /**
     * 校验删除数据
     */
    Result<Boolean> deleteWithValidById(Long id, Boolean isValid);

    /**
     * 启/禁用状态改变
     */
    Result<Boolean> switchStatus(SwitchStatusEntity bo);

}
