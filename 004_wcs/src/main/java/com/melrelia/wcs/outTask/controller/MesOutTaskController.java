/*
 * Exposes two XML-in, XML-out POST endpoints that hand a MES outbound task to MesOutTaskService
 * and convert the returned Result into an AjaxResult. A code of 200 gives a success response
 * carrying the service's message and data; any other code gives an error carrying only the
 * message.
 */
package com.melrelia.wcs.outTask.controller;

import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.domain.AjaxResult;
import com.melrelia.common.core.domain.Result;
import com.melrelia.wcs.outTask.domain.MesOutTaskVo;
import com.melrelia.wcs.outTask.service.MesOutTaskService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 出库任务下发
 */
@RestController
public class MesOutTaskController extends BaseController {

    @Autowired
    MesOutTaskService mesOutTaskService;


    /**
     * mes下发出库任务
     * @param mesOutTaskVo 任务信息
     * @return AjaxResult
     */
    @PostMapping(value = "/mes/outTask",consumes = MediaType.APPLICATION_XML_VALUE,produces = MediaType.APPLICATION_XML_VALUE)
    AjaxResult outTask(@RequestBody MesOutTaskVo mesOutTaskVo){
        Result result = mesOutTaskService.outTask(mesOutTaskVo);
        // Only exactly 200 counts as success; for example, a service code of 201 falls through to
        // the error branch, and its data is dropped.
        if (result.getCode()==200){
            return AjaxResult.success(result.getMsg(),result.getData());
        }
        return AjaxResult.error(result.getMsg());
    }

    /**
     * Converts the result the same way as outTask, but delegates to the service's testOutTask
     * under the /test path.
     */
    @PostMapping(value = "/test/mes/outTask",consumes = MediaType.APPLICATION_XML_VALUE,produces = MediaType.APPLICATION_XML_VALUE)
    AjaxResult testOutTask(@RequestBody MesOutTaskVo mesOutTaskVo){
        Result result = mesOutTaskService.testOutTask(mesOutTaskVo);
        if (result.getCode()==200){
            return AjaxResult.success(result.getMsg(),result.getData());
        }
        return AjaxResult.error(result.getMsg());
    }
}
