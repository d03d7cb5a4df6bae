/*
 * Exposes a POST endpoint at yimo/receiveTaskInfo that takes a JSON task message, validates it,
 * and passes it to YiMoService. The controller returns the service's AjaxResult unchanged and adds
 * no logic of its own.
 */
package com.melrelia.wcs.yimo.controller;

import com.melrelia.common.annotation.Log;
import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.enums.BusinessType;
import com.melrelia.wcs.yimo.domain.YiMoTaskInfoBo;
import com.melrelia.wcs.yimo.service.YiMoService;

import java.lang.reflect.InvocationTargetException;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 益模对接接口
 **/
@RestController("yimo")
@RequestMapping("yimo")
public class YiMoController extends BaseController {

    @Resource
    private YiMoService yiMoService;

    /**
     * 接收益模发送的任务信息
     */
    @PostMapping("receiveTaskInfo")
    @Log(businessType = BusinessType.INTER, title = "接收益模发送的任务信息")
    public AjaxResult receiveTaskInfo(@RequestBody @Valid YiMoTaskInfoBo bo) throws NoSuchFieldException, InvocationTargetException, NoSuchMethodException, InstantiationException, IllegalAccessException {
        // @Valid runs before this call, so a request with a null ask is rejected before it reaches
        // the service. Reflection exceptions thrown by the service propagate out of the endpoint.
        return yiMoService.handleYiMoMsg(bo);
    }

}
