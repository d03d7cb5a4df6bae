/*
 * Exposes HTTP endpoints under /wcs/container for container inventory records, covering paged
 * listing, Excel export, lot changes, inventory locking, barcode tracing and WCS/WMS
 * reconciliation. Nearly every endpoint hands its request straight to IBaseContainerInfoService
 * and returns that service's result. Only barcode tracing also reads IWcsBaseOutTaskInfoService,
 * and it does so to refuse a trace while an outbound task is still open. The paged list endpoints
 * call startPage immediately before their query, and lot changes share one Redis guard key across
 * all callers.
 */
package com.melrelia.wcs.controller;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.melrelia.common.annotation.Log;
import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.page.TableDataInfo;
import com.melrelia.common.enums.BusinessType;
import com.melrelia.common.utils.poi.ExcelUtil;
import com.melrelia.wcs.bo.ConfirmationChangeLotnoBo;
import com.melrelia.wcs.bo.LocationInventoryBo;
import com.melrelia.wcs.bo.LockInventoryReq;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.WcsBaseOutTaskInfo;
import com.melrelia.wcs.enums.InOutContainerEnums;
import com.melrelia.wcs.enums.TaskOutStatus;
import com.melrelia.wcs.service.IBaseContainerInfoService;
import com.melrelia.wcs.service.IWcsBaseOutTaskInfoService;
import com.melrelia.wcs.stacker.util.RedisUtil;
import com.melrelia.wcs.vo.GetStockLotVo;
import com.melrelia.wcs.vo.LocationInventoryVo;
import com.melrelia.wcs.vo.QueryContainerInfoVo;
import com.melrelia.wcs.vo.UpdateContainerVo;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 库存任务信息Controller
 *
 */
@RestController
@RequestMapping("/wcs/container")
public class BaseContainerInfoController extends BaseController {
    @Autowired
    private IBaseContainerInfoService baseContainerInfoService;
    /**
     * Used only by getContainerInfoHis, to look for an unfinished outbound task on the box before
     * its history is returned.
     */
    @Autowired
    private IWcsBaseOutTaskInfoService baseOutTaskInfoService;

    /**
     * 查询库存任务信息列表
     */
    @GetMapping("/list")
    public TableDataInfo list(BaseContainerInfo baseContainerInfo) {
        // Called before the service query so the request's paging applies to it; getDataTable then
        // wraps the resulting list.
        startPage();
        List<BaseContainerInfo> list = baseContainerInfoService.selectBaseContainerInfoList(baseContainerInfo, false);
        return getDataTable(list);
    }

    @PostMapping("/export")
    public void export(HttpServletResponse response, QueryContainerInfoVo baseContainerInfo) {
        // Runs the same service query as /queryContainerInfo, but binds the filter from request
        // parameters rather than from a JSON body.
        TableDataInfo tableDataInfo = baseContainerInfoService.queryContainerInfo(baseContainerInfo);
        // getRows comes back as a raw List, and the exporter below is built for BaseContainerInfo,
        // so the service must return BaseContainerInfo objects for the columns to fill.
        List list = tableDataInfo.getRows();
        ExcelUtil<BaseContainerInfo> util = new ExcelUtil<BaseContainerInfo>(BaseContainerInfo.class);
        util.exportExcel(response, list, "库存任务信息数据");
    }

