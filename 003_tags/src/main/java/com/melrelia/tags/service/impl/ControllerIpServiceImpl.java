/*
 * Keeps controller cabinet IP configuration rows through ControllerIpMapper, and opens or closes
 * the network link to a cabinet through the shared TagListener1. The CRUD methods pass straight to
 * the mapper. ControlCabinet connects a cabinet only when TagListener1 reports it is not already
 * connected and a configuration row exists for that IP. ConnectionORClose toggles by the row's
 * stored status: "1" leads to a disconnect and status "0", while any other value leads to a
 * connect and, on success, status "1".
 */
package com.melrelia.tags.service.impl;

import com.melrelia.common.utils.StringUtils;
import com.melrelia.tags.domain.ControllerIp;
import com.melrelia.tags.domain.DpsInterface;
import com.melrelia.tags.mapper.ControllerIpMapper;
import com.melrelia.tags.service.IControllerIpService;
import com.melrelia.common.core.domain.Result;
import com.melrelia.tags.utils.TagListener1;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 控制柜Ip配置Service业务层处理
 * 
 */
@Service
public class ControllerIpServiceImpl implements IControllerIpService 
{
    private static final Logger log = LoggerFactory.getLogger(ControllerIpServiceImpl.class);
    @Autowired
    private ControllerIpMapper controllerIpMapper;

    /**
     * Injected by Spring; every connect, disconnect and state query in this class goes through
     * this one instance.
     */
    @Autowired
    private TagListener1 tagListener1;

    /**
     * 查询控制柜Ip配置
     * 
     * @param id 控制柜Ip配置主键
     * @return 控制柜Ip配置
     */
    @Override
    public ControllerIp selectControllerIpById(Long id)
    {
        return controllerIpMapper.selectControllerIpById(id);
    }

    /**
     * 查询控制柜Ip配置列表
     * 
     * @param controllerIp 控制柜Ip配置
     * @return 控制柜Ip配置
     */
    @Override
    public List<ControllerIp> selectControllerIpList(ControllerIp controllerIp)
    {
        return controllerIpMapper.selectControllerIpList(controllerIp);
    }

    /**
     * 新增控制柜Ip配置
     * 
     * @param controllerIp 控制柜Ip配置
     * @return 结果
     */
    @Override
    public int insertControllerIp(ControllerIp controllerIp)
    {
        return controllerIpMapper.insertControllerIp(controllerIp);
    }

    /**
     * 修改控制柜Ip配置
     * 
     * @param controllerIp 控制柜Ip配置
     * @return 结果
     */
    @Override
    public int updateControllerIp(ControllerIp controllerIp)
    {
        return controllerIpMapper.updateControllerIp(controllerIp);
    }

    /**
     * 批量删除控制柜Ip配置
     * 
     * @param ids 需要删除的控制柜Ip配置主键
     * @return 结果
     */
    @Override
    public int deleteControllerIpByIds(Long[] ids)
    {
        return controllerIpMapper.deleteControllerIpByIds(ids);
    }

    /**
     * 删除控制柜Ip配置信息
     * 
     * @param id 控制柜Ip配置主键
     * @return 结果
     */
    @Override
    public int deleteControllerIpById(Long id)
    {
        return controllerIpMapper.deleteControllerIpById(id);
    }

    /**
     * Starts a cabinet from the kzgip field. A blank IP is rejected and an already connected IP is
     * refused; otherwise the stored ip and port of the matching row are used to connect. The row's
     * status is not changed here.
     */
    @Override
    public Result<Boolean> ControlCabinet(DpsInterface dpsinterface) {
        if(StringUtils.isBlank(dpsinterface.getKzgip())){
            return Result.err("控制柜IP不能为空");
        }
        ControllerIp controllerIp=controllerIpMapper.selectControllerIp(dpsinterface.getKzgip());
        // The connection state is checked before the row's existence, so a connected IP gets the
        // already-started error even when no configuration row exists.
        boolean flag = tagListener1.RYB_PTL_GetConnectState(dpsinterface.getKzgip());
        log.info("控制柜是否启动=============================>"+flag);
        if(flag) {
            return Result.err("当前控制柜已启动");
        }else{
            if(controllerIp == null){
                return Result.err("控制柜IP配置不存在");
            }
            // The port is stored as text, and Integer.parseInt throws NumberFormatException for a
            // null or non-numeric port; nothing here catches it.
            boolean result = tagListener1.RYB_PTL_Connect(controllerIp.getIp(), Integer.parseInt(controllerIp.getPort()));
            log.info("连接控制柜=============================>"+result);
            if(result){
                return Result.ok().data(String.valueOf(true));
            }
            return Result.err("连接失败");
        }
    }

    @Override
    public Result<Boolean> ConnectionORClose(String ip) {
        // The IP is both the lookup key and the key for updateControllerIpStatus, which receives a
        // new object holding only ip and status.
        ControllerIp controllerIp = controllerIpMapper.selectControllerIp(String.valueOf(ip));
        if(controllerIp == null){
            return Result.err("控制柜IP配置不存在");
        }
        if("1".equals(controllerIp.getStatus())){
            boolean result = tagListener1.RYB_PTL_Disconnect(ip);
            // The state is read again after the disconnect only for the log.
            boolean flag = tagListener1.RYB_PTL_GetConnectState(String.valueOf(ip));
            log.info("======="+flag);
            ControllerIp controllerIp1 = new ControllerIp();
            controllerIp1.setIp(ip);
            controllerIp1.setStatus("0");
            // Status is set to "0" whatever the disconnect returned, and the call succeeds either
            // way, carrying "true" or "false" as its data.
            controllerIpMapper.updateControllerIpStatus(controllerIp1);
            if(result){
                return Result.ok().data(String.valueOf(true));
            }
            return Result.ok().data(String.valueOf(false));
        }else {
            // A failed connect leaves the stored status unchanged, so the next call tries to
            // connect again.
            boolean result = tagListener1.RYB_PTL_Connect(controllerIp.getIp(), Integer.parseInt(controllerIp.getPort()));
            log.info("连接控制柜=============================>"+result);
            if(result){
                ControllerIp controllerIp1 = new ControllerIp();
                controllerIp1.setIp(ip);
                controllerIp1.setStatus("1");
                controllerIpMapper.updateControllerIpStatus(controllerIp1);
                return Result.ok().data(String.valueOf(true));
            }
            return Result.err("连接失败");
        }
    }

    /**
     * Runs outside Spring, so it builds its own TagListener1; it connects one controller and then
     * sends a digit display command and an aisle lamp command to fixed addresses.
     */
    public  static   void  main(String[] args)
    {
        TagListener1 tagListener1 = new TagListener1();
        tagListener1.RYB_PTL_Connect("192.168.0.233",6020);
        tagListener1.RYB_PTL_DspDigit5("192.168.0.233","0414",1,1,1);
        tagListener1.RYB_PTL_AisleLamp("192.168.0.227","FA50",6,1);
    }

}
