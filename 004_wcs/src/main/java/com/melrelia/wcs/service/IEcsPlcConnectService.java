package com.melrelia.wcs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.core.domain.SwitchStatusEntity;
import com.melrelia.wcs.bo.EcsPlcConnectAddBo;
import com.melrelia.wcs.bo.EcsPlcConnectEditBo;
import com.melrelia.wcs.bo.EcsPlcConnectQueryBo;
import com.melrelia.wcs.domain.EcsPlcConnect;
import com.melrelia.wcs.vo.EcsPlcConnectVo;

import java.util.List;

/**
 * PLC连接管理Service接口
 */
public interface IEcsPlcConnectService extends IService<EcsPlcConnect> {

    /**
     * 查询单个
     */
    Result<EcsPlcConnectVo> queryById(Long id);

    /**
     * 查询列表
     */
    List<EcsPlcConnectVo> queryList(EcsPlcConnectQueryBo bo);

    /**
     * 根据新增业务对象插入PLC连接管理
     * @param bo PLC连接管理新增业务对象
     */
    Result<Boolean> insertByAddBo(EcsPlcConnectAddBo bo);

    /**
     * 根据编辑业务对象修改PLC连接管理
     * @param bo PLC连接管理编辑业务对象
     */
    Result<Boolean> updateByEditBo(EcsPlcConnectEditBo bo);

    /**
     * 校验删除
     */
    Result<Boolean> deleteWithValidById(Long id, Boolean isValid);

    /**
     * 启/禁用状态改变
     */
    Result<Boolean> switchStatus(SwitchStatusEntity bo);

    /**
     * 通过设备类型
     *
     * @param type 类型
     * @return List<EcsPlcConnect>
     */
    List<EcsPlcConnect> getByDeviceType(Integer type);


    /**
     * 通过IP获取连接信息
     *
     * @param ip ip地址
     * @return 连接信息
     */
    EcsPlcConnect getInfoByIp(String ip);


    /**
     * 获取输送线信息
     *
     * @return 连接信息
     */
    EcsPlcConnect getConveyorLine();


    /**
     * 获取堆垛机连接信息
     *
     * @return 堆垛机连接信息
     */
    List<EcsPlcConnect> getStacker();


    /**
     * 获取连接信息
     *
     * @param tunnelRange 巷道
     * @return 连接信息
     */
    EcsPlcConnect getByTunnel(String tunnelRange);


    /**
     * 通过巷道信息获取输送线信息
     *
     * @param tunnelRange 巷道信息
     * @return 输送线信息
     */
    List<EcsPlcConnect> getCVByTunnel(String tunnelRange);

    /**
     * 获取已开启的站台连接信息
     *
     * @return 站台连接信息
     */
    List<EcsPlcConnect> getStation();
}
