/*
 * Serves the handheld terminal's return-to-warehouse, pick-replenishment and stock-count requests
 * under /pda/returnWarehouse. Every handler hands its input straight to the injected
 * container-info service and returns that service's AjaxResult unchanged. Lookups, stock changes
 * and response content are therefore decided in the service, not here. The controller keeps no
 * state of its own between calls.
 */
package com.melrelia.wcs.pda;

import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.wcs.bo.InvConfirmBo;
import com.melrelia.wcs.bo.PickConfirmReq;
import com.melrelia.wcs.bo.ReturnConfirmBo;
import com.melrelia.wcs.service.IBaseContainerInfoService;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 换瓶回库和拣选补货相关接口
 */

@RestController
@RequestMapping("/pda/returnWarehouse")
public class ReplacementReturnWarehouseController {


    /**
     * Field-injected single collaborator; every endpoint in this class depends on it being
     * present.
     */
    @Autowired
    private IBaseContainerInfoService baseContainerInfoService;

    /**
     * 获取deviceBoxCode获取库存
     * @param containerCode 容器条码
     * @return 库存信息
     */
    @GetMapping("{containerCode}")
    public AjaxResult getByContainerCode(@PathVariable Long containerCode) {
        // The path segment must convert to Long, so a non-numeric code fails Spring's conversion
        // before the service is reached.
        AjaxResult containerInfo = baseContainerInfoService.getInfoByBoxIdV2(containerCode);
        return containerInfo;
    }



    /**
     * 换瓶回库相关接口
     *
     * @param returnConfirmBo 前端传入的集合
     * @return bool
     */
    @PostMapping("returnConfirm")
    public AjaxResult returnConfirm(@RequestBody ReturnConfirmBo returnConfirmBo) {
        // No @Valid here, so the body reaches the service without bean validation.
        return baseContainerInfoService.returnConfirm(returnConfirmBo);
    }

    /**
     * 拣选补货
     */
    @PostMapping("/pickConfirm")
    public AjaxResult pickConfirm(@RequestBody PickConfirmReq req){
        // Routes to pickConfirm2; the service's pickConfirm is never called from this controller.
        return baseContainerInfoService.pickConfirm2(req);
    }


    /**
     * 盘点补货
     */
    @PostMapping("/inventoryConfirm")
    public AjaxResult inventoryConfirm(@RequestBody PickConfirmReq req){
        // Shares the PickConfirmReq body type with pickConfirm, so both endpoints accept the same
        // JSON shape.
        return baseContainerInfoService.inventoryConfirm(req);
    }

    /**
     * 盘点确认（真实）
     * @param boList 盘点信息
     * @return 结果
     */
    @PostMapping("/invConfirmTrue")
    public AjaxResult invConfirmTrue(@RequestBody @Valid List<InvConfirmBo> boList){
        // An empty JSON array passes @Valid and still reaches the service.
        return baseContainerInfoService.invConfirmTrue(boList);
    }

    /**
     * 盘点确认（假）
     * @param boList 盘点信息
     * @return 结果
     */
    @PostMapping("/invConfirmFalse")
    public AjaxResult invConfirmFalse(@RequestBody @Valid List<InvConfirmBo> boList){
        // Same body and validation as invConfirmTrue; only the service method that handles it
        // differs.
        return baseContainerInfoService.invConfirmFalse(boList);
    }


    /**
     * 获取需要拣选补货的数据
     *
     * @param containerCode 容器条码
     * @return 拣选补货数据
     */
    @GetMapping("getOutPickInfo/{containerCode}")
    public AjaxResult getOutPickInfo(@PathVariable String containerCode) {
        // Unlike the lookup above, containerCode stays a String, so any path segment reaches the
        // service.
        return baseContainerInfoService.getOutPickInfo(containerCode);
    }


}
