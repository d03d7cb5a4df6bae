/*
 * Entry points under /interface for 入库 (storage) requests: lighting electronic tags, turning them
 * off again, and handling an exception for a tunnel. Each method passes its input straight to
 * DpsInterfaceService and returns that service's Result<Boolean> unchanged. None of them adds
 * logic of its own.
 */
package com.melrelia.tags.controller;

import com.melrelia.tags.domain.TasksBo;
import com.melrelia.tags.service.DpsInterfaceService;
import com.melrelia.tags.service.OutDpsInterfaceService;
import com.melrelia.common.core.domain.Result;

import io.swagger.annotations.Api;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 入库接口
 */
@RestController
@RequestMapping("/interface")
@Api("电子标签")
public class InterfaceController {
    private static final Logger log = LoggerFactory.getLogger(InterfaceController.class);
    @Resource
    private DpsInterfaceService dpsInterfaceService;
    @Resource
    private OutDpsInterfaceService outDpsInterfaceService;

    /**
     * 入库点亮电子标签
     */
    @PostMapping(value = "/StorageOpenLights")
    public Result<Boolean> inStorageOpenLights(@RequestBody TasksBo tasksBo) throws Exception {
        // tasksBo is read from the JSON body. Any exception thrown here, declared as Exception,
        // propagates out of the controller to the @RestControllerAdvice handler.
        return dpsInterfaceService.inStorageOpenLights(tasksBo);
    }

    /**
     * 入库取消点亮电子标签
     */
    @PostMapping(value = "/StorageCloseLights")
    public Result<Boolean> inStorageCloneLights(@RequestBody TasksBo tasksBo){
        return dpsInterfaceService.inStorageCloneLights(tasksBo);
    }


    /**
     * 异常处理接口
     */
    @GetMapping("/exceptionHandling")
    public Result<Boolean> exceptionHandling(String tunnel){
        // With no annotation, tunnel binds from the query parameter of the same name and is null
        // when that parameter is absent.
        return dpsInterfaceService.exceptionHandling(tunnel);
    }
}
