/*
 * Declares the wheel-out operations: specification and wheel lookups by station, container or
 * specification, map length and map detail queries, a container detail query, the wheel-out itself
 * from a WheelOut request, and a wheel-code lookup by one specification and a colour list. Most
 * calls return Result, while the lookups return plain string lists.
 */
package com.melrelia.wcs.controller.wheelOut.service;

import com.melrelia.common.core.domain.Result;
import com.melrelia.wcs.controller.wheelOut.domain.ContainerMesOutVo;
import com.melrelia.wcs.controller.wheelOut.domain.ReasonSAndCQueryWheelCodeBo;
import com.melrelia.wcs.controller.wheelOut.domain.WheelOut;

import java.util.List;

public interface WheelOutService {

    /**
     * 根据出库点编号查出对应的规格
     */
    List<String> queryAllSpecifications(String stationNo, String containerNo);

    /**
     * Unlike the other lookups, it takes no station, container or specification argument.
     */
    List<String> queryAllWheel();

    /**
     * 查Map长度
     */
    Result queryWheelMapLength(String stationNo, String containerNo);

    /**
     * 查出库管理的所有信息
     */
    Result queryWheelMapMsg(String stationNo);

    /**
     * 查出库点下的容器明细
     */
    Result queryMes(ContainerMesOutVo containerMesOutVo);

    /**
     * 出库
     */
    Result wheelOut(WheelOut wheelOut);

    /**
     * 根据规格来查询规格下的轮子
     */
    List<String> queryWheelBySpecifications(String stationNo, String specifications);

    /**
     * 根据规格查询包内轮子
     */
    Result reasonSAndCQueryWheelCode(ReasonSAndCQueryWheelCodeBo reasonSAndCQueryWheelCodeBo);
}
