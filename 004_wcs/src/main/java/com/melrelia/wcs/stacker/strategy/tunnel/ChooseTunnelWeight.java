package com.melrelia.wcs.stacker.strategy.tunnel;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.melrelia.wcs.bo.WcsReserveInTaskBo;
import com.melrelia.wcs.domain.WcsBaseTunnel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

/**
 * 按巷道权重选择巷道
 * <p>
 * Chooses among the tunnels currently open for inbound work (ChooseTunnelRange.tunnelList, which
 * ConveyorLineAction.getTunnelByTask filters before asking a strategy) in proportion to each
 * tunnel's weight column. The choice is a smooth weighted round robin: with weights 3, 1 and 1
 * every five calls pick the first tunnel three times and the others once each, spread out rather
 * than in a row. Tunnels without a positive weight are never chosen; when no open tunnel has one,
 * the result is null, as with an empty tunnel list in ChooseTunnelRange.
 */
@Component
@Slf4j
public class ChooseTunnelWeight extends ChooseTunnel {

    /**
     * Running score per tunnel name, kept between calls.
     */
    private final Map<String, Integer> currentWeights = new HashMap<>();

    /**
     * 选择巷道
     */
    @Override
    public synchronized String chooseTunnel() {
        List<String> tunnelList = ChooseTunnelRange.tunnelList;
        if (tunnelList == null || tunnelList.isEmpty()) {
            return null;
        }
        List<WcsBaseTunnel> tunnels = wcsBaseTunnelMapper.selectList(new LambdaQueryWrapper<WcsBaseTunnel>()
                .in(WcsBaseTunnel::getTunnel, tunnelList)
                .orderByAsc(WcsBaseTunnel::getTunnel));
        int total = 0;
        WcsBaseTunnel best = null;
        int bestScore = 0;
        for (WcsBaseTunnel tunnel : tunnels) {
            Integer weight = tunnel.getWeight();
            if (weight == null || weight <= 0) {
                continue;
            }
            total += weight;
            int score = currentWeights.getOrDefault(tunnel.getTunnel(), 0) + weight;
            currentWeights.put(tunnel.getTunnel(), score);
            if (best == null || score > bestScore) {
                best = tunnel;
                bestScore = score;
            }
        }
        if (best == null) {
            log.info("入库巷道{}均未设置权重", tunnelList);
            return null;
        }
        currentWeights.put(best.getTunnel(), bestScore - total);
        log.info("按权重选择入库巷道--->{}", best.getTunnel());
        return best.getTunnel();
    }

    /**
     * The weighted choice does not depend on the tasks, so this gives the same as chooseTunnel().
     */
    @Override
    public String chooseTunnel(List<WcsReserveInTaskBo> taskBos, Integer count) {
        return chooseTunnel();
    }
}
