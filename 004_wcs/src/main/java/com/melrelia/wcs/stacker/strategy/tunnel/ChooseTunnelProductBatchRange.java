/*
 * Chooses a tunnel for one task in a batch of inbound tasks. The task at position count is
 * compared with the whole list. When the same lot and product also appear on another upper
 * container, the tasks are spread over the tunnels by position; otherwise the first tunnel is
 * used.
 */
package com.melrelia.wcs.stacker.strategy.tunnel;

import com.melrelia.common.utils.spring.SpringUtils;
import com.melrelia.wcs.bo.WcsReserveInTaskBo;
import com.melrelia.wcs.domain.WcsBaseTunnel;
import com.melrelia.wcs.service.IBaseContainerInfoService;
import com.melrelia.wcs.service.IBaseLocationService;
import com.melrelia.wcs.service.IWcsBaseInTaskInfoService;

import java.util.List;

import javax.annotation.PostConstruct;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class ChooseTunnelProductBatchRange extends ChooseTunnel {
    private IBaseContainerInfoService baseContainerInfoService;
    private IBaseLocationService baseLocationService;
    private IWcsBaseInTaskInfoService iWcsBaseInTaskInfoService;

    /**
     * Sets the three services after construction; chooseTunnel itself reads only the tunnel
     * mapper.
     */
    @PostConstruct
    public void init() {
        baseContainerInfoService = SpringUtils.getBean(IBaseContainerInfoService.class);
        baseLocationService = SpringUtils.getBean(IBaseLocationService.class);
        iWcsBaseInTaskInfoService = SpringUtils.getBean(IWcsBaseInTaskInfoService.class);
    }

    /**
     * 选择巷道
     */
    @Override
    public String chooseTunnel() {
        return null;
    }

    @Override
    public String chooseTunnel(List<WcsReserveInTaskBo> taskBos, Integer count) {
        // Tunnels come back in mapper order. count, wrapped to the list size, indexes this list as
        // well as taskBos.
        List<WcsBaseTunnel> wcsBaseTunnels = wcsBaseTunnelMapper.selectList(null);
        log.info("==============>" + count);
        // count is used here without wrapping, so it must be below taskBos.size().
        WcsReserveInTaskBo wcsReserveInTaskBo = taskBos.get(count);
        log.info("==============>wcsReserveInTaskBo==" + wcsReserveInTaskBo);
        for (WcsReserveInTaskBo taskBo : taskBos) {
            log.info("==============>taskBo++" + taskBo);
            // The reference task is in the list too, but its own container number matches, so it
            // never counts as a match. Example: with tunnels [T1, T2, T3], count 4 and one
            // matching task gives T2.
            if (wcsReserveInTaskBo.getLotno().equals(taskBo.getLotno())
                    && wcsReserveInTaskBo.getProductCode().equals(taskBo.getProductCode())
                    && !wcsReserveInTaskBo.getUpperContainerNo().equals(taskBo.getUpperContainerNo())) {
                return wcsBaseTunnels.get(count % wcsBaseTunnels.size()).getTunnel();
            }
        }
        // No other container shares the lot and product, so every such task goes to the first
        // tunnel in mapper order.
        return wcsBaseTunnels.get(0).getTunnel();
    }
}
