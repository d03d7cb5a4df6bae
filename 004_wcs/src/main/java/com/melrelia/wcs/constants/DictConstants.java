/*
 * Collects shared string constants for a dictionary key and cache key names, three of which end in
 * a colon.
 */
package com.melrelia.wcs.constants;

/**
 * 字典表中格式化后的缓存名，
 *
 */
public interface DictConstants {

    /**
     * 字典key
     */
    String CONVEYORLINE_KEY = "conveyorLine";
    String OUTCACHE = "OutGoodBatch:";

    String PDASCANCACHEKEY = "PdaScanBoxCache:"; // 开启与PDA配合扫码
    String PDAMOVECACHEKEY = "PdaMoveBoxCache:";
    String PCINVENTORYKEY = "PCInventory";

}
