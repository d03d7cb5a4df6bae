package com.melrelia.wcs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 警告信息
 */
public class WarnInfo {
    /**所有巷道报警信息*/
    public static Map<String, List<String>> warnInfoMap = new HashMap<>();
}
