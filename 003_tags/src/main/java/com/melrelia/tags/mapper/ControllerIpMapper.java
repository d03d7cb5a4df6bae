package com.melrelia.tags.mapper;

import com.melrelia.tags.domain.ControllerIp;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * 控制器IpMapper接口
 * 
 */
@Mapper
public interface ControllerIpMapper 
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
     * 删除控制器Ip
     * 
     * @param id 控制器Ip主键
     * @return 结果
     */
    public int deleteControllerIpById(Long id);

    /**
     * 批量删除控制器Ip
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteControllerIpByIds(Long[] ids);

    /**
     * This looks up by IP string instead of id. It returns a single row, so more than one match
     * makes MyBatis throw.
     */
    ControllerIp selectControllerIp(String ip);

    /**
     * This and updateStatus both take the whole entity. The mapped SQL decides which fields are
     * written.
     */
    int updateControllerIpStatus(ControllerIp ips);

    int updateStatus(ControllerIp controllerIp);

    /**
     * This takes no filter, unlike selectControllerIpList.
     */
    List<ControllerIp> selectList();
}
