/*
 * Serves a filtered, paged list of task log entries under /wcs/taskLog from IEcsTaskLogService. It
 * also holds an export method that writes the same query's result to an Excel response.
 */
package com.melrelia.wcs.controller;

import com.melrelia.common.core.controller.BaseController;
import com.melrelia.common.core.page.TableDataInfo;
import com.melrelia.common.utils.poi.ExcelUtil;
import com.melrelia.wcs.bo.EcsTaskLogQueryBo;
import com.melrelia.wcs.service.IEcsTaskLogService;
import com.melrelia.wcs.vo.EcsTaskLogVo;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
 * 前端访问路由地址为:/wcs/taskLog
 *
 */
@RestController
@RequestMapping("/wcs/taskLog")
@RequiredArgsConstructor(onConstructor_ = @Autowired)
public class EcsTaskLogController extends BaseController {

    @Resource
    private IEcsTaskLogService iEcsTaskLogService;

    @GetMapping("/list")
    public TableDataInfo<EcsTaskLogVo> list(EcsTaskLogQueryBo bo) {
        // startPage runs first, then queryList, then getDataTable wraps the resulting list.
        startPage();
        List<EcsTaskLogVo> list = iEcsTaskLogService.queryList(bo);
        return getDataTable(list);
    }

    /**
     * Calls queryList without startPage and writes the full list through ExcelUtil into the given
     * response.
     */
    public void export(HttpServletResponse response, EcsTaskLogQueryBo bo) {
        List<EcsTaskLogVo> list = iEcsTaskLogService.queryList(bo);
        ExcelUtil<EcsTaskLogVo> util = new ExcelUtil<EcsTaskLogVo>(EcsTaskLogVo.class);
        util.exportExcel(response, list, "任务日志数据");
    }

}
