/*
 * Maps numeric station codes to station objects, each built once when the class loads and shared
 * by every caller of getBeanWithKey.
 */
package com.melrelia.wcs.stacker.bean.station;

import java.util.HashMap;
import java.util.Map;

public class StationRegister {
    static Map<Integer, PLCStationPackReader<ReadStateDataStation>> stationMap = new HashMap<>();

    static {
        stationMap.put(505, new StationThreeDimensional());
        stationMap.put(506, new Station1());
        stationMap.put(507, new Station2());
        stationMap.put(508, new Station3());
        stationMap.put(509, new Station4());
        stationMap.put(510, new Station5());
        stationMap.put(511, new Station6());
        stationMap.put(513, new StationLoad());
        stationMap.put(514, new StationAccess1());
        stationMap.put(515, new StationAccess2());
    }

    public static PLCStationPackReader<ReadStateDataStation> getBeanWithKey(Integer key) {
        // A code with no entry, such as 512 or null, gives null, so callers must handle a null
        // result.
        return stationMap.get(key);
    }
}
