/*
 * Serves the wheel-hub outbound endpoints under /wheelOut and delegates each one to
 * WheelOutService. These cover specification and wheel-code lookups, map data for one wheel code,
 * an outbound quantity query, and the outbound request itself. The three plain list lookups return
 * the service list directly as a success. The remaining endpoints inspect the service Result,
 * returning its data on code 200 and prefixing its message with failure text otherwise.
 */
package com.melrelia.wcs.controller.wheelOut.controller;

import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.domain.Result;
import com.melrelia.wcs.controller.wheelOut.domain.ContainerMesOutVo;
import com.melrelia.wcs.controller.wheelOut.domain.ReasonSAndCQueryWheelCodeBo;
import com.melrelia.wcs.controller.wheelOut.domain.WheelOut;
import com.melrelia.wcs.controller.wheelOut.service.WheelOutService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 轮毂出库
 */
@RestController
@RequestMapping("/wheelOut")
public class WheelOutController extends BaseController {
    @Autowired
    WheelOutService wheelOutService;


    /**
     * 某一车内都有什么规格
     *
     * @param requestData 1，2线体+库位,车号:线体
     * @return 某一车内都有什么规格
     */
    @PostMapping("/queryAllSpecifications")
    public AjaxResult queryAllSpecifications(@RequestBody Map<String, Object> requestData) {
        // The map holds Object values, so a JSON number or array under "key" or "wheelCode" makes
        // this cast throw ClassCastException; an absent key becomes an empty string.
        String key = (String) requestData.getOrDefault("key", "");
        String wheelCode = (String) requestData.getOrDefault("wheelCode", "");
        // The list is returned as a success even when it is empty.
        List<String> specifications = wheelOutService.queryAllSpecifications(key, wheelCode);
        return AjaxResult.success("查询成功！", specifications);
    }

    /**
     * 查询现含轮毂
     *
     * @return 现含轮毂的车号
     */
    @GetMapping("/queryAllWheel")
    public AjaxResult queryAllWheel() {
        // Returns the wheel codes the service reports as currently holding hubs, with no filtering
        // here.
        List<String> List = wheelOutService.queryAllWheel();
        return AjaxResult.success("查询成功！", List);
    }

    /**
     * 根据现含轮毂和库位查询规格
     *
     * @param requestData 1，2线体+库位
     * @return 某一车内都有什么规格
     */
    @PostMapping("/queryWheelBySpecifications")
    public AjaxResult queryWheelBySpecifications(@RequestBody Map<String, Object> requestData) {
        // Uses the same empty-string defaults and String casts as queryAllSpecifications, with
        // theirSpecifications as the second filter next to key.
        String key = (String) requestData.getOrDefault("key", "");
        String theirSpecifications = (String) requestData.getOrDefault("theirSpecifications", "");
        List<String> specifications = wheelOutService.queryWheelBySpecifications(key, theirSpecifications);
        return AjaxResult.success("查询成功！", specifications);
    }

    /**
     * 轮毂地图字段
     *
     * @param params 车号
     * @return 返回地图上的字段
     */
    @PostMapping("/queryWheelMapLength")
    public AjaxResult queryWheelMapLength(@RequestBody Map<String, String> params) {
        String wheelCode = params.getOrDefault("wheelCode", "");
        String specifications = params.getOrDefault("specifications", "");
        // Absent keys already default to empty strings, so this check only catches a key sent with
        // a JSON null value; empty strings go on to the service.
        if (wheelCode != null && specifications != null) {
            Result result = wheelOutService.queryWheelMapLength(wheelCode, specifications);
            if (result.getCode() != 200) {
                return AjaxResult.error("查询失败，" + result.getMsg());
            }
            return AjaxResult.success("查询成功！", result.getData());
        }
        return AjaxResult.error("查询失败：参数错误");
    }

    /**
     * 地图
     *
     * @param wheelCode 车号
     * @return 车到底存放了什么
     */
    @GetMapping("/queryWheelMapMsg/{wheelCode}")
    public AjaxResult queryWheelMapMsg(@PathVariable String wheelCode) {
        // The wheel code comes from the URL path, so it cannot be absent; a failure can only come
        // from the service returning a non-200 code.
        Result result = wheelOutService.queryWheelMapMsg(wheelCode);
        if (result.getCode() != 200) {
            return AjaxResult.error("查询失败，" + result.getMsg());
        }
        return AjaxResult.success("查询成功！", result.getData());
    }

    /**
     * 出库查询
     *
     * @return 能出的数量
     */
    @PostMapping("/queryMes")
    public AjaxResult queryMes(@RequestBody ContainerMesOutVo containerMesOutVo) {
        // This parameter has no @Valid, so Spring does not check the @NotNull fields of
        // ContainerMesOutVo before the service call.
        Result result = wheelOutService.queryMes(containerMesOutVo);
        if (result.getCode() != 200) {
            return AjaxResult.error("查询失败，" + result.getMsg());
        }
        return AjaxResult.success("查询成功！", result.getData());
    }

    /**
     * 出库
     *
     * @return 条码号
     */
    @PostMapping("/wheelOut")
    public AjaxResult wheelOut(@RequestBody WheelOut containerMesOutVo) {
        Result result = wheelOutService.wheelOut(containerMesOutVo);
        if (result.getCode() != 200) {
            return AjaxResult.error("查询失败，" + result.getMsg());
        }
        // On success the client is told the outbound task was issued, and the service data is
        // returned; the Javadoc describes it as a barcode number.
        return AjaxResult.success("出库任务已下发！！", result.getData());
    }

    /**
     * 现含轮毂根据原因、车道、库位
     */
    @PostMapping("/reasonSAndCQueryWheelCode")
    public AjaxResult reasonSAndCQueryWheelCode(@RequestBody ReasonSAndCQueryWheelCodeBo reasonSAndCQueryWheelCodeBo) {
        // Takes the reason, lane and storage-location filters from one request object and handles
        // the Result like the other lookups.
        Result result = wheelOutService.reasonSAndCQueryWheelCode(reasonSAndCQueryWheelCodeBo);
        if (result.getCode() != 200) {
            return AjaxResult.error("查询失败，" + result.getMsg());
        }
        return AjaxResult.success("查询成功！", result.getData());
    }
}
