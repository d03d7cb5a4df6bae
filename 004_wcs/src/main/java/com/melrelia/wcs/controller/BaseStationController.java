/*
 * Exposes REST endpoints under /wcs/station for station records: paged and full listing, Excel
 * export, lookup by id, create, update and batch delete, plus helpers for the check area, the
 * station matching a scan, and the station type options. Every endpoint except getStationType
 * hands its work to the injected station service, then either returns the result or, for export,
 * writes it to the response. getStationType builds its list locally from StationTypeEnum. Nothing
 * is kept between requests besides the injected service.
 */
package com.melrelia.wcs.controller;

import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.page.TableDataInfo;
import com.melrelia.common.utils.poi.ExcelUtil;
import com.melrelia.wcs.domain.BaseStation;
import com.melrelia.wcs.enums.wcsBaseLocation.StationTypeEnum;
import com.melrelia.wcs.service.IBaseStationService;
import com.melrelia.wcs.vo.BaseStationVo;
import com.melrelia.wcs.vo.StationTypeVo;
import com.melrelia.wms.scanQRCodes.domain.AgvOrDdjScanCode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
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
 * 接驳口信息Controller
 */
@RestController
@RequestMapping("/wcs/station")
public class BaseStationController extends BaseController {
    @Autowired
    private IBaseStationService baseStationService;

    /**
     * 查询接驳口信息列表
     */
    @GetMapping("/list")
    public TableDataInfo list(BaseStation baseStation) {
        // startPage is called before the service query, and getDataTable afterwards wraps the
        // list. The filter fields come from request parameters bound onto the BaseStation.
        startPage();
        List<BaseStation> list = baseStationService.selectBaseStationList(baseStation);
        return getDataTable(list);
    }

    /**
     * 查询全部接驳口信息
     */
    @GetMapping("/listAll")
    public AjaxResult listAll() {
        return AjaxResult.success(baseStationService.list());
    }

    /**
     * 导出接驳口信息列表
     */
    @PostMapping("/export")
    public void export(HttpServletResponse response, BaseStation baseStation) {
        // Export runs the same filtered query as list but without startPage, so every matching row
        // is written, not just one page.
        List<BaseStation> list = baseStationService.selectBaseStationList(baseStation);
        ExcelUtil<BaseStation> util = new ExcelUtil<BaseStation>(BaseStation.class);
        util.exportExcel(response, list, "接驳口信息数据");
    }

    /**
     * 获取接驳口信息详细信息
     */
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        return AjaxResult.success(baseStationService.selectBaseStationById(id));
    }

    /**
     * 新增接驳口信息
     */
    @PostMapping
    public AjaxResult add(@RequestBody BaseStationVo baseStationVo) {
        // Create takes the BaseStationVo form, while edit takes a BaseStation. Both return the
        // service's AjaxResult unchanged, so any error message is built by the service.
        return baseStationService.insertBaseStation(baseStationVo);
    }

    /**
     * 修改接驳口信息
     */
    @PutMapping
    public AjaxResult edit(@RequestBody BaseStation baseStation) {
        return baseStationService.updateBaseStation(baseStation);
    }

    /**
     * 删除接驳口信息
     */
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // The service's return value goes through toAjax to form the reply. Several ids arrive
        // comma-separated in one path segment, e.g. /wcs/station/3,7.
        return toAjax(baseStationService.deleteBaseStationByIds(ids));
    }

    /**
     * getCheckArea(获取检索区域)
     */
    @GetMapping("/getCheckArea")
    public AjaxResult<Map<String, String>> getCheckArea() {
        return baseStationService.getCheckArea();
    }

    /**
     * 根据扫码信息获取对应的站台
     */
    @PostMapping("/getStationNo")
    public AjaxResult<String> getStationNo(@RequestBody AgvOrDdjScanCode agvOrDdjScanCode) {
        return baseStationService.getStationNo(agvOrDdjScanCode);
    }

    @GetMapping("/getStationType")
    public AjaxResult getStationType() {

        List<StationTypeVo> stationTypeList = new ArrayList<>();

        // Collectors.toMap throws IllegalStateException if two enum constants share a value. Its
        // map also keeps no declared order, so the options may not follow the enum's order.
        Map<Integer, String> stringMap = Arrays.stream(StationTypeEnum.values())
                .collect(Collectors.toMap(StationTypeEnum::getValue, StationTypeEnum::getDesc));
        // Each entry becomes one value/description pair, e.g. a constant with value 1 yields an
        // option whose value is 1 and whose desc is that constant's description.
        for (Map.Entry<Integer, String> entry : stringMap.entrySet()) {
            StationTypeVo stationType = new StationTypeVo();
            stationType.setValue(entry.getKey());
            stationType.setDesc(entry.getValue());
            stationTypeList.add(stationType);
        }
        return AjaxResult.success(stationTypeList);
    }

    @PostMapping("/findAll")
    public Map<String, Map<String, List<BaseStation>>> findAll(@RequestBody BaseStation baseStation){

        // The nested map from the service is returned as the body with no AjaxResult wrapper,
        // unlike the other endpoints here.
        return baseStationService.findAll(baseStation);
    }




}
