/*
 * Handles a box that the conveyor has brought to an inbound point in a tunnel, moving its hung
 * inbound task to the located status. If no container record exists for the box, the system picks
 * the storage location. It takes the task's preset destination or a near location in the tunnel,
 * reserves it, and saves a new container. It then fills the task with the tunnel's first inbound
 * station as source and the location as destination, both as row/column/layer. If a container
 * already exists, only the task and conveyor statuses change. Both paths mark the conveyor task
 * done, write zero to three PLC addresses, and store the box id on the shared
 * ConveyorListInRequest.
 */
package com.melrelia.wcs.stacker.server;

import com.alibaba.fastjson.JSON;
import com.melrelia.common.utils.StringUtils;
import com.melrelia.common.utils.spring.SpringUtils;
import com.melrelia.wcs.bo.DoContainerCampOnBo;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.domain.BaseStation;
import com.melrelia.wcs.domain.WcsBaseInConveyorlineTaskInfo;
import com.melrelia.wcs.domain.WcsBaseInTaskInfo;
import com.melrelia.wcs.domain.WcsBaseTunnel;
import com.melrelia.wcs.enums.BaseLocationStatus;
import com.melrelia.wcs.enums.BaseStationTunnelLinkTypeEnum;
import com.melrelia.wcs.enums.ContainerCampOnEnum;
import com.melrelia.wcs.enums.InOutContainerEnums;
import com.melrelia.wcs.enums.TaskInStatus;
import com.melrelia.wcs.enums.WcsBaseInConveyorLineTaskStatusEnum;
import com.melrelia.wcs.service.IBaseContainerInfoService;
import com.melrelia.wcs.service.IBaseLocationService;
import com.melrelia.wcs.service.IWcsBaseInConveyorlineTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseInTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseStationTunnelService;
import com.melrelia.wcs.service.IWcsBaseTunnelService;
import com.melrelia.wcs.stacker.util.LocationMap;
import com.melrelia.wcs.stacker.util.StackerUtil;

