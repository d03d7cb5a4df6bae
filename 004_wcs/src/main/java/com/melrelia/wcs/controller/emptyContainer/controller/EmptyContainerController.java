/*
 * Serves the pad's empty-container endpoints under /emptyContainer. Two read-only queries list
 * container specifications from BaseContainerInfoMapper and count the available containers for
 * each specification. Two outbound requests pass a validated EmptyContainerOut to
 * EmptyContainerService and return its AjaxResult unchanged, turning any exception into a generic
 * error response.
 */
package com.melrelia.wcs.controller.emptyContainer.controller;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.wcs.controller.emptyContainer.domain.EmptyContainerOut;
import com.melrelia.wcs.controller.emptyContainer.service.EmptyContainerService;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.mapper.BaseContainerInfoMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 空容器模块
 */
@RestController
@RequestMapping("/emptyContainer")
public class EmptyContainerController extends BaseController {
    private static final Logger log = LoggerFactory.getLogger(EmptyContainerController.class);

    @Autowired
    BaseContainerInfoMapper baseContainerInfoMapper;
    @Autowired
    EmptyContainerService emptyContainerService;

    /**
     * 返回所有规格型号
     */
    @GetMapping("/queryAllSpecification")
    AjaxResult<List<String>> queryAllEmptyContainer(){
        List<String> list = baseContainerInfoMapper.queryAllEmptyContainer();
        // A null list and an empty list from the mapper both produce an error response rather than
        // an empty success list.
        if(list ==null || list.size()==0){
            log.error("pad，空托盘出库，未查询到扩托盘规格！");
            return AjaxResult.error("失败，未查询到规格");
        }
        return AjaxResult.success(list);
    }

    /**
     * 返回所有规格型号数量
     */
    @GetMapping("/queryAllSpecificationNum")
    AjaxResult<Map<String, Long>> queryAllSpecificationNum(){
        // The count query runs once per specification, so N specifications mean N+1 database
        // calls; a repeated specification overwrites its own key with the same count.
        List<String> list = baseContainerInfoMapper.queryAllEmptyContainer();
        Map<String, Long> resultMap = new HashMap<>();
        for (String specification : list) {
            // A container is counted only if it matches all six conditions: this specification,
            // in/out state 6, lock state 0, location 0, and zero locked outbound and inbound
            // quantities. A specification with no matches still gets a key with 0.
            resultMap.put(specification,
                    baseContainerInfoMapper.selectCount(new LambdaQueryWrapper<BaseContainerInfo>()
                            .eq(BaseContainerInfo::getSpecifications, specification)
                            .eq(BaseContainerInfo::getInOutState, 6)
                            .eq(BaseContainerInfo::getLockState, 0)
                            .eq(BaseContainerInfo::getLocation,0)
                            .eq(BaseContainerInfo::getOnlockOutQuantity,0)
                            .eq(BaseContainerInfo::getOnlockInQuantity,0)
                    ));
        }
        return AjaxResult.success(resultMap);
    }

    /**
     * pad 空托盘出库
     */
    @PostMapping("/outWarehouse")
    AjaxResult outWarehouse(@RequestBody @Valid EmptyContainerOut eco){
        // This stays null only when the service throws, and the catch then returns early, so the
        // value returned below is always what the service produced.
        AjaxResult ajaxResult = null;
        try {
            ajaxResult = emptyContainerService.outWarehouse(eco);
        } catch (Exception e) {
            log.error("空托盘出库，出库出错，请联系管理员"+e.getMessage(), e);
            return AjaxResult.error("出库出错，请联系管理员");
        }
        return ajaxResult;
    }


    /**
     * pad 通过箱号空托盘出库
     */
    @PostMapping("/outWarehouseByBoxId")
    AjaxResult outWarehouseByBoxId(@RequestBody @Valid EmptyContainerOut eco){
        AjaxResult ajaxResult = null;
        try {
            // This wraps the call the same way as outWarehouse but uses the service's by-box-id
            // path; the log line here leaves out the exception message and keeps only the stack
            // trace.
            ajaxResult = emptyContainerService.outWarehouseByBoxId(eco);
        } catch (Exception e) {
            log.error("空托盘出库，出库出错，请联系管理员", e);
            return AjaxResult.error("出库出错，请联系管理员");
        }
        return ajaxResult;
    }
}