    /**
     * 获取库存任务信息详细信息
     */
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        return AjaxResult.success(baseContainerInfoService.selectBaseContainerInfoById(id));
    }

    /**
     * 新增库存任务信息
     */
    @PostMapping
    @Log(title = "新增库存", businessType = BusinessType.INSERT)
    public AjaxResult add(@RequestBody BaseContainerInfo baseContainerInfo) {
        // The service decides between success and error and builds the response itself; @Log
        // records the call as an insert.
        return baseContainerInfoService.insertBaseContainerInfo(baseContainerInfo);
    }

    /**
     * 修改库存任务信息
     */
    @PutMapping
    public AjaxResult edit(@RequestBody BaseContainerInfo baseContainerInfo) {
        // toAjax turns the service's update result into a success or error response; unlike add,
        // this endpoint has no @Log.
        return toAjax(baseContainerInfoService.updateBaseContainerInfo(baseContainerInfo));
    }

    /**
     * 删除库存任务信息
     */
    @DeleteMapping("/{ids}")
    @Log(title = "删除库存", businessType = BusinessType.DELETE)
    public AjaxResult remove(@PathVariable Long ids) {
        // Despite the plural name, the path segment binds to one Long, so only one id can be
        // removed per call; a segment such as 3,7 fails conversion.
        return baseContainerInfoService.deleteBaseContainerInfoByIds(ids);
    }

    /**
     * 修改库存任务信息
     */
    @PostMapping("/changeLotno")
    public AjaxResult changeLotno(@RequestBody List<ConfirmationChangeLotnoBo> bos) {
        // The key is global, not per user. Any second lot change within 15 seconds is refused,
        // whoever sends it. The key is never removed here. It only expires after 15 seconds, even
        // when changeLotno finishes sooner or fails.
        if (!RedisUtil.preventDupSubmitAction("changeWCSContainerLonto", TimeUnit.SECONDS, 15)) {
            return AjaxResult.error("请勿重复提交");
        }
        // The whole list goes to the service in one call, so the 15-second guard covers the batch,
        // not each item in it.
        return baseContainerInfoService.changeLotno(bos);
    }

    @GetMapping("/locationInventory")
    public TableDataInfo<LocationInventoryVo> locationInventory(LocationInventoryBo bo) {
        startPage();
        List<LocationInventoryVo> locationInventoryVos = baseContainerInfoService.locationInventory(bo);
        return getDataTable(locationInventoryVos);
    }

    /**
     * 人工出库批次扫库
     */
    @PostMapping("/manualChooseContainer")
    public AjaxResult manualChooseContainer(@RequestBody List<Long> ids) {
        return baseContainerInfoService.manualChooseContainerOut(ids);
    }

    /**
     * 条码追溯
     */
    @GetMapping("containerInfoHis/{boxId}")
    public AjaxResult getContainerInfoHis(@PathVariable String boxId) {
        // Looks for an outbound task on this box whose status is anything other than DONE, CANCEL
        // or PICKING_DONE, which means a task still in progress. MyBatis-Plus's single-argument
        // getOne throws if more than one such row matches, so at most one open task per box is
        // expected.
        WcsBaseOutTaskInfo one = baseOutTaskInfoService.getOne(
                new LambdaQueryWrapper<WcsBaseOutTaskInfo>()
                        .eq(WcsBaseOutTaskInfo::getBoxId, boxId)
                        .notIn(WcsBaseOutTaskInfo::getStatus,
                                TaskOutStatus.DONE.getValue(),
                                TaskOutStatus.CANCEL.getValue(),
                                TaskOutStatus.PICKING_DONE.getValue()));
        // A found task blocks the trace with an error; history is returned only when the box has
        // no open outbound task.
        if (one != null) {
            return AjaxResult.error("存在出库任务");
        }
        return AjaxResult.success(baseContainerInfoService.getContainerInfoHis(boxId));
    }

    /**
     * 动态锁定单据
     */
    @PostMapping("/lockInventory")
    public AjaxResult lockInventory(@RequestBody List<LockInventoryReq> lockInventoryReqs) {
        return baseContainerInfoService.lockInventory(lockInventoryReqs);
    }

    /**
     * 按条件查询库存信息，如状态、出入库类型等
     */
    @PostMapping("/queryContainerInfo")
    public TableDataInfo queryContainerInfo(@RequestBody QueryContainerInfoVo vo) {
        // Unlike list, this endpoint runs no startPage, so any paging comes from the service
        // itself; its TableDataInfo is returned unchanged.
        TableDataInfo tableDataInfo = baseContainerInfoService.queryContainerInfo(vo);
        return tableDataInfo;
    }

    @GetMapping("/queryInOutEnum")
    public Map<Integer, String> queryInOutEnum() {
        // Maps each InOutContainerEnums value code to its description. Collectors.toMap throws on
        // a repeated key, so every value code must be distinct.
        return Arrays.stream(InOutContainerEnums.values()).collect(Collectors.toMap(e -> e.getValue(), e -> {
            return e.getDesc();
        }));
    }

    //查询containerInfo  表的所有规格
    @GetMapping("/queryAllSpecifications")
    public AjaxResult<List<String>> queryAllSpecifications(){
        // Loads every container row, without filters or paging, and reduces the rows to their
        // distinct specifications in first-seen order; a null specification survives as a single
        // null entry.
        List<BaseContainerInfo> baseContainerInfoList = baseContainerInfoService.list();
        List<String> list = baseContainerInfoList.stream().map(BaseContainerInfo::getSpecifications).distinct().collect(Collectors.toList());
        return AjaxResult.success(list);
    }

    //修改containerInfo

    @PostMapping("/updateContainerInfo")
    public AjaxResult updateContainerInfo(@RequestBody BaseContainerInfo baseContainerInfo){
        // The service's return value is not checked, so the reply reads success unless the service
        // throws.
        baseContainerInfoService.updateBaseContainerInfoById(baseContainerInfo);
        return AjaxResult.success("操作成功");
    }

    @GetMapping("/getWcsNoData")
    public AjaxResult<List<BaseContainerInfo>> getWcsNoData(){
        // Shares its WcsNoData check with updateWmsWhereWcsNoData, which applies changes taken
        // from a request body.
        List<BaseContainerInfo> baseContainerInfoList = baseContainerInfoService.getWcsNoData();
        return AjaxResult.success(baseContainerInfoList);
    }

    //修改wms
    @PostMapping("/updateWmsWhereWcsNoData")
    public AjaxResult<Boolean> updateWmsWhereWcsNoData(@RequestBody UpdateContainerVo vo){
        return baseContainerInfoService.updateWmsWhereWcsNoData(vo);
    }

    //wms在wcs没有的
    @GetMapping("/getWmsNoData")
    public AjaxResult<List<GetStockLotVo>> getWmsNoData(){
        // Shares its WmsNoData check with updateWcsWhereWmsNoData, which takes container ids and
        // leaves both the update and the response to the service.
        List<GetStockLotVo> stockLotList = baseContainerInfoService.getWmsNoData();
        return AjaxResult.success(stockLotList);
    }

    //修改wcs在wms没有的
    @PostMapping("/updateWcsWhereWmsNoData")
    public AjaxResult<Boolean> updateWcsWhereWmsNoData(@RequestBody List<Long> idList){
        return baseContainerInfoService.updateWcsWhereWmsNoData(idList);
    }

}
