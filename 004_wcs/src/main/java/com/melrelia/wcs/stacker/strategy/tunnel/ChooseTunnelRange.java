/*
 * Hands out inbound tunnels in rotation. init loads, once after construction, the codes of tunnels
 * whose state and inLock both equal their enums' YES values; the list is not reloaded here, so
 * later flag changes are not picked up. chooseTunnel passes that list to chooseOne, whose static
 * counter carries the rotation across calls.
 */
package com.melrelia.wcs.stacker.strategy.tunnel;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.melrelia.common.utils.spring.SpringUtils;
import com.melrelia.wcs.bo.WcsReserveInTaskBo;
import com.melrelia.wcs.domain.WcsBaseTunnel;
import com.melrelia.wcs.enums.WcsBaseTunnelInLockEnum;
import com.melrelia.wcs.enums.WcsBaseTunnelStateEnum;
import com.melrelia.wcs.mapper.WcsBaseTunnelMapper;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

/**
 * 巷道轮询
 */
@Component
@Slf4j
public class ChooseTunnelRange extends ChooseTunnel {
    // 上次选择巷道位置
    static int index = 0;
    // 巷道列表
    public static List<String> tunnelList;

    @PostConstruct
    public void init() {
        tunnelList = SpringUtils.getBean(WcsBaseTunnelMapper.class)
                .selectList(new LambdaQueryWrapper<WcsBaseTunnel>()
                        .eq(WcsBaseTunnel::getState, Integer.valueOf(WcsBaseTunnelStateEnum.YES.getValue()))
                        .eq(WcsBaseTunnel::getInLock, Integer.valueOf(WcsBaseTunnelInLockEnum.YES.getValue())))
                .stream()
                .map(WcsBaseTunnel::getTunnel)
                .collect(Collectors.toList());
        log.info("初始化入库巷道--->{}", tunnelList);
    }

    /**
     * 选择巷道
     */
    @Override
    public String chooseTunnel() {
        return chooseOne(tunnelList);
    }

    @Override
    public String chooseTunnel(List<WcsReserveInTaskBo> taskBos, Integer count) {
        return null;
    }

    /**
     * 循环选list对象
     */
    public static synchronized String chooseOne(List<String> list) {
        // A null or empty list gives null and leaves the counter unchanged.
        if (list == null || list.size() == 0)
            return null;
        int sum = list.size();
        // floorMod keeps the position in range even after index overflows past Integer.MAX_VALUE
        // into negative values. With three tunnels, index 0, 1, 2, 3 gives positions 0, 1, 2, 0.
        int temp = Math.floorMod(index, sum);
        String t = list.get(temp);
        // The method is synchronized on the class, so two concurrent callers never read the same
        // counter value; the one counter is shared by every list passed in.
        index++;
        return t;
    }
}
