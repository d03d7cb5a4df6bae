package com.melrelia.tags.service;

import com.melrelia.tags.domain.ControllerIp;
import com.melrelia.tags.domain.DpsInterface;
import com.melrelia.common.core.domain.Result;

import java.util.List;

/**
 * 控制器IpService接口
 * 
 */
public interface IControllerIpService 
{
    /**
     * 查询控制器Ip
     * 
     * @param id 控制器Ip主键
     * @return 控制器Ip
     */
    public ControllerIp selectControllerIpById(Long id);

    /**
     * 查询控制器Ip列表
     * 
     * @param controllerIp 控制器Ip
     * @return 控制器Ip集合
     */
    public List<ControllerIp> selectControllerIpList(ControllerIp controllerIp);

    /**
     * 新增控制器Ip
     * 
     * @param controllerIp 控制器Ip
     * @return 结果
     */
    public int insertControllerIp(ControllerIp controllerIp);

    /**
     * 修改控制器Ip
     * 
     * @param controllerIp 控制器Ip
     * @return 结果
     */
    public int updateControllerIp(ControllerIp controllerIp);

    /**
     * 批量删除控制器Ip
     * 
     * @param ids 需要删除的控制器Ip主键集合
     * @return 结果
     */
    public int deleteControllerIpByIds(Long[] ids);

    /**
     * 删除控制器Ip信息
     * 
     * @param id 控制器Ip主键
     * @return 结果
     */
    public int deleteControllerIpById(Long id);

    /**
     * 通过DPS灯绑定的IP查询其他的所有IP
     */
    public Result<Boolean> ControlCabinet(DpsInterface interfaceLayer);

    /**
     * 连接和关闭
     */
    public Result<Boolean> ConnectionORClose(String operation);


}
