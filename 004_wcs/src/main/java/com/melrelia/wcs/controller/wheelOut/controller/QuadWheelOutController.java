/*
 * Handles the outbound queries and checks under /quadWheelOut, sending each one to
 * QuadWheelOutService. The first four endpoints treat code 200 as success and put a failure prefix
 * on any other message; checkFour returns the service's AjaxResult as it is. The two query
 * endpoints use @Valid, so the @NotNull fields of their request bodies are checked before the
 * service runs.
 */
package com.melrelia.wcs.controller.wheelOut.controller;

import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.domain.Result;
import com.melrelia.wcs.controller.wheelOut.domain.QueryCLQuadWheelOutVo;
import com.melrelia.wcs.controller.wheelOut.domain.QueryPBQuadWheelOutVo;
import com.melrelia.wcs.controller.wheelOut.service.QuadWheelOutService;
import com.melrelia.wcs.domain.goodsAllocation.GoodsOutAllocation;
import com.melrelia.wcs.vo.KeRedFlag;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 四向车出库
 */
@RestController
@RequestMapping("/quadWheelOut")
public class QuadWheelOutController extends BaseController {
    @Autowired
    QuadWheelOutService quadWheelOutService;


    /**
     * 销售单号查询装车单号
     *
     * @param map 销售单号
     * @return 装车单号
     */
    @PostMapping("/queryByKeyMarketOrder")
    public AjaxResult queryByKeyMarketOrder(@RequestBody Map<String, String> map) {
        // A body without "key" gives the service an empty string; a "key" sent as JSON null still
        // yields null, because getOrDefault falls back only when the key is absent.
        String key = map.getOrDefault("key", "");
        Result result = quadWheelOutService.queryByKeyMarketOrder(key);
        if (result.getCode() != 200) {
            return AjaxResult.error("查询失败，" + result.getMsg());
        }
        return AjaxResult.success("查询成功！", result.getData());
    }

    /**
     * 查线体的条件
     *
     * @return 相关放入单的信息
     */
    @PostMapping("/clQueryMes")
    public AjaxResult clQueryMes(@RequestBody @Valid QueryCLQuadWheelOutVo quadWheelOutVo) {
        // With @Valid, a missing marketOrder or lineCode is rejected as a validation error before
        // this call is reached.
        Result result = quadWheelOutService.queryCLMes(quadWheelOutVo);
        if (result.getCode() != 200) {
            return AjaxResult.error("查询失败，" + result.getMsg());
        }
        return AjaxResult.success("查询成功", result.getData());
    }

    /**
     * 查盘边的条件
     *
     * @return 相关放入单的信息
     */
    @PostMapping("/pbQueryMes")
    public AjaxResult pbQueryMes(@RequestBody @Valid QueryPBQuadWheelOutVo quadWheelOutVo) {
        Result result = quadWheelOutService.queryPBMes(quadWheelOutVo);
        if (result.getCode() != 200) {
            return AjaxResult.error("查询失败，" + result.getMsg());
        }
        // Unlike the other queries, the success message here comes from the service's own msg
        // rather than fixed text.
        return AjaxResult.success(result.getMsg(), result.getData());
    }

    /**
     * 校验
     *
     * @param goodsOutAllocation 库位和车号
     * @return 是校验通过
     */
    @PostMapping("/check")
    public AjaxResult Check(@RequestBody GoodsOutAllocation goodsOutAllocation) {
        Result result = quadWheelOutService.check(goodsOutAllocation);
        if (result.getCode() != 200) {
            return AjaxResult.error("校验条件不符合：" + result.getMsg());
        }
        // On success the service message is returned as the data payload, not as the message.
        return AjaxResult.success("校验条件符合！", result.getMsg());
    }

    /**
     * 放锁
     *
     * @param goodsOutAllocation 库位和车号
     * @return 无
     */
    @PostMapping("/checkFour")
    public AjaxResult<List<KeRedFlag>> checkFour(@RequestBody GoodsOutAllocation goodsOutAllocation) {
        // The service decides both the status and the List<KeRedFlag> payload; no code check
        // happens here.
        return quadWheelOutService.checkFour(goodsOutAllocation);
    }
}
