/*
 * Maps strategy keys to their Spring beans. The static block fills the map once, when the factory
 * is first used, so callers pick a tunnel strategy by name.
 */
package com.melrelia.wcs.stacker.strategy.tunnel;

import com.melrelia.common.utils.spring.SpringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 巷道选择工厂
 */
public class ChooseTunnelFactory {
    static Map<String, ChooseTunnel> chooseTunnelMap = new HashMap<>();

    static {
        // 轮询选择巷道
        chooseTunnelMap.put("range", SpringUtils.getBean(ChooseTunnelRange.class));
        // 按巷道权重选择
        chooseTunnelMap.put("weight", SpringUtils.getBean(ChooseTunnelWeight.class));
        // 按巷道箱子数量选择
        chooseTunnelMap.put("auto", SpringUtils.getBean(ChooseTunnelAuto.class));
        // 相同批次号在不同托盘时错开巷道
        chooseTunnelMap.put("batch", SpringUtils.getBean(ChooseTunnelProductBatchRange.class));
    }

    /**
     * Returns null for any key other than range, weight, auto and batch.
     */
    public static ChooseTunnel getBeanWithKey(String key) {
        return chooseTunnelMap.get(key);
    }
}
