/*
 * Exposes /screen endpoints for goods allocation: looking up the container at a storage location,
 * listing stations, and a one-click outbound of a list of box ids. The lookups delegate to
 * GoodsAllocationService and turn an empty result into an error. The outbound endpoint first asks
 * the out-task and in-task services for pending work and calls the allocation service only when
 * both counts are zero. It then maps the service's Result code onto an AjaxResult.
 */
package com.melrelia.wcs.controller.goodsAllocation;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.domain.Result;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.WcsBaseInTaskInfo;
import com.melrelia.wcs.domain.WcsBaseOutTaskInfo;
import com.melrelia.wcs.domain.goodsAllocation.GoodsOutAllocation;
import com.melrelia.wcs.enums.TaskInStatus;
import com.melrelia.wcs.enums.TaskOutStatus;
import com.melrelia.wcs.enums.WcsOrderInType;
import com.melrelia.wcs.service.GoodsAllocationService;
import com.melrelia.wcs.service.IWcsBaseInTaskInfoService;
import com.melrelia.wcs.service.IWcsBaseOutTaskInfoService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 货物调拨
 */
@RequestMapping("/screen")
@RestController
public class GoodsAllocationController extends BaseController {
    @Autowired
    GoodsAllocationService goodsAllocationService;

    @Autowired
    private IWcsBaseOutTaskInfoService wcsBaseOutTaskInfoService;

    @Autowired
    private IWcsBaseInTaskInfoService wcsBaseInTaskInfoService;

    // 根据货位信息查询是否有托盘
    @GetMapping("/queryAllocation/{locationId}")
    public AjaxResult<BaseContainerInfo> queryAllocation(@PathVariable Integer locationId) {
        BaseContainerInfo baseContainerInfo = goodsAllocationService.queryAllocation(locationId);
        // A missing container is reported with the requested location id formatted into the
        // message.
        if (baseContainerInfo == null) {
            return AjaxResult.error(String.format("查询失败：%d 不存在！", locationId));
        }

        return AjaxResult.success("查询成功！", baseContainerInfo);
    }

    @GetMapping("/queryStation")
    public AjaxResult queryStation() {
        Map<String, String> stationMap = goodsAllocationService.queryStation();
        // An empty station map is treated as a failure, not as an empty success.
        if (stationMap.isEmpty()) {
            return AjaxResult.error("获取到的数量为空！");
        }
        return AjaxResult.success("查询成功！", stationMap);
    }

    // 出库调拨出库
    @PostMapping("/outAllocation")
    public AjaxResult<String> outAllocation(@RequestBody GoodsOutAllocation goodsOutAllocation) {
        logger.info("outAllocation方法开始执行一键出库" + JSON.toJSONString(goodsOutAllocation));
        // 校验是否有待入库的出库任务及未完成的盘点入库任务
        Long waitCount = wcsBaseOutTaskInfoService.count(new LambdaQueryWrapper<WcsBaseOutTaskInfo>().
                eq(WcsBaseOutTaskInfo::getStatus, TaskOutStatus.WAIT_IN.getValue()));

        // Counts inbound tasks whose upper order type matches the PDRK description and whose
        // status is anything other than DONE; these also block the outbound.
        Long inCount = wcsBaseInTaskInfoService.count(new LambdaQueryWrapper<WcsBaseInTaskInfo>().
                eq(WcsBaseInTaskInfo::getUpperOrderType, WcsOrderInType.PDRK.getDesc()).
                ne(WcsBaseInTaskInfo::getStatus, TaskInStatus.DONE.getValue()));

        // The pending-task check runs before request validation, so a request with an empty box
        // list gets the task-conflict error whenever tasks are pending.
        if (waitCount == 0 && inCount == 0) {
            logger.info("校验一键出库的参数" + JSON.toJSONString(goodsOutAllocation));
            // 待出库容器列表不能为空
            if (goodsOutAllocation == null || goodsOutAllocation.getBoxIdList() == null ||
                    goodsOutAllocation.getBoxIdList().isEmpty()) {
                return AjaxResult.error("待出库容器不允许为空");
            }

            Result<String> booleanResult = goodsAllocationService.outAllocation(goodsOutAllocation);
            // Only code 200 counts as success; any other code returns an error carrying the
            // service's message.
            if (booleanResult.getCode() == 200) {
                return AjaxResult.success("一键出库成功！", booleanResult.getData());
            } else
                return AjaxResult.error("一键出库失败，错误信息：" + booleanResult.getMsg());
        } else {
            return AjaxResult.error("目前有盘点任务，无法下发出库作业");
        }
    }
}
