/*
 * Maps strategy keys to Spring beans so callers can pick an outbound location strategy by name.
 * The map is filled once, by the static block, when the class is first initialized.
 */
package com.melrelia.wcs.stacker.strategy.outlocation;

import com.melrelia.common.utils.spring.SpringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 出库货位分配工厂
 *
 */
public abstract class ChooseOutLocationFactory {

    /**
     * Shared static map, filled only by the static block below and read by getBeanWithKey.
     */
    static Map<String, ChooseOutLocation> chooseTunnelMap = new HashMap<>();


    static {
        // Keys are "queue", "clean", "fill" and "batchQueue"; each bean is fetched from Spring at
        // class initialization time.
        chooseTunnelMap.put("queue", SpringUtils.getBean(ChooseOutLocationQueueCleanUp.class));
        chooseTunnelMap.put("clean", SpringUtils.getBean(ChooseOutLocationCleanUpQueue.class));
        chooseTunnelMap.put("fill", SpringUtils.getBean(ChooseOutLocationSatisfyPriority.class));
        chooseTunnelMap.put("batchQueue", SpringUtils.getBean(ChooseOutLocationBatchQueueCleanUp.class));
    }

    public static ChooseOutLocation getBeanWithKey(String key) {
        // HashMap.get returns null for an unknown key, so callers must handle a missing strategy.
        return chooseTunnelMap.get(key);
    }
}
