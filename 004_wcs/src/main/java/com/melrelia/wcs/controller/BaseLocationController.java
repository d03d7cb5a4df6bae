/*
 * Exposes HTTP endpoints under /wcs/location for storage locations, including paged queries,
 * combined location-and-container queries, a grouped overview, Excel export, create, edit, delete,
 * status switching, big-screen edits and moves. Most calls go straight to IBaseLocationService,
 * injected through the constructor, and return its Result. Locking and unlocking instead go
 * through IBaseTaskInfoService and return AjaxResult. The controller bean is named wcsLocation,
 * and bodies marked @Valid are bean-validated before any service is reached.
 */
package com.melrelia.wcs.controller;

import com.melrelia.common.annotation.Log;
import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.domain.Result;
import com.melrelia.common.core.domain.SwitchStatusEntity;
import com.melrelia.common.core.page.TableDataInfo;
import com.melrelia.common.enums.BusinessType;
import com.melrelia.common.utils.poi.ExcelUtil;
import com.melrelia.wcs.bo.BaseLocationAddBo;
import com.melrelia.wcs.bo.BaseLocationEditBo;
import com.melrelia.wcs.bo.BaseLocationQueryBo;
import com.melrelia.wcs.bo.BaseLocationUpdateBo;
import com.melrelia.wcs.bo.MoveLocationBo;
import com.melrelia.wcs.enums.BaseLocationStatus;
import com.melrelia.wcs.service.IBaseLocationService;
import com.melrelia.wcs.service.IBaseTaskInfoService;
import com.melrelia.wcs.vo.BaseLocationVo;
import com.melrelia.wcs.vo.InfoVo;
import com.melrelia.wcs.vo.LocationAndContainerInfoVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 货位信息Controller
 *
 */
@RestController("wcsLocation")
@RequestMapping("/wcs/location")
public class BaseLocationController extends BaseController {

    private final IBaseLocationService iBaseLocationService;
    @Resource
    private IBaseTaskInfoService baseTaskInfoService;

    /**
     * 查询货位信息列表
     */
    @GetMapping("/list")
    public TableDataInfo<BaseLocationVo> list(BaseLocationQueryBo bo) {
        // startPage comes just before the query so the request's paging applies to it;
        // queryLocationAndInfo follows the same order.
        startPage();
        List<BaseLocationVo> list = iBaseLocationService.queryList(bo);
        return getDataTable(list);
    }

    @GetMapping("/queryLocationAndInfo")
    public TableDataInfo<LocationAndContainerInfoVo> queryLocationAndInfo(BaseLocationQueryBo bo) {
        startPage();
        List<LocationAndContainerInfoVo> list = iBaseLocationService.queryLocationAndInfo(bo);
        return getDataTable(list);
    }

    /**
     * 查询货位信息
     */
    @PostMapping("/info")
    public Map<String, Map<String, List<BaseLocationVo>>> info(@RequestBody BaseLocationQueryBo bo) {
        // The nested map itself is the JSON body, with no AjaxResult or Result wrapper around it.
        return iBaseLocationService.info(bo);
    }

    /**
     * 根据id查询货位信息
     */
    @GetMapping("/infoById")
    public InfoVo infoById(@RequestParam Long id) {
        return iBaseLocationService.infoById(id);
    }

    /**
     * 导出货位信息列表
     */
    @GetMapping("/export")
    public void export(HttpServletResponse response, BaseLocationQueryBo bo) {
        // Uses the same query as list but with no startPage call, so this controller exports the
        // full result rather than one page.
        List<BaseLocationVo> list = iBaseLocationService.queryList(bo);
        ExcelUtil<BaseLocationVo> util = new ExcelUtil<BaseLocationVo>(BaseLocationVo.class);
        util.exportExcel(response, list, "货位信息数据");
    }

    /**
     * 获取货位信息详细信息
     */
    @GetMapping(value = "/{id}")
    public Result<BaseLocationVo> getInfo(@PathVariable("id") Long id) {
        return iBaseLocationService.queryById(id);
    }

    /**
     * 新增货位信息
     */
    @Log(title = "货位信息", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    public Result<Boolean> add(@Valid @RequestBody BaseLocationAddBo bo) {
        // @Valid checks the body's constraints first, and a failing body is rejected by Spring
        // without reaching insertByAddBo; edit works the same way.
        return iBaseLocationService.insertByAddBo(bo);
    }

    /**
     * 修改货位信息
     */
    @Log(title = "货位信息", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    public Result<Boolean> edit(@Valid @RequestBody BaseLocationEditBo bo) {
        return iBaseLocationService.updateByEditBo(bo);
    }

    /**
     * 删除货位信息
     */
    @Log(title = "货位信息", businessType = BusinessType.DELETE)
    @DeleteMapping("/remove/{ids}")
    public Result<Boolean> remove(@PathVariable Long[] ids) {
        // Spring binds a comma-separated path segment to the array, so /remove/3,7 gives ids [3,
        // 7] and several locations can be removed in one call, unlike the single-id container
        // delete.
        return iBaseLocationService.deleteWithValidById(ids);
    }

    @Log(title = "货位信息", businessType = BusinessType.UPDATE)
    @PostMapping("/lock/{id}")
    public AjaxResult lock(@PathVariable Long id) {
        // Locking is handled by the task service, not the location service, and returns its
        // AjaxResult; unlock mirrors it with the same true flag.
        return baseTaskInfoService.lockWithValidById(id, true);
    }

    @Log(title = "货位信息", businessType = BusinessType.UPDATE)
    @PostMapping("/unlock/{id}")
    public AjaxResult unlock(@PathVariable Long id) {
        return baseTaskInfoService.unlockWithValidById(id, true);
    }

    /**
     * 修改货位状态
     */
    @Log(title = "切换状态", businessType = BusinessType.UPDATE)
    @PostMapping("/switchStatus")
    public Result<Boolean> switchStatus(@Valid @RequestBody SwitchStatusEntity switchStatusEntity) {
        return iBaseLocationService.switchStatus(switchStatusEntity);
    }


    @GetMapping("/getLocationStatus")
    public AjaxResult<Map<Integer,String>> getLocationStatus(){
        // Builds value-to-description pairs with put, so two BaseLocationStatus constants sharing
        // a value would make the later one overwrite the earlier instead of failing. The HashMap
        // also keeps no enum order.
        Map<Integer,String> all = new HashMap<>();
        BaseLocationStatus[] values = BaseLocationStatus.values();
        for (BaseLocationStatus myEnum : values) {
            all.put(myEnum.getValue(),myEnum.getDesc());
        }
        return AjaxResult.success(all);
    }

    /**
     * 大屏界面修改货位信息
     */
    @Log(title = "大屏界面修改货位信息", businessType = BusinessType.UPDATE)
    @PostMapping("/updateLocation")
    public Result<Boolean> updateLocation(@Valid @RequestBody BaseLocationUpdateBo bo) {
        return iBaseLocationService.updateLocation(bo);
    }

    /**
     * 移位功能
     */
    @Log(title = "移位", businessType = BusinessType.OTHER)
    @PostMapping("/moveLocation")
    public Result<Boolean> moveLocation(@RequestBody @Valid MoveLocationBo bo) {
        // The move request is validated before moveLocation runs.
        return iBaseLocationService.moveLocation(bo);
    }

    @Autowired
    public BaseLocationController(IBaseLocationService iBaseLocationService) {
        // This is the only assignment of the final field, so the controller cannot be built
        // without an IBaseLocationService.
        this.iBaseLocationService = iBaseLocationService;
    }
}
