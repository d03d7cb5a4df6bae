/*
 * Validates and carries out a manual move of stored goods between two rack locations served by one
 * stacker crane, and also offers plain CRUD for move-task records. addMove first checks that both
 * coordinate sets are complete, that the source is occupied and the target empty, and that a
 * container sits at the source. It then finds the tunnel's PLC connection and the live stacker for
 * it and sends the move to the PLC. Only when the PLC reports success does it rewrite both
 * location statuses, repoint the container and write an operation-log entry. Every other outcome
 * returns an AjaxResult error, except a failed local-host lookup, which throws.
 */
package com.melrelia.wcs.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.utils.DateUtils;
import com.melrelia.common.utils.SecurityUtils;
import com.melrelia.system.domain.SysOperLog;
import com.melrelia.system.service.ISysOperLogService;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.domain.EcsPlcConnect;
import com.melrelia.wcs.domain.WcsBaseMoveTaskInfo;
import com.melrelia.wcs.domain.WcsBaseTunnel;
import com.melrelia.wcs.enums.BaseLocationStatus;
import com.melrelia.wcs.enums.PLCTaskReturnEnum;
import com.melrelia.wcs.mapper.WcsBaseMoveTaskInfoMapper;
import com.melrelia.wcs.service.IBaseContainerInfoService;
import com.melrelia.wcs.service.IBaseLocationService;
import com.melrelia.wcs.service.IEcsPlcConnectService;
import com.melrelia.wcs.service.IWcsBaseMoveTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseTunnelService;
import com.melrelia.wcs.stacker.bean.plcpacker.srm.PLCTaskStatusUtils;
import com.melrelia.wcs.stacker.server.StackerProtocol;
import com.melrelia.wcs.stacker.server.StackerServer;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WcsBaseMoveTaskInfoServiceImpl extends ServiceImpl<WcsBaseMoveTaskInfoMapper, WcsBaseMoveTaskInfo> implements IWcsBaseMoveTaskInfoService {

    @Autowired
    private WcsBaseMoveTaskInfoMapper wcsBaseMoveTaskInfoMapper;

    @Autowired
    private IBaseLocationService baseLocationService;

    @Autowired
    private IBaseContainerInfoService baseContainerInfoService;

    @Autowired
    private IWcsBaseTunnelService baseTunnelService;

    @Autowired
    private IEcsPlcConnectService ecsPlcConnectService;

    @Autowired
    private ISysOperLogService sysOperLogService;

    /**
     * 查询移动任务
     *
     * @param id 移动任务主键
     * @return 移动任务
     */
    @Override
    public WcsBaseMoveTaskInfo selectWcsBaseMoveTaskInfoById(Long id) {
        return wcsBaseMoveTaskInfoMapper.selectWcsBaseMoveTaskInfoById(id);
    }

    /**
     * 查询移动任务列表
     *
     * @param wcsBaseMoveTaskInfo 移动任务
     * @return 移动任务
     */
    @Override
    public List<WcsBaseMoveTaskInfo> selectWcsBaseMoveTaskInfoList(WcsBaseMoveTaskInfo wcsBaseMoveTaskInfo) {
        return wcsBaseMoveTaskInfoMapper.selectWcsBaseMoveTaskInfoList(wcsBaseMoveTaskInfo);
    }

    /**
     * 新增移动任务
     *
     * @param wcsBaseMoveTaskInfo 移动任务
     * @return 结果
     */
    @Override
    public int insertWcsBaseMoveTaskInfo(WcsBaseMoveTaskInfo wcsBaseMoveTaskInfo) {
        // The creation time is stamped here, so callers need not set it, and any value already on
        // the object is overwritten.
        wcsBaseMoveTaskInfo.setCreateTime(DateUtils.getNowDate());
        return wcsBaseMoveTaskInfoMapper.insertWcsBaseMoveTaskInfo(wcsBaseMoveTaskInfo);
    }

    /**
     * 修改移动任务
     *
     * @param wcsBaseMoveTaskInfo 移动任务
     * @return 结果
     */
    @Override
    public int updateWcsBaseMoveTaskInfo(WcsBaseMoveTaskInfo wcsBaseMoveTaskInfo) {
        // The update time is overwritten with the current time before the mapper update runs.
        wcsBaseMoveTaskInfo.setUpdateTime(DateUtils.getNowDate());
        return wcsBaseMoveTaskInfoMapper.updateWcsBaseMoveTaskInfo(wcsBaseMoveTaskInfo);
    }

    /**
     * 批量删除移动任务
     *
     * @param ids 需要删除的移动任务主键
     * @return 结果
     */
    @Override
    public int deleteWcsBaseMoveTaskInfoByIds(Long[] ids) {
        return wcsBaseMoveTaskInfoMapper.deleteWcsBaseMoveTaskInfoByIds(ids);
    }

    /**
     * 删除移动任务信息
     *
     * @param id 移动任务主键
     * @return 结果
     */
    @Override
    public int deleteWcsBaseMoveTaskInfoById(Long id) {
        return wcsBaseMoveTaskInfoMapper.deleteWcsBaseMoveTaskInfoById(id);
    }

    @Override
    public AjaxResult addMove(WcsBaseMoveTaskInfo wcsBaseMoveTaskInfo) {
        // Stays null until a container is found at the source, and is read only on paths after the
        // tunnel lookup has assigned it.
        WcsBaseTunnel wcsBaseTunnel = null;
        //检查参数是否完整
        //起始位置信息是否完整
        if (Objects.isNull(wcsBaseMoveTaskInfo.getFormColumn()) || Objects.isNull(wcsBaseMoveTaskInfo.getFromRow()) || Objects.isNull(wcsBaseMoveTaskInfo.getFormLayer())) {
            return AjaxResult.error("起始货位有异常--->");
        }
        //目标位置信息是否完整
        if (Objects.isNull(wcsBaseMoveTaskInfo.getToColumn()) || Objects.isNull(wcsBaseMoveTaskInfo.getToRow()) || Objects.isNull(wcsBaseMoveTaskInfo.getToLayer())) {
            return AjaxResult.error("目的货位有异常--->");
        }
        //判断起始位置有货或者可用
        BaseLocation formBaseLocation = baseLocationService.getOne(new LambdaQueryWrapper<BaseLocation>().eq(BaseLocation::getLocationRow, wcsBaseMoveTaskInfo.getFromRow().toString()).eq(BaseLocation::getLocationColumn, wcsBaseMoveTaskInfo.getFormColumn().toString()).eq(BaseLocation::getLocationLayer, wcsBaseMoveTaskInfo.getFormLayer().toString()).last("limit 1"));
        // A missing row, or any status other than REAL, rejects the source, so a move can only
        // start from an occupied location.
        if (ObjectUtils.isEmpty(formBaseLocation) || formBaseLocation.getLocationStatus().intValue() != BaseLocationStatus.REAL.getValue()) {
            return AjaxResult.error("起始位置无货或不可用--->");
        }
        //判断目标位置有货或者可用
        BaseLocation toBaseLocation = baseLocationService.getOne(new LambdaQueryWrapper<BaseLocation>().eq(BaseLocation::getLocationRow, wcsBaseMoveTaskInfo.getToRow().toString()).eq(BaseLocation::getLocationColumn, wcsBaseMoveTaskInfo.getToColumn().toString()).eq(BaseLocation::getLocationLayer, wcsBaseMoveTaskInfo.getToLayer().toString()).last("limit 1"));
        // The target must exist and be EMPTY, otherwise goods would be sent to an occupied or
        // unknown slot.
        if (ObjectUtils.isEmpty(toBaseLocation) || toBaseLocation.getLocationStatus().intValue() != BaseLocationStatus.EMPTY.getValue()) {
            return AjaxResult.error("目标位置有货或不可用--->");
        }
        //根据货位获取对应的库存
        BaseContainerInfo baseContainerInfo = baseContainerInfoService.getOne(new LambdaUpdateWrapper<BaseContainerInfo>().eq(BaseContainerInfo::getLocationId, formBaseLocation.getId()));
        //如果库存信息不为空，直接移动
        if (ObjectUtils.isNotEmpty(baseContainerInfo)) {
            // The tunnel, and so the stacker and its PLC connection, is taken from the target
            // location. The source location must lie in the same tunnel.
            if (!Objects.equals(formBaseLocation.getTunnel(), toBaseLocation.getTunnel())) {
                return AjaxResult.error("起始货位与目标货位不在同一巷道--->");
            }
            // The tunnel key becomes a tunnel record, whose tunnel value then selects the PLC
            // connection and, through that connection's IP, the live stacker protocol.
            wcsBaseTunnel = baseTunnelService.getByTunnelKey(toBaseLocation.getTunnel());

            //通过巷道查看堆垛机链接信息
            EcsPlcConnect ecsPlcConnect = ecsPlcConnectService.getByTunnel(wcsBaseTunnel.getTunnel());
            //获得巷道对应的堆垛机
            StackerProtocol stackerProtocol = StackerServer.getStackerProtocol(ecsPlcConnect.getIp());
            // A null protocol for the connection's IP is reported as the tunnel's stacker being
            // offline.
            if (stackerProtocol == null) {
                return AjaxResult.error(wcsBaseTunnel.getTunnel() + "巷道堆垛机未联机--->");
            }
            // The PLC state is checked before any command is sent, so a stacker that fails this
            // check never receives the move.
            if (!PLCTaskStatusUtils.inventoryTaskPLC(stackerProtocol.getStackerDriver().getS7PLC())) {
                return AjaxResult.error(wcsBaseTunnel.getTunnel() + "巷道堆垛机不处于待机或联机状态，无法执行--->");
            }
            // Only a TRUE result from the PLC move leads to database changes; any other result
            // falls through to the stacker-error return and leaves the locations and the container
            // untouched.
            if (stackerProtocol.getStackerDriver().getPlcMoveTaskUtils().movePLCFromToDemo(formBaseLocation, toBaseLocation, true) == PLCTaskReturnEnum.TRUE) {
                //修改货位信息
                baseLocationService.updateById(formBaseLocation.setLocationStatus(BaseLocationStatus.EMPTY.getValue()).setLockFlag(1));
                baseLocationService.updateById(toBaseLocation.setLocationStatus(BaseLocationStatus.REAL.getValue()).setLockFlag(0));
                //修改容器信息
                baseContainerInfoService.update(new LambdaUpdateWrapper<BaseContainerInfo>().eq(BaseContainerInfo::getBoxId, baseContainerInfo.getBoxId()).set(BaseContainerInfo::getLocationId, toBaseLocation.getId()));


                try {
                    // The operation log records this server's own host address as the operator IP,
                    // not the client's address.
                    InetAddress localhost = InetAddress.getLocalHost();
                    String ip = localhost.getHostAddress();
                    SysOperLog sysOperLog = new SysOperLog();
                    sysOperLog.setBusinessType(10);
                    sysOperLog.setTitle("货位调整");
                    sysOperLog.setMethod("com/melrelia/wcs/controller/WcsBaseMoveTaskInfoController/addMove()");
                    sysOperLog.setRequestMethod("POST");
                    sysOperLog.setOperatorType(1);
                    // The operator name and department id come from the current security context,
                    // so addMove needs an authenticated caller.
                    sysOperLog.setOperName(SecurityUtils.getUsername());
                    sysOperLog.setDeptName(SecurityUtils.getDeptId().toString());
                    sysOperLog.setOperUrl("/wcs/movetaskinfo/addMove");
                    sysOperLog.setOperIp(ip);
                    sysOperLog.setOperLocation("本机");
                    // The whole request object is serialised with fastjson and stored as the
                    // logged parameters.
                    sysOperLog.setOperParam(JSON.toJSONString(wcsBaseMoveTaskInfo));
                    sysOperLog.setJsonResult("");
                    sysOperLog.setStatus(0);
                    sysOperLog.setOperTime(new Date());
                    //插入操作日志
                    sysOperLogService.insertOperlog(sysOperLog);

                } catch (UnknownHostException e) {
                    // A failed host lookup is rethrown unchecked after the location and container
                    // updates have already been issued, so the caller gets an exception instead of
                    // the success result.
                    throw new RuntimeException(e);
                }


                return AjaxResult.success("操作成功");


            }
            // Reached when the PLC result is anything other than TRUE; the message names the
            // tunnel record looked up above.
            return AjaxResult.error("巷道：" + wcsBaseTunnel.getTunnel() + "的堆垛机执行任务异常");
        }
        // Reached when no container is linked to the source location, and in that case nothing is
        // sent to the PLC.
        return AjaxResult.error("无库存信息");
    }
}
