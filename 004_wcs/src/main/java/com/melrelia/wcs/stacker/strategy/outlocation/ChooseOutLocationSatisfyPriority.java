/*
 * Outbound strategy registered under the key "fill" in ChooseOutLocationFactory. Both methods
 * return null, so a caller choosing this strategy gets no locations and no containers.
 */
package com.melrelia.wcs.stacker.strategy.outlocation;

import com.melrelia.wcs.bo.WcsReserveOutTaskBo;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.BaseLocation;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 满足优先的出库策略
 *
 */
@Component
public class ChooseOutLocationSatisfyPriority extends ChooseOutLocation {

    @Override
    public List<BaseLocation> chooseTunnel(WcsReserveOutTaskBo bo) {
        //todo 满足优先策略待确定
        return null;
    }

    @Override
    public List<BaseContainerInfo> chooseBaseContainerInfo(WcsReserveOutTaskBo bo) {
        return null;
    }
}
