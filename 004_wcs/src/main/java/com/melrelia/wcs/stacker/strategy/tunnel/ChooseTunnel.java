/*
 * Base for the tunnel strategies: each returns a tunnel code, either with no input or from a list
 * of inbound tasks and a position, and all of them share one tunnel mapper fetched when the class
 * first loads.
 */
package com.melrelia.wcs.stacker.strategy.tunnel;

import com.melrelia.common.utils.spring.SpringUtils;
import com.melrelia.wcs.bo.WcsReserveInTaskBo;
import com.melrelia.wcs.mapper.WcsBaseTunnelMapper;

import java.util.List;

/**
 * 选择巷道
 */
public abstract class ChooseTunnel {
    static WcsBaseTunnelMapper wcsBaseTunnelMapper = SpringUtils.getBean(WcsBaseTunnelMapper.class);

    // 选择巷道
    public abstract String chooseTunnel();

    // 选择巷道带参
    public abstract String chooseTunnel(List<WcsReserveInTaskBo> taskBos, Integer count);
}