import java.time.LocalDateTime;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class ConveyorAction {

    private static final Logger log = LoggerFactory.getLogger(ConveyorAction.class);
    /**
     * These services are looked up through SpringUtils when the instance is constructed, not
     * injected into the fields.
     */
    private IWcsBaseInTaskInfoService wcsBaseInTaskInfoService = SpringUtils.getBean(IWcsBaseInTaskInfoService.class);

    private IBaseLocationService baseLocationService = SpringUtils.getBean(IBaseLocationService.class);

    private IBaseContainerInfoService baseContainerInfoService = SpringUtils.getBean(IBaseContainerInfoService.class);

    private IWcsBaseTunnelService wcsBaseTunnelService = SpringUtils.getBean(IWcsBaseTunnelService.class);

    private IWcsBaseStationTunnelService baseStationTunnelService = SpringUtils.getBean(IWcsBaseStationTunnelService.class);

    private IWcsBaseInConveyorlineTaskInfoService baseInConveyorlineTaskInfoService = SpringUtils.getBean(IWcsBaseInConveyorlineTaskInfoService.class);

    /**
     * All database updates below share one transaction. A RuntimeException rolls them back, but
     * the PLC register writes are outside it and are not undone.
     */
    @Transactional
    public void conveyorActionDo(int taskCode, WcsBaseInConveyorlineTaskInfo item, String currentTunnel, String readInStationAddress, String readBoxIdAddress, String readScanningBoxIdAddress, ConveyorListInRequest conveyorListInRequest) {
        // Only a task in HANG status for this box is processed. If none is found, nothing is
        // written and conveyorListInRequest keeps its previous box id.
        WcsBaseInTaskInfo wcsBaseInTaskInfo = wcsBaseInTaskInfoService.getTaskByBoxIdAndStatus(item.getBoxId(), TaskInStatus.HANG.getValue());
        if (wcsBaseInTaskInfo != null) {
            //1.设置入库任务的目标巷道为当前巷道
            wcsBaseInTaskInfo.setTargetAreaNo(currentTunnel);
            // This target area is saved before allocation. On the system path it is overwritten
            // again with the tunnel's own tunnel value.
            wcsBaseInTaskInfoService.updateById(wcsBaseInTaskInfo);

            //2.记录输送线任务所在巷道
            item.setTunnel(currentTunnel);
            baseInConveyorlineTaskInfoService.updateById(item);

            //3.将当前入库任务分配库位、巷道和站台
            //3.1判断是否是手动分配还是系统分配
            BaseContainerInfo baseContainerInfo = baseContainerInfoService.getInfoByBoxId(wcsBaseInTaskInfo.getBoxId());
            // A missing container record selects system allocation. An existing record is treated
            // as manual allocation, where no location or coordinates are assigned here.
            if (baseContainerInfo == null) {


                //3.1.1系统分配
                WcsBaseTunnel tunnel = wcsBaseTunnelService.getByTunnelKey(currentTunnel);
                BaseLocation baseLocation = null;
                // A preset destination on the task takes priority. Otherwise a location is
                // requested for the tunnel, limited by the task's inbound area.
                if (StringUtils.isNotBlank(wcsBaseInTaskInfo.getDest())) {

                    baseLocation = baseLocationService.getInfoByLocation(wcsBaseInTaskInfo.getDest());

                } else {

                    baseLocation = baseLocationService.getNearLocationByTunnel(tunnel.getTunnel(), wcsBaseInTaskInfo.getInLtkArea());
                }
                if (baseLocation == null) {
                    log.error("商品编码为" + wcsBaseInTaskInfo.getProductCode() + "的数据分货位异常，请联系管理员核查");
                    // This plain return does not roll back, so the task's target area and the
                    // conveyor task's tunnel saved above stay committed. The conveyor task is not
                    // marked done and the PLC registers are left as they are.
                    return;
                } else {
                    // The chosen location is reserved with APPOINTMENT before the station check.
                    // The exception below undoes that reservation.
                    baseLocation.setLocationStatus(BaseLocationStatus.APPOINTMENT.getValue());
                    baseLocationService.updateById(baseLocation);
                }
                //获取到当前巷道的入库站台
                List<BaseStation> stationList = baseStationTunnelService.getByTunnelId(tunnel.getId(), BaseStationTunnelLinkTypeEnum.IN);
                if (stationList.isEmpty()) {
                    log.error("商品编码为" + wcsBaseInTaskInfo.getProductCode() + "的数据分配巷道" + tunnel.getTunnel() + "无绑定入库接驳位");
                    // Thrown, not returned, so that the transaction also undoes the location held above.
                    throw new RuntimeException("商品编码为" + wcsBaseInTaskInfo.getProductCode() + "的数据分配巷道" + tunnel.getTunnel() + "无绑定入库接驳位");
                }
                // When several inbound stations are bound to the tunnel, only the first in the
                // returned list is used.
                BaseStation baseStation = stationList.get(0);
                // The station's location code is split into row, column and layer, which become
                // the task's source coordinates further down.
                LocationMap<Integer> statoinLocation = StackerUtil.getRowColumnLayertoCodeInteger(baseStation.getLocationCode());
                //3.1.2分到货位
                assert baseLocation != null;
                log.info("分货位成功：" + baseLocation.getLocationCode());
                //3.1.3 为该入库任务创建容器对象
                baseContainerInfo = new BaseContainerInfo();
                baseContainerInfo.setLotno(wcsBaseInTaskInfo.getLotno());
                baseContainerInfo.setProductionDate(wcsBaseInTaskInfo.getProductionDate());
                baseContainerInfo.setExpiredDate(wcsBaseInTaskInfo.getExpiredDate());
                baseContainerInfo.setProductCode(wcsBaseInTaskInfo.getProductCode());
                baseContainerInfo.setProductName(wcsBaseInTaskInfo.getProductName());
                baseContainerInfo.setClassify(wcsBaseInTaskInfo.getClassify());
                baseContainerInfo.setSpecifications(wcsBaseInTaskInfo.getSpecifications());
                baseContainerInfo.setUnit(wcsBaseInTaskInfo.getUnit());
                // The quality status is parsed as an integer. A non-numeric value throws
                // NumberFormatException and rolls back everything written so far.
                baseContainerInfo.setState(Integer.valueOf(wcsBaseInTaskInfo.getQualityStatus()));
                baseContainerInfo.setBoxId(wcsBaseInTaskInfo.getBoxId());
                baseContainerInfo.setTaskId(wcsBaseInTaskInfo.getId());
                baseContainerInfo.setInStorageTime(new Date());
                baseContainerInfo.setLocationId(baseLocation.getId());
                baseContainerInfo.setPriority(1L);
                // The container is saved first so that it has an id. The task's container id is
                // taken from it at the end of this branch.
                baseContainerInfoService.save(baseContainerInfo);
                //容器状态设置
                DoContainerCampOnBo doContainerCampOnBo = new DoContainerCampOnBo();
                doContainerCampOnBo.setBoxId(wcsBaseInTaskInfo.getBoxId());
                doContainerCampOnBo.setInOutState(InOutContainerEnums.ING.getValue());
                doContainerCampOnBo.setLotNo(wcsBaseInTaskInfo.getLotno());
                doContainerCampOnBo.setProductCode(wcsBaseInTaskInfo.getProductCode());
                doContainerCampOnBo.setProductNum(wcsBaseInTaskInfo.getProductNum());
                baseContainerInfoService.doContainerCampOn(wcsBaseInTaskInfo, doContainerCampOnBo, ContainerCampOnEnum.RYZ);

                // Start and end positions are written in a second update, after the camp-on call,
                // rather than in the initial save.
                baseContainerInfo.setStartPosition(baseStation.getLocationCode());
                baseContainerInfo.setEndPosition(baseLocation.getLocationCode());
                baseContainerInfoService.updateById(baseContainerInfo);

                wcsBaseInTaskInfo.setTargetAreaNo(tunnel.getTunnel()); //目标堆垛机，设置它的目标巷道
                // The task now moves from HANG to LOCATION. A later lookup by HANG status will no
                // longer find it, so the same box is not allocated twice.
                wcsBaseInTaskInfo.setStatus(TaskInStatus.LOCATION.getValue()); //修改状态为已分货位

                //设置源地址和目标地址
                wcsBaseInTaskInfo.setSouce(baseStation.getLocationCode());
                wcsBaseInTaskInfo.setStationNo(baseStation.getStationNo());
                wcsBaseInTaskInfo.setDest(baseLocation.getLocationCode());

                //源地址行列层设置
                wcsBaseInTaskInfo.setFromRow(statoinLocation.getRow());
                // The setter names setFormColumn and setFormLayer are used as they are defined on
                // the task type.
                wcsBaseInTaskInfo.setFormColumn(statoinLocation.getColumn());
                wcsBaseInTaskInfo.setFormLayer(statoinLocation.getLayer());

                //目标地址行列层设置
                LocationMap<Integer> locationMap = StackerUtil.getRowColumnLayertoCodeInteger(baseLocation.getLocationCode());
                wcsBaseInTaskInfo.setToRow(locationMap.getRow());
                wcsBaseInTaskInfo.setToColumn(locationMap.getColumn());
                wcsBaseInTaskInfo.setToLayer(locationMap.getLayer());

                // The container's numeric id is stored on the task as a string.
                wcsBaseInTaskInfo.setContainerId(String.valueOf(baseContainerInfo.getId()));
                wcsBaseInTaskInfoService.updateById(wcsBaseInTaskInfo);

                //4.修改当前输送线任务状态为完成
                item.setStatus(WcsBaseInConveyorLineTaskStatusEnum.DONE.getValue());
                // Marking the conveyor task done happens only after the location and container are
                // committed to the task.
                baseInConveyorlineTaskInfoService.updateById(item);
                log.info("存储入库任务 ==>" + JSON.toJSONString(wcsBaseInTaskInfo));
                log.info("输送线到达入库任务口，任务完成，清除任务号：" + taskCode);
                //清除输送线任务
                try {
                    // Zero is written to the station, task-number and scanner registers. A failure
                    // here is only logged, so the database changes still commit.
                    ConveyorLineListenerBcrProtocol.conveyorLineDrive.conveyorLineS7.writeInt32(readInStationAddress, 0);//入库站台位置
                    ConveyorLineListenerBcrProtocol.conveyorLineDrive.conveyorLineS7.writeInt32(readBoxIdAddress, 0);//任务号
                    ConveyorLineListenerBcrProtocol.conveyorLineDrive.conveyorLineS7.writeInt32(readScanningBoxIdAddress, 0);//条码枪扫描
                } catch (Exception e) {
                    log.error("清楚输送线任务号失败");
                }

            } else {

                //1.修改当前入库任务状态为已分货位
                wcsBaseInTaskInfo.setStatus(TaskInStatus.LOCATION.getValue());
                // Unlike the system path, update times are set explicitly here, using Date for the
                // task and LocalDateTime for the conveyor task.
                wcsBaseInTaskInfo.setUpdateTime(new Date());
                wcsBaseInTaskInfoService.updateById(wcsBaseInTaskInfo);
                log.info("手动分货位 修改入库任务状态 ==>" + JSON.toJSONString(wcsBaseInTaskInfo));
                //2.修改当前输送线任务状态为完成
                item.setStatus(WcsBaseInConveyorLineTaskStatusEnum.DONE.getValue());
                item.setUpdateTime(LocalDateTime.now());
                baseInConveyorlineTaskInfoService.updateById(item);
                log.info("手动分货位 修改输送线任务状态 ==>" + JSON.toJSONString(wcsBaseInTaskInfo));
                log.info("手动分货位 输送线到达入库任务口，任务完成，清除任务号：" + taskCode);
                // These writes are not wrapped in a try. The method declares no checked
                // exceptions, so any failure is unchecked, propagates, and rolls back the two
                // status updates above.
                ConveyorLineListenerBcrProtocol.conveyorLineDrive.conveyorLineS7.writeInt32(readInStationAddress, 0);//入库站台位置
                ConveyorLineListenerBcrProtocol.conveyorLineDrive.conveyorLineS7.writeInt32(readBoxIdAddress, 0);//任务号
                ConveyorLineListenerBcrProtocol.conveyorLineDrive.conveyorLineS7.writeInt32(readScanningBoxIdAddress, 0);//条码枪扫描
            }

            //记录本站台待清除任务的箱号
            conveyorListInRequest.setBoxId(wcsBaseInTaskInfo.getBoxId());
        }
    }
}
