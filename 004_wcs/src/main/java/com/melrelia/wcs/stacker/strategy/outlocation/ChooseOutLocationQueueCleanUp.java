/*
 * Outbound strategy registered under "queue". chooseTunnel asks the container service for
 * candidate containers for the task. It then looks up the location of a container holding enough
 * product. It returns the locations only if the requested quantity is covered; otherwise it
 * returns null.
 */
package com.melrelia.wcs.stacker.strategy.outlocation;

import com.melrelia.wcs.bo.WcsReserveOutTaskBo;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.service.IBaseContainerInfoService;
import com.melrelia.wcs.service.IBaseLocationService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 队列优先、清扫次之、出库策略
 *
 */
@Component
public class ChooseOutLocationQueueCleanUp extends ChooseOutLocation {


    @Autowired
    private IBaseContainerInfoService baseContainerInfoService;
    @Autowired
    private IBaseLocationService baseLocationService;

    @Override
    public List<BaseLocation> chooseTunnel(WcsReserveOutTaskBo bo) {
        List<BaseLocation> locationList = new ArrayList<>();
        // Running total of product in the containers picked so far.
        Long requestedNum = 0L;
        List<BaseContainerInfo> containerInfos = baseContainerInfoService.allocateOutboundLocations(bo);
        for (BaseContainerInfo containerInfo : containerInfos) {
            // Only a container that alone holds at least the requested quantity is taken. With a
            // request of 10 and candidates 4, 12, 15: 4 is skipped, 12 is taken, the total reaches
            // 12 and the loop stops.
            if (containerInfo.getProductNum()>= bo.getProductNum()){
                BaseLocation location = baseLocationService.getById(containerInfo.getLocationId());
                locationList.add(location);
                requestedNum = requestedNum+containerInfo.getProductNum();
                // Since any taken container already covers the request, this break fires after the
                // first one taken, so the list holds at most one location.
                if (requestedNum>= bo.getProductNum()){
                    break;
                }
            }
        }
        // With no container large enough, or an empty candidate list, the total stays 0 and null
        // is returned unless the request is 0 or less.
        if (requestedNum>=bo.getProductNum() ){
            return locationList;
        }else {
            return null;
        }
    }

    @Override
    public List<BaseContainerInfo> chooseBaseContainerInfo(WcsReserveOutTaskBo bo) {
        return null;
    }


}
