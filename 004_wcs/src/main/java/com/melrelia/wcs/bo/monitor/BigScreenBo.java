/*
 * Gathers the counts, lists and maps for one screen into a single object; Lombok @Data supplies
 * accessors, equals, hashCode and toString, and with only the default constructor callers fill it
 * through setters.
 */
package com.melrelia.wcs.bo.monitor;

import com.melrelia.wcs.domain.WcsEcsPlcExceptionMessage;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class BigScreenBo {
    private OrderNumBo orderNumBo;
    private List<LocationNumBo>locationNumBoList;
    private List<ContainerInfoNumBo>containerInfoNumBoList;
    private List<DriverMsg> driverMsgList;
    private List<DivideNumBo> divideNumBoList;
    private List<AgvInfoVo> agvInfoList;

    /**
     * 卷数所对应的不同规格数量
     */
    private Map<String,Long> coilSpecAndCount;

    //报警信息
    private Map<String,List<WcsEcsPlcExceptionMessage>> driverMsgHistoryMap;

}
