package com.melrelia.wcs.controller.wheelOut.service;

import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.domain.Result;
import com.melrelia.wcs.controller.wheelOut.domain.QueryCLQuadWheelOutVo;
import com.melrelia.wcs.controller.wheelOut.domain.QueryPBQuadWheelOutVo;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.goodsAllocation.GoodsOutAllocation;
import com.melrelia.wcs.vo.KeRedFlag;
import com.melrelia.wcs.vo.KeVo;

import java.util.List;

/**
 * Query and check methods return Result, checkFour returns AjaxResult with a KeRedFlag list, and
 * maxAndAvg returns a bare KeVo.
 */
public interface QuadWheelOutService {

    /**
     * 根据 marketOrder 查询出料箱信息
     *
     * @param marketOrder marketOrder
     * @return Result
     */
    Result queryByKeyMarketOrder(String marketOrder);

    /**
     * 查出库明细
     *
     * @param queryVo queryVo
     * @return com.melrelia.common.core.domain.Result
     */
    Result queryCLMes(QueryCLQuadWheelOutVo queryVo);

    /**
     * Takes the PB query object: specifications and color carry NotNull, while the length bounds,
     * marketOrder and lineCode may be null.
     */
    Result queryPBMes(QueryPBQuadWheelOutVo queryVo);

    /**
     * 可出库该条轮子时调用，判断出库包内轮子是否大于小于阈值
     *
     * @param out out轮子出库时的判断信息
     * @return 提示信息
     */
    Result check(GoodsOutAllocation out);

    /**
     * 可绑定时调用 判断绑定时轮子轮子 长度红线与补丁轮子
     *
     * @param outAllocation 出库信息
     * @return ajax
     */
    AjaxResult<List<KeRedFlag>> checkFour(GoodsOutAllocation outAllocation);

    /**
     * 根据规格和用户设置的阈值 来查看出库点想要出库的轮子是否超过设定的上下阈值
     *
     * @param containerInfoList containerInfoList
     * @param specifications    规格
     * @param userNumOfSSS      用户设置的阈值
     * @return com.melrelia.wcs.vo.KeVo
     */
    KeVo maxAndAvg(List<BaseContainerInfo> containerInfoList, String specifications, double userNumOfSSS, int limit);
}
