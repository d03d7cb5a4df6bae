/*
 * Picks the inbound tunnel that currently holds the fewest containers. After init pulls the
 * container and location services from the Spring context, chooseTunnel reads every tunnel record.
 * It then looks up the location of each container and adds one to the counter at the position of
 * the tunnel whose code matches. The counters line up with the mapper's tunnel order.
 */
package com.melrelia.wcs.stacker.strategy.tunnel;

import cn.hutool.core.collection.ListUtil;

import com.melrelia.common.utils.spring.SpringUtils;
import com.melrelia.wcs.bo.WcsReserveInTaskBo;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.BaseLocation;
import com.melrelia.wcs.domain.WcsBaseTunnel;
import com.melrelia.wcs.service.IBaseContainerInfoService;
import com.melrelia.wcs.service.IBaseLocationService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import javax.annotation.PostConstruct;

import org.springframework.stereotype.Component;

/**
 * 自动入库，按巷道箱子数量选择巷道
 */
@Component
public class ChooseTunnelAuto extends ChooseTunnel {
    private IBaseContainerInfoService baseContainerInfoService;
    private IBaseLocationService baseLocationService;

    /**
     * Runs after construction, so both services are set before any chooseTunnel call.
     */
    @PostConstruct
    public void init() {
        baseContainerInfoService = SpringUtils.getBean(IBaseContainerInfoService.class);
        baseLocationService = SpringUtils.getBean(IBaseLocationService.class);
    }

    /**
     * 选择巷道
     */
    @Override
    public String chooseTunnel() {
        List<WcsBaseTunnel> wcsBaseTunnels = wcsBaseTunnelMapper.selectList(null);
        Integer[] arr = new Integer[wcsBaseTunnels.size()];
        // 计数从0开始
        Arrays.fill(arr, 0);
        //获取所有箱子列表
        List<BaseContainerInfo> list = baseContainerInfoService.list();
        //获取其货位
        for (BaseContainerInfo baseContainerInfo : list) {
            // This is one location query per container, so the cost grows with the number of
            // containers.
            Long locationId = baseContainerInfo.getLocationId();
            BaseLocation byId = baseLocationService.getById(locationId);
            int i=0;
            for (WcsBaseTunnel wcsBaseTunnel : wcsBaseTunnels) {
                // A location whose tunnel code matches no tunnel record adds to no counter.
                if (byId.getTunnel().equals(wcsBaseTunnel.getTunnel())){
                    arr[i]++;
                }
                i++;
            }
        }
        // indexOf finds the first position equal to the minimum, so ties go to the earliest
        // tunnel; for example, counts [3, 1, 1] pick position 1.
        ArrayList<Integer> ints = ListUtil.toList(arr);
        Optional<Integer> min = ints.stream().min(Comparator.comparing(Integer::intValue));
        // The tunnel at the position of the smallest count is returned.
        // min.get() throws NoSuchElementException when there are no tunnels.
        return wcsBaseTunnels.get(ints.indexOf(min.get())).getTunnel();
    }

    @Override
    public String chooseTunnel(List<WcsReserveInTaskBo> taskBos, Integer count) {
        return null;
    }
}
